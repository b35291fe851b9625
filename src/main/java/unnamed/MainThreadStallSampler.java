/*
 * The main-thread watchdog's sampling loop: once a second, while VehicleAssistService.anrWatchdogActive
 * holds and the watchdog switch reads on, it takes the main thread's stack when the message being
 * dispatched has run for 5 s or more (BackgroundTask's default kind delegates here).
 */
package unnamed;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class MainThreadStallSampler implements Runnable {
    // The switch (Function0 returning Boolean), read before each sample.
    public final Object first;
    // The TimestampPair: first = when the current main-thread message started, second = the start
    // already sampled.
    public final Object second;
    // The ValueBox that receives the main thread's stack.
    public final Object third;
    // The main thread.
    public final Object fourth;

    public MainThreadStallSampler(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run() {
        Function0 source = (Function0) this.first;
        TimestampPair stamps = (TimestampPair) this.second;
        ValueBox box = (ValueBox) this.third;
        Thread thread = (Thread) this.fourth;
        // Polls once per second while the flag is set. An interrupt during the sleep ends
        // the task at once, and the flag is checked again after the sleep so clearing it
        // mid-sleep stops before another sample.
        while (VehicleAssistService.anrWatchdogActive) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
            if (!VehicleAssistService.anrWatchdogActive) {
                break;
            }
            if (((Boolean) source.invoke()).booleanValue()) {
                long nowMs = SystemClock.uptimeMillis();
                // take the thread's stack once per stamp that is at least 5 s old
                if (stamps.first < 0 || stamps.second >= 0 ||
                        nowMs - stamps.first < 5000) {
                    continue;
                }
                // Example: firstStamp 10000 and now 15200 gives 5200 ms, so the stack is
                // stored and secondStamp becomes 10000; at now 14000 the check skips. No
                // further sample is taken until firstStamp is non-negative and secondStamp
                // is negative again.
                stamps.second = stamps.first;
                box.value = thread.getStackTrace();
            }
        }
        return;
    }
}
