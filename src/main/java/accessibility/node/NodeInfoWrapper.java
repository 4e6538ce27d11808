package accessibility.node;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * AccessibilityNodeInfoCompat with the platform node it wraps.
 */
public final class NodeInfoWrapper extends AccessibilityNodeInfoCompat {

    public final AccessibilityNodeInfo nodeInfo;

    /**
     * The suppression covers the deprecated superclass constructor this call resolves to.
     */
    @SuppressWarnings("deprecation")
    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        super(info);
        // The platform node stays reachable directly, beside the compat view of it.
        this.nodeInfo = info;
    }
}
