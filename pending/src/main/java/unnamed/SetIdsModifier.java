/*
 * Records the current apply context's id set against the DispatchHolder in slot 0 of the frame.
 * The set is wrapped in an IdSnapshot, stored in the context's ObjectMap (created the first time
 * it is needed) and announced by queuing a Marker with -1.
 */
package unnamed;

import java.util.Set;

public final class SetIdsModifier extends Instruction {
    public static final SetIdsModifier INSTANCE = new SetIdsModifier(0, 1, 1);

    @Override
    public final void execute(Frame2 vs, OpWriter writer, ExecContext ctx, ApplyContext applyCtx, ExecOptions options) {
        DispatchHolder object = (DispatchHolder) vs.get(0);
        Set set = applyCtx.ids;
        // Without an id set nothing is stored or queued.
        if (set == null) {
            return;
        }
        IdSnapshot prepared = new IdSnapshot(set);
        ObjectMap objectMap = applyCtx.map;
        if (objectMap == null) {
            long[] seedValues = SeedTable.values;
            objectMap = new ObjectMap();
            applyCtx.map = objectMap;
        }
        objectMap.put(object, prepared);
        applyCtx.queue.add(new Marker(prepared, -1));
    }

    public SetIdsModifier(int first, int second, int third) {
        super(first, second, third);
    }
}
