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

/**
 * Holder for a hidden app icon; tap launches it through the locked-app path, long press opens an
 * unhide/app-info card.
 */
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
        // The position tag indexes the adapter's action field, which is read as a List of AppInfo.
        int intValue = (Integer) view.getTag(R.string.TAG_HIDEAPP_POSITION);
        String str = (String) view.getTag(R.string.TAG_APP_NAME);
        ShortcutAdapter shortcutAdapter = this.presenter;
        String str2 = ((AppInfo) ((List) shortcutAdapter.action).get(intValue)).activityName;
        String str3 = ((AppInfo) ((List) shortcutAdapter.action).get(intValue)).packageName;
        LaunchRequest request = new LaunchRequest();
        request.label = str;
        request.packageName = str3;
        request.activityName = str2;
        request.skipRecents = true;
        // Sets the static flag before launching; launchLockedApp runs after it.
        RsaDecrypter.launchRequested = true;
        LauncherUtils.launchLockedApp(request, null);
    }

    @Override
    public final boolean onLongClick(View view) {
        int intValue = (Integer) view.getTag(R.string.TAG_HIDEAPP_POSITION);
        ShortcutAdapter shortcutAdapter = this.presenter;
        String str = ((AppInfo) ((List) shortcutAdapter.action).get(intValue)).appName;
        String str2 = ((AppInfo) ((List) shortcutAdapter.action).get(intValue)).activityName;
        String str3 = ((AppInfo) ((List) shortcutAdapter.action).get(intValue)).packageName;
        RelativeLayout relativeLayout = (RelativeLayout) shortcutAdapter.typeface;
        PasswordSetupPanel passwordSetupPanel = (PasswordSetupPanel) shortcutAdapter.listener;
        IconView iconView = (IconView) view;
        Launcher.instance.updateSystemBars();
        // All sizes derive from the adapter size: e.g. size 1200 gives unit i2 30, card width
        // 1000, row step i5 142, option width 800, option height 184.
        int i = shortcutAdapter.size;
        int i2 = i / 40;
        int i3 = i - (i / 6);
        // Multiplying by 100 then dividing by 100 keeps the card height equal to its width, so the
        // card is square.
        int i4 = (i3 * 100) / 100;
        int i5 = i3 / 7;
        int i6 = i3 - (i3 / 5);
        int i7 = (i5 * 130) / 100;
        // The overlay is stored on the panel so case 4 of MenuClickListener can dismiss it.
        com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, passwordSetupPanel.optionsOverlay = new RelativeLayout(passwordSetupPanel.context));
        // Semi-transparent black backdrop; tapping it closes the menu via action 4.
        passwordSetupPanel.optionsOverlay.setBackgroundColor(Color.parseColor("#A9000000"));
        passwordSetupPanel.optionsOverlay.setOnClickListener(new MenuClickListener(passwordSetupPanel, 4));
        CardLayout cardLayout = new CardLayout(passwordSetupPanel.context, i3, i4, passwordSetupPanel.cardStyle);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i3, i4);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        cardLayout.setLayoutParams(layoutParams);
        cardLayout.setBackgroundColor(-1);
        // Clickable so taps on the card are not passed to the backdrop and do not close it.
        cardLayout.setClickable(true);
        LauncherUtils.setRoundedGroupBackground(cardLayout, passwordSetupPanel.cardColor, "FFFFFF", i2 / 5, 0);
        passwordSetupPanel.optionsOverlay.addView(cardLayout);
        ImageView imageView = new ImageView(passwordSetupPanel.context);
        int i9 = shortcutAdapter.accent;
        int i10 = i9 + i2;
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(i10, i10);
        layoutParams2.setMargins(0, i2 * 4, 0, 0);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(layoutParams2);
        // Copies the icon's rendered drawing cache into a new bitmap before the cache is disabled.
        iconView.setDrawingCacheEnabled(true);
        Bitmap createBitmap = Bitmap.createBitmap(iconView.getDrawingCache());
        iconView.setDrawingCacheEnabled(false);
        imageView.setImageBitmap(createBitmap);
        cardLayout.addView(imageView);
        TextView textView = new TextView(passwordSetupPanel.context);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams3.setMargins(i2, i9 + (i2 * 6), i2, i2);
        textView.setLayoutParams(layoutParams3);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setText(str);
        textView.setGravity(Gravity.CENTER);
        LauncherUtils.applyTextStyle(textView, 16, passwordSetupPanel.textColor, passwordSetupPanel.textShadow, passwordSetupPanel.typeface, 1);
        cardLayout.addView(textView);
        View unhideRow = passwordSetupPanel.createOptionRow(i2, i3, i6, i7, R.drawable.set_hideapp, passwordSetupPanel.context.getResources().getString(R.string.unHideApp));
        // Unhide row sits four row steps above the card bottom, app info near the bottom: size
        // 1200 gives y 432 and 678.
        unhideRow.setY((float) (i4 - (i5 * 4)));
        cardLayout.addView(unhideRow);
        View appInfoRow = passwordSetupPanel.createOptionRow(i2, i3, i6, i7, R.drawable.ic_appinfo, passwordSetupPanel.context.getResources().getString(R.string.appInfo));
        appInfoRow.setY((float) ((i4 - i5) - (i2 * 6)));
        cardLayout.addView(appInfoRow);
        unhideRow.setOnClickListener(new ActionClickListener2(passwordSetupPanel, str3, str2, 4));
        appInfoRow.setOnClickListener(new PrivacyActionListener(4, passwordSetupPanel, str3));
        relativeLayout.addView(passwordSetupPanel.optionsOverlay);
        return true;
    }
}
