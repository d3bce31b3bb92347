/*
 * Holds a mode-0 app row and turns a tap on it into a toggle of that app's selected flag in the
 * adapter's list, using the position and selection tags that AppListAdapter.onBindViewHolder wrote
 * on the row.
 */
package app.applist;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.R;

import app.icon2.IconView;
import app.paint.ShapeView;

import app.model.AppInfo;


public final class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final AppListAdapter adapter;
    public final IconView appView;
    public final CheckBox checkBox;

    public AppViewHolder(AppListAdapter adapter, ShapeView shapeView) {
        super(shapeView);
        this.adapter = adapter;
        // These child indices follow the order in which AppListAdapter adds the icon and then the
        // checkbox.
        this.appView = (IconView) shapeView.getChildAt(0);
        this.checkBox = (CheckBox) shapeView.getChildAt(1);
        shapeView.setOnClickListener(this);
        shapeView.setOnLongClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        AppListAdapter adapter2 = this.adapter;
        CheckBox checkBox2 = this.checkBox;
        try {
            // Example: an unselected item carries tag false, so a tap checks the box, sets
            // selected to true and stores true, and the next tap reverses all three. If the
            // position tag is missing, unboxing throws before anything changes, and the catch
            // swallows it.
            int intValue = (Integer) view.getTag(R.string.TAG_POSITION);
            checkBox2.setTag(intValue);
            checkBox2.setChecked(!checkBox2.isChecked());
            boolean booleanValue = (Boolean) view.getTag(R.string.TAG_TRUE_FALSE);
            ((AppInfo) adapter2.items.get(intValue)).selected = !booleanValue;
            this.itemView.setTag(R.string.TAG_TRUE_FALSE, ((AppInfo) adapter2.items.get(intValue)).selected);
        } catch (Exception unused) {
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
