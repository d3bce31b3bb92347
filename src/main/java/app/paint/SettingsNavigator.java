/*
 * Turns a settings key string into either a settings screen built entirely in code or an outgoing
 * system intent. For a page key, the single static method creates the page object and lets it load
 * its theme and data. It then builds the view tree with sizes taken from the page's screen width,
 * height, padding and row height. It wires click listeners that carry small integer codes back
 * into the page, and ends by handing the page's root layout and a tag to LauncherUtils.showPage.
 * For link, mail, market and system-settings keys it instead starts an activity from
 * Launcher.instance, usually inside a try block that drops any exception.
 */
package app.paint;

import app.action.ActionClickListener;
import app.action.RootClickListener;
import app.alerts.NotificationClickListener;
import app.assistant.VoiceAssistantPage;
import app.common.PageClickListener;
import app.consent.ConsentManager;
import app.customize.IconPackPage;
import app.customize.TabChangeListener;
import app.icons2.LogoView;
import app.folder.PrivacyActionListener;
import app.settings.ui.FontTabListener;
import app.settings.ui.FontSettingsPage;
import app.settings.ui.TabIconView;
import app.settings.ui.IconView;
import app.shortcut2.ShortcutSelectionPage;
import app.applist.PasswordSetupPanel;
import app.applist.MenuClickListener;
import app.customize.IconPackClickListener;
import app.keyboard.ui.DefaultKeyboardPage;
import app.keyboard.ui.KeyboardAdapter;
import app.keyboard.ui.ToggleListener;
import app.launcher.ui2.KeypadClickListener;
import app.launcher.ui2.PasswordPadClickListener;
import app.language.LanguageAdapter;
import app.language.BackKeyHandler;
import app.launcher.ConsentDismissListener;
import app.launcher.LauncherPagerAdapter;
import app.lock.ui.LockedAppsScreen;
import app.lock.ui.PasswordPad;
import app.settings.MenuAdapter;
import app.settings.SettingsOverlays;
import app.misc.listeners.MiscClickListener;
import app.notes.CacheManager;
import app.notes.DispatchClickListener;
import app.listing.NotificationAdapter;
import app.listing.SettingsDialog;
import app.ui.pager.EffectPicker;
import app.ui.pager.PanelPagerAdapter;
import pager.LauncherPager;
import app.panels.OptionsPanelPage;
import app.settings.about.AboutPage;
import app.settings.list.AsyncLoader;
import app.label.ThemeColorScreen;
import app.theme.listeners.ThemeClickListener;
import app.util.ClickGuard;
import app.util.LauncherUtils;
import app.util.LinkDecoder;
import app.util.RsaDecrypter;
import app.util.AppPreferences;
import app.util.Setup;
import app.wallpaper.DismissableItem;
import app.wallpaper.WallpaperAdapter;
import app.wallpaper.ui.WallpaperSettingsPage;
import app.weather.WeatherPanel;
import app.widget.tabs.GradientTabView;
import app.widget.tabs.ShutterPanelView;
import app.widget.tabs.DrawerTabView;
import app.widget.tabs.FramedPanelView;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.ump.UserMessagingPlatform;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.utils.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.Objects;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Opens settings pages and settings actions by their key.
 */
public abstract class SettingsNavigator {

    /**
     * Shared guard consulted only by the VS key before that page opens. It is the same object as
     * ClickGuard.INSTANCE, so whatever state canClick depends on is shared with every other caller
     * of that instance, not kept per navigator.
     */
    public static final ClickGuard CLICK_GUARD = ClickGuard.INSTANCE;

