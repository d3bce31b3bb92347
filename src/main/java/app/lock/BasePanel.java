/*
 * Builds the shared frame of the security-question pages in code and checks the typed answer. init
 * must run first. It reads the launcher and preference singletons, picks black-on-white or
 * white-on-black from the dark-mode setting, and adds a header row to rootLayout. answerInput and
 * hintView are not created here, so they must be set before verifyAnswer or showHint run. On a
 * match, verifyAnswer goes through the settings navigator with the lock flag briefly cleared.
 */
package app.lock;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.paint.SettingsNavigator;
import app.util.AppPreferences;
import app.util.LauncherUtils;

/**
 * Base of the security-question pages: a header with back button and title over rootLayout, the
 * answer field and a hint line. The answer is the user's lucky number, kept in the preferences.
 */
public abstract class BasePanel {
    /** The security answer has no key of its own among the resources, so it is stored under this name. */
    public static final String ANSWER_KEY = "pref_key__security_answer";

    public Launcher launcher;
    public AppPreferences prefs;
    public RelativeLayout rootLayout;
    public ImageView backButton;
    public TextView titleView;
    public EditText answerInput;
    public TextView hintView;
    public int screenWidth;
    public int screenHeight;
    public int padding;
    public int index;
    public int topOffset;
    public String bgColorHex;
    public String textColor;
    public String buttonColor;
    public int textStyle;
    public Typeface typeface;

    public final void init() {
        launcher = Launcher.instance;
        prefs = AppPreferences.instance;
        screenWidth = launcher.screenWidth;
        screenHeight = launcher.screenHeight;
        // All sizes derive from the screen width. For a 1080 px screen: padding 18, and a header
        // 180 high.
        padding = screenWidth / 60;
        topOffset = screenWidth / 6;
        textStyle = launcher.getFontSize();
        typeface = launcher.getTypeface();
        buttonColor = launcher.getThemeColor();
        // Colors are kept as hex digits without '#', and '#' is added wherever they are parsed.
        if (prefs.isDarkMode()) {
            bgColorHex = "000000";
            textColor = "FFFFFF";
        } else {
            bgColorHex = "FFFFFF";
            textColor = "000000";
        }
        rootLayout = new RelativeLayout(launcher);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.setBackgroundColor(Color.parseColor("#" + bgColorHex));
        // A clickable root consumes taps, so they do not fall through to the views beneath the
        // page.
        rootLayout.setClickable(true);
        LinearLayout header = new LinearLayout(launcher);
        header.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topOffset));
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(launcher);
        backButton.setLayoutParams(new LinearLayout.LayoutParams(topOffset, topOffset));
        // The back icon is inset by a quarter of its box on every side; for a 180 px box it draws
        // 90 px wide.
        backButton.setPadding(topOffset / 4, topOffset / 4, topOffset / 4, topOffset / 4);
        backButton.setImageResource(R.drawable.arrow_left_white);
        backButton.setColorFilter(Color.parseColor("#" + textColor));
        header.addView(backButton);
        titleView = new TextView(launcher);
        // Taking two header heights off the width leaves as much space right of the title as the
        // back button takes on the left, which keeps the title centred on the screen.
        titleView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth - 2 * topOffset, topOffset));
        titleView.setGravity(Gravity.CENTER);
        LauncherUtils.applyTextStyle(titleView, 18, textStyle, textColor, typeface, Typeface.BOLD);
        header.addView(titleView);
        rootLayout.addView(header);
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }

    public static String getSavedAnswer() {
        // With no answer stored this returns an empty string, which is why verifyAnswer rejects
        // empty input.
        return AppPreferences.instance.prefs.getString(ANSWER_KEY, "");
    }

    public final void showHint() {
        // Shown, never hidden here; the hint stays visible through later attempts.
        hintView.setVisibility(View.VISIBLE);
    }

    /**
     * The right answer opens the pad that creates a new PIN; an empty or wrong answer shows the
     * hint. The lock stays set up meanwhile, so backing out of any step of the reset leaves the
     * stored PIN guarding both the locked apps and App lock.
     */
    public void verifyAnswer() {
        String answer = answerInput.getText().toString().trim();
        // Leading and trailing spaces are ignored, but the comparison is otherwise exact and
        // case-sensitive. Without the empty check, an empty entry would match when no answer was
        // ever saved.
        if (answer.isEmpty() || !answer.equals(getSavedAnswer())) {
            showHint();
            return;
        }
        LauncherUtils.hideAllKeyboards();
        // The lock list opens the PIN creation pad only while the lock is not set up, so the
        // flag is cleared for this one call.
        prefs.putBoolean(R.string.pref_key__is_app_lock_done, false);
        SettingsNavigator.navigateToSettings("LOCKED_APPS");
        // Restored right after the synchronous navigation call, so the lock counts as set up
        // whatever the user does on the next page.
        prefs.putBoolean(R.string.pref_key__is_app_lock_done, true);
    }
}
