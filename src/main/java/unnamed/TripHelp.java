/*
 * The help buttons of the trip page's sections (ActionHandler tags 6 to 9): how the driving score
 * is computed (6), how the driving-profile radar reads (7), how the speed distribution is counted
 * (8) and how the trend curves are sampled (9). Invoked as a composable lambda with a composer and
 * a change mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TripHelp implements Function2 {
    public final byte tag;

    public TripHelp(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                Composer composerImpl7 = (Composer) composer7;
                if (!composerImpl7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    composerImpl7.skipToGroupEnd();
                } else {
                    // Here the first argument carries the body text and the second the title. Tags
                    // 0 and 1 instead leave the first argument null and pass a line list third.
                    ComposeRenderKt.renderHelp("驾驶评分 = 平稳 50% + 制动 30% + 回收 20%（缺项按剩余权重归一）。平稳看每 10 km 的急加速/急减速次数，制动看踩刹车的采样占比，回收看动能回收时长占比。里程不足 1 km、或采样点太少（只剩行程汇总）时不给评分。", "驾驶评分怎么算", null, null, 0.0f, null, composerImpl7, 54, 60);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int changed8 = (Integer) obj2;
                Composer composerImpl8 = (Composer) composer8;
                if (!composerImpl8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    composerImpl8.skipToGroupEnd();
                } else {
                    ComposeRenderKt.renderHelp("半径 = 平均 ÷ 最高：越靠外，说明这一项从头到尾越平稳；轴旁直接写着平均与最高原值。下面的「其余读数」补上电压、电流、峰值功率与 SOC 变化，与雷达图不重复。", "驾驶画像口径", null, null, 0.0f, null, composerImpl8, 48, 60);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                Composer composerImpl9 = (Composer) composer9;
                if (!composerImpl9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    composerImpl9.skipToGroupEnd();
                } else {
                    ComposeRenderKt.renderHelp("按 20 km/h 一档统计车速采样点占全程的比例；0-20 段包含等红灯与停车的时间，所以走走停停的市区行程这一档会明显偏高。", "速度分布口径", null, null, 0.0f, null, composerImpl9, 54, 60);
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = (Integer) obj2;
                Composer composerImpl10 = (Composer) composer10;
                if (!composerImpl10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    composerImpl10.skipToGroupEnd();
                } else {
                    // Only the fourth argument is set, with no title. It is a body using **
                    // emphasis, "- " list items and blank-line paragraph breaks.
                    ComposeRenderKt.renderHelp(null, null, null, "曲线来自这一趟的 **0.5 秒采样**；读不到的信号**断开**而不是补 0。\n\n- **电流**按车辆总线口径：正 = 充电，负 = 放电；\n- **功率**正 = 驱动，负 = 动能回收；\n- 点图上任意位置可查看那一刻的读数，拖底部滑块放大 / 平移；\n- 合并行程里，服务区停留那段是曲线上的**空档**（不是数据丢失）；\n- 里程只有几百米的那一趟（例如停车挪车），车速、功率、踏板都接近 0，曲线接近直线属正常，想看起伏请换一趟有实际行驶的行程。", 0.0f, null, composerImpl10, 0, 55);
                }
                return unit;
            default:
                return unit;
        }
    }
}
