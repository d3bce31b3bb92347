package app.wallpaper.callback;

import android.graphics.Typeface;

/**
 * Callbacks a wallpaper editor raises when the user resets, retitles, changes font or applies.
 */
public interface WallpaperCallback {

	void onReset();
	
	/**
	 * title is updated.
	 * @param newTitle new title
	 */
	void setTitle(String newTitle);
	
	
	/**
	 * font is changed.
	 * @param newTypeface new typeface
	 */
	void setTypeface(Typeface newTypeface);
	
	void onApply();
}
