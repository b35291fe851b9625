/*
 * Stores the arguments for Errors.renderFileCopy and replays them when invoked with a Composer,
 * changing only the two flag words on the way. The constructor narrows mode to a byte and
 * compressed to a boolean, and invoke widens compressed back to an int. The render call therefore
 * sees normalized values rather than the ones originally passed in.
 */
package unnamed;

import java.util.Map;

public final class FileCopyAction implements Function2 {
   public final Map headers;
   public final int retries;
   public final ScanRequest request;
   public final byte mode;
   public final boolean compressed;
   public final ChainStep destination;
   public final long startOffset;
   public final long endOffset;
   public final int flags;
   public final long totalBytes;
   public final long blockSize;
   public final boolean overwrite;
   public final int bufferSize;
   public final int timeoutMillis;
   public final TextStyle3 progress;
   public final Transformer callback;

   public FileCopyAction(ScanRequest request, TextStyle3 progress, ChainStep destination, long startOffset, long endOffset, long totalBytes, long blockSize, int mode, boolean overwrite, int bufferSize, int compressed, Map headers, Transformer callback, int flags, int retries, int timeoutMillis) {
      this.request = request;
      this.progress = progress;
      this.destination = destination;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.totalBytes = totalBytes;
      this.blockSize = blockSize;
      // The int is cut to its low byte, so values outside -128..127 wrap; for example, 200 becomes
      // -56.
      this.mode = (byte)mode;
      this.overwrite = overwrite;
      this.bufferSize = bufferSize;
      boolean isCompressed;
      // Any nonzero value counts as compressed, so passing 5 reaches renderFileCopy as 1.
      if (compressed != 0) {
         isCompressed = true;
      } else {
         isCompressed = false;
      }

      this.compressed = isCompressed;
      this.headers = headers;
      this.callback = callback;
      this.flags = flags;
      this.retries = retries;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).intValue();
      // The low bit is forced on before interleaving, retries is interleaved as is, and
      // timeoutMillis is passed on untouched.
      int changed = this.flags | 1;
      int updatedFlags = AppUtils.interleaveBits(changed);
      changed = this.retries;
      int updatedRetries = AppUtils.interleaveBits(changed);
      Errors.renderFileCopy(this.request, this.progress, this.destination, this.startOffset, this.endOffset, this.totalBytes, this.blockSize, this.mode, this.overwrite, this.bufferSize, this.compressed ? 1 : 0, this.headers, this.callback, composer, updatedFlags, updatedRetries, this.timeoutMillis);
      return Unit.INSTANCE;
   }
}
