/*
 * Java entry points for the foundation layout modifiers that the Java screens call. Their Kotlin
 * originals take Dp, an inline value class, so their JVM names are mangled and Java source cannot
 * name them; each function here makes exactly the named Compose call with its float taken as dp.
 */
@file:JvmName("LayoutModifiers")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** modifier.padding(all.dp): the same padding on all four sides. */
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
