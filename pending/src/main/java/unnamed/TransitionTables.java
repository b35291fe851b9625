/*
 * Builds a FlagMap once, at class load, keyed by packed source and destination ids. It holds three
 * connectors: a self connector for the default color space and one connector in each direction
 * between the default and alternate spaces.
 */
package unnamed;

public abstract class TransitionTables {
    public static final FlagMap transitionTable;

    static {
        ColorSpaceEntry stateEditing = ColorSpaceRegistry.defaultSpace;
        // The source id fills the low six bits and the destination id is shifted left by 6. For
        // example, source 2 and destination 3 give 2 | 192 = 194. Keys stay distinct only while
        // ids are below 64.
        int selfLoopKey = stateEditing.id | (stateEditing.id << 6);
        SelfConnector segment = new SelfConnector(stateEditing, stateEditing, 1);

        ColorSpaceEntry stateX = ColorSpaceRegistry.alternateSpace;
        int editingToX = stateEditing.id | (stateX.id << 6);
        SpaceConnector seg2 = new SpaceConnector(stateEditing, stateX, 0);

        int xToEditing = stateX.id | (stateEditing.id << 6);
        SpaceConnector seg3 = new SpaceConnector(stateX, stateEditing, 0);

        // Any pair without an entry, such as alternate to alternate, has no connector in this
        // table.
        FlagMap table = new FlagMap();
        table.put(selfLoopKey, segment);
        table.put(editingToX, seg2);
        table.put(xToEditing, seg3);

        transitionTable = table;
    }

}
