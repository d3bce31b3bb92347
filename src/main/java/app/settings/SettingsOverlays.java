/*
 * Builds the full-screen confirmation and toggle overlays shown on the settings page, each as a
 * fresh view tree that is stored in an inherited panel field and returned to the caller. Every
 * builder calls Launcher.instance.updateScreenSize() first and then derives all sizes from
 * screenWidth (and, for the restart buttons, screenHeight), so the dialogs scale with the display.
 * Each outer panel and button gets a SettingsActionListener with its own code, and each switch
 * gets a SettingsToggleListener that is handed the status label, so click handling lives in those
 * listener classes rather than here. addItem separately appends hidden, disabled PageItem entries
 * to itemList.
 */
package app.settings;

import app.paint.ColorUtil;
import app.ui.ornament.CardLayout;
import app.icons2.LogoView;
import app.paint.PageItem;
import app.ui.settings.SettingsActionListener;
import app.ui.settings.SettingsToggleListener;
import app.util.LauncherUtils;
import app.util.StateChecker;
import app.widget.tabs.DrawerTabView;
import launcher.overlay.OverlayPanel;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

// Class for creating the overlays
// in the settings page, containing
// them inside a Relative Layout that
// encapsulate the respective Overlays.
public final class SettingsOverlays extends OverlayPanel implements StateChecker
{
    @Override
    public final boolean canDrop()
    {
        // Dropping is always refused; the launcher views are reset as a side effect before the
        // false is returned.
        LauncherUtils.resetLauncherViews();
        return false;
    }

    // Creates the overlay with the dark mode toggle.
    public final RelativeLayout createDarkModeOverlay()
    {
        // Called before any size is computed, because every dimension below comes from
        // screenWidth.
        Launcher.instance.updateScreenSize();
        // With screenWidth 1080: mEdge = 27, pWidth = 1080 - 180 = 900, pHeight = 450 (half the
        // card width), height = 60.
        final int mEdge = screenWidth / 40;
        final int pWidth = screenWidth - screenWidth / 6;
        final int pHeight = pWidth * 50 / 100;
        final int height = pWidth / 15;

        // The iconsPanel field is replaced on every call, so only the most recently built
        // dark-mode overlay is reachable through it.
        iconsPanel = new RelativeLayout(context);
        com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, iconsPanel);
        iconsPanel.setBackgroundColor(Color.parseColor("#B9000000"));
        // Code 0 distinguishes this panel's background click from the codes 2, 3, 6 used by the
        // other overlays' backgrounds.
        iconsPanel.setOnClickListener(new SettingsActionListener(this, 0));
        RelativeLayout iconsLayout = new CardLayout(context, pWidth, pHeight, fontName);
        RelativeLayout.LayoutParams iconsLayoutLp = new RelativeLayout.LayoutParams(pWidth, pHeight);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, so the card sits in the middle of the
        // full-screen panel.
        iconsLayoutLp.addRule(13);
        iconsLayout.setLayoutParams(iconsLayoutLp);
        // Making the card clickable lets it take taps itself, so a tap on the card does not fall
        // through to the panel's listener.
        iconsLayout.setClickable(true);
        iconsLayout.setBackgroundColor(0);
        iconsPanel.addView(iconsLayout);

        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams textViewLp = new RelativeLayout.LayoutParams(pWidth * 60 / 100, -2);
        textViewLp.setMargins(mEdge * 3, height + mEdge * 3, mEdge, mEdge);
        textView.setLayoutParams(textViewLp);
        // The rule is added after setLayoutParams on the same params object; RelativeLayout reads
        // the rules at layout time, so it still applies. Rule 15 is CENTER_VERTICAL.
        textViewLp.addRule(15);
        ColorUtil.setTextResource(context, R.string.dark_mode, textView);
        LauncherUtils.applyTextStyle(textView, 16, textColor, textColor2, typeface, 0);
        iconsLayout.addView(textView);

