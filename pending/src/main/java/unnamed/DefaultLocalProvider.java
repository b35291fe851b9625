/*
 * Supplies a default for each kind byte, read fresh on every get2 call. Some kinds return a fixed
 * value or a newly built object. Others report that no value was provided and throw, so a lookup
 * of those kinds never yields a result.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class DefaultLocalProvider implements ValueSource {
    public final byte kind;

    public DefaultLocalProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get2() {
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
                NodeKeys.noLocalProvidedFor("LocalAutofillTree");
                throw null;
            case 2:
                NodeKeys.noLocalProvidedFor("LocalAutofillManager");
                throw null;
            case 3:
                NodeKeys.noLocalProvidedFor("LocalClipboardManager");
                throw null;
            case 4:
                NodeKeys.noLocalProvidedFor("LocalClipboard");
                throw null;
            case 5:
                NodeKeys.noLocalProvidedFor("LocalGraphicsContext");
                throw null;
            case 6:
                NodeKeys.noLocalProvidedFor("LocalFontFamilyResolver");
                throw null;
            case 7:
                NodeKeys.noLocalProvidedFor("LocalDensity");
                throw null;
            case 8:
                NodeKeys.noLocalProvidedFor("LocalFocusManager");
                throw null;
            case 9:
                NodeKeys.noLocalProvidedFor("LocalFontLoader");
                throw null;
            case 10:
                NodeKeys.noLocalProvidedFor("LocalHapticFeedback");
                throw null;
            case 11:
                NodeKeys.noLocalProvidedFor("LocalInputManager");
                throw null;
            case 12:
                NodeKeys.noLocalProvidedFor("LocalLayoutDirection");
                throw null;
            case 13:
                NodeKeys.noLocalProvidedFor("LocalProvidableLocaleList");
                throw null;
            case 14:
                return null;
            case 15:
                return null;
            case 16:
                NodeKeys.noLocalProvidedFor("LocalTextToolbar");
                throw null;
            case 17:
                NodeKeys.noLocalProvidedFor("LocalUriHandler");
                throw null;
            case 18:
                // The report is made before ServerStartException is thrown, so it is recorded even
                // though the caller gets an exception.
                RuntimeErrors.report("Unexpected call to default provider");
                throw new ServerStartException();
            case 19:
                // Each call builds a new ValueState and wraps it with Key3.stateOf.
                value = new ValueState(null, 7, 0L);
                return Key3.stateOf(value);
            case 20:
                return Key3.stateOf(Boolean.FALSE);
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
                    value = new Failure(t);
                }

                if (!(value instanceof Failure)) {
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
                value = DispatcherSet.DEFAULT;
                return IoDispatcher.INSTANCE;
        }
    }
}
