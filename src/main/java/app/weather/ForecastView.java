/*
 * Draws a weather panel entirely in onDraw: a rounded gradient background, a cloud icon with a
 * filled circle behind it, a title row with two small arrows and their values, a header and
 * subheader, six location icons above columns of three text lines, and a line graph of six points
 * with temperature labels. Every position is derived from the width and height given to the
 * constructor, mostly through unit (one sixtieth of the width), rather than measured from layout.
 * Callers fill the public string and int fields and then need a redraw; setTitle and setTypeface
 * invalidate, and the constructor and onApply post a delayed runnable built with this view.
 */
package app.weather;

import app.util.AppPreferences;
import app.wallpaper.callback.WallpaperCallback;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class ForecastView extends RelativeLayout implements WallpaperCallback {
    public String header = "";
    public Drawable cloudIcon;
    public int viewWidth;
    public int viewHeight;
    public int unit;

    public String title1 = "";
    public String title2 = "";

    public Typeface typeface;
    public Typeface boldTypeface;
    public Drawable locationIcon;
    public int doubleUnit;
    public int strokeWidth;
    public int lineSpacing;
    public int columnWidth;
    public int columnOffset;
    /**
     * tempDay1 to tempDay6 only supply the label text over the graph points, while graphY1 to
     * graphY6 supply their heights, so updating one set neither moves nor relabels the other.
     */
    public int tempDay1;
    public int tempDay2;
    public int tempDay3;
    public int tempDay4;
    public int tempDay5;
    public int tempDay6;
    public String subheader = "";
    public String colorHex;

    /**
     * The three paints and the path are shared, mutable drawing state; onDraw resets the path and
     * reassigns paint properties before each group, so the order of those setter calls decides how
     * each element looks.
     */
    public Paint textPaint;
    public Paint backgroundPaint;
    public Paint linePaint;
    public Path path;
    /**
     * graphY1 to graphY6 are scaled offsets, not pixels: each point is drawn at graphY *
     * viewHeight / 150 below the 42% baseline, so negative values sit above it.
     */
    public int graphY1;
    public int graphY2;
    public int graphY3;
    public int graphY4;
    public int graphY5;
    public int graphY6;
    public LinearGradient gradient;
    public int bottomOffset;
    public final AppPreferences dataSource;

    public String title3 = "";
    /**
     * dayNTop, dayNMid and dayNBottom are the three text lines of column N, drawn centred in that
     * column at dayTextY, dayTextY + lineSpacing and dayTextY + bottomOffset.
     */
    public String day1Top = "";
    public String day1Mid = "";
    public String day1Bottom = "";
    public String day2Top = "";
    public String day2Mid = "";
    public String day2Bottom = "";
    public String day3Top = "";
    public String day3Mid = "";
    public String day3Bottom = "";
    public String day4Top = "";
    public String day4Mid = "";
    public String day4Bottom = "";
    public String day5Top = "";
    public String day5Mid = "";
    public String day5Bottom = "";
    public String day6Top = "";
    public String day6Mid = "";
    public String day6Bottom = "";

    public ForecastView(Launcher launcher, int width, int height, Typeface typeface, AppPreferences dataSource) {
        super(launcher);
        this.typeface = typeface;
        // The bold face is derived here and again in setTypeface, so it follows whichever typeface
        // was set last.
        boldTypeface = Typeface.create(typeface, Typeface.BOLD);
        this.dataSource = dataSource;
        // Sizes, paints, the path, both icons and the gradient are set only when both dimensions
        // are nonzero; with a zero width or height they keep their defaults (null or 0) and no
        // runnable is posted.
        if (!(width == 0 || height == 0)) {
            this.viewWidth = width;
            this.viewHeight = height;
            this.colorHex = Launcher.instance.getThemeColor();
            // Integer division throughout: width 600 gives unit 10, doubleUnit 20 and strokeWidth
            // 3, so title1 is drawn at 80 px and the background corners have radius 20.
            this.unit = width / 60;
            this.doubleUnit = unit * 2;
            this.strokeWidth = unit / 3;
            // lineSpacing and bottomOffset are the gaps below each column's first text line for
            // its second and third lines; height 900 gives 20 and 90.
            this.lineSpacing = height / 45;
            // Graph points sit at N * columnWidth - columnOffset; width 600 gives 100 and 42 (600
            // / 14 truncated), so the six points fall at x 58, 158 and so on up to 558.
            this.columnWidth = width / 6;
            this.columnOffset = width / 14;
            this.bottomOffset = height / 10;
            this.path = new Path();
            this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.textPaint.setTextAlign(Paint.Align.CENTER);
            Resources resources = launcher.getResources();
            Resources.Theme theme = launcher.getTheme();
            cloudIcon = androidx.core.content.res.ResourcesCompat.getDrawable(resources, com.lw.striplauncher.R.drawable.cloud_white, theme);
            if (cloudIcon != null) {
                // MULTIPLY against the white cloud drawable leaves the filter color wherever the
                // source is white, tinting the icon with that fixed color.
                cloudIcon.setColorFilter(Color.parseColor("#83CFFF"), PorterDuff.Mode.MULTIPLY);
            }
            locationIcon = androidx.core.content.res.ResourcesCompat.getDrawable(launcher.getResources(), com.lw.striplauncher.R.drawable.location, launcher.getTheme());
            // The gradient runs vertically at x = width from black at the top to the theme color
            // with the "#80" prefix at half the height; MIRROR tiling reflects it, so the lower
            // half fades back toward black.
            gradient = new LinearGradient(width, 0.0f, width, ((float) height) / 2.0f, Color.parseColor("#000000"), ColorUtil.buildHexColor(new StringBuilder("#80"), colorHex), Shader.TileMode.MIRROR);
            // Handler() binds to the calling thread's Looper, so the runnable built with this view
            // and 14 runs on that thread 350 ms later.
            new Handler().postDelayed(new androidx.activity.CropAndForecastRunnable(this, 14), 350);
        }
    }

    public static String formatDate(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        // dayOffset counts days from today; e.g. 1 gives tomorrow formatted as "MMM dd" in the
        // default locale.
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        Date time = calendar.getTime();
        // time.getTime() passes the epoch milliseconds as a Long, which DateFormat.format(Object)
        // accepts as a Number.
        return new SimpleDateFormat("MMM dd", Locale.getDefault()).format(time.getTime());
    }

    @Override
    public final void setTitle(String title) {
        // The title argument is ignored; only a redraw is requested, which picks up whatever the
        // public fields hold.
        invalidate();
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        boldTypeface = Typeface.create(typeface, Typeface.BOLD);
        invalidate();
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onApply() {
        // Repeats the constructor's delayed post, so each apply schedules one more run 350 ms
        // later; this happens even when the constructor skipped it because of a zero size.
        new Handler().postDelayed(new androidx.activity.CropAndForecastRunnable(this, 14), 350);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        backgroundPaint.setDither(true);
        // With a shader set, the gradient supplies the fill colors and the color set next
        // contributes only its alpha.
        backgroundPaint.setShader(gradient);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#" + colorHex));
        // The background uses the current laid-out size, while the gradient and all positions
        // below come from the constructor's width and height.
        canvas.drawRoundRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), (float) (unit * 2), (float) (unit * 2), backgroundPaint);
        float sunDiameter = (float) (unit * 5);
        // Centre x of the cloud icon: viewHeight / 32 plus 3.5 units; cloudHalf below is the icon's
        // half-size, also viewHeight / 32.
        float cloudX = (((float) viewHeight) / 32.0f) + ((float) (unit * 7) / 2.0f);
        // For height 900 and unit 10: cloudX = 28.125 + 35 = 63.125, cloudY = 126 and cloudHalf =
        // 28.125, so the cloud spans about x 35 to 91, and the circle of radius 25 centred at
        // (33.125, 106) is drawn first so the icon overlaps it.
        float cloudY = (14.0f * ((float) viewHeight)) / 100.0f;
        linePaint.setColor(-256);
        linePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cloudX - ((float) (unit * 3)), cloudY - ((float) doubleUnit), sunDiameter / 2.0f, linePaint);
        float cloudHalf = ((float) viewHeight) / 32.0f;
        this.cloudIcon.setBounds((int) (cloudX - cloudHalf), (int) (cloudY - cloudHalf), (int) (cloudHalf + cloudX), (int) (cloudY + cloudHalf));
        this.cloudIcon.draw(canvas);
        float rowWidth = (float) (viewWidth - (unit * 4));
        textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(Color.parseColor("#FFFFFF"));
        this.textPaint.setTextSize((float) (unit * 8));
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint.setTypeface(this.typeface);

        this.path.reset();
        // title1 starts right of the cloud icon at 15% of the height; its measured width title1Width
        // places the next row elements after it.
        this.path.moveTo((float) (unit * 2) + cloudHalf + cloudX, (((float) viewHeight) * 15.0f) / 100.0f);
        this.path.lineTo((float) (viewWidth - unit), (((float) viewHeight) * 15.0f) / 100.0f);
        // A vOffset of unit pushes title1 one unit below the 15% line that the path follows.
        canvas.drawTextOnPath(this.title1, this.path, 0.0f, (float) unit, textPaint);
        float title1Width = this.textPaint.measureText(this.title1);
        // The arrow strokes reuse linePaint switched from FILL to STROKE; it stays stroked until
        // the next onDraw sets FILL again for the circle.
        this.linePaint.setColor(-7829368);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth((float) strokeWidth);
        this.path.reset();
        // Three points starting 6 units past title1's end form an upward chevron from cloudY -
        // unit up to cloudY - 2 units, and the next path adds a vertical stem down to cloudY;
        // title2 then starts 9 units past title1.
        this.path.moveTo((float) (unit * 6) + cloudHalf + cloudX + title1Width, cloudY - ((float) unit));
        this.path.lineTo((float) (unit * 7) + cloudHalf + cloudX + title1Width, cloudY - ((float) doubleUnit));
        this.path.lineTo((float) (unit * 8) + cloudHalf + cloudX + title1Width, cloudY - ((float) unit));
        canvas.drawPath(this.path, linePaint);
        this.path.reset();
        this.path.moveTo((float) (unit * 7) + cloudHalf + cloudX + title1Width, cloudY - ((float) doubleUnit));
        this.path.lineTo((float) (unit * 7) + cloudHalf + cloudX + title1Width, cloudY);
        canvas.drawPath(this.path, linePaint);
        this.path.reset();
        this.path.moveTo((float) (unit * 9) + cloudHalf + cloudX + title1Width, cloudY);
        this.path.lineTo((float) (viewWidth - (unit * 4)), cloudY);
        this.textPaint.setColor(-7829368);
        this.textPaint.setTextSize((float) (unit * 3));
        // title2 sits on cloudY in 3-unit text, and its measured width shifts the second arrow and
        // title3, so both move with the lengths of title1 and title2.
        canvas.drawTextOnPath(this.title2, this.path, 0.0f, 0.0f, this.textPaint);
        float title2Width = this.textPaint.measureText(this.title2);
        this.path.reset();
        // The second chevron points down with its tip at cloudY and a stem from cloudY - 2 units;
        // title3 begins 14 units plus both title widths to the right of the cloud.
        this.path.moveTo((float) (unit * 11) + cloudHalf + cloudX + title1Width + title2Width, cloudY - ((float) unit));
        this.path.lineTo((float) (unit * 12) + cloudHalf + cloudX + title1Width + title2Width, cloudY);
        this.path.lineTo((float) (unit * 13) + cloudHalf + cloudX + title1Width + title2Width, cloudY - ((float) unit));
        canvas.drawPath(this.path, linePaint);
        this.path.reset();
        this.path.moveTo((float) (unit * 12) + cloudHalf + cloudX + title1Width + title2Width, cloudY - ((float) doubleUnit));
        this.path.lineTo((float) (unit * 12) + cloudHalf + cloudX + title1Width + title2Width, cloudY);
        canvas.drawPath(this.path, linePaint);
        this.path.reset();
        this.path.moveTo((float) (unit * 14) + cloudHalf + cloudX + title1Width + title2Width, cloudY);
        this.path.lineTo((float) viewWidth, cloudY);
        canvas.drawTextOnPath(this.title3, this.path, 0.0f, 0.0f, textPaint);
        this.textPaint.setColor(Color.parseColor("#FFFFFF"));
        this.textPaint.setTextSize((float) (unit * 7) / 2.0f);
        this.textPaint.setTypeface(this.boldTypeface);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.path.reset();
        // Header and subheader share one path at 4% of the height starting 3 units in; the
        // subheader is pushed 4 units below it through vOffset and drawn smaller.
        this.path.moveTo((float) (unit * 3), (((float) viewHeight) * 4.0f) / 100.0f);
        this.path.lineTo((float) (viewWidth - (unit * 3)), (((float) viewHeight) * 4.0f) / 100.0f);
        canvas.drawTextOnPath(this.header, this.path, 0.0f, 0.0f, this.textPaint);
        this.textPaint.setTextSize((float) (unit * 3));
        this.textPaint.setColor(-7829368);
        canvas.drawTextOnPath(this.subheader, this.path, 0.0f, (float) (unit * 4), textPaint);
        // Icon centres are at the middle of each of six equal slices of rowWidth (width minus 4
        // units), shifted right by doubleUnit; e.g. rowWidth 560, doubleUnit 20 gives 66.7.
        float icon1X = ((float) doubleUnit) + (rowWidth / 6.0f) - (rowWidth / 12.0f);
        float iconY = (((float) viewHeight) * 29.0f) / 100.0f;
        // iconHalf is width / 25 and iconY is 29% of the height; for height 900 the text rows fall
        // at 207, 227 and 297, so icons centred at 261 sit between the middle and bottom lines.
        float iconHalf = ((float) viewWidth) / 25.0f;
        float dayTextY = (((float) viewHeight) * 23.0f) / 100.0f;
        this.locationIcon.setBounds((int) (icon1X - iconHalf), (int) (iconY - iconHalf), (int) (icon1X + iconHalf), (int) (iconY + iconHalf));
        this.locationIcon.draw(canvas);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        float icon2X = (((float) doubleUnit) + ((2.0f * rowWidth) / 6.0f)) - (rowWidth / 12.0f);
        this.locationIcon.setBounds((int) (icon2X - iconHalf), (int) (iconY - iconHalf), (int) (iconHalf + icon2X), (int) (iconY + iconHalf));
        this.locationIcon.draw(canvas);
        float icon3X = (((float) doubleUnit) + ((3.0f * rowWidth) / 6.0f)) - (rowWidth / 12.0f);
        this.locationIcon.setBounds((int) (icon3X - iconHalf), (int) (iconY - iconHalf), (int) (iconHalf + icon3X), (int) (iconY + iconHalf));
        this.locationIcon.draw(canvas);
        float icon4X = (((float) doubleUnit) + ((4.0f * rowWidth) / 6.0f)) - (rowWidth / 12.0f);
        this.locationIcon.setBounds((int) (icon4X - iconHalf), (int) (iconY - iconHalf), (int) (iconHalf + icon4X), (int) (iconY + iconHalf));
        this.locationIcon.draw(canvas);
        float icon5X = (((float) doubleUnit) + ((5.0f * rowWidth) / 6.0f)) - (rowWidth / 12.0f);
        this.locationIcon.setBounds((int) (icon5X - iconHalf), (int) (iconY - iconHalf), (int) (iconHalf + icon5X), (int) (iconY + iconHalf));
        this.locationIcon.draw(canvas);
        float icon6X = (((float) doubleUnit) + ((6.0f * rowWidth) / 6.0f)) - (rowWidth / 12.0f);
        this.locationIcon.setBounds((int) (icon6X - iconHalf), (int) (iconY - iconHalf), (int) (iconHalf + icon6X), (int) (iconY + iconHalf));
        this.locationIcon.draw(canvas);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(Color.parseColor("#FFFFFF"));
        this.textPaint.setTextSize((float) doubleUnit);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // Each column path spans one sixth of rowWidth starting at doubleUnit, and CENTER
        // alignment centres the text on it, so labels share the icon's x; with rowWidth 560,
        // column 1 runs 20 to 113.3, midpoint 66.7.
        this.path.reset();
        this.path.moveTo((float) doubleUnit, dayTextY);
        this.path.lineTo(((float) doubleUnit) + (rowWidth / 6.0f), dayTextY);
        canvas.drawTextOnPath(this.day1Top, this.path, 0.0f, 0.0f, textPaint);
        canvas.drawTextOnPath(this.day1Mid, this.path, 0.0f, (float) lineSpacing, textPaint);
        canvas.drawTextOnPath(this.day1Bottom, this.path, 0.0f, (float) bottomOffset, textPaint);
        this.path.reset();
        this.path.moveTo((rowWidth / 6.0f) + ((float) doubleUnit), dayTextY);
        this.path.lineTo(((2.0f * rowWidth) / 6.0f) + ((float) doubleUnit), dayTextY);
        canvas.drawTextOnPath(this.day2Top, this.path, 0.0f, 0.0f, textPaint);
        canvas.drawTextOnPath(this.day2Mid, this.path, 0.0f, (float) lineSpacing, textPaint);
        canvas.drawTextOnPath(this.day2Bottom, this.path, 0.0f, (float) bottomOffset, textPaint);
        this.path.reset();
        this.path.moveTo(((2.0f * rowWidth) / 6.0f) + ((float) doubleUnit), dayTextY);
        this.path.lineTo(((3.0f * rowWidth) / 6.0f) + ((float) doubleUnit), dayTextY);
        canvas.drawTextOnPath(this.day3Top, this.path, 0.0f, 0.0f, textPaint);
        canvas.drawTextOnPath(this.day3Mid, this.path, 0.0f, (float) lineSpacing, textPaint);
        canvas.drawTextOnPath(this.day3Bottom, this.path, 0.0f, (float) bottomOffset, textPaint);
        this.path.reset();
        this.path.moveTo(((3.0f * rowWidth) / 6.0f) + ((float) doubleUnit), dayTextY);
        this.path.lineTo(((4.0f * rowWidth) / 6.0f) + ((float) doubleUnit), dayTextY);
        canvas.drawTextOnPath(this.day4Top, this.path, 0.0f, 0.0f, textPaint);
        canvas.drawTextOnPath(this.day4Mid, this.path, 0.0f, (float) lineSpacing, textPaint);
        canvas.drawTextOnPath(this.day4Bottom, this.path, 0.0f, (float) bottomOffset, textPaint);
        this.path.reset();
        this.path.moveTo(((4.0f * rowWidth) / 6.0f) + ((float) doubleUnit), dayTextY);
        this.path.lineTo(((5.0f * rowWidth) / 6.0f) + ((float) doubleUnit), dayTextY);
        canvas.drawTextOnPath(this.day5Top, this.path, 0.0f, 0.0f, textPaint);
        canvas.drawTextOnPath(this.day5Mid, this.path, 0.0f, (float) lineSpacing, textPaint);
        canvas.drawTextOnPath(this.day5Bottom, this.path, 0.0f, (float) bottomOffset, textPaint);
        this.path.reset();
        this.path.moveTo(((5.0f * rowWidth) / 6.0f) + ((float) doubleUnit), dayTextY);
        this.path.lineTo(((6.0f * rowWidth) / 6.0f) + ((float) doubleUnit), dayTextY);
        canvas.drawTextOnPath(this.day6Top, this.path, 0.0f, 0.0f, textPaint);
        canvas.drawTextOnPath(this.day6Mid, this.path, 0.0f, (float) lineSpacing, textPaint);
        canvas.drawTextOnPath(this.day6Bottom, this.path, 0.0f, (float) bottomOffset, textPaint);
        this.textPaint.setTextSize((float) (unit * 7));
        // Points are drawn at graphY * graphScale + graphBaseY; height 900 gives scale 6 and base
        // 378, so graphY1 = -10 lands at 318.
        float graphScale = ((float) viewHeight) / 150.0f;
        float graphBaseY = (((float) viewHeight) * 42.0f) / 100.0f;

        // textPaint doubles as the graph stroke here, with STROKE style and width unit / 2, and is
        // switched back to FILL before the dots and labels.
        this.textPaint.setStyle(Paint.Style.STROKE);
        this.textPaint.setStrokeWidth((float) unit / 2.0f);
        this.textPaint.setColor(Color.parseColor("#FFFFFF"));
        this.path.reset();
        // The polyline starts at x 0 level with the first point and ends at viewWidth level with
        // the sixth, so the curve runs edge to edge; each helper receives scale, value, base, path
        // and x, the same terms the circles below use for their positions.
        DrawHelper.moveToMulAdd(graphScale, graphY1, graphBaseY, this.path, 0.0f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(graphScale, graphY1, graphBaseY, this.path, (float) (columnWidth - columnOffset));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(graphScale, graphY2, graphBaseY, this.path, (float) ((columnWidth * 2) - columnOffset));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(graphScale, graphY3, graphBaseY, this.path, (float) ((columnWidth * 3) - columnOffset));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(graphScale, graphY4, graphBaseY, this.path, (float) ((columnWidth * 4) - columnOffset));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(graphScale, graphY5, graphBaseY, this.path, (float) ((columnWidth * 5) - columnOffset));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(graphScale, graphY6, graphBaseY, this.path, (float) ((columnWidth * 6) - columnOffset));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(graphScale, graphY6, graphBaseY, this.path, (float) viewWidth);
        canvas.drawPath(this.path, textPaint);
        this.textPaint.setStyle(Paint.Style.FILL);
        // Dots of radius 0.7 unit mark the same six points and are drawn filled after the stroke,
        // so they sit on top of the line.
        canvas.drawCircle((float) (columnWidth - columnOffset), (((float) graphY1) * graphScale) + graphBaseY, (float) (unit * 7) / 10.0f, textPaint);
        canvas.drawCircle((float) ((columnWidth * 2) - columnOffset), (((float) graphY2) * graphScale) + graphBaseY, (float) (unit * 7) / 10.0f, textPaint);
        canvas.drawCircle((float) ((columnWidth * 3) - columnOffset), (((float) graphY3) * graphScale) + graphBaseY, (float) (unit * 7) / 10.0f, textPaint);
        canvas.drawCircle((float) ((columnWidth * 4) - columnOffset), (((float) graphY4) * graphScale) + graphBaseY, (float) (unit * 7) / 10.0f, textPaint);
        canvas.drawCircle((float) ((columnWidth * 5) - columnOffset), (((float) graphY5) * graphScale) + graphBaseY, (float) (unit * 7) / 10.0f, textPaint);
        canvas.drawCircle((float) ((columnWidth * 6) - columnOffset), (((float) graphY6) * graphScale) + graphBaseY, (float) (unit * 7) / 10.0f, textPaint);
        // Labels are 2.5 units tall, centred by the alignment set for the columns, and raised by
        // doubleUnit above each point; the text comes from tempDayN with a degree suffix.
        this.textPaint.setTextSize((float) (unit * 5) / 2.0f);
        canvas.drawText(PathHelper.formatTemp(new StringBuilder(), tempDay1, "°"), (float) (columnWidth - columnOffset), (((float) graphY1) * graphScale) + graphBaseY - ((float) doubleUnit), textPaint);
        canvas.drawText(PathHelper.formatTemp(new StringBuilder(), tempDay2, "°"), (float) ((columnWidth * 2) - columnOffset), (((float) graphY2) * graphScale) + graphBaseY - ((float) doubleUnit), textPaint);
        canvas.drawText(PathHelper.formatTemp(new StringBuilder(), tempDay3, "°"), (float) ((columnWidth * 3) - columnOffset), (((float) graphY3) * graphScale) + graphBaseY - ((float) doubleUnit), textPaint);
        canvas.drawText(PathHelper.formatTemp(new StringBuilder(), tempDay4, "°"), (float) ((columnWidth * 4) - columnOffset), (((float) graphY4) * graphScale) + graphBaseY - ((float) doubleUnit), textPaint);
        canvas.drawText(PathHelper.formatTemp(new StringBuilder(), tempDay5, "°"), (float) ((columnWidth * 5) - columnOffset), (((float) graphY5) * graphScale) + graphBaseY - ((float) doubleUnit), textPaint);
        canvas.drawText(PathHelper.formatTemp(new StringBuilder(), tempDay6, "°"), (float) ((columnWidth * 6) - columnOffset), (((float) graphY6) * graphScale) + graphBaseY - ((float) doubleUnit), textPaint);
        this.path.reset();
        this.path.moveTo(0.0f, graphBaseY);
        this.path.lineTo((float) viewWidth, graphBaseY);
        this.textPaint.setColor(-16776961);
        canvas.drawPath(this.path, this.textPaint);
    }
}
