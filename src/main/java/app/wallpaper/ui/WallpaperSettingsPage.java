/*
 * Builds the wallpaper brightness screen and applies the result. buildView reads the saved
 * wallpaper number, color index and brightness, then shows a scaled live preview, a 0–100
 * brightness slider wired to BrightnessSeekListener, and Reset and Apply buttons wired to
 * ButtonClickListener. Those buttons start WallpaperApplyTask, which calls the static
 * applyWallpaperPreview in the background. progressLayout and applyButton are public so the task
 * and listeners can rebuild their contents, and they stay null until buildView runs. As a
 * StateChecker, the page refuses dragging and dropping.
 */
package app.wallpaper.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.util.Setup;
import app.util.StateChecker;
import app.util.NoOpClickListener;
import app.util.LauncherUtils;

import app.wallpaper.KeyboardFactory2;
import app.paint.BasePage;
import app.widget.tabs.DrawerTabView;
import app.ui.pattern.BaseColorView;

public final class WallpaperSettingsPage extends BasePage implements StateChecker {

	/**
	 * Holds the current slider value in the range 0–100; BrightnessSeekListener writes it and the
	 * apply buttons read it.
	 */
	public int brightness;
	/**
	 * The live preview receives brightness updates from the slider and supplies the default value
	 * for the reset button.
	 */
	public BaseColorView previewView;
	public int wallpaperNumber;
	/**
	 * A dimmed overlay shown while applying and afterwards; WallpaperApplyTask fills it with its
	 * cards.
	 */
	public RelativeLayout progressLayout;
	public int colorIndex=0;
	/**
	 * WallpaperApplyTask clears this button's children once applying finishes.
	 */
	public DrawerTabView applyButton;

	/**
	 * Same flow as the base class version but with brightness passed in.
	 */
	public static void applyWallpaperPreview(WallpaperSettingsPage page, Launcher context,
			int b){
		// Brightness is saved before the view is built, so it is stored even if creating the
		// wallpaper throws.
		page.theme.putInt(R.string.pref_key__wallpaper_number,page.wallpaperNumber);
		page.theme.putInt(R.string.pref_key__wallpaper_color_index,page.colorIndex);
		page.theme.putInt(R.string.pref_key__wallpaper_brightness, b);
		DisplayMetrics metrics = new DisplayMetrics();
		page.launcher.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		// Integer division: ratio is 0 on a portrait screen, so the width gets no status bar
		// extension.
		int ratio = screenWidth / screenHeight;
		int newHeight = screenHeight + LauncherUtils.getStatusBarHeight();
		int newWidth = screenWidth + (ratio * LauncherUtils.getStatusBarHeight());

		BaseColorView selectedKeyboard;

		try {
			selectedKeyboard = KeyboardFactory2.createView(page.wallpaperNumber, context, newWidth, newHeight, page.fontName, page.colorIndex,false);
			selectedKeyboard.setLayoutParams(new RelativeLayout.LayoutParams(newWidth, newHeight));
			selectedKeyboard.setBackgroundColor(Color.TRANSPARENT);
			selectedKeyboard.setBrightness(b);
			LauncherUtils.setWallpaperFromView(selectedKeyboard, context, newWidth, newHeight);
		} catch (Exception ex) {
			// The fallback uses wallpaper number 1 and applies it without calling setBrightness;
			// the saved preference still holds b.
			selectedKeyboard = KeyboardFactory2.createView(1, context, newWidth, newHeight, page.fontName, page.colorIndex,false);
			selectedKeyboard.setLayoutParams(new RelativeLayout.LayoutParams(newWidth, newHeight));
			selectedKeyboard.setBackgroundColor(Color.TRANSPARENT);
			LauncherUtils.setWallpaperFromView(selectedKeyboard, context, newWidth, newHeight);
		}
	}

	@Override
	public final boolean canDrag() {

		// Answering false refuses drags, and the launcher views are reset each time the question
		// is asked.
		LauncherUtils.resetLauncherViews();
		return false;
	}

	@Override
	public final boolean canDrop() {

		return false;
	}
	
