/*
 * Hands one packed touch report to the transport (moved out of BackgroundTask3 case 8).
 */
package unnamed;

public final class HidReportSendTask implements Runnable {
    public final Transformer owner;
    public final byte[] argument;

    public HidReportSendTask(Transformer owner, byte[] argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
                Transformer transformer = (Transformer) this.owner;
                byte[] data = (byte[]) this.argument;
                try {
                    // Hands the bytes to the transformer. Anything it throws is dropped, so this
                    // task never fails.
                    transformer.transform(data);
                } catch (Throwable ignored) {
                }
                return;
    }
}
