/*
 * Walks a view tree but looks only at views registered as keys in viewTags. For a registered
 * ViewGroup it recurses into the children, last child first. For a registered view whose
 * R.id.view_tag_key tag holds a non-empty list, it calls ViewTagListeners.dispatch(). Every path
 * returns null, so the walk's effect lies in those dispatch calls.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewHighlighter {
    public static final ArrayList registry = new ArrayList();
    public WeakHashMap viewTags;
    public SparseArray viewTagMap;
    public WeakReference hostRef;

    public final View findHighlightedView(View view) {
        WeakHashMap weakHashMap = this.viewTags;
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i = childCount - 1; i >= 0; i--) {
                    View findHighlightedView = findHighlightedView(viewGroup.getChildAt(i));
                    if (findHighlightedView != null) {
                        return findHighlightedView;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) view.getTag(R.id.view_tag_key);
            if (arrayList != null) {
                int lastIndex = arrayList.size() - 1;
                if (lastIndex >= 0) {
                    // getClass on the last entry throws NullPointerException if that entry is
                    // null.
                    arrayList.get(lastIndex).getClass();
                    ViewTagListeners.dispatch();
                }
            }
        }
        return null;
    }
}
