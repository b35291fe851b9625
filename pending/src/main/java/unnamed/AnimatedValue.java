/*
 * Holds a value animated through a TwoWayConverter, which maps it to and from a FrameInfo vector.
 * Observable states track the running flag and the value, and a Mutex lets only one animate or
 * snapTo body run at a time. Bounds default to per-dimension infinities picked from the type of
 * the animation state, and coerce clamps each vector component into them. reset clears the vector
 * and the frame time and marks the value idle.
 */
package unnamed;

public final class AnimatedValue {
    public final TwoWayConverter converter;
    public final Object defaultValue;
    public final AnimatedState animationState;
    public final ParcelableMutableState runningState;
    public final ParcelableMutableState valueState;
    public final Mutex mutex;
    public final FrameInfo lowerLimit;
    public final FrameInfo upperLimit;
    public final FrameInfo initialLower;
    public final FrameInfo initialUpper;

    /**
     * A mask with bit value 4 set drops defaultValue: mask 4 passes null and mask 0 passes it
     * through. Other bits are ignored.
     */
    public AnimatedValue(Object initialValue, TwoWayConverter converter, Object defaultValue, int mask) {
        this(initialValue, converter,
                (mask & 4) != 0 ? null : defaultValue);
    }

    public AnimatedValue(Object initialValue, TwoWayConverter converter, Object defaultValue) {
        this.converter = converter;
        this.defaultValue = defaultValue;
        this.animationState = new AnimatedState(converter,
                initialValue, null, 60);
        this.runningState = Key3.createState(false);
        this.valueState = Key3.createState(initialValue);
        this.mutex = new Mutex();
        new ScaledRequest(defaultValue);
        // AnimatedSize gets the ONE_D limits, AnimatedOffset TWO_D, AnimatedFloat THREE_D, and any
        // other state FOUR_D, so each limit fits the dimension of its vector.
        FrameInfo state = this.animationState.state;
        this.initialLower = state instanceof AnimatedSize
                ? ScreenBridgeUi.NEG_INF_ONE_D
                : state instanceof AnimatedOffset
                        ? ScreenBridgeUi.NEG_INF_TWO_D
                        : state instanceof AnimatedFloat
                                ? ScreenBridgeUi.NEG_INF_THREE_D
                                : ScreenBridgeUi.NEG_INF_FOUR_D;
        this.initialUpper = state instanceof AnimatedSize
                ? ScreenBridgeUi.POS_INF_ONE_D
                : state instanceof AnimatedOffset
                        ? ScreenBridgeUi.POS_INF_TWO_D
                        : state instanceof AnimatedFloat
                                ? ScreenBridgeUi.POS_INF_THREE_D
                                : ScreenBridgeUi.POS_INF_FOUR_D;
        // The working limits start as the very objects held as initial bounds, and that match is
        // what lets coerce take its fast path.
        this.lowerLimit = this.initialLower;
        this.upperLimit = this.initialUpper;
    }

    /**
     * Builds a TargetAnimation that runs from the current value toward value. Its starting vector
     * is the state vector taken through the converter and back. The animation runs under the mutex
     * with the last frame time as its start, and the method returns whatever Mutex.withLock
     * returns, which may be the suspension marker.
     */
    public static Object animate(AnimatedValue animatedValue,
                                Object value, ItemScope animSpec,
                                SuspendLambda block) {
        Object initialValue = animatedValue.converter.fromVector.convert(animatedValue.
                animationState.state);
        Object clampedTarget = animatedValue.getValue();
        TwoWayConverter converter = animatedValue.converter;
        TargetAnimation animation = new TargetAnimation(
                animSpec, converter, clampedTarget, value,
                (FrameInfo) converter.toVector.convert(initialValue));
        long startTime = animatedValue.animationState.lastTime;
        Object obj = Mutex.withLock(animatedValue.mutex,
                new SegmentLoadContinuation(
                        animatedValue, initialValue,
                        animation,
                        startTime, null), block);
        return obj;
    }

    /**
     * While both limits are still the initial bounds, value comes back unchanged. Otherwise each
     * component outside its range is clamped; for example, with lower 0 and upper 10, a component
     * of 12 becomes 10. The value is rebuilt from the vector only if some component changed.
     */
    public final Object coerce(Object value) {
        FrameInfo initialLower = this.initialLower;
        FrameInfo lower = this.lowerLimit;
        if (ObjectUtils.isSame(lower, initialLower) &&
                ObjectUtils.isSame(this.upperLimit,
                        this.initialUpper)) {
            return value;
        }
        FrameInfo frameInfo = (FrameInfo) this.converter.toVector.convert(value);
        int size = frameInfo.dimension();
        boolean res = false;
        for (int i = 0; i < size; i++) {
            if ((frameInfo.componentAt(i) < lower.componentAt(i)
                    || frameInfo.componentAt(i)
                    > this.upperLimit.componentAt(i))) {
                res = true;
                frameInfo.setComponent(
                        DashcamUtils.coerceInFloat(frameInfo.componentAt(i), lower.componentAt(i),
                        this.upperLimit.componentAt(i)),
                        i);
            }
        }
        Object converted = value;
        if (res) {
            converted = this.converter.fromVector.convert(frameInfo);
        }
        return converted;
    }

    public final void reset() {
        AnimatedState animation = this.animationState;
        FrameInfo newTypeVector = animation.state;
        newTypeVector.reset();
        // The next animate call passes this Long.MIN_VALUE on as its start time.
        animation.lastTime = Long.MIN_VALUE;
        this.runningState.setValue(false);
    }

    public final Object getValue() {
        // Reads the holder inside the animation state, not valueState.
        return this.animationState.valueHolder.getValue();
    }

    public final Object snapTo(StateSink q, Object value) {
        Mutex mutex = this.mutex;
        SuspendingBlock block = new SuspendingBlock(this, value, null);
        Object obj = Mutex.withLock(mutex, block, q);
        // Passes the suspension marker through when the locked block suspended, and reports any
        // other outcome as Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
