/*
 * Base for overlay pages that hold up to four panels inside one container and take them down one
 * at a time. hideActivePanel, which also answers canDrag, removes one attached panel, clears its
 * field and refreshes the system bars; the remove methods do the same for a single named panel.
 * applyTheme picks dark or light colours, setAnimationEnabled stores the animation preference and
 * starts or stops the status spinners, and authenticate asks for the device credential.
 */
package launcher.overlay;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.paint.BasePage;

import app.dial.GradientSpinner;

import app.util.LauncherUtils;
import app.util.StateChecker;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class OverlayPanel extends BasePage implements StateChecker {
	
	public RelativeLayout container;
	public RelativeLayout iconsPanel;
	public RelativeLayout colorPanel;
	public RelativeLayout confirmPanel;
	
	public RelativeLayout mainLayout;
	
	/**
	 * Replaced by a new empty list on every applyTheme call.
	 */
	public ArrayList itemList;
	
	/**
	 * Six-digit hex colours with no leading '#', set by applyTheme.
	 */
	public String backgroundColor, textColor2, secondaryColor, panelColor;

	/**
	 * Removes only the first panel, in the order icons, colour, confirm, main, that is attached
	 * directly to container, and returns true; a panel held by another parent is left alone, and
	 * with none attached it returns false. Repeated calls close panels one at a time.
	 */
	public final boolean hideActivePanel() {
		
		if(iconsPanel != null && iconsPanel.getParent() != null) {
			if (iconsPanel.getParent() == container) {
				container.removeView(iconsPanel);
				iconsPanel = null;
				Launcher.instance.updateSystemBars();
				return true;
			}
		}
		if(colorPanel != null && colorPanel.getParent() != null) {
			if (colorPanel.getParent() == container) {
				container.removeView(colorPanel);
				colorPanel = null;
				Launcher.instance.updateSystemBars();
				return true;
			}
		}
		if(confirmPanel != null && confirmPanel.getParent() != null) {
			if (confirmPanel.getParent() == container) {
				container.removeView(confirmPanel);
				confirmPanel = null;
				Launcher.instance.updateSystemBars();
				return true;
			}
		}
		if(mainLayout != null && mainLayout.getParent() != null) {
			if (mainLayout.getParent() == container) {
				container.removeView(mainLayout);
				Launcher.instance.updateSystemBars();
				mainLayout = null;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean canDrag(){
		return hideActivePanel();
	}

	public final void setAnimationEnabled(boolean animationStatus){
		// The argument is negated before use: true stores false and stops the attached spinners,
		// false stores true and restarts them.
		animationStatus = !animationStatus;
		theme.putBoolean(R.string.pref_key__animation_status,animationStatus);

        ArrayList childList = Launcher.statusIconUpdater.spinners;
        // With no spinner list, only the preference is saved.
        if(childList != null) {
			for (Iterator iteretor = childList.iterator(); iteretor.hasNext(); ) {
				GradientSpinner child = (GradientSpinner) iteretor.next();
				child.rotate = animationStatus;
				// only spinners currently on screen are started or stopped
				if (child.attached) {
					if (animationStatus == true) {
						if (child.spinAnimation != null)
							child.startAnimation(child.spinAnimation);
					} else
						child.clearAnimation();
				}
			}
		}
	}
	
	/**
	 * Unlike hideActivePanel this targets one panel, returns nothing, and also does nothing when
	 * container is null.
	 */
	public final void removeColorPanel(){
		if(container != null && colorPanel != null && colorPanel.getParent() == container) {
			container.removeView(colorPanel);
			colorPanel = null;
			Launcher.instance.updateSystemBars();
		}
	}
	
	public final void removeIconsPanel() {
		if(container != null && iconsPanel != null && iconsPanel.getParent() == container) {
			container.removeView(iconsPanel);
			iconsPanel = null;
			Launcher.instance.updateSystemBars();
		}
	}
	
	public final void applyTheme() {
		 init();
		itemList = new ArrayList();
		if( theme.isDarkMode()){
			backgroundColor = "000000";
			textColor2 = "FFFFFF";
			secondaryColor = "D3D3D3";
			panelColor = "282828";
		}else{
			backgroundColor = "FFFFFF";
			textColor2 = "000000";
			secondaryColor = "000000";
			panelColor = "E8E8E8";
		}

        // Both system bar colours are set to the page background.
        LauncherUtils.setSystemBarColors(backgroundColor, backgroundColor);
        LauncherUtils.applyLanguage();
	}
	public final void removeMainLayout(){
		if(container != null && mainLayout != null && mainLayout.getParent() == container) {
			container.removeView(mainLayout);
			mainLayout = null;
			Launcher.instance.updateSystemBars();
		}
	}
	
	public final void authenticate(){
		KeyguardManager managerCompat = (KeyguardManager) launcher.getSystemService(Context.KEYGUARD_SERVICE);
		
		// If the keyguard service is unavailable nothing happens.
		if (managerCompat != null) {
			if(managerCompat.isKeyguardSecure()){
				// the result comes back to the launcher activity with request code 1005
				Intent intent = managerCompat.createConfirmDeviceCredentialIntent("Authentication required", "password");
				launcher.startActivityForResult( intent, 1005);

			}else{
               // Without a secure lock screen there is nothing to confirm, so the views are reset
               // and success is reported at once.
               LauncherUtils.resetLauncherViews();
		    	Launcher.instance.onAuthenticated();
		    	
		    }
		}
		
	}
   	public final void removeConfirmPanel(){
		if(container != null && confirmPanel != null && confirmPanel.getParent() == container) {
			container.removeView(confirmPanel);
			confirmPanel = null;
			Launcher.instance.updateSystemBars();
	     }
     	}
}
