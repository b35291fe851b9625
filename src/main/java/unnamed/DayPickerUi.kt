/*
 * The material3 pieces of the recording list's day filter (VideoPlayerUi.drawFilterChips): a filter chip, the
 * button that opens the day picker, and the date-picker dialog whose confirmed day (yyyy-MM-dd,
 * the recording groups' key) goes to onSelect. The button and dialog labels are the first
 * commit's (DayPickerLabel). Sizes are dp values.
 */
@file:JvmName("DayPickerUi")

package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)

@Suppress("UNUSED_PARAMETER")
fun filterChip(selected: Boolean, onClick: Function0<*>, label: String, composer: Composer, changed: Int) = compose(composer) {
    FilterChip(selected = selected, onClick = { onClick.invoke() }, label = { Text(label) })
}

@Suppress("UNUSED_PARAMETER")
fun pickerButton(onClick: Function0<*>, radius: Float, composer: Composer, changed: Int) = compose(composer) {
    // The first commit's content: the CalendarMonth icon and 选择日期 (DayPickerLabel kind 2).
    FilledTonalButton(onClick = { onClick.invoke() }, shape = RoundedCornerShape(radius.dp)) {
        DayPickerLabel(2).invoke(this, currentComposer, 0)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun dayPickerDialog(visible: MutableState<Any?>, onSelect: Transformer, composer: Composer, changed: Int) = compose(composer) {
    val state = rememberDatePickerState()
    DatePickerDialog(
        onDismissRequest = { visible.value = false },
        confirmButton = {
            TextButton(onClick = {
                val picked = state.selectedDateMillis
                if (picked != null) {
                    // The picker's days are UTC midnights.
                    val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    onSelect.transform(day.format(Date(picked)))
                }
                visible.value = false
            }) { DayPickerLabel(3).invoke(this, currentComposer, 0) }
        },
        dismissButton = { TextButton(onClick = { visible.value = false }) { DayPickerLabel(4).invoke(this, currentComposer, 0) } },
    ) { DatePicker(state) }
}

/** Modifier.horizontalScroll(state, reverseScrolling = reverse) for Java callers. */
fun horizontalScroll(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, reverse: Boolean): androidx.compose.ui.Modifier =
    modifier.horizontalScroll(state, reverseScrolling = reverse)
