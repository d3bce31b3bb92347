/*
 * Base for full-screen launcher panels whose behaviour splits on the mode passed to the
 * constructor. Mode 0 sets up a themed page and checks whether the app is the default home screen.
 * Any other mode builds a dark scrim, a centered layout and a list of preset colour codes, and can
 * show a PopupDialog. The notHome flag ties the methods together: the constructor seeds it from
 * the mode, initView in mode 0 recomputes it, hide clears it, and canClose and dismissOverlay read
 * it to choose between returning true and resetting or refreshing the launcher views. Some fields
 * hold different types per mode; for example, dialog is a PopupDialog after showDialog but a hex
 * string after mode-0 initView.
 */
package app.ui.overlay;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.common.internal.AppCallbacks;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.dialog.PopupDialog;
import app.paint.BasePage;
import app.util.CollatorComparator;
import app.util.LauncherUtils;
import app.util.RsaDecrypter;

import java.util.ArrayList;

public abstract class OverlayPanel extends BasePage {
    /**
     * Hex colour string for the system bars in mode 0; a centered RelativeLayout in other modes.
     */
    public Object colorCode;
    public RelativeLayout centerLayout;
    public Object dialog;
    public final int mode;
    public boolean notHome;
    public RelativeLayout scrimLayout;
    /**
     * Hex text colour in mode 0; in other modes the text of a string resource.
     */
    public String textColor4;
    /**
     * Hex colour strings without a leading '#', filled by initView in modes other than 0.
     */
    public ArrayList colorPresets = new ArrayList();

    /**
     * Refreshes the system bars before creating the dialog, and stores it in dialog so
     * dismissOverlay can cancel it later.
     */
    public final void showDialog() {
        Launcher.instance.updateSystemBars();
        PopupDialog popupDialog = new PopupDialog(this.context, new AppCallbacks(this, 12));
        this.dialog = popupDialog;
        popupDialog.dialog.show();
    }

    /**
     * Mode 1 starts with notHome false; every other mode starts with it true.
     */
    public OverlayPanel(int i) {
        super();
        this.mode = i;
        if (i != 1) {
            this.notHome = true;
        } else {
            this.notHome = false;
        }
    }

