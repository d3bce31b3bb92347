/*
 * Handles every click of the weather panel with one listener class, and the action code fixed at
 * construction picks the behaviour. Codes 3 and 4 build the city and unit overlays inside
 * panel.overlayLayout. They wire the overlay parts to new instances with codes 0 and 5 (close), 6
 * and 7 (yes and no), 8 (search) and 9 (clear), and wire the radio buttons to UnitToggleListener.
 * The later clicks share state through views that code 3 stores on the panel, such as cityInput,
 * searchBar and confirmPanel, and through the static BaseWidget.searchCity. Confirming with code 6
 * reads the JSON text held in panel.cachedWeather and stores it in preferences.
 */
package app.weather;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.customkeyboard.CustomKeyboard;

import app.drawer.TextFilterWatcher;
import app.icons2.LogoView;
import app.paint.ColorUtil;
import app.widget.tabs.DrawerTabView;

import app.util.AppPreferences;
import app.util.LauncherUtils;

import app.forecast.BaseWidget;
import app.forecast.WeatherFetchTask;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherClickListener implements View.OnClickListener {
	/**
	 * Selects the switch branch in onClick; any code without its own case, such as 9, falls to the
	 * clear branch at the end.
	 */
	public final int action;
	public final WeatherPanel owner;

	public WeatherClickListener(WeatherPanel owner, int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		WeatherPanel panel = owner;
		switch (action) {
			case 0: // unitOverlay.onClick -> hide unit overlay
				panel.hide();
				return;
			case 1: // open the drawer
				// The weather page and any page under it close first, so that the drawer shows.
				LauncherUtils.resetLauncherViews();
				Launcher.instance.openDrawer();
				return;
			case 2: // refresh forecast or show city search
				// Codes 2, 3 and 4 all stop here when offline and only show a snackbar on the
				// container, tinted with the panel's colour.
				if (!LauncherUtils.isNetworkConnected()) {
					String msg = panel.activity.getResources().getString(R.string.connectToInternet);
					LauncherUtils.showSnackbar(panel.container, msg, panel.colorHex);
					return;
				}
				// With a saved city, the forecast is fetched again for that city and the forecast
				// view is rebuilt straight away; without one, the city search opens instead.
				if (panel.hasCity()) {
					String[] params = {panel.prefs.getTempCity()};
					(new WeatherFetchTask(panel, true, false)).execute(params);
					// Child 0 of the container holds the forecast view, and it is swapped for a
					// fresh build only when it exists.
					if (panel.container != null && panel.container.getChildAt(0) != null) {
						panel.container.removeViewAt(0);
						panel.container.addView(panel.buildForecastView(), 0);
					}
				} else {
					panel.showCitySearch();
				}
				return;
			case 4: // build/show unit toggle overlay
				if (!LauncherUtils.isNetworkConnected()) {
					String msg = panel.activity.getResources().getString(R.string.connectToInternet);
					LauncherUtils.showSnackbar(panel.container, msg, panel.colorHex);
					return;
				}
				// The overlay layer is raised above its siblings and shown before the unit box is
				// built, and the box is added to it only at the end of this case.
				panel.overlayLayout.bringToFront();
				panel.overlayLayout.setVisibility(View.VISIBLE);
				ViewGroup overlay = panel.overlayLayout;

				// Sizes derive from the panel width. For a width of 1080, sp is 27, iw is 162,
				// overlayW is 918 and overlayH is 642 (918 * 70 / 100 in integer math).
				int sp = panel.width / 40;
				int iw = sp * 6;
				int overlayW = panel.width - iw;
				int overlayH = overlayW * 70 / 100;

// ===== Overlay Root =====
				panel.unitOverlay = new RelativeLayout(panel.activity);
				com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, panel.unitOverlay);
				// A tap on the full-size root outside the box runs action 0, which hides the
				// overlay.
				panel.unitOverlay.setOnClickListener(new WeatherClickListener(panel, 0));

// ===== Background Box =====
				LogoView weatherLogoView = new LogoView(
						overlayW,
						overlayH,
						1,
						panel.activity,
						panel.colorHex
				);

				RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(overlayW, overlayH);
				weatherLogoView.setLayoutParams(imageParams);
				// The rule is added after setLayoutParams, but to the same params object, so it
				// still centres the box.
				imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				// Because the box is clickable, it takes the taps that land on it, so they never
				// reach the root's hide listener.
				weatherLogoView.setClickable(true);
				weatherLogoView.setOrientation(LinearLayout.VERTICAL);
				weatherLogoView.setBackgroundColor(0);
				panel.unitOverlay.addView(weatherLogoView);

// ===== Title "Change Unit" =====

				TextView titleHeaderText = new TextView(panel.activity);

				RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
				);

				titleHeaderText.setLayoutParams(titleTextParams);

				// Set title text explicitly from resources
				titleHeaderText.setText(panel.activity.getResources().getString(R.string.changeUnit));

				// Position at 18% of the box height
				float headerTextY = overlayH * 18 / 100f;
				// With overlayH at 642 this is 115.56 px; the float divisor keeps the fraction.
				titleHeaderText.setY(headerTextY);

				titleHeaderText.setGravity(Gravity.CENTER);
				titleHeaderText.setEllipsize(TextUtils.TruncateAt.END);
				titleHeaderText.setBackgroundColor(Color.TRANSPARENT);

				int textLeftRightPadding = sp * 2;
				int textTopPadding = 1 * sp;
				int textBottomPadding = 0;

				titleHeaderText.setPadding(
						textLeftRightPadding,
						textTopPadding,
						textLeftRightPadding,
						textBottomPadding
				);

				LauncherUtils.applyTextStyle(
						titleHeaderText,
						20,
						panel.fontStyle,
						"FFFFFF",
						panel.typeface,
						1
				);

				// Add to background box
				weatherLogoView.addView(titleHeaderText);

// ===== UNIT RADIO GROUP (Celsius / Fahrenheit) =====
				RadioGroup unitRadioGroup = new RadioGroup(Launcher.instance);
				// The group is iw narrower than the box and half its height. At width 1080 it is
				// 756 by 321 px, placed at x 121.5 and y 141.24.
				RadioGroup.LayoutParams radioGroupParams =
						new RadioGroup.LayoutParams(overlayW - iw, overlayH * 5 / 10
						);

				unitRadioGroup.setLayoutParams(radioGroupParams);
				unitRadioGroup.setX((float)sp*9/2);
				unitRadioGroup.setY(overlayH * 22 / 100f);
				unitRadioGroup.setBackgroundColor(Color.TRANSPARENT);
				weatherLogoView.addView(unitRadioGroup);

// --- Celsius RadioButton ---
				AppCompatRadioButton celsiusRadioButton = new AppCompatRadioButton(Launcher.instance);
				RadioGroup.LayoutParams celsiusParams = new RadioGroup.LayoutParams(
						RadioGroup.LayoutParams.MATCH_PARENT,
						RadioGroup.LayoutParams.WRAP_CONTENT
				);

// Shift down by one spacing unit
				celsiusRadioButton.setY((float)sp);

				celsiusRadioButton.setLayoutParams(celsiusParams);
				celsiusRadioButton.setText(panel.activity.getResources().getString(R.string.celsius));

				celsiusRadioButton.setPadding(0,0, 0, 0);

				LauncherUtils.applyTextStyle(
						celsiusRadioButton,
						16,
						panel.fontStyle,
						"FFFFFF",
						panel.typeface,
						0
				);

				unitRadioGroup.addView(celsiusRadioButton);

// --- Fahrenheit RadioButton ---
				AppCompatRadioButton fahrenheitRadioButton = new AppCompatRadioButton(Launcher.instance);
				RadioGroup.LayoutParams fahrenheitParams = new RadioGroup.LayoutParams(
						RadioGroup.LayoutParams.MATCH_PARENT,
						RadioGroup.LayoutParams.WRAP_CONTENT
				);

				fahrenheitRadioButton.setLayoutParams(fahrenheitParams);
				// Fahrenheit is shifted by 2 sp (54 px at width 1080) and Celsius by 1 sp, which
				// spaces the two rows apart.
				fahrenheitRadioButton.setY((float)sp*4/2);
				fahrenheitRadioButton.setText(panel.activity.getResources().getString(R.string.fahrenheit));

				fahrenheitRadioButton.setPadding(0,0, 0, 0);

				LauncherUtils.applyTextStyle(
						fahrenheitRadioButton,
						16,
						panel.fontStyle,
						"FFFFFF",
						panel.typeface,
						0
				);

				// Both buttons sit in one RadioGroup, so checking one also unchecks the other.
				unitRadioGroup.addView(fahrenheitRadioButton);
// Retrieve saved temperature unit ("C" or "F")
				String savedTempUnit = panel.prefs.getTempUnit();

// Anything but "C" selects Fahrenheit
				if ("C".equalsIgnoreCase(savedTempUnit)) {
					// The saved unit is applied before the listeners are attached, so these
					// setChecked calls don't run UnitToggleListener, which would store the unit
					// and hide the overlay while it is being built. equalsIgnoreCase also accepts
					// "c", and a null unit gives false and so selects Fahrenheit.
					celsiusRadioButton.setChecked(true);
					fahrenheitRadioButton.setChecked(false);
				} else {
					celsiusRadioButton.setChecked(false);
					fahrenheitRadioButton.setChecked(true);
				}

// Checked-change listener for Celsius RadioButton
				celsiusRadioButton.setOnCheckedChangeListener(
						new UnitToggleListener(
								panel,
								celsiusRadioButton,
								fahrenheitRadioButton,
								0
						)
				);

// Checked-change listener for Fahrenheit RadioButton
				fahrenheitRadioButton.setOnCheckedChangeListener(
						new UnitToggleListener(
								panel,
								fahrenheitRadioButton,
								celsiusRadioButton,
								1
						)
				);

// Base colors
				int themeColor = ColorUtil.parseColor(new StringBuilder("#"), panel.colorHex);
				int inactiveColor = Color.YELLOW; // Yellow when disabled

// Define states
				int[][] states = new int[][]{
						new int[]{-android.R.attr.state_enabled}, // disabled
						new int[]{android.R.attr.state_enabled}   // enabled
				};

// Define colors for each state
				int[] colors = new int[]{
						inactiveColor, // disabled → Yellow
						themeColor     // enabled → header color
				};

				// ColorStateList uses the first state set that matches. A disabled button
				// therefore gets the yellow tint, and an enabled one gets the panel colour parsed
				// from "#" plus colorHex.
				ColorStateList colorStateList = new ColorStateList(states, colors);

// Apply to both radio buttons
				fahrenheitRadioButton.setSupportButtonTintList(colorStateList);
				celsiusRadioButton.setSupportButtonTintList(colorStateList);

				// The unit box joins the overlay layer only once it is fully built.
				overlay.addView(panel.unitOverlay);
				return;
			case 3: // build/show city change overlay
				if (!LauncherUtils.isNetworkConnected()) {
					String msg = panel.activity.getResources().getString(R.string.connectToInternet);
					LauncherUtils.showSnackbar(panel.container, msg, panel.colorHex);
					return;
				}
				panel.overlayLayout.bringToFront();
				panel.overlayLayout.setVisibility(View.VISIBLE);
				ViewGroup overlayParent = panel.overlayLayout;

				// The city box is narrower than the unit box. For example, a width of 1080 gives
				// citySpacing 27, cityInset 216, cityOverlayW 864, cityOverlayH 691, halfOverlayW 432,
				// leftSpaceW 540, rowH 77 and halfSpacing 13.
				int citySpacing = panel.width / 40;
				int cityInset = panel.width / 5;
				int cityOverlayW = panel.width - cityInset;
				int cityOverlayH = cityOverlayW * 80 / 100;
				int halfOverlayW = cityOverlayW / 2;
				int leftSpaceW = halfOverlayW + cityOverlayW / 8;
				int rowH = leftSpaceW / 7;
				int halfSpacing = citySpacing / 2;
// ===== Background Overlay Layout =====
				panel.cityOverlay = new RelativeLayout(panel.activity);
				com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, panel.cityOverlay);
				panel.cityOverlay.setOnClickListener(new WeatherClickListener(panel, 5));

