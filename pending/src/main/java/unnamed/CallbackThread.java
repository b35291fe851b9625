/*
 * Thread that, once started, calls the captured ValueSource's invoke on that new thread.
 */
package unnamed;

public final class CallbackThread extends Thread
{
    public final ValueSource action;

    public CallbackThread(ValueSource callbackSupplier)
    {
        this.action = callbackSupplier;
    }

    @Override
    public final void run()
    {
        action.invoke();
    }
}
