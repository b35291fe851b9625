/*
 * The value label of one collapsibleCard: the card remembers one instance, provides it to its
 * content through AssistSettingsWidgets.cardStyle, and shows text at the end of its header (an
 * empty string shows nothing). sliderWithSteps sets it to its current value label.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ValueLabelState {
    public final MutableState text = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
}