// ===== Background Box =====
				LogoView logoView = new LogoView(
						cityOverlayW,
						cityOverlayH,
						1,
						panel.activity,
						panel.colorHex
				);

				RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(cityOverlayW, cityOverlayH);
				logoView.setLayoutParams(bgParams);
				bgParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bgParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				// setY runs before layout, while the view's top is still 0, so it acts as a
				// downward shift from the top-aligned spot. A topOffset of 100 gives 150 px.
				logoView.setY(panel.topOffset * 3 / 2.0F);

				// As in the unit overlay, the clickable box keeps taps on it from reaching the
				// root's action 5 hide listener.
				logoView.setClickable(true);
				logoView.setGravity(Gravity.CENTER); // Center content
				logoView.setBackgroundColor(Color.TRANSPARENT);
				logoView.setOrientation(LinearLayout.VERTICAL);
				panel.cityOverlay.addView(logoView);

// ===== Header Title (centered) =====
				TextView headerTitle = new TextView(panel.activity);
				ColorUtil.setText(
						panel.activity,
						R.string.changeCity,
						headerTitle
				);

				headerTitle.setPadding(halfSpacing, halfSpacing, halfSpacing, halfSpacing);
				headerTitle.setGravity(Gravity.CENTER_HORIZONTAL);
				headerTitle.setTextColor(Color.WHITE);
				headerTitle.setEllipsize(TextUtils.TruncateAt.END);
				headerTitle.setMaxLines(1);
				headerTitle.setBackgroundColor(Color.TRANSPARENT);

				LauncherUtils.applyTextStyle(headerTitle,
						16,
						panel.fontStyle,
						"FFFFFF",
						panel.typeface,
						0);

				logoView.addView(headerTitle);
				RelativeLayout innerContentContainer = new RelativeLayout(panel.activity);
				// The content area is 65% of the box height (449 px at width 1080). It holds the
				// input, the two result rows, and the search and confirm bars.
				RelativeLayout.LayoutParams containerParams =
						new RelativeLayout.LayoutParams(
								cityOverlayW,
								cityOverlayH * 65 / 100
						);

				innerContentContainer.setLayoutParams(containerParams);
				innerContentContainer.setGravity(Gravity.CENTER_HORIZONTAL);
				// The alpha of 00 makes this colour fully transparent.
				innerContentContainer.setBackgroundColor(Color.parseColor("#00" + "FF0000"));

				logoView.addView(innerContentContainer);

				// ===== Edit City (centered, fixed size) =====
				RelativeLayout editCityTab = new RelativeLayout(panel.activity);

				// At width 1080 the input tab is 648 by 115 px, with a top margin of 27 px.
				RelativeLayout.LayoutParams editCityParams =
						new RelativeLayout.LayoutParams(
								cityOverlayW - (citySpacing * 8),  // fixed width
								(rowH * 3/2)   // fixed height
						);

				editCityTab.setLayoutParams(editCityParams);

