/*
 * Enum of three display placements, each with a short label and a longer hint for the UI;
 * getEntries returns entries built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisplayMode {
   MainFull("主驾全屏", "铺满整块主驾屏，画面最大"), MainWindowed("主驾分屏", "只占应用窗口，可以和车机其它界面同屏"), Passenger("副驾屏", "在副驾屏上显示，主驾保持车机界面");

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String label;
   private final String hint;

   private DisplayMode(String label, String hint) {
      this.label = label;
      this.hint = hint;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public final String getHint() {
      return this.hint;
   }

   public final String getLabel() {
      return this.label;
   }
}
