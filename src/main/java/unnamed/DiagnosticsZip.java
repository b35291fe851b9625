/*
 * The diagnostics attachment of a feedback (附带诊断日志): the app's log files under files/logs
 * (events.log, carplay.log and their rotated copies, written by AppLogger's file loggers) packed
 * into <dir>/diagnostics.zip. Returns null when there is no log to pack or the zip cannot be
 * written (logged), so the feedback then goes without it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class DiagnosticsZip {
    private DiagnosticsZip() {
    }

    public static File createDiagnosticsZip(Context context, File dir) {
        File[] logs = new File(context.getFilesDir(), "logs").listFiles(File::isFile);
        if (logs == null || logs.length == 0) {
            AppLogger.log("I", "反馈", "没有可附带的诊断日志", null);
            return null;
        }
        File zip = new File(dir, "diagnostics.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (File log : logs) {
                out.putNextEntry(new ZipEntry("logs/" + log.getName()));
                out.write(Files.readAllBytes(log.toPath()));
                out.closeEntry();
            }
        } catch (Throwable t) {
            AppLogger.log("W", "反馈", "诊断日志打包失败", t);
            zip.delete();
            return null;
        }
        return zip;
    }
}
