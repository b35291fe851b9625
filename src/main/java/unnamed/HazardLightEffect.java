/*
 * Renders one of three settings blocks inside a composable three-argument callback, with the kind
 * byte choosing the block. Every kind first checks the change bits and skips all drawing when N
 * reports no work. Kind 0 draws a section header and two switch rows, whose handlers are built
 * from the context and flash source and stored through the composer. Kind 1 and the default draw a
 * header followed by tuning content built from the config. The stored settings callback becomes
 * the header action, wrapped in a SettingsAction with a different kind for each block.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import java.util.List;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SpeedKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class HazardLightEffect implements Function3 {
    public final byte kind;
    public final Function0 flashSettings;
    public final Context context;
    public final Callback4 settings;
    public final LightAssistConfig2 config;

    // Kind 0
    public HazardLightEffect(LightAssistConfig2 c, Context ctx, Function0 flash, Callback4 settings) {
        this.kind = 0;
        this.config = c;
        this.context = ctx;
        this.flashSettings = flash;
        this.settings = settings;
    }

    // Constructor with explicit kind value
    public HazardLightEffect(Callback4 p1, LightAssistConfig2 c, Context ctx, Function0 flash, byte k) {
        this.kind = k;
        this.settings = p1;
        this.config = c;
        this.context = ctx;
        this.flashSettings = flash;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte typeKind = this.kind;
        Modifier.Companion mod = Modifier.Companion;
        Unit unitInstance = Unit.INSTANCE;

        Callback4 settings = this.settings;
        LightAssistConfig2 config = this.config;
        Context ctx = this.context;
        Function0 flash = this.flashSettings;

        ColumnScope holder = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int bits = ((Integer) p3).intValue();
        // Bits 1 and 16 are read together: usesChanged is false only when bit 16 is set and bit 1
        // is clear. For example 16 gives false, while 0, 1 and 17 give true. Bit 1 alone is passed
        // as the other argument.
        boolean usesChanged = (bits & 17) != 16;
        int singleChanged = bits & 1;

        Composer composerImpl = (Composer) composer;
        boolean needsRecompose = composerImpl.shouldExecute(usesChanged, singleChanged);

        // When N returns false, Q is called and the body is skipped entirely, returning Unit.
        if (!needsRecompose) {
            composerImpl.skipToGroupEnd();
            return unitInstance;
        }

        switch (typeKind) {
            case 0: {
                String modeTitle = "\u6fc0\u6d3b\u65b9\u5f0f";
                ImageVector tuneIcon = AirconControl.getTuneIcon();
                // The header's trailing content (SettingsAction of kind 2 over the palette) has no
                // body in the first commit: the header is shown without it.
                ComposeRenderKt.sectionHeader(modeTitle, tuneIcon, null, null, composerImpl, 3078, 12);

                StringBuilder sb = new StringBuilder();
                sb.append("\u68c0\u6d4b\u5230\u6025\u5239\u65f6\uff0c\u540e\u96fe\u706f\u8fde\u95ea ");
                // The configured flash count is inserted into the first row's description text.
                sb.append(config.flashCount);
                sb.append(" \u4e0b\u63d0\u9192\u540e\u8f66\uff1b\u95ea\u5b8c\u6062\u590d\u89e6\u53d1\u524d\u7684\u706f\u5149\u72b6\u6001\u3002");
                Object tailCount = sb.toString();

                String hazardTitle = "\u6025\u5239\u81ea\u52a8\u7206\u95ea";
                boolean hazardEnabled = config.enabled;

                // Both operands use the non-short-circuit |, so h and f always run for the context
                // and the flash source. A new handler of kind 2 is built and passed to f0 when
                // either returns true or K returned SharedKinds.DEFAULT_KIND; otherwise the
                // handler from K is reused.
                boolean contextChanged = composerImpl.changedInstance(ctx) | composerImpl.changed(flash);
                Object hazardHandler = composerImpl.rememberedValue();

                if (contextChanged || hazardHandler == Composer.Companion.getEmpty()) {
                    hazardHandler = new AssistSettingHandler(ctx, flash, (byte) 2);
                    composerImpl.updateRememberedValue(hazardHandler);
                }

                // The switch state comes from config.enabled; the second row uses
                // config.swkeyTrigger in the same way.
                AssistSettingsWidgets.switchRow(hazardTitle, hazardEnabled, (Transformer) hazardHandler, false, (String) tailCount, composerImpl, 6, 8);

                String swkeyTitle = "\u65b9\u5411\u76d8\u5de6\u952e\u89e6\u53d1";
                boolean swkeyEnabled = config.swkeyTrigger;

                // The same step runs again for the second row with handler kind 3, so each row
                // keeps its own handler.
                boolean contextChangedB = composerImpl.changedInstance(ctx) | composerImpl.changed(flash);
                Object swkeyHandler = composerImpl.rememberedValue();

                if (contextChangedB || swkeyHandler == Composer.Companion.getEmpty()) {
                    swkeyHandler = new AssistSettingHandler(ctx, flash, (byte) 3);
                    composerImpl.updateRememberedValue(swkeyHandler);
                }

                StringBuilder sbTail2 = new StringBuilder();
                sbTail2.append("\u6309\u4e00\u4e0b\u65b9\u5411\u76d8\u5de6\u952e\uff1a\u6309\u4e0a\u9762\u8bbe\u7f6e\u7684\u6b21\u6570\u95ea\u4e00\u8f6e\uff1b");
                sbTail2.append("\u6309\u4f4f\u4e0d\u653e\uff1a\u4e00\u76f4\u95ea\u5230\u677e\u5f00\u3002");
                sbTail2.append("\u6b63\u5728\u95ea\u65f6\u518d\u6309\u4e00\u4e0b\u4f1a\u7acb\u5373\u505c\u6b62\uff08\u6700\u957f 8 ");
                sbTail2.append("\u79d2\u515c\u5e95\uff0c\u9632\u6b62\u677e\u5f00\u4e8b\u4ef6\u4e22\u5931\u65f6\u4e00\u76f4\u95ea\uff09\u3002");
                sbTail2.append("\u9ed8\u8ba4\u5173\u95ed\uff1a\u8fd9\u6761\u4fe1\u53f7\u8981\u501f ADB \u901a\u9053\u76f4\u63a5\u8bfb\u8f93\u5165\u8bbe\u5907\uff0c\u91cf\u4ea7\u8f66\u4e0a\u4e0d\u4e00\u5b9a\u53ef\u7528\uff0c");
                sbTail2.append("\u800c\u4e14\u539f\u5382\u529f\u80fd\u4ecd\u4f1a\u540c\u65f6\u54cd\u5e94\u8fd9\u4e2a\u952e\u3002");
                Object tail2 = sbTail2.toString();

                AssistSettingsWidgets.switchRow(swkeyTitle, swkeyEnabled, (Transformer) swkeyHandler, false, (String) tail2, composerImpl, 6, 8);
                break;
            }

            case 1: {
                String tabTitle = "\u89e6\u53d1\u6761\u4ef6";
                ImageVector crossIcon = SpeedKt.getSpeed(Icons.Filled.INSTANCE);
                // (SettingsAction kind 0, the header's trailing content, has no first-commit body.)
                ComposeRenderKt.sectionHeader(tabTitle, crossIcon, null, null, composerImpl, 3078, 12);

                // The content takes the row's remaining width through a horizontal weight of 1.
                Modifier modChain = SizeKt.fillMaxWidth(mod, 1.0F);
                // FlashConfigAction is built from the same config, context and flash source in
                // both tuning blocks; only its kind differs, 0 here and 1 in the default case.
                // FlashConfigAction kind 0 (missing lambda class): the 急刹减速度 and 最低车速 cards.
                MutableState decel = rememberValueState(composerImpl, config.decelThresholdMps2);
                MutableState speedFloor = rememberValueState(composerImpl, config.speedFloorKmh);
                List conditionCards = CollectionsKt.listOf(new Object[]{
                        tuningCard(-1404213861, "急刹减速度", decel, true, " m/s²", 1.0F, 8.0F, 0.5F, ctx, flash, (byte) 4, composerImpl),
                        tuningCard(1217446402, "最低车速", speedFloor, false, " km/h", 0.0F, 80.0F, 10.0F, ctx, flash, (byte) 5, composerImpl)});
                Object flashAction = (Function3) (box, c, f) -> {
                    AssistSettingsWidgets.chipRow(conditionCards, (Composer) c, 0);
                    return Unit.INSTANCE;
                };
                ComposableLambdaImpl tuningAction = CarHelper.rememberTaskState(1699391547, flashAction, composerImpl);
                BoxWithConstraintsKt.BoxWithConstraints(modChain, null, false, (Function3) tuningAction, composerImpl, 3078, 6);
                break;
            }

            default: {
                String valueTab = "\u7206\u95ea\u6837\u5f0f";
                ImageVector infoIcon = AirconControl.getTuneIcon();
                // (SettingsAction kind 1, the header's trailing content, has no first-commit body.)
                ComposeRenderKt.sectionHeader(valueTab, infoIcon, null, null, composerImpl, 3078, 12);

                Modifier modChainB = SizeKt.fillMaxWidth(mod, 1.0F);
                // FlashConfigAction kind 1 (missing lambda class): the 爆闪次数 and 爆闪间隔 cards.
                MutableState count = rememberValueState(composerImpl, config.flashCount);
                MutableState interval = rememberValueState(composerImpl, config.flashIntervalMs);
                List styleCards = CollectionsKt.listOf(new Object[]{
                        tuningCard(-1748062127, "爆闪次数", count, false, " 下", 1.0F, 10.0F, 1.0F, ctx, flash, (byte) 6, composerImpl),
                        tuningCard(866245910, "爆闪间隔", interval, false, " ms", 80.0F, 500.0F, 20.0F, ctx, flash, (byte) 3, composerImpl)});
                Object flashActionB = (Function3) (box, c, f) -> {
                    AssistSettingsWidgets.chipRow(styleCards, (Composer) c, 0);
                    return Unit.INSTANCE;
                };
                ComposableLambdaImpl tuningActionB = CarHelper.rememberTaskState(-1340793732, flashActionB, composerImpl);
                BoxWithConstraintsKt.BoxWithConstraints(modChainB, null, false, (Function3) tuningActionB, composerImpl, 3078, 6);
                break;
            }
        }

        return unitInstance;
    }

    /** The state of one stored value, remembered per value (remember(value) { mutableStateOf(value) }). */
    private static MutableState rememberValueState(Composer b, Object value) {
        boolean valueChanged = b.changed(value);
        Object remembered = b.rememberedValue();
        if (valueChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
            b.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    /**
     * One tuning setting (FlashConfigAction's cards): a card titled title holding a slider over
     * min..max in step, labelled with the value and unit. Moving the slider updates state (a float
     * when decimal, else an int); releasing it saves state through ConfigSaveTask of saveKind, which
     * then calls onSaved.
     */
    private static ComposableLambdaImpl tuningCard(int key, String title, MutableState state, boolean decimal, String unit,
            float min, float max, float step, Context ctx, Function0 onSaved, byte saveKind, Composer composer) {
        Object slider = (Function2) (c, f) -> {
            Composer cc = (Composer) c;
            int flags = (Integer) f;
            if (cc.shouldExecute((flags & 3) != 2, flags & 1)) {
                float value = ((Number) state.getValue()).floatValue();
                String label = (decimal ? String.valueOf(value) : String.valueOf((int) value)) + unit;
                Transformer onValueChange = v -> {
                    state.setValue(decimal ? (Object) v : (Object) ((int) ((Float) v).floatValue()));
                    return Unit.INSTANCE;
                };
                AssistSettingsWidgets.sliderWithSteps(label, value, RangesKt.rangeTo(min, max), step, true, null, null,
                        onValueChange, new ConfigSaveTask(ctx, state, onSaved, saveKind), cc, 0, 80);
            } else {
                cc.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        Object card = (Function2) (c, f) -> {
            Composer cc = (Composer) c;
            int flags = (Integer) f;
            if (cc.shouldExecute((flags & 3) != 2, flags & 1)) {
                AssistSettingsWidgets.collapsibleCard(title, null, true, CarHelper.rememberTaskState(key ^ 0x5a5a, slider, cc), cc, 3078, 6);
            } else {
                cc.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        return CarHelper.rememberTaskState(key, card, composer);
    }
}
