/*
 * Dispatches taps by the action code given at construction. owner, first and second are cast to
 * whatever that action expects, so a mismatched object throws ClassCastException at tap time.
 * Every action that acts on an overlay closes it before the data or the launcher views change.
 */
package app.folder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.applist.PasswordSetupPanel;
import app.icon2.IconView;
import app.launcher.panel.DialerFragment;
import app.menu.SearchPanel;
import app.model.AppInfo;
import app.notes.CacheManager;
import app.ui.FolderPanel;
import app.util.LauncherUtils;
import app.util.Setup;

/**
 * Click actions that carry an owner and two values. Action 1 takes an app (first) out of a folder
 * (second) in the folder popup; action 3 asks to uninstall a quick-search app (package, activity);
 * action 4 unhides a hidden app (package, activity). Actions 5 and 6 choose the icon pack
 * (package) tapped on the icon pack page's two lists. Action 7 is the dialer's call button: it
 * calls the typed number, or hands it to the system dialer when the call permission is missing.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int action;

    public ActionClickListener2(Object owner, Object first, Object second, int action) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Codes not handled here, 2 among them, do nothing.
        switch (action) {
            case 1: {
                IconView member = (IconView) first;
                IconView folder = (IconView) second;
                ArrayList<AppInfo> remaining = new ArrayList<>();
                for (AppInfo info : folder.getFolderList()) {
                    // Entries are compared by component key, so every folder entry matching the
                    // member's configured app is dropped.
                    if (!info.getComponentKey().equals(member.getConfiguredApp().getComponentKey())) {
                        remaining.add(info);
                    }
                }
                ((FolderPanel) owner).removeOverlay();
                // When the last member leaves, the folder slot is reset rather than saved empty.
                if (remaining.isEmpty()) {
                    app.launcher.misc.LauncherUtils.resetAppIcon(folder);
                } else {
                    app.launcher.misc.LauncherUtils.saveFolderApps(remaining, folder);
                }
                // Launcher views are rebuilt in both branches, so home shows the changed folder.
                LauncherUtils.resetLauncherViews();
                return;
            }
            case 3:
                ((SearchPanel) owner).removePopup();
                LauncherUtils.showUninstallDialog((String) first, (String) second);
                return;
            case 4: {
                PasswordSetupPanel page = (PasswordSetupPanel) owner;
                // The option row is removed first, then the app key is set before
                // unhideSelectedApps runs.
                page.removeOptionRow(page.optionsOverlay);
                // The key is second, "##", then first. With package "p.q" as first and activity
                // "p.q.Main" as second, it is "p.q.Main##p.q".
                page.colorHex = second + "##" + first;
                page.unhideSelectedApps();
                return;
            }
            case 5:
            case 6:
                // A tapped icon pack is kept as the launcher's. The icons cached for the pack
                // before go, the apps load again through the new one, and home and the page,
                // with its tick, are built again.
                Setup.getInstance().settings.putString(R.string.pref_key__icon_pack, (String) first);
                Launcher.iconCache.clear();
                Launcher.instance.reloadLauncher();
                new CacheManager(owner, 0).refresh();
                return;
            case 7:
                Context context = (Context) first;
                // The number is read from the dialer's static field at tap time.
                String number = DialerFragment.number.getText().toString();
                // An empty number starts nothing.
                if (number.isEmpty()) {
                    return;
                }
                // The permission is checked on every tap, so granting it later switches dial to
                // call.
                boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
                // The number is URI-encoded, so "#31#" becomes "tel:%2331%23".
                Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)));
                // Needed because the context may not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            default:
                return;
        }
    }
}
