/*
 * Gives each keyed child content a saved-state provider seeded from the map entry for its key.
 * render settles the change flags, creates the provider once and caches it, then exposes it
 * through two provided values. It also attaches a per-key disposable effect and a restart
 * listener.
 */
package unnamed;

import java.util.Map;

// 按 key 为子内容提供可保存状态的渲染器；各 key 的已保存状态存放在 values 中。
public final class BundleSaveable implements Renderer {
    public static final MultiServiceHolder saver;

    public final Map values;
    public ConfigStore registry;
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
    public final void render(Object key, ComposeWrapper childContent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(533563200);

        int flags = changed;
        // Each parameter owns a two-bit slot in changed (key 0x6, content 0x30, this 0x180). A
        // slot that is still zero is filled from a check on that argument: the higher bit (4, 32
        // or 256) for a true result, the lower bit (2, 16 or 128) otherwise.
        if ((changed & 6) == 0) {
            flags = changed | (composerImpl.h(key) ? 4 : 2);
        }
        if ((flags & 0x30) == 0) {
            flags |= composerImpl.h(childContent) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            flags |= composerImpl.h(this) ? 256 : 128;
        }

        // The second argument is false only when bit 0 is clear and the lower bit of every slot
        // (0x2, 0x10, 0x80) is set. The call's result chooses between running the body and the
        // else branch.
        if (composerImpl.N(flags & 1, (flags & 0x93) != 0x92)) {
            composerImpl.Y(key);
            Object current = composerImpl.K();
            ArrangementServices services = SharedKinds.DEFAULT_KIND;
            // DEFAULT_KIND marks an empty cached slot, so the provider is built only on the first
            // pass for this key and reused on later passes.
            if (current == services) {
                // 首次组合：校验 key 类型后，用该 key 的已保存状态创建提供者并记住
                LineConsumer handler = valueHandler;
                Object supported = handler.invoke(key);
                // An unsupported key type is reported through AssertUtils.fail, and render returns
                // before any provider is created.
                if (!(Boolean) supported) {
                    AssertUtils.fail("Type of the key ", key,
                        " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                // restored is null when nothing has been saved under this key yet; it is passed on
                // unchanged together with the handler.
                Map restored = (Map) values.get(key);
                NodeFactory nodeFactory = NodeFactories.factory;
                MapSource resolverProxy = new MapSource(restored, handler);
                SavedStateOwnerDelegate provider = new SavedStateOwnerDelegate(resolverProxy);
                composerImpl.f0(provider);
                current = provider;
            }
            NodeResult[] nodeResults = new NodeResult[] {
                NodeFactories.factory.provides((SavedStateOwnerDelegate) current),
                ContentFactories.factory.provides((SavedStateOwnerDelegate) current)};
            CarHelper.provideLocalStates(nodeResults, (ComposeWrapper) childContent, composerImpl, flags & 0x70 | 8);

            // The effect object is rebuilt when this, key or the provider tests as changed, or
            // when its slot is still empty; otherwise the cached object is reused.
            boolean changedFlag = composerImpl.h(this);
            changedFlag |= composerImpl.h(key);
            changedFlag |= composerImpl.h(current);
            Object cached = composerImpl.K();
            if (changedFlag || cached == services) {
                cached = new ToggleLambda(this, key, (SavedStateOwnerDelegate) current, (byte)22);
                composerImpl.f0(cached);
            }
            Transformer bundleEffect = (Transformer) cached;
            ScreenBridgeUi.disposableEffect(Unit.a, bundleEffect, composerImpl);
            if (composerImpl.y && composerImpl.G.i == composerImpl.z_2) {
                composerImpl.z_2 = -1;
                composerImpl.y = false;
            }
            composerImpl.p(false);
        } else {
            composerImpl.Q();
        }

        // When a restart scope exists, its listener calls render again with the same key, content
        // and original changed value.
        DispatchHolder scope = composerImpl.r();
        if (scope != null) {
            scope.listener = new RenderBlock(this, key, childContent, changed, (byte)17);
        }
    }
}
