/*
 * Binds one row of the icon pack list. When the row is tapped, it builds a full CustomizeScreen
 * for that row's IconConfig. The screen is made the launcher's activePage before any view is
 * built. The layout then goes from top to bottom: a content container padded under a separate
 * title bar with back and check icons, a GradientPreview sized from the screen width, an
 * IconPackButton, and a NoTouchView pager. A two-tab TabLayout sits in a tinted header below the
 * pager, followed by a hidden loading overlay. showViewOnHome puts the root layout on screen as
 * the final step.
 */
package app.customize;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.datepicker.IconStyleApplyListener;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.util.LauncherUtils;
import app.paint.ColorUtil;
import app.config.IconConfig;
import app.colorpicker.GradientPreview;
import app.colorpicker.IconPackButton;
import app.shortcut.NoTouchView;
import app.shortcut.ShapeLayout;
import app.launcher.LauncherPagerAdapter;
import launcher.iconpack.PanelClickListener;
import ui.grid.TileGridView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class IconPackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public final TileGridView iconView;
    public final TextView labelView;
	public final IconPackAdapter adapter;

    public IconPackViewHolder(IconPackAdapter adapterRef, LinearLayout container)
	{
        super(container);
        adapter = adapterRef;
        // The row layout must hold a TileGridView at index 0 and a TextView at index 1, or these
        // casts throw ClassCastException.
        iconView = (TileGridView)container.getChildAt(0);
        labelView = (TextView)container.getChildAt(1);
        // The whole row is the tap target, and this holder handles the tap.
        container.setOnClickListener(this);
    }

    // Opens the icon pack customization panel for the tapped entry
    @Override
    public final void onClick(View v)
	{
		// The position comes from a view tag, not getAdapterPosition. A missing tag makes the
		// Integer unboxing throw NullPointerException.
		int pos = (Integer)(v.getTag(R.string.TAG_POSITION));
		// The entry at that index must be an IconConfig.
		IconConfig config = (IconConfig) adapter.items.get(pos);
		CustomizeScreen panel = new CustomizeScreen();
		// Set before the preview is built, which reads panel.iconConfig further down.
		panel.setIconConfig(config);

        Launcher.instance.dismissTopView();

        Launcher.instance.activePage = panel;
        Launcher context = panel.launcher;

        panel.container = new RelativeLayout(context);
        RelativeLayout.LayoutParams mainLP = new RelativeLayout.LayoutParams(-1, -1);
        panel.container.setLayoutParams(mainLP);
        // The title bar is added to rootLayout, not to container, and both are rowHeight tall.
        // This padding keeps the content from starting under the bar.
        panel.container.setPadding(0, panel.rowHeight, 0, 0);
        panel.rootLayout.addView(panel.container);

        String title = panel.launcher.getString(R.string.icon_pack);
        Launcher context1 = panel.launcher;
        LinearLayout titleBar = new LinearLayout(context1);
        int panelWidth = panel.screenWidth;
        int panelHeight = panel.rowHeight;
        titleBar.setLayoutParams(new LinearLayout.LayoutParams(panelWidth, panelHeight));
        titleBar.setY(0);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        ColorUtil.setBackgroundHex(new StringBuilder("#"), panel.backgroundColorHex, titleBar);
        panel.rootLayout.addView(titleBar);
        // Quarter-row inset for both icons. For example, rowHeight 120 gives 30 px of padding
        // around each 60 px glyph area.
        int padding = panel.rowHeight / 4;
        Launcher context2 = panel.launcher;
        panel.backIcon = new ImageView(context2);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(panel.rowHeight, panel.rowHeight);
        panel.backIcon.setLayoutParams(buttonParams);
        panel.backIcon.setImageResource(R.drawable.ic_back);
        panel.backIcon.setPadding(padding, padding, padding, padding);
        titleBar.addView(panel.backIcon);
        Launcher context3 = panel.launcher;
        TextView textView = new TextView(context3);
        int textWidth = panel.screenWidth;
        // Weight 1.0 lets the title take up or give back space beside the two rowHeight squares.
        // With screenWidth 1080 and rowHeight 120, it starts at 990 and is shrunk by the 150 px
        // overflow to 840.
        LinearLayout.LayoutParams textLP = new LinearLayout.LayoutParams(textWidth - textWidth / 12, panel.rowHeight, 1.0f);
        textLP.setMargins(0, 0, 0, 0);
        textView.setLayoutParams(textLP);
        textView.setText(title);
        LauncherUtils.applyTextStyle(textView, 18, panel.textColor, panel.textColorHex, panel.typeface, 1);
        textView.setGravity(17);
        titleBar.addView(textView);
        Launcher context4 = panel.launcher;
        ImageView imageView = new ImageView(context4);
        LinearLayout.LayoutParams imageLP = new LinearLayout.LayoutParams(panel.rowHeight, panel.rowHeight);
        imageView.setLayoutParams(imageLP);
        imageView.setImageResource(R.drawable.icons_check);
        imageView.setPadding(padding, padding, padding, padding);
        titleBar.addView(imageView);
        // The check icon and the back icon get listeners with selector codes 9 and 0. Both are
        // attached after the title bar is complete.
        imageView.setOnClickListener(new IconStyleApplyListener(panel, 9));
        panel.backIcon.setOnClickListener(new PanelClickListener(panel, 0));
        Launcher context5 = panel.launcher;
        LinearLayout contentLayout = new LinearLayout(context5);
        LinearLayout.LayoutParams contentLP = new LinearLayout.LayoutParams(-1, -1);
        contentLayout.setLayoutParams(contentLP);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // Gravity 1 is CENTER_HORIZONTAL, which centers the narrower preview and button in the
        // column.
        contentLayout.setGravity(1);
        panel.container.addView(contentLayout);
        // The preview is 90% of the screen width, for example 1080 to 972.
        int previewSize = panel.screenWidth * 90 / 100;
        panel.gradientSize = previewSize;
        // The height is rounded down to a multiple of 4, for example 963 becomes 960.
        panel.gradientHeight = (previewSize / 4) * 4;
        Launcher context6 = panel.launcher;
        int previewWidth = panel.gradientSize;
        int previewHeight = panel.gradientHeight;
        ArrayList iconItems = panel.colorList;
        IconConfig config2 = panel.iconConfig;
        // The preview gets the panel's colorList and the config set above.
        panel.previewView = new GradientPreview(context6, previewWidth, previewHeight, iconItems, config2, 4);
        RelativeLayout.LayoutParams previewLP = new RelativeLayout.LayoutParams(panel.gradientSize, panel.gradientHeight);
        ((GradientPreview) panel.previewView).setLayoutParams(previewLP);
        ((GradientPreview) panel.previewView).setBackgroundColor(0);
        previewLP.addRule(14);
        contentLayout.addView((GradientPreview) panel.previewView);
        Launcher context7 = panel.launcher;
        // Button size comes from gradientSize with float truncation. For example, 960 gives 825 x
        // 115.
        int buttonWidth = (int) ((float)panel.gradientSize * 0.86f);
        int buttonHeight = (int) ((float)panel.gradientSize * 0.12f);
        String accentColor = panel.fontName;
        View iconButton = new IconPackButton(buttonWidth, buttonHeight, context7, accentColor);
        int buttonLayoutWidth = (int) ((float)panel.gradientSize * 0.86f);
        int buttonLayoutHeight = (int) ((float)panel.gradientSize * 0.12f);
        RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(buttonLayoutWidth, buttonLayoutHeight);
        // The top gap is a quarter of the side space left by the preview, for example (1080 - 972)
        // / 4 = 27.
        buttonLayoutParams.setMargins(0, (panel.screenWidth - panel.gradientSize) / 4, 0, 0);
        iconButton.setLayoutParams(buttonLayoutParams);
        iconButton.setBackgroundColor(0);
        buttonLayoutParams.addRule(14);
        iconButton.setOnClickListener(new PanelClickListener(panel, 1));
        contentLayout.addView(iconButton);
        Launcher context8 = panel.launcher;
        LinearLayout innerLayout = new LinearLayout(context8);
        LinearLayout.LayoutParams innerLayoutParams = new LinearLayout.LayoutParams(-1, -1);
        innerLayout.setLayoutParams(innerLayoutParams);
        // The pager block uses the same quarter-gap spacing as the button above it.
        innerLayoutParams.setMargins(0, (panel.screenWidth - panel.gradientSize) / 4, 0, 0);
        innerLayout.setOrientation(LinearLayout.VERTICAL);
        // Equals screenWidth. It is used as the width of the header and its ShapeLayout.
        int innerContainerHeight = panel.screenWidth * 100 / 100;
        NoTouchView viewPager = new NoTouchView(panel.launcher);
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0f));
        // Keeps pages up to two away from the current one alive, which covers both tabs here.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setId(View.generateViewId());
        innerLayout.addView(viewPager);
        Launcher context9 = panel.launcher;
        RelativeLayout headerLayout = new RelativeLayout(context9);
        int headerHeight = panel.bottomBarHeight;
        RelativeLayout.LayoutParams headerLP = new RelativeLayout.LayoutParams(innerContainerHeight, headerHeight);
        headerLayout.setLayoutParams(headerLP);
        headerLP.addRule(12);
        // The 40 alpha prefix gives a translucent accent. fontName must be six hex digits, or
        // parseColor throws IllegalArgumentException.
        headerLayout.setBackgroundColor(Color.parseColor("#40" + panel.fontName));
        innerLayout.addView(headerLayout);
        Launcher context10 = panel.launcher;
        int buttonSize = panel.screenHeight * 7 / 100;
        String headerColor = panel.fontName;
        // The shape's height is 7% of the screen height, placed in a bottomBarHeight box and
        // nudged 3 px down.
        View headerButton = new ShapeLayout(innerContainerHeight, buttonSize, context10, headerColor);
        int buttonSize2 = panel.bottomBarHeight;
        RelativeLayout.LayoutParams buttonP = new RelativeLayout.LayoutParams(innerContainerHeight, buttonSize2);
        headerButton.setLayoutParams(buttonP);
        headerButton.setY(3.0f);
        buttonP.addRule(13);
        headerLayout.addView(headerButton);
        // Mode 0 of the pager adapter, opened on its first page.
        LauncherPagerAdapter panelAdapter = new LauncherPagerAdapter(panel, 0);
        viewPager.setAdapter(panelAdapter);
        viewPager.setCurrentItem(0);
        // Each tab is a tenth of the screen height, and createTabView sizes the icon from this.
        int tabHeight = panel.screenHeight / 10;
        TabLayout tabLayout = new TabLayout(panel.launcher);
        tabLayout.setLayoutParams(new AppBarLayout.LayoutParams(-1, tabHeight));
        tabLayout.setX(0);
        tabLayout.setSelectedTabIndicatorColor(-16711681);
        // A zero-height indicator leaves the rounded icon background as the only mark of
        // selection.
        tabLayout.setSelectedTabIndicatorHeight(0);
        // Mode 1 is MODE_FIXED and gravity 0 is GRAVITY_FILL, so both tabs split the width evenly.
        tabLayout.setTabMode(1);
        tabLayout.setTabGravity(0);
        tabLayout.setTabRippleColor(null);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views can only be set
        // after it. getTabAt(0) and getTabAt(1) need at least two pages, or setCustomView is
        // called on null.
        tabLayout.setupWithViewPager(viewPager);
        headerLayout.addView(tabLayout);
        LinearLayout tabView1 = panel.createTabView(tabHeight, R.drawable.icons_color, panel.launcher.getString(R.string.icon_color));
        tabLayout.getTabAt(0).setCustomView(tabView1);
        LinearLayout tabView2 = panel.createTabView(tabHeight, R.drawable.icons_padding, panel.launcher.getString(R.string.icon_size));
        tabLayout.getTabAt(1).setCustomView(tabView2);
        // Paints the starting selection once, before any tab event has fired.
        panel.restyleTabs(tabLayout);
        // Kind 2 sends select and reselect events to restyleTabs, which repaints every tab.
        tabLayout.addOnTabSelectedListener(new TabChangeListener(panel, tabLayout, 2));
        // The pager block goes under the preview and button in the same centered column.
        contentLayout.addView(innerLayout);
        // The BF prefix puts the background color at about 75% opacity behind the please-wait
        // text.
        RelativeLayout loadingLayout = LauncherUtils.createLoadingOverlay(
                panel.screenWidth,
                panel.padding,
                panel.launcher.getResources().getString(R.string.please_wait),
                "#BF" + panel.backgroundColorHex,
                "#" + panel.textColorHex);
        panel.loadingOverlay = loadingLayout;
        panel.container.addView(panel.loadingOverlay);
        // The overlay is added hidden, so it covers the content only when something makes it
        // visible.
        panel.loadingOverlay.setVisibility(View.GONE);
        // Shown only after every child view and listener is in place.
        LauncherUtils.showViewOnHome(panel.rootLayout, "ICON_PACK_CUSTOMIZATION");
    }
}
