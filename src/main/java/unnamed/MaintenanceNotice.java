/*
 * Notice page for a feature the remote breaker ("熔断") has put under maintenance
 * (AppScreens.MaintenanceNotice, moved here verbatim): the feature's licence title and the
 * notice's Markdown message, or a fixed maintenance text when the message is blank, in a card in a
 * scrolling column. The page router shows it when every feature key of a page is overridden.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Draws the maintenance notice as a composable. It resolves the feature's display name through
 * LicenseManager2.describeFeature, starts a PageNoticeAction effect keyed on featureKey and swaps
 * a blank message for a fixed text. It then emits a full-screen scrolling column that holds a
 * width-bounded inner column with one Card, whose content is MaintenanceNoticeContent.show. Each
 * column node is created or reused by hand, given its measure policy, composition locals, compound
 * key hash and modifier, and the two nodes are closed in reverse order.
 */
public final class MaintenanceNotice {
    private MaintenanceNotice() {
    }

    /**
     * Notice page for a feature under maintenance. The title comes from
     * LicenseManager.feature(featureKey), and an effect xu keyed on featureKey is started. A fixed
     * fallback text replaces message whenever message is blank.
     */
    public static final void show(String featureKey, String message, Modifier modifier, Composer composerRef, int changed) {
        Composer composer = composerRef.startRestartGroup(-1727581886);
        // Bits 1-3 of the dirty mask belong to featureKey: 4 when the composer sees a new value, 2
        // when it is the same. The message field follows with 32 and 16.
        int keyDirty = changed | (composer.changed(featureKey) ? 4 : 2);
        String shownMessage = message;
        // 0x180 marks modifier as the same; as in CalibrationSection, the branch that draws lays
        // out with by1.a.
        int dirty = keyDirty | (composer.changed(message) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // 0x93 keeps the force bit 1 and the same-value bits of all three parameters, and only 146
        // skips. With changed 0, an unchanged featureKey and message give 2|16|0x180 = 402, and
        // 402 & 0x93 = 146, so the body is skipped. A new message gives 32 instead of 16, the
        // masked value is 130 and the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            // The title is read on every drawn run and feeds both the effect check below and the
            // card heading.
            String title = LicenseManager2.describeFeature(featureKey).name;
            // The effect is rebuilt when featureKey's field is 4 or when f reports the title as
            // different.
            boolean effectChanged = (dirty & 0xe) == 4 | composer.changed(title);
            Object effectSlot = composer.rememberedValue();
            // The effect object is reused from the slot unless one of those checks fires. A
            // freshly entered composition finds the empty marker and builds it.
            if (effectChanged || effectSlot == Composer.Companion.getEmpty()) {
                effectSlot = new PageNoticeAction(featureKey, title, null, (byte) 1);
                composer.updateRememberedValue(effectSlot);
            }
            // LaunchedEffect restarts its coroutine only when featureKey changes, so a rebuilt
            // object with the same featureKey does not start a second run.
            EffectsKt.LaunchedEffect(featureKey, (Function2) effectSlot, composer, 0);
            // isBlank also treats whitespace-only messages as blank. Only shownMessage is
            // replaced, so the restart lambda still passes the caller's message and the check runs
            // again.
            if (StringsKt.isBlank(message)) {
                // (The decompiled code read the missing MaintenanceRegistry.KEYS into an unused local here.)
                shownMessage = "\u8be5\u529f\u80fd\u6b63\u5728\u7ef4\u62a4\u4e2d\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528\u3002\n\n\u60a8\u53ef\u4ee5\u7ee7\u7eed\u4f7f\u7528\u8f66\u673a\u5176\u5b83\u529f\u80fd\uff1b\u5982\u9700\u5e2e\u52a9\uff0c\u8bf7\u5728\u300c\u5e2e\u52a9\u4e0e\u53cd\u9988\u300d\u91cc\u8054\u7cfb\u6211\u4eec\u3002";
            }
            // The modifier chain fills the whole screen, scrolls vertically with a remembered
            // scroll state, then pads 20 dp on all sides inside the scrolled content.
            Modifier scrollModifier = LayoutModifiers.paddingAll(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20.0F);
            // Children are spaced 16 dp apart and centred horizontally, which centres the
            // width-bounded inner column on wide screens.
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(16.0F), Alignment.Companion.getCenterHorizontally(), composer, 48);
            int outerKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            // Each startReusableNode is paired with an endNode at the end. createNode runs only
            // while inserting; otherwise the existing node is reused.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, outerPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, outerLocals, setLocals);
            Integer outerKeyValue = outerKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written to the node only when inserting or when it differs
            // from the remembered slot value, so an unchanged hash causes no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyValue)) {
                composer.updateRememberedValue(outerKeyValue);
                composer.apply(outerKeyValue, setKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, outerModifier, setModifier);
            Modifier.Companion base = Modifier.Companion;
            // The inner column gets 1080 dp as its upper width bound through widthInDefaults, then
            // fills up to that bound.
            Modifier boundedWidth = SizeKt.fillMaxWidth(LayoutModifiers.widthInDefaults(base, 0.0F, 1080.0F, 1), 1.0F);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(16.0F), Alignment.Companion.getStart(), composer, 0);
            int innerKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, boundedWidth);
            // The inner node reuses the node factory and setters fetched for the outer node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, innerPolicy, setPolicy);
            ComposeInterop.setNodeValue(composer, innerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKey)) {
                composer.updateRememberedValue(innerKey);
                composer.apply(innerKey, setKey);
            }
            ComposeInterop.setNodeValue(composer, innerModifier, setModifier);
            String cardMessage = shownMessage;
            // Default mask 31 leaves the card's first five parameters at library defaults; only
            // the content lambda is supplied, remembered across recompositions.
            CardKt.Card(null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-974941458, true, (Function3) (scope, c, flags) -> {
                MaintenanceNoticeContent.show(colors, cardMessage, title, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composer, 54), composer, 196608, 31);
            // Closes the inner column and then the outer one, in reverse order of the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
            // After a drawn run, the restart lambda gets Modifier.Companion; after a skipped run,
            // it keeps the caller's modifier.
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when the group read nothing that can invalidate it.
        // Otherwise the lambda re-calls show with changed | 1, and bit 1 forces the body to run
        // instead of skipping.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = usedModifier;
            scope.updateScope((c, i) -> {
                show(featureKey, message, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
