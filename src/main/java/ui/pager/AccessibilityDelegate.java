/*
 * Adds accessibility details to several widgets from one class: the int type chosen at
 * construction picks which target it serves and how target is cast. Type 0 serves a PagerView,
 * reporting scrollability, page indices and scroll actions, and performs those actions by moving
 * currentItem. Type 1 places a MaterialButtonToggleGroup child in a one-row collection, type 2
 * mirrors a CheckableImageButton's checked state, type 3 mirrors a NavigationMenuItemView item's
 * checkability, and any other type sets a hint text. Every path first lets the base class or its
 * defaultDelegate fill in the standard data, then overrides fields.
 */
package ui.pager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.AccessibilityDelegateBase;
import accessibility.node.NodeInfoWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityDelegate extends AccessibilityDelegateBase {

    /**
     * Selects the target's class and behaviour: 0 PagerView, 1 MaterialButtonToggleGroup, 2
     * CheckableImageButton, 3 NavigationMenuItemView, and anything else the default branch's
     * target.
     */
    public final int type;
    public final Object target;

    public AccessibilityDelegate(Object obj, int type) {
        super();
        this.type = type;
        this.target = obj;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch(this.type){
            case 0:{
                super.onInitializeAccessibilityEvent(host, event);
                event.setClassName(PagerView.class.getName());
                PagerView that = (PagerView)this.target;
                PageAdapter adapter = that.adapter;
                // Scrollable needs an adapter with at least two pages, so a null adapter or a
                // single page gives false.
                boolean scrollable = adapter != null && adapter.getCount() > 1;
                event.setScrollable(scrollable);
                // Only scroll events carry position data: the item count is the page count, and
                // the from and to indices are both the current page. For example, currentItem 2 of
                // 5 pages gives count 5, from 2 and to 2.
                if(event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                    adapter = that.adapter;
                    if(adapter != null) {
                        event.setItemCount(adapter.getCount());
                        event.setFromIndex(that.currentItem);
                        event.setToIndex(that.currentItem);
                    }
                }
                break;
            }
            // Events only mirror the checked state; checkability is reported in the node info
            // instead.
            case 2:{
                super.onInitializeAccessibilityEvent(host, event);
                final CheckableImageButton that = (CheckableImageButton)this.target;
                event.setChecked(that.isChecked());
                break;
            }

            default:{
                super.onInitializeAccessibilityEvent(host, event);
                break;
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        switch(this.type){
            case 0:{
                // The defaultDelegate fills the raw node info first, so the standard data is in
                // place before the pager overrides the class name and scrollability.
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.setClassName(PagerView.class.getName());
                PagerView that = (PagerView)this.target;
                PageAdapter adapter = that.adapter;
                info.setScrollable(adapter != null && adapter.getCount() > 1);
                // Direction 1 is forward and -1 is backward; each scroll action is offered only
                // when the pager reports it can move that way.
                if(that.canScrollHorizontally(1)) {
                    info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                }

                if(that.canScrollHorizontally(-1)) {
                    info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
                }
                return;
            }
            case 1: {
                final View.AccessibilityDelegate superDelegate = this.defaultDelegate;
                final AccessibilityNodeInfo native_info = info.nodeInfo;
                superDelegate.onInitializeAccessibilityNodeInfo(host, native_info);

                // col0 counts the visible MaterialButton children before host, giving host's
                // column in a one-row collection. For example, children button, GONE button, host
                // yields column 1.
                int col = 0;
                final MaterialButtonToggleGroup that = (MaterialButtonToggleGroup)this.target;
                that.getClass();
                int col0;
                if ((host instanceof MaterialButton)) {
                    col0 = 0;
                    for (col = 0; col < that.getChildCount(); col++) {
                        View view = that.getChildAt(col);
                        if (view == host) {
                            // The item sits in row 0 with row and column span 1, is not a heading,
                            // and is selected when the button is checked.
                            native_info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                    0,
                                    1,
                                    col0,
                                    1,
                                    false,
                                    ((MaterialButton) host).isChecked()));
                            return;
                        }
                        if ((that.getChildAt(col) instanceof MaterialButton)
                                && that.getChildAt(col).getVisibility() != View.GONE) {
                            col0++;
                        }
                    }

                }
                // not a button of this group
                col0 = -1;

                native_info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                        0,
                        1,
                        col0,
                        1,
                        false,
                        ((MaterialButton) host).isChecked()));
                return;
            }
            case 2:{
                final AccessibilityNodeInfo accessibilityNodeInfo = info.nodeInfo;
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                final CheckableImageButton checkableImageButton = (CheckableImageButton)this.target;
                // Both flags are copied from the button each time the node info is built.
                accessibilityNodeInfo.setCheckable(checkableImageButton.isCheckable());
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                return;
            }
            case 3:{
                final AccessibilityNodeInfo accessibilityNodeInfo = info.nodeInfo;
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                final NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) this.target;
                // Checkability comes from the menu item data rather than from the view itself.
                accessibilityNodeInfo.setCheckable(navigationMenuItemView.getItemData().isCheckable());
                return;
            }
            default:{
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                final com.google.android.material.datepicker.k_2 calendar = (com.google.android.material.datepicker.k_2) this.target;
                // One of two string resources is chosen as the hint, depending on whether the
                // target's i0 reports VISIBLE.
                info.setHintText(calendar.i0.getVisibility() == View.VISIBLE
                        ? calendar.J().getResources().getString(2131951811)
                        : calendar.J().getResources().getString(2131951809));
                return;
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(final View host, final int action, final Bundle bundle) {
        // Only the pager type handles actions itself; all other types defer to the base.
        switch(this.type){
            case 0:{
                // The base gets the first chance, and the pager tries scrolling only when the base
                // declines.
                if (super.performAccessibilityAction(host, action, bundle)) {
                    return true;
                }
                final PagerView that = (PagerView) this.target;
                // Forward moves to currentItem + 1 and backward to currentItem - 1, each only when
                // the pager can scroll that way. Otherwise, or for any other action, the method
                // returns false.
                if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
                    if (that.canScrollHorizontally(1)) {
                        that.setCurrentItem(that.currentItem + 1);
                        return true;
                    }
                } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD && that.canScrollHorizontally(-1)) {
                    that.setCurrentItem(that.currentItem - 1);
                    return true;
                }
                return false;
            }
            default:{
                return super.performAccessibilityAction(host, action, bundle);
            }
        }
    }

}