        TextView textView2 = new TextView(context);
        RelativeLayout.LayoutParams textViewLp2 = new RelativeLayout.LayoutParams(-2, -2);
        textViewLp2.setMargins(mEdge, height + mEdge * 3, mEdge * 3 / 2, mEdge);
        textView2.setLayoutParams(textViewLp2);
        // setY runs before layout, when the view's top is still 0, so it acts as a downward
        // translation of height pixels (60 at width 1080) added to the laid-out position.
        textView2.setY(height);
        textViewLp2.addRule(15);
        // Rule 11 is ALIGN_PARENT_RIGHT, putting the status label on the right side of the card,
        // where the switch also sits.
        textViewLp2.addRule(11);
        ColorUtil.setTextResource(context, R.string.disabled, textView2);
        LauncherUtils.applyTextStyle(textView2, 12, textColor, textColor2, typeface, 0);
        iconsLayout.addView(textView2);

        SwitchCompat switchCompat = new SwitchCompat(context);
        RelativeLayout.LayoutParams switchCompatLp = new RelativeLayout.LayoutParams(-2, -2);
        switchCompat.setLayoutParams(switchCompatLp);
        // Likewise a translation before layout: the switch moves mEdge pixels left of the right
        // edge it is aligned to.
        switchCompat.setX(-mEdge);
        switchCompatLp.addRule(15);
        switchCompatLp.addRule(11);
        iconsLayout.addView(switchCompat);
        switchCompat.setTextOff(context.getResources().getString(R.string.off));
        switchCompat.setTextOn(context.getResources().getString(R.string.on));

        // The label starts as disabled and is rewritten only when dark mode is already on, so the
        // switch and its label agree when the overlay opens.
        if (theme.isDarkMode()) {
            switchCompat.setChecked(true);
            ColorUtil.setTextResource(context, R.string.enabled, textView2);
        } else {
            switchCompat.setChecked(false);
        }

