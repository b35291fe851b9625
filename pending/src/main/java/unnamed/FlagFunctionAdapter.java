package unnamed;

/**
 * 匿名Lambda适配器
 */
public final class FlagFunctionAdapter implements BinaryFunction {
    public final byte kind;
    public final boolean flag;

    public FlagFunctionAdapter(boolean hideFooter, int changed, byte kind) {
        this.kind = kind;
        this.flag = hideFooter;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                FeatureSwitchSection.blindSpotEnabledSection(flag, (RenderComposer) p1, ChangedFlags.updateChangedFlags(1));
                return UnitResult.INSTANCE;
            }
            case 1: {
                AssistSettingsScreens.lightAssistSection(flag, (RenderComposer) p1, ChangedFlags.updateChangedFlags(1));
                return UnitResult.INSTANCE;
            }
            default: {
                VehicleDashboardComponents.showToggleDialog(flag, (RenderComposer) p1, ChangedFlags.updateChangedFlags(1));
                return UnitResult.INSTANCE;
            }

        }
    }
}
