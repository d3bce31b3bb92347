/*
 * Click handler whose action code, fixed at construction, picks one of several note, app-info,
 * hidden-app list and password actions. delegate and data are cast to the types that code expects,
 * so a mismatched pair throws ClassCastException on click. Codes 3 and 6 differ only in the
 * adapter variant, and codes 5 and 7 are identical.
 */
package app.folder;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.applist.AppListAdapter;
import app.applist.PasswordSetupPanel;
import app.icon2.IconView;
import app.notes.NoteStyle;
import app.menu.SearchPanel;
import app.paint.SettingsNavigator;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.util.LauncherUtils;
import app.util.RsaDecrypter;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

public final class PrivacyActionListener implements View.OnClickListener
{
	/**
	 * Codes 0 to 7 have their own branch; 8 and any other value fall through to settings
	 * navigation.
	 */
	public final int action;
	/**
	 * A NoteStyle, SearchPanel or PasswordSetupPanel, depending on the code; codes 0 and 8 ignore
	 * it.
	 */
	public final Object delegate;
	/**
	 * The per-action argument: an IconView, RelativeLayout, String or Context, depending on the
	 * code.
	 */
	public final Object data;

	public PrivacyActionListener(int action, Object delegate, Object data)
	{
		this.action = action;
		this.delegate = delegate;
		this.data = data;
	}

