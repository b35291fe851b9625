/*
 * The 锁车保电（实验） switch (moved verbatim out of TaggedHandler kind 1):
 * persists the switch as debug/lock_power_save_enabled, then starts or stops the background
 * worker to match the new value. Turning it off restores what was switched off at lock.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class PowerSaveSwitch implements Transformer {
   public final Object payload;

   public PowerSaveSwitch(Context context) {
      this.payload = context;
   }

   @Override
   public final Object transform(Object value) {
      Object payload = this.payload;
         {
            Context context = (Context) payload;
            boolean enabled = ((Boolean) value).booleanValue();

            PowerSaveLock powerSaveLock = PowerSaveLock.INSTANCE;
            // getClass() on a null payload throws NullPointerException here, before any state is
            // touched.
            context.getClass();
            Context appContext = context.getApplicationContext();

            // Writing the flag is best effort: any Throwable is swallowed, so the worker is still
            // started or stopped even when persisting fails.
            try {
               ConfigStore2.getInstance(appContext).putString("debug", "lock_power_save_enabled", String.valueOf(enabled));
            } catch (Throwable e) {
               // failures while persisting the switch state are ignored
            }

            if (enabled) {
               PowerSaveLock.updateState(powerSaveLock, true, false, false, null, 0, "已开启，等待驻车锁车", 94);
               appContext.getClass();
               powerSaveLock.startIfEnabled(appContext);
            } else {
               // Clearing workerStarted before interrupting lets the worker see it should stop,
               // and nulling worker afterwards drops the reference so a later start makes a fresh
               // thread.
               PowerSaveLock.workerStarted = false;
               Thread thread = PowerSaveLock.worker;
               if (thread != null) thread.interrupt();

               PowerSaveLock.worker = null;
               appContext.getClass();
               // Parked cars are restored only after the worker is stopped, so it cannot act on
               // them in between.
               powerSaveLock.restoreParkedCars(appContext, "关闭开关");
               PowerSaveLock.updateState(powerSaveLock, false, false, false, null, 0, null, 126);
            }

            return Unit.INSTANCE;
         }
   }
}
