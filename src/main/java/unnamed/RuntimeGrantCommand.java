/*
 * The permission engine's grant command for one runtime permission (ControlAction kind 10, moved
 * here verbatim): given the package name and the user id, "pm grant [--user N ]<package>
 * <permission>".
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RuntimeGrantCommand implements Function2 {
   public final String label;

   public RuntimeGrantCommand(String label) {
      this.label = label;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      String label2 = label;
      // Kind 10 returns a String instead of Unit.INSTANCE: "pm grant ",
      // PermissionUtils.userArg(userId), packageName, a space and label, joined by
      // concat5; a null packageName throws at getClass.
      String packageName = (String)o;
      int userId = (Integer)o1;
      packageName.getClass();
      return String.join("", "pm grant ", PermissionUtils.userArg(userId), packageName, " ", label2);
   }
}
