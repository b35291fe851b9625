/*
 * Scales a semi-planar YUV 4:2:0 frame (luma plane, then interleaved chroma pairs) of one size
 * into a tile of the live session's 1280×720 frame buffer by nearest-neighbour sampling. The
 * sample positions are computed once per size pair; converters are shared through cache, keyed by
 * YuvConverterKey.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class YuvFrameConverter3 {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    /** Width and height of the frame buffer the tiles are written into. */
    public static final int FRAME_WIDTH = 1280;
    public static final int FRAME_HEIGHT = 720;

    public final int srcWidth;
    public final int srcHeight;
    public final int dstWidth;
    public final int dstHeight;
    /** Source column per destination column, and source row per destination row. */
    public final int[] columnMap;
    public final int[] rowMap;

    public YuvFrameConverter3(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        this.srcWidth = srcWidth;
        this.srcHeight = srcHeight;
        this.dstWidth = dstWidth;
        this.dstHeight = dstHeight;
        columnMap = new int[dstWidth];
        for (int x = 0; x < dstWidth; x++) {
            columnMap[x] = Math.min(srcWidth - 1, (int) ((long) x * srcWidth / dstWidth));
        }
        rowMap = new int[dstHeight];
        for (int y = 0; y < dstHeight; y++) {
            rowMap[y] = Math.min(srcHeight - 1, (int) ((long) y * srcHeight / dstHeight));
        }
    }

    /** Writes the scaled src frame into dst with its top-left corner at (offX, offY). */
    public void convert(byte[] src, byte[] dst, int offX, int offY) {
        int srcLumaSize = srcWidth * srcHeight;
        int dstLumaSize = FRAME_WIDTH * FRAME_HEIGHT;
        int rows = Math.min(dstHeight, FRAME_HEIGHT - offY);
        int cols = Math.min(dstWidth, FRAME_WIDTH - offX);
        if (rows <= 0 || cols <= 0 || src.length < srcLumaSize) {
            return;
        }
        for (int y = 0; y < rows; y++) {
            int srcRow = rowMap[y] * srcWidth;
            int dstRow = (offY + y) * FRAME_WIDTH + offX;
            for (int x = 0; x < cols; x++) {
                dst[dstRow + x] = src[srcRow + columnMap[x]];
            }
        }
        boolean hasChroma = src.length >= srcLumaSize + srcLumaSize / 2;
        for (int y = 0; y < rows / 2; y++) {
            int srcRow = srcLumaSize + (rowMap[y * 2] / 2) * srcWidth;
            int dstRow = dstLumaSize + (offY / 2 + y) * FRAME_WIDTH + (offX & ~1);
            for (int x = 0; x + 1 < cols; x += 2) {
                int srcCol = columnMap[x] & ~1;
                if (hasChroma) {
                    dst[dstRow + x] = src[srcRow + srcCol];
                    dst[dstRow + x + 1] = src[srcRow + srcCol + 1];
                } else {
                    dst[dstRow + x] = (byte) -128;
                    dst[dstRow + x + 1] = (byte) -128;
                }
            }
        }
    }
}
