/*
 * Publishes a slider's value label to the collapsibleCard around it (run as a SideEffect by
 * AssistSettingsWidgets.sliderWithSteps): writes the text into the card's ValueLabelState when it
 * differs. Outside a card there is no state (null) and nothing happens. Moved out of ReceiverTask
 * (default kind).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CardLabelUpdate implements Function0 {
    public final ValueLabelState first;
    public final String second;

    public CardLabelUpdate(ValueLabelState first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        ValueLabelState textEntry = this.first;
        String newText = this.second;
        if (textEntry != null) {
            MutableState textCell = textEntry.text;
            if (!Intrinsics.areEqual((String) textCell.getValue(), newText)) {
                newText.getClass();
                textCell.setValue(newText);
            }
        }
        return Unit.INSTANCE;
    }
}
