/*
 * Click handler that calls openAppDetailsSettings with the stored string and then resets the
 * launcher views, in that order. Every kind value takes the same path, so kind has no effect on
 * behaviour.
 */
package app.drawer;

import android.view.View;

import app.util.LauncherUtils;

public final class OpenClickListener implements View.OnClickListener
{
    public final int kind;
    public final String arg;

    public OpenClickListener(String arg,int kind)
    {
    this.kind = kind;
    this.arg = arg;
    }
    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0:
                LauncherUtils.openAppDetailsSettings(arg);
                LauncherUtils.resetLauncherViews();
                break;
            default:
                LauncherUtils.openAppDetailsSettings(arg);
                LauncherUtils.resetLauncherViews();


        }

    }
}
