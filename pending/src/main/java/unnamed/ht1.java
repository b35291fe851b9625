/*
 * Manages a MagnifierHandle for an anchor view. L0 starts read observation and a SizeLoop fed by
 * sizeChannel, and draw sends one signal into that channel per frame. updateMagnifierCenter reads
 * a center from positionSource and compares it with a derived size: when both are specified it
 * shows the handle, creating it through magnifierFactory if needed, and otherwise it dismisses it.
 * dispatchSize reports size changes of the handle to sizeListener, converted through density. M0
 * dismisses the handle and drops it.
 */
package unnamed;

import android.view.View;

public final class ht1 extends dy1 implements ReadObserverNode, ValueListener, PropertyProviderNode, HostAwareNode {
    public View anchorView;
    /**
     * Starts as NaN and is passed unchanged to magnifierFactory.create and to show.
     */
    public float angle;
    public boolean clip;
    public long centerOffset;
    public nm0 density;
    public boolean enabled;
    public MagnifierHandle magnifierHandle;
    public MagnifierFactory magnifierFactory;
    public float pivotX;
    public float pivotY;
    /**
     * Holds getSize() minus the current center while both are specified, and the unspecified value
     * otherwise; show receives it as its position.
     */
    public long scrollOffset;
    /**
     * Built on the first getSize call and reused after that.
     */
    public DerivedStateImpl sizeLazy;
    public final ParcelableMutableState stateHolder;
    public qq sizeChannel;
    /**
     * Wraps the last size passed on by dispatchSize, which compares against it so an unchanged
     * size is not reported twice.
     */
    public TimeoutEvent lastSize;
    public Transformer positionSource;
    public Transformer sizeListener;

    /**
     * Angle and pivots start as NaN, both offsets start unspecified, and clip and enabled start
     * true; the anchor view and density stay null until createMagnifier or updateMagnifierCenter
     * resolves them.
     */
    public ht1(Transformer transformer, Transformer transformer2, MagnifierFactory magnifierFactory) {
        this.positionSource = transformer;
        this.sizeListener = transformer2;
        this.angle = Float.NaN;
        this.clip = true;
        // 9205357640488583168L is the packed "unspecified" value
        this.centerOffset = 9205357640488583168L;
        this.pivotX = Float.NaN;
        this.pivotY = Float.NaN;
        this.enabled = true;
        this.magnifierFactory = magnifierFactory;
        this.stateHolder = new ParcelableMutableState(null, PolicyTag.NEVER_EQUAL_POLICY);
        this.scrollOffset = 9205357640488583168L;
    }

    @Override
    public final void L0() {
        // Opens the channel that draw feeds, then starts SizeLoop undispatched, so the loop runs
        // in the caller until its first suspension.
        registerObserver();
        this.sizeChannel = BundleFactory.createChannel(0, 7, null);
        ImageVectors.launch(H0(), null, vc0.UNDISPATCHED, new SizeLoop(this, null, (byte) 2), 1);
    }

    /**
     * Dismisses the handle and drops it, so the next updateMagnifierCenter builds a fresh one
     * through createMagnifier.
     */
    @Override
    public final void M0() {
        MagnifierHandle magnifierHandle = this.magnifierHandle;
        if (magnifierHandle != null) {
            ((MagnifierHandleImpl) magnifierHandle).dismiss();
        }
        this.magnifierHandle = null;
    }

    @Override
    public final void registerObserver() {
        NodeObservers.observe(this, new ValueSupplier(this, (byte) 0));
    }

    @Override
    public final void draw(ni1 drawScope) {
        ObjectTransform objectTransform;
        // Draws the content first, then sends mm3.a into sizeChannel; before L0 has run the
        // channel is null and nothing is sent.
        drawScope.a();
        objectTransform = this.sizeChannel;
        if (objectTransform != null) {
            objectTransform.apply(mm3.a);
        }
    }

    /**
     * Creates the derived state from ValueSupplier kind 2 on the first call and returns its
     * current packed value.
     */
    public final long getSize() {
        DerivedStateImpl derivedStateImpl;
        DerivedStateImpl derivedStateImpl2 = this.sizeLazy;
        if (derivedStateImpl2 == null) {
            derivedStateImpl = DerivedStates.derivedStateOf(new ValueSupplier(this, (byte) 2));
            this.sizeLazy = derivedStateImpl;
        } else {
            derivedStateImpl = derivedStateImpl2;
        }
        return ((FixedMath) derivedStateImpl.getValue()).packedValue;
    }

