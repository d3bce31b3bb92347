/*
 * Confirms a folder rename. It reads the editor text, sets it on the icon view, returns the editor
 * to a disabled, transparent, non-editing look, and saves the name under the folder id of the
 * panel's first app.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.icon2.IconView;
import app.model.AppInfo;
import app.util.LauncherUtils;

public final class RenameClickListener implements View.OnClickListener {

	public final FolderPanel panel;
	public final IconView appView;
	public final int width, padding, height;
	
	public RenameClickListener(FolderPanel panel, IconView appView, int width, int padding, int height, Launcher launcher) {
		this.width=width;
		this.height=height;
		this.padding=padding;
		this.panel=panel;
		this.appView=appView;
	}
	
	@Override
	public final void onClick(View v) {
		FolderPanel panel=this.panel;
		String name=panel.nameEditor.getText().toString();
		appView.setAppName(name);
		panel.nameEditor.clearFocus();
		// The editor is unfocused and then disabled, so it stops taking input until rename mode
		// enables it again.
		panel.nameEditor.setEnabled(false);
		panel.nameEditor.setBackgroundColor(Color.TRANSPARENT);
		panel.editIcon.setImageResource(R.drawable.edit);
		panel.editIcon.setVisibility(View.INVISIBLE);
		// With width 900 and padding 27, the editor becomes 846 wide at the given height, aligned
		// to the parent's top.
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(
				width-(padding*2),
				height);
		params.setMargins(0, 0, 0, 0);
		params.addRule(RelativeLayout.ALIGN_LEFT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		panel.nameEditor.setLayoutParams(params);
		panel.nameEditor.setBackgroundColor(Color.TRANSPARENT);
		// The text style returns to the launcher's normal size 24 and font color after editing.
		LauncherUtils.applyTextStyle(panel.nameEditor, 24,
				Launcher.instance.getFontSize(),
				Launcher.instance.fontColor,
				Launcher.instance.getTypeface(), Typeface.NORMAL);
		//persist the new name
		AppInfo info=(AppInfo)panel.appList.get(0);
		// The folder id comes from element 0, so appList must not be empty, or get(0) throws
		// IndexOutOfBoundsException.
		app.launcher.misc.LauncherUtils.renameAppInFolder(info.folderId, panel.nameEditor.getText().toString());
		
		// Focusability is restored so the editor can take focus again the next time it is enabled.
		panel.nameEditor.setFocusable(true);
		panel.nameEditor.setFocusableInTouchMode(true);
	}

}
