/*
 * Supplies a default for each kind byte, read fresh on every get2 call. Some kinds return a fixed
 * value or a newly built object. Others report that no value was provided and throw, so a lookup
 * of those kinds never yields a result.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.input.TextFieldValue;
import java.nio.charset.Charset;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.functions.Function0;

public final class DefaultLocalProvider implements Function0 {
    public final byte kind;

    public DefaultLocalProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte count = kind;
        Object value;

        // Kinds 0, 14, 15 and 24 return null; a negative kind or any kind above 28 takes the
        // default branch.
        switch (count) {
            case 0:
                return null;
            case 1:
                // throw null raises NullPointerException and is reached only if noLocalProvidedFor
                // returns, so these kinds never return a value.
                throw new IllegalStateException("CompositionLocal LocalAutofillTree not present");
            case 2:
                throw new IllegalStateException("CompositionLocal LocalAutofillManager not present");
            case 3:
                throw new IllegalStateException("CompositionLocal LocalClipboardManager not present");
            case 4:
                throw new IllegalStateException("CompositionLocal LocalClipboard not present");
            case 5:
                throw new IllegalStateException("CompositionLocal LocalGraphicsContext not present");
            case 6:
                throw new IllegalStateException("CompositionLocal LocalFontFamilyResolver not present");
            case 7:
                throw new IllegalStateException("CompositionLocal LocalDensity not present");
            case 8:
                throw new IllegalStateException("CompositionLocal LocalFocusManager not present");
            case 9:
                throw new IllegalStateException("CompositionLocal LocalFontLoader not present");
            case 10:
                throw new IllegalStateException("CompositionLocal LocalHapticFeedback not present");
            case 11:
                throw new IllegalStateException("CompositionLocal LocalInputManager not present");
            case 12:
                throw new IllegalStateException("CompositionLocal LocalLayoutDirection not present");
            case 13:
                throw new IllegalStateException("CompositionLocal LocalProvidableLocaleList not present");
            case 14:
                return null;
            case 15:
                return null;
            case 16:
                throw new IllegalStateException("CompositionLocal LocalTextToolbar not present");
            case 17:
                throw new IllegalStateException("CompositionLocal LocalUriHandler not present");
            case 18:
                // The report is made before ServerStartException is thrown, so it is recorded even
                // though the caller gets an exception.
                RuntimeErrors.report("Unexpected call to default provider");
                throw new ServerStartException();
            case 19:
                // Each call builds a new ValueState and wraps it with Key3.stateOf.
                value = new TextFieldValue(null, 7, 0L);
                return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return 0.0F;
            case 22:
                return 0.0F;
            case 23:
                return Boolean.TRUE;
            case 24:
                return null;
            case 25:
                // Every call starts a new single-thread scheduler with its own
                // DaemonThreadFactory; the caller receives the executor and must shut it down.
                ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory((byte) 5));
                return executor;
            case 26:
                Object result = null;
                try {
                    // A lookup failure is caught and wrapped in Failure, which the check below
                    // maps to null, so a platform without GBK yields a null Charset instead of an
                    // exception.
                    value = Charset.forName("GBK");
                } catch (Throwable t) {
                    value = new kotlin.Result.Failure(t);
                }

                if (!(value instanceof kotlin.Result.Failure)) {
                    result = value;
                }

                return (Charset) result;
            case 27:
                return Boolean.FALSE;
            case 28:
                // Kind 28 throws IllegalStateException directly rather than going through
                // NodeKeys.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            default:
                // Every unlisted kind returns IoDispatcher.INSTANCE.
                value = Dispatchers.getDefault();
                return Dispatchers.getIO();
        }
    }
}
