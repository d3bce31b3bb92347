/*
 * Builds the wallpaper preview screen in rootLayout. It shows one pattern at 60 percent size as a
 * rounded bitmap, with an Apply button, the header and a full-page progress layer that starts
 * hidden. It also makes containerLayout and overlayLayout but does not attach them; the apply step
 * shows them. buildView must run before any PreviewClickListener fires, because both click
 * branches use fields it sets. createLabel gives every text here the same centred style.
 */
package app.wallpaper.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.R;

import app.ui.ornament.CardLayout;
import app.util.LauncherUtils;
import app.wallpaper.KeyboardFactory2;
import app.widget.tabs.DrawerTabView;

/**
 * The picker's preview of one wallpaper in the theme colour at its default brightness, with Apply.
 * Applying runs AsyncLoader task 2, which shows containerLayout while it works and overlayLayout
 * when done.
 */
public final class WallpaperPreviewPage extends WallpaperPreviewBase {

	public final View buildView(int number) {
		init();
		wallpaperNumber = number;
		// -1 draws the pattern in the theme colour, as the thumbnails show it.
		colorIndex = -1;
		previewScale = 60;
		// Multiplying before dividing keeps int precision; previewScale / 100 on its own would be
		// 0. On a 1080 x 2160 screen with a 60 px status bar this gives 648 x 1332, and the height
		// counts the status bar.
		int previewWidth = screenWidth * previewScale / 100;
		int previewHeight = (screenHeight + LauncherUtils.getStatusBarHeight()) * previewScale / 100;
		previewView = KeyboardFactory2.createView(number, context, previewWidth, previewHeight, fontName, colorIndex, false);
		brightnessValue = previewView.getDefaultBrightness();
		previewView.setBrightness(brightnessValue);
		// This is set before the bitmap is made, so the black backdrop becomes part of the bitmap.
		previewView.setBackgroundColor(Color.BLACK);
		// Only this bitmap is shown. previewView itself is never added to a layout here.
		previewBitmap = createRoundedBitmap(previewView, previewWidth, previewHeight);

		LinearLayout content = new LinearLayout(context);
		// -1 is MATCH_PARENT, and gravity 1 centres the children horizontally.
		content.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
		content.setOrientation(LinearLayout.VERTICAL);
		content.setGravity(1);
		// The top inset is one row height plus two paddings, for example 100 + 2 * 21 = 142 px.
		content.setPadding(0, rowHeight + padding * 2, 0, padding);
		rootLayout.addView(content);

		ImageView preview = new ImageView(context);
		preview.setLayoutParams(new LinearLayout.LayoutParams(previewWidth, previewHeight));
		preview.setImageBitmap(previewBitmap);
		content.addView(preview);

		int buttonWidth = screenWidth / 3;
		// With a 1080 px screen and padding 21, the button is 360 x 126 px.
		int buttonHeight = padding * 6;
		DrawerTabView applyButton = new DrawerTabView(buttonWidth, buttonHeight, context, fontName);
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
		buttonParams.setMargins(padding, padding * 2, padding, padding);
		applyButton.setLayoutParams(buttonParams);
		applyButton.setGravity(17);
		applyButton.setBackgroundColor(0);
		applyButton.addView(createLabel(context.getString(R.string.apply), -1, -1));
		// Code 1 starts the apply task.
		applyButton.setOnClickListener(new PreviewClickListener(this, 1));
		content.addView(applyButton);

		addHeader(context.getString(R.string.wallpaper));

		progressLayout = new RelativeLayout(context);
		progressLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
		progressLayout.setBackgroundColor(Color.parseColor("#D9000000"));
		// Because it is clickable, the full-page layer takes the taps meant for the Apply button
		// below it while it is shown. It is added after the content, so it draws on top.
		progressLayout.setClickable(true);
		progressLayout.setVisibility(View.GONE);
		rootLayout.addView(progressLayout);

		containerLayout = LauncherUtils.createLoadingOverlay(screenWidth, padding,
				context.getString(R.string.applying_wallpaper), "#00000000", "#" + textColorHex);

		int cardWidth = screenWidth - screenWidth / 10;
		// The card is 90 percent of the width and half as tall: a 1080 px screen gives a 972 x 486
		// card.
		int cardHeight = cardWidth / 2;
		overlayLayout = new CardLayout(context, cardWidth, cardHeight, fontName);
		RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(cardWidth, cardHeight);
		cardParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		overlayLayout.setLayoutParams(cardParams);
		overlayLayout.setClickable(true);
		overlayLayout.setBackgroundColor(0);
		TextView message = createLabel(context.getString(R.string.wallpaper_applied), -1, cardHeight / 2);
		overlayLayout.addView(message);
		TextView okLabel = createLabel(context.getString(R.string.ok), -1, cardHeight / 2);
		// Both labels are half the card's height. setY moves OK down to 243 px on a 486 px card,
		// under the message.
		okLabel.setY(cardHeight / 2f);
		// Code 2 takes PreviewClickListener's default branch, which empties and hides
		// progressLayout.
		okLabel.setOnClickListener(new PreviewClickListener(this, 2));
		overlayLayout.addView(okLabel);
		// Neither containerLayout nor overlayLayout is attached here; only rootLayout goes back to
		// the caller.
		return rootLayout;
	}

	/**
	 * A width or height of -1 means MATCH_PARENT in the RelativeLayout parent. The text is centred
	 * (gravity 17) at size 14 in textColor with the page's typeface.
	 */
	public final TextView createLabel(String text, int width, int height) {
		TextView label = new TextView(context);
		label.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
		label.setText(text);
		label.setGravity(17);
		LauncherUtils.applyTextStyle(label, 14, textColor, "FFFFFF", typeface, 1);
		return label;
	}
}
