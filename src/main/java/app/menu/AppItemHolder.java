/*
 * Drives one app icon in the search panel's result list: a tap launches the app named by the
 * icon's view tags, and a long press opens an options popup over the panel. Both handlers read the
 * label, package and activity tags from the view. The long press also needs the adapter's host to
 * be a SearchPanel and its list type to be a String. The popup is stored in the panel's
 * popupOverlay and added to the adapter's container, so a tap on the dimmed background reaches
 * SearchClickListener mode 2, which calls SearchPanel.removePopup to take it down.
 */
package app.menu;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.LaunchRequest;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.folder.ActionClickListener2;
import app.folder.AppListAdapter2;
import app.folder.PrivacyActionListener;
import app.icon2.IconView;
import app.util.LauncherUtils;
import app.util.RsaDecrypter;

import app.dialog.BindAppDialog;


/**
 * ViewHolder for individual app items in the menu.
 *
 * Handles click and long-click interactions. Long-pressing shows an options popup,
 * and clicking launches the app.
 */
public final class AppItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final IconView itemView;
    public final AppListAdapter2 menuState;

    /**
     * Registers this holder as both the click and the long-click listener of the icon, so one
     * instance serves both gestures for whatever app the view's tags describe at that moment.
     */
    public AppItemHolder(final AppListAdapter2 menuState, final IconView itemView) {
        super(itemView);
        this.menuState = menuState;

        this.itemView = itemView;
        this.itemView.setOnLongClickListener(this);
        this.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        final String appName = (String) view.getTag(R.string.TAG_APP_NAME);
        final String packageName = (String) view.getTag(R.string.TAG_APP_PACKAGE_NAME);
        final String className = (String) view.getTag(R.string.TAG_APP_ACTIVITY_NAME);
        LauncherUtils.hideAllKeyboards();
        LauncherUtils.resetLauncherViews();

        // The overlay view is shown only while RsaDecrypter.loadListener is set and the launcher
        // has an overlay view; otherwise the launch goes ahead without it.
        if (RsaDecrypter.loadListener != null && Launcher.instance.overlayView != null) {
            Launcher.instance.overlayView.setVisibility(View.VISIBLE);
        }

        // Launch fields come straight from the view tags, so a view missing a tag passes null for
        // that field.
        LaunchRequest appItem = new LaunchRequest();
        appItem.label = appName;
        appItem.packageName = packageName;
        appItem.activityName = className;
        appItem.skipRecents = false;

        LauncherUtils.launchLockedApp(appItem, null);
    }

    @Override
    public boolean onLongClick(final View view) {
        final String appName = (String) view.getTag(R.string.TAG_APP_NAME);
        final String packageName = (String) view.getTag(R.string.TAG_APP_PACKAGE_NAME);
        final String className = (String) view.getTag(R.string.TAG_APP_ACTIVITY_NAME);
        LauncherUtils.hideAllKeyboards();

        final ViewGroup container = menuState.container;
        // Throws ClassCastException if the adapter's host is not a SearchPanel; the panel owns
        // popupOverlay, which removePopup later takes down.
        final SearchPanel searchPanel = (SearchPanel) menuState.host;
        final String listType = (String) menuState.listType;

        LauncherUtils.setSystemBarColors("D9000000", "D9000000");

        // All popup geometry scales from the screen width: at 1080 px, padding is 27, the card is
        // 900 × 855 and each menu row is 720 × 128.
        final int screenWidth = Launcher.instance.screenWidth;
        final int padding = (screenWidth / 40);
        final int contentWidth = (screenWidth - (screenWidth / 6));
        final int contentHeight = ((contentWidth * 95) / 100);
        final int menuItemWidth = (contentWidth - (contentWidth / 5));
        final int menuItemHeight = contentWidth / 7;

        // Full-screen layer stored in the panel so SearchPanel.removePopup can find and remove it;
        // its own click listener (mode 2) closes the popup when the dimmed area around the card is
        // tapped.
        com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, searchPanel.popupOverlay = new RelativeLayout(Launcher.instance));
        searchPanel.popupOverlay.setBackgroundColor(Color.parseColor("#D9000000"));
        searchPanel.popupOverlay.setOnClickListener(new SearchClickListener(searchPanel, 2));

        final BindAppDialog popupLayout = new BindAppDialog(contentWidth, contentHeight, Launcher.instance, Launcher.instance.getThemeColor());
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(contentWidth, contentHeight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        popupLayout.setLayoutParams(layoutParams);
        popupLayout.setBackgroundColor(0);
        // Clickable, so taps on the card are consumed here and do not fall through to the
        // overlay's close listener.
        popupLayout.setClickable(true);



        // Only grid lists get a picture of the pressed icon, captured from the view's drawing
        // cache and placed 2 × padding below the card's top edge.
        if (listType.equals("GRID_TYPE")) {
            final ImageView imageView = new ImageView(Launcher.instance);
            RelativeLayout.LayoutParams layoutParams_imageview = new RelativeLayout.LayoutParams(Launcher.instance.iconSize + padding, Launcher.instance.iconSize + padding);
            layoutParams_imageview.setMargins(0,padding*2,0,0);
            layoutParams_imageview.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imageView.setLayoutParams(layoutParams_imageview);
            imageView.setBackgroundColor(0);
            view.setDrawingCacheEnabled(true);
            final Bitmap viewbitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            imageView.setImageBitmap(viewbitmap);
            popupLayout.addView(imageView);
        }

        // App name title
        final TextView titleView = new TextView(Launcher.instance);
        RelativeLayout.LayoutParams textParams2 = new RelativeLayout.LayoutParams(-1, -2);
        LauncherUtils.applyTextStyle(titleView, 16, Launcher.instance.getFontSize(), Launcher.instance.fontColor, Launcher.instance.getTypeface(), 1);

        // In a grid the title sits below the snapshot: the image ends at 3 × padding + iconSize,
        // so a top margin of 4 × padding + iconSize leaves one padding gap. Lists have no image,
        // so the title gets the larger style (22) and a fixed 7 × padding top margin.
        if (listType.equals("GRID_TYPE")) {
            textParams2.setMargins(padding, padding * 4 + Launcher.instance.iconSize, padding, padding);
        } else {
            LauncherUtils.applyTextStyle(titleView, 22, Launcher.instance.getFontSize(), Launcher.instance.fontColor, Launcher.instance.getTypeface(), 1);
            textParams2.setMargins(padding, padding * 7, padding, padding);
        }
        titleView.setLayoutParams(textParams2);
        textParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleView.setText(appName);
        titleView.setBackgroundColor(0);
        titleView.setGravity(Gravity.CENTER);
        popupLayout.addView(titleView);


        final View uninstallButton = SearchPanel.createMenuItem(
                Launcher.instance, Launcher.instance.getTypeface(), padding, contentWidth, menuItemWidth, menuItemHeight,
                R.drawable.ic_delete, Launcher.instance.getResources().getString(R.string.uninstallApp),
                Launcher.instance.getThemeColor(),
                Launcher.instance.getFontSize(),
                Launcher.instance.fontColor
        );
        // Rows are positioned from the card's bottom edge. At 1080 px wide (height 855, row 128,
        // padding 27), uninstall sits at y 427 and app info at 609, a step of one row height plus
        // 2 × padding.
        uninstallButton.setY(contentHeight - ((menuItemHeight)*2.5f) - padding*4);
        popupLayout.addView(uninstallButton);

        final View appInfoButton = SearchPanel.createMenuItem(
                Launcher.instance, Launcher.instance.getTypeface(), padding, contentWidth, menuItemWidth, menuItemHeight,
                R.drawable.ic_appinfo, Launcher.instance.getResources().getString(R.string.appInfo),
                Launcher.instance.getThemeColor(),
                Launcher.instance.getFontSize(),
                Launcher.instance.fontColor
        );

        appInfoButton.setY(contentHeight - ((menuItemHeight)*1.5f) - padding*2);
        popupLayout.addView(appInfoButton);

        // The integer codes select behaviour inside the listener classes; only the uninstall
        // listener also receives the activity name.
        uninstallButton.setOnClickListener(new ActionClickListener2(searchPanel, packageName, className, 3));

        appInfoButton.setOnClickListener(new PrivacyActionListener(2, searchPanel, packageName));
        searchPanel.popupOverlay.addView(popupLayout);
        // The overlay is attached only after the card is fully built, and it goes into the
        // adapter's container rather than into the panel directly.
        container.addView(searchPanel.popupOverlay);
        // Returning true consumes the long press, so Android does not also deliver a click that
        // would launch the app.
        return true;
    }
}
