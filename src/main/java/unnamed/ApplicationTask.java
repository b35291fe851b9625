/*
 * Runnable that defers one of two application start-up actions to whatever thread runs it, chosen
 * by a type byte.
 */
package unnamed;

import cn.fenvedor.app.FenvedorApplication;

public final class ApplicationTask implements Runnable
{
    public final FenvedorApplication application;
    public final byte type;

    public ApplicationTask(FenvedorApplication application, byte type) {
        this.type = type;
        this.application = application;
    }

    @Override
    public final void run() {
        FenvedorApplication application = this.application;
        // Type 0 starts the energy tracker; every other value, not just 1, schedules the driving
        // assist start.
        switch (this.type) {
            case 0: {
                FenvedorApplication.startEnergyTracker(application);
                return;
            }
            default: {
                FenvedorApplication.scheduleDrivingAssistStart(application);
                return;
            }
        }
    }
}
