/*
 * Gives each keyed child content a saved-state provider seeded from the map entry for its key.
 * render settles the change flags, creates the provider once and caches it, then exposes it
 * through two provided values. It also attaches a per-key disposable effect and a restart
 * listener.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// 按 key 为子内容提供可保存状态的渲染器；各 key 的已保存状态存放在 values 中。
public final class BundleSaveable implements Renderer {
    public static final MultiServiceHolder saver;

    public final Map values;
    public SaveableStateRegistry registry;
    public final e12 stateRegistry;
    public final LineConsumer valueHandler;

    static {
        Callback1 restoredFactory = new Callback1((byte)12);
        Callback2 mapCopy = new Callback2((byte)23);
        saver = new MultiServiceHolder(restoredFactory, mapCopy);
    }

    /**
     * The passed map is stored by reference, so render reads whatever the caller's map holds at
     * that time.
     */
    public BundleSaveable(Map stateMap) {
        values = stateMap;
        long[] emptyTable = SeedTable.EMPTY;
        stateRegistry = new e12();
        valueHandler = new LineConsumer(this, (byte)5);
    }

    @Override
    public final void render(Object key, ComposableLambda childContent, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(533563200);

        int flags = changed;
        // Each parameter owns a two-bit slot in changed (key 0x6, content 0x30, this 0x180). A
        // slot that is still zero is filled from a check on that argument: the higher bit (4, 32
        // or 256) for a true result, the lower bit (2, 16 or 128) otherwise.
        if ((changed & 6) == 0) {
            flags = changed | (composerImpl.changed(key) ? 4 : 2);
        }
        if ((flags & 0x30) == 0) {
            flags |= composerImpl.changed(childContent) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            flags |= composerImpl.changed(this) ? 256 : 128;
        }

        // The second argument is false only when bit 0 is clear and the lower bit of every slot
        // (0x2, 0x10, 0x80) is set. The call's result chooses between running the body and the
        // else branch.
        if (composerImpl.shouldExecute((flags & 0x93) != 0x92, flags & 1)) {
            composerImpl.Y(key);
            Object current = composerImpl.rememberedValue();
            Object services = Composer.Companion.getEmpty();
            // DEFAULT_KIND marks an empty cached slot, so the provider is built only on the first
            // pass for this key and reused on later passes.
            if (current == services) {
                // 首次组合：校验 key 类型后，用该 key 的已保存状态创建提供者并记住
                LineConsumer handler = valueHandler;
                Object supported = handler.invoke(key);
                // An unsupported key type is reported through AssertUtils.fail, and render returns
                // before any provider is created.
                if (!(Boolean) supported) {
                    throw new IllegalArgumentException("Type of the key " + key
                        + " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                }
                // restored is null when nothing has been saved under this key yet; it is passed on
                // unchanged together with the handler.
                Map restored = (Map) values.get(key);
                NodeFactory nodeFactory = NodeFactories.factory;
                MapSource resolverProxy = new MapSource(restored, handler);
                SavedStateOwnerDelegate provider = new SavedStateOwnerDelegate(resolverProxy);
                composerImpl.updateRememberedValue(provider);
                current = provider;
            }
            ProvidedValue[] nodeResults = new ProvidedValue[] {
                SaveableStateRegistryKt.getLocalSaveableStateRegistry().provides((SavedStateOwnerDelegate) current),
                ContentFactories.factory.provides((SavedStateOwnerDelegate) current)};
            CarHelper.provideLocalStates(nodeResults, (ComposableLambda) childContent, composerImpl, flags & 0x70 | 8);

            // The effect object is rebuilt when this, key or the provider tests as changed, or
            // when its slot is still empty; otherwise the cached object is reused.
            boolean changedFlag = composerImpl.changed(this);
            changedFlag |= composerImpl.changed(key);
            changedFlag |= composerImpl.changed(current);
            Object cached = composerImpl.rememberedValue();
            if (changedFlag || cached == services) {
                cached = new ToggleLambda(this, key, (SavedStateOwnerDelegate) current, (byte)22);
                composerImpl.updateRememberedValue(cached);
            }
            Transformer bundleEffect = (Transformer) cached;
            EffectsKt.DisposableEffect(Unit.INSTANCE, (Function1) bundleEffect, composerImpl, 0);
            if (composerImpl.y && composerImpl.G.i == composerImpl.z_2) {
                composerImpl.z_2 = -1;
                composerImpl.y = false;
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }

        // When a restart scope exists, its listener calls render again with the same key, content
        // and original changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((rc, ri) -> { render(key, childContent, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
}
