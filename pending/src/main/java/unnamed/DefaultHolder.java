/*
 * Holds one NodeFactory, built at class initialization and shared through a static field.
 */
package unnamed;

public abstract class DefaultHolder
{
    public static final NodeFactory factory = new NodeFactory(new InstallGate((byte) 18), (byte) 0);
}
