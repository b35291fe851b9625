/*
 * Pieces of the full vehicle-property browser (PropertyViews.renderPropertyList) that the Java
 * screen calls: the load effect that reads the lshal dump off the main thread, a text button, the
 * single-line search field, a segmented selector for the filter tabs, a copy button, an
 * indeterminate progress indicator and the lazy list rows, plus the search field's placeholder (the
 * back / retry labels are the first commit's ButtonActionHandler kinds 14 / 15, its ScreenBridgeUi.T / U).
 * Sizes are dp values.
 */
@file:JvmName("PropertyBrowserUi")

package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The browser's load effect (LaunchedEffect keyed on its reload counter): shows the progress
 * layout, reads and parses the dump over the local ADB channel on the IO dispatcher, then stores
 * either the dump or the error text, and the time the read took.
 */
fun loadDumpTask(
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    context: Context,
    elapsedMs: MutableState<Long>,
    dump: MutableState<PropertyEntryResult?>,
): suspend CoroutineScope.() -> Unit = {
    loading.value = true
    error.value = null
    val startedAt = SystemClock.elapsedRealtime()
    val outcome = withContext(Dispatchers.IO) { VehiclePropertyDumpTask.read(context) }
    elapsedMs.value = SystemClock.elapsedRealtime() - startedAt
    if (outcome is PropertyEntryResult) {
        dump.value = outcome
    } else {
        error.value = VehiclePropertyDumpTask.failureText(outcome)
    }
    loading.value = false
}

/** material3 TextButton on the caller's composer. */
fun textButton(onClick: () -> Unit, enabled: Boolean, content: @Composable RowScope.() -> Unit, composer: Composer) {
    val body: @Composable () -> Unit = { TextButton(onClick = onClick, enabled = enabled, content = content) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** A text button that puts text() on the clipboard (one property's line, or all listed lines). */
fun copyButton(text: () -> String, composer: Composer) {
    val body: @Composable () -> Unit = {
        @Suppress("DEPRECATION")
        val clipboard = LocalClipboardManager.current
        TextButton(onClick = { clipboard.setText(AnnotatedString(text())) }) { Text("复制") }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Indeterminate material3 CircularProgressIndicator with the given stroke width. */
fun circularProgress(modifier: Modifier, strokeWidth: Float, composer: Composer) {
    val body: @Composable () -> Unit = { CircularProgressIndicator(modifier = modifier, strokeWidth = strokeWidth.dp) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Single-line material3 OutlinedTextField showing value, reporting edits to onValueChange. */
fun searchField(
    value: String,
    onValueChange: Transformer,
    modifier: Modifier,
    textStyle: TextStyle,
    placeholder: @Composable () -> Unit,
    composer: Composer,
) {
    val body: @Composable () -> Unit = {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange.transform(it) },
            modifier = modifier,
            textStyle = textStyle,
            placeholder = placeholder,
            singleLine = true,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * One-of-n selector (material3 segmented buttons) labelled with the options' text; picking an
 * option reports its position to onSelect.
 */
fun segmentedSelector(options: List<*>, selectedIndex: Int, onSelect: Transformer, modifier: Modifier, composer: Composer) {
    val body: @Composable () -> Unit = {
        SingleChoiceSegmentedButtonRow(modifier) {
            options.forEachIndexed { index, option ->
                SegmentedButton(
                    selected = index == selectedIndex,
                    onClick = { onSelect.transform(index) },
                    shape = SegmentedButtonDefaults.itemShape(index, options.size),
                ) { Text(option.toString()) }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The same one-of-n selector with the labels at fontSizeSp and the buttons' content padding
 * (horizontal, vertical; dp), for compact rows such as the trip-trend metric picker.
 */
fun segmentedSelector(options: List<*>, selectedIndex: Int, onSelect: Transformer, modifier: Modifier, fontSizeSp: Int, paddingHorizontal: Float, paddingVertical: Float, composer: Composer) {
    val body: @Composable () -> Unit = {
        SingleChoiceSegmentedButtonRow(modifier) {
            options.forEachIndexed { index, option ->
                SegmentedButton(
                    selected = index == selectedIndex,
                    onClick = { onSelect.transform(index) },
                    shape = SegmentedButtonDefaults.itemShape(index, options.size),
                    contentPadding = PaddingValues(paddingHorizontal.dp, paddingVertical.dp),
                ) { Text(option.toString(), fontSize = fontSizeSp.sp) }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The list rows: one card per entry (PropertyViews.renderProperty); tapping a card expands it,
 * tapping the expanded card collapses it again.
 */
fun propertyRows(entries: List<PropertyEntry>, expanded: MutableState<PropertyEntry?>): LazyListScope.() -> Unit = {
    items(entries) { entry ->
        PropertyViews.renderProperty(
            entry,
            expanded.value == entry,
            { expanded.value = if (expanded.value == entry) null else entry },
            currentComposer,
            0,
        )
    }
}

/** Placeholder of the search field. */
@JvmField
val searchPlaceholder: @Composable () -> Unit = { Text("搜索 prop / 0x 十六进制 / 名称 / 状态") }

