/*
 * Builds the screens of a screenshot and settings app and holds the static helpers they and other
 * code use. The screens cover a capture status card, a screenshot gallery with a pager and delete
 * confirmation, a settings router and its section cards, license, authorization and device-pairing
 * pages, and several dialogs. Every UI method follows one pattern: it works out a dirty bit set
 * from the caller's changed bits, draws only when N allows it and otherwise calls Q, then leaves a
 * restart object holding its own arguments in the scope returned by r. Values that must outlive a
 * single pass are kept in composer slots, read with K in a fixed order and first filled with f0
 * when the slot still holds the empty marker Composer.Companion.getEmpty(). The non-UI helpers cover installing a baseline
 * profile, lock-free segment lookup, collection-to-array copies, Kotlin cast checks, a shared-flow
 * factory and size and time formatting, and all the static fields are built once in the static
 * block.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.profileinstaller.ProfileInstaller;
import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.ScrollKt;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.FunctionBase;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import sun.misc.Unsafe;
import kotlin.Unit;

/**
 * All members shown here are static, so callers reach them through the class name; the abstract
 * modifier keeps the holder itself from being created with new.
 */
public abstract class AppScreens {
    /**
     * These attribute id lists are filled in the static block. When such an array is passed to
     * obtainStyledAttributes, each entry's position is its index in the returned TypedArray, so
     * reordering an array changes the index that reads each attribute.
     */
    public static final int[] VECTOR_ROOT_ATTRS;
    public static final int[] ANIMATED_VECTOR_ATTRS;
    public static final int[] VECTOR_PATH_ATTRS;
    public static final int[] VECTOR_CLIP_PATH_ATTRS;
    /**
     * The shared zero-length result that toObjectArray returns for empty collections; a
     * zero-length array holds nothing, so one instance can be handed to every caller.
     */
    public static final Object[] EMPTY_OBJECT_ARRAY;
    public static final ComposableLambda SLOT_F;
    public static final ComposableLambda SLOT_G;
    public static final ComposableLambda SLOT_H;
    public static final ComposableLambda SLOT_I;
    public static final ComposableLambda SLOT_J;
    public static final ComposableLambda SLOT_K;
    public static final ComposableLambda SLOT_L;
    public static final ComposableLambda SLOT_M;
    public static final ComposableLambda SLOT_N;
    public static final ComposableLambda SLOT_O;
    public static final ComposableLambda SLOT_P;
    public static final ComposableLambda SLOT_Q;
    public static final ComposableLambda SLOT_R;
    public static final ComposableLambda SLOT_S;
    public static final ComposableLambda SLOT_T;
    public static final ComposableLambda SLOT_U;
    public static final ComposableLambda SLOT_V;
    public static final ComposableLambda SLOT_W;
    public static final ComposableLambda SLOT_X;
    public static final ComposableLambda SLOT_Y;
    public static final ComposableLambda SLOT_Z;
    /**
     * A marker object created with the name CLOSED. findSegment compares a segment's next link
     * against it by identity and returns it in place of a segment, so a caller must check for it
     * before treating the result as a segment.
     */
    public static final a0 SLOT_A;
    public static final qm0 SLOT_B;
    public static final ou1 TOKEN_C;
    public static final ou1 TOKEN_D;
    public static final ou1 TOKEN_E;
    public static final ou1 TOKEN_F;
    public static final ou1 TOKEN_G;
    public static final ou1 TOKEN_H;
    public static final ou1 TOKEN_I;
    public static final a0 NO_OWNER_TOKEN;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final gi2 STORE_L;
    public static final jd1 PROVIDER_M;
    public static final jd1 PROVIDER_N;
    public static final jd1 PROVIDER_O;
    public static final jd1 PROVIDER_P;
    public static final jd1 PROVIDER_Q;
    public static final a0 NO_VALUE_TOKEN;
    public static final np0 NOP_HOLDER;
    public static final gi2 STORE_T;

    // CaptureStatusIndicator moved verbatim to ScreenshotScreens.CaptureStatusIndicator.

    // SettingsContent moved verbatim to ScreenshotScreens.SettingsContent.

    // ImagePagerControls moved verbatim to ScreenshotScreens.ImagePagerControls.

    // ImageDetailCard moved verbatim to ScreenshotScreens.ImageDetailCard.

    /**
     * Appends an x4 element wrapping block after whatever the modifier already holds.
     */
    public static final Modifier onClick(Modifier modifier, Function2 block) {
        return modifier.then(new x4(block));
    }

    /**
     * Casts value to Map. A zf1 that is not a cg1 is rejected first, with a ClassCastException
     * naming kotlin.collections.MutableMap. A null value passes the cast and comes back as null.
     */
    public static Map asMutableMap(Object value) {
        if (value instanceof KMappedMarker && !(value instanceof KMutableMap)) {
            throwClassCast(value, "kotlin.collections.MutableMap");
            // throwClassCast always throws, so this statement never runs; it only ends the branch
            // under Java's flow rules.
            throw null;
        }
        try {
            return (Map) value;
        } catch (ClassCastException e) {
            // A failed cast is passed, together with this class's name, to ye1.h0 and is then
            // rethrown unchanged.
            TypeIntrinsics.throwCce(e);
            throw e;
        }
    }

    /**
     * Defaults bit 2 replaces any given shape with ak0.I0. With defaults 6, as ImageDetailCard
     * passes, 6 & 2 is 2 and the shape argument is ignored; with 0 the given shape is kept. The hm
     * element gets color 0, the brush and flag 1.
     */
    public static Modifier applyDrawModifier(Modifier modifier, Brush brush, Shape shape, int defaults) {
        Shape resolvedShape = (defaults & 2) != 0 ? RectangleShapeKt.getRectangleShape() : shape;
        return BackgroundKt.background(modifier, brush, resolvedShape, 1.0f);
    }

    /**
     * Builds the same hm element as applyDrawModifier, but with a color, no brush and flag 2.
     */
    public static final Modifier withShadowElevation(Modifier modifier, long color, Shape shape) {
        return ComposeInterop.background(modifier, color, shape);
    }

