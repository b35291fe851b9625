/*
 * Adapts a stored composable lambda to function interfaces of many arities so it can be called
 * with a composer and change bits. Each compose method opens a group under groupKey, records the
 * current recompose scope through trackReuse, ORs a changed flag for this wrapper into the
 * incoming bits, and calls the lambda at the matching arity. It then closes the group and, if a
 * restart scope comes back, gives that scope a listener that repeats the same call. lastGroup and
 * pendingGroups are shared across all these calls and change only when skipReuse is set.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.TypeIntrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import java.util.ArrayList;
import androidx.compose.runtime.Composer;

public final class ComposeWrapper implements Function2, Function3, FourArgFunction, Function5, ParamsInvoker, SixArgFunction, SevenArgFunction, EightArgFunction, NineArgFunction, TenArgFunction, ElevenArgFunction, TwelveArgFunction, ThirteenArgFunction, FourteenArgFunction, FifteenArgFunction, SixteenArgFunction, SeventeenArgFunction, EighteenArgFunction, NineteenArgFunction {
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
    public final Object process(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, Composer composerImpl, Integer integer) {
        return composeSlot(obj, bool, obj2, obj3, obj4, composerImpl, integer.intValue());
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return composeWith(p1, (Composer) p2, ((Number) p3).intValue());
    }

    public final Object invoke(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(this.groupKey);
        trackReuse(composerImpl);
        // The bit added for this wrapper is shiftLeftMod(2, 0) when the composer reports this
        // instance changed, else shiftLeftMod(1, 0); the other compose methods pass a different
        // second argument.
        int shiftLeftMod = composerImpl.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 0) : ComposableLambdaKt.bitsForSlot(1, 0);
        LambdaFunction obj = this.composable;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, 2);
        Object invoke = ((Function2) obj).invoke(composerImpl, Integer.valueOf(shiftLeftMod | i));
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup returns null when no restart scope is needed; otherwise the listener
        // re-enters invoke through a method reference to itself.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ReferenceAdapter(2, this, ComposeWrapper.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte) 0));
        }
        return invoke;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return invoke((Composer) p1, ((Number) p2).intValue());
    }

    public final Object composeWith(Object obj, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(this.groupKey);
        trackReuse(composerImpl);
        int shiftLeftMod = composerImpl.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 1) : ComposableLambdaKt.bitsForSlot(1, 1);
        LambdaFunction obj2 = this.composable;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj2, 3);
        Object invoke = ((Function3) obj2).invoke(obj, composerImpl, Integer.valueOf(shiftLeftMod | i));
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart listener captures the original i, not the value ORed with the changed
            // bit, so the flag is worked out afresh on every re-entry.
            endRestartGroup.updateScope(new DispatchTask3(this, obj, i, (byte) 3));
        }
        return invoke;
    }

    public final Object composeSlot(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(this.groupKey);
        trackReuse(composerImpl);
        // Same sequence as composeWith, but with five leading arguments, all of which the restart
        // listener replays.
        int shiftLeftMod = composerImpl.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 6) : ComposableLambdaKt.bitsForSlot(1, 6);
        LambdaFunction obj5 = this.composable;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj5, 8);
        Object process = ((SevenArgFunction) obj5).process(obj, bool, obj2, obj3, obj4, composerImpl, shiftLeftMod | i);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DelegatingFunction2(this, obj, bool, obj2, obj3, obj4, i));
        }
        return process;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return composeIn(p1, p2, p3, (Composer) p4, ((Number) p5).intValue());
    }

    public final Object composeAt(Object obj, Object obj2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(this.groupKey);
        trackReuse(composerImpl);
        int shiftLeftMod = composerImpl.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 2) : ComposableLambdaKt.bitsForSlot(1, 2);
        LambdaFunction obj3 = this.composable;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj3, 4);
        Object invoke4 = ((FourArgFunction) obj3).invoke4(obj, obj2, composerImpl, shiftLeftMod | i);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeCapture(this, obj, obj2, i));
        }
        return invoke4;
    }

    public final Object composeChild(Object p1, Object p2, SlotArgument slotArgument, Object p4, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(this.groupKey);
        trackReuse(composerImpl);
        int shiftLeftMod = composerImpl.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 4) : ComposableLambdaKt.bitsForSlot(1, 4);
        LambdaFunction obj = this.composable;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, 6);
        Object invoke2 = ((ParamsInvoker) obj).invoke2(p1, p2, slotArgument, p4, composerImpl, i | shiftLeftMod);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DeferredCall(this, p1, p2, slotArgument, p4, i, (byte) 1));
        }
        return invoke2;
    }

    public final Object composeIn(Object p1, Object p2, Object p3, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(this.groupKey);
        trackReuse(composerImpl);
        int shiftLeftMod = composerImpl.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 3) : ComposableLambdaKt.bitsForSlot(1, 3);
        LambdaFunction obj = this.composable;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, 5);
        Object invoke3 = ((Function5) obj).invoke(p1, p2, p3, composerImpl, shiftLeftMod | i);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeCapture3(this, p1, p2, p3, i));
        }
        return invoke3;
    }

    /**
     * Marks the current scope with flags bit 1 and remembers it, keeping at most one dispatchable
     * scope per distinct condition across lastGroup and pendingGroups.
     */
    public final void trackReuse(Composer composer) {
        if (this.skipReuse) {
            DispatchHolder currentScope = ((Composer) composer).currentScope();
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
    public final Object invoke2(Object p1, Object p2, SlotArgument slotArgument, Object p4, Composer composerImpl, Integer integer) {
        return composeChild(p1, p2, slotArgument, p4, composerImpl, integer.intValue());
    }

    @Override
    public final Object invoke4(Object p1, Object p2, Object p3, Object p4) {
        return composeAt(p1, p2, (Composer) p3, ((Number) p4).intValue());
    }
}
