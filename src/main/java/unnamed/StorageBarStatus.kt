/*
 * The status card parts of the 应用管理 page, under the holder name StorageBar (a second part of
 * the StorageBar facade, see StorageBar.kt): the system load part (UsageSection), the storage part
 * (ListContent, with the first-commit StorageSection as content), one metric row with a
 * level-coloured bar (MetricRow, levelOf, levelColor) and the no-USB-drive card (UnknownDiskCard).
 * Colours come from the app palette.
 */
@file:JvmName("StorageBar")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Memory
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * Private top-level functions are visible only in their own file, so this part of the facade keeps
 * its own copy of the Long-to-Color conversion.
 */
private fun color(value: Long) = Color(value.toULong())

/** Level of a percentage: null below warnAt, WARNING from warnAt, DANGER from dangerAt. */
fun levelOf(percent: Float, warnAt: Float, dangerAt: Float): AlertLevel? = when {
    // DANGER is tested before WARNING, so a value past both thresholds gets DANGER. With 80 and
    // 92, 95 gives DANGER, 85 gives WARNING and 50 gives null.
    percent >= dangerAt -> AlertLevel.DANGER
    percent >= warnAt -> AlertLevel.WARNING
    else -> null
}

/** Bar colour of a level: success when normal, warning, error when critical. */
@Composable
fun levelColor(level: AlertLevel?): Long {
    val colors = LocalAppColors.current
    // The when covers null and both AlertLevel values, so it needs no else branch.
    return when (level) {
        null -> colors.success
        AlertLevel.WARNING -> colors.warning
        AlertLevel.DANGER -> colors.error
    }
}

