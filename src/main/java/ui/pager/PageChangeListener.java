/*
 * Callbacks for page scroll progress, page selection and scroll state changes.
 */
package ui.pager;

public interface PageChangeListener {
    void onPageScrolled(int position, float offset, int offsetPixels);
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
}
