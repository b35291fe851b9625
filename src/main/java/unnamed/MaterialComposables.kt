/*
 * Java entries to material3 Surface and HorizontalDivider, whose JVM names are mangled because
 * they take Color and Dp values. The callers pass the library's own argument order with its
 * default mask; an argument whose bit is set takes the library default. Colours are packed
 * colour values and sizes dp values.
 */
@file:JvmName("MaterialComposables")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
 * border, content) on the caller's composer. Default bits: 1 modifier, 2 shape, 4 color,
 * 8 contentColor, 16 tonalElevation, 32 shadowElevation, 64 border.
 */
fun surface(
    modifier: Modifier?,
    shape: Shape?,
    color: Long,
    contentColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    border: BorderStroke?,
    content: @Composable () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun given(bit: Int) = (defaults and bit) == 0
    val body: @Composable () -> Unit = {
        val surfaceColor = if (given(4)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
        Surface(
            modifier = if (given(1)) modifier!! else Modifier,
            shape = if (given(2)) shape!! else RectangleShape,
            color = surfaceColor,
            contentColor = if (given(8)) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
            tonalElevation = if (given(16)) tonalElevation.dp else 0.dp,
            shadowElevation = if (given(32)) shadowElevation.dp else 0.dp,
            border = if (given(64)) border else null,
            content = content,
        )
    }
    // A composable lambda is a Function2 of (Composer, changed) once compiled; invoking it runs
    // Surface inside the lambda's restart group on the caller's composer.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * material3 HorizontalDivider(modifier, thickness, color) on the caller's composer. Default bits:
 * 1 modifier, 2 thickness (DividerDefaults.Thickness), 4 color (DividerDefaults.color).
 */
fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
    fun given(bit: Int) = (defaults and bit) == 0
    val body: @Composable () -> Unit = {
        HorizontalDivider(
            modifier = if (given(1)) modifier!! else Modifier,
            thickness = if (given(2)) thickness.dp else DividerDefaults.Thickness,
            color = if (given(4)) Color(color.toULong()) else DividerDefaults.color,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * material3 OutlinedCard(onClick, modifier, shape, colors, elevation, border, content) on the
 * caller's composer: the outlined card colours with contentColor as their content colour, the
 * outlined card elevation at elevationDp, and content a compiled ColumnScope composable lambda.
 */
fun outlinedCard(
    onClick: () -> Unit,
    modifier: Modifier,
    shape: Shape,
    contentColor: Long,
    border: BorderStroke,
    elevationDp: Float,
    content: Function3<ColumnScope, Composer, Int, Any?>,
    composer: Composer,
) {
    val body: @Composable () -> Unit = {
        OutlinedCard(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            colors = CardDefaults.outlinedCardColors(contentColor = Color(contentColor.toULong())),
            elevation = CardDefaults.outlinedCardElevation(defaultElevation = elevationDp.dp),
            border = border,
        ) { content.invoke(this, currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * material3 VerticalDivider(modifier, thickness, color) on the caller's composer. Default bits:
 * 1 modifier, 2 thickness (DividerDefaults.Thickness), 4 color (DividerDefaults.color).
 */
fun verticalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
    fun given(bit: Int) = (defaults and bit) == 0
    val body: @Composable () -> Unit = {
        androidx.compose.material3.VerticalDivider(
            modifier = if (given(1)) modifier!! else Modifier,
            thickness = if (given(2)) thickness.dp else DividerDefaults.Thickness,
            color = if (given(4)) Color(color.toULong()) else DividerDefaults.color,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * material3 OutlinedTextFieldDefaults.Container(enabled, isError, interactionSource, modifier,
 * colors, shape, focusedBorderThickness, unfocusedBorderThickness) on the caller's composer.
 * Default bits: 8 modifier, 16 colors, 32 shape, 64 focusedBorderThickness, 128
 * unfocusedBorderThickness; thicknesses are dp values.
 */
fun outlinedTextFieldContainer(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: androidx.compose.foundation.interaction.InteractionSource,
    modifier: Modifier?,
    colors: androidx.compose.material3.TextFieldColors?,
    shape: Shape?,
    focusedBorderThickness: Float,
    unfocusedBorderThickness: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun given(bit: Int) = (defaults and bit) == 0
    val body: @Composable () -> Unit = {
        androidx.compose.material3.OutlinedTextFieldDefaults.Container(
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            modifier = if (given(8)) modifier!! else Modifier,
            colors = if (given(16)) colors!! else androidx.compose.material3.OutlinedTextFieldDefaults.colors(),
            shape = if (given(32)) shape!! else androidx.compose.material3.OutlinedTextFieldDefaults.shape,
            focusedBorderThickness = if (given(64)) focusedBorderThickness.dp
                else androidx.compose.material3.OutlinedTextFieldDefaults.FocusedBorderThickness,
            unfocusedBorderThickness = if (given(128)) unfocusedBorderThickness.dp
                else androidx.compose.material3.OutlinedTextFieldDefaults.UnfocusedBorderThickness,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
