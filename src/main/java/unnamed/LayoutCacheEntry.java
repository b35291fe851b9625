/*
 * TextLayoutCache's record for one watermark size: the renderer built for that width and height,
 * three reusable PreviewState slots used in turn, the options the current preview was built from,
 * and a count of builds. All fields are guarded by TextLayoutCache.LOCK.
 */
package unnamed;

public final class LayoutCacheEntry {
    public final int width;
    public final int height;
    public final SpeedOverlayRenderer builder;
    // Each build reuses the slot's earlier instance, so up to three previews can be in use at once.
    public final PreviewState[] slots = new PreviewState[3];
    public int slotIndex;
    public WatermarkState lastOptions;
    public PreviewState current;
    public long buildCount;

    public LayoutCacheEntry(int width, int height) {
        this.width = width;
        this.height = height;
        this.builder = new SpeedOverlayRenderer(width, height);
    }
}
