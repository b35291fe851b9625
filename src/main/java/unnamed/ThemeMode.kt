/*
 * The app's theme choice: follow the system, or force light or dark. MainActivity stores the
 * entry's name under settings "theme"/"mode" and maps it to dark or light colours.
 */
package unnamed

/** 主题模式：跟随系统 / 浅色 / 深色。 */
enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}
