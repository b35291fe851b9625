/*
 * Switch item whose accessibility data follows its checked flag: the constructor hands the base
 * class a ToggleHandler built from the same channel and initial state, and populateSemantics
 * reports the toggle state and autofill value from the current flag.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillToggleItem extends SwitchItemBase
{
    public final ToggleAction toggleAction;
    public boolean checked;
    public Transformer transformer;

    public AutofillToggleItem(boolean checked, EventChannel itemChannel, boolean enabled, FocusOrder focusOrder, Transformer toggleChannel)
    {
        super(itemChannel, null, false, enabled, null, focusOrder, new ToggleHandler(toggleChannel, checked, (byte) 4));
        this.checked = checked;
        this.transformer = toggleChannel;
        this.toggleAction = new ToggleAction(this, (byte) 21);
    }

    @Override
    public final void populateSemantics(SemanticsReceiver semantics)
    {
        // checked is read on every call, so changing the field changes what the next semantics
        // pass reports.
        SemanticsHelper.setToggleState(semantics, checked ? TriState2.On : TriState2.Off);
        SemanticsHelper.setRoleDescription(semantics, VehicleAssistService.STATE_DONE);
        SemanticsHelper.setAutofillValue(semantics, new ToggleValue(AutofillValue.forToggle(checked)));
        SemanticsHelper.setActions(semantics, new ClickAction(semantics, (byte) 1));
    }

}
