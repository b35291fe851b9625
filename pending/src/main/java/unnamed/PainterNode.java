/*
 * A UI node that keeps up to two delegate nodes. One is the node of the chosen OverscrollSource:
 * painterCache, or filteredPainterCache when useColorFilter is set. The other is a
 * ScrollHandlerNode drawer created on first attach. Settings arrive through updateParams. A first
 * attach, a new provider read from OverscrollLocals.FACTORY, or a new result from isLayoutRtl each
 * rebuild or refresh the delegates and pass the current settings to the drawer. cachedPainter
 * records which source node was attached, so it can be removed before a different one is added.
 */
package unnamed;

public final class PainterNode extends DelegatingUiNode implements Stateful, ReadObserver {
    public boolean useColorFilter;
    public OverscrollSource painterCache;
    public ScrollHandlerNode painterDrawer;
    public Stoppable cachedPainter;
    public OverscrollProvider lastValue;
    public OverscrollSource filteredPainterCache;
    /**
     * This is the last result of isLayoutRtl. It is handed to the drawer as its rtl argument.
     */
    public boolean isRtlCached;
    public ScrollStateHolder scale;
    public Orientation3 orientation;
    public boolean clipToBounds;
    public Callback3 callback;
    public l02 eventChannel;
    public ViewportSpec params;

    @Override
    public final void updateIfDirectionChanged() {
        boolean isLayoutRtl = isLayoutRtl();
        // Nothing happens unless the value changed. updateParams then reapplies the current
        // settings, refreshes isRtlCached and updates the drawer.
        if (this.isRtlCached != isLayoutRtl) {
            this.isRtlCached = isLayoutRtl;
            ScrollStateHolder state = this.scale;
            Orientation3 orientation = this.orientation;
            boolean colorFilter = this.useColorFilter;
            OverscrollSource source = colorFilter ? this.filteredPainterCache : this.painterCache;
            boolean clip = this.clipToBounds;
            Callback3 callback3 = this.callback;
            l02 channel = this.eventChannel;
            updateParams(source, this.params, callback3, channel, orientation, state, colorFilter, clip);
        }
    }

    @Override
    public final boolean canLayoutInline() {
        // Always false.
        return false;
    }

    @Override
    public final void onAttachNode() {
        boolean isLayoutRtl = isLayoutRtl();
        // The direction value is cached before the source delegate and the drawer are set up, so
        // the drawer starts with the current value.
        this.isRtlCached = isLayoutRtl;
        updatePainterCache();
        // The drawer is created only once. Later attaches reuse it.
        if (this.painterDrawer == null) {
            ScrollStateHolder state = this.scale;
            OverscrollSource source = this.useColorFilter ? this.filteredPainterCache : this.painterCache;
            Callback3 callback3 = this.callback;
            Orientation3 orientation = this.orientation;
            boolean clip = this.clipToBounds;
            boolean rtl = this.isRtlCached;
            l02 channel = this.eventChannel;
            ViewportSpec viewportSpec = this.params;
            ScrollHandlerNode drawer = new ScrollHandlerNode(source, viewportSpec, callback3, channel, orientation, state, clip, rtl);
            addDelegate(drawer);
            this.painterDrawer = drawer;
        }
    }

    @Override
    public final void onReset() {
        // Reset detaches the source delegate but keeps cachedPainter. updatePainterCache later
        // re-adds that same node if it is detached.
        Stoppable painter = this.cachedPainter;
        if (painter != null) {
            removeDelegate(painter);
        }
    }

