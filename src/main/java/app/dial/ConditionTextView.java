/*
 * Draws one line of white text, centred along a straight horizontal path, and redraws it when the
 * typeface or the stored city value changes. The constructor builds the paint and path once from
 * the given size. onApply copies the city string from the preferences into text, which onDraw then
 * reads. Both onApply and setTypeface call invalidate only while the attached flag, kept by the
 * window callbacks, is true.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.RelativeLayout;

import app.touch.DialTouchListener;
import app.util.AppPreferences;
import app.wallpaper.callback.WallpaperCallback;

public final class ConditionTextView extends RelativeLayout implements WallpaperCallback
{
  public static final int NONE = 0;

	public float dwidth;
	public final int width;
  public final Paint textPaint;
  public final Path textPath;
  public Typeface typeface;
  public boolean attached = false;
	public final AppPreferences dataSource;
	public String text = "";

	public ConditionTextView(Context context, int size, int compassRowCount, Typeface type, AppPreferences appPreferences)
  {
    super(context);
    typeface = type;
    width = size;
    // Integer division throughout, e.g. size 700 gives strokeUnit 20 and text size 20*5/2 = 50.
    int strokeUnit = size / 35;
    dataSource = appPreferences;
    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setStrokeWidth(strokeUnit);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTextSize(strokeUnit * 5/2);
    textPath = new Path();
    // The path spans the full width at half of compassRowCount, and onDraw shifts the text
    // width/10 away from it.
    textPath.moveTo(0, compassRowCount / 2);
    textPath.lineTo(size, compassRowCount / 2);
		setOnTouchListener(new DialTouchListener(this, context, size, compassRowCount, 5));
  }

  @Override
  public final void setTitle(String title) { }

  @Override
  public final void setTypeface(Typeface type) {
  	typeface = type;
  	if (attached) invalidate();
	}

  @Override
  public final void onReset() { }

	@Override
	public final void onApply() {
		// text stays empty until this runs, so the view shows nothing before the first apply.
		text = dataSource.getTempCity();
		if (attached) invalidate();
	}

	@Override
  public final void onAttachedToWindow() {
		super.onAttachedToWindow();
  	attached = true;
  	// A second redraw is queued 350 ms after attaching, on the looper of the calling thread.
  	new Handler().postDelayed(() -> invalidate(), 350);
	}

	@Override
	public final void onDetachedFromWindow() {
  	attached = false;
		super.onDetachedFromWindow();
  }

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		textPaint.setColor(Color.WHITE);
		textPaint.setTypeface(typeface);
		// A horizontal offset of 0 with CENTER alignment centres the text on the path's midpoint.
		canvas.drawTextOnPath(text, textPath, 0, width/10, textPaint);
	}

}
