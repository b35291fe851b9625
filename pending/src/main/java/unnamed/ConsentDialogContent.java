/*
 * Composable content that builds a semantics-labelled container holding the consent view and a
 * trailing spacer. Both the semantics label and the callback are cached in composer slots and
 * rebuilt only when their inputs change. The empty-slot sentinel forces creation on the first
 * composition.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.ranges.IntRange;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class ConsentDialogContent implements Function3 {
    public final long interval;
    public final MutableState config;
    public final CoroutineScope theme;
    public final SlotStorage navigator;
    public final IntRange range;
    public final CalendarMonth listener;
    public final ConsentActions actions;
    public final CalendarModel header;
    public final ConsentStyle state;

    public ConsentDialogContent(long j, MutableState mutableState, CoroutineScope coroutineScope, SlotStorage slotStorage, IntRange fpsRange, CalendarMonth calendarMonth, ConsentActions consentActions, CalendarModel calendarModel, ConsentStyle consentStyle) {
        this.interval = j;
        this.config = mutableState;
        this.theme = coroutineScope;
        this.navigator = slotStorage;
        this.range = fpsRange;
        this.listener = calendarMonth;
        this.actions = consentActions;
        this.header = calendarModel;
        this.state = consentStyle;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedContentScope contentScope = (AnimatedContentScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Resolves a string resource through the composer, which also yields the text for the
        // semantics label.
        String resolveString = StringResources_androidKt.stringResource(2131296301, composer, 0);
        Composer composerImpl = (Composer) composer;
        boolean changed = composerImpl.changed(resolveString);
        Object nextSlot = composerImpl.rememberedValue();
        Object arrangementServices = Composer.Companion.getEmpty();
        // Rebuilds the label holder when the string changes or the slot holds the empty sentinel,
        // which happens on first composition.
        if (changed || nextSlot == arrangementServices) {
            nextSlot = new NameHolder(resolveString, (byte) 6);
            composerImpl.updateRememberedValue(nextSlot);
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The remembered holder is cast to Transformer and used as the semantics block for the
        // container.
        Modifier semantics = SemanticsModifierKt.semantics(modifierCompanion, false, (Transformer) nextSlot);
        MeasurePolicy rowArrangement = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
        int currentKey = Long.hashCode(composerImpl.getCompoundKeyHash());
        CompositionLocalMap nodeOwner = composerImpl.getCurrentCompositionLocalMap();
        Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, semantics);
        ComposeUiNode.Companion.getClass();
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composerImpl.useNode();
        }
        ComposeInterop.setNodeValue(composerImpl, rowArrangement, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeInterop.setNodeValue(composerImpl, nodeOwner, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 actionHandler = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when the stored slot differs from the
        // current key, saving an update on stable recompositions.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentKey))) {
            TextFormat.setIntIfChanged(currentKey, composerImpl, currentKey, actionHandler);
        }
        ComposeInterop.setNodeValue(composerImpl, resolveModifierWithGroup, ComposeUiNode.Companion.getSetModifier());
        StyleSpec defaultStyle = ConsentSupport.DEFAULT_STYLE;
        // Width is 336 minus FloatDefaults.DEFAULT_VALUE, with 12 units of horizontal padding
        // only.
        Modifier paddingWithDefaults = LayoutModifiers.paddingHorizontalVerticalDefaults(LayoutModifiers.width(modifierCompanion, 336.0f - FloatDefaults.DEFAULT_VALUE), 12.0f, 0.0f, 2);
        final long j = this.interval;
        final MutableState mutableState = this.config;
        final CoroutineScope coroutineScope = this.theme;
        final SlotStorage slotStorage = this.navigator;
        final IntRange fpsRange = this.range;
        final CalendarMonth calendarMonth = this.listener;
        final ConsentActions consentActions = this.actions;
        final CalendarModel calendarModel = this.header;
        final ConsentStyle consentStyle = this.state;
        // Uses the non-short-circuit | so every comparison runs each time, keeping the sequence of
        // checks the same whether or not an earlier one reports a change. The interval, actions,
        // header and style are not keys, because the callback does not capture them.
        boolean changed2 = composerImpl.changed(mutableState) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(slotStorage) | composerImpl.changedInstance(fpsRange) | composerImpl.changed(calendarMonth);
        Object nextSlot2 = composerImpl.rememberedValue();
        if (changed2 || nextSlot2 == arrangementServices) {
            // The callback captures the scope, state, navigator, range and month, and is replaced
            // whenever any of them changes.
            nextSlot2 = new ConsentCallback(coroutineScope, mutableState, slotStorage, fpsRange, calendarMonth, (byte) 4);
            composerImpl.updateRememberedValue(nextSlot2);
        }
        ConsentSupport.renderConsent(paddingWithDefaults, j, (Transformer) nextSlot2, consentActions, calendarModel, fpsRange, consentStyle, composerImpl, 6);
        // Trailing spacer sized by consentStyle.spacing.
        Checks.verticalSpacer(0.0f, 0, 3, consentStyle.spacing, composerImpl, null);
        // Closes the container opened for the semantics-labelled content.
        composerImpl.endNode();
        return Unit.INSTANCE;
    }
}
