/*
 * Cache key of YuvFrameConverter3: source and destination sizes.
 */
package unnamed;

public record YuvConverterKey(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
}
