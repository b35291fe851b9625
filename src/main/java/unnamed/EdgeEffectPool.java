/*
 * Lazily builds and caches EdgeEffect objects per edge, all tinted with one color and sized from a
 * packed size value. Below API 31 a LegacyEdgeEffect is created, and from API 31 up
 * ViewCompatHelper creates the effect. Each getter creates its effect on first use and reuses it
 * afterwards. Size is applied only at creation, so later changes to size do not resize cached
 * effects.
 */
package unnamed;

import androidx.compose.foundation.EdgeEffectCompat;
import androidx.compose.foundation.gestures.Orientation;
import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

/* EdgeEffect 池：按方向懒创建并缓存 EdgeEffect */
public final class EdgeEffectPool {

    public final Context context;
    public final int color;
    public EdgeEffect topEdge;
    public EdgeEffect leftEdge;
    public EdgeEffect rightEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect startEdge;
    public EdgeEffect endEdge;
    public EdgeEffect cornerEdge;
    public EdgeEffect cornerEdgeAlt;
    public long size;

    /**
     * True only for a non-null effect that has not finished.
     */
    public static boolean isActive(EdgeEffect edge) {
        if (edge == null) return false;
        return !edge.isFinished();
    }

    public static boolean isPulling(EdgeEffect edge) {
        if (edge == null) return false;
        // Before API 31 the distance is taken as 0, so the method always returns false there.
        float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.INSTANCE.getDistanceCompat(edge) : 0f;
        return distance != 0f;
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect edgeEffect;
        if (Build.VERSION.SDK_INT < 31) {
            edgeEffect = EdgeEffectCompat.INSTANCE.create(context);
        } else {
            edgeEffect = EdgeEffectCompat.INSTANCE.create(context);
        }

        edgeEffect.setColor(color);
        // Size is applied only when it is nonzero. For example, size = (300L << 32) | 200 gives
        // width 300 and height 200; a Vertical effect gets setSize(300, 200), and any other
        // orientation gets setSize(200, 300).
        if (size != 0L) {
            // size 打包为 long：高 32 位为宽，低 32 位为高；水平方向时宽高互换
            long size = this.size;
            int width = (int)(size >> 32);
            int height = (int)(size & 4294967295L);
            Orientation vertical2 = Orientation.Vertical;
            if (orientation == vertical2) {
                edgeEffect.setSize(width, height);
            } else {
                edgeEffect.setSize(height, width);
            }
        }

        return edgeEffect;
    }

    public final EdgeEffect getEndEdge() {
        EdgeEffect edge = endEdge;
        if (edge == null) {
            // Start and end edges are created as Horizontal and top and bottom as Vertical, which
            // decides whether width and height are swapped.
            edge = createEdgeEffect(Orientation.Horizontal);
            endEdge = edge;
        }
        return edge;
    }

    public final EdgeEffect getTopEdge() {
        EdgeEffect edge = topEdge;
        if (edge == null) {
            edge = createEdgeEffect(Orientation.Vertical);
            topEdge = edge;
        }
        return edge;
    }

    public final EdgeEffect getBottomEdge() {
        EdgeEffect edge = bottomEdge;
        if (edge == null) {
            edge = createEdgeEffect(Orientation.Vertical);
            bottomEdge = edge;
        }
        return edge;
    }

    public final EdgeEffect getStartEdge() {
        EdgeEffect edge = startEdge;
        if (edge == null) {
            edge = createEdgeEffect(Orientation.Horizontal);
            startEdge = edge;
        }
        return edge;
    }

    public EdgeEffectPool(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }
}
