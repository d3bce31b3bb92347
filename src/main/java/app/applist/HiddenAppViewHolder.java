/*
 * Holds one app icon from the ShortcutAdapter's list. A tap launches that app, and a long press
 * opens a card of options for it. Both handlers find the app through the TAG_HIDEAPP_POSITION tag
 * on the view, indexing the adapter's action field as a list of AppInfo. The long press also takes
 * the host layout and the panel from the adapter's typeface and listener fields. It builds a
 * full-screen overlay, stores it in PasswordSetupPanel.optionsOverlay and adds it to the host
 * layout. MenuClickListener with action 4 later removes that same field, so the overlay must be
 * stored there for dismissal to work.
 */
package app.applist;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.LaunchRequest;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.folder.ActionClickListener2;
import app.folder.PrivacyActionListener;
import app.icon2.IconView;
import app.shortcut2.ShortcutAdapter;
import app.ui.ornament.CardLayout;
import app.util.LauncherUtils;
import app.util.RsaDecrypter;

import app.model.AppInfo;


import java.util.List;

public final class HiddenAppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final ShortcutAdapter presenter;
    public final IconView appView;

    public HiddenAppViewHolder(ShortcutAdapter shortcutAdapter, IconView iconView) {
        super(iconView);
        this.presenter = shortcutAdapter;
        this.appView = iconView;
        iconView.setOnClickListener(this);
        iconView.setOnLongClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The app name comes from the view's tag, while package and activity come from the list at
        // the tagged position, so both must describe the same item.
        int position = (Integer) view.getTag(R.string.TAG_HIDEAPP_POSITION);
        String appName = (String) view.getTag(R.string.TAG_APP_NAME);
        ShortcutAdapter shortcutAdapter = this.presenter;
        String activityName = ((AppInfo) ((List) shortcutAdapter.action).get(position)).activityName;
        String packageName = ((AppInfo) ((List) shortcutAdapter.action).get(position)).packageName;
        LaunchRequest request = new LaunchRequest();
        request.label = appName;
        request.packageName = packageName;
        request.activityName = activityName;
        // The static launchRequested flag is raised before the call, so it is already set while
        // launchLockedApp runs.
        request.skipRecents = true;
        RsaDecrypter.launchRequested = true;
        LauncherUtils.launchLockedApp(request, null);
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = (Integer) view.getTag(R.string.TAG_HIDEAPP_POSITION);
        ShortcutAdapter shortcutAdapter = this.presenter;
        String appName = ((AppInfo) ((List) shortcutAdapter.action).get(position)).appName;
        String activityName = ((AppInfo) ((List) shortcutAdapter.action).get(position)).activityName;
        String packageName = ((AppInfo) ((List) shortcutAdapter.action).get(position)).packageName;
        RelativeLayout relativeLayout = (RelativeLayout) shortcutAdapter.typeface;
        PasswordSetupPanel passwordSetupPanel = (PasswordSetupPanel) shortcutAdapter.listener;
        IconView iconView = (IconView) view;
        Launcher.instance.updateSystemBars();
        // All sizes derive from the adapter size: e.g. size 1200 gives unit 30, card width 1000,
        // row step 142, option width 800, option height 184.
        int size = shortcutAdapter.size;
        int unit = size / 40;
        int cardWidth = size - (size / 6);
        int cardHeight = (cardWidth * 100) / 100;
        int rowStep = cardWidth / 7;
        int optionWidth = cardWidth - (cardWidth / 5);
        int optionHeight = (rowStep * 130) / 100;
        // The overlay fills its parent, and its action-4 listener removes it, so a tap outside the
        // card dismisses the menu.
        com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, passwordSetupPanel.optionsOverlay = new RelativeLayout(passwordSetupPanel.context));
        passwordSetupPanel.optionsOverlay.setBackgroundColor(Color.parseColor("#A9000000"));
        passwordSetupPanel.optionsOverlay.setOnClickListener(new MenuClickListener(passwordSetupPanel, 4));
        CardLayout cardLayout = new CardLayout(passwordSetupPanel.context, cardWidth, cardHeight, passwordSetupPanel.cardStyle);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cardWidth, cardHeight);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        cardLayout.setLayoutParams(layoutParams);
        cardLayout.setBackgroundColor(-1);
        // Being clickable, the card consumes taps on itself instead of passing them to the
        // overlay's dismiss listener.
        cardLayout.setClickable(true);
        LauncherUtils.setRoundedGroupBackground(cardLayout, passwordSetupPanel.cardColor, "FFFFFF", unit / 5, 0);
        passwordSetupPanel.optionsOverlay.addView(cardLayout);
        ImageView imageView = new ImageView(passwordSetupPanel.context);
        int baseSize = shortcutAdapter.accent;
        // Example: accent 150 and unit 30 give a 180-pixel image with a top margin of 120; the
        // name text then starts 150 + 180 = 330 down.
        int imageSize = baseSize + unit;
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(imageSize, imageSize);
        layoutParams2.setMargins(0, unit * 4, 0, 0);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(layoutParams2);
        // The icon is captured from its drawing cache, which is enabled just before reading and
        // disabled right after.
        iconView.setDrawingCacheEnabled(true);
        Bitmap iconBitmap = Bitmap.createBitmap(iconView.getDrawingCache());
        iconView.setDrawingCacheEnabled(false);
        imageView.setImageBitmap(iconBitmap);
        cardLayout.addView(imageView);
        TextView textView = new TextView(passwordSetupPanel.context);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams3.setMargins(unit, baseSize + (unit * 6), unit, unit);
        textView.setLayoutParams(layoutParams3);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setText(appName);
        textView.setGravity(Gravity.CENTER);
        LauncherUtils.applyTextStyle(textView, 16, passwordSetupPanel.textColor, passwordSetupPanel.textShadow, passwordSetupPanel.typeface, 1);
        cardLayout.addView(textView);
        View unhideRow = passwordSetupPanel.createOptionRow(unit, cardWidth, optionWidth, optionHeight, R.drawable.set_hideapp, passwordSetupPanel.context.getResources().getString(R.string.unHideApp));
        // With the 1200 example (card 1000, row step 142, unit 30), the unhide row sits at y 432
        // and the app-info row at 1000 - 142 - 180 = 678, so with height 184 the two rows do not
        // overlap and both end inside the card.
        unhideRow.setY((float) (cardHeight - (rowStep * 4)));
        cardLayout.addView(unhideRow);
        View appInfoRow = passwordSetupPanel.createOptionRow(unit, cardWidth, optionWidth, optionHeight, R.drawable.ic_appinfo, passwordSetupPanel.context.getResources().getString(R.string.appInfo));
        appInfoRow.setY((float) ((cardHeight - rowStep) - (unit * 6)));
        cardLayout.addView(appInfoRow);
        // Both listeners get action code 4 and the long-pressed app's package, and the unhide
        // listener also gets its activity, so each option acts on that app.
        unhideRow.setOnClickListener(new ActionClickListener2(passwordSetupPanel, packageName, activityName, 4));
        appInfoRow.setOnClickListener(new PrivacyActionListener(4, passwordSetupPanel, packageName));
        // The overlay is added to the host layout only after the card is complete.
        relativeLayout.addView(passwordSetupPanel.optionsOverlay);
        return true;
    }
}
