/*
 * The app's colour palette: every screen reads it from the theme (ThemeColors.getColors) and
 * tints its texts, cards, chips and status marks with it. AppTheme derives it from the dark/light
 * choice and the primary colour the user picked, and builds the Material colour scheme from it.
 * Colours are packed Compose colour values.
 */
package unnamed;

public final class Callback4 {
    /** 页面背景。 */
    public final long background;
    /** 面板、对话框底色。 */
    public final long surface;
    /** 次级面板、输入框底色。 */
    public final long surfaceVariant;
    /** 卡片、列表行底色。 */
    public final long cardBackground;
    /** 主要文字。 */
    public final long textPrimary;
    /** 次要文字（说明、副标题）。 */
    public final long textSecondary;
    /** 弱化文字（单位、时间、脚注）。 */
    public final long textMuted;
    /** 提示、占位与不可用文字。 */
    public final long textHint;
    /** 强调色：用户所选主色。 */
    public final long accent;
    /** 强调色上的文字与图标。 */
    public final long onAccent;
    /** 强调色容器（选中底色）。 */
    public final long accentContainer;
    /** 强调色容器上的文字与图标。 */
    public final long onAccentContainer;
    /** 第二强调色。 */
    public final long secondary;
    /** 第二强调色上的文字与图标。 */
    public final long onSecondary;
    /** 第二强调色容器。 */
    public final long secondaryContainer;
    /** 第三强调色（图表第三条曲线等）。 */
    public final long tertiary;
    /** 错误、危险。 */
    public final long error;
    /** 警告。 */
    public final long warning;
    /** 成功、正常。 */
    public final long success;
    /** 边框。 */
    public final long outline;
    /** 分隔线。 */
    public final long outlineVariant;

    public Callback4(long background, long surface, long surfaceVariant, long cardBackground, long textPrimary,
                     long textSecondary, long textMuted, long textHint, long accent, long onAccent,
                     long accentContainer, long onAccentContainer, long secondary, long onSecondary,
                     long secondaryContainer, long tertiary, long error, long warning, long success, long outline,
                     long outlineVariant) {
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.cardBackground = cardBackground;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textMuted = textMuted;
        this.textHint = textHint;
        this.accent = accent;
        this.onAccent = onAccent;
        this.accentContainer = accentContainer;
        this.onAccentContainer = onAccentContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.tertiary = tertiary;
        this.error = error;
        this.warning = warning;
        this.success = success;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
    }
}