    /**
     * Mode 0 always reports false. Other modes report true while notHome is set; otherwise they
     * refresh the launcher screen as a side effect and report false.
     */
    public final boolean canClose() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                if (this.notHome) {
                    return true;
                }
                Launcher.instance.refreshScreen();
                return false;
        }
    }

    /**
     * Routed through dismissOverlay, so asking whether a drag may start also cancels any open
     * dialog or resets the launcher views.
     */
    public boolean canDrag() {
        return dismissOverlay();
    }

    /**
     * Mode 0 resets the launcher views and returns false. Other modes first cancel any dialog
     * stored by showDialog, then return true if notHome is set, or reset the launcher views and
     * return false.
     */
    public final boolean dismissOverlay() {
        boolean result;
        int i = this.mode;
        switch (i) {
            case 0:
                LauncherUtils.resetLauncherViews();
                result = false;
                break;
            default:
                PopupDialog popupDialog = (PopupDialog) this.dialog;
                if (popupDialog != null) {
                    popupDialog.dialog.cancel();
                }
                if (!this.notHome) {
                    LauncherUtils.resetLauncherViews();
                    result = false;
                    break;
                } else {
                    result = true;
                    break;
                }
        }
        return result;
    }

    /**
     * Gives the same answer as canClose, including its screen refresh when notHome is false.
     */
    public boolean canDrop() {
        return canClose();
    }

    /**
     * init() runs first in both branches; the remaining steps build mode-specific state.
     */
    public final void initView() {
        switch (this.mode) {
            case 0:
                init();
                String launcherPackage = Launcher.instance.getAppPackageName();
                CollatorComparator collatorComparator = LauncherUtils.labelComparator;
                Object decrypted = RsaDecrypter.decrypt("eMDLs+UV3h86V5wl7+yjiGzWU9LqkOE7AOtl6Twy63S64XOdat9LuRceqZ92+9ecu4DYDJc4WWE9SRsMrTJxN4D4qhuFtzIvUPvyHTwgwq3OEH0oyuM2tz9fnIM1AFLQwS2Sq084alv1MWayqMzmtcy9zvSWJrY18AiViwRBihk=");
                // When the app's package name equals the value decrypted from the embedded string,
                // the preset colour list is replaced with a new empty one.
                if (launcherPackage.equals(decrypted)) {
                    this.colorPresets = new ArrayList();
                }
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // Resolves which package answers the HOME intent (65536 is
                // PackageManager.MATCH_DEFAULT_ONLY); notHome becomes true when that package is
                // not this app's, for example when another launcher is the default.
                String homePackage = Launcher.instance.getPackageManager().resolveActivity(intent, 65536).activityInfo.packageName;
                this.notHome = true ^ Launcher.instance.getAppPackageName().equals(homePackage);
                // Dark mode uses a black background with white text and light mode the reverse;
                // dialog gets a dark or light grey hex value to match.
                if (theme.isDarkMode()) {
                    theme.getClass();
                    this.colorCode = "000000";
                    theme.getClass();
                    this.textColor4 = "FFFFFF";
                    theme.getClass();
                    theme.getClass();
                    this.dialog = "282828";
                } else {
                    theme.getClass();
                    this.colorCode = "FFFFFF";
                    theme.getClass();
                    this.textColor4 = "000000";
                    theme.getClass();
                    theme.getClass();
                    this.dialog = "E8E8E8";
                }
                String color = (String) this.colorCode;
                LauncherUtils.setSystemBarColors(color, color);
                LauncherUtils.applyLanguage();
                break;
            default:
                init();
                this.textColor4 = this.context.getResources().getString(R.string.notification_color_applied);
                this.scrimLayout = new RelativeLayout(this.context);
                // The scrim fills its parent (-1 is MATCH_PARENT), uses a mostly opaque black
                // (alpha D9), takes clicks so touches do not reach the views below, and starts
                // hidden (8 is View.GONE).
                this.scrimLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                this.scrimLayout.setBackgroundColor(Color.parseColor("#D9000000"));
                this.scrimLayout.setClickable(true);
                this.scrimLayout.setVisibility(8);
                this.centerLayout = new RelativeLayout(this.context);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                // Rule 13 is RelativeLayout.CENTER_IN_PARENT.
                layoutParams.addRule(13);
                this.centerLayout.setLayoutParams(layoutParams);
                this.colorCode = new RelativeLayout(this.context);
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -1);
                layoutParams2.addRule(13);
                ((RelativeLayout) this.colorCode).setLayoutParams(layoutParams2);
                // Entries are appended without clearing the list first, so each further initView
                // call in these modes adds the whole set again.
                this.colorPresets.add("FF0000");
                this.colorPresets.add("FFCD02");
                this.colorPresets.add("0BD318");
                this.colorPresets.add("87CEFA");
                this.colorPresets.add("01FDD7");
                this.colorPresets.add("FF2D55");
                this.colorPresets.add("C86EDF");
                this.colorPresets.add("808000");
                this.colorPresets.add("E91E63");
                this.colorPresets.add("F0A30A");
                this.colorPresets.add("A04000");
                this.colorPresets.add("647687");
                this.colorPresets.add("EF4DB6");
                this.colorPresets.add("b3ffb3");
                this.colorPresets.add("6A00FF");
                this.colorPresets.add("A20025");
                this.colorPresets.add("FFFFFF");
                this.colorPresets.add("CCCCCC");
                this.colorPresets.add("76608A");
                this.colorPresets.add("87794E");
                this.colorPresets.add("D80073");
                this.colorPresets.add("6D8764");
                this.colorPresets.add("825A2C");
                this.colorPresets.add("4d79ff");
                this.colorPresets.add("ff6600");
                this.colorPresets.add("AA00FF");
                this.colorPresets.add("1BA1E2");
                this.colorPresets.add("026911");
                this.colorPresets.add("82305f");
                this.colorPresets.add("9e8c00");
                this.colorPresets.add("f5b66e");
                this.colorPresets.add("d3fc19");
                this.colorPresets.add("b0e69a");
                this.colorPresets.add("217f8a");
                this.colorPresets.add("abe7eb");
                break;
        }
    }

    /**
     * Clears notHome, so in modes other than 0 canClose then refreshes the screen and
     * dismissOverlay resets the launcher views. It also empties and hides the scrim if one was
     * built, then refreshes the system bars and the screen.
     */
    public final void hide() {
        this.notHome = false;
        ViewGroup viewGroup = this.scrimLayout;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            this.scrimLayout.setVisibility(8);
        }
        Launcher launcher = Launcher.instance;
        Launcher.instance.updateSystemBars();
        Launcher.instance.refreshScreen();
    }
}
