/*
 * Switch item whose accessibility data follows its checked flag: the constructor hands the base
 * class a ToggleHandler built from the same channel and initial state, and populateSemantics
 * reports the toggle state and autofill value from the current flag.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class AutofillToggleItem extends SwitchItemBase
{
    public final ToggleAction toggleAction;
    public boolean checked;
    public Transformer transformer;

    public AutofillToggleItem(boolean checked, MutableInteractionSource itemChannel, boolean enabled, Role focusOrder, Transformer toggleChannel)
    {
        super(itemChannel, null, false, enabled, null, focusOrder, new ToggleHandler(toggleChannel, checked, (byte) 4));
        this.checked = checked;
        this.transformer = toggleChannel;
        this.toggleAction = new ToggleAction(this, (byte) 21);
    }

    @Override
    public final void populateSemantics(SemanticsPropertyReceiver semantics)
    {
        // checked is read on every call, so changing the field changes what the next semantics
        // pass reports.
        SemanticsPropertiesKt.setToggleableState(semantics, checked ? ToggleableState.On : ToggleableState.Off);
        SemanticsPropertiesKt.setContentDataType(semantics, ContentDataType.Companion.getToggle());
        SemanticsHelper.setAutofillValue(semantics, new ToggleValue(AutofillValue.forToggle(checked)));
        SemanticsHelper.setActions(semantics, new ClickAction(semantics, (byte) 1));
    }

}
