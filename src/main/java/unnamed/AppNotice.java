/*
 * One notice of the notification centre, as far as its drawing reads it: the label of its action
 * button.
 */
package unnamed;

public final class AppNotice {
    public final String actionLabel;

    public AppNotice(String actionLabel) {
        this.actionLabel = actionLabel;
    }
}
