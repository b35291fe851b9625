/*
 * A zero-size ViewGroup that holds one PaneView child and records it in both items and entries. It
 * never lays out its children and never passes layout requests upward.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

/** 不参与布局和测量、尺寸为 0 的 ViewGroup，创建时附带一个 PaneView 子 View */
public final class HiddenViewGroup extends ViewGroup {
    public final ArrayList items = new ArrayList();
    public final ArrayList entries = new ArrayList();
    public final MultiServiceHolder pool = new MultiServiceHolder((byte)23);
    public int selectedIndex;
    public final byte cornerLevel;

    public HiddenViewGroup(Context context) {
        super(context);
        this.cornerLevel = (byte)5;
        // Children of a 0x0 group would otherwise be clipped away entirely. Turning clipping off
        // lets them draw outside its bounds.
        this.setClipChildren(false);
        PaneView paneProvider = new PaneView(context);
        this.addView(paneProvider);
        this.items.add(paneProvider);
        this.entries.add(paneProvider);
        this.selectedIndex = 1;
        this.setTag(0x7F05003C, Boolean.TRUE);
    }

    /**
     * Left empty, so changes inside this group never ask its parents for a new layout pass.
     */
    @Override public final void requestLayout() {
    }

    @Override public final void onLayout(boolean bl, int n, int n2, int n3, int n4) {
    }

    @Override public final void onMeasure(int n, int n2) {
        this.setMeasuredDimension(0, 0);
    }
}
