/*
 * Thread that, once started, calls the captured Function0's invoke on that new thread.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackThread extends Thread
{
    public final Function0 action;

    public CallbackThread(Function0 callbackSupplier)
    {
        this.action = callbackSupplier;
    }

    @Override
    public final void run()
    {
        action.invoke();
    }
}
