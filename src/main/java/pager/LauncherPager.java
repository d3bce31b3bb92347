/*
 * Lets a ViewPager's page turns run slower or faster by swapping in a different scroller. It uses
 * reflection to replace the pager's private scroller with a DurationScroller, which scales every
 * duration it is given. setTransformer attaches the effect being previewed. The factor applies
 * only to turns that start after setScrollDurationFactor is called.
 */
package pager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import app.actions.ItemAction;

/**
 * The small pager of the page-effect settings that plays the chosen effect: its page turns can be
 * slowed down so the effect can be seen.
 */
public class LauncherPager extends ViewPager {
    private DurationScroller scroller;

    public LauncherPager(Context context) {
        super(context);
    }

    /**
     * Each page turn lasts factor times as long as the pager's own.
     */
    public void setScrollDurationFactor(double factor) {
        // The reflective swap happens only once; later calls just change the factor on the
        // scroller already installed.
        if (scroller == null) {
            try {
                Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
                scrollerField.setAccessible(true);
                // The pager's own static interpolator is reused, so only the timing changes, not
                // the easing curve.
                Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
                interpolatorField.setAccessible(true);
                scroller = new DurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
                scrollerField.set(this, scroller);
            } catch (ReflectiveOperationException e) {
                return;
            }
        }
        scroller.factor = factor;
    }

    public void setTransformer(ItemAction transformer) {
        // Passing false keeps the normal drawing order of the pages.
        setPageTransformer(false, transformer);
    }

    private static final class DurationScroller extends Scroller {
        double factor = 1;

        DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The pager's duration is multiplied before the scroll starts and then truncated. For
            // example, 250 ms with a factor of 2 becomes 500 ms, and with a factor of 0.3 it
            // becomes 75 ms.
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
