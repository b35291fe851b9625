/*
 * Maps a ScopeHandle to a new ControllerBinding on the held session. The argument is only
 * null-checked through getClass; variant 0 yields binding variant 0, and every other value yields
 * 1.
 */
package unnamed;

/**
 * 为 [CameraSession] 创建 [ControllerBinding]；变体号原样传给绑定对象（0 或 1）。
 */
public final class DataSourceMapper implements Transformer {

    public final byte variant;
    public final CameraSession controller;

    public DataSourceMapper(CameraSession session, byte variant) {
        this.variant = variant;
        this.controller = session;
    }

    @Override
    public final Object transform(Object obj) {
        switch (variant) {
            case 0: {
                ((ScopeHandle) obj).getClass();
                return new ControllerBinding(controller, (byte) 0);
            }
            default: {
                ((ScopeHandle) obj).getClass();
                return new ControllerBinding(controller, (byte) 1);
            }
        }
    }
}
