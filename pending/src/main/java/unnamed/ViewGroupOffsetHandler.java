/*
 * Shrinks window insets, and the bounds of an insets animation, by the gap between a host view and
 * the content inside it. The final mode picks the host. Mode 0 treats the container as a
 * ComposeHostView: onProgress lets that view apply the insets itself, and onStart measures the
 * view's layout coordinator against the root layout node. Any other mode treats the container as
 * an InsetsAwareLayout and measures the gap around its first child, unless insetsDisabled is set.
 * Each of the four gaps is clamped to zero, and when all four are zero the input is returned
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewGroupOffsetHandler extends Options {
    public final byte mode;
    public final ViewGroup container;

    @Override
    public final InsetsState onProgress(InsetsState insets, final List windowInsetsAnimationsCompat) {
        switch (this.mode) {
            default: {
                // Expects at least one child. Each gap is the distance from a layout edge to the
                // matching child edge; e.g. a width of 1080 with the child's right edge at 1040
                // gives right = 40.
                final InsetsAwareLayout layout = (InsetsAwareLayout) this.container;
                if (!layout.insetsDisabled) {
                    final View child = layout.getChildAt(0);
                    final int left = Math.max(0, child.getLeft());
                    final int top = Math.max(0, child.getTop());
                    final int right = Math.max(0, layout.getWidth() - child.getRight());
                    final int bottom = Math.max(0, layout.getHeight() - child.getBottom());
                    // When all four gaps are zero, inset is never called and the incoming insets
                    // object is returned as it is.
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        insets = insets.impl.inset(left, top, right, bottom);
                    }
                }
                return insets;
            }

            case 0: {
                // Mode 0 leaves the whole insets adjustment to the ComposeHostView.
                return ((ComposeHostView) this.container).applyInsets(insets);
            }
        }
    }

    @Override
    public final AnimationBoundsHolder onStart(final InsetsAnimation insets, AnimationBoundsHolder animationBoundsHolder) {
        switch (this.mode) {
            default: {
                final InsetsAwareLayout layout = (InsetsAwareLayout) this.container;
                if (!layout.insetsDisabled) {
                    final View child = layout.getChildAt(0);
                    final int left = Math.max(0, child.getLeft());
                    final int top = Math.max(0, child.getTop());
                    final int right = Math.max(0, layout.getWidth() - child.getRight());
                    final int bottom = Math.max(0, layout.getHeight() - child.getBottom());
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        // The lower and upper animation bounds are both reduced by the same four
                        // gaps and wrapped in a new holder; the original holder is returned when
                        // every gap is zero.
                        final Insets2 offsets = Insets2.of(left, top, right, bottom);
                        animationBoundsHolder = new AnimationBoundsHolder(
                                InsetsState.insetValues((Insets2) animationBoundsHolder.lowerBound, offsets.left, offsets.top, offsets.right, offsets.bottom),
                                InsetsState.insetValues((Insets2) animationBoundsHolder.upperBound, offsets.left, offsets.top, offsets.right, offsets.bottom),
                                (byte) 3
                        );
                    }
                }
                return animationBoundsHolder;
            }

            case 0: {
                final LayoutCoordinator coordinator = ((ComposeHostView) this.container).layoutRoot.chain.coordinator;
                // Only an attached coordinator is measured; a detached one lets the bounds pass
                // through unchanged.
                if (coordinator.node.attached) {
                    // Positions and sizes are packed as two ints (x/width high, y/height low) in a long
                    final long rootPosition = Offsets.roundOffset(coordinator.localToRoot(0L));
                    int left = (int) (rootPosition >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (rootPosition & 0xFFFFFFFFL);
                    if (top < 0) {
                        top = 0;
                    }
                    // The root node's measured size supplies the far edges: the right gap is the
                    // root width minus the content's right edge in root coordinates, and the
                    // bottom gap is the root height minus its bottom edge.
                    final long rootSize = LicenseManager.rootLayoutNode(coordinator).measuredSize();
                    final int rootHeight = (int) (rootSize & 4294967295L);
                    final long size = coordinator.size;
                    // The coordinator's integer size is converted to float and packed as an
                    // offset, so localToRoot maps the local bottom-right corner into root
                    // coordinates. For example, size 300x200 at root position (20, 50) in a
                    // 400x300 root gives a corner at (320, 250), so right = 80 and bottom = 50.
                    final long bottomRight = Offsets.roundOffset(coordinator.localToRoot(
                            ((long) Float.floatToRawIntBits((int) (size >> 32))) << 32
                                    | ((long) Float.floatToRawIntBits((int) (size & 0xFFFFFFFFL))) & 4294967295L));
                    int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    final int i = rootHeight - (int) (bottomRight & 0xFFFFFFFFL);
                    final int bottom = (i < 0) ? 0 : i;
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        animationBoundsHolder = new AnimationBoundsHolder(
                                InsetsMath.subtract((Insets2) animationBoundsHolder.lowerBound, left, top, right, bottom),
                                InsetsMath.subtract((Insets2) animationBoundsHolder.upperBound, left, top, right, bottom),
                                (byte) 3
                        );
                    }
                }
                return animationBoundsHolder;
            }
        }
    }

    public ViewGroupOffsetHandler(final ViewGroup container, final byte mode) {
        super((byte) 5);
        this.mode = mode;
        this.container = container;
    }
}
