/*
 * Packs three unrelated callbacks into one Transformer: the mode byte picks a branch, and the six
 * untyped state slots are cast to whatever that branch needs. Mode 0 routes menu actions into
 * page, title, dialog and notice state. Mode 1 lays out an array of items against a parallel list.
 * Any other mode starts a background export once a result exists and no export is marked as
 * running. Callers must fill the slots with the types their branch casts to, or transform throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ActionHandler2 implements Transformer
{
    /**
     * Only 0 and 1 are matched explicitly; every other value, including the 2 set by the second
     * constructor, runs the default branch.
     */
    public final byte mode;
    public final Object stateA, stateB, stateC, stateD, stateE, stateF;

    public ActionHandler2(Object stateA, Object stateB, Object stateC, Object stateD, Object stateE, Object stateF, byte mode)
    {
        this.mode = mode;
        this.stateF = stateF;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    /**
     * Always mode 2; the app goes to stateD, the scope to stateE and the context to stateF,
     * matching the casts in the default branch.
     */
    public ActionHandler2(DesktopApp desktopApp, CoroutineScope scope, MutableState stateA, MutableState stateB, Context context, MutableState stateC)
    {
        mode = 2;
        stateD = desktopApp;
        stateE = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        stateF = context;
        this.stateC = stateC;
    }

    @Override
    public final Object transform(Object input)
    {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object stateC = this.stateC, stateF = this.stateF, stateB = this.stateB, stateA = this.stateA, stateE = this.stateE, stateD = this.stateD;
        switch (mode)
        {
            case 0:
            {
                MutableState page = (MutableState) stateA;
                MutableState clearSelection = (MutableState) stateB;
                MutableState title = (MutableState) stateC;
                MutableState dialogVisible = (MutableState) stateD;
                MutableState updateDialogVisible = (MutableState) stateE;
                MutableState updateReminder = (MutableState) stateF;
                MenuAction action = (MenuAction) input;
                action.getClass();
                // The selection flag is cleared before dispatch, so it resets for every action,
                // even one that is not recognised.
                clearSelection.setValue(Boolean.FALSE);
                if (action instanceof OpenMenuEvent)
                {
                    page.setValue(MenuPage.ROOT);
                    title.setValue("\u8c03\u8bd5\u5de5\u5177");
                }
                else if (action.equals(SettingsMenuItem.INSTANCE))
                {
                    page.setValue(MenuPage.UPDATE);
                    title.setValue("\u5e94\u7528\u8bbe\u7f6e");
                }
                else if (action.equals(FirstToggleMenuItem.INSTANCE))
                {
                    dialogVisible.setValue(Boolean.TRUE);
                }
                else if (action.equals(SecondToggleMenuItem.INSTANCE))
                {
                    updateDialogVisible.setValue(Boolean.TRUE);
                }
                else if (action instanceof IssueAction)
                {
                    updateReminder.setValue(((IssueAction) action).issue);
                }
                else if (action instanceof OpenRemoteNotice)
                {
                    MutableState2 mutableState2 = NoticeStore.notices;
                    long noticeId = ((OpenRemoteNotice) action).noticeId;
                    Iterable iterable = (Iterable) NoticeStore.notices.getValue();
                    // Only a Collection can be seen to be empty up front; any other Iterable goes
                    // through the search loop.
                    boolean isEmpty = iterable instanceof Collection && ((Collection) iterable).isEmpty();
                    if (!isEmpty)
                    {
                        Iterator iterator = iterable.iterator();
                        boolean hasNext;
                        // Linear search for a notice with the requested id; hasNext ends true only
                        // when one matches, and false when the iterator runs out.
                        do
                        {
                            if (!iterator.hasNext())
                            {
                                hasNext = false;
                                break;
                            }
                            else
                            {
                                RemoteNotice remoteNotice = (RemoteNotice) iterator.next();
                                if (remoteNotice.noticeId == noticeId)
                                {
                                    hasNext = true;
                                    break;
                                }
                            }
                        } while (true);
                        if (hasNext)
                        {
                            MutableState2 mutableState3 = NoticeStore.openedNoticeId;
                            Long id = noticeId;
                            mutableState3.getClass();
                            // The opened id is updated only for ids present in the current list,
                            // so with notices 3 and 7 a request for 5 changes nothing.
                            mutableState3.updateValue(null, id);
                        }
                    }
                }
                else
                {
                    // Unknown actions are logged, and this branch returns null rather than Unit.
                    Log2.logUnknownAction();
                    unit = null;
                }
                return unit;
            }
            case 1:
            {
                IntSizeValue[] maxHeight = (IntSizeValue[]) stateA;
                List currentLayoutDirection = (List) stateB;
                MeasureScope currentMaxWidth = (TransitionFactory) stateC;
                IntCursor2 mainAxisSpacingPx = (IntCursor2) stateD;
                IntCursor2 lastIndex = (IntCursor2) stateE;
                BoxMeasurePolicy density = (BoxMeasurePolicy) stateF;
                FallbackItem placeables = (FallbackItem) input;
                int currentIndex = 0;
                // Element i of the array is laid out with element i of the list, so the list must
                // hold at least as many entries as the array; the layout direction and both
                // counters are read afresh for every item.
                for (IntSizeValue placeable : maxHeight)
                {
                    placeable.getClass();
                    DensityScope spacerBefore = (DensityScope) currentLayoutDirection.get(
                        currentIndex);
                    Alignment crossAxisAlignment = density.alignment;
                    ColumnKt.layoutItem(placeables, placeable, spacerBefore, currentMaxWidth.getLayoutDirection(), mainAxisSpacingPx.count, lastIndex.count, crossAxisAlignment);
                    currentIndex++;
                }
                return unit;
            }
            default:
            {
                DesktopApp started = (DesktopApp) stateD;
                CoroutineScope c = (CoroutineScope) stateE;
                MutableState result = (MutableState) stateA;
                MutableState errorMessage = (MutableState) stateB;
                Context autoScreenshotConfig = (Context) stateF;
                MutableState instanceId = (MutableState) stateC;
                // The input is unboxed, so a null input throws NullPointerException.
                int emitted = (Integer) input;
                ExportResult zipResult = (ExportResult) result.getValue();
                // Acts as a once-only guard: the errorMessage slot is filled with the package name
                // before the launch, so a second call made while it is still set does nothing. For
                // example, the first call with a result and a null message launches, and the next
                // call is skipped.
                if ((zipResult != null) && (((String) errorMessage.getValue()) == null))
                {
                    errorMessage.setValue(started.packageName);
                    CoroutineLauncher.launch(c, null, null,
                                             new AdbWriteTimeoutTask(zipResult, started, emitted,
                                                                     autoScreenshotConfig, result, instanceId, errorMessage, null), 3);
                }
                return unit;
            }
        }
    }
}
