/*
 * Suspends and resumes ScreensaverActivity.collectDisplayState: each resume stores the delivered
 * value in result, flags labelState, and re-enters that method with this same object so it can
 * continue from the state it saved here.
 */
package unnamed;

import cn.fenvedor.app.ui.screensaver.ScreensaverActivity;

public final class ScreensaverContinuation extends BaseContinuation {
    public final ScreensaverActivity activity;
    public Object result;
    public int labelState;
    public ScreensaverActivity screensaver;

    public ScreensaverContinuation(ScreensaverActivity screensaverActivity, BaseContinuation completion) {
        super(completion);
        this.activity = screensaverActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as resumed
        this.labelState |= Integer.MIN_VALUE;
        int noDisplayId = ScreensaverActivity.NO_DISPLAY_ID;
        return activity.collectDisplayState(this);
    }
}
