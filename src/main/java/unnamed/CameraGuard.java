/*
 * Holds the static state shared by camera-occupation handling: flags, a timestamp, a fixed package
 * list, this app's package name, and a copy-on-write list of suppressed packages. reportOccupants
 * splits a list of package names using PackageUtils.isExternalPackage with selfPackage and writes
 * a single warning line. restoreSuppressedPackages, when cameraOwner is set, drains the suppressed
 * list, blanks its stored copy and passes the drained names with cameraOwner to a background
 * daemon thread.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

/**
 * 相机被占用时的记录与恢复：把占用者写入日志，并在后台线程里恢复被压制的包。
 */
public abstract class CameraGuard {
    /** 恢复被压制的包时交给后台任务的对象；为 null 时不做恢复。 */
    public static CarPlayCast cameraOwner;

    public static volatile boolean preempting = false;

    public static long preemptedAt = 0L;

    public static volatile boolean restoring = false;

    /** 全景影像相关的包名。 */
    public static final List<String> protectedPackages = CollectionsKt.listOf(new String[]{"com.hozonauto.panoramic", "com.hozonauto.panoramic.avm"});

    public static String selfPackage = "";

    /** 被压制的包名；恢复时整份取出并清空。 */
    public static final CopyOnWriteArrayList suppressedPackages = new CopyOnWriteArrayList();

    /** 把相机占用者按「受保护」和「可压制」分组写一行 W 日志；没有占用者时另写一行。 */
    public static void reportOccupants(List list) {
        if (list.isEmpty()) {
            AppLogger.log("W", "相机抢占", "相机被占用，但 dumpsys 里查不到占用者（相机服务可能已处于异常态）", null);
            return;
        }
        ArrayList protectedOccupants = new ArrayList();
        for (Object pkg : list) {
            List prefixes = PackageUtils.systemPrefixes;
            // A package that is not external to selfPackage goes in the protected group; the
            // second loop collects the external ones, so the list is walked twice.
            if (!PackageUtils.isExternalPackage((String) pkg, selfPackage)) {
                protectedOccupants.add(pkg);
            }
        }
        ArrayList suppressibleOccupants = new ArrayList();
        for (Object pkg : list) {
            List prefixes = PackageUtils.systemPrefixes;
            if (PackageUtils.isExternalPackage((String) pkg, selfPackage)) {
                suppressibleOccupants.add(pkg);
            }
        }
        String refreshAfterDelayJoin = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
        // An empty group is replaced by the single entry "无", so neither slot in the log line is
        // ever blank.
        String refreshAfterDelayJoin2 = CollectionsKt.joinToString(protectedOccupants.isEmpty() ? CollectionsKt.listOf("无") : protectedOccupants, ", ", "", "", -1, "...", null);
        String refreshAfterDelayJoin3 = CollectionsKt.joinToString(suppressibleOccupants.isEmpty() ? CollectionsKt.listOf("无") : suppressibleOccupants, ", ", "", "", -1, "...", null);
        AppLogger.log("W", "相机抢占", "相机被占用，占用者=" + refreshAfterDelayJoin + "（受保护=" + refreshAfterDelayJoin2 + "；可压制=" + refreshAfterDelayJoin3 + "）", null);
    }

    /**
     * 有被压制的包时：取出并清空名单，清掉存储里的名单，再在守护线程里恢复这些包。
     */
    public static void restoreSuppressedPackages(Context context) {
        context.getClass();
        CarPlayCast carPlayCast = cameraOwner;
        if (carPlayCast != null) {
            CopyOnWriteArrayList copyOnWriteArrayList = suppressedPackages;
            if (!copyOnWriteArrayList.isEmpty()) {
                // Copying before clearing gives the background task a list that later changes to
                // the shared one do not touch.
                List listNToList = CollectionsKt.toList(copyOnWriteArrayList);
                copyOnWriteArrayList.clear();
                // Blanks the stored name list under camera_guard / suppressed_packages so the
                // drained names are not loaded again.
                ConfigStore2.getInstance(context).putString("camera_guard", "suppressed_packages", "");
                Thread thread = new Thread(new CameraRestoreTask(listNToList, carPlayCast), "fenvedor-camera-preempt-restore");
                // As a daemon thread it does not keep the JVM alive on its own.
                thread.setDaemon(true);
                thread.start();
            }
        }
    }
}