	/**
	 * Adds a centered text caption inside an DrawerTabView button.
	 */
	public final void addCaptionRow(Launcher context, Typeface typeface, int padding,
            String labelText, RelativeLayout parentRow) {
        // The caption row is wrap-width and full-height, centered inside the button by gravity 17.
        LinearLayout captionRow = new LinearLayout(context);
        captionRow.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
        captionRow.setOrientation(LinearLayout.HORIZONTAL);
        captionRow.setGravity(17);
        parentRow.addView(captionRow);

        TextView label = new TextView(context);
        ViewGroup.MarginLayoutParams labelParams = new RelativeLayout.LayoutParams(-1, -1);
        labelParams.setMargins(padding/2, 0, 0, 0);
        label.setLayoutParams(labelParams);
        label.setText(labelText);
        // Gravity 19 is left and vertically centered; the label is offset by half the padding.
        label.setGravity(19);
        // Styled at size 12, with the hex fixed at FFFFFF instead of the theme's text color hex.
        LauncherUtils.applyTextStyle(label, 12, textColor, "FFFFFF", typeface, 1);
        captionRow.addView(label);
    }
	
	public final View buildView() {

		// init() is called before any inherited field such as rootLayout, context or screenWidth
		// is read below.
		init();
		theme.getWallpaperNumber();
		colorIndex = theme.getInt(R.string.pref_key__wallpaper_color_index, 0);
		LauncherUtils.applyLanguage();
		wallpaperNumber = Setup.getInstance().settings.getWallpaperNumber();
		// Brightness falls back to 30 when no value has been saved.
		brightness = Setup.getInstance().settings.getInt(R.string.pref_key__wallpaper_brightness, 30);

		Launcher.instance.activePage = this;
		RelativeLayout contentOverlay = new RelativeLayout(context);
		contentOverlay.setLayoutParams(rootLayout.getLayoutParams());
		// The overlay is shifted down by rowHeight, leaving that strip above it uncovered.
		contentOverlay.setY(rowHeight);
		rootLayout.addView(contentOverlay);
		contentOverlay.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
		// Setting a click listener makes the overlay clickable, so it takes taps that would
		// otherwise reach views below.
		contentOverlay.setOnClickListener(new NoOpClickListener());

		LinearLayout mainLayout = new LinearLayout(context);
		mainLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setBackgroundColor(Color.parseColor("#" + backgroundColorHex));
		contentOverlay.addView(mainLayout);

		//layout that is visible when applying the wallpaper
		progressLayout = new RelativeLayout(context);
		progressLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
		progressLayout.setBackgroundColor(Color.parseColor("#D9000000"));
		// Clickable and added to rootLayout after the content, so when visible it draws on top and
		// blocks touches to the page. It starts GONE.
		progressLayout.setClickable(true);
		rootLayout.addView(progressLayout);
		progressLayout.setVisibility(View.GONE);

		String headerTitle = context.getResources().getString(R.string.wallpaper_brightness);
		addHeader(headerTitle);

		ScrollView scrollView = new ScrollView(this.context);
		scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
		mainLayout.addView(scrollView);

		LinearLayout linearLayout = new LinearLayout(this.context);
		linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setGravity(1);
		scrollView.setBackgroundColor(Color.TRANSPARENT);
		scrollView.addView(linearLayout);

		// The preview is 55% of screen size, and its height adds one and a half status bars. For
		// example, 1080 by 2400 with a 60 px bar gives 594 by (2400 + 90) * 55 / 100 = 1369.
		int keyboardWidth = screenWidth * 55/100;
		int keyboardHeight = (screenHeight + (LauncherUtils.getStatusBarHeight() * 3/2)) * 55/100;

		RelativeLayout selectionBorder = new RelativeLayout(context);
		// A dark band spanning the full screen width at preview height frames the centered
		// preview.
		selectionBorder.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, keyboardHeight));
		int col=Color.parseColor("#B3000000");
		selectionBorder.setBackgroundColor(col);
		linearLayout.addView(selectionBorder);

		// Created with the trailing flag true, unlike the false used for the full-size wallpaper;
		// startPreview runs before brightness is applied.
		previewView = KeyboardFactory2.createView(wallpaperNumber, context, keyboardWidth,
				keyboardHeight, fontName, colorIndex,true);
		previewView.startPreview();
		previewView.setBrightness(brightness);
		RelativeLayout.LayoutParams keyLayout = new RelativeLayout.LayoutParams(keyboardWidth, keyboardHeight);
		keyLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
		previewView.setLayoutParams(keyLayout);
		previewView.setBackgroundColor(Color.TRANSPARENT);
		selectionBorder.addView(previewView);
		// A transparent view the size of the preview, laid over it, that carries only the white
		// rounded stroke border.
		RelativeLayout colorPickerButton = new RelativeLayout(this.context);
		RelativeLayout.LayoutParams params=new  RelativeLayout.LayoutParams(keyboardWidth, keyboardHeight);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		colorPickerButton.setLayoutParams(params);
		colorPickerButton.setBackgroundColor(Color.TRANSPARENT);
		selectionBorder.addView(colorPickerButton);

		LauncherUtils.setRoundedStrokeBackground(colorPickerButton, "FFFFFF", 1, Color.TRANSPARENT);

		LinearLayout brightnessLayout = new LinearLayout(this.context);
		brightnessLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, padding * 12));
		brightnessLayout.setOrientation(LinearLayout.VERTICAL);
		brightnessLayout.setBackgroundColor(Color.TRANSPARENT);
		linearLayout.addView(brightnessLayout);
		TextView brightnessLabel = new TextView(context);
		LinearLayout.LayoutParams brightnessLocation = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, -1, 1);
		brightnessLocation.setMargins(padding * 2, padding, padding, padding);
		brightnessLabel.setLayoutParams(brightnessLocation);
		LauncherUtils.applyTextStyle(brightnessLabel, 17, textColor, textColorHex, typeface, 1);
		brightnessLabel.setPadding(padding,padding,padding,padding);
		brightnessLabel.setGravity(16);
		brightnessLabel.setText("Brightness: " + brightness);
		brightnessLabel.setBackgroundColor(Color.TRANSPARENT);
		brightnessLayout.addView(brightnessLabel);
		SeekBar brightnessSeekBar = new SeekBar(context);
		LinearLayout.LayoutParams seekBarLocation = new LinearLayout.LayoutParams(-1, -2);
		brightnessSeekBar.setLayoutParams(seekBarLocation);
		int maxValue = 100;
		brightnessSeekBar.setMax(maxValue);
		// Progress is set before the listener is attached, so this initial value doesn't trigger
		// BrightnessSeekListener.
		brightnessSeekBar.setProgress(brightness);
		brightnessLayout.addView(brightnessSeekBar);

		brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this, brightnessLabel));
		LinearLayout buttonLayout = new LinearLayout(this.context);
		buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, padding * 11));
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(17);
		linearLayout.addView(buttonLayout);
		Launcher layoutParams = this.context;
		Typeface typeface2 = this.typeface;
		int marginWidth = this.padding;
		// Both buttons are a third of the screen width and six paddings tall. Each has a
		// three-padding margin on its inner side, leaving a gap of six paddings between them.
		int buttonWidth = this.screenWidth / 3;
		int buttonHeight = marginWidth * 6;
		DrawerTabView option = new DrawerTabView(buttonWidth, buttonHeight, layoutParams, this.fontName);
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
		params2.setMargins(marginWidth, marginWidth, marginWidth * 3, marginWidth);
		option.setLayoutParams(params2);
		option.setGravity(17);
		option.setBackgroundColor(0);
		// Action 2 resets brightness to the preview's default and applies it.
		option.setOnClickListener(new ButtonClickListener(this, 2));
		addCaptionRow(layoutParams, typeface2, marginWidth,
				layoutParams.getString(R.string.reset_brightness), option);
		buttonLayout.addView(option);
		Launcher context2 = this.context;
		Typeface typeface3 = this.typeface;
		int padding2 = this.padding;
		int screenWidthDiv3 = this.screenWidth / 3;
		int applyButtonHeight = padding2 * 6;
		this.applyButton = new DrawerTabView(screenWidthDiv3, applyButtonHeight, context2, this.fontName);
		LinearLayout.LayoutParams applyParams = new LinearLayout.LayoutParams(screenWidthDiv3, applyButtonHeight);
		applyParams.setMargins(padding2 * 3, padding2, padding2, padding2);
		this.applyButton.setLayoutParams(applyParams);
		this.applyButton.setGravity(17);
		this.applyButton.setBackgroundColor(0);
		// Action 1 applies the slider's current brightness.
		this.applyButton.setOnClickListener(new ButtonClickListener(this, 1));
		addCaptionRow(context2, typeface3, padding2, context2.getString(R.string.apply), this.applyButton);
		buttonLayout.addView(this.applyButton);

		RelativeLayout line = new RelativeLayout(context);
		RelativeLayout.LayoutParams selectionLayout = new RelativeLayout.LayoutParams(-1, 1);
		line.setLayoutParams(selectionLayout);
		line.setBackgroundColor(Color.parseColor("#" + subColorHex));
		linearLayout.addView(line);

		// Action 0 closes this page through Launcher.dismissTopView.
		backIcon.setOnClickListener(new ButtonClickListener(this, 0));
		
		Launcher.instance.updateSystemBars();
		return rootLayout;
	}

}
