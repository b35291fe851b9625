/*
 * Draws a storage status card as a composable lambda that is called with a content scope, a
 * composer and change flags, and reads only the values captured at construction. It shows a title,
 * then a row with a location selector beside a read/write test button. Next comes an optional
 * hint, then a size-limit slider, a single-option notice or a pending hint, chosen by how many
 * limit options exist. It ends with a used/limit row, a usage bar and two optional hints. Every
 * callback is wrapped in a remembered action object that is rebuilt only when the inputs it
 * captures change.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SdStorageKt;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

/**
 * Immutable snapshot of everything one render needs; invoke never writes these fields, so a new
 * instance must be built to show new values.
 */
public final class StorageStatusPanel implements Function3 {

    public final boolean usbInserted;
    public final DashcamState storageState;
    public final String path;
    public final boolean usbDataReady;
    public final boolean hasSizeOptions;
    /**
     * Nullable override of the storage limit in bytes; when null, defaultLimit is used instead.
     */
    public final Long sizeLimit;
    public final long defaultLimit;
    /**
     * Effective limit in GB. Zero or below makes the used/limit row show a fixed text instead of a
     * number, and suppresses the extra annotation on the slider label.
     */
    public final float actualLimitGb;
    public final boolean running;
    public final Transformer onSizeSelected;
    public final Transformer onLimitChanged;
    public final Callback4 palette;
    public final float usedFraction;
    public final long totalSize;
    public final Context context;
    public final List tickLabels;
    public final Transformer onLocationSelected;
    /**
     * One Boolean per selector option; each is combined with testingState before rendering.
     */
    public final List enabledList;
    /**
     * Holds a Boolean; while true, every selector option and the test button are disabled and the
     * button label changes.
     */
    public final MutableState testingState;
    /**
     * Handed to the test button's action; it plays no part in deciding when that action is
     * rebuilt.
     */
    public final MutableState progressState;
    public final float usedGb;

    public StorageStatusPanel(boolean usbInserted, DashcamState storageState, String path, boolean usbDataReady, boolean hasSizeOptions, Long sizeLimit, long defaultLimit, float actualLimitGb, boolean running, Transformer onSizeSelected, Transformer onLimitChanged, Callback4 palette, float usedFraction, long totalSize, Context context, List tickLabels, Transformer onLocationSelected, List enabledList, MutableState testingState, MutableState progressState, float usedGb) {
        this.usbInserted = usbInserted;
        this.storageState = storageState;
        this.path = path;
        this.usbDataReady = usbDataReady;
        this.hasSizeOptions = hasSizeOptions;
        this.sizeLimit = sizeLimit;
        this.defaultLimit = defaultLimit;
        this.actualLimitGb = actualLimitGb;
        this.running = running;
        this.onSizeSelected = onSizeSelected;
        this.onLimitChanged = onLimitChanged;
        this.palette = palette;
        this.usedFraction = usedFraction;
        this.totalSize = totalSize;
        this.context = context;
        this.tickLabels = tickLabels;
        this.onLocationSelected = onLocationSelected;
        this.enabledList = enabledList;
        this.testingState = testingState;
        this.progressState = progressState;
        this.usedGb = usedGb;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Object scope = obj;
        Composer composer = (Composer) obj2;
        // Change-flag bits supplied by the caller; bit 0 and the 0x11 mask decide below whether
        // this body runs or is skipped.
        int i = (Integer) obj3;
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
        Composer composer1 = (Composer) composer;

        // When the composer reports nothing to redo, skipToGroupEnd keeps the previous output and
        // the method returns at once.
        if (!composer1.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer1.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            ComposeRenderKt.sectionHeader("\u5b58\u50a8\u72b6\u6001", SdStorageKt.getSdStorage(Icons.Filled.INSTANCE), (Function2) CarHelper.rememberTaskState(481322808, new StorageStatusHelp(), composer1), null, composer1, 390, 8);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer1, 48);
            // The key hash and locals are read before startNode so that the node created or reused
            // below receives them.
            int k3 = Long.hashCode(composer1.getCompoundKeyHash());
            CompositionLocalMap composeuinode = composer1.getCurrentCompositionLocalMap();
            Modifier.Companion modifiercompanion = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composer1, modifiercompanion);

