package app.actions;

import androidx.viewpager.widget.ViewPager;

/**
 * A home-pager transition effect, as set on the pager through setTask.
 */
public interface ItemAction extends ViewPager.PageTransformer {
}
