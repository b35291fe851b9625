/*
 * The 存储状态 section's help button: a seven-point sheet on the storage location, the storage
 * limit and its tiers, the 1 GB reserve of the internal storage and the speed test. Moved verbatim
 * out of ActionHandler case 23.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class StorageStatusHelp implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
                Composer composer16 = (Composer) obj;
                int changed16 = (Integer) obj2;
                Composer composerImpl16 = (Composer) composer16;
                if (!composerImpl16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    composerImpl16.skipToGroupEnd();
                } else {
                    // Seven-line help sheet with the same call shape as tags 0 and 1.
                    ComposeRenderKt.renderHelp(null, "存储状态说明", CollectionsKt.listOf(new String[]{"「存储位置」决定新片段写入内置存储还是 U 盘；U 盘不可用时自动回退到内置存储。", "「存储上限」是行车记录可占用的总空间，达到上限后按未锁定、最旧优先自动覆盖。", "先算出存储总容量，再取其中 90% 作为最多可用空间（给系统、日志与文件系统留余量），最后均分成 15 个挡位供选择。", "把上限缩到已用空间以下时，会先询问是否删除最旧的未锁定片段；取消则保持原上限。", "内置存储始终保留至少 1 GB 可用空间：上限设得再大也不会占满系统分区。", "「读写测试」在录制前测量该位置的写入与读取速度；上次结果保存在测试弹窗里，录制过程中不可测试。", "切换存储位置不会搬动已有片段，旧片段仍可在下方列表回放。"}), null, 0.0f, null, composerImpl16, 48, 57);
                }
                return unit;
    }
}
