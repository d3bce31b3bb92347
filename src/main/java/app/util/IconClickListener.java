/*
 * Handles taps and long presses on home-screen IconView items. A tap on a folder dims the system
 * bars and opens the folder list. A tap on an app icon builds a LaunchRequest and passes it to
 * LauncherUtils.launchLockedApp. A long press, only while the launcher's slide offset is at one of
 * its ends, builds one of two overlay dialogs in code: an app dialog with three action buttons or
 * a folder-delete confirmation, each shown on the home view under its own tag. Both handlers rely
 * on Launcher.instance and do nothing while RsaDecrypter.isLiveTime is set.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bindapp.BindAppClickListener;
import handlers.CancelClickListener;
import app.dialog.BindAppDialog;
import app.folder.ActionClickListener;
import app.folder.PrivacyActionListener;
import app.icon2.IconView;
import app.launcher.ui.StrokedShapeView;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

public final class IconClickListener implements View.OnLongClickListener, View.OnClickListener {

    /**
     * Read once at construction, so the listener has to be created after Launcher.instance is
     * assigned. onClick uses this cached reference for the window, while the other code reads
     * Launcher.instance live.
     */
    public final Launcher launcher;

    public IconClickListener() {
        launcher = Launcher.instance;
    }

    @Override
    public final void onClick(View view) {
        if (RsaDecrypter.isLiveTime) return;
        if (view == null) return;
        // The cast is unchecked, so this listener may only be attached to IconView instances.
        IconView icon = (IconView) view;
        // The type check is null-guarded. A folder whose list is null does nothing on tap.
        if (icon.getIconType() != null && icon.getIconType().equals("FOLDER")) {
            if (icon.getFolderList() != null) {
                Window window = launcher.getWindow();
                // Integer.MIN_VALUE is the bit 0x80000000,
                // WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. The window needs
                // it for the two bar colours set next to take effect. #33000000 is black at alpha
                // 0x33, about 20 percent.
                window.addFlags(Integer.MIN_VALUE);
                window.setNavigationBarColor(Color.parseColor("#33000000"));
                window.setStatusBarColor(Color.parseColor("#33000000"));
                // When a live wallpaper URI is present, the view pager is hidden before the folder
                // dialog opens. INVISIBLE keeps its layout space. Both fields are null-checked
                // first.
                if (RsaDecrypter.liveWallpaperUri != null && Launcher.instance.viewPager != null)
                    Launcher.instance.viewPager.setVisibility(View.INVISIBLE);
                LauncherUtils.showFolderListDialog(icon);
            }
        } else {
            // A non-folder icon launches only if it has a package name; otherwise the tap is
            // ignored.
            if (((IconView) view).getPkgName() != null) {
                com.bumptech.glide.LaunchRequest obj = new com.bumptech.glide.LaunchRequest();
                obj.label = ((IconView) view).getAppName();
                obj.packageName = ((IconView) view).getPkgName();
                obj.activityName = ((IconView) view).getActivityName();
                obj.skipRecents = false;
                LauncherUtils.launchLockedApp(obj, Launcher.instance.viewPager);
            }
        }

    }

    @Override
    public final boolean onLongClick(View view) {
        // Every path returns true, which consumes the long press, so Android does not also deliver
        // onClick for it.
        if (RsaDecrypter.isLiveTime) return true;

        // Dialogs open only when slideOffset is exactly 0 or 1. During a partial slide the long
        // press is still consumed, but no dialog appears.
        if (Launcher.instance.slideOffset == 0f || Launcher.instance.slideOffset == 1f) {
            IconView icon = (IconView) view;
            // The app dialog needs a name, a package and type "ICON". Anything else falls to the
            // folder branch, and a folder with a null list gets nothing.
            if (icon.getAppName() != null && icon.getPkgName() != null && icon.getIconType() != null && icon.getIconType().equals("ICON")) {
                androidx.work.DialogBackOrPageEffect bindAppClickListener = new androidx.work.DialogBackOrPageEffect(0);
                // activePage is pointed at this new object before the dialog is built. The
                // backdrop's CancelClickListener receives the same object.
                Launcher.instance.activePage = bindAppClickListener;
                // D9000000 is black at alpha 0xD9, about 85 percent, the same as the backdrop
                // colour below.
                LauncherUtils.setSystemBarColors("D9000000", "D9000000");

                Launcher launcher = Launcher.instance;
                // Sizes scale from screen width. With screenWidth 1080: padding 27, wd 1080 - 180
                // = 900, ht 720, btn_width 405, and btn_height 128, since integer division drops
                // the .57.
                int padding = launcher.screenWidth / 40;
                int wd = launcher.screenWidth;
                wd -= wd / 6;
                int icon_size = launcher.iconSize;
                int ht = (wd * 80) / 100;
                int btn_width = (wd * 45) / 100;
                int btn_height = wd / 7;

                RelativeLayout rootLayout = new RelativeLayout(launcher);
                rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                rootLayout.setBackgroundColor(Color.parseColor("#D9000000"));
                // A tap on the dimmed backdrop goes to CancelClickListener. The dialog is made
                // clickable, so taps inside it are consumed and never reach the backdrop.
                rootLayout.setOnClickListener(new CancelClickListener(bindAppClickListener, 2));

                BindAppDialog linearLayout = new BindAppDialog(wd, ht, launcher, Launcher.instance.getThemeColor());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wd, ht);
                // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centres the wd by ht dialog on
                // screen.
                params.addRule(13);
                linearLayout.setLayoutParams(params);
                linearLayout.setClickable(true);
                linearLayout.setBackgroundColor(0);

                ImageView iconImg = new ImageView(launcher);
                RelativeLayout.LayoutParams imgLP = new RelativeLayout.LayoutParams(padding * 3 + icon_size, padding * 3 + icon_size);
                imgLP.setMargins(padding * 4, padding * 5, 0, 0);
                // Rule 15 is CENTER_VERTICAL. The negative Y then lifts the image by 30 percent of
                // icon_size, for example -45 px for a 150 px icon.
                imgLP.addRule(15);
                iconImg.setLayoutParams(imgLP);
                iconImg.setY(-(icon_size * 30) / 100f);

                // The drawing cache is switched on only long enough to create a bitmap from it, so
                // the dialog shows the icon as it is currently rendered.
                icon.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(icon.getDrawingCache());
                icon.setDrawingCacheEnabled(false);
                iconImg.setImageBitmap(bitmap);
                linearLayout.addView(iconImg);

                TextView title = new TextView(launcher);
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((wd * 50) / 100, -2);
                layoutParams2.setMargins(0, 0, 0, 0);
                title.setLayoutParams(layoutParams2);
                // The rule is added after setLayoutParams but still applies, because the view
                // holds this same params object and has not been laid out yet.
                layoutParams2.addRule(15);
                title.setText(icon.getAppName());
                title.setY((icon_size * 85) / 100f);
                title.setGravity(Gravity.CENTER);
                LauncherUtils.applyTextStyle(title, 18, Launcher.instance.getFontSize(), "FFFFFF", Launcher.instance.getTypeface(), Typeface.BOLD);
                title.setMaxLines(3);
                linearLayout.addView(title);

                String text1 = launcher.getResources().getString(R.string.changeApp);
                View btn_one = androidx.work.DialogBackOrPageEffect.createDialogButton(launcher, padding, wd, btn_width, btn_height, R.drawable.ic_change_app, text1);
                // The buttons stack downward toward the dialog bottom, each btn_height plus
                // 2*padding above the next. With the numbers above, their tops are 110, 292 and
                // 474, with 54 px gaps between them.
                btn_one.setY(ht - (btn_height * 3.5f) - padding * 6);
                linearLayout.addView(btn_one);


                String text2 = launcher.getResources().getString(R.string.create_folder);
                View btn_two = androidx.work.DialogBackOrPageEffect.createDialogButton(launcher, padding, wd, btn_width, btn_height, R.drawable.ic_create_folder, text2);
                btn_two.setY(ht - (btn_height * 2.5f) - padding * 4);
                linearLayout.addView(btn_two);


                String text3 = launcher.getResources().getString(R.string.appInfo);
                View btn_three = androidx.work.DialogBackOrPageEffect.createDialogButton(launcher, padding, wd, btn_width, btn_height, R.drawable.ic_appinfo, text3);
                btn_three.setY(ht - (btn_height * 1.5f) - padding * 2);
                linearLayout.addView(btn_three);

                // Indices 0, 1 and 2 tie each button to its action in BindAppClickListener, in the
                // same order as the labels: change app, create folder, app info.
                btn_one.setOnClickListener(new BindAppClickListener(icon, 0));
                btn_two.setOnClickListener(new BindAppClickListener(icon, 1));
                btn_three.setOnClickListener(new BindAppClickListener(icon, 2));

                rootLayout.addView(linearLayout);
                LauncherUtils.showViewOnHome(rootLayout, "BIND_APP_DIALOG");

            } else if (icon.getIconType() != null && icon.getIconType().equals("FOLDER")) {
                if (icon.getFolderList() != null) {
                    //showing delete dialog
                    androidx.work.DialogBackOrPageEffect folderClickListener = new androidx.work.DialogBackOrPageEffect(1);
                    Launcher.instance.activePage = folderClickListener;
                    LauncherUtils.setSystemBarColors("D9000000", "D9000000");

                    Launcher launcher = Launcher.instance;
                    int padding = launcher.screenWidth / 40;

                    int w = launcher.screenWidth;
                    // With screenWidth 1080: padding 27, w 1080 - 108 = 972, h 729, btnHeight 121,
                    // and btnWidth 486 - 121 = 365.
                    w = w - padding * 4;
                    int h = w * 75 / 100;
                    int btnHeight = w / 8;
                    int btnWidth = (w / 2) - btnHeight;
                    int icon_size = launcher.iconSize;

                    RelativeLayout rootView = new RelativeLayout(launcher);
                    rootView.setLayoutParams(new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT));
                    rootView.setBackgroundColor(Color.parseColor("#D9000000"));
                    // Taps on the backdrop go to ActionClickListener(0), while the No text uses
                    // ActionClickListener(1).
                    rootView.setOnClickListener(new ActionClickListener(0));

                    BindAppDialog bindAppDialog = new BindAppDialog(w, h, launcher, Launcher.instance.getThemeColor());
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    bindAppDialog.setLayoutParams(layoutParams);
                    bindAppDialog.setClickable(true);
                    bindAppDialog.setBackgroundColor(Color.TRANSPARENT);

                    ImageView iconImage = new ImageView(launcher);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(padding + icon_size, padding + icon_size);
                    layoutParams2.setMargins(0, padding * 2, 0, 0);
                    // Rule 14 is CENTER_HORIZONTAL. The image box is a padding + icon_size square
                    // with its top at 2*padding.
                    layoutParams2.addRule(14);
                    iconImage.setLayoutParams(layoutParams2);

                    icon.setDrawingCacheEnabled(true);
                    Bitmap bitmap = Bitmap.createBitmap(icon.getDrawingCache());
                    icon.setDrawingCacheEnabled(false);
                    iconImage.setImageBitmap(bitmap);
                    bindAppDialog.addView(iconImage);

                    TextView desc = new TextView(launcher);
                    RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(80 * w / 100, -2);
                    // The top margin of padding*5 + icon_size places the text below the icon,
                    // whose box ends at padding*3 + icon_size, which leaves a 2*padding gap.
                    layoutParams3.setMargins(padding, padding * 5 + icon_size, padding, padding);
                    desc.setLayoutParams(layoutParams3);
                    layoutParams3.addRule(14);
                    desc.setText(launcher.getResources().getString(R.string.delete_folder));
                    desc.setGravity(Gravity.CENTER);
                    desc.setPadding(5, 5, 5, 0);
                    LauncherUtils.applyTextStyle(desc, 16, Launcher.instance.getFontSize(), "FFFFFF", Launcher.instance.getTypeface(), Typeface.BOLD);
                    desc.setMaxLines(Integer.MAX_VALUE);
                    bindAppDialog.addView(desc);

                    StrokedShapeView no = new StrokedShapeView(launcher, Launcher.instance.getThemeColor());
                    no.setLayoutParams(new LinearLayout.LayoutParams(btnWidth, btnHeight));
                    no.setOrientation(LinearLayout.HORIZONTAL);
                    // Both buttons share this Y and sit on either side of the centre with
                    // 2*padding between them. With the numbers above, No spans x 94 to 459 and Yes
                    // spans 513 to 878, both at y 493.5.
                    no.setY(h - (btnHeight * 1.5f) - (padding * 2));
                    no.setX((w / 2) - btnWidth - padding);
                    no.setGravity(Gravity.CENTER_VERTICAL);
                    no.setBackgroundColor(Color.TRANSPARENT);
                    bindAppDialog.addView(no);

                    TextView textView = new TextView(launcher);
                    textView.setLayoutParams(new RelativeLayout.LayoutParams(btnWidth, btnHeight));
                    textView.setText(launcher.getResources().getString(R.string.no));
                    textView.setGravity(Gravity.CENTER);
                    LauncherUtils.applyTextStyle(textView, 16, Launcher.instance.getFontSize(), "FFFFFF", Launcher.instance.getTypeface(), Typeface.BOLD);
                    no.addView(textView);

                    // The listener is on the inner TextView, which fills the whole btnWidth by
                    // btnHeight button, not on the stroked frame.
                    textView.setOnClickListener(new ActionClickListener(1));

                    StrokedShapeView yes = new StrokedShapeView(launcher, Launcher.instance.getThemeColor());
                    yes.setLayoutParams(new LinearLayout.LayoutParams(btnWidth, btnHeight));
                    yes.setOrientation(LinearLayout.HORIZONTAL);
                    yes.setY(h - (btnHeight * 1.5f) - (padding * 2));
                    yes.setX(w / 2 + padding);
                    yes.setGravity(Gravity.CENTER_VERTICAL);
                    yes.setBackgroundColor(Color.TRANSPARENT);
                    bindAppDialog.addView(yes);

                    TextView textView2 = new TextView(launcher);
                    textView2.setLayoutParams(new RelativeLayout.LayoutParams(btnWidth, btnHeight));
                    textView2.setText(launcher.getResources().getString(R.string.yes));
                    textView2.setGravity(Gravity.CENTER);
                    LauncherUtils.applyTextStyle(textView2, 16, Launcher.instance.getFontSize(), "FFFFFF", Launcher.instance.getTypeface(), Typeface.BOLD);
                    yes.addView(textView2);

                    // Only Yes receives the folder icon and the page object, passed to
                    // PrivacyActionListener together with 0.
                    textView2.setOnClickListener(new PrivacyActionListener(0, folderClickListener, icon));

                    rootView.addView(bindAppDialog);
                    // This dialog is shown under DELETE_FOLDER_DIALOG, a tag separate from the app
                    // dialog's.
                    LauncherUtils.showViewOnHome(rootView, "DELETE_FOLDER_DIALOG");
                }
            }
        }
        return true;
    }
}
