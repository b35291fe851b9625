/*
 * Marker interface that adds nothing to ItemScope, so any ItemScope2 can be used wherever an
 * ItemScope is expected.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public interface ItemScope2 extends AnimationSpec {
}