    /**
     * Dismisses any previous handle first, so only one exists at a time; the anchor view and
     * density are kept once resolved and reused on later calls.
     */
    public final void createMagnifier() {
        MagnifierHandle magnifierHandle = this.magnifierHandle;
        if (magnifierHandle != null) {
            ((MagnifierHandleImpl) magnifierHandle).dismiss();
        }
        View view = this.anchorView;
        if (view == null) {
            view = CarHelper.getAndroidView(this);
        }
        this.anchorView = view;
        nm0 measurable = this.density;
        if (measurable == null) {
            measurable = ComposeRenderKt.getOwner(this).density;
        }
        this.density = measurable;
        // The factory receives the current clip, center offset, pivots, enabled flag, density and
        // angle as plain values, so changing these fields later has no effect until the handle is
        // rebuilt.
        this.magnifierHandle = this.magnifierFactory.create(view, this.clip, this.centerOffset, this.pivotX, this.pivotY, this.enabled, measurable, this.angle);
        // Reports the new handle's size right away if it differs from lastSize.
        dispatchSize();
    }

    /**
     * Resolves density if needed, then uses it to read the center from positionSource before
     * deciding whether to show or dismiss.
     */
    public final void updateMagnifierCenter() {
        nm0 measurable = this.density;
        if (measurable == null) {
            measurable = ComposeRenderKt.getOwner(this).density;
            this.density = measurable;
        }
        long center = ((FixedMath) this.positionSource.transform(measurable)).packedValue;
        // both the position and the size must be specified
        if ((center & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & getSize()) != 9205357640488583168L) {
            this.scrollOffset = FixedMath.minus(getSize(), center);
            if (this.magnifierHandle == null) {
                createMagnifier();
            }
            MagnifierHandle magnifierHandle = this.magnifierHandle;
            if (magnifierHandle != null) {
                magnifierHandle.show(this.scrollOffset, 9205357640488583168L, this.angle);
            }
            dispatchSize();
            return;
        }
        // The handle is dismissed but kept, so the next specified center shows it again without
        // going through createMagnifier.
        this.scrollOffset = 9205357640488583168L;
        MagnifierHandle magnifierHandle2 = this.magnifierHandle;
        if (magnifierHandle2 != null) {
            ((MagnifierHandleImpl) magnifierHandle2).dismiss();
        }
    }

    /**
     * Does nothing until both a handle and a density exist. When the handle's size differs from
     * lastSize, it flips the size's halves with flipFloatPairBits, converts it through density.B
     * and passes it to sizeListener as a PackedOffset.
     */
    public final void dispatchSize() {
        MagnifierHandle magnifierHandle = this.magnifierHandle;
        if (magnifierHandle != null) {
            nm0 measurable = this.density;
            if (measurable != null) {
                MagnifierHandleImpl magnifierHandleImpl = (MagnifierHandleImpl) magnifierHandle;
                long size = magnifierHandleImpl.getSize();
                TimeoutEvent timeoutEvent = this.lastSize;
                if (timeoutEvent == null || size != timeoutEvent.size) {
                    Transformer transformer = this.sizeListener;
                    if (transformer != null) {
                        long offset = measurable.B(LayoutHelpers.flipFloatPairBits(magnifierHandleImpl.getSize()));
                        transformer.transform(new PackedOffset(offset));
                    }
                    // lastSize is updated even when sizeListener is null, so a listener set later
                    // receives nothing until the size changes again.
                    this.lastSize = new TimeoutEvent(magnifierHandleImpl.getSize());
                }
            }
        }
    }

    @Override
    public final void onObserveReads(MutableSnapshotWrapper mutableSnapshotWrapper) {
        // Registers ValueSupplier kind 1 against MagnifierKeys.POSITION.
        mutableSnapshotWrapper.observe(MagnifierKeys.POSITION, new ValueSupplier(this, (byte) 1));
    }

    @Override
    public final void setHost(Host host) {
        this.stateHolder.setValue(host);
    }
}
