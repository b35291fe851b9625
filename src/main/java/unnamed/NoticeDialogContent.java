/*
 * The body of the remote-notice dialog (ComposeScreenLambda variant 21, moved here verbatim): an
 * optional title, the Markdown message, a divider and a row of the notice's buttons, each pressed
 * through a NoticeActionHandler; a notice without buttons gets a single 关闭 (dismiss) button.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NoticeDialogContent implements Function2 {
    public final RemoteNotice first;
    public final Callback4 second;
    public final Context third;

    public NoticeDialogContent(RemoteNotice notice, Callback4 palette, Context context) {
        this.first = notice;
        this.second = palette;
        this.third = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
                {
                    RemoteNotice notice = (RemoteNotice) first;
                    Callback4 palette = (Callback4) second;
                    Context context = (Context) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        Modifier.Companion modifierBase = Modifier.Companion;
                        Modifier paddedModifier = LayoutModifiers.paddingAll(modifierBase, 16.0F);
                        // The column uses the shared column spacing and 16-unit padding all
                        // around.
                        // The first commit names the column's arrangement and alignment only
                        // through shared constants; with change bits 0 they are Column's
                        // defaults, top and start (the spacers below do the spacing).
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(layoutNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeInterop.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeInterop.setNodeValue(composerImpl, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHashValue)) {
                            composerImpl.updateRememberedValue(keyHashValue);
                            composerImpl.apply(keyHashValue, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeInterop.setNodeValue(composerImpl, columnModifier, setModifier);
                        // A null or blank title is treated as absent. Either way title ends up
                        // null, which selects the empty branch below.
                        String title = notice.title;
                        if (title == null || StringsKt.isBlank(title)) {
                            title = null;
                        }
                        // The two branches use adjacent replace-group keys, so a change between
                        // titled and untitled replaces the title content. The untitled branch
                        // emits nothing.
                        if (title == null) {
                            composerImpl.startReplaceGroup(64048224);
                            composerImpl.endReplaceGroup();
                        } else {
                            // When a title is present, it is emitted in the headline style with
                            // emphasized weight, followed by an 8-unit spacer.
                            composerImpl.startReplaceGroup(64048225);
                            // The first commit does not fix which headline size and emphasized
                            // weight these are: the small headline of dialog titles, semi-bold.
                            TextStyle headlineStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
                            FontWeight weight = FontWeight.Companion.getSemiBold();
                            TextComposables.text(title, null, palette.textPrimary, 0L, weight, null, 0L, null, 0L, 0, false, 0,
                                    0, headlineStyle, composerImpl, 1572864, 0, 131002);
                            SpacerKt.Spacer(LayoutModifiers.paddingEachDefaults(modifierBase, 0.0F, 8.0F, 0.0F, 0.0F, 13), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        // The message is limited to a height of 0 to 480 units and scrolls
                        // vertically inside that limit, so a long message cannot push the buttons
                        // out of view.
                        ComposeRenderKt.markdownText(notice.message, ScrollKt.verticalScroll(
                                LayoutModifiers.heightInDefaults(SizeKt.fillMaxWidth(modifierBase, 1.0F), 0.0F, 480.0F, 1),
                                ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), null, composerImpl, 0, 4);
                        // The spacer, divider and spacer separate the message from the buttons by
                        // 12 units above the divider and 8 units below it.
                        SpacerKt.Spacer(LayoutModifiers.paddingEachDefaults(modifierBase, 0.0F, 12.0F, 0.0F, 0.0F, 13), composerImpl, 0);
                        MaterialComposables.horizontalDivider(null, 0.0F, palette.outline, composerImpl, 0, 3);
                        SpacerKt.Spacer(LayoutModifiers.paddingEachDefaults(modifierBase, 0.0F, 8.0F, 0.0F, 0.0F, 13), composerImpl, 0);
                        Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifierBase, 1.0F);
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                                Alignment.Companion.getCenterVertically(), composerImpl, 54);
                        int buttonRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap buttonRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonRowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(layoutNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeInterop.setNodeValue(composerImpl, buttonRowPolicy, setMeasurePolicy);
                        ComposeInterop.setNodeValue(composerImpl, buttonRowLocalMap, setLocalMap);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(buttonRowKeyHash))) {
                            composerImpl.updateRememberedValue(Integer.valueOf(buttonRowKeyHash));
                            composerImpl.apply(Integer.valueOf(buttonRowKeyHash), setKeyHash);
                        }
                        ComposeInterop.setNodeValue(composerImpl, buttonRowMaterialized, setModifier);
                        // The action buttons sit in their own replace group inside the button row,
                        // so a change in their number is handled as a group replacement.
                        composerImpl.startReplaceGroup(488728290);
                        ArrayList actions = notice.actions;
                        // Without configured actions a single dismiss button is shown.
                        Iterator iterator = (actions.isEmpty()
                                ? CollectionsKt.listOf(new RemoteNoticeButton("\u5173\u95ed", "dismiss", null))
                                : actions).iterator();
                        // index counts buttons from 0 and is passed to each click callback
                        // together with its action.
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Incrementing past Integer.MAX_VALUE wraps to a negative value. This
                            // check stops the loop at that point by throwing an index overflow.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            RemoteNoticeButton action = (RemoteNoticeButton) next;
                            // Each button's callback is cached under four inputs: the context, the
                            // notice, the position and the action. Moving an action to another
                            // position rebuilds its callback.
                            boolean inputsChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(notice)
                                    | composerImpl.changed(index) | composerImpl.changedInstance(action);
                            Object onClick = composerImpl.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new NoticeActionHandler(context, notice, index, action);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            // The button's label (ItemLambda kind 11, in no file of the first
                            // commit) is the action's text.
                            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-724060889, true,
                                            (Function3<RowScope, Composer, Integer, Unit>) (scope, labelComposer, labelChanged) -> {
                                                if (labelComposer.shouldExecute((labelChanged & 17) != 16, labelChanged & 1)) {
                                                    TextComposables.text(action.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelComposer, 0, 0, 262142);
                                                } else {
                                                    labelComposer.skipToGroupEnd();
                                                }
                                                return Unit.INSTANCE;
                                            }, composerImpl, 54),
                                    composerImpl, 805306368, 510);
                            // nextIndex was computed before the overflow check, so a wrapped value
                            // is caught on the next pass.
                            index = nextIndex;
                        }
                        // Closes the actions replace group and the two open nodes, the button row
                        // and then the column, in one call.
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
    }
}
