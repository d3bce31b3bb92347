/*
 * Handles taps for the icon-pack page: action 0 calls the page's canDrop, and any other action
 * opens a search for icon packs through an ACTION_VIEW intent.
 */
package launcher.iconpack;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.customize.IconPackPage;

public final class StoreLinkClickListener implements View.OnClickListener {
	
	public final int action;
	public final IconPackPage panel;
	
	public StoreLinkClickListener(IconPackPage p,int a){
		action = a;
		panel = p;
	}

	@Override
	public final void onClick(View view){
		switch(action){
			case 0:
				panel.canDrop();
				break;
			default:
			try {
				Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=icon%20pack&c=apps"));
				// With no app able to handle the intent, ActivityNotFoundException is caught and
				// the tap does nothing.
				panel.context.startActivity(in);
				} catch (ActivityNotFoundException exception) {
	
				}
				break;
		}
	}
}
