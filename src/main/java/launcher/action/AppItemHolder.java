/*
 * Binds a hidden-app row whose child 0 is an IconView and child 1 a remove button, wiring the icon
 * to OptionClickListener index 0 and the button to index 1.
 */
package launcher.action;

import app.bindapp.AppListAdapter;
import app.icon2.IconView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AppItemHolder extends RecyclerView.ViewHolder {
    public final IconView iconView;
    public final AppListAdapter adapter;

    public AppItemHolder(AppListAdapter adapter, RelativeLayout layout) {
        super(layout);
        this.adapter = adapter;
        View removeButton = (ImageView) layout.getChildAt(1);
        iconView = (IconView) layout.getChildAt(0);
        iconView.setOnClickListener(new OptionClickListener(this, 0));
        removeButton.setOnClickListener(new OptionClickListener(this, 1));
    }
}
