/*
 * Adapts one single-argument callback to several input shapes, chosen by the kind byte. Most kinds
 * cast the incoming value, wrap it in a small action object or enum constant, hand that to the
 * callback and return Unit. Kind 0 instead builds a TextureView whose surface events go to the
 * callback. Kind 9 records the snapshot the callback produces as open, and the default passes a
 * non-null Long straight through and returns the callback's result.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;

public final class CallbackMapper implements Transformer {
   public final byte kind;
   public final Transformer callback;

   public CallbackMapper(Transformer callback, byte kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object transform(Object o) {
      byte kind = this.kind;
      Boolean result = null;
      Transformer callback = this.callback;
      switch (kind) {
         case 0 -> {
            Context context = (Context) o;
            // getClass serves as a null check: a null context throws here before any view is
            // built.
            context.getClass();
            TextureView view = new TextureView(context);
            view.setSurfaceTextureListener(new TextureSurfaceListener(callback));
            return view;
         }
         case 1 -> {
            int value = (Integer) o;
            callback.transform(new IntAction(value, (byte) 4));
            return Unit.INSTANCE;
         }
         case 2 -> {
            int value = (Integer) o;
            callback.transform(new IntAction(value, (byte) 5));
            return Unit.INSTANCE;
         }
         case 3 -> {
            boolean value = (Boolean) o;
            callback.transform(new BooleanAction((byte) 1, value));
            return Unit.INSTANCE;
         }
         case 4 -> {
            int value = (Integer) o;
            // Kind 4 logs the auto-record mode before forwarding it. The message names 0, 1 and 2,
            // but any other int is forwarded unchanged too.
            AppLogger instance = AppLogger.INSTANCE;
            AppLogger.log(
                    "I",
                    "行车记录页",
                    MessageFormatter.format("自动录制模式：", value, "（0 关闭 / 1 解锁 / 2 起步）"),
                    null);
            callback.transform(new IntAction(value, (byte) 2));
            return Unit.INSTANCE;
         }
         case 5 -> {
            String text = (String) o;
            text.getClass();
            callback.transform(new NameHolder(text, (byte) 2));
            return Unit.INSTANCE;
         }
         case 6 -> {
            int value = (Integer) o;
            callback.transform(new IntAction(value, (byte) 3));
            return Unit.INSTANCE;
         }
         case 7 -> {
            ValueSource2 node = (ValueSource2) o;
            if (node instanceof GestureNode) {
               // Kind 7 returns the callback's Boolean only for a GestureNode. Other nodes go to
               // AssertUtils.fail, and null is returned if that call comes back.
               result = ((Boolean) callback.transform(((GestureNode) node).action)).booleanValue();
            } else {
               AssertUtils.fail("Node is not a GestureNode instance");
            }
            return result;
         }
         case 8 -> {
            int value = (Integer) o;
            // The int is used as an index into ScreensaverChoice.values(), so anything outside 0
            // to count minus 1 throws ArrayIndexOutOfBoundsException.
            callback.transform(ScreensaverChoice.values()[value]);
            return Unit.INSTANCE;
         }
         case 9 -> {
            Snapshot snapshot = (Snapshot) callback.transform((SnapshotRequest) o);
            // The id is added to the shared open-snapshot set while holding SnapshotKt.lock. The
            // field is replaced with the value set returns, so concurrent openers can't overwrite
            // each other's additions.
            synchronized (SnapshotKt.lock) {
               SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.set(snapshot.id());
            }
            return snapshot;
         }
         default -> {
            Long value = (Long) o;
            value.getClass();
            return callback.transform(value);
         }
      }
   }
}
