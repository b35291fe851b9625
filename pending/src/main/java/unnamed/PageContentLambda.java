/*
 * A composable content lambda that gets a key, an index, a ChartBinding, a composer and a
 * changed-flags int. It completes the changed flags by asking the composer about any argument the
 * caller left undecided, then either draws content resolved from content, with style, or skips the
 * group. The two branches are the same except for the icon passed to content.resolve.
 */
package unnamed;

/**
 * 文本内容 lambda，switchingField 决定使用的图标：0 为 PRIMARY，其余为 SECONDARY。
 */
public final class PageContentLambda implements FiveArgFunction {

    public final byte switchingField;
    public final ContentSource content;
    public final String title;
    public final LabelStyle style;

    /**
     * The int parameter is discarded.
     */
    public PageContentLambda(
        ContentSource content,
        String title,
        int ignoredInt,
        LabelStyle style,
        byte switchingField
    ) {
        this.switchingField = switchingField;
        this.content = content;
        this.title = title;
        this.style = style;
    }

    // ---- FiveArgFunction ----
    @Override
    public final Object invoke3(
        Object a1, Object a2, Object a3, Object a4, Object a5
    ) {
        Unit unit = Unit.INSTANCE;

        switch (this.switchingField) {

            case 0: {
                int key = (Integer) a1;
                int index = (Integer) a2;
                ChartBinding newValue = (ChartBinding) a3;
                Composer composer = (Composer) a4;
                int changedFlags = (Integer) a5;

                // Each argument has its own bit pair in changedFlags: mask 0x6 for key, 0x30 for
                // index and 0x180 for the binding. The composer is consulted only when the caller
                // left that pair zero. The result sets 4, 32 or 256 for changed and 2, 16 or 128
                // for unchanged.
                if ((changedFlags & 0x6) == 0) {
                    changedFlags |= ((ComposerCore) composer).changedInt(key) ? 4 : 2;
                }
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= ((ComposerCore) composer).changedInt(index) ? 32 : 16;
                }
                if ((changedFlags & 0x180) == 0) {
                    changedFlags |= ((ComposerCore) composer).changedObject(newValue) ? 256 : 128;
                }

                // 0x493 is 1171 and 1170 is 0x492, so the test is false only when the unchanged
                // bits 2, 16 and 128 and the bit 1024 are all set and bit 0 is clear. For example,
                // flags 2+16+128+1024 = 1170 give false; if key changed (4 instead of 2), the
                // result is 1168 and this is true. The 1024 bit is never set here, so only the
                // caller can set it.
                boolean changed = (changedFlags & 0x493) != 1170;
                ComposerCore composerCore = (ComposerCore) composer;
                // When shouldExecute returns false, skipToGroupEnd keeps the previous output of
                // this group instead of drawing again.
                if (composerCore.shouldExecute(changedFlags & 1, changed)) {
                    // formatText is skipped for a null binding; the draw below runs either way.
                    if (newValue != null) {
                        AppUtils2.formatText(newValue, title);
                    }

                    // Draws the content resolved for PRIMARY at this key and index with the stored
                    // style; the remaining arguments are fixed constants.
                    ResultUtil.draw(
                        content.resolve(PageIcons.PRIMARY, key, index),
                        style,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        composerCore,
                        0,
                        131068
                    );
                } else {
                    composerCore.skipToGroupEnd();
                }
                return unit;
            }

            // Any nonzero switchingField lands here. It does the same work as case 0, but with the
            // SECONDARY icon.
            default: {
                int key = (Integer) a1;
                int index = (Integer) a2;
                ChartBinding newValue = (ChartBinding) a3;
                Composer composer = (Composer) a4;
                int changedFlags = (Integer) a5;

                if ((changedFlags & 0x6) == 0) {
                    changedFlags |= ((ComposerCore) composer).changedInt(key) ? 4 : 2;
                }
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= ((ComposerCore) composer).changedInt(index) ? 32 : 16;
                }
                if ((changedFlags & 0x180) == 0) {
                    changedFlags |= ((ComposerCore) composer).changedObject(newValue) ? 256 : 128;
                }

                boolean changed = (changedFlags & 0x493) != 1170;
                ComposerCore composerCore = (ComposerCore) composer;
                if (composerCore.shouldExecute(changedFlags & 1, changed)) {
                    if (newValue != null) {
                        AppUtils2.formatText(newValue, title);
                    }

                    ResultUtil.draw(
                        content.resolve(PageIcons.SECONDARY, key, index),
                        style,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        composerCore,
                        0,
                        131068
                    );
                } else {
                    composerCore.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
