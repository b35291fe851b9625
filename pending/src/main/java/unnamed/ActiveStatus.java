/*
 * Singleton status whose only behaviour is to print as Active.
 */
package unnamed;

public final class ActiveStatus implements Status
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