    /**
     * A null function passes. Any other object must pass isFunctionOfArity, or a
     * ClassCastException naming kotlin.jvm.functions.Function plus the arity is thrown; for
     * example, arity 2 names Function2.
     */
    public static void checkFunctionArity(int arity, Object function) {
        if (function != null && !isFunctionOfArity(arity, function)) {
            throwClassCast(function, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    /**
     * Walks a chain of linked segments from start to the first one whose d is at least id and
     * whose d() is false. Missing segments are created and linked on the way, without locks. Links
     * are read with volatile Unsafe reads at offset s90.a_2 and installed by compare-and-swap, so
     * several threads can extend the chain at once.
     */
    public static final Object findSegment(ou2 start, long id, Function2 createNext) {
        while (true) {
            ou2 current = start;
            while (true) {
                // For id 5 and a chain 3, 4, 5, the walk passes 3 and 4 and returns 5, provided
                // its d() is false. A segment whose d() is true is passed over even when its d
                // matches.
                if (current.d >= id && !current.d()) {
                    return current;
                }
                Object next = mk.a.getObjectVolatile(current, s90.a_2);
                a0 closed = SLOT_A;
                // The CLOSED marker in a link ends the search, and the marker itself is returned.
                if (next == closed) {
                    return closed;
                }
                start = (ou2) (s90) next;
                // A non-null next leaves the inner loop, and the outer loop then restarts the scan
                // from that segment.
                if (start != null) {
                    break;
                }
                // The next link is null, so a segment numbered current.d + 1 is created. It is
                // thrown away if another thread links a segment first.
                ou2 created = (ou2) createNext.invoke(current.d + 1L, current);
                Unsafe unsafe;
                long offset;
                // Only one compare-and-swap from null can win. If it fails, the loop retries only
                // while the link still reads null. Once another thread's segment appears, the loop
                // ends with current unchanged, and the next inner pass reads that segment as next.
                do {
                    unsafe = mk.a;
                    offset = s90.a_2;
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        // The winner has just given current a successor. If current.d() is already
                        // true at that point, current.e() is called now.
                        if (current.d()) {
                            current.e();
                        }
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }

    // formatFileSize moved verbatim to ScreenshotScreens.formatFileSize.

    public static final Modifier withScrollState(Modifier modifier, se1 state) {
        return modifier.then(new oe1(state));
    }

    /**
     * Only objects of type o51 can qualify. A q51 reports its arity through c(); other types get a
     * fixed arity by interface, from r41 for 0 up to e51 for 21. Anything else gets -1. For
     * example, a c51 instance returns true for arity 1 and false for arity 2.
     */
    public static boolean isFunctionOfArity(int arity, Object function) {
        return function instanceof Function && (function instanceof FunctionBase ? ((FunctionBase) function).getArity()
                : function instanceof Function0 ? 0
                : function instanceof Function1 ? 1
                : function instanceof Function2 ? 2
                : function instanceof Function3 ? 3
                : function instanceof Function4 ? 4
                : function instanceof Function5 ? 5
                : function instanceof Function6 ? 6
                : function instanceof Function7 ? 7
                : function instanceof Function8 ? 8
                : function instanceof Function9 ? 9
                : function instanceof Function10 ? 10
                : function instanceof Function11 ? 11
                : function instanceof Function13 ? 13
                : function instanceof Function14 ? 14
                : function instanceof Function15 ? 15
                : function instanceof Function16 ? 16
                : function instanceof Function17 ? 17
                : function instanceof Function18 ? 18
                : function instanceof Function19 ? 19
                : function instanceof Function20 ? 20
                : function instanceof Function21 ? 21 : -1) == arity;
    }

    public static final Modifier withPointerHandler(Modifier modifier, Function3 handler) {
        return modifier.then(new vh1(handler));
    }

    /**
     * Takes seconds since the epoch. Non-positive values give a single dash placeholder. Other
     * values are multiplied by 1000 for Date and formatted as yyyy-MM-dd HH:mm in Locale.CHINA and
     * the default time zone; for example, 60 is the instant one minute after the epoch.
     */
    public static final String formatTimestamp(long seconds) {
        if (seconds <= 0L) {
            return "\u2014";
        }
        // A new SimpleDateFormat is made on every call; that class is not thread-safe, so a shared
        // instance would need locking.
        String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000L));
        formatted.getClass();
        return formatted;
    }

    /**
     * Records packageInfo.lastUpdateTime as one 8-byte long in the stamp file.
     * installBaselineProfile reads the file of the same name and skips installing while the stored
     * value equals the current lastUpdateTime.
     */
    public static void writeProfileTimestamp(PackageInfo packageInfo, File directory) {
        File stampFile = new File(directory, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        // FileOutputStream truncates an existing stamp, so after a successful write the file holds
        // only the newest value.
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(stampFile))) {
            stream.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException e) {
            // The stamp is only an optimisation; a failed write just means the next start installs again.
        }
    }

    /**
     * ImageDetailCard passes its mf0 callback through here, wrapped in f62.
     */
    public static final Modifier withPositionCallback(Modifier modifier, Function1 callback) {
        return modifier.then(new f62(callback));
    }

    /**
     * Stores value at index masked by slots.length - 1, which wraps correctly only when the length
     * is a power of two. With length 8, index 13 goes to 13 & 7 = 5 and index -1 goes to 7. The
     * long index is cast to int before masking, so only its low 32 bits count.
     */
    public static final void putSlot(Object[] slots, long index, Object value) {
        slots[(int) index & slots.length - 1] = value;
    }

    /**
     * Always throws. The message is built with l4.i from the value's class name, or the text null
     * for a null value, the words " cannot be cast to " and targetType. The exception is passed
     * with this class's name to ye1.h0 before it is thrown.
     */
    public static void throwClassCast(Object value, String targetType) {
        String message = String.join("", value == null ? "null" : value.getClass().getName(), " cannot be cast to ", targetType);
        ClassCastException e = new ClassCastException(message);
        TypeIntrinsics.throwCce(e);
        throw e;
    }

    /**
     * Copies a collection into a new Object array, and copes with an iterator that yields more or
     * fewer elements than size() reported.
     */
    public static final Object[] toObjectArray(Collection collection) {
        collection.getClass();
        int size = collection.size();
        Object[] emptyArray = EMPTY_OBJECT_ARRAY;
        // An empty collection, or one whose iterator is already exhausted, gets the shared
        // EMPTY_OBJECT_ARRAY rather than a new array.
        if (size == 0) {
            return emptyArray;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return emptyArray;
        }
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int count = index + 1;
            result[index] = iterator.next();
            // When the array is full and more elements remain, it grows by half; for example,
            // count 4 gives (4 * 3 + 1) >>> 1 = 6.
            if (count >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // The collection grew while iterating: enlarge by half.
                int newSize = count * 3 + 1 >>> 1;
                // If the growth computation wraps around, the size is pinned at 2147483645, and
                // OutOfMemoryError is thrown once even that size has been reached.
                if (newSize <= count) {
                    newSize = 2147483645;
                    if (count >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // When there are fewer elements than size() reported, the result is trimmed; size
                // 3 with two elements returns a copy of length 2.
                return Arrays.copyOf(result, count);
            }
            index = count;
        }
    }

    /**
     * Copies a collection into an array the caller supplies. target is reused when it is big
     * enough; otherwise a new array of target's component type is made through reflection, so the
     * element type is kept.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] target) {
        collection.getClass();
        target.getClass();
        int size = collection.size();
        int index = 0;
        // An empty collection writes null into target[0] when target has room, and returns target
        // itself.
        if (size == 0) {
            if (target.length > 0) {
                target[0] = null;
                return target;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                // The fit check uses the reported size; for example, 3 elements fit into a target
                // of length 5, so target is reused.
                if (size <= target.length) {
                    result = target;
                } else {
                    Object created = Array.newInstance(target.getClass().getComponentType(), size);
                    created.getClass();
                    result = (Object[]) created;
                }
                while (true) {
                    int count = index + 1;
                    result[index] = iterator.next();
                    if (count >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int newSize = count * 3 + 1 >>> 1;
                        if (newSize <= count) {
                            newSize = 2147483645;
                            if (count >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // When target was reused but not filled, the slot right after the last
                        // element is set to null; three elements in a length-5 target write null
                        // to target[3]. An array that was created or grown here is trimmed to its
                        // exact count instead.
                        if (result == target) {
                            target[count] = null;
                            return target;
                        }
                        return Arrays.copyOf(result, count);
                    }
                    index = count;
                }
            }
            // Reached when size() was positive but the iterator yielded nothing; target is then
            // treated as in the empty case.
            if (target.length > 0) {
                target[0] = null;
            }
        }
        return target;
    }

    public static final Modifier withAnimation(Modifier modifier, se1 state) {
        return modifier.then(new ue1(state));
    }

    /**
     * Copies the baseline profile shipped in the app's assets to the platform profile file for
     * this package, unless a stamp shows this was already done for the current install. Each
     * outcome is reported with a numeric code, through diagnostics or writer.c, and most paths end
     * by calling ki2.c with the context.
     */
    public static void installBaselineProfile(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean forceWrite) {
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
        AssetManager assets = applicationContext.getAssets();
        String apkName = new File(applicationInfo.sourceDir).getName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // Without a PackageInfo there is no lastUpdateTime to compare or stamp, so a failed lookup
        // reports code 7 and stops.
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            diagnostics.onResultReceived(7, e);
            ki2.c(context, false);
            return;
        }
        File filesDir = context.getFilesDir();
        // The stamp is consulted only when forceWrite is false; with forceWrite the check is
        // skipped and a write is always attempted.
        if (!forceWrite) {
            File stampFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            boolean alreadyWritten = false;
            if (stampFile.exists()) {
                try (DataInputStream stream = new DataInputStream(new FileInputStream(stampFile))) {
                    // The stamp matches only if its 8-byte long equals lastUpdateTime. A short or
                    // unreadable file raises an IOException, counts as not written, and the
                    // install goes ahead.
                    alreadyWritten = stream.readLong() == packageInfo.lastUpdateTime;
                } catch (IOException e) {
                    alreadyWritten = false;
                }
                if (alreadyWritten) {
                    diagnostics.onResultReceived(2, null);
                }
            }
            if (alreadyWritten) {
                Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                ki2.c(context, false);
                return;
            }
        }
        Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
        byte[] profileMagic = jv3.Z;
        // The target file is primary.prof under /data/misc/profiles/cur/0 followed by the package
        // name.
        File profileFile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        fn0 writer = new fn0(assets, executor, diagnostics, apkName, profileFile);
        // writer.d holds the profile version bytes chosen by fn0. A null value is reported as code
        // 3 together with the SDK level, and the method stops.
        byte[] desiredVersion = (byte[]) writer.d;
        if (desiredVersion == null) {
            writer.c(3, Build.VERSION.SDK_INT);
            ki2.c(context, false);
            return;
        }
        // The profile file must already be writable or be creatable here; otherwise code 4 is
        // reported and nothing is written.
        if (profileFile.exists()) {
            if (!profileFile.canWrite()) {
                writer.c(4, null);
                ki2.c(context, false);
                return;
            }
        } else {
            boolean created;
            try {
                created = profileFile.createNewFile();
            } catch (IOException e) {
                created = false;
            }
            if (!created) {
                writer.c(4, null);
                ki2.c(context, false);
                return;
            }
        }
        // writer.a is set before any reading. The transcode and write steps below check it and
        // stop through a.j when it is false.
        writer.a = true;
        FileInputStream profileStream;
        try {
            // The asset stream for dexopt/baseline.prof is opened through writer.b. A missing
            // asset reports 6 and any other I/O error reports 7, leaving profileStream null so
            // that parsing is skipped.
            profileStream = writer.b(assets, "dexopt/baseline.prof");
        } catch (FileNotFoundException e) {
            diagnostics.onResultReceived(6, e);
            profileStream = null;
        } catch (IOException e) {
            diagnostics.onResultReceived(7, e);
            profileStream = null;
        }
        if (profileStream != null) {
            gn0[] profile = null;
            try {
                // The first 4 bytes must equal jv3.Z; otherwise an IllegalStateException is thrown
                // and reported as 8. The next 4 bytes go to jv3.Y together with the stream and
                // writer.g.
                if (!Arrays.equals(profileMagic, xp0.F(profileStream, 4))) {
                    throw new IllegalStateException("Invalid magic");
                }
                profile = jv3.Y(profileStream, xp0.F(profileStream, 4), (String) writer.g);
            } catch (IOException e) {
                diagnostics.onResultReceived(7, e);
            } catch (IllegalStateException e) {
                diagnostics.onResultReceived(8, e);
            } finally {
                // The stream is closed in finally, so a failed parse still releases it. After any
                // failure profile stays null, and that null is what writer.h receives.
                try {
                    profileStream.close();
                } catch (IOException e) {
                    diagnostics.onResultReceived(7, e);
                }
            }
            writer.h = profile;
        }
        gn0[] baseline = (gn0[]) writer.h;
        // The metadata step runs only on API 31 and later, and only when the profile was read. A
        // null stream from writer.b is allowed, because try-with-resources does not close a null
        // resource.
        if (baseline != null && Build.VERSION.SDK_INT >= 31) {
            // Newer platforms also need the profile metadata merged in.
            try (FileInputStream metadataStream = writer.b(assets, "dexopt/baseline.profm")) {
                if (metadataStream != null) {
                    // The metadata's magic must equal jv3.a0. jv3.V then gets the stream, its next
                    // 4 bytes, the target version and the baseline data, and its result replaces
                    // writer.h.
                    if (!Arrays.equals(jv3.a0, xp0.F(metadataStream, 4))) {
                        throw new IllegalStateException("Invalid magic");
                    }
                    writer.h = jv3.V(metadataStream, xp0.F(metadataStream, 4), desiredVersion, baseline);
                }
            } catch (FileNotFoundException e) {
                // A missing metadata asset, code 9, keeps the baseline data from the first step. A
                // bad magic or any other IllegalStateException instead clears writer.h, so nothing
                // is written.
                diagnostics.onResultReceived(9, e);
            } catch (IOException e) {
                diagnostics.onResultReceived(7, e);
            } catch (IllegalStateException e) {
                writer.h = null;
                diagnostics.onResultReceived(8, e);
            }
        }
        ProfileInstaller.DiagnosticsCallback writerDiagnostics = (ProfileInstaller.DiagnosticsCallback) writer.c;
        gn0[] profileData = (gn0[]) writer.h;
        byte[] version = (byte[]) writer.d;
        // Serialisation needs both the profile data and the version. The output starts with
        // profileMagic and the version bytes, followed by whatever jv3.k0 writes.
        if (profileData != null && version != null) {
            if (!writer.a) {
                throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
            }
            try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                output.write(profileMagic);
                output.write(version);
                // When jv3.k0 returns false, code 5 is reported and writer.e stays unset, so the
                // write step below is skipped.
                if (!jv3.k0(output, version, profileData)) {
                    writerDiagnostics.onResultReceived(5, null);
                    writer.h = null;
                } else {
                    writer.e = output.toByteArray();
                }
            } catch (IOException e) {
                writerDiagnostics.onResultReceived(7, e);
            } catch (IllegalStateException e) {
                writerDiagnostics.onResultReceived(8, e);
            }
            // writer.h is cleared after every attempt, whether it succeeded or not, so the parsed
            // data is dropped once bytes exist or the attempt has failed.
            writer.h = null;
        }
        byte[] transcoded = (byte[]) writer.e;
        boolean written;
        if (transcoded == null) {
            written = false;
        } else {
            if (!writer.a) {
                throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
            }
            written = false;
            try {
                // The transcoded bytes are copied to writer.f in 512-byte chunks while a tryLock
                // is held on the file channel. A lock that is null or invalid becomes an
                // IOException, which is reported as 7.
                try (InputStream input = new ByteArrayInputStream(transcoded);
                        FileOutputStream output = new FileOutputStream((File) writer.f);
                        FileChannel channel = output.getChannel();
                        FileLock lock = channel.tryLock()) {
                    if (lock == null || !lock.isValid()) {
                        throw new IOException("Unable to acquire a lock on the underlying file channel.");
                    }
                    byte[] buffer = new byte[512];
                    while (true) {
                        int read = input.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    // Code 1 is reported before the resources are closed.
                    writer.c(1, null);
                }
                // written becomes true only after the try-with-resources has closed the lock,
                // channel and stream without error. A failing close lands in a catch and leaves it
                // false.
                written = true;
            } catch (FileNotFoundException e) {
                writer.c(6, e);
            } catch (IOException e) {
                writer.c(7, e);
            } finally {
                // finally clears writer.e and writer.h on every outcome, so the bytes are not kept
                // after this call.
                writer.e = null;
                writer.h = null;
            }
        }
        if (written) {
            // The stamp is written only after a successful copy, so a failed install is attempted
            // again on the next call.
            writeProfileTimestamp(packageInfo, filesDir);
        }
        // ki2.c receives true only when the write succeeded and forceWrite was set; every other
        // ending of this method that reaches ki2.c passes false.
        ki2.c(context, written && forceWrite);
    }

    // ToggleSection moved verbatim to ScreenshotScreens.ToggleSection.

    // VersionSection moved verbatim to ScreenshotScreens.VersionSection.

    /**
     * Label and value block with a copy button. Once the copied flag is set, a fixed confirmation
     * text is shown next to the button. The copy action h9 gets the context, label, value and that
     * flag.
     */
    public static final void CopyableValueRow(String label, String value, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(610901771);
        // Only value is compared here, with 32 or 16; label's field is taken from changed as
        // given.
        int dirty = changed | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Callback4 colors = ThemeColors.getColors(composer);
            Object copiedSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (copiedSlot == empty) {
                copiedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(copiedSlot);
            }
            State copied = (MutableState) copiedSlot;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, columnLocals, setLocals);
            Integer columnKeyValue = columnKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(composer, columnKeyValue, setKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, columnModifier, setModifier);
            Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, headerPolicy, setPolicy);
            ComposeInterop.setNodeValue(composer, headerLocals, setLocals);
            CarPlayScreensKt.setCompositeKeyHash(headerKey, composer);
            ComposeInterop.setNodeValue(composer, headerModifier, setModifier);
            CompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composer.consume(typography)).getBodyMedium();
            TextComposables.text(label, null, colors.n, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int actionsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, actionsPolicy, setPolicy);
            ComposeInterop.setNodeValue(composer, actionsLocals, setLocals);
            CarPlayScreensKt.setCompositeKeyHash(actionsKey, composer);
            ComposeInterop.setNodeValue(composer, actionsModifier, setModifier);
            if ((Boolean) copied.getValue()) {
                composer.startReplaceGroup(968489123);
                TextStyle copiedStyle = ((Typography) composer.consume(typography)).getLabelSmall();
                TextComposables.text("\u5df2\u590d\u5236", null, colors.p, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, copiedStyle,
                        composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(968681881);
                composer.endReplaceGroup();
            }
            // The copy action is rebuilt when the context changes or when value's field is 32.
            boolean copyChanged = composer.changed(context) | (dirty & 0x70) == 32;
            Object copySlot = composer.rememberedValue();
            if (copyChanged || copySlot == empty) {
                h9 copyAction = new h9(context, label, value, copied, (byte) 6);
                composer.updateRememberedValue(copyAction);
                copySlot = copyAction;
            }
            ClipExportUi.textButton((Function0) copySlot, null, false, ComposableLambdaKt.rememberComposableLambda(-29273338, true, new vi(label, (byte) 5), composer), composer,
                    805306368, 510);
            composer.endNode();
            composer.endNode();
            TextStyle valueStyle = ((Typography) composer.consume(typography)).getBodySmall();
            // dirty >> 3 & 0xe moves value's field from bits 4 and 5 down to the first-parameter
            // position; for example, 0x20 becomes 4.
            TextComposables.text(value, null, colors.m, 0L, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, valueStyle, composer,
                    dirty >> 3 & 0xe, 0, 130938);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fy(label, value, changed, (byte) 1));
        }
    }

    /**
     * Card whose content yg receives the colors and info; info is compared with f.
     */
    public static final void DeviceInfoCard(il3 info, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(1188213793);
        int dirty = (composer.changed(info) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Callback4 colors = ThemeColors.getColors(composer);
            SettingsCards.settingsCard(null, false, null, null, ComposableLambdaKt.rememberComposableLambda(-2068889759, true, new yg(colors, info, (byte) 9), composer), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bs2(info, changed, (byte) 27));
        }
    }

    // LicenseSection moved verbatim to ScreenshotScreens.LicenseSection.

    // HistoryList moved verbatim to ScreenshotScreens.HistoryList.

    /**
     * Card wrapping iy, which receives every parameter. onSelect, onRename and onClose are not
     * compared here, so their fields come only from changed.
     */
    public static final void ProfileDialog(String text, boolean checked, boolean busy, String optionHint, Function1 onSelect,
            Function0 onRename, Function0 onExport, Function0 onImport, Function0 onDelete, Function0 onClose, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(217960966);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(checked) ? 32 : 16) | (composer.changed(busy) ? 256 : 128)
                | (composer.changed(optionHint) ? 2048 : 1024) | (composer.changed(onExport) ? 1048576 : 524288)
                | (composer.changed(onImport) ? 8388608 : 4194304) | (composer.changed(onDelete) ? 67108864 : 33554432);
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            SettingsCards.settingsCard(null, false, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1907818182, true, new iy(colors, busy, onDelete, optionHint, onSelect, onImport, onClose, text, onRename,
                            onExport, checked), composer),
                    composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new sn1(text, checked, busy, optionHint, onSelect, onRename, onExport, onImport, onDelete, onClose,
                    changed));
        }
    }

    /**
     * Lists feature keys with their granted and active status, and opens a detail dialog for a
     * tapped key. The active keys are recomputed from LicenseManager.holder.data whenever state is
     * reported different. The key list is rebuilt only when showHidden changes.
     */
    public static final void LogCollectionCard(LicenseState state, boolean showHidden, Composer composerRef, int changed) {
        EmptySet emptySet = EmptySet.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1866728468);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(showHidden) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            Object selectionSlot = composer.rememberedValue();
            if (selectionSlot == empty) {
                selectionSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectionSlot);
            }
            MutableState selection = (MutableState) selectionSlot;
            boolean stateChanged = composer.changed(state);
            Object activeSlot = composer.rememberedValue();
            if (stateChanged || activeSlot == empty) {
                LicenseData data = LicenseManager.holder.data;
                if (data == null) {
                    activeSlot = emptySet;
                } else {
                    // now is in seconds, the same unit as expiresAt.
                    long now = System.currentTimeMillis() / 1000L;
                    LinkedHashMap grants = data.grants;
                    LinkedHashMap active = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) grants.entrySet()) {
                        FeatureGrant grant = (FeatureGrant) entry.getValue();
                        // Disabled grants are dropped first. With now at 1000, an enabled grant
                        // expiring at 900 is skipped and one expiring at 1200 is kept.
                        if (grant.enabled) {
                            long expiresAt = grant.expiresAt;
                            // Expired grants are skipped; a non-positive expiry never expires.
                            if (expiresAt > 0L && now > expiresAt) {
                                continue;
                            }
                            active.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The keys come from a LinkedHashMap, so they keep the insertion order of the
                    // grants.
                    activeSlot = active.keySet();
                }
                composer.updateRememberedValue(activeSlot);
            }
            Set activeKeys = (Set) activeSlot;
            Set granted;
            // A null state and a null grantedFeatures both become the empty set tv0.e.
            if (state == null || (granted = state.grantedFeatures) == null) {
                granted = emptySet;
            }
            int showChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object keysSlot = composer.rememberedValue();
            if (showChanged != 0 || keysSlot == empty) {
                // With showHidden, the full FeatureCatalog.KEYS list is used as it is. Otherwise,
                // keys for which Intrinsics.areEqual(key, "sentinel.guard") is true are left out.
                if (showHidden) {
                    keysSlot = FeatureCatalog.KEYS;
                } else {
                    Iterable allKeys = FeatureCatalog.KEYS;
                    ArrayList visibleKeys = new ArrayList<>();
                    keysSlot = visibleKeys;
                    for (Object key : allKeys) {
                        if (!Intrinsics.areEqual((String) key, "sentinel.guard")) {
                            visibleKeys.add(key);
                        }
                    }
                }
                composer.updateRememberedValue(keysSlot);
            }
            List keys = (List) keysSlot;
            SettingsCards.settingsCard(null, false, null, null, ComposableLambdaKt.rememberComposableLambda(-1600169812, true, new a91(keys, colors, granted, activeKeys, selection), composer),
                    composer, 24576, 15);
            String selectedKey = (String) selection.getValue();
            if (selectedKey == null) {
                composer.startReplaceGroup(-468592970);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-468592969);
                // Unless showHidden is set, the dialog is also withheld for the key sentinel.guard
                // itself, even when it is selected; the group is still closed by p(false).
                if (showHidden || !selectedKey.equals("sentinel.guard")) {
                    FeatureInfo info = LicenseManager.feature(selectedKey);
                    Object dismissSlot = composer.rememberedValue();
                    if (dismissSlot == empty) {
                        dismissSlot = new xj0(selection, (byte) 18);
                        composer.updateRememberedValue(dismissSlot);
                    }
                    DialogComposables.alertDialog((Function0) dismissSlot, ComposableLambdaKt.rememberComposableLambda(1248954934, true, new f9(selection, (byte) 8), composer), null, null,
                            ComposableLambdaKt.rememberComposableLambda(-1991224262, true, new tn1(info, (byte) 0), composer),
                            ComposableLambdaKt.rememberComposableLambda(-1727527237, true, new tn1(info, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer,
                            1769526, 16284);
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b9(state, showHidden, changed, (byte) 2));
        }
    }

    /**
     * Has the same header layout as CalibrationSection, with the back icon xe1.P and its own title
     * and subtitle text. The modifier is handled the same way: forced to 0x30 and replaced by
     * by1.a.
     */
    public static final void AuthorizationSection(Function0 onBack, Modifier modifier, Composer composerRef, int changed) {
        // Moved to LicensePageHeader.AuthorizationSection (H94)
        LicensePageHeader.AuthorizationSection((kotlin.jvm.functions.Function0) onBack, (androidx.compose.ui.Modifier) modifier, (androidx.compose.runtime.Composer) composerRef, changed);
    }

    /**
     * License activation page. It keeps the activation result, auto-activate, processing, dialog
     * and input flags in remembered slots and reads the device identity. It registers a launcher
     * through d4.M with a q3 contract and the pick handler. It lays out AuthorizationSection, a
     * processing line and the rn1 content, followed by up to three dialogs.
     */
    public static final void OfflineSignerCard(int changed, Composer composerRef, Function0 onBack, Modifier modifier, boolean showHidden) {
        onBack.getClass();
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(1690737120);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(showHidden) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 against 146, which is 2 + 16 + 128, is the case in which onBack, showHidden and
        // modifier are all the same.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Callback4 colors = ThemeColors.getColors(composer);
            MutableState licenseState = v22.s(LicenseManager.state, composer);
            LicenseState state = (LicenseState) licenseState.getValue();
            LicenseStatus status = state != null ? state.status : LicenseManager.currentStatus();
            Object resultSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (resultSlot == empty) {
                resultSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(resultSlot);
            }
            MutableState activationResult = (MutableState) resultSlot;
            Object autoSlot = composer.rememberedValue();
            if (autoSlot == empty) {
                autoSlot = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(autoSlot);
            }
            MutableState autoActivate = (MutableState) autoSlot;
            Object processingSlot = composer.rememberedValue();
            if (processingSlot == empty) {
                processingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(processingSlot);
            }
            MutableState processing = (MutableState) processingSlot;
            Object identifierSlot = composer.rememberedValue();
            if (identifierSlot == empty) {
                identifierSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(identifierSlot);
            }
            MutableState showIdentifierDialog = (MutableState) identifierSlot;
            Object confirmSlot = composer.rememberedValue();
            if (confirmSlot == empty) {
                confirmSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(confirmSlot);
            }
            MutableState showConfirmDialog = (MutableState) confirmSlot;
            Object dialogMessageSlot = composer.rememberedValue();
            if (dialogMessageSlot == empty) {
                dialogMessageSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogMessageSlot);
            }
            MutableState dialogMessage = (MutableState) dialogMessageSlot;
            Object inputSlot = composer.rememberedValue();
            if (inputSlot == empty) {
                inputSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(inputSlot);
            }
            MutableState licenseInput = (MutableState) inputSlot;
            boolean stateChanged = composer.changed((LicenseState) licenseState.getValue());
            Object identitySlot = composer.rememberedValue();
            // The identity il3 is rebuilt when the license state is reported different. Without a
            // DeviceRegistry client it is il3(0, null, null).
            if (stateChanged || identitySlot == empty) {
                DeviceClient client = DeviceRegistry.client;
                if (client == null) {
                    identitySlot = new il3(0L, null, null);
                } else {
                    identitySlot = new il3(client.registrationId(), DeviceClient.serialNumber(), DeviceClient.hardwareId());
                }
                composer.updateRememberedValue(identitySlot);
            }
            il3 identity = (il3) identitySlot;
            Unit unit = Unit.INSTANCE;
            Object refreshSlot = composer.rememberedValue();
            if (refreshSlot == empty) {
                refreshSlot = new hw(2, null, (byte) 3);
                composer.updateRememberedValue(refreshSlot);
            }
            // hw is started through ak0.B with the constant key Unit.INSTANCE.
            EffectsKt.LaunchedEffect(unit, (Function2) refreshSlot, composer, 0);
            q3 contract = new q3();
            boolean contextChanged = composer.changed(context);
            Object pickSlot = composer.rememberedValue();
            // The result handler as gets processing, context, autoActivate and activationResult,
            // and it is rebuilt only when the context changes.
            if (contextChanged || pickSlot == empty) {
                as onPicked = new as(processing, context, autoActivate, activationResult, (byte) 8);
                composer.updateRememberedValue(onPicked);
                pickSlot = onPicked;
            }
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) pickSlot, composer, 0);
            Modifier fillSize = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int outerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, fillSize);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, outerPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, outerLocals, setLocals);
            Integer outerKeyValue = outerKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(composer, outerKeyValue, setKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, outerModifier, setModifier);
            Modifier.Companion base = Modifier.Companion;
            // The inner column's modifier starts from bj1(1.0F, true) rather than from modifier,
            // which was already applied to the outer column.
            Modifier scrollModifier = LayoutModifiers.paddingAll(SpeedTestUi.verticalScroll(SizeKt.fillMaxWidth(LayoutModifiers.widthInDefaults(new LayoutWeightElement(1.0F, true), 0.0F, 1080.0F, 1), 1.0F),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true), 20.0F);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(16.0F), start, composer, 0);
            int innerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, innerPolicy, setPolicy);
            ComposeInterop.setNodeValue(composer, innerLocals, setLocals);
            CarPlayScreensKt.setCompositeKeyHash(innerKey, composer);
            ComposeInterop.setNodeValue(composer, innerModifier, setModifier);
            AuthorizationSection(onBack, null, composer, dirty & 0xe);
            if ((Boolean) processing.getValue()) {
                composer.startReplaceGroup(-822072149);
                TextStyle processingStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                TextComposables.text("\u6b63\u5728\u5904\u7406\uff0c\u8bf7\u7a0d\u5019\u2026", null, colors.a, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, processingStyle, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-821893930);
                composer.endReplaceGroup();
            }
            d4.b(SizeKt.fillMaxWidth(base, 1.0F), null,
                    ComposableLambdaKt.rememberComposableLambda(-1866158814, true, new rn1(status, identity, launcher, licenseState, activationResult, autoActivate,
                            processing, licenseInput, showIdentifierDialog, showConfirmDialog, showHidden), composer),
                    composer, 3078, 6);
            ComposeRenderKt.hintText("\u79bb\u7ebf\u7b7e\u53d1\u65f6\u628a\u300c\u8bbe\u5907\u6807\u8bc6\u300d\u91cc\u7684\u4e09\u9879\u62a5\u7ed9\u8fd0\u8425\uff1b\u5728\u7ebf\u72b6\u6001\u4e0b\u5e73\u53f0\u53ef\u76f4\u63a5\u4e0b\u53d1\u8bb8\u53ef\uff0c\u65e0\u9700\u624b\u5de5\u64cd\u4f5c\u3002",
                    composer, 6);
            composer.endNode();
            composer.endNode();
            // Three optional dialogs follow the layout, each gated by its own holder: the
            // identifier card, the confirm dialog, and a message dialog shown whenever
            // dialogMessage is non-null. Each xj0 dismiss handler is bound to its own holder.
            if ((Boolean) showIdentifierDialog.getValue()) {
                composer.startReplaceGroup(1677945057);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new xj0(showIdentifierDialog, (byte) 19);
                    composer.updateRememberedValue(dismissSlot);
                }
                DeviceIdentifierCard((Function0) dismissSlot, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1678007522);
                composer.endReplaceGroup();
            }
            if ((Boolean) showConfirmDialog.getValue()) {
                composer.startReplaceGroup(1678053960);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new xj0(showConfirmDialog, (byte) 22);
                    composer.updateRememberedValue(dismissSlot);
                }
                DialogComposables.alertDialog((Function0) dismissSlot, ComposableLambdaKt.rememberComposableLambda(-352748182, true, new ih(showConfirmDialog, dialogMessage, (byte) 1), composer), null,
                        ComposableLambdaKt.rememberComposableLambda(-937519832, true, new f9(showConfirmDialog, (byte) 9), composer), xe1.K, xe1.L, null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1678632482);
                composer.endReplaceGroup();
            }
            String messageValue = (String) dialogMessage.getValue();
            if (messageValue == null) {
                composer.startReplaceGroup(1678677741);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1678677742);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new xj0(dialogMessage, (byte) 23);
                    composer.updateRememberedValue(dismissSlot);
                }
                DialogComposables.alertDialog((Function0) dismissSlot, ComposableLambdaKt.rememberComposableLambda(-2008883926, true, new rk1(context, messageValue, (byte) 4), composer), null,
                        ComposableLambdaKt.rememberComposableLambda(-1918823636, true, new f9(dialogMessage, (byte) 10), composer), xe1.O,
                        ComposableLambdaKt.rememberComposableLambda(363750447, true, new o30(colors, messageValue), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1772598, 16276);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new af0(onBack, showHidden, modifier, changed, (byte) 2));
        }
    }

    public static final void setBooleanState(MutableState state, boolean value) {
        // Moved to OfflineCodeSubmit.setBooleanState (H94)
        OfflineCodeSubmit.setBooleanState((androidx.compose.runtime.MutableState) state, value);
    }

    public static final void setBooleanAndString(MutableState flag, MutableState text, boolean value, String message) {
        // Moved to OfflineCodeSubmit.setBooleanAndString (H94)
        OfflineCodeSubmit.setBooleanAndString((androidx.compose.runtime.MutableState) flag, (androidx.compose.runtime.MutableState) text, value, message);
    }

    /**
     * Pairing dialog. It builds a PairingSession once from the device identifiers, starts it
     * through ak0.t keyed on an attempt counter, and requests a code image through aa0 whenever
     * the page URL changes. Everything is drawn by bg0 inside d3.j.
     */
    public static final void DeviceIdentifierCard(Function0 onDismiss, Composer composerRef, int changed) {
        // Moved to LicenseQrDialog.DeviceIdentifierCard (H135)
        LicenseQrDialog.DeviceIdentifierCard((kotlin.jvm.functions.Function0) (Object) onDismiss,
                (androidx.compose.runtime.Composer) (Object) composerRef, changed);
    }

    /**
     * Card whose content xg gets the colors, state and status. status is compared by ordinal
     * through composer.d, so a null status throws NullPointerException here.
     */
    public static final void StatusTextRow(LicenseState state, LicenseStatus status, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(1027277398);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(status.ordinal()) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            SettingsCards.settingsCard(null, false, null, null, ComposableLambdaKt.rememberComposableLambda(-1096679658, true, new xg(colors, state, status, (byte) 6, false), composer),
                    composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rk1(state, status, changed, (byte) 3));
        }
    }

    /**
     * Defaults bit 1 lowers replay from 1 to 0, and bit 2 lowers the extra buffer from 16 to 0.
     * Defaults 0 gives replay 1 and capacity 17; defaults 3 gives 0 and 0.
     */
    public static MutableSharedFlow createMutableSharedFlow(int defaults, BufferOverflow onBufferOverflow) {
        int extraBufferCapacity = 0;
        int replay;
        if ((defaults & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((defaults & 2) == 0) {
            extraBufferCapacity = 16;
        }
        // When there is neither replay nor an extra buffer, only lq.SUSPEND is accepted, since any
        // other overflow policy would have no buffer to act on. Defaults 3 with any other policy
        // therefore throws.
        if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
            String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                    + onBufferOverflow;
            throw new IllegalArgumentException(message.toString());
        }
        int capacity = extraBufferCapacity + replay;
        // A negative sum can come only from int overflow, and it is treated as the unbounded
        // Integer.MAX_VALUE.
        int bufferCapacity = capacity < 0 ? Integer.MAX_VALUE : capacity;
        return new SharedFlowImpl(replay, bufferCapacity, onBufferOverflow);
    }

    static {
        // The static block runs before any static method can be called, in the order written, so
        // EMPTY_OBJECT_ARRAY and SLOT_A exist before toObjectArray or findSegment first use them.
        VECTOR_ROOT_ATTRS = new int[]{android.R.attr.name, android.R.attr.tint, android.R.attr.height,
                android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
                android.R.attr.viewportWidth, android.R.attr.viewportHeight};
        ANIMATED_VECTOR_ATTRS = new int[]{android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
                android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
                android.R.attr.translateY};
        VECTOR_PATH_ATTRS = new int[]{android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
                android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
                android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
                android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
                android.R.attr.fillAlpha, android.R.attr.fillType};
        VECTOR_CLIP_PATH_ATTRS = new int[]{android.R.attr.name, android.R.attr.pathData};
        EMPTY_OBJECT_ARRAY = new Object[0];
        SLOT_F = ComposableLambdaKt.composableLambdaInstance(759698998, false, new q70((byte) 16));
        ComposableLambdaKt.composableLambdaInstance(486633673, false, new q70((byte) 17));
        SLOT_G = ComposableLambdaKt.composableLambdaInstance(1270049637, false, new r70((byte) 6));
        SLOT_H = ComposableLambdaKt.composableLambdaInstance(1272369038, false, new r70((byte) 27));
        SLOT_I = ComposableLambdaKt.composableLambdaInstance(-333482892, false, new v70((byte) 13));
        SLOT_J = ComposableLambdaKt.composableLambdaInstance(1502843786, false, new u70((byte) 11));
        SLOT_K = ComposableLambdaKt.composableLambdaInstance(-1865368757, false, new u70((byte) 12));
        SLOT_L = ComposableLambdaKt.composableLambdaInstance(-380089805, false, new u70((byte) 13));
        SLOT_M = ComposableLambdaKt.composableLambdaInstance(1172997556, false, new u70((byte) 14));
        SLOT_N = ComposableLambdaKt.composableLambdaInstance(-513684585, false, new v70((byte) 14));
        SLOT_O = ComposableLambdaKt.composableLambdaInstance(697710124, false, new y70((byte) 1));
        SLOT_P = ComposableLambdaKt.composableLambdaInstance(1203903820, false, new a80((byte) 8));
        SLOT_Q = ComposableLambdaKt.composableLambdaInstance(-1156808317, false, new a80((byte) 9));
        SLOT_R = ComposableLambdaKt.composableLambdaInstance(2122536251, false, new a80((byte) 10));
        SLOT_S = ComposableLambdaKt.composableLambdaInstance(-1805160417, false, new a80((byte) 11));
        SLOT_T = ComposableLambdaKt.composableLambdaInstance(-679278186, false, new a80((byte) 12));
        SLOT_U = ComposableLambdaKt.composableLambdaInstance(-1183823658, false, new a80((byte) 13));
        SLOT_V = ComposableLambdaKt.composableLambdaInstance(-1383696300, false, new a80((byte) 14));
        SLOT_W = ComposableLambdaKt.composableLambdaInstance(1530122509, false, new b80((byte) 6));
        SLOT_X = ComposableLambdaKt.composableLambdaInstance(-660879029, false, new b80((byte) 7));
        SLOT_Y = ComposableLambdaKt.composableLambdaInstance(-2031555239, false, new c80((byte) 13));
        SLOT_Z = ComposableLambdaKt.composableLambdaInstance(448968002, false, new b80((byte) 8));
        // findSegment compares links against this single instance by identity, so another a0
        // created with the same name would not match it.
        SLOT_A = new a0("CLOSED", (byte) 2);
        SLOT_B = new qm0(1.0F, 1.0F);
        TOKEN_C = new ou1("~", true);
        TOKEN_D = new ou1("TABLE_SEPARATOR", true);
        TOKEN_E = new ou1("GFM_AUTOLINK", true);
        TOKEN_F = new ou1("CHECK_BOX", true);
        TOKEN_G = new ou1("CELL", true);
        TOKEN_H = new ou1("DOLLAR", true);
        TOKEN_I = new ou1("ALERT_TITLE", true);
        NO_OWNER_TOKEN = new a0("NO_OWNER", (byte) 2);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        STORE_L = new gi2((byte) 0);
        PROVIDER_M = new jd1(new fp2((byte) 15), new ep2((byte) 26));
        PROVIDER_N = new jd1(new fp2((byte) 16), new ep2((byte) 27));
        PROVIDER_O = new jd1(new fp2((byte) 17), new ep2((byte) 28));
        PROVIDER_P = new jd1(new fp2((byte) 18), new ep2((byte) 29));
        PROVIDER_Q = new jd1(new fp2((byte) 19), new kp2((byte) 0));
        NO_VALUE_TOKEN = new a0("NO_VALUE", (byte) 2);
        NOP_HOLDER = new np0();
        STORE_T = new gi2((byte) 29);
    }
}
