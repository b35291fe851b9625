/*
 * Bundles one camera's ImageReader with its camera id and size, a listener list, an atomic pending
 * counter and a released flag.
 */
package unnamed;

import android.media.ImageReader;
import android.util.Size;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 一个 ImageReader 及其附带的监听器列表与计数。
 */
public final class FrameReader {

   public final String cameraId;
   public final Size size;
   public final ImageReader reader;

   /**
    * CopyOnWriteArrayList lets the list be iterated while listeners are added or removed without
    * locking.
    */
   public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

   public final AtomicInteger pendingCount = new AtomicInteger(0);

   public boolean released;

   public SurfaceSlot listener;

   public FrameReader(final String cameraId, final Size size, final ImageReader reader) {
      this.cameraId = cameraId;
      this.size = size;
      this.reader = reader;
   }
}
