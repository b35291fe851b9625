/*
 * Page-cache advice for the storage speed test: before the test file is read back, its cached
 * pages are dropped (posix_fadvise DONTNEED), so the read rate comes from the medium rather than
 * from RAM. Dropping is advisory; the caller only records whether the kernel accepted it.
 * android.system.Os.posix_fadvise is not part of the public SDK, so it is looked up at run time;
 * where it is missing the advice counts as refused.
 */
package unnamed;

import android.system.Os;

import java.io.FileDescriptor;
import java.lang.reflect.Method;

public final class PageCacheAdvice {
    /** Linux POSIX_FADV_DONTNEED. */
    private static final int POSIX_FADV_DONTNEED = 4;

    private PageCacheAdvice() {
    }

    /** Asks the kernel to drop the cached pages of the first {@code length} bytes; false when refused. */
    public static boolean dropCache(FileDescriptor fd, long length) {
        try {
            Method fadvise = Os.class.getMethod("posix_fadvise", FileDescriptor.class, long.class, long.class, int.class);
            fadvise.invoke(null, fd, 0L, length, POSIX_FADV_DONTNEED);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
