/*
 * Routes the compat node-info callback to an overload that takes a NodeInfoWrapper, which
 * subclasses override.
 */
package accessibility;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import accessibility.node.NodeInfoWrapper;

/**
 * AccessibilityDelegateCompat whose node info comes wrapped, with the platform's default delegate.
 */
public class AccessibilityDelegateBase extends AccessibilityDelegateCompat {

    public final View.AccessibilityDelegate defaultDelegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Wraps the same platform node each time, so changes made through the wrapper reach the
        // node the caller passed.
        onInitializeAccessibilityNodeInfo(host, new NodeInfoWrapper(info.unwrap()));
    }
}
