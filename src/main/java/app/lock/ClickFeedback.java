/*
 * Shared state and helpers of the PIN keypads. init reads the screen size, font and dark-mode
 * colors from the launcher and derives the key and slot sizes from the screen width. enterDigit
 * fills four slot views one at a time, and when the fourth fills it hands the joined digits to
 * onPinEntered. The base onPinEntered checks them against the PIN stored in shared preferences and
 * acts on the action field; subclasses override it to create or change the PIN.
 */
package app.lock;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.lock.ui.LockedAppsScreen2;
import app.util.AppPreferences;
import app.util.LauncherUtils;

/**
 * Base of the app-lock keypads: the four digit slots, the sizes the keypad builders read and the
 * stored PIN. A slot shows "_" while empty and "*" once a digit is typed into it.
 */
public abstract class ClickFeedback {
    /** The PIN has no key of its own among the resources, so it is stored under this name. */
    public static final String PIN_KEY = "pref_key__app_lock_pin";

    public Launcher launcher;
    /**
     * Refers to the same singleton as launcher.
     */
    public Launcher context;
    public AppPreferences prefs;
    public RelativeLayout rootLayout;
    public int screenWidth;
    public int screenHeight;
    public int padding;
    public int fontSize;
    public String fontColor;
    public String backgroundColor;
    public Typeface typeface;
    public int keyWidth;
    public int keyHeight;
    public int inputInset;
    public int digitMargin;
    public TextView firstDigit;
    public TextView secondDigit;
    public TextView thirdDigit;
    public TextView fourthDigit;
    /**
     * digit1 to digit4 hold the typed digits, because the slot views only ever show "*".
     */
    public String digit1;
    public String digit2;
    public String digit3;
    public String digit4;
    public String digit5;
    public String digit6;
    public String digit7;
    public String digit8;
    /**
     * packageName, activityName and appLabel describe the app to launch or uninstall; they are
     * read only when action asks for it.
     */
    public String packageName;
    public String activityName;
    public String appLabel;
    public String action;

    public void init() {
        launcher = Launcher.instance;
        context = Launcher.instance;
        prefs = AppPreferences.instance;
        screenWidth = launcher.screenWidth;
        screenHeight = launcher.screenHeight;
        padding = screenWidth / 60;
        fontSize = launcher.getFontSize();
        typeface = launcher.getTypeface();
        if (prefs.isDarkMode()) {
            backgroundColor = "000000";
            fontColor = "FFFFFF";
        } else {
            backgroundColor = "FFFFFF";
            fontColor = "000000";
        }
        // For a 1080 px screen: keys 270 × 216, input inset 270, and a margin of 72 between digit
        // slots.
        keyWidth = screenWidth / 4;
        keyHeight = screenWidth / 5;
        inputInset = screenWidth / 4;
        digitMargin = screenWidth / 15;
        rootLayout = new RelativeLayout(launcher);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Clickable so taps on empty parts of the pad do not reach the views underneath.
        rootLayout.setClickable(true);
    }

    /** Vibrates briefly on a key press when the user has key vibration on. */
    public static void vibrate() {
        // Vibration is off unless the user's key-vibration preference is set, so the pad is silent
        // by default for that case.
        if (!AppPreferences.instance.isAppVib()) {
            return;
        }
        Vibrator vibrator = (Vibrator) Launcher.instance.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // A fixed 40 ms pulse. A null service, as on devices without a vibrator, is skipped.
            vibrator.vibrate(40);
        }
    }

    public static String getSavedPin() {
        // With no PIN stored this is empty, and no four-digit entry can equal it, so every check
        // fails until a PIN is saved.
        return AppPreferences.instance.prefs.getString(PIN_KEY, "");
    }

    public static void savePin(String pin) {
        // apply writes in the background, but later reads through the same preferences already see
        // the new value.
        AppPreferences.instance.prefs.edit().putString(PIN_KEY, pin).apply();
    }

    /** Puts the digit into the first empty slot; the fourth digit completes the entry. */
    public void enterDigit(String digit) {
        // The slot texts are the only record of progress, so the slots must already show "_" (via
        // clearDigits or the builder) or no digit is accepted.
        if (firstDigit.getText().toString().equals("_")) {
            digit1 = digit;
            firstDigit.setText("*");
        } else if (secondDigit.getText().toString().equals("_")) {
            digit2 = digit;
            secondDigit.setText("*");
        } else if (thirdDigit.getText().toString().equals("_")) {
            digit3 = digit;
            thirdDigit.setText("*");
        } else if (fourthDigit.getText().toString().equals("_")) {
            digit4 = digit;
            fourthDigit.setText("*");
            // Typing 1, 2, 3, 4 passes "1234". All four slots now show "*", so further taps are
            // ignored until something calls clearDigits.
            onPinEntered(digit1 + digit2 + digit3 + digit4);
        }
    }

    public final void clearDigits() {
        firstDigit.setText("_");
        secondDigit.setText("_");
        thirdDigit.setText("_");
        fourthDigit.setText("_");
    }

    /**
     * Checks the entry against the stored PIN and then does what the screen was opened for:
     * launch or uninstall the locked app, or else open the list of lockable apps. A wrong PIN
     * empties the slots for another try.
     */
    public void onPinEntered(String pin) {
        // The slots are cleared only on a mismatch; after a correct PIN they keep their stars
        // while the page moves on.
        if (!pin.equals(getSavedPin())) {
            clearDigits();
            vibrate();
            return;
        }
        // The constant comes first so a null action is handled, and any value other than the two
        // known ones opens the locked-apps list.
        if ("launch".equals(action)) {
            com.bumptech.glide.LaunchRequest request = new com.bumptech.glide.LaunchRequest();
            request.label = appLabel;
            request.packageName = packageName;
            request.activityName = activityName;
            // skipRecents false keeps the launched app in the recent list, like an ordinary
            // launch.
            request.skipRecents = false;
            // Launcher views are reset before the launch or uninstall request, so the launcher is
            // back in its base state when the user returns.
            LauncherUtils.resetLauncherViews();
            LauncherUtils.launchApp(request);
        } else if ("uninstall".equals(action)) {
            LauncherUtils.resetLauncherViews();
            LauncherUtils.requestUninstall(packageName, activityName);
        } else {
            LockedAppsScreen2 lockedApps = new LockedAppsScreen2();
            // buildView has to run before showPage because rootLayout only exists after it.
            // activePage is set so the launcher knows which page is on top.
            lockedApps.buildView();
            Launcher.instance.activePage = lockedApps;
            LauncherUtils.showPage(lockedApps.rootLayout, "LOCKED_APPS");
        }
    }
}