	@Override
	public final void onClick(View v)
	{
		switch (action)
		{
		case 0:
			// Resets the IconView passed as data, restores the bar colours and resets the launcher
			// views.
			app.launcher.misc.LauncherUtils.resetAppIcon((IconView) data);
			LauncherUtils.setSystemBarColors("00000000", "02000000");
			LauncherUtils.resetLauncherViews();
			break;
		// Clears the first EditText inside the first RelativeLayout of both the dialog and the
		// main layout, clears RsaDecrypter.flag, then shows the RelativeLayout passed as data.
		case 1:
			((EditText) ((RelativeLayout) ((NoteStyle) delegate).dialogLayout.getChildAt(0)).getChildAt(0)).setText("");
			((EditText) ((RelativeLayout) ((NoteStyle) delegate).mainLayout.getChildAt(0)).getChildAt(0)).setText("");
			RsaDecrypter.flag = false;
			((RelativeLayout) data).setVisibility(View.VISIBLE);
			break;
		case 2:
			// Opens app details for the String in data, then dismisses the SearchPanel popup.
			LauncherUtils.openAppDetailsSettings((String) data);
			((SearchPanel) delegate).removePopup();
			break;
		case 3:
			// Swaps the hidden-apps list for the picker list, backed by an AppListAdapter of
			// variant 0, and hides the label and the add button.
			PasswordSetupPanel listPanel = (PasswordSetupPanel) delegate;
			listPanel.hiddenAppsList.setVisibility(View.GONE);
			Context context = (Context) data;
			AppListAdapter adapter = new AppListAdapter(context, listPanel.items, listPanel.screenWidth, listPanel.layoutConfig, listPanel.colorHex, 0);
			listPanel.appPickerList.setAdapter(adapter);
			DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
			// The divider drawable follows the theme's dark-mode setting.
			if(listPanel.theme.isDarkMode())
				dividerDecoration.setDrawable(context.getResources().getDrawable(R.drawable.custom_divider_dark));
			else
				dividerDecoration.setDrawable(context.getResources().getDrawable(R.drawable.custom_divider));
			
			listPanel.appPickerList.addItemDecoration(dividerDecoration);
			listPanel.appPickerList.setVisibility(View.VISIBLE);
			listPanel.label.setVisibility(View.GONE);
			listPanel.addButton.setVisibility(View.GONE);
			break;
		case 4:
			PasswordSetupPanel iconSettings = (PasswordSetupPanel) delegate;
			// Removes the options overlay row and refreshes the bars before opening app details
			// for data.
			iconSettings.removeOptionRow(iconSettings.optionsOverlay);
			Launcher.instance.updateSystemBars();
			LauncherUtils.openAppDetailsSettings((String) data);
			LauncherUtils.resetLauncherViews();
			break;
		case 5:
			PasswordSetupPanel passwordSetupPanel = (PasswordSetupPanel) delegate;
			// When a hidden-app lock is set, the click removes it: it clears the flag, shows the
			// passRemoved toast, removes the row passed as data and drops the overlay.
			if(passwordSetupPanel.theme.isHiddenAppLockDone()) {
				passwordSetupPanel.theme.setHiddenAppLockDone(false);
				Toast.makeText(passwordSetupPanel.context, passwordSetupPanel.context.getResources().getString(R.string.passRemoved), Toast.LENGTH_LONG).show();
				passwordSetupPanel.removeOptionRow((RelativeLayout) data);
				Launcher.instance.updateSystemBars();
				passwordSetupPanel.passwordOverlay = null;
				return;
			}
			// With no lock set, a secure keyguard is required first. The confirm-credential screen
			// starts with request code 241, so its result returns to that activity's
			// onActivityResult.
			KeyguardManager keyguardManager = (KeyguardManager) passwordSetupPanel.context.getSystemService("keyguard");
			if(keyguardManager != null) {
				if(keyguardManager.isKeyguardSecure()) {
					Intent intent = keyguardManager.createConfirmDeviceCredentialIntent("Authentication required", "password");
					passwordSetupPanel.context.startActivityForResult(intent, 241);
					passwordSetupPanel.removeOptionRow((RelativeLayout) data);
					Launcher.instance.updateSystemBars();
					passwordSetupPanel.passwordOverlay = null;
					return;
				}
				// With no secure keyguard, the no-password panel is added to rootLayout instead.
				passwordSetupPanel.removeOptionRow((RelativeLayout) data);
				Launcher.instance.updateSystemBars();
				passwordSetupPanel.passwordOverlay = null;
				passwordSetupPanel.rootLayout.addView(passwordSetupPanel.buildNoPasswordPanel(passwordSetupPanel.screenWidth));
				return;
			}
			// When the keyguard service is unavailable, nothing else happens.
			break;
		case 6:
			// Same as code 3 but with AppListAdapter variant 1.
			PasswordSetupPanel listPanel2 = (PasswordSetupPanel) delegate;
			listPanel2.hiddenAppsList.setVisibility(View.GONE);
			Context context2 = (Context) data;
			AppListAdapter adapter2 = new AppListAdapter(context2, listPanel2.items, listPanel2.screenWidth, listPanel2.layoutConfig, listPanel2.colorHex, 1);
			listPanel2.appPickerList.setAdapter(adapter2);
			DividerItemDecoration dividerDecoration2 = new DividerItemDecoration(context2, DividerItemDecoration.VERTICAL);
			if(listPanel2.theme.isDarkMode())
				dividerDecoration2.setDrawable(context2.getResources().getDrawable(R.drawable.custom_divider_dark));
			else
				dividerDecoration2.setDrawable(context2.getResources().getDrawable(R.drawable.custom_divider));
			
			listPanel2.appPickerList.addItemDecoration(dividerDecoration2);
			listPanel2.appPickerList.setVisibility(View.VISIBLE);
			listPanel2.label.setVisibility(View.GONE);
			listPanel2.addButton.setVisibility(View.GONE);
			break;
		case 7:
			// Same steps as code 5.
			PasswordSetupPanel passwordSetupPanel2 = (PasswordSetupPanel) delegate;
			if(passwordSetupPanel2.theme.isHiddenAppLockDone()) {
				passwordSetupPanel2.theme.setHiddenAppLockDone(false);
				Toast.makeText(passwordSetupPanel2.context, passwordSetupPanel2.context.getResources().getString(R.string.passRemoved), Toast.LENGTH_LONG).show();
				passwordSetupPanel2.removeOptionRow((RelativeLayout) data);
				Launcher.instance.updateSystemBars();
				passwordSetupPanel2.passwordOverlay = null;
				return;
			}
			KeyguardManager keyguardManager2 = (KeyguardManager) passwordSetupPanel2.context.getSystemService("keyguard");
			if(keyguardManager2 != null) {
				if(keyguardManager2.isKeyguardSecure()) {
					Intent intent2 = keyguardManager2.createConfirmDeviceCredentialIntent("Authentication required", "password");
					passwordSetupPanel2.context.startActivityForResult(intent2, 241);
					passwordSetupPanel2.removeOptionRow((RelativeLayout) data);
					Launcher.instance.updateSystemBars();
					passwordSetupPanel2.passwordOverlay = null;
					return;
				}
				passwordSetupPanel2.removeOptionRow((RelativeLayout) data);
				Launcher.instance.updateSystemBars();
				passwordSetupPanel2.passwordOverlay = null;
				passwordSetupPanel2.rootLayout.addView(passwordSetupPanel2.buildNoPasswordPanel(passwordSetupPanel2.screenWidth));
				return;
			}
			break;
		case 8:
		// Code 8 and any code not listed pass data to SettingsNavigator.navigateToSettings.
		default:
			SettingsNavigator.navigateToSettings((String) data);
		}
	}
}
