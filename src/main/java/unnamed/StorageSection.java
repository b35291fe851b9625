/*
 * The storage part of the 应用管理 page's status card (StateContentRenderer kind 3, moved out
 * verbatim): a 存储 header, the system (data) partition row, then one row per removable volume or,
 * without any, a card saying that no USB drive was found. Each row shows the used percentage, a bar
 * coloured by level (from 80 % warning, from 92 % danger) and used / total GB. It is the content
 * of a column: invoke takes its scope, the composer and the change bits.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StorageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StorageSection implements Function3 {
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final Object tertiary;

    public StorageSection(boolean flag, PartitionUsage primary, Callback4 tertiary, List secondary) {
        this.flag = flag;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        boolean z = this.flag;
        Object primary = this.primary;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        PartitionUsage partitionUsage = (PartitionUsage) primary;
        Callback4 callback42 = (Callback4) tertiary;
        List list3 = (List) secondary;
        Object scope3 = receiver;
        Composer composer4 = (Composer) composerArg;
        int changed4 = (Integer) changedArg;
        scope3.getClass();
        boolean z6 = (changed4 & 17) != 16;
        int i5 = changed4 & 1;
        Composer composerImpl2 = (Composer) composer4;
        if (composerImpl2.shouldExecute(z6, i5)) {
            // The system partition row comes first, followed by one row per partition in
            // list3, or an unknown-disk card when list3 is empty.
            ComposeRenderKt.sectionHeader("存储", StorageKt.getStorage(Icons.Filled.INSTANCE), null, null, composerImpl2, 6, 12);
            Modifier fillSize = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 1.0f);
            MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(16.0f), Alignment.Companion.getStart(), composerImpl2, 0);
            int keyHash5 = Long.hashCode(composerImpl2.getCompoundKeyHash());
            CompositionLocalMap locals5 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier columnModifier3 = ComposedModifierKt.materializeModifier(composerImpl2, fillSize);
            ComposeUiNode.Companion.getClass();
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl2, columnPolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl2, locals5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue2 = keyHash5;
            if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHashValue2)) {
                composerImpl2.updateRememberedValue(keyHashValue2);
                composerImpl2.apply(keyHashValue2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composerImpl2, columnModifier3, ComposeUiNode.Companion.getSetModifier());
            // The flag gates the system figures. When it is false, the percent text is a
            // dash, the size text is null, the fraction is 0 and the color is textMuted.
            String str6 = z ? String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(partitionUsage.getUsagePercent())}, 1)) : "—";
            String str7;
            if (z) {
                Object[] objArr = new Object[2];
                long usedMb = partitionUsage.usedMb;
                long totalMb = partitionUsage.totalMb;
                objArr[0] = usedMb / 1024.0f;
                objArr[1] = totalMb / 1024.0f;
                // Sizes convert from MB to GB by dividing by 1024, so 3072 of 8192 MB
                // formats as 3.0 / 8.0 GB. The percent keeps one decimal, so 45.67 gives
                // 45.7%.
                str7 = String.format("%.1f / %.1f GB", Arrays.copyOf(objArr, 2));
            } else {
                str7 = null;
            }
            // The bar fraction is the percent divided by 100, so 45.0 gives 0.45.
            float fraction = z ? partitionUsage.getUsagePercent() / 100.0f : 0.0f;
            long levelColor;
            if (z) {
                composerImpl2.startReplaceGroup(-1204098867);
                // StorageBar.levelOf receives the percent together with 80.0 and 92.0, and
                // levelColor turns the resulting level into the bar color.
                levelColor = StorageBar.levelColor(StorageBar.levelOf(partitionUsage.getUsagePercent(), 80.0f, 92.0f), composerImpl2, 0);
                composerImpl2.endReplaceGroup();
            } else {
                // The false branch still makes a matching group pair with nothing
                // between them, so both branches make the same pair of calls.
                composerImpl2.startReplaceGroup(-1203985593);
                composerImpl2.endReplaceGroup();
                levelColor = callback42.textMuted;
            }
            StorageBar.MetricRow("系统存储", str6, fraction, levelColor, str7, composerImpl2, 6, 0);
            if (list3.isEmpty()) {
                composerImpl2.startReplaceGroup(-1203874892);
                StorageBar.UnknownDiskCard(composerImpl2, 0);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(-1203772468);
                Iterator it = list3.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    // position is the 1-based number used in labels, while index counts
                    // from 0.
                    int position = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PartitionUsage partitionUsage3 = (PartitionUsage) next;
                    String str8 = partitionUsage3.label;
                    boolean z7 = StringsKt.isBlank(str8) || str8.equals("U 盘");
                    // Label rules: a lone partition shows its own label, or U 盘 when the
                    // label is blank. With several partitions, a blank label or U 盘 becomes
                    // U盘 followed by the position; any other label becomes U盘, the position,
                    // a space and the label.
                    String diskLabel = list3.size() == 1 ? StringsKt.isBlank(str8) ? "U 盘" : str8 : z7 ? "U盘" + position : "U盘" + position + " " + str8;
                    String percentText = String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(partitionUsage3.getUsagePercent())}, 1));
                    Object[] objArr2 = new Object[2];
                    long usedMb2 = partitionUsage3.usedMb;
                    long totalMb2 = partitionUsage3.totalMb;
                    objArr2[0] = usedMb2 / 1024.0f;
                    objArr2[1] = totalMb2 / 1024.0f;
                    String sizeText = String.format("%.1f / %.1f GB", Arrays.copyOf(objArr2, 2));
                    // Partition rows always show real figures and a level color; unlike
                    // the system row, they have no flag-gated fallback.
                    StorageBar.MetricRow(diskLabel, percentText, partitionUsage3.getUsagePercent() / 100.0f, StorageBar.levelColor(StorageBar.levelOf(partitionUsage3.getUsagePercent(), 80.0f, 92.0f), composerImpl2, 0), sizeText, composerImpl2, 0, 0);
                    index = position;
                }
                composerImpl2.endReplaceGroup();
            }
            // This endNode pairs with the node of the column opened at the top of this
            // branch.
            composerImpl2.endNode();
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return unit;
    }
}
