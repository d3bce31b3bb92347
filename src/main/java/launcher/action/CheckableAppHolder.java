/*
 * Holds a checkable app row in a ShutterPanelView, with the icon as child 0 and a CheckBox as
 * child 1. A click on the row toggles the box, stores the inverse of the row's true/false tag into
 * the AppInfo at the row's position, then writes that new value back to the tag. Long clicks are
 * consumed and do nothing else.
 */
package launcher.action;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.R;

import app.applist.AppListAdapter;
import app.icon2.IconView;
import app.model.AppInfo;
import app.widget.tabs.ShutterPanelView;

public final class CheckableAppHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final AppListAdapter model;
    public final IconView iconView;
    public final CheckBox checkBox;

    public CheckableAppHolder(AppListAdapter model, ShutterPanelView view) {
        super(view);
        this.model = model;
        iconView = (IconView) view.getChildAt(0);
        checkBox = (CheckBox) view.getChildAt(1);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public final void onClick(View inclination) {
        AppListAdapter hostAdapter = this.model;
        CheckBox itemCheckBox = this.checkBox;

        // A missing tag, an out-of-range position or a wrong tag type throws inside this try, and
        // the click is then silently ignored.
        try {
            int position = ((Integer) inclination.getTag(R.string.TAG_POSITION));

            itemCheckBox.setTag(position);
            itemCheckBox.setChecked(!itemCheckBox.isChecked());
            // The tag holds the previous selection, so negating it flips the model: a tag of false
            // sets selected to true, and the tag then becomes true for the next click.
            boolean isAppSelected = ((Boolean) inclination.getTag(R.string.TAG_TRUE_FALSE));
            ((AppInfo)
                    hostAdapter.items.get(position)).selected
                    = !isAppSelected;

            itemView.setTag(R.string.TAG_TRUE_FALSE,
                    ((AppInfo)
                            hostAdapter.items.get(position)).selected);
        } catch (Exception ignored) {

        }
    }

    @Override
    public final boolean onLongClick(View inclination) {
        return true;
    }
}
