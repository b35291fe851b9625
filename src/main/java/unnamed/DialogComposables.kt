/*
 * Java entry to material3 AlertDialog. The callers were compiled against AlertDialog and pass its
 * arguments without the icon slot (always left at its default) and without tonalElevation; their
 * default mask uses AlertDialog's fourteen-slot layout, and each argument whose bit is set takes
 * AlertDialog's own default, as in the compiled call. Colours arrive packed as longs; the button
 * and text slots arrive as compiled composable lambdas (Function2 of composer and change bits).
 */
@file:JvmName("DialogComposables")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.ui.window.Dialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/** AlertDialog's slots (fourteen-slot layout) of the arguments passed here. */
private const val SLOT_MODIFIER = 2
private const val SLOT_DISMISS = 3
private const val SLOT_TITLE = 5
private const val SLOT_TEXT = 6
private const val SLOT_SHAPE = 7
private const val SLOT_CONTAINER = 8
private const val SLOT_ICON_COLOR = 9
private const val SLOT_TITLE_COLOR = 10
private const val SLOT_TEXT_COLOR = 11
private const val SLOT_PROPERTIES = 13

/** Runs a compiled composable lambda on the composer of the slot it is placed in. */
private fun slot(block: Function2<Composer, Int, Any?>): @Composable () -> Unit = { block.invoke(currentComposer, 0) }

/** Shows material3 AlertDialog on the caller's composer; see the file comment for the arguments. */
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: Function2<Composer, Int, Any?>,
    modifier: Modifier?,
    dismissButton: Function2<Composer, Int, Any?>?,
    title: Function2<Composer, Int, Any?>?,
    text: Function2<Composer, Int, Any?>?,
    shape: Shape?,
    containerColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    properties: DialogProperties?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun given(slot: Int) = (defaults and (1 shl slot)) == 0
    val content: @Composable () -> Unit = {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = slot(confirmButton),
            modifier = if (given(SLOT_MODIFIER)) modifier!! else Modifier,
            dismissButton = if (given(SLOT_DISMISS) && dismissButton != null) slot(dismissButton) else null,
            title = if (given(SLOT_TITLE) && title != null) slot(title) else null,
            text = if (given(SLOT_TEXT) && text != null) slot(text) else null,
            shape = if (given(SLOT_SHAPE)) shape!! else AlertDialogDefaults.shape,
            containerColor = if (given(SLOT_CONTAINER)) Color(containerColor.toULong()) else AlertDialogDefaults.containerColor,
            iconContentColor = if (given(SLOT_ICON_COLOR)) Color(iconContentColor.toULong()) else AlertDialogDefaults.iconContentColor,
            titleContentColor = if (given(SLOT_TITLE_COLOR)) Color(titleContentColor.toULong()) else AlertDialogDefaults.titleContentColor,
            textContentColor = if (given(SLOT_TEXT_COLOR)) Color(textContentColor.toULong()) else AlertDialogDefaults.textContentColor,
            properties = if (given(SLOT_PROPERTIES)) properties!! else DialogProperties(),
        )
    }
    // A composable lambda is a Function2 of (Composer, changed) once compiled; invoking it runs
    // AlertDialog inside the lambda's restart group on the caller's composer.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * A sheet over the screen: a Dialog dismissed through onDismissRequest showing content (a compiled
 * composable lambda that draws its own card) in a box with modifier (null = Modifier).
 */
fun sheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier?,
    content: Function2<Composer, Int, Any?>,
    composer: Composer,
) {
    val body: @Composable () -> Unit = {
        Dialog(onDismissRequest = onDismissRequest) {
            Box(modifier ?: Modifier) { content.invoke(currentComposer, 0) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
