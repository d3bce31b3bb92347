/*
 * Builds and manages the password screens for the launcher's hidden apps. These are a dimmed
 * overlay offering to set or remove the password, a notice shown when no phone lock exists, and
 * icon-and-label option rows. canDrop closes one layer per call: first whichever of the options,
 * password or no-password overlay is still attached to the inherited rootLayout, then the visible
 * app picker, and it returns false once nothing is left to close. buildNoPasswordPanel stores its
 * overlay in noPasswordOverlay so canDrop can find it later. hideSelectedApps and
 * unhideSelectedApps turn the selected items into hidden-app database records and start an
 * AsyncLoader.
 */
package app.applist;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.util.StateChecker;
import app.util.LauncherUtils;
import app.util.RsaDecrypter;
import app.util.Setup;
import app.icon.IconSettingsBase;
import app.paint.ColorUtil;
import app.icons2.LogoView;
import app.widget.tabs.DrawerTabView;
import app.settings.list.AsyncLoader;
import app.folder.PrivacyActionListener;
import app.common.ColorUtils;
import app.db.AppConstants;
import app.model.AppInfo;
import launcher.action.PanelToggleListener;
import launcher.action.PasswordActionListener;

import java.util.ArrayList;
import java.util.HashSet;

public final class PasswordSetupPanel extends IconSettingsBase implements StateChecker {
    public Object payload;
    public Object tag;
    /**
     * Always returns false, after reloading the app model and resetting the launcher's views as
     * side effects of every call.
     */
    @Override
    public final boolean canDrag() {
        Setup.getInstance().model.reloadApps();
        LauncherUtils.resetLauncherViews();
        return false;
    }
    /**
     * Handles one dismiss step per call and returns true whenever it closed something. Each
     * overlay is removed only while it is still a child of rootLayout, so a field pointing at a
     * detached view does not use up the call. The field is then nulled so the next call moves on
     * to the next layer.
     */
    @Override
    public final boolean canDrop() {
        // Close the open overlay first, then the app picker, otherwise leave the panel.
        if(this.rootLayout != null && this.optionsOverlay != null && this.optionsOverlay.getParent() == this.rootLayout)
        {
            this.rootLayout.removeView(this.optionsOverlay);
            this.optionsOverlay = null;
            Launcher.instance.updateSystemBars();
            return true;
        }
        else if(this.rootLayout != null && this.passwordOverlay != null && this.passwordOverlay.getParent() == this.rootLayout)
        {
            this.rootLayout.removeView(this.passwordOverlay);
            this.passwordOverlay = null;
            Launcher.instance.updateSystemBars();
            return true;
        }
        else if(this.rootLayout != null && this.noPasswordOverlay != null && this.noPasswordOverlay.getParent() == this.rootLayout)
        {
            this.rootLayout.removeView(this.noPasswordOverlay);
            this.noPasswordOverlay = null;
            Launcher.instance.updateSystemBars();
            return true;
        }
        else
        {
            // When the picker is not showing, the panel itself is closed and
            // false is returned so the caller treats the press as unhandled.
            if(this.appPickerList.getVisibility() != View.VISIBLE) {
                // This path reloads the app model, as canDrag does, before reporting false.
                Setup.getInstance().model.reloadApps();
                Launcher.instance.updateSystemBars();
                return false;
            }
            // With the picker open, closing it first runs unhideSelectedApps on the current
            // selection, then swaps the picker for the add button.
            this.unhideSelectedApps();
            this.appPickerList.setVisibility(View.GONE);
            this.addButton.setVisibility(View.VISIBLE);
            return true;
        }
    }
    /**
     * Builds one icon-and-label row of width by height, centred horizontally in a RelativeLayout
     * parent (rule 14 is CENTER_HORIZONTAL). The inner row is shifted by half the difference of
     * the widths: parentWidth 1080 and width 600 give x = 240. margin sets the gap before the icon
     * and before the label.
     */
    public final DrawerTabView createOptionRow(int margin, int parentWidth, int width, int height, int iconRes, String text) {
        DrawerTabView relativelayout = new DrawerTabView(width,  height, this.context, this.fontName);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(width, height);
        relativelayout.setLayoutParams(layoutparams);
        // Horizontal padding is twice the vertical padding.
        int sidePadding = this.padding * 2;
        relativelayout.setPadding(sidePadding, this.padding, sidePadding, this.padding);
        layoutparams.addRule(14);
        relativelayout.setBackgroundColor(0);
        LinearLayout linearlayout = new LinearLayout(this.context);
        linearlayout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        linearlayout.setOrientation(LinearLayout.HORIZONTAL);
        linearlayout.setX((float) parentWidth / 2 - (float) width / 2);
        linearlayout.setGravity(Gravity.CENTER_VERTICAL);
        relativelayout.addView(linearlayout);
        ImageView imageview = new ImageView(this.context);
        // The icon is height minus margin wide and half the row height tall: height 120 and margin
        // 20 give a 100 by 60 icon.
        RelativeLayout.LayoutParams layoutparams1 = new RelativeLayout.LayoutParams(height - margin, height * 50 / 100);
        layoutparams1.setMargins(margin, 0, 0, 0);
        layoutparams1.addRule(15);
        imageview.setLayoutParams(layoutparams1);
        imageview.setImageResource(iconRes);
        // Tints the icon opaque white whatever the drawable's own colours are.
        imageview.setColorFilter(0xffffffff);
        linearlayout.addView(imageview);
        TextView textview = new TextView(this.context);
        // The label takes the remaining width (-1 is MATCH_PARENT) and the full row height, so
        // vertical centring lines it up with the icon.
        RelativeLayout.LayoutParams layoutparams2 = new RelativeLayout.LayoutParams( -1, height);
        layoutparams2.setMargins(margin, 0, 0, 0);
        textview.setLayoutParams(layoutparams2);
        textview.setText(text);
        textview.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        LauncherUtils.applyTextStyle(textview, 14,  this.textColor,  "ffffff", this.typeface, Typeface.BOLD);
        linearlayout.addView(textview);
        return relativelayout;
    }
    /**
     * Returns a full-screen dimmed overlay (alpha A9 over black) holding one white,
     * square-cornered card with a single tappable label. The overlay is not stored in a field, so
     * the caller must attach it. Tapping the backdrop goes to PanelToggleListener mode 1, and
     * tapping the label goes to PrivacyActionListener mode 7 along with this overlay.
     */
    public final RelativeLayout buildSetPasswordPanel()
    {
        Launcher.instance.updateSystemBars();
        RelativeLayout relativelayout = new RelativeLayout(this.context);
        relativelayout.setLayoutParams(new RelativeLayout.LayoutParams( -1, -1));
        relativelayout.setBackgroundColor(Color.parseColor("#A9000000"));
        relativelayout.setOnClickListener(new PanelToggleListener(this, 1));
        RelativeLayout relativelayout1 = new RelativeLayout(this.context);
        relativelayout1.setLayoutParams(new LinearLayout.LayoutParams(
                screenWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The card is half the screen wide and placed at x = screenWidth / 2, y = screenWidth / 6.
        // On a 1080-pixel-wide screen it is 540 wide at (540, 180), filling the right half.
        relativelayout1.setX((float) screenWidth / 2);
        relativelayout1.setY((float) screenWidth / 6);
        relativelayout.addView(relativelayout1);
        GradientDrawable gradientdrawable = new GradientDrawable();
        gradientdrawable.setCornerRadius(0.0F);
        gradientdrawable.setColor(Color.parseColor("#FFFFFF"));
        gradientdrawable.setStroke(4, Color.parseColor("#000000"));
        relativelayout1.setBackground(gradientdrawable);
        // Padding is a fiftieth of the screen width, 21 pixels at 1080 after integer division.
        int textPadding = screenWidth / 50;
        TextView textView = new TextView(this.context);
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
                screenWidth / 2, -2);
        textView.setLayoutParams(layoutparams);
        // The label reads removePass when the lock is already set up and setPass otherwise.
        if (this.theme.isHiddenAppLockDone()) {
            ColorUtil.setTextFromRes(this.context, R.string.removePass, textView);
        } else {
            ColorUtil.setTextFromRes(this.context, R.string.setPass, textView);
        }
        // Without a secure lock screen the password option cannot stay enabled.
        KeyguardManager keyguardManager = (KeyguardManager)launcher.getSystemService(Context.KEYGUARD_SERVICE);
        // This check runs after the label was chosen and overrides it, and it clears the stored
        // lock flag as a side effect of building the panel. A null KeyguardManager leaves both the
        // flag and the label as they were.
        if (keyguardManager != null && !keyguardManager.isKeyguardSecure()) {
            theme.setHiddenAppLockDone(false);
            ColorUtil.setTextFromRes(context, R.string.setPass, textView);
        }
        textView.setGravity(Gravity.CENTER);
        LauncherUtils.applyTextStyle(textView, 16,  this.textColor, "000000",
                this.typeface, Typeface.NORMAL);
        textView.setPadding(textPadding, textPadding, textPadding, textPadding);
        relativelayout1.addView(textView);
        textView.setOnClickListener(new PrivacyActionListener(7, this, relativelayout));
        return relativelayout;
    }
    /**
     * Builds the notice shown when no phone lock exists and stores it in noPasswordOverlay before
     * returning it. It lays out two texts above a Continue and a Cancel button. Every size follows
     * size: size 1080 gives an 864 by 810 panel, spacing 18, top padding 72 and bottom padding 54.
     */
    public final RelativeLayout buildNoPasswordPanel(int size)
    {
        int panelWidth = size * 80 / 100;
        int panelHeight = size * 75 / 100;
        int spacing = size / 60;
        int topPadding = spacing * 4;
        int bottomPadding = spacing * 3;
        com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, this.noPasswordOverlay = new RelativeLayout(this.context));
        this.noPasswordOverlay.setBackgroundColor(Color.parseColor("#A9000000"));
        // Tapping the dimmed area around the panel goes to PanelToggleListener mode 2.
        this.noPasswordOverlay.setOnClickListener(new PanelToggleListener(this, 2));
        LogoView logoview = new LogoView(panelWidth, panelHeight, 1, this.context, this.fontName);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(panelWidth, panelHeight);
        layoutparams.addRule(13);
        logoview.setLayoutParams(layoutparams);
        // The panel and its inner view are clickable, so taps on them are consumed and do not
        // reach the backdrop's listener.
        logoview.setClickable(true);
        // Alpha 00 makes the panel colour fully transparent. backgroundColorHex must be six hex
        // digits, or parseColor throws IllegalArgumentException.
        logoview.setBackgroundColor(Color.parseColor("#00" + this.backgroundColorHex));
        this.noPasswordOverlay.addView(logoview);
        View view = new RelativeLayout(this.context);
        RelativeLayout.LayoutParams layoutparams1 = new RelativeLayout.LayoutParams(panelWidth, panelHeight);
        layoutparams1.addRule(13);
        view.setLayoutParams(layoutparams1);
        view.setClickable(true);
        logoview.addView(view);
        LinearLayout linearlayout = new LinearLayout(this.context);
        RelativeLayout.LayoutParams layoutparams2 = new RelativeLayout.LayoutParams(panelWidth, panelHeight);
        linearlayout.setLayoutParams(layoutparams2);
        linearlayout.setGravity(Gravity.CENTER);
        layoutparams2.addRule(13);
        linearlayout.setOrientation(LinearLayout.VERTICAL);
        this.noPasswordOverlay.addView(linearlayout);
        int textPadding = size / 50;
        TextView textview = new TextView(this.context);
        // Both texts are 85 percent of the panel width, 734 pixels for an 864-pixel panel.
        int textWidth = panelWidth * 85 / 100;
        LinearLayout.LayoutParams layoutparams4 = new LinearLayout.LayoutParams(textWidth, -2);
        textview.setLayoutParams(layoutparams4);
        textview.setText(this.context.getResources().getString(R.string.noPassSet));
        textview.setGravity(Gravity.CENTER);
        // Adds 10 dp of extra line spacing with a 0.6 multiplier; the second text uses 0.8
        // instead.
        textview.setLineSpacing(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()), 0.6f);
        LauncherUtils.applyTextStyle(textview, 16, this.textColor, this.textColorHex,
                this.typeface, Typeface.NORMAL);
        textview.setPadding(textPadding, textPadding * 3, textPadding, textPadding);
        linearlayout.addView(textview);
        // Both texts are capped at three lines.
        textview.setMaxLines(3);
        TextView textview1 = new TextView(this.context);
        LinearLayout.LayoutParams layoutparams5 = new LinearLayout.LayoutParams(textWidth, -2);
        textview1.setLayoutParams(layoutparams5);
        textview1.setText(this.context.getResources().getString(R.string.set_phone_lock));
        textview1.setGravity(Gravity.CENTER);
        textview1.setLineSpacing(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()), 0.8f);
        LauncherUtils.applyTextStyle(textview1, 14, this.textColor, this.textColorHex,
                this.typeface, Typeface.NORMAL);
        textview1.setPadding(textPadding * 2, textPadding * 2, textPadding * 2, textPadding);
        linearlayout.addView(textview1);
        textview1.setMaxLines(3);
        LinearLayout linearlayout1 = new LinearLayout(this.context);
        LinearLayout.LayoutParams layoutparams6 = new LinearLayout.LayoutParams(-1, -2);
        linearlayout.addView(linearlayout1);
        linearlayout1.setLayoutParams(layoutparams6);
        linearlayout1.setPadding(0, topPadding, 0, bottomPadding);
        linearlayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearlayout1.setGravity(Gravity.CENTER);
        // Each button is a third of the panel wide and 5 percent of the screen height tall.
        DrawerTabView drawertab = new DrawerTabView(panelWidth / 3, screenHeight * 5 / 100, this.context, this.fontName);
        RelativeLayout.LayoutParams layoutparams7 = new RelativeLayout.LayoutParams(panelWidth / 3, screenHeight * 5 / 100);
        drawertab.setLayoutParams(layoutparams7);
        // The two buttons are shifted by -spacing and +spacing, which opens a gap of 2 * spacing
        // between them inside the centred row.
        drawertab.setX(-spacing);
        layoutparams7.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutparams7.addRule(RelativeLayout.CENTER_HORIZONTAL);
        drawertab.setBackgroundColor(Color.TRANSPARENT);
        linearlayout1.addView(drawertab);
        TextView textview2 = new TextView(this.context);
        RelativeLayout.LayoutParams layoutparams8 = new RelativeLayout.LayoutParams( -1, -2);
        textview2.setLayoutParams(layoutparams8);
        layoutparams8.addRule(RelativeLayout.CENTER_IN_PARENT);
        textview2.setGravity(Gravity.CENTER);
        ColorUtil.setTextFromRes(this.context, R.string.continu, textview2);
        LauncherUtils.applyTextStyle(textview2, 14,  this.textColor, this.textColorHex,
                this.typeface, Typeface.NORMAL);
        drawertab.addView(textview2);
        // The listener sits on the label inside the tab; mode 0 handles Continue.
        textview2.setOnClickListener(new PasswordActionListener(this, 0));
        DrawerTabView drawertab1 = new DrawerTabView(panelWidth / 3, screenHeight * 5 / 100, this.context, this.fontName);
        // The second button reuses the first button's LayoutParams object, so any change to it
        // affects both buttons.
        drawertab1.setLayoutParams(layoutparams7);
        drawertab1.setX(spacing);
        drawertab1.setBackgroundColor(Color.TRANSPARENT);
        linearlayout1.addView(drawertab1);
        TextView textview3 = new TextView(this.context);
        ColorUtil.setRelativeParams( -1, -2, 13, textview3);
        textview3.setText(this.context.getResources().getString(R.string.cancel));
        textview3.setGravity(Gravity.CENTER);
        LauncherUtils.applyTextStyle(textview3, 14,  this.textColor, this.textColorHex,
                this.typeface, Typeface.NORMAL);
        drawertab1.addView(textview3);
        // Cancel goes to PasswordActionListener mode 1.
        textview3.setOnClickListener(new PasswordActionListener(this, 1));
        return this.noPasswordOverlay;
    }
    /**
     * Turns every selected item into a new AppInfo carrying only name, package and activity, and
     * saves that list as hidden apps. Keys of selected apps that are also in the set read from the
     * theme go into one set, and all selected keys go into another. updateAppSets runs only when
     * the first set is non-empty: selecting A and B with only A stored calls it with {A} and {A,
     * B}.
     */
    public final void hideSelectedApps()
    {
        // The stored set is read again from the theme on each call.
        HashSet hashset = ColorUtils.readAppSet(this.theme);
        ArrayList arraylist = new ArrayList();
        HashSet hashset1 = new HashSet();
        HashSet hashset2 = new HashSet();
        // Collect the selected apps; the app matching colorHex is deselected instead.
        for (int i = 0; i < this.items.size(); i++) {
            // colorHex is cleared once it matches, so no later item in the loop is deselected for
            // the same key.
            if (this.items.get(i).getComponentKey().equals(this.colorHex)) {
                this.items.get(i).selected = false;
                colorHex = "";
            } else if (this.items.get(i).selected) {
                AppInfo appinfo = new AppInfo();
                appinfo.appName = this.items.get(i).appName;
                appinfo.packageName = this.items.get(i).packageName;
                appinfo.activityName = this.items.get(i).activityName;
                if (hashset.contains(this.items.get(i).getComponentKey()))
                    hashset1.add(this.items.get(i).getComponentKey());
                arraylist.add(appinfo);
                hashset2.add(this.items.get(i).getComponentKey());
            }
        }
        if(hashset1.size() > 0)
            ColorUtils.updateAppSets(hashset1, hashset2, this.theme);
        // The searches show the launcher's recent apps, which are loaded again from the record.
        Launcher.instance.loadRecentApps();
        // With at least one app, the records are saved and AsyncLoader mode 3 refreshes in the
        // background. With none, every row of TAB_HIDDEN_APPS is deleted and the label replaces
        // the hidden-apps list.
        if (arraylist.size() > 0) {
            AppConstants.instance.saveHiddenApps(arraylist);
            // Sets the static needsReload flag on RsaDecrypter before the loader starts.
            RsaDecrypter.needsReload = true;
            new AsyncLoader(this, 3).execute(new String[0]);
            return;
        } else {
            AppConstants.instance.db.execSQL("delete from TAB_HIDDEN_APPS");
            this.hiddenAppsList.setVisibility(View.GONE);
            this.label.setVisibility(View.VISIBLE);
            return;
        }
    }
    /**
     * Runs the same collection and saving steps as hideSelectedApps, including deleting the whole
     * table when nothing is selected. The only difference is that AsyncLoader starts in mode 4.
     * canDrop calls it when it closes the open picker.
     */
    public final void unhideSelectedApps()
    {
        HashSet hashset = ColorUtils.readAppSet(this.theme);
        ArrayList arraylist = new ArrayList();
        HashSet hashset1 = new HashSet();
        HashSet hashset2 = new HashSet();
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).getComponentKey().equals(this.colorHex)) {
                this.items.get(i).selected = false;
                colorHex = "";
            } else if (this.items.get(i).selected) {
                AppInfo appinfo = new AppInfo();
                appinfo.appName = this.items.get(i).appName;
                appinfo.packageName = this.items.get(i).packageName;
                appinfo.activityName = this.items.get(i).activityName;
                if (hashset.contains(this.items.get(i).getComponentKey()))
                    hashset1.add(this.items.get(i).getComponentKey());
                arraylist.add(appinfo);
                hashset2.add(this.items.get(i).getComponentKey());
            }
        }
        if(hashset1.size() > 0)
            ColorUtils.updateAppSets(hashset1, hashset2, this.theme);
        Launcher.instance.loadRecentApps();
        if (arraylist.size() > 0) {
            AppConstants.instance.saveHiddenApps(arraylist);
            RsaDecrypter.needsReload = true;
            new AsyncLoader(this, 4).execute(new String[0]);
        } else {
            AppConstants.instance.db.execSQL("delete from TAB_HIDDEN_APPS");
            this.hiddenAppsList.setVisibility(View.GONE);
            this.label.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Starts colorHex empty, the same value both loops above reset it to after they deselect the
     * matching item.
     */
    public PasswordSetupPanel()
    {
        this.colorHex = "";
    }
}
