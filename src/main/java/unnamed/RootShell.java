/*
 * Runs shell commands as root through su, for the few jobs that need more than the app's ADB
 * channel gives (the root probe on the debug page, the last-resort hotspot stop). available,
 * probed and lastMessage hold the root probe's outcome for the page that shows it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public final class RootShell {
    public static final RootShell INSTANCE = new RootShell();

    /** The root probe has run at least once. */
    public static volatile boolean probed;
    /** The last root probe got a root shell. */
    public static volatile boolean available;
    /** Why root is not available after the last probe, or "" when it is. */
    public static volatile String lastMessage = "";

    private RootShell() {
    }

    /**
     * Runs command with `su -c` and returns what it printed (standard output and error together),
     * or null when su cannot be started, the command does not finish within timeoutMs (it is then
     * killed), or reading its output fails.
     */
    public final String runRootCommand(long timeoutMs, String command) {
        Process process;
        try {
            process = new ProcessBuilder("su", "-c", command).redirectErrorStream(true).start();
        } catch (Throwable e) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Thread reader = new Thread(() -> {
                try (InputStream in = process.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        synchronized (out) {
                            out.write(buffer, 0, n);
                        }
                    }
                } catch (Throwable ignored) {
                }
            }, "root-shell-output");
            reader.setDaemon(true);
            reader.start();
            if (!process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
                process.destroyForcibly();
                return null;
            }
            reader.join(1000L);
            synchronized (out) {
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            return null;
        } catch (Throwable e) {
            process.destroyForcibly();
            return null;
        }
    }
}
