package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Adapts the platform AccessibilityNodeProvider to a Wrapper: each callback forwards to the
 * wrapper and unwraps the node info from the AccessibilityHolder it returns.
 */
public final class NodeProviderBridge extends AccessibilityNodeProvider {
    public final Wrapper delegate;

    public NodeProviderBridge(Wrapper owner) {
        delegate = owner;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityHolder fragment = delegate.getFragment(virtualViewId);
        if (fragment == null) {
            // Returning null tells the framework that no node exists for this id.
            return null;
        }
        return fragment.nodeInfo;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int infoType) {
        // Text search always returns null, so this provider finds no nodes by text.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focusSide) {
        // The int the framework passes is handed to getFragmentAt, and a missing fragment means no
        // focused node.
        AccessibilityHolder fragment = delegate.getFragmentAt(focusSide);
        if (fragment == null) {
            return null;
        }
        return fragment.nodeInfo;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle bundle) {
        return delegate.onTransact(virtualViewId, action, bundle);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // The platform's info is wrapped in a new holder for the delegate; nothing is returned, so
        // extra data reaches the framework only through that holder.
        AccessibilityHolder holder = new AccessibilityHolder(info);
        delegate.onMessage(virtualViewId, holder, extraDataKey, arguments);
    }
}
