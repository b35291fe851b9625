/*
 * Builds the screens of a screenshot and settings app and holds the static helpers they and other
 * code use. The screens cover a capture status card, a screenshot gallery with a pager and delete
 * confirmation, a settings router and its section cards, license, authorization and device-pairing
 * pages, and several dialogs. Every UI method follows one pattern: it works out a dirty bit set
 * from the caller's changed bits, draws only when N allows it and otherwise calls Q, then leaves a
 * restart object holding its own arguments in the scope returned by r. Values that must outlive a
 * single pass are kept in composer slots, read with K in a fixed order and first filled with f0
 * when the slot still holds the empty marker w80.a. The non-UI helpers cover installing a baseline
 * profile, lock-free segment lookup, collection-to-array copies, Kotlin cast checks, a shared-flow
 * factory and size and time formatting, and all the static fields are built once in the static
 * block.
 */
package unnamed;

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
    public static final p70 SLOT_F;
    public static final p70 SLOT_G;
    public static final p70 SLOT_H;
    public static final p70 SLOT_I;
    public static final p70 SLOT_J;
    public static final p70 SLOT_K;
    public static final p70 SLOT_L;
    public static final p70 SLOT_M;
    public static final p70 SLOT_N;
    public static final p70 SLOT_O;
    public static final p70 SLOT_P;
    public static final p70 SLOT_Q;
    public static final p70 SLOT_R;
    public static final p70 SLOT_S;
    public static final p70 SLOT_T;
    public static final p70 SLOT_U;
    public static final p70 SLOT_V;
    public static final p70 SLOT_W;
    public static final p70 SLOT_X;
    public static final p70 SLOT_Y;
    public static final p70 SLOT_Z;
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

    /**
     * Shows a card describing the current capture state. Each drawing state picks a label and one
     * theme color, and a non-null status.message replaces the built-in default text. SAVED builds
     * its label from the file name instead, and IDLE draws nothing at all.
     */
    public static final void CaptureStatusIndicator(CaptureStatus status, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(-1066186218);
        // Bit value 4 marks status as different and 2 as the same. With changed 0 and an unchanged
        // status, dirty is 2, so (dirty & 3) equals 2 and N gets false as its second argument;
        // that is the only case where the body can be skipped in favour of Q.
        int dirty = (composer.f(status) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            q32 colors = oi.a(composer);
            CaptureState state = status.state;
            String message = status.message;
            ia2 labelAndColor;
            // labelAndColor carries the text in its e field and the color, wrapped in b50, in its
            // f field. The lines after the switch unpack both fields, so every case that draws
            // must fill it before breaking.
            switch (state) {
                case READY: {
                    String text = message == null
                            ? "\u60ac\u6d6e\u6309\u94ae\u5df2\u51fa\u73b0\uff1a\u5207\u5230\u8981\u622a\u7684\u9875\u9762"
                            : message;
                    labelAndColor = new ia2(text, new b50(colors.a));
                    break;
                }
                case PREPARING: {
                    String text = message == null ? "\u6b63\u5728\u51c6\u5907\u5c4f\u5e55\u91c7\u96c6\u2026" : message;
                    labelAndColor = new ia2(text, new b50(colors.a));
                    break;
                }
                case CAPTURING: {
                    String text = message == null ? "\u6b63\u5728\u622a\u5c4f\u2026" : message;
                    labelAndColor = new ia2(text, new b50(colors.a));
                    break;
                }
                // IDLE returns before any drawing and before the shared registration at the end of
                // the method. It therefore stores its own restart object here, tagged with byte 0
                // rather than the byte 1 used below.
                case IDLE: {
                    sj2 idleScope = composer.r();
                    if (idleScope != null) {
                        idleScope.d = new vs2(status, changed, (byte) 0);
                    }
                    return;
                }
                // SAVED ignores status.message. Its label is a fixed prefix followed by the file
                // name, or by a fixed fallback word when fileName is null, and it uses colors.p
                // rather than colors.a.
                case SAVED: {
                    String fileName = status.fileName;
                    String text = "\u5df2\u4fdd\u5b58\uff1a".concat(fileName == null ? "\u622a\u56fe" : fileName);
                    labelAndColor = new ia2(text, new b50(colors.p));
                    break;
                }
                case ERROR: {
                    String text = message == null ? "\u622a\u5c4f\u5931\u8d25" : message;
                    labelAndColor = new ia2(text, new b50(colors.r));
                    break;
                }
                default:
                    a.n();
                    return;
            }
            String label = (String) labelAndColor.e;
            long color = ((b50) labelAndColor.f).a;
            // Both the container and the border colors are derived from the chosen state color
            // through b50.b, using 0.1F for the fill and 0.35F for the border. An ERROR state
            // therefore tints both from colors.r.
            long containerColor = b50.b(0.1F, color);
            b50 container = new b50(containerColor);
            long borderColor = b50.b(0.35F, color);
            // sj0 builds the card content from the colors, label, status and raw color, so the
            // text and the container always come from the same pick.
            d3.a(null, false, container, new b50(borderColor), d4.L(-28322474, new sj0(colors, label, status, color), composer),
                    composer, 24576, 3);
        } else {
            composer.Q();
        }
        // The restart object holds status and the original changed value, not dirty, so a rerun
        // works out the dirty bits again from scratch.
        sj2 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new vs2(status, changed, (byte) 1);
    }

    /**
     * Screenshot gallery and sync page. It keeps the list, the loading and sync flags and several
     * dialog flags in remembered slots, and it starts loading and sync work through ak0 calls. The
     * main layout is drawn through at2. The image pager, a delete confirmation, an actions dialog
     * and a LicenseSection sheet are drawn on top whenever their flags or holders are set.
     */
    public static final void SettingsContent(r41 onNavigate, UpdateChecker updateChecker, r41 onNavigateBack, ey1 modifier,
            x80 composerRef, int changed) {
        // The getClass calls make a null onNavigate or onNavigateBack fail at once with
        // NullPointerException, rather than later inside a callback.
        onNavigate.getClass();
        onNavigateBack.getClass();
        b61 composer = (b61) composerRef;
        composer.X(936715613);
        int dirty;
        // Each parameter owns one field of the changed bits: onNavigate at 0x6, updateChecker at
        // 0x30, onNavigateBack at 0x180 and modifier at 0xc00. A parameter is only compared here
        // when the caller left its field at zero; otherwise the caller's verdict is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onNavigate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(updateChecker) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onNavigateBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four fields. It equals 1170, which is 2
        // + 16 + 128 + 1024, only when all four parameters are marked the same, and that is the
        // only case in which N's second argument is false.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.j(p8.b);
            // K takes no key, so each call returns the next stored slot, and the reads below must
            // stay in this order on every pass. The repository is looked up only when its slot
            // still holds the empty marker, and the result is stored with f0 so later passes reuse
            // the same instance.
            Object repositorySlot = composer.K();
            vj empty = w80.a;
            if (repositorySlot == empty) {
                repositorySlot = ScreenshotRepository.Companion.getInstance(context);
                composer.f0(repositorySlot);
            }
            ScreenshotRepository repository = (ScreenshotRepository) repositorySlot;
            // captureStatus follows CaptureStatusHolder.status. Its fileName is passed to both the
            // loader call and the sync call, so saving a new screenshot changes what those calls
            // receive.
            k12 captureStatus = v22.s(CaptureStatusHolder.status, composer);
            Object itemsSlot = composer.K();
            if (itemsSlot == empty) {
                // items starts as ov0.e and loading starts as true, so the first pass shows the
                // loading state until the loader started below writes into these holders.
                itemsSlot = w22.C(ov0.e);
                composer.f0(itemsSlot);
            }
            k12 items = (k12) itemsSlot;
            Object loadingSlot = composer.K();
            if (loadingSlot == empty) {
                loadingSlot = w22.C(Boolean.TRUE);
                composer.f0(loadingSlot);
            }
            k12 loading = (k12) loadingSlot;
            Object refreshSlot = composer.K();
            // refreshKey is an integer holder that l4.f creates with 0. Its g() value is read
            // twice below, as the refresh input for both the loader call and the sync call.
            ta2 refreshKey = (ta2) (refreshSlot == empty ? l4.f(0, composer) : refreshSlot);
            Object syncingSlot = composer.K();
            if (syncingSlot == empty) {
                syncingSlot = w22.C(Boolean.FALSE);
                composer.f0(syncingSlot);
            }
            k12 syncing = (k12) syncingSlot;
            Object syncMessageSlot = composer.K();
            if (syncMessageSlot == empty) {
                syncMessageSlot = w22.C(null);
                composer.f0(syncMessageSlot);
            }
            k12 syncMessage = (k12) syncMessageSlot;
            Object lastRefreshSlot = composer.K();
            if (lastRefreshSlot == empty) {
                // lastRefresh starts at 0 and is shared by the loader, which receives it, and by
                // the main layout, which reads it.
                lastRefreshSlot = new ua2(0L);
                composer.f0(lastRefreshSlot);
            }
            ua2 lastRefresh = (ua2) lastRefreshSlot;
            Object selectedSlot = composer.K();
            if (selectedSlot == empty) {
                selectedSlot = w22.C(null);
                composer.f0(selectedSlot);
            }
            k12 selected = (k12) selectedSlot;
            Object confirmSlot = composer.K();
            if (confirmSlot == empty) {
                confirmSlot = w22.C(null);
                composer.f0(confirmSlot);
            }
            k12 confirmTarget = (k12) confirmSlot;
            Object actionsDialogSlot = composer.K();
            if (actionsDialogSlot == empty) {
                actionsDialogSlot = w22.C(Boolean.FALSE);
                composer.f0(actionsDialogSlot);
            }
            k12 showActionsDialog = (k12) actionsDialogSlot;
            Object secondarySheetSlot = composer.K();
            if (secondarySheetSlot == empty) {
                secondarySheetSlot = w22.C(Boolean.FALSE);
                composer.f0(secondarySheetSlot);
            }
            k12 showSecondarySheet = (k12) secondarySheetSlot;
            Object scopeSlot = composer.K();
            if (scopeSlot == empty) {
                scopeSlot = ak0.R(composer);
                composer.f0(scopeSlot);
            }
            rc0 coroutineScope = (rc0) scopeSlot;
            // backChanged is 1 when onNavigate's field in dirty is 4, meaning reported different.
            // The xr handler is then rebuilt so that it calls the new onNavigate instead of a
            // stale one.
            int backChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object backSlot = composer.K();
            if (backChanged != 0 || backSlot == empty) {
                backSlot = new xr(onNavigate, (byte) 2);
                composer.f0(backSlot);
            }
            d1.c(false, (r41) backSlot, composer, 0);
            Integer refreshValue = refreshKey.g();
            String fileName = ((CaptureStatus) captureStatus.getValue()).fileName;
            boolean repositoryChanged = composer.h(repository);
            Object loadSlot = composer.K();
            if (repositoryChanged || loadSlot == empty) {
                // The ha loader is rebuilt only when the repository instance changes. It receives
                // loading, items and lastRefresh, which are the same holders the layout reads.
                loadSlot = new ha(loading, repository, items, lastRefresh, null, (byte) 6);
                composer.f0(loadSlot);
            }
            // ak0.C gets the current refresh counter and the saved file name together with the
            // loader. A bumped counter or a newly saved file is therefore what makes one call
            // differ from the last.
            ak0.C(refreshValue, fileName, (g51) loadSlot, composer);
            boolean contextChanged = composer.h(context);
            Object tickSlot = composer.K();
            if (contextChanged || tickSlot == empty) {
                // pg0 holds the context and refreshKey. It is handed to ak0.B with the constant
                // mm3.a, so only a new context causes it to be rebuilt.
                tickSlot = new pg0(context, refreshKey, null, (byte) 2);
                composer.f0(tickSlot);
            }
            ak0.B(composer, (g51) tickSlot, mm3.a);
            Integer syncRefreshValue = refreshKey.g();
            String syncFileName = ((CaptureStatus) captureStatus.getValue()).fileName;
            Boolean syncingValue = (Boolean) syncing.getValue();
            // Forces a null check on the sync flag before it is passed on.
            syncingValue.getClass();
            boolean syncContextChanged = composer.h(context);
            Object syncSlot = composer.K();
            if (syncContextChanged || syncSlot == empty) {
                // vq0 receives the syncing and syncMessage holders, and the main layout reads
                // those same holders for its sync state and text.
                syncSlot = new vq0(context, syncing, syncMessage, null);
                composer.f0(syncSlot);
            }
            // Unlike the loader call, ak0.D also gets the current syncing flag, in addition to the
            // refresh counter and the file name.
            ak0.D(syncRefreshValue, syncFileName, syncingValue, (g51) syncSlot, composer);
            d4.b(modifier.d(g03.c), null,
                    d4.L(-1011687993, new at2(onNavigate, captureStatus, context, onNavigateBack, syncing, showActionsDialog,
                            showSecondarySheet, items, loading, lastRefresh, syncMessage, selected), composer),
                    composer, 3072, 6);
            // When an item is selected, its neighbours are found by position in the current list,
            // so the pager always steps through the list as it is now.
            ScreenshotItem current = (ScreenshotItem) selected.getValue();
            if (current != null) {
                composer.W(1296485309);
                // The search compares paths, not object identity. In a list of three whose second
                // entry has the selected path, index ends at 1. If no path matches, index is set
                // to -1.
                Iterator iterator = ((List) items.getValue()).iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((ScreenshotItem) iterator.next()).path.equals(current.path)) {
                        break;
                    }
                    index++;
                }
                // The neighbours are requested at index - 1 and index + 1 through u40.u0. For
                // index 1 in a three-item list these are positions 0 and 2; for index -1 they are
                // -2 and 0.
                ScreenshotItem previous = (ScreenshotItem) u40.u0(index - 1, (List) items.getValue());
                ScreenshotItem next = (ScreenshotItem) u40.u0(index + 1, (List) items.getValue());
                // The previous and next handlers capture index, so both are rebuilt whenever
                // composer.d reports a new index; otherwise they would step from a stale position.
                boolean previousIndexChanged = composer.d(index);
                Object previousSlot = composer.K();
                if (previousIndexChanged || previousSlot == empty) {
                    previousSlot = new ss2(index, items, selected, (byte) 0);
                    composer.f0(previousSlot);
                }
                r41 onPrevious = (r41) previousSlot;
                boolean nextIndexChanged = composer.d(index);
                Object nextSlot = composer.K();
                if (nextIndexChanged || nextSlot == empty) {
                    nextSlot = new ss2(index, items, selected, (byte) 1);
                    composer.f0(nextSlot);
                }
                r41 onNext = (r41) nextSlot;
                // The delete handler bw0 gets current and confirmTarget. The confirmation dialog
                // further down appears whenever confirmTarget holds an item.
                boolean currentChanged = composer.h(current);
                Object deleteSlot = composer.K();
                if (currentChanged || deleteSlot == empty) {
                    deleteSlot = new bw0(current, confirmTarget, (byte) 23);
                    composer.f0(deleteSlot);
                }
                r41 onDelete = (r41) deleteSlot;
                Object closeSlot = composer.K();
                if (closeSlot == empty) {
                    closeSlot = new nr2(selected, (byte) 4);
                    composer.f0(closeSlot);
                }
                ImagePagerControls(current, previous, next, onPrevious, onNext, onDelete, (r41) closeSlot, composer, 1573448);
                composer.p(false);
            } else {
                composer.W(1296485308);
                composer.p(false);
            }
            // The confirmation's action gs receives the coroutine scope, the repository, the
            // target, and the confirmTarget, selected and refreshKey holders, so the work it
            // starts can reach the selection and the refresh counter.
            ScreenshotItem target = (ScreenshotItem) confirmTarget.getValue();
            if (target == null) {
                composer.W(1296998885);
                composer.p(false);
            } else {
                composer.W(1296998886);
                Object dismissSlot = composer.K();
                if (dismissSlot == empty) {
                    dismissSlot = new nr2(confirmTarget, (byte) 5);
                    composer.f0(dismissSlot);
                }
                d1.b((r41) dismissSlot,
                        d4.L(1360991732, new gs(coroutineScope, repository, target, confirmTarget, selected, refreshKey, (byte) 4),
                                composer),
                        null, d4.L(1574608818, new f9(confirmTarget, (byte) 16), composer), ak0.H,
                        d4.L(-252449201, new jt1(target, (byte) 8), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
                composer.p(false);
            }
            // The actions dialog passes updateChecker to its content through rk1, and its dismiss
            // handler nr2 is bound to showActionsDialog.
            if ((Boolean) showActionsDialog.getValue()) {
                composer.W(1297784426);
                Object dismissSlot = composer.K();
                if (dismissSlot == empty) {
                    dismissSlot = new nr2(showActionsDialog, (byte) 9);
                    composer.f0(dismissSlot);
                }
                d1.b((r41) dismissSlot, d4.L(-1045873494, new rk1(updateChecker, showActionsDialog, (byte) 16), composer), null,
                        d4.L(885252140, new f9(showActionsDialog, (byte) 17), composer), ak0.K, ak0.L, null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 16276);
                composer.p(false);
            } else {
                composer.W(1298302405);
                composer.p(false);
            }
            // The secondary sheet reuses LicenseSection, with a dismiss handler bound to
            // showSecondarySheet.
            if ((Boolean) showSecondarySheet.getValue()) {
                composer.W(1298334149);
                Object dismissSlot = composer.K();
                if (dismissSlot == empty) {
                    dismissSlot = new nr2(showSecondarySheet, (byte) 10);
                    composer.f0(dismissSlot);
                }
                LicenseSection((r41) dismissSlot, composer, 6);
                composer.p(false);
            } else {
                composer.W(1298487909);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new f6(onNavigate, updateChecker, onNavigateBack, modifier, changed);
        }
    }

    /**
     * Pager overlay for a single screenshot. All of its drawing happens in ts2 inside d3.j, and
     * onClose is given both to d3.j directly and to ts2.
     */
    public static final void ImagePagerControls(ScreenshotItem current, ScreenshotItem previous, ScreenshotItem next,
            r41 onPrevious, r41 onNext, r41 onDelete, r41 onClose, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(204165792);
        // Six parameters are compared, in fields three bits apart, from 4/2 for current up to
        // 131072/65536 for onDelete. onClose is not compared here, so its field comes only from
        // changed.
        int dirty = changed | (composer.h(current) ? 4 : 2) | (composer.h(previous) ? 32 : 16)
                | (composer.h(next) ? 256 : 128) | (composer.h(onPrevious) ? 2048 : 1024)
                | (composer.h(onNext) ? 16384 : 8192) | (composer.h(onDelete) ? 131072 : 65536);
        // 0x92493 keeps bit 0 and the low bit of seven fields. 599186 is 2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288, so the skip case also needs bit 524288 from the caller;
        // SettingsContent's 1573448 is 1048576 + 524288 + 584 and includes it.
        if (composer.N(dirty & 1, (0x92493 & dirty) != 599186)) {
            q32 colors = oi.a(composer);
            d3.j(onClose, new mn0(3),
                    d4.L(-1509638345, new ts2(current, previous, onPrevious, next, onNext, onClose, onDelete, colors, (byte) 0),
                            composer),
                    composer, 438, 0);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new d70(current, previous, next, onPrevious, onNext, onDelete, onClose, changed);
        }
    }

    /**
     * Gallery tile: a clickable card whose image area keeps the screenshot's aspect ratio. The
     * thumbnail is requested together with a visibility flag that a position callback controls. A
     * source badge and a caption with the name and size are drawn over the image.
     */
    public static final void ImageDetailCard(ScreenshotItem item, r41 onClick, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(471307722);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 8 of changed is clear, item is compared with f; when it is set, item is
            // compared with h. The same choice is made again when deciding whether the loader must
            // be rebuilt.
            dirty = changed | (((changed & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            q32 colors = oi.a(composer);
            nm0 density = (nm0) composer.j(n90.h);
            composer.W(1955159855);
            // screenHeight converts Configuration.screenHeightDp through the density object's E.
            // It is the value given to mf0, and a change in it, detected by composer.c, rebuilds
            // that callback.
            float screenHeight = density.E(((Configuration) composer.j(p8.a)).screenHeightDp);
            composer.p(false);
            Object visibleSlot = composer.K();
            vj empty = w80.a;
            if (visibleSlot == empty) {
                visibleSlot = w22.C(Boolean.FALSE);
                composer.f0(visibleSlot);
            }
            // visible starts as false. Only mf0 is given this holder, so the thumbnail request
            // sees false until the position callback has run.
            k12 visible = (k12) visibleSlot;
            by1 base = by1.a;
            ey1 fillWidth = g03.d(base, 1.0F);
            boolean heightChanged = composer.c(screenHeight);
            Object positionSlot = composer.K();
            if (heightChanged || positionSlot == empty) {
                positionSlot = new mf0(screenHeight, visible, (byte) 1);
                composer.f0(positionSlot);
            }
            // The card modifier chains full width, the position callback, c0.r with on2.a(10), a
            // shadow in colors.l with shape ak0.I0, and last the click handling through cw1.y with
            // onClick.
            ey1 cardModifier = cw1.y(
                    withShadowElevation(c0.r(withPositionCallback(fillWidth, (c51) positionSlot), on2.a(10.0F)), colors.l,
                            ak0.I0),
                    false, null, onClick, 15);
            xn topStart = u4.k;
            lw1 outerPolicy = hp.c(topStart, false);
            int outerKey = Long.hashCode(composer.T);
            uc2 outerLocals = composer.l();
            ey1 outerModifier = q1.P(composer, cardModifier);
            q80.c.getClass();
            composer.Z();
            boolean inserting = composer.S;
            sd1 nodeFactory = li1.W;
            // Every layout node is opened the same way. After Z, k is called with li1.W when
            // composer.S is true and i0 is called otherwise. Then the policy, locals, compound key
            // and modifier are written with fk3.r in that fixed order.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            b80 setPolicy = u4.L;
            fk3.r(composer, setPolicy, outerPolicy);
            b80 setLocals = u4.K;
            fk3.r(composer, setLocals, outerLocals);
            Integer outerKeyValue = outerKey;
            b80 setKey = u4.M;
            fk3.r(composer, setKey, outerKeyValue);
            fk3.p(composer);
            b80 setModifier = u4.J;
            fk3.r(composer, setModifier, outerModifier);
            u4 boxScope = u4.C;
            ey1 imageArea = g03.d(base, 1.0F);
            int width = item.width;
            int height;
            float ratio;
            // The aspect ratio is width / height when both are positive; for example, 1080 by 2400
            // gives 0.45. A zero or negative dimension falls back to 1.7777778, which is 16 / 9,
            // so the division never sees zero.
            if (width > 0 && (height = item.height) > 0) {
                ratio = (float) width / height;
            } else {
                ratio = 1.7777778F;
            }
            ey1 ratioModifier = cw1.u(imageArea, ratio);
            lw1 imagePolicy = hp.c(u4.o, false);
            int imageKey = Long.hashCode(composer.T);
            uc2 imageLocals = composer.l();
            ey1 imageModifier = q1.P(composer, ratioModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            fk3.r(composer, setPolicy, imagePolicy);
            fk3.r(composer, setLocals, imageLocals);
            l4.s(imageKey, composer, setKey, composer);
            fk3.r(composer, setModifier, imageModifier);
            String path = item.path;
            Boolean visibleValue = (Boolean) visible.getValue();
            visibleValue.booleanValue();
            // itemChanged is 1 when item's field is 4, or when bit 8 is set and h reports a
            // change. In that case ia is rebuilt around the new item, so the thumbnail request
            // belongs to the item now shown.
            int itemChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(item)) ? 0 : 1;
            Object loaderSlot = composer.K();
            if (itemChanged != 0 || loaderSlot == empty) {
                loaderSlot = new ia(item, visible, null, (byte) 18);
                composer.f0(loaderSlot);
            }
            // q22.G receives the path and the visibility flag together with the loader, so either
            // a new path or the flag turning true is a different request.
            i43 thumbnail = q22.G(null, path, visibleValue, (g51) loaderSlot, composer, 6);
            // Until the thumbnail value is non-null, a placeholder icon of size 24 tinted with
            // colors.s is drawn instead.
            if ((ba) thumbnail.getValue() != null) {
                composer.W(1358252463);
                ba bitmap = (ba) thumbnail.getValue();
                bitmap.getClass();
                mu0.c(bitmap, null, g03.c, wa0.b, composer, 25008, 232);
                composer.p(false);
            } else {
                composer.W(1358509484);
                gb1 placeholder = e02.r();
                long tint = colors.s;
                ab1.a(placeholder, null, g03.m(base, 24.0F), tint, composer, 432, 0);
                composer.p(false);
            }
            ey1 badgeArea = ak0.Z(boxScope.d(base, u4.m), 4.0F);
            lw1 badgePolicy = hp.c(topStart, false);
            int badgeKey = Long.hashCode(composer.T);
            uc2 badgeLocals = composer.l();
            ey1 badgeModifier = q1.P(composer, badgeArea);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            fk3.r(composer, setPolicy, badgePolicy);
            fk3.r(composer, setLocals, badgeLocals);
            l4.s(badgeKey, composer, setKey, composer);
            fk3.r(composer, setModifier, badgeModifier);
            // The badge's text and color depend only on item.cloud: colors.p is used for cloud
            // items and colors.s for local ones.
            boolean cloud = item.cloud;
            String source = cloud ? "\u4e91\u7aef" : "\u672c\u5730";
            d3.x(source, cloud ? colors.p : colors.s, true, true, composer, 3456, 0);
            composer.p(true);
            ey1 captionArea = g03.d(boxScope.d(base, u4.q), 1.0F);
            // The caption background is a two-stop gradient from b50.f to b50.b scaled by 0.72F.
            // applyDrawModifier is called with defaults 6, so bit 2 is set and the shape becomes
            // ak0.I0.
            b50[] gradient = new b50[2];
            long transparent = b50.f;
            gradient[0] = new b50(transparent);
            long shade = b50.b(0.72F, b50.b);
            gradient[1] = new b50(shade);
            ey1 captionModifier = ak0.a0(applyDrawModifier(captionArea, vj.r(q1.M(gradient), 0.0F, 0.0F, 14), null, 6),
                    8.0F, 4.0F);
            sn2 rowPolicy = rn2.a(ye1.g, u4.u, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            uc2 rowLocals = composer.l();
            ey1 rowModifier = q1.P(composer, captionModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            fk3.r(composer, setPolicy, rowPolicy);
            fk3.r(composer, setLocals, rowLocals);
            l4.s(rowKey, composer, setKey, composer);
            fk3.r(composer, setModifier, rowModifier);
            // The name and the size text both use size 12 and a single line; formatFileSize turns
            // sizeBytes into the KB or MB text.
            String name = item.displayName();
            long white = b50.c;
            b41 weight = b41.i;
            ve3.b(name, null, white, f02.u(12), weight, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597824, 24576,
                    245674);
            ve3.b(formatFileSize(item.sizeBytes), null, b50.b(0.82F, white), f02.u(12), null, null, 0L, null, 0L, 0, false,
                    1, 0, null, composer, 24960, 24576, 245738);
            l4.x(composer, true, true, true);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new tf(item, onClick, changed, (byte) 10);
        }
    }

    /**
     * Clickable banner whose badge follows UpdateRepository.state and whose click runs onClick.
     */
    public static final void UpdateBanner(r41 onClick, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(-1131227305);
        int dirty = (composer.h(onClick) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            i43 updateState = v22.s(UpdateRepository.state, composer);
            q32 colors = oi.a(composer);
            UpdateInfo info;
            ia2 badge;
            // A forced update takes priority: hasUpdate must be true and info must be non-null
            // with forced set to pick colors.r. Any other available update uses colors.a, and no
            // update leaves badge null for yg to handle.
            if (((UpdateState) updateState.getValue()).hasUpdate() && (info = ((UpdateState) updateState.getValue()).info) != null
                    && info.forced) {
                badge = new ia2("\u5fc5\u987b\u66f4\u65b0", new b50(colors.r));
            } else if (((UpdateState) updateState.getValue()).hasUpdate()) {
                badge = new ia2("\u6709\u65b0\u7248\u672c", new b50(colors.a));
            } else {
                badge = null;
            }
            d3.a(cw1.y(by1.a, false, null, onClick, 15), false, null, null,
                    d4.L(1454883479, new yg(badge, colors, (byte) 0), composer), composer, 24576, 14);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new vg(onClick, changed, (byte) 6);
        }
    }

    /**
     * Appends an x4 element wrapping block after whatever the modifier already holds.
     */
    public static final ey1 onClick(ey1 modifier, g51 block) {
        return modifier.d(new x4(block));
    }

    /**
     * Casts value to Map. A zf1 that is not a cg1 is rejected first, with a ClassCastException
     * naming kotlin.collections.MutableMap. A null value passes the cast and comes back as null.
     */
    public static Map asMutableMap(Object value) {
        if (value instanceof zf1 && !(value instanceof cg1)) {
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
            ye1.h0(e, AppScreens.class.getName());
            throw e;
        }
    }

    /**
     * Defaults bit 2 replaces any given shape with ak0.I0. With defaults 6, as ImageDetailCard
     * passes, 6 & 2 is 2 and the shape argument is ignored; with 0 the given shape is kept. The hm
     * element gets color 0, the brush and flag 1.
     */
    public static ey1 applyDrawModifier(ey1 modifier, hq brush, nn2 shape, int defaults) {
        cz2 resolvedShape = (defaults & 2) != 0 ? ak0.I0 : shape;
        return modifier.d(new hm(0L, brush, resolvedShape, 1));
    }

    /**
     * Builds the same hm element as applyDrawModifier, but with a color, no brush and flag 2.
     */
    public static final ey1 withShadowElevation(ey1 modifier, long color, cz2 shape) {
        return modifier.d(new hm(color, null, shape, 2));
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
    public static final Object findSegment(ou2 start, long id, g51 createNext) {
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
                ou2 created = (ou2) createNext.f(current.d + 1L, current);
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

    /**
     * Non-positive sizes give "0 KB". Below 1048576 bytes the count is whole kibibytes, rounded
     * down but at least 1, so 500 bytes gives 1 and 1048575 gives 1023, passed to bx0.f with the
     * KB suffix. From 1048576 up the text is mebibytes with one decimal; for example, 1572864
     * gives 1.5 MB.
     */
    public static final String formatFileSize(long size) {
        if (size <= 0L) {
            return "0 KB";
        }
        if (size < 1048576L) {
            long kilobytes = size / 1024L;
            return bx0.f(kilobytes < 1L ? 1L : kilobytes, " KB");
        }
        // Locale.CHINA fixes the decimal separator as a dot, whatever the device locale is.
        return String.format(Locale.CHINA, "%.1f MB",
                Arrays.copyOf(new Object[]{Double.valueOf(size / 1024.0 / 1024.0)}, 1));
    }

    public static final ey1 withScrollState(ey1 modifier, se1 state) {
        return modifier.d(new oe1(state));
    }

    /**
     * Only objects of type o51 can qualify. A q51 reports its arity through c(); other types get a
     * fixed arity by interface, from r41 for 0 up to e51 for 21. Anything else gets -1. For
     * example, a c51 instance returns true for arity 1 and false for arity 2.
     */
    public static boolean isFunctionOfArity(int arity, Object function) {
        return function instanceof o51 && (function instanceof q51 ? ((q51) function).c()
                : function instanceof r41 ? 0
                : function instanceof c51 ? 1
                : function instanceof g51 ? 2
                : function instanceof h51 ? 3
                : function instanceof i51 ? 4
                : function instanceof j51 ? 5
                : function instanceof k51 ? 6
                : function instanceof l51 ? 7
                : function instanceof m51 ? 8
                : function instanceof n51 ? 9
                : function instanceof s41 ? 10
                : function instanceof t41 ? 11
                : function instanceof v41 ? 13
                : function instanceof w41 ? 14
                : function instanceof x41 ? 15
                : function instanceof y41 ? 16
                : function instanceof z41 ? 17
                : function instanceof a51 ? 18
                : function instanceof b51 ? 19
                : function instanceof d51 ? 20
                : function instanceof e51 ? 21 : -1) == arity;
    }

    public static final ey1 withPointerHandler(ey1 modifier, h51 handler) {
        return modifier.d(new vh1(handler));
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
    public static final ey1 withPositionCallback(ey1 modifier, c51 callback) {
        return modifier.d(new f62(callback));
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
        String message = l4.i(value == null ? "null" : value.getClass().getName(), " cannot be cast to ", targetType);
        ClassCastException e = new ClassCastException(message);
        ye1.h0(e, AppScreens.class.getName());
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

    public static final ey1 withAnimation(ey1 modifier, se1 state) {
        return modifier.d(new ue1(state));
    }

    /**
     * Copies the baseline profile shipped in the app's assets to the platform profile file for
     * this package, unless a stamp shows this was already done for the current install. Each
     * outcome is reported with a numeric code, through diagnostics or writer.c, and most paths end
     * by calling ki2.c with the context.
     */
    public static void installBaselineProfile(Context context, Executor executor, hi2 diagnostics, boolean forceWrite) {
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
            diagnostics.d(7, e);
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
                    diagnostics.d(2, null);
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
            diagnostics.d(6, e);
            profileStream = null;
        } catch (IOException e) {
            diagnostics.d(7, e);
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
                diagnostics.d(7, e);
            } catch (IllegalStateException e) {
                diagnostics.d(8, e);
            } finally {
                // The stream is closed in finally, so a failed parse still releases it. After any
                // failure profile stays null, and that null is what writer.h receives.
                try {
                    profileStream.close();
                } catch (IOException e) {
                    diagnostics.d(7, e);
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
                diagnostics.d(9, e);
            } catch (IOException e) {
                diagnostics.d(7, e);
            } catch (IllegalStateException e) {
                writer.h = null;
                diagnostics.d(8, e);
            }
        }
        hi2 writerDiagnostics = (hi2) writer.c;
        gn0[] profileData = (gn0[]) writer.h;
        byte[] version = (byte[]) writer.d;
        // Serialisation needs both the profile data and the version. The output starts with
        // profileMagic and the version bytes, followed by whatever jv3.k0 writes.
        if (profileData != null && version != null) {
            if (!writer.a) {
                a.j("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                return;
            }
            try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                output.write(profileMagic);
                output.write(version);
                // When jv3.k0 returns false, code 5 is reported and writer.e stays unset, so the
                // write step below is skipped.
                if (!jv3.k0(output, version, profileData)) {
                    writerDiagnostics.d(5, null);
                    writer.h = null;
                } else {
                    writer.e = output.toByteArray();
                }
            } catch (IOException e) {
                writerDiagnostics.d(7, e);
            } catch (IllegalStateException e) {
                writerDiagnostics.d(8, e);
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
                a.j("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                return;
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

    /**
     * Clickable card whose content comes from i0 with variant byte 1; a click runs onBack.
     */
    public static final void BackButtonRow(r41 onBack, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(-540858881);
        int dirty = (composer.h(onBack) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            q32 colors = oi.a(composer);
            d3.a(cw1.y(by1.a, false, null, onBack, 15), false, null, null,
                    d4.L(-1011625281, new i0(colors, (byte) 1), composer), composer, 24576, 14);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new vg(onBack, changed, (byte) 0);
        }
    }

    /**
     * Three switches drawn by ys2 from the checked flags and their change handlers, all inside one
     * d3.a card.
     */
    public static final void ToggleSection(boolean firstChecked, boolean secondChecked, boolean thirdChecked,
            r41 onFirstChange, r41 onSecondChange, r41 onThirdChange, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(1546638053);
        int dirty = changed | (composer.g(firstChecked) ? 4 : 2) | (composer.g(secondChecked) ? 32 : 16)
                | (composer.g(thirdChecked) ? 256 : 128) | (composer.h(onFirstChange) ? 2048 : 1024)
                | (composer.h(onThirdChange) ? 131072 : 65536);
        if (composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            q32 colors = oi.a(composer);
            d3.a(null, false, null, null,
                    d4.L(1000116133, new ys2(onFirstChange, firstChecked, onSecondChange, colors, secondChecked, thirdChecked,
                            onThirdChange), composer),
                    composer, 24576, 15);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new zs2(firstChecked, secondChecked, thirdChecked, onFirstChange, onSecondChange, onThirdChange, changed);
        }
    }

    /**
     * Routes a SettingsPage to its screen. Each dedicated page renders one screen with a back
     * handler built from onNavigate, then returns early with its own restart object. Any other
     * page, including the default ROOT, renders the settings list of section cards.
     */
    public static final void SettingsNavHost(SettingsPage page, c51 onNavigate, ey1 modifier, x80 composerRef, int changed,
            int defaults) {
        b61 composer = (b61) composerRef;
        composer.X(357315813);
        // The defaults bits mark omitted arguments: 1 for page, 2 for onNavigate and 4 for
        // modifier. An omitted argument has its changed field forced to the same value (6, 0x30 or
        // 0x180), so it is never compared.
        int pageDefault = defaults & 1;
        int dirty;
        if (pageDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The page is compared by ordinal, with -1 standing for null, so passing the same enum
            // constant again counts as the same.
            dirty = (composer.d(page == null ? -1 : page.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int navigateDefault = defaults & 2;
        c51 navigate = onNavigate;
        if (navigateDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(onNavigate) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ey1 content = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        SettingsPage current;
        // 0x93 covers bit 0 and the low bit of the three fields; 146 is 2 + 16 + 128, the case in
        // which all three are the same.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            if (pageDefault != 0) {
                // Defaults are resolved only inside the branch that draws: page falls back to
                // ROOT, onNavigate to a remembered a2, and modifier to by1.a.
                current = SettingsPage.ROOT;
            } else {
                current = page;
            }
            vj empty = w80.a;
            if (navigateDefault != 0) {
                Object navigateSlot = composer.K();
                if (navigateSlot == empty) {
                    navigateSlot = new a2((byte) 23);
                    composer.f0(navigateSlot);
                }
                navigate = (c51) navigateSlot;
            }
            if (modifierDefault != 0) {
                content = by1.a;
            }
            // navigateChanged is 1 when navigate's field is 32, meaning reported different. Each
            // tg back handler is then rebuilt around the new navigate.
            int navigateChanged = (dirty & 0x70) == 32 ? 1 : 0;
            if (current == SettingsPage.UPDATE) {
                composer.W(1866745672);
                Object backSlot = composer.K();
                if (navigateChanged != 0 || backSlot == empty) {
                    backSlot = new tg(navigate, (byte) 1);
                    composer.f0(backSlot);
                }
                // dirty >> 3 & 0x70 moves the modifier field from bits 7 and 8 down to bits 4 and
                // 5, where the callee keeps its second parameter; for example, 0x100 becomes 0x20.
                fj.e((r41) backSlot, content, composer, dirty >> 3 & 0x70);
                composer.p(false);
                sj2 scope = composer.r();
                if (scope != null) {
                    scope.d = new ug(current, navigate, content, changed, defaults, (byte) 1);
                }
                return;
            }
            composer.W(1866858109);
            composer.p(false);
            // HELP and MY_FEEDBACK share one screen and differ only in the FeedbackTab passed to
            // ak0.x.
            if (current == SettingsPage.HELP || current == SettingsPage.MY_FEEDBACK) {
                composer.W(1867056478);
                FeedbackTab tab = current == SettingsPage.MY_FEEDBACK ? FeedbackTab.MINE : FeedbackTab.HELP;
                Set feedbackKeys = FeedbackRegistry.KEYS;
                Object backSlot = composer.K();
                if (navigateChanged != 0 || backSlot == empty) {
                    backSlot = new tg(navigate, (byte) 4);
                    composer.f0(backSlot);
                }
                ak0.x((r41) backSlot, content, tab, false, composer, dirty >> 3 & 0x70);
                composer.p(false);
                sj2 scope = composer.r();
                if (scope != null) {
                    scope.d = new ug(current, navigate, content, changed, defaults, (byte) 2);
                }
                return;
            }
            composer.W(1867424541);
            composer.p(false);
            if (current == SettingsPage.PRIVACY) {
                composer.W(1867580130);
                Object backSlot = composer.K();
                if (navigateChanged != 0 || backSlot == empty) {
                    backSlot = new tg(navigate, (byte) 5);
                    composer.f0(backSlot);
                }
                ye1.r((r41) backSlot, content, composer, dirty >> 3 & 0x70);
                composer.p(false);
                sj2 scope = composer.r();
                if (scope != null) {
                    scope.d = new ug(current, navigate, content, changed, defaults, (byte) 3);
                }
                return;
            }
            composer.W(1867698333);
            composer.p(false);
            // CALIBRATION renders PrivacySection, whose header is drawn by CalibrationSection.
            if (current == SettingsPage.CALIBRATION) {
                composer.W(1867868864);
                Object backSlot = composer.K();
                if (navigateChanged != 0 || backSlot == empty) {
                    backSlot = new tg(navigate, (byte) 6);
                    composer.f0(backSlot);
                }
                PrivacySection((r41) backSlot, content, composer, dirty >> 3 & 0x70);
                composer.p(false);
                sj2 scope = composer.r();
                if (scope != null) {
                    scope.d = new ug(current, navigate, content, changed, defaults, (byte) 5);
                }
                return;
            }
            composer.W(1867988989);
            composer.p(false);
            if (current == SettingsPage.ABOUT) {
                composer.W(1868095660);
                Object backSlot = composer.K();
                if (navigateChanged != 0 || backSlot == empty) {
                    backSlot = new tg(navigate, (byte) 7);
                    composer.f0(backSlot);
                }
                o8.b((r41) backSlot, content, composer, dirty >> 3 & 0x70);
                composer.p(false);
                sj2 scope = composer.r();
                if (scope != null) {
                    scope.d = new ug(current, navigate, content, changed, defaults, (byte) 4);
                }
                return;
            }
            composer.W(1868204253);
            composer.p(false);
            if (current == SettingsPage.SYSTEM_DESKTOP) {
                composer.W(1868434304);
                Object backSlot = composer.K();
                if (navigateChanged != 0 || backSlot == empty) {
                    backSlot = new tg(navigate, (byte) 8);
                    composer.f0(backSlot);
                }
                ak0.K((r41) backSlot, content, composer, dirty >> 3 & 0x70);
                composer.p(false);
                sj2 scope = composer.r();
                if (scope != null) {
                    scope.d = new ug(current, navigate, content, changed, defaults, (byte) 6);
                }
                return;
            }
            composer.W(1868554429);
            composer.p(false);
            // LICENSE gets its own page only while LicenseManager.isEnabled() is true; otherwise
            // it falls through to the settings list.
            if (current == SettingsPage.LICENSE && LicenseManager.isEnabled()) {
                composer.W(1868795764);
                Object backSlot = composer.K();
                if (navigateChanged != 0 || backSlot == empty) {
                    backSlot = new tg(navigate, (byte) 9);
                    composer.f0(backSlot);
                }
                r41 onBack = (r41) backSlot;
                Set feedbackKeys = FeedbackRegistry.KEYS;
                // OfflineSignerCard takes changed as its first argument and keeps its modifier
                // field at 0x180, so dirty & 0x380 is passed without a shift.
                OfflineSignerCard(dirty & 0x380, composer, onBack, content, false);
                composer.p(false);
                sj2 scope = composer.r();
                if (scope != null) {
                    scope.d = new ug(current, navigate, content, changed, defaults, (byte) 7);
                }
                return;
            }
            composer.W(1868988925);
            composer.p(false);
            // The root list is a scrolling column built from content, with padding 16 and spacing
            // 12 between the cards.
            ey1 scrollModifier = ak0.Z(jv3.f0(content.d(g03.c), jv3.c0(composer), true), 16.0F);
            s50 columnPolicy = q50.a(new xj(12.0F, true, new a((byte) 4)), u4.w, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            uc2 columnLocals = composer.l();
            ey1 columnModifier = q1.P(composer, scrollModifier);
            q80.c.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(li1.W);
            } else {
                composer.i0();
            }
            fk3.r(composer, u4.L, columnPolicy);
            fk3.r(composer, u4.K, columnLocals);
            Integer columnKeyValue = columnKey;
            fk3.r(composer, u4.M, columnKeyValue);
            fk3.p(composer);
            fk3.r(composer, u4.J, columnModifier);
            d3.u("\u5e94\u7528\u8bbe\u7f6e",
                    "\u5e94\u7528\u66f4\u65b0\u3001\u9690\u79c1\u4e0e\u91c7\u96c6\u3001\u7cfb\u7edf\u684c\u9762\u56fe\u6807\u3001\u76f8\u673a\u6807\u5b9a\u4e0e\u8bbe\u5907\u4fe1\u606f",
                    composer, 54);
            // Each card handler is a tg around navigate with its own tag byte, and each is rebuilt
            // when navigate is reported different. The cards appear in the order written, with
            // BackButtonRow last before the footnote text.
            int navigateBits = dirty & 0x70;
            int updateChanged = navigateBits == 32 ? 1 : 0;
            Object updateSlot = composer.K();
            if (updateChanged != 0 || updateSlot == empty) {
                updateSlot = new tg(navigate, (byte) 10);
                composer.f0(updateSlot);
            }
            UpdateBanner((r41) updateSlot, composer, 0);
            int aboutChanged = navigateBits == 32 ? 1 : 0;
            Object aboutSlot = composer.K();
            if (aboutChanged != 0 || aboutSlot == empty) {
                aboutSlot = new tg(navigate, (byte) 11);
                composer.f0(aboutSlot);
            }
            AboutSection((r41) aboutSlot, composer, 0);
            int appsChanged = navigateBits == 32 ? 1 : 0;
            Object appsSlot = composer.K();
            if (appsChanged != 0 || appsSlot == empty) {
                appsSlot = new tg(navigate, (byte) 12);
                composer.f0(appsSlot);
            }
            ImportedAppsCount((r41) appsSlot, composer, 0);
            int licenseChanged = navigateBits == 32 ? 1 : 0;
            Object licenseSlot = composer.K();
            if (licenseChanged != 0 || licenseSlot == empty) {
                licenseSlot = new tg(navigate, (byte) 13);
                composer.f0(licenseSlot);
            }
            LicenseStatusCard((r41) licenseSlot, composer, 0);
            int resetChanged = navigateBits == 32 ? 1 : 0;
            Object resetSlot = composer.K();
            if (resetChanged != 0 || resetSlot == empty) {
                resetSlot = new tg(navigate, (byte) 0);
                composer.f0(resetSlot);
            }
            ResetSection((r41) resetSlot, composer, 0);
            int captureChanged = navigateBits == 32 ? 1 : 0;
            Object captureSlot = composer.K();
            if (captureChanged != 0 || captureSlot == empty) {
                captureSlot = new tg(navigate, (byte) 2);
                composer.f0(captureSlot);
            }
            CaptureSection((r41) captureSlot, composer, 0);
            int backChanged = navigateBits == 32 ? 1 : 0;
            Object backSlot = composer.K();
            if (backChanged != 0 || backSlot == empty) {
                backSlot = new tg(navigate, (byte) 3);
                composer.f0(backSlot);
            }
            BackButtonRow((r41) backSlot, composer, 0);
            d3.p("\u76f8\u673a\u6807\u5b9a\u7ed3\u679c\u6309\u65b9\u5411\u4fdd\u5b58\uff0c\u6539\u5b8c\u7acb\u5373\u5bf9\u53d6\u6d41\u751f\u6548\uff1b\u6362\u8f66\u8054\u7f51\u73af\u5883\u5730\u5740\u8bf7\u5230\u8c03\u8bd5\u5de5\u5177\uff1b\u606f\u5c4f\u4e0e\u5c4f\u4fdd\u5df2\u662f\u72ec\u7acb\u83dc\u5355\uff0c\u4e0d\u518d\u4ece\u672c\u9875\u8fdb\u5165\u3002",
                    composer, 6);
            composer.p(true);
        } else {
            composer.Q();
            // On a skipped pass the restart object gets the page argument as given, not the ROOT
            // default.
            current = page;
        }
        sj2 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new ug(current, navigate, content, changed, defaults, (byte) 0);
    }

    /**
     * A full-width row holding one d1.q button whose action is onCheckUpdate. The button's changed
     * value passes onCheckUpdate's field unchanged (dirty & 0xe), OR-ed with 0x30000000.
     */
    public static final void VersionSection(r41 onCheckUpdate, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(-2108016384);
        int dirty = (composer.h(onCheckUpdate) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            ey1 fillWidth = g03.d(by1.a, 1.0F);
            wn centerVertically = u4.u;
            sn2 rowPolicy = rn2.a(ye1.b, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            uc2 rowLocals = composer.l();
            ey1 rowModifier = q1.P(composer, fillWidth);
            q80.c.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(li1.W);
            } else {
                composer.i0();
            }
            fk3.r(composer, u4.L, rowPolicy);
            fk3.r(composer, u4.K, rowLocals);
            Integer rowKeyValue = rowKey;
            fk3.r(composer, u4.M, rowKeyValue);
            fk3.p(composer);
            fk3.r(composer, u4.J, rowModifier);
            d1.q(onCheckUpdate, null, false, null, null, null, ak0.M, composer, dirty & 0xe | 0x30000000, 510);
            composer.p(true);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new vg(onCheckUpdate, changed, (byte) 15);
        }
    }

    /**
     * Has the same clickable-card shape as BackButtonRow, with i0 variant 4 and onReset as the
     * click.
     */
    public static final void ResetSection(r41 onReset, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(-291465188);
        int dirty = (composer.h(onReset) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            q32 colors = oi.a(composer);
            d3.a(cw1.y(by1.a, false, null, onReset, 15), false, null, null,
                    d4.L(2064430300, new i0(colors, (byte) 4), composer), composer, 24576, 14);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new vg(onReset, changed, (byte) 7);
        }
    }

    /**
     * Header row with a back button, d1.l running onBack, next to a centered two-line title block.
     * The modifier parameter is not used for layout: its changed field is forced to 0x30, and the
     * branch that draws always uses by1.a.
     */
    public static final void CalibrationSection(r41 onBack, ey1 modifier, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(418676856);
        // OR-ing 0x30 marks modifier as the same, so it never prevents a skip. With onBack
        // unchanged, dirty & 0x13 is 2 + 16 = 18.
        int dirty = ((changed & 6) == 0 ? (composer.h(onBack) ? 4 : 2) | changed : changed) | 0x30;
        ey1 usedModifier;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            q32 colors = oi.a(composer);
            by1 base = by1.a;
            ey1 fillWidth = g03.d(base, 1.0F);
            wn centerVertically = u4.u;
            sn2 rowPolicy = rn2.a(ye1.g, centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            uc2 rowLocals = composer.l();
            ey1 rowModifier = q1.P(composer, fillWidth);
            q80.c.getClass();
            composer.Z();
            boolean inserting = composer.S;
            sd1 nodeFactory = li1.W;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            b80 setPolicy = u4.L;
            fk3.r(composer, setPolicy, rowPolicy);
            b80 setLocals = u4.K;
            fk3.r(composer, setLocals, rowLocals);
            Integer rowKeyValue = rowKey;
            b80 setKey = u4.M;
            fk3.r(composer, setKey, rowKeyValue);
            fk3.p(composer);
            b80 setModifier = u4.J;
            fk3.r(composer, setModifier, rowModifier);
            d1.l(onBack, null, false, null, null, null, null, o8.d, composer, dirty & 0xe | 0x30000000, 510);
            vn centerHorizontally = u4.y;
            s50 columnPolicy = q50.a(new xj(2.0F, true, new a((byte) 4)), centerHorizontally, composer, 54);
            int columnKey = Long.hashCode(composer.T);
            uc2 columnLocals = composer.l();
            ey1 columnModifier = q1.P(composer, base);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            fk3.r(composer, setPolicy, columnPolicy);
            fk3.r(composer, setLocals, columnLocals);
            l4.s(columnKey, composer, setKey, composer);
            fk3.r(composer, setModifier, columnModifier);
            du0 typography = dm3.a_2;
            qf3 titleStyle = ((am3) composer.j(typography)).g;
            b41 titleWeight = b41.j;
            // usedModifier records by1.a for the restart object, so a rerun passes the base
            // modifier rather than the caller's.
            usedModifier = base;
            ve3.b("\u76f8\u673a\u6807\u5b9a", null, colors.m, 0L, titleWeight, null, 0L, new hb3(6), 0L, 0, false, 0, 0,
                    titleStyle, composer, 1572870, 0, 129978);
            qf3 subtitleStyle = ((am3) composer.j(typography)).l;
            ve3.b("\u65b9\u5411\u4e0e\u76f8\u673a ID \u6620\u5c04\u3001\u753b\u9762\u88c1\u526a", null, colors.o, 0L,
                    null, null, 0L, new hb3(6), 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 130042);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
            usedModifier = modifier;
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new h0(onBack, usedModifier, changed, (byte) 4);
        }
    }

    /**
     * Page that wraps CalibrationSection and an optional notice in a scrolling column.
     * u4.D.M(context) supplies the notice text; InfoMessage shows it when it is non-null, and
     * cw1.b(null) is drawn in its place otherwise.
     */
    public static final void PrivacySection(r41 onBack, ey1 modifier, x80 composerRef, int changed) {
        onBack.getClass();
        b61 composer = (b61) composerRef;
        composer.X(-851749637);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(p8.b);
            String notice = u4.D.M(context);
            ey1 fillSize = modifier.d(g03.c);
            uj top = ye1.d;
            vn start = u4.w;
            s50 outerPolicy = q50.a(top, start, composer, 0);
            int outerKey = Long.hashCode(composer.T);
            uc2 outerLocals = composer.l();
            ey1 outerModifier = q1.P(composer, fillSize);
            q80.c.getClass();
            composer.Z();
            boolean inserting = composer.S;
            sd1 nodeFactory = li1.W;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            b80 setPolicy = u4.L;
            fk3.r(composer, setPolicy, outerPolicy);
            b80 setLocals = u4.K;
            fk3.r(composer, setLocals, outerLocals);
            Integer outerKeyValue = outerKey;
            b80 setKey = u4.M;
            fk3.r(composer, setKey, outerKeyValue);
            fk3.p(composer);
            b80 setModifier = u4.J;
            // The inner modifier chains l4.d with 1.0F and true, g03.s with 0 and 1080, g03.d at
            // 1.0F, jv3.f0 with the state from jv3.c0, and ak0.Z with 20.
            ey1 scrollModifier = ak0.Z(jv3.f0(
                    g03.d(g03.s(l4.d(composer, outerModifier, setModifier, 1.0F, true), 0.0F, 1080.0F, 1), 1.0F),
                    jv3.c0(composer), true), 20.0F);
            s50 innerPolicy = q50.a(new xj(16.0F, true, new a((byte) 4)), start, composer, 0);
            int innerKey = Long.hashCode(composer.T);
            uc2 innerLocals = composer.l();
            ey1 innerModifier = q1.P(composer, scrollModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            fk3.r(composer, setPolicy, innerPolicy);
            fk3.r(composer, setLocals, innerLocals);
            l4.s(innerKey, composer, setKey, composer);
            fk3.r(composer, setModifier, innerModifier);
            // CalibrationSection receives only onBack's field (dirty & 0xe) and a null modifier.
            CalibrationSection(onBack, null, composer, dirty & 0xe);
            if (notice != null) {
                composer.W(-1489241519);
                InfoMessage(notice, composer, 0);
                composer.p(false);
            } else {
                composer.W(-1489170436);
                cw1.b(null, composer, 0);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new h0(onBack, modifier, changed, (byte) 3);
        }
    }

    /**
     * Plain card whose content vi receives message; the restart object ks keeps the same message.
     */
    public static final void InfoMessage(String message, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(1970256373);
        int dirty = (composer.f(message) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            d3.a(null, false, null, null, d4.L(-606628555, new vi(message, (byte) 3), composer), composer, 24576, 15);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new ks(message, changed, (byte) 0);
        }
    }

    /**
     * Label and value block with a copy button. Once the copied flag is set, a fixed confirmation
     * text is shown next to the button. The copy action h9 gets the context, label, value and that
     * flag.
     */
    public static final void CopyableValueRow(String label, String value, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(610901771);
        // Only value is compared here, with 32 or 16; label's field is taken from changed as
        // given.
        int dirty = changed | (composer.f(value) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(p8.b);
            q32 colors = oi.a(composer);
            Object copiedSlot = composer.K();
            vj empty = w80.a;
            if (copiedSlot == empty) {
                copiedSlot = w22.C(Boolean.FALSE);
                composer.f0(copiedSlot);
            }
            i43 copied = (k12) copiedSlot;
            s50 columnPolicy = q50.a(new xj(8.0F, true, new a((byte) 4)), u4.w, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            uc2 columnLocals = composer.l();
            by1 base = by1.a;
            ey1 columnModifier = q1.P(composer, base);
            q80.c.getClass();
            composer.Z();
            boolean inserting = composer.S;
            sd1 nodeFactory = li1.W;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            b80 setPolicy = u4.L;
            fk3.r(composer, setPolicy, columnPolicy);
            b80 setLocals = u4.K;
            fk3.r(composer, setLocals, columnLocals);
            Integer columnKeyValue = columnKey;
            b80 setKey = u4.M;
            fk3.r(composer, setKey, columnKeyValue);
            fk3.p(composer);
            b80 setModifier = u4.J;
            fk3.r(composer, setModifier, columnModifier);
            ey1 fillWidth = g03.d(base, 1.0F);
            vj spaceBetween = ye1.g;
            wn centerVertically = u4.u;
            sn2 headerPolicy = rn2.a(spaceBetween, centerVertically, composer, 54);
            int headerKey = Long.hashCode(composer.T);
            uc2 headerLocals = composer.l();
            ey1 headerModifier = q1.P(composer, fillWidth);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            fk3.r(composer, setPolicy, headerPolicy);
            fk3.r(composer, setLocals, headerLocals);
            l4.s(headerKey, composer, setKey, composer);
            fk3.r(composer, setModifier, headerModifier);
            du0 typography = dm3.a_2;
            qf3 labelStyle = ((am3) composer.j(typography)).k;
            ve3.b(label, null, colors.n, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
            sn2 actionsPolicy = rn2.a(ye1.b, centerVertically, composer, 48);
            int actionsKey = Long.hashCode(composer.T);
            uc2 actionsLocals = composer.l();
            ey1 actionsModifier = q1.P(composer, base);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            fk3.r(composer, setPolicy, actionsPolicy);
            fk3.r(composer, setLocals, actionsLocals);
            l4.s(actionsKey, composer, setKey, composer);
            fk3.r(composer, setModifier, actionsModifier);
            if ((Boolean) copied.getValue()) {
                composer.W(968489123);
                qf3 copiedStyle = ((am3) composer.j(typography)).o;
                ve3.b("\u5df2\u590d\u5236", null, colors.p, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, copiedStyle,
                        composer, 6, 0, 131066);
                composer.p(false);
            } else {
                composer.W(968681881);
                composer.p(false);
            }
            // The copy action is rebuilt when the context changes or when value's field is 32.
            boolean copyChanged = composer.h(context) | (dirty & 0x70) == 32;
            Object copySlot = composer.K();
            if (copyChanged || copySlot == empty) {
                h9 copyAction = new h9(context, label, value, copied, (byte) 6);
                composer.f0(copyAction);
                copySlot = copyAction;
            }
            d1.q((r41) copySlot, null, false, null, null, null, d4.L(-29273338, new vi(label, (byte) 5), composer), composer,
                    805306368, 510);
            composer.p(true);
            composer.p(true);
            qf3 valueStyle = ((am3) composer.j(typography)).l;
            // dirty >> 3 & 0xe moves value's field from bits 4 and 5 down to the first-parameter
            // position; for example, 0x20 becomes 4.
            ve3.b(value, null, colors.m, 0L, null, d93.c, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer,
                    dirty >> 3 & 0xe, 0, 130938);
            composer.p(true);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new fy(label, value, changed, (byte) 1);
        }
    }

    /**
     * Clickable card whose click runs onCapture; its content comes from i0 variant 2.
     */
    public static final void CaptureSection(r41 onCapture, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(-718366804);
        int dirty = (composer.h(onCapture) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            q32 colors = oi.a(composer);
            d3.a(cw1.y(by1.a, false, null, onCapture, 15), false, null, null,
                    d4.L(-700050708, new i0(colors, (byte) 2), composer), composer, 24576, 14);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new vg(onCapture, changed, (byte) 4);
        }
    }

    /**
     * Card whose content yg receives the colors and info; info is compared with f.
     */
    public static final void DeviceInfoCard(il3 info, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(1188213793);
        int dirty = (composer.f(info) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            composer.j(p8.b);
            q32 colors = oi.a(composer);
            d3.a(null, false, null, null, d4.L(-2068889759, new yg(colors, info, (byte) 9), composer), composer, 24576, 15);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new bs2(info, changed, (byte) 27);
        }
    }

    /**
     * Dialog that loads its text once and then shows it. d22 receives loading, context, error and
     * content, and is started through ak0.B with the constant key mm3.a. o0 derives produced from
     * content, and us2 draws the dialog from all of these.
     */
    public static final void LicenseSection(r41 onDismiss, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(-1036580197);
        // onDismiss is never compared, so the skip test uses changed directly.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            q32 colors = oi.a(composer);
            Context context = (Context) composer.j(p8.b);
            Object contentSlot = composer.K();
            vj empty = w80.a;
            if (contentSlot == empty) {
                contentSlot = w22.C(null);
                composer.f0(contentSlot);
            }
            k12 content = (k12) contentSlot;
            Object errorSlot = composer.K();
            if (errorSlot == empty) {
                errorSlot = w22.C(null);
                composer.f0(errorSlot);
            }
            k12 error = (k12) errorSlot;
            Object loadingSlot = composer.K();
            if (loadingSlot == empty) {
                loadingSlot = w22.C(Boolean.TRUE);
                composer.f0(loadingSlot);
            }
            k12 loading = (k12) loadingSlot;
            boolean contextChanged = composer.h(context);
            Object loadSlot = composer.K();
            if (contextChanged || loadSlot == empty) {
                d22 loader = new d22(loading, context, error, content, null);
                composer.f0(loader);
                loadSlot = loader;
            }
            ak0.B(composer, (g51) loadSlot, mm3.a);
            String contentValue = (String) content.getValue();
            Object producerSlot = composer.K();
            if (producerSlot == empty) {
                producerSlot = new o0(content, null, (byte) 11);
                composer.f0(producerSlot);
            }
            k12 produced = q22.F(null, contentValue, (g51) producerSlot, composer, 6);
            d3.j(onDismiss, null, d4.L(1840659058, new us2(colors, onDismiss, produced, loading, error, content, (byte) 0),
                    composer), composer, 390, 2);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new vg(onDismiss, changed, (byte) 14);
        }
    }

    /**
     * Notice page for a feature under maintenance. The title comes from
     * LicenseManager.feature(featureKey), and an effect xu keyed on featureKey is started. A fixed
     * fallback text replaces message whenever t53.E0(message) is true.
     */
    public static final void MaintenanceNotice(String featureKey, String message, ey1 modifier, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(-1727581886);
        int keyDirty = changed | (composer.f(featureKey) ? 4 : 2);
        String shownMessage = message;
        // 0x180 marks modifier as the same; as in CalibrationSection, the branch that draws lays
        // out with by1.a.
        int dirty = keyDirty | (composer.f(message) ? 32 : 16) | 0x180;
        ey1 usedModifier;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            q32 colors = oi.a(composer);
            String title = LicenseManager.feature(featureKey).title;
            // The effect is rebuilt when featureKey's field is 4 or when f reports the title as
            // different.
            boolean effectChanged = (dirty & 0xe) == 4 | composer.f(title);
            Object effectSlot = composer.K();
            if (effectChanged || effectSlot == w80.a) {
                effectSlot = new xu(featureKey, title, null, (byte) 1);
                composer.f0(effectSlot);
            }
            ak0.B(composer, (g51) effectSlot, featureKey);
            if (t53.E0(message)) {
                Set maintenanceKeys = MaintenanceRegistry.KEYS;
                shownMessage = "\u8be5\u529f\u80fd\u6b63\u5728\u7ef4\u62a4\u4e2d\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528\u3002\n\n\u60a8\u53ef\u4ee5\u7ee7\u7eed\u4f7f\u7528\u8f66\u673a\u5176\u5b83\u529f\u80fd\uff1b\u5982\u9700\u5e2e\u52a9\uff0c\u8bf7\u5728\u300c\u5e2e\u52a9\u4e0e\u53cd\u9988\u300d\u91cc\u8054\u7cfb\u6211\u4eec\u3002";
            }
            ey1 scrollModifier = ak0.Z(jv3.f0(g03.c, jv3.c0(composer), true), 20.0F);
            s50 outerPolicy = q50.a(new xj(16.0F, true, new a((byte) 4)), u4.x, composer, 48);
            int outerKey = Long.hashCode(composer.T);
            uc2 outerLocals = composer.l();
            ey1 outerModifier = q1.P(composer, scrollModifier);
            q80.c.getClass();
            composer.Z();
            boolean inserting = composer.S;
            sd1 nodeFactory = li1.W;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            b80 setPolicy = u4.L;
            fk3.r(composer, setPolicy, outerPolicy);
            b80 setLocals = u4.K;
            fk3.r(composer, setLocals, outerLocals);
            Integer outerKeyValue = outerKey;
            b80 setKey = u4.M;
            fk3.r(composer, setKey, outerKeyValue);
            fk3.p(composer);
            b80 setModifier = u4.J;
            fk3.r(composer, setModifier, outerModifier);
            by1 base = by1.a;
            ey1 boundedWidth = g03.d(g03.s(base, 0.0F, 1080.0F, 1), 1.0F);
            s50 innerPolicy = q50.a(new xj(16.0F, true, new a((byte) 4)), u4.w, composer, 0);
            int innerKey = Long.hashCode(composer.T);
            uc2 innerLocals = composer.l();
            ey1 innerModifier = q1.P(composer, boundedWidth);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            fk3.r(composer, setPolicy, innerPolicy);
            fk3.r(composer, setLocals, innerLocals);
            l4.s(innerKey, composer, setKey, composer);
            fk3.r(composer, setModifier, innerModifier);
            d3.a(null, false, null, null, d4.L(-974941458, new wu(colors, shownMessage, title, (byte) 1), composer),
                    composer, 24576, 15);
            composer.p(true);
            composer.p(true);
            usedModifier = base;
        } else {
            composer.Q();
            usedModifier = modifier;
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new pc(featureKey, message, usedModifier, changed, (byte) 16);
        }
    }

    /**
     * Card whose content ws2 receives the history list, the flags, the timestamp, the fps value
     * and onDelete. onDelete is not compared, so its field comes only from changed.
     */
    public static final void HistoryList(List history, boolean active, boolean recording, long updatedAt,
            Integer perceptionFps, boolean compact, c51 onDelete, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(485649947);
        int dirty = changed | (composer.f(history) ? 4 : 2) | (composer.g(active) ? 32 : 16)
                | (composer.g(recording) ? 256 : 128) | (composer.e(updatedAt) ? 2048 : 1024)
                | (composer.f(perceptionFps) ? 16384 : 8192) | (composer.g(compact) ? 131072 : 65536);
        if (composer.N(dirty & 1, (0x92493 & dirty) != 599186)) {
            q32 colors = oi.a(composer);
            d3.a(null, false, null, null,
                    d4.L(-934810917, new ws2(colors, active, history, recording, updatedAt, compact, perceptionFps, onDelete),
                            composer),
                    composer, 24576, 15);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new xs2(history, active, recording, updatedAt, perceptionFps, compact, onDelete, changed);
        }
    }

    /**
     * Clickable card whose click runs onOpen; its content comes from i0 variant 3.
     */
    public static final void AboutSection(r41 onOpen, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(-1909715121);
        int dirty = (composer.h(onOpen) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            q32 colors = oi.a(composer);
            d3.a(cw1.y(by1.a, false, null, onOpen, 15), false, null, null,
                    d4.L(-955069809, new i0(colors, (byte) 3), composer), composer, 24576, 14);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new vg(onOpen, changed, (byte) 5);
        }
    }

    /**
     * Card wrapping iy, which receives every parameter. onSelect, onRename and onClose are not
     * compared here, so their fields come only from changed.
     */
    public static final void ProfileDialog(String text, boolean checked, boolean busy, String optionHint, c51 onSelect,
            r41 onRename, r41 onExport, r41 onImport, r41 onDelete, r41 onClose, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(217960966);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.g(checked) ? 32 : 16) | (composer.g(busy) ? 256 : 128)
                | (composer.f(optionHint) ? 2048 : 1024) | (composer.h(onExport) ? 1048576 : 524288)
                | (composer.h(onImport) ? 8388608 : 4194304) | (composer.h(onDelete) ? 67108864 : 33554432);
        if (composer.N(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            q32 colors = oi.a(composer);
            d3.a(null, false, null, null,
                    d4.L(1907818182, new iy(colors, busy, onDelete, optionHint, onSelect, onImport, onClose, text, onRename,
                            onExport, checked), composer),
                    composer, 24576, 15);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new sn1(text, checked, busy, optionHint, onSelect, onRename, onExport, onImport, onDelete, onClose,
                    changed);
        }
    }

    /**
     * Status card for the license, drawn only while LicenseManager.isEnabled() is true. Otherwise
     * it returns right after reading the state, leaving its own restart object tagged 2.
     */
    public static final void LicenseStatusCard(r41 onOpen, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(-1064288461);
        int dirty = (composer.h(onOpen) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            i43 licenseState = v22.s(LicenseManager.state, composer);
            if (!LicenseManager.isEnabled()) {
                sj2 scope = composer.r();
                if (scope != null) {
                    scope.d = new vg(onOpen, changed, (byte) 2);
                    return;
                }
                return;
            }
            q32 colors = oi.a(composer);
            LicenseState state = (LicenseState) licenseState.getValue();
            // The observed state's status is preferred; before any state exists,
            // LicenseManager.currentStatus() is used instead.
            LicenseStatus status = state != null ? state.status : LicenseManager.currentStatus();
            d3.a(cw1.y(by1.a, false, null, onOpen, 15), false, null, null,
                    d4.L(1795734515, new xg(status, colors, licenseState, (byte) 0), composer), composer, 24576, 14);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new vg(onOpen, changed, (byte) 3);
        }
    }

    /**
     * Lists feature keys with their granted and active status, and opens a detail dialog for a
     * tapped key. The active keys are recomputed from LicenseManager.holder.data whenever state is
     * reported different. The key list is rebuilt only when showHidden changes.
     */
    public static final void LogCollectionCard(LicenseState state, boolean showHidden, x80 composerRef, int changed) {
        tv0 emptySet = tv0.e;
        vj empty = w80.a;
        b61 composer = (b61) composerRef;
        composer.X(-1866728468);
        int dirty = (composer.h(state) ? 4 : 2) | changed | (composer.g(showHidden) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            q32 colors = oi.a(composer);
            Object selectionSlot = composer.K();
            if (selectionSlot == empty) {
                selectionSlot = w22.C(null);
                composer.f0(selectionSlot);
            }
            k12 selection = (k12) selectionSlot;
            boolean stateChanged = composer.f(state);
            Object activeSlot = composer.K();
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
                composer.f0(activeSlot);
            }
            Set activeKeys = (Set) activeSlot;
            Set granted;
            // A null state and a null grantedFeatures both become the empty set tv0.e.
            if (state == null || (granted = state.grantedFeatures) == null) {
                granted = emptySet;
            }
            int showChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object keysSlot = composer.K();
            if (showChanged != 0 || keysSlot == empty) {
                // With showHidden, the full FeatureCatalog.KEYS list is used as it is. Otherwise,
                // keys for which ye1.C(key, "sentinel.guard") is true are left out.
                if (showHidden) {
                    keysSlot = FeatureCatalog.KEYS;
                } else {
                    Iterable allKeys = FeatureCatalog.KEYS;
                    ArrayList visibleKeys = new ArrayList<>();
                    keysSlot = visibleKeys;
                    for (Object key : allKeys) {
                        if (!ye1.C((String) key, "sentinel.guard")) {
                            visibleKeys.add(key);
                        }
                    }
                }
                composer.f0(keysSlot);
            }
            List keys = (List) keysSlot;
            d3.a(null, false, null, null, d4.L(-1600169812, new a91(keys, colors, granted, activeKeys, selection), composer),
                    composer, 24576, 15);
            String selectedKey = (String) selection.getValue();
            if (selectedKey == null) {
                composer.W(-468592970);
                composer.p(false);
            } else {
                composer.W(-468592969);
                // Unless showHidden is set, the dialog is also withheld for the key sentinel.guard
                // itself, even when it is selected; the group is still closed by p(false).
                if (showHidden || !selectedKey.equals("sentinel.guard")) {
                    FeatureInfo info = LicenseManager.feature(selectedKey);
                    Object dismissSlot = composer.K();
                    if (dismissSlot == empty) {
                        dismissSlot = new xj0(selection, (byte) 18);
                        composer.f0(dismissSlot);
                    }
                    d1.b((r41) dismissSlot, d4.L(1248954934, new f9(selection, (byte) 8), composer), null, null,
                            d4.L(-1991224262, new tn1(info, (byte) 0), composer),
                            d4.L(-1727527237, new tn1(info, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer,
                            1769526, 16284);
                }
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new b9(state, showHidden, changed, (byte) 2);
        }
    }

    /**
     * Has the same header layout as CalibrationSection, with the back icon xe1.P and its own title
     * and subtitle text. The modifier is handled the same way: forced to 0x30 and replaced by
     * by1.a.
     */
    public static final void AuthorizationSection(r41 onBack, ey1 modifier, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(717372226);
        int dirty = ((changed & 6) == 0 ? (composer.h(onBack) ? 4 : 2) | changed : changed) | 0x30;
        ey1 usedModifier;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            q32 colors = oi.a(composer);
            by1 base = by1.a;
            ey1 fillWidth = g03.d(base, 1.0F);
            wn centerVertically = u4.u;
            sn2 rowPolicy = rn2.a(ye1.g, centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            uc2 rowLocals = composer.l();
            ey1 rowModifier = q1.P(composer, fillWidth);
            q80.c.getClass();
            composer.Z();
            boolean inserting = composer.S;
            sd1 nodeFactory = li1.W;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            b80 setPolicy = u4.L;
            fk3.r(composer, setPolicy, rowPolicy);
            b80 setLocals = u4.K;
            fk3.r(composer, setLocals, rowLocals);
            Integer rowKeyValue = rowKey;
            b80 setKey = u4.M;
            fk3.r(composer, setKey, rowKeyValue);
            fk3.p(composer);
            b80 setModifier = u4.J;
            fk3.r(composer, setModifier, rowModifier);
            d1.l(onBack, null, false, null, null, null, null, xe1.P, composer, dirty & 0xe | 0x30000000, 510);
            vn centerHorizontally = u4.y;
            s50 columnPolicy = q50.a(new xj(2.0F, true, new a((byte) 4)), centerHorizontally, composer, 54);
            int columnKey = Long.hashCode(composer.T);
            uc2 columnLocals = composer.l();
            ey1 columnModifier = q1.P(composer, base);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            fk3.r(composer, setPolicy, columnPolicy);
            fk3.r(composer, setLocals, columnLocals);
            l4.s(columnKey, composer, setKey, composer);
            fk3.r(composer, setModifier, columnModifier);
            du0 typography = dm3.a_2;
            qf3 titleStyle = ((am3) composer.j(typography)).g;
            b41 titleWeight = b41.j;
            usedModifier = base;
            ve3.b("\u6388\u6743\u8bb8\u53ef", null, colors.m, 0L, titleWeight, null, 0L, new hb3(6), 0L, 0, false, 0, 0,
                    titleStyle, composer, 1572870, 0, 129978);
            qf3 subtitleStyle = ((am3) composer.j(typography)).l;
            ve3.b("\u6388\u6743\u72b6\u6001\u3001\u8bbe\u5907\u6807\u8bc6\u4e0e\u4e09\u6761\u6fc0\u6d3b\u8def\u5f84", null,
                    colors.o, 0L, null, null, 0L, new hb3(6), 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 130042);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
            usedModifier = modifier;
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new h0(onBack, usedModifier, changed, (byte) 5);
        }
    }

    /**
     * License activation page. It keeps the activation result, auto-activate, processing, dialog
     * and input flags in remembered slots and reads the device identity. It registers a launcher
     * through d4.M with a q3 contract and the pick handler. It lays out AuthorizationSection, a
     * processing line and the rn1 content, followed by up to three dialogs.
     */
    public static final void OfflineSignerCard(int changed, x80 composerRef, r41 onBack, ey1 modifier, boolean showHidden) {
        onBack.getClass();
        b61 composer = (b61) composerRef;
        composer.X(1690737120);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(showHidden) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // 0x93 against 146, which is 2 + 16 + 128, is the case in which onBack, showHidden and
        // modifier are all the same.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(p8.b);
            q32 colors = oi.a(composer);
            k12 licenseState = v22.s(LicenseManager.state, composer);
            LicenseState state = (LicenseState) licenseState.getValue();
            LicenseStatus status = state != null ? state.status : LicenseManager.currentStatus();
            Object resultSlot = composer.K();
            vj empty = w80.a;
            if (resultSlot == empty) {
                resultSlot = w22.C(null);
                composer.f0(resultSlot);
            }
            k12 activationResult = (k12) resultSlot;
            Object autoSlot = composer.K();
            if (autoSlot == empty) {
                autoSlot = w22.C(Boolean.TRUE);
                composer.f0(autoSlot);
            }
            k12 autoActivate = (k12) autoSlot;
            Object processingSlot = composer.K();
            if (processingSlot == empty) {
                processingSlot = w22.C(Boolean.FALSE);
                composer.f0(processingSlot);
            }
            k12 processing = (k12) processingSlot;
            Object identifierSlot = composer.K();
            if (identifierSlot == empty) {
                identifierSlot = w22.C(Boolean.FALSE);
                composer.f0(identifierSlot);
            }
            k12 showIdentifierDialog = (k12) identifierSlot;
            Object confirmSlot = composer.K();
            if (confirmSlot == empty) {
                confirmSlot = w22.C(Boolean.FALSE);
                composer.f0(confirmSlot);
            }
            k12 showConfirmDialog = (k12) confirmSlot;
            Object dialogMessageSlot = composer.K();
            if (dialogMessageSlot == empty) {
                dialogMessageSlot = w22.C(null);
                composer.f0(dialogMessageSlot);
            }
            k12 dialogMessage = (k12) dialogMessageSlot;
            Object inputSlot = composer.K();
            if (inputSlot == empty) {
                inputSlot = w22.C("");
                composer.f0(inputSlot);
            }
            k12 licenseInput = (k12) inputSlot;
            boolean stateChanged = composer.f((LicenseState) licenseState.getValue());
            Object identitySlot = composer.K();
            // The identity il3 is rebuilt when the license state is reported different. Without a
            // DeviceRegistry client it is il3(0, null, null).
            if (stateChanged || identitySlot == empty) {
                DeviceClient client = DeviceRegistry.client;
                if (client == null) {
                    identitySlot = new il3(0L, null, null);
                } else {
                    identitySlot = new il3(client.registrationId(), DeviceClient.serialNumber(), DeviceClient.hardwareId());
                }
                composer.f0(identitySlot);
            }
            il3 identity = (il3) identitySlot;
            mm3 unit = mm3.a;
            Object refreshSlot = composer.K();
            if (refreshSlot == empty) {
                refreshSlot = new hw(2, null, (byte) 3);
                composer.f0(refreshSlot);
            }
            // hw is started through ak0.B with the constant key mm3.a.
            ak0.B(composer, (g51) refreshSlot, unit);
            q3 contract = new q3();
            boolean contextChanged = composer.h(context);
            Object pickSlot = composer.K();
            // The result handler as gets processing, context, autoActivate and activationResult,
            // and it is rebuilt only when the context changes.
            if (contextChanged || pickSlot == empty) {
                as onPicked = new as(processing, context, autoActivate, activationResult, (byte) 8);
                composer.f0(onPicked);
                pickSlot = onPicked;
            }
            ot1 launcher = d4.M(contract, (c51) pickSlot, composer);
            ey1 fillSize = modifier.d(g03.c);
            uj top = ye1.d;
            vn start = u4.w;
            s50 outerPolicy = q50.a(top, start, composer, 0);
            int outerKey = Long.hashCode(composer.T);
            uc2 outerLocals = composer.l();
            ey1 outerModifier = q1.P(composer, fillSize);
            q80.c.getClass();
            sd1 nodeFactory = li1.W;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            b80 setPolicy = u4.L;
            fk3.r(composer, setPolicy, outerPolicy);
            b80 setLocals = u4.K;
            fk3.r(composer, setLocals, outerLocals);
            Integer outerKeyValue = outerKey;
            b80 setKey = u4.M;
            fk3.r(composer, setKey, outerKeyValue);
            fk3.p(composer);
            b80 setModifier = u4.J;
            fk3.r(composer, setModifier, outerModifier);
            by1 base = by1.a;
            // The inner column's modifier starts from bj1(1.0F, true) rather than from modifier,
            // which was already applied to the outer column.
            ey1 scrollModifier = ak0.Z(jv3.f0(g03.d(g03.s(new bj1(1.0F, true), 0.0F, 1080.0F, 1), 1.0F),
                    jv3.c0(composer), true), 20.0F);
            s50 innerPolicy = q50.a(new xj(16.0F, true, new a((byte) 4)), start, composer, 0);
            int innerKey = Long.hashCode(composer.T);
            uc2 innerLocals = composer.l();
            ey1 innerModifier = q1.P(composer, scrollModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            fk3.r(composer, setPolicy, innerPolicy);
            fk3.r(composer, setLocals, innerLocals);
            l4.s(innerKey, composer, setKey, composer);
            fk3.r(composer, setModifier, innerModifier);
            AuthorizationSection(onBack, null, composer, dirty & 0xe);
            if ((Boolean) processing.getValue()) {
                composer.W(-822072149);
                qf3 processingStyle = ((am3) composer.j(dm3.a_2)).l;
                ve3.b("\u6b63\u5728\u5904\u7406\uff0c\u8bf7\u7a0d\u5019\u2026", null, colors.a, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, processingStyle, composer, 6, 0, 131066);
                composer.p(false);
            } else {
                composer.W(-821893930);
                composer.p(false);
            }
            d4.b(g03.d(base, 1.0F), null,
                    d4.L(-1866158814, new rn1(status, identity, launcher, licenseState, activationResult, autoActivate,
                            processing, licenseInput, showIdentifierDialog, showConfirmDialog, showHidden), composer),
                    composer, 3078, 6);
            d3.p("\u79bb\u7ebf\u7b7e\u53d1\u65f6\u628a\u300c\u8bbe\u5907\u6807\u8bc6\u300d\u91cc\u7684\u4e09\u9879\u62a5\u7ed9\u8fd0\u8425\uff1b\u5728\u7ebf\u72b6\u6001\u4e0b\u5e73\u53f0\u53ef\u76f4\u63a5\u4e0b\u53d1\u8bb8\u53ef\uff0c\u65e0\u9700\u624b\u5de5\u64cd\u4f5c\u3002",
                    composer, 6);
            composer.p(true);
            composer.p(true);
            // Three optional dialogs follow the layout, each gated by its own holder: the
            // identifier card, the confirm dialog, and a message dialog shown whenever
            // dialogMessage is non-null. Each xj0 dismiss handler is bound to its own holder.
            if ((Boolean) showIdentifierDialog.getValue()) {
                composer.W(1677945057);
                Object dismissSlot = composer.K();
                if (dismissSlot == empty) {
                    dismissSlot = new xj0(showIdentifierDialog, (byte) 19);
                    composer.f0(dismissSlot);
                }
                DeviceIdentifierCard((r41) dismissSlot, composer, 6);
                composer.p(false);
            } else {
                composer.W(1678007522);
                composer.p(false);
            }
            if ((Boolean) showConfirmDialog.getValue()) {
                composer.W(1678053960);
                Object dismissSlot = composer.K();
                if (dismissSlot == empty) {
                    dismissSlot = new xj0(showConfirmDialog, (byte) 22);
                    composer.f0(dismissSlot);
                }
                d1.b((r41) dismissSlot, d4.L(-352748182, new ih(showConfirmDialog, dialogMessage, (byte) 1), composer), null,
                        d4.L(-937519832, new f9(showConfirmDialog, (byte) 9), composer), xe1.K, xe1.L, null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 16276);
                composer.p(false);
            } else {
                composer.W(1678632482);
                composer.p(false);
            }
            String messageValue = (String) dialogMessage.getValue();
            if (messageValue == null) {
                composer.W(1678677741);
                composer.p(false);
            } else {
                composer.W(1678677742);
                Object dismissSlot = composer.K();
                if (dismissSlot == empty) {
                    dismissSlot = new xj0(dialogMessage, (byte) 23);
                    composer.f0(dismissSlot);
                }
                d1.b((r41) dismissSlot, d4.L(-2008883926, new rk1(context, messageValue, (byte) 4), composer), null,
                        d4.L(-1918823636, new f9(dialogMessage, (byte) 10), composer), xe1.O,
                        d4.L(363750447, new o30(colors, messageValue), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1772598, 16276);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new af0(onBack, showHidden, modifier, changed, (byte) 2);
        }
    }

    public static final void setBooleanState(k12 state, boolean value) {
        state.setValue(value);
    }

    public static final void setBooleanAndString(k12 flag, k12 text, boolean value, String message) {
        flag.setValue(value);
        text.setValue(message);
    }

    /**
     * Pairing dialog. It builds a PairingSession once from the device identifiers, starts it
     * through ak0.t keyed on an attempt counter, and requests a code image through aa0 whenever
     * the page URL changes. Everything is drawn by bg0 inside d3.j.
     */
    public static final void DeviceIdentifierCard(r41 onDismiss, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(-334220275);
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            composer.j(p8.b);
            q32 colors = oi.a(composer);
            Object identitySlot = composer.K();
            vj empty = w80.a;
            // Unlike OfflineSignerCard, this method computes the identity only on first use and
            // never refreshes it.
            if (identitySlot == empty) {
                DeviceClient client = DeviceRegistry.client;
                if (client == null) {
                    identitySlot = new il3(0L, null, null);
                } else {
                    identitySlot = new il3(client.registrationId(), DeviceClient.serialNumber(), DeviceClient.hardwareId());
                }
                composer.f0(identitySlot);
            }
            il3 identity = (il3) identitySlot;
            Object statusSlot = composer.K();
            if (statusSlot == empty) {
                statusSlot = w22.C("\u7b49\u5f85\u624b\u673a\u6253\u5f00\u9875\u9762\u2026");
                composer.f0(statusSlot);
            }
            k12 statusText = (k12) statusSlot;
            Object sessionSlot = composer.K();
            if (sessionSlot == empty) {
                Object registrationValue = identity.e;
                // A registration number of 0 or less becomes null and then the fixed fallback
                // text; for example, 0 shows the fallback and 42 shows "42". A missing serial or
                // hardware value gets its own fallback text.
                Long registration = (Long) (((Number) registrationValue).longValue() <= 0L ? null : registrationValue);
                String registrationText;
                if (registration == null || (registrationText = String.valueOf(registration.longValue())) == null) {
                    registrationText = "\u672a\u6ce8\u518c";
                }
                String serialValue = (String) identity.f;
                String serialText = serialValue == null ? "\u8bfb\u4e0d\u5230" : serialValue;
                String hardwareValue = (String) identity.g;
                String hardwareText = hardwareValue == null ? "\u4e0d\u53ef\u7528" : hardwareValue;
                DeviceIdentifiers identifiers = new DeviceIdentifiers(registrationText, serialText, hardwareText);
                // mt0 is bound to statusText, the holder that bg0 receives for the status line.
                mt0 onStatus = new mt0(statusText, (byte) 13);
                PairingSession session = new PairingSession(identifiers, onStatus);
                composer.f0(session);
                sessionSlot = session;
            }
            PairingSession session = (PairingSession) sessionSlot;
            Object urlSlot = composer.K();
            if (urlSlot == empty) {
                urlSlot = w22.C(null);
                composer.f0(urlSlot);
            }
            k12 pageUrl = (k12) urlSlot;
            Object startedSlot = composer.K();
            if (startedSlot == empty) {
                startedSlot = w22.C(Boolean.FALSE);
                composer.f0(startedSlot);
            }
            k12 started = (k12) startedSlot;
            Object codeImageSlot = composer.K();
            if (codeImageSlot == empty) {
                codeImageSlot = w22.C(null);
                composer.f0(codeImageSlot);
            }
            k12 codeImage = (k12) codeImageSlot;
            Object attemptSlot = composer.K();
            if (attemptSlot == empty) {
                attemptSlot = w22.C(0);
                composer.f0(attemptSlot);
            }
            k12 attempt = (k12) attemptSlot;
            Object codeSlot = composer.K();
            if (codeSlot == empty) {
                // PairingCodes.next() is called only when the slot is first filled, so the code
                // stays the same across passes unless something writes to pairingCode.
                codeSlot = w22.C(PairingCodes.next());
                composer.f0(codeSlot);
            }
            k12 pairingCode = (k12) codeSlot;
            // attemptValue is the key given to ak0.t, so a change in attempt is what makes ak0.t
            // see a new key for the as handler built from the session, code, started and pageUrl
            // holders.
            Integer attemptValue = ((Number) attempt.getValue()).intValue();
            boolean sessionChanged = composer.h(session);
            Object startSlot = composer.K();
            if (sessionChanged || startSlot == empty) {
                as onStart = new as(session, pairingCode, started, pageUrl, (byte) 9);
                composer.f0(onStart);
                startSlot = onStart;
            }
            ak0.t(attemptValue, (c51) startSlot, composer);
            String urlValue = (String) pageUrl.getValue();
            Object renderSlot = composer.K();
            if (renderSlot == empty) {
                renderSlot = new aa0(pageUrl, codeImage, null, (byte) 4);
                composer.f0(renderSlot);
            }
            // aa0 receives pageUrl and codeImage and is passed the current URL value as its key,
            // so a new URL is a new call for ak0.B.
            ak0.B(composer, (g51) renderSlot, urlValue);
            d3.j(onDismiss, new mn0(3),
                    d4.L(-795595434, new bg0(colors, onDismiss, codeImage, pairingCode, started, pageUrl, identity, statusText,
                            attempt), composer),
                    composer, 438, 0);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new vg(onDismiss, changed, (byte) 11);
        }
    }

    /**
     * Card whose content xg gets the colors, state and status. status is compared by ordinal
     * through composer.d, so a null status throws NullPointerException here.
     */
    public static final void StatusTextRow(LicenseState state, LicenseStatus status, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(1027277398);
        int dirty = (composer.h(state) ? 4 : 2) | changed | (composer.d(status.ordinal()) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            q32 colors = oi.a(composer);
            d3.a(null, false, null, null, d4.L(-1096679658, new xg(colors, state, status, (byte) 6, false), composer),
                    composer, 24576, 15);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new rk1(state, status, changed, (byte) 3);
        }
    }

    /**
     * Defaults bit 1 lowers replay from 1 to 0, and bit 2 lowers the extra buffer from 16 to 0.
     * Defaults 0 gives replay 1 and capacity 17; defaults 3 gives 0 and 0.
     */
    public static mz2 createMutableSharedFlow(int defaults, lq onBufferOverflow) {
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
        if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != lq.SUSPEND) {
            String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                    + onBufferOverflow;
            throw new IllegalArgumentException(message.toString());
        }
        int capacity = extraBufferCapacity + replay;
        // A negative sum can come only from int overflow, and it is treated as the unbounded
        // Integer.MAX_VALUE.
        int bufferCapacity = capacity < 0 ? Integer.MAX_VALUE : capacity;
        return new mz2(replay, bufferCapacity, onBufferOverflow);
    }

    /**
     * Card showing how many of PermissionChecker's results are true, against the size of
     * PermissionChecker.REQUIRED. For example, results a: true, b: false, c: true with three
     * required give 2 and 3. The check runs again on every pass of the body rather than once.
     */
    public static final void ImportedAppsCount(r41 onClick, x80 composerRef, int changed) {
        b61 composer = (b61) composerRef;
        composer.X(2025676346);
        int dirty = (composer.h(onClick) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(p8.b);
            q32 colors = oi.a(composer);
            LinkedHashMap statuses = PermissionChecker.check(context);
            int grantedCount;
            if (statuses.isEmpty()) {
                grantedCount = 0;
            } else {
                grantedCount = 0;
                for (Map.Entry entry : (Set<Map.Entry>) statuses.entrySet()) {
                    if ((Boolean) entry.getValue()) {
                        grantedCount++;
                    }
                }
            }
            int total = PermissionChecker.REQUIRED.size();
            d3.a(cw1.y(by1.a, false, null, onClick, 15), false, null, null,
                    d4.L(590732026, new wg(grantedCount, total, colors), composer), composer, 24576, 14);
        } else {
            composer.Q();
        }
        sj2 scope = composer.r();
        if (scope != null) {
            scope.d = new vg(onClick, changed, (byte) 1);
        }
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
        SLOT_F = new p70(759698998, false, new q70((byte) 16));
        new p70(486633673, false, new q70((byte) 17));
        SLOT_G = new p70(1270049637, false, new r70((byte) 6));
        SLOT_H = new p70(1272369038, false, new r70((byte) 27));
        SLOT_I = new p70(-333482892, false, new v70((byte) 13));
        SLOT_J = new p70(1502843786, false, new u70((byte) 11));
        SLOT_K = new p70(-1865368757, false, new u70((byte) 12));
        SLOT_L = new p70(-380089805, false, new u70((byte) 13));
        SLOT_M = new p70(1172997556, false, new u70((byte) 14));
        SLOT_N = new p70(-513684585, false, new v70((byte) 14));
        SLOT_O = new p70(697710124, false, new y70((byte) 1));
        SLOT_P = new p70(1203903820, false, new a80((byte) 8));
        SLOT_Q = new p70(-1156808317, false, new a80((byte) 9));
        SLOT_R = new p70(2122536251, false, new a80((byte) 10));
        SLOT_S = new p70(-1805160417, false, new a80((byte) 11));
        SLOT_T = new p70(-679278186, false, new a80((byte) 12));
        SLOT_U = new p70(-1183823658, false, new a80((byte) 13));
        SLOT_V = new p70(-1383696300, false, new a80((byte) 14));
        SLOT_W = new p70(1530122509, false, new b80((byte) 6));
        SLOT_X = new p70(-660879029, false, new b80((byte) 7));
        SLOT_Y = new p70(-2031555239, false, new c80((byte) 13));
        SLOT_Z = new p70(448968002, false, new b80((byte) 8));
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
