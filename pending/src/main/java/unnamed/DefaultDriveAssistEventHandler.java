/*
 * A concrete DriveAssistEventHandler that adds nothing; both constructors only forward to the
 * superclass.
 */
package unnamed;

public class DefaultDriveAssistEventHandler extends DriveAssistEventHandler {
    public DefaultDriveAssistEventHandler(WindowInsetsCompat windowInsetHandler) {
        super(windowInsetHandler);
    }

    public DefaultDriveAssistEventHandler() {
        super();
    }
}
