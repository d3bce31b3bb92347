/*
 * Builds two full-screen overlays for notification settings. createNotificationPanel makes a
 * dimmed layer with a centred LogoView card holding a title, a status text and a switch, whose
 * starting state comes from isListenerDisabled. createNotificationTypePanel makes a darker layer
 * with a title and a two-button radio group, whose choice comes from theme.getNotificationType.
 * Each panel is stored in primaryView or secondaryView and returned. Each background carries a
 * PanelClickListener (index 1 or 2), and the card is clickable so taps on it do not reach the
 * background.
 */
package app.listing;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;

import app.icons2.LogoView;

import app.keyboard.ui.ToggleListener;

import app.paint.ColorUtil;

import app.panels.PanelClickListener;
import app.panels.RadioCheckListener;

import app.util.LauncherUtils;

import app.util.StateChecker;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import ui.notification.NotificationPanel;

import java.util.ArrayList;

/**
 * Page that builds the notification settings panels
 */
public final class SettingsDialog extends NotificationPanel implements StateChecker {

    public SettingsDialog() {
        items = new ArrayList();
    }

    @Override
    public boolean canDrag() {
        // Resets the launcher views and refuses the drag.
        LauncherUtils.resetLauncherViews();
        return false;
    }

    public final RelativeLayout createNotificationPanel() {
        Launcher.instance.updateSystemBars();
        // Sizes come from the screen width: 1080 px gives a margin of 27, a card width of 900
        // (1080 minus 180), a card height of 450 and a logo allowance of 60.
        int margin = screenWidth / 40;
        int overlaySize = screenWidth - screenWidth / 6;
        int overlaySize2 = overlaySize * 50 / 100;
        int logoSize = overlaySize / 15;
        primaryView = new RelativeLayout(context);
        com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, primaryView);
        // Black at alpha B9, so the launcher behind stays visible but dimmed.
        primaryView.setBackgroundColor(Color.parseColor("#B9000000"));

        primaryView.setOnClickListener(new PanelClickListener(this, 1));
        LogoView logoView = new LogoView(overlaySize, overlaySize2, 1, context, fontName);
        RelativeLayout.LayoutParams p_0 = new RelativeLayout.LayoutParams(overlaySize, overlaySize2);

        p_0.addRule(RelativeLayout.CENTER_IN_PARENT);
        logoView.setLayoutParams(p_0);
        logoView.setClickable(true);
        logoView.setBackgroundColor(Color.TRANSPARENT);
        logoView.setGravity(Gravity.CENTER_VERTICAL);
        logoView.setOrientation(LinearLayout.VERTICAL);
        primaryView.addView(logoView);
        RelativeLayout relativeLayout = new RelativeLayout(context);

