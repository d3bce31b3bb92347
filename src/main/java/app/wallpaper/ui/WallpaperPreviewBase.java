/*
 * Abstract page base holding wallpaper preview state and two static helpers. applyWallpaperPreview
 * stores the chosen wallpaper number, color index and brightness in the theme, builds a
 * full-screen view for that wallpaper through KeyboardFactory2, and passes it to
 * LauncherUtils.setWallpaperFromView. createRoundedBitmap renders a view into a bitmap clipped to
 * a rounded rectangle.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.paint.BasePage;
import app.ui.pattern.BaseColorView;
import app.util.LauncherUtils;
import app.wallpaper.KeyboardFactory2;

public abstract class WallpaperPreviewBase extends BasePage {

	public int brightness;
	public BaseColorView previewView;
	public Bitmap previewBitmap;
	public int wallpaperNumber;

	public RelativeLayout progressLayout;
	public RelativeLayout containerLayout;
	public RelativeLayout overlayLayout;

	public int previewScale, brightnessValue;
	public int colorIndex=0;

	public static void applyWallpaperPreview(WallpaperPreviewBase page, Launcher context){
		page.theme.putInt(R.string.pref_key__wallpaper_number,page.wallpaperNumber);
		page.theme.putInt(R.string.pref_key__wallpaper_color_index,page.colorIndex);
		DisplayMetrics metrics = new DisplayMetrics();
		page.launcher.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		// This is integer division, so ratio is 0 whenever width is less than height. For example,
		// 1080 by 2400 gives 0, so newWidth stays at screenWidth and only the height gains the
		// status bar height.
		int ratio = screenWidth / screenHeight;
		int newHeight = screenHeight + LauncherUtils.getStatusBarHeight();
		int newWidth = screenWidth + (ratio * LauncherUtils.getStatusBarHeight());

		BaseColorView selectedKeyboard;
		try {
			selectedKeyboard = KeyboardFactory2.createView(page.wallpaperNumber, context, newWidth, newHeight, page.fontName, page.colorIndex,false);
			selectedKeyboard.setLayoutParams(new RelativeLayout.LayoutParams(newWidth, newHeight));
			selectedKeyboard.setBackgroundColor(Color.TRANSPARENT);
			selectedKeyboard.setBrightness(page.brightnessValue);
			page.theme.putInt(R.string.pref_key__wallpaper_brightness, page.brightnessValue);
			LauncherUtils.setWallpaperFromView(selectedKeyboard, context, newWidth, newHeight);
		} catch (Exception ex) {
			// If creating or applying the chosen wallpaper throws, the same steps are repeated
			// with wallpaper number 1. An exception thrown here is not caught.
			selectedKeyboard = KeyboardFactory2.createView(1, context, newWidth, newHeight, page.fontName, page.colorIndex,false);
			selectedKeyboard.setLayoutParams(new RelativeLayout.LayoutParams(newWidth, newHeight));
			selectedKeyboard.setBackgroundColor(Color.TRANSPARENT);
			selectedKeyboard.setBrightness(page.brightnessValue);
			page.theme.putInt(R.string.pref_key__wallpaper_brightness, page.brightnessValue);
			LauncherUtils.setWallpaperFromView(selectedKeyboard, context, newWidth, newHeight);
		}
	}

	public static Bitmap createRoundedBitmap(View view, int width, int height) {

		Bitmap output = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(output);

		// The view is measured and laid out at exactly the bitmap size, so its drawing cache
		// matches the rect used below.
		view.setDrawingCacheEnabled(true);
		view.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(),
				View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
						canvas.getHeight(), View.MeasureSpec.EXACTLY));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, width, height);
		final RectF rectF = new RectF(rect);
		// The corner radius is a twentieth of the width, for example 54 px for a width of 1080.
		final float roundPx = width / 20.0f;

		paint.setAntiAlias(true);
		paint.setColor(color);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// SRC_IN keeps the view's pixels only where the rounded rectangle was painted, so the
		// corners stay transparent; the grey fill serves only as a mask.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(view.getDrawingCache(), rect, rect, paint);

		return output;
	}

}
