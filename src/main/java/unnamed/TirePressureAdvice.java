/*
 * Builds a markdown advice text once, at class load, with thresholds for tire pressure, four-wheel
 * spread and tire temperature. The rows are normal, check soon and stop now, and every bar figure
 * is formatted to one decimal place.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public abstract class TirePressureAdvice {
   public static final String ADVICE_TEXT;

   static {
      String normalRow = "| 正常 | " + formatBar(2.0F) + " ~ " + formatBar(3.0F) + " bar | ≤ 0.2 bar | 20 ~ 70℃ | 无需处理 |";
      String checkLow = formatBar(2.0F);
      String checkHigh = formatBar(3.0F);
      String checkSpread = formatBar(0.3F);
      String checkRow = new StringBuilder("| 尽快检查 | 低于 ").append(checkLow).append(" / 高于 ").append(checkHigh).append(" bar | 超过 ").append(checkSpread).append(" bar | 80℃ 及以上 | 找时间测一下胎压 |").toString();
      String stopLow = formatBar(1.6F);
      String stopHigh = formatBar(3.3F);
      String stopSpread = formatBar(0.5F);
      ADVICE_TEXT = "四轮压差 = 最高胎压 − 最低胎压；读数刚到阈值即按该档提示。\n\n| 状态 | 胎压 | 四轮压差 | 胎温 | 怎么处理 |\n| --- | --- | --- | --- | --- |\n"
         + normalRow + "\n" + checkRow + "\n"
         + new StringBuilder("| 立即停车 | 低于 ").append(stopLow).append(" / 高于 ").append(stopHigh).append(" bar | 超过 ").append(stopSpread).append(" bar | 超过 85℃ | 减速靠边，停车检查 |").toString()
         + "\n\n官方推荐胎压约 **2.5 bar**，四轮压差 ≤ 0.2 bar、胎温 20~70℃ 为最优状态。\n\n顶栏通知按 **胎压 / 四轮压差 / 胎温** 三类分别提示；“忽略”只对本次用车有效，7 天内不再显示可选。";
   }

   public static final String formatBar(float value) {
      // Uses Locale.CHINA with "%.1f", so 2.0F prints as "2.0" and 0.3F as "0.3".
      return String.format(Locale.CHINA, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
   }
}
