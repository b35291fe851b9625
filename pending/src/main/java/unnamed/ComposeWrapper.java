/*
 * Adapts a stored composable lambda to function interfaces of many arities so it can be called
 * with a composer and change bits. Each compose method opens a group under groupKey, records the
 * current recompose scope through trackReuse, ORs a changed flag for this wrapper into the
 * incoming bits, and calls the lambda at the matching arity. It then closes the group and, if a
 * restart scope comes back, gives that scope a listener that repeats the same call. lastGroup and
 * pendingGroups are shared across all these calls and change only when skipReuse is set.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposeWrapper implements TwoArgFunction, TriFunction, FourArgFunction, FiveArgFunction, ParamsInvoker, SixArgFunction, SevenArgFunction, EightArgFunction, NineArgFunction, TenArgFunction, ElevenArgFunction, TwelveArgFunction, ThirteenArgFunction, FourteenArgFunction, FifteenArgFunction, SixteenArgFunction, SeventeenArgFunction, EighteenArgFunction, NineteenArgFunction {
    /**
     * Every compose method casts this to the interface for its arity, after
     * TypeChecks.checkFunctionArity has checked the expected arity.
     */
    public LambdaFunction composable;
    /**
     * Passed to startGroup on every call, so all invocations of this wrapper share one group key.
     */
    public final int groupKey;
    /**
     * Most recently recorded scope; while it can still dispatch, a scope with a different
     * condition goes to pendingGroups instead of replacing it.
     */
    public DispatchHolder lastGroup;
    public ArrayList pendingGroups;
    /**
     * When false, trackReuse does nothing, and lastGroup and pendingGroups stay untouched.
     */
    public final boolean skipReuse;

    public ComposeWrapper(int i, boolean z, LambdaFunction lambdaFunction) {
        this.groupKey = i;
        this.skipReuse = z;
        this.composable = lambdaFunction;
    }

    @Override
    public final Object process(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, ComposerImpl composerImpl, Integer integer) {
        return composeSlot(obj, bool, obj2, obj3, obj4, composerImpl, integer.intValue());
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return composeWith(p1, (Composer) p2, ((Number) p3).intValue());
    }

    public final Object invoke(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(this.groupKey);
        trackReuse(composerImpl);
        // The bit added for this wrapper is shiftLeftMod(2, 0) when the composer reports this
        // instance changed, else shiftLeftMod(1, 0); the other compose methods pass a different
        // second argument.
        int shiftLeftMod = composerImpl.changed(this) ? ComposerFlags.shiftLeftMod(2, 0) : ComposerFlags.shiftLeftMod(1, 0);
        LambdaFunction obj = this.composable;
        TypeChecks.checkFunctionArity(2, obj);
        Object invoke = ((TwoArgFunction) obj).invoke(composerImpl, Integer.valueOf(shiftLeftMod | i));
        DispatchHolder endRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup returns null when no restart scope is needed; otherwise the listener
        // re-enters invoke through a method reference to itself.
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ReferenceAdapter(2, this, ComposeWrapper.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte) 0);
        }
        return invoke;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return invoke((Composer) p1, ((Number) p2).intValue());
    }

    public final Object composeWith(Object obj, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(this.groupKey);
        trackReuse(composerImpl);
        int shiftLeftMod = composerImpl.changed(this) ? ComposerFlags.shiftLeftMod(2, 1) : ComposerFlags.shiftLeftMod(1, 1);
        LambdaFunction obj2 = this.composable;
        TypeChecks.checkFunctionArity(3, obj2);
        Object invoke = ((TriFunction) obj2).invoke(obj, composerImpl, Integer.valueOf(shiftLeftMod | i));
        DispatchHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart listener captures the original i, not the value ORed with the changed
            // bit, so the flag is worked out afresh on every re-entry.
            endRestartGroup.listener = new DispatchTask3(this, obj, i, (byte) 3);
        }
        return invoke;
    }

    public final Object composeSlot(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(this.groupKey);
        trackReuse(composerImpl);
        // Same sequence as composeWith, but with five leading arguments, all of which the restart
        // listener replays.
        int shiftLeftMod = composerImpl.changed(this) ? ComposerFlags.shiftLeftMod(2, 5) : ComposerFlags.shiftLeftMod(1, 5);
        LambdaFunction obj5 = this.composable;
        TypeChecks.checkFunctionArity(7, obj5);
        Object process = ((SevenArgFunction) obj5).process(obj, bool, obj2, obj3, obj4, composerImpl, shiftLeftMod | i);
        DispatchHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new DelegatingFunction2(this, obj, bool, obj2, obj3, obj4, i);
        }
        return process;
    }

    @Override
    public final Object invoke3(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return composeIn(p1, p2, p3, (Composer) p4, ((Number) p5).intValue());
    }

    public final Object composeAt(Object obj, Object obj2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(this.groupKey);
        trackReuse(composerImpl);
        int shiftLeftMod = composerImpl.changed(this) ? ComposerFlags.shiftLeftMod(2, 2) : ComposerFlags.shiftLeftMod(1, 2);
        LambdaFunction obj3 = this.composable;
        TypeChecks.checkFunctionArity(4, obj3);
        Object invoke4 = ((FourArgFunction) obj3).invoke4(obj, obj2, composerImpl, shiftLeftMod | i);
        DispatchHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComposeCapture(this, obj, obj2, i);
        }
        return invoke4;
    }

    public final Object composeChild(Object p1, Object p2, SlotArgument slotArgument, Object p4, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(this.groupKey);
        trackReuse(composerImpl);
        int shiftLeftMod = composerImpl.changed(this) ? ComposerFlags.shiftLeftMod(2, 4) : ComposerFlags.shiftLeftMod(1, 4);
        LambdaFunction obj = this.composable;
        TypeChecks.checkFunctionArity(6, obj);
        Object invoke2 = ((ParamsInvoker) obj).invoke2(p1, p2, slotArgument, p4, composerImpl, i | shiftLeftMod);
        DispatchHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new DeferredCall(this, p1, p2, slotArgument, p4, i, (byte) 1);
        }
        return invoke2;
    }

    public final Object composeIn(Object p1, Object p2, Object p3, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(this.groupKey);
        trackReuse(composerImpl);
        int shiftLeftMod = composerImpl.changed(this) ? ComposerFlags.shiftLeftMod(2, 3) : ComposerFlags.shiftLeftMod(1, 3);
        LambdaFunction obj = this.composable;
        TypeChecks.checkFunctionArity(5, obj);
        Object invoke3 = ((FiveArgFunction) obj).invoke3(p1, p2, p3, composerImpl, shiftLeftMod | i);
        DispatchHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComposeCapture3(this, p1, p2, p3, i);
        }
        return invoke3;
    }

    /**
     * Marks the current scope with flags bit 1 and remembers it, keeping at most one dispatchable
     * scope per distinct condition across lastGroup and pendingGroups.
     */
    public final void trackReuse(Composer composer) {
        if (this.skipReuse) {
            DispatchHolder currentScope = ((ComposerImpl) composer).currentScope();
            if (currentScope != null) {
                currentScope.flags |= 1;
                DispatchHolder dispatchHolder = this.lastGroup;
                // A missing or no longer dispatchable lastGroup is simply replaced, as is one that
                // is the same scope or has an equal condition.
                if (dispatchHolder != null && dispatchHolder.canDispatch()) {
                    if (dispatchHolder == currentScope || ObjectUtils.isEqual(dispatchHolder.condition, currentScope.condition)) {
                        this.lastGroup = currentScope;
                        return;
                    }
                    ArrayList arrayList = this.pendingGroups;
                    // The first scope with a new condition starts the list; later ones take the
                    // first slot holding null, a stale scope or the same condition, and are
                    // appended only when every slot is live with another condition; e.g. with
                    // lastGroup live on A, scope B gives [B], another B replaces it, and C gives
                    // [B, C].
                    if (arrayList == null) {
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.add(currentScope);
                        this.pendingGroups = arrayList2;
                        return;
                    }
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        DispatchHolder dispatchHolder2 = (DispatchHolder) arrayList.get(i);
                        if (dispatchHolder2 != null && dispatchHolder2.canDispatch() && dispatchHolder2 != currentScope && !ObjectUtils.isEqual(dispatchHolder2.condition, currentScope.condition)) {
                            continue;
                        } else {
                            arrayList.set(i, currentScope);
                            return;
                        }
                    }
                    arrayList.add(currentScope);
                    return;
                }
                this.lastGroup = currentScope;
            }
        }
    }

    @Override
    public final Object invoke2(Object p1, Object p2, SlotArgument slotArgument, Object p4, ComposerImpl composerImpl, Integer integer) {
        return composeChild(p1, p2, slotArgument, p4, composerImpl, integer.intValue());
    }

    @Override
    public final Object invoke4(Object p1, Object p2, Object p3, Object p4) {
        return composeAt(p1, p2, (Composer) p3, ((Number) p4).intValue());
    }
}