        // The row holding the texts and the switch takes 60 percent of the card height, 270 of 450
        // in the example; its color has zero alpha, so it is transparent.
        RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(overlaySize, overlaySize2 * 60 / 100);
        p2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.setLayoutParams(p2);
        relativeLayout.setClickable(true);
        relativeLayout.setBackgroundColor(Color.parseColor("#00FFFF00"));
        logoView.addView(relativeLayout);
        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams p3 = new RelativeLayout.LayoutParams(overlaySize * 60 / 100, -2);
        // The label takes 60 percent of the card width; its top margin of three margins plus the
        // logo allowance, 81 + 60 = 141 px at 1080, pushes it down the card.
        p3.setMargins(margin * 4, margin * 3 + logoSize, margin, margin);
        textView.setLayoutParams(p3);
        // The rule is added after setLayoutParams but still applies, because the same params
        // object is read when the view is laid out.
        p3.addRule(RelativeLayout.CENTER_VERTICAL);
        ColorUtil.setLocalizedText(context, R.string.notification, textView);
        LauncherUtils.applyTextStyle(textView, 18, textColor, textColor3, typeface, 1);
        relativeLayout.addView(textView);
        TextView textView2 = new TextView(context);
        RelativeLayout.LayoutParams p4 = new RelativeLayout.LayoutParams(-2, -2);
        p4.setMargins(margin, margin * 3 + logoSize, margin * 5 / 2, margin);
        textView2.setLayoutParams(p4);
        // The status text is also translated down by one margin plus the logo allowance, on top of
        // its own top margin.
        textView2.setY(margin + logoSize);
        p4.addRule(RelativeLayout.CENTER_VERTICAL);
        p4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The text starts as disabled and is replaced by the enabled string below when the
        // listener is not disabled, so the text and the switch agree.
        ColorUtil.setLocalizedText(context, R.string.disabled, textView2);
        LauncherUtils.applyTextStyle(textView2, 12, textColor, textColor3, typeface, 0);
        relativeLayout.addView(textView2);
        SwitchCompat switchCompat = new SwitchCompat(Launcher.instance);
        RelativeLayout.LayoutParams p6 = new RelativeLayout.LayoutParams(-2, -2);
        switchCompat.setLayoutParams(p6);
        // The translation pulls the switch two margins in from the right edge it is aligned to.
        switchCompat.setX(-margin * 2);
        p6.addRule(RelativeLayout.CENTER_VERTICAL);
        p6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        relativeLayout.addView(switchCompat);

        if (isListenerDisabled(context)) {
            switchCompat.setChecked(false);
        } else {
            textView2.setText(context.getResources().getString(R.string.enabled));
            switchCompat.setChecked(true);
        }
        switchCompat.setThumbTintList(ColorStateList.valueOf(Color.LTGRAY));