            // Node pattern repeated below: startNode, then createNode on first insertion or
            // useNode to reuse the existing node, then set the measure policy, locals, key hash
            // and modifier. Each startNode is balanced by a later endGroup(true).
            composer1.startNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer1.getInserting()) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }

            ComposeInterop.setNodeValue(composer1, rowPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer1, composeuinode, setLocals);
            ComposeInterop.setNodeValue(composer1, Integer.valueOf(k3), setKeyHash);
            // weightedRow applies this row's modifier and returns a weight-1 fill modifier, which
            // becomes the inner column's modifier so the column takes the width left beside the
            // button.
            ComposeInterop.setNodeValue(composer1, modifier, setModifier);
            LayoutWeightElement rowscopeinstance = new LayoutWeightElement(1.0F, true);
            MeasurePolicy measurepolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int k4 = Long.hashCode(composer1.getCompoundKeyHash());
            CompositionLocalMap composeuinode1 = composer1.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer1, rowscopeinstance);
            composer1.startNode();
            if (composer1.getInserting()) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }

            ComposeInterop.setNodeValue(composer1, measurepolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer1, composeuinode1, setLocals);
            ComposeInterop.setNodeValue(composer1, Integer.valueOf(k4), setKeyHash);
            ComposeInterop.setNodeValue(composer1, modifier1, setModifier);
            EnumEntries entries = StorageKind.getEntries();
            DashcamState dashcamState = this.storageState;
            StorageKind storageLocation = dashcamState.storageLocation;
            float internalFreeGb = dashcamState.internalFreeGb;
            boolean fellBack = dashcamState.storageFellBack;
            boolean usbAvailable = dashcamState.usbAvailable;
            // Selected tick is the position of the current location among all StorageKind
            // entries; indexOf gives -1 if the location is not among them.
            int index = entries.indexOf(storageLocation);
            boolean running = this.running;
            // The changed/remembered calls must run in the same order on every composition,
            // because each rememberedValue call reads the next remembered slot.
            boolean changed = composer1.changed(running);
            Context context = this.context;
            changed |= composer1.changed(context);
            Transformer onLocationSelected = this.onLocationSelected;
            changed |= composer1.changedInstance(onLocationSelected);
            Object rememberedValue = composer1.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            // The cached selection action is replaced only when running, context or
            // onLocationSelected changed, or on first composition when the slot is empty.
            if (changed || rememberedValue == empty) {
                rememberedValue = new RecordingSettingAction(running, context, onLocationSelected);
                composer1.updateRememberedValue(rememberedValue);
            }

            Transformer onSelect = (Transformer) rememberedValue;
            Iterable enabledList = this.enabledList;
            // Presized from enabledList so the loop below adds one state per option without
            // resizing.
            ArrayList enabledStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabledList, 10));
            MutableState testingState = this.testingState;

            // an option stays enabled only while no read/write test is running
            for (Object object : enabledList) {
                enabledStates.add(Boolean.valueOf(((Boolean) object).booleanValue() && !((Boolean) testingState.getValue()).booleanValue()));
            }

            // Renders the location selector with its tick labels, the current index, the
            // remembered handler and the per-option enabled states.
            AssistSliders.chipSelector(this.tickLabels, index, onSelect, null, enabledStates, composer1, 0);
            // Closes the inner column node opened above.
            composer1.endNode();
            SpacerKt.Spacer(LayoutModifiers.width(modifiercompanion, 8.0F), composer1, 0);

            // The label and the enabled flag both come from the same testingState read, so the
            // button is disabled exactly while the alternate label is shown.
            String buttonLabel = ((Boolean) testingState.getValue()).booleanValue() ? "\u6d4b\u901f\u4e2d\u2026" : "\u8bfb\u5199\u6d4b\u8bd5";
            boolean buttonEnabled = !(Boolean) testingState.getValue();

            // The second remembered slot holds the test action. It is rebuilt on running or
            // context changes only, even though it also captures progressState.
            changed = composer1.changed(running) | composer1.changed(context);
            rememberedValue = composer1.rememberedValue();

            if (changed || rememberedValue == empty) {
                rememberedValue = new StateUpdateAction(running, context, this.progressState, (byte) 0);
                composer1.updateRememberedValue(rememberedValue);
            }

            SpeedTestUi.smallButton(buttonLabel, buttonEnabled, 48.0F, (Function0) rememberedValue, 0.0F, composer1, 384, 16);
            // Closes the outer row node that holds the selector column and the button.
            composer1.endNode();
            boolean usbInserted = this.usbInserted;
            boolean usbDataReady = this.usbDataReady;

            String path;
            // First hint: the USB drive is inserted but not available and a non-blank path exists.
            // The path is passed through truncate with 180 and gets a trailing ellipsis only when
            // its length exceeds 180, so a 200-character path gains the ellipsis and a
            // 180-character one does not.
            if (usbInserted && !usbAvailable && (path = this.path) != null && !StringsKt.isBlank(path)) {
                composer1.startReplaceableGroup(842216883);
                ComposeRenderKt.hintText("U \u76d8\u5df2\u63d2\u5165\u4f46\u5f53\u524d\u4e0d\u53ef\u5199\uff1a" + StringsKt.take(path, 180) + (path.length() <= 180 ? "" : "\u2026"), composer1, 0);
                composer1.endReplaceGroup();
            } else if (storageLocation == StorageKind.USB && !usbDataReady && !usbInserted) {
                composer1.startReplaceableGroup(842419964);
                ComposeRenderKt.hintText("\u672a\u68c0\u6d4b\u5230 U \u76d8\uff1a\u8bf7\u786e\u8ba4\u63d2\u7684\u662f\u6570\u636e USB \u53e3\uff08\u90e8\u5206\u8f66\u53e3\u4ec5\u5145\u7535\uff09\uff0c\u6216\u6362\u4e00\u4e2a U \u76d8\u8bd5\u8bd5\u3002", composer1, 6);
                composer1.endReplaceGroup();
            } else {
                // An empty group keeps the group structure the same on every branch when no hint
                // applies.
                composer1.startReplaceableGroup(842493000);
                composer1.endReplaceGroup();
            }

            long totalBytes = dashcamState.storageTotalBytes;
            List options;
            // Limit options come from buildMemoryBuckets only when hasSizeOptions is set;
            // otherwise the empty list sends rendering to the no-options branch below.
            if (this.hasSizeOptions) {
                options = AppBootstrap.buildMemoryBuckets(totalBytes);
            } else {
                options = CollectionsKt.emptyList();
            }

            Long sizeLimit = this.sizeLimit;

            // A missing sizeLimit falls back to defaultLimit, so limit is always a concrete byte
            // count.
            long limit;
            if (sizeLimit != null) {
                limit = sizeLimit;
            } else {
                limit = this.defaultLimit;
            }

            String limitLabel = AppBootstrap.formatByteLimit(limit);
            int optionCount = options.size();
            float actualLimitGb = this.actualLimitGb;
            Callback4 palette = this.palette;

            // Three layouts depending on the option count: a slider for two or more, a plain
            // notice for exactly one, and a hint for none.
            if (optionCount > 1) {
                composer1.startReplaceableGroup(843108164);
                // position of the current limit among the options, -1 when absent
                Iterator iterator = options.iterator();
                // Linear scan for an exact byte match; it leaves position at the match index or
                // sets it to -1 when the iterator runs out.
                int position = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    if (((Number) iterator.next()).longValue() == limit) {
                        break;
                    }
                    position++;
                }

                // Turns the -1 sentinel into null so the branch below can tell "no exact match"
                // from a real index.
                Integer found = position;
                if (position < 0) {
                    found = null;
                }

                int selected;
                // Exact match wins; otherwise the index of findClosestValue's result in options is
                // used, clamped to 0 if that result is not in the list.
                if (found != null) {
                    selected = found;
                } else {
                    selected = options.indexOf(AppBootstrap.findClosestValue(limit, options));
                    if (selected < 0) {
                        selected = 0;
                    }
                }

                // Adds the actual value to the label only when it is positive and more than 0.1 GB
                // below the limit in GB. Example: a limit of 34359738368 bytes gives 32.0; an
                // actual of 30.5 is below 31.9 and is shown, while 31.95 is not.
                if (limit > 0L && actualLimitGb > 0.0F && actualLimitGb < (float) limit / 1073741824.0F - 0.1F) {
                    limitLabel = String.join("", limitLabel, " \u00b7 \u5b9e\u9645 ", RecordingPanelsKt.formatOneDecimal(actualLimitGb), " GB");
                }

                // The slider works on option indices from 0 to size-1, not on bytes. With three
                // options the range is 0 to 2.
                float sliderValue = selected;
                float sliderMax = options.size() - 1;
                ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, sliderMax);
                boolean optionsChanged = composer1.changed(options);
                // Passed to the slider as the inverse of running.
                boolean flag43 = !running;
                Transformer onSizeSelected = this.onSizeSelected;
                boolean flag66 = optionsChanged | composer1.changedInstance(onSizeSelected);
                Object rememberedValue11 = composer1.rememberedValue();

                // The slide handler is rebuilt only when options or onSizeSelected change; it
                // receives both the option list and the callback.
                if (flag66 || rememberedValue11 == empty) {
                    rememberedValue11 = new ItemSelectorLambda(options, onSizeSelected, (byte) 0);
                    composer1.updateRememberedValue(rememberedValue11);
                }

                Transformer onSlide = (Transformer) rememberedValue11;
                Transformer onLimitChanged = this.onLimitChanged;
                boolean flag68 = composer1.changedInstance(onLimitChanged) | composer1.changed(limit);
                Object rememberedValue12 = composer1.rememberedValue();

                // The limit-change action captures the current limit, so it must be rebuilt
                // whenever limit or onLimitChanged changes.
                if (flag68 || rememberedValue12 == empty) {
                    // On release the chosen limit is committed.
                    long chosenLimit = limit;
                    rememberedValue12 = (Function0) () -> {
                        onLimitChanged.transform(Long.valueOf(chosenLimit));
                        return Unit.INSTANCE;
                    };
                    composer1.updateRememberedValue(rememberedValue12);
                }

                AssistSliders.sliderBody("\u5b58\u50a8\u4e0a\u9650", limitLabel, sliderValue, range, 1.0F, flag43, null, 40.0F, onSlide, (Function0) rememberedValue12, composer1, 24582, 64);
                MeasurePolicy rowPolicy1 = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer1, 48);
                int k5 = Long.hashCode(composer1.getCompoundKeyHash());
                CompositionLocalMap composeuinode3 = composer1.getCurrentCompositionLocalMap();
                Modifier modifier3 = ComposedModifierKt.materializeModifier(composer1, modifiercompanion);
                    composer1.startNode();

                if (composer1.getInserting()) {
                    composer1.createNode(nodeFactory);
                } else {
                    composer1.useNode();
                }

                ComposeInterop.setNodeValue(composer1, rowPolicy1, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer1, composeuinode3, setLocals);
                ComposeInterop.setNodeValue(composer1, Integer.valueOf(k5), setKeyHash);
                ComposeInterop.setNodeValue(composer1, modifier3, setModifier);
                // Safe to take the last element here because this branch needs at least two
                // options; it is formatted as the maximum usable size.
                String str = AppBootstrap.formatByteLimit(((Number) CollectionsKt.last(options)).longValue());
                StorageKind usb = StorageKind.USB;
                // The hint suffix depends on whether the storage location is USB.
                String hint = String.join("", "\u5f55\u50cf\u6700\u591a\u53ef\u4f7f\u7528 ", str, storageLocation == usb ? "\uff08U \u76d8\u5bb9\u91cf\u7684 90%\uff09" : "\uff08\u5185\u7f6e\u5bb9\u91cf\u7684 90%\uff09");
                TextStyle bodysmall = ((Typography) composer1.consume(TypographyKt.getLocalTypography())).getBodySmall();
                long mutedColor = palette.textMuted;
                // The weight-1 modifier lets the hint fill the row so the help tip after it sits
                // at the end.
                TextComposables.text(hint, new LayoutWeightElement(1.0F, true), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodysmall, composer1, 0, 0, 131064);
                ComposeRenderKt.renderHelp(storageLocation == usb
                        ? "\u5b58\u50a8\u4e0a\u9650\u6309 U \u76d8\u603b\u5bb9\u91cf\u7684 90% \u8ba1\u7b97\uff0c\u4e0e\u76d8\u4e0a\u5176\u5b83\u6587\u4ef6\u65e0\u5173\u3002\n\u5f53\u4e0b\u5b9e\u9645\u53ef\u5199\u4e0d\u8db3\u65f6\uff0c\u5361\u9762\u4f1a\u6807\u51fa\u201c\u5b9e\u9645\u201d\u503c\uff1b\u6e05\u51fa\u7a7a\u95f4\u540e\u5f55\u50cf\u4f1a\u81ea\u52a8\u7528\u4e0a\u3002"
                        : "\u5b58\u50a8\u4e0a\u9650\u6309\u4ecb\u8d28\u603b\u5bb9\u91cf\u7684 90% \u8ba1\u7b97\uff0c\u5176\u4f59 10% \u7559\u7ed9\u7cfb\u7edf\u4e0e\u5176\u5b83\u6570\u636e\u3002\n\u5f53\u4e0b\u5b9e\u9645\u53ef\u5199\u4e0d\u8db3\u65f6\uff0c\u5361\u9762\u4f1a\u6807\u51fa\u201c\u5b9e\u9645\u201d\u503c\u3002",
                        "\u5b58\u50a8\u4e0a\u9650\u600e\u4e48\u7b97", null, null, 0.0F, null, composer1, 48, 60);
                // endGroup(true) closes the row node and the following endGroup(false) closes the
                // replaceable group opened for this branch.
                composer1.endNode();
                composer1.endReplaceGroup();
            } else if (options.size() == 1) {
                composer1.startReplaceableGroup(845349526);
                // With exactly one option, only that value is shown as text; no slider is offered.
                String s = String.join("", "\u5b58\u50a8\u4e0a\u9650 ", AppBootstrap.formatByteLimit(((Number) CollectionsKt.first(options)).longValue()), "\uff08\u5f53\u524d\u53ea\u5269\u8fd9\u4e00\u6863\uff09");
                TextStyle bodysmall2 = ((Typography) composer1.consume(TypographyKt.getLocalTypography())).getBodySmall();
                TextComposables.text(s, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodysmall2, composer1, 0, 0, 131066);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceableGroup(845576849);
                // With no options, one message is chosen when USB is selected and is neither
                // data-ready nor available; every other case gets the other message.
                ComposeRenderKt.hintText(!usbDataReady && storageLocation == StorageKind.USB && !usbAvailable
                        ? "U \u76d8\u5f53\u524d\u4e0d\u53ef\u7528\uff0c\u6682\u65f6\u65e0\u6cd5\u8c03\u6574\u5b58\u50a8\u4e0a\u9650\u3002"
                        : "\u6b63\u5728\u8ba1\u7b97\u5b58\u50a8\u5bb9\u91cf\u2026", composer1, 0);
                composer1.endReplaceGroup();
            }

            // i is reused as a flag: 1 only when recording to USB without having fallen back. It
            // picks the free-space figure and its prefix below.
            if (storageLocation == StorageKind.USB && !fellBack) {
                i = 1;
            } else {
                i = 0;
            }

            float f4 = i != 0 ? dashcamState.usbFreeGb : internalFreeGb;
            // A positive actual limit is shown with one decimal and a GB suffix; zero or below
            // shows a fixed text instead.
            String limitText = actualLimitGb > 0.0F ? RecordingPanelsKt.formatOneDecimal(actualLimitGb).concat(" GB") : "\u4e0d\u9650";

            // This row uses end alignment and has the used/limit text on the left and the
            // free-space text on the right.
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getBottom(), composer1, 48);
            int k7 = Long.hashCode(composer1.getCompoundKeyHash());
            CompositionLocalMap composeuinode4 = composer1.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer1, modifiercompanion);
            composer1.startNode();

            if (composer1.getInserting()) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }

            ComposeInterop.setNodeValue(composer1, rowPolicy2, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer1, composeuinode4, setLocals);
            ComposeInterop.setNodeValue(composer1, Integer.valueOf(k7), setKeyHash);
            ComposeInterop.setNodeValue(composer1, modifier4, setModifier);
            String s2 = String.join("", "\u5df2\u7528 ", RecordingPanelsKt.formatOneDecimal(this.usedGb), " / ", limitText);
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle bodysmall3 = ((Typography) composer1.consume(typographyKey)).getBodySmall();
            TextComposables.text(s2, null, palette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodysmall3, composer1, 0, 0, 131066);
            // The weight-1 spacer pushes the free-space text to the row's end.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer1, 0);
            s2 = String.join("", i != 0 ? "U \u76d8\u53ef\u7528 " : "\u5185\u7f6e\u53ef\u7528 ", RecordingPanelsKt.formatOneDecimal(f4), " GB");
            TextStyle bodysmall4 = ((Typography) composer1.consume(typographyKey)).getBodySmall();
            TextComposables.text(s2, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodysmall4, composer1, 0, 0, 131066);
            composer1.endNode();
            // The usage bar is drawn from the captured usedFraction and totalSize, separately from
            // the text figures above.
            SpeedTestUi.usageBar(this.usedFraction, this.totalSize, null, 0L, 0.0F, composer1, 0, 28);

            // Shown only while recording has fallen back from USB to internal storage.
            if (fellBack) {
                composer1.startReplaceableGroup(846814741);
                ComposeRenderKt.hintText("U \u76d8\u5f53\u524d\u4e0d\u53ef\u7528\uff0c\u5f55\u50cf\u5df2\u5199\u5165\u5185\u7f6e\u5b58\u50a8\u3002", composer1, 6);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceableGroup(846863752);
                composer1.endReplaceGroup();
            }

            // The low-space hint appears only for free internal space strictly between 0 and 1 GB,
            // so 0.6 shows it while exactly 0 does not.
            if (internalFreeGb > 0.0F && internalFreeGb < 1.0F) {
                composer1.startReplaceableGroup(846941345);
                ComposeRenderKt.hintText("\u5185\u7f6e\u53ef\u7528\u7a7a\u95f4\u5df2\u4e0d\u8db3 1 GB\uff0c\u6b63\u5728\u4f18\u5148\u6e05\u7406\u6700\u65e7\u7684\u672a\u9501\u5b9a\u7247\u6bb5\u3002", composer1, 0);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceableGroup(847009576);
                composer1.endReplaceGroup();
            }

            return Unit.INSTANCE;
        }
    }
}
