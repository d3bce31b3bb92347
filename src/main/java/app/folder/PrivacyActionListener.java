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
import app.panel.BasePanel;
import app.recycler.DividerDecoration;
import app.util.LauncherUtils;
import app.util.RsaDecrypter;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

/**
 * One click listener for several screens; action picks the branch and decides what delegate and
 * data must be cast to, so a mismatched pair throws ClassCastException.
 */
public final class PrivacyActionListener implements View.OnClickListener
{
	public final int action;
	public final Object delegate;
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
			app.launcher.misc.LauncherUtils.resetAppIcon((IconView) data);
			LauncherUtils.setSystemBarColors("00000000", "02000000");
			LauncherUtils.resetLauncherViews();
			break;
		case 1:
			((EditText) ((RelativeLayout) ((NoteStyle) delegate).dialogLayout.getChildAt(0)).getChildAt(0)).setText("");
			((EditText) ((RelativeLayout) ((NoteStyle) delegate).panelLayout.getChildAt(0)).getChildAt(0)).setText("");
			// The static flag is cleared after both note fields are emptied and before the data
			// layout is shown again.
			RsaDecrypter.flag = false;
			((RelativeLayout) data).setVisibility(View.VISIBLE);
			break;
		case 2:
			LauncherUtils.openAppDetailsSettings((String) data);
			((SearchPanel) delegate).removePopup();
			break;
		case 3:
			PasswordSetupPanel listPanel = (PasswordSetupPanel) delegate;
			listPanel.optionsPanel.setVisibility(View.GONE);
			Context context = (Context) data;
			// Cases 3 and 6 differ only in the last adapter argument, 0 here and 1 in case 6.
			AppListAdapter adapter = new AppListAdapter(context, listPanel.items, listPanel.width, listPanel.colorHex, listPanel.layoutConfig, 0);
			listPanel.recyclerView.setAdapter(adapter);
			DividerDecoration dividerDecoration = new DividerDecoration(context);
			// The divider drawable follows the stored theme, dark or light.
			if(listPanel.passwordStore.isDarkMode())
				dividerDecoration.setDrawable(context.getResources().getDrawable(R.drawable.custom_divider_dark));
			else
				dividerDecoration.setDrawable(context.getResources().getDrawable(R.drawable.custom_divider));
			
			listPanel.recyclerView.f(dividerDecoration);
			listPanel.recyclerView.setVisibility(View.VISIBLE);
			listPanel.hintView.setVisibility(View.GONE);
			listPanel.footerView.setVisibility(View.GONE);
			break;
		case 4:
			BasePanel iconSettings = (PasswordSetupPanel) delegate;
			iconSettings.removeOptionRow(iconSettings.containerB);
			Launcher.instance.updateSystemBars();
			LauncherUtils.openAppDetailsSettings((String) data);
			LauncherUtils.resetLauncherViews();
			break;
		case 5:
			PasswordSetupPanel passwordSetupPanel = (PasswordSetupPanel) delegate;
			// If a password is stored it is disabled and the row closed right away, with no device
			// credential check.
			if(passwordSetupPanel.passwordStore.hasPassword()) {
				passwordSetupPanel.passwordStore.setHiddenAppLockDone(false);
				Toast.makeText(passwordSetupPanel.baseActivity, passwordSetupPanel.baseActivity.getResources().getString(R.string.passRemoved), 1).show();
				passwordSetupPanel.removeOptionRow((RelativeLayout) data);
				Launcher.instance.updateSystemBars();
				passwordSetupPanel.pendingRow = null;
				return;
			}
			// With no stored password the device lock decides: a secure keyguard starts credential
			// confirmation with request code 241, otherwise the no-password panel is added. If the
			// keyguard service is null nothing happens.
			KeyguardManager keyguardManager = (KeyguardManager) passwordSetupPanel.activity.getSystemService("keyguard");
			if(keyguardManager != null) {
				if(keyguardManager.isKeyguardSecure()) {
					Intent intent = keyguardManager.createConfirmDeviceCredentialIntent("Authentication required", "password");
					passwordSetupPanel.activity.startActivityForResult(intent, 241);
					passwordSetupPanel.removeOptionRow((RelativeLayout) data);
					Launcher.instance.updateSystemBars();
					passwordSetupPanel.pendingRow = null;
					return;
				}
				passwordSetupPanel.removeOptionRow((RelativeLayout) data);
				Launcher.instance.updateSystemBars();
				passwordSetupPanel.pendingRow = null;
				passwordSetupPanel.panelContainer.addView(passwordSetupPanel.buildNoPasswordPanel(passwordSetupPanel.width));
				return;
			}
			break;
		case 6:
			PasswordSetupPanel listPanel2 = (PasswordSetupPanel) delegate;
			listPanel2.optionsPanel.setVisibility(View.GONE);
			Context context2 = (Context) data;
			AppListAdapter adapter2 = new AppListAdapter(context2, listPanel2.items, listPanel2.width, listPanel2.colorHex, listPanel2.layoutConfig, 1);
			listPanel2.recyclerView.setAdapter(adapter2);
			DividerDecoration dividerDecoration2 = new DividerDecoration(context2);
			if(listPanel2.passwordStore.isDarkMode())
				dividerDecoration2.setDrawable(context2.getResources().getDrawable(R.drawable.custom_divider_dark));
			else
				dividerDecoration2.setDrawable(context2.getResources().getDrawable(R.drawable.custom_divider));
			
			listPanel2.recyclerView.f(dividerDecoration2);
			listPanel2.recyclerView.setVisibility(View.VISIBLE);
			listPanel2.hintView.setVisibility(View.GONE);
			listPanel2.footerView.setVisibility(View.GONE);
			break;
		case 7:
			PasswordSetupPanel passwordSetupPanel2 = (PasswordSetupPanel) delegate;
			if(passwordSetupPanel2.passwordStore.hasPassword()) {
				passwordSetupPanel2.passwordStore.setHiddenAppLockDone(false);
				Toast.makeText(passwordSetupPanel2.baseActivity, passwordSetupPanel2.baseActivity.getResources().getString(R.string.passRemoved), 1).show();
				passwordSetupPanel2.removeOptionRow((RelativeLayout) data);
				Launcher.instance.updateSystemBars();
				passwordSetupPanel2.pendingRow = null;
				return;
			}
			KeyguardManager keyguardManager2 = (KeyguardManager) passwordSetupPanel2.activity.getSystemService("keyguard");
			if(keyguardManager2 != null) {
				if(keyguardManager2.isKeyguardSecure()) {
					Intent intent2 = keyguardManager2.createConfirmDeviceCredentialIntent("Authentication required", "password");
					passwordSetupPanel2.activity.startActivityForResult(intent2, 241);
					passwordSetupPanel2.removeOptionRow((RelativeLayout) data);
					Launcher.instance.updateSystemBars();
					passwordSetupPanel2.pendingRow = null;
					return;
				}
				passwordSetupPanel2.removeOptionRow((RelativeLayout) data);
				Launcher.instance.updateSystemBars();
				passwordSetupPanel2.pendingRow = null;
				passwordSetupPanel2.panelContainer.addView(passwordSetupPanel2.buildNoPasswordPanel(passwordSetupPanel2.width));
				return;
			}
			break;
		case 8:
		// Action 8 and any unknown value open a settings screen named by data.
		default:
			SettingsNavigator.openScreen((String) data);
		}
	}
}