// Center horizontally (CENTER IN PARENT WIDTH)
				editCityParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

// Margin from top
				editCityParams.setMargins(0, (cityOverlayH * 4 / 100), 0, 0);

				innerContentContainer.addView(editCityTab);

// Rounded background
				LauncherUtils.setRoundedGroupBackground(editCityTab, "00000000", panel.colorHex, citySpacing/6, 100);
				panel.cityInput = new EditText(panel.activity);

				RelativeLayout.LayoutParams editCityParamse =
						new RelativeLayout.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT
						);

// CENTER IN PARENT
				editCityParamse.addRule(RelativeLayout.CENTER_IN_PARENT);

				panel.cityInput.setLayoutParams(editCityParamse);

// Remove background
				panel.cityInput.setBackgroundColor(Color.TRANSPARENT);

// Hint text
				panel.cityInput.setHint(panel.activity.getResources().getString(R.string.search_city));
				// The alpha of 80 gives the hint a half-opaque white.
				panel.cityInput.setHintTextColor(Color.parseColor("#80FFFFFF"));

// Single line, at most 50 characters
				panel.cityInput.setEllipsize(TextUtils.TruncateAt.END);
				panel.cityInput.setFilters(new InputFilter[]{
						new InputFilter.LengthFilter(50)
				});
				panel.cityInput.setMaxLines(1);

				panel.cityInput.setGravity(Gravity.CENTER_VERTICAL);

