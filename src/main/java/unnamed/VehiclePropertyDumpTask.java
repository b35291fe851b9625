/*
 * Reads the full vehicle HAL property dump through the local ADB channel (lshal debug of the
 * IVehicle HAL) and parses it (moved verbatim out of DeviceQueryTask's default case, where R8 had
 * merged it). read returns either the parsed PropertyEntryResult or a kotlin Result failure value
 * carrying the error, whose message is meant for the user.
 */
package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class VehiclePropertyDumpTask {
    private VehiclePropertyDumpTask() {
    }

    /** Blocking (up to 60 s): call it off the main thread. */
    public static Object read(Context context) {
        List filterLabels = PropertyViews.FILTER_LABELS;
        Object res;
        try {
            // Reads the vehicle property dump through the ADB channel. Every failure is
            // caught and wrapped as a Result failure, including the exceptions thrown here with
            // user-facing messages. The result is returned to the caller, so it
            // receives either parsed properties or the error in one value.
            AdbManager adb = AdbManager.getInstance(context);
            // An unconnected channel becomes an exception whose message says what to
            // check, and it reaches the user through the same failure path as any other error.
            if (!adb.ensureConnected()) {
                throw new IllegalStateException("ADB 通道未连接：请确认车机内置 adbd 可用（与权限自愈同一条通道）");
            }
            // The trailing marker shows the command ran to completion
            String output = adb.exec("lshal debug android.hardware.automotive.vehicle@2.0::IVehicle/default 2>&1; echo __NS_VPROPS_DONE__:$?",
                    60000L, "__NS_VPROPS_DONE__");
            // exec receives the command, 60000 ms as the limit named in the timeout
            // message, and the marker. 2>&1 folds error text into the same output, and
            // echo appends the marker with lshal's exit status after a colon. Null output
            // is reported as the 60-second timeout.
            if (output == null) {
                throw new IllegalStateException("执行 lshal 超时（60 秒）；可点「重新读取」再试一次");
            }
            // Output without "__NS_VPROPS_DONE__:" is treated as truncated and rejected as
            // a whole, instead of being parsed in part.
            if (!StringsKt.contains(output, "__NS_VPROPS_DONE__:", false)) {
                throw new IllegalStateException("命令没有返回完成标记：输出可能被截断（这条通道曾被其它命令占用）");
            }
            res = VehiclePropertyDump.parseDumpOutput(StringsKt.substringBefore(output, "__NS_VPROPS_DONE__", output));
        } catch (Throwable th) {
            res = ResultKt.createFailure(th);
        }
        return res;
    }

    /** The user-facing text of a failure value returned by read. */
    public static String failureText(Object outcome) {
        Throwable error = ((Result.Failure) outcome).exception;
        String message = error.getMessage();
        return message != null ? message : error.toString();
    }
}
