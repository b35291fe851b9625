/*
 * Exposes ViewParent.getParent as a Transformer through the shared INSTANCE, passing that method's
 * arity, owner, name and signature to r51.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.ViewParent;

public final class ViewParentGetParentRef extends FunctionReferenceImpl implements Transformer {
    public static final ViewParentGetParentRef INSTANCE = new ViewParentGetParentRef(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);
    @Override
    public final Object transform(Object o) {
        // Input that is not a ViewParent fails here with ClassCastException.
        ViewParent p1 = (ViewParent) o;
        return p1.getParent();
    }

    public ViewParentGetParentRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
