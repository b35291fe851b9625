/*
 * Suspendable task with two jobs chosen by mode. Mode 0 measures the write speed of the DRIVE
 * recording storage for a DashcamState's storage location. Mode 1 moves one app delta places in
 * the desktop's stored app list. invoke always builds a fresh copy through q and runs
 * invokeSuspend on it with Unit. scope holds two kinds of value: in mode 0 it receives the value
 * passed to q, and in mode 1 it carries the DesktopConfig, which is why q leaves it alone for mode
 * 1.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class MoveDesktopIconTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final byte mode;
   public final Object config;
   public final int delta;
   public final Context context;
   public Object scope;

   public MoveDesktopIconTask(Context context, DashcamState state, int delta, Continuation completion) {
      super(2, completion);
      this.mode = 0;
      this.context = context;
      this.config = state;
      this.delta = delta;
   }

   public MoveDesktopIconTask(Context context, DesktopConfig desktopConfig, DesktopApp app, int delta, Continuation completion) {
      super(2, completion);
      this.mode = 1;
      this.context = context;
      this.scope = desktopConfig;
      this.config = app;
      this.delta = delta;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)first;
      Continuation completion = (Continuation)second;
      switch (mode) {
         case 0:
            return ((MoveDesktopIconTask)this.create(coroutineScope, completion)).invokeSuspend(unit);
         default:
            return ((MoveDesktopIconTask)this.create(coroutineScope, completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte mode = this.mode;
      Object config = this.config;
      switch (mode) {
         case 0: {
            MoveDesktopIconTask task = new MoveDesktopIconTask(this.context, (DashcamState)config, this.delta, completion);
            task.scope = value;
            return task;
         }
         default: {
            DesktopConfig desktopConfig = (DesktopConfig)this.scope;
            return new MoveDesktopIconTask(this.context, desktopConfig, (DesktopApp)config, this.delta, completion);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.mode;
      int delta = this.delta;
      Object config = this.config;
      Context context = this.context;
      switch (mode) {
         case 0: {
            ResultKt.throwOnFailure(result);
            DashcamState state = (DashcamState)config;
            Object outcome;

            try {
               // The measurement runs on the storage root's parent directory, or on the root
               // itself when it has no parent. Any exception is caught and returned as a Failure
               // inside the Result instead of propagating.
               LocalState storage = RecordingStorage.INSTANCE.getStorage(context).resolve(RecordKind.DRIVE, state.storageLocation);
               File root = storage.root;
               File parent = root.getParentFile();
               outcome = new kotlin.Pair(storage, PolicyTag.measureWriteSpeed(parent != null ? parent : root, delta));
            } catch (Throwable e) {
               outcome = ResultKt.createFailure(e);
            }

            return new Result(outcome);
         }
         default: {
            ResultKt.throwOnFailure(result);
            String path = ((DesktopConfig)this.scope).path;
            String packageName = ((DesktopApp)config).packageName;
            String error = null;
            // A delta of 0 returns null at once, before root access is checked or any file is
            // read. null is the success value of this branch, and every problem is reported as a
            // message string.
            if (delta != 0) {
               if (!DesktopIconUtils.getAdbChannel(context).ensureRoot()) {
                  error = "拿不到 root（adbd 是 shell，厂商 su 也不可用），无法写入系统桌面私有配置";
               } else {
                  String content = DesktopIconUtils.readPrefsFile(context, path).text;
                  if (content != null) {
                     LinkedHashMap prefs;
                     try {
                        prefs = DesktopIconUtils.parsePrefsXml(content);
                     } catch (Throwable e) {
                        String message = e.getMessage();
                        // A parse exception that has no message is reported by its simple class
                        // name.
                        return "桌面配置解析失败：" + (message == null ? e.getClass().getSimpleName() : message);
                     }

                     List apps = DesktopIconUtils.parseAppList((String)prefs.get("applist.data"));
                     Iterator iterator = apps.iterator();
                     int index = 0;
                     while (true) {
                        if (!iterator.hasNext()) {
                           // index ends as the position of the first entry with a matching package
                           // name, or -1 when no entry matches.
                           index = -1;
                           break;
                        }

                        if (((DesktopEntry)iterator.next()).packageName.equals(packageName)) {
                           break;
                        }

                        index++;
                     }

                     List reordered;
                     int target;
                     // The move happens only when the app was found and index + delta stays inside
                     // the list; otherwise nothing is written and null is returned. Example with
                     // [A, B, C]: moving A by +2 removes it to leave [B, C], then inserts it at 2,
                     // giving [B, C, A]. Moving A by +5 gives target 5, so the request is ignored.
                     if (index >= 0 && (target = index + delta) >= 0 && target < apps.size()) {
                        ArrayList copy = new ArrayList<>(apps);
                        reordered = copy;
                        // Removing first shrinks the list by one, but target is still a valid
                        // insert position because it is below the original size.
                        copy.add(target, copy.remove(index));
                     } else {
                        reordered = apps;
                     }

                     if (reordered != apps && !reordered.equals(apps)) {
                        String json = DesktopIconUtils.toJson(reordered);
                        Map updated;
                        // An empty prefs map is replaced by a single-entry map. Otherwise a
                        // LinkedHashMap copy keeps the existing keys in their order and replaces
                        // only applist.data.
                        if (prefs.isEmpty()) {
                           updated = Collections.singletonMap("applist.data", json);
                        } else {
                           AbstractMap copiedPrefs = new LinkedHashMap<>(prefs);
                           copiedPrefs.put("applist.data", json);
                           updated = copiedPrefs;
                        }

                        WriteResult writeResult = DesktopIconUtils.writePrefsFile(context, path, DesktopIconUtils.mapToXml(updated));
                        // The log line is written before the success check, so failed writes are
                        // logged too.
                        AppLogger.log("I", "DesktopIcon", "调整顺序：" + packageName + " delta=" + delta + " viaAdb=" + writeResult.viaAdb, null);
                        if (!writeResult.success) {
                           return "写入桌面配置失败（权限或通道异常）";
                        }
                     }

                     return error;
                  }

                  error = "读不到桌面配置文件";
               }
            }

            return error;
         }
      }
   }
}
