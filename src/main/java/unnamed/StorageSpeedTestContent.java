/*
 * Renders the storage speed-test panel in one of two modes, fixed by which constructor ran. Mode 1
 * draws a rounded, bordered container, and its content is a mode-0 copy of this object built from
 * the same fields. Mode 0 draws the panel body: a column with a header whose accent color comes
 * from the last result's grade, then either a progress view while isRunning is true, or the
 * results, any error, three size buttons and fixed notes. Each button's SpeedOptionAction receives
 * the same MutableState, MutableIntState and MutableLongState holders that this panel reads. Both modes draw only when N accepts the
 * change flags; otherwise they call Q.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SpeedKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.CoroutineScope;

/**
 * The constructors set every field once, and mode alone decides which branch of f runs.
 */
public final class StorageSpeedTestContent implements Function2 {
    /**
     * The first constructor sets 0 and the second sets 1. f handles 0 as the body and any other
     * value as the wrapper.
     */
    public final byte mode;
    public final SpeedResult lastResult;
    public final String location;
    public final IoBenchmarkResult target;
    public final Callback4 testConfig;
    public final DashcamState params;
    public final MutableState writeState;
    public final MutableState isRunning;
    public final MutableIntState memoryLimit;
    public final MutableLongState diskLimit;
    public final MutableState errorMessage;
    public final CoroutineScope profile;
    public final Context context;
    public final String name;
    public final Function0 callback;
    public final MutableState cancelState;
    public final MutableState unavailableState;
    public final MutableState resetState;
    public final MutableState finishState;

    /**
     * Builds the body instance (mode 0). It differs from the next constructor only in the order of
     * its first two parameters, which is what lets the two overloads coexist. The wrapper branch
     * calls this one.
     */
    public StorageSpeedTestContent(SpeedResult lastResult, String location, IoBenchmarkResult target, Callback4 testConfig, DashcamState params, MutableState writeState, MutableState isRunning, MutableIntState memoryLimit, MutableLongState diskLimit, MutableState errorMessage, CoroutineScope profile, Context context, String name, Function0 callback, MutableState cancelState, MutableState unavailableState, MutableState resetState, MutableState finishState) {
        this.mode = 0;
        this.lastResult = lastResult;
        this.location = location;
        this.target = target;
        this.testConfig = testConfig;
        this.params = params;
        this.writeState = writeState;
        this.isRunning = isRunning;
        this.memoryLimit = memoryLimit;
        this.diskLimit = diskLimit;
        this.errorMessage = errorMessage;
        this.profile = profile;
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.cancelState = cancelState;
        this.unavailableState = unavailableState;
        this.resetState = resetState;
        this.finishState = finishState;
    }