        switchCompat.setThumbTintList(ColorStateList.valueOf(-3355444));
        // ColorStateList takes the first state set that matches, so the not-enabled entry wins
        // over checked, and the empty array last catches every remaining state; the checked thumb
        // color is derived from textColor2.
        ColorStateList colorStateList = new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, new int[0]}, new int[]{-16776961, ColorUtil.parseHexColor(new StringBuilder("#"), textColor2), Color.parseColor("#D0D0D0")});
        ColorStateList colorStateList2 = new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, new int[0]}, new int[]{-16776961, -7829368, -7829368});
        // These calls tint the switch's thumb and track drawables directly with the lists built
        // above, after the thumb tint list set a few lines earlier.
        switchCompat.getThumbDrawable().setTintList(colorStateList);
        switchCompat.getTrackDrawable().setTintList(colorStateList2);
        // The status label is passed in so the listener can act on it; toggle code 0 separates
        // this switch from the battery-saver switch's code 1.
        switchCompat.setOnCheckedChangeListener(new SettingsToggleListener(this, textView2, 0));
        return iconsPanel;
    }

    /**
     * The item is appended to the end of itemList whatever the position value; position is only
     * stored on the item, and repeated calls with the same values add duplicate entries.
     */
    public final void addItem(int position, String label, String value)
    {
        PageItem pageItem = new PageItem();
        pageItem.label = label;
        pageItem.value = value;
        pageItem.position = position;
        // New items start disabled and hidden; nothing in this class changes those flags
        // afterwards.
        pageItem.enabled = false;
        pageItem.visible = false;
        itemList.add(pageItem);
    }

    public final RelativeLayout createBatterySaverOverlay()
    {
        // Same sizing as the dark-mode card: pHeight is half of pWidth, e.g. 450 for a width of
        // 900.
        Launcher.instance.updateScreenSize();
        final int mEdge = screenWidth / 40;
        final int pWidth = screenWidth - screenWidth / 6;
        final int pHeight = pWidth * 50 / 100;
        final int height = pWidth / 15;

        // Overwrites the colorPanel field on every call, like iconsPanel in the dark-mode builder.
        colorPanel = new RelativeLayout(context);
        com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, colorPanel);
        colorPanel.setBackgroundColor(Color.parseColor("#B9000000"));
        // Background taps on this overlay report code 2.
        colorPanel.setOnClickListener(new SettingsActionListener(this, 2));
        RelativeLayout colorLayout = new CardLayout(context, pWidth, pHeight, fontName);
        RelativeLayout.LayoutParams colorLayoutLp = new RelativeLayout.LayoutParams(pWidth, pHeight);
        colorLayoutLp.addRule(13);
        colorLayout.setLayoutParams(colorLayoutLp);
        colorLayout.setClickable(true);
        colorPanel.addView(colorLayout);
        colorLayout.setBackgroundColor(0);

        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams textViewLp = new RelativeLayout.LayoutParams(pWidth * 60 / 100, -2);
        textViewLp.setMargins(mEdge * 3, height + mEdge * 3, mEdge, mEdge);
        textView.setLayoutParams(textViewLp);
        textViewLp.addRule(15);
        ColorUtil.setTextResource(context, R.string.battery_saver_mode, textView);
        LauncherUtils.applyTextStyle(textView, 16, textColor, textColor2, typeface, 0);
        // Two lines are allowed because the label column is limited to 60% of the card width and
        // this title can wrap.
        textView.setMaxLines(2);
        colorLayout.addView(textView);

        TextView textView2 = new TextView(context);
        RelativeLayout.LayoutParams textViewLp2 = new RelativeLayout.LayoutParams(-2, -2);
        textViewLp2.setMargins(mEdge, height + mEdge * 3, mEdge * 3 / 2, mEdge);
        textView2.setLayoutParams(textViewLp2);
        textView2.setY(height);
        textViewLp2.addRule(15);
        textViewLp2.addRule(11);
        ColorUtil.setTextResource(context, R.string.disabled, textView2);
        LauncherUtils.applyTextStyle(textView2, 12, textColor, textColor2, typeface, 0);
        colorLayout.addView(textView2);

        SwitchCompat switchCompat = new SwitchCompat(context);
        RelativeLayout.LayoutParams switchCompatLp = new RelativeLayout.LayoutParams(-2, -2);
        switchCompat.setLayoutParams(switchCompatLp);
        switchCompat.setX(-mEdge);
        switchCompatLp.addRule(15);
        switchCompatLp.addRule(11);
        colorLayout.addView(switchCompat);

        // Battery saver counts as on while animations are turned off.
        if (theme.getBoolean(R.string.pref_key__animation_status, true)) {
            switchCompat.setChecked(false);
        } else {
            // Here the text is set straight from the resource, while the dark-mode builder goes
            // through ColorUtil.setTextResource for the same string.
            textView2.setText(context.getResources().getString(R.string.enabled));
            switchCompat.setChecked(true);
        }

        switchCompat.setThumbTintList(ColorStateList.valueOf(-3355444));
        ColorStateList colorStateList = new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, new int[0]}, new int[]{-16776961, ColorUtil.parseHexColor(new StringBuilder("#"), textColor2), Color.parseColor("#D0D0D0")});
        ColorStateList colorStateList2 = new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, new int[0]}, new int[]{-16776961, -7829368, -7829368});
        switchCompat.getThumbDrawable().setTintList(colorStateList);
        switchCompat.getTrackDrawable().setTintList(colorStateList2);
        // Toggle code 1 lets the shared toggle listener tell this switch apart from the dark-mode
        // switch.
        switchCompat.setOnCheckedChangeListener(new SettingsToggleListener(this, textView2, 1));
        return colorPanel;
    }

    public final RelativeLayout createResetOverlay()
    {
        Launcher.instance.updateScreenSize();
        final int mEdge = screenWidth / 40;
        final int pWidth = screenWidth - screenWidth / 6;
        // Multiplying by 100/100 leaves pHeight equal to pWidth, so this dialog is square: 900 by
        // 900 at screen width 1080.
        final int pHeight = pWidth * 100 / 100;
        final int height = pWidth / 15;

        // The reset overlay is stored in the mainLayout field, replaced each time this method
        // runs.
        mainLayout = new RelativeLayout(context);
        com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, mainLayout);
        mainLayout.setBackgroundColor(Color.parseColor("#B9000000"));
        // Background taps report code 6; the yes and no buttons below report 7 and 8.
        mainLayout.setOnClickListener(new SettingsActionListener(this, 6));
        RelativeLayout topLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams topLayoutLp = new RelativeLayout.LayoutParams(pWidth, pHeight);
        topLayoutLp.addRule(13);
        topLayout.setLayoutParams(topLayoutLp);
        topLayout.setClickable(true);
        topLayout.setBackgroundColor(0);
        mainLayout.addView(topLayout);

        // The LogoView fills the whole square and is added first, so every text and button view
        // added afterwards is drawn on top of it.
        LogoView logoView = new LogoView(pWidth, pHeight, 1, context, fontName);
        RelativeLayout.LayoutParams logoViewLp = new RelativeLayout.LayoutParams(pWidth, pHeight);
        logoViewLp.addRule(13);
        logoView.setLayoutParams(logoViewLp);
        logoView.setBackgroundColor(0);
        topLayout.addView(logoView);

        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams textViewLp = new RelativeLayout.LayoutParams(pWidth, -2);
        // The title starts height + mEdge below the top (87 px at width 1080), plus mEdge of inner
        // top padding.
        textViewLp.setMargins(0, height + mEdge, 0, 0);
        textView.setLayoutParams(textViewLp);
        textView.setPadding(0, mEdge, 0, 0);
        textViewLp.addRule(14);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(context.getResources().getString(R.string.are_you_sure));
        textView.setBackgroundColor(0);
        LauncherUtils.applyTextStyle(textView, 18, textColor, textColor2, typeface, Typeface.BOLD);
        topLayout.addView(textView);

        TextView textView2 = new TextView(context);
        RelativeLayout.LayoutParams textViewLp2 = new RelativeLayout.LayoutParams(pWidth, -2);
        // Vertical placement is done with top margins as fractions of pHeight: the question at
        // 20%, the detail text at 35% and the button row at 75%, which at pHeight 900 gives 180,
        // 315 and 675 px.
        textViewLp2.setMargins(mEdge, pHeight * 20 / 100, mEdge, mEdge);
        textView2.setLayoutParams(textViewLp2);
        textView2.setGravity(Gravity.CENTER);
        textView2.setPadding(mEdge * 2, mEdge / 2, mEdge * 2, mEdge / 2);
        ColorUtil.setTextResource(context, R.string.do_you_want_reset_launcher, textView2);
        LauncherUtils.applyTextStyle(textView2, 16, textColor, textColor2, typeface, 0);
        textView2.setMaxLines(2);
        textView2.setBackgroundColor(0);
        topLayout.addView(textView2);

        TextView textView3 = new TextView(context);
        RelativeLayout.LayoutParams textView3Lp = new RelativeLayout.LayoutParams(pWidth, -2);
        textView3.setLayoutParams(textView3Lp);
        textView3.setGravity(Gravity.CENTER);
        textView3.setPadding(mEdge * 2, mEdge * 2, mEdge * 2, mEdge * 2);
        // The margins are set after setLayoutParams, but on the same params object, so they still
        // take effect at layout.
        textView3Lp.setMargins(mEdge, pHeight * 35 / 100, mEdge, mEdge);
        ColorUtil.setTextResource(context, R.string.reset_msg, textView3);
        LauncherUtils.applyTextStyle(textView3, 10, textColor, textColor2, typeface, 0);
        // Up to six lines fit here because the text is small (size 10) and has reduced line
        // spacing.
        textView3.setMaxLines(6);
        textView3.setBackgroundColor(0);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 7 dp is converted to pixels for the extra
        // spacing, and 0.8 shrinks the line height multiplier.
        textView3.setLineSpacing(TypedValue.applyDimension(1, 7, context.getResources().getDisplayMetrics()), 0.8f);
        topLayout.addView(textView3);

        LinearLayout linearLayout = new LinearLayout(context);
        // The row is as wide as the dialog and 15% of its height tall: 900 by 135 at screen width
        // 1080.
        LinearLayout.LayoutParams linearLayoutLp = new LinearLayout.LayoutParams(pWidth, pHeight * 15 / 100);
        linearLayoutLp.setMargins(0, pHeight * 75 / 100, 0, 0);
        linearLayout.setLayoutParams(linearLayoutLp);
        linearLayout.setBackgroundColor(0);
        topLayout.addView(linearLayout);

        // Each button is a quarter of the dialog wide and as tall as the row: 225 by 135 at width
        // 1080.
        DrawerTabView drawerTabView = new DrawerTabView(pWidth / 4, pHeight * 15 / 100, context, fontName);
        drawerTabView.setLayoutParams(new RelativeLayout.LayoutParams(pWidth / 4, pHeight * 15 / 100));
        // Before layout setX acts as a translation, so this button moves pWidth/7 (about 128 px)
        // right of its first slot in the row.
        drawerTabView.setX((float) pWidth / 7);
        drawerTabView.setBackgroundColor(0);
        linearLayout.addView(drawerTabView);

        TextView textView4 = new TextView(context);
        // Rule 13 centers the Yes label inside its tab.
        ColorUtil.setLayoutParamsWithRule(-2, -2, 13, textView4);
        ColorUtil.setTextResource(context, R.string.yes, textView4);
        LauncherUtils.applyTextStyle(textView4, 14, textColor, textColor2, typeface, 0);
        drawerTabView.addView(textView4);

        DrawerTabView drawerTabView2 = new DrawerTabView(pWidth / 4, pHeight * 15 / 100, context, fontName);
        drawerTabView2.setLayoutParams(new RelativeLayout.LayoutParams(pWidth / 4, pHeight * 15 / 100));
        drawerTabView2.setBackgroundColor(0);
        // The second tab already follows the first in the horizontal row (left 225 at width 1080)
        // and is moved a further pWidth/4 + pWidth/8 = 337.5 px, ending near x = 562.
        drawerTabView2.setX((float) pWidth / 4 + (float) pWidth / 8);
        linearLayout.addView(drawerTabView2);

        TextView textView5 = new TextView(context);
        RelativeLayout.LayoutParams textView5Lp = new RelativeLayout.LayoutParams(-2, -2);
        textView5.setLayoutParams(textView5Lp);
        textView5Lp.addRule(13);
        ColorUtil.setTextResource(context, R.string.no, textView5);
        LauncherUtils.applyTextStyle(textView5, 14, textColor, textColor2, typeface, 0);
        drawerTabView2.addView(textView5);

        // Listeners are attached last, once both buttons are in the tree; codes 7 and 8 identify
        // yes and no for the reset action.
        drawerTabView.setOnClickListener(new SettingsActionListener(this, 7));
        drawerTabView2.setOnClickListener(new SettingsActionListener(this, 8));
        return mainLayout;
    }

    public final RelativeLayout createRestartOverlay()
    {
        Launcher.instance.updateScreenSize();
        final int mEdge = screenWidth / 40;
        final int pWidth = screenWidth - screenWidth / 6;
        // The restart dialog is 70% as tall as it is wide: 630 px for a width of 900.
        final int pHeight = pWidth * 70 / 100;
        final int height = pWidth / 15;

        confirmPanel = new RelativeLayout(context);
        com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, confirmPanel);
        confirmPanel.setBackgroundColor(Color.parseColor("#B9000000"));
        // Background taps on the restart overlay report code 3.
        confirmPanel.setOnClickListener(new SettingsActionListener(this, 3));
        RelativeLayout subStateLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams subStateLayoutLp = new RelativeLayout.LayoutParams(pWidth, pHeight);
        subStateLayoutLp.addRule(13);
        subStateLayout.setLayoutParams(subStateLayoutLp);
        subStateLayout.setClickable(true);
        subStateLayout.setBackgroundColor(0);
        confirmPanel.addView(subStateLayout);

        LogoView logoView = new LogoView(pWidth, pHeight, 1, context, fontName);
        logoView.setLayoutParams(new RelativeLayout.LayoutParams(pWidth, pHeight));
        logoView.setBackgroundColor(0);
        subStateLayout.addView(logoView);

        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams textViewLp = new RelativeLayout.LayoutParams(pWidth * 85 / 100, -2);
        // The title's top margin is height * 3 / 2, i.e. 90 px at width 1080.
        textViewLp.setMargins(mEdge, height * 3 / 2, mEdge, mEdge);
        textView.setLayoutParams(textViewLp);
        textView.setPadding(0, mEdge, 0, 0);
        textViewLp.addRule(14);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        ColorUtil.setTextResource(context, R.string.are_you_sure, textView);
        LauncherUtils.applyTextStyle(textView, 18, textColor, textColor2, typeface, Typeface.BOLD);
        textView.setMaxLines(2);
        subStateLayout.addView(textView);

        TextView textView2 = new TextView(context);
        RelativeLayout.LayoutParams textView2Lp = new RelativeLayout.LayoutParams(pWidth * 85 / 100, -2);
        textView2.setLayoutParams(textView2Lp);
        // Rule 13 centers the question inside the card; setY(-mEdge) below then lifts it by mEdge
        // because the view has not been laid out yet.
        textView2Lp.addRule(13);
        textView2.setGravity(Gravity.CENTER_HORIZONTAL);
        textView2.setPadding(0, mEdge, 0, 0);
        textView2.setY(-mEdge);
        ColorUtil.setTextResource(context, R.string.do_you_want_restart_launcher, textView2);
        LauncherUtils.applyTextStyle(textView2, 14, textColor, textColor2, typeface, 0);
        textView2.setMaxLines(2);
        subStateLayout.addView(textView2);

        // Button height comes from screenHeight (5% of it), unlike the reset dialog, whose buttons
        // scale with the dialog height.
        DrawerTabView drawerTabView = new DrawerTabView(pWidth / 4, screenHeight * 5 / 100, context, fontName);
        RelativeLayout.LayoutParams drawerTabViewLp = new RelativeLayout.LayoutParams(pWidth / 4, screenHeight * 5 / 100);
        drawerTabView.setLayoutParams(drawerTabViewLp);
        drawerTabView.setPadding(mEdge * 2, 0, mEdge * 2, 0);
        // Rules 12 (ALIGN_PARENT_BOTTOM) and 14 (CENTER_HORIZONTAL) pin the button to the bottom
        // center; these translations then lift it by 1.5 * height and move it left by 2.5 *
        // height, i.e. up 90 and left 150 at width 1080.
        drawerTabView.setY(-height - height / 2);
        drawerTabView.setX(-height * 2 - height / 2);
        drawerTabView.setBackgroundColor(0);
        drawerTabViewLp.addRule(12);
        drawerTabViewLp.addRule(14);
        subStateLayout.addView(drawerTabView);

        TextView textView3 = new TextView(context);
        ColorUtil.setLayoutParamsWithRule(-2, -2, 13, textView3);
        ColorUtil.setTextResource(context, R.string.yes, textView3);
        LauncherUtils.applyTextStyle(textView3, 14, textColor, textColor2, typeface, 0);
        drawerTabView.addView(textView3);
        // Code 4 is the yes action for restarting.
        drawerTabView.setOnClickListener(new SettingsActionListener(this, 4));

        DrawerTabView drawerTabView2 = new DrawerTabView(pWidth / 4, screenHeight * 5 / 100, context, fontName);
        RelativeLayout.LayoutParams drawerTabView2Lp = new RelativeLayout.LayoutParams(pWidth / 4, screenHeight * 5 / 100);
        drawerTabView2.setLayoutParams(drawerTabView2Lp);
        drawerTabView2.setPadding(mEdge * 2, 0, mEdge * 2, 0);
        // The mirror of the Yes button: the same lift, but shifted right by 2.5 * height, so at
        // width 1080 the two 225-wide buttons have centers 300 px apart and do not overlap.
        drawerTabView2.setY((float) -height - (float) height / 2);
        drawerTabView2.setX((float) (height * 2) + (float) height / 2);
        drawerTabView2.setBackgroundColor(0);
        drawerTabView2Lp.addRule(12);
        drawerTabView2Lp.addRule(14);
        subStateLayout.addView(drawerTabView2);

        TextView textView4 = new TextView(context);
        ColorUtil.setLayoutParamsWithRule(-2, -2, 13, textView4);
        ColorUtil.setTextResource(context, R.string.no, textView4);
        LauncherUtils.applyTextStyle(textView4, 14, textColor, textColor2, typeface, 0);
        drawerTabView2.addView(textView4);
        // Code 5 is the no action for restarting.
        drawerTabView2.setOnClickListener(new SettingsActionListener(this, 5));
        return confirmPanel;
    }
}
