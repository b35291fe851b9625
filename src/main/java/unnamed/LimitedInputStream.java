/*
 * Wraps a buffered stream so that at most a fixed number of bytes pass through it. Every read that
 * returns data lowers the shared remaining count, and once that count is zero or less every read
 * reports end of stream without touching the source.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final BufferedInputStream source;
    public long remaining;

    @Override // java.io.InputStream
    public final int available() throws IOException {
        // Never reports more than the limit still allows: with remaining 10 and 4096 bytes
        // buffered, it returns 10.
        return (int) Math.min(this.remaining, this.source.available());
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        int read = this.source.read();
        if (read >= 0) {
            this.remaining--;
        }
        return read;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int off, int len) throws IOException {
        buffer.getClass();
        if (this.remaining <= 0) {
            return -1;
        }
        // Clamping len to remaining keeps the limit, and the int cast cannot overflow because the
        // minimum is at most len. Only a positive count is subtracted, so an end-of-stream -1
        // leaves remaining unchanged.
        int read = this.source.read(buffer, off, (int) Math.min(len, this.remaining));
        if (read > 0) {
            this.remaining -= read;
        }
        return read;
    }

    public LimitedInputStream(BufferedInputStream bufferedInputStream, long limit) {
        this.source = bufferedInputStream;
        this.remaining = limit;
    }
}
