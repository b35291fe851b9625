/*
 * Controller variant for newer platform windows: hideBars passes the platform insets controller
 * held by the base class to InsetsControllerHelper.hide.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerApi30 extends InsetsControllerBase {
   public InsetsControllerApi30(Window window, InsetsHost host, byte marker) {
      super(window, host, marker);
   }

   @Override
   public final void hideBars() {
      // Assumes the base class stored a platform WindowInsetsController; any other object fails
      // the cast.
      WindowInsetsController controller = (WindowInsetsController)this.controller;
      InsetsControllerHelper.hide(controller);
   }
}
