/*
 * Reading the system's third_app_white_list setting: the packages on it (WhitelistFound), or why
 * it could not be read (WhitelistFailed).
 */
package unnamed;

public abstract class WhitelistResult {
}
