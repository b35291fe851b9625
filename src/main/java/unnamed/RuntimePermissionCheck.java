/*
 * The permission engine's check of one runtime permission (PermissionUtils builds it as
 * NameHolder kind 12, whose body is not in the first commit): given the app's Context, true while
 * the permission is not granted, as SpecialAccessCheck does for READ_LOGS.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function1;

public final class RuntimePermissionCheck implements Function1 {
    public final String name;

    public RuntimePermissionCheck(String name) {
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Context) obj).checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED;
    }
}
