/*
 * A function object of arity 3 that calls emit on a ContextHolder. invoke casts the first argument
 * to the receiver and the third to StateSink, and passes the second as the value to emit. EMIT is
 * the shared instance.
 */
package unnamed;

public final class EmitFunctionReference extends r51 implements TriFunction {
    public static final EmitFunctionReference EMIT = new EmitFunctionReference(3, ContextHolder.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    
    @Override public final Object invoke(Object p0, Object p1, Object p2) {
        return ((ContextHolder) p0).emit(p1, (StateSink) p2);
    }
    
    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
