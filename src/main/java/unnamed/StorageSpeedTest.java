/*
 * Measures the sequential write and read throughput of a directory and returns it as an
 * IoBenchmarkResult. It creates the directory if needed and refuses to run when the reported
 * usable space is too small. It then writes and deletes a 4 MiB warm-up file, times writing a test
 * file of at least 64 KiB with fsync, and times reading that file back. Both timed loops stop with
 * an IOException when the thread is interrupted, and the test file is deleted whether the run
 * succeeds or fails.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Callable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;

public final class StorageSpeedTest implements Callable {
    public final File dir;
    public final int fileSize;

    /**
     * fileSize is the requested size of the test file in bytes; call raises anything below 65536
     * to 65536, so a value of 1000 still writes one full buffer.
     */
    public StorageSpeedTest(File file, int i) {
        this.dir = file;
        this.fileSize = i;
    }

    @Override
    public final Object call() throws IOException {
        Object obj;
        try {
            // Asks for a lower scheduling priority (10) so the benchmark competes less with other
            // work; any failure is ignored and the test runs at the current priority.
            android.os.Process.setThreadPriority(10);
        } catch (Throwable unused) {
        }
        File file = this.dir;
        // Throws NullPointerException here when dir is null, before any file work starts.
        file.getClass();
        int max = Math.max(this.fileSize, 65536);
        if (!file.isDirectory() && !file.mkdirs()) {
            throw new IOException("建目录被拒：" + file.getAbsolutePath());
        }
        // required free space: the test file plus 68 MB of headroom
        long j = 71303168L + max;
        try {
            obj = Long.valueOf(file.getUsableSpace());
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // A failed getUsableSpace call counts as 0, and the check below only runs for values of 1
        // or more, so an unknown or zero reading never blocks the test. Example: a fileSize of 1
        // MiB needs 69 MiB, so with 50 MiB usable the IOException reports 69 and 50.
        long longValue = ((Number) (obj instanceof kotlin.Result.Failure ? 0L : obj)).longValue();
        if (1 <= longValue && longValue < j) {
            throw new IOException("可用空间不足：测速需要 " + (j / 1024 / 1024) + " MB，当前只有 " + (longValue / 1024 / 1024) + " MB，请先清理或换一张盘");
        }
        // The test file name is built from a fixed prefix, the current time and a .tmp suffix.
        File file2 = new File(file, "speedtest-" + System.currentTimeMillis() + ".tmp");
        byte[] bArr = new byte[65536];
        // Fills one 64 KiB buffer with a non-constant pattern: byte i is the low 8 bits of
        // i*31+17, giving 17, 48 and 79 for i = 0, 1 and 2.
        for (int i = 0; i < 65536; i++) {
            bArr[i] = (byte) ((i * 31) + 17);
        }
        // This is taken before the warm-up, so the total elapsed time in the result includes the
        // warm-up write.
        long currentTimeMillis = System.currentTimeMillis();
        File file3 = new File(file, "speedtest-warmup-" + System.currentTimeMillis() + ".tmp");
        // warm-up write; any failure here is ignored
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file3);
            try {
                int i2 = 4194304;
                while (i2 > 0) {
                    int min = Math.min(65536, i2);
                    fileOutputStream.write(bArr, 0, min);
                    i2 -= min;
                }
                fileOutputStream.flush();
            } catch (Throwable th2) {
                // A write error closes the stream through closeFinally and is rethrown into the
                // outer catch, which discards it.
                CloseableKt.closeFinally(fileOutputStream, th2);
                throw th2;
            }
            try {
                fileOutputStream.getFD().sync();
            } catch (Throwable unused2) {
            }
            fileOutputStream.close();
        } catch (Throwable unused3) {
        }
        try {
            file3.delete();
        } catch (Throwable unused4) {
        }
        long nanoTime = 0;
        long j3 = 0;
        try {
            // The write timer covers opening the file, all the writes, flush, fsync and close.
            long nanoTime2 = System.nanoTime();
            FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
            int written = 0;
            boolean z;
            try {
                int i3 = max;
                while (i3 > 0) {
                    // Interruption is checked once per chunk. The IOException passes through the
                    // inner catch, which closes the stream, and then the outermost catch, which
                    // deletes the test file.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IOException("测速已取消");
                    }
                    int min2 = Math.min(65536, i3);
                    fileOutputStream2.write(bArr, 0, min2);
                    i3 -= min2;
                    written += min2;
                }
                fileOutputStream2.flush();
                Object obj4;
                try {
                    fileOutputStream2.getFD().sync();
                    obj4 = Unit.INSTANCE;
                } catch (Throwable th3) {
                    obj4 = ResultKt.createFailure(th3);
                }
                // z records whether fsync succeeded; a failed fsync does not abort the test and
                // shows up only in the result and the log.
                z = !(obj4 instanceof kotlin.Result.Failure);
            } catch (Throwable writeError) {
                CloseableKt.closeFinally(fileOutputStream2, writeError);
                throw writeError;
            }
            fileOutputStream2.close();
            long nanoTime3 = System.nanoTime() - nanoTime2;
            if (file2.length() < max) {
                throw new IOException("写入不完整：期望 " + max + " 字节，实际 " + file2.length() + " 字节");
            }
            long nanoTime4 = System.nanoTime();
            FileInputStream fileInputStream = new FileInputStream(file2);
            boolean adviseFile;
            long j4 = 0;
            try {
                // The boolean from adviseFile is only carried into the result and the log; reading
                // goes ahead either way.
                adviseFile = PageCacheAdvice.dropCache(fileInputStream.getFD(), max);
                byte[] bArr3 = new byte[65536];
                while (true) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IOException("测速已取消");
                    }
                    int read = fileInputStream.read(bArr3);
                    // read returns -1 at end of file; the buffer is never empty, so a 0 result
                    // does not occur here.
                    if (read <= 0) {
                        break;
                    }
                    j4 += read;
                }
            } catch (Throwable th4) {
                CloseableKt.closeFinally(fileInputStream, th4);
                throw th4;
            }
            fileInputStream.close();
            long nanoTime5 = System.nanoTime() - nanoTime4;
            if (j4 < max) {
                throw new IOException("读回不完整：期望 " + max + " 字节，实际 " + j4 + " 字节");
            }
            if (nanoTime3 > 0) {
                // Converts bytes per nanosecond to bytes per second: 1048576 bytes written in
                // 500000000 ns gives 2097152 B/s. A zero duration leaves the rate at 0 instead of
                // dividing by zero.
                nanoTime = (long) ((written * 1.0E9d) / nanoTime3);
            }
            if (nanoTime5 > 0) {
                j3 = (long) ((j4 * 1.0E9d) / nanoTime5);
            }
            String absolutePath = file.getAbsolutePath();
            absolutePath.getClass();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            IoBenchmarkResult ioBenchmarkResult = new IoBenchmarkResult(nanoTime, j3, written, absolutePath, elapsed, nanoTime3 / 1000000, nanoTime5 / 1000000, z, adviseFile);
            // The log flags a likely cache hit when the read rate exceeds 1000 MB/s and is more
            // than 8 times the write rate, with the write rate floored at 1. A write of 100 and a
            // read of 1200 qualifies, since 1200 > 800.
            String str = "测速完成 " + file.getAbsolutePath() + "：写入 " + String.format(Locale.CHINA, "%.1f", Arrays.copyOf(new Object[]{ioBenchmarkResult.writeMegabytesPerSec()}, 1)) + " MB/s、读取 " + String.format(Locale.CHINA, "%.1f", Arrays.copyOf(new Object[]{ioBenchmarkResult.readMegabytesPerSec()}, 1)) + " MB/s，共 " + (written / 1024) + " KB / " + elapsed + " ms（写入 " + (nanoTime3 / 1000000) + " ms、读取 " + (nanoTime5 / 1000000) + " ms，fsync=" + (z ? "成功" : "被拒/未确认") + "，页缓存=" + (adviseFile ? "已丢弃" : "未丢弃") + ((ioBenchmarkResult.readMegabytesPerSec() > 1000.0d && ioBenchmarkResult.readMegabytesPerSec() > (8.0d * Math.max(ioBenchmarkResult.writeMegabytesPerSec(), 1.0d))) ? "，读取疑似缓存命中" : "") + "）";
            AppLogger.log("I", "存储测速", str, null);
            // Cleanup runs after logging; if the delete leaves the file behind, only a warning is
            // logged and the benchmark still succeeds.
            try {
                file2.delete();
            } catch (Throwable unused5) {
            }
            try {
                if (file2.exists()) {
                    AppLogger.log("W", "存储测速", "测速临时文件删不掉：" + file2.getAbsolutePath(), null);
                }
            } catch (Throwable unused6) {
            }
            return ioBenchmarkResult;
        } catch (Throwable th5) {
            try {
                file2.delete();
            } catch (Throwable unused7) {
            }
            try {
                if (file2.exists()) {
                    AppLogger.log("W", "存储测速", "测速临时文件删不掉：" + file2.getAbsolutePath(), null);
                }
            } catch (Throwable unused8) {
            }
            throw th5;
        }
    }
}
