/*
 * Reports whether a named property equals true, ignoring case. The value is looked up through
 * PrivilegedPropertyRead code 0 first, then in the current thread's override map, then through
 * PrivilegedPropertyRead code 1, and the first non-null result wins.
 */
package unnamed;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.Security;
import java.util.Map;

public abstract class BooleanSystemProperty {
    /**
     * A per-thread map consulted only when the first privileged read returns null; each thread
     * sees only its own entries.
     */
    public static final ThreadLocal<Map<String, String>> localOverrides = new ThreadLocal<>();

    public static boolean isPropertyTrue(String str) {
        try {
            String strRun = (String) AccessController.doPrivileged((PrivilegedAction) () -> Security.getProperty(str));
            if (strRun == null) {
                Map<String, String> map = localOverrides.get();
                if (map == null || (strRun = map.get(str)) == null) {
                    strRun = (String) AccessController.doPrivileged((PrivilegedAction) () -> System.getProperty(str));
                }
            }
            // Only a four-letter value is tested, so values such as yes or 1 give false. A denied
            // read also returns false rather than throwing.
            if (strRun != null && strRun.length() == 4) {
                return (strRun.charAt(0) == 't' || strRun.charAt(0) == 'T') && (strRun.charAt(1) == 'r' || strRun.charAt(1) == 'R') && ((strRun.charAt(2) == 'u' || strRun.charAt(2) == 'U') && (strRun.charAt(3) == 'e' || strRun.charAt(3) == 'E'));
            }
            return false;
        } catch (AccessControlException unused) {
            return false;
        }
    }
}
