/*
 * Static helpers that gather small repeated code pieces. They cover string concatenation in fixed
 * orders, log message assembly, hash combining, path building and short call sequences on
 * ComposerImpl. None of them keep state; most change and then return the builder or composer they
 * are given. Argument order varies from helper to helper, so each call must follow its signature
 * exactly.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class TextFormat
{
    public static void appendFloatPair(final StringBuilder sb, final float value, final String s, final float value2, final String s2) {
        sb.append(value);
        sb.append(s);
        sb.append(value2);
        sb.append(s2);
    }

    public static void appendLongPair(final StringBuilder sb, final String s, final long value, final String s2) {
        sb.append(s);
        sb.append(value);
        sb.append(s2);
    }

    /**
     * Only s is appended; the whole builder content then becomes the log message, and s2 and s3
     * pass through as the first two log arguments.
     */
    public static void logError(final StringBuilder sb, final String s, final String s2, final String s3, final Throwable t) {
        sb.append(s);
        AppLogger.log(s2, s3, sb.toString(), t);
    }

    /**
     * Example: a function with hash 10, n = 3 and n2 = 31 gives (10 + 3) * 31 = 403.
     */
    public static int hashCombine(final TriFunction triFunction, final int n, final int n2) {
        return (triFunction.hashCode() + n) * n2;
    }

    public static Wrapper quadPath(final float n, final float n2) {
        final Wrapper wrapper = new Wrapper((byte)25);
        wrapper.addQuadTo(n, n2);
        return wrapper;
    }

    public static ServerStartException createServerException(final String s) {
        Preconditions.c(s);
        return new ServerStartException();
    }

    public static DefaultProvider createSpacer(final ComposerImpl composerImpl, final ChainStep chainStep, final ActionHandler actionHandler, final float n, final boolean proportional) {
        FocusSearchHelper.applyChain(composerImpl, actionHandler, chainStep);
        return new DefaultProvider(n, proportional);
    }

    public static EventChannel createExportCallback(final ComposerImpl composerImpl) {
        final EventChannel eventChannel = new EventChannel();
        composerImpl.f0(eventChannel);
        return eventChannel;
    }

    public static CameraController createCameraController(final int n, final ComposerImpl composerImpl) {
        final CameraController cameraController = new CameraController(n);
        composerImpl.f0(cameraController);
        return cameraController;
    }

    /**
     * Output order is s, n, s2, n2; formatIntPair(1, 2, "(", ", ") gives "(1, 2".
     */
    public static String formatIntPair(final int n, final int n2, final String s, final String s2) {
        return new StringBuilder(s).append(n).append(s2).append(n2).toString();
    }

    /**
     * The number comes first: prefixWithInt("px", 3) returns "3px".
     */
    public static String prefixWithInt(final String s, final int n) {
        return n + s;
    }

    public static String concat3(final String str, final String str2, final String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String concat4(final String str, final String str2, final String str3, final String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * The builder is changed in place, and its full content is returned, including anything it
     * held before.
     */
    public static String appendLongToString(final StringBuilder sb, final String s, final long value, final String s2) {
        sb.append(s);
        sb.append(value);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendPairToString(final StringBuilder sb, final String s, final String s2) {
        sb.append(s);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendAllToString(final StringBuilder sb, final String s, final String s2, final String s3, final String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    public static StringBuilder buildStringBuilder(final String str, final String str2, final String str3, final int n, final String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(n).append(str4);
    }

    public static StringBuilder buildBooleanPair(final String str, final boolean b, final String str2, final boolean b2, final String str3) {
        return new StringBuilder(str).append(b).append(str2).append(b2).append(str3);
    }

    /**
     * The chain is applied and W(n) runs before the iterator is handed back, so both calls happen
     * before any item is visited.
     */
    public static Iterator startIteration(final ComposerImpl composerImpl, final ChainStep chainStep, final ActionHandler actionHandler, final int n, final List list) {
        FocusSearchHelper.applyChain(composerImpl, actionHandler, chainStep);
        composerImpl.W(n);
        return list.iterator();
    }

    public static void appendIntPair(final int n, final int i, final String s, final String s2, final StringBuilder sb) {
        sb.append(s);
        sb.append(n);
        sb.append(s2);
        sb.append(i);
    }

    /**
     * f0 receives n before b receives the handler with n2.
     */
    public static void registerAction(final int n, final ComposerImpl composerImpl, final int n2, final ActionHandler actionHandler) {
        composerImpl.f0(n);
        composerImpl.b(actionHandler, n2);
    }

    /**
     * The key is applied on the first composer, while finish runs on the second, which may be a
     * different instance.
     */
    public static void linkComposers(final int i, final ComposerImpl composerImpl, final ActionHandler actionHandler, final ComposerImpl composerImpl2) {
        FocusSearchHelper.applyKey(composerImpl, actionHandler, i);
        FocusSearchHelper.finish(composerImpl2);
    }

    /**
     * Reads and then writes back without locking. With a value of 5 and n = -2, the camera value
     * becomes 3.
     */
    public static void advanceCamera(final int n, final CameraController cameraController) {
        cameraController.setValue(cameraController.getValue() + n);
    }

    public static void appendColorDescription(final long n, final String s, final StringBuilder sb) {
        sb.append((Object) ColorValue.describe(n));
        sb.append(s);
    }

    public static void moveAndClose(final Wrapper wrapper, final float n, final float n2, final float n3, final float n4) {
        wrapper.addMoveTo(n, n2);
        wrapper.addMoveTo(n3, n4);
        wrapper.addCloseCommand();
    }

    public static void applyCipherParams(final CipherParams cipherParams, final long x) {
        cipherParams.getState().reset();
        cipherParams.update(x);
    }

    /**
     * The three flags reach p in argument order.
     */
    public static void setFlags(final ComposerImpl composerImpl, final boolean boolean1, final boolean boolean2, final boolean boolean3) {
        composerImpl.p(boolean1);
        composerImpl.p(boolean2);
        composerImpl.p(boolean3);
    }

    /**
     * Null does nothing; any non-null object is handed to StyleProvider.throwClassCast.
     */
    public static void requireStyle(final Object o) {
        if (o != null) {
            StyleProvider.throwClassCast();
        }
    }

    /**
     * The message is s followed by s2, while s3 and s4 become the first two log arguments;
     * logWithPrefix("a", "b", "W", "T", t) logs "ab".
     */
    public static void logWithPrefix(final String s, final String s2, final String s3, final String s4, final Throwable t) {
        AppLogger.log(s3, s4, new StringBuilder(s).append(s2).toString(), t);
    }
}