/** 指标行：名称与数值，下面是按 color 着色的占用条（fraction 0..1），再下面是可选的 detail。 */
@Composable
fun MetricRow(label: String, value: String, fraction: Float, color: Long, detail: String? = null) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), color = color(colors.textSecondary), style = MaterialTheme.typography.bodyMedium)
            Text(value, color = color(colors.textPrimary), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        }
        // The progress lambda clamps the fraction, so 1.05 draws a full bar and a negative value
        // draws an empty one. A zero gap and an empty stop indicator leave a plain rounded bar.
        LinearProgressIndicator(
            progress = { fraction.coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth().height(6.dp),
            color = color(color),
            trackColor = color(colors.outlineVariant),
            strokeCap = StrokeCap.Round,
            gapSize = 0.dp,
            drawStopIndicator = {},
        )
        // A null detail leaves out the third line entirely, which is how the placeholder rows stay
        // two lines tall.
        if (detail != null) {
            Text(detail, color = color(colors.textMuted), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** 没有识别到 U 盘时的提示卡。 */
@Composable
fun UnknownDiskCard() {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(8.dp)
    // The border and padding are drawn on a clipped box with no background, so the hint sits on
    // the surrounding card's colour.
    Box(
        Modifier.fillMaxWidth().clip(shape).border(1.dp, color(colors.outlineVariant), shape).padding(12.dp),
    ) {
        Text(
            "未识别到 U 盘：未插入，或各挂载视图都读不到容量。",
            color = color(colors.textMuted),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** The card frame of the status card's parts. */
@Composable
private fun statusCard(content: @Composable () -> Unit) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(12.dp)
    // Every status part shares this frame: a clipped card background, a one-dp outline, 16 dp
    // padding and 8 dp between children.
    Column(
        Modifier.fillMaxWidth().clip(shape).background(color(colors.cardBackground), shape)
            .border(1.dp, color(colors.outlineVariant), shape).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        content()
    }
}

/**
 * Locale.US keeps a dot as the decimal mark whatever the device locale, so 45.67 shows as 45.7%.
 */
private fun percentText(value: Float): String = String.format(Locale.US, "%.1f%%", value)

/**
 * Two divisions by 1024 turn KB into GB, so 3145728 KB shows as 3.0 GB.
 */
private fun gbText(kb: Long): String = String.format(Locale.US, "%.1f GB", kb / 1024f / 1024f)

/**
 * 系统占用：CPU（核数、频率、负载）、内存、交换区、最热的温区与开机时长。health 为 null
 * （还没采样）或 cpuReady 为 false（只有一次采样，算不出区间）时 CPU 显示「—」。
 */
@Composable
fun UsageSection(health: SystemStats?, cpuReady: Boolean) {
    val colors = LocalAppColors.current
    // SystemStats.EMPTY stands in for a null health, so the memory, swap, thermal and uptime reads
    // below need no null checks. The CPU value still checks health itself.
    val stats = health ?: SystemStats.EMPTY
    statusCard {
        sectionHeader("系统占用", Icons.Filled.Memory)
        // A null cpu gives a dash, an empty bar and the muted colour instead of a level colour.
        val cpu = if (health != null && cpuReady) stats.cpuPercent else null
        // The frequency appears only when the current frequency is above 0, and the maximum is
        // added only when it is above 0 too. 1800 and 2400 give " · 1800 / 2400 MHz".
        val freq = if (stats.cpuFreqMhz > 0) {
            " · " + stats.cpuFreqMhz + (if (stats.cpuMaxFreqMhz > 0) " / " + stats.cpuMaxFreqMhz else "") + " MHz"
        } else {
            ""
        }
        // The bar fraction is the percentage over 100, and the colour uses the same 80 and 92
        // thresholds as the memory and swap rows.
        MetricRow(
            "CPU",
            if (cpu == null) "—" else percentText(cpu),
            (cpu ?: 0f) / 100f,
            if (cpu == null) colors.textMuted else levelColor(levelOf(cpu, 80f, 92f)),
            stats.cpuCount.toString() + " 核" + freq + " · 负载 " + String.format(Locale.US, "%.2f %.2f %.2f", stats.load1, stats.load5, stats.load15),
        )
        // The positive total guards the division. A total of 8388608 KB with 2097152 KB available
        // gives 6291456 KB used, 75.0 %, the success colour and "6.0 GB / 8.0 GB".
        if (stats.memTotalKb > 0) {
            val usedKb = stats.memTotalKb - stats.memAvailableKb
            val memPercent = usedKb * 100f / stats.memTotalKb
            MetricRow("内存", percentText(memPercent), memPercent / 100f, levelColor(levelOf(memPercent, 80f, 92f)), gbText(usedKb) + " / " + gbText(stats.memTotalKb))
        } else {
            MetricRow("内存", "—", 0f, colors.textMuted)
        }
        // Without swap, the row is left out entirely, while missing memory figures still show a
        // dashed row.
        if (stats.swapTotalKb > 0) {
            val usedKb = stats.swapTotalKb - stats.swapFreeKb
            val swapPercent = usedKb * 100f / stats.swapTotalKb
            MetricRow("交换区", percentText(swapPercent), swapPercent / 100f, levelColor(levelOf(swapPercent, 80f, 92f)), gbText(usedKb) + " / " + gbText(stats.swapTotalKb))
        }
        // The first thermal entry is the one labelled as the highest temperature. An empty list
        // gives null, and the temperature fact is skipped.
        val hottest = stats.thermal.firstOrNull() as ThermalReading?
        val uptimeMin = stats.uptimeMs / 60000L
        val facts = ArrayList<String>()
        if (hottest != null) facts.add("最高温度 " + String.format(Locale.US, "%.1f ℃", hottest.celsius) + "（" + hottest.name + "）")
        // Uptime is split into hours and minutes, so 125 minutes shows as 2 小时 5 分.
        if (stats.uptimeMs > 0) facts.add("已开机 " + (uptimeMin / 60) + " 小时 " + (uptimeMin % 60) + " 分")
        // The facts line is drawn only when at least one fact was collected.
        if (facts.isNotEmpty()) {
            Text(facts.joinToString(" · "), color = color(colors.textMuted), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** 存储：数据分区与可移动卷（内容是 StorageSection）；数据分区还没读到时数值显示「—」。 */
@Composable
fun ListContent(dataPartition: PartitionUsage?, externalVolumes: List<*>) {
    val colors = LocalAppColors.current
    statusCard {
        Column {
            // The flag is true only for a partition with a positive total. Otherwise the
            // placeholder partition is passed, and the false flag makes StorageSection show a dash
            // instead of its figures. The section is invoked with this Column's scope, the current
            // composer and no change bits.
            StorageSection(
                dataPartition != null && dataPartition.totalMb > 0,
                dataPartition ?: PartitionUsage(15, 0, 0),
                colors,
                externalVolumes,
            ).invoke(this, currentComposer, 0)
        }
    }
}
