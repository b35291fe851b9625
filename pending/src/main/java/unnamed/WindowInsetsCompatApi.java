/*
 * Thin subclass of WindowInsetsApi30 whose two constructors pass their arguments straight to the
 * superclass: one takes another instance, the other takes platform WindowInsets.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatApi extends WindowInsetsApi30 {
   public WindowInsetsCompatApi(WindowInsetsCompat insetsCompat, WindowInsetsCompatApi other) {
      super(insetsCompat, other);
   }

   public WindowInsetsCompatApi(WindowInsetsCompat insetsCompat, WindowInsets insets) {
      super(insetsCompat, insets);
   }
}
