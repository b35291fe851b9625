/*
 * The content lambda of CarHelper.contentBlockWithTitle (the platform text-toolbar provider): a
 * box that passes minimum constraints through, reports its layout coordinates into state on
 * every placement, and shows content. Written in Kotlin because Box is an inline composable.
 */
@file:JvmName("TextToolbarLambdas")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

fun positionedBoxContent(
    modifier: Modifier,
    state: MutableState<LayoutCoordinates?>,
    content: @Composable () -> Unit,
): @Composable () -> Unit = {
    Box(
        propagateMinConstraints = true,
        modifier = modifier.onGloballyPositioned { state.value = it },
    ) {
        content()
    }
}
