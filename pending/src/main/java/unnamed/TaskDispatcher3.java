/*
 * Bundles many small two-argument callbacks into one Function2, with the behaviour picked by the
 * type byte fixed at construction. Each call to apply casts both arguments to whatever that case
 * expects. It then does one of four things: renders a composable section, builds a shell command
 * string, reads a scroll position into a list, or compares two values. Cases that only cause
 * effects return Unit; the others return the computed value.
 */
package unnamed;

import java.util.Map;

public final class TaskDispatcher3 implements Function2 {
    public final byte type;

    public TaskDispatcher3(byte type) {
        this.type = type;
    }

    public TaskDispatcher3(int i, byte type) {
        this(type);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Every case casts obj and obj2 on its own, so the caller must pass the argument types
        // that match the type byte; a mismatch throws ClassCastException.
        switch (type) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked through getClass, and its value is
                // ignored; the section always receives AppUtils.interleaveBits(1).
                AssistSettingsScreens.checkSupportedSection(composer, AppUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AssistSettingsScreens.checkSupportedSection(composer, AppUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AssistSettingsScreens.laneChangeSection(composer, AppUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AssistSettingsScreens.blindSpotSection(composer, AppUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AssistSettingsScreens.spacer(composer, AppUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 5: {
                String str = (String) obj;
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                // Only the key privacy/error_log has any effect. Boolean.parseBoolean yields true
                // only for "true", ignoring case, so a value such as "1" or "yes" switches the
                // static errorLogEnabled flag off.
                if (str.equals("privacy/error_log")) {
                    ErrorReportManager.errorLogEnabled = Boolean.parseBoolean(str2);
                }
                return Unit.INSTANCE;
            }
            case 6:
                return Intrinsics.areEqual(obj, obj2);
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other section cases, this one passes interleaveBits(7) rather than
                // interleaveBits(1).
                ScreenBridgeUi.renderSection(composer, AppUtils.interleaveBits(7));
                return Unit.INSTANCE;
            }
            case 8: {
                GridItemSpanScope scope = (GridItemSpanScope) obj;
                ((Integer) obj2).getClass();
                // Every grid item gets a span of 1, whatever the scope or index.
                return new GridItemSpan(1L);
            }
            case 9: {
                AudioFile audioFile = (AudioFile) obj;
                Integer[] integers = new Integer[2];
                IntRange2 range = (IntRange2) obj2;
                // Produces an [index, offset] pair; with index 3 and offset 40 the returned list
                // is [3, 40]. Case 10 builds the same shape from CameraData.
                integers[0] = range.scrollPosition.index.getIntValue();
                integers[1] = range.scrollPosition.scrollOffset.getIntValue();
                return SharedHelpers.listOf(integers);
            }
            case 10: {
                AudioFile audioFile = (AudioFile) obj;
                Integer[] integers = new Integer[2];
                CameraData cameraData = (CameraData) obj2;
                integers[0] = cameraData.getFirstVisibleItemIndex();
                integers[1] = cameraData.getFirstVisibleItemScrollOffset();
                return SharedHelpers.listOf(integers);
            }
            case 11: {
                AudioFile audioFile = (AudioFile) obj;
                // performSave runs on every call, and an empty result comes back as null, so
                // callers see null rather than an empty map when nothing was saved.
                Map map = ((CachingSaveableRegistry) obj2).performSave();
                byte target = 1;
                if (map.isEmpty()) {
                    target = 0;
                }
                return target != 0 ? map : null;
            }
            case 12: {
                String str = (String) obj;
                // Unboxing a null Integer here throws NullPointerException; the same holds for
                // each command case below.
                int intValue = (Integer) obj2;
                str.getClass();
                // Builds two appops set commands joined by &&, one for RUN_IN_BACKGROUND and one
                // for RUN_ANY_IN_BACKGROUND. Both use the same user argument and package string.
                return StringConcat.finish(MessageFormatter.builderOf("appops set ", PermissionUtils.userArg(intValue), str, " RUN_IN_BACKGROUND allow && appops set ", PermissionUtils.userArg(intValue)), str, " RUN_ANY_IN_BACKGROUND allow");
            }
            case 13: {
                String str2 = (String) obj;
                int intValue2 = (Integer) obj2;
                str2.getClass();
                return StringConcat.of("appops set ", PermissionUtils.userArg(intValue2), str2, " PROJECT_MEDIA allow");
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
                return StringConcat.of("pm grant ", PermissionUtils.userArg(intValue4), str4, " android.permission.READ_LOGS");
            }
            case 16: {
                String str3 = (String) obj;
                int intValue5 = (Integer) obj2;
                str3.getClass();
                return StringConcat.of("pm grant ", PermissionUtils.userArg(intValue5), str3, " android.permission.MEDIA_CONTENT_CONTROL");
            }
            case 17: {
                String str5 = (String) obj;
                int intValue6 = (Integer) obj2;
                str5.getClass();
                return StringConcat.of("appops set ", PermissionUtils.userArg(intValue6), str5, " GET_USAGE_STATS allow");
            }
            case 18: {
                String str6 = (String) obj;
                int intValue7 = (Integer) obj2;
                str6.getClass();
                return StringConcat.of("appops set ", PermissionUtils.userArg(intValue7), str6, " SYSTEM_ALERT_WINDOW allow");
            }
            case 19: {
                String str7 = (String) obj;
                int intValue8 = (Integer) obj2;
                str7.getClass();
                return StringConcat.of("appops set ", PermissionUtils.userArg(intValue8), str7, " WRITE_SETTINGS allow");
            }
            case 20:
                // Cases 20 to 23 each call one IndexedSource accessor, with obj2 unboxed as the
                // index.
                return ((IndexedSource) obj).itemAt((Integer) obj2);
            case 21:
                return ((IndexedSource) obj).keyAt((Integer) obj2);
            case 22:
                return ((IndexedSource) obj).valueAt((Integer) obj2);
            case 23:
                return ((IndexedSource) obj).labelAt((Integer) obj2);
            case 24: {
                BoundValue boundValue = (BoundValue) obj2;
                boundValue.getClass();
                // Compares obj with the value held inside obj2; a null obj2 throws at getClass.
                return Intrinsics.areEqual(obj, boundValue.value);
            }
            case 25: {
                BoundValue boundValue = (BoundValue) obj2;
                boundValue.getClass();
                return Intrinsics.areEqual(obj, boundValue.value);
            }
            case 26:
                return Intrinsics.areEqual(obj, obj2);
            case 27:
                return Intrinsics.areEqual(obj, obj2);
            case 28:
                return Intrinsics.areEqual(obj, obj2);
            // Types 26 to 28 and every unlisted byte, negatives included, return
            // Intrinsics.areEqual, which treats two nulls as equal.
            default:
                return Intrinsics.areEqual(obj, obj2);
        }
    }
}
