/*
 * Checks that a stream capped at 3 over five source bytes gives out only the first three bytes,
 * then reports end of stream with nothing left available.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import org.junit.Test;

public class LimitedInputStreamTest {
    @Test
    public void readsStopAtTheLimit() throws Exception {
        LimitedInputStream in = new LimitedInputStream(
                new BufferedInputStream(new ByteArrayInputStream(new byte[] {1, 2, 3, 4, 5})), 3);
        byte[] buffer = new byte[8];
        // The request asks for 8 bytes, but the cap of 3 sets the count.
        assertEquals(3, in.read(buffer, 0, 8));
        assertArrayEquals(new byte[] {1, 2, 3}, java.util.Arrays.copyOf(buffer, 3));
        assertEquals(-1, in.read());
        assertEquals(0, in.available());
    }
}
