package ui.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that keeps its adapter and current page in fields its delegates read.
 */
public class PagerView extends ViewPager {

    public PageAdapter adapter;
    public int currentItem;

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the field in step with swipes and with setCurrentItem calls.
                currentItem = position;
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Any PagerAdapter that is not a PageAdapter leaves this field null.
        this.adapter = adapter instanceof PageAdapter ? (PageAdapter) adapter : null;
        // Read after super.setAdapter so the field reflects the page the new adapter starts on.
        this.currentItem = getCurrentItem();
    }

    // The pager has already laid out the changed pages through its own observer.
    public void dataSetChanged() {
        // Only the current page needs refreshing here.
        this.currentItem = getCurrentItem();
    }
}
