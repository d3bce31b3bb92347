/*
 * A ViewPager adapter with exactly two pages, built once in the constructor from PreviewFactory(0)
 * and PreviewFactory(1) and then reused. instantiateItem attaches the cached page to the pager and
 * destroyItem detaches it. Returning -2 (POSITION_NONE) from getItemPosition makes the pager drop
 * and re-instantiate every page on notifyDataSetChanged. Both constructors build the same pages,
 * and the two modes behave the same in every method.
 */
package app.ui.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.paging.PreviewFactory;

import androidx.viewpager.widget.PagerAdapter;

public final class PanelPagerAdapter extends PagerAdapter {
    public final int mode;
    /**
     * Holds the two page views, indexed by pager position, so get throws for any position outside
     * 0..1.
     */
    public final ArrayList views;

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        switch (this.mode) {
            case 0:
                // Each page is returned as its own key object, so an identity check matches it.
                return view == object;
            default:
                return view == object;
        }
    }

    public PanelPagerAdapter() {
        super();
        this.mode = 0;
        ArrayList arrayList = new ArrayList();
        this.views = arrayList;
        arrayList.clear();
        arrayList.add((RelativeLayout) new PreviewFactory(0).createView());
        arrayList.add((RelativeLayout) new PreviewFactory(1).createView());
    }

    @Override
    public final int getCount() {
        // Fixed to match the two views built in each constructor.
        return 2;
    }

    @Override
    public final int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ArrayList arrayList = this.views;
        switch (this.mode) {
            case 0:
                RelativeLayout relativeLayout = (RelativeLayout) arrayList.get(position);
                // A page is added back on each instantiate, and it is removed in destroyItem, so it never
                // has two parents.
                container.addView(relativeLayout);
                return relativeLayout;
            default:
                RelativeLayout relativeLayout2 = (RelativeLayout) arrayList.get(position);
                container.addView(relativeLayout2);
                return relativeLayout2;
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        switch (this.mode) {
            case 0:
                container.removeView((View) object);
                break;
            default:
                container.removeView((View) object);
                break;
        }
    }

    /**
     * Sets mode 1 and builds the same two pages as the no-argument constructor.
     */
    public PanelPagerAdapter(int type) {
        super();
        this.mode = 1;
        ArrayList arrayList = new ArrayList();
        this.views = arrayList;
        arrayList.clear();
        arrayList.add((RelativeLayout) new PreviewFactory(0).createView());
        arrayList.add((RelativeLayout) new PreviewFactory(1).createView());
    }
}
