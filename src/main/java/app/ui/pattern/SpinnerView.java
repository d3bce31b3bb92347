/*
 * Draws a disc with spokes on black: a blurred halo, a tinted disc, and 360 straight lines plus
 * 360 two-segment paths fanned around the center, whose positions shift each time the view is
 * redrawn. The constructor fixes the geometry from the view size, picks a color set, and prepares
 * the paint, blur and corner effects. onDraw reads colors[1] to colors[3] and advances the shared
 * angle field, which is what moves the spokes from one frame to the next. setBrightness swaps in a
 * new four-shade set and calls invalidate.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;

public final class SpinnerView extends BaseColorView
{
    /**
     * Rounds the single corner of each two-segment spoke path with a radius of four units.
     */
    public final CornerPathEffect pathEffect;
    public final Paint paint;
    public final Path        path;
    /**
     * Softens the halo's edge; it is attached only while the halo is drawn and is dropped by the
     * paint.reset that follows.
     */
    public final BlurMaskFilter blurFilter;
    public final float           centerX;
    public final float           centerY;
    /**
     * One 35th of the width, kept as a float so nothing is truncated: w=350 gives 10.
     */
    public final float           unit;
    /**
     * Inner disc radius, a sixth of the width (about 58.3 for w=350); the halo and the spoke ends
     * are multiples of it.
     */
    public final float           radius;
    public final String          suffix;
    public String[]              colors;

    /**
     * @param w      Width of the view.
     * @param h      Height of the view.
     * @param index  index of the base color in {@link #getPossibleColorList()} result will be picked.
     *               if it's out of range, the first base color will be picked.
     * @param suffix Targeting specific hex-base color.
     *               if index is -1 and suffix is not null, the colors are built from the suffix.
     */
    public SpinnerView(final Context context, final float w, final float h, final int index, final String suffix)
    {
        super(context);
        final float originalUnit = w / 35f;
        this.unit = originalUnit;
        this.centerX = w / 2f;
        this.centerY = h / 2f;
        this.radius = this.centerX / 3;
        this.suffix = suffix;
        if ( index == -1 && suffix != null )
        {
            // Four alpha levels, 30, 40, 20 and 10, applied to the same suffix; 40 in the halo
            // slot equals getDefaultBrightness.
            this.colors = new String[]{
                    SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), suffix),
                    SharedHelpers.colorWithAlpha(40, new StringBuilder("#"), suffix),
                    SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), suffix),
                    SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), suffix)
            };
        }
        else
        {
            final List<String[]> tmp = this.getPossibleColorList();

            // baseColorIndex is out of range
            if ( tmp == null || index < 0 || index >= tmp.size() )
                this.colors = tmp.get(0);
            else
                this.colors = tmp.get(index);
        }
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStrokeWidth(2.2f);
        this.paint.setColor(Color.parseColor(this.colors[0]));
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setDither(true);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);

        // Both effects scale with the width through originalUnit: with w=350 the blur radius is 20
        // px and the corner radius is 40 px.
        this.blurFilter = new BlurMaskFilter(originalUnit * 2, BlurMaskFilter.Blur.NORMAL);
        this.pathEffect = new CornerPathEffect(originalUnit * 4);
    }

    @Override
    public final void setBrightness(int value)
    {
        // Index 0 is built by hand with an alpha offset of 10, and indexes 2 and 3 use offsets 20
        // and 30; at the default 40, the constructor's levels 30, 40, 20 and 10 sit the same 10,
        // 0, 20 and 30 away.
        final StringBuilder builder = new StringBuilder("#");
        DrawUtils.appendOffsetAlpha(value, 10, builder);
        this.colors = new String[]{
                builder.append(this.suffix).toString(),
                SharedHelpers.colorWithAlpha(value, new StringBuilder("#"), this.suffix),
                DrawUtils.offsetAlphaColor(value, 20, new StringBuilder("#"), this.suffix),
                DrawUtils.offsetAlphaColor(value, 30, new StringBuilder("#"), this.suffix)
        };
        invalidate();
    }

    @Override
    public final void startPreview() {}

    @Override
    public int getDefaultBrightness()
    {
        return 40;
    }

    @Override
    public List<String[]> getPossibleColorList()
    {
        final List<String[]> colors = new LinkedList<>();
        colors.add(new String[]{"#26FF0000"});
        colors.add(new String[]{"#26FFCD02"});
        colors.add(new String[]{"#260BD318"});
        colors.add(new String[]{"#2687CEFA"});
        colors.add(new String[]{"#2601FDD7"});
        colors.add(new String[]{"#26FF2D55"});
        colors.add(new String[]{"#26C86EDF"});
        colors.add(new String[]{"#26808000"});
        colors.add(new String[]{"#26F0A30A"});
        colors.add(new String[]{"#26A04000"});
        colors.add(new String[]{"#26CCCCCC"});
        colors.add(new String[]{"#2676608A"});
        colors.add(new String[]{"#2687794E"});
        colors.add(new String[]{"#26D80073"});
        colors.add(new String[]{"#266D8764"});
        colors.add(new String[]{"#26825A2C"});
        colors.add(new String[]{"#264d79ff"});
        colors.add(new String[]{"#26ff6600"});
        colors.add(new String[]{"#266A00FF"});
        colors.add(new String[]{"#261BA1E2"});

        return colors;
    }

    /**
     * Persists across frames and is never wrapped: each onDraw adds 1, then 5 per loop pass, so
     * each frame starts 1801 past where the previous one started.
     */
    public float angle;

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        canvas.drawColor(Color.BLACK);
        Paint paint = this.paint;
        Path drawPath = this.path;
        paint.setColor(Color.parseColor(this.colors[0]));

        paint.setStyle(Paint.Style.FILL);
        {
            // For Fill
            paint.setStrokeWidth(unit / 6);
            // The halo, a quarter larger than the disc (about 72.9 px for w=350), is drawn first
            // so that the disc covers its center.
            paint.setMaskFilter(blurFilter);
            paint.setColor(Color.parseColor(this.colors[1]));
            canvas.drawCircle(centerX, centerY, radius * 5 / 4, paint);
            // DRAW FILL
            paint.reset();
            // The reset removed the blur filter together with every constructor setting, so
            // antialiasing and the fill style have to be restored by hand.
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(unit / 6);
            paint.setColor(Color.BLACK);

            // The opaque black disc hides the halo beneath it, so the translucent colors[2] disc
            // blends over black rather than over the glow.
            canvas.drawCircle(centerX, centerY, radius, paint);
            paint.setColor(Color.parseColor(this.colors[2]));
            canvas.drawCircle(centerX, centerY, radius, paint);
            // END
            paint.setStyle(Paint.Style.STROKE);
            // From here the paint strokes; the corner effect only changes the two-segment paths,
            // since a straight line has no corner to round.
            paint.setStrokeWidth(unit / 8f);
            paint.setPathEffect(this.pathEffect);
            paint.setColor(Color.parseColor(this.colors[3]));
            angle++;
            // The counter only limits the loop to 360 passes; each pass draws at the current angle
            // and then moves it on by 5.
            for ( int deg = 1; deg <= 360; ++deg )
            {
                // Straight spoke from the offsets at (angle, radius) to those at (angle - 31,
                // radius * 5 / 2); that outer radius is about 145.8 px for w=350.
                canvas.drawLine((float) (SharedHelpers.circleDx(angle, radius) + centerX), DrawUtils.polarY(angle, radius) + centerY,
                        (float) (SharedHelpers.circleDx(angle - 31, radius * 5 / 2) + centerX),
                        (DrawUtils.polarY(angle - 31, radius * 5 / 2) + centerY), paint);
                // Bent spoke from the same inner point, through angle + 23 at radius * 4, to angle
                // - 37 at radius * 6; that last radius equals the full width, 350 px for w=350.
                float x1 = (float) (SharedHelpers.circleDx(angle, radius) + centerX);
                float y1 = DrawUtils.polarY(angle, radius) + centerY;
                float x2 = (float) (SharedHelpers.circleDx(angle + 23, radius * 4) + centerX);
                float y2 = DrawUtils.polarY(angle + 23, radius * 4) + centerY;
                float x3 = (float) (SharedHelpers.circleDx(angle - 37, radius * 6) + centerX);
                float y3 = DrawUtils.polarY(angle - 37, radius * 6) + centerY;
                // Resetting the shared path on every pass stops each drawPath from re-stroking all
                // earlier passes; without it, pass n would draw n paths, 64,980 in all per frame.
                drawPath.reset();
                drawPath.moveTo(x1, y1);
                drawPath.lineTo(x2, y2);
                drawPath.lineTo(x3, y3);
                canvas.drawPath(drawPath, paint);
                angle += 5;
            }
            // Leaves the shared paint at its defaults plus antialiasing; the next onDraw sets
            // again every attribute it uses.
            paint.reset();
            paint.setAntiAlias(true);
        }
    }
}
