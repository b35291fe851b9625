/*
 * One cell of the recording list (RecordingListPage's grid): the card of a recording group, its
 * title the day and start time, its status the size, its label the number of cameras, its
 * thumbnail loaded once the card is on screen; tapping it hands the group to onOpen. Moved
 * verbatim out of LicenseScreenContent kind 2.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import java.util.ArrayList;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RecordingGroupCard implements Function3 {
    public final Context licenseInfo;
    public final Transformer palette;
    public final Function2 payload;

    public RecordingGroupCard(Context context, Transformer onOpen, Function2 onItem) {
        this.licenseInfo = context;
        this.palette = onOpen;
        this.payload = onItem;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion modifierBase = Modifier.Companion;
        Unit done = Unit.INSTANCE;
        Object payload = this.payload;
        Object palette = this.palette;
        Object licenseInfo = this.licenseInfo;
                {
                    // Kind 2 treats scope as the ScreensaverGroup to render. palette and payload
                    // hold callbacks, not theme data.
                    Context context = (Context) licenseInfo;
                    Transformer onOpen = (Transformer) palette;
                    Function2 onItem = (Function2) payload;
                    RecordingGroup screensaverGroup = (RecordingGroup) scope;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) changedFlags;
                    // If the caller's flags say nothing about the group (bits 2 and 4 both clear),
                    // the composer is asked instead: by instance when bit 8 is set, otherwise by
                    // equality. The result records 4 for changed and 2 for unchanged, so flags 0
                    // with an unchanged group become 2.
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? composer.changed(screensaverGroup)
                                : composer.changedInstance(screensaverGroup)) ? 4 : 2;
                    }
                    // Skipping is possible only when the masked flags equal 18: 16 set, group
                    // known unchanged (2), bit 1 clear. With the example above, flags 2 mask to 2
                    // and must run.
                    boolean shouldRun = (flags & 0x13) != 18;
                    if (composer.shouldExecute(shouldRun, flags & 1)) {
                        // groupFlags keeps bits 2, 4 and 8. groupChanged is 1 when the group was
                        // flagged changed (4), or when bit 8 is set and the composer reports a
                        // change.
                        int groupFlags = flags & 0xe;
                        int groupChanged = groupFlags != 4 && ((flags & 8) == 0 || !composer.changed(screensaverGroup))
                                ? 0 : 1;
                        // First remembered slot. The successive rememberedValue calls in this
                        // branch return different slots (label, visibility state, check, request,
                        // open action), as their casts show, so they must keep this order.
                        Object labelValue = composer.rememberedValue();
                        if (groupChanged != 0 || labelValue == empty) {
                            ArrayList entries = screensaverGroup.files;
                            int size = entries.size();
                            int index = 0;
                            Object candidate;
                            // First entry that carries a label.
                            do {
                                // Ran past the end: an empty list, or one where no entry has a
                                // label, gives a null label.
                                if (index >= size) {
                                    candidate = null;
                                    break;
                                }
                                candidate = entries.get(index);
                                index++;
                            } while (((CameraFile) candidate).path == null);
                            CameraFile screensaverEntry = (CameraFile) candidate;
                            if (screensaverEntry != null) {
                                labelValue = screensaverEntry.path;
                            } else {
                                labelValue = null;
                            }
                            // Stored even when null, which differs from the sentinel, so a group
                            // without labels is not rescanned until it changes.
                            composer.updateRememberedValue(labelValue);
                        }
                        String label = (String) labelValue;
                        Object visibleValue = composer.rememberedValue();
                        // The visibility state starts false and is created only once. It is handed
                        // to VisibilityCheck and ActivationRequest and read as a key for the async
                        // preview.
                        if (visibleValue == empty) {
                            visibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(visibleValue);
                        }
                        MutableState visibleState = (MutableState) visibleValue;
                        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                        // The configuration read is wrapped in its own replaceable group with a
                        // fixed key, closed right after.
                        composer.startReplaceableGroup(-1373919957);
                        // Converts the configuration's screenHeightDp to pixels with the current
                        // density. The result keys the visibility check.
                        float screenHeightPx = density.getDensity() *
                                ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp;
                        composer.endReplaceableGroup();
                        // changedValue compares against the last height seen, so any new height
                        // rebuilds the check with that height.
                        boolean heightChanged = composer.changed(screenHeightPx);
                        Object checkValue = composer.rememberedValue();
                        if (heightChanged || checkValue == empty) {
                            // The card counts as visible once its bounds reach into the screen height.
                            checkValue = (Function1) coordinates -> {
                                Rect bounds = LayoutCoordinatesKt.boundsInWindow((LayoutCoordinates) coordinates);
                                if (bounds.getBottom() > 0.0F && bounds.getTop() < screenHeightPx) {
                                    visibleState.setValue(Boolean.TRUE);
                                }
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(checkValue);
                        }
                        // The box modifier carries the remembered check, so the check's callback
                        // works with the current height and visibility state.
                        Modifier boxModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierBase, (Function1) checkValue);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap boxValues = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.setNodeValue(composer, boxValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer boxKey = boxKeyHash;
                        ComposeInterop.setNodeValue(composer, boxKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeInterop.setNodeValue(composer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                        Boolean visible = (Boolean) visibleState.getValue();
                        // The non-short-circuit | runs both changed checks on every pass. The
                        // request is rebuilt when either the label or the Context changes.
                        boolean requestChanged = composer.changed(label) | composer.changedInstance(context);
                        Object requestValue = composer.rememberedValue();
                        if (requestChanged || requestValue == empty) {
                            requestValue = RecordingCardUi.previewLoader(label, visibleState, context);
                            composer.updateRememberedValue(requestValue);
                        }
                        // Async preview with initial value null, keyed on the label and the
                        // visible flag. preview below can therefore be null.
                        State previewState = RecordingCardUi.produceState(null, label, visible,
                                (Function2) requestValue, composer, 6);
                        // Card texts: value and unit joined by a space, size with an MB suffix,
                        // and road count with its unit. hasRoads is true only for a positive
                        // count.
                        String title = String.join("", RecordingGroups.dayText(screensaverGroup), " ", RecordingGroups.timeText(screensaverGroup));
                        String sizeText = RecordingGroups.sizeMb(screensaverGroup) + " MB";
                        String roadText = RecordingGroups.cameraCount(screensaverGroup) + " \u8def";
                        boolean hasRoads = RecordingGroups.cameraCount(screensaverGroup) > 0;
                        Bitmap preview = (Bitmap) previewState.getValue();
                        // The open action is rebuilt when onOpen changes or the group is flagged
                        // or detected as changed, mirroring the groupChanged rule. The | keeps the
                        // onOpen check running every pass.
                        boolean openChanged = composer.changed(onOpen)
                                | (groupFlags == 4 || (flags & 8) != 0 && composer.changedInstance(screensaverGroup));
                        Object openValue = composer.rememberedValue();
                        if (openChanged || openValue == empty) {
                            openValue = (Function0) () -> {
                                onOpen.transform(screensaverGroup);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(openValue);
                        }
                        // The card receives the remembered open action as its click action and a
                        // GroupContent bound to the group and onItem as its body.
                        VideoPlayerUi.drawTitledCard(title, sizeText, roadText, hasRoads, preview, (Function0) openValue,
                                CarHelper.rememberTaskState(-808471045,
                                        RecordingCardUi.groupContent(screensaverGroup, onItem), composer),
                                null, composer, 100666368);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
    }
}
