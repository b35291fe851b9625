/*
 * Static initializer that fixes DEBUG_MODE at 0, builds a stack trace element named after
 * JvmSupport with this frame's file and line, and looks up two canonical class names, each with a
 * fixed string fallback.
 */
package unnamed;

public abstract class CoroutineDebugNames {
    public static final int DEBUG_MODE;

    static {
        DEBUG_MODE = 0;
        Throwable exception = new Exception();
        String simpleName = JvmSupport.class.getSimpleName();
        // Index 0 of a freshly created exception's stack trace is the frame running this
        // initializer, which supplies the file name and line number.
        StackTraceElement element = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        // Class names fall back to fixed strings when they cannot be resolved
        Object canonicalName;
        // Any Throwable from getCanonicalName is boxed in a FailureBox. When exceptionOf reports a
        // failure, the fixed class-name literal replaces the looked-up name; the second lookup
        // below follows the same pattern.
        try {
            canonicalName = ContinuationProbe.class.getCanonicalName();
        } catch (Throwable th) {
            canonicalName = new FailureBox(th);
        }
        String baseContinuationName = (String) (ResultSupport.exceptionOf(canonicalName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);
        Object ownCanonicalName;
        try {
            ownCanonicalName = CoroutineDebugNames.class.getCanonicalName();
        } catch (Throwable th) {
            ownCanonicalName = new FailureBox(th);
        }
        String recoveryName = (String) (ResultSupport.exceptionOf(ownCanonicalName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : ownCanonicalName);
    }
}
