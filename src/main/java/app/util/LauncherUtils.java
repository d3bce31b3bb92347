/*
 * Static helpers for the launcher activity: they read device state (battery, network, airplane
 * mode, Wi-Fi), launch and uninstall apps, build whole pages in code, and save settings. Almost
 * every method works through the shared Launcher.instance, so that activity must exist, and the
 * view-building methods must run on its UI thread. Pages opened here go into one of two
 * containers: showViewOnHome puts a page in the overlay container, or passes it to showPage when
 * the popup container already holds a view, and each pushes a name onto Launcher.viewStack;
 * resetLauncherViews clears both containers and the stack. App launches go through
 * launchLockedApp, which either builds the PIN keypad page or calls launchApp, and launchApp then
 * rewrites the recent-apps list. Settings are read and written through
 * Setup.getInstance().settings.
 */
package app.util;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.customkeyboard.CustomKeyboard;
import com.lw.striplauncher.customkeyboard.KeyboardFactoryUpdateThemeColor;
import com.lw.striplauncher.utils.CustomViewPager;
import com.lw.striplauncher.utils.MyApplication;
import com.lw.striplauncher.utils.WrapContentGridLayoutManager;

import java.lang.reflect.Method;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Stack;

import app.actions.ItemAction;
import app.db.AppConstants;
import app.dialog.BindAppDialog;
import app.folder.AppListAdapter2;
import app.folder.BackAwareEditText;
import app.folder.EditFocusListener;
import app.folder.EditTouchListener;
import app.folder.EditorActionListener;
import app.icon2.IconView;
import app.launcher.panel.StripLayoutBuilder;
import app.launcher.ui.StrokedShapeView;
import app.launcher.ui2.KeypadClickListener;
import app.listeners.RaterClickListener;
import app.lock.ui.LockedAppsScreen;
import app.model.AppInfo;
import app.paint.ColorUtil;
import app.paint.ViewHelper;
import app.ui.ActionClickListener;
import app.ui.FolderPanel;
import app.ui.PanelClickListener;
import app.ui.RenameClickListener;
import app.ui.pattern.BaseColorView;
import app.ui.pattern.DrawHelper;
import app.views.ColorUtils;
import app.wallpaper.KeyboardFactory2;

public abstract class LauncherUtils {

	/**
	 * One comparator instance shared by every caller; getInstalledApps sorts its list with it.
	 */
	public static final CollatorComparator labelComparator = new CollatorComparator();

	static {
		// Runs once, when the class is first loaded; the returned Collator is discarded.
		Collator.getInstance();
	}

	/**
	 * Checks if tap was within allowed threshold and not a swipe.
	 * */
	public static boolean isTapWithinThreshold(float downX, float upX, float downY, float upY, boolean isDropDownActive, boolean isddreorder) {   
		// Each axis allows up to 80 px of travel: a difference of exactly 80 still counts as a
		// tap, and 81 does not. Either flag being set rules out a tap, whatever the movement.
		// Example: down (100,200) and up (170,260) give 70 and 60, so this is a tap; up at
		// (190,200) gives 90 on x, so it is not.
		if (!isDropDownActive && !isddreorder && !(Math.abs(downX - upX) > 80) && !(Math.abs(downY - upY) > 80))
			return true;
		else
			return false;
	}  

	/**
	 * Checks if device is charging.
	 * */
	public static boolean isDeviceCharging() {
		// Registering a null receiver registers nothing and returns the last sticky battery
		// broadcast, or null if none has been sent; both reads below check for that null.
		Intent batteryStatus = Launcher.instance.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		boolean batteryCharge = batteryStatus != null && batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_CHARGING;

		// With no battery intent the plug type becomes 0, which matches neither the USB nor the AC
		// constant.
		int chargePlug = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) : 0;
		boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
		boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;

