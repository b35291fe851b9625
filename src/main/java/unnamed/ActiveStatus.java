/*
 * Singleton status whose only behaviour is to print as Active.
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;

public final class ActiveStatus implements NotCompleted
{
    public static final ActiveStatus INSTANCE;

    @Override
    public String toString() {
        return "Active";
    }

    static {
        INSTANCE = new ActiveStatus();
    }
}
