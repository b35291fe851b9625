/*
 * Static helpers for an Android app, in five groups: lazily cached vector icons, error-code and
 * Java-to-Kotlin name lookup tables, NTP timestamp arithmetic for clock-offset and RTP parameters,
 * autostart control through a boot receiver and a repeating alarm, and markdown-to-annotated-text
 * building. The composable functions all share one composer protocol. Each reads the next slot
 * with rememberedValue(), compares it with the empty marker Composer.Empty and stores a new value with
 * updateRememberedValue(), and they
 * read their slots in the same order on every pass. They start and end groups in balanced pairs
 * and finish by registering a restart lambda that holds their original arguments. autostartSection
 * calls resourceButton and connectionStatus, and contentBlock calls contentBlockWithTitle, which
 * calls rememberMeasureState, provideLocalState and rememberTaskState. appendNodes recurses
 * through appendChildren, appendAutoLink and appendLinkOrImage.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.graphics.Rect;
import android.view.View;

import com.mikepenz.markdown.annotator.AnnotatorSettings;
import com.mikepenz.markdown.model.ReferenceLinkHandler;
import com.mikepenz.markdown.utils.ExtensionsKt;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.ContentType_androidKt;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;

import cn.fenvedor.app.BootReceiver;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.UndispatchedCoroutine;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownElementTypes;
import org.intellij.markdown.MarkdownTokenTypes;
import org.intellij.markdown.ast.ASTNode;
import org.intellij.markdown.ast.ASTUtilKt;
import org.intellij.markdown.flavours.gfm.GFMElementTypes;
import org.intellij.markdown.flavours.gfm.GFMTokenTypes;

import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public abstract class CarHelper {
    public static volatile long lastSyncTime;
    public static ImageVector cachedIconB;
    /**
     * Null until getBuildIcon first runs; after that every call returns this same instance.
     */
    public static ImageVector buildIcon;
    public static ImageVector cachedIconD;
    public static ImageVector cachedIconE;
    /**
     * Null until getCheckIcon first runs; after that every call returns this same instance.
     */
    public static ImageVector checkIcon;
    public static ImageVector cachedIconG;
    /**
     * Null until getCarIcon first runs; after that every call returns this same instance.
     */
    public static ImageVector carIcon;

    /** 按 pattern + locale 缓存 formatter. */
    public static DateTimeFormatter getDateFormatter(String pattern, Locale locale, LinkedHashMap cache) {
        // The key joins pattern and language tag with no separator. For example, pattern "yyyy-MM"
        // with a zh-CN locale gives "P:yyyy-MMzh-CN". The map belongs to the caller, so only
        // callers passing the same map share entries.
        String key = "P:" + pattern + locale.toLanguageTag();
        Object formatter = cache.get(key);
        if (formatter == null) {
            // withDecimalStyle(DecimalStyle.of(locale)) makes zero digit, signs and decimal point
            // follow the locale rather than the ASCII defaults, for both formatting and parsing.
            formatter = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale));
            cache.put(key, formatter);
        }
        // The cast relies on every value under a "P:" key having been put there by this method;
        // any other object stored under such a key throws ClassCastException here.
        return (DateTimeFormatter) formatter;
    }

    /**
     * Builds the icon on first use from a fixed list of path commands with a single fill, stores
     * it in checkIcon and returns the cached instance on later calls. The name string passed to
     * the builder is the icon's name.
     */
    public static final ImageVector getCheckIcon() {
        ImageVector cached = checkIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, false);
        int pathDefault = VectorKt.getDefaultFillType();
        SolidColor fill = ComposeInterop.solidColor(ColorKt.Color(0xFF000000L));
        ArrayList path = new ArrayList<>(32);
        path.add(new PathNode.MoveTo(9.0f, 16.17f));
        path.add(new PathNode.LineTo(4.83f, 12.0f));
        path.add(new PathNode.RelativeLineTo(-1.42f, 1.41f));
        path.add(new PathNode.LineTo(9.0f, 19.0f));
        path.add(new PathNode.LineTo(21.0f, 7.0f));
        path.add(new PathNode.RelativeLineTo(-1.41f, -1.41f));
        path.add(PathNode.Close.INSTANCE);
        // Adds the collected commands and the fill to the builder as the icon's one path; b() then
        // produces the finished icon, which is cached before it is returned.
        ComposeInterop.addFilledPath(builder, path, fill);
        return checkIcon = builder.build();
    }

    /**
     * Returns the Android autofill hints of the content type (the set an AndroidContentType holds)
     * as a String[]; a content type of another kind throws
     * ClassCastException, and a non-String element throws ArrayStoreException.
     */
    public static final String[] toStringArray(ContentType source) {
        return ContentType_androidKt.getContentHints(source);
    }

    /**
     * Same lazy build-and-cache scheme as getCheckIcon. Here the path commands are issued one by
     * one on a PathBuilder, whose node list is handed to the builder at the end.
     */
    public static final ImageVector getCarIcon() {
        ImageVector cached = carIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.DirectionsCar", 24.0f, 24.0f, 24.0f, 24.0f, false);
        int pathDefault = VectorKt.getDefaultFillType();
        SolidColor fill = ComposeInterop.solidColor(ColorKt.Color(0xFF000000L));
        PathBuilder path = new PathBuilder().moveTo(18.92f, 6.01f);
        path.curveTo(18.72f, 5.42f, 18.16f, 5.0f, 17.5f, 5.0f);
        path.horizontalLineToRelative(-11.0f);
        path.curveToRelative(-0.66f, 0.0f, -1.21f, 0.42f, -1.42f, 1.01f);
        path.lineTo(3.0f, 12.0f);
        path.verticalLineToRelative(8.0f);
        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        path.horizontalLineToRelative(1.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.verticalLineToRelative(-1.0f);
        path.horizontalLineToRelative(12.0f);
        path.verticalLineToRelative(1.0f);
        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        path.horizontalLineToRelative(1.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.verticalLineToRelative(-8.0f);
        path.lineToRelative(-2.08f, -5.99f);
        path.close();
        path.moveTo(6.5f, 16.0f);
        path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        path.reflectiveCurveTo(5.67f, 13.0f, 6.5f, 13.0f);
        path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
        path.reflectiveCurveTo(7.33f, 16.0f, 6.5f, 16.0f);
        path.close();
        path.moveTo(17.5f, 16.0f);
        path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        path.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f);
        path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
        path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f);
        path.close();
        path.moveTo(5.0f, 11.0f);
        path.lineToRelative(1.5f, -4.5f);
        path.horizontalLineToRelative(11.0f);
        path.lineTo(19.0f, 11.0f).lineTo(5.0f, 11.0f).close();
        // The commands recorded by the helper live in its field f; that list becomes the icon's
        // only path.
        ComposeInterop.addFilledPath(builder, path.getNodes(), fill);
        return carIcon = builder.build();
    }

    /**
     * 车机 CarPlay 连接错误码翻译.
     *
     * 未知错误码返回 "出了点问题，请重试。" 兜底.
     */
    public static String getCarPlayErrorMessage(String code) {
        // Dispatches on hashCode and then confirms with equals in each case, the usual way Java
        // switches on strings. The equals guard keeps a different string with a colliding hash
        // from getting another code's message. A null code throws NullPointerException here.
        switch (code.hashCode()) {
            // 1xxx codes are setup notices: model not recognised (generic settings used), no
            // passenger screen, or missing Bluetooth or hotspot permission.
            case 1666602432:
                if (!code.equals("CP-1001")) {
                    break;
                } else {
                    return "这台车型没认出来，已按通用配置连接，功能不受影响。";
                }
            case 1666602433:
                if (!code.equals("CP-1002")) {
                    break;
                } else {
                    return "本车没有副驾屏，副驾显示已关闭。";
                }
            case 1666602434:
                if (!code.equals("CP-1003")) {
                    break;
                } else {
                    return "缺少蓝牙或热点权限，请到「应用设置」里完成授权后再试。";
                }
            // 2xxx codes concern the head unit's Bluetooth: switched off, phone not yet paired, or
            // no usable Bluetooth at all.
            case 1666632223:
                if (!code.equals("CP-2001")) {
                    break;
                } else {
                    return "车机蓝牙没打开。打开后会自动继续，不用重新点连接。";
                }
            case 1666632224:
                if (!code.equals("CP-2002")) {
                    break;
                } else {
                    return "车机蓝牙里还没有配对你的 iPhone。请在手机「设置 → 蓝牙」里配对。";
                }
            case 1666632225:
                if (!code.equals("CP-2003")) {
                    break;
                } else {
                    return "这台车机没有可用的蓝牙，无法使用无线 CarPlay。";
                }
            // 3xxx codes concern the head unit's hotspot: off, unreadable name or password, a 2.4G
            // band warning, phone not joined, or hotspot switched off mid-session.
            case 1666662014:
                if (!code.equals("CP-3001")) {
                    break;
                } else {
                    return "车机热点没打开。请到车机设置里打开热点后重试。";
                }
            case 1666662015:
                if (!code.equals("CP-3002")) {
                    break;
                } else {
                    return "读不到车机热点的名称和密码。可以在车机设置里看一眼，或重试。";
                }
            case 1666662016:
                if (!code.equals("CP-3003")) {
                    break;
                } else {
                    return "车机热点是 2.4G，画面可能会卡。能改的话到车机设置里切成 5G。";
                }
            case 1666662017:
                if (!code.equals("CP-3004")) {
                    break;
                } else {
                    return "手机还没连上车机热点。请确认手机 Wi-Fi 已打开。";
                }
            case 1666662018:
                if (!code.equals("CP-3005")) {
                    break;
                } else {
                    return "车机热点已关闭，连接已断开。重新连接请从头开始。";
                }
            // CP-4001 is a hint shown when the phone side does not list this vehicle.
            case 1666691805:
                if (!code.equals("CP-4001")) {
                    break;
                } else {
                    return "如果车机上没有 CarPlay 图标，请在 iPhone「设置 → 通用 → CarPlay」里选择本车。";
                }
            // 5xxx codes cover an unsupported feature, a wait that timed out, a phone-side
            // disconnect, a port held by another casting app and missing identity credentials.
            case 1666721596:
                if (!code.equals("CP-5001")) {
                    break;
                } else {
                    return "这台车机暂不支持该功能。";
                }
            case 1666721597:
                if (!code.equals("CP-5002")) {
                    break;
                } else {
                    return "等了太久没连上。请确认手机在车上、蓝牙已配对，然后重试。";
                }
            case 1666721598:
                if (!code.equals("CP-5003")) {
                    break;
                } else {
                    return "手机那边断开了。手机解锁后一般会自动连回来，也可以点重试。";
                }
            case 1666721599:
                if (!code.equals("CP-5004")) {
                    break;
                } else {
                    return "连接端口被其它投屏应用占用了，请先关掉它。";
                }
            case 1666721600:
                if (!code.equals("CP-5005")) {
                    break;
                } else {
                    return "本机缺少投屏所需的身份凭据，手机不会允许连接。请联系维护人员重新导入。";
                }
            // 6xxx codes report partial success: connected without a picture, or a picture without
            // sound or without touch input.
            case 1666751387:
                if (!code.equals("CP-6001")) {
                    break;
                } else {
                    return "连上了但画面没出来，正在自动重试。";
                }
            case 1666751388:
                if (!code.equals("CP-6002")) {
                    break;
                } else {
                    return "画面已可用，但声音还没接到车机——声音可能还在手机上。";
                }
            case 1666751389:
                if (!code.equals("CP-6003")) {
                    break;
                } else {
                    return "画面已可用，但暂时不能在车机上点按。";
                }
            // 7xxx codes concern screen layout: passenger screen not shown, full-screen driver
            // mode blocking it, and screen size unreadable.
            case 1666781178:
                if (!code.equals("CP-7001")) {
                    break;
                } else {
                    return "副驾屏没显示出来，已按单屏继续。";
                }
            case 1666781179:
                if (!code.equals("CP-7002")) {
                    break;
                } else {
                    return "主驾全屏时副驾屏无法同时显示，改成「主驾分屏」才能两屏都用。";
                }
            case 1666781180:
                if (!code.equals("CP-7003")) {
                    break;
                } else {
                    return "没读到屏幕尺寸，已按默认尺寸连接。";
                }
        }
        // Reached for every code with no exact match, including near misses such as "cp-1001" in
        // lower case or with extra spaces.
        return "出了点问题，请重试。";
    }

    /**
     * Merges the scope's context with the given one through combineContexts. It then adds the
     * default dispatcher only when the result is not already that dispatcher and has no
     * ContinuationInterceptor, so an explicit choice in either context is kept.
     */
    public static final CoroutineContext resolveContext(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext combined = combineContexts(scope.getCoroutineContext(), context, true);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        return combined != defaultDispatcher && combined.get(ContinuationInterceptor.Key) == null ? combined.plus(defaultDispatcher) : combined;
    }

    /** 毫秒 → NTP 64 位时间戳(秒部分 + 32 位小数). */
    public static long toNtpTimestamp(long millis) {
        // Integer division drops the milliseconds; the constant moves Unix seconds to the NTP
        // epoch. For example, 1500 ms gives seconds 2208988801.
        long seconds = millis / 1000L + 2208988800L;
        // The remainder is scaled to a 32-bit binary fraction and the seconds are shifted into the
        // high word. For 1500 ms, 500 << 32 / 1000 = 2147483648 (0x80000000), so the result is
        // 2208988801 << 32 | 0x80000000.
        return (millis % 1000L << 32) / 1000L & 0xffffffffL | seconds << 32;
    }

    /** NTP 64 位时间戳 → 毫秒. */
    public static long fromNtpTimestamp(long ntp) {
        // Inverse of toNtpTimestamp. The unsigned shift keeps seconds past the sign bit positive,
        // and the fraction is scaled back by *1000 >>> 32. Example: seconds 2208988801 with
        // fraction 0x80000000 give 1000 + 500 = 1500 ms.
        return ((ntp >>> 32) - 2208988800L) * 1000L + ((ntp & 0xffffffffL) * 1000L >>> 32);
    }

    /**
     * 根据请求/响应 timing 包算时钟偏移(毫秒).
     *
     * @return 偏移毫秒;buffer 太短 / 头字节不对 / 回显的 originate 对不上时返回 null
     */
    public static Long computeClockOffset(byte[] requestBuf, byte[] responseBuf, long localMs) {
        // Both packets need at least 32 bytes, the highest offset read being 24 + 8. The
        // response's second byte must equal 211, so other packet kinds are rejected before any
        // timestamps are parsed.
        if (requestBuf.length < 32 || responseBuf.length < 32 || (responseBuf[1] & 255) != 211) {
            return null;
        }
        // A response of 48 bytes or more carries its three timestamps 16 bytes further in. Both
        // layouts stay inside the buffer: the last read ends at byte 48 in the long layout and at
        // byte 32 in the short one.
        boolean extended = responseBuf.length >= 48;
        int originateOffset = extended ? 24 : 8;
        int receiveOffset = extended ? 32 : 16;
        int transmitOffset = extended ? 40 : 24;
        // The request's own transmit stamp at byte 24 must have been echoed back in the response's
        // originate field. A zero stamp or a mismatch means the reply does not belong to this
        // request.
        long requestTransmit = readBigEndianLong(24, requestBuf);
        if (requestTransmit == 0 || readBigEndianLong(originateOffset, responseBuf) != requestTransmit) {
            return null;
        }
        long receive = readBigEndianLong(receiveOffset, responseBuf);
        long transmit = readBigEndianLong(transmitOffset, responseBuf);
        // A zero receive or transmit stamp means the peer did not fill them in, so no offset can
        // be computed.
        if (receive == 0 || transmit == 0) {
            return null;
        }
        // The local arrival time goes through the NTP form and back, so all four times are rounded
        // to NTP precision in the same way before subtraction.
        long ntpTimestamp = toNtpTimestamp(localMs);
        // Offset = ((receive - sent) + (transmit - arrived)) / 2, all in ms. Example: sent 1000,
        // peer received 1600, peer sent 1610, arrived 1020 gives (600 + 590) / 2 = 595. Long
        // division truncates toward zero.
        return ((fromNtpTimestamp(receive) - fromNtpTimestamp(requestTransmit)) + (fromNtpTimestamp(transmit) - fromNtpTimestamp(ntpTimestamp))) / 2;
    }

    /**
     * Returns the platform text-toolbar provider tied to the current View. The holder is rebuilt
     * when the View read from LocalView differs from last pass. A second slot holds the effect built around
     * the holder, and it is rebuilt whenever the holder changes.
     */
    public static final AndroidTextContextMenuToolbarProvider rememberMeasureState(Function0 factory, Composer composer2, int changed) {
        ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
        Composer composer = composer2;
        View view = (View) composer.consume(localView);
        // The comparison must happen before the slot read so that the stored View and the stored
        // holder stay in their fixed slot order each pass.
        boolean viewChanged = composer.changed(view);
        Object holderSlot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A new holder is built on first composition (slot still Composer.Companion.getEmpty()) or when the View changed;
        // otherwise the remembered one is reused.
        if (viewChanged || holderSlot == empty) {
            holderSlot = new AndroidTextContextMenuToolbarProvider(view, null, factory);
            composer.updateRememberedValue(holderSlot);
        }
        AndroidTextContextMenuToolbarProvider holder = (AndroidTextContextMenuToolbarProvider) holderSlot;
        boolean holderChanged = composer.changedInstance(holder);
        Object effectSlot = composer.rememberedValue();
        // The effect is rebuilt when it is a new holder instance, so the effect never keeps a
        // reference to a replaced holder.
        if (holderChanged || effectSlot == empty) {
            // Starts the provider and disposes it when the effect leaves.
            effectSlot = (Function1<DisposableEffectScope, DisposableEffectResult>) effectScope -> {
                holder.start();
                return (DisposableEffectResult) holder::dispose;
            };
            composer.updateRememberedValue(effectSlot);
        }
        // The holder is passed as the effect's key together with the remembered lambda, so a new
        // holder restarts the effect.
        EffectsKt.DisposableEffect(holder, (Function1) effectSlot, composer, 0);
        return holder;
    }

    /**
     * Reads eight bytes from offset in big-endian order, masking each to 0..255 so sign extension
     * of negative bytes cannot spill into higher bits. Bytes 00 00 00 00 00 00 01 02 give 258. It
     * needs offset + 8 <= length, or ArrayIndexOutOfBoundsException is thrown.
     */
    public static long readBigEndianLong(int offset, byte[] bytes) {
        long value = 0L;
        for (int index = 0; index < 8; index++) {
            value = value << 8 | bytes[offset + index] & 0xffL;
        }
        return value;
    }

    /**
     * Remembers one ComposableLambdaImpl per call site, created with the given key, f set to true and the block.
     * Later passes with a block that is not equal to the stored one swap the block in place, so
     * callers keep the same ComposableLambdaImpl instance.
     */
    public static final ComposableLambdaImpl rememberTaskState(int key, Object block, Composer composer2) {
        Composer composer = composer2;
        Object slot = composer.rememberedValue();
        // Only the first composition creates the object; the key is fixed from then on.
        if (slot == Composer.Companion.getEmpty()) {
            slot = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(slot);
        }
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) slot;
        // The block is compared with equals. A block that compares equal to the stored one leaves
        // the tracked scopes alone, so no extra recomposition is requested.
        // ComposableLambdaImpl.update swaps the block in place; when it is tracked, each scope
        // that read the old block (the single scope and the list) is invalidated so that code runs
        // again, and the scopes are cleared. The block, scope and scope-list fields are private in
        // the runtime, so the update is the runtime's own.
        lambda.update(block);
        return lambda;
    }

    /**
     * Returns a launcher for an activity-result contract. It needs an owner of the result
     * registry, taken from LocalActivityResultRegistryOwner or else found by unwrapping the Context.
     * Registration with the registry is rebuilt whenever the registry, key, contract or current
     * callback changes, while the launcher object stays the same across passes.
     */
    public static final ManagedActivityResultLauncher rememberActivityLauncher(ActivityResultContract contract, Function1 onResult, Composer composer2) {
        // Both calls wrap their argument in state read through rememberUpdatedState. Only the callback's wrapper
        // is kept, so the registration can always see the newest callback without being rebuilt
        // for each new lambda.
        State currentContract = SnapshotStateKt.rememberUpdatedState(contract, composer2, 0);
        State currentOnResult = SnapshotStateKt.rememberUpdatedState(onResult, composer2, 0);
        Object[] inputs = new Object[0];
        Composer composer = composer2;
        Object keyFactory = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (keyFactory == empty) {
            keyFactory = (Function0<String>) () -> UUID.randomUUID().toString();
            composer.updateRememberedValue(keyFactory);
        }
        // The key comes from a remembered factory through rememberSaveable with no inputs, so it is produced
        // once and kept for this call site.
        String key = RememberSaveableKt.<String>rememberSaveable(inputs, (Saver<String, ?>) null, (String) null, (Function0<String>) keyFactory, composer, 0, 6);
        // A registry owner from the composition local takes precedence over one found through the
        // Context.
        ActivityResultRegistryOwner owner = LocalActivityResultRegistryOwner.INSTANCE.getCurrent(composer, 6);
        if (owner == null) {
            // The two branches open groups with different keys so the composer can tell them apart
            // when the owner source changes between passes. The group is closed after the if for
            // both branches.
            composer.startReplaceGroup(1213380307);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Walks down ContextWrapper base contexts until one is an ActivityResultRegistryOwner. A
            // Context that is neither an owner nor a wrapper ends the walk with null, and so does a
            // chain that never reaches an owner.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof ActivityResultRegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                owner = (ActivityResultRegistryOwner) context;
                break;
            }
        } else {
            composer.startReplaceGroup(1213379439);
        }
        // Closes the group opened by whichever branch ran above.
        composer.endReplaceGroup();
        // The four remembered objects are read in this fixed order: result state, launcher,
        // registration lambda, effect.
        if (owner != null) {
            ActivityResultRegistry activityResultRegistry = owner.getActivityResultRegistry();
            Object stateSlot = composer.rememberedValue();
            if (stateSlot == empty) {
                stateSlot = new ActivityResultLauncherHolder();
                composer.updateRememberedValue(stateSlot);
            }
            ActivityResultLauncherHolder resultState = (ActivityResultLauncherHolder) stateSlot;
            Object launcherSlot = composer.rememberedValue();
            if (launcherSlot == empty) {
                launcherSlot = new ManagedActivityResultLauncher(resultState, currentContract);
                composer.updateRememberedValue(launcherSlot);
            }
            ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) launcherSlot;
            // Uses | rather than || so every comparison call runs on each pass, keeping the
            // composer's comparison sequence the same whatever the earlier results.
            boolean registerChanged = composer.changedInstance(resultState) | composer.changedInstance(activityResultRegistry) | composer.changed(key) | composer.changedInstance(contract) | composer.changed(currentOnResult);
            Object registerSlot = composer.rememberedValue();
            if (registerChanged || registerSlot == empty) {
                // Registers under the key with the contract; the callback always reads the newest
                // onResult through its state. Disposing unregisters the launcher.
                registerSlot = (Function1<DisposableEffectScope, DisposableEffectResult>) effectScope -> {
                    resultState.setLauncher(activityResultRegistry.register(key, contract, result -> ((Function1) currentOnResult.getValue()).invoke(result)));
                    return (DisposableEffectResult) resultState::unregister;
                };
                composer.updateRememberedValue(registerSlot);
            }
            Function1 register = (Function1) registerSlot;
            // The effect is rebuilt only for a new registry, key or contract; a new callback alone
            // reaches the registration through the state read with rememberUpdatedState.
            // DisposableEffect keyed on registry, key and contract (its effect holder class is
            // package-private in the runtime, so the effect goes through DisposableEffect itself).
            EffectsKt.DisposableEffect(activityResultRegistry, key, contract, register, composer, 0);
            return launcher;
        }
        // Reached only when no owner was found either way; an IllegalStateException carries the
        // message.
        throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
    }

    /** 取得 Modifier 节点所挂载的 View. */
    public static final View getAndroidView(DelegatableNode node) {
        // The node must be attached; when it is not, throwIllegalStateException is called with
        // the message before the lookup.
        if (!node.getNode().isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) LayoutNodeKt.requireOwner(DelegatableNodeKt.requireLayoutNode(node));
    }

    public static void setBootReceiverEnabled(Context context, boolean enabled) {
        ComponentName componentName = new ComponentName(context, (Class<?>) BootReceiver.class);
        // Values 1 and 2 are the PackageManager enabled and disabled component states. Flag 1 is
        // DONT_KILL_APP, so the app is not killed when the state changes.
        int state = enabled ? 1 : 2;
        Object result;
        try {
            // Any Throwable from the package manager is caught and wrapped, so this method never
            // throws. The outcome is kept as a result value for the check below.
            context.getPackageManager().setComponentEnabledSetting(componentName, state, 1);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failure result holds the throwable; the success value Unit gives null, so only
        // failures are logged.
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (failure != null) {
            AppLogger.log("W", "自启", "切换自启接收器状态失败 enabled=" + enabled, failure);
        }
    }

    /**
     * Run once at process start (off the main thread): brings the boot receiver and the fallback
     * alarm in line with the stored autostart switch (a missing switch counts as on), without
     * writing the switch.
     */
    public static void initialize(Context context) {
        boolean enabled = ConfigStore2.Companion.getInstance(context).getBoolean("app_autostart", "enabled", true);
        setBootReceiverEnabled(context, enabled);
        if (enabled) {
            scheduleFallbackAlarm(context);
        }
    }

    /**
     * Persists the switch and then syncs the receiver and the fallback alarm with it. The alarm is
     * scheduled or cancelled only after the stored flag has been written, because
     * scheduleFallbackAlarm reads that flag.
     */
    public static void setAutostartEnabled(Context context, boolean enabled) {
        ConfigStore2 store = ConfigStore2.Companion.getInstance(context);
        // The flag is stored as the string "true" or "false" under group "app_autostart".
        store.putString("app_autostart", "enabled", String.valueOf(enabled));
        if (enabled) {
            // Enabling also resets closed_by_user to "false"; disabling leaves that key untouched.
            store.putString("app_autostart", "closed_by_user", String.valueOf(false));
            setBootReceiverEnabled(context, true);
            scheduleFallbackAlarm(context);
            return;
        }
        setBootReceiverEnabled(context, false);
        Object systemService = context.getSystemService("alarm");
        // A missing or unexpected alarm service returns early, leaving the receiver disabled and
        // the alarm untouched.
        AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
        if (alarmManager == null) {
            return;
        }
        try {
            Intent intent = new Intent(context, (Class<?>) BootReceiver.class);
            intent.setAction("cn.fenvedor.action.START_CORE");
            // To cancel, this must match the PendingIntent made in scheduleFallbackAlarm: same
            // receiver class, action, request code 20051 and flags (FLAG_IMMUTABLE |
            // FLAG_UPDATE_CURRENT). A different action or request code would cancel nothing.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 20051, intent, 67108864 | 134217728);
            alarmManager.cancel(broadcast);
            AppLogger.log("I", "自启", "自启兜底闹钟已取消", null);
        } catch (Throwable th) {
            AppLogger.log("W", "自启", "取消自启兜底闹钟失败", th);
        }
    }

    /**
     * Maps a Java class name or primitive name to the Kotlin simple name. All boxed and primitive
     * forms of a type give the same name, for example "int" and "java.lang.Integer" both give
     * "Int". Unknown names return null, and a null argument throws NullPointerException.
     */
    public static String mapToKotlinSimpleName(String str) {
        // Hash-then-equals string dispatch as above. Every key here also appears in
        // toKotlinQualifiedName, so an entry added to one table has to be added to the other.
        switch (str.hashCode()) {
            // Every kotlin.jvm.internal.*CompanionObject class maps to the same simple name
            // "Companion".
            case -2061550653:
                if (!str.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            case -2056817302:
                if (!str.equals("java.lang.Integer")) {
                    break;
                } else {
                    return "Int";
                }
            case -2034166429:
                if (!str.equals("java.lang.Cloneable")) {
                    break;
                } else {
                    return "Cloneable";
                }
            case -1979556166:
                if (!str.equals("java.lang.annotation.Annotation")) {
                    break;
                } else {
                    return "Annotation";
                }
            case -1571515090:
                if (!str.equals("java.lang.Comparable")) {
                    break;
                } else {
                    return "Comparable";
                }
            case -1383349348:
                if (!str.equals("java.util.Map")) {
                    break;
                } else {
                    return "Map";
                }
            case -1383343454:
                if (!str.equals("java.util.Set")) {
                    break;
                } else {
                    return "Set";
                }
            case -1325958191:
                if (!str.equals("double")) {
                    break;
                } else {
                    return "Double";
                }
            case -1182275604:
                if (!str.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            case -1062240117:
                if (!str.equals("java.lang.CharSequence")) {
                    break;
                } else {
                    return "CharSequence";
                }
            case -688322466:
                if (!str.equals("java.util.Collection")) {
                    break;
                } else {
                    return "Collection";
                }
            case -527879800:
                if (!str.equals("java.lang.Float")) {
                    break;
                } else {
                    return "Float";
                }
            case -515992664:
                if (!str.equals("java.lang.Short")) {
                    break;
                } else {
                    return "Short";
                }
            case -246476834:
                if (!str.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            case -207262728:
                if (!str.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            case -165139126:
                // The nested type uses its binary name with '$', as Class.getName reports it, so
                // "java.util.Map.Entry" written with a dot does not match.
                if (!str.equals("java.util.Map$Entry")) {
                    break;
                } else {
                    return "Entry";
                }
            case 104431:
                if (!str.equals("int")) {
                    break;
                } else {
                    return "Int";
                }
            case 3039496:
                if (!str.equals("byte")) {
                    break;
                } else {
                    return "Byte";
                }
            case 3052374:
                if (!str.equals("char")) {
                    break;
                } else {
                    return "Char";
                }
            case 3327612:
                if (!str.equals("long")) {
                    break;
                } else {
                    return "Long";
                }
            case 64711720:
                if (!str.equals("boolean")) {
                    break;
                } else {
                    return "Boolean";
                }
            case 65821278:
                if (!str.equals("java.util.List")) {
                    break;
                } else {
                    return "List";
                }
            case 77230534:
                if (!str.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            case 97526364:
                if (!str.equals("float")) {
                    break;
                } else {
                    return "Float";
                }
            case 109413500:
                if (!str.equals("short")) {
                    break;
                } else {
                    return "Short";
                }
            case 155276373:
                if (!str.equals("java.lang.Character")) {
                    break;
                } else {
                    return "Char";
                }
            case 226173651:
                if (!str.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            case 344809556:
                if (!str.equals("java.lang.Boolean")) {
                    break;
                } else {
                    return "Boolean";
                }
            case 398507100:
                if (!str.equals("java.lang.Byte")) {
                    break;
                } else {
                    return "Byte";
                }
            case 398585941:
                if (!str.equals("java.lang.Enum")) {
                    break;
                } else {
                    return "Enum";
                }
            case 398795216:
                if (!str.equals("java.lang.Long")) {
                    break;
                } else {
                    return "Long";
                }
            case 482629606:
                if (!str.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            case 499831342:
                if (!str.equals("java.util.Iterator")) {
                    break;
                } else {
                    return "Iterator";
                }
            case 577341676:
                if (!str.equals("java.util.ListIterator")) {
                    break;
                } else {
                    return "ListIterator";
                }
            case 599019395:
                if (!str.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            case 761287205:
                if (!str.equals("java.lang.Double")) {
                    break;
                } else {
                    return "Double";
                }
            case 1052881309:
                if (!str.equals("java.lang.Number")) {
                    break;
                } else {
                    return "Number";
                }
            // java.lang.Object is the one entry whose Kotlin name differs from the Java simple
            // name: it becomes "Any".
            case 1063877011:
                if (!str.equals("java.lang.Object")) {
                    break;
                } else {
                    return "Any";
                }
            case 1195259493:
                if (!str.equals("java.lang.String")) {
                    break;
                } else {
                    return "String";
                }
            case 1275614662:
                if (!str.equals("java.lang.Iterable")) {
                    break;
                } else {
                    return "Iterable";
                }
            case 1383693018:
                if (!str.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            case 1630335596:
                if (!str.equals("java.lang.Throwable")) {
                    break;
                } else {
                    return "Throwable";
                }
            case 1877171123:
                if (!str.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            // Function0 to Function22 map to their own simple names; higher arities fall through
            // to null.
            case 80123371:
                if (!str.equals("kotlin.jvm.functions.Function0")) {
                    break;
                } else {
                    return "Function0";
                }
            case 80123372:
                if (!str.equals("kotlin.jvm.functions.Function1")) {
                    break;
                } else {
                    return "Function1";
                }
            case 80123373:
                if (!str.equals("kotlin.jvm.functions.Function2")) {
                    break;
                } else {
                    return "Function2";
                }
            case 80123374:
                if (!str.equals("kotlin.jvm.functions.Function3")) {
                    break;
                } else {
                    return "Function3";
                }
            case 80123375:
                if (!str.equals("kotlin.jvm.functions.Function4")) {
                    break;
                } else {
                    return "Function4";
                }
            case 80123376:
                if (!str.equals("kotlin.jvm.functions.Function5")) {
                    break;
                } else {
                    return "Function5";
                }
            case 80123377:
                if (!str.equals("kotlin.jvm.functions.Function6")) {
                    break;
                } else {
                    return "Function6";
                }
            case 80123378:
                if (!str.equals("kotlin.jvm.functions.Function7")) {
                    break;
                } else {
                    return "Function7";
                }
            case 80123379:
                if (!str.equals("kotlin.jvm.functions.Function8")) {
                    break;
                } else {
                    return "Function8";
                }
            case 80123380:
                if (!str.equals("kotlin.jvm.functions.Function9")) {
                    break;
                } else {
                    return "Function9";
                }
            case -1811142716:
                if (!str.equals("kotlin.jvm.functions.Function10")) {
                    break;
                } else {
                    return "Function10";
                }
            case -1811142715:
                if (!str.equals("kotlin.jvm.functions.Function11")) {
                    break;
                } else {
                    return "Function11";
                }
            case -1811142714:
                if (!str.equals("kotlin.jvm.functions.Function12")) {
                    break;
                } else {
                    return "Function12";
                }
            case -1811142713:
                if (!str.equals("kotlin.jvm.functions.Function13")) {
                    break;
                } else {
                    return "Function13";
                }
            case -1811142712:
                if (!str.equals("kotlin.jvm.functions.Function14")) {
                    break;
                } else {
                    return "Function14";
                }
            case -1811142711:
                if (!str.equals("kotlin.jvm.functions.Function15")) {
                    break;
                } else {
                    return "Function15";
                }
            case -1811142710:
                if (!str.equals("kotlin.jvm.functions.Function16")) {
                    break;
                } else {
                    return "Function16";
                }
            case -1811142709:
                if (!str.equals("kotlin.jvm.functions.Function17")) {
                    break;
                } else {
                    return "Function17";
                }
            case -1811142708:
                if (!str.equals("kotlin.jvm.functions.Function18")) {
                    break;
                } else {
                    return "Function18";
                }
            case -1811142707:
                if (!str.equals("kotlin.jvm.functions.Function19")) {
                    break;
                } else {
                    return "Function19";
                }
            case -1811142685:
                if (!str.equals("kotlin.jvm.functions.Function20")) {
                    break;
                } else {
                    return "Function20";
                }
            case -1811142684:
                if (!str.equals("kotlin.jvm.functions.Function21")) {
                    break;
                } else {
                    return "Function21";
                }
            case -1811142683:
                if (!str.equals("kotlin.jvm.functions.Function22")) {
                    break;
                } else {
                    return "Function22";
                }
        }
        // Any name not listed, including "void" and arrays, yields null.
        return null;
    }

    /**
     * Leaves the color unchanged when its space id is 15 or lower. A few known ids are converted
     * to sRGB, depending on the platform level. Any other id above 15 is rewritten to the id
     * one lower, with every other bit kept.
     */
    public static final long normalizeColorSpace(long color) {
        // The low six bits hold the color-space id, so ids run from 0 to 63.
        long spaceBits = 0x3fL & color;
        int id = (int) spaceBits;
        if (id <= 15) {
            return color;
        }
        // The Unspecified space id is always converted, whatever the platform level.
        if (id == ColorSpaces.INSTANCE.getUnspecified$ui_graphics_release().getId$ui_graphics_release()) {
            return ComposeInterop.convertColor(color, ColorSpaces.INSTANCE.getSrgb());
        }
        // Bt2020Hlg and Bt2020Pq are converted only below platform level 34, and Oklab only
        // below level 36. Otherwise these ids take the decrement path below.
        if (id != ColorSpaces.INSTANCE.getBt2020Hlg().getId$ui_graphics_release() && id != ColorSpaces.INSTANCE.getBt2020Pq().getId$ui_graphics_release() || Build.VERSION.SDK_INT >= 34) {
            if (id == ColorSpaces.INSTANCE.getOklab().getId$ui_graphics_release() && Build.VERSION.SDK_INT < 36) {
                return ComposeInterop.convertColor(color, ColorSpaces.INSTANCE.getSrgb());
            }
            // Clears the six id bits and writes id - 1. For example, id 20 in the low bits becomes
            // 19 while the upper 58 bits stay the same.
            return color & ~0x3fL | spaceBits - 1L;
        }
        return ComposeInterop.convertColor(color, ColorSpaces.INSTANCE.getSrgb());
    }

    public static String getColorSpaceName(long model) {
        // Compares the argument with four packed constants by exact equality, so any other value,
        // including the same model with different low bits, gives "Unknown".
        return isEqualLong(model, 12884901888L) ? "Rgb" : isEqualLong(model, 12884901889L) ? "Xyz" : isEqualLong(model, 12884901890L) ? "Lab" : isEqualLong(model, 17179869187L) ? "Cmyk" : "Unknown";
    }

    public static final long convertToRgb(long color) {
        // The low six bits are the color-space id, as in normalizeColorSpace.
        int id = (int) (color & 63);
        // Colors in Oklab, CieXyz or CieLab are first converted to sRGB;
        // every result then passes through normalizeColorSpace.
        return (id == ColorSpaces.INSTANCE.getOklab().getId$ui_graphics_release() || id == ColorSpaces.INSTANCE.getCieXyz().getId$ui_graphics_release() || id == ColorSpaces.INSTANCE.getCieLab().getId$ui_graphics_release()) ? normalizeColorSpace(ComposeInterop.convertColor(color, ColorSpaces.INSTANCE.getSrgb())) : normalizeColorSpace(color);
    }

    /**
     * Searches the continuation's frames for an UndispatchedCoroutine and, if one is found, saves
     * the thread context (context, state) on it and returns it. Nothing is searched unless the
     * continuation is a CoroutineStackFrame and the context has the undispatched marker; null is
     * returned otherwise.
     */
    public static final UndispatchedCoroutine findTargetNode(Continuation continuation, CoroutineContext context, Object state) {
        boolean isFrame = continuation instanceof CoroutineStackFrame;
        UndispatchedCoroutine target = null;
        // The marker key (kotlinx.coroutines.UndispatchedMarker) is package-private, so the marker
        // test, the frame walk and the save are left to kotlinx's own updateUndispatchedCompletion.
        if (isFrame) {
            return CoroutineContextKt.updateUndispatchedCompletion(continuation, context, state);
        }
        if (isFrame) {
            CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
            // The loop steps to the next frame before testing, so the starting frame is never
            // itself taken as the target. The walk ends at the first UndispatchedCoroutine, at a
            // null frame, or when the current frame is a DispatchedCoroutine.
            while (!(frame instanceof DispatchedCoroutine)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedCoroutine) {
                    target = (UndispatchedCoroutine) frame;
                    break;
                }
            }
            // m0 is called only on the node that is returned, so a null result means no frame was
            // changed.
            if (target != null) {
                target.saveThreadContext(context, state);
            }
            return target;
        }
        return target;
    }

    /**
     * Emits a layout node that always holds connectionStatus and, while state.b() is true, also
     * resourceButton. It remembers a coroutine scope and a visibility flag that both children
     * share, and starts an effect keyed on state. Bits in changed use three bits per parameter:
     * bit 1 means the value is the same as last pass, bit 2 means it changed, and an all-zero
     * group means unknown.
     */
    public static final void autostartSection(PopupPositionProvider positionProvider, ComposableLambdaImpl tooltip, TooltipState state, ComposableLambdaImpl content, Composer composer2, int changed) {
        Composer composer = composer2;
        composer.startRestartGroup(-1221877520);
        int dirty;
        // Unknown groups are filled in by asking the composer. For parameter 0 the group becomes 4
        // when it changed and 2 when it is the same, and the other groups use the same two bits
        // shifted by 3 per parameter.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(tooltip) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed chooses which of the composer's two comparison calls checks
            // state.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        int modifierBits = changed & 0xc00;
        Modifier modifier = Modifier.Companion;
        if (modifierBits == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        int noChange = 0;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(false) ? 8388608 : 4194304;
        }
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 67108864 : 33554432) : dirty;
        // The second argument is false only when every parameter group has its same bit and bit 0
        // is clear, i.e. (dirty & 0x2492493) == 0x2492492. When shouldExecute returns false,
        // skipToGroupEnd() skips the body.
        if (composer.shouldExecute((0x2492493 & dirtyAll) != 38347922, dirtyAll & 1)) {
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Scope and visibility flag are remembered in this fixed order before the layout node
            // starts, so both survive recomposition and are shared by both children.
            if (scopeSlot == empty) {
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Object visibleSlot = composer.rememberedValue();
            if (visibleSlot == empty) {
                visibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(visibleSlot);
            }
            MutableState wasVisible = (MutableState) visibleSlot;
            // The child layout uses alignment Alignment.Companion.getTopStart() and false for its second setting, the same
            // policy projectionLabel builds by default.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // While inserting, a new node is created through the ComposeUiNode constructor; on later
            // passes the existing node is reused through useNode().
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key is written only on insert or when the stored key differs, to avoid
            // an update on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }
            ComposeInterop.setNodeValue(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The branches open groups with different keys, so the composer can tell the two
            // shapes apart when state.b() flips.
            if (state.isVisible()) {
                composer.startReplaceGroup(-1891243071);
                // Regroups this method's change bits into resourceButton's layout. For example,
                // tooltip's changed bit 32 (group 1) << 15 becomes 0x100000, the changed bit of
                // resourceButton's group 6. The wasVisible group gets 0x30000, both bits set.
                resourceButton(positionProvider, state, scope, false, wasVisible, tooltip, composer,
                        dirtyAll & 0xe | 0x30000 | dirtyAll >> 3 & 0x70 | dirtyAll >> 6 & 0x380 | dirtyAll << 15 & 0x380000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1890863476);
                composer.endReplaceGroup();
            }
            // Moves groups to connectionStatus's order. Group 6 >> 18 becomes group 0, state group
            // 2 >> 3 becomes group 1, group 7 >> 12 becomes group 3, the modifier group << 3
            // becomes group 4 and content group 8 >> 9 becomes group 5. The wasVisible group is
            // marked 0x180.
            connectionStatus(state, wasVisible, content, composer,
                    dirtyAll >> 18 & 0xe | 0x180 | dirtyAll >> 3 & 0x70 | dirtyAll >> 12 & 0x1c00 | 0xe000 & dirtyAll << 3 | dirtyAll >> 9 & 0x70000);
            // Closes the layout node opened by startReusableNode(), after both children are emitted.
            composer.endNode();
            // The effect is rebuilt when state's group says changed (256), or when bit 0x200 is
            // set and the composer reports a difference.
            int stateChanged = (dirtyAll & 0x380) == 256 || (dirtyAll & 0x200) != 0 && composer.changedInstance(state) ? 1 : noChange;
            Object effectSlot = composer.rememberedValue();
            if (stateChanged != 0 || effectSlot == empty) {
                effectSlot = (Function1<DisposableEffectScope, DisposableEffectResult>) effectScope -> (DisposableEffectResult) state::onDispose;
                composer.updateRememberedValue(effectSlot);
            }
            EffectsKt.DisposableEffect(state, (Function1) effectSlot, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda keeps the original arguments and changed bits so the whole call can
        // be replayed when this scope is recomposed.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> {
                autostartSection(positionProvider, tooltip, state, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out content inside a box built from alignment, through BoxWithConstraints. Bits 0 and 1
     * of defaults ask for the default modifier Modifier.Companion and the default alignment
     * TopStart.
     */
    public static final void projectionLabel(Modifier modifier, Alignment alignment, ComposableLambdaImpl content, Composer composer2, int changed, int defaults) {
        Composer composer = composer2;
        composer.startRestartGroup(380139498);
        // A defaulted parameter has its change group forced to 6 (or 0x30), both bits set, so it
        // is not compared; the real default is filled in only inside the body.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        // content's group is always forced to 0x180 and never compared here.
        int dirtyAll = dirty | 0x180;
        // The body is skipped only when both parameter groups read as unchanged and bit 0 is
        // clear, i.e. (dirtyAll & 0x493) == 0x492.
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (alignmentDefault != 0) {
                alignment = Alignment.Companion.getTopStart();
            }
            // BoxWithConstraints: a subcompose layout that composes content with the incoming
            // constraints and measures it with the box policy for alignment (not propagating
            // minimum constraints). Its constraints scope class is private to foundation-layout,
            // so the layout is foundation's own BoxWithConstraints.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, (Function3) content, composer, dirtyAll & 0x7e, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        Alignment finalAlignment = alignment;
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda gets the resolved modifier and alignment but also the original
            // defaults bits, so a replay sets the defaults again.
            recomposeScope.updateScope((c, i) -> {
                projectionLabel(finalModifier, finalAlignment, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Runs content with one extra composition-local value. It keeps the value's holder in a slot
     * and works out the locals map content will see. It then saves the composer's providers-invalid
     * flag, and after content returns it restores the flag. Groups 201 and 202 are opened by
     * startProvider and closed by endProvider, so they must stay balanced.
     */
    public static final void provideLocalState(ProvidedValue value, Function2 content, Composer composer2, int changed) {
        Composer composer = composer2;
        composer.startRestartGroup(-149765515);
        // The runtime's startProvider opens group 201, keeps the value's holder in its slot and
        // works out the locals map content will see; it saves the providers-invalid flag, which
        // endProvider restores after closing groups 202 and 201. The fields it works on are
        // private to the runtime's composer, so the provider groups are the runtime's own.
        composer.startProvider(value);
        // Shifting by 3 moves content's change group (group 1) down to group 0 for the callee.
        content.invoke(composer, changed >> 3 & 0xe);
        composer.endProvider();
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> {
                provideLocalState(value, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same flow as provideLocalState, for several values at once. The providers map and the merged
     * locals are kept in two slots of group 204. On recomposition, when nothing changed, the whole
     * group is stepped over instead of rebuilt.
     */
    public static final void provideLocalStates(ProvidedValue[] values, Function2 content, Composer composer2, int changed) {
        Composer composer = composer2;
        composer.startRestartGroup(415205898);
        // startProviders keeps the providers map and the merged locals in group 204 and steps
        // over that group when nothing changed; endProviders closes the groups and restores the
        // saved flag (private composer state, so these are the runtime's own calls).
        composer.startProviders(values);
        content.invoke(composer, changed >> 3 & 0xe);
        composer.endProviders();
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> {
                provideLocalStates(values, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The content type holding the one autofill hint text; toStringArray reads the hints back.
     */
    public static final ContentType createText(String text) {
        return ContentType_androidKt.ContentType(text);
    }

    /**
     * Renders the power-save section ("锁车保电（实验）" title) through Checks.renderSection. Its content
     * lambda gets the screen state, the lock state collected from PowerSaveLock.stateFlow, and the
     * Context.
     */
    public static final void powerSavingCard(Composer composer2, int changed) {
        Composer composer = composer2;
        composer.startRestartGroup(-432167867);
        // The only parameter is changed itself, so the second argument is just whether changed is
        // non-zero.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State powerSaveState = SnapshotStateKt.collectAsState(PowerSaveLock.stateFlow, null, composer, 0, 1);
            Callback4 screenState = ThemeColors.getColors(composer);
            // The content lambda is remembered through rememberTaskState under a fixed key, so
            // recomposition keeps one instance and only swaps its block.
            Checks.renderSection("锁车保电（实验）", rememberTaskState(-2080029954, (Function2<Composer, Integer, Unit>) (c, flags) -> {
                // The first commit's content (LicenseScreenContent kind 5), a column-scope lambda: the section hands it no scope.
                return (Unit) new PowerSaveCardContent(screenState, powerSaveState, context).invoke(null, c, flags);
            }, composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> {
                powerSavingCard(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Forwards modifier and content to contentBlockWithTitle with the title slot passed as null.
     */
    public static final void contentBlock(Modifier modifier, ComposableLambdaImpl content, Composer composer2, int changed) {
        Composer composer = composer2;
        composer.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Remaps content's group 1 to group 2 (<< 3, mask 0x380), keeps modifier's group 0 and
            // marks the null title group 1 as 0x30 so it is not compared.
            contentBlockWithTitle(modifier, content, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> {
                contentBlock(modifier, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Remembers a state that starts at null and a factory built over it. It gets the measure
     * holder through rememberMeasureState and provides that holder as a composition local. The
     * content then runs inside a remembered lambda that gets modifier, the state and content.
     */
    public static final void contentBlockWithTitle(Modifier modifier, ComposableLambdaImpl content, Composer composer2, int changed) {
        Composer composer = composer2;
        composer.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The title parameter is always null in the body, so its comparison is made against
            // null.
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object stateSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is created once with initial value null and the never-equal policy; the factory
            // built over it is also created once, so both live as long as this call site.
            if (stateSlot == empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
                MutableState created = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(created);
                stateSlot = created;
            }
            MutableState state = (MutableState) stateSlot;
            Object factorySlot = composer.rememberedValue();
            if (factorySlot == empty) {
                // The layout coordinates last reported for the box; asking before the first
                // placement is a precondition failure.
                factorySlot = (Function0) () -> {
                    Object coordinates = state.getValue();
                    if (coordinates == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return coordinates;
                };
                composer.updateRememberedValue(factorySlot);
            }
            // The flags are 0, so rememberMeasureState compares its inputs itself.
            AndroidTextContextMenuToolbarProvider holder = rememberMeasureState((Function0) factorySlot, composer, 0);
            // provides(holder) pairs the holder with LocalTextContextMenuToolbarProvider; content reads it from
            // there instead of taking it as an argument.
            provideLocalState(TextContextMenuProviderKt.getLocalTextContextMenuToolbarProvider().provides(holder), rememberTaskState(-291176396, TextToolbarLambdas.positionedBoxContent(modifier, state, (Function2) content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> {
                contentBlockWithTitle(modifier, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a popup positioned by positionProvider with PopupProperties(focusable). Its dismiss
     * lambda over state, scope and wasVisible, is rebuilt when any of those changes. The
     * popup's content lambda pairs a resource string with tooltip.
     */
    public static final void resourceButton(PopupPositionProvider positionProvider, TooltipState state, CoroutineScope scope, boolean focusable, MutableState wasVisible, ComposableLambdaImpl tooltip, Composer composer2, int changed) {
        Composer composer = composer2;
        composer.startRestartGroup(-1413720282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed chooses which of the composer's two comparison calls checks
            // state, as 0x200 does in autostartSection.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(scope) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(focusable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(wasVisible) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(tooltip) ? 1048576 : 524288;
        }
        boolean visibleChanged = true;
        // The body is skipped only when every group reads as unchanged and bit 0 is clear, i.e.
        // (dirty & 0x92493) == 0x92492.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The description is read from the Context's Resources on each pass,
            // so a configuration change updates it.
            String description = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(androidx.compose.material3.R.string.tooltip_description);
            boolean nullChanged = (dirty & 0x380) == 256;
            // Uses | so each comparison call runs every pass. The scope is always compared with h,
            // while the wasVisible test uses only its dirty group, 131072 meaning changed.
            boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(state)) | nullChanged | composer.changedInstance(scope)
                    | ((0x70000 & dirty) != 131072 ? false : visibleChanged);
            Object slot = composer.rememberedValue();
            // The lambda built here is the only place state, scope and wasVisible reach the
            // popup's second argument.
            if (invalid || slot == Composer.Companion.getEmpty()) {
                // Dismisses a visible tooltip from the scope and clears wasVisible.
                slot = (Function0<Unit>) () -> {
                    if (state.isVisible()) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launched, continuation) -> {
                            state.dismiss();
                            return Unit.INSTANCE;
                        });
                        wasVisible.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(slot);
            }
            // The content lambda comes from rememberTaskState under a fixed key, so only its
            // captured description and tooltip are swapped on recomposition.
            AndroidPopup_androidKt.Popup(positionProvider, (Function0) slot, new PopupProperties(focusable, true, true, true), (Function2) rememberTaskState(-1287705660, TooltipAnchorLambdas.tooltipPopupContent(description, (Function2) tooltip), composer), composer, dirty & 0xe | 0xc00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> {
                resourceButton(positionProvider, state, scope, focusable, wasVisible, tooltip, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Wraps content in a layout node whose modifier attaches two handlers, a semantics block, and
     * two further modifiers. Those modifiers are built from the remembered scope, state and the
     * shared wasVisible flag, and the semantics block also carries a resource-string description.
     */
    public static final void connectionStatus(TooltipState state, MutableState wasVisible, ComposableLambdaImpl content, Composer composer2, int changed) {
        Composer composer = composer2;
        composer.startRestartGroup(1873232064);
        int dirty;
        if ((changed & 6) == 0) {
            // Group 0 and group 3 are fixed booleans (true and false); the composer still checks
            // them when the caller left their groups unknown.
            dirty = (composer.changed(true) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(wasVisible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(false) ? 2048 : 1024;
        }
        int modifierBits = changed & 0x6000;
        Modifier modifier = Modifier.Companion;
        if (modifierBits == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == Composer.Companion.getEmpty()) {
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            String description = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(androidx.compose.material3.R.string.tooltip_label);
            // Two pointerInput layers keyed on state wrap the default modifier: long press first,
            // then mouse hover.
            Modifier withHandlers = SuspendingPointerInputFilterKt.pointerInput(SuspendingPointerInputFilterKt.pointerInput(modifier, state, TooltipAnchorLambdas.tooltipLongPressHandler(state)), state, TooltipAnchorLambdas.tooltipHoverHandler(state));
            // Merged semantics: a long-click action labelled description that shows the tooltip.
            Function1<SemanticsPropertyReceiver, Unit> semanticsBlock = receiver -> {
                SemanticsPropertiesKt.onLongClick(receiver, description, () -> {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launched, continuation) -> state.show(MutatePriority.Default, (Continuation) continuation));
                    return Boolean.TRUE;
                });
                return Unit.INSTANCE;
            };
            // Modifier order is fixed: handlers, then the semantics block, then the focus handler
            // with the scope, then the key handler with state and wasVisible.
            Modifier anchorModifier = KeyInputModifierKt.onPreviewKeyEvent(FocusChangedModifierKt.onFocusChanged(withHandlers.then(SemanticsModifierKt.semantics(Modifier.Companion, true, semanticsBlock)), TooltipAnchorLambdas.tooltipFocusHandler(scope, state)), TooltipAnchorLambdas.tooltipKeyHandler(state, wasVisible));
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, anchorModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }
            ComposeInterop.setNodeValue(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Shifting by 15 moves content's group 5 to group 0 for the callee.
            content.invoke(composer, dirty >> 15 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> {
                connectionStatus(state, wasVisible, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds four named values in this order: RTP time, network time seconds, network time
     * fraction field and rate.
     */
    public static LinkedHashMap buildRtpParams(int rate, long rtpTimestamp, long ntpTime) {
        Pair[] pairs = new Pair[4];
        // The mask keeps the low 32 bits as an unsigned value, so rtpTimestamp -1 becomes
        // 4294967295.
        pairs[0] = new Pair("rtpTime", rtpTimestamp & 4294967295L);
        // Unsigned shift then the NTP epoch offset turn the high word of ntpTime into Unix
        // seconds. A high word of 2208988801 gives 1.
        pairs[1] = new Pair("networkTimeSecs", (ntpTime >>> 32) - 2208988800L);
        // The low 32 bits of ntpTime are moved into the high word of the long, so 0x80000000
        // becomes 0x8000000000000000, which is negative as a signed long.
        pairs[2] = new Pair("networkTimeFrac", (ntpTime & 4294967295L) << 32);
        pairs[3] = new Pair("rate", rate);
        return MapsKt.linkedMapOf(pairs);
    }

    /**
     * Appends an autolink as linked text. The text comes from the first child whose type name
     * equals that of ak0.v0, or from the node itself when no such child exists. When config has a
     * link table, the text is recorded there as its own destination.
     */
    public static final void appendAutoLink(AnnotatedString.Builder builder, String markdownText, ASTNode node, AnnotatorSettings config) {
        Iterator iterator = node.getChildren().iterator();
        Object found;
        // Linear search; found is set to null when the children run out, so a missing child falls
        // back to the whole node.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((ASTNode) found).getType().getName().equals(MarkdownElementTypes.AUTOLINK.getName()));
        ASTNode linkChild = (ASTNode) found;
        String linkText = ExtensionsKt.getUnescapedTextInNode(linkChild != null ? linkChild : node, markdownText);
        ReferenceLinkHandler links = config.getReferenceLinkHandler();
        if (links != null) {
            links.store(linkText, linkText);
        }
        // The index returned by h() is passed to g() in the finally block, so the link annotation
        // is closed even if appending throws, keeping builder nesting balanced.
        int linkIndex = builder.pushLink(new LinkAnnotation.Url(linkText, config.getLinkTextSpanStyle(), config.getLinkInteractionListener()));
        try {
            builder.append(linkText);
        } finally {
            builder.pop(linkIndex);
        }
    }

    /**
     * Appends an inline or reference link. For a reference link (type MarkdownElementTypes.FULL_REFERENCE_LINK) the children come
     * from the label node, for other types from the text node, both trimmed by nr0.w. When the
     * text resolves to a destination through the link table, the children are wrapped in a link.
     * Otherwise label and text are appended as plain content, and with no usable children the raw
     * source is appended.
     */
    public static final void appendLinkOrImage(AnnotatedString.Builder builder, String markdownText, ASTNode node, AnnotatorSettings config) {
        IElementType labelType = MarkdownElementTypes.LINK_TEXT;
        boolean isReference = Intrinsics.areEqual(node.getType(), MarkdownElementTypes.FULL_REFERENCE_LINK);
        ASTNode textNode = ASTUtilKt.findChildOfType(node, MarkdownElementTypes.LINK_LABEL);
        String destination = null;
        List children;
        if (isReference) {
            ASTNode labelNode = ASTUtilKt.findChildOfType(node, labelType);
            if (labelNode != null) {
                List labelChildren = labelNode.getChildren();
                if (labelChildren != null) {
                    children = ExtensionsKt.innerList(labelChildren);
                } else {
                    children = null;
                }
            } else {
                children = null;
            }
        } else if (textNode != null) {
            List textChildren = textNode.getChildren();
            if (textChildren != null) {
                children = ExtensionsKt.innerList(textChildren);
            } else {
                children = null;
            }
        } else {
            children = null;
        }
        // Both the child list and a text node are needed; a reference with a label but no text
        // node falls through to the raw source text.
        if (children != null && textNode != null) {
            String label = ExtensionsKt.getUnescapedTextInNode(textNode, markdownText);
            ReferenceLinkHandler links = config.getReferenceLinkHandler();
            if (links != null) {
                String resolved = links.find(label);
                // The link table's result is the destination only when it is non-empty, so an
                // empty string means the same as unresolved.
                if (resolved.length() > 0) {
                    destination = resolved;
                }
            }
            if (destination != null) {
                int linkIndex = builder.pushLink(new LinkAnnotation.Url(destination, config.getLinkTextSpanStyle(), config.getLinkInteractionListener()));
                try {
                    // The children are passed through nr0.C with the plain-text type before being
                    // appended inside the link.
                    appendNodes(builder, markdownText, ExtensionsKt.mapAutoLinkToType(children, MarkdownTokenTypes.TEXT), config);
                } finally {
                    builder.pop(linkIndex);
                }
                return;
            }
            // Unresolved: the label node's children, when present, are appended before the text
            // node's children, each without a link.
            ASTNode labelNode = ASTUtilKt.findChildOfType(node, labelType);
            if (labelNode != null) {
                appendChildren(builder, markdownText, labelNode, config);
            }
            appendChildren(builder, markdownText, textNode, config);
            return;
        }
        builder.append(ExtensionsKt.getUnescapedTextInNode(node, markdownText));
    }

    /** 闹钟兜底: 自启开启时每 15 分钟发一次 START_CORE 广播. */
    public static void scheduleFallbackAlarm(Context context) {
        // The alarm is set only while the stored autostart flag is true, and a missing flag also
        // counts as true.
        if (ConfigStore2.Companion.getInstance(context).getBoolean("app_autostart", "enabled", true)) {
            Object systemService = context.getSystemService("alarm");
            AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
            if (alarmManager != null) {
                try {
                    // The first broadcast is due 900000 ms (15 minutes) from now, and the same
                    // period is used for repeats.
                    long triggerAt = System.currentTimeMillis() + 900000L;
                    Intent intent = new Intent(context, (Class<?>) BootReceiver.class);
                    intent.setAction("cn.fenvedor.action.START_CORE");
                    // Request code 20051, action and receiver class must match the PendingIntent
                    // built in setAutostartEnabled so that cancelling finds this alarm.
                    // FLAG_UPDATE_CURRENT replaces extras of an existing match rather than making
                    // a second one.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 20051, intent, 67108864 | 134217728);
                    // Type 0 is RTC_WAKEUP, wall-clock time that wakes the device. Inexact
                    // repeating lets the system shift each delivery to batch alarms, so intervals
                    // are not exactly 15 minutes.
                    alarmManager.setInexactRepeating(0, triggerAt, 900000L, broadcast);
                    AppLogger.log("I", "自启", "自启兜底闹钟已武装：每 15 分钟检查一次", null);
                    return;
                } catch (Throwable th) {
                    AppLogger.log("W", "自启", "武装自启兜底闹钟失败", th);
                    return;
                }
            }
        }
    }

    /** 交换 value 中 mask 选中的位与其左移 shift 位后的位. */
    public static int deltaSwap(int value, int mask, int shift) {
        // delta holds the positions where the bit under mask differs from the bit shift places
        // above it. Example: value 0b01, mask 1, shift 1 gives delta 1, and the result 1 ^ (1 ^ 2)
        // is 0b10, bits 0 and 1 swapped. The mask must not overlap itself shifted.
        int delta = mask & (value >>> shift ^ value);
        return value ^ (delta ^ delta << shift);
    }

    /** 每个槽位占 3 位, 每 10 个槽位一轮. */
    public static final int shiftForSlot(int bits, int slot) {
        // The shift is slot % 10 * 3 + 1, so slot 2 gives 7 and bits 1 becomes 0x80, the low bit
        // of the third 3-bit group. Slot 12 gives the same shift, because groups repeat every ten
        // slots.
        return bits << slot % 10 * 3 + 1;
    }

    /**
     * Appends all of node's children in order through appendNodes; recursion depth follows tree
     * depth.
     */
    public static final void appendChildren(AnnotatedString.Builder builder, String markdownText, ASTNode node, AnnotatorSettings config) {
        appendNodes(builder, markdownText, node.getChildren(), config);
    }

    /**
     * Walks the nodes in order and appends each by type. Containers recurse, styled spans open a
     * style with i(...) and close it with f(), and links are wrapped in h()/g(). Punctuation
     * tokens append their own character, and any unmatched type appends nothing. The index is kept
     * so angle-bracket tokens can look at their neighbours.
     */
    public static final void appendNodes(AnnotatedString.Builder builder, String markdownText, List nodes, AnnotatorSettings config) {
        IElementType whitespaceType = MarkdownTokenTypes.EOL;
        IElementType textType = MarkdownTokenTypes.TEXT;
        IElementType labelType = MarkdownElementTypes.LINK_TEXT;
        AnnotatedString.Builder text = builder;
        LinkInteractionListener listener = config.getLinkInteractionListener();
        TextLinkStyles linkStyles = config.getLinkTextSpanStyle();
        ReferenceLinkHandler links = config.getReferenceLinkHandler();
        Iterator iterator = nodes.iterator();
        int index = 0;
        // Type of a node to drop once. It stays set until a node of that type appears, not only
        // for the node right after, and that node is then consumed without output.
        IElementType skipNext = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // Negative only after int overflow; then q1.f0() is called and a NullPointerException
            // is thrown.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ASTNode child = (ASTNode) next;
            if (skipNext != null && skipNext.equals(child.getType())) {
                skipNext = null;
            } else {
                ASTNode parent = child.getParent();
                IElementType type = child.getType();
                IElementType parentType;
                if (parent != null) {
                    parentType = parent.getType();
                } else {
                    parentType = null;
                }
                // Type MarkdownElementTypes.PARAGRAPH adds nothing of its own; only its children are appended.
                if (Intrinsics.areEqual(type, MarkdownElementTypes.PARAGRAPH)) {
                    appendChildren(builder, markdownText, child, config);
                } else if (Intrinsics.areEqual(type, MarkdownElementTypes.IMAGE)) {
                    // An image with no resolvable URL is dropped entirely; nr0.L may consult the
                    // link table for reference images.
                    String imageUrl = ExtensionsKt.resolveImageLink(child, markdownText, links);
                    if (imageUrl != null) {
                        String tag = "MARKDOWN_IMAGE_URL_".concat(imageUrl);
                        // appendInlineContent opens a range tagged as inline content with the
                        // tag "MARKDOWN_IMAGE_URL_" plus the URL at the current end of the text,
                        // appends the URL as its visible (alternate) text and closes the range.
                        // An empty URL fails its check that the alternate text can't be empty.
                        InlineTextContentKt.appendInlineContent(builder, tag, imageUrl);
                    }
                } else {
                    IElementType emphasisType = MarkdownElementTypes.EMPH;
                    if (Intrinsics.areEqual(type, emphasisType)) {
                        // The emphasis, strong and strikethrough branches each push one style with
                        // i(), append the children, then call f(); removing f() would leave the
                        // style open over later text.
                        builder.pushStyle(ComposeInterop.spanStyle(null, 1, null));
                        appendChildren(builder, markdownText, child, config);
                        builder.pop();
                    } else {
                        IElementType strongType = MarkdownElementTypes.STRONG;
                        if (Intrinsics.areEqual(type, strongType)) {
                            builder.pushStyle(ComposeInterop.spanStyle(FontWeight.Companion.getBold(), null, null));
                            appendChildren(builder, markdownText, child, config);
                            builder.pop();
                        } else {
                            IElementType strikeType = GFMElementTypes.STRIKETHROUGH;
                            if (Intrinsics.areEqual(type, strikeType)) {
                                builder.pushStyle(ComposeInterop.spanStyle(null, null, TextDecoration.Companion.getLineThrough()));
                                appendChildren(builder, markdownText, child, config);
                                builder.pop();
                            } else if (Intrinsics.areEqual(type, MarkdownElementTypes.CODE_SPAN)) {
                                // This type uses the style from config.b and is padded with one
                                // space on each side inside the styled span; its children are
                                // trimmed through nr0.w first.
                                builder.pushStyle(config.getCodeSpanStyle());
                                builder.append(' ');
                                appendNodes(builder, markdownText, ExtensionsKt.innerList(child.getChildren()), config);
                                builder.append(' ');
                                builder.pop();
                            } else if (Intrinsics.areEqual(type, MarkdownElementTypes.AUTOLINK)) {
                                appendAutoLink(builder, markdownText, child, config);
                            } else if (Intrinsics.areEqual(type, MarkdownElementTypes.INLINE_LINK)) {
                                // Full reference link: without a label node or label children the
                                // raw source is appended instead.
                                ASTNode labelNode = ASTUtilKt.findChildOfType(child, labelType);
                                List labelChildren;
                                List trimmed;
                                if (labelNode != null && (labelChildren = labelNode.getChildren()) != null) {
                                    trimmed = ExtensionsKt.innerList(labelChildren);
                                } else {
                                    trimmed = null;
                                }
                                if (trimmed == null) {
                                    builder.append(ExtensionsKt.getUnescapedTextInNode(child, markdownText));
                                } else {
                                    // The first trimmed label child's text becomes the key under
                                    // which the destination is recorded in the link table.
                                    ASTNode first = (ASTNode) CollectionsKt.firstOrNull(trimmed);
                                    String firstText;
                                    if (first != null) {
                                        firstText = ExtensionsKt.getUnescapedTextInNode(first, markdownText);
                                    } else {
                                        firstText = null;
                                    }
                                    ASTNode destinationNode = ASTUtilKt.findChildOfType(child, MarkdownElementTypes.LINK_DESTINATION);
                                    String destination;
                                    if (destinationNode != null) {
                                        destination = ExtensionsKt.getUnescapedTextInNode(destinationNode, markdownText);
                                    } else {
                                        destination = null;
                                    }
                                    ASTNode textNode = ASTUtilKt.findChildOfType(child, MarkdownElementTypes.LINK_LABEL);
                                    String fallback = textNode != null ? ExtensionsKt.getUnescapedTextInNode(textNode, markdownText) : null;
                                    // The destination node's text is preferred; the text node's
                                    // text is used only when no destination node exists.
                                    if (destination == null) {
                                        destination = fallback;
                                    }
                                    if (destination != null) {
                                        // The mapping is recorded only when both a key and a table
                                        // exist, but the link is applied either way.
                                        if (firstText != null && links != null) {
                                            links.store(firstText, destination);
                                        }
                                        int linkIndex = builder.pushLink(new LinkAnnotation.Url(destination, linkStyles, listener));
                                        try {
                                            appendNodes(builder, markdownText, ExtensionsKt.mapAutoLinkToType(trimmed, textType), config);
                                        } finally {
                                            builder.pop(linkIndex);
                                        }
                                    } else {
                                        // Without any destination the label content is appended
                                        // unlinked.
                                        appendNodes(builder, markdownText, trimmed, config);
                                    }
                                }
                            } else if (Intrinsics.areEqual(type, MarkdownElementTypes.SHORT_REFERENCE_LINK)) {
                                appendLinkOrImage(builder, markdownText, child, config);
                            } else if (Intrinsics.areEqual(type, MarkdownElementTypes.FULL_REFERENCE_LINK)) {
                                appendLinkOrImage(builder, markdownText, child, config);
                            } else if (!Intrinsics.areEqual(type, GFMElementTypes.INLINE_MATH) && !Intrinsics.areEqual(type, GFMElementTypes.BLOCK_MATH)) {
                                if (Intrinsics.areEqual(type, textType)) {
                                    builder.append(ExtensionsKt.getUnescapedTextInNode(child, markdownText));
                                } else {
                                    IElementType emailType = MarkdownTokenTypes.EMAIL_AUTOLINK;
                                    if (Intrinsics.areEqual(type, emailType)) {
                                        // An email address inside a label is plain text; elsewhere
                                        // it becomes a "mailto:" link and is recorded in the link
                                        // table under the address.
                                        if (Intrinsics.areEqual(parentType, labelType)) {
                                            builder.append(ExtensionsKt.getUnescapedTextInNode(child, markdownText));
                                        } else {
                                            String address = ExtensionsKt.getUnescapedTextInNode(child, markdownText);
                                            String mailto = "mailto:" + address;
                                            if (links != null) {
                                                links.store(address, mailto);
                                            }
                                            int linkIndex = builder.pushLink(new LinkAnnotation.Url(mailto, linkStyles, listener));
                                            try {
                                                builder.append(address);
                                            } finally {
                                                builder.pop(linkIndex);
                                            }
                                        }
                                    } else if (Intrinsics.areEqual(type, GFMTokenTypes.GFM_AUTOLINK)) {
                                        // Inside a label this autolink type is plain text, so a
                                        // link is never nested in another link.
                                        if (Intrinsics.areEqual(parentType, labelType)) {
                                            builder.append(ExtensionsKt.getUnescapedTextInNode(child, markdownText));
                                        } else {
                                            appendAutoLink(builder, markdownText, child, config);
                                        }
                                    } else if (Intrinsics.areEqual(type, GFMTokenTypes.DOLLAR)) {
                                        builder.append('$');
                                    } else if (Intrinsics.areEqual(type, MarkdownTokenTypes.SINGLE_QUOTE)) {
                                        builder.append('\'');
                                    } else if (Intrinsics.areEqual(type, MarkdownTokenTypes.DOUBLE_QUOTE)) {
                                        builder.append('"');
                                    } else if (Intrinsics.areEqual(type, MarkdownTokenTypes.LPAREN)) {
                                        builder.append('(');
                                    } else if (Intrinsics.areEqual(type, MarkdownTokenTypes.RPAREN)) {
                                        builder.append(')');
                                    } else if (Intrinsics.areEqual(type, MarkdownTokenTypes.LBRACKET)) {
                                        builder.append('[');
                                    } else if (Intrinsics.areEqual(type, MarkdownTokenTypes.RBRACKET)) {
                                        builder.append(']');
                                    } else if (Intrinsics.areEqual(type, MarkdownTokenTypes.LT)) {
                                        // The opening angle token is dropped when the next node is
                                        // an email address, so a wrapped address shows without
                                        // brackets; u40.u0 gives null past the end.
                                        ASTNode following = (ASTNode) CollectionsKt.getOrNull(nodes, nextIndex);
                                        if (!Intrinsics.areEqual(following != null ? following.getType() : null, emailType)) {
                                            builder.append('<');
                                        }
                                    } else if (Intrinsics.areEqual(type, MarkdownTokenTypes.GT)) {
                                        // Mirrors the opening case by looking at the previous
                                        // node; index - 1 is -1 for the first node, for which
                                        // u40.u0 gives null.
                                        ASTNode preceding = (ASTNode) CollectionsKt.getOrNull(nodes, index - 1);
                                        if (!Intrinsics.areEqual(preceding != null ? preceding.getType() : null, emailType)) {
                                            builder.append('>');
                                        }
                                    } else if (Intrinsics.areEqual(type, MarkdownTokenTypes.COLON)) {
                                        builder.append(':');
                                    } else if (Intrinsics.areEqual(type, MarkdownTokenTypes.EXCLAMATION_MARK)) {
                                        builder.append('!');
                                    } else if (Intrinsics.areEqual(type, MarkdownTokenTypes.BACKTICK)) {
                                        builder.append('`');
                                    } else if (Intrinsics.areEqual(type, MarkdownTokenTypes.HARD_LINE_BREAK)) {
                                        // Appends a newline and arms skipNext so the following
                                        // whitespace node adds no leading space.
                                        builder.append('\n');
                                        skipNext = whitespaceType;
                                    } else if (Intrinsics.areEqual(type, MarkdownTokenTypes.EMPH)) {
                                        // Characters of this type are dropped when their parent is
                                        // emphasis or strong; elsewhere the raw source is kept.
                                        if (!Intrinsics.areEqual(parentType, emphasisType) && !Intrinsics.areEqual(parentType, strongType)) {
                                            builder.append(ASTUtilKt.getTextInNode(child, markdownText));
                                        }
                                    } else if (Intrinsics.areEqual(type, whitespaceType)) {
                                        builder.append(' ');
                                    } else {
                                        IElementType eolType = MarkdownTokenTypes.WHITE_SPACE;
                                        if (Intrinsics.areEqual(type, eolType)) {
                                            // An end of line becomes one space, but only after
                                            // some text exists, so the output never starts with a
                                            // space.
                                            if (text.getLength() > 0) {
                                                builder.append(' ');
                                            }
                                        } else if (Intrinsics.areEqual(type, MarkdownTokenTypes.BLOCK_QUOTE)) {
                                            // This token appends nothing itself and makes the next
                                            // end-of-line node be skipped.
                                            skipNext = eolType;
                                        } else if (type.getName().equals("~") && !Intrinsics.areEqual(parentType, strikeType)) {
                                            builder.append(ASTUtilKt.getTextInNode(child, markdownText));
                                        }
                                    }
                                }
                            } else {
                                builder.append(ASTUtilKt.getTextInNode(child, markdownText));
                            }
                        }
                    }
                }
            }
            index = nextIndex;
        }
    }

    /**
     * Same key set as mapToKotlinSimpleName but returns the fully qualified Kotlin name.
     * Collection types land in kotlin.collections, companion classes gain ".Companion", and
     * Map$Entry becomes kotlin.collections.Map.Entry.
     */
    public static String toKotlinQualifiedName(String str) {
        // Each case returns null itself on a hash collision rather than breaking out, which
        // matches the default branch; a null str throws NullPointerException.
        switch (str.hashCode()) {
            case -2061550653:
                if (str.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return "kotlin.Double.Companion";
                }
                return null;
            case -2056817302:
                if (str.equals("java.lang.Integer")) {
                    return "kotlin.Int";
                }
                return null;
            case -2034166429:
                if (str.equals("java.lang.Cloneable")) {
                    return "kotlin.Cloneable";
                }
                return null;
            case -1979556166:
                if (str.equals("java.lang.annotation.Annotation")) {
                    return "kotlin.Annotation";
                }
                return null;
            case -1571515090:
                if (str.equals("java.lang.Comparable")) {
                    return "kotlin.Comparable";
                }
                return null;
            case -1383349348:
                if (str.equals("java.util.Map")) {
                    return "kotlin.collections.Map";
                }
                return null;
            case -1383343454:
                if (str.equals("java.util.Set")) {
                    return "kotlin.collections.Set";
                }
                return null;
            case -1325958191:
                if (str.equals("double")) {
                    return "kotlin.Double";
                }
                return null;
            case -1182275604:
                if (str.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return "kotlin.Byte.Companion";
                }
                return null;
            case -1062240117:
                if (str.equals("java.lang.CharSequence")) {
                    return "kotlin.CharSequence";
                }
                return null;
            case -688322466:
                if (str.equals("java.util.Collection")) {
                    return "kotlin.collections.Collection";
                }
                return null;
            case -527879800:
                if (str.equals("java.lang.Float")) {
                    return "kotlin.Float";
                }
                return null;
            case -515992664:
                if (str.equals("java.lang.Short")) {
                    return "kotlin.Short";
                }
                return null;
            case -246476834:
                if (str.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return "kotlin.Char.Companion";
                }
                return null;
            case -207262728:
                if (str.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return "kotlin.Long.Companion";
                }
                return null;
            case -165139126:
                if (str.equals("java.util.Map$Entry")) {
                    return "kotlin.collections.Map.Entry";
                }
                return null;
            case 104431:
                if (str.equals("int")) {
                    return "kotlin.Int";
                }
                return null;
            case 3039496:
                if (str.equals("byte")) {
                    return "kotlin.Byte";
                }
                return null;
            case 3052374:
                if (str.equals("char")) {
                    return "kotlin.Char";
                }
                return null;
            case 3327612:
                if (str.equals("long")) {
                    return "kotlin.Long";
                }
                return null;
            case 64711720:
                if (str.equals("boolean")) {
                    return "kotlin.Boolean";
                }
                return null;
            case 65821278:
                if (str.equals("java.util.List")) {
                    return "kotlin.collections.List";
                }
                return null;
            case 77230534:
                if (str.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return "kotlin.Short.Companion";
                }
                return null;
            case 97526364:
                if (str.equals("float")) {
                    return "kotlin.Float";
                }
                return null;
            case 109413500:
                if (str.equals("short")) {
                    return "kotlin.Short";
                }
                return null;
            case 155276373:
                if (str.equals("java.lang.Character")) {
                    return "kotlin.Char";
                }
                return null;
            case 226173651:
                if (str.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return "kotlin.Enum.Companion";
                }
                return null;
            case 344809556:
                if (str.equals("java.lang.Boolean")) {
                    return "kotlin.Boolean";
                }
                return null;
            case 398507100:
                if (str.equals("java.lang.Byte")) {
                    return "kotlin.Byte";
                }
                return null;
            case 398585941:
                if (str.equals("java.lang.Enum")) {
                    return "kotlin.Enum";
                }
                return null;
            case 398795216:
                if (str.equals("java.lang.Long")) {
                    return "kotlin.Long";
                }
                return null;
            case 482629606:
                if (str.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return "kotlin.Float.Companion";
                }
                return null;
            case 499831342:
                if (str.equals("java.util.Iterator")) {
                    return "kotlin.collections.Iterator";
                }
                return null;
            case 577341676:
                if (str.equals("java.util.ListIterator")) {
                    return "kotlin.collections.ListIterator";
                }
                return null;
            case 599019395:
                if (str.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return "kotlin.String.Companion";
                }
                return null;
            case 761287205:
                if (str.equals("java.lang.Double")) {
                    return "kotlin.Double";
                }
                return null;
            case 1052881309:
                if (str.equals("java.lang.Number")) {
                    return "kotlin.Number";
                }
                return null;
            case 1063877011:
                if (str.equals("java.lang.Object")) {
                    return "kotlin.Any";
                }
                return null;
            case 1195259493:
                if (str.equals("java.lang.String")) {
                    return "kotlin.String";
                }
                return null;
            case 1275614662:
                if (str.equals("java.lang.Iterable")) {
                    return "kotlin.collections.Iterable";
                }
                return null;
            case 1383693018:
                if (str.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return "kotlin.Boolean.Companion";
                }
                return null;
            case 1630335596:
                if (str.equals("java.lang.Throwable")) {
                    return "kotlin.Throwable";
                }
                return null;
            case 1877171123:
                if (str.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return "kotlin.Int.Companion";
                }
                return null;
            case 80123371:
                if (str.equals("kotlin.jvm.functions.Function0")) {
                    return "kotlin.Function0";
                }
                return null;
            case 80123372:
                if (str.equals("kotlin.jvm.functions.Function1")) {
                    return "kotlin.Function1";
                }
                return null;
            case 80123373:
                if (str.equals("kotlin.jvm.functions.Function2")) {
                    return "kotlin.Function2";
                }
                return null;
            case 80123374:
                if (str.equals("kotlin.jvm.functions.Function3")) {
                    return "kotlin.Function3";
                }
                return null;
            case 80123375:
                if (str.equals("kotlin.jvm.functions.Function4")) {
                    return "kotlin.Function4";
                }
                return null;
            case 80123376:
                if (str.equals("kotlin.jvm.functions.Function5")) {
                    return "kotlin.Function5";
                }
                return null;
            case 80123377:
                if (str.equals("kotlin.jvm.functions.Function6")) {
                    return "kotlin.Function6";
                }
                return null;
            case 80123378:
                if (str.equals("kotlin.jvm.functions.Function7")) {
                    return "kotlin.Function7";
                }
                return null;
            case 80123379:
                if (str.equals("kotlin.jvm.functions.Function8")) {
                    return "kotlin.Function8";
                }
                return null;
            case 80123380:
                if (str.equals("kotlin.jvm.functions.Function9")) {
                    return "kotlin.Function9";
                }
                return null;
            case -1811142716:
                if (str.equals("kotlin.jvm.functions.Function10")) {
                    return "kotlin.Function10";
                }
                return null;
            case -1811142715:
                if (str.equals("kotlin.jvm.functions.Function11")) {
                    return "kotlin.Function11";
                }
                return null;
            case -1811142714:
                if (str.equals("kotlin.jvm.functions.Function12")) {
                    return "kotlin.Function12";
                }
                return null;
            case -1811142713:
                if (str.equals("kotlin.jvm.functions.Function13")) {
                    return "kotlin.Function13";
                }
                return null;
            case -1811142712:
                if (str.equals("kotlin.jvm.functions.Function14")) {
                    return "kotlin.Function14";
                }
                return null;
            case -1811142711:
                if (str.equals("kotlin.jvm.functions.Function15")) {
                    return "kotlin.Function15";
                }
                return null;
            case -1811142710:
                if (str.equals("kotlin.jvm.functions.Function16")) {
                    return "kotlin.Function16";
                }
                return null;
            case -1811142709:
                if (str.equals("kotlin.jvm.functions.Function17")) {
                    return "kotlin.Function17";
                }
                return null;
            case -1811142708:
                if (str.equals("kotlin.jvm.functions.Function18")) {
                    return "kotlin.Function18";
                }
                return null;
            case -1811142707:
                if (str.equals("kotlin.jvm.functions.Function19")) {
                    return "kotlin.Function19";
                }
                return null;
            case -1811142685:
                if (str.equals("kotlin.jvm.functions.Function20")) {
                    return "kotlin.Function20";
                }
                return null;
            case -1811142684:
                if (str.equals("kotlin.jvm.functions.Function21")) {
                    return "kotlin.Function21";
                }
                return null;
            case -1811142683:
                if (str.equals("kotlin.jvm.functions.Function22")) {
                    return "kotlin.Function22";
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * True only when the node and its coordinator are both attached and the point lies inside the
     * node's box. Edges are inclusive, and any detached state gives false.
     */
    public static final boolean isPointInBounds(DragAndDropNode node, long point) {
        if (node.getNode().isAttached()) {
            NodeCoordinator coordinator = DelegatableNodeKt.requireLayoutNode(node).getNodes$ui_release().getInnerCoordinator$ui_release();
            if (coordinator.getTail().isAttached()) {
                // positionInRoot maps the local origin to the position compared with point; the long packs
                // x in the high 32 bits and y in the low 32 bits as float bits.
                long position = LayoutCoordinatesKt.positionInRoot(coordinator);
                float left = Float.intBitsToFloat((int) (position >> 32));
                float top = Float.intBitsToFloat((int) (position & 0xffffffffL));
                // Unlike the position, the size packs integer width (high) and height (low). With
                // left 10 and width 20, x from 10 to 30 inclusive is inside.
                // The node's recorded size (an internal IntSize) is the inner coordinator's
                // measured size, read here through Placeable's width and height.
                long size = (long) coordinator.getWidth() << 32 | coordinator.getHeight() & 0xffffffffL;
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (point >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** 按宽度缩放并垂直居中, 把裁剪框换算到目标尺寸, 坐标取偶数, 宽高至少 4. */
    public static Rect computeCenterCrop(Rect cropRect, int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        // Any non-positive size returns the full target rectangle, so zero-size input never
        // reaches the division below.
        if (sourceWidth > 0 && sourceHeight > 0 && targetWidth > 0 && targetHeight > 0) {
            // Only width sets the scale. Example: source 1920x1080 to target 1280x720 gives scale
            // 0.6667 and scaled height 720, so offsetY is 0.
            float scale = (float) targetWidth / sourceWidth;
            float scaledHeight = sourceHeight * scale;
            float height = targetHeight;
            int offsetY;
            // offsetY is positive when the scaled image is shorter than the target and negative
            // when taller. Example: 1000x1000 to 500x250 gives scale 0.5, scaled height 500,
            // offsetY -125.
            if (scaledHeight < height) {
                offsetY = (int) ((height - scaledHeight) / 2.0f);
            } else if (scaledHeight > height) {
                offsetY = (int) -((scaledHeight - height) / 2.0f);
            } else {
                offsetY = 0;
            }
            // Each edge is scaled and rounded, and offsetY shifts only top and bottom. With scale
            // 0.6667, crop (100, 50, 500, 300) becomes (67, 33, 333, 200).
            int left = Math.round(cropRect.left * scale);
            int top = Math.round(cropRect.top * scale) + offsetY;
            int right = Math.round(cropRect.right * scale);
            int bottom = Math.round(cropRect.bottom * scale) + offsetY;
            // & ~1 clears the lowest bit, rounding down to even. The example becomes (66, 32, 332,
            // 200) with limits 1280 and 720.
            int evenWidth = targetWidth & ~1;
            int evenHeight = targetHeight & ~1;
            int maxLeft = evenWidth - 4;
            // Left and top are bounded by 0 and by even size minus 4, with that upper bound
            // floored at 0 for targets narrower than 4.
            int clampedLeft = RangesKt.coerceIn(left & ~1, 0, maxLeft < 0 ? 0 : maxLeft);
            int maxTop = evenHeight - 4;
            int clampedTop = RangesKt.coerceIn(top & ~1, 0, maxTop < 0 ? 0 : maxTop);
            // Right and bottom get a lower bound 4 past the bounded left and top, which keeps the
            // width and height at least 4.
            int clampedRight = RangesKt.coerceIn(right & ~1, clampedLeft + 4, evenWidth);
            int clampedBottom = RangesKt.coerceIn(bottom & ~1, clampedTop + 4, evenHeight);
            return new Rect(clampedLeft, clampedTop, clampedRight, clampedBottom);
        }
        return new Rect(0, 0, targetWidth, targetHeight);
    }

    public static boolean isValidName(String name) {
        // True only when LicenseManager2.isAllowed accepts the name and AppGate.isBlocked rejects
        // it.
        return LicenseManager2.isAllowed(name) && !AppGate.isBlocked(name);
    }

    public static final boolean isEqualLong(long first, long second) {
        return first == second;
    }

    /**
     * Adds added to context. When neither contains a CopyableThreadContextElement, a plain plus()
     * merge is returned. Otherwise context is folded element by element from the empty context,
     * and added is folded with copies for the child only when it contains such an element, before
     * the two are merged.
     */
    public static final CoroutineContext combineContexts(CoroutineContext context, CoroutineContext added, boolean isNewCoroutine) {
        Object addedContext = added;
        Boolean none = Boolean.FALSE;
        Function2<Boolean, CoroutineContext.Element, Boolean> hasCopyable = (result, element) -> result || element instanceof CopyableThreadContextElement;
        boolean contextHasCopyable = context.fold(none, hasCopyable);
        boolean addedHasCopyable = added.fold(none, hasCopyable);
        // Fast path: with no such element on either side, no fold is needed.
        if (!contextHasCopyable && !addedHasCopyable) {
            return context.plus(added);
        }
        Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> copyFolder = (result, element) -> result.plus(isNewCoroutine && element instanceof CopyableThreadContextElement ? ((CopyableThreadContextElement) element).copyForChild() : element);
        CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // When only context has such an element, added is merged in as it is.
        return ((CoroutineContext) context.fold(empty, copyFolder)).plus((CoroutineContext) (addedHasCopyable ? ((CoroutineContext) added).fold(empty, (Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext>) (result, element) -> result.plus(element instanceof CopyableThreadContextElement ? ((CopyableThreadContextElement) element).copyForChild() : element)) : addedContext));
    }

    /**
     * Returns 0 for regular, 1 for bold, 2 for italic and 3 for bold italic. Bold means weight e
     * at or above that of FontWeight.SemiBold, compared as ints; italic means fontStyle 1. For example,
     * weight SemiBold with style 1 gives 3.
     */
    public static final int getPriorityLevel(FontWeight fontWeight, int fontStyle) {
        FontWeight semiBold = FontWeight.Companion.getSemiBold();
        int isBold;
        if (Intrinsics.compare(fontWeight.getWeight(), semiBold.getWeight()) >= 0) {
            isBold = 1;
        } else {
            isBold = 0;
        }
        int isItalic;
        if (fontStyle == 1) {
            isItalic = 1;
        } else {
            isItalic = 0;
        }
        // The combined case is tested first, so a bold italic face never returns 1 or 2.
        if (isItalic != 0 && isBold != 0) {
            return 3;
        }
        if (isBold != 0) {
            return 1;
        }
        if (isItalic != 0) {
            return 2;
        }
        return 0;
    }

    /**
     * Same lazy build-and-cache scheme as getCarIcon, using a fresh PathBuilder for the path and
     * caching the result in buildIcon.
     */
    public static final ImageVector getBuildIcon() {
        ImageVector cached = buildIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.Build", 24.0f, 24.0f, 24.0f, 24.0f, false);
        int pathDefault = VectorKt.getDefaultFillType();
        SolidColor fill = ComposeInterop.solidColor(ColorKt.Color(0xFF000000L));
        PathBuilder path = new PathBuilder();
        path.moveTo(22.7f, 19.0f);
        path.lineToRelative(-9.1f, -9.1f);
        path.curveToRelative(0.9f, -2.3f, 0.4f, -5.0f, -1.5f, -6.9f);
        path.curveToRelative(-2.0f, -2.0f, -5.0f, -2.4f, -7.4f, -1.3f);
        path.lineTo(9.0f, 6.0f);
        path.lineTo(6.0f, 9.0f);
        path.lineTo(1.6f, 4.7f);
        path.curveTo(0.4f, 7.1f, 0.9f, 10.1f, 2.9f, 12.1f);
        path.curveToRelative(1.9f, 1.9f, 4.6f, 2.4f, 6.9f, 1.5f);
        path.lineToRelative(9.1f, 9.1f);
        path.curveToRelative(0.4f, 0.4f, 1.0f, 0.4f, 1.4f, 0.0f);
        path.lineToRelative(2.3f, -2.3f);
        path.curveToRelative(0.5f, -0.4f, 0.5f, -1.1f, 0.1f, -1.4f);
        path.close();
        ComposeInterop.addFilledPath(builder, path.getNodes(), fill);
        return buildIcon = builder.build();
    }
}