    /**
     * Dispatches on the exact, case-sensitive key; a null key throws NullPointerException from the
     * string switch itself. All view building runs synchronously on the calling thread before
     * showPage is reached. Each case ends with its own break, so no key ever falls into the next
     * case, and the empty default makes an unrecognised key a silent no-op.
     */
    public static void navigateToSettings(String settingsType) {
        switch (settingsType) {
            // Has two outcomes. While the app-lock-done preference is false, or missing thanks to
            // the false default, a PasswordPad is built in password-creation mode and the case
            // breaks early. Once that flag is true, execution skips that block and builds the
            // LockedAppsScreen entry pad further down.
            case "LOCKED_APPS": {
                // First use: let the user create a password before showing the lock screen
                if (!Setup.getInstance().settings.getBoolean(R.string.pref_key__is_app_lock_done, false)) {
                    // The pad is initialised before any of its fields are read. settingPassword is
                    // then set on this same instance, which every PasswordPadClickListener created
                    // below also receives, so the listeners and the pad share that flag.
                    PasswordPad setupScreen = new PasswordPad();
                    setupScreen.init();
                    setupScreen.settingPassword = true;
                    Launcher rootContext = setupScreen.launcher;
                    RelativeLayout rootLayout = new RelativeLayout(rootContext);
                    // Copies the existing root's LayoutParams onto the new container and pushes
                    // its content down by headerHeight, leaving the top band free for the title
                    // that setTitle fills in a few steps later.
                    rootLayout.setLayoutParams(setupScreen.rootLayout.getLayoutParams());
                    rootLayout.setPadding(0, setupScreen.headerHeight, 0, 0);
                    ViewHelper.applyRelativeBackground(new StringBuilder("#"), setupScreen.backgroundColor, rootLayout);
                    setupScreen.rootLayout.addView(rootLayout);
                    setupScreen.setTitle(setupScreen.launcher.getString(R.string.setPassword));
                    // Code 4 is the header back button's code for PasswordPadClickListener. The
                    // keypad below uses codes 0 to 3 and 5 to 12 with the same listener class, so
                    // the codes must stay distinct within one pad.
                    setupScreen.backButton.setOnClickListener(new PasswordPadClickListener(setupScreen, 4));
                    Launcher overlayContext = setupScreen.launcher;
                    RelativeLayout overlayLayout = new RelativeLayout(overlayContext);
                    // A transparent full-size layer (-1 is MATCH_PARENT) inside the padded root.
                    // It exists only to host the bottom-anchored column that carries the header
                    // text, digit slots and keypad.
                    overlayLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                    overlayLayout.setBackgroundColor(0);
                    rootLayout.addView(overlayLayout);
                    Launcher bottomContext = Launcher.instance;
                    LinearLayout bottomLayout = new LinearLayout(bottomContext);
                    RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(-1, -2);
                    // Rule 12 is ALIGN_PARENT_BOTTOM, which pins the wrap-content column to the
                    // lower edge of the overlay. The prompt and keypad therefore hug the bottom of
                    // the screen whatever the screen height.
                    bottomParams.addRule(12);
                    bottomLayout.setLayoutParams(bottomParams);
                    bottomLayout.setOrientation(LinearLayout.VERTICAL);
                    overlayLayout.addView(bottomLayout);
                    Launcher scrollContext = setupScreen.launcher;
                    // The ScrollView wraps the whole form, so on a short screen the header plus
                    // the four key rows scroll instead of being clipped at the top.
                    ScrollView scrollView = new ScrollView(scrollContext);
                    scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    bottomLayout.addView(scrollView);
                    Launcher contentContext = Launcher.instance;
                    LinearLayout contentLayout = new LinearLayout(contentContext);
                    contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    contentLayout.setOrientation(LinearLayout.VERTICAL);
                    contentLayout.setBackgroundColor(0);
                    scrollView.addView(contentLayout);
                    Launcher headerContext = Launcher.instance;
                    LinearLayout headerLayout = new LinearLayout(headerContext);
                    headerLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    // The header column gets symmetric top and bottom padding equal to the page
                    // padding, and gravity 1 (CENTER_HORIZONTAL) centres the title, prompt and
                    // digit row inside it.
                    int headerPadding = setupScreen.padding;
                    headerLayout.setPadding(0, headerPadding, 0, headerPadding);
                    headerLayout.setGravity(1);
                    headerLayout.setOrientation(LinearLayout.VERTICAL);
                    Launcher titleContext = Launcher.instance;
                    TextView titleView = new TextView(titleContext);
                    titleView.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
                    int titlePadding = setupScreen.padding;
                    // The title gets double padding on top only. For example, with padding 20 the
                    // insets are left 20, top 40, right 20, bottom 20, which separates the title
                    // from the header band above it.
                    titleView.setPadding(titlePadding, titlePadding * 2, titlePadding, titlePadding);
                    titleView.setText(R.string.create_password);
                    LauncherUtils.applyTextStyle(titleView, 18, setupScreen.fontSize, setupScreen.fontColor, setupScreen.typeface, 1);
                    titleView.setGravity(17);
                    headerLayout.addView(titleView);
                    Launcher messageContext = Launcher.instance;
                    // Unlike the title, the prompt TextView is stored in the page's messageView
                    // field rather than a local. Other code holding setupScreen, such as its click
                    // listeners, can therefore reach and change it after this method returns.
                    setupScreen.messageView = new TextView(messageContext);
                    LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(-2, -2);
                    setupScreen.messageView.setLayoutParams(messageParams);
                    setupScreen.messageView.setGravity(17);
                    LauncherUtils.applyTextStyle(setupScreen.messageView, 16, setupScreen.fontSize, setupScreen.fontColor, setupScreen.typeface, 0);
                    TextView messageView = setupScreen.messageView;
                    int messagePadding = setupScreen.padding;
                    messageView.setPadding(messagePadding, messagePadding, messagePadding, messagePadding);
                    TextView promptView = setupScreen.messageView;
                    ViewHelper.setTextResource(setupScreen.launcher, R.string.enterPassword, promptView);
                    setupScreen.messageView.setBackgroundColor(0);
                    headerLayout.addView(setupScreen.messageView);
                    Launcher digitsContext = Launcher.instance;
                    LinearLayout digitsLayout = new LinearLayout(digitsContext);
                    int screenWidth = setupScreen.screenWidth;
                    int boxSize = setupScreen.inputInset;
                    // Digit-row height is a third plus a half of inputInset, and its width is the
                    // screen width minus inputInset. With inputInset 120 on a 1080 px screen,
                    // halfBox is 60, the height is 40 + 60 = 100 and the width is 1080 − 120 =
                    // 960.
                    int halfBox = boxSize / 2;
                    int digitsHeight = boxSize / 3 + halfBox;
                    LinearLayout.LayoutParams digitsParams = new LinearLayout.LayoutParams(screenWidth - boxSize, digitsHeight);
                    digitsParams.setMargins(0, setupScreen.padding, 0, 0);
                    ViewHelper.configureLinearLayout(digitsLayout, digitsParams, 17, 0);
                    headerLayout.addView(digitsLayout);
                    Launcher digitOneContext = Launcher.instance;
                    // The four digit slots are page fields, each starting with "_" as an empty
                    // placeholder. Four slots means the pad shows at most four entered digits at a
                    // time.
                    setupScreen.firstDigit = new TextView(digitOneContext);
                    LinearLayout.LayoutParams digitOneParams = new LinearLayout.LayoutParams(-2, -2);
                    setupScreen.firstDigit.setLayoutParams(digitOneParams);
                    setupScreen.firstDigit.setGravity(17);
                    LauncherUtils.applyTextStyle(setupScreen.firstDigit, 14, setupScreen.fontSize, setupScreen.fontColor, setupScreen.typeface, 0);
                    setupScreen.firstDigit.setText("_");
                    digitsLayout.addView(setupScreen.firstDigit);
                    Launcher digitTwoContext = Launcher.instance;
                    setupScreen.secondDigit = new TextView(digitTwoContext);
                    ViewGroup.MarginLayoutParams digitTwoParams = new LinearLayout.LayoutParams(-2, -2);
                    // Spacing between slots comes from margins on only two views. The second slot
                    // has digitMargin on both sides and the third has it on the right, so each of
                    // the three gaps between the four slots is exactly one digitMargin wide.
                    int digitSpacing = setupScreen.digitMargin;
                    digitTwoParams.setMargins(digitSpacing, 0, digitSpacing, 0);
                    setupScreen.secondDigit.setLayoutParams(digitTwoParams);
                    setupScreen.secondDigit.setGravity(17);
                    TextView digitTwo = setupScreen.secondDigit;
                    ViewHelper.applyTextColor(new StringBuilder("#"), setupScreen.accentColor, digitTwo);
                    LauncherUtils.applyTextStyle(setupScreen.secondDigit, 14, setupScreen.fontSize, setupScreen.fontColor, setupScreen.typeface, 0);
                    setupScreen.secondDigit.setText("_");
                    digitsLayout.addView(setupScreen.secondDigit);
                    Launcher digitThreeContext = Launcher.instance;
                    setupScreen.thirdDigit = new TextView(digitThreeContext);
                    ViewGroup.MarginLayoutParams digitThreeParams = new LinearLayout.LayoutParams(-2, -2);
                    digitThreeParams.setMargins(0, 0, setupScreen.digitMargin, 0);
                    setupScreen.thirdDigit.setLayoutParams(digitThreeParams);
                    setupScreen.thirdDigit.setGravity(17);
                    TextView digitThree = setupScreen.thirdDigit;
                    ViewHelper.applyTextColor(new StringBuilder("#"), setupScreen.accentColor, digitThree);
                    LauncherUtils.applyTextStyle(setupScreen.thirdDigit, 14, setupScreen.fontSize, setupScreen.fontColor, setupScreen.typeface, 0);
                    setupScreen.thirdDigit.setText("_");
                    digitsLayout.addView(setupScreen.thirdDigit);
                    Launcher digitFourContext = Launcher.instance;
                    setupScreen.fourthDigit = new TextView(digitFourContext);
                    ViewGroup.MarginLayoutParams digitFourParams = new LinearLayout.LayoutParams(-2, -2);
                    digitFourParams.setMargins(0, 0, 0, 0);
                    setupScreen.fourthDigit.setLayoutParams(digitFourParams);
                    setupScreen.fourthDigit.setGravity(17);
                    TextView digitFour = setupScreen.fourthDigit;
                    ViewHelper.applyTextColor(new StringBuilder("#"), setupScreen.accentColor, digitFour);
                    LauncherUtils.applyTextStyle(setupScreen.fourthDigit, 14, setupScreen.fontSize, setupScreen.fontColor, setupScreen.typeface, 0);
                    setupScreen.fourthDigit.setText("_");
                    digitsLayout.addView(setupScreen.fourthDigit);
                    contentLayout.addView(headerLayout);
                    Launcher keypadContext = Launcher.instance;
                    RelativeLayout keypadLayout = new RelativeLayout(keypadContext);
                    RelativeLayout.LayoutParams keypadParams = new RelativeLayout.LayoutParams(-1, -2);
                    keypadLayout.setLayoutParams(keypadParams);
                    // The params object is changed after setLayoutParams. This still takes effect
                    // because the view keeps the same object and no layout pass has run yet. The
                    // top margin is a sixth of the screen width, e.g. 180 px on a 1080 px screen,
                    // and the bottom margin is twice the padding.
                    keypadParams.setMargins(0, setupScreen.screenWidth / 6, 0, setupScreen.padding * 2);
                    keypadParams.addRule(12);
                    keypadLayout.setBackgroundColor(0);
                    Launcher rowsContext = Launcher.instance;
                    LinearLayout rowsLayout = new LinearLayout(rowsContext);
                    rowsLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    rowsLayout.setBackgroundColor(0);
                    rowsLayout.setOrientation(LinearLayout.VERTICAL);
                    keypadLayout.addView(rowsLayout);
                    Launcher firstRowContext = Launcher.instance;
                    LinearLayout firstRow = new LinearLayout(firstRowContext);
                    int firstRowWidth = setupScreen.screenWidth;
                    int firstRowHeight = setupScreen.keyHeight;
                    // Every key row is as wide as the screen and exactly one keyHeight tall.
                    // Gravity 17 is CENTER, so the three keys added to the row sit in its middle.
                    firstRow.setLayoutParams(new LinearLayout.LayoutParams(firstRowWidth, firstRowHeight));
                    firstRow.setGravity(17);
                    firstRow.setOrientation(LinearLayout.HORIZONTAL);
                    firstRow.setBackgroundColor(0);
                    rowsLayout.addView(firstRow);
                    // Digits map to listener codes in reading order: keys 1 to 8 get codes 5 to 12
                    // and key 9 gets code 0. On the last row the back image gets 1, key 0 gets 2
                    // and the clear image gets 3. Changing a code changes which branch of
                    // PasswordPadClickListener the key triggers.
                    setupScreen.addTextKey(firstRow, "1", setupScreen.keyWidth, setupScreen.keyHeight).setOnClickListener(new PasswordPadClickListener(setupScreen, 5));
                    setupScreen.addTextKey(firstRow, "2", setupScreen.keyWidth, setupScreen.keyHeight).setOnClickListener(new PasswordPadClickListener(setupScreen, 6));
                    setupScreen.addTextKey(firstRow, "3", setupScreen.keyWidth, setupScreen.keyHeight).setOnClickListener(new PasswordPadClickListener(setupScreen, 7));
                    Launcher secondRowContext = Launcher.instance;
                    LinearLayout secondRow = new LinearLayout(secondRowContext);
                    int secondRowWidth = setupScreen.screenWidth;
                    int secondRowHeight = setupScreen.keyHeight;
                    ViewHelper.configureLinearLayout(secondRow, new LinearLayout.LayoutParams(secondRowWidth, secondRowHeight), 17, 0);
                    rowsLayout.addView(secondRow);
                    setupScreen.addTextKey(secondRow, "4", setupScreen.keyWidth, setupScreen.keyHeight).setOnClickListener(new PasswordPadClickListener(setupScreen, 8));
                    setupScreen.addTextKey(secondRow, "5", setupScreen.keyWidth, setupScreen.keyHeight).setOnClickListener(new PasswordPadClickListener(setupScreen, 9));
                    setupScreen.addTextKey(secondRow, "6", setupScreen.keyWidth, setupScreen.keyHeight).setOnClickListener(new PasswordPadClickListener(setupScreen, 10));
                    Launcher thirdRowContext = Launcher.instance;
                    LinearLayout thirdRow = new LinearLayout(thirdRowContext);
                    int thirdRowWidth = setupScreen.screenWidth;
                    int thirdRowHeight = setupScreen.keyHeight;
                    thirdRow.setLayoutParams(new LinearLayout.LayoutParams(thirdRowWidth, thirdRowHeight));
                    thirdRow.setOrientation(LinearLayout.HORIZONTAL);
                    thirdRow.setGravity(17);
                    rowsLayout.addView(thirdRow);
                    setupScreen.addTextKey(thirdRow, "7", setupScreen.keyWidth, setupScreen.keyHeight).setOnClickListener(new PasswordPadClickListener(setupScreen, 11));
                    setupScreen.addTextKey(thirdRow, "8", setupScreen.keyWidth, setupScreen.keyHeight).setOnClickListener(new PasswordPadClickListener(setupScreen, 12));
                    setupScreen.addTextKey(thirdRow, "9", setupScreen.keyWidth, setupScreen.keyHeight).setOnClickListener(new PasswordPadClickListener(setupScreen, 0));
                    Launcher lastRowContext = Launcher.instance;
                    LinearLayout lastRow = new LinearLayout(lastRowContext);
                    int lastRowWidth = setupScreen.screenWidth;
                    int lastRowHeight = setupScreen.keyHeight;
                    lastRow.setLayoutParams(new LinearLayout.LayoutParams(lastRowWidth, lastRowHeight));
                    lastRow.setBackgroundColor(0);
                    lastRow.setGravity(17);
                    lastRow.setOrientation(LinearLayout.HORIZONTAL);
                    rowsLayout.addView(lastRow);
                    // The last row is back, 0, clear, giving the usual phone layout 1-2-3 / 4-5-6
                    // / 7-8-9 / back-0-clear with two image keys around the zero.
                    setupScreen.addImageKey(lastRow, setupScreen.launcher.getResources().getDrawable(R.drawable.round_arrow_back), setupScreen.keyWidth, setupScreen.keyHeight)
                            .setOnClickListener(new PasswordPadClickListener(setupScreen, 1));
                    setupScreen.addTextKey(lastRow, "0", setupScreen.keyWidth, setupScreen.keyHeight).setOnClickListener(new PasswordPadClickListener(setupScreen, 2));
                    setupScreen.addImageKey(lastRow, setupScreen.launcher.getResources().getDrawable(R.drawable.clear_iv), setupScreen.keyWidth, setupScreen.keyHeight)
                            .setOnClickListener(new PasswordPadClickListener(setupScreen, 3));
                    contentLayout.addView(keypadLayout);
                    // showPage receives the page's own rootLayout, not the local container,
                    // because the whole tree built above hangs beneath it. The tag marks this as
                    // the password-creation view.
                    LauncherUtils.showPage(setupScreen.rootLayout, "SET_PASSWORD_VIEW");
                    // Leaving the case here is what keeps the lock-entry screen below from also
                    // being built when the password has not been set yet.
                    break;
                }
                // Reached only once the app-lock-done preference is true, so a user always sees
                // the entry pad rather than the creation pad from now on.
                LockedAppsScreen lockScreen = new LockedAppsScreen();
                lockScreen.init();
                // The three string fields are cleared and the action tag is set before any view is
                // built. activePage is assigned before resetLauncherViews runs, so anything that
                // call reads from activePage already sees this lock screen.
                lockScreen.digit5 = "";
                lockScreen.digit6 = "";
                lockScreen.digit7 = "";
                lockScreen.action = "locked_app_fragment";
                Launcher.instance.activePage = lockScreen;
                LauncherUtils.resetLauncherViews();
                Launcher rootContext = lockScreen.launcher;
                RelativeLayout rootLayout = new RelativeLayout(rootContext);
                rootLayout.setLayoutParams(lockScreen.rootLayout.getLayoutParams());
                ViewHelper.applyRelativeBackground(new StringBuilder("#"), lockScreen.backgroundColor, rootLayout);
                lockScreen.rootLayout.addView(rootLayout);
                Launcher bottomContext = Launcher.instance;
                LinearLayout bottomLayout = new LinearLayout(bottomContext);
                RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(-1, -2);
                bottomParams.addRule(12);
                bottomLayout.setLayoutParams(bottomParams);
                bottomLayout.setOrientation(LinearLayout.VERTICAL);
                rootLayout.addView(bottomLayout);
                Launcher scrollContext = lockScreen.launcher;
                ScrollView scrollView = new ScrollView(scrollContext);
                scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                bottomLayout.addView(scrollView);
                Launcher contentContext = Launcher.instance;
                LinearLayout contentLayout = new LinearLayout(contentContext);
                contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                contentLayout.setOrientation(LinearLayout.VERTICAL);
                scrollView.addView(contentLayout);
                Launcher headerContext = Launcher.instance;
                LinearLayout headerLayout = new LinearLayout(headerContext);
                headerLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                headerLayout.setBackgroundColor(0);
                headerLayout.setGravity(17);
                headerLayout.setOrientation(LinearLayout.VERTICAL);
                // This header is padded twice as deeply as the creation pad's header, and gravity
                // 17 centres its children both ways.
                int headerPadding = lockScreen.padding * 2;
                headerLayout.setPadding(0, headerPadding, 0, headerPadding);
                Launcher promptContext = Launcher.instance;
                TextView promptView = new TextView(promptContext);
                ViewGroup.MarginLayoutParams promptParams = new LinearLayout.LayoutParams(-2, -2);
                promptParams.setMargins(0, lockScreen.padding, 0, 0);
                promptView.setLayoutParams(promptParams);
                promptView.setGravity(17);
                LauncherUtils.applyTextStyle(promptView, 14, lockScreen.fontSize, lockScreen.fontColor, lockScreen.typeface, 0);
                ViewHelper.setTextResource(lockScreen.launcher, R.string.pleaseEnterPass, promptView);
                // The prompt's vertical padding is half of digitMargin. For example, digitMargin
                // 30 gives 15 px above and below the text.
                int promptPadding = lockScreen.digitMargin / 2;
                promptView.setPadding(0, promptPadding, 0, promptPadding);
                headerLayout.addView(promptView);
                Launcher digitsContext = Launcher.instance;
                LinearLayout digitsLayout = new LinearLayout(digitsContext);
                int screenWidth = Launcher.instance.screenWidth;
                int boxSize = lockScreen.inputInset;
                int halfBox = boxSize / 2;
                // This digit box is shorter than the creation pad's, using a sixth instead of a
                // third. With inputInset 120 the height is 120/6 + 60 = 80 instead of 100. The
                // width uses Launcher.instance.screenWidth rather than the page's own field.
                int digitsHeight = boxSize / 6 + halfBox;
                ViewGroup.MarginLayoutParams digitsParams = new LinearLayout.LayoutParams(screenWidth - boxSize, digitsHeight);
                digitsParams.setMargins(0, 0, 0, 0);
                digitsLayout.setLayoutParams(digitsParams);
                digitsLayout.setGravity(17);
                digitsLayout.setOrientation(LinearLayout.HORIZONTAL);
                // The digit row gets a rounded outline: shape 0 is RECTANGLE, with a 2 px stroke
                // in the page font colour and a 10 px corner radius. fontColor must be 6 or 8 hex
                // digits, or Color.parseColor throws IllegalArgumentException.
                GradientDrawable border = new GradientDrawable();
                border.setStroke(2, Color.parseColor("#" + lockScreen.fontColor));
                border.setShape(0);
                border.setCornerRadius(10.0F);
                digitsLayout.setBackground(border);
                headerLayout.addView(digitsLayout);
                Launcher digitOneContext = Launcher.instance;
                lockScreen.firstDigit = new TextView(digitOneContext);
                LinearLayout.LayoutParams digitOneParams = new LinearLayout.LayoutParams(-2, -2);
                lockScreen.firstDigit.setLayoutParams(digitOneParams);
                lockScreen.firstDigit.setGravity(17);
                LauncherUtils.applyTextStyle(lockScreen.firstDigit, 14, lockScreen.fontSize, lockScreen.fontColor, lockScreen.typeface, 0);
                lockScreen.firstDigit.setText("_");
                digitsLayout.addView(lockScreen.firstDigit);
                Launcher digitTwoContext = Launcher.instance;
                lockScreen.secondDigit = new TextView(digitTwoContext);
                ViewGroup.MarginLayoutParams digitTwoParams = new LinearLayout.LayoutParams(-2, -2);
                int digitSpacing = lockScreen.digitMargin;
                digitTwoParams.setMargins(digitSpacing, 0, digitSpacing, 0);
                lockScreen.secondDigit.setLayoutParams(digitTwoParams);
                lockScreen.secondDigit.setGravity(17);
                LauncherUtils.applyTextStyle(lockScreen.secondDigit, 14, lockScreen.fontSize, lockScreen.fontColor, lockScreen.typeface, 0);
                lockScreen.secondDigit.setText("_");
                digitsLayout.addView(lockScreen.secondDigit);
                Launcher digitThreeContext = Launcher.instance;
                lockScreen.thirdDigit = new TextView(digitThreeContext);
                ViewGroup.MarginLayoutParams digitThreeParams = new LinearLayout.LayoutParams(-2, -2);
                digitThreeParams.setMargins(0, 0, lockScreen.digitMargin, 0);
                lockScreen.thirdDigit.setLayoutParams(digitThreeParams);
                lockScreen.thirdDigit.setGravity(17);
                LauncherUtils.applyTextStyle(lockScreen.thirdDigit, 14, lockScreen.fontSize, lockScreen.fontColor, lockScreen.typeface, 0);
                lockScreen.thirdDigit.setText("_");
                digitsLayout.addView(lockScreen.thirdDigit);
                Launcher digitFourContext = Launcher.instance;
                lockScreen.fourthDigit = new TextView(digitFourContext);
                ViewGroup.MarginLayoutParams digitFourParams = new LinearLayout.LayoutParams(-2, -2);
                digitFourParams.setMargins(0, 0, 0, 0);
                lockScreen.fourthDigit.setLayoutParams(digitFourParams);
                lockScreen.fourthDigit.setGravity(17);
                LauncherUtils.applyTextStyle(lockScreen.fourthDigit, 14, lockScreen.fontSize, lockScreen.fontColor, lockScreen.typeface, 0);
                lockScreen.fourthDigit.setText("_");
                digitsLayout.addView(lockScreen.fourthDigit);
                Launcher forgotContext = Launcher.instance;
                TextView forgotView = new TextView(forgotContext);
                int forgotWidth = Launcher.instance.screenWidth;
                ViewGroup.MarginLayoutParams forgotParams = new LinearLayout.LayoutParams(forgotWidth, -2);
                forgotParams.setMargins(0, 0, 0, 0);
                forgotView.setLayoutParams(forgotParams);
                // Gravity 21 is RIGHT combined with CENTER_VERTICAL, so the forgot-password text
                // hugs the right side of a full-width row.
                forgotView.setGravity(21);
                ViewHelper.setTextResource(lockScreen.launcher, R.string.forgotPass, forgotView);
                LauncherUtils.applyTextStyle(forgotView, 14, lockScreen.fontSize, lockScreen.fontColor, lockScreen.typeface, 0);
                // Padding scales with screen width. On a 1080 px screen the unit is 18, giving
                // left 18, top 27, right 90 and bottom 18; the large right inset keeps the text
                // away from the screen edge.
                int forgotPadding = Launcher.instance.screenWidth / 60;
                forgotView.setPadding(forgotPadding, forgotPadding * 3 / 2, forgotPadding * 5, forgotPadding);
                headerLayout.addView(forgotView);
                // Code 4 here belongs to KeypadClickListener and drives the forgot-password
                // action. It matches the number used for the creation pad's back button only by
                // coincidence, since that is a different listener class.
                forgotView.setOnClickListener(new KeypadClickListener(lockScreen, 4));
                contentLayout.addView(headerLayout);
                Launcher keypadContext = Launcher.instance;
                LinearLayout keypadLayout = new LinearLayout(keypadContext);
                // Unlike the creation pad, the keys here sit directly in a vertical LinearLayout
                // with no RelativeLayout wrapper. The margins are set on the params after
                // assignment, which still applies before the first layout.
                ViewGroup.MarginLayoutParams keypadParams = new LinearLayout.LayoutParams(-1, -2);
                keypadLayout.setLayoutParams(keypadParams);
                keypadParams.setMargins(0, lockScreen.screenWidth / 6, 0, lockScreen.padding * 2);
                keypadLayout.setBackgroundColor(0);
                keypadLayout.setOrientation(LinearLayout.VERTICAL);
                Launcher firstRowContext = Launcher.instance;
                LinearLayout firstRow = new LinearLayout(firstRowContext);
                int firstRowWidth = Launcher.instance.screenWidth;
                // The first three rows are 90% of keyHeight tall, while the keys inside still
                // request the full keyHeight; only the last row uses the full value. For example,
                // keyHeight 200 gives row heights 180, 180, 180 and 200.
                int firstRowHeight = lockScreen.keyHeight * 90 / 100;
                ViewHelper.configureLinearLayout(firstRow, new LinearLayout.LayoutParams(firstRowWidth, firstRowHeight), 17, 0);
                keypadLayout.addView(firstRow);
                // Key codes follow the same pattern as the creation pad: 1 to 8 map to 5 to 12, 9
                // to 0, back to 1, zero to 2 and clear to 3. Some keys are wired through
                // ViewHelper.setKeypadListener and others directly with KeypadClickListener, so
                // any code change must be made in both styles.
                ViewHelper.setKeypadListener(lockScreen, 5, lockScreen.addTextKey(firstRow, "1", lockScreen.keyWidth, lockScreen.keyHeight));
                ViewHelper.setKeypadListener(lockScreen, 6, lockScreen.addTextKey(firstRow, "2", lockScreen.keyWidth, lockScreen.keyHeight));
                lockScreen.addTextKey(firstRow, "3", lockScreen.keyWidth, lockScreen.keyHeight).setOnClickListener(new KeypadClickListener(lockScreen, 7));
                Launcher secondRowContext = Launcher.instance;
                LinearLayout secondRow = new LinearLayout(secondRowContext);
                int secondRowWidth = Launcher.instance.screenWidth;
                int secondRowHeight = lockScreen.keyHeight * 90 / 100;
                ViewHelper.configureLinearLayout(secondRow, new LinearLayout.LayoutParams(secondRowWidth, secondRowHeight), 17, 0);
                keypadLayout.addView(secondRow);
                ViewHelper.setKeypadListener(lockScreen, 8, lockScreen.addTextKey(secondRow, "4", lockScreen.keyWidth, lockScreen.keyHeight));
                ViewHelper.setKeypadListener(lockScreen, 9, lockScreen.addTextKey(secondRow, "5", lockScreen.keyWidth, lockScreen.keyHeight));
                lockScreen.addTextKey(secondRow, "6", lockScreen.keyWidth, lockScreen.keyHeight).setOnClickListener(new KeypadClickListener(lockScreen, 10));
                Launcher thirdRowContext = Launcher.instance;
                LinearLayout thirdRow = new LinearLayout(thirdRowContext);
                int thirdRowWidth = Launcher.instance.screenWidth;
                int thirdRowHeight = lockScreen.keyHeight * 90 / 100;
                thirdRow.setLayoutParams(new LinearLayout.LayoutParams(thirdRowWidth, thirdRowHeight));
                thirdRow.setOrientation(LinearLayout.HORIZONTAL);
                thirdRow.setGravity(17);
                keypadLayout.addView(thirdRow);
                ViewHelper.setKeypadListener(lockScreen, 11, lockScreen.addTextKey(thirdRow, "7", lockScreen.keyWidth, lockScreen.keyHeight));
                ViewHelper.setKeypadListener(lockScreen, 12, lockScreen.addTextKey(thirdRow, "8", lockScreen.keyWidth, lockScreen.keyHeight));
                lockScreen.addTextKey(thirdRow, "9", lockScreen.keyWidth, lockScreen.keyHeight).setOnClickListener(new KeypadClickListener(lockScreen, 0));
                Launcher lastRowContext = Launcher.instance;
                LinearLayout lastRow = new LinearLayout(lastRowContext);
                int lastRowWidth = Launcher.instance.screenWidth;
                int lastRowHeight = lockScreen.keyHeight;
                ViewHelper.configureLinearLayout(lastRow, new LinearLayout.LayoutParams(lastRowWidth, lastRowHeight), 17, 0);
                keypadLayout.addView(lastRow);
                ViewHelper.setKeypadListener(lockScreen, 1,
                        lockScreen.addImageKey(lastRow, lockScreen.launcher.getResources().getDrawable(R.drawable.round_arrow_back), lockScreen.keyWidth, lockScreen.keyHeight));
                ViewHelper.setKeypadListener(lockScreen, 2, lockScreen.addTextKey(lastRow, "0", lockScreen.keyWidth, lockScreen.keyHeight));
                lockScreen.addImageKey(lastRow, lockScreen.launcher.getResources().getDrawable(R.drawable.clear_iv), lockScreen.keyWidth, lockScreen.keyHeight)
                        .setOnClickListener(new KeypadClickListener(lockScreen, 3));
                contentLayout.addView(keypadLayout);
                // The lock-entry view is shown under its own tag, distinct from the creation pad's
                // tag, so code reading the current tag can tell the two pads apart.
                LauncherUtils.showPage(lockScreen.rootLayout, "LOCKED_SCREEN_VIEW");
                break;
            }
            case "NOTIFICATION": {
                // initItems runs first so that notificationPage.items is filled before its
                // reference is passed into the adapter further down.
                SettingsDialog notificationPage = new SettingsDialog();
                notificationPage.initItems();
                Launcher rootContext = Launcher.instance;
                notificationPage.container = new RelativeLayout(rootContext);
                ViewGroup.MarginLayoutParams rootParams = new RelativeLayout.LayoutParams(-1, -1);
                // The container leaves a rowHeight band at the top for the header that addHeader
                // draws later. The container itself takes a RootClickListener with code 7, so taps
                // on any bare area of the page go to that listener.
                rootParams.setMargins(0, notificationPage.rowHeight, 0, 0);
                notificationPage.container.setLayoutParams(rootParams);
                notificationPage.container.setOnClickListener(new RootClickListener(7));
                notificationPage.rootLayout.addView(notificationPage.container);
                // activePage is set only after the container is attached to the page root, and
                // before the header and list are built.
                Launcher.instance.activePage = notificationPage;
                Launcher listContext = Launcher.instance;
                LinearLayout listLayout = new LinearLayout(listContext);
                RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(-1, -1);
                listLayout.setBackgroundColor(Color.parseColor("#" + notificationPage.foregroundColor));
                listLayout.setOrientation(LinearLayout.VERTICAL);
                listLayout.setLayoutParams(listParams);
                notificationPage.container.addView(listLayout);
                // The header title joins two string resources with a single space, so translations
                // of each word must read correctly when placed side by side.
                notificationPage.addHeader(Launcher.instance.getResources().getString(R.string.notification) + " "
                        + Launcher.instance.getResources().getString(R.string.settings));
                // The back icon exists only after addHeader has run, which is why its listener is
                // attached right after that call and not earlier.
                notificationPage.backIcon.setOnClickListener(new NotificationClickListener(notificationPage, 0));
                Launcher headerContext = Launcher.instance;
                LinearLayout headerLayout = new LinearLayout(headerContext);
                int headerWidth = Launcher.instance.screenWidth;
                headerLayout.setLayoutParams(new LinearLayout.LayoutParams(headerWidth, -2));
                headerLayout.setOrientation(LinearLayout.VERTICAL);
                listLayout.addView(headerLayout);
                RecyclerView recyclerView = new RecyclerView(Launcher.instance, null);
                int listWidth = Launcher.instance.screenWidth;
                // Height -1 with weight 1.0 lets the list take all the vertical space the header
                // row leaves in the column.
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(listWidth, -1, 1.0F));
                // The list is shifted down by 2% of the page's screen width, about 21.6 px on a
                // 1080 px screen. This offset is a translation, not a margin, so it does not
                // shrink the list's measured height.
                recyclerView.setY(notificationPage.screenWidth * 2 / 100.0F);
                Launcher adapterContext = Launcher.instance;
                int adapterWidth = adapterContext.screenWidth;
                // Row icons are a tenth of the screen width, e.g. 108 px on a 1080 px screen.
                int iconSize = adapterWidth / 10;
                ArrayList items = notificationPage.items;
                Typeface typeface = notificationPage.typeface;
                int textStyle = notificationPage.textColor;
                String listTextColor = notificationPage.textColor3;
                String listIconColor = notificationPage.backgroundColor;
                String listDividerColor = notificationPage.borderColor;
                AppPreferences prefs = notificationPage.theme;
                RelativeLayout rootLayout = notificationPage.container;
                String accentColor = notificationPage.fontName;
                // The locals only rename page fields: textStyle carries textColor and accentColor
                // carries fontName. The adapter takes them by position, so the order must match
                // NotificationAdapter's constructor exactly. The container and the page itself are
                // passed too, so the adapter can act on both.
                NotificationAdapter adapter = new NotificationAdapter(items, adapterContext, adapterWidth, typeface, textStyle, iconSize, listTextColor, listIconColor, listDividerColor, prefs, rootLayout, notificationPage, accentColor, 0);
                // Arguments 1 and false select a vertical, non-reversed linear list.
                recyclerView.setLayoutManager(new LinearLayoutManager(Launcher.instance, 1, false));
                recyclerView.setAdapter(adapter);
                listLayout.addView(recyclerView);
                LauncherUtils.showPage(notificationPage.rootLayout, "NOTIFICATION");
                break;
            }
            case "LANGUAGE": {
                BackKeyHandler languagePage = new BackKeyHandler();
                // populateItems must run before the adapter below is built, because the adapter
                // receives languagePage.items directly.
                languagePage.populateItems();
                Launcher rootContext = languagePage.launcher;
                RelativeLayout rootLayout = new RelativeLayout(rootContext);
                // The panel is 96% of the screen wide and centred with rule 14
                // (CENTER_HORIZONTAL). On a 1080 px screen that is 1036 px, leaving 22 px on each
                // side. The top margin of one rowHeight is set after the params are assigned and
                // still applies at first layout.
                int rootWidth = languagePage.screenWidth * 96 / 100;
                RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(rootWidth, -1);
                rootLayout.setLayoutParams(rootParams);
                rootParams.addRule(14);
                rootParams.setMargins(0, languagePage.rowHeight, 0, 0);
                ViewHelper.applyRelativeBackground(new StringBuilder("#"), languagePage.backgroundColorHex, rootLayout);
                languagePage.rootLayout.addView(rootLayout);
                languagePage.addHeader(languagePage.launcher.getResources().getString(R.string.language));
                RecyclerView recyclerView = new RecyclerView(Launcher.instance, null);
                recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                rootLayout.addView(recyclerView);
                // WrapContentGridLayoutManager is used through its LinearLayoutManager type. A
                // span of 1 and vertical orientation give a single-column list.
                LinearLayoutManager manager = new WrapContentGridLayoutManager(1);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(manager);
                Launcher adapterContext = languagePage.launcher;
                Launcher activity = languagePage.launcher;
                int width = languagePage.screenWidth;
                String accentColor = languagePage.fontName;
                int textStyle = languagePage.textColor;
                ArrayList languages = languagePage.items;
                AppPreferences prefs = languagePage.theme;
                Typeface typeface = languagePage.typeface;
                recyclerView.setAdapter(new LanguageAdapter(adapterContext, activity, width, accentColor, textStyle, languages, prefs, typeface, 1));
                // Back-icon codes for PageClickListener differ per page: 16 for language, 17 for
                // pager animation, 18 for wallpaper, 15 for keyboard and 13 for the font page
                // shown. Reusing a code would route this page's back press to another page's
                // handler.
                languagePage.backIcon.setOnClickListener(new PageClickListener(languagePage, 16));
                LauncherUtils.showPage(languagePage.rootLayout, "LANGUAGE");
                break;
            }
            case "PAGER_ANIMATION": {
                EffectPicker animationPage = new EffectPicker();
                animationPage.init();
                // iconColor is overwritten after init(), so this fixed grey is the value seen from
                // here on, whatever init left in the field.
                animationPage.iconColor = "787878";
                int width = animationPage.screenWidth;
                int twoThirdsWidth = width * 2 / 3;
                int padding = animationPage.padding;
                int scaledWidth = ViewHelper.scaleAndAdd(padding, 3, 2, twoThirdsWidth);
                // The pager page width adds a third of the padding to the ViewHelper.scaleAndAdd
                // result, which is itself based on two thirds of the screen width and the padding.
                int pageWidth = padding / 3 + scaledWidth;
                int height = animationPage.screenHeight;
                // The screen height is split 55% to the preview and 40% to the effect grid, with
                // the rest uncovered. For example, a height of 2000 gives a 1100 px preview and an
                // 800 px options area. optionWidth is a third of the width, 360 px on a 1080 px
                // screen.
                int pagerHeight = height * 55 / 100;
                int optionsHeight = height * 40 / 100;
                int optionWidth = width / 3;
                Launcher.instance.activePage = animationPage;
                Launcher previewContext = animationPage.launcher;
                RelativeLayout previewLayout = new RelativeLayout(previewContext);
                // previewWidth is 110 page widths. The divider below uses a hundredth of it, so
                // the divider ends up about 1.1 page widths wide.
                int previewWidth = pageWidth * 110;
                RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(previewWidth, pagerHeight);
                previewLayout.setLayoutParams(previewParams);
                previewParams.addRule(14);
                previewLayout.setBackgroundColor(0);
                animationPage.rootLayout.addView(previewLayout);
                Launcher pagerHolderContext = animationPage.launcher;
                RelativeLayout pagerHolder = new RelativeLayout(pagerHolderContext);
                RelativeLayout.LayoutParams pagerHolderParams = new RelativeLayout.LayoutParams(previewWidth, pagerHeight);
                pagerHolder.setLayoutParams(pagerHolderParams);
                pagerHolder.setBackgroundColor(0);
                pagerHolderParams.addRule(13);
                pagerHolder.setY(animationPage.rowHeight);
                previewLayout.addView(pagerHolder);
                // The preview pager is kept in the static EffectPicker.launcherSettings field
                // rather than on the page instance. Each opening of this page replaces it, so only
                // the most recently built preview is reachable through that field.
                EffectPicker.launcherSettings = new LauncherPager(animationPage.launcher);
                RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(pageWidth, pagerHeight);
                EffectPicker.launcherSettings.setLayoutParams(pagerParams);
                pagerParams.addRule(13);
                EffectPicker.launcherSettings.setY(animationPage.rowHeight / 4.0F);
                // The id is generated at runtime rather than taken from resources, so it does not
                // clash with ids already in the view tree.
                EffectPicker.launcherSettings.setId(View.generateViewId());
                EffectPicker.launcherSettings.setScrollDurationFactor(6.0);
                pagerHolder.addView(EffectPicker.launcherSettings);
                // The same PanelPagerAdapter is stored on the page and set on the preview pager,
                // so the page can reach the pager's content through its adapter field.
                PanelPagerAdapter pagerAdapter = animationPage.adapter = new PanelPagerAdapter(0);
                EffectPicker.launcherSettings.setAdapter(pagerAdapter);
                Launcher dividerContext = animationPage.launcher;
                int dividerWidth = previewWidth / 100;
                View divider = new IconView(dividerContext, dividerWidth);
                RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(dividerWidth, pagerHeight);
                divider.setLayoutParams(dividerParams);
                dividerParams.addRule(14);
                divider.setBackgroundColor(0);
                divider.setY(animationPage.rowHeight * 110 / 100.0F);
                previewLayout.addView(divider);
                Launcher optionsContext = animationPage.launcher;
                RelativeLayout optionsLayout = new RelativeLayout(optionsContext);
                RelativeLayout.LayoutParams optionsParams = new RelativeLayout.LayoutParams(-1, optionsHeight);
                optionsLayout.setLayoutParams(optionsParams);
                // The options area is anchored to the bottom with rule 12 and centres its children
                // with gravity 17. It holds three rows of equal height, each a third of the
                // options area.
                optionsParams.addRule(12);
                optionsLayout.setBackgroundColor(Color.parseColor("#" + animationPage.backgroundColorHex));
                optionsLayout.setBackgroundColor(0);
                optionsLayout.setGravity(17);
                animationPage.rootLayout.addView(optionsLayout);
                Launcher topRowContext = animationPage.launcher;
                RelativeLayout topRow = new RelativeLayout(topRowContext);
                int topRowWidth = animationPage.screenWidth;
                // Each row is a third of the options height, e.g. 266 px out of 800. The top row
                // has no rule and stays at the top, the middle row uses rule 15 (CENTER_VERTICAL)
                // and the bottom row uses rule 12 (ALIGN_PARENT_BOTTOM).
                int rowHeight = optionsHeight / 3;
                topRow.setLayoutParams(new RelativeLayout.LayoutParams(topRowWidth, rowHeight));
                optionsLayout.addView(topRow);
                Launcher middleRowContext = animationPage.launcher;
                RelativeLayout middleRow = new RelativeLayout(middleRowContext);
                int middleRowWidth = animationPage.screenWidth;
                RelativeLayout.LayoutParams middleRowParams = new RelativeLayout.LayoutParams(middleRowWidth, rowHeight);
                middleRow.setLayoutParams(middleRowParams);
                optionsLayout.addView(middleRow);
                middleRow.setBackgroundColor(0);
                middleRowParams.addRule(15);
                Launcher bottomRowContext = animationPage.launcher;
                RelativeLayout bottomRow = new RelativeLayout(bottomRowContext);
                int bottomRowWidth = animationPage.screenWidth;
                RelativeLayout.LayoutParams bottomRowParams = new RelativeLayout.LayoutParams(bottomRowWidth, rowHeight);
                bottomRow.setLayoutParams(bottomRowParams);
                optionsLayout.addView(bottomRow);
                bottomRow.setBackgroundColor(0);
                bottomRowParams.addRule(12);
                Launcher firstOptionContext = animationPage.launcher;
                int firstOptionPadding = animationPage.padding;
                int optionCellWidth = optionWidth;
                int optionCellHeight = rowHeight;
                // Nine effect cells are numbered 1 to 9 left to right, top to bottom, at x offsets
                // 0, optionWidth and 2 × optionWidth, e.g. 0, 360 and 720 on a 1080 px screen.
                // Each number is the last argument to createEffectItem.
                topRow.addView(animationPage.createEffectItem(firstOptionContext, optionCellWidth, optionCellHeight, 0, firstOptionPadding, 1));
                topRow.addView(animationPage.createEffectItem(animationPage.launcher, optionCellWidth, optionCellHeight, optionWidth, animationPage.padding, 2));
                Launcher thirdOptionContext = animationPage.launcher;
                int thirdColumnX = optionWidth * 2;
                topRow.addView(animationPage.createEffectItem(thirdOptionContext, optionCellWidth, optionCellHeight, thirdColumnX, animationPage.padding, 3));
                Launcher fourthOptionContext = animationPage.launcher;
                int fourthOptionPadding = animationPage.padding;
                EffectPicker optionsPage = animationPage;
                middleRow.addView(optionsPage.createEffectItem(fourthOptionContext, optionCellWidth, optionCellHeight, 0, fourthOptionPadding, 4));
                middleRow.addView(optionsPage.createEffectItem(animationPage.launcher, optionCellWidth, optionCellHeight, optionWidth, animationPage.padding, 5));
                middleRow.addView(optionsPage.createEffectItem(animationPage.launcher, optionCellWidth, optionCellHeight, thirdColumnX, animationPage.padding, 6));
                bottomRow.addView(optionsPage.createEffectItem(animationPage.launcher, optionCellWidth, optionCellHeight, 0, animationPage.padding, 7));
                bottomRow.addView(optionsPage.createEffectItem(animationPage.launcher, optionCellWidth, optionCellHeight, optionWidth, animationPage.padding, 8));
                bottomRow.addView(optionsPage.createEffectItem(animationPage.launcher, optionCellWidth, optionCellHeight, thirdColumnX, animationPage.padding, 9));
                // The highlight is applied only after all nine cells exist, so the stored pager
                // animation number always has a cell to mark.
                animationPage.highlightEffect(animationPage.theme.getPagerAnimationNumber());
                animationPage.addHeader(animationPage.launcher.getResources().getString(R.string.pager_animation));
                animationPage.backIcon.setOnClickListener(new PageClickListener(animationPage, 17));
                // The screen is refreshed before showPage, once the whole preview and grid are
                // attached.
                Launcher.instance.refreshScreen();
                LauncherUtils.showPage(animationPage.rootLayout, "PAGER_ANIMATION");
                break;
            }
            case "WALLPAPER": {
                DismissableItem wallpaperPage = new DismissableItem(2);
                wallpaperPage.init();
                // The layout is inflated with a null root, which ignores its root layout
                // attributes. That is why the next step copies the page root's LayoutParams onto
                // the inflated view.
                View pageView = ((LayoutInflater) wallpaperPage.launcher.getApplicationContext().getSystemService("layout_inflater"))
                        .inflate(R.layout.activity_wallpaper, null);
                pageView.setLayoutParams(wallpaperPage.rootLayout.getLayoutParams());
                wallpaperPage.rootLayout.addView(pageView);
                // The casts assume mainBackFont and base are LinearLayouts in the wallpaper
                // layout; a different view type there would throw ClassCastException when this
                // page opens.
                LinearLayout backgroundLayout = (LinearLayout) pageView.findViewById(R.id.mainBackFont);
                ViewHelper.applyLinearBackground(new StringBuilder("#"), wallpaperPage.backgroundColorHex, backgroundLayout);
                wallpaperPage.addHeader(wallpaperPage.launcher.getResources().getString(R.string.wallpaper));
                ViewGroup baseLayout = (LinearLayout) pageView.findViewById(R.id.base);
                // The cache is created before the adapter is built, so it exists by the time the
                // list starts binding items.
                CacheManager.getInstance().createCache();
                RecyclerView recyclerView = new RecyclerView(Launcher.instance, null);
                LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, -1, 1.0F);
                listParams.gravity = 1;
                recyclerView.setLayoutParams(listParams);
                recyclerView.setHasFixedSize(true);
                // The top margin is 110% of rowHeight, e.g. 165 px for a 150 px row, which keeps
                // the grid clear of the header. It is set after setLayoutParams and still applies
                // at first layout.
                listParams.setMargins(0, wallpaperPage.rowHeight * 110 / 100, 0, 0);
                baseLayout.addView(recyclerView);
                // A three-column vertical staggered grid lets thumbnails of different heights pack
                // without gaps.
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                Launcher launcher = Launcher.instance;
                ArrayList wallpapers = wallpaperPage.wallpapers;
                int width = wallpaperPage.screenWidth;
                int height = wallpaperPage.screenHeight;
                String accentColor = wallpaperPage.fontName;
                int textColor = wallpaperPage.textColor;
                // The style argument comes from Launcher.instance.typefaceStyle rather than the
                // page, while the other colours and the typeface come from the wallpaper page.
                int textStyle = Launcher.instance.typefaceStyle;
                Typeface typeface = wallpaperPage.typeface;
                recyclerView.setAdapter(new WallpaperAdapter(launcher, launcher, wallpapers, width, height, accentColor, textColor, textStyle, typeface, 1));
                wallpaperPage.backIcon.setOnClickListener(new PageClickListener(wallpaperPage, 18));
                Launcher.instance.updateSystemBars();
                LauncherUtils.showPage(wallpaperPage.rootLayout, "WALLPAPER");
                break;
            }
            case "VS":
                // The VS page is built and shown only when canClick returns true; otherwise the
                // key does nothing and the case still breaks normally.
                if (CLICK_GUARD.canClick()) {
                    LauncherUtils.showPage(new OptionsPanelPage(1).create(), "VS");
                }
                break;
            case "ICONPACK": {
                IconPackPage iconPackPage = new IconPackPage();
                // initTheme runs first, and activePage is set before any view is built, so later
                // callbacks that look at the active page find the icon pack page.
                iconPackPage.initTheme();
                Launcher.instance.activePage = iconPackPage;
                Launcher contentContext = iconPackPage.launcher;
                iconPackPage.contentLayout = new LinearLayout(contentContext);
                ViewGroup.MarginLayoutParams contentParams = new LinearLayout.LayoutParams(-1, -1);
                iconPackPage.contentLayout.setLayoutParams(contentParams);
                iconPackPage.contentLayout.setOrientation(LinearLayout.VERTICAL);
                // The content column starts below a headerHeight band, the area later filled by
                // setTitle.
                contentParams.setMargins(0, iconPackPage.headerHeight, 0, 0);
                iconPackPage.rootLayout.addView(iconPackPage.contentLayout);
                iconPackPage.setTitle(iconPackPage.launcher.getResources().getString(R.string.icon_pack));
                iconPackPage.backButton.setOnClickListener(new IconPackClickListener(iconPackPage, 0));
                // The tab strip is 8% of the page height, e.g. 160 px when the height is 2000.
                int tabHeight = iconPackPage.height * 8 / 100;
                ViewPager viewPager = new ViewPager(iconPackPage.launcher);
                ViewGroup.MarginLayoutParams pagerParams = new RelativeLayout.LayoutParams(-1, -1);
                pagerParams.setMargins(0, 0, 0, 0);
                viewPager.setLayoutParams(pagerParams);
                viewPager.setBackgroundColor(Color.parseColor("#" + iconPackPage.backgroundColor));
                // An offscreen limit of 2 keeps up to two neighbouring pages alive on each side of
                // the current one. With only two tabs, both pages stay built.
                viewPager.setOffscreenPageLimit(2);
                viewPager.setAdapter(new LauncherPagerAdapter(iconPackPage, 0));
                viewPager.setCurrentItem(0);
                Launcher appBarContext = iconPackPage.launcher;
                AppBarLayout appBar = new AppBarLayout(appBarContext);
                int appBarWidth = iconPackPage.pageWidth;
                appBar.setLayoutParams(new RelativeLayout.LayoutParams(appBarWidth, tabHeight));
                // The "#99" prefix adds an alpha byte, so accentColor must be exactly six hex
                // digits for the string to form a valid eight-digit ARGB colour.
                appBar.setBackgroundColor(Color.parseColor("#99" + iconPackPage.accentColor));
                iconPackPage.contentLayout.addView(appBar);
                iconPackPage.contentLayout.addView(viewPager);
                Launcher tabBarContext = iconPackPage.launcher;
                int tabBarWidth = Launcher.instance.screenWidth;
                ShutterPanelView tabBar = new ShutterPanelView(tabBarContext, tabBarWidth, tabHeight);
                tabBar.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                tabBar.setOrientation(LinearLayout.VERTICAL);
                tabBar.setBackgroundColor(Color.parseColor("#" + iconPackPage.backgroundColor));
                appBar.addView(tabBar);
                TabLayout tabLayout = new TabLayout(iconPackPage.launcher);
                tabLayout.setLayoutParams(new AppBarLayout.LayoutParams(-1, tabHeight));
                // The built-in indicator and ripple are hidden (zero height, transparent colours)
                // so the custom tab views and applyTabStyles alone show which tab is selected.
                tabLayout.setSelectedTabIndicatorHeight(0);
                tabLayout.setSelectedTabIndicatorColor(0);
                tabLayout.setTabRippleColor(ColorStateList.valueOf(0));
                tabLayout.setBackgroundColor(0);
                // setupWithViewPager creates one tab per adapter page, so it must run before
                // getTabAt. If the adapter reports fewer than two pages, one of the getTabAt calls
                // returns null and setCustomView throws.
                tabLayout.setupWithViewPager(viewPager);
                tabBar.addView(tabLayout);
                tabLayout.getTabAt(0).setCustomView(iconPackPage.createIconTile(tabHeight, R.drawable.icon_packs, iconPackPage.launcher.getString(R.string.icon_pack_studio)));
                tabLayout.getTabAt(1).setCustomView(iconPackPage.createIconTile(tabHeight, R.drawable.other_icon_packs, iconPackPage.launcher.getString(R.string.other_icon_pack)));
                iconPackPage.applyTabStyles(tabLayout);
                // applyTabStyles runs after both custom views are set so it styles the finished
                // tabs. The selection listener is added last with code 3.
                tabLayout.addOnTabSelectedListener(new TabChangeListener(iconPackPage, tabLayout, 3));
                // The overlay is added to the page root after the content, so it draws on top. It
                // starts GONE, and its "#BF" prefix makes it a mostly opaque version of the page
                // background.
                RelativeLayout loadingOverlay = iconPackPage.loadingOverlay = LauncherUtils.createLoadingOverlay(iconPackPage.pageWidth, iconPackPage.padding,
                        iconPackPage.launcher.getResources().getString(R.string.please_wait), "#BF" + iconPackPage.backgroundColor, "#" + iconPackPage.textColor);
                iconPackPage.rootLayout.addView(loadingOverlay);
                iconPackPage.loadingOverlay.setVisibility(View.GONE);
                // The tag passed to showPage is ICON_PACK, not the ICONPACK key used to reach this
                // case.
                LauncherUtils.showPage(iconPackPage.rootLayout, "ICON_PACK");
                break;
            }
            case "ABOUT": {
                AboutPage aboutPage = new AboutPage();
                aboutPage.init();
                Launcher contentContext = aboutPage.launcher;
                aboutPage.contentLayout = new LinearLayout(contentContext);
                // The content column is 96% of the screen wide and centred with rule 14. Its top
                // margin comes from ViewHelper.scaleAndAdd applied to the screen width and
                // rowHeight.
                int contentWidth = aboutPage.screenWidth * 96 / 100;
                RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(contentWidth, -1);
                aboutPage.contentLayout.setLayoutParams(contentParams);
                contentParams.addRule(14);
                int headerHeight = aboutPage.rowHeight;
                contentParams.setMargins(0, ViewHelper.scaleAndAdd(aboutPage.screenWidth, 2, 100, headerHeight), 0, 0);
                LinearLayout contentLayout = aboutPage.contentLayout;
                ViewHelper.applyLinearBackground(new StringBuilder("#"), aboutPage.backgroundColorHex, contentLayout);
                aboutPage.contentLayout.setOrientation(LinearLayout.VERTICAL);
                aboutPage.rootLayout.addView(aboutPage.contentLayout);
                aboutPage.addHeader(aboutPage.launcher.getResources().getString(R.string.about));
                // addHeader must run first because it creates titleView. The title is then moved
                // down to 120% of rowHeight, e.g. 180 px for a 150 px row.
                aboutPage.titleView.setY(aboutPage.rowHeight * 120 / 100.0F);
                ViewGroup termsParent = aboutPage.contentLayout;
                Launcher termsContext = aboutPage.launcher;
                int termsRowWidth = aboutPage.screenWidth * 96 / 100;
                int termsRowHeight = aboutPage.rowHeight * 120 / 100;
                // Each of the three rows is a FramedPanelView, 96% of the screen wide and 120% of
                // rowHeight tall. Its LayoutParams then stretch it to the column width. The rows
                // are terms, privacy and version, with listener codes 4, 5 and 6.
                FramedPanelView termsRow = new FramedPanelView(termsContext, termsRowWidth, termsRowHeight);
                int termsParamsHeight = aboutPage.rowHeight * 120 / 100;
                termsRow.setLayoutParams(new LinearLayout.LayoutParams(-1, termsParamsHeight));
                termsRow.setBackgroundColor(0);
                termsRow.setOnClickListener(new ActionClickListener(aboutPage, 4));
                // The icon inset is three times the padding, and the icon is nudged right by a
                // sixth of that, which equals half the padding. With padding 20 that means a 60 px
                // inset on every side and a 10 px shift.
                int termsIconPadding = aboutPage.padding * 3;
                Launcher termsIconContext = aboutPage.launcher;
                ImageView termsIcon = new ImageView(termsIconContext);
                int termsIconWidth = aboutPage.rowHeight;
                termsIcon.setLayoutParams(new LinearLayout.LayoutParams(termsIconWidth, -1));
                termsIcon.setX(termsIconPadding / 6.0F);
                termsIcon.setPadding(termsIconPadding, termsIconPadding, termsIconPadding, termsIconPadding);
                termsIcon.setImageResource(R.drawable.set_terms_cond);
                termsRow.addView(termsIcon);
                Launcher termsTextContext = aboutPage.launcher;
                TextView termsText = new TextView(termsTextContext);
                // The label takes 60% of the screen width and the full row height, with a 2% left
                // margin. Gravity 16 (CENTER_VERTICAL) centres the text vertically.
                int termsTextWidth = aboutPage.screenWidth * 60 / 100;
                int termsTextHeight = aboutPage.rowHeight * 120 / 100;
                ViewGroup.MarginLayoutParams termsTextParams = new RelativeLayout.LayoutParams(termsTextWidth, termsTextHeight);
                termsTextParams.setMargins(aboutPage.screenWidth * 2 / 100, 0, 0, 0);
                termsText.setLayoutParams(termsTextParams);
                termsText.setGravity(16);
                ViewHelper.setTextResource(aboutPage.launcher, R.string.terms_and_conditions, termsText);
                LauncherUtils.applyTextStyle(termsText, 18, aboutPage.textColor, aboutPage.textColorHex, aboutPage.typeface, 0);
                termsRow.addView(termsText);
                termsParent.addView(termsRow);
                ViewGroup privacyParent = aboutPage.contentLayout;
                Launcher privacyContext = aboutPage.launcher;
                int privacyRowWidth = aboutPage.screenWidth * 96 / 100;
                int privacyRowHeight = aboutPage.rowHeight * 120 / 100;
                FramedPanelView privacyRow = new FramedPanelView(privacyContext, privacyRowWidth, privacyRowHeight);
                int privacyParamsHeight = aboutPage.rowHeight * 120 / 100;
                privacyRow.setLayoutParams(new LinearLayout.LayoutParams(-1, privacyParamsHeight));
                privacyRow.setBackgroundColor(0);
                privacyRow.setOnClickListener(new ActionClickListener(aboutPage, 5));
                int privacyIconPadding = aboutPage.padding * 3;
                Launcher privacyIconContext = aboutPage.launcher;
                ImageView privacyIcon = new ImageView(privacyIconContext);
                int privacyIconWidth = aboutPage.rowHeight;
                privacyIcon.setLayoutParams(new LinearLayout.LayoutParams(privacyIconWidth, -1));
                privacyIcon.setX(privacyIconPadding / 6.0F);
                privacyIcon.setPadding(privacyIconPadding, privacyIconPadding, privacyIconPadding, privacyIconPadding);
                privacyIcon.setImageResource(R.drawable.set_privacy);
                privacyRow.addView(privacyIcon);
                Launcher privacyTextContext = aboutPage.launcher;
                TextView privacyText = new TextView(privacyTextContext);
                int privacyTextWidth = aboutPage.screenWidth * 60 / 100;
                int privacyTextHeight = aboutPage.rowHeight * 120 / 100;
                ViewGroup.MarginLayoutParams privacyTextParams = new RelativeLayout.LayoutParams(privacyTextWidth, privacyTextHeight);
                privacyTextParams.setMargins(aboutPage.screenWidth * 2 / 100, 0, 0, 0);
                privacyText.setLayoutParams(privacyTextParams);
                privacyText.setGravity(16);
                ViewHelper.setTextResource(aboutPage.launcher, R.string.privacy_policy, privacyText);
                LauncherUtils.applyTextStyle(privacyText, 18, aboutPage.textColor, aboutPage.textColorHex, aboutPage.typeface, 0);
                privacyRow.addView(privacyText);
                privacyParent.addView(privacyRow);
                ViewGroup versionParent = aboutPage.contentLayout;
                Launcher versionContext = aboutPage.launcher;
                int versionRowWidth = aboutPage.screenWidth * 96 / 100;
                int versionRowHeight = aboutPage.rowHeight * 120 / 100;
                FramedPanelView versionRow = new FramedPanelView(versionContext, versionRowWidth, versionRowHeight);
                int versionParamsHeight = aboutPage.rowHeight * 120 / 100;
                versionRow.setLayoutParams(new LinearLayout.LayoutParams(-1, versionParamsHeight));
                versionRow.setBackgroundColor(0);
                versionRow.setOnClickListener(new ActionClickListener(aboutPage, 6));
                int versionIconPadding = aboutPage.padding * 3;
                Launcher versionIconContext = aboutPage.launcher;
                ImageView versionIcon = new ImageView(versionIconContext);
                int versionIconWidth = aboutPage.rowHeight;
                versionIcon.setLayoutParams(new LinearLayout.LayoutParams(versionIconWidth, -1));
                versionIcon.setX(versionIconPadding / 6.0F);
                versionIcon.setPadding(versionIconPadding, versionIconPadding, versionIconPadding, versionIconPadding);
                versionIcon.setImageResource(R.drawable.ic_version);
                versionRow.addView(versionIcon);
                Launcher versionTextContext = aboutPage.launcher;
                TextView versionText = new TextView(versionTextContext);
                int versionTextWidth = aboutPage.screenWidth * 60 / 100;
                int versionTextHeight = aboutPage.rowHeight * 120 / 100;
                ViewGroup.MarginLayoutParams versionTextParams = new RelativeLayout.LayoutParams(versionTextWidth, versionTextHeight);
                versionTextParams.setMargins(aboutPage.screenWidth * 2 / 100, 0, 0, 0);
                versionText.setLayoutParams(versionTextParams);
                versionText.setGravity(16);
                ViewHelper.setTextResource(aboutPage.launcher, R.string.version, versionText);
                LauncherUtils.applyTextStyle(versionText, 18, aboutPage.textColor, aboutPage.textColorHex, aboutPage.typeface, 0);
                versionRow.addView(versionText);
                // The version label gets its own listener with code 7 on top of the row's code 6.
                // A tap landing on the label is consumed by the label, so only the rest of the row
                // fires code 6.
                versionText.setOnClickListener(new ActionClickListener(aboutPage, 7));
                Launcher versionValueContext = aboutPage.launcher;
                TextView versionValue = new TextView(versionValueContext);
                int versionValueWidth = aboutPage.screenWidth * 10 / 100;
                int versionValueHeight = aboutPage.rowHeight * 120 / 100;
                RelativeLayout.LayoutParams versionValueParams = new RelativeLayout.LayoutParams(versionValueWidth, versionValueHeight);
                // The version number is pinned to the right with rule 11 (ALIGN_PARENT_RIGHT) and
                // a 3% right margin, in a box 10% of the screen wide, e.g. 108 px on 1080 px.
                versionValueParams.addRule(11);
                versionValueParams.setMargins(0, 0, aboutPage.screenWidth * 3 / 100, 0);
                versionValue.setLayoutParams(versionValueParams);
                versionValue.setText(Launcher.instance.versionName);
                LauncherUtils.applyTextStyle(versionValue, 18, aboutPage.textColor, aboutPage.textColorHex, aboutPage.typeface, 1);
                versionValue.setGravity(16);
                versionRow.addView(versionValue);
                versionParent.addView(versionRow);
                // The back icon shares ActionClickListener with the rows and is told apart by code
                // 3.
                aboutPage.backIcon.setOnClickListener(new ActionClickListener(aboutPage, 3));
                LauncherUtils.showPage(aboutPage.rootLayout, "ABOUT");
                break;
            }
            case "SHARE":
                try {
                    // Builds a plain-text share sheet whose body embeds the store link for this
                    // app's own package name. Any failure to start the chooser is swallowed, so
                    // the key then simply does nothing.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "My application name");
                    intent.putExtra("android.intent.extra.TEXT",
                            "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id="
                            + Launcher.instance.getAppPackageName() + "\n\n");
                    Launcher.instance.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    // ignored
                }
                break;
            case "TERMS":
                try {
                    Context context = Launcher.instance;
                    // The stored link is passed through RsaDecrypter.decrypt before parsing. If
                    // decoding or launching throws, nothing happens.
                    Uri uri = Uri.parse(RsaDecrypter.decrypt(Launcher.instance.termsLink));
                    // The link opens as a VIEW intent started from the Launcher activity itself,
                    // so no new-task flag is needed.
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    // ignored
                }
                break;
            case "THEME": {
                ThemeColorScreen themePage = new ThemeColorScreen();
                // The colour list reference is read from the page before init() runs, and that
                // same list is used for all 35 swatches below.
                ArrayList colors = themePage.colors;
                themePage.init();
                Launcher.instance.activePage = themePage;
                Launcher rootContext = themePage.launcher;
                LinearLayout rootLayout = new LinearLayout(rootContext);
                rootLayout.setLayoutParams(themePage.rootLayout.getLayoutParams());
                rootLayout.setOrientation(LinearLayout.VERTICAL);
                // -16777216 is opaque black (0xFF000000). The top padding of rowHeight reserves
                // space for the header.
                rootLayout.setBackgroundColor(-16777216);
                rootLayout.setPadding(0, themePage.rowHeight, 0, themePage.padding);
                themePage.rootLayout.addView(rootLayout);
                // A near-white loading overlay with black text is added above the content and
                // hidden straight away; it stays GONE until something on the page shows it.
                View loadingOverlay = LauncherUtils.createLoadingOverlay(themePage.screenWidth, themePage.padding, themePage.launcher.getResources().getString(R.string.please_wait), "#BFFFFFFF",
                        "#000000");
                themePage.rootLayout.addView(loadingOverlay);
                loadingOverlay.setVisibility(View.GONE);
                themePage.addHeader(themePage.launcher.getResources().getString(R.string.themeColor));
                // ThemeClickListener codes on this page: 0 for back, 1 for the "more" button and 2
                // for the OK button of the message dialog.
                themePage.backIcon.setOnClickListener(new ThemeClickListener(themePage, 0));
                Launcher scrollContext = themePage.launcher;
                ScrollView scrollView = new ScrollView(scrollContext);
                scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                // The grid is the screen width minus four paddings and is split into five square
                // cells. Each swatch is a cell minus three paddings. With 1080 px and padding 20,
                // that gives a 1000 px grid, 200 px cells and 140 px swatches.
                int gridWidth = themePage.screenWidth - themePage.padding * 4;
                Launcher gridContext = themePage.launcher;
                LinearLayout gridLayout = new LinearLayout(gridContext);
                RelativeLayout.LayoutParams gridParams = new RelativeLayout.LayoutParams(gridWidth, -1);
                gridLayout.setLayoutParams(gridParams);
                gridLayout.setX(themePage.padding * 2);
                gridLayout.setY(themePage.padding);
                gridParams.addRule(13);
                gridLayout.setOrientation(LinearLayout.VERTICAL);
                gridLayout.setBackgroundColor(0);
                scrollView.addView(gridLayout);
                int cellSize = gridWidth / 5;
                int swatchSize = cellSize - themePage.padding * 3;
                // colorIndex runs from 0 to 34 across the nested loops, so colors must hold at
                // least 35 entries, or get throws IndexOutOfBoundsException. Each entry is a
                // colour string passed to setRoundedGroupBackground with a transparent border.
                int colorIndex = 0;
                // 7 rows of 5 color swatches
                for (int row = 0; row < 7; row++) {
                    Launcher rowContext = themePage.launcher;
                    LinearLayout rowLayout = new LinearLayout(rowContext);
                    rowLayout.setLayoutParams(new LinearLayout.LayoutParams(gridWidth, cellSize));
                    gridLayout.addView(rowLayout);
                    rowLayout.setBackgroundColor(0);
                    for (int column = 0; column < 5; column++) {
                        Launcher cellContext = themePage.launcher;
                        RelativeLayout cellLayout = new RelativeLayout(cellContext);
                        cellLayout.setLayoutParams(new RelativeLayout.LayoutParams(cellSize, cellSize));
                        cellLayout.setBackgroundColor(0);
                        Launcher swatchContext = themePage.launcher;
                        RelativeLayout swatchLayout = new RelativeLayout(swatchContext);
                        RelativeLayout.LayoutParams swatchParams = new RelativeLayout.LayoutParams(swatchSize, swatchSize);
                        swatchParams.addRule(13);
                        swatchLayout.setLayoutParams(swatchParams);
                        swatchLayout.setBackgroundColor(0);
                        cellLayout.addView(swatchLayout);
                        LauncherUtils.setRoundedGroupBackground(swatchLayout, (String) colors.get(colorIndex), "00000000", themePage.padding, 10);
                        rowLayout.addView(cellLayout);
                        // Each swatch's listener captures the current index value at construction;
                        // the increment afterwards does not affect listeners already created. Code
                        // 8 is passed to DispatchClickListener alongside the index.
                        swatchLayout.setOnClickListener(new DispatchClickListener(colorIndex, 8, themePage));
                        colorIndex++;
                    }
                }
                // The "more colours" button is 60% of the screen wide and shifted 15% from the
                // left, so 15 + 60 + 15 = 100% centres it. Its height is a seventh of the screen
                // width, e.g. 154 px on 1080 px.
                int buttonHeight = themePage.screenWidth / 7;
                Launcher moreContext = themePage.launcher;
                String accentColor = themePage.fontName;
                int moreWidth = themePage.screenWidth * 60 / 100;
                DrawerTabView moreButton = new DrawerTabView(moreWidth, buttonHeight, moreContext, accentColor);
                int moreParamsWidth = themePage.screenWidth * 60 / 100;
                ViewGroup.MarginLayoutParams moreParams = new LinearLayout.LayoutParams(moreParamsWidth, buttonHeight);
                int padding = themePage.padding;
                int halfPadding = padding / 2;
                moreParams.setMargins(halfPadding, padding * 2, halfPadding, padding);
                moreButton.setLayoutParams(moreParams);
                moreButton.setX(themePage.screenWidth * 15 / 100.0F);
                moreButton.setBackgroundColor(0);
                Launcher moreTextContext = themePage.launcher;
                TextView moreText = new TextView(moreTextContext);
                RelativeLayout.LayoutParams moreTextParams = new RelativeLayout.LayoutParams(-1, buttonHeight);
                moreTextParams.addRule(13);
                moreText.setLayoutParams(moreTextParams);
                moreText.setText(themePage.launcher.getResources().getString(R.string.more) + " "
                        + themePage.launcher.getResources().getString(R.string.themeColor));
                moreText.setGravity(17);
                moreText.setPadding(10, 10, 10, 10);
                LauncherUtils.applyTextStyle(moreText, 16, themePage.textColor, themePage.textColorHex, themePage.typeface, 0);
                moreButton.addView(moreText);
                // The listener is on the TextView filling the button, not on the DrawerTabView, so
                // taps reach it through the text that covers the button's area.
                moreText.setOnClickListener(new ThemeClickListener(themePage, 1));
                gridLayout.addView(moreButton);
                rootLayout.addView(scrollView);
                Launcher.instance.updateSystemBars();
                // themePage.container is a page field that is not built in this method. It is
                // added after the scroll content, so it draws above the grid.
                themePage.rootLayout.addView(themePage.container);
                Launcher.instance.updateSystemBars();
                LauncherUtils.setSystemBarColors("D9000000", "D9000000");
                int width = themePage.screenWidth;
                // The progress dialog is the screen width minus four fortieths, with height half
                // plus a fifth of its width. On 1080 px: 1080/40 = 27, width 1080 − 108 = 972,
                // height 486 + 194 = 680.
                int dialogWidth = width - width / 40 * 4;
                int dialogHeight = dialogWidth / 2 + dialogWidth / 5;
                Launcher progressContext = themePage.launcher;
                RelativeLayout progressLayout = new RelativeLayout(progressContext);
                // The progress and message dialogs are built into the page-owned progressContainer
                // and messageContainer, and nothing here attaches those containers. Whatever shows
                // them decides when the dialogs appear.
                ViewHelper.applyCenteredParams(dialogWidth, dialogHeight, 14, 13, progressLayout);
                themePage.progressContainer.addView(progressLayout);
                Launcher progressFrameContext = themePage.launcher;
                String progressAccent = themePage.fontName;
                // The frame is clickable so that taps on the dialog body are absorbed and do not
                // reach views beneath it.
                View progressFrame = new LogoView(dialogWidth, dialogHeight, 1, progressFrameContext, progressAccent);
                progressFrame.setLayoutParams(new RelativeLayout.LayoutParams(dialogWidth, dialogHeight));
                progressFrame.setClickable(true);
                progressFrame.setBackgroundColor(0);
                progressLayout.addView(progressFrame);
                Launcher barContext = themePage.launcher;
                ProgressBar progressBar = new ProgressBar(barContext);
                int barSize = themePage.screenWidth / 6;
                RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(barSize, barSize);
                barParams.addRule(13);
                // The spinner's drawable is tinted by multiplying with the page text colour, after
                // that colour string has been prefixed with "#".
                progressBar.getIndeterminateDrawable()
                        .setColorFilter(ViewHelper.parseHexColor(new StringBuilder("#"), themePage.textColorHex), PorterDuff.Mode.MULTIPLY);
                progressBar.setLayoutParams(barParams);
                // The spinner is lifted by a twelfth of the screen width and the caption pushed
                // down by the same amount plus padding. On 1080 px with padding 20 that is −90 and
                // +110 px from centre.
                progressBar.setY(-themePage.screenWidth / 12.0F);
                progressLayout.addView(progressBar);
                Launcher applyingContext = themePage.launcher;
                TextView applyingText = new TextView(applyingContext);
                ViewHelper.applyRelativeTextParams(-1, -2, 13, applyingText);
                ViewHelper.setTextResource(themePage.launcher, R.string.applying_theme, applyingText);
                applyingText.setPadding(0, themePage.padding * 2, 0, 0);
                LauncherUtils.applyTextStyle(applyingText, 16, themePage.textColor, themePage.textColorHex, themePage.typeface, 1);
                applyingText.setGravity(17);
                applyingText.setY(themePage.screenWidth / 12.0F + themePage.padding);
                progressLayout.addView(applyingText);
                // The message text is read once here; changing themePage.message later will not
                // update the TextView built below.
                String message = themePage.message;
                Launcher.instance.updateSystemBars();
                LauncherUtils.setSystemBarColors("D9000000", "D9000000");
                int messageWidth = themePage.screenWidth;
                int margin = messageWidth / 40;
                // The message dialog uses a 27 px margin on 1080 px, a top margin of 108 and a
                // width of 972. Its height is half the width, 486. The OK button is 121 px tall
                // and 486 − 121 = 365 px wide.
                int topMargin = margin * 4;
                int messageDialogWidth = messageWidth - topMargin;
                int messageDialogHeight = messageDialogWidth / 2;
                int okHeight = messageDialogWidth / 8;
                int okWidth = messageDialogHeight - okHeight;
                Launcher messageContext = themePage.launcher;
                RelativeLayout messageLayout = new RelativeLayout(messageContext);
                ViewHelper.applyCenteredParams(messageDialogWidth, messageDialogHeight, 14, 13, messageLayout);
                themePage.messageContainer.addView(messageLayout);
                Launcher messageFrameContext = themePage.launcher;
                String messageAccent = themePage.fontName;
                int okButtonHeight = okHeight;
                View messageFrame = new LogoView(messageDialogWidth, messageDialogHeight, 1, messageFrameContext, messageAccent);
                RelativeLayout.LayoutParams messageFrameParams = new RelativeLayout.LayoutParams(messageDialogWidth, messageDialogHeight);
                messageFrameParams.addRule(14);
                messageFrameParams.addRule(13);
                messageFrame.setLayoutParams(messageFrameParams);
                messageFrame.setClickable(true);
                messageFrame.setBackgroundColor(Color.parseColor("#" + themePage.backgroundColorHex));
                messageLayout.addView(messageFrame);
                Launcher messageTextContext = themePage.launcher;
                TextView messageText = new TextView(messageTextContext);
                ViewGroup.MarginLayoutParams messageTextParams = new RelativeLayout.LayoutParams(-1, -2);
                int sideMargin = margin * 2;
                messageTextParams.setMargins(sideMargin, topMargin, sideMargin, margin);
                messageText.setLayoutParams(messageTextParams);
                messageText.setText(message);
                messageText.setGravity(17);
                LauncherUtils.applyTextStyle(messageText, 16, themePage.textColor, themePage.textColorHex, themePage.typeface, 1);
                messageText.setMaxLines(Integer.MAX_VALUE);
                messageLayout.addView(messageText);
                Launcher okContext = themePage.launcher;
                String okAccent = themePage.fontName;
                int okViewHeight = okButtonHeight;
                View okButton = new DrawerTabView(okWidth, okViewHeight, okContext, okAccent);
                RelativeLayout.LayoutParams okParams = new RelativeLayout.LayoutParams(okWidth, okViewHeight);
                okButton.setLayoutParams(okParams);
                okParams.addRule(15);
                okButton.setBackgroundColor(0);
                // The OK button is centred horizontally by its X offset, (972 − 365)/2 = 303.5 px
                // on 1080 px, and then lowered by a sixth of the dialog height.
                okButton.setX(messageDialogWidth / 2.0F - okWidth / 2.0F);
                okButton.setY(messageDialogHeight / 6.0F);
                messageLayout.addView(okButton);
                Launcher okTextContext = themePage.launcher;
                TextView okText = new TextView(okTextContext);
                ViewHelper.applyRelativeTextParams(okWidth, okWidth, 13, okText);
                okText.setText(themePage.launcher.getResources().getString(R.string.ok));
                okText.setGravity(17);
                // The OK label is a separate view placed over the button and moved down by 70% of
                // the button height. It carries the click listener, not the button view.
                okText.setY(okViewHeight * 70 / 100.0F);
                okText.setBackgroundColor(0);
                // The OK text is always white, regardless of the theme text colour used elsewhere
                // on the page.
                LauncherUtils.applyTextStyle(okText, 15, themePage.textColor, "FFFFFF", themePage.typeface, 1);
                messageLayout.addView(okText);
                okText.setOnClickListener(new ThemeClickListener(themePage, 2));
                LauncherUtils.showPage(themePage.rootLayout, "THEME_COLOR");
                break;
            }
            case "VOICE":
                // The voice assistant page builds its own view tree, and this case only shows it
                // under its tag.
                LauncherUtils.showPage(new VoiceAssistantPage().createView(), "VOICE_ASSISTANT");
                break;
            case "MORE_APPS":
                try {
                    Context context = Launcher.instance;
                    // Like the terms link, the more-apps link is passed through
                    // RsaDecrypter.decrypt before Uri.parse, and any failure in decoding or
                    // launching is ignored.
                    Uri uri = Uri.parse(RsaDecrypter.decrypt(Launcher.instance.moreAppsLink));
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    // ignored
                }
                break;
            case "PRIVACY":
                try {
                    Context context = Launcher.instance;
                    // The privacy link follows the same decrypt, parse and view sequence as the
                    // terms and more-apps links, and also swallows every exception.
                    Uri uri = Uri.parse(RsaDecrypter.decrypt(Launcher.instance.privacyLink));
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    // ignored
                }
                break;
            case "MISCELLANEOUS": {
                SettingsOverlays miscPage = new SettingsOverlays();
                // The three entries are added with their action keys TIME_FORMAT, RESTART and
                // RESET before the adapter is built, since the adapter receives miscPage.itemList.
                miscPage.applyTheme();
                miscPage.addItem(R.drawable.set_clock, Launcher.instance.getResources().getString(R.string.time_format),
                        "TIME_FORMAT");
                miscPage.addItem(R.drawable.ic_loading, Launcher.instance.getResources().getString(R.string.restart), "RESTART");
                miscPage.addItem(R.drawable.ic_reset, Launcher.instance.getResources().getString(R.string.reset), "RESET");
                Launcher rootContext = Launcher.instance;
                // The container field is assigned inside the argument list, so it is already set
                // when setRelativeSize receives it and when the next step adds a listener.
                com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, miscPage.container = new RelativeLayout(rootContext));
                // Root listener codes so far: 7 for the notification container, 6 for this
                // container and 5 for the gesture page's back icon.
                miscPage.container.setOnClickListener(new RootClickListener(6));
                miscPage.rootLayout.addView(miscPage.container);
                Launcher.instance.activePage = miscPage;
                Launcher listContext = Launcher.instance;
                LinearLayout listLayout = new LinearLayout(listContext);
                ViewGroup.MarginLayoutParams listParams = new RelativeLayout.LayoutParams(-1, -1);
                listLayout.setBackgroundColor(Color.parseColor("#" + miscPage.backgroundColor));
                listLayout.setOrientation(LinearLayout.VERTICAL);
                listLayout.setLayoutParams(listParams);
                // The list column sits one rowHeight below the top, leaving room for the header.
                // The margin is set after the params are assigned and still applies at first
                // layout.
                listParams.setMargins(0, miscPage.rowHeight, 0, 0);
                miscPage.container.addView(listLayout);
                miscPage.addHeader(Launcher.instance.getResources().getString(R.string.miscellaneous));
                miscPage.backIcon.setOnClickListener(new MiscClickListener(miscPage, 1));
                Launcher headerContext = Launcher.instance;
                LinearLayout headerLayout = new LinearLayout(headerContext);
                int headerWidth = Launcher.instance.screenWidth;
                headerLayout.setLayoutParams(new LinearLayout.LayoutParams(headerWidth, -2));
                headerLayout.setOrientation(LinearLayout.VERTICAL);
                listLayout.addView(headerLayout);
                int rowHeight = Launcher.instance.screenWidth / 6;
                RecyclerView recyclerView = new RecyclerView(Launcher.instance, null);
                int listWidth = Launcher.instance.screenWidth;
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(listWidth, -1, 1.0F));
                ArrayList items = miscPage.itemList;
                String listTextColor = miscPage.textColor2;
                String listIconColor = miscPage.panelColor;
                String listDividerColor = miscPage.secondaryColor;
                RelativeLayout rootLayout = miscPage.container;
                // MenuAdapter receives the item list, three colour strings, the container and the
                // page, with 0 as its final argument. Its constructor order must match exactly.
                MenuAdapter adapter = new MenuAdapter(items, listTextColor, listIconColor, listDividerColor, rootLayout, miscPage, 0);
                recyclerView.setLayoutManager(new LinearLayoutManager(Launcher.instance, 1, false));
                recyclerView.setAdapter(adapter);
                listLayout.addView(recyclerView);
                LauncherUtils.showPage(miscPage.rootLayout, "MISCELLANEOUS");
                break;
            }
            case "GALLERY": {
                // Asks any installed picker for an image. The result comes back to the Launcher
                // activity with request code 1, which its result handler must recognise.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                Launcher.instance.startActivityForResult(intent, 1);
                break;
            }
            case "FEEDBACK": {
                // Builds a mail intent whose body carries the app version name, package name,
                // device manufacturer and model, and SDK level. Any exception while building or
                // launching it is swallowed.
                Launcher launcher = Launcher.instance;
                try {
                    int sdkVersion = Build.VERSION.SDK_INT;
                    StringBuffer buffer;
                    // Newer mail apps get an HTML body, older ones plain text
                    if (sdkVersion >= 28) {
                        buffer = new StringBuffer();
                        // The HTML variant uses </br> for line breaks inside <html> tags. The
                        // plain variant below carries the same fields separated by newlines.
                        buffer.append("<html></br></br></br></br>---------------------------------------</br>Do not delete the following information. It will help us locate the problem.</br>---------------------------------------</br>Version Code: ");
                        Launcher current = Launcher.instance;
                        String versionName = current.versionName;
                        String packageName = current.getAppPackageName();
                        buffer.append(versionName);
                        buffer.append("</br>Package Name: ");
                        buffer.append(packageName);
                        buffer.append("</br>Phone: ");
                        buffer.append(Build.MANUFACTURER);
                        buffer.append(", ");
                        buffer.append(Build.MODEL);
                        buffer.append("</br>System Version : ");
                        buffer.append(sdkVersion);
                        buffer.append("</br> </html>");
                    } else {
                        StringBuffer plainBuffer = new StringBuffer();
                        plainBuffer.append("\n\n\n---------------------------------------\nDo not delete the following information. It will help us locate the problem.\n---------------------------------------\nVersion Code: ");
                        Launcher current = Launcher.instance;
                        String versionName = current.versionName;
                        String packageName = current.getAppPackageName();
                        plainBuffer.append(versionName);
                        plainBuffer.append("\nPackage Name: ");
                        plainBuffer.append(packageName);
                        plainBuffer.append("\nPhone: ");
                        plainBuffer.append(Build.MANUFACTURER);
                        plainBuffer.append(", ");
                        plainBuffer.append(Build.MODEL);
                        plainBuffer.append("\nSystem Version : ");
                        plainBuffer.append(sdkVersion);
                        plainBuffer.append("\n");
                        buffer = plainBuffer;
                    }
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    // The mailto URI joins, in order: the feedback string and app-name preference
                    // as the subject (an empty name if unset), the buffer as the body, and the
                    // decrypted feedback address as the recipient.
                    intent.setData(Uri.parse("mailto:?subject="
                            + launcher.getResources().getString(R.string.feedback) + ": "
                            + Setup.getInstance().settings.getString(R.string.pref_key__app_name, "") + "&body=" + buffer.toString() + "&to="
                            + RsaDecrypter.decrypt(Launcher.instance.feedbackAddress)));
                    // The chooser opens only if some activity resolves the SENDTO intent. With no
                    // mail handler the key does nothing instead of throwing.
                    if (launcher.getPackageManager().resolveActivity(intent, 0) != null) {
                        launcher.startActivity(Intent.createChooser(intent,
                                launcher.getResources().getString(R.string.feedback)));
                    }
                } catch (Exception e) {
                    // ignored
                }
                break;
            }
            case "GESTURE": {
                ShortcutSelectionPage gesturesPage = new ShortcutSelectionPage();
                // applyTheme runs first, and activePage is set before the views are built, as on
                // the other pages that need it.
                gesturesPage.applyTheme();
                Launcher.instance.activePage = gesturesPage;
                Launcher contentContext = gesturesPage.launcher;
                LinearLayout contentLayout = new LinearLayout(contentContext);
                contentLayout.setLayoutParams(gesturesPage.rootLayout.getLayoutParams());
                contentLayout.setOrientation(LinearLayout.VERTICAL);
                float headerHeight = gesturesPage.rowHeight;
                // The content column is moved down by one rowHeight plus 1% of the screen width,
                // e.g. 150 + 10.8 px, to clear the header.
                contentLayout.setY(gesturesPage.screenWidth / 100.0F + headerHeight);
                gesturesPage.rootLayout.addView(contentLayout);
                Launcher dimContext = gesturesPage.launcher;
                // A full-screen 85%-opaque black layer is added on top and left GONE. It is
                // clickable, so once shown it absorbs taps meant for the gesture rows beneath.
                View dimView = new RelativeLayout(dimContext);
                dimView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                dimView.setBackgroundColor(Color.parseColor("#D9000000"));
                dimView.setClickable(true);
                gesturesPage.rootLayout.addView(dimView);
                dimView.setVisibility(View.GONE);
                gesturesPage.addHeader(gesturesPage.launcher.getResources().getString(R.string.gestures));
                gesturesPage.backIcon.setOnClickListener(new RootClickListener(5));
                Launcher scrollContext = gesturesPage.launcher;
                ScrollView scrollView = new ScrollView(scrollContext);
                int scrollWidth = Launcher.instance.screenWidth;
                scrollView.setLayoutParams(new LinearLayout.LayoutParams(scrollWidth, -1, 1.0F));
                scrollView.setBackgroundColor(0);
                contentLayout.addView(scrollView);
                Launcher listContext = gesturesPage.launcher;
                LinearLayout listLayout = new LinearLayout(listContext);
                int listWidth = gesturesPage.screenWidth;
                listLayout.setLayoutParams(new LinearLayout.LayoutParams(listWidth, -2));
                listLayout.setOrientation(LinearLayout.VERTICAL);
                scrollView.addView(listLayout);
                // Each gesture row gets its icon, label, key and currently stored shortcut. A
                // gesture with no saved shortcut shows OPEN_SETTING by default.
                listLayout.addView(gesturesPage.buildItem(R.drawable.setting_ic_swipe_up,
                        gesturesPage.launcher.getResources().getString(R.string.swipe_up), "SWIPE_UP",
                        gesturesPage.theme.getString(R.string.pref_key__swipe_up_shortcut, "OPEN_SETTING")));
                listLayout.addView(gesturesPage.buildItem(R.drawable.setting_ic_swipe_down,
                        gesturesPage.launcher.getResources().getString(R.string.swipe_down), "SWIPE_DOWN",
                        gesturesPage.theme.getString(R.string.pref_key__swipe_down_shortcut, "OPEN_SETTING")));
                listLayout.addView(gesturesPage.buildItem(R.drawable.setting_ic_touch,
                        gesturesPage.launcher.getResources().getString(R.string.double_tap), "DOUBLE_TAP",
                        gesturesPage.theme.getString(R.string.pref_key__double_tap_shortcut, "OPEN_SETTING")));
                LauncherUtils.showPage(gesturesPage.rootLayout, "GESTURE");
                break;
            }
            case "PRIVACY_SETTINGS": {
                Launcher launcher = Launcher.instance;
                ConsentManager consentManager = launcher.consentManager;
                ConsentDismissListener dismissListener = new ConsentDismissListener();
                // requireNonNull throws NullPointerException before the form is requested if the
                // launcher has no consent manager, even though the form call itself does not use
                // the manager.
                Objects.requireNonNull(consentManager);
                UserMessagingPlatform.showPrivacyOptionsForm(launcher, dismissListener);
                break;
            }
            case "DEFAULT_LAUNCHER": {
                try {
                    Intent intent = new Intent("android.settings.HOME_SETTINGS");
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK. The home-settings screen opens only if
                    // some activity resolves the intent, and any other failure is only printed.
                    intent.setFlags(268435456);
                    if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                        Launcher.instance.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "FONT_TYPE": {
                FontSettingsPage fontPage = new FontSettingsPage();
                // pageContainer is assigned in both branches of the inner switch, which Java's
                // definite-assignment rules require before it is used after the switch.
                RelativeLayout pageContainer;
                // Only the default layout variant is used here
                switch (1) {
                    case 0: {
                        fontPage.populateItems();
                        Launcher.instance.activePage = fontPage;
                        Launcher contentContext = fontPage.launcher;
                        LinearLayout contentLayout = new LinearLayout(contentContext);
                        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        contentLayout.setOrientation(LinearLayout.VERTICAL);
                        contentLayout.setPadding(0, fontPage.rowHeight, 0, fontPage.padding);
                        ViewHelper.applyLinearBackground(new StringBuilder("#"), fontPage.backgroundColorHex, contentLayout);
                        fontPage.rootLayout.addView(contentLayout);
                        Launcher barContext = fontPage.launcher;
                        String barColor = fontPage.fontName;
                        View bottomBar = new IconView(barContext, barColor, 0);
                        int barWidth = fontPage.screenWidth;
                        int barHeight = fontPage.screenHeight / 8;
                        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(barWidth, barHeight);
                        bottomBar.setLayoutParams(barParams);
                        barParams.addRule(12);
                        bottomBar.setBackgroundColor(0);
                        fontPage.rootLayout.addView(bottomBar);
                        ViewPager viewPager = new ViewPager(fontPage.launcher);
                        ViewGroup.MarginLayoutParams pagerParams = new RelativeLayout.LayoutParams(-1, -1);
                        pagerParams.setMargins(0, 0, 0, fontPage.screenHeight / 8);
                        viewPager.setLayoutParams(pagerParams);
                        viewPager.setBackgroundColor(Color.parseColor("#" + fontPage.backgroundColorHex));
                        viewPager.setBackgroundColor(0);
                        viewPager.setOffscreenPageLimit(2);
                        contentLayout.addView(viewPager);
                        viewPager.setAdapter(new LauncherPagerAdapter(fontPage));
                        viewPager.setCurrentItem(0);
                        fontPage.addHeader(fontPage.launcher.getResources().getString(R.string.font_type));
                        Launcher appBarContext = fontPage.launcher;
                        AppBarLayout appBar = new AppBarLayout(appBarContext);
                        int appBarWidth = fontPage.screenWidth;
                        int appBarHeight = fontPage.screenHeight / 8;
                        RelativeLayout.LayoutParams appBarParams = new RelativeLayout.LayoutParams(appBarWidth, appBarHeight);
                        appBarParams.addRule(12);
                        appBar.setLayoutParams(appBarParams);
                        appBar.setBackgroundColor(0);
                        fontPage.rootLayout.addView(appBar);
                        TabLayout tabLayout = new TabLayout(fontPage.launcher);
                        int tabWidth = fontPage.screenWidth * 90 / 100;
                        int tabHeight = fontPage.screenHeight / 18;
                        tabLayout.setLayoutParams(new AppBarLayout.LayoutParams(tabWidth, tabHeight));
                        tabLayout.setSelectedTabIndicatorHeight(0);
                        tabLayout.setSelectedTabIndicatorColor(0);
                        tabLayout.setTabRippleColor(ColorStateList.valueOf(0));
                        tabLayout.setBackgroundColor(0);
                        tabLayout.setY(fontPage.screenHeight / 28.0F);
                        tabLayout.setX(fontPage.screenWidth * 5 / 100.0F);
                        tabLayout.setupWithViewPager(viewPager);
                        appBar.addView(tabLayout);
                        Launcher typeTabContext = fontPage.launcher;
                        String typeTabColor = fontPage.fontName;
                        TabIconView typeTab = new TabIconView(typeTabContext, typeTabColor, 0);
                        typeTab.setBackgroundColor(0);
                        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
                        Objects.requireNonNull(firstTab);
                        firstTab.setCustomView(typeTab);
                        int iconBottomPadding = fontPage.padding * 2;
                        Launcher typeIconContext = fontPage.launcher;
                        ImageView typeIcon = new ImageView(typeIconContext);
                        int typeIconHeight = fontPage.screenHeight / 8;
                        typeIcon.setLayoutParams(new LinearLayout.LayoutParams(-1, typeIconHeight));
                        typeIcon.setImageResource(R.drawable.ic_font_type);
                        ViewHelper.applyImageTint(new StringBuilder("#"), fontPage.fontName, typeIcon);
                        typeIcon.setPadding(0, 0, 0, iconBottomPadding);
                        typeTab.addView(typeIcon);
                        Launcher sizeTabContext = fontPage.launcher;
                        String sizeTabColor = fontPage.fontName;
                        TabIconView sizeTab = new TabIconView(sizeTabContext, sizeTabColor, 0);
                        sizeTab.setBackgroundColor(0);
                        TabLayout.Tab secondTab = tabLayout.getTabAt(1);
                        Objects.requireNonNull(secondTab);
                        secondTab.setCustomView(sizeTab);
                        Launcher sizeIconContext = fontPage.launcher;
                        ImageView sizeIcon = new ImageView(sizeIconContext);
                        int sizeIconHeight = fontPage.screenHeight / 8;
                        sizeIcon.setLayoutParams(new LinearLayout.LayoutParams(-1, sizeIconHeight));
                        sizeIcon.setImageResource(R.drawable.ic_font_size);
                        ViewHelper.applyImageTint(new StringBuilder("#"), fontPage.fontName, sizeIcon);
                        sizeIcon.setPadding(0, 0, 0, iconBottomPadding);
                        sizeTab.addView(sizeIcon);
                        typeIcon.setColorFilter(Color.parseColor("#" + fontPage.fontName));
                        sizeIcon.setColorFilter(Color.parseColor("#ffffff"));
                        viewPager.addOnPageChangeListener(new FontTabListener(fontPage, viewPager, tabLayout, iconBottomPadding));
                        fontPage.backIcon.setOnClickListener(new PageClickListener(fontPage, 7));
                        pageContainer = fontPage.rootLayout;
                        break;
                    }
                    default: {
                        // This branch is the one taken. It loads the items and sets activePage
                        // before the views are built, then passes pageContainer to showPage.
                        fontPage.populateItems();
                        Launcher.instance.activePage = fontPage;
                        Launcher contentContext = fontPage.launcher;
                        LinearLayout contentLayout = new LinearLayout(contentContext);
                        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        contentLayout.setOrientation(LinearLayout.VERTICAL);
                        contentLayout.setPadding(0, fontPage.rowHeight, 0, fontPage.padding);
                        ViewHelper.applyLinearBackground(new StringBuilder("#"), fontPage.backgroundColorHex, contentLayout);
                        fontPage.rootLayout.addView(contentLayout);
                        Launcher barContext = fontPage.launcher;
                        String barColor = fontPage.fontName;
                        // A bottom bar an eighth of the screen tall is anchored with rule 12. The
                        // pager's bottom margin below uses the same eighth, e.g. 250 px of a 2000
                        // px height, so the pager ends exactly where the bar begins.
                        View bottomBar = new IconView(barContext, barColor, 1);
                        int barWidth = fontPage.screenWidth;
                        int barHeight = fontPage.screenHeight / 8;
                        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(barWidth, barHeight);
                        bottomBar.setLayoutParams(barParams);
                        barParams.addRule(12);
                        bottomBar.setBackgroundColor(0);
                        fontPage.rootLayout.addView(bottomBar);
                        ViewPager viewPager = new ViewPager(fontPage.launcher);
                        ViewGroup.MarginLayoutParams pagerParams = new RelativeLayout.LayoutParams(-1, -1);
                        pagerParams.setMargins(0, 0, 0, fontPage.screenHeight / 8);
                        viewPager.setLayoutParams(pagerParams);
                        viewPager.setBackgroundColor(Color.parseColor("#" + fontPage.backgroundColorHex));
                        viewPager.setBackgroundColor(0);
                        viewPager.setOffscreenPageLimit(2);
                        contentLayout.addView(viewPager);
                        // The adapter receives the page and 0. The tabs created by
                        // setupWithViewPager below come from the pages this adapter reports.
                        viewPager.setAdapter(new LauncherPagerAdapter(fontPage, 0));
                        viewPager.setCurrentItem(0);
                        fontPage.addHeader(fontPage.launcher.getResources().getString(R.string.font_type));
                        Launcher appBarContext = fontPage.launcher;
                        // The app bar covers the same bottom eighth as the decorative bar and
                        // holds the TabLayout, so the two tabs sit over that bar.
                        AppBarLayout appBar = new AppBarLayout(appBarContext);
                        int appBarWidth = fontPage.screenWidth;
                        int appBarHeight = fontPage.screenHeight / 8;
                        RelativeLayout.LayoutParams appBarParams = new RelativeLayout.LayoutParams(appBarWidth, appBarHeight);
                        appBarParams.addRule(12);
                        appBar.setLayoutParams(appBarParams);
                        appBar.setBackgroundColor(0);
                        fontPage.rootLayout.addView(appBar);
                        TabLayout tabLayout = new TabLayout(fontPage.launcher);
                        // The tab strip is 90% wide and shifted right by 5%, which centres it. It
                        // is a eighteenth of the height tall and lowered by a twenty-fifth. With a
                        // height of 2000 that is about 111 px tall and 80 px down.
                        int tabWidth = fontPage.screenWidth * 90 / 100;
                        int tabHeight = fontPage.screenHeight / 18;
                        tabLayout.setLayoutParams(new AppBarLayout.LayoutParams(tabWidth, tabHeight));
                        tabLayout.setSelectedTabIndicatorHeight(0);
                        tabLayout.setSelectedTabIndicatorColor(0);
                        tabLayout.setTabRippleColor(ColorStateList.valueOf(0));
                        tabLayout.setBackgroundColor(0);
                        tabLayout.setY(fontPage.screenHeight / 25.0F);
                        tabLayout.setX(fontPage.screenWidth * 5 / 100.0F);
                        tabLayout.setupWithViewPager(viewPager);
                        appBar.addView(tabLayout);
                        Launcher typeTabContext = fontPage.launcher;
                        String typeTabColor = fontPage.fontName;
                        TabIconView typeTab = new TabIconView(typeTabContext, typeTabColor, 1);
                        typeTab.setBackgroundColor(0);
                        // requireNonNull makes the failure explicit if the adapter reports fewer
                        // than two pages, since getTabAt then returns null for a missing tab.
                        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
                        Objects.requireNonNull(firstTab);
                        firstTab.setCustomView(typeTab);
                        Launcher typeIconContext = fontPage.launcher;
                        ImageView typeIcon = new ImageView(typeIconContext);
                        int typeIconHeight = fontPage.screenHeight / 8;
                        typeIcon.setLayoutParams(new LinearLayout.LayoutParams(-1, typeIconHeight));
                        typeIcon.setImageResource(R.drawable.ic_font_type);
                        typeIcon.setColorFilter(Color.parseColor("#" + fontPage.fontName));
                        typeTab.addView(typeIcon);
                        Launcher sizeTabContext = fontPage.launcher;
                        String sizeTabColor = fontPage.fontName;
                        TabIconView sizeTab = new TabIconView(sizeTabContext, sizeTabColor, 1);
                        sizeTab.setBackgroundColor(0);
                        TabLayout.Tab secondTab = tabLayout.getTabAt(1);
                        Objects.requireNonNull(secondTab);
                        secondTab.setCustomView(sizeTab);
                        Launcher sizeIconContext = fontPage.launcher;
                        ImageView sizeIcon = new ImageView(sizeIconContext);
                        int sizeIconHeight = fontPage.screenHeight / 8;
                        sizeIcon.setLayoutParams(new LinearLayout.LayoutParams(-1, sizeIconHeight));
                        sizeIcon.setImageResource(R.drawable.ic_font_size);
                        sizeIcon.setColorFilter(Color.parseColor("#" + fontPage.fontName));
                        sizeTab.addView(sizeIcon);
                        // After the repeated colour filters, the final state is the type icon in
                        // the accent colour and the size icon in white, so the first tab starts
                        // out highlighted, matching setCurrentItem(0).
                        typeIcon.setColorFilter(Color.parseColor("#" + fontPage.fontName));
                        sizeIcon.setColorFilter(Color.parseColor("#ffffff"));
                        // The fully qualified name selects app.fontsettings.FontTabListener, a
                        // different class from the imported app.settings.ui.FontTabListener. This
                        // one takes no padding argument.
                        viewPager.addOnPageChangeListener(new app.fontsettings.FontTabListener(fontPage, viewPager, tabLayout));
                        fontPage.backIcon.setOnClickListener(new PageClickListener(fontPage, 13));
                        pageContainer = fontPage.rootLayout;
                        break;
                    }
                }
                LauncherUtils.showPage(pageContainer, "FONT_TYPE");
                break;
            }
            case "KEYBOARD": {
                // The page is created with argument 0, loads its items, and becomes the active
                // page before any view is built.
                DefaultKeyboardPage keyboardPage = new DefaultKeyboardPage(0);
                keyboardPage.populateItems();
                Launcher.instance.activePage = keyboardPage;
                Launcher contentContext = keyboardPage.launcher;
                int contentWidth = Launcher.instance.screenWidth;
                // The panel container is constructed with the full screen width and a fifth of it
                // as height, e.g. 1080 × 216. Its LayoutParams then stretch it to fill the page
                // below a header margin from ViewHelper.scaleAndAdd.
                int contentHeight = contentWidth / 5;
                keyboardPage.container = new ShutterPanelView(contentContext, contentWidth, contentHeight);
                ViewGroup.MarginLayoutParams contentParams = new LinearLayout.LayoutParams(-1, -1);
                int headerHeight = keyboardPage.rowHeight;
                contentParams.setMargins(0, ViewHelper.scaleAndAdd(keyboardPage.screenWidth, 2, 100, headerHeight), 0, 0);
                keyboardPage.container.setLayoutParams(contentParams);
                keyboardPage.container.setOrientation(LinearLayout.VERTICAL);
                LinearLayout contentLayout = keyboardPage.container;
                ViewHelper.applyLinearBackground(new StringBuilder("#"), keyboardPage.backgroundColorHex, contentLayout);
                keyboardPage.rootLayout.addView(keyboardPage.container);
                keyboardPage.addHeader(keyboardPage.launcher.getResources().getString(R.string.keyboard));
                Launcher labelContext = keyboardPage.launcher;
                TextView labelView = new TextView(labelContext);
                int labelHeight = Launcher.instance.screenWidth / 5;
                labelView.setLayoutParams(new LinearLayout.LayoutParams(-1, labelHeight));
                // Gravity 3 is LEFT. The padding pushes the label 7% of the screen width from the
                // left. With padding 20 the top inset is 90 px and the bottom 60 px, the float
                // product being truncated to an int.
                labelView.setGravity(3);
                labelView.setText(R.string.use_default_keyboard);
                LauncherUtils.applyTextStyle(labelView, 15, keyboardPage.textColor, keyboardPage.textColorHex, keyboardPage.typeface, 0);
                int labelStart = keyboardPage.screenWidth * 7 / 100;
                int padding = keyboardPage.padding;
                labelView.setPadding(labelStart, (int) (padding * 4.5F), 0, padding * 3);
                keyboardPage.container.addView(labelView);
                // The list is created but not yet attached; whether it joins the container depends
                // on the default-keyboard preference checked below.
                keyboardPage.list = new RecyclerView(keyboardPage.launcher, null);
                LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, -1, 1.0F);
                listParams.gravity = 1;
                keyboardPage.list.setLayoutParams(listParams);
                keyboardPage.list.setY(keyboardPage.rowHeight * 27 / 100.0F);
                keyboardPage.list.setHasFixedSize(true);
                ViewGroup container = keyboardPage.rootLayout;
                SwitchCompat toggle = new SwitchCompat(keyboardPage.launcher);
                RelativeLayout.LayoutParams toggleParams = new RelativeLayout.LayoutParams(-2, -2);
                toggle.setLayoutParams(toggleParams);
                // The switch is pinned right with rule 11 and pulled back left by two paddings.
                // Its Y combines 145% of rowHeight with 1% of the screen width, which lines it up
                // with the label row.
                toggle.setX(-keyboardPage.padding * 2);
                float toggleOffset = keyboardPage.rowHeight * 145 / 100.0F;
                toggle.setY(keyboardPage.screenWidth / 100.0F + toggleOffset);
                toggleParams.addRule(11);
                toggle.setTextOff(keyboardPage.launcher.getResources().getString(R.string.off));
                toggle.setTextOn(keyboardPage.launcher.getResources().getString(R.string.on));
                // The keyboard list is only shown while the default keyboard is not in use
                if (keyboardPage.theme.isUseDefaultKeyboard()) {
                    // The list was just created and normally has no parent yet. The parent check
                    // keeps removeView limited to the case where the container actually holds it.
                    ViewParent parent = keyboardPage.list.getParent();
                    ViewGroup listParent = keyboardPage.container;
                    if (parent == listParent) {
                        listParent.removeView(keyboardPage.list);
                    }
                    toggle.setChecked(true);
                } else {
                    keyboardPage.container.addView(keyboardPage.list);
                    toggle.setChecked(false);
                }
                toggle.setThumbTintList(ColorStateList.valueOf(-16776961));
                // A ColorStateList uses the first matching state set. A disabled switch gets the
                // thumb colour blue, a checked one gets the accent colour, and any other state
                // falls through to the empty set and gets light grey.
                int[][] states = {{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, new int[0]};
                int[] stateColors = {-16776961, ViewHelper.parseHexColor(new StringBuilder("#"), keyboardPage.fontName), Color.parseColor("#D0D0D0")};
                ColorStateList thumbColors = new ColorStateList(states, stateColors);
                toggle.getThumbDrawable().setTintList(thumbColors);
                // The listener is attached only after setChecked has set the initial position, so
                // restoring the saved state does not fire ToggleListener.
                toggle.setOnCheckedChangeListener(new ToggleListener(keyboardPage, 2));
                // The switch is added to the page's RelativeLayout root, not the panel, so rule 11
                // and the X/Y offsets position it against the whole page.
                container.addView(toggle);
                // The layout manager and adapter are set even when the list is detached, so
                // re-adding it later shows a ready list.
                LinearLayoutManager manager = new WrapContentGridLayoutManager(1);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                keyboardPage.list.setLayoutManager(manager);
                Launcher adapterContext = keyboardPage.launcher;
                Launcher activity = keyboardPage.launcher;
                int width = keyboardPage.screenWidth;
                int height = keyboardPage.screenHeight;
                ArrayList keyboards = keyboardPage.items;
                String accentColor = keyboardPage.fontName;
                String textColor = keyboardPage.textColorHex;
                int textStyle = keyboardPage.textColor;
                Typeface typeface = keyboardPage.typeface;
                AppPreferences prefs = keyboardPage.theme;
                KeyboardAdapter adapter = new KeyboardAdapter(adapterContext, activity, width, height, keyboards, accentColor, textColor, textStyle, typeface, prefs, 1);
                keyboardPage.list.setAdapter(adapter);
                keyboardPage.backIcon.setOnClickListener(new PageClickListener(keyboardPage, 15));
                // The keyboard page is shown under the tag APPLY_KEYBOARD, not the KEYBOARD key.
                LauncherUtils.showPage(keyboardPage.rootLayout, "APPLY_KEYBOARD");
                break;
            }
            case "HIDDEN_APPS": {
                PasswordSetupPanel hiddenPage = new PasswordSetupPanel();
                hiddenPage.init();
                // The page's original root is kept in a local before the field is reassigned. The
                // new full-size layout becomes hiddenPage.rootLayout, so every later addView on
                // the field goes into the inner layout, while showPage still receives the original
                // root.
                RelativeLayout pageRoot = hiddenPage.rootLayout;
                Launcher.instance.activePage = hiddenPage;
                Launcher rootContext = hiddenPage.launcher;
                (hiddenPage.rootLayout = new RelativeLayout(rootContext)).setBackgroundColor(Color.parseColor("#" + hiddenPage.backgroundColorHex));
                RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(-1, -1);
                hiddenPage.rootLayout.setLayoutParams(rootParams);
                pageRoot.addView(hiddenPage.rootLayout);
                Launcher contentContext = hiddenPage.launcher;
                LinearLayout contentLayout = new LinearLayout(contentContext);
                ViewGroup.MarginLayoutParams contentParams = new RelativeLayout.LayoutParams(-1, -1);
                contentLayout.setLayoutParams(contentParams);
                contentParams.setMargins(0, hiddenPage.rowHeight, 0, 0);
                contentLayout.setBackgroundColor(Color.parseColor("#" + hiddenPage.backgroundColorHex));
                contentLayout.setOrientation(LinearLayout.VERTICAL);
                hiddenPage.rootLayout.addView(contentLayout);
                Launcher headerContext = hiddenPage.launcher;
                // The header bar is a sixth of the screen width tall and 96% wide, shifted 2% from
                // the left to centre it. On 1080 px that is 180 px tall and 1036 px wide.
                int headerHeight = hiddenPage.screenWidth / 6;
                int headerWidth = hiddenPage.screenWidth * 96 / 100;
                GradientTabView headerBar = new GradientTabView(headerContext, headerWidth, headerHeight);
                int headerParamsWidth = hiddenPage.screenWidth * 96 / 100;
                headerBar.setLayoutParams(new LinearLayout.LayoutParams(headerParamsWidth, headerHeight));
                headerBar.setX(hiddenPage.screenWidth * 2 / 100.0F);
                headerBar.setOrientation(LinearLayout.HORIZONTAL);
                headerBar.setGravity(16);
                headerBar.setBackgroundColor(Color.parseColor("#" + hiddenPage.backgroundColorHex));
                hiddenPage.rootLayout.addView(headerBar);
                RelativeLayout headerContent = new RelativeLayout(headerContext);
                headerContent.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                headerContent.setGravity(16);
                headerBar.addView(headerContent);
                int quarterHeight = headerHeight / 4;
                int thirdHeight = headerHeight / 3;
                TextView titleView = new TextView(headerContext);
                int titleWidth = hiddenPage.screenWidth * 55 / 100;
                RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(titleWidth, headerHeight);
                titleView.setLayoutParams(titleParams);
                titleParams.addRule(13);
                ViewHelper.setTextResource(hiddenPage.launcher, R.string.app_hide, titleView);
                LauncherUtils.applyTextStyle(titleView, 18, hiddenPage.textColor, hiddenPage.textColorHex, hiddenPage.typeface, 1);
                titleView.setGravity(17);
                headerContent.addView(titleView);
                // Header icons are 45% of the header height with a 5% inset, e.g. 81 px and 9 px.
                // Both icons align right and centre vertically. The add button is then pulled left
                // by two icon widths (−162 px) and the menu by three quarters of one (−60.75 px),
                // so they sit side by side.
                int iconSize = headerHeight * 45 / 100;
                int iconPadding = headerHeight * 5 / 100;
                hiddenPage.addButton = new ImageView(headerContext);
                RelativeLayout.LayoutParams addParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
                hiddenPage.addButton.setLayoutParams(addParams);
                addParams.addRule(11);
                addParams.addRule(15);
                hiddenPage.addButton.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                View addButton = hiddenPage.addButton;
                int negativeIconSize = -iconSize;
                addButton.setX(negativeIconSize * 2);
                hiddenPage.addButton.setImageDrawable(headerContext.getResources().getDrawable(R.drawable.add));
                ImageView addIcon = hiddenPage.addButton;
                ViewHelper.applyImageTint(new StringBuilder("#"), hiddenPage.textColorHex, addIcon);
                headerContent.addView(hiddenPage.addButton);
                // The add button's listener gets code 6, the page and the header context, and the
                // menu button's listener gets code 3.
                hiddenPage.addButton.setOnClickListener(new PrivacyActionListener(6, hiddenPage, headerContext));
                ImageView menuButton = new ImageView(headerContext);
                RelativeLayout.LayoutParams menuParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
                menuButton.setLayoutParams(menuParams);
                menuButton.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                menuParams.addRule(11);
                menuParams.addRule(15);
                menuButton.setImageDrawable(headerContext.getResources().getDrawable(R.drawable.dots_vertical));
                menuButton.setColorFilter(Color.parseColor("#" + hiddenPage.textColorHex));
                headerContent.addView(menuButton);
                menuButton.setX(negativeIconSize * 3 / 4.0F);
                menuButton.setOnClickListener(new MenuClickListener(hiddenPage, 3));
                Launcher emptyContext = hiddenPage.launcher;
                // The empty-state label and both lists share the column with height 0 and weight
                // 1. All start GONE, so the background loader decides which becomes visible.
                hiddenPage.label = new TextView(emptyContext);
                LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(-1, 0, 1.0F);
                hiddenPage.label.setLayoutParams(emptyParams);
                hiddenPage.label.setGravity(17);
                hiddenPage.label.setVisibility(View.GONE);
                hiddenPage.label.setText(hiddenPage.launcher.getResources().getString(R.string.noHiddenApp));
                LauncherUtils.applyTextStyle(hiddenPage.label, 16, hiddenPage.textColor, hiddenPage.textColorHex, hiddenPage.typeface, 0);
                contentLayout.addView(hiddenPage.label);
                hiddenPage.hiddenAppsList = new RecyclerView(hiddenPage.launcher, null);
                LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, 0, 1.0F);
                hiddenPage.hiddenAppsList.setLayoutParams(listParams);
                hiddenPage.hiddenAppsList.setVisibility(View.GONE);
                hiddenPage.hiddenAppsList.setBackgroundColor(0);
                contentLayout.addView(hiddenPage.hiddenAppsList);
                (hiddenPage.progressBar = LauncherUtils.createLoadingOverlay(hiddenPage.screenWidth, hiddenPage.padding, hiddenPage.launcher.getResources().getString(R.string.please_wait), "#80" + hiddenPage.backgroundColorHex,
                        "#" + hiddenPage.textColorHex)).setVisibility(View.VISIBLE);
                hiddenPage.rootLayout.addView(hiddenPage.progressBar);
                // The loader starts only after the label, the hidden-apps list and the overlay
                // exist, so every view it may toggle is already in place. It receives the page,
                // code 4 and an empty argument array.
                new AsyncLoader(hiddenPage, 4).execute(new String[0]);
                // Ask for the device credential unless the check was skipped once
                if (!LinkDecoder.skipAuthentication && hiddenPage.theme.isHiddenAppLockDone()) {
                    // The device credential screen is requested only when the keyguard service
                    // exists and the keyguard is secure. Its result returns to the launcher with
                    // request code 241. Without a secure lock, a short toast (duration 0) is shown
                    // and the page stays open.
                    KeyguardManager keyguardManager = (KeyguardManager) hiddenPage.launcher.getSystemService("keyguard");
                    if (keyguardManager != null) {
                        if (keyguardManager.isKeyguardSecure()) {
                            Intent intent = keyguardManager.createConfirmDeviceCredentialIntent("Authentication required",
                                    "password");
                            hiddenPage.launcher.startActivityForResult(intent, 241);
                        } else {
                            Toast.makeText(hiddenPage.launcher,
                                    "No any security setup done by user(pattern or password or pin or fingerprint",
                                    0).show();
                        }
                    }
                }
                // The skip flag is cleared on every opening, whether or not it was set. A skip
                // therefore applies to exactly one opening of this page.
                LinkDecoder.skipAuthentication = false;
                (hiddenPage.appPickerList = new RecyclerView(hiddenPage.launcher, null)).setLayoutParams(listParams);
                hiddenPage.appPickerList.setVisibility(View.GONE);
                contentLayout.addView(hiddenPage.appPickerList);
                // Only the app-picker list gets a single-column vertical layout manager here. The
                // hidden-apps list receives none in this method.
                LinearLayoutManager manager = new WrapContentGridLayoutManager(1);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                hiddenPage.appPickerList.setLayoutManager(manager);
                // The original page root captured earlier is shown, not the inner layout now
                // stored in hiddenPage.rootLayout.
                LauncherUtils.showPage(pageRoot, "HIDDEN_APP");
                break;
            }
            case "REMOVE_ADS":
                try {
                    Context context = Launcher.instance;
                    // The ad-free app's store page opens as a web URL built from adFreePackage;
                    // any failure to start it is ignored.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + Launcher.instance.adFreePackage);
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    // ignored
                }
                break;
            case "RATE_US":
                try {
                    Context context = Launcher.instance;
                    // The market URI points at this app's own listing. updateRaterState runs only
                    // if startActivity returned normally, because an exception jumps straight to
                    // the empty catch.
                    Uri uri = Uri.parse("market://details?id=" + Launcher.instance.getAppPackageName());
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    LauncherUtils.updateRaterState(0, 3);
                } catch (Exception e) {
                    // ignored
                }
                break;
            case "WALLPAPER_BRIGHTNESS":
                // The brightness page builds its own view, and this case only shows it under its
                // tag.
                LauncherUtils.showPage(new WallpaperSettingsPage().buildView(), "WALLPAPER_BRIGHTNESS");
                break;
            case "WEATHER":
                // This uses app.launcher.misc.LauncherUtils, a different class from the imported
                // app.util.LauncherUtils, to build the weather view that the imported class then
                // shows.
                LauncherUtils.showPage(app.launcher.misc.LauncherUtils.createWeatherView(), "WEATHER");
                break;
            // Keys not listed above reach this empty default and leave the screen unchanged.
            default:
                break;
        }
    }
}
