/*
 * Keeps a time-ordered log of points on disk as slice files, one per stretch of continuous data,
 * plus a tab-separated index of the sealed slices. Points enter through add, which buffers them in
 * pendingPoints under lock. flushPending encodes a buffer as one checksummed block appended to the
 * current .open file, and sealOpenSlice writes the trailer, syncs, renames the file to .bin and
 * records it in slices and the index. init must run before use: it loads the index, turns leftover
 * .open files into sealed slices and rescans the directory when nothing is known. Reads walk the
 * blocks of matching slices, while syncIfIdle and pruneOldSlices handle periodic fsync and
 * retention.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Stores timeline points on disk as slice files. Each slice starts with a 32-byte header
 * ("NSTMST01"), holds blocks of at most 512 points (16-byte block header + payload) and,
 * once sealed, ends with a 24-byte trailer ("NSTMEND1").
 */
public final class TimelineStore {
   /**
    * Directory holding the slice files and the index; init creates it.
    */
   public final File directory;
   public final TimelineCodec codec;
   public final ErrorLogger logger;
   public final Object lock;
   /**
    * Built as "." + format suffix + ".bin", so every slice file name carries the codec's format
    * suffix; openSuffixName adds ".open" for the file still being written.
    */
   public final String binSuffixName;
   public final String openSuffixName;
   /**
    * One index per format suffix, kept apart from the plain "index.tsv" that init deletes.
    */
   public final File indexFile;
   /**
    * FileEntry entries for known slices; read and changed only under lock.
    */
   public final ArrayList slices;
   /**
    * Time of the last appended point; 0 means nothing was appended yet, which turns off the gap
    * check in appendPoint.
    */
   public long lastAddTime;
   /**
    * Points not yet written; the initial capacity of 512 matches the block limit at which
    * appendPoint flushes.
    */
   public final ArrayList pendingPoints;
   /**
    * Time of the first pending point; it becomes the block start time and, for a new file, its
    * name and header start.
    */
   public long openStartTime;
   public long lastFlushTime;
   public Thread writerThread;
   public File openFile;
   public BufferedOutputStream openBufferedStream;
   public FileOutputStream openFileStream;
   /**
    * openStartMs to openEndMs and openPointCount describe only flushed points of the open file;
    * pending points are not counted.
    */
   public long openStartMs;
   public long openEndMs;
   public long openPointCount;
   /**
    * Grows by the number of points in each flushed block; blockFlags copies it when a new block
    * begins and flushPending stores its low 16 bits in that block's header.
    */
   public int openBlockCount;
   public int blockFlags;
   public long lastSyncTime;
   /**
    * Set after a block write; cleared once an fsync succeeds in syncIfIdle or when the slice is
    * sealed.
    */
   public boolean dirty;
   public volatile long gapCount;
   /**
    * Guards only the one-time creation of writerThread, apart from lock.
    */
   public final Object writerLock;

   /**
    * Both timers start at creation, so the first time-based flush waits 5 s and the first sync
    * waits 30 s.
    */
   public TimelineStore(File directory, TimelineCodec codec) {
      ErrorLogger merger = new ErrorLogger();
      this.directory = directory;
      this.codec = codec;
      this.logger = merger;
      this.lock = new Object();
      this.binSuffixName = String.join("", ".", codec.getSyncMode().getFileNameSuffix(), ".bin");
      this.openSuffixName = this.binSuffixName + ".open";
      this.indexFile = new File(directory, String.join("", "index.", codec.getSyncMode().getFileNameSuffix(), ".tsv"));
      this.slices = new ArrayList();
      this.pendingPoints = new ArrayList(512);
      this.lastFlushTime = nowMs();
      this.lastSyncTime = nowMs();
      this.writerLock = new Object();
   }

   /**
    * Trailer layout: bytes 0-7 magic, 8-11 point count, 12-19 last time, 20-21 CRC-16 of bytes
    * 0-19, 22-23 zero, 24 bytes in all.
    */
   public static byte[] encodeFileTrailer(long totalPoints, long lastMs) {
      byte[] t = new byte[24];
      Charset charset = StandardCharsets.US_ASCII;
      byte[] magic = "NSTMEND1".getBytes(charset);
      System.arraycopy(magic, 0, t, 0, magic.length);
      ByteCursor cursor = new ByteCursor(t);
      cursor.position = 8;
      cursor.writeInt(totalPoints);
      cursor.writeLong(lastMs);
      // checksum over the first 20 bytes of the trailer
      cursor.writeShort(AppUtils.crc16(20, t));
      cursor.writeShort(0);
      return t;
   }

   /**
    * Monotonic milliseconds from nanoTime, not a wall-clock date; used for flush and sync
    * intervals and written into header bytes 20-27.
    */
   public static long nowMs() {
      return System.nanoTime() / 1000000L;
   }

