/*
 * Handles a click on an app icon using an action code. Code 0 opens the system app-details page
 * for the icon's package. Any other code shows a FolderPanel on the home screen for adding apps
 * into a folder.
 */
package app.ui;

import android.view.View;

import com.lw.striplauncher.Launcher;

import app.folder.FolderPanel;
import app.icon2.IconView;
import app.util.LauncherUtils;
import app.util.RsaDecrypter;

public final class ActionClickListener implements View.OnClickListener {

	public final IconView appView;
	public final int action;

	public ActionClickListener(IconView appView, int action){
		this.action=action;
		this.appView=appView;
	}

	@Override
	public final void onClick(View v) {
		IconView app=this.appView;
		switch(action){
			case 0: 
						//open the system app info page
						LauncherUtils.openAppDetailsSettings(app.getConfiguredApp().packageName);
						// After the launcher views are reset, the home pager is made visible again
						// only when a load listener is registered and the pager exists.
						LauncherUtils.resetLauncherViews();
						if(RsaDecrypter.loadListener!=null){
							View homeView=Launcher.instance.viewPager;
							if(homeView!=null)
								homeView.setVisibility(View.VISIBLE);
						}
						return;
			// Every non-zero code, including negative ones, falls through to the add-to-folder
			// panel.
			default: FolderPanel panel=new FolderPanel(1);
						LauncherUtils.showViewOnHome(panel.createPanel(app), "ADD_APPS_IN_FOLDER");
						return;
		}
	}

}
