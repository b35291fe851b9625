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
               RecordingDir storage = RecordingStorage.provider.getInstance(context).getRecordingDirFor(RecordKind.DRIVE, state.storageLocation);
               File root = storage.dir;
               File parent = root.getParentFile();
               outcome = new kotlin.Pair(storage, StorageBenchmark.measureWriteSpeed(parent != null ? parent : root, delta));
            } catch (Throwable e) {
               outcome = ResultKt.createFailure(e);
            }

            return SpeedTestUi.boxResult(outcome);
         }
         default: {
            ResultKt.throwOnFailure(result);
            // Moved verbatim into DesktopOrderMove.move.
            return DesktopOrderMove.move(context, (DesktopConfig)this.scope, (DesktopApp)config, delta);
         }
      }
   }
}
