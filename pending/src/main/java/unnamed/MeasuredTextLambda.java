/*
 * A four-argument composable lambda that renders annotated text from the text, an outer modifier,
 * the composer and a change mask. It first checks the mask against the composer to decide whether
 * the group can be skipped, and otherwise calls Errors.basicText. When the text carries
 * annotations, it adds a semantics modifier with a remembered handler, then passes the modifier
 * through modifierKey's function. A text-layout callback built from layoutState and layoutValue is
 * remembered across recompositions and rebuilt only when its inputs change. Empty remembered slots
 * are recognised by comparing rememberedValue against SharedKinds.DEFAULT_KIND.
 */
package unnamed;

import java.util.Map;

public final class MeasuredTextLambda implements Function4 {
    public final TextStyle3 textStyle;
    public final Map inlineContent;
    /**
     * The value the remembered layout callback is keyed on; a different value makes the callback
     * rebuild.
     */
    public final long layoutValue;
    public final FunctionKey modifierKey;
    /**
     * The state handed to each new StateValueSetter together with layoutValue.
     */
    public final MutableState layoutState;

    public MeasuredTextLambda(TextStyle3 textStyle3, Map inlineContent, long l, FunctionKey functionKey, MutableState mutableState) {
        this.textStyle = textStyle3;
        this.inlineContent = inlineContent;
        this.layoutValue = l;
        this.modifierKey = functionKey;
        this.layoutState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ScanRequest it = (ScanRequest) obj;
        ChainStep outerModifier = (ChainStep) obj2;
        Composer composer = (Composer) obj3;
        // The fourth argument is the caller's change mask; the checks below fill in the text and
        // modifier bits only when the caller left them unset.
        int intValue = ((Integer) obj4).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // low bits of the change mask: 4/2 = text changed or not, 32/16 = modifier changed or not
        if ((intValue & 6) == 0) {
            intValue |= composerImpl.changed(it) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            intValue |= composerImpl.changed(outerModifier) ? 32 : 16;
        }
        // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is clear, as
        // in 146. When the call returns false, the whole body is skipped via skipToGroupEnd.
        if (composerImpl.N(intValue & 1, (intValue & 147) != 146)) {
            composerImpl.W(1944089038);
            composerImpl.p(false);
            int length = it.text.length();
            // annotationsUntil(length) spans the whole text, so the semantics wrapper is added if
            // any annotation exists anywhere in it.
            boolean empty = it.annotationsUntil(length).isEmpty();
            ArrangementServices arrangementServices = SharedKinds.DEFAULT_KIND;
            if (!empty) {
                composerImpl.W(137512009);
                Object remembered = composerImpl.rememberedValue();
                // DEFAULT_KIND marks an empty slot, so the handler is created on the first
                // composition and the same instance is reused afterwards.
                if (remembered == arrangementServices) {
                    remembered = new ActionHandler4((byte) 28);
                    composerImpl.updateRememberedValue(remembered);
                }
                outerModifier = SemanticsModifiers.semantics(outerModifier, true, (Transformer) remembered);
                composerImpl.p(false);
            } else {
                composerImpl.W(137598096);
                composerImpl.p(false);
            }
            // This runs after the optional semantics wrapper, so the function sees the already
            // wrapped modifier.
            ChainStep inspectedParamsModifier = (ChainStep) this.modifierKey.function.transform(outerModifier);
            long value = this.layoutValue;
            boolean changedValue = composerImpl.changed((Object) null) | composerImpl.changed(value);
            boolean invalid = composerImpl.changed((Object) null) | changedValue;
            Object remembered2 = composerImpl.rememberedValue();
            // The callback is rebuilt when its inputs changed or nothing is remembered yet.
            // Otherwise the same Transformer instance is reused, which keeps the callback stable
            // across recompositions.
            if (invalid || remembered2 == arrangementServices) {
                remembered2 = new StateValueSetter(this.layoutState, value);
                composerImpl.updateRememberedValue(remembered2);
            }
            Transformer onTextLayout = (Transformer) remembered2;
            // Only the text, style, modifier, inline content and callback vary here; every other
            // argument is a fixed value.
            Errors.basicText(it, this.textStyle, inspectedParamsModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, this.inlineContent, onTextLayout, composerImpl, 0, 0, 65528);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
