/*
 * Runnable that acts on a held ComponentActivity according to kind. Kind 0 passes the activity to
 * the static ComponentActivity.e. Any other kind reads the static field e and calls
 * invalidateMenu().
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {
    public final byte kind;
    public final ComponentActivity activity;

    public ActivityRunnable(ComponentActivity componentActivity, byte b) {
        this.kind = b;
        this.activity = componentActivity;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (b) {
            case 0:
                ComponentActivity.e(componentActivity);
                return;
            default:
                int i = ComponentActivity.e;
                componentActivity.invalidateMenu();
                return;
        }
    }
}
