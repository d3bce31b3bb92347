/*
 * Click handler that resets the launcher's views on every click. Both switch branches make the
 * same call, so the kind value does not change behaviour.
 */
package app.drawer;

import android.view.View;

import app.util.LauncherUtils;

public final class ActionClickListener implements View.OnClickListener
{
    public final int kind;
    public ActionClickListener(int kind)
    {
        this.kind = kind;
    }
    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0 :LauncherUtils.resetLauncherViews();
                break;
            default: LauncherUtils.resetLauncherViews();

        }
    }
}
