/*
 * Shows the current time as text drawn along a path. updateTime reads the clock and the device's
 * 12/24-hour setting into the hour, minute and am/pm strings, and onDraw joins them in white onto
 * textPath. attached follows window attachment, and attaching schedules a ViewRefreshRunnable.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.widget.RelativeLayout;

import app.listener.BluetoothListener;

import java.util.Calendar;

public final class CurvedTimeView extends RelativeLayout implements BluetoothListener {

	public Context context;
	public Calendar calendar;
	public boolean attached;
	public Typeface typeface;

	public static final int ZERO = 0;

	public String hourFormat;

	public String amPm;
	public String hourText;
	public String minuteText;
	public String dateText;
	public String dayText;

	public Path textPath;
	public float textOffset;

	public TextPaint textPaint;

	public CurvedTimeView(Context context) {
		super(context);
	}

	/**
	 * The Calendar is created on the first call and reused. In 24-hour mode amPm is empty, so
	 * onDraw draws a trailing space, as in "14:05 ". Otherwise the text reads like "02:05 PM" with
	 * the locale's marker.
	 */
	public final void updateTime() {
		if (calendar == null) calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		if (DateFormat.is24HourFormat(context)) {
			hourFormat = "HH";
			amPm = "";
		} else {
			hourFormat = "hh";
			amPm = (String) DateFormat.format("aa", calendar);
		}
		hourText = (String) DateFormat.format(hourFormat, calendar);
		minuteText = (String) DateFormat.format("mm", calendar);
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;
		// The no-argument Handler binds to the calling thread's Looper, which is the UI thread
		// during attachment, so the runnable runs there 350 ms later.
		new Handler().postDelayed(new androidx.activity.ViewRefreshRunnable(this, 20), 350);
	}

	@Override
	public final void onDetachedFromWindow() {
		attached = false;
		super.onDetachedFromWindow();
	}

	@Override
	public final void onDraw(Canvas c) {
		super.onDraw(c);
		textPaint.setColor(Color.WHITE);
		textPaint.setTypeface(typeface);
		c.drawTextOnPath((hourText + ":" + minuteText) + " " + amPm, textPath, ZERO, ZERO, textPaint);
	}

}