		// True when the status reports charging or the plug is USB or AC; a wireless plug counts
		// only through the status value.
		return (usbCharge || acCharge) || batteryCharge;
	}

	/**
	 * Checks if android version is Nougat or later.
	 * */
	public static boolean isNougatOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
	}

	/**
	 * Checks if mobile data is enabled.
	 * */
	public static boolean isMobileDataEnabled(){
		// Uses the application context, while the network methods below go through
		// Launcher.instance.
		ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

		boolean mobileDataEnabled = false; 
		try {
			// Resolves the runtime class of the manager. getDeclaredMethod finds only methods
			// declared by that exact class, not inherited ones, so if the method is declared
			// elsewhere the lookup throws and the result stays false.
			Class<?> cmClass = Class.forName(connectivityManager.getClass().getName());
			Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
			// The method is not public API, so it is made accessible before being invoked; any
			// reflection failure, including a null result that cannot unbox, falls into the empty
			// catch and leaves false.
			method.setAccessible(true);
			mobileDataEnabled = (Boolean)method.invoke(connectivityManager);
		} catch (Exception e) {}

		return mobileDataEnabled;
	}

	/**
	 * Checks if network is connected.
	 * */
	public static boolean isNetworkConnected() {
		boolean isConnected = false;
		try {
			// Any exception here, for example a missing permission, is swallowed and reported as
			// not connected.
			ConnectivityManager cm = (ConnectivityManager) Launcher.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();  
			// Only the presence of an active network is tested; NetworkInfo's connected state is
			// not read, so a network that is still connecting counts as connected.
			isConnected = activeNetwork != null;
		} catch (Exception e) {}
		return isConnected;
	}   

	/**
	 * Returns the type of the active network, or -1 when there is none.
	 * */
	public static int getNetworkType() {
		int type = -1;
		try {
			ConnectivityManager cm = (ConnectivityManager) Launcher.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			if (activeNetwork != null) {
				// The value is one of the ConnectivityManager TYPE_* constants, such as TYPE_WIFI
				// or TYPE_MOBILE.
				type = activeNetwork.getType();
			}
		} catch (Exception e) {}
		return type;
	}

	/**
	 * Handles locked app launching.
	 * */
	public static void launchLockedApp(com.bumptech.glide.LaunchRequest actInfo, CustomViewPager viewPager) {

		// With no locked keys loaded at all, every app opens directly without a PIN prompt.
		if (RsaDecrypter.pendingKeys == null || RsaDecrypter.pendingKeys.size() <= 0) {

			if(viewPager != null) {
				// The pager is made visible on every branch: before a direct launch, and after the
				// keypad page has been shown.
				viewPager.setVisibility(View.VISIBLE);
			}

			launchApp(actInfo);

		} else {

			// The key is built as activityName, then "##", then packageName; the same order must be used wherever
			// pendingKeys is filled, or no app will match.
			String key = (String) actInfo.activityName + "##" + (String) actInfo.packageName;

			// Only an exact match on both names locks the launch; a request for the same package
			// with a different activity opens directly.
			if (RsaDecrypter.pendingKeys.contains(key)) {

				updateStatusBarAppearance();
				Launcher.instance.updateSystemBars();

                // A new lock screen object is made per request; init() is called before any of its
                // layout values, colors, fonts or rootLayout are read below.
                LockedAppsScreen lockScreen = new LockedAppsScreen();
                lockScreen.init();
				lockScreen.packageName = (String) actInfo.packageName;
				lockScreen.activityName = (String) actInfo.activityName;
				lockScreen.appLabel = (String) actInfo.label;
				lockScreen.action ="launch";
				// Registered as the launcher's active page before its views are built and shown.
				Launcher.instance.activePage = lockScreen;

                LauncherUtils.hideAllKeyboards();

                // Full-size backdrop that copies rootLayout's layout params and is painted with
                // the lock screen's background color.
                RelativeLayout dialogBack = new RelativeLayout(lockScreen.launcher);
                dialogBack.setLayoutParams(lockScreen.rootLayout.getLayoutParams());
                ColorUtil.applyBackgroundColor(new StringBuilder("#"), lockScreen.backgroundColor, dialogBack);

                lockScreen.rootLayout.addView(dialogBack);

                LinearLayout mainLayout = new LinearLayout(Launcher.instance);
                RelativeLayout.LayoutParams linearLayoutParam = new RelativeLayout.LayoutParams(-1, -2);
                // Rule 12 is RelativeLayout.ALIGN_PARENT_BOTTOM, so the column sits at the bottom
                // of the backdrop; -1 and -2 throughout are MATCH_PARENT and WRAP_CONTENT.
                linearLayoutParam.addRule(12);
                mainLayout.setLayoutParams(linearLayoutParam);
                mainLayout.setOrientation(LinearLayout.VERTICAL);
                dialogBack.addView(mainLayout);

                // The scroll view lets the prompt and keypad scroll when together they are taller
                // than the screen.
                ScrollView scrollView = new ScrollView(lockScreen.launcher);
                LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(-1, -2);
                scrollView.setLayoutParams(scrollViewParams);
                mainLayout.addView(scrollView);

                LinearLayout scrollbar = new LinearLayout(Launcher.instance);
                scrollbar.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                scrollbar.setOrientation(LinearLayout.VERTICAL);
                scrollView.addView(scrollbar);

                LinearLayout passwordLayout = new LinearLayout(Launcher.instance);
                passwordLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                passwordLayout.setBackgroundColor(Color.TRANSPARENT);
                // Gravity 17 is Gravity.CENTER, used for every centered view on this page.
                passwordLayout.setGravity(17);
                passwordLayout.setOrientation(LinearLayout.VERTICAL);
                passwordLayout.setPadding(0, lockScreen.padding * 2, 0, lockScreen.padding * 2);


                TextView password_text = new TextView(Launcher.instance);
                LinearLayout.LayoutParams layoutParam_PasswordTxt = new LinearLayout.LayoutParams(-2, -2);
                layoutParam_PasswordTxt.setMargins(0, lockScreen.padding, 0, 0);
                password_text.setLayoutParams(layoutParam_PasswordTxt);

                password_text.setGravity(17);

                applyTextStyle(password_text,14,lockScreen.fontSize,lockScreen.fontColor,lockScreen.typeface,0);
                ColorUtil.setTextResource(lockScreen.launcher, R.string.pleaseEnterPass,password_text);
                password_text.setPadding(0, lockScreen.digitMargin / 2, 0, lockScreen.digitMargin / 2);
                passwordLayout.addView(password_text);

                LinearLayout password_linear = new LinearLayout(Launcher.instance);
                // The PIN box is screenWidth minus inputInset wide and inputInset/2 + inputInset/6
                // tall; with inputInset 300 that is 150 + 50 = 200 px high.
                ViewGroup.MarginLayoutParams layoutParam_Password = new LinearLayout.LayoutParams(Launcher.instance.screenWidth - lockScreen.inputInset, lockScreen.inputInset / 2 + (lockScreen.inputInset / 6));
                layoutParam_Password.setMargins(0, 0, 0, 0);
                password_linear.setLayoutParams(layoutParam_Password);
                password_linear.setGravity(17);
                password_linear.setOrientation(LinearLayout.HORIZONTAL);
                GradientDrawable gd = new GradientDrawable();
                gd.setStroke(2, Color.parseColor("#" + lockScreen.fontColor));
                // Shape 0 is GradientDrawable.RECTANGLE: a 2 px outline in the font color with 10
                // px corners and no fill.
                gd.setShape(0);
                gd.setCornerRadius(10.0f);
                password_linear.setBackground(gd);
                passwordLayout.addView(password_linear);

                // The four digit slots are kept as fields on lockScreen, the object every keypad
                // listener below receives; each starts out showing "_".
                lockScreen.firstDigit = new TextView(Launcher.instance);
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(-2, -2);
                lockScreen.firstDigit.setLayoutParams(param1);
                lockScreen.firstDigit.setGravity(17);

                applyTextStyle(lockScreen.firstDigit,14,lockScreen.fontSize,lockScreen.fontColor,lockScreen.typeface,0);
                lockScreen.firstDigit.setText("_");
                password_linear.addView(lockScreen.firstDigit);

                lockScreen.secondDigit = new TextView(Launcher.instance);
                ViewGroup.MarginLayoutParams param2 = new LinearLayout.LayoutParams(-2, -2);
                // The second slot has margins on both sides and the third on its right, which
                // leaves one digitMargin gap between each neighbouring pair of the four slots.
                param2.setMargins(lockScreen.digitMargin, 0, lockScreen.digitMargin, 0);
                lockScreen.secondDigit.setLayoutParams(param2);
                lockScreen.secondDigit.setGravity(17);

                applyTextStyle(lockScreen.secondDigit,14,lockScreen.fontSize,lockScreen.fontColor,lockScreen.typeface,0);
                lockScreen.secondDigit.setText("_");
                password_linear.addView(lockScreen.secondDigit);

                lockScreen.thirdDigit = new TextView(Launcher.instance);
                ViewGroup.MarginLayoutParams param3 = new LinearLayout.LayoutParams(-2, -2);
                param3.setMargins(0, 0, lockScreen.digitMargin, 0);
                lockScreen.thirdDigit.setLayoutParams(param3);
                lockScreen.thirdDigit.setGravity(17);

                applyTextStyle(lockScreen.thirdDigit,14,lockScreen.fontSize,lockScreen.fontColor,lockScreen.typeface,0);
                lockScreen.thirdDigit.setText("_");
                password_linear.addView(lockScreen.thirdDigit);

                lockScreen.fourthDigit = new TextView(Launcher.instance);
                ViewGroup.MarginLayoutParams param4 = new LinearLayout.LayoutParams(-2, -2);
                param4.setMargins(0, 0, 0, 0);
                lockScreen.fourthDigit.setLayoutParams(param4);
                lockScreen.fourthDigit.setGravity(17);

                applyTextStyle(lockScreen.fourthDigit,14,lockScreen.fontSize,lockScreen.fontColor,lockScreen.typeface,0);
                lockScreen.fourthDigit.setText("_");
                password_linear.addView(lockScreen.fourthDigit);

                TextView forgot = new TextView(Launcher.instance);
                forgot.setLayoutParams(new LinearLayout.LayoutParams(Launcher.instance.screenWidth, -2));
                // Gravity 21 is RIGHT | CENTER_VERTICAL, which pushes the link text to the right
                // edge of its full-width row.
                forgot.setGravity(21);
                ColorUtil.setTextResource(lockScreen.launcher, R.string.forgotPass,forgot);

                applyTextStyle(forgot,14,lockScreen.fontSize,lockScreen.fontColor,lockScreen.typeface,0);


                // The padding scales with screen width: at 1080 px margon is 18, so the padding
                // becomes 18, 27, 90 and 18 px.
                int margon = Launcher.instance.screenWidth /60;
                forgot.setPadding(margon, margon *3/2, margon *5, margon);

                passwordLayout.addView(forgot);

                // Each key passes its own code to its listener: the forgot link 4, digits 1 to 8
                // codes 5 to 12, digit 9 code 0, digit 0 code 2, the back image 1 and clear 3. The
                // codes must stay matched to what those listener types handle.
                forgot.setOnClickListener(new KeypadClickListener(lockScreen,4));
                scrollbar.addView(passwordLayout);


                LinearLayout keypadLayout = new LinearLayout(Launcher.instance);
                LinearLayout.LayoutParams keypadParams = new LinearLayout.LayoutParams(-1, -2);
                keypadLayout.setLayoutParams(keypadParams);
                // The margins are set on the same params object after it was assigned, which still
                // takes effect because layout has not run yet; the top gap is screenHeight/6, e.g.
                // 400 px on a 2400 px screen.
                keypadParams.setMargins(0, lockScreen.screenHeight / 6, 0, lockScreen.padding * 2);
                keypadLayout.setBackgroundColor(Color.TRANSPARENT);
                keypadLayout.setOrientation(LinearLayout.VERTICAL);

                LinearLayout first = new LinearLayout(Launcher.instance);
                int firstWidth = Launcher.instance.screenWidth;
                // The first three rows are 90% of keyHeight (200 becomes 180); the bottom row uses
                // the full keyHeight.
                int firstHeight = lockScreen.keyHeight * 90 / 100;
                ColorUtil.configureRow(first, new LinearLayout.LayoutParams(firstWidth, firstHeight), 17, 0);

                keypadLayout.addView(first);
                ViewHelper.setKeypadListener(lockScreen, 5, lockScreen.addTextKey(first, "1", lockScreen.keyWidth, lockScreen.keyHeight));
                ViewHelper.setKeypadListener(lockScreen, 6, lockScreen.addTextKey(first, "2", lockScreen.keyWidth, lockScreen.keyHeight));
                lockScreen.addTextKey(first, "3", lockScreen.keyWidth, lockScreen.keyHeight).setOnClickListener(new KeypadClickListener(lockScreen,7));


                LinearLayout second = new LinearLayout(Launcher.instance);
                int secondWidth = Launcher.instance.screenWidth;
                int secondHeight = lockScreen.keyHeight * 90 / 100;
                ColorUtil.configureRow(second, new LinearLayout.LayoutParams(secondWidth, secondHeight), 17, 0);

                keypadLayout.addView(second);
                ViewHelper.setKeypadListener(lockScreen, 8, lockScreen.addTextKey(second, "4", lockScreen.keyWidth, lockScreen.keyHeight));
                ViewHelper.setKeypadListener(lockScreen, 9, lockScreen.addTextKey(second, "5", lockScreen.keyWidth, lockScreen.keyHeight));
                lockScreen.addTextKey(second, "6", lockScreen.keyWidth, lockScreen.keyHeight).setOnClickListener(new KeypadClickListener(lockScreen,10));


                LinearLayout third = new LinearLayout(Launcher.instance);
                int thirdWidth = Launcher.instance.screenWidth;
                int thirdHeight = lockScreen.keyHeight * 90 / 100;
                // This row is set up inline instead of through configureRow, with the same full
                // width, horizontal orientation and centered gravity.
                third.setLayoutParams(new LinearLayout.LayoutParams(thirdWidth, thirdHeight));
                third.setOrientation(LinearLayout.HORIZONTAL);
                third.setGravity(17);
                keypadLayout.addView(third);
                ViewHelper.setKeypadListener(lockScreen, 11, lockScreen.addTextKey(third, "7", lockScreen.keyWidth, lockScreen.keyHeight));
                ViewHelper.setKeypadListener(lockScreen, 12, lockScreen.addTextKey(third, "8", lockScreen.keyWidth, lockScreen.keyHeight));
                lockScreen.addTextKey(third, "9", lockScreen.keyWidth, lockScreen.keyHeight).setOnClickListener(new KeypadClickListener(lockScreen,0));

                LinearLayout fourth = new LinearLayout(Launcher.instance);
                int fourthWidth = Launcher.instance.screenWidth;
                int fourthHeight = lockScreen.keyHeight;
                ColorUtil.configureRow(fourth, new LinearLayout.LayoutParams(fourthWidth, fourthHeight), 17, 0);

                keypadLayout.addView(fourth);
                // The bottom row holds the back image, the 0 key and the clear image, in that
                // order.
                ViewHelper.setKeypadListener(lockScreen, 1, lockScreen.addImageKey(fourth, lockScreen.launcher.getResources().getDrawable(R.drawable.round_arrow_back), lockScreen.keyWidth, lockScreen.keyHeight));
                ViewHelper.setKeypadListener(lockScreen, 2, lockScreen.addTextKey(fourth, "0", lockScreen.keyWidth, lockScreen.keyHeight));
                lockScreen.addImageKey(fourth, lockScreen.launcher.getResources().getDrawable(R.drawable.clear_iv), lockScreen.keyWidth, lockScreen.keyHeight).setOnClickListener(new KeypadClickListener(lockScreen,3));



                scrollbar.addView(keypadLayout);
				// Only rootLayout is shown; the backdrop and everything built above are its
				// descendants.
				showViewOnHome(lockScreen.rootLayout, "LOCKED_SCREEN_VIEW");

				if(viewPager != null) {
					viewPager.setVisibility(View.VISIBLE);
				}
			} else {

				if(viewPager != null) {
					viewPager.setVisibility(View.VISIBLE);
				}

				// A locked list exists but this app is not on it, so it opens directly.
				launchApp(actInfo);

			}
		}
	}

	/**
	 * Launches the app and records it in the recent apps list.
	 * */
	public static void launchApp(com.bumptech.glide.LaunchRequest actInfo) {
		// --- Step 1: Launch the app ---
		try {
			// First attempt: an explicit launcher intent naming the request's package and
			// activity.
			Intent launchIntent = new Intent(Intent.ACTION_MAIN);
			launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			launchIntent.setComponent(new ComponentName(
					(String) actInfo.packageName,
					(String) actInfo.activityName
			));
			// NEW_TASK makes the app start in its own task rather than on top of the launcher's.
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Launcher.instance.startActivity(launchIntent);
		} catch (Exception e) {
			// Fallback if component is broken
			try {
				// getLaunchIntentForPackage returns null for a package with no launcher activity;
				// the NullPointerException that then follows on the next line is caught along with
				// any other failure.
				Intent launchIntent = Launcher.instance
						.getPackageManager()
						.getLaunchIntentForPackage((String) actInfo.packageName);
				launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Launcher.instance.startActivity(launchIntent);
			} catch (Exception ignored) {
				// When both attempts fail, the method returns before the recents list and the ads
				// flag are touched.
				return;
			}
		}

		// --- Step 2: Update Recent Apps ---
		if (actInfo.activityName != null &&
				!((String) actInfo.activityName).isEmpty() &&
				!((String) actInfo.activityName).trim().equals("") &&
				actInfo.packageName != null &&
				!((String) actInfo.packageName).isEmpty() &&
				!((String) actInfo.packageName).trim().equals("") &&
				actInfo.label != null &&
				!((String) actInfo.label).isEmpty() &&
				!((String) actInfo.label).trim().equals("") &&
				!actInfo.skipRecents) {

			// --- Step 3: Save the new entry followed by up to 7 earlier ones ---
			String newName     = (String) actInfo.label;
			String newPackage  = (String) actInfo.packageName;
			String newActivity = (String) actInfo.activityName;

			// The stored list holds records separated by "//", each record being
			// label##package##activity with the label Base64-encoded; it may be null when nothing
			// has been saved yet.
			String oldList = Setup
					.getInstance().settings
					.getRecentApps();

			StringBuilder newList = new StringBuilder();
			// The new record is written first, so the list stays newest-first. Base64.DEFAULT ends
			// its output with a line break, which stays inside the first field.
			com.google.android.gms.internal.measurement.SharedHelpers.appendAll(newList,
					new String(Base64.encode(newName.getBytes(), Base64.DEFAULT)), "##", newPackage, "##");
			newList.append(newActivity);
			newList.append("//");

			// Starts at 1 because the new entry is already in newList.
			int count = 1;
			if (oldList != null) {
				// An empty stored string splits into one empty record, which then fails the
				// three-field check.
				for (String record : oldList.split("//")) {
					String[] fields = record.split("##");
					// Records that do not have exactly three fields, or that have any blank field,
					// are dropped from the rewritten list.
					if (fields.length != 3) continue;
					if (fields[2] == null || fields[2].isEmpty() || fields[2].trim().equals("")) continue;
					if (fields[1] == null || fields[1].isEmpty() || fields[1].trim().equals("")) continue;
					if (fields[0] == null || fields[0].isEmpty() || fields[0].trim().equals("")) continue;

					// Old labels are copied as they are stored, already encoded, so they are not
					// encoded a second time.
					String oldName     = fields[0];
					String oldPackage  = fields[1];
					String oldActivity = fields[2];

					// An old record is kept only when both its package and its activity differ
					// from the new one, so a record sharing either is dropped. Since count starts
					// at 1 and stops growing past 8, at most 7 old records survive, giving 8 in
					// total; e.g. with 10 valid old records, the first 7 are kept and the last 3
					// are lost.
					if (!newPackage.equals(oldPackage) &&
							!oldActivity.equals(newActivity) &&
							count <= 7) {
						com.google.android.gms.internal.measurement.SharedHelpers.appendAll(newList, oldName, "##", oldPackage, "##");
						newList.append(oldActivity);
						newList.append("//");
						count++;
					}
				}
			}

			// Replaces the whole stored list with the rebuilt one.
			Setup.getInstance().settings
					.putString(
							R.string.pref_key__recent_apps,
							newList.toString()
					);
		}

		// Set after every launch that succeeded, whether or not the recents list changed.
		Setup.getInstance().settings.setCanShowAds(true);
	}

	/**
	 * Launches an app from an "activity##package" key.
	 * */
	public static void launchAppFromEncodedKey(String encodedKey) {
		// Key format: "activityName##packageName"
		String[] parts  = encodedKey.split("##");
		// Missing parts become empty strings: "Main" gives activity "Main" and package "", and
		// "Main##pkg" gives both.
		String activity = parts.length > 0 ? parts[0] : "";
		String pkg      = parts.length > 1 ? parts[1] : "";

		com.bumptech.glide.LaunchRequest info = new com.bumptech.glide.LaunchRequest();
		info.packageName = pkg;
		info.activityName = activity;
		info.skipRecents = false;
		// The label is not set here, and launchApp records a recents entry only for a non-blank
		// label.
		launchLockedApp(info, null);
	}
	/**
	 * Formats milliseconds as m:ss, or h:m:ss when at least an hour.
	 * */
	public static String formatDuration(long millis) {
		// Integer division truncates each part: 3,725,000 ms gives 5 s, 2 min and 1 h.
		long seconds = (millis / 1000) % 60;
		long minutes = (millis / (1000 * 60)) % 60;
		long hours = (millis / (1000 * 60 * 60));

		String formattedTime = "";

		// Hours appear only when non-zero and minutes are never padded, while seconds always take
		// two digits: 3,725,000 ms becomes "1:2:05" and 59,000 ms becomes "0:59".
		if (hours > 0) {
			formattedTime += hours + ":";
		}

		formattedTime += minutes + ":";

		if (seconds < 10) {
			formattedTime += "0" + seconds;
		} else {
			formattedTime += seconds;
		}

		return formattedTime;
	}

	/**
	 * Opens the system app details settings screen for the given package.
	 * */
	public static void openAppDetailsSettings(String packageName) {
		try {
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			// The "package:" URI selects which app's details page opens.
			intent.setData(Uri.parse("package:" + packageName));
			Launcher.instance.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// Only ActivityNotFoundException leads here, to the general list of apps; a failure of
			// this second start is not caught.
			Intent fallbackIntent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
			Launcher.instance.startActivity(fallbackIntent);
		}
	}

	/**
	 * Opens calendar app.
	 * */
	public static void openCalendarApp() {
		// LinkedHashMap keeps insertion order, so the first installed package in this order is the
		// one opened; the map values are never read.
		Map<String, String> calendarPackages = new LinkedHashMap<>();
		calendarPackages.put("com.google.android.calendar", "Calendar");
		calendarPackages.put("com.android.calendar", "Calendar");
		calendarPackages.put("com.samsung.android.calendar", "Calendar");
		calendarPackages.put("com.bbk.calendar", "Calendar");
		calendarPackages.put("com.xiaomi.calendar", "Calendar");

		try {
			PackageManager pm = Launcher.instance.getPackageManager();

			for (Map.Entry<String, String> entry : calendarPackages.entrySet()) {
				String pkgName = entry.getKey();
				try {
					// getPackageInfo throws NameNotFoundException for a package that is not
					// installed, which moves the loop on to the next candidate.
					pm.getPackageInfo(pkgName, 0);
					com.bumptech.glide.LaunchRequest folderInfo = new com.bumptech.glide.LaunchRequest();
					folderInfo.packageName = pkgName;
					folderInfo.skipRecents = false;
					// Only the package name is set, so the locked-key check and the explicit
					// component intent use LaunchRequest's default activity name; if the component
					// intent fails, launchApp falls back to the package's own launch intent.
					LauncherUtils.launchLockedApp(folderInfo, null);
					return;
				} catch (PackageManager.NameNotFoundException e) {
					// Try next
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Show folder list dialog.
	 * */
	public static void showFolderListDialog(IconView iconView) {
		// The panel object becomes the active page before any of its views exist.
		FolderPanel folderPanel = new FolderPanel();
		Launcher.instance.activePage = folderPanel;
		// The folder's app list becomes the adapter's data below.
		folderPanel.appList = iconView.getFolderList();
		String folderName = iconView.getAppName();

		applyTransparentSystemBars();

		// All sizes derive from the screen width; for 1080 px: verticalMargin 27, topPadding (1080
		// − 162)/5 = 183, panelWidth 945, iconGap 28, deleteBtnSize 108 and headerWidth 837.
		final int screenWidth       = Launcher.instance.screenWidth;
		final int verticalMargin    = screenWidth / 40;
		final int topPadding        = (screenWidth - (verticalMargin * 6)) / 5;
		final int panelWidth        = screenWidth - (screenWidth / 8);
		final int iconGap           = (panelWidth * 3) / 100;
		final int[] alignRuleBottom = new int[]{RelativeLayout.ALIGN_PARENT_BOTTOM};
		final int iconCols          = 4;
		// Four columns share five gaps: (945 − 28 × 5)/4 = 201 px per cell, and the cell height is
		// 170% of that, 341 px.
		final int iconWidth         = (panelWidth - iconGap * (iconCols + 1)) / iconCols;
		final int iconHeight        = (iconWidth * 170) / 100;
		final int deleteBtnSize     = screenWidth / 10;
		final int headerWidth       = panelWidth - deleteBtnSize;

		// Full-screen parent
		folderPanel.panelLayout = new RelativeLayout(Launcher.instance);
		// The parent fills the screen, and taps that reach it go to PanelClickListener with code
		// 0.
		com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, folderPanel.panelLayout);
		folderPanel.panelLayout.setOnClickListener(new PanelClickListener(folderPanel, 0));

		// Bottom-aligned panel
		RelativeLayout panelContainer = new RelativeLayout(Launcher.instance);
		RelativeLayout.LayoutParams centeredParams = new RelativeLayout.LayoutParams(-1, -1);
		centeredParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		centeredParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		panelContainer.setGravity(Gravity.CENTER_HORIZONTAL);
		panelContainer.setLayoutParams(centeredParams);
		// The container leaves topPadding/3 above (61 px at 1080 width) and verticalMargin (27 px)
		// below.
		centeredParams.setMargins(0, topPadding / 3, 0, verticalMargin);
		folderPanel.panelLayout.addView(panelContainer);

		LinearLayout contentLayout = new LinearLayout(Launcher.instance);
		RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-2, -2);
		contentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		// The content sits half an icon width (100 px at 1080 width) above the container's bottom
		// edge.
		contentParams.setMargins(0, 0, 0, (int)(iconWidth * 0.5f));
		contentLayout.setLayoutParams(contentParams);
		panelContainer.addView(contentLayout);

		// Section: FolderName header
		RelativeLayout headerLayout = new RelativeLayout(Launcher.instance);
		// The header is panelWidth wide and topPadding tall, with verticalMargin of space at its
		// top.
		com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(panelWidth, topPadding, headerLayout);
		headerLayout.setPadding(0, verticalMargin, 0, 0);
		contentLayout.addView(headerLayout);

		folderPanel.nameEditor = new BackAwareEditText(folderPanel,Launcher.instance,1);
		// The name field is headerWidth minus five verticalMargins wide (702 px at 1080 width) and
		// one button size tall, leaving room on the right for the two buttons.
		RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(
				headerWidth - (verticalMargin * 5),
				deleteBtnSize
		);
		nameParams.addRule(RelativeLayout.ALIGN_LEFT);
		nameParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		folderPanel.nameEditor.setLayoutParams(nameParams);
		folderPanel.nameEditor.setText(folderName);
		folderPanel.nameEditor.setPadding(
				(verticalMargin * 3) / 2, 0, verticalMargin, 0
		);
		folderPanel.nameEditor.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		folderPanel.nameEditor.setBackgroundColor(0);
		folderPanel.nameEditor.setSingleLine(true);
		folderPanel.nameEditor.setMaxLines(1);
		folderPanel.nameEditor.setLines(1);
		folderPanel.nameEditor.clearFocus();

		// applyTextStyle applies a 24 sp base size plus the launcher font size, along with a
		// single line and an end ellipsis, which the calls below set again.
		applyTextStyle(folderPanel.nameEditor, 24, Launcher.instance.getFontSize(), Launcher.instance.fontColor, Launcher.instance.getTypeface(), 0);
		folderPanel.nameEditor.setEllipsize(TextUtils.TruncateAt.END);
		folderPanel.nameEditor.setMaxLines(1);
		folderPanel.nameEditor.setEllipsize(TextUtils.TruncateAt.END);
		folderPanel.nameEditor.setSingleLine(true);
		headerLayout.addView(folderPanel.nameEditor);

		// Starts non-focusable, so the field takes no keyboard focus on its own.
		folderPanel.nameEditor.setFocusable(false);

		// Add-to-folder "+" button
		final int btnPadding = verticalMargin / 8;
		// Both header buttons are deleteBtnSize squares aligned to the right edge; this one is
		// shifted left by verticalMargin and padded by verticalMargin/8 (3 px at 1080 width).
		ImageView addToFolderBtn = new ImageView(Launcher.instance);
		RelativeLayout.LayoutParams addBtnParams = new RelativeLayout.LayoutParams(deleteBtnSize, deleteBtnSize);
		addToFolderBtn.setLayoutParams(addBtnParams);
		addToFolderBtn.setX(-verticalMargin);
		addBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		addToFolderBtn.setImageResource(R.drawable.ic_add_circle);
		addToFolderBtn.setPadding(btnPadding, btnPadding, btnPadding, btnPadding);
		addToFolderBtn.setOnClickListener(new ActionClickListener(iconView,1));
		headerLayout.addView(addToFolderBtn);

		folderPanel.nameEditor.setOnTouchListener(new EditTouchListener(1));

		folderPanel.editIcon = new ImageView(Launcher.instance);
		RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(deleteBtnSize, deleteBtnSize);
		editParams.setMargins(0, 0, verticalMargin, 0);
		folderPanel.editIcon.setLayoutParams(editParams);
		folderPanel.editIcon.setImageResource(R.drawable.edit);
		// The edit icon is also aligned right but shifted left by a full button size plus a right
		// margin of verticalMargin, so it sits beside the add button; it starts invisible.
		folderPanel.editIcon.setX(-deleteBtnSize);
		editParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		editParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		folderPanel.editIcon.setVisibility(View.INVISIBLE);
		headerLayout.addView(folderPanel.editIcon);
		// RenameClickListener receives the same header width, margin and button size used to lay
		// out this header.
		folderPanel.editIcon.setOnClickListener(
				new RenameClickListener(folderPanel, iconView, headerWidth, verticalMargin, deleteBtnSize, Launcher.instance)
		);

		folderPanel.nameEditor.setOnFocusChangeListener(
				new EditFocusListener(folderPanel, screenWidth, deleteBtnSize, 1)
		);
		folderPanel.nameEditor.setOnEditorActionListener(
				new EditorActionListener(folderPanel, iconView, Launcher.instance,1)
		);


		//Section: RecyclerView folder list
		RecyclerView rvl = new RecyclerView(Launcher.instance, null);
		// The list is panelWidth wide and wraps its height to its content.
		rvl.setLayoutParams(new LinearLayout.LayoutParams(panelWidth, -2));
		contentLayout.addView(rvl);

		final IconConfig iconCfg = new IconConfig();
		// Icons take 90% of each computed cell: 201 × 341 becomes 180 × 306 at 1080 width.
		iconCfg.width = (iconWidth * 90) / 100; iconCfg.height = (iconHeight * 90) / 100;
		iconCfg.iconSize = Launcher.instance.iconSize; iconCfg.widthPercent = 90; iconCfg.heightPercent  = 90;
		// gridIconScale comes from the stored image width percentage and listIconScale from the
		// stored image height percentage.
		iconCfg.gridIconScale = Setup.getInstance().settings.getIconImageWidthPer();
		iconCfg.listIconScale = Setup.getInstance().settings.getIconImageHeightPer();
		iconCfg.fontSize = Launcher.instance.getFontSize();
		iconCfg.fontColor = Launcher.instance.fontColor;
		iconCfg.typeface = Launcher.instance.getTypeface();
		iconCfg.typefaceStyle = Launcher.instance.typefaceStyle;
		iconCfg.showLabel = true; iconCfg.x = 0;
		iconCfg.y = 0; iconCfg.padding = 0;
		// Each icon gets the single ALIGN_PARENT_BOTTOM rule; the config turns clicks on and long
		// clicks off.
		iconCfg.layoutRules = alignRuleBottom; iconCfg.clickable = true;
		iconCfg.longClickable = false;

		AppListAdapter2 apl = new AppListAdapter2(Launcher.instance, folderPanel.appList, iconCfg, iconGap, iconView, folderPanel.panelLayout,folderPanel,1);
		// The adapter is also kept on the panel as folderInfo, giving the panel's listeners access
		// to it.
		folderPanel.folderInfo = apl;
		rvl.setAdapter(apl);
		// Four spans, matching iconCols used for the cell size above.
		LinearLayoutManager llm = new WrapContentGridLayoutManager(4);
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		rvl.setLayoutManager(llm);
		// --- END section: RecyclerView folder list

		panelContainer.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.bottom_up));
		// The slide-up animation is started on the container before the panel is placed on screen.
		showViewOnHome(folderPanel.panelLayout, "DIALOG_FOLDER_LIST");
	}

	/**
	 * Opens settings screen.
	 * */
	public static void openSettingsScreen(){
		String currentLauncherPackage = Launcher.instance.getAppPackageName();
		String expected = RsaDecrypter.decrypt("eMDLs+UV3h86V5wl7+yjiGzWU9LqkOE7AOtl6Twy63S64XOdat9LuRceqZ92+9ecu4DYDJc4WWE9SRsMrTJxN4D4qhuFtzIvUPvyHTwgwq3OEH0oyuM2tz9fnIM1AFLQwS2Sq084alv1MWayqMzmtcy9zvSWJrY18AiViwRBihk=");
		// The settings screen opens only when this app's package name equals the decrypted value;
		// otherwise the call does nothing.
		if (currentLauncherPackage.equals(expected))  {
			// Both containers and the stack are cleared, so "SETTING" becomes the only name on the
			// stack; this view is added to the overlay directly rather than through
			// showViewOnHome.
			Launcher.instance.popupContainer.removeAllViews();
			Launcher.instance.overlayContainer.removeAllViews();
			Stack<String> appStack = Launcher.viewStack;
			appStack.clear();
			Launcher.instance.overlayContainer.addView(ColorUtils.createSettingsView());
			appStack.push("SETTING");
			updateStatusBarAppearance();
			Launcher.instance.updateSystemBars();
		}

	}

	/**
	 * Opens date/time settings.
	 * */
	public static void openDateSettings() {
		try {
			Intent dateSettingsIntent = new Intent(Settings.ACTION_DATE_SETTINGS);
			dateSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			// Check if Date Settings exist before launching
			if (Launcher.instance.getPackageManager().resolveActivity(dateSettingsIntent, 0) != null) {
				// Started only when some activity resolves the intent; any exception is swallowed.
				Launcher.instance.startActivity(dateSettingsIntent);
			}
		} catch (Exception ignored) {

		}
	}

	/**
	 * Opens weather screen.
	 * */
	public static void openWeather() {
		// System bars are updated before the view is shown and the status bar appearance after it.
		Launcher.instance.updateSystemBars();
		// createWeatherView comes from the LauncherUtils class in app.launcher.misc, not from this
		// class.
		showViewOnHome(app.launcher.misc.LauncherUtils.createWeatherView(), "WEATHER");
		updateStatusBarAppearance();
	}

	/**
	 * Clears the overlay views and returns to the home screen.
	 * */
	public static void resetLauncherViews(){
		// Clears the model's current selection before the views are torn down.
		Setup.getInstance().model.selection = null;
		applyTransparentSystemBars();
		Launcher.instance.popupContainer.removeAllViews();
		Stack<String> appStack = Launcher.viewStack;
		// The popup container is always emptied, but the overlay container only when the stack
		// exists, the two being cleared together.
		if (appStack != null) {
			Launcher.instance.overlayContainer.removeAllViews();
			appStack.clear();
		}
		Launcher.instance.showHome();
	}

	/**
	 * Shows view on home.
	 * */
	public static void showViewOnHome(View view,String name){
		// A view opened from a settings page takes that page's place in the popup container,
		// which lies above the overlay container, so that it shows on top.
		if (Launcher.instance.popupContainer.getChildCount() > 0) {
			// The view and its name go to the popup container instead, and the overlay stays as it
			// is.
			showPage(view, name);
			return;
		}
		// Each call pushes a name even though the previous overlay view is removed, so the stack
		// records the order of pages opened, not only the view present.
		Launcher.instance.overlayContainer.removeAllViews();
		Launcher.instance.overlayContainer.addView(view);
		Stack<String> appStack = Launcher.viewStack;
		appStack.push(name);
	}

	/**
	 * Shows a settings sub-page above the settings screen, which stays in the overlay container.
	 * */
	public static void showPage(View view,String name){
		// The page this one replaces closes, so its name leaves the stack with it.
		if (Launcher.instance.popupContainer.getChildCount() > 0) {
			// The popup container holds at most one page, so the name on top of the stack is the
			// one being replaced.
			Launcher.viewStack.pop();
		}
		Launcher.instance.popupContainer.removeAllViews();
		Launcher.instance.popupContainer.addView(view);
		Stack<String> appStack = Launcher.viewStack;
		appStack.push(name);
	}

	/**
	 * Saves icon app.
	 * */
	public static void saveIconApp(AppInfo addedInfo, IconView iconView) {
		// A fresh AppInfo carrying only the name, package, activity and the icon's own number,
		// typed "ICON".
		AppInfo configInfo = new AppInfo();
		configInfo.iconNo = iconView.getIconNum();
		configInfo.appName = addedInfo.appName;
		configInfo.packageName = addedInfo.packageName;
		configInfo.activityName = addedInfo.activityName;
		configInfo.iconType = "ICON";

		iconView.setConfiguredApp(configInfo);
		AppConstants constants = AppConstants.instance;
		int iCONNO = configInfo.iconNo;
		String aPPCLASS = configInfo.appName;
		String pACKAGENAME = configInfo.packageName;
		String cOLACTIVITY = configInfo.activityName;

		ContentValues initialValues = new ContentValues();
		initialValues.put("APP_NAME", aPPCLASS);
		initialValues.put("PACKAGE_NAME", pACKAGENAME);
		initialValues.put("COL_ACTIVITY_NAME", cOLACTIVITY);

		// The where clause is built from the icon number, e.g. icon 3 gives "ICON_NO=3"; this is
		// an update only, so when no row has that number nothing is stored, while the view still
		// shows the new app.
		String where = "ICON_NO=" + iCONNO;
		constants.db.update(
				"TAB_APP_INFO",
				initialValues,
				where,
				null
		);
	}

	/**
	 * Applies text style to a TextView.
	 *
	 * @param tv     TextView to style
	 * @param base   Base text size (sp)
	 * @param extra  Extra text size to add
	 * @param color  Text color (hex without "#")
	 * @param font   Typeface (nullable)
	 * @param style  Typeface style
	 */
	public static void applyTextStyle(
			android.widget.TextView tv,
			int base, int extra,
			String color, android.graphics.Typeface font, int style
	) {
		if (tv == null) return;

		// Sizes are in sp: base 14 plus extra 2 gives 16 sp.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, base + extra);
		// The color is hex without "#", six or eight digits; anything else makes Color.parseColor
		// throw IllegalArgumentException.
		tv.setTextColor(Color.parseColor("#" + color));
		// Forces one line with an end ellipsis; callers that want more lines call setMaxLines
		// after this method, as the rater description does.
		tv.setMaxLines(1);
		tv.setEllipsize(TextUtils.TruncateAt.END);

		if (font != null) {
			tv.setTypeface(font, style);
		} else {
			// Without a font the default typeface is used and the style argument is ignored.
			tv.setTypeface(Typeface.DEFAULT);
		}
	}

	/**
	 * Maps an action key to its display label.
	 */
	public static String getSettingLabel(android.content.Context context, String value) {
		// The map is rebuilt on each call; a key not listed here returns null.
		java.util.HashMap<String, String> map = new java.util.HashMap<>();
		map.put("OPEN_SETTING", context.getString(R.string.launcher_settings));
		map.put("OPEN_SYSTEM_SETTING", context.getString(R.string.system_setting));
		map.put("QUICK_SEARCH", context.getString(R.string.open_quick_search));
		map.put("DIALER", context.getString(R.string.open_dialer));
		map.put("NONE", context.getString(R.string.do_thing));
		return map.get(value);
	}

	/**
	 * Sets an oval background with a colored border.
	 *
	 * @param layout         The layout to apply background to
	 * @param backgroundColor Hex background color like "FFFFFF"
	 * @param borderColor    Hex border color like "555555"
	 * @param borderWidth    Width of border in px
	 */
	public static void setCircleBackground(
			RelativeLayout layout,
			String backgroundColor,
			String borderColor,
			int borderWidth
	) {
		GradientDrawable shape = new GradientDrawable();
		// The oval fills the view's bounds, so it is a circle only when the layout is square.
		shape.setShape(GradientDrawable.OVAL);
		shape.setColor(Color.parseColor("#" + backgroundColor));
		shape.setStroke(borderWidth, Color.parseColor("#" + borderColor));
		layout.setBackground(shape);
	}

	/**
	 * Sets a transparent background with a colored rectangular border and rounded corners.
	 *
	 * @param view        The view to set the background on
	 * @param borderColor Hex string like "333333" (without alpha)
	 * @param borderPx    Border thickness in pixels
	 * @param cornerDp    Corner radius in pixels
	 */
	public static void setRoundedStrokeBackground(
			android.view.View view,
			String borderColor,
			int borderPx,
			int cornerDp
	) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.RECTANGLE);
		// Fully transparent fill; cornerDp is passed straight through as pixels.
		drawable.setColor(Color.parseColor("#00000000")); // transparent fill
		drawable.setStroke(borderPx, Color.parseColor("#" + borderColor));
		drawable.setCornerRadius(cornerDp);
		view.setBackground(drawable);
	}

	/**
	 * Sets a filled rectangular background with a colored border and rounded corners.
	 */
	public static void setRoundedGroupBackground(
			ViewGroup group,
			String backgroundColor,        // hex, e.g. "000000"
			String borderColor,            // hex, e.g. "333333"
			int borderWidth,               // px
			int cornerRadius               // px
	) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.RECTANGLE);
		drawable.setColor(Color.parseColor("#" + backgroundColor));
		drawable.setStroke(borderWidth, Color.parseColor("#" + borderColor));
		drawable.setCornerRadius(cornerRadius);
		group.setBackground(drawable);
	}

	/**
	 * Applies custom system bar colors (status + navigation)
	 *
	 * @param statusBarColor Hex string without "#", e.g. "000000"
	 * @param navBarColor Hex string without "#", e.g. "000000"
	 */
	public static void setSystemBarColors(String statusBarColor, String navBarColor) {
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to paint the bar colors
		// given below.
		Window window = Launcher.instance.getWindow();

		// Let us change bar colors
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

		// Apply colors
		window.setStatusBarColor(Color.parseColor("#" + statusBarColor));
		window.setNavigationBarColor(Color.parseColor("#" + navBarColor));
	}

	/**
	 * Sets transparent status and navigation bars.
	 */
	public static void applyTransparentSystemBars() {
		Window window = Launcher.instance.getWindow();

		// Allow drawing behind bars and modify colors
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

		// Make bars transparent
		window.setStatusBarColor(Color.parseColor("#00000000"));
		// The status bar becomes fully transparent, while the navigation bar gets a small non-zero
		// alpha instead of zero.
		window.setNavigationBarColor(Color.parseColor("#02000000"));
	}

	/**
	 * Shows app rater dialog
	 */
	public static void showAppRaterIfNeeded() {

		boolean isDone = Setup
				.getInstance().settings
				.getBoolean(
						R.string.pref_key__is_rating_done, false
				);

		// Once rating is marked done, this method returns at once on every later call.
		if (isDone) return;

		// The counter defaults to 1 and the target to 15 until either is stored.
		int runningIndex = Setup
				.getInstance().settings
				.getInt(
						R.string.pref_key__app_rater_running_index, 1
				);

		int targetIndex = Setup
				.getInstance().settings
				.getInt(
						R.string.pref_key__app_rater_target_index, 15
				);

		// From a fresh start calls 1 to 14 raise the counter to 15, and the 15th call shows the
		// dialog; afterwards the target is 30 and the counter 0, so it reappears on the 31st call
		// after that.
		if (runningIndex < targetIndex) {
			updateRaterState(runningIndex + 1, 0);
			return;
		}
		// --- Show rating dialog ---
		updateRaterState(0, 4);
		// One handler object is both the active page and the target of all three rater listeners.
		androidx.work.DialogBackOrPageEffect rateAppClickHandler = new androidx.work.DialogBackOrPageEffect(2);
		Launcher.instance.activePage = rateAppClickHandler;
		// Sizes for a 1080 px screen: margin 27, dialog 999 × 864.
		int screenWidth  = Launcher.instance.screenWidth;
		int margin 		 = screenWidth / 40;
		int dialogWidth  = screenWidth - (margin * 3);
		int dialogHeight = (screenWidth * 80) / 100;

		// System bars color
		String dialogColor = "D9000000";
		// An ARGB value with alpha D9, used both for the system bars and for the backdrop behind
		// the dialog.
		setSystemBarColors(dialogColor, dialogColor);

		// --- Root container ---
		RelativeLayout container = new RelativeLayout(Launcher.instance);
		container.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
		container.setBackgroundColor(Color.parseColor("#" + dialogColor));
		// Codes given to RaterClickListener: 0 for a tap on the backdrop, 1 for Remind Later, 2
		// for Rate Us.
		container.setOnClickListener(new RaterClickListener(rateAppClickHandler,0));

		// --- Dialog panel ---
		BindAppDialog dialog = new BindAppDialog(dialogWidth, dialogHeight, Launcher.instance, Launcher.instance.getThemeColor());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
		dialog.setLayoutParams(params);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		dialog.setBackgroundColor(Color.TRANSPARENT);
		// A clickable dialog consumes taps inside it, so they do not reach the backdrop's
		// listener.
		dialog.setClickable(true);

		// --- Title ---
		TextView ratingTxt = new TextView(Launcher.instance);
		// The title box is dialogWidth − 8·margin wide and dialogHeight/7 tall, placed at x =
		// 4·margin and y = dialogHeight/11 (108 and 78 px at 1080 width).
		ratingTxt.setLayoutParams(new RelativeLayout.LayoutParams(dialogWidth - (margin * 8), dialogHeight / 7));
		ratingTxt.setText(Launcher.instance.getResources().getString(R.string.rateUs));
		ratingTxt.setX(margin * 4L);
		ratingTxt.setY(dialogHeight / 11);
		ratingTxt.setGravity(Gravity.CENTER);
		ratingTxt.setMaxLines(1);
		ratingTxt.setPadding(10, 0, 10, 0);
		applyTextStyle(ratingTxt, 18,  Launcher.instance.getFontSize(), "FFFFFF", Launcher.instance.getTypeface(), Typeface.NORMAL);
		dialog.addView(ratingTxt);

		// --- Description ---
		TextView detailstxt = new TextView(Launcher.instance);
		detailstxt.setLayoutParams(new LinearLayout.LayoutParams(dialogWidth - (margin * 10), -2));
		ColorUtil.setTextResource(Launcher.instance,R.string.rateOurApp,detailstxt);
		detailstxt.setLineSpacing(
				TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						10, Launcher.instance.getResources().getDisplayMetrics()), 0.8f);
		detailstxt.setX(margin * 5L);
		detailstxt.setY(DrawHelper.subMulDiv(margin, 11, 2, dialogHeight / 2));
		detailstxt.setTextColor(Color.WHITE);
		detailstxt.setEllipsize(TextUtils.TruncateAt.END);
		detailstxt.setGravity(Gravity.START);
		detailstxt.setPadding(20, 15, 15, 15);
		applyTextStyle(detailstxt, 14, Launcher.instance.getFontSize(), "FFFFFF", Launcher.instance.getTypeface(), Typeface.NORMAL);
		// Raises the limit to five lines after applyTextStyle set one; the order of these two
		// calls matters.
		detailstxt.setMaxLines(5);
		dialog.addView(detailstxt);

		// --- Buttons: Remind Later and Rate Us ---
		int buttonWidthPx = (dialogWidth / 2) - (dialogWidth / 8);
		int buttonHeightPx = dialogWidth / 8;
		float buttonY = dialogHeight - (buttonHeightPx * 1.5f) - (margin * 2);

		// --- Remind Later Button ---
		StrokedShapeView remindButton = new StrokedShapeView(Launcher.instance, Launcher.instance.getThemeColor());
		remindButton.setLayoutParams(new LinearLayout.LayoutParams(buttonWidthPx, buttonHeightPx));
		remindButton.setOrientation(LinearLayout.HORIZONTAL);
		remindButton.setY(buttonY);
		// Remind Later ends margin to the left of the center line (x = 97) and Rate Us starts
		// margin to its right (x = 526), leaving 2·margin between them.
		remindButton.setX((dialogWidth / 2)-buttonWidthPx - margin);
		remindButton.setGravity(Gravity.CENTER_VERTICAL);
		remindButton.setBackgroundColor(Color.TRANSPARENT);
		dialog.addView(remindButton);

		TextView remindText = new TextView(Launcher.instance);
		remindText.setLayoutParams(new RelativeLayout.LayoutParams(buttonWidthPx, buttonHeightPx));
		remindText.setText(Launcher.instance.getResources().getString(R.string.remindLater));
		remindText.setGravity(Gravity.CENTER);
		applyTextStyle(remindText, 14, Launcher.instance.getFontSize(), "FFFFFF", Launcher.instance.getTypeface(), Typeface.NORMAL);
		remindButton.addView(remindText);
		// Listeners are set on the inner texts, not on the outlined containers.
		remindText.setOnClickListener(new RaterClickListener(rateAppClickHandler,1));

		// --- Rate Us Button ---
		StrokedShapeView rateButton = new StrokedShapeView(Launcher.instance, Launcher.instance.getThemeColor());
		rateButton.setLayoutParams(new LinearLayout.LayoutParams(buttonWidthPx, buttonHeightPx));
		rateButton.setOrientation(LinearLayout.HORIZONTAL);
		rateButton.setY(buttonY);
		rateButton.setX(((dialogWidth / 2) +  margin));
		rateButton.setGravity(Gravity.CENTER_VERTICAL);
		rateButton.setBackgroundColor(Color.TRANSPARENT);
		dialog.addView(rateButton);

		TextView rateText = new TextView(Launcher.instance);
		rateText.setLayoutParams(new RelativeLayout.LayoutParams(buttonWidthPx, buttonHeightPx));
		rateText.setText(Launcher.instance.getResources().getString(R.string.rateUs));
		rateText.setGravity(Gravity.CENTER);
		applyTextStyle(rateText, 14, Launcher.instance.getFontSize(), "FFFFFF", Launcher.instance.getTypeface(), Typeface.BOLD);
		rateButton.addView(rateText);
		rateText.setOnClickListener(new RaterClickListener(rateAppClickHandler,2));

		container.addView(dialog);

		// The dialog goes through showViewOnHome like any other page and is named
		// "APP_RATER_DIALOG" on the stack.
		showViewOnHome(container, "APP_RATER_DIALOG");
	}

	/**
	 * Shows a long snackbar anchored on layout; bgClr must be six hex digits, because "#BF" is put
	 * in front as the alpha and eight digits would make a string Color.parseColor rejects.
	 */
	public static void showSnackbar(LinearLayout layout,String text,String bgClr) {

		// Snackbar.make finds a CoordinatorLayout or the content frame above the layout, and
		// throws if the hierarchy holds neither.
		Snackbar snackbar = Snackbar.make(layout, text, Snackbar.LENGTH_LONG);
		snackbar.setActionTextColor(Color.WHITE);
		// translucent background
		snackbar.getView().setBackgroundColor(Color.parseColor("#BF" + bgClr));

		// With an empty dismiss string the action button is hidden, so the bar has no action. A
		// click on the action dismisses the bar.
		String dismissText = Launcher.instance.getResources().getString(R.string.dismiss);
		snackbar.setAction(dismissText, new NoOpClickListener());

		snackbar.show();
	}

	/**
	 * Applies the stored language code to the default locale and to the launcher's resources; does
	 * nothing if no code has been stored.
	 */
	public static void applyLanguage() {

		String lang_code = Setup.getInstance().settings
				.getString(
						R.string.pref_key__language_code, "NOT_FOUND"
				);

		// "NOT_FOUND" is only a default that marks the setting as absent, leaving the current
		// locale in place.
		if("NOT_FOUND".equals(lang_code)) return;

		String lang =  Setup.getInstance().settings
				.getString(
						R.string.pref_key__language_code, ""
				);
		// Locale(String) would take "zh-rTW" or "zh-rCN" as a literal language code, so those two
		// are swapped for the built-in Chinese locales; any other code, e.g. "fr", is used as
		// given.
		Locale myLocale = new Locale(lang);
		if (lang != null && !lang.equals("") ) {
			if (lang.equals("zh-rTW")) {
				myLocale = Locale.TRADITIONAL_CHINESE;
			} else if (lang.equals("zh-rCN")) {
				myLocale = Locale.SIMPLIFIED_CHINESE;
			}
		}
		// Changes the default locale and the launcher's resource configuration; text already set
		// on views is not reloaded by this call.
		Locale.setDefault(myLocale);
		Resources res = Launcher.instance.getResources();
		Configuration conf = res.getConfiguration();
		conf.setLocale(myLocale);
		res.updateConfiguration(conf, res.getDisplayMetrics());
	}

	/**
	 * Shows the enter-pass screen before uninstalling a locked app.
	 * If the app is not in pendingKeys (not locked), uninstalls immediately.
	 */
	public static void showUninstallDialog(String PackageName, String ActivityName) {
		// Check if this app is in pendingKeys (i.e., is a locked app)
		if (RsaDecrypter.pendingKeys == null || RsaDecrypter.pendingKeys.size() <= 0) {
			// With no locked apps at all, the uninstall is requested at once and the views are
			// reset.
			requestUninstall(PackageName, ActivityName);
			resetLauncherViews();
			return;
		}

		// Same activity##package key format as launchLockedApp uses.
		String encodedKey = ActivityName + "##" + PackageName;

		if (!RsaDecrypter.pendingKeys.contains(encodedKey)) {
			// Not a locked app — just request uninstall
			requestUninstall(PackageName, ActivityName);
			resetLauncherViews();
			return;
		}

		// Locked app — show password entry screen

		LockedAppsScreen lockScreen = new LockedAppsScreen();
		// Same build as in launchLockedApp, but with action "uninstall" and an empty label.
		lockScreen.init();
		lockScreen.packageName = PackageName;
		lockScreen.activityName = ActivityName;
		lockScreen.appLabel = "";
		lockScreen.action = "uninstall";
		Launcher.instance.activePage = lockScreen;

		hideAllKeyboards();

		RelativeLayout dialogBack = new RelativeLayout(lockScreen.launcher);
		dialogBack.setLayoutParams(lockScreen.rootLayout.getLayoutParams());
		ColorUtil.applyBackgroundColor(new StringBuilder("#"), lockScreen.backgroundColor, dialogBack);

		lockScreen.rootLayout.addView(dialogBack);

		LinearLayout mainLayout = new LinearLayout(Launcher.instance);
		RelativeLayout.LayoutParams linearLayoutParam = new RelativeLayout.LayoutParams(-1, -2);
		linearLayoutParam.addRule(12);
		mainLayout.setLayoutParams(linearLayoutParam);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		dialogBack.addView(mainLayout);

		ScrollView scrollView = new ScrollView(lockScreen.launcher);
		LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(-1, -2);
		scrollView.setLayoutParams(scrollViewParams);
		mainLayout.addView(scrollView);

		LinearLayout scrollbar = new LinearLayout(Launcher.instance);
		scrollbar.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
		scrollbar.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(scrollbar);

		LinearLayout passwordLayout = new LinearLayout(Launcher.instance);
		passwordLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
		passwordLayout.setBackgroundColor(Color.TRANSPARENT);
		passwordLayout.setGravity(17);
		passwordLayout.setOrientation(LinearLayout.VERTICAL);
		passwordLayout.setPadding(0, lockScreen.padding * 2, 0, lockScreen.padding * 2);


		TextView password_text = new TextView(Launcher.instance);
		LinearLayout.LayoutParams layoutParam_PasswordTxt = new LinearLayout.LayoutParams(-2, -2);
		layoutParam_PasswordTxt.setMargins(0, lockScreen.padding, 0, 0);
		password_text.setLayoutParams(layoutParam_PasswordTxt);

		password_text.setGravity(17);

		applyTextStyle(password_text,14,lockScreen.fontSize,lockScreen.fontColor,lockScreen.typeface,0);
		ColorUtil.setTextResource(lockScreen.launcher, R.string.pleaseEnterPass,password_text);
		password_text.setPadding(0, lockScreen.digitMargin / 2, 0, lockScreen.digitMargin / 2);
		passwordLayout.addView(password_text);

		LinearLayout password_linear = new LinearLayout(Launcher.instance);
		// Box size as in launchLockedApp: width screenWidth − inputInset, height inputInset/2 +
		// inputInset/6.
		ViewGroup.MarginLayoutParams layoutParam_Password = new LinearLayout.LayoutParams(Launcher.instance.screenWidth - lockScreen.inputInset, lockScreen.inputInset / 2 + (lockScreen.inputInset / 6));
		layoutParam_Password.setMargins(0, 0, 0, 0);
		password_linear.setLayoutParams(layoutParam_Password);
		password_linear.setGravity(17);
		password_linear.setOrientation(LinearLayout.HORIZONTAL);
		GradientDrawable gd = new GradientDrawable();
		gd.setStroke(2, Color.parseColor("#" + lockScreen.fontColor));
		gd.setShape(0);
		gd.setCornerRadius(10.0f);
		password_linear.setBackground(gd);
		passwordLayout.addView(password_linear);

		lockScreen.firstDigit = new TextView(Launcher.instance);
		LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(-2, -2);
		lockScreen.firstDigit.setLayoutParams(param1);
		lockScreen.firstDigit.setGravity(17);

		applyTextStyle(lockScreen.firstDigit,14,lockScreen.fontSize,lockScreen.fontColor,lockScreen.typeface,0);
		lockScreen.firstDigit.setText("_");
		password_linear.addView(lockScreen.firstDigit);

		lockScreen.secondDigit = new TextView(Launcher.instance);
		ViewGroup.MarginLayoutParams param2 = new LinearLayout.LayoutParams(-2, -2);
		param2.setMargins(lockScreen.digitMargin, 0, lockScreen.digitMargin, 0);
		lockScreen.secondDigit.setLayoutParams(param2);
		lockScreen.secondDigit.setGravity(17);

		applyTextStyle(lockScreen.secondDigit,14,lockScreen.fontSize,lockScreen.fontColor,lockScreen.typeface,0);
		lockScreen.secondDigit.setText("_");
		password_linear.addView(lockScreen.secondDigit);

		lockScreen.thirdDigit = new TextView(Launcher.instance);
		ViewGroup.MarginLayoutParams param3 = new LinearLayout.LayoutParams(-2, -2);
		param3.setMargins(0, 0, lockScreen.digitMargin, 0);
		lockScreen.thirdDigit.setLayoutParams(param3);
		lockScreen.thirdDigit.setGravity(17);

		applyTextStyle(lockScreen.thirdDigit,14,lockScreen.fontSize,lockScreen.fontColor,lockScreen.typeface,0);
		lockScreen.thirdDigit.setText("_");
		password_linear.addView(lockScreen.thirdDigit);

		lockScreen.fourthDigit = new TextView(Launcher.instance);
		ViewGroup.MarginLayoutParams param4 = new LinearLayout.LayoutParams(-2, -2);
		param4.setMargins(0, 0, 0, 0);
		lockScreen.fourthDigit.setLayoutParams(param4);
		lockScreen.fourthDigit.setGravity(17);

		applyTextStyle(lockScreen.fourthDigit,14,lockScreen.fontSize,lockScreen.fontColor,lockScreen.typeface,0);
		lockScreen.fourthDigit.setText("_");
		password_linear.addView(lockScreen.fourthDigit);

		TextView forgot = new TextView(Launcher.instance);
		forgot.setLayoutParams(new LinearLayout.LayoutParams(Launcher.instance.screenWidth, -2));
		forgot.setGravity(21);
		ColorUtil.setTextResource(lockScreen.launcher, R.string.forgotPass,forgot);

		applyTextStyle(forgot,14,lockScreen.fontSize,lockScreen.fontColor,lockScreen.typeface,0);


		int margon = Launcher.instance.screenWidth /60;
		forgot.setPadding(margon, margon *3/2, margon *5, margon);

		passwordLayout.addView(forgot);

		// Key codes here match those in launchLockedApp, so one set of listener codes serves both
		// actions.
		forgot.setOnClickListener(new KeypadClickListener(lockScreen,4));
		scrollbar.addView(passwordLayout);


		LinearLayout keypadLayout = new LinearLayout(Launcher.instance);
		LinearLayout.LayoutParams keypadParams = new LinearLayout.LayoutParams(-1, -2);
		keypadLayout.setLayoutParams(keypadParams);
		keypadParams.setMargins(0, lockScreen.screenHeight / 6, 0, lockScreen.padding * 2);
		keypadLayout.setBackgroundColor(Color.TRANSPARENT);
		keypadLayout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout first = new LinearLayout(Launcher.instance);
		int firstWidth = Launcher.instance.screenWidth;
		int firstHeight = lockScreen.keyHeight * 90 / 100;
		ColorUtil.configureRow(first, new LinearLayout.LayoutParams(firstWidth, firstHeight), 17, 0);

		keypadLayout.addView(first);
		// Rows 1 to 3 are 90% of keyHeight, and the bottom row holds back, 0 and clear as before.
		ViewHelper.setKeypadListener(lockScreen, 5, lockScreen.addTextKey(first, "1", lockScreen.keyWidth, lockScreen.keyHeight));
		ViewHelper.setKeypadListener(lockScreen, 6, lockScreen.addTextKey(first, "2", lockScreen.keyWidth, lockScreen.keyHeight));
		lockScreen.addTextKey(first, "3", lockScreen.keyWidth, lockScreen.keyHeight).setOnClickListener(new KeypadClickListener(lockScreen,7));


		LinearLayout second = new LinearLayout(Launcher.instance);
		int secondWidth = Launcher.instance.screenWidth;
		int secondHeight = lockScreen.keyHeight * 90 / 100;
		ColorUtil.configureRow(second, new LinearLayout.LayoutParams(secondWidth, secondHeight), 17, 0);

		keypadLayout.addView(second);
		ViewHelper.setKeypadListener(lockScreen, 8, lockScreen.addTextKey(second, "4", lockScreen.keyWidth, lockScreen.keyHeight));
		ViewHelper.setKeypadListener(lockScreen, 9, lockScreen.addTextKey(second, "5", lockScreen.keyWidth, lockScreen.keyHeight));
		lockScreen.addTextKey(second, "6", lockScreen.keyWidth, lockScreen.keyHeight).setOnClickListener(new KeypadClickListener(lockScreen,10));


		LinearLayout third = new LinearLayout(Launcher.instance);
		int thirdWidth = Launcher.instance.screenWidth;
		int thirdHeight = lockScreen.keyHeight * 90 / 100;
		third.setLayoutParams(new LinearLayout.LayoutParams(thirdWidth, thirdHeight));
		third.setOrientation(LinearLayout.HORIZONTAL);
		third.setGravity(17);
		keypadLayout.addView(third);
		ViewHelper.setKeypadListener(lockScreen, 11, lockScreen.addTextKey(third, "7", lockScreen.keyWidth, lockScreen.keyHeight));
		ViewHelper.setKeypadListener(lockScreen, 12, lockScreen.addTextKey(third, "8", lockScreen.keyWidth, lockScreen.keyHeight));
		lockScreen.addTextKey(third, "9", lockScreen.keyWidth, lockScreen.keyHeight).setOnClickListener(new KeypadClickListener(lockScreen,0));

		LinearLayout fourth = new LinearLayout(Launcher.instance);
		int fourthWidth = Launcher.instance.screenWidth;
		int fourthHeight = lockScreen.keyHeight;
		ColorUtil.configureRow(fourth, new LinearLayout.LayoutParams(fourthWidth, fourthHeight), 17, 0);

		keypadLayout.addView(fourth);
		ViewHelper.setKeypadListener(lockScreen, 1, lockScreen.addImageKey(fourth, lockScreen.launcher.getResources().getDrawable(R.drawable.round_arrow_back), lockScreen.keyWidth, lockScreen.keyHeight));
		ViewHelper.setKeypadListener(lockScreen, 2, lockScreen.addTextKey(fourth, "0", lockScreen.keyWidth, lockScreen.keyHeight));
		lockScreen.addImageKey(fourth, lockScreen.launcher.getResources().getDrawable(R.drawable.clear_iv), lockScreen.keyWidth, lockScreen.keyHeight).setOnClickListener(new KeypadClickListener(lockScreen,3));



		scrollbar.addView(keypadLayout);
		// The uninstall is not requested here; only the PIN page is shown.
		showViewOnHome(lockScreen.rootLayout, "LOCKED_SCREEN_VIEW");

	}

	/**
	 * Sets wallpaper from view.
	 */
	public static void setWallpaperFromView(BaseColorView v, Launcher launcher, int width, int height) {
		// ARGB_4444 uses 16 bits per pixel; the canvas is filled black first, so any transparent
		// parts of the view come out black.
		Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
		Canvas can = new Canvas(image);
		can.drawColor(Color.BLACK);
		// The view draws at its own current size onto a bitmap of the given width and height.
		v.draw(can);
		WallpaperManager ob = WallpaperManager.getInstance(launcher);
		try {   //ASSIGN WALLPAPER
			// setBitmap can throw IOException, which is caught and printed; the bitmap is recycled
			// after it has been handed over.
			ob.setBitmap(image);
			image.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requests uninstallation of a package and launches the system uninstaller
	 * (requestCode 1004), saving the activity and package names.
	 *
	 * @param PackageName  the package name of the app to uninstall
	 * @param ActivityName the activity class name of the app
	 */
	public static void requestUninstall(String PackageName, String ActivityName) {
		Intent intent;
		// The "package:" URI names the app for the system uninstaller.
		Uri packageURI = Uri.parse("package:" + PackageName);
		intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageURI);

		// Keep all app info in the intent extras
		intent.putExtra("pkgName", PackageName);
		intent.putExtra("activityName", ActivityName);
		// EXTRA_RETURN_RESULT asks the uninstaller to report a result, which comes back to
		// Launcher with request code 1004.
		intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);

		// The activity##package key is written after the uninstaller is started, so it is
		// available to read when that result arrives.
		Launcher.instance.startActivityForResult(intent, 1004);

		// Saved as "activityName##packageName"
		Setup.getInstance().settings
				.putString(
						R.string.pref_key__pack_activity_name,
						com.google.android.gms.internal.measurement.SharedHelpers.concat(ActivityName, "##", PackageName)
				);
	}

	/**
	 * Checks if app is in dark mode then sets light/dark system bar icons and colors.
	 * */
	public static void updateStatusBarAppearance() {
		AppPreferences preferences = AppPreferences.instance;

		// Bars turn black in dark mode and white otherwise.
		boolean darkMode = preferences.isDarkMode();

		int sdk_INT = Build.VERSION.SDK_INT;
		View decorView = Launcher.instance.getWindow().getDecorView();
		String darkMd = "000000";
		int flgs = decorView.getSystemUiVisibility();

		if (!darkMode) {
			darkMd = "FFFFFF";
			// In light mode the light-bar flags are added so the bar icons draw dark on white; the
			// navigation flag exists only from API 26.
			flgs |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

			if (sdk_INT >= Build.VERSION_CODES.O) {
				flgs |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
			}
		}

		decorView.setSystemUiVisibility(flgs);

		// Set status bar color based on dark mode
		Launcher.instance.getWindow().setStatusBarColor(Color.parseColor("#" + darkMd));
		Launcher.instance.getWindow().setNavigationBarColor(Color.parseColor("#" + darkMd));
		// setSystemBarColors also adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the direct calls
		// above do not.
		LauncherUtils.setSystemBarColors(darkMd, darkMd);
	}

	/**
	 * Updates the app rater counters for the given action type.
	 * */
	public static void updateRaterState(int runningIndex,int type) {
		PreferenceStore store = Setup.getInstance().settings;

		// Type 0 stores the given counter; the runningIndex argument is ignored for the other
		// types.
		if(type == 0){

			store
					.putInt(
							R.string.pref_key__app_rater_running_index, runningIndex
					);

		}else if(type == 1){

			// Types 1, 2 and 4 write the same values: a target of 30 and a counter of 0.
			store
					.putInt(
							R.string.pref_key__app_rater_target_index, 30
					);
			store
					.putInt(
							R.string.pref_key__app_rater_running_index, 0
					);

		}else if(type == 2){

			store
					.putInt(
							R.string.pref_key__app_rater_target_index, 30
					);
			store
					.putInt(
							R.string.pref_key__app_rater_running_index, 0
					);

		}else if(type == 3){
			// Type 3 only marks rating done and leaves the counters; any other type changes
			// nothing.
			store
					.putBoolean(R.string.pref_key__is_rating_done, true);
		}
		else if(type == 4){

			store
					.putInt(
							R.string.pref_key__app_rater_target_index, 30
					);
			store
					.putInt(
							R.string.pref_key__app_rater_running_index, 0
					);

		}
	}

	public static boolean isValidIndex(int index, List<?> list) {
		// False for a null list, a negative index, or an index equal to or past the size.
		return list != null && index >= 0 && index < list.size();
	}

	public static int getScaledSize(int baseSize) {
		return ColorUtil.scaleValue(baseSize, 9, 5, 32);
	}

	/**
	 * Scales the sum of the two sizes by the screen density (dpi / 160).
	 */
	public static float scaleByDensity(android.content.Context context, float minSizeIn_px, float screenChangeFactor_px) {
		// Density is dpi/160: at 480 dpi, sizes 10 and 5 give (10 + 5) × 3 = 45.
		float screenDensity = context.getResources().getDisplayMetrics().densityDpi /  (float)DisplayMetrics.DENSITY_DEFAULT;
		return (minSizeIn_px + screenChangeFactor_px) * screenDensity;
	}
	public static int dpToPixels(float dipValue) {
		// Uses the system density rather than the app's resources and rounds up: 10 dp at 2.625
		// gives 26.25, which becomes 27.
		final float scale = Resources.getSystem().getDisplayMetrics().density;
		return (int) Math.ceil(dipValue * scale);
	}

	/**
	 * Checks if airplane mode is on.
	 * */
	public static boolean isAirplaneModeOn() {
		boolean enabled = false;

		try {
			// Any non-zero value counts as on; a read failure leaves false.
			enabled = Settings.Global.getInt(
					Launcher.instance.getContentResolver(),
					Settings.Global.AIRPLANE_MODE_ON,
					0
			) != 0;
		} catch (Exception igored) {

		}

		return enabled;
	}

	/**
	 * Creates a full screen loading overlay view.
	 *
	 * @param screenHeight    size the progress bar and offsets are derived from (px)
	 * @param statusBarHeight extra vertical offset for the text (px)
	 * @param loadingText     text shown below the progress bar
	 * @param bgColorHex      background color string
	 * @param textColorHex    text and progress color string
	 * @return RelativeLayout containing loading UI
	 */
	public static RelativeLayout createLoadingOverlay(
			int screenHeight,
			int statusBarHeight,
			String loadingText,
			String bgColorHex,
			String textColorHex
	) {
		// Root overlay
		RelativeLayout root = new RelativeLayout(Launcher.instance);
		root.setLayoutParams(new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
		));
		// Both colors here are parsed as given and must include the "#", unlike the other helpers
		// in this class.
		root.setBackgroundColor(Color.parseColor(bgColorHex));
		root.setClickable(true);

		// Progress bar
		ProgressBar progressBar = new ProgressBar(Launcher.instance);

		RelativeLayout.LayoutParams progressParams =
				new RelativeLayout.LayoutParams(
						screenHeight / 6,
						screenHeight / 6
				);
		progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		// MULTIPLY tints the spinner by multiplying its pixels with the text color.
		progressBar
				.getIndeterminateDrawable()
				.setColorFilter(
						Color.parseColor(textColorHex),
						PorterDuff.Mode.MULTIPLY
				);

		progressBar.setLayoutParams(progressParams);
		// The spinner moves up by screenHeight/12 (160 px for 1920) from the center.
		progressBar.setY(-(screenHeight / 12));
		root.addView(progressBar);

		// Loading text
		TextView loadingTextView = new TextView(Launcher.instance);
		RelativeLayout.LayoutParams textParams =
				new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
				);
		textParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		loadingTextView.setLayoutParams(textParams);
		loadingTextView.setText(loadingText);
		loadingTextView.setTextColor(Color.parseColor(textColorHex));
		loadingTextView.setGravity(Gravity.CENTER);
		loadingTextView.setTextSize(16);
		// The text moves down by screenHeight/12 plus the status bar height, below the spinner.
		loadingTextView.setY((screenHeight / 12) + statusBarHeight);
			loadingTextView.setTypeface(Launcher.instance.getTypeface());
		root.addView(loadingTextView);
		return root;
	}

	/**
	 * Returns the localized short name of the weekday the given number of days from today.
	 */
	public static String getShortWeekdayName(int afterDays) {
		Calendar cal = Calendar.getInstance();
		// Negative values move back in time: −1 gives yesterday.
		cal.add(Calendar.DAY_OF_MONTH, afterDays);
		// The day name is formatted in English so it can be looked up, then localized and cut to
		// three characters if it has at least three; e.g. one day after a Monday gives the
		// localized Tuesday string's first three characters.
		if(getLocalizedWeekday(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(cal.getTime())).length() >= 3 ) {
			return getLocalizedWeekday(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(cal.getTime())).substring(0, 3);
		} else {
			return getLocalizedWeekday(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(cal.getTime()));
		}
	}
	
	/**
	 * Converts English weekday names to localized weekday names
	 * */
	public static String getLocalizedWeekday(String weekday) {
		// Matches only the exact English names.
		switch (weekday) {
			case "Monday": return Launcher.instance.getString(R.string.monday);
			case "Tuesday": return Launcher.instance.getString(R.string.tuesday);
			case "Wednesday": return Launcher.instance.getString(R.string.wednesday);
			case "Thursday": return Launcher.instance.getString(R.string.thursday);
			case "Friday": return Launcher.instance.getString(R.string.friday);
			case "Saturday": return Launcher.instance.getString(R.string.saturday);
			case "Sunday": return Launcher.instance.getString(R.string.sunday);
			// Any other input yields the Saturday string.
			default: return Launcher.instance.getString(R.string.saturday);
		}
	}

	/**
	 * Returns installed launcher apps sorted by label.
	 */
	public static ArrayList<AppInfo> getInstalledApps() {
		// Names in the hidden set are matched against each app's component key below.
		HashSet<String> markedApps = AppConstants.instance.getHiddenApps();
		ArrayList<AppInfo> apps = new ArrayList<>();
		PackageManager pm = Launcher.instance.getPackageManager();
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// Only activities in the launcher category are listed, so an app with several launcher
		// activities appears once per activity.
		for (ResolveInfo info : pm.queryIntentActivities(mainIntent, 0)) {
			try {
				ActivityInfo activityInfo = info.activityInfo;
				String packageName = activityInfo.packageName;
				String name = activityInfo.name;
				String label = activityInfo.loadLabel(pm).toString();
				// Unlabelled apps sort last
				if (label.isEmpty()) {
					// This filler label only gives blank-labeled apps an ordering value under
					// labelComparator.
					label = "zzzzzzzzzzzzzzzzzzzzyyyyxxxwwwvvvuuutttsss";
				}
				AppInfo appInfo = new AppInfo();
				appInfo.appName = label;
				appInfo.packageName = packageName;
				appInfo.activityName = name;
				// An app is marked selected when its component key is in the hidden set; a null
				// set marks none.
				appInfo.selected = markedApps != null && markedApps.contains(appInfo.getComponentKey());
				apps.add(appInfo);
			} catch (Exception ignored) {
			}
		}
		// Sorting happens after every entry is built; entries that threw above are left out.
		Collections.sort(apps, labelComparator);
		return apps;
	}

	/**
	 * Creates an icon view for the app at the given index.
	 */
	public static IconView createIconView(List<?> list, int index, IconConfig config) {
		// The icon view comes from ColorUtils with code 3 and is sized from config.width and
		// config.height.
		IconView iconView = ColorUtils.createIconView(Launcher.instance, config, 3);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(config.width, config.height);
		if (config.layoutRules != null) {
			// Each rule is added as a verb-only RelativeLayout rule, anchored to the parent.
			for (int i = 0; i < config.layoutRules.length; i++) {
				params.addRule(config.layoutRules[i]);
			}
		}
		iconView.setLayoutParams(params);
		iconView.setX(config.x);
		iconView.setY(config.y);
		// With an invalid index the view is still returned, but with no app, no listeners, and no
		// entry in the icon holder.
		if (isValidIndex(index, list)) {
			iconView.setConfiguredApp((AppInfo) list.get(index));
			iconView.setIconIndex(index);
			// Click and long click each get their own IconClickListener instance.
			if (config.clickable) {
				iconView.setOnClickListener(new IconClickListener());
			}
			if (config.longClickable) {
				iconView.setOnLongClickListener(new IconClickListener());
			}
			if (Launcher.iconHolder != null) {
				IconHolder holder = Launcher.iconHolder;
				// The holder's list is created on first use and then collects every icon view made
				// with a valid index.
				if (holder.icons == null) {
					holder.icons = new ArrayList<>();
				}
				holder.icons.add(iconView);
			}
		}
		return iconView;
	}

	/**
	 * Converts English month names to localized month names
	 */
		public static String getLocalizedMonth(String month) {
			// Matches only the exact English month names.
			switch (month) {
				case "January": return Launcher.instance.getString(R.string.january);
				case "February": return Launcher.instance.getString(R.string.febrary);
				case "March": return Launcher.instance.getString(R.string.march);
				case "April": return Launcher.instance.getString(R.string.april);
				case "May": return Launcher.instance.getString(R.string.may);
				case "June": return Launcher.instance.getString(R.string.june);
				case "July": return Launcher.instance.getString(R.string.july);
				case "August": return Launcher.instance.getString(R.string.august);
				case "September": return Launcher.instance.getString(R.string.september);
				case "October": return Launcher.instance.getString(R.string.october);
				case "November": return Launcher.instance.getString(R.string.november);
				case "December": return Launcher.instance.getString(R.string.december);
				// Any other input returns the literal English "January", not the localized string.
				default: return "January";
			}
		}


    /**
	 * Creates the action handler for the given action type.
	 */
	public static ItemAction createTaskForType(int type) {
		// Types 1 to 8 map to fixed handlers; any other type gives null, which callers must
		// handle.
		switch (type) {

			case 1: return new androidx.work.DialogBackOrPageEffect(9);
			case 2: return new androidx.emoji2.text.GatePageEffect();
			case 3: return new androidx.work.DialogBackOrPageEffect(5);
			case 4: return new androidx.work.DialogBackOrPageEffect(7);
			case 5: return new androidx.work.DialogBackOrPageEffect(8);
			case 6: return new androidx.work.DialogBackOrPageEffect(6);
			case 7: return new androidx.work.DialogBackOrPageEffect(3);
			case 8: return new androidx.work.DialogBackOrPageEffect(4);
			default: return null;

		}
	}

	public static int randomInt(int max) {
		// max must be positive; zero or a negative value makes nextInt throw
		// IllegalArgumentException.
		return new Random().nextInt(max); // returns 0 to max-1
	}

	// Random value above base
	public static int randomUp(int base) {
		// Adds 3 to 8: base 50 gives 53 to 58.
		return base + 3 + new Random().nextInt(6);
	}

	// Random value below base
	public static int randomDown(int base) {
		// Subtracts 2 to 7: base 50 gives 43 to 48.
		int change = 2 + new Random().nextInt(6);
		return base - change;
	}

	public static String getSettingLabelPlaceholder() {
		return null;
	}

	public static int getStatusBarHeight() {
		int result = 0;
		// Looks up the framework's status_bar_height dimension; when it is not found the method
		// returns 0.
		int resourceId = Launcher.instance.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = Launcher.instance.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	public static String toAlphaHex(int alp) {

		// Zero or negative percentages return fully transparent at once.
		if (alp <= 0) return "00";

		// 1. Round up/down to the nearest multiple of 5 for consistent mapping
		int alpha = Math.round(alp / 5f) * 5;

		// The percentage is rounded to the nearest multiple of 5 before lookup: 52 becomes 10.4,
		// rounds to 10 and gives 50, which maps to "80"; 3 becomes 0.6, rounds to 1 and gives 5,
		// which maps to "0D".
		java.util.HashMap<Integer, String> alphaMap = new java.util.HashMap<>();
		// --- Multiples of 5 (0 to 100) ---
		alphaMap.put(0, "00");
		alphaMap.put(5, "0D");
		alphaMap.put(10, "1A");
		alphaMap.put(15, "26");
		alphaMap.put(20, "33");
		alphaMap.put(25, "40");
		alphaMap.put(30, "4D");
		alphaMap.put(35, "59");
		alphaMap.put(40, "66");
		alphaMap.put(45, "73");
		alphaMap.put(50, "80"); // Exact Midpoint
		alphaMap.put(55, "8C");
		alphaMap.put(60, "99");
		alphaMap.put(65, "A6");
		alphaMap.put(70, "B3");
		alphaMap.put(75, "BF");
		alphaMap.put(80, "CC");
		alphaMap.put(85, "D9");
		alphaMap.put(90, "E6");
		alphaMap.put(95, "F2");
		alphaMap.put(100, "FF");

		// Values that round above 100 have no entry, so they return null.
		return alphaMap.get(alpha);
	}

	/**
	 * Retrieves app version code.
	 * */
	public static int getAppVersionCode() {
		try {
			PackageInfo packageInfo = Launcher.instance
					.getPackageManager()
					.getPackageInfo(
							Launcher.instance.getAppPackageName()
							,0
					);

			// versionCode is read as an int; the method returns 0 when the package is not found.
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * Checks if wifi enabled.
	 * */
	public static boolean isWifiEnabled() {
		boolean enabled = false;
		try {
			// Only WIFI_STATE_ENABLED counts, so Wi-Fi that is still turning on reads as off; any
			// error also gives false.
			enabled = WifiManager.WIFI_STATE_ENABLED == ((WifiManager) Launcher.instance.getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE)).getWifiState();
		} catch (Exception e) {

		}
		return enabled;
	}

	/**
	 * Hides keypad instantly.
	 * */
	public static void hideAllKeyboards() {
		InputMethodManager imm =
				(InputMethodManager) Launcher.instance.getSystemService(Context.INPUT_METHOD_SERVICE);

		View currentFocus = Launcher.instance.getCurrentFocus();
		// With no focused view, a new unattached View stands in, whose window token is null.
		IBinder token =  (currentFocus==null? new View(Launcher.instance):currentFocus).getWindowToken();

		imm.hideSoftInputFromWindow(token, 0);

		// Hide the custom keyboard if it is showing.
			if(LauncherUtils.isNougatOrLater() && !AppPreferences.instance.isUseDefaultKeyboard()) {
				// A new CustomKeyboard is built just to ask whether the custom keyboard is
				// showing, and only on Nougat or later when the default keyboard is not in use.
				CustomKeyboard m_customKeyboard = new CustomKeyboard(Launcher.instance, Launcher.instance, R.xml.qwerty_layout);
				if (m_customKeyboard.isCustomKeyboardVisible())
					m_customKeyboard.hideCustomKeyboard();
			}
	}

	/**
	 * Hides keypad instantly.
	 * */
	public static void hideSoftKeyboard() {
		InputMethodManager imm =
				(InputMethodManager) Launcher.instance.getSystemService(Context.INPUT_METHOD_SERVICE);

		View currentFocus = Launcher.instance.getCurrentFocus();
		IBinder token =  (currentFocus==null? new View(Launcher.instance):currentFocus).getWindowToken();

        // Hides only the system input method; unlike hideAllKeyboards, it leaves the custom
        // keyboard alone.
        imm.hideSoftInputFromWindow(token, 0);
	}

	/**
	 * Copies a StripLayoutBuilder theme into stored preferences and launcher fields, then renders
	 * a matching wallpaper and sets it.
	 */
	public static void applyThemeSettings(StripLayoutBuilder tbtm) {

		AppPreferences prefs = Setup.getInstance().settings;

		prefs.putInt(R.string.pref_key__icon_base_width_per, tbtm.iconSize);
		prefs.putInt(R.string.pref_key__icon_base_height_per, tbtm.iconPadding);
		// The shape color key is first cleared to null and then overwritten with colorHex further
		// down.
		prefs.putString(R.string.pref_key__icon_shape_color, null);
		prefs.putInt(R.string.pref_key__icon_shape_width_per, tbtm.iconOffset);
		prefs.putInt(R.string.pref_key__icon_shape_height_per, tbtm.iconGap);
		prefs.putInt(R.string.pref_key__icon_image_width_per, tbtm.labelGap);
		prefs.putInt(R.string.pref_key__icon_image_height_per, tbtm.typeface);
		prefs.putInt(R.string.pref_key__icon_folder_size_per, tbtm.contextHolder);
		prefs.putInt(R.string.pref_key__icon_shape_number, tbtm.barHeight);
		prefs.putString(R.string.pref_key__icon_shape_color, tbtm.colorHex);

		// The icon color is updated from colorName between the icon and font writes.
		Launcher.instance.updateIconColor(tbtm.colorName);

		//saving font theme
		prefs.putString(R.string.pref_key__font_color, tbtm.iconName);
			// The assignment sets the launcher's fontSize field to 0 and stores that same 0.
			Launcher.instance.preferences.putInt(R.string.pref_key__font_size, Launcher.instance.fontSize = 0);

		Launcher.instance.applyFont(tbtm.fontName);
		// The theme color is assigned to the field and stored in one step, before the keyboard
		// update below reads the theme color.
		Launcher.instance.preferences.putString(R.string.pref_key__theme_color, Launcher.instance.themeColor = tbtm.title);
	    prefs.putInt(R.string.pref_key__wallpaper_number, tbtm.tabCount);
		prefs.putInt(R.string.pref_key__wallpaper_color_index, tbtm.selectedTab);

		// Keyboard Theme & Color
		KeyboardFactoryUpdateThemeColor.updateKeyboard(prefs.getKeyboardNumber(), Launcher.instance.getThemeColor());

		// Icon pack
		Launcher.instance.iconPackNumber = tbtm.sideMargin;

		// Saves the icon pack number just copied into the launcher field.
		Setup.getInstance().settings.putInt(R.string.pref_key__icon_pack_no, Launcher.instance.iconPackNumber);
		prefs.setIconPackPadding(tbtm.rotationScale);

		prefs.putInt(R.string.pref_key__ip_clr_arr_index, 1);


		try {
			android.util.DisplayMetrics dm = new android.util.DisplayMetrics();
			Launcher.instance.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
			int deviceWidth = dm.widthPixels; //Device width
			int deviceHeight = dm.heightPixels; //Device height
			// Integer division: a portrait 1080 × 2400 screen gives ratio 0, so only the height
			// gains the status bar height and the width stays 1080.
			int ratio = deviceWidth/deviceHeight;
			int statusHeight = deviceHeight + getStatusBarHeight();
			int statusWidth = deviceWidth + (ratio * getStatusBarHeight());

			// Renders the selected wallpaper design with code 88 at the enlarged size and sets it
			// as the wallpaper.
			BaseColorView view = KeyboardFactory2.createView(88, Launcher.instance, statusWidth, statusHeight, tbtm.title,tbtm.selectedTab,false);
			view.setLayoutParams(new RelativeLayout.LayoutParams(statusWidth,statusHeight));
			view.setBackgroundColor(Color.TRANSPARENT);
			setWallpaperFromView(view,Launcher.instance,statusWidth,statusHeight);

		}
		catch (Exception e){
			android.util.DisplayMetrics dm = new android.util.DisplayMetrics();
			Launcher.instance.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
			int deviceWidth = dm.widthPixels; //Device width
			int deviceHeight = dm.heightPixels; //Device height
			int ratio = deviceWidth/deviceHeight;
			int statusHeight = deviceHeight + getStatusBarHeight();
			int statusWidth = deviceWidth + (ratio * getStatusBarHeight());

			// If the first render throws, the same size is drawn again with code 1 and color index
			// 0.
			BaseColorView view = KeyboardFactory2.createView(1, Launcher.instance, statusWidth, statusHeight, tbtm.title,0,false);
			view.setLayoutParams(new RelativeLayout.LayoutParams(statusWidth,statusHeight));
			view.setBackgroundColor(Color.TRANSPARENT);
			setWallpaperFromView(view,Launcher.instance,statusWidth,statusHeight);
		}
	}
}