// Add to parent
				editCityTab.addView(panel.cityInput);
// Padding
				int padding = citySpacing;
				// The side padding equals citySpacing, which is 27 px at width 1080.
				panel.cityInput.setPadding(padding, 0, padding, 0);

// Text style
				LauncherUtils.applyTextStyle(panel.cityInput, 16, panel.fontStyle, "FFFFFF",panel.typeface, 0);

// Custom keyboard where enabled, else the system keyboard
				if (LauncherUtils.isNougatOrLater() && !AppPreferences.instance.isUseDefaultKeyboard()) {
					// Only this branch hands the field to the launcher's own keyboard, built from
					// the qwerty layout; the other branch sets TYPE_CLASS_TEXT so the system
					// keyboard shows a text layout.
					CustomKeyboard mCustomKeyboard = new CustomKeyboard(panel.host, panel.activity, R.xml.qwerty_layout);
					mCustomKeyboard.registerEditText(panel.cityInput);
				} else {
					panel.cityInput.setInputType(InputType.TYPE_CLASS_TEXT);
				}

				RelativeLayout rowTemp = new RelativeLayout(panel.activity);

				RelativeLayout.LayoutParams tempRowParams =
						new RelativeLayout.LayoutParams(
								cityOverlayW,
								rowH
						);
				rowTemp.setLayoutParams(tempRowParams);
				rowTemp.setGravity(Gravity.CENTER);
				// The product is a float before the division, so with cityOverlayH at 691 this row
				// sits at 165.84 px.
				final float topPercent = cityOverlayH * 24;
				rowTemp.setY(topPercent / 100);

				rowTemp.setBackgroundColor(Color.TRANSPARENT);