   /**
    * Takes one point, appends it under lock, then applies the time-based flush and seal rules that
    * the size-based rule in appendPoint does not cover.
    */
   public final void add(Object point) {
      List points = CollectionsKt.listOf(point);
      if (points.isEmpty()) {
         return;
      }
      synchronized (this.lock) {
         Iterator it = points.iterator();
         while (it.hasNext()) {
            this.appendPoint(it.next());
         }
         if (!this.pendingPoints.isEmpty()) {
            // A partial block is written once 5000 ms have passed since the last flush, so slow
            // input still reaches disk.
            if (nowMs() - this.lastFlushTime >= 5000L) {
               this.flushPending();
            }
            // openStartMs is a point time compared with currentTimeMillis, so point times are
            // treated as epoch milliseconds; a file that started at T is sealed on the first add
            // at or after T + 300000.
            if (this.openPointCount > 0L && System.currentTimeMillis() - this.openStartMs >= 300000L) {
               this.sealOpenSlice();
            }
         }
      }
   }

   /**
    * Adds one point to the buffer, first sealing the current slice when time jumps or the slice
    * grows past an hour, and writes a block when 512 points are pending. Callers hold lock.
    */
   public final void appendPoint(Object point) {
      long tMs = this.codec.getTimestamp(point);
      long last = this.lastAddTime;
      if (last != 0L) {
         // Example: last 10000 and tMs 75000 give delta 65000 above 60000, so the slice is sealed
         // and gapCount rises; tMs 9000 gives a negative delta with the same result.
         long delta = tMs - last;
         // time went backwards or jumped more than a minute: start a new slice
         if (delta < 0L || delta > 60000L) {
            this.sealOpenSlice();
            this.gapCount += 1L;
         }
      }
      this.lastAddTime = tMs;
      // Start of the current slice: the open file's start, else the first pending point, else 0
      // for none; after a seal above it is always 0, skipping the hour check.
      long sliceStart;
      if (this.openFile != null) {
         sliceStart = this.openStartMs;
      } else if (!this.pendingPoints.isEmpty()) {
         sliceStart = this.openStartTime;
      } else {
         sliceStart = 0L;
      }
      // a slice covers at most one hour
      if (sliceStart != 0L && tMs - sliceStart >= 3600000L) {
         this.sealOpenSlice();
      }
      // The first point of a new block fixes its start time and flags.
      if (this.pendingPoints.isEmpty()) {
         this.openStartTime = tMs;
         this.blockFlags = this.openBlockCount;
      }
      this.pendingPoints.add(point);
      if (this.pendingPoints.size() >= 512) {
         this.flushPending();
      }
   }

   /**
    * Returns the last stored point in the 60 s before wallMs from the slice that covers it, or
    * null after logging why the lookup missed. Unflushed pending points are not seen.
    */
   public final Object findPointAt(long wallMs) {
      synchronized (this.lock) {
         FileEntry slice = this.findSliceAt(wallMs);
         if (slice != null) {
            // Example: wallMs 100000 reads points timed 40000 to 100000; since readSlicePoints
            // already keeps only that range, found ends as the last such point in file order.
            ArrayList points = this.readSlicePoints(slice, wallMs - 60000L, wallMs);
            int size = points.size();
            Object found = null;
            int read = 0;
            int idx = 0;
            while (idx < size) {
               Object point = points.get(idx);
               idx++;
               read++;
               if (this.codec.getTimestamp(point) <= wallMs) {
                  found = point;
               }
            }
            // A slice matched but held no point in the window; the log line gives slice and open
            // file state to tell a gap from lost data.
            if (found == null) {
               long agoSec = (System.currentTimeMillis() - wallMs) / 1000L;
               File open = this.openFile;
               String openDesc;
               if (open != null) {
                  openDesc = open.getName() + " 点数=" + this.openPointCount + " 范围=[" + this.openStartMs + " ~ " + this.openEndMs
                        + "] 存在=" + open.exists();
               } else {
                  openDesc = "无";
               }
               this.logger.report("时间线读点未命中（片已找到但无可用点）：wallMs="
                     + wallMs + "（距今 " + agoSec + " 秒）· 片=" + slice.file.getName()
                     + " 片范围=[" + slice.fromMs + " ~ " + slice.toMs + "] 该片记录点数=" + slice.points
                     + " · 本次实读=" + read
                     + " · 回看窗口=60000ms · 片存在=" + slice.file.exists()
                     + " · 未封片=" + openDesc, null);
            }
            return found;
         }

         // No slice starts at or before wallMs, either because the list is empty or every slice
         // starts later; the log shows overall and sealed coverage.
         FileEntry oldest = null;
         for (Object o : this.slices) {
            FileEntry s = (FileEntry) o;
            if (oldest == null || oldest.fromMs > s.fromMs) {
               oldest = s;
            }
         }
         FileEntry newest = null;
         for (Object o : this.slices) {
            FileEntry s = (FileEntry) o;
            if (newest == null || newest.toMs < s.toMs) {
               newest = s;
            }
         }
         long agoSec = (System.currentTimeMillis() - wallMs) / 1000L;
         int sliceCount = this.slices.size();
         Object oldestFrom = oldest != null ? Long.valueOf(oldest.fromMs) : "-";
         Object newestTo = newest != null ? Long.valueOf(newest.toMs) : "-";
         int sealedN = 0;
         ArrayList sealedSlices = new ArrayList();
         for (Object o : this.slices) {
            if (((FileEntry) o).sealed) {
               sealedN++;
               sealedSlices.add(o);
            }
         }
         FileEntry sealedNewest = null;
         for (Object o : sealedSlices) {
            FileEntry s = (FileEntry) o;
            if (sealedNewest == null || sealedNewest.toMs < s.toMs) {
               sealedNewest = s;
            }
         }
         Object sealedTo = sealedNewest != null ? Long.valueOf(sealedNewest.toMs) : "-";
         this.logger.report("时间线读点未命中：wallMs=" + wallMs + "（距今 " + agoSec
               + " 秒）· 片数=" + sliceCount + " · 覆盖=[" + oldestFrom + " ~ " + newestTo
               + "] · 已封=" + sealedN + " 覆盖到=[" + sealedTo + "]", null);
      }
      return null;
   }

