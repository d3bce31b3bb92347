/*
 * Binds one row of the icon-pack list and, when the row is tapped, builds a full-screen icon-pack
 * editor for that row's IconConfig. The constructor takes the preview and title from the row
 * layout and makes itself the row's click handler. On click it looks up the config by the row's
 * tagged position in the adapter's items, creates a CustomizeScreen, makes it the launcher's
 * active page, and fills its root layout with a header, a gradient preview, an Apply button, a
 * two-tab pager and a hidden loading overlay before showing it on the home view.
 */
package launcher.iconpack;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.datepicker.IconStyleApplyListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import androidx.recyclerview.widget.RecyclerView;

import app.colorpicker.GradientPreview;
import app.colorpicker.IconPackButton;

import app.config.IconConfig;

import app.customize.CustomizeScreen;
import app.customize.IconPackAdapter;
import app.customize.TabChangeListener;

import app.launcher.LauncherPagerAdapter;

import app.paint.ColorUtil;

import app.shortcut.NoTouchView;
import app.shortcut.ShapeLayout;

import app.util.LauncherUtils;

public final class IconPackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	public final GradientPreview iconPreview;
	public final TextView titleView;
	public final IconPackAdapter adapter;

	public IconPackViewHolder(IconPackAdapter adapter, LinearLayout view) {
		super(view);
		this.adapter = adapter;

		// The row must hold a GradientPreview at child 0 and a TextView at child 1; any other
		// layout fails these casts with ClassCastException.
		iconPreview = (GradientPreview) view.getChildAt(0);
		titleView = (TextView) view.getChildAt(1);
		// onClick receives this row view, so the position tag must be set on it.
		view.setOnClickListener(this);
	}

	@Override
	public final void onClick(View view) {
		// Casting the tag to int unboxes it, so a row without a TAG_POSITION tag throws
		// NullPointerException here, and a position past the end of items throws
		// IndexOutOfBoundsException.
		int position = (int) view.getTag(R.string.TAG_POSITION);
		IconConfig config = (IconConfig) adapter.items.get(position);

		CustomizeScreen screen = new CustomizeScreen();
		screen.setIconConfig(config);
		// The current top view is dismissed before the new screen is registered as the active page
		// and filled.
		Launcher.instance.dismissTopView();
		Launcher.instance.activePage = screen;
		screen.container = new RelativeLayout(screen.context);
		RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(-1, -1);
		screen.container.setLayoutParams(containerParams);
		// Top padding of one rowHeight keeps the container's content below the header row, which
		// is added to rootLayout at y 0 with the same height.
		screen.container.setPadding(0, screen.rowHeight, 0, 0);
		screen.rootLayout.addView(screen.container);

		String titleText = screen.context.getString(R.string.icon_pack);

		LinearLayout linearLayout = new LinearLayout(screen.context);
		linearLayout.setLayoutParams(new LinearLayout.LayoutParams(screen.screenWidth, screen.rowHeight));
		linearLayout.setY(0);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		ColorUtil.applyBackgroundColor(new StringBuilder("#"), screen.backgroundColorHex, linearLayout);
		screen.rootLayout.addView(linearLayout);

		// A quarter of rowHeight on every side insets the back and check icons within their square
		// cells; rowHeight 160 gives 40.
		int padding = screen.rowHeight / 4;
		screen.backIcon = new ImageView(screen.context);
		LinearLayout.LayoutParams backLayoutParams = new LinearLayout.LayoutParams(screen.rowHeight, screen.rowHeight);
		screen.backIcon.setLayoutParams(backLayoutParams);
		screen.backIcon.setImageResource(R.drawable.ic_back);
		screen.backIcon.setPadding(padding, padding, padding, padding);
		linearLayout.addView(screen.backIcon);

		TextView txtView = new TextView(screen.context);
		// Width is screenWidth minus a twelfth, 990 for 1080, with weight 1 so the title can give
		// or take space to fit beside the two square icons.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screen.screenWidth - screen.screenWidth / 12, screen.rowHeight, 1);
		layoutParams.setMargins(0, 0, 0, 0);
		txtView.setLayoutParams(layoutParams);
		txtView.setText(titleText);
		
            LauncherUtils.applyTextStyle(txtView, 18, screen.textColor, screen.textColorHex, screen.typeface, Typeface.BOLD);
		txtView.setGravity(Gravity.CENTER);
		linearLayout.addView(txtView);

		ImageView checkIcon = new ImageView(screen.context);
		checkIcon.setLayoutParams(new LinearLayout.LayoutParams(screen.rowHeight, screen.rowHeight));
		checkIcon.setImageResource(R.drawable.icons_check);
		checkIcon.setPadding(padding, padding, padding, padding);
		linearLayout.addView(checkIcon);
		// Both this check and the Apply button below end in IconStyleApplyListener with 9, since
		// PanelClickListener forwards every action other than 0 to it.
		checkIcon.setOnClickListener(new IconStyleApplyListener(screen,9));

		// Action 0 makes the back icon dismiss the launcher's top view.
		screen.backIcon.setOnClickListener(new PanelClickListener(screen,0));
		LinearLayout iconsLayout = new LinearLayout(screen.context);
		iconsLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
		iconsLayout.setOrientation(LinearLayout.VERTICAL);
		iconsLayout.setGravity(1);
		screen.container.addView(iconsLayout);
		screen.gradientSize = (screen.screenWidth * 90) / 100;
		// Dividing by 4 then multiplying rounds down to a multiple of 4: screenWidth 1082 gives
		// gradientSize 973 and gradientHeight 972.
		screen.gradientHeight = screen.gradientSize / 4 * 4;
		screen.previewView = new GradientPreview(screen.context, screen.gradientSize, screen.gradientHeight, screen.colorList, screen.iconConfig,4);
		((GradientPreview) screen.previewView).setLayoutParams(new RelativeLayout.LayoutParams(screen.gradientSize, screen.gradientHeight));
		((GradientPreview) screen.previewView).setBackgroundColor(0);
		RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) ((GradientPreview) screen.previewView).getLayoutParams();
		lParams.addRule(14);
		iconsLayout.addView((GradientPreview) screen.previewView);

		// The button is 86% wide and 12% high of gradientSize, truncated: 973 gives 836 by 116;
		// its top margin is a quarter of the side gap, (1082 - 973) / 4 = 27.
		IconPackButton previewBackground = new IconPackButton((int) ((float) screen.gradientSize * 0.86F), (int) ((float) screen.gradientSize * 0.12F),  screen.context, screen.fontName);
		previewBackground.setLayoutParams(new RelativeLayout.LayoutParams((int) ((float) screen.gradientSize * 0.86F), (int) ((float) screen.gradientSize * 0.12F)));
		((RelativeLayout.LayoutParams) previewBackground.getLayoutParams()).setMargins(0, (screen.screenWidth - screen.gradientSize) / 4, 0, 0);
		previewBackground.setBackgroundColor(0);
		lParams = (RelativeLayout.LayoutParams) previewBackground.getLayoutParams();
		lParams.addRule(14);
		previewBackground.setOnClickListener(new PanelClickListener(screen,1));
		iconsLayout.addView(previewBackground);

		//Tabs View
		LinearLayout panel = new LinearLayout(screen.context);
		LinearLayout.LayoutParams unlockParams = new LinearLayout.LayoutParams(-1, -1);
		panel.setLayoutParams(unlockParams);
		unlockParams.setMargins(0, (screen.screenWidth - screen.gradientSize) / 4, 0, 0);
		panel.setOrientation(LinearLayout.VERTICAL);
		int shapeLayoutWidth = screen.screenWidth * 100 / 100;
		NoTouchView backGroundShapeView = new NoTouchView(screen.context);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1, 1f);
		backGroundShapeView.setLayoutParams(lp);
		// Keeping two pages either side alive means switching tabs does not rebuild the
		// neighbouring page.
		backGroundShapeView.setOffscreenPageLimit(2);
		backGroundShapeView.setId(View.generateViewId());
		panel.addView(backGroundShapeView);

		RelativeLayout tabsLayout = new RelativeLayout(screen.context);
		tabsLayout.setLayoutParams(new RelativeLayout.LayoutParams(shapeLayoutWidth, screen.bottomBarHeight));
		RelativeLayout.LayoutParams tabsLayoutLayout = (RelativeLayout.LayoutParams) tabsLayout.getLayoutParams();
		tabsLayoutLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// fontName goes after the alpha byte 40, about 25% opacity, so it must be six hex digits
		// or Color.parseColor throws IllegalArgumentException.
		tabsLayout.setBackgroundColor(Color.parseColor("#40" + screen.fontName));		
		panel.addView(tabsLayout);

		float dX = (float) 3;
		ShapeLayout shapeView = new ShapeLayout(shapeLayoutWidth, (screen.screenHeight * 7) / 100, screen.context, screen.fontName);
		shapeView.setLayoutParams(new RelativeLayout.LayoutParams(shapeLayoutWidth, screen.bottomBarHeight));
		shapeView.setY(dX);
		lParams = (RelativeLayout.LayoutParams) shapeView.getLayoutParams();
		lParams.addRule(13);
		tabsLayout.addView(shapeView);

		LauncherPagerAdapter pagerAdapter = new LauncherPagerAdapter(screen,0);
		backGroundShapeView.setAdapter(pagerAdapter);
		backGroundShapeView.setCurrentItem(0);

		int tabHeight = screen.screenHeight / 10;
		TabLayout tabLayout = new TabLayout(screen.context);
		tabLayout.setLayoutParams(new AppBarLayout.LayoutParams(-1, tabHeight));
		tabLayout.setX(0);
		tabLayout.setSelectedTabIndicatorColor(0xFF00FFFF);
		// A zero indicator height keeps the selection bar from drawing.
		tabLayout.setSelectedTabIndicatorHeight(0);
		tabLayout.setTabMode(TabLayout.MODE_FIXED);
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		tabLayout.setTabRippleColor(null);
		// setupWithViewPager rebuilds the tabs from the pager adapter's pages, so the custom tab
		// views must be set after it or they would be discarded.
		tabLayout.setupWithViewPager(backGroundShapeView);
		tabsLayout.addView(tabLayout);


		View tabView = screen.createTabView(tabHeight,R.drawable.icons_color,screen.context.getString(R.string.icon_color));

		// getTabAt returns null past the last tab, so the adapter must provide at least two pages
		// for these two calls.
		tabLayout.getTabAt(0).setCustomView(tabView);
		tabView = screen.createTabView(tabHeight,R.drawable.icons_padding,screen.context.getString(R.string.icon_size));

		tabLayout.getTabAt(1).setCustomView(tabView);
		screen.restyleTabs(tabLayout);

		tabLayout.addOnTabSelectedListener(new TabChangeListener(screen,tabLayout,2));

		iconsLayout.addView(panel);
				   // The overlay is added last so it draws above the preview and tabs; its
				   // background uses alpha BF, about 75%, over the screen's background hex.
				   screen.loadingOverlay = LauncherUtils.createLoadingOverlay(screen.screenWidth, screen.padding,  
					screen.context.getResources().getString(R.string.please_wait),
					 "#BF"+screen.backgroundColorHex,
					"#" +screen.textColorHex);
		screen.container.addView(screen.loadingOverlay);
		screen.loadingOverlay.setVisibility(View.GONE);

        LauncherUtils.showViewOnHome(screen.rootLayout, "ICON_PACK_CUSTOMIZATION");
	}
}