// Add to container
				innerContentContainer.addView(rowTemp);
				panel.tempValue = new TextView(panel.activity);

// Wrap width, match height
				RelativeLayout.LayoutParams tempTextParams =
						new RelativeLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.MATCH_PARENT
						);
				tempTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				panel.tempValue.setLayoutParams(tempTextParams);
				// tempValue and detailText start empty, and action 7 empties them again.
				panel.tempValue.setText("");

				panel.tempValue.setGravity(Gravity.CENTER);

				LauncherUtils.applyTextStyle(
						panel.tempValue,
						18,
						panel.fontStyle,
						panel.colorHex,
						panel.typeface,
						0
				);

// Add to row
				rowTemp.addView(panel.tempValue);
				RelativeLayout textRowTemp = new RelativeLayout(panel.activity);

				RelativeLayout.LayoutParams textRowTempParams =
						new RelativeLayout.LayoutParams(
								cityOverlayW,
								rowH
						);

				textRowTemp.setLayoutParams(textRowTempParams);

// Center content
				textRowTemp.setGravity(Gravity.CENTER);

// Calculate Y position based on percentage
				final float topPercent1 = cityOverlayH * 24 / 100;

				// cityOverlayH * 24 / 100 is integer division here (165 for a height of 691), so
				// this row sits at 165 + 77 = 242 px, one row below the temperature row.
				textRowTemp.setY(topPercent1 + (float) rowH);

// Add to container
				innerContentContainer.addView(textRowTemp);

// Transparent background
				textRowTemp.setBackgroundColor(Color.TRANSPARENT);
				panel.detailText = new TextView(panel.activity);

// MATCH_PARENT both width & height
				RelativeLayout.LayoutParams textParams1 =
						new RelativeLayout.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT
						);

				textParams1.addRule(RelativeLayout.CENTER_IN_PARENT);

				panel.detailText.setLayoutParams(textParams1);

// Center text
				panel.detailText.setGravity(Gravity.CENTER);

				LauncherUtils.applyTextStyle(
						panel.detailText,
						14,
						panel.fontStyle,
						"FFFFFF",
						panel.typeface,
						0
				);

				textRowTemp.addView(panel.detailText);
				panel.searchBar = new RelativeLayout(panel.activity);

				// The search bar is 734 by 103 px at width 1080 and is anchored to the bottom of
				// the content area.
				int searchWidth = cityOverlayW * 85 / 100;
				int searchHeight = cityOverlayH * 15 / 100;

				RelativeLayout.LayoutParams searchLayoutParams =
						new RelativeLayout.LayoutParams(searchWidth, searchHeight);

// Align to bottom
				searchLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				searchLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

// Move upward by spacing
				panel.searchBar.setLayoutParams(searchLayoutParams);
				// The view has no layout yet, so this amounts to a translation of minus
				// citySpacing, lifting the bar 27 px above the bottom edge at width 1080.
				panel.searchBar.setY(-citySpacing);

				panel.searchBar.setBackgroundColor(Color.TRANSPARENT);

// Add to container
				innerContentContainer.addView(panel.searchBar);
				View leftSpace = new RelativeLayout(panel.activity);

				RelativeLayout.LayoutParams leftParams =
						new RelativeLayout.LayoutParams(leftSpaceW, rowH * 3 / 2);

