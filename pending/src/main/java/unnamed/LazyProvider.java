/*
 * Maps the kind byte fixed at construction to one fixed action in get2: building and returning a
 * value, running a side effect and returning Unit, returning null, or throwing. Every call repeats
 * the work for its kind, so kinds that use new return a fresh object each time. Any throwable
 * raised inside is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.security.KeyStore;
import java.util.LinkedHashMap;

/**
 * Supplies one of several values, selected by [kind].
 */
public final class LazyProvider implements ValueSource {
    public final byte kind;

    public LazyProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get2() {
        try {
            switch (this.kind) {
                case 0:
                    return null;

                case 1:
                    return new jp0(48f);

                case 2:
                    return new li1(3);

                case 3: {
                    // load(null) initialises the Android key store with no protection parameter,
                    // and its checked exceptions leave through the catch block.
                    KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                    instance.load(null);
                    return instance;
                }

                case 4: {
                    Object result;
                    try {
                        DeviceState fb = DeviceState.current;
                        // When DeviceState.current is null, an ErrorResult is used instead of
                        // calling verifyLicense, and any throwable from verifyLicense becomes a
                        // Failure.
                        result = fb == null ? new ErrorResult("车联网尚未启动，稍后再试", false) : AppHelpers.verifyLicense(fb);
                    } catch (Throwable t) {
                        result = new Failure(t);
                    }
                    // Only a result that Result.exceptionOrNull maps to a throwable is logged,
                    // using its message or, when that is null, its class's simple name; either way
                    // the caller gets Unit.
                    Throwable error = Result.exceptionOrNull(result);
                    if (error != null) {
                        String message = error.getMessage();
                        AppLogger.log("I", "许可", "打开授权页时自动校验失败（可在页面上手动重试）：" + (message != null ? message : error.getClass().getSimpleName()), null);
                    }
                    return Unit.a;
                }

                case 5: {
                    Object obj = LampFlashController.lock;
                    // Reading lock has no effect here; this kind only clears the pressed flag.
                    LampFlashController.pressed = false;
                    return Unit.a;
                }

                case 6:
                    return null;

                case 7:
                    // Kinds 7 and 11 always throw an IllegalStateException, which the catch block
                    // passes on unchanged.
                    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");

                case 8:
                case 9:
                    return null;

                case 10: {
                    ConfigSpec spec = DefaultConfig2.defaultSpec;
                    return VehicleAssistService.MODE_20;
                }

                case 11:
                    throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");

                case 12:
                    // Kinds 12 to 16 each pass a name and a path string to cu1.a.
                    return cu1.a("MarkdownAlertNote",
                        "M11 7h2v2h-2zm0 4h2v6h-2zm1-9C6.48 2 2 6.48 2 12s4.48 10 10 10 10-4.48 10-10S17.52 2 12 2zm0 18c-4.41 0-8-3.59-8-8s3.59-8 8-8 8 3.59 8 8-3.59 8-8 8z");

                case 13:
                    return cu1.a("MarkdownAlertTip",
                        "M9 21c0 .55.45 1 1 1h4c.55 0 1-.45 1-1v-1H9v1zm3-19C8.14 2 5 5.14 5 9c0 2.38 1.19 4.47 3 5.74V17c0 .55.45 1 1 1h6c.55 0 1-.45 1-1v-2.26c1.81-1.27 3-3.36 3-5.74 0-3.86-3.14-7-7-7zm2.85 11.1l-.85.6V16h-4v-2.3l-.85-.6C7.8 12.16 7 10.63 7 9c0-2.76 2.24-5 5-5s5 2.24 5 5c0 1.63-.8 3.16-2.15 4.1z");

                case 14:
                    return cu1.a("MarkdownAlertImportant",
                        "M20 2H4c-1.1 0-1.99.9-1.99 2L2 22l4-4h14c1.1 0 2-.9 2-2V4c0-1.1-.9-2-2-2zm0 14H5.17l-.59.59-.58.58V4h16v12zm-9-4h2v2h-2zm0-6h2v4h-2z");

                case 15:
                    return cu1.a("MarkdownAlertWarning",
                        "M12 5.99L19.53 19H4.47L12 5.99M12 2L1 21h22L12 2zm1 14h-2v2h2v-2zm0-6h-2v4h2v-4z");

                case 16:
                    return cu1.a("MarkdownAlertCaution",
                        "M15.73 3H8.27L3 8.27v7.46L8.27 21h7.46L21 15.73V8.27L15.73 3zM19 14.9L14.9 19H9.1L5 14.9V9.1L9.1 5h5.8L19 9.1v5.8zM11 7h2v6h-2zm0 8h2v2h-2z");

                case 17:
                    return 1;

                case 18:
                    return ty1.a;

                case 19: {
                    CoroutineScopeWrapper scope = BundleFactory.createScope(EmptyContext.instance);
                    // cancel is called on the new scope before it is returned to the caller.
                    BundleFactory.cancel(scope, null);
                    return scope;
                }

                case 20:
                    return new j92();

                case 21:
                    return new PathMeasureHolder(new PathMeasure());

                case 22:
                    return null;

                case 23: {
                    ll0 dispatchers = Defaults.defaultOptions;
                    return IoDispatchers.dispatcher;
                }

                case 24:
                    return null;

                case 25:
                    NoticeStore.pendingState.i(null);
                    return Unit.a;

                case 26:
                    return new zm2();

                case 27:
                    return new BundleSaveable(new LinkedHashMap<>());

                case 28:
                    return null;

                default:
                    // Kinds 29 and above, and negative kinds, land here.
                    return new tt2(0);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached and only marks that the
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
