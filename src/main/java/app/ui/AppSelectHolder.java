/*
 * Holder for a selectable app row whose view holds the icon as its first child and a checkbox as
 * its second. A tap toggles the checkbox and adds the app to, or removes it from, the adapter's
 * checkedApps map.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.R;

import app.folder.FolderAppAdapter;
import app.icon2.IconView;
import app.model.AppInfo;
import app.widget.tabs.ShutterPanelView;

public final class AppSelectHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

	public final CheckBox checkBox;
	public final IconView appView;
	public final FolderAppAdapter adapter;
	
	public AppSelectHolder(FolderAppAdapter adapter, ShutterPanelView view) {
		super(view);
		this.adapter=adapter;
		// The children are found by index, so the row layout must keep the icon first and the
		// checkbox second.
		this.appView=(IconView)view.getChildAt(0);
		this.checkBox=(CheckBox)view.getChildAt(1);
		view.setOnClickListener(this);
		view.setOnLongClickListener(this);
	}
	
	@Override
	public final boolean onLongClick(View v) {
		//long clicks are consumed without action
		return true;
	}
	
	@Override
	public final void onClick(View v) {
		CheckBox check=checkBox;
		FolderAppAdapter adapter=this.adapter;
		// Any failure, such as a missing position tag or a position outside apps, finishes the
		// adapter's activity.
		try{
			int position=(Integer)v.getTag(R.string.TAG_POSITION);
			// The key joins activity and package, for example Main##pkg, so a repeated check of
			// the same app overwrites one entry instead of adding another.
			String key=v.getTag(R.string.TAG_APP_ACTIVITY_NAME)+"##"+v.getTag(R.string.TAG_APP_PACKAGE_NAME);
			check.setTag(position);
			check.setChecked(!check.isChecked());
			// The map is updated from the checkbox state after the toggle, so the map stays in
			// step with what is shown.
			if(check.isChecked())
				adapter.checkedApps.put(key, (AppInfo)adapter.apps.get(position));
			else
				adapter.checkedApps.remove(key);
		}catch(Exception e){adapter.activity.finish();}
	}

}