   /**
    * Flushes and fsyncs the open file when there are unsynced writes and at least 30 s have passed
    * since the last sync.
    */
   public final void syncIfIdle() {
      BufferedOutputStream out;
      FileOutputStream fos;
      synchronized (this.lock) {
         if (!this.dirty) {
            return;
         }
         // Example: last sync at 10000 and now 35000 gives 25000, so nothing happens; at 40000 the
         // sync proceeds.
         if (nowMs() - this.lastSyncTime < 30000L) {
            return;
         }
         // Pending points are written first so the sync covers them.
         this.flushPending();
         out = this.openBufferedStream;
         if (out == null) {
            return;
         }
         fos = this.openFileStream;
         if (fos == null) {
            return;
         }
         try {
            // The buffer is pushed to the file stream under lock so the fsync below covers every
            // byte written so far.
            out.flush();
         } catch (Throwable e) {
            this.logger.report("时间线刷盘失败（继续写，下次再试）", e);
            return;
         }
      }
      // the fsync runs outside the lock so writers are not blocked
      try {
         fos.getFD().sync();
      } catch (Throwable e) {
         boolean stillOpen = false;
         synchronized (this.lock) {
            // If sealOpenSlice replaced the stream while unlocked, the failure is not reported,
            // because sealing syncs and closes that file itself.
            if (this.openBufferedStream == out) {
               stillOpen = true;
            }
         }
         if (stillOpen) {
            this.logger.report("时间线刷盘失败（继续写，下次再试）", e);
         }
         return;
      }
      synchronized (this.lock) {
         // Only the stream that was synced may be marked clean; a newer open file keeps its own
         // dirty state.
         if (this.openBufferedStream == out) {
            this.lastSyncTime = nowMs();
            this.dirty = false;
         }
      }
   }

   /**
    * Picks the slice with the latest fromMs not after ts; toMs is not checked, so a time past a
    * slice's end still maps to it. Example: slices from 0 and 3600000 with ts 4000000 give the
    * second.
    */
   public final FileEntry findSliceAt(long ts) {
      Iterator it = this.slices.iterator();
      FileEntry best = null;
      while (it.hasNext()) {
         FileEntry s = (FileEntry) it.next();
         long from = s.fromMs;
         if (from <= ts && (best == null || from > best.fromMs)) {
            best = s;
         }
      }
      File f = this.openFile;
      // The open file counts only once it has flushed points; it wins when it starts later than
      // the best sealed slice and is returned as an unsealed entry with its current length.
      if (f != null) {
         long count = this.openPointCount;
         if (count > 0L) {
            long start = this.openStartMs;
            if (ts >= start && (best == null || start > best.fromMs)) {
               BufferedOutputStream out = this.openBufferedStream;
               if (out != null) {
                  try {
                     out.flush();
                  } catch (Throwable e) {
                     this.logger.report("时间线刷盘失败（继续写，下次再试）", e);
                  }
               }
               return new FileEntry(f, start, this.openEndMs, count, f.length(), false);
            }
         }
      }
      return best;
   }