        // A ColorStateList uses the first state set that matches, so order matters: a disabled
        // switch takes the first color whether checked or not, a checked enabled one the second,
        // and anything else the empty default set.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{} // default
        };

        int[] thumbColors = new int[]{
                Color.BLUE,
                ColorUtil.buildHex(new StringBuilder("#"), textColor3),
                Color.parseColor("#D0D0D0")
        };

        int[] trackColors = new int[]{
                Color.BLUE,
                Color.GRAY,
                Color.GRAY
        };

        ColorStateList thumbStates = new ColorStateList(states, thumbColors);
        ColorStateList trackStates = new ColorStateList(states, trackColors);

        switchCompat.getThumbDrawable().setTintList(thumbStates);
        switchCompat.getTrackDrawable().setTintList(trackStates);

        // Toggles are handled by ToggleListener with index 3 on this dialog.
        switchCompat.setOnCheckedChangeListener(new ToggleListener(this, 3));
        return primaryView;
    }

    public final RelativeLayout createNotificationTypePanel() {
        Launcher.instance.updateSystemBars();
        int margin = screenWidth / 40;
        // The type card is wider than the first: at 1080 px the margin is 27, the width 918 (1080
        // minus 162) and the height 550, since 918 × 60 / 100 = 550.8 truncates.
        int overlaySize = screenWidth - margin * 6;
        int overlaySize2 = overlaySize * 60 / 100;
        secondaryView = new RelativeLayout(context);
        com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, secondaryView);
        // Alpha D9 makes this layer darker than the B9 of the first panel.
        secondaryView.setBackgroundColor(Color.parseColor("#D9000000"));
        secondaryView.setOnClickListener(new PanelClickListener(this, 2));
        LogoView logoView = new LogoView(overlaySize, overlaySize2, 1, context, fontName);
        RelativeLayout.LayoutParams p_0 = new RelativeLayout.LayoutParams(overlaySize, overlaySize2);
        logoView.setLayoutParams(p_0);
        logoView.setOrientation(LinearLayout.VERTICAL);

        p_0.addRule(RelativeLayout.CENTER_IN_PARENT);
        logoView.setClickable(true);
        logoView.setBackgroundColor(0);
        secondaryView.addView(logoView);
        TextView text = new TextView(context);
        // The title spans the card and is a sixth of its width tall, 153 px for 918, on one line
        // cut with an ellipsis.
        RelativeLayout.LayoutParams p_1 = new RelativeLayout.LayoutParams(-1, overlaySize / 6);
        text.setLayoutParams(p_1);
        ColorUtil.setLocalizedText(context, R.string.notification_type, text);
        text.setY(overlaySize2 / 20f);
        text.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setMaxLines(1);
        text.setBackgroundColor(Color.TRANSPARENT);
        LauncherUtils.applyTextStyle(text, 20, textColor, "FFFFFF", typeface, 0);
        logoView.addView(text);
        RadioGroup radioGroup = new RadioGroup(context);
        // The group is the card width minus six margins by half the card height, 756 by 275 at
        // 1080 px.
        RadioGroup.LayoutParams p_2 = new RadioGroup.LayoutParams(overlaySize - margin * 6, overlaySize2 / 2);
        radioGroup.setLayoutParams(p_2);
        // It is moved 4.5 margins right and down by one twentieth of the card height, the same
        // downward shift as the title.
        radioGroup.setX(margin * 9 / 2f);
        radioGroup.setY(overlaySize2 / 20f);
        radioGroup.setBackgroundColor(Color.TRANSPARENT);
        logoView.addView(radioGroup);
        AppCompatRadioButton dotRadioButton = new AppCompatRadioButton(context);
        RadioGroup.LayoutParams p_3 = new RadioGroup.LayoutParams(-1, -2);
        dotRadioButton.setX(margin);
        dotRadioButton.setY(margin * 3 / 2f);
        dotRadioButton.setLayoutParams(p_3);
        dotRadioButton.setButtonTintList(ColorStateList.valueOf(Color.GRAY));
        dotRadioButton.setText(R.string.dot);
        dotRadioButton.setPadding(0, 0, 0, 0);
        LauncherUtils.applyTextStyle(dotRadioButton, 14, textColor, "FFFFFF", typeface, 0);
        radioGroup.addView(dotRadioButton);
        AppCompatRadioButton countRadioButton = new AppCompatRadioButton(context);
        countRadioButton.setLayoutParams(new RadioGroup.LayoutParams(-1, -2));
        countRadioButton.setX(margin);
        // The count button sits 2.5 margins down against 1.5 for the dot button, which leaves a
        // gap between the two.
        countRadioButton.setY(margin * 5 / 2f);
        countRadioButton.setButtonTintList(ColorStateList.valueOf(Color.DKGRAY));
        countRadioButton.setText(R.string.badge_count);
        countRadioButton.setPadding(0, 0, 0, 0);
        LauncherUtils.applyTextStyle(countRadioButton, 14, textColor, "FFFFFF", typeface, 0);
        radioGroup.addView(countRadioButton);

        // A true type selects badge count and false selects dot; both buttons are set explicitly
        // before the listeners are attached, so these initial changes reach no RadioCheckListener.
        if (theme.getNotificationType()) {
            dotRadioButton.setChecked(false);
            countRadioButton.setChecked(true);
        } else {
            dotRadioButton.setChecked(true);
            countRadioButton.setChecked(false);
        }

        dotRadioButton.setOnCheckedChangeListener(new RadioCheckListener(this, dotRadioButton, countRadioButton, 0));

        countRadioButton.setOnCheckedChangeListener(new RadioCheckListener(this, dotRadioButton, countRadioButton, 1));
        // Disabled buttons take a tint built from fontName and enabled ones white; both buttons
        // share this list.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{android.R.attr.state_enabled} // enabled
        };
        int[] colors = new int[]{
                ColorUtil.buildHex(new StringBuilder("#"), fontName),
                Color.WHITE
        };

        ColorStateList myList = new ColorStateList(states, colors);

        countRadioButton.setSupportButtonTintList(myList);
        dotRadioButton.setSupportButtonTintList(myList);
        return secondaryView;
    }

}
