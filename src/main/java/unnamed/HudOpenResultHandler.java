/*
 * Frame callback of the HUD's camera session (moved out of TaggedHandler, kind 5): Opened posts
 * a size update to the presenter's main handler, OpenError logs a warning with its message, and
 * any other result is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class HudOpenResultHandler implements Transformer {
    public final HudPresenter presenter;

    public HudOpenResultHandler(HudPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object transform(Object value) {
        HudPresenter presenter = this.presenter;
        SizeSource result = (SizeSource) value;
        result.getClass();

        if (result instanceof Opened) {
            presenter.mainHandler.post(new HudSizeUpdate(presenter, (Opened) result));
        } else if (result instanceof OpenError) {
            OpenError error = (OpenError) result;
            AppLogger.log("W", "驾驶辅助HUD", "HUD 这一路打开失败：" + error.message, null);
        }

        return Unit.INSTANCE;
    }
}
