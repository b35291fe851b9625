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

public final class HazardLightEffect implements TriFunction {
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
        ModifierCompanion mod = ModifierCompanion.INSTANCE;
        Unit unitInstance = Unit.INSTANCE;

        Callback4 settings = this.settings;
        LightAssistConfig2 config = this.config;
        Context ctx = this.context;
        Function0 flash = this.flashSettings;

        FactoryHolder holder = (FactoryHolder) p1;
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
                Icon tuneIcon = AirconControl.getTuneIcon();
                // The header action here is a SettingsAction of kind 2 over the settings callback;
                // kind 1 and the default use kinds 0 and 1.
                SettingsAction settingsAction = new SettingsAction(settings, (byte) 2);
                Lambda composableTarget = CarHelper.rememberTaskState(-267860243, settingsAction, composerImpl);
                ComposeRenderKt.settingsSection(modeTitle, (Object) tuneIcon, (AppTheme) null, (UiAction) composableTarget, composerImpl, 3078, 4);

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

                if (contextChanged || hazardHandler == SharedKinds.DEFAULT_KIND) {
                    hazardHandler = new AssistSettingHandler(ctx, flash, (byte) 2);
                    composerImpl.updateRememberedValue(hazardHandler);
                }

                // The switch state comes from config.enabled; the second row uses
                // config.swkeyTrigger in the same way.
                BundleFactory.switchRow(hazardTitle, hazardEnabled, (Transformer) hazardHandler, (PathData) null, (Object) null, (String) tailCount, false, composerImpl, 6, 88);

                String swkeyTitle = "\u65b9\u5411\u76d8\u5de6\u952e\u89e6\u53d1";
                boolean swkeyEnabled = config.swkeyTrigger;

                // The same step runs again for the second row with handler kind 3, so each row
                // keeps its own handler.
                boolean contextChangedB = composerImpl.changedInstance(ctx) | composerImpl.changed(flash);
                Object swkeyHandler = composerImpl.rememberedValue();

                if (contextChangedB || swkeyHandler == SharedKinds.DEFAULT_KIND) {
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

                BundleFactory.switchRow(swkeyTitle, swkeyEnabled, (Transformer) swkeyHandler, (PathData) null, (Object) null, (String) tail2, false, composerImpl, 6, 88);
                break;
            }

            case 1: {
                String tabTitle = "\u89e6\u53d1\u6761\u4ef6";
                Icon crossIcon = Errors.getTriggerIcon();
                SettingsAction crossSettings = new SettingsAction(settings, (byte) 0);
                Lambda crossAction = CarHelper.rememberTaskState(986921774, crossSettings, composerImpl);
                ComposeRenderKt.settingsSection(tabTitle, (Object) crossIcon, (AppTheme) null, (UiAction) crossAction, composerImpl, 3078, 4);

                // The content takes the row's remaining width through a horizontal weight of 1.
                Modifier modChain = LayoutModifiers.weightHorizontal(mod, 1.0F);
                // FlashConfigAction is built from the same config, context and flash source in
                // both tuning blocks; only its kind differs, 0 here and 1 in the default case.
                FlashConfigAction flashAction = new FlashConfigAction(config, ctx, flash, (byte) 0);
                Lambda tuningAction = CarHelper.rememberTaskState(1699391547, flashAction, composerImpl);
                CarHelper.renderContent(modChain, null, tuningAction, composerImpl, 3078, 6);
                break;
            }

            default: {
                String valueTab = "\u7206\u95ea\u6837\u5f0f";
                Icon infoIcon = AirconControl.getTuneIcon();
                SettingsAction infoSettings = new SettingsAction(settings, (byte) 1);
                Lambda infoAction = CarHelper.rememberTaskState(-2053263505, infoSettings, composerImpl);
                ComposeRenderKt.settingsSection(valueTab, (Object) infoIcon, (AppTheme) null, (UiAction) infoAction, composerImpl, 3078, 4);

                Modifier modChainB = LayoutModifiers.weightHorizontal(mod, 1.0F);
                FlashConfigAction flashActionB = new FlashConfigAction(config, ctx, flash, (byte) 1);
                Lambda tuningActionB = CarHelper.rememberTaskState(-1340793732, flashActionB, composerImpl);
                CarHelper.renderContent(modChainB, null, tuningActionB, composerImpl, 3078, 6);
                break;
            }
        }

        return unitInstance;
    }
}
