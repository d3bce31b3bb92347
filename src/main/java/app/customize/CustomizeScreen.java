/*
 * Holds the icon pack customization screen that IconPackViewHolder builds and fills in. It builds
 * tab views that stack an icon box over a label, and paints the icon box of the selected tab with
 * the fontName value as its color. As a drop target it dismisses the launcher's top view and
 * accepts. As a drag source it resets launcher views and refuses. refreshPreview pushes the
 * current iconConfig into the GradientPreview held in previewView and redraws it.
 */
package app.customize;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;

import app.colorpicker.GradientPreview;
import app.panel.PanelBase;
import app.util.LauncherUtils;
import app.util.StateChecker;

import com.google.android.material.tabs.TabLayout;

public final class CustomizeScreen extends PanelBase implements StateChecker
{
	/**
	 * Root of the screen's content, created by IconPackViewHolder.onClick and added to rootLayout.
	 * Its top padding of rowHeight leaves room for the title bar drawn above it.
	 */
	public RelativeLayout container;
	/**
	 * Must be a GradientPreview before refreshPreview runs, because that method casts it and
	 * writes to it. When it is still null, the write throws NullPointerException.
	 */
	public View previewView;
	public static final int defaultMode = 0;

	public CustomizeScreen()
	{
		super();
		autoClose = false;
	}

	@Override
	public final boolean canDrop()
	{
		// Dismissing the top view is a side effect of the check, so asking canDrop already closes
		// whatever is showing on top.
		Launcher.instance.dismissTopView();
		return true;
	}

	@Override
	public final boolean canDrag()
	{
		// Resets launcher views as a side effect and then returns false, so this panel never
		// starts a drag.
		LauncherUtils.resetLauncherViews();
		return false;
	}

    /**
     * Child 0 of the returned layout is always a RelativeLayout holding the icon, and styleTabs
     * and restyleTabs cast it as one. For example, tabHeight 200 gives a 56 px icon in a 168 x 84
     * box, inside a tab 136 px tall.
     */
    public final LinearLayout createTabView(int tabHeight, int drawableId, String label)
	{
        // The icon side is 28% of the tab height, using integer division, so fractions are
        // dropped.
        int tabIconSize = tabHeight * 28 / 100;
        LinearLayout tabLayout = new LinearLayout(launcher);
        tabLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, tabHeight * 68 / 100));
        // Gravity 17 is CENTER, and -1 in the params above is MATCH_PARENT for the width.
        tabLayout.setGravity(17);
        tabLayout.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout imageContainer = new RelativeLayout(launcher);
        // The box is three icons wide and one and a half tall, so the rounded highlight shows as a
        // pill around the icon.
        imageContainer.setLayoutParams(new RelativeLayout.LayoutParams(tabIconSize * 3, tabIconSize * 150 / 100));
        tabLayout.addView(imageContainer);
        imageContainer.setGravity(17);

        ImageView tabIcon = new ImageView(launcher);
        tabIcon.setLayoutParams(new LinearLayout.LayoutParams(tabIconSize, tabIconSize));
        tabIcon.setImageResource(drawableId);
        imageContainer.addView(tabIcon);

        TextView tabLabel = new TextView(launcher);
        // -2 is WRAP_CONTENT, so the label is only as wide as its text.
        tabLabel.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        tabLabel.setText(label);
        LauncherUtils.applyTextStyle(tabLabel, 9, 0, "ffffff", typeface, 0);
        tabLabel.setGravity(17);
        tabLabel.setPadding(0, 5, 0, 0);
        tabLayout.addView(tabLabel);
        tabLabel.setTypeface(typeface);

        return tabLayout;
	}

	// Highlights the icon area of the selected tab with the accent color
	public final void styleTabs(TabLayout tabLayout)
	{
        int tabCount = tabLayout.getTabCount();
        for (int tabIndex = 0; tabIndex < tabCount; tabIndex++)
		{
			TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
			if (tab != null)
			{
                View tabView = tab.getCustomView();
				// Tabs without a LinearLayout custom view are skipped, for example any tab read
				// before setCustomView.
				if (tabView instanceof LinearLayout)
				{
					LinearLayout tabLayout2 = (LinearLayout)tabView;
				    RelativeLayout imageLayout = (RelativeLayout)tabLayout2.getChildAt(0);
					if (tab.isSelected())
					{
						// Both branches pass the same padding * 5 value, so selection changes only
						// the color strings, from fontName to all-transparent.
						LauncherUtils.setRoundedGroupBackground(imageLayout, fontName, "00000000", 0, padding * 5);
					}
					else
					{

						LauncherUtils.setRoundedGroupBackground(imageLayout, "00000000", "00000000", 0, padding * 5);
					}
				}
			}
		}
	}

	/**
	 * Same painting as styleTabs. TabChangeListener kind 2 calls this one and kind 0 calls
	 * styleTabs.
	 */
	public final void restyleTabs(TabLayout tabLayout)
	{
		int tabCount = tabLayout.getTabCount();
        for (int tabIndex = 0; tabIndex < tabCount; tabIndex++)
		{
			TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
            if (tab != null)
			{
                View tabView = tab.getCustomView();
				if (tabView instanceof LinearLayout)
				{
					LinearLayout tabContainer = (LinearLayout) tabView;
					RelativeLayout imageLayout = (RelativeLayout)tabContainer.getChildAt(0);
					if (tab.isSelected())
					{
						LauncherUtils.setRoundedGroupBackground(imageLayout, fontName, "00000000", 0, padding * 5);
					}
					else
					{
						LauncherUtils.setRoundedGroupBackground(imageLayout, "00000000", "00000000", 0, padding * 5);
					}
				}
			}
		}
	}

	public final void refreshPreview()
	{
		// Throws ClassCastException if previewView holds any other view type.
		GradientPreview preview = (GradientPreview)previewView;
		preview.themeModel = iconConfig;
		// Thumbnails are rebuilt after the model is swapped, and invalidate then asks for a redraw
		// with them.
		preview.buildThumbnails();
		preview.invalidate();
	}
}