    @Override
    public final void onLocalsChanged() {
        OverscrollProvider provider = (OverscrollProvider) ComposeRenderKt.readLocal(this, OverscrollLocals.FACTORY);
        // Providers are compared with ye1.C, so an equal provider leaves everything as it is.
        if (!ye1.C(provider, this.lastValue)) {
            this.lastValue = provider;
            // The filtered cache is dropped and the source delegate is detached. The delegate is
            // then rebuilt from whichever source is now selected.
            this.filteredPainterCache = null;
            Stoppable painter = this.cachedPainter;
            if (painter != null) {
                removeDelegate(painter);
            }
            this.cachedPainter = null;
            updatePainterCache();
            ScrollHandlerNode drawer = this.painterDrawer;
            if (drawer != null) {
                ScrollStateHolder state = this.scale;
                Orientation3 orientation = this.orientation;
                OverscrollSource source = this.useColorFilter ? this.filteredPainterCache : this.painterCache;
                boolean clip = this.clipToBounds;
                boolean rtl = this.isRtlCached;
                Callback3 callback3 = this.callback;
                l02 channel = this.eventChannel;
                drawer.update(source, this.params, callback3, channel, orientation, state, clip, rtl);
            }
        }
    }

    // Attaches the current source's node as a delegate unless it is already attached.
    public final void updatePainterCache() {
        Stoppable painter = this.cachedPainter;
        if (painter == null) {
            // The NodeAction observation (byte 8) is registered only in color-filter mode.
            if (this.useColorFilter) {
                Key3.observe(this, new NodeAction(this, (byte) 8));
            }
            OverscrollSource source = this.useColorFilter ? this.filteredPainterCache : this.painterCache;
            if (source != null) {
                UiNode node = source.node;
                // A node that is already attached is not added, and cachedPainter stays null, so
                // the next call tries again.
                if (!node.baseNode.attached) {
                    addDelegate(node);
                    this.cachedPainter = node;
                    return;
                }
                return;
            }
            return;
        }
        // A cached node is re-added only when it has been detached, for example after onReset.
        if (!((UiNode) painter).baseNode.attached) {
            addDelegate(painter);
        }
    }

    public final boolean isLayoutRtl() {
        uh1 textDirection = uh1.Ltr;
        // Before the node is attached, the direction defaults to Ltr.
        if (this.attached) {
            textDirection = ComposeRenderKt.requireLayout(this).layoutDirection;
        }
        // Returns false only when the direction is Rtl and the orientation is not Vertical. Ltr,
        // or a Vertical orientation, gives true.
        return textDirection != uh1.Rtl || this.orientation == Orientation3.Vertical;
    }

    public final void updateParams(OverscrollSource source, ViewportSpec viewportSpec, Callback3 callback3, l02 channel, Orientation3 orientation, ScrollStateHolder scale, boolean useColorFilter, boolean clipToBounds) {
        this.scale = scale;
        this.orientation = orientation;
        boolean colorFilterChanged;
        if (this.useColorFilter != useColorFilter) {
            this.useColorFilter = useColorFilter;
            colorFilterChanged = true;
        } else {
            colorFilterChanged = false;
        }
        // painterCache always takes the new source, even while the filtered cache is the one in
        // use.
        boolean sourceChanged = true;
        if (!ye1.C(this.painterCache, source)) {
            this.painterCache = source;
        } else {
            sourceChanged = false;
        }
        // The delegate is rebuilt only when the source in use has changed.
        if (colorFilterChanged || sourceChanged && !useColorFilter) {
            Stoppable painter = this.cachedPainter;
            if (painter != null) {
                removeDelegate(painter);
            }
            this.cachedPainter = null;
            updatePainterCache();
        }
        this.clipToBounds = clipToBounds;
        this.callback = callback3;
        this.eventChannel = channel;
        this.params = viewportSpec;
        // isRtlCached is refreshed here, so updateIfDirectionChanged compares against the latest
        // value.
        boolean rtl = this.isRtlCached = isLayoutRtl();
        ScrollHandlerNode drawer = this.painterDrawer;
        // Before the first attach there is no drawer. The fields set above are what onAttachNode
        // later passes when it builds one.
        if (drawer != null) {
            drawer.update(this.useColorFilter ? this.filteredPainterCache : this.painterCache, viewportSpec, callback3, channel, orientation, scale, clipToBounds, rtl);
        }
    }
}
