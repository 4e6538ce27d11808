package ui.pager;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The pages of a PagerView.
 */
public abstract class PageAdapter extends PagerAdapter {
}
