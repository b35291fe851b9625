/*
 * Camera preemption controller. Everything goes through the ADB shell, since only the shell user
 * may change another app's app-ops or the camera service's view of a UID: suppress sets a
 * package's CAMERA app-op to ignore (the camera service then cuts off that client and refuses it
 * new opens), restore sets it back to allow, getCameraClients and queryCameraOwner read the
 * active clients from dumpsys media.camera, and isCameraUidActive asks the camera service to treat
 * this app's UID as active so a background open is not refused. A command that gets no answer or
 * ends with a non-zero exit code throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 相机抢占执行器：经 ADB shell 压制/恢复其它应用的相机权限，并查询相机占用者。
 */
public final class CarPlayCast {
    /** One active client line of dumpsys media.camera: "(Camera ID: 0, ..., Client Package Name: pkg, ...". */
    private static final Pattern CLIENT_LINE = Pattern.compile("Camera ID: ([^,\\s]+),.*?Client Package Name: ([^,\\s)]+)");

    public final Context appContext;

    public CarPlayCast(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** 压制：把该应用的相机权限设为 ignore。 */
    public final void suppress(String packageName) {
        run("appops set " + userArg() + packageName + " CAMERA ignore", 8000L);
    }

    /** 恢复：把该应用的相机权限设回 allow。 */
    public final void restore(String packageName) {
        run("appops set " + userArg() + packageName + " CAMERA allow", 8000L);
    }

    /** Packages of the camera service's active clients, each once, in dump order. */
    public final List<String> getCameraClients() {
        ArrayList<String> packages = new ArrayList<>();
        for (String pkg : activeClients().values()) {
            if (!packages.contains(pkg)) {
                packages.add(pkg);
            }
        }
        return packages;
    }

    /** Camera id to client package for each of cameraIds that has an active client. */
    public final Map<String, String> queryCameraOwner(Set<String> cameraIds) {
        LinkedHashMap<String, String> owners = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : activeClients().entrySet()) {
            if (cameraIds.contains(entry.getKey())) {
                owners.put(entry.getKey(), entry.getValue());
            }
        }
        return owners;
    }

    /** Marks this app's UID active in the camera service; true when the command succeeded. */
    public final boolean isCameraUidActive() {
        int user = Process.myUid() / 100000;
        String output = run("cmd media.camera set-uid-state " + this.appContext.getPackageName() + " active" + (user == 0 ? "" : " --user " + user), 8000L);
        return !output.contains("Error") && !output.contains("Exception");
    }

    /** "--user N " for a secondary user (the packages are looked up in this app's user), else "". */
    private static String userArg() {
        int user = Process.myUid() / 100000;
        return user == 0 ? "" : "--user " + user + " ";
    }

    private Map<String, String> activeClients() {
        String dump = run("dumpsys media.camera", 15000L);
        LinkedHashMap<String, String> clients = new LinkedHashMap<>();
        Matcher matcher = CLIENT_LINE.matcher(dump);
        while (matcher.find()) {
            clients.put(matcher.group(1), matcher.group(2));
        }
        return clients;
    }

    /** Runs one shell command and gives its output; throws when there is no answer or it failed. */
    private String run(String command, long timeoutMs) {
        String marker = "NS_CAM_" + Long.toHexString(System.nanoTime());
        String output = AdbManager.getInstance(this.appContext).exec(command + " 2>&1; echo " + marker + ":$?", timeoutMs, marker);
        if (output == null) {
            throw new IllegalStateException("ADB 通道无响应：" + command);
        }
        int at = output.indexOf(marker);
        String text = at >= 0 ? output.substring(0, at) : output;
        String status = at >= 0 ? output.substring(at + marker.length()).trim() : "";
        if (!status.equals(":0")) {
            throw new IllegalStateException("命令失败（" + status + "）：" + command + " → " + text.trim());
        }
        return text;
    }
}
