/*
 * Click handler that resets the launcher views; any action other than 0 also sets the system bar
 * colours to the two given hex values.
 */
package app.folder;

import android.view.View;

import app.util.LauncherUtils;

public final class ActionClickListener implements View.OnClickListener
{

	public final int action;

	public ActionClickListener(int action)
	{
		this.action = action;
	}

	@Override
	public final void onClick(View v)
	{
		switch (action)
		{
		case 0:
			LauncherUtils.resetLauncherViews();
			break;
		default:
			LauncherUtils.resetLauncherViews();
			LauncherUtils.setSystemBarColors("00000000", "02000000");
		}
	}
}
