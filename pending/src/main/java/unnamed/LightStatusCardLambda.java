/*
 * Captures the arguments of one LightStatusCard call and replays them whenever it is invoked with
 * a Composer and an Integer. This lets the same card be drawn again with identical inputs.
 */
package unnamed;

import java.util.List;

public final class LightStatusCardLambda implements Function2 {
    public final String $lightStatus;
    public final String $info1;
    public final String $info2;
    public final List $array;
    public final long $screenId;
    public final boolean $expanded;
    public final ChainStep $gate;
    public final short $source;
    public final byte $icon;

    public LightStatusCardLambda(String str, String str2, String str3, List list, long j, boolean z, ChainStep chainStep, int i, int i2) {
        this.$lightStatus = str;
        this.$info1 = str2;
        this.$info2 = str3;
        this.$array = list;
        this.$screenId = j;
        this.$expanded = z;
        this.$gate = chainStep;
        // Source and icon are narrowed to short and byte on capture, so only their low 16 and 8
        // bits are kept.
        this.$source = (short) i;
        this.$icon = (byte) i2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from AppUtils.interleaveBits applied to $source with bit 0 set.
        int changed = AppUtils.interleaveBits(this.$source | 1);
        String str = this.$lightStatus;
        String str2 = this.$info1;
        String str3 = this.$info2;
        List list = this.$array;
        long j = this.$screenId;
        boolean z = this.$expanded;
        ChainStep chainStep = this.$gate;
        CarInfoComposables.LightStatusCard(str, str2, str3, list, j, z, chainStep, composer, changed, this.$icon);
        return Unit.INSTANCE;
    }
}
