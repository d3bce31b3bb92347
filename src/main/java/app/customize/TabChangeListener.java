/*
 * Sends a TabLayout's selection events to a tab-painting method on its host, chosen by kind. Kinds
 * 0 and 2 cast the host to CustomizeScreen and call styleTabs or restyleTabs. Kind 1 and any other
 * value cast it to IconPackPage. Select and reselect always repaint. Unselect repaints only for
 * kinds other than 0 and 2, whose select call repaints every tab anyway.
 */
package app.customize;

import com.google.android.material.tabs.TabLayout;

// kind picks the page type and which of its tab styling methods runs
public final class TabChangeListener implements TabLayout.OnTabSelectedListener
{
	public final TabLayout tabLayout;
	/**
	 * Must match the class that kind casts to, or the first event throws ClassCastException.
	 */
	public final Object target;
	public final int kind;

	public TabChangeListener(Object host, TabLayout tab, int variant)
	{
		kind = variant;
		target = host;
		tabLayout = tab;
	}

	@Override
    public final void onTabUnselected(TabLayout.Tab tab)
	{
		// Kinds 0 and 2 do nothing here and leave the repaint to onTabSelected.
		switch (kind)
		{
		case 0:
			break;

		case 1:
			((IconPackPage)target).applyTabStyles(tabLayout);
			break;


		case 2:
			break;

		default:
			((IconPackPage)target).refreshTabStyles(tabLayout);
			break;
		}
    }


    @Override
    public final void onTabSelected(TabLayout.Tab tab)
	{
		switch (kind)
		{
		case 1:
			((IconPackPage)target).applyTabStyles(tabLayout);
			return;
		case 0:
			((CustomizeScreen)target).styleTabs(tabLayout);
			return;

		case 2:
			((CustomizeScreen)target).restyleTabs(tabLayout);
			return;

		default:
			((IconPackPage)target).refreshTabStyles(tabLayout);
			return;
		}
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab)
	{
		switch (kind)
		{
		case 1:
			((IconPackPage)target).applyTabStyles(tabLayout);
			return;
		case 0:
			((CustomizeScreen)target).styleTabs(tabLayout);
			return;

		case 2:
			((CustomizeScreen)target).restyleTabs(tabLayout);
			return;

		default:
			((IconPackPage)target).refreshTabStyles(tabLayout);
			return;
		}
    }
}
