/*
 * Restyles a two-tab TabLayout each time its ViewPager lands on a page. onPageSelected notifies
 * the pager's adapter and rebuilds both tab custom views as TabIconView wrappers holding a
 * font-type or font-size icon. It then resets both icons to white, tints the selected one with the
 * page's fontName color and adds the matching header. The scroll callbacks do nothing.
 */
package app.fontsettings;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.util.Objects;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.paint.ColorUtil;
import app.settings.ui.FontSettingsPage;
import app.settings.ui.TabIconView;

public final class FontTabListener implements ViewPager.OnPageChangeListener {
    public final FontSettingsPage settingsPanel;
    public final ViewPager tabPager;
    public final TabLayout tabProvider;

    public FontTabListener(FontSettingsPage settingsActivity, ViewPager viewPager, TabLayout tabLayout) {
        this.settingsPanel = settingsActivity;
        this.tabPager = viewPager;
        this.tabProvider = tabLayout;
    }

    @Override
    public final void onPageScrollStateChanged(int n) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Tells the adapter that the data changed, so the pager refreshes its pages.
        if (this.tabPager.getAdapter() != null) {
            this.tabPager.getAdapter().notifyDataSetChanged();
        }
        FontSettingsPage settingsActivity = this.settingsPanel;
        Launcher launcher = settingsActivity.context;
        // New tab views are created on every selection and replace whatever custom views the tabs
        // held before.
        final TabIconView textTab = new TabIconView(launcher, settingsActivity.fontName, 1);
        textTab.setBackgroundColor(Color.TRANSPARENT);
        // getTabAt returns null when the layout has fewer tabs, and requireNonNull then throws
        // NullPointerException, so the layout needs at least two tabs.
        TabLayout.Tab tab0 = this.tabProvider.getTabAt(0);
        Objects.requireNonNull(tab0); // checks null
        tab0.setCustomView(textTab);

        // font type tab
        ImageView textIcon = new ImageView(this.settingsPanel.context);
        textIcon.setImageResource(R.drawable.ic_font_type);
        // Each icon is the screen width wide and an eighth of the screen tall, 250 px on a 2000 px
        // screen.
        textIcon.setLayoutParams(new LinearLayout.LayoutParams(this.settingsPanel.screenWidth, this.settingsPanel.screenHeight / 8));
        textTab.addView(textIcon);

        // font size tab
        TabIconView sizeTab = new TabIconView(settingsActivity.context, this.settingsPanel.fontName, 1);
        sizeTab.setBackgroundColor(Color.TRANSPARENT);
        TabLayout.Tab tab1 = this.tabProvider.getTabAt(1);
        Objects.requireNonNull(tab1);
        tab1.setCustomView(sizeTab);
        ImageView sizeIcon = new ImageView(this.settingsPanel.context);
        sizeIcon.setImageResource(R.drawable.ic_font_size);
        sizeIcon.setLayoutParams(new LinearLayout.LayoutParams(this.settingsPanel.screenWidth, this.settingsPanel.screenHeight / 8));
        sizeTab.addView(sizeIcon);

        // Handle tab selection styling
        textIcon.setColorFilter(Color.parseColor("#ffffff"));
        // Both icons start white so that only the selected one ends up tinted below.
        sizeIcon.setColorFilter(Color.parseColor("#ffffff"));
        // Only positions 0 and 1 are handled; any other position leaves both icons white and adds
        // no header.
        switch (position) {
            case 0x0:
                ColorUtil.applyTint(new StringBuilder("#"), this.settingsPanel.fontName, textIcon);
                this.settingsPanel.addHeader(this.settingsPanel.context.getResources().getString(R.string.font_type));
                break;
            case 0x1:
                ColorUtil.applyTint(new StringBuilder("#"), this.settingsPanel.fontName, sizeIcon);
                this.settingsPanel.addHeader(this.settingsPanel.context.getResources().getString(R.string.font_size));
        }


    }
}
