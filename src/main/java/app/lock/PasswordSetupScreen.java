/*
 * Keypad base that either creates a PIN or behaves like the ordinary lock pad. init builds a
 * header with a back button and a centred title but leaves it unattached until setTitle adds it to
 * rootLayout. While settingPassword is on, onPinEntered runs a two-entry state machine on firstPin
 * and updates messageView. A confirmed PIN is saved, set mode ends, and a SecuritySetupScreen is
 * built.
 */
package app.lock;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.R;

import app.util.LauncherUtils;

/**
 * Base of the PIN creation pad: with settingPassword on, the PIN is typed twice and stored when
 * both entries match; without it the pad checks the PIN like the lock screen does.
 */
public abstract class PasswordSetupScreen extends ClickFeedback {
    public boolean settingPassword;
    /**
     * Null means the first entry is still to come; it also starts out null, since no initializer
     * sets it.
     */
    public String firstPin;
    public TextView messageView;
    public TextView titleView;
    public ImageView backButton;
    public int headerHeight;
    public String accentColor;

    @Override
    public void init() {
        super.init();
        headerHeight = screenWidth / 6;
        accentColor = launcher.getThemeColor();
        LinearLayout header = new LinearLayout(launcher);
        header.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(launcher);
        backButton.setLayoutParams(new LinearLayout.LayoutParams(headerHeight, headerHeight));
        backButton.setPadding(headerHeight / 4, headerHeight / 4, headerHeight / 4, headerHeight / 4);
        backButton.setImageResource(R.drawable.arrow_left_white);
        backButton.setColorFilter(Color.parseColor("#" + fontColor));
        header.addView(backButton);
        titleView = new TextView(launcher);
        // The title is two header heights narrower than the screen, so it stays centred opposite
        // the back button. On a 1080 px screen that is 1080 - 360 = 720.
        titleView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth - 2 * headerHeight, headerHeight));
        titleView.setGravity(Gravity.CENTER);
        LauncherUtils.applyTextStyle(titleView, 18, fontSize, fontColor, typeface, Typeface.BOLD);
        header.addView(titleView);
    }

    /**
     * Names the page and adds the header: the page's own layout is added before this call, so
     * the header added here is drawn over it, as on the other settings pages.
     */
    public final void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
            // The header is the title's parent. It can be added only once, because adding a view
            // that already has a parent throws, so setTitle should run once per page.
            rootLayout.addView((LinearLayout) titleView.getParent());
        }
    }

    @Override
    public void onPinEntered(String pin) {
        // Outside set mode the base class checks the entry against the stored PIN and acts on
        // action.
        if (!settingPassword) {
            super.onPinEntered(pin);
            return;
        }
        clearDigits();
        // The first entry is kept and the prompt changes to ask for the PIN again.
        if (firstPin == null) {
            firstPin = pin;
            if (messageView != null) {
                messageView.setText(R.string.enterPassword);
            }
            return;
        }
        if (!firstPin.equals(pin)) {
            // The two entries differ: start over from the first entry.
            firstPin = null;
            vibrate();
            if (messageView != null) {
                messageView.setText(R.string.create_password);
            }
            return;
        }
        savePin(pin);
        // Set mode ends after saving, so further entries on this pad are checked as an ordinary
        // PIN.
        settingPassword = false;
        app.lock.ui.SecuritySetupScreen securityScreen = new app.lock.ui.SecuritySetupScreen();
        securityScreen.buildView();
    }
}
