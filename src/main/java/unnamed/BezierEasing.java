/*
 * Precomputes an easing curve as 101 samples at class load and answers queries by linear
 * interpolation between neighbouring samples. For each time i/100, the static block finds the
 * curve parameter by bisection and stores the curve value there; sample only reads the finished
 * table.
 */
package unnamed;

import androidx.compose.animation.AndroidFlingSpline;
import kotlin.ranges.RangesKt;

public abstract class BezierEasing {
    public static final float[] cubicTable = new float[101];

    static {
        float[] inverseTable = new float[101];
        float low = 0.0F;
        // low is not reset per step: x rises with its parameter, so the parameter found for one t
        // is a valid lower bound for the next search.
        float low2 = 0.0F;

        for (int i = 0; i < 100; i++) {
            float t = i / 100.0F;

            // 1. 二分查找使曲线横坐标等于 t 的参数，记录对应的位置值
            float high = 1.0F;
            float mid;
            float invT;
            float coef;
            float cube;
            while (true) {
                // Bisects until x(mid) = 3·mid·(1−mid)·(0.35·mid + 0.175·(1−mid)) + mid³ is within
                // 1e-5 of t.
                mid = (high - low) / 2.0F + low;
                invT = 1.0F - mid;
                coef = mid * 3.0F * invT;
                cube = mid * mid * mid;
                float x = (mid * 0.35000002F + invT * 0.175F) * coef + cube;
                if (Math.abs(x - t) < 1e-05) {
                    break;
                }
                if (x > t) {
                    high = mid;
                    continue;
                }
                low = mid;
            }
            // Stores the value polynomial at that same parameter, whose inner coefficients are 0.5
            // and 1.
            cubicTable[i] = (invT * 0.5F + mid) * coef + cube;

            // 2. 反向查找：使位置值等于 t 的参数，记录对应的横坐标
            float high2 = 1.0F;
            float mid2;
            float invT2;
            float coef2;
            float cube2;
            while (true) {
                mid2 = (high2 - low2) / 2.0F + low2;
                invT2 = 1.0F - mid2;
                coef2 = mid2 * 3.0F * invT2;
                cube2 = mid2 * mid2 * mid2;
                float y = (invT2 * 0.5F + mid2) * coef2 + cube2;
                if (Math.abs(y - t) < 1e-05) {
                    break;
                }
                if (y > t) {
                    high2 = mid2;
                    continue;
                }
                low2 = mid2;
            }
            inverseTable[i] = (mid2 * 0.35000002F + invT2 * 0.175F) * coef2 + cube2;
        }

        inverseTable[100] = 1.0F;
        cubicTable[100] = 1.0F;
    }

    /**
     * 对归一化时间t进行采样，返回缓动值和斜率。
     * @param t 0~1的归一化时间
     * @return EasingResult(value, derivative)
     */
    public static AndroidFlingSpline.FlingResult sample(float t) {
        float derivative = 0.0f;
        float value = 1.0f;
        t = RangesKt.coerceIn(t, 0.0f, 1.0f);

        // i = floor(100t) picks the segment: for t = 0.257, i = 25, the slope is (table[26] −
        // table[25]) / 0.01 and the value is table[25] + 0.007 × slope; only t = 1 gives i = 100,
        // keeping value 1 and slope 0.
        int i = (int)(100 * t);
        if (i < 100) {
            float leftT = i / 100f;
            float rightT = (i + 1) / 100f;
            float leftV = cubicTable[i];
            float rightV = cubicTable[i + 1];
            derivative = (rightV - leftV) / (rightT - leftT);
            value = leftV + (t - leftT) * derivative;
        }
        return new AndroidFlingSpline.FlingResult(value, derivative);
    }
}