   /**
    * Writes pendingPoints as one block to the open file, creating the file first if needed, then
    * clears the buffer. Callers hold lock.
    */
   public final void flushPending() {
      if (!this.pendingPoints.isEmpty()) {
         long tMs = this.openStartTime;
         OutputStream out = this.openBufferedStream;
         if (out == null) {
            try {
               File dir = this.directory;
               // The name comes from the first point's time in the default time zone; Locale.US
               // keeps the digits ASCII.
               String stamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date(tMs));
               String name = stamp + "." + this.codec.getSyncMode().getFileNameSuffix() + ".bin.open";
               File f = new File(dir, name);
               // Opened in append mode; the header goes into the buffer and reaches disk with the
               // next flush.
               FileOutputStream fos = new FileOutputStream(f, true);
               BufferedOutputStream buffered = new BufferedOutputStream(fos);
               buffered.write(this.buildFileHeader(tMs));
               // These fields change only after the header write succeeded, so a failed open
               // leaves no half-set file state.
               this.openFileStream = fos;
               this.openBufferedStream = buffered;
               this.openFile = f;
               this.openStartMs = tMs;
               this.openEndMs = tMs;
               this.openPointCount = 0L;
               this.openBlockCount = 0;
               out = buffered;
            } catch (Throwable e) {
               this.logger.report("时间线开片失败（本拍不落盘，内存环形仍在）", e);
               out = null;
            }
         }

         // Without a file the pending points are dropped, so the buffer cannot grow without bound.
         if (out == null) {
            this.pendingPoints.clear();
            return;
         }
         // Block header layout: bytes 0-1 point count, 2-9 start time, 10-11 flags, 12-13 CRC-16
         // of the payload, 14-15 zero, followed by the encoded payload.
         byte[] payload = this.codec.encode(this.pendingPoints, this.openStartTime, this.blockFlags);
         byte[] header = new byte[16];
         ByteCursor cursor = new ByteCursor(header);
         cursor.writeShort(this.pendingPoints.size());
         cursor.writeLong(this.openStartTime);
         cursor.writeShort(this.blockFlags & 0xffff);
         cursor.writeShort(AppUtils.crc16(payload.length, payload));
         cursor.writeShort(0);

         try {
            out.write(header);
            out.write(payload);
            this.dirty = true;
         } catch (Throwable e) {
            this.logger.report("时间线写块失败（这一块丢弃，不影响采集）", e);
         }

         // The counters advance even if the write failed, so the open range then also covers the
         // dropped block.
         this.openEndMs = this.codec.getTimestamp(CollectionsKt.last(this.pendingPoints));
         this.openPointCount += (long) this.pendingPoints.size();
         this.openBlockCount = this.pendingPoints.size() + this.openBlockCount;
         this.pendingPoints.clear();
         this.lastFlushTime = nowMs();
         // The I/O thread starts only once per store; as a daemon it does not keep the JVM alive.
         synchronized (this.writerLock) {
            if (this.writerThread == null) {
               TimelineFlushLoop loop = new TimelineFlushLoop(this);
               Thread t = new Thread(loop, "sampleapp-timeline-io");
               t.setDaemon(true);
               this.writerThread = t;
               t.start();
            }
         }
      }
   }

   /**
    * Fills slices from the index file, one entry per line, and sorts them. On a read error the
    * list is emptied so init falls back to scanning.
    */
   public final void loadIndex() {
      ArrayList slices = this.slices;
      slices.clear();
      File index = this.indexFile;
      if (index.exists()) {
         try {
            FilesKt.forEachLine(index, Charsets.UTF_8, new LineConsumer(this, (byte) 27));
            if (slices.size() > 1) {
               CollectionsKt.sortWith(slices, new TimeComparator((byte) 26));
            }
         } catch (Throwable e) {
            this.logger.report("时间线索引读取失败（改走扫描重建）", e);
            slices.clear();
         }
      }
   }

   /**
    * Startup order: create the directory, drop the unsuffixed index, load the index, recover .open
    * files, and scan only if both left slices empty.
    */
   public final void init() {
      synchronized (this.lock) {
         this.directory.mkdirs();
         File legacyIndex = new File(this.directory, "index.tsv");
         if (!legacyIndex.exists()) {
            legacyIndex = null;
         }
         if (legacyIndex != null) {
            legacyIndex.delete();
         }
         this.loadIndex();
         this.recoverOpenSlices();
         if (this.slices.isEmpty()) {
            this.scanSealedSlices();
         }
      }
   }

   /**
    * Deletes sealed slices older than keepDays, then more slices in sorted order until total bytes
    * fit maxStoreBytes, and rewrites the index if anything went.
    */
   public final void pruneOldSlices(int keepDays, long maxStoreBytes, long nowMs) {
      synchronized (this.lock) {
         // Example: keepDays 7 gives cutoff nowMs - 604800000; a negative keepDays counts as 0, so
         // the cutoff equals nowMs.
         long cutoff = nowMs - (keepDays < 0 ? 0 : keepDays) * 86400000L;
         ArrayList remove = new ArrayList();
         ArrayList keep = new ArrayList();
         for (Object o : this.slices) {
            FileEntry s = (FileEntry) o;
            // Only sealed slices are removed by age; the rest count toward the size budget.
            if (s.sealed && s.toMs < cutoff) {
               remove.add(s);
            } else {
               keep.add(s);
            }
         }
         long total = 0L;
         for (Object o : keep) {
            total += ((FileEntry) o).bytes;
         }
         if (keep.size() > 1) {
            CollectionsKt.sortWith(keep, new TimeComparator((byte) 27));
         }
         // drop slices in sorted order until the size budget is met
         int idx = 0;
         // Example: kept sizes 100, 100 and 100 with a budget of 250 remove the first entry,
         // leaving 200, and the loop stops.
         while (total > maxStoreBytes && idx < keep.size()) {
            FileEntry s = (FileEntry) keep.get(idx);
            remove.add(s);
            total -= s.bytes;
            idx++;
         }
         if (!remove.isEmpty()) {
            for (Object o : remove) {
               // A failed delete is reported, but the entry still leaves the list and the index.
               if (!((FileEntry) o).file.delete()) {
                  this.logger.report("时间线旧片删除失败（保留策略退化为只按天数）", null);
               }
            }
            this.slices.removeAll((Collection) CollectionsKt.toSet(remove));
            this.writeIndex();
         }
      }
   }

   /**
    * Returns points in fromMs..toMs from every overlapping slice; a positive targetIntervalMs
    * thins them. An inverted range returns the shared empty list.
    */
   public final List queryRange(long fromMs, long toMs, long targetIntervalMs) {
      if (toMs < fromMs) {
         return CollectionsKt.emptyList();
      }
      ArrayList out;
      synchronized (this.lock) {
         out = new ArrayList();
         ArrayList overlapping = new ArrayList();
         for (Object o : this.slices) {
            FileEntry s = (FileEntry) o;
            if (s.fromMs <= toMs && s.toMs >= fromMs) {
               overlapping.add(s);
            }
         }
         // Kept across slices so the spacing holds at slice borders. Example with interval 1000:
         // times 0, 400, 1000, 1500, 2100 keep 0, 1000 and 2100.
         long nextAllowed = Long.MIN_VALUE;
         for (Object o : overlapping) {
            ArrayList points = this.readSlicePoints((FileEntry) o, fromMs, toMs);
            for (Object point : points) {
               long mt = this.codec.getTimestamp(point);
               // Zero or less means no thinning.
               if (targetIntervalMs <= 0L) {
                  out.add(point);
                  continue;
               }
               if (mt >= nextAllowed) {
                  out.add(point);
                  nextAllowed = mt + targetIntervalMs;
               }
            }
         }
      }
      return out;
   }

   /**
    * Reads the version from header bytes 8-9 and the point size from byte 11, falling back to
    * version 3 and the codec's size for short or unreadable files; the file pointer is restored.
    */
   public final LayoutInfo readSliceHeader(RandomAccessFile raf) throws IOException {
      long length = raf.length();
      TimelineCodec codec = this.codec;
      if (length < 32L) {
         return new LayoutInfo(3, codec.getRecordSize());
      }
      byte[] h = new byte[32];
      long pos = raf.getFilePointer();
      LayoutInfo layout;
      try {
         raf.seek(0L);
         raf.readFully(h);
         int ver = (h[8] & 0xff) << 8 | h[9] & 0xff;
         int storedPointBytes = h[11] & 0xff;
         int pointBytes = storedPointBytes > 0 ? storedPointBytes : codec.getRecordSize();
         layout = new LayoutInfo(ver, pointBytes);
      } catch (Throwable e) {
         layout = new LayoutInfo(3, codec.getRecordSize());
      } finally {
         raf.seek(pos);
      }
      return layout;
   }

   /**
    * Decodes the points of one slice that fall in fromMs..toMs, block by block from offset 32;
    * open errors yield an empty list, later errors the points read so far.
    */
   public final ArrayList readSlicePoints(FileEntry slice, long fromMs, long toMs) {
      TimelineCodec codec = this.codec;
      ArrayList result = new ArrayList();
      RandomAccessFile raf;
      try {
         raf = new RandomAccessFile(slice.file, "r");
      } catch (Throwable e) {
         this.logger.report("时间线读片失败（这一段回放按空处理）", e);
         return result;
      }

      try {
         // In a sealed slice the last 24 bytes are left for the trailer; a block is read only if
         // its header ends before that point.
         long fileEnd = raf.length() - (slice.sealed ? 24L : 0L);
         LayoutInfo lay = this.readSliceHeader(raf);
         byte[] bh = new byte[16];
         long off = 32L;
         while (true) {
            long payloadStart = off + 16L;
            if (payloadStart > fileEnd) {
               break;
            }
            raf.seek(off);
            raf.readFully(bh);
            ByteCursor b = new ByteCursor(bh);
            int n = b.readShort();
            long tB = b.readLong();
            b.readShort();
            int crc = b.readShort();
            // A count outside 1..512 marks the end of usable data.
            if (n <= 0 || n > 512) {
               break;
            }
            int payLen = n * lay.pointBytes;
            byte[] payload = new byte[payLen];
            raf.readFully(payload);
            off = payLen + payloadStart;
            // peek at the next block's start time to know where this block ends
            Long nextTB;
            if (off + 16L <= fileEnd) {
               long save = raf.getFilePointer();
               try {
                  raf.seek(off);
                  byte[] nb = new byte[16];
                  raf.readFully(nb);
                  ByteCursor nc = new ByteCursor(nb);
                  nc.readShort();
                  nextTB = nc.readLong();
               } catch (Throwable e) {
                  nextTB = null;
               }
               raf.seek(save);
            } else {
               nextTB = null;
            }

            // A block covers tB up to the next block's start; it is decoded only if that end is
            // not before fromMs, tB is not after toMs and the checksum matches, else skipped.
            // Example with range 1000..2000: tB 500 and next 1200 is read; tB 500 and next 900 is
            // not.
            if ((nextTB != null ? nextTB.longValue() : Long.MAX_VALUE) >= fromMs && tB <= toMs
                  && AppUtils.crc16(payLen, payload) == crc) {
               ArrayList dec = codec.decode(lay.version, tB, payload);
               int size = dec.size();
               int idx = 0;
               while (idx < size) {
                  Object point = dec.get(idx);
                  idx++;
                  long mt = codec.getTimestamp(point);
                  // Per-point filter, since a block can reach past either end of the range.
                  if (fromMs <= mt && mt <= toMs) {
                     result.add(point);
                  }
               }
            }
         }
      } catch (Throwable e) {
         // The file is closed with the error attached and the points gathered so far are returned.
         Throwable failure = e;
         try {
            CloseableKt.closeFinally(raf, e);
         } catch (Throwable closeError) {
            failure = closeError;
         }
         this.logger.report("时间线读片失败（这一段回放按空处理）", failure);
         return result;
      }

      try {
         raf.close();
         return result;
      } catch (Throwable e) {
         this.logger.report("时间线读片失败（这一段回放按空处理）", e);
      }
      return result;
   }

   /**
    * Rebuilds slices from .bin files that have a valid header and trailer magic, then sorts them
    * and rewrites the index.
    */
   public final void scanSealedSlices() {
      File[] files = this.directory.listFiles(new SuffixFileFilter(this, (byte) 1));
      if (files != null) {
         ArrayList slices = this.slices;
         int length = files.length;
         for (int i = 0; i < length; i++) {
            File file = files[i];
            RandomAccessFile raf;
            try {
               raf = new RandomAccessFile(file, "r");
            } catch (Throwable e) {
               this.logger.report("时间线片信息读取失败（跳过这一片）", e);
               continue;
            }

            FileEntry info = null;
            Throwable failure = null;
            try {
               // 56 bytes is a 32-byte header plus a 24-byte trailer with no blocks; shorter files
               // are skipped.
               if (raf.length() >= 56L) {
                  byte[] head = new byte[32];
                  raf.readFully(head);
                  Charset charset = StandardCharsets.US_ASCII;
                  if (new String(head, 0, 8, charset).equals("NSTMST01")) {
                     ByteCursor h = new ByteCursor(head);
                     h.position = 12;
                     long fromMs = h.readLong();
                     byte[] trailer = new byte[24];
                     raf.seek(raf.length() - 24L);
                     raf.readFully(trailer);
                     if (new String(trailer, 0, 8, charset).equals("NSTMEND1")) {
                        ByteCursor cursor = new ByteCursor(trailer);
                        cursor.position = 8;
                        // Point count and end time come from trailer bytes 8-11 and 12-19; the
                        // trailer checksum is not checked here.
                        long points = cursor.readInt();
                        long toMs = cursor.readLong();
                        info = new FileEntry(file, fromMs, toMs, points, file.length(), true);
                     }
                  }
               }
            } catch (Throwable e) {
               failure = e;
               try {
                  CloseableKt.closeFinally(raf, e);
               } catch (Throwable closeError) {
                  failure = closeError;
               }
            }
            if (failure == null) {
               try {
                  raf.close();
               } catch (Throwable e) {
                  failure = e;
               }
            }
            if (failure != null) {
               this.logger.report("时间线片信息读取失败（跳过这一片）", failure);
               info = null;
            }

            if (info != null) {
               slices.add(info);
            }
         }

         if (!slices.isEmpty()) {
            if (slices.size() > 1) {
               CollectionsKt.sortWith(slices, new TimeComparator((byte) 28));
            }
            this.writeIndex();
         }
      }
   }

   /**
    * Turns each leftover .open file into a sealed slice: keeps the valid blocks, cuts the rest,
    * writes a trailer, renames to a free .bin name and adds it to slices.
    */
   public final void recoverOpenSlices() {
      ErrorLogger logger = this.logger;
      File[] files = this.directory.listFiles(new SuffixFileFilter(this, (byte) 0));
      if (files != null) {
         int length = files.length;
         int recovered = 0;
         for (int i = 0; i < length; i++) {
            File f = files[i];
            RandomAccessFile raf;
            try {
               // A file shorter than a header holds no block and is deleted.
               if (f.length() < 32L) {
                  f.delete();
                  continue;
               }
               raf = new RandomAccessFile(f, "rw");
            } catch (Throwable e) {
               logger.report("时间线未封片的回收失败（已跳过这一片）", e);
               continue;
            }

            long fromMs;
            long lastMs;
            long points = 0L;
            long off = 32L;
            try {
               byte[] head = new byte[32];
               raf.seek(0L);
               raf.readFully(head);
               int storedPointBytes = head[11] & 0xff;
               int pointBytes = storedPointBytes > 0 ? storedPointBytes : this.codec.getRecordSize();
               int ver = (head[8] & 0xff) << 8 | head[9] & 0xff;
               ByteCursor h = new ByteCursor(head);
               h.position = 12;
               fromMs = h.readLong();
               lastMs = fromMs;
               byte[] bh = new byte[16];
               // keep every complete block whose checksum matches; cut the file after the last one
               while (true) {
                  long payloadStart = off + 16L;
                  if (payloadStart > raf.length()) {
                     break;
                  }
                  raf.seek(off);
                  raf.readFully(bh);
                  ByteCursor bb = new ByteCursor(bh);
                  int n = bb.readShort();
                  long tB = bb.readLong();
                  bb.readShort();
                  int crc = bb.readShort();
                  if (n <= 0 || n > 512) {
                     break;
                  }
                  int payLen = n * pointBytes;
                  // A payload cut short by a crash ends the scan.
                  if (payloadStart + payLen > raf.length()) {
                     break;
                  }
                  byte[] payload = new byte[payLen];
                  raf.readFully(payload);
                  if (AppUtils.crc16(payLen, payload) != crc) {
                     break;
                  }
                  points += (long) n;
                  off += (long) (payLen + 16);
                  ArrayList dec = this.codec.decode(ver, tB, payload);
                  lastMs = dec.isEmpty() ? tB : this.codec.getTimestamp(CollectionsKt.last(dec));
               }

               // Cuts the torn tail. Example: two good blocks of 10 points at 16 bytes each leave
               // off = 32 + 2 × (16 + 160) = 384.
               if (raf.length() > off) {
                  raf.setLength(off);
               }
               // lastMs is the time of the last point of the last good block, which becomes the
               // slice end time in the trailer and the list.
               if (points > 0L) {
                  raf.seek(off);
                  raf.write(encodeFileTrailer(points, lastMs));
               }
            } catch (Throwable e) {
               Throwable failure = e;
               try {
                  CloseableKt.closeFinally(raf, e);
               } catch (Throwable closeError) {
                  failure = closeError;
               }
               logger.report("时间线未封片的回收失败（已跳过这一片）", failure);
               continue;
            }

            try {
               raf.close();
               // A file with no good block is deleted rather than sealed.
               if (points <= 0L) {
                  f.delete();
                  continue;
               }
               String name = f.getName();
               File sealed = this.uniqueSliceFile(StringsKt.removeSuffix(name, ".open"));
               // If the rename fails the .open file stays and is retried at the next init.
               if (f.renameTo(sealed)) {
                  this.slices.add(new FileEntry(sealed, fromMs, lastMs, points, sealed.length(), true));
                  recovered++;
                  continue;
               }
               logger.report("时间线未封片改名失败（保留 .open，下次启动再收）", null);
            } catch (Throwable e) {
               logger.report("时间线未封片的回收失败（已跳过这一片）", e);
            }
         }

         if (recovered > 0) {
            this.writeIndex();
            AppLogger.log("I", "时间线",
                  "启动回收：把 " + recovered + " 个未封片转成正式片并写入索引", null);
         }
      }
   }

   /**
    * Closes the current slice: flushes pending points, writes the trailer, syncs and closes the
    * file, renames it to .bin and records it in slices and the index.
    */
   public final void sealOpenSlice() {
      ErrorLogger logger = this.logger;
      this.flushPending();
      File f = this.openFile;
      if (f == null) {
         return;
      }
      boolean sealedOk = false;
      try {
         OutputStream out = this.openBufferedStream;
         if (out != null) {
            // The trailer follows the last block and carries the flushed count and end time.
            out.write(encodeFileTrailer(this.openPointCount, this.openEndMs));
         }
         BufferedOutputStream buffered = this.openBufferedStream;
         if (buffered != null) {
            buffered.flush();
         }
         FileOutputStream fos = this.openFileStream;
         if (fos != null) {
            FileDescriptor fd = fos.getFD();
            if (fd != null) {
               fd.sync();
            }
         }
         this.dirty = false;
         sealedOk = true;
      } catch (Throwable e) {
         logger.report("时间线封片失败（保留 .open，下次启动回收）", e);
      }

      try {
         OutputStream out = this.openBufferedStream;
         if (out != null) {
            out.close();
         }
      } catch (Throwable e) {
         logger.report("时间线关片句柄失败", e);
      }

      // State is cleared even if the trailer or sync failed, so the next point opens a new file; a
      // failed file stays as .open for recovery at startup.
      this.openBufferedStream = null;
      this.openFileStream = null;
      this.openFile = null;
      this.pendingPoints.clear();
      this.dirty = false;
      String name = f.getName();
      File sealed = this.uniqueSliceFile(StringsKt.removeSuffix(name, ".open"));
      // Only files with points whose trailer and sync succeeded are renamed; otherwise they stay
      // .open for startup recovery, while empty files are deleted.
      if (this.openPointCount > 0L && sealedOk && f.renameTo(sealed)) {
         ArrayList slices = this.slices;
         CollectionsKt.removeAll((List) slices, new FileExistsPredicate(sealed, (byte) 1));
         slices.add(new FileEntry(sealed, this.openStartMs, this.openEndMs, this.openPointCount, sealed.length(), true));
         if (slices.size() > 1) {
            CollectionsKt.sortWith(slices, new TimeComparator((byte) 29));
         }
         this.writeIndex();
      } else if (this.openPointCount == 0L) {
         f.delete();
      }

      // Reset last because the rename branch above still reads them.
      this.openStartMs = 0L;
      this.openEndMs = 0L;
      this.openPointCount = 0L;
      this.openBlockCount = 0;
   }

   /**
    * Header layout: bytes 0-7 magic, 8-9 version 3, 10 format id, 11 bytes per point, 12-19 first
    * point time, 20-27 nowMs, 28-31 zero.
    */
   public final byte[] buildFileHeader(long firstMs) {
      byte[] h = new byte[32];
      Charset charset = StandardCharsets.US_ASCII;
      byte[] magic = "NSTMST01".getBytes(charset);
      System.arraycopy(magic, 0, h, 0, magic.length);
      ByteCursor cursor = new ByteCursor(h);
      cursor.position = 8;
      cursor.writeShort(3);
      TimelineCodec codec = this.codec;
      cursor.writeByte(codec.getSyncMode().getId());
      cursor.writeByte(codec.getRecordSize());
      cursor.writeLong(firstMs);
      cursor.writeLong(nowMs());
      cursor.writeInt(0L);
      return h;
   }

   /**
    * Totals over sealed slices plus the open file; with no slices, oldest and newest fall back to
    * the open file's range.
    */
   public final StoreStats getStats() {
      StoreStats stats;
      synchronized (this.lock) {
         int sliceCount = this.slices.size();
         long points = 0L;
         for (Object o : this.slices) {
            points += ((FileEntry) o).points;
         }
         long totalPoints = points + this.openPointCount;
         long bytes = 0L;
         for (Object o : this.slices) {
            bytes += ((FileEntry) o).bytes;
         }
         File open = this.openFile;
         long totalBytes = bytes + (open != null ? open.length() : 0L);

         Long minFrom = null;
         for (Object o : this.slices) {
            long v = ((FileEntry) o).fromMs;
            if (minFrom == null || minFrom > v) {
               minFrom = v;
            }
         }
         long oldest = minFrom != null ? minFrom.longValue() : this.openStartMs;

         Long maxTo = null;
         for (Object o : this.slices) {
            long v = ((FileEntry) o).toMs;
            if (maxTo == null || maxTo < v) {
               maxTo = v;
            }
         }
         long newest = maxTo != null ? maxTo.longValue() : this.openEndMs;

         boolean hasOpen = this.openFile != null;
         long gaps = this.gapCount;
         stats = new StoreStats(sliceCount, totalPoints, totalBytes, oldest, newest, hasOpen, gaps);
      }
      return stats;
   }

   /**
    * Returns the first free name in the directory. Example: if name.bin exists, name-2.bin is
    * tried, then name-3.bin.
    */
   public final File uniqueSliceFile(String baseName) {
      File dir = this.directory;
      File file = new File(dir, baseName);
      int idx = 2;
      while (file.exists()) {
         String stem = StringsKt.removeSuffix(baseName, ".bin");
         String candidate = new StringBuilder(stem).append("-").append(idx).append(".bin").toString();
         file = new File(dir, candidate);
         idx++;
      }
      return file;
   }

   /**
    * Writes a sorted copy of slices, one line per slice, replacing the index; failures are only
    * logged.
    */
   public final void writeIndex() {
      try {
         String text = CollectionsKt.joinToString(CollectionsKt.sortedWith(this.slices, new SortComparator((byte) 0)),
               "\n", "", "\n", -1, "...", line -> (String) new ValueMapper((byte) 4).transform(line));
         FilesKt.writeText(this.indexFile, text, Charsets.UTF_8);
      } catch (Throwable e) {
         this.logger.report("时间线索引写入失败（下次启动靠扫描重建）", e);
      }
   }
}
