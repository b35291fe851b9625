/*
 * The launcher has not written its app list file yet (it still uses its built-in default list).
 */
package unnamed;

public final class DesktopEmpty extends DesktopResult {
}
