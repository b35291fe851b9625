/*
 * Turns one camera frame into a cropped NV21 byte array and hands it to a waiting thread. onResult
 * fills bytesRef with the bytes and cropRef with the crop used, then counts down the shared latch,
 * so a thread blocked on the latch sees both values. Only the first result is taken: once
 * bytesRef.value is set, later calls do nothing and never touch the latch again. If the frame has no
 * Image, or the Image has fewer than three planes, a zero-filled array of the computed size is
 * still published.
 */
package unnamed;

import android.graphics.Rect;
import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

import kotlin.ranges.RangesKt;

public final class YuvFrameConverter implements ResultCallback {
    public final CountDownLatch latch;
    public final ValueBox bytesRef;
    public final ValueBox cropRef;

    public YuvFrameConverter(ValueBox bytesRef, ValueBox cropRef, CountDownLatch latch) {
        this.bytesRef = bytesRef;
        this.cropRef = cropRef;
        this.latch = latch;
    }

    // Copies the cropped Y plane, then the chroma planes interleaved as V/U (NV21).
    @Override
    public final void onResult(YuvFrameConverter2 frameData, Rect cropRect) {
        ValueBox bytesRef = this.bytesRef;
        if (bytesRef.value == null) {
            // Sizes are rounded down to even by clearing bit 0, because chroma is sampled at half
            // resolution; 1281 becomes 1280. Each edge is made even the same way and passed to
            // coerceIn with limits. These keep left and top between 0 and the size minus 4, and keep
            // right and bottom between the opposite edge plus 4 and the size. The minus-4 limit is
            // floored at 0 for frames smaller than 4.
            int frameWidth = frameData.lastWidth & (-2);
            int frameHeight = frameData.lastHeight & (-2);
            int maxLeft = frameWidth - 4;
            int left = RangesKt.coerceIn(cropRect.left & (-2), 0, maxLeft < 0 ? 0 : maxLeft);
            int maxTop = frameHeight - 4;
            int top = RangesKt.coerceIn(cropRect.top & (-2), 0, maxTop < 0 ? 0 : maxTop);
            int right = RangesKt.coerceIn(cropRect.right & (-2), left + 4, frameWidth);
            int bottom = RangesKt.coerceIn(cropRect.bottom & (-2), top + 4, frameHeight);
            Rect cropRect2 = new Rect(left, top, right, bottom);
            // The NV21 length is a full Y plane plus half as many chroma bytes, so a 640 by 480
            // crop needs 640*480*3/2 = 460800 bytes.
            int size = (cropRect2.width() & (-2)) * (cropRect2.height() & (-2)) * 3 / 2;
            byte[] bArr = new byte[size];
            Image image = frameData.image;
            if (image != null && image.getPlanes().length >= 3) {
                // The crop is worked out again against the Image's own dimensions, which may
                // differ from lastWidth and lastHeight. cropRef still receives the rectangle based
                // on the frame.
                int imageWidth = image.getWidth() & (-2);
                int imageHeight = image.getHeight() & (-2);
                int maxX = imageWidth - 4;
                int x0 = RangesKt.coerceIn(left & (-2), 0, maxX < 0 ? 0 : maxX);
                int maxY = imageHeight - 4;
                int y0 = RangesKt.coerceIn(top & (-2), 0, maxY < 0 ? 0 : maxY);
                int x1 = RangesKt.coerceIn(right & (-2), x0 + 4, imageWidth);
                int y1 = RangesKt.coerceIn(bottom & (-2), y0 + 4, imageHeight);
                Image.Plane plane = image.getPlanes()[0];
                Image.Plane plane2 = image.getPlanes()[1];
                Image.Plane plane3 = image.getPlanes()[2];
                ByteBuffer byteBuffer = plane.getBuffer();
                ByteBuffer byteBuffer2 = plane2.getBuffer();
                ByteBuffer byteBuffer3 = plane3.getBuffer();
                int rowStride = plane.getRowStride();
                int pixelStride = plane.getPixelStride();
                int rowStride2 = plane2.getRowStride();
                int pixelStride2 = plane2.getPixelStride();
                int rowStride3 = plane3.getRowStride();
                int pixelStride3 = plane3.getPixelStride();
                int cropWidth = x1 - x0;
                int cropHeight = y1 - y0;
                // This check guarantees that the copies below fit inside bArr; when it fails, the
                // array stays all zeros.
                if (cropWidth > 0 && cropHeight > 0 && size >= ((cropWidth & (-2)) * (cropHeight & (-2)) * 3) / 2) {
                    int position = byteBuffer.position();
                    int out = 0;
                    for (int row = 0; row < cropHeight; row++) {
                        // Row offsets start from the buffer's current position, so planes that do
                        // not begin at index 0 are read correctly. duplicate() leaves the shared
                        // buffer's own position unchanged.
                        int rowStart = ((y0 + row) * rowStride) + position;
                        if (pixelStride == 1) {
                            ByteBuffer duplicate = byteBuffer.duplicate();
                            ((Buffer) duplicate).position(rowStart + x0);
                            duplicate.get(bArr, out, cropWidth);
                        } else {
                            for (int col = 0; col < cropWidth; col++) {
                                bArr[out + col] = byteBuffer.get(((x0 + col) * pixelStride) + rowStart);
                            }
                        }
                        out += cropWidth;
                    }
                    int chromaWidth = cropWidth / 2;
                    int chromaHeight = cropHeight / 2;
                    int position2 = byteBuffer2.position();
                    int position3 = byteBuffer3.position();
                    int chromaX0 = x0 / 2;
                    // Two chroma planes that both have pixel stride 2 and start one byte apart
                    // overlap in a single interleaved buffer, so whole rows can be copied at once.
                    if (pixelStride2 == 2 && pixelStride3 == 2 && (position3 - position2 == 1 || position2 - position3 == 1)) {
                        // Interleaved chroma: copy whole rows from the plane that starts first.
                        boolean vFirst = position3 < position2;
                        if (vFirst) {
                            byteBuffer2 = byteBuffer3;
                        }
                        if (vFirst) {
                            position2 = position3;
                        }
                        if (vFirst) {
                            rowStride2 = rowStride3;
                        }
                        for (int row = 0; row < chromaHeight; row++) {
                            int rowStart = chromaX0 * 2 + (((y0 / 2) + row) * rowStride2 + position2);
                            int rowLength = chromaWidth * 2;
                            ByteBuffer duplicate2 = byteBuffer2.duplicate();
                            ((Buffer) duplicate2).position(rowStart);
                            duplicate2.get(bArr, out, rowLength);
                            // When the second plane (U) starts first, the copied pairs are U,V and
                            // are swapped in place to V,U; bytes 10,20 become 20,10.
                            if (!vFirst) {
                                int end = out + rowLength;
                                for (int k = out; k < end; k += 2) {
                                    byte b = bArr[k];
                                    int next = k + 1;
                                    bArr[k] = bArr[next];
                                    bArr[next] = b;
                                }
                            }
                            out += rowLength;
                        }
                    } else {
                        // This path handles planes that are separate or strided differently. Each
                        // sample is fetched one at a time with its own plane's pixel stride: V
                        // from the third plane goes to the even slot and U from the second plane
                        // goes to the odd slot.
                        for (int row = 0; row < chromaHeight; row++) {
                            int chromaRow = y0 / 2 + row;
                            int uRowStart = chromaRow * rowStride2 + position2;
                            int vRowStart = chromaRow * rowStride3 + position3;
                            for (int col = 0; col < chromaWidth; col++) {
                                int chromaCol = chromaX0 + col;
                                int next = out + 1;
                                bArr[out] = byteBuffer3.get(chromaCol * pixelStride3 + vRowStart);
                                out += 2;
                                bArr[next] = byteBuffer2.get(chromaCol * pixelStride2 + uRowStart);
                            }
                        }
                    }
                }
            }
            // Both holders are written before countDown, and the latch gives the awaiting thread a
            // happens-before edge, so that thread sees both writes.
            bytesRef.value = bArr;
            this.cropRef.value = cropRect2;
            this.latch.countDown();
        }
    }
}
