/*
 * Responds to page changes of the font settings ViewPager. On each selection it refreshes the
 * adapter and rebuilds both tab views as TabIconView frames, one holding a font-type icon and the
 * other a font-size icon. It then highlights the selected tab's icon and asks the FontSettingsPage
 * to add the matching header.
 */
package app.settings.ui;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lw.striplauncher.R;

import app.paint.ColorUtil;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FontTabListener implements ViewPager.OnPageChangeListener {

    public final ViewPager pager;
    public final TabLayout tabStrip;
    public final FontSettingsPage page;
    public final int padding;

    public FontTabListener(FontSettingsPage page, ViewPager pager, TabLayout tabStrip, int padding) {
        this.page = page;
        this.pager = pager;
        this.tabStrip = tabStrip;
        this.padding = padding;
    }

    /**
     * Scroll progress and scroll state are ignored; only the settled selection updates the tabs.
     */
    @Override
    public final void onPageScrolled(int position, float arg0, int arg1) {
        
    }

    /**
     * getTabAt returns null for an index with no tab, so the TabLayout needs at least two tabs or
     * setCustomView throws NullPointerException. Fresh views are built on every call and replace
     * the previous custom views.
     */
    @Override
    public final void onPageSelected(int position) {

        // Tell the pager and all registered observers that the pages changed
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }

        TabIconView tabIconView1 = new TabIconView(page.context, page.fontName, 0);
        // A ViewGroup skips its own onDraw until it has a background, so even a transparent one is
        // needed for TabIconView's frame to be painted.
        tabIconView1.setBackgroundColor(Color.TRANSPARENT);
        TabLayout.Tab tab1 = this.tabStrip.getTabAt(0);
        tab1.setCustomView(tabIconView1);

        ImageView imgView1 = new ImageView(page.context);
        imgView1.setImageResource(R.drawable.ic_font_type);
        // The icon is screenWidth wide and screenHeight / 8 tall (250 px for a 2000 px screen),
        // with padding added below it.
        imgView1.setLayoutParams(new LinearLayout.LayoutParams(
                page.screenWidth, page.screenHeight / 8
        ));
        imgView1.setPadding(0, 0, 0, padding);
        tabIconView1.addView(imgView1);

        TabIconView tabIconView2 = new TabIconView(page.context, page.fontName, 0);
        tabIconView2.setBackgroundColor(Color.TRANSPARENT);
        TabLayout.Tab tab2 = this.tabStrip.getTabAt(1);
        tab2.setCustomView(tabIconView2);
        ImageView imgView2 = new ImageView(this.page.context);

        imgView2.setImageResource(R.drawable.ic_font_size);
        imgView2.setLayoutParams(new LinearLayout.LayoutParams(
                page.screenWidth, page.screenHeight / 8
        ));
        imgView2.setPadding(0, 0, 0, padding);
        tabIconView2.addView(imgView2);

        // Both icons start white, and only the selected one is then tinted from page.fontName.
        // Positions other than 0 and 1 fall through to the empty default, leaving both icons white
        // and adding no header.
        imgView1.setColorFilter(Color.parseColor("#ffffff"));
        imgView2.setColorFilter(Color.parseColor("#ffffff"));

        switch(position) {
            case 0: {
                ColorUtil.applyTintFromHex(new StringBuilder("#"), page.fontName, imgView1);
                page.addHeader(page.context.getResources().getString(R.string.font_type));
                break;
            }

            case 1: {
                ColorUtil.applyTintFromHex(new StringBuilder("#"), page.fontName, imgView2);
                page.addHeader(page.context.getResources().getString(R.string.font_size));
                break;
            }

            default: {
                
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {
        
    }

}
