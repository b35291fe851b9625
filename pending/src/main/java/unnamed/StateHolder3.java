/*
 * Holds one FlagMap, created with the holder and never replaced.
 */
package unnamed;

public final class StateHolder3 {
    public final FlagMap state = new FlagMap();
}