// Center vertically
				leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
				leftSpace.setLayoutParams(leftParams);

				leftSpace.setBackgroundColor(Color.TRANSPARENT);

				panel.searchBar.addView(leftSpace);
				DrawerTabView rightTab = new DrawerTabView(
						searchWidth,
						searchHeight,
						panel.activity,
						panel.colorHex
				);

				RelativeLayout.LayoutParams rightParams =
						new RelativeLayout.LayoutParams(
								searchWidth,
								searchHeight
						);

				rightTab.setLayoutParams(rightParams);

				rightTab.setGravity(Gravity.CENTER_HORIZONTAL);
				rightTab.setBackgroundColor(Color.TRANSPARENT);

				panel.searchBar.addView(rightTab);
				// The clear and search labels fill the same tab. Clear starts hidden; action 8
				// hides the search bar, and action 7 and the clear branch show it again.
				panel.clearButton = new TextView(panel.activity);

				RelativeLayout.LayoutParams clearParams =
						new RelativeLayout.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT
						);

				panel.clearButton.setLayoutParams(clearParams);
				clearParams.addRule(RelativeLayout.CENTER_IN_PARENT);

				ColorUtil.setText(
						panel.activity,
						R.string.clear,
						panel.clearButton
				);

				panel.clearButton.setGravity(Gravity.CENTER);
				panel.clearButton.setPadding(citySpacing, 1, citySpacing, 1);

				rightTab.addView(panel.clearButton);

// Initially hidden
				panel.clearButton.setVisibility(View.GONE);
				LauncherUtils.applyTextStyle(
						panel.clearButton,
						16,
						panel.fontStyle,
						panel.colorHex,
						panel.typeface,
						0
				);
				panel.searchButton = new TextView(panel.activity);

				RelativeLayout.LayoutParams searchParamse =
						new RelativeLayout.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT
						);

				panel.searchButton.setLayoutParams(searchParamse);

				ColorUtil.setText(
						panel.activity,
						R.string.search_city,
						panel.searchButton
				);

				panel.searchButton.setTextColor(Color.WHITE);

				panel.searchButton.setPadding(halfSpacing, 0, halfSpacing, 0);

// Center gravity
				panel.searchButton.setGravity(Gravity.CENTER);

				rightTab.addView(panel.searchButton);
				LauncherUtils.applyTextStyle(panel.searchButton, 16, panel.fontStyle, panel.colorHex, panel.typeface, 0);
				panel.confirmPanel = new RelativeLayout(panel.activity);

				// The confirm bar takes the search bar's slot and height but is 90% of the box
				// width (777 px at width 1080). It starts hidden, and action 7 hides it again.
				int confirmWidth = cityOverlayW * 90 / 100;
				int confirmHeight = searchHeight;

				RelativeLayout.LayoutParams confirmPanelParams =
						new RelativeLayout.LayoutParams(confirmWidth, confirmHeight);

				panel.confirmPanel.setLayoutParams(confirmPanelParams);

// Background transparent
				panel.confirmPanel.setBackgroundColor(Color.TRANSPARENT);

// Center horizontally
				confirmPanelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

// Align at bottom
				confirmPanelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

// Move upward same as searchBar
				panel.confirmPanel.setY(-citySpacing);

// Vertical center gravity
				panel.confirmPanel.setGravity(Gravity.CENTER_VERTICAL);

// Initially hidden
				panel.confirmPanel.setVisibility(View.GONE);

				innerContentContainer.addView(panel.confirmPanel);
				// The yes and no tabs are each 40% of the box width (345 px at width 1080). They
				// sit at 3% (25.92 px) and 47% (406.08 px), leaving a gap between them.
				DrawerTabView yesTab = new DrawerTabView(
						cityOverlayW * (4) / 10,   // Width = 40%
						confirmHeight,                  // Height = same as container
						panel.activity,
						panel.colorHex
				);

				RelativeLayout.LayoutParams yesParams =
						new RelativeLayout.LayoutParams(cityOverlayW * (4) / 10, confirmHeight);

				yesTab.setLayoutParams(yesParams);
				float yesX = (cityOverlayW * (3) / 100f);  // 3% from start
				yesTab.setX(yesX);

				panel.confirmPanel.addView(yesTab);

