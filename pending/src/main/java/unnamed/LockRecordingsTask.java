/*
 * Runs one of two actions chosen by the kind byte that each constructor sets. Kind 0 creates or
 * deletes a ".lock" marker file beside every distinct recording path of a screensaver group. It
 * then updates the locked flag of matching entries in the shared recording index, saves the index
 * only if some entry changed, and notifies the controller. Kind 1 shows a "recording locked" toast
 * when locked is true, and otherwise hands the extra's value to a callback. The paths and root
 * fields are typed Object so both constructors can share them, and each branch casts them back.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public final class LockRecordingsTask implements ValueSource {
   /**
    * Chooses the branch taken by get: 0 runs the lock change, any other value runs the callback.
    */
   public final byte kind;
   public final boolean locked;
   public final Object paths;
   public final Object root;
   public final Context context;

   /**
    * Kind 0: paths holds the group whose entry paths get locked or unlocked, and root holds the
    * controller notified at the end.
    */
   public LockRecordingsTask(Context context, ScreensaverGroup paths, boolean locked, CameraController root) {
      this.kind = (byte)0;
      this.context = context;
      this.paths = paths;
      this.locked = locked;
      this.root = root;
   }

   /**
    * Kind 1: paths holds the callback and root holds the extra whose value is passed to it.
    */
   public LockRecordingsTask(boolean locked, Transformer paths, LockExtra root, Context context) {
      this.kind = (byte)1;
      this.locked = locked;
      this.paths = paths;
      this.root = root;
      this.context = context;
   }

   private Object applyLockChange() {
      Context context = this.context;
      ScreensaverGroup group = (ScreensaverGroup)this.paths;
      boolean locked = this.locked;
      CameraController controller = (CameraController)this.root;
      RecordingStorage.defaultOptions.applyTo(context);
      ArrayList items = group.items;
      ArrayList pathList = new ArrayList();
      int size = items.size();
      int changed = 0;
      int i = 0;

      while (i < size) {
         Object item = items.get(i);
         i++;
         String path = ((ScreensaverEntry)item).path;
         if (path != null) {
            pathList.add(path);
         }
      }

      // Turning the list into a set drops duplicate paths, so each marker file is touched once and
      // the logged count is distinct paths; three entries sharing two paths log a count of 2.
      Set pathSet = CollectionUtils.toSet(pathList);
      String action;
      if (locked) {
         action = "锁定";
      } else {
         action = "解锁";
      }

      long segment = group.segment;
      int count = pathSet.size();
      AppLogger.log("I", "行车记录页", MessageFormatter.startBuilder("用户", action, "片段：", segment).append("（").append(count).append(" 路）").toString(), null);

      for (String path : (Set<String>)pathSet) {
         Object result;
         try {
            // The marker is the recording path plus ".lock", so "/x/a.mp4" gets "/x/a.mp4.lock".
            File lockFile = new File(path.concat(".lock"));
            if (locked) {
               // Creating the parent directories first keeps the write from failing when the
               // recording's folder does not exist yet.
               File parent = lockFile.getParentFile();
               if (parent != null) {
                  parent.mkdirs();
               }

               FileUtil.writeText(lockFile, "locked\n");
            } else if (lockFile.exists()) {
               lockFile.delete();
            }

            result = Boolean.TRUE;
         } catch (Throwable e) {
            // Any exception is wrapped instead of thrown, so one failed path is logged with its
            // path and the loop goes on with the others.
            result = new im2(e);
         }

         Throwable failure = jm2.a(result);
         if (failure != null) {
            AppLogger.log("W", "RecordingStorage", "更新录像锁定状态失败：".concat(path), failure);
         }

         Boolean fallback = Boolean.FALSE;
         if (result instanceof im2) {
            result = fallback;
         }

         Boolean updated = (Boolean)result;
      }

      RecordingIndex index = RecordingIndex.sharedHelper.attach(context);
      // Holding the index's lock across load, edit and save keeps another holder of the same index
      // object from interleaving with this read-modify-write.
      synchronized (index) {
         index.loadIndex();
         ArrayList entries = (ArrayList)index.entries;
         int entryCount = entries.size();
         int position = 0;
         int cursor = 0;

         while (cursor < entryCount) {
            Object entry = entries.get(cursor);
            cursor++;
            int nextPosition = position + 1;
            // Guards the position counter against int overflow before it is used as a list index.
            if (position < 0) {
               SharedHelpers.throwIndexOverflow();
               throw null;
            }

            RecordingMetadata metadata = (RecordingMetadata)entry;
            // Only entries whose key is one of the paths and whose flag differs are replaced, so
            // changed counts real index changes and the save below is skipped when all flags
            // already match.
            if (pathSet.contains(metadata.key) && metadata.locked != locked) {
               ((ArrayList)index.entries).set(position, RecordingMetadata.withLocked(metadata, locked));
               changed++;
            }

            position = nextPosition;
         }

         if (changed > 0) {
            index.saveIndex();
         }
      }

      TextFormat.notifyChange(1, controller);
      return mm3.a;
   }

   private Object invokeCallback() {
      boolean locked = this.locked;
      Transformer callback = (Transformer)this.paths;
      LockExtra extra = (LockExtra)this.root;
      Context context = this.context;
      // A locked recording gets the toast and the callback is not run.
      if (locked) {
         RecordingPanelsKt.showRecordingLockedToast(context);
      } else {
         callback.transform(extra.value);
      }

      return mm3.a;
   }

   @Override
   public final Object get() {
      Object result;
      // Any kind other than 0 falls to the callback branch.
      switch(this.kind) {
      case 0:
         result = this.applyLockChange();
         break;
      default:
         result = this.invokeCallback();
      }

      return result;
   }
}