    /**
     * Builds the wrapper instance (mode 1), with testConfig as the first argument.
     */
    public StorageSpeedTestContent(Callback4 testConfig, SpeedResult lastResult, String location, IoBenchmarkResult target, DashcamState params, MutableState writeState, MutableState isRunning, MutableIntState memoryLimit, MutableLongState diskLimit, MutableState errorMessage, CoroutineScope profile, Context context, String name, Function0 callback, MutableState cancelState, MutableState unavailableState, MutableState resetState, MutableState finishState) {
        this.mode = 1;
        this.testConfig = testConfig;
        this.lastResult = lastResult;
        this.location = location;
        this.target = target;
        this.params = params;
        this.writeState = writeState;
        this.isRunning = isRunning;
        this.memoryLimit = memoryLimit;
        this.diskLimit = diskLimit;
        this.errorMessage = errorMessage;
        this.profile = profile;
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.cancelState = cancelState;
        this.unavailableState = unavailableState;
        this.resetState = resetState;
        this.finishState = finishState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        switch (mode) {
            case 0: {
                int changed = (Integer) changedArg;
                // shouldCompose is false only when the low two bits equal 2. For example, changed
                // = 6 gives 6 & 3 = 2, so false, and changed = 5 gives 1, so true. Both this and
                // the low bit go to N, which picks between drawing and calling Q.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    Modifier columnModifier = LayoutModifiers.paddingAll(SpeedTestUi.verticalScroll(LayoutModifiers.heightInDefaults(modifier, 0.0F, 560.0F, 1), ScrollKt.rememberScrollState(0, composer, 0, 1), true), 20.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(16.0F), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // The column node setup runs in a fixed order: Z, then k with nodeFactory if
                    // composer.getInserting() is true or i0 if not, then the four fk3.r calls with fk3.p before
                    // the modifier. The row below repeats the same order.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.setNodeValue(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeInterop.setNodeValue(composer, Integer.valueOf(keyHash), setKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.setNodeValue(composer, materialized, setModifier);
                    ImageVector icon = SpeedKt.getSpeed(Icons.Filled.INSTANCE);
                    SpeedResult lastResult = this.lastResult;
                    // A null lastResult passes a null grade to speedGradeColor, so the header
                    // still gets an accent color before any test has run.
                    WriteSpeedRating grade = lastResult != null ? lastResult.grade : null;
                    Callback4 theme = this.testConfig;
                    long accentColor = RecordingPanelsKt.speedGradeColor(theme, grade);
                    // The subtitle is fixed text, then location, then a fixed suffix that mentions
                    // 8 MB/s.
                    String subtitle = String.join("", "\u4f4d\u7f6e\uff1a", this.location, " \u00b7 \u5199\u5165\u53ca\u683c\u7ebf 8 MB/s");
                    Object headerClick = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The header click object is built only when K returns the Composer.Companion.getEmpty() sentinel.
                    // Later passes reuse the first CarHelperAction built around writeState with
                    // tag 15, even if writeState changes.
                    if (headerClick == empty) {
                        MutableState dialogState = this.writeState;
                        headerClick = (Function0) () -> {
                            dialogState.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(headerClick);
                    }
                    SpeedTestUi.renderHeader(icon, accentColor, "\u5b58\u50a8\u8bfb\u5199\u6d4b\u8bd5", subtitle, (Function0) headerClick, composer, 24960);
                    MutableState runningState = this.isRunning;
                    boolean running = (Boolean) runningState.getValue();
                    MutableIntState writtenBytes = this.memoryLimit;
                    MutableLongState progressState = this.diskLimit;
                    // While isRunning is true, only the progress view is drawn. Results, errors,
                    // buttons and notes appear only when it is false.
                    if (!running) {
                        // Every W in this body, each with its own integer key, has a matching
                        // p(false) on the same path, including branches that draw nothing.
                        composer.startReplaceGroup(1453906190);
                        IoBenchmarkResult result = this.target;
                        if (lastResult != null) {
                            composer.startReplaceGroup(1454099630);
                            // With a current result (target non-null), the title is fixed text.
                            // Otherwise the title ends with lastResult.label. In both cases the
                            // content comes from a SpeedChartSource built with tag 14.
                            ComposeRenderKt.section(result != null ? "\u672c\u6b21\u7ed3\u679c"
                                    : String.join("", "\u4e0a\u6b21\u7ed3\u679c \u00b7 ", lastResult.label),
                                    (Function2) CarHelper.rememberTaskState(-104793782, SpeedTestUi.speedResultContent(lastResult, theme), composer), composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            // Without an earlier result, a fixed hint in textSecondary takes the
                            // place of the results section.
                            composer.startReplaceGroup(1457563229);
                            TextStyle emptyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                            TextComposables.text("\u5c1a\u672a\u6d4b\u901f\uff1a\u9009\u62e9\u4e0b\u9762\u7684\u6d4b\u8bd5\u5927\u5c0f\u5f00\u59cb\u3002",
                                    null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 6, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        MutableState errorState = this.errorMessage;
                        String error = (String) errorState.getValue();
                        // A null error draws nothing but still opens and closes its keyed group. A
                        // non-null error is prefixed with fixed text and drawn in theme.error.
                        if (error == null) {
                            composer.startReplaceGroup(1457877847);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1457877848);
                            String errorText = "\u6d4b\u8bd5\u5931\u8d25\uff1a".concat(error);
                            TextStyle errorStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                            TextComposables.text(errorText, null, theme.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 0);
                        int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                        ComposeInterop.setNodeValue(composer, rowLocalMap, setLocalMap);
                        ComposeInterop.setNodeValue(composer, Integer.valueOf(rowKeyHash), setKeyHash);
                        ComposeInterop.setNodeValue(composer, rowMaterialized, setModifier);
                        composer.startReplaceGroup(-1535721656);
                        // Sizes are visited in the fixed order 128, 256, 512, so one row of three
                        // buttons is produced.
                        Iterator iterator = CollectionsKt.listOf(new Integer[]{128, 256, 512}).iterator();
                        DashcamState params;
                        MutableState unavailable;
                        // params and unavailable are assigned before the hasNext test, and the
                        // loop's only exit is that break. This is why both are definitely assigned
                        // when used after the loop.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            params = this.params;
                            unavailable = this.unavailableState;
                            if (!hasNext) {
                                break;
                            }
                            int size = ((Number) iterator.next()).intValue();
                            CoroutineScope scope = this.profile;
                            boolean scopeChanged = composer.changedInstance(scope);
                            Context context = this.context;
                            // It uses | rather than ||, so every h, f and d call runs on every
                            // pass whatever the earlier checks return.
                            boolean invalid = scopeChanged | composer.changedInstance(context) | composer.changedInstance(params);
                            String name = this.name;
                            invalid = invalid | composer.changed(name);
                            Function0 callback = this.callback;
                            invalid = invalid | composer.changed(callback) | composer.changed(size);
                            Object onClick = composer.rememberedValue();
                            // A fresh SpeedOptionAction is built when any check reports a change
                            // or nothing is stored yet. Otherwise the stored one is reused, so
                            // each button keeps the size and holders it captured.
                            if (invalid || onClick == empty) {
                                onClick = new SpeedOptionAction(size, scope, runningState, writtenBytes, progressState, errorState,
                                        this.cancelState, unavailable, context, params, callback, this.resetState, name, this.finishState);
                                composer.updateRememberedValue(onClick);
                            }
                            // Each button's label is a SpeedOptionLabel for the same size as its
                            // action.
                            SpeedTestUi.button((Function0) onClick, new LayoutWeightElement(1.0F, true), false, null, null, null, null,
                                    CarHelper.rememberTaskState(-1765065662, SpeedTestUi.speedOptionLabel(size), composer), composer, 805306368, 508);
                        }
                        // p(false) closes the W(-1535721656) group opened before the loop. p(true)
                        // pairs with the row's Z call, just as the last p(true) pairs with the
                        // column's.
                        composer.endReplaceGroup();
                        composer.endNode();
                        int resolution = params.resolution;
                        // four streams at 3 or 6 Mbit/s each, converted to MB/s
                        double streamRate = (resolution == 1 ? 3 : 6) * 4 / 8.0;
                        String resolutionLabel = resolution == 1 ? "720P" : "1080P";
                        Locale locale = Locale.CHINA;
                        // It formats to one decimal with Locale.CHINA: 1.5 gives "1.5" and 3.0
                        // gives "3.0". Arrays.copyOf with length 1 just hands String.format a
                        // one-element argument array.
                        String rateText = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(streamRate)}, 1));
                        String marginText = String.format(locale, "%.1f",
                                Arrays.copyOf(new Object[]{Double.valueOf(8.0 / streamRate)}, 1));
                        // The note joins fixed text with resolutionLabel, rateText and marginText
                        // in that order, and ends with fixed text that mentions 8 and "1~3".
                        String note = String.join("", "\u56db\u8def ", resolutionLabel, " \u540d\u4e49\u7801\u6d41\u7ea6 ", rateText,
                                " MB/s\uff1b\u8fd9\u91cc\u6d4b\u7684\u5199\u5165\u662f\u4ecb\u8d28\u6301\u7eed\u5199\u5165\u80fd\u529b\uff0c\u53ca\u683c\u7ebf 8 MB/s\uff08\u7ea6 ",
                                marginText,
                                " \u500d\u4f59\u91cf\uff09\uff0c\u4e0d\u662f\u8981\u6c42\u7801\u6d41\u8fbe\u5230 8\u3002\u8bfb\u53d6\u901a\u5e38\u547d\u4e2d\u7cfb\u7edf\u7f13\u5b58\u3001\u56db\u8def\u540c\u65f6\u5f55\u5236\u4e5f\u4f1a\u66f4\u4f4e\uff0c\u8fd9\u4e24\u4e2a\u6570\u53ea\u4f5c\u53c2\u8003\uff0c\u80fd\u5426\u5f55\u5236\u53ea\u770b\u5199\u5165\u80fd\u529b\u3002\u6d4b\u901f\u5728\u540e\u53f0\u6267\u884c\uff0c\u8d85\u8fc7 1~3 \u5206\u949f\u4f1a\u4e2d\u6b62\uff1b\u6d4b\u8bd5\u6587\u4ef6\u6d4b\u5b8c\u81ea\u52a8\u5220\u9664\u3002");
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextStyle noteStyle = ((Typography) composer.consume(typography)).getBodySmall();
                        TextComposables.text(note, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
                        // This warning appears only when there is a current result and its
                        // fsyncConfirmed is false. An earlier result alone never shows it.
                        if (result != null && !result.fsyncOk) {
                            composer.startReplaceGroup(1460169709);
                            TextStyle warningStyle = ((Typography) composer.consume(typography)).getBodySmall();
                            TextComposables.text("\u8be5\u5b58\u50a8\u4f4d\u7f6e\u672a\u786e\u8ba4\u843d\u76d8\uff08fsync \u88ab\u62d2\uff09\uff0c\u5199\u5165\u901f\u5ea6\u504f\u4e50\u89c2\uff0c\u4ec5\u4f9b\u53c2\u8003\u3002",
                                    null, theme.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 6, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1460449329);
                            composer.endReplaceGroup();
                        }
                        // The && short-circuit means unavailable is read only when a current
                        // result exists. The warning needs both conditions.
                        if (result != null && (Boolean) unavailable.getValue()) {
                            composer.startReplaceGroup(1460566106);
                            TextStyle warningStyle = ((Typography) composer.consume(typography)).getBodySmall();
                            TextComposables.text("U \u76d8\u5f53\u524d\u4e0d\u53ef\u7528\uff0c\u672c\u6b21\u5b9e\u9645\u6d4b\u7684\u662f\u5185\u7f6e\u5b58\u50a8\u3002",
                                    null, theme.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 6, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1460833233);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(462528449);
                        // The value from memoryLimit is divided by 1048576 (1024 × 1024) before it
                        // goes to speedTestProgress, together with the value from diskLimit.
                        SpeedTestUi.speedTestProgress(writtenBytes.getIntValue() / 1048576, progressState.getLongValue(), composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    // When N rejects the flags, nothing is drawn and Q is called instead.
                    composer.skipToGroupEnd();
                }
                // Every path of both modes returns Unit.INSTANCE.
                return unit;
            }
            default: {
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    // The wrapper uses an on2.a(22.0F) shape, theme.surface as the container
                    // color, and a border of width 1.0F in theme.border.
                    Shape shape = ComposeInterop.roundedCornerShape(22.0F);
                    Callback4 theme = this.testConfig;
                    long containerColor = theme.surface;
                    BorderStroke border = ComposeInterop.borderStroke(1.0F, theme.outlineVariant);
                    // Its content is a new mode-0 instance built from this object's fields. The
                    // body therefore shares every state holder with the wrapper.
                    MaterialComposables.surface(LayoutModifiers.widthInDefaults(SizeKt.fillMaxWidth(modifier, 0.8F), 0.0F, 520.0F, 1), shape, containerColor, 0L, 0.0F, 0.0F, border,
                            (Function2) CarHelper.rememberTaskState(1672627911,
                            new StorageSpeedTestContent(this.lastResult, this.location, this.target, theme, this.params,
                            this.writeState, this.isRunning, this.memoryLimit, this.diskLimit, this.errorMessage,
                            this.profile, this.context, this.name, this.callback, this.cancelState,
                            this.unavailableState, this.resetState, this.finishState), composer), composer, 12582918, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