// Transparent background
				yesTab.setBackgroundColor(Color.TRANSPARENT);
				TextView yesLabel = new TextView(panel.activity);

				// The label is half the box width, 432 px at width 1080, which is wider than its
				// 345 px tab; the padding of halfSpacing/3 comes to 4 px.
				RelativeLayout.LayoutParams labelParams =
						new RelativeLayout.LayoutParams(
								cityOverlayW / 2,
								ViewGroup.LayoutParams.MATCH_PARENT
						);

				labelParams.setMargins(0, 0, 0, 0);
				yesLabel.setLayoutParams(labelParams);
				yesLabel.setText(panel.activity.getResources().getString(R.string.yes));
				yesLabel.setPadding(halfSpacing/3, 0, halfSpacing/3, 0);
				yesLabel.setGravity(Gravity.CENTER);

				LauncherUtils.applyTextStyle(
						yesLabel,
						16,
						panel.fontStyle,
						panel.colorHex,
						panel.typeface,
						0
				);

				yesTab.addView(yesLabel);
				// Yes runs action 6, which stores the result held in panel.cachedWeather.
				yesLabel.setOnClickListener(new WeatherClickListener(panel,6));
				DrawerTabView noTab = new DrawerTabView(
						cityOverlayW * (4) / 10,   // Width (40%)
						confirmHeight,                  // Height
						panel.activity,
						panel.colorHex
				);

				RelativeLayout.LayoutParams noParams =
						new RelativeLayout.LayoutParams(cityOverlayW * (4) / 10, confirmHeight);

				noTab.setLayoutParams(noParams);

// Position at 47% from start (left side)
				float noX = (cityOverlayW * (47) / 100f);
				noTab.setX(noX);

				panel.confirmPanel.addView(noTab);

// Transparent background
				noTab.setBackgroundColor(Color.TRANSPARENT);
				TextView noLabel = new TextView(panel.activity);

