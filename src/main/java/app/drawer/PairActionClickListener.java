/*
 * Click handler that passes its two stored strings, first then second, to
 * LauncherUtils.showUninstallDialog. Every kind value runs the same single call, so only the
 * strings matter.
 */
package app.drawer;

import android.view.View;

import app.util.LauncherUtils;

public final class PairActionClickListener implements View.OnClickListener
{
    public final String first;
    public final String second;
    public final int kind;
    public PairActionClickListener(final String first,final String second,int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0 : LauncherUtils.showUninstallDialog(first,second);
                break;
            default: LauncherUtils.showUninstallDialog(first,second);

        }
    }

}
