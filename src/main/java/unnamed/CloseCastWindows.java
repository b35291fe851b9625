/*
 * Finishes the open cast video activity, then the passenger activity (moved out of
 * LocalDefaultsSupplier case 1; CarPlayWindowManager.closeWindows runs it on the main thread).
 */
package unnamed;

import android.app.Activity;

import cn.fenvedor.app.ui.cast.CarPlayPassengerActivity;
import cn.fenvedor.app.ui.cast.CarPlayVideoActivity;

import java.lang.ref.Reference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseCastWindows implements Function0 {
    @Override
    public final Object invoke() {
                // Finishes the video activity first, then the passenger activity; each step is
                // skipped when its static reference is null or its referent is gone, so this is
                // harmless when neither activity is open.
                Reference reference = CarPlayWindowManager.videoActivityRef;
                if (reference != null) {
                    Activity carPlayVideoActivity = (CarPlayVideoActivity) reference.get();
                    if (carPlayVideoActivity != null) {
                        carPlayVideoActivity.finish();
                    }
                }
                Reference reference2 = CarPlayWindowManager.passengerActivityRef;
                if (reference2 != null) {
                    Activity carPlayPassengerActivity = (CarPlayPassengerActivity) reference2.get();
                    if (carPlayPassengerActivity != null) {
                        carPlayPassengerActivity.finish();
                    }
                }
                return Unit.INSTANCE;
    }
}
