/*
 * Converts one input object into another value, and the byte kind fixed at construction picks the
 * conversion that transform runs. Most kinds are stateless casts, wrappers or formatters. A few
 * kinds act on shared stores instead: kind 21 configures a semantics receiver, kind 27 handles a
 * pushed update message through UpdateManager, and kind 28 merges a pushed notice into
 * NoticeStore. Those three kinds return mm3.a rather than a converted value. Kinds 7, 11, 19, 20,
 * 22 and 26 ignore the input, and any kind above 28 returns DefaultResult.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.view.Display;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

// Several small conversions in one class; the kind picks which one runs.
public final class MultiTypeConverter implements Transformer {
    /**
     * Selects the branch of transform; it is final, so one instance always applies the same
     * conversion.
     */
    public final byte kind;

    public MultiTypeConverter(byte kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts obj to the type it expects, so passing another type throws
     * ClassCastException; a null obj throws on unboxing in the numeric kinds.
     */
    @Override
    public final Object transform(Object obj) {
        // Shared scratch variables: integer is only set in kind 16, and i is the loop counter for
        // kinds 3 and 16 and is still 0 when kind 17 reads it.
        Integer integer = null;
        int i = 0;
        switch (this.kind) {
            case 0:
                {
                    int intValue = (Integer) obj;
                    return new IntValue(intValue);
                }
            case 1:
                {
                    Object[] args = new Object[1];
                    args[0] = (Byte) obj;
                    // Formats the byte as two uppercase hex digits; Formatter treats a negative
                    // Byte as unsigned, so 10 gives "0A" and -1 gives "FF".
                    return String.format("%02X", Arrays.copyOf(args, 1));
                }
            case 2:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    // True when the entry's key has non-blank text, which makes this kind usable
                    // as a filter over map entries.
                    return !TextChecks.isBlank((CharSequence) entry.getKey());
                }
            case 3:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    ScreensaverCrop crop = CropUtils.normalize((ScreensaverCrop) entry.getValue());
                    StringBuilder sb = new StringBuilder();
                    // Encodes the UTF-8 bytes rather than the chars, so a non-ASCII character
                    // becomes one escape per byte.
                    byte[] bytes = key.getBytes(TextCharsets.UTF_8);
                    int length = bytes.length;
                    // percent-encode every byte outside the unreserved set (':' and '/' are kept)
                    for (; i < length; i++) {
                        byte b = bytes[i];
                        // Masking to 0..255 keeps high bytes from turning into negative chars; for
                        // example, a space (0x20) fails every range test and is written as "%20".
                        int unsigned = b & 0xff;
                        char c = (char) unsigned;
                        if ('a' <= c && c < '{' || 'A' <= c && c < '[' || '0' <= c && c < ':' || c == '-'
                                || c == '.' || c == '_' || c == '~' || c == ':' || c == '/') {
                            sb.append(c);
                        } else {
                            sb.append('%');
                            // The high nibble comes from the unsigned value and the low nibble
                            // from b & 0xf, giving two uppercase hex digits.
                            sb.append("0123456789ABCDEF".charAt(unsigned >>> 4));
                            sb.append("0123456789ABCDEF".charAt(b & 0xf));
                        }
                    }
                    // The result is the encoded key followed by the normalized crop's left, top,
                    // right and bottom, all joined with commas; the key is encoded first so
                    // characters in it cannot clash with the separators.
                    return CollectionUtils.joinToString(ListFactory.listOf(new String[]{sb.toString(),
                            CropUtils.format(crop.left), CropUtils.format(crop.top), CropUtils.format(crop.right),
                            CropUtils.format(crop.bottom)}), ",", null, null, null, 62);
                }
            case 4:
                {
                    Object[] args = new Object[1];
                    args[0] = (Float) obj;
                    // Locale.US keeps '.' as the decimal separator whatever the device locale is;
                    // 1.5f gives "1.5000".
                    return String.format(Locale.US, "%.4f", Arrays.copyOf(args, 1));
                }
            case 5:
                {
                    Display display = (Display) obj;
                    // Uses the physical size of the current mode, not the app-visible size,
                    // together with the display id and power state.
                    Display.Mode mode = display.getMode();
                    int displayId = display.getDisplayId();
                    int physicalWidth = mode.getPhysicalWidth();
                    int physicalHeight = mode.getPhysicalHeight();
                    int state = display.getState();
                    return TextBuilders.begin("id=", displayId, physicalWidth, " ", "x").append(physicalHeight)
                            .append(" state=").append(state).toString();
                }
            case 6:
                {
                    Context context = (Context) obj;
                    CropTextureView view = new CropTextureView(context);
                    view.mode = "crop";
                    // The view listens for its own surface texture events, so no separate listener
                    // object is needed.
                    view.setSurfaceTextureListener(view);
                    return view;
                }
            case 7:
                return new VariantFunction((byte) 3);
            case 8:
                return ((ItemEntry) obj).name;
            case 9:
                return ((ItemEntry) obj).source.value();
            case 10:
                {
                    int intValue = (Integer) obj;
                    return new IndexValue(intValue);
                }
            case 11:
                // Kinds 11, 19, 20, 22 and 26 ignore the input and return mm3.a.
                return mm3.a;
            case 12:
                {
                    PackedPoint point = (PackedPoint) obj;
                    // The two floats live in one long: x in the high 32 bits and y in the low 32
                    // bits, as built by kind 13.
                    long packed = point.packed;
                    // the masked value equals the "unspecified" marker when no point is set
                    return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                            ? new Point2(Float.intBitsToFloat((int) (packed >> 32)),
                            Float.intBitsToFloat((int) (point.packed & 0xffffffffL))) : UnspecifiedPoint.INSTANCE;
                }
            case 13:
                {
                    Point2 point = (Point2) obj;
                    float x = point.x;
                    float y = point.y;
                    long high = Float.floatToRawIntBits(x);
                    // y is masked so that sign extension of its bits cannot overwrite x; x = 1.0f
                    // (0x3F800000) with y = 2.0f (0x40000000) packs to 0x3F80000040000000.
                    long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                    return new PackedPoint(packed);
                }
            case 14:
                return ((ValueHolder) obj).value;
            case 15:
                {
                    long longValue = (Long) obj;
                    return new LongValue(longValue);
                }
            case 16:
                {
                    // Expected layout: 0 is the item list, 1 is the start offset, 2 is startId, 3
                    // is the start direction name, 4 is endOffset, 5 is endId, 6 is the end
                    // direction name, and 7 is the crossed flag.
                    List saved = (List) obj;
                    SavedSelectionState state = new SavedSelectionState();
                    List savedItems = (List) saved.get(0);
                    SaverPair saver = SelectableItem.SAVER;
                    ArrayList items = new ArrayList<>(savedItems.size());
                    int size = savedItems.size();
                    for (; i < size; i++) {
                        Object savedItem = savedItems.get(i);
                        // Each saved item is restored through SelectableItem's saver, and items
                        // that restore to null are dropped rather than kept as gaps.
                        SelectableItem item = (SelectableItem) ((Transformer) saver.restore).transform(savedItem);
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    state.items.setValue(items);
                    Object startValue = saved.get(1);
                    // A start offset that is not an Integer means there was no selection, so slots
                    // 2 to 7 are not read and the selection is left unset.
                    if (startValue instanceof Integer) {
                        integer = (Integer) startValue;
                    }
                    if (integer != null) {
                        long startId = (Long) saved.get(2);
                        String startDirection = (String) saved.get(3);
                        int endOffset = (Integer) saved.get(4);
                        long endId = (Long) saved.get(5);
                        String endDirection = (String) saved.get(6);
                        boolean crossed = (Boolean) saved.get(7);
                        // valueOf throws IllegalArgumentException if a stored name matches no
                        // AnchorDirection constant.
                        AnchorDirection start = AnchorDirection.valueOf(startDirection);
                        AnchorDirection end = AnchorDirection.valueOf(endDirection);
                        TextSelection selection = new TextSelection(new SelectionAnchor(start, integer, startId),
                                new SelectionAnchor(end, endOffset, endId), crossed);
                        state.selection.setValue(selection);
                    }
                    return state;
                }
            case 17:
                // Because i is still 0, this returns true for a null input and false for any other
                // input.
                return obj == null ? true : i != 0;
            case 18:
                return obj;
            case 19:
                return mm3.a;
            case 20:
                return mm3.a;
            case 21:
                SemanticsActions.configure((SemanticsReceiver) obj);
                return mm3.a;
            case 22:
                return mm3.a;
            case 23:
                {
                    ValuePair pair = (ValuePair) obj;
                    // Joins the pair as "first=second"; both halves must be Strings.
                    return (String) pair.first + "=" + (String) pair.second;
                }
            case 24:
                {
                    LabeledItem item = (LabeledItem) obj;
                    return item.label;
                }
            case 25:
                {
                    StorageUsage usage = (StorageUsage) obj;
                    String name = usage.name;
                    long used = usage.usedMb;
                    // The builder already holds "name: used/", and the total and the " MB" suffix
                    // are passed to TextBuilders.finish.
                    return TextBuilders.finish(usage.totalMb, " MB",
                            new StringBuilder().append(name).append(": ").append(used).append("/"));
                }
            case 26:
                return mm3.a;
            case 27:
                {
                    String message = (String) obj;
                    AtomicBoolean started = UpdateManager.started;
                    Object parsed;
                    // Any Throwable from JSON construction or parsing is wrapped in a
                    // FailureResult, so a bad message cannot escape transform.
                    try {
                        parsed = UpdateInfoParser.parse(new JSONObject(message));
                    } catch (Throwable e) {
                        parsed = new FailureResult(e);
                    }
                    UpdateInfo info = (UpdateInfo) (parsed instanceof FailureResult ? null : parsed);
                    if (info == null) {
                        AppLog logger = AppLog.INSTANCE;
                        AppLog.log("W", "\u7248\u672c\u66f4\u65b0",
                                "\u4e0b\u63a8\u7684\u66f4\u65b0\u62a5\u6587\u89e3\u6790\u5931\u8d25\uff0c\u5df2\u5ffd\u7565",
                                null);
                    } else {
                        Context context = UpdateManager.appContext;
                        // Nothing happens when UpdateManager has no app context yet, and the
                        // message is dropped.
                        if (context != null) {
                            ValuePair installed = PackageInfoUtils.versionOf(context);
                            // The installed version code is the second value of the pair and its
                            // version name is the first. When the pushed code is equal or lower,
                            // only the release notes are refreshed.
                            if (info.versionCode <= ((Number) installed.second).intValue()) {
                                AppLog logger = AppLog.INSTANCE;
                                AppLog.log("I", "\u7248\u672c\u66f4\u65b0",
                                        "\u6536\u5230 v" + info.versionName + " \u4e0b\u63a8\uff0c\u672c\u673a\u5df2\u662f v"
                                        + installed.first + "\uff1b\u5237\u65b0\u66f4\u65b0\u8bf4\u660e", null);
                                Thread thread = new Thread(new UpdateNoteTask(context, (byte) 0), "autohub-update-note");
                                // A daemon thread cannot keep the process alive just to finish
                                // fetching notes.
                                thread.setDaemon(true);
                                thread.start();
                            } else {
                                ObservableValue state = UpdateManager.state;
                                // A push that arrives while an update is already busy is ignored.
                                // For example, pushed code 120 against installed 118 reaches the
                                // state update only when the state is not busy.
                                if (!((UpdateState) state.getValue()).isBusy()) {
                                    AppLog logger = AppLog.INSTANCE;
                                    AppLog.log("I", "\u7248\u672c\u66f4\u65b0",
                                            "\u5e73\u53f0\u4e0b\u53d1\u65b0\u7248\u672c v" + info.versionName
                                            + "\uff08\u5f3a\u5236=" + info.forced + "\uff09", null);
                                    // The state is reset to IDLE with the new info and the
                                    // installed name and code, and a check is then requested. The
                                    // copy's other arguments are passed as they stand.
                                    state.updateState(null,
                                            UpdateState.copy((UpdateState) state.getValue(), UpdateStatus.IDLE, info, null,
                                            0, 0, 0L, 0L, 0L, "", 0L, (String) installed.first,
                                            ((Number) installed.second).intValue(), 0, false, false, 29436));
                                    UpdateManager.requestCheck("\u5e73\u53f0\u4e0b\u53d1");
                                }
                            }
                        }
                    }
                    return mm3.a;
                }
            case 28:
                {
                    String message = (String) obj;
                    ObservableValue notices = NoticeStore.notices;
                    Notice notice = NoticeStore.parse(message);
                    if (notice == null) {
                        AppLog logger = AppLog.INSTANCE;
                        AppLog.log("W", "\u8fdc\u7a0b\u901a\u77e5",
                                "\u5e94\u7528\u901a\u77e5\u89e3\u6790\u5931\u8d25\uff0c\u5df2\u5ffd\u7565", null);
                    } else {
                        long noticeId = notice.id;
                        // Rebuilds the list instead of editing it in place, so observers of
                        // notices get a new list object.
                        Iterable current = (Iterable) notices.getValue();
                        ArrayList kept = new ArrayList<>();
                        // drop an earlier copy of the same notice before appending the new one
                        for (Object item : current) {
                            if (((Notice) item).id == noticeId) {
                                continue;
                            }
                            kept.add(item);
                        }
                        // The new notice goes at the end; with ids [3, 5] and an incoming 3, the
                        // result is [5, 3].
                        ArrayList updated = CollectionUtils.plus(kept, notice);
                        notices.updateState(null, updated);
                        // The merged list is saved right after it is published, so what is stored
                        // matches what observers see.
                        NoticeStore.save(updated);
                        AppLog logger = AppLog.INSTANCE;
                        int size = updated.size();
                        LogHelper.logBuilt(new StringBuilder("\u6536\u5230\u5e94\u7528\u901a\u77e5 noticeId=").append(noticeId)
                                .append("\uff08\u901a\u77e5\u9762\u677f ").append(size),
                                " \u6761\u5f85\u5904\u7406\uff09", "I", "\u8fdc\u7a0b\u901a\u77e5", null);
                    }
                    return mm3.a;
                }
            default:
                return DefaultResult.INSTANCE;
        }
    }
}
