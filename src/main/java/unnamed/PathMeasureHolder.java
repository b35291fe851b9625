/*
 * Wraps a PathMeasure so that a stretch of the measured path, given as distances along it, can be
 * copied into the Path held by a Path2.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final PathMeasure pathMeasure;

    public PathMeasureHolder(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    /** 将 [f, f2] 区间的路径片段写入 path2（起点移到片段开头）。 */
    public final void copySegment(float f, float f2, AndroidPath path2) {
        Path path2Path = path2.getInternalPath();
        pathMeasure.getSegment(f, f2, path2Path, true);
    }
}
