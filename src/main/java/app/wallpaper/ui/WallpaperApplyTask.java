/*
 * Applies the selected wallpaper off the UI thread and shows progress around it. onPreExecute
 * fills the page's progressLayout with a card holding a spinner and a status line. doInBackground
 * calls WallpaperSettingsPage.applyWallpaperPreview with the brightness captured at construction.
 * onPostExecute then clears that card; below API 31 it replaces it with a confirmation card whose
 * OK label sends action 3 to ButtonClickListener to hide the overlay. All metrics, colors, fonts
 * and containers are read from the page, so the page's buildView must have run first.
 */
package app.wallpaper.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import com.lw.striplauncher.R;

import app.paint.ColorUtil;
import app.ui.ornament.CardLayout;
import app.widget.tabs.DrawerTabView;
import app.util.LauncherUtils;

public final class WallpaperApplyTask extends AsyncTask<Void, Void, Void> {
    public final WallpaperSettingsPage owner;
    public final int brightness;

    public WallpaperApplyTask(WallpaperSettingsPage owner, int brightness) {
        this.owner = owner;
        this.brightness = brightness;
    }

    @Override
    public final Void doInBackground(Void... voidArr) {
        WallpaperSettingsPage page;
        try {
            page = owner;
            // Exceptions are caught and printed here, so onPostExecute runs whether or not the
            // call completed.
            WallpaperSettingsPage.applyWallpaperPreview(page, page.context, brightness);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        // From API 31 no confirmation card is built: the overlay is emptied but left visible, and
        // the launcher views are reset instead.
        if (Build.VERSION.SDK_INT >= 31) {
            WallpaperSettingsPage page = owner;
            page.progressLayout.removeAllViews();
            page.progressLayout.setVisibility(View.VISIBLE);
            // Removing applyButton's children clears the caption row that addCaptionRow put inside
            // it.
            page.applyButton.removeAllViews();
            LauncherUtils.resetLauncherViews();
            return;
        }
        WallpaperSettingsPage page = owner;
        page.progressLayout.removeAllViews();
        page.progressLayout.setVisibility(View.VISIBLE);
        page.applyButton.removeAllViews();
        ViewGroup addTo = page.progressLayout;
        String text = page.context.getString(R.string.wallpaper_applied);
        LauncherUtils.setSystemBarColors("D9000000", "D9000000");
        int screenWidth = page.screenWidth;
        // Sizes derive from screen width. For a 1080 px screen, margin is 27, the card is 972 by
        // 486, and the button is 121 tall and 486 - 121 = 365 wide.
        int margin = screenWidth / 40;
        int cardWidth = screenWidth - margin * 4;
        int cardHeight = cardWidth / 2;
        int buttonHeight = cardWidth / 8;
        int buttonWidth = cardHeight - buttonHeight;
        CardLayout card = new CardLayout(page.context, cardWidth, cardHeight, page.fontName);
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(cardWidth, cardHeight);
        // Rules 14 and 12 are RelativeLayout CENTER_HORIZONTAL and ALIGN_PARENT_BOTTOM, so the
        // card sits centered at the bottom of the overlay.
        cardParams.addRule(14);
        cardParams.addRule(12);
        card.setLayoutParams(cardParams);
        card.setClickable(true);
        card.setBackgroundColor(Color.parseColor("#" + page.backgroundColorHex));
        TextView contentText = new TextView(page.context);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(-1, -2);
        textParams.setMargins(margin * 2, margin * 4, margin * 2, margin);
        contentText.setLayoutParams(textParams);
        contentText.setText(text);
        // Gravity 17 is CENTER.
        contentText.setGravity(17);
        LauncherUtils.applyTextStyle(contentText, 16, page.textColor, page.textColorHex, page.typeface, 1);
        contentText.setMaxLines(Integer.MAX_VALUE);
        card.addView(contentText);
        DrawerTabView applyButton = new DrawerTabView(buttonWidth, buttonHeight, page.context, page.fontName);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        applyButton.setLayoutParams(buttonParams);
        // Rule 15 is CENTER_VERTICAL, added to params already set on the button; the explicit setX
        // and setY below also place it.
        buttonParams.addRule(15);
        applyButton.setBackgroundColor(0);
        // Centers the button horizontally in the card. With the 1080 px numbers this gives 486 -
        // 182.5 = 303.5, and the OK label reuses the same x so it lines up with the button.
        float x = cardWidth / 2.0f - buttonWidth / 2.0f;
        applyButton.setX(x);
        applyButton.setY((float) (cardHeight / 6));
        card.addView(applyButton);
        TextView okLabel = new TextView(page.context);
        okLabel.setLayoutParams(new RelativeLayout.LayoutParams(buttonWidth, buttonHeight));
        okLabel.setText(page.context.getString(R.string.ok));
        okLabel.setGravity(17);
        // The OK label is placed from the button width, not the card height, so it sits below the
        // DrawerTabView frame.
        okLabel.setY(buttonWidth - margin * 3.5f);
        okLabel.setX(x);
        LauncherUtils.applyTextStyle(okLabel, 15, page.textColor, page.textColorHex, page.typeface, 1);
        card.addView(okLabel);
        // Action 3 falls into the default branch of ButtonClickListener, which empties and hides
        // this overlay and restores transparent system bars.
        okLabel.setOnClickListener(new ButtonClickListener(page, 3));
        addTo.addView(card);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        WallpaperSettingsPage page = owner;
        page.progressLayout.removeAllViews();
        page.progressLayout.setVisibility(View.VISIBLE);
        ViewGroup progress = page.progressLayout;
        LauncherUtils.setSystemBarColors("D9000000", "D9000000");
        int fullWidth = page.screenWidth;
        // The progress card is taller than the confirmation card. For a 1080 px screen, trackWidth
        // is 972 and size is 486 + 194 = 680.
        int trackWidth = fullWidth - ((fullWidth / 40) * 4);
        int outerSize = trackWidth / 2;
        int size = outerSize + (trackWidth / 5);
        CardLayout card = new CardLayout(page.context, trackWidth, size, page.fontName);
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(trackWidth, size);
        cardParams.addRule(14);
        cardParams.addRule(12);
        card.setLayoutParams(cardParams);
        card.setClickable(true);
        card.setBackgroundColor(Color.parseColor("#" + page.backgroundColorHex));
        ProgressBar progressBar = new ProgressBar(page.context);
        // The spinner is a sixth of the screen width and centered by rule 13. It is lifted by a
        // twelfth of the width, while the status text is pushed down by the same amount plus
        // padding, so the two don't overlap.
        int ringSize = fullWidth / 6;
        RelativeLayout.LayoutParams rippleParams = new RelativeLayout.LayoutParams(ringSize, ringSize);
        rippleParams.addRule(13);
        // Tints the spinner's indeterminate drawable with the theme text color using MULTIPLY.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.parseColor(new StringBuilder("#"), page.textColorHex), PorterDuff.Mode.MULTIPLY);
        progressBar.setLayoutParams(rippleParams);
        progressBar.setY(-(((float) fullWidth) / 12.0f));
        card.addView(progressBar);
        TextView statusText = new TextView(page.context);
        ColorUtil.setRelativeLayoutParams(-1, -2, 13, statusText);
        statusText.setText(page.context.getString(R.string.applying_wallpaper));
        LauncherUtils.applyTextStyle(statusText, 16, page.textColor, page.textColorHex, page.typeface, 1);
        statusText.setGravity(17);
        statusText.setY(page.padding + (((float) fullWidth) / 12.0f));
        card.addView(statusText);
        progress.addView(card);
    }
}
