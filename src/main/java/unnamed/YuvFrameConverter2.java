/*
 * Copies a crop of the current three-plane YUV Image into a caller array. The layout is all Y rows
 * of the crop, then a quarter-size U block, then a quarter-size V block. The caller sets image
 * before each copy. scratch keeps one reusable row buffer for the fast path where U and V
 * interleave in one buffer. Crop edges are forced to even values so that half-resolution chroma
 * rows and columns line up with the luma. Last, the U and V blocks are interleaved into U/V pairs,
 * so the caller gets NV12, the layout the session's frame buffer and VideoEncoder take.
 */
package unnamed;

import android.graphics.Rect;
import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.ranges.RangesKt;

public final class YuvFrameConverter2 {
    /**
     * Read fresh on every call; while it is null, copyYuvToNv21 returns 0 and writes nothing.
     */
    public Image image;
    public int lastWidth;
    public int lastHeight;
    /**
     * Its data array starts empty and is replaced by a larger one whenever a chroma row needs more
     * room, so it only ever grows.
     */
    public byte[] scratch;

    public YuvFrameConverter2() {
        this.scratch = new byte[0];
    }

    /**
     * Returns the number of bytes written. It returns 0 when there is no image, fewer than three
     * planes, an empty crop, or an out array shorter than 1.5 × the crop area.
     */
    public final int copyYuvToNv21(byte[] out, Rect crop) {
        out.getClass();
        Image image = this.image;
        if (image == null || image.getPlanes().length < 3) {
            return 0;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        // Masking with -2 clears the lowest bit and rounds down to even, e.g. 1281 becomes 1280.
        int alignedWidth = width & -2;
        int alignedHeight = height & -2;
        int rawLeft = crop.left & -2;
        int maxLeft = alignedWidth - 4;
        // Left is clamped to keep at least 4 pixels to the right; right is then clamped between
        // left + 4 and the even width. On width 1280, a crop from 1300 to 1310 becomes 1276 to
        // 1280. Top and bottom follow the same rule.
        int left = RangesKt.coerceIn(rawLeft, 0, maxLeft < 0 ? 0 : maxLeft);
        int rawTop = crop.top & -2;
        int maxTop = alignedHeight - 4;
        int top = RangesKt.coerceIn(rawTop, 0, maxTop < 0 ? 0 : maxTop);
        int rawRight = crop.right & -2;
        int minRight = left + 4;
        int right = RangesKt.coerceIn(rawRight, minRight, alignedWidth);
        int rawBottom = crop.bottom & -2;
        int minBottom = top + 4;
        int bottom = RangesKt.coerceIn(rawBottom, minBottom, alignedHeight);
        Image.Plane planeY = image.getPlanes()[0];
        Image.Plane planeU = image.getPlanes()[1];
        Image.Plane planeV = image.getPlanes()[2];
        ByteBuffer bufY = planeY.getBuffer();
        bufY.getClass();
        ByteBuffer bufU = planeU.getBuffer();
        bufU.getClass();
        ByteBuffer bufV = planeV.getBuffer();
        bufV.getClass();
        int stridY = planeY.getRowStride();
        int pXY = planeY.getPixelStride();
        int strideU = planeU.getRowStride();
        int pXU = planeU.getPixelStride();
        int strideV = planeV.getRowStride();
        int pXV = planeV.getPixelStride();

        int cropWidth = right - left;
        int cropHeight = bottom - top;
        if (cropWidth <= 0 || cropHeight <= 0) {
            return 0;
        }

        // Luma takes width × height bytes and each chroma plane a quarter of that, so 640 × 480
        // needs 307200 + 2 × 76800 = 460800 bytes.
        int chromaSizePlusFrameSize = cropWidth * cropHeight * 3 / 2;
        if (out.length < chromaSizePlusFrameSize) {
            return 0;
        }

        // Source offsets are counted from each buffer's current position and read with absolute
        // gets or duplicates, so the Image buffers' own positions are left unchanged.
        int posY = bufY.position();
        int outOffset = 0;
        for (int row = 0; row < cropHeight; row++) {
            int srcStart = posY + ((top + row) * stridY);
            // A pixel stride of 1 means the row is contiguous and can be bulk-copied; otherwise
            // each sample is picked out at its stride.
            if (pXY == 1) {
                ByteBuffer dup = bufY.duplicate();
                ((Buffer) dup).position(srcStart + left);
                dup.get(out, outOffset, cropWidth);
            } else {
                for (int col = 0; col < cropWidth; col++) {
                    out[outOffset + col] = bufY.get(srcStart + ((left + col) * pXY));
                }
            }
            outOffset += cropWidth;
        }

        int halfCropWidth = cropWidth / 2;
        int halfCropHeight = cropHeight / 2;
        int uvLeft = left / 2;
        int posU = bufU.position();
        int posV = bufV.position();
        // V begins one quarter-size block after U. For a 640 × 480 crop, U starts at 307200 and V
        // at 307200 + 76800 = 384000.
        int chromaStart = outOffset + halfCropWidth * halfCropHeight;
        int uvTop = top / 2;

        // U and V share one interleaved buffer: read each row once and split it
        if (pXU == 2 && pXV == 2 && (posU - posV == 1 || posV - posU == 1)) {
            // Reading starts at whichever plane begins first: when V is one byte ahead, each row
            // starts with a V sample and the pairs are split V then U.
            boolean swapped = posV < posU;
            ByteBuffer srcBuf = swapped ? bufV : bufU;
            int srcPos = swapped ? posV : posU;
            int srcStride = swapped ? strideV : strideU;

            // Two bytes per chroma column, so one bulk get per row reads the matching U and V
            // samples together.
            int rowLen = halfCropWidth * 2;
            byte[] tmp = this.scratch;
            if (tmp.length < rowLen) {
                tmp = new byte[rowLen];
                this.scratch = tmp;
            }

            for (int row = 0; row < halfCropHeight; row++) {
                ByteBuffer src = srcBuf.duplicate();
                ((Buffer) src).position(srcPos + ((uvTop + row) * srcStride) + (uvLeft * 2));
                src.get(tmp, 0, rowLen);

                int rowOffset = row * halfCropWidth;
                int uOutStart = outOffset + rowOffset;
                int vOutStart = chromaStart + rowOffset;

                if (swapped) {
                    for (int col = 0; col < halfCropWidth; col++) {
                        int idx = col * 2;
                        out[vOutStart + col] = tmp[idx];
                        out[uOutStart + col] = tmp[idx + 1];
                    }
                } else {
                    for (int col = 0; col < halfCropWidth; col++) {
                        int idx = col * 2;
                        out[uOutStart + col] = tmp[idx];
                        out[vOutStart + col] = tmp[idx + 1];
                    }
                }
            }
        } else {
            // General path: each chroma plane is copied with its own row stride and pixel stride,
            // as a bulk copy when the pixel stride is 1.
            for (int row = 0; row < halfCropHeight; row++) {
                int uRowBase = posU + ((uvTop + row) * strideU);
                int vRowBase = posV + ((uvTop + row) * strideV);
                int rowOffset = row * halfCropWidth;
                int uOutStart = outOffset + rowOffset;
                int vOutStart = chromaStart + rowOffset;

                if (pXU == 1) {
                    ByteBuffer dup = bufU.duplicate();
                    ((Buffer) dup).position(uRowBase + uvLeft);
                    dup.get(out, uOutStart, halfCropWidth);
                } else {
                    for (int col = 0; col < halfCropWidth; col++) {
                        out[uOutStart + col] = bufU.get(uRowBase + ((uvLeft + col) * pXU));
                    }
                }

                if (pXV == 1) {
                    ByteBuffer dup = bufV.duplicate();
                    ((Buffer) dup).position(vRowBase + uvLeft);
                    dup.get(out, vOutStart, halfCropWidth);
                } else {
                    for (int col = 0; col < halfCropWidth; col++) {
                        out[vOutStart + col] = bufV.get(vRowBase + ((uvLeft + col) * pXV));
                    }
                }
            }
        }

        // VideoEncoder and RemoteLiveSession's frame buffer read NV12 (luma, then U/V pairs), so
        // the U block and the V block written above are interleaved through the scratch buffer.
        int chromaLen = halfCropWidth * halfCropHeight;
        byte[] planar = this.scratch;
        if (planar.length < chromaLen * 2) {
            planar = new byte[chromaLen * 2];
            this.scratch = planar;
        }
        System.arraycopy(out, outOffset, planar, 0, chromaLen * 2);
        for (int i = 0; i < chromaLen; i++) {
            out[outOffset + i * 2] = planar[i];
            out[outOffset + i * 2 + 1] = planar[chromaLen + i];
        }

        return chromaSizePlusFrameSize;
    }
}
