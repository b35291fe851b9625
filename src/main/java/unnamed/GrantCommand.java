/*
 * The permission engine's grant commands for the special accesses (TaskDispatcher3 cases 12 to 19,
 * moved here verbatim): given the package name and the user id, each kind builds the shell command
 * that grants one access over the ADB channel. 12 background running, 13 screen capture
 * (PROJECT_MEDIA), 14 battery whitelist (deviceidle, no user), 15 READ_LOGS, 16
 * MEDIA_CONTENT_CONTROL, 17 usage stats, 18 drawing over other apps, 19 writing system settings.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class GrantCommand implements Function2 {
    public final byte type;

    public GrantCommand(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (type) {
            case 12: {
                String str = (String) obj;
                // Unboxing a null Integer here throws NullPointerException; the same holds for
                // each command case below.
                int intValue = (Integer) obj2;
                str.getClass();
                // Builds two appops set commands joined by &&, one for RUN_IN_BACKGROUND and one
                // for RUN_ANY_IN_BACKGROUND. Both use the same user argument and package string.
                return String.join("", String.join("", "appops set ", PermissionUtils.userArg(intValue), str, " RUN_IN_BACKGROUND allow && appops set ", PermissionUtils.userArg(intValue)), str, " RUN_ANY_IN_BACKGROUND allow");
            }
            case 13: {
                String str2 = (String) obj;
                int intValue2 = (Integer) obj2;
                str2.getClass();
                return String.join("", "appops set ", PermissionUtils.userArg(intValue2), str2, " PROJECT_MEDIA allow");
            }
            case 14: {
                String string = (String) obj;
                ((Integer) obj2).intValue();
                string.getClass();
                // This command carries no user argument; for "com.example.app" the result is
                // "dumpsys deviceidle whitelist +com.example.app".
                return "dumpsys deviceidle whitelist +" + string;
            }
            case 15: {
                String str4 = (String) obj;
                int intValue4 = (Integer) obj2;
                str4.getClass();
                return String.join("", "pm grant ", PermissionUtils.userArg(intValue4), str4, " android.permission.READ_LOGS");
            }
            case 16: {
                String str3 = (String) obj;
                int intValue5 = (Integer) obj2;
                str3.getClass();
                return String.join("", "pm grant ", PermissionUtils.userArg(intValue5), str3, " android.permission.MEDIA_CONTENT_CONTROL");
            }
            case 17: {
                String str5 = (String) obj;
                int intValue6 = (Integer) obj2;
                str5.getClass();
                return String.join("", "appops set ", PermissionUtils.userArg(intValue6), str5, " GET_USAGE_STATS allow");
            }
            case 18: {
                String str6 = (String) obj;
                int intValue7 = (Integer) obj2;
                str6.getClass();
                return String.join("", "appops set ", PermissionUtils.userArg(intValue7), str6, " SYSTEM_ALERT_WINDOW allow");
            }
            case 19: {
                String str7 = (String) obj;
                int intValue8 = (Integer) obj2;
                str7.getClass();
                return String.join("", "appops set ", PermissionUtils.userArg(intValue8), str7, " WRITE_SETTINGS allow");
            }
            default:
                throw new IllegalArgumentException("GrantCommand " + type);
        }
    }
}
