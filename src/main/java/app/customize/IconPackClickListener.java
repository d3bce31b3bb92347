/*
 * Handles taps from the icon pack page: action 0 closes the top view through the owner's canDrop,
 * and any other action opens a store search for icon pack apps.
 */
package app.customize;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class IconPackClickListener implements View.OnClickListener {

	public final int action;
	public final IconPackPage owner;

	public IconPackClickListener(IconPackPage owner, int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				owner.canDrop();
				return;
			default: {
				try {
					Intent link = new Intent("android.intent.action.VIEW",
							Uri.parse("https://play.google.com/store/search?q=icon%20pack&c=apps"));
					owner.context.startActivity(link);
				} catch (ActivityNotFoundException ignored) {}
				return;
			}
		}
	}
}
