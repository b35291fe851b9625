/*
 * An item the notification centre's menu hands to its click dispatch (ActionHandler2 case 0), which
 * tells the kinds apart by type; OpenRemoteNotice opens one pushed notice by its id.
 */
package unnamed;

public interface MenuAction {
}