// Shares the layout params of the "yes" label
				labelParams.setMargins(0, 0, 0, 0);
				noLabel.setLayoutParams(labelParams);

				ColorUtil.setText(
						panel.activity,
						R.string.no,
						noLabel
				);

				noLabel.setPadding(halfSpacing/3, 0, halfSpacing/3, 0);
				noLabel.setGravity(Gravity.CENTER);

				LauncherUtils.applyTextStyle(
						noLabel,
						16,
						panel.fontStyle,
						panel.colorHex,
						panel.typeface,
						0
				);

				noTab.addView(noLabel);
				// No runs action 7, which stores nothing and only resets the search controls.
				noLabel.setOnClickListener(new WeatherClickListener(panel,7));
				panel.searchButton.setOnClickListener(new WeatherClickListener(panel,8));
				panel.clearButton.setOnClickListener(new WeatherClickListener(panel,9));
				panel.cityInput.addTextChangedListener(new TextFilterWatcher(panel, 4));
				// As with the unit overlay, the finished city box is added to the overlay layer
				// last.
				overlayParent.addView(panel.cityOverlay);
				return;
			case 5: // cityOverlay.onClick -> cancel city search overlay
				panel.hide();
				return;
			case 6: // yesLabel.onClick -> store the found city's weather
				// An empty cachedWeather skips the storing, but the overlay is still hidden
				// afterwards.
				String cachedWeather = panel.cachedWeather;
				if (!cachedWeather.equals("")) {
					try {
						// Every JSON read happens before the first preference write, so a
						// JSONException leaves the preferences untouched and control goes to the
						// catch and then to hide.
						JSONObject json = new JSONObject(cachedWeather);
						String cityName = json.get("name").toString();
						String condition = ((JSONObject) json.getJSONArray("weather").get(0)).get("main").toString();
						// getInt truncates a fractional temperature, so 23.7 becomes 23.
						int current = ((JSONObject) json.get("main")).getInt("temp");
						int min = LauncherUtils.randomDown(current);
						int max = LauncherUtils.randomUp(current);
						// hh is the 12-hour hour and aa the AM/PM marker, which the locale fixes
						// to English. The same string is saved as both the new-call time and the
						// last-refresh time.
						String lastTime = (new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.ENGLISH)).format(Calendar.getInstance().getTime().getTime());
						panel.prefs.putString(R.string.pref_key__temp_city, cityName);
						panel.prefs.putString(R.string.pref_key__temp_condition, condition);
						panel.prefs.putInt(R.string.pref_key__temp_current, current);
						panel.prefs.putInt(R.string.pref_key__temp_min, min);
						panel.prefs.putInt(R.string.pref_key__temp_max, max);
						panel.prefs.putString(R.string.pref_key__temp_last_new_call_time, lastTime);
						panel.prefs.putString(R.string.pref_key__last_refresh_time, lastTime);
						// Each of the six days gets its own randomDown call and, below, its own
						// randomUp call around current.
						panel.prefs.putInt(R.string.pref_key__day1_min, LauncherUtils.randomDown(current));
						panel.prefs.putInt(R.string.pref_key__day2_min, LauncherUtils.randomDown(current));
						panel.prefs.putInt(R.string.pref_key__day3_min, LauncherUtils.randomDown(current));
						panel.prefs.putInt(R.string.pref_key__day4_min, LauncherUtils.randomDown(current));
						panel.prefs.putInt(R.string.pref_key__day5_min, LauncherUtils.randomDown(current));
						panel.prefs.putInt(R.string.pref_key__day6_min, LauncherUtils.randomDown(current));
						panel.prefs.putInt(R.string.pref_key__day1_max, LauncherUtils.randomUp(current));
						panel.prefs.putInt(R.string.pref_key__day2_max, LauncherUtils.randomUp(current));
						panel.prefs.putInt(R.string.pref_key__day3_max, LauncherUtils.randomUp(current));
						panel.prefs.putInt(R.string.pref_key__day4_max, LauncherUtils.randomUp(current));
						panel.prefs.putInt(R.string.pref_key__day5_max, LauncherUtils.randomUp(current));
						panel.prefs.putInt(R.string.pref_key__day6_max, LauncherUtils.randomUp(current));
						// The strip's widgets are refreshed only after all preferences are stored,
						// because they read from those preferences.
						Launcher.statusIconUpdater.refreshWidgets();
						if (panel.container != null && panel.container.getChildAt(0) != null) {
							panel.container.removeViewAt(0);
							panel.container.addView(panel.buildForecastView(), 0);
						}
						// Child 1 of the summary group is rebuilt from buildCityButton only after
						// the new city is in preferences.
						if (panel.summaryGroup.getChildAt(1) != null) {
							panel.summaryGroup.removeViewAt(1);
							panel.summaryGroup.addView(panel.buildCityButton(), 1);
						}
						// The label is read back from preferences, so it shows the lastTime string
						// just written.
						if (panel.lastRefreshText != null) {
							panel.lastRefreshText.setText(panel.prefs.getLastRefreshTime());
						}
					} catch (JSONException ex) {
						ex.printStackTrace();
					}
				}
				panel.hide();
				return;
			case 7: // noLabel.onClick -> reset UI after "no"
				// Clearing the input and both result texts, and swapping the confirm bar back for
				// the search bar, returns the overlay to its state before a search.
				panel.cityInput.setText("");
				panel.confirmPanel.setVisibility(View.GONE);
				panel.searchButton.setVisibility(View.VISIBLE);
				panel.searchBar.setVisibility(View.VISIBLE);
				panel.detailText.setText("");
				panel.tempValue.setText("");
				return;
			case 8: // searchButton.onClick -> start city search or show message
				WeatherPanel wpSearch = panel;
				// The typed text goes into the static BaseWidget.searchCity and is also passed to
				// the task. It isn't trimmed, so only a fully empty field gets the toast.
				BaseWidget.searchCity = wpSearch.cityInput.getText().toString();
				if (BaseWidget.searchCity.equals("")) {
					Toast.makeText(
							wpSearch.activity,
							wpSearch.activity.getResources().getString(R.string.enterCityName),
							Toast.LENGTH_SHORT
					).show();
				} else {
					// Hiding the search button and bar before the fetch starts means a second tap
					// can't start another fetch.
					wpSearch.searchButton.setVisibility(View.GONE);
					wpSearch.searchBar.setVisibility(View.GONE);
					(new WeatherFetchTask(wpSearch, false, true)).execute(new String[]{BaseWidget.searchCity});
				}
				return;
			default: // clearButton.onClick -> clear text and reset search UI
				// Clearing also hides the clear button itself and brings the search controls back.
				panel.cityInput.setText("");
				panel.clearButton.setVisibility(View.GONE);
				panel.searchButton.setVisibility(View.VISIBLE);
				panel.searchBar.setVisibility(View.VISIBLE);
				return;
		}
	}
}
