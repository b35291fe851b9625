/*
 * Runs one of eight short probes, chosen by kind, and returns the probe's result as the
 * coroutine's value. apply casts its arguments to a scope and a continuation. It asks create for a
 * fresh instance with the same kind, then runs invokeSuspend on that instance with Unit as the
 * resume value. Depending on kind, the probes read the choreographer, vehicle speed, live drive
 * readings, the local IP address or a default focus configuration, render a QR bitmap, or time DNS
 * lookup and TCP connect for up to two hosts. Instances share no state beyond the kind each one
 * carries.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;

public final class ProbeLambda extends SuspendLambda implements Function2 {
    /**
     * Values 0 to 6 each have their own body. Any other value runs the default body, and create
     * copies such a value as 7.
     */
    public final byte kind;

    /**
     * value goes to SuspendLambda unchanged, and create always passes 2.
     */
    public ProbeLambda(int value, StateSink stateSink, byte b) {
        super(value, stateSink);
        this.kind = b;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        byte value = this.kind;
        Unit rv = Unit.INSTANCE;
        CoroutineScope q = (CoroutineScope) p1;
        StateSink q2 = (StateSink) p2;
        // All branches are identical because the copy from create keeps this kind, so its
        // invokeSuspend dispatches to the same probe.
        switch (value) {
            case 0:
                return ((ProbeLambda) create(q2, q)).invokeSuspend(rv);
            case 1:
                return ((ProbeLambda) create(q2, q)).invokeSuspend(rv);
            case 2:
                return ((ProbeLambda) create(q2, q)).invokeSuspend(rv);
            case 3:
                return ((ProbeLambda) create(q2, q)).invokeSuspend(rv);
            case 4:
                return ((ProbeLambda) create(q2, q)).invokeSuspend(rv);
            case 5:
                return ((ProbeLambda) create(q2, q)).invokeSuspend(rv);
            case 6:
                return ((ProbeLambda) create(q2, q)).invokeSuspend(rv);
            default:
                return ((ProbeLambda) create(q2, q)).invokeSuspend(rv);
        }
    }

    /**
     * Binds the new instance to continuation q with the same kind. obj, the scope, is not stored,
     * so no probe body can reach it.
     */
    @Override
    public final StateSink create(StateSink q, Object obj) {
        switch (this.kind) {
            case 0:
                return new ProbeLambda(2, q, (byte) 0);
           case 1:
                return new ProbeLambda(2, q, (byte) 1);
            case 2:
                return new ProbeLambda(2, q, (byte) 2);
           case 3:
                return new ProbeLambda(2, q, (byte) 3);
            case 4:
                return new ProbeLambda(2, q, (byte) 4);
            case 5:
                return new ProbeLambda(2, q, (byte) 5);
            case 6:
                return new ProbeLambda(2, q, (byte) 6);
            default:
                return new ProbeLambda(2, q, (byte) 7);
        }
    }

    /**
     * Every branch checks the resume value p1 with Errors.throwOnFailure first, then computes its
     * result directly, with no suspension point in between.
     */
    @Override
    public final Object invokeSuspend(Object p1) {
        byte value = this.kind;
        switch (value) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(p1);
                // Choreographer.getInstance is per thread and needs a Looper on the calling
                // thread, so the result depends on the dispatcher that runs this coroutine.
                return Choreographer.getInstance();
            case 1:
               CoroutineSingletons coroutineSingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(p1);
                // Kinds 1 and 5 run the same body.
                return VehicleConfigReader.getSpeed();
            case 2:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(p1);
                // Encodes a fixed address string into a QR bitmap, with 512 passed as the size
                // argument.
                return PolicyTag.createQrBitmap("https://vehicle-platform.example", 512);
            case 3:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(p1);
                DriveLiveReading result;
                // Outside a real vehicle the result is a default-constructed DriveLiveReading, and
                // no sampling happens.
                if (!VehicleDashboardComponents.isRealVehicle()) {
                    result = new DriveLiveReading();
                } else {
                    VehicleStateSampler vdc = VehicleStateSampler.INSTANCE;
                    PowerSignals dashData = VehicleStateSampler.refreshSampling();
                    if (dashData != null) {
                        // Speed comes from the cached snapshot, not from dashData, and 300L is
                        // passed through to getCachedSnapshot. A missing snapshot or a null value
                        // gives the unset float.
                        CachedValue cachedValue = VehicleStateSampler.getCachedSnapshot(300L);
                        Float speedKmh = cachedValue == null ? null : cachedValue.value;
                        Float speed = speedKmh == null
                                ? FeedbackUtilsKt.getUnsetFloat()
                                : speedKmh;
                        result = new DriveLiveReading(speed, dashData.motorRpm, dashData.batteryVoltage, dashData.batteryCurrent, dashData.accelPct);
                    } else {
                        // When sampling returns null, each value is read separately with explicit
                        // bounds: rpm 0 to 20000, voltage 0 to 1000, current -1000 to 1000. Speed
                        // stays unset in this branch.
                        Float speed2 = FeedbackUtilsKt.getUnsetFloat();
                        Float motorRpm = FeedbackUtilsKt.getFloatInRange(0.0f, 20000.0f, 559941218);
                        Float batteryVoltage = FeedbackUtilsKt.getFloatInRange(0.0f, 1000.0f, 559941219);
                        Float batteryCurrent = FeedbackUtilsKt.getFloatInRange(-1000.0f, 1000.0f, 559941220);
                        Integer isElectric = FeedbackUtilsKt.getIntInRange(557846390, 1);
                        // Acceleration is read only when the flag read with bound 1 is exactly 1.
                        // A null or 0 flag leaves accelPct null.
                        boolean z = isElectric != null && isElectric.intValue() == 1;
                        Integer accelPct = z ? FeedbackUtilsKt.getIntInRange(557846389, 100) : null;
                        result = new DriveLiveReading(speed2, motorRpm, batteryVoltage, batteryCurrent, accelPct);
                    }
                }
                return result;
            case 4:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(p1);
                DeviceState deviceState = DeviceState.CURRENT;
                // With no current device state there is no endpoint, so only the fixed public host
                // is probed.
                String endpoint = deviceState != null
                        ? deviceState.getConfig().endpoint
                        : null;
                String extractedHost;
                if (endpoint == null || StringUtils2.isBlank(endpoint)) {
                    extractedHost = null;
                } else {
                    Object hostResult;
                    try {
                        // The endpoint is normalized before parsing. A parse error is caught as
                        // Failure, and a missing or blank host becomes null, so any bad endpoint
                        // simply adds no platform target.
                        String host = new URI(StringUtils2.normalize(endpoint).toString()).getHost();
                        hostResult = (host == null || StringUtils2.isBlank(host)) ? null : host;
                    } catch (Throwable th) {
                        hostResult = new Failure(th);
                    }
                    extractedHost = (String) (hostResult instanceof Failure ? null : hostResult);
                }
                NamedHost namedHost = extractedHost == null ? null : new NamedHost("车联网平台", extractedHost);
                // Result order follows this list: the fixed public host first, then the platform
                // host when one was extracted.
                ArrayList plus = CollectionUtils.concat(
                        SharedHelpers.singletonListOf(new NamedHost("互联网（百度）", "www.baidu.com")),
                        SharedHelpers.listOfNullable(namedHost));
                ArrayList results = new ArrayList
                        (CollectionCopiesKt.listSize(plus));
                for (Object item : plus) {
                    NamedHost entry = (NamedHost) item;
                    String host = entry.host;
                    long startMs = SystemClock.elapsedRealtime();
                    Object resolved;
                    try {
                        resolved = InetAddress.getByName(host);
                    } catch (Throwable th2) {
                        resolved = new Failure(th2);
                    }
                    if (resolved instanceof Failure) {
                        resolved = null;
                    }
                    InetAddress inetAddress = (InetAddress) resolved;
                    // Only a successful lookup is timed. For example, a start of 1000 ms and a
                    // finish of 1045 ms give dnsMs 45.
                    Long dnsMs = inetAddress == null ? null : Long.valueOf(SystemClock.elapsedRealtime() - startMs);
                    TargetPing tp;
                    if (inetAddress == null) {
                        String label = entry.label;
                        String ip = entry.host;
                        // Any Throwable from getByName yields a ping with no timings or address
                        // plus the DNS failure text, and no connect is attempted.
                        tp = new TargetPing(label, ip, null, null, null, "域名解析失败");
                    } else {
                        String ip2 = inetAddress.getHostAddress();
                        Long connectMs;
                        try {
                            // Connecting to the resolved address literal keeps a second name
                            // lookup out of the timed interval. The host name is used only when
                            // getHostAddress returned null.
                            String target = ip2 != null ? ip2 : host;
                            long tcpStartMs = SystemClock.elapsedRealtime();
                            Socket socket = new Socket();
                            try {
                                // Uses port 443 with a 2000 ms connect timeout.
                                socket.connect(new InetSocketAddress(target, 443), 2000);
                            } catch (Throwable connectError) {
                                // close the socket, keeping the connect failure as the primary error
                                ComposeRenderKt.closeWithSuppressed(socket, connectError);
                                throw connectError;
                            }
                            // close sits inside the outer try, so an exception while closing also
                            // leaves connectMs null.
                            socket.close();
                            connectMs = Long.valueOf(SystemClock.elapsedRealtime() - tcpStartMs);
                        } catch (Throwable th3) {
                            connectMs = null;
                        }
                        String label2 = entry.label;
                        String host3 = entry.host;
                        String resolvedAddress = inetAddress.getHostAddress();
                        // The message is set only when connect failed. A reachable host gets a
                        // null message along with its dnsMs, address and connectMs.
                        String str = connectMs == null ? "连不上" : null;
                        tp = new TargetPing(label2, host3, dnsMs, resolvedAddress, connectMs, str);
                    }
                    results.add(tp);
                }
                // Holds one TargetPing per target, in target order, whether or not its probes
                // succeeded.
                return results;
            case 5:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(p1);
                return VehicleConfigReader.getSpeed();
            case 6:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(p1);
                return NetworkUtils.getLocalIpAddress();
            default:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(p1);
                return FocusSearchHelper.getDefaultConfig();
        }
    }
}
