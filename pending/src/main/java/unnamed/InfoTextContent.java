package unnamed;

import java.util.List;

/**
 * 屏保设置项信息文本的渲染 lambda。
 */
public final class InfoTextContent implements BinaryFunction {
    public final byte kind;
    public final ScreensaverSettings state;
    public final Callback4 resources;

    public InfoTextContent(ScreensaverSettings state, Callback4 resources, byte kind) {
        this.kind = kind;
        this.state = state;
        this.resources = resources;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                RenderComposerImpl composer = (RenderComposerImpl) p1;
                int changed = (Integer) p2;
                boolean shouldRender = (changed & 3) != 2;
                if (composer.shouldRender(changed & 1, shouldRender)) {
                    List playlist = state.playlist;
                    String text = !playlist.isEmpty() ? TextFormat.formatCount("", playlist.size()) : "";
                    ComposeRenderKt.renderText(text, playlist.isEmpty() ? resources.secondary : resources.primary, false, false, composer, 0, 12);
                } else {
                    composer.skipCurrentGroup();
                }

                return UnitResult.INSTANCE;
            }
            case 1: {
                RenderComposerImpl composer = (RenderComposerImpl) p1;
                int changed = (Integer) p2;
                boolean shouldRender = (changed & 3) != 2;
                if (composer.shouldRender(changed & 1, shouldRender)) {
                    List options = ScreensaverSettings.idleTimeoutOptionsMs;
                    ComposeRenderKt.renderText(MathUtils.scaleModeLabel(state.displayMode), resources.primary, false, false, composer, 0, 12);
                } else {
                    composer.skipCurrentGroup();
                }

                return UnitResult.INSTANCE;
            }
            case 2: {
                RenderComposerImpl composer = (RenderComposerImpl) p1;
                int changed = (Integer) p2;
                boolean shouldRender = (changed & 3) != 2;
                if (composer.shouldRender(changed & 1, shouldRender)) {
                    String text;
                    if (state.enabled) {
                        List options = ScreensaverSettings.idleTimeoutOptionsMs;
                        text = InlineHelpers.formatMinutes(state.idleTimeoutMs / 60000L, "");
                    } else {
                        text = "";
                    }

                    ComposeRenderKt.renderText(text, state.enabled ? resources.primary : resources.secondary, false, false, composer, 0, 12);
                } else {
                    composer.skipCurrentGroup();
                }

                return UnitResult.INSTANCE;
            }
            default: {
                RenderComposerImpl composer = (RenderComposerImpl) p1;
                int changed = (Integer) p2;
                boolean shouldRender = (changed & 3) != 2;
                if (composer.shouldRender(changed & 1, shouldRender)) {
                    List options = ScreensaverSettings.idleTimeoutOptionsMs;
                    ComposeRenderKt.renderText(MathUtils.windowModeLabel(state.screenMode), resources.primary, false, false, composer, 0, 12);
                } else {
                    composer.skipCurrentGroup();
                }

                return UnitResult.INSTANCE;
            }

        }
    }
}
