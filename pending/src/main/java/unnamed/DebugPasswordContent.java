/*
 * Composable body for a debug password prompt, with the mode set by the byte passed in. Mode 0
 * draws a column holding a prompt line and a password field, and any other mode draws a confirm
 * button. Both modes work over the same hasError and passwordInput states. The field's updater and
 * the button's handler capture those two states, and the prompt reads hasError on each composition
 * to pick its text and colour.
 */
package unnamed;

public final class DebugPasswordContent implements Function2 {

    public final byte mode;
    public final MutableState passwordInput;
    public final MutableState hasError;

    /**
     * Note the argument order: hasError comes before passwordInput.
     */
    public DebugPasswordContent(MutableState hasError, MutableState passwordInput, byte b) {
        this.mode = b;
        this.hasError = hasError;
        this.passwordInput = passwordInput;
    }

    @Override
    public Object apply(Object a, Object b) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                // Draws only when the composer reports work to do; otherwise it calls
                // skipToGroupEnd.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A column with 8 spacing between children, emitted by hand: gather the
                    // locals, key hash and modifier, create or reuse the node, then set the
                    // measure policy, locals, key hash and modifier in that order.
                    Arrangement columnPolicy = ArrangementSupport.columnMeasurePolicy(new Padding(8.0f, true, new AssertUtils((byte) 4)), VehicleAssistService.COLUMN_ALIGNMENT, composer, 6);
                    int composition = Long.hashCode(composer.compoundKeyHash);
                    NodeOwner nodeOwner = composer.currentNodeOwner();
                    ChainStep modifier = SharedHelpers.resolveModifierWithGroup(composer, ModifierCompanion.INSTANCE);
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(Anchor.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, VehicleAssistService.SET_MEASURE_POLICY, columnPolicy);
                    ComposerSetter.set(composer, VehicleAssistService.SET_LOCALS, nodeOwner);
                    Integer keyHash = composition;
                    ComposerSetter.set(composer, VehicleAssistService.SET_KEY_HASH, keyHash);
                    ComposerSetter.finishKeyHash(composer);
                    ComposerSetter.set(composer, VehicleAssistService.SET_MODIFIER, modifier);
                    // When hasError is true, the retry message is shown in the scheme's error
                    // colour; otherwise the entry hint is shown in the hint colour.
                    String message = (Boolean) this.hasError.getValue() ? "口令不正确，请重试。" : "输入调试口令。";
                    long color;
                    if ((Boolean) this.hasError.getValue()) {
                        // Each colour lookup sits in its own replace group with its own key, so
                        // the composition-local read keeps a separate slot per branch.
                        composer.startReplaceGroup(-840020795);
                        color = ((ColorScheme) composer.consume(ColorSchemeUtils.COLOR_SCHEME_KEY)).errorColor;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-839912326);
                        color = ((ColorScheme) composer.consume(ColorSchemeUtils.COLOR_SCHEME_KEY)).hintColor;
                        composer.endGroup(false);
                    }
                    TextKt.renderText(message, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    String password = (String) this.passwordInput.getValue();
                    TextFieldState fieldState = new TextFieldState();
                    // The updater is created only on first composition and reused afterwards with
                    // no keys, so it always works on the two state objects captured at that time.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == ArrangementServices.DEFAULT_SENTINEL) {
                        onValueChange = new FieldUpdater(passwordInput, hasError, (byte) 3);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The field shows the current passwordInput value and sends edits to the
                    // remembered updater; Composables.FIELD_LABEL supplies the label.
                    InputFields.renderField(password, (Transformer) onValueChange, null, false, null, Composables.FIELD_LABEL, null, null, null, fieldState, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8241084);
                    // endGroup(true) closes the column node opened by startReusableNode above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The button's handler is likewise created once, on first composition, and
                    // reused; it is built over the same two states.
                    Object onClick = composer.rememberedValue();
                    if (onClick == ArrangementServices.DEFAULT_SENTINEL) {
                        onClick = new PasswordToggle(hasError, passwordInput, (byte) 10);
                        composer.updateRememberedValue(onClick);
                    }
                    // Composables.BUTTON_CONTENT supplies the button's body.
                    Checks.renderContent((ValueSource) onClick, null, false, null, null, null, Composables.BUTTON_CONTENT, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
