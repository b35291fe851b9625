/*
 * Applies one of two actions to its Dialog, picked by switching_field. Tag 0 shows the dialog and
 * returns a DispatchRunnable2 with tag 1.
 */
package unnamed;

public final class DialogActionHandler implements Transformer {

    public final Dialog dialog;
    public final byte switching_field;

    public DialogActionHandler(Dialog dialog, byte b) {
        this.switching_field = b;
        this.dialog = dialog;
    }

    @Override
    public final Object transform(Object obj) {
        byte srcTag = this.switching_field;
        Dialog self = this.dialog;
        switch (srcTag) {
            case 0:
                ShowEvent e = (ShowEvent) obj;
                self.show();
                return new DispatchRunnable2(self, (byte) 1);
            default:
                ListenerRegistry onAttach = (ListenerRegistry) obj;
                // Other tags call the dialog's callback only while its state value is true.
                if (self.state.value) {
                    self.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
