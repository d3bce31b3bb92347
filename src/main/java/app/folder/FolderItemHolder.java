/*
 * Row holder for the folder app picker. The row view is a ShapeView whose child 0 is the IconView
 * and child 1 the CheckBox. Tapping the row toggles the checkbox and adds or removes the matching
 * app in the adapter's checkedApps map, keyed by activity name, "##" and package name.
 */
package app.folder;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AppInfo;
import app.icon2.IconView;
import app.paint.ShapeView;

import com.lw.striplauncher.R;

public final class FolderItemHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener, android.view.View.OnLongClickListener 
{

	public final IconView appView;
	public final CheckBox checkBox;
	public final FolderAppAdapter adapter;

	public FolderItemHolder(FolderAppAdapter appListAdapter, ShapeView shapeView)
	{
		super(shapeView);
		adapter = appListAdapter;
		appView = (IconView) shapeView.getChildAt(0);
		checkBox = (CheckBox) shapeView.getChildAt(1);
		shapeView.setOnClickListener(this);
		shapeView.setOnLongClickListener(this);
	}

	@Override
	public final void onClick(View v)
	{
		FolderAppAdapter appListAdapter = adapter;
		try {
			// The position and both name tags must already be set on the row view. A missing
			// position tag makes the cast or unboxing throw, which lands in the catch.
			int position = ((Integer)v.getTag(R.string.TAG_POSITION)).intValue();
			String key = v.getTag(R.string.TAG_APP_ACTIVITY_NAME) + "##" + v.getTag(R.string.TAG_APP_PACKAGE_NAME);
			checkBox.setTag(position);
			checkBox.setChecked(!checkBox.isChecked());
			if (checkBox.isChecked()) {
				// The stored app is taken from adapter.apps at the tagged position, so the tag
				// must index that list.
				appListAdapter.checkedApps.put(key, (AppInfo) appListAdapter.apps.get(position));
			} else {
				appListAdapter.checkedApps.remove(key);
			}
		} catch(Exception ex) {
			// Any exception during the toggle finishes the adapter's activity.
			appListAdapter.activity.finish();
		}
	}

	@Override
	public final boolean onLongClick(View v)
	{
		// Returning true consumes long presses, so they trigger nothing further.
		return true;
	}
}
