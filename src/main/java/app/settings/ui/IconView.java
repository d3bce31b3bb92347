/*
 * Custom RelativeLayout that paints one of three outline icons in onDraw, chosen by the style
 * fixed at construction. Every shape is built in the shared Path and drawn with the shared Paint,
 * which is reconfigured or reset before each stroke or fill. All sizes scale from the view's
 * current width or height. The first constructor takes a caller's color and style plus a dash
 * effect; the second fixes style 2 with a gray color and a corner-rounding effect.
 */
package app.settings.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;

public final class IconView extends RelativeLayout {
    public final Path path;
    public final Paint paint;
    /**
     * Six hex digits without '#'; drawing prepends '#' or a two-digit alpha, so any other length
     * makes Color.parseColor throw.
     */
    public final String hexColor;
    /**
     * Dash for the first constructor, corner rounding for the second; onDraw casts it by style, so
     * style 0 needs the dash and style 2 the corner effect.
     */
    public final PathEffect pathEffect;
    public final int style;

    public IconView(Launcher launcher, String hexColor, int layoutStyle) {
        super(launcher);
        this.style = layoutStyle;
        this.hexColor = hexColor;
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The dash pattern is 4 px on, 10 px off; it is not set on the paint here, only before the
        // inner outline in style 0.
        this.pathEffect = new DashPathEffect(new float[]{4, 10}, 0);
    }

    public IconView(Launcher launcher, int cornerRound) {
        super(launcher);
        this.style = 2;
        this.hexColor = "737373";
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        // The radius is a tenth of cornerRound, e.g. 200 gives 20 px, and it stays on the paint
        // for every stroke.
        this.pathEffect = new CornerPathEffect(cornerRound / 10F);
        paint.setPathEffect(pathEffect);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (style) {
            case 0:
                super.onDraw(canvas);
                int viewWidth = getWidth();
                int viewHeight = getHeight();

                // This integer unit is one twentieth of the height, so heights under 20 give 0 and
                // collapse every shape to a point. A height of 200 gives 10, making the stroke
                // below 2 px.
                int circleSize = viewHeight / 20;

                paint.setStrokeWidth(circleSize / 5F);

                // The outer octagon is inset 3 units with chamfered corners: with width 300 and
                // unit 10 it runs from (30,30) to (270,30), then cuts to (290,50).
                path.reset();
                path.moveTo(circleSize * 3, circleSize * 3);
                path.lineTo(viewWidth - circleSize * 3, circleSize * 3);
                path.lineTo(viewWidth - circleSize, circleSize * 5);
                path.lineTo(viewWidth - circleSize, viewHeight - circleSize * 5);
                path.lineTo(viewWidth - circleSize * 3, viewHeight - circleSize * 3);
                path.lineTo(circleSize * 3, viewHeight - circleSize * 3);
                path.lineTo(circleSize, viewHeight - circleSize * 5);
                path.lineTo(circleSize, circleSize * 5);
                path.close();

                paint.setColor(Color.parseColor("#" + hexColor));
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path, paint);

                // The 26 alpha prefix forms #AARRGGBB, filling the same octagon at about 15%
                // opacity over its stroke.
                paint.setColor(Color.parseColor("#26" + hexColor));
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(path, paint);

                // The inner octagon sits one unit further in and is only stroked, with the dash
                // effect.
                path.reset();
                path.moveTo(circleSize * 4, circleSize * 4);
                path.lineTo(viewWidth - circleSize * 4, circleSize * 4);
                path.lineTo(viewWidth - circleSize * 2, circleSize * 6);
                path.lineTo(viewWidth - circleSize * 2, viewHeight - circleSize * 6);
                path.lineTo(viewWidth - circleSize * 4, viewHeight - circleSize * 4);
                path.lineTo(circleSize * 4, viewHeight - circleSize * 4);
                path.lineTo(circleSize * 2, viewHeight - circleSize * 6);
                path.lineTo(circleSize * 2, circleSize * 6);
                path.close();

                paint.setColor(Color.parseColor("#" + hexColor));
                paint.setStyle(Paint.Style.STROKE);
                paint.setPathEffect((DashPathEffect) pathEffect);
                canvas.drawPath(path, paint);

                path.reset();

                // The top tab is a trapezoid from a third to two thirds of the width, flaring 6
                // units outward as it drops from y = unit to y = 3 units.
                path.moveTo(viewWidth / 3F - circleSize * 6, circleSize * 3);
                path.lineTo(viewWidth / 3F, circleSize);
                path.lineTo(viewWidth * 2 / 3F, circleSize);
                path.lineTo(viewWidth * 2 / 3F + circleSize * 6, circleSize * 3);
                path.close();

                // Resetting the paint drops the dash so the tabs draw solid; it also clears the
                // stroke width, which is set again next.
                paint.reset();

                paint.setStrokeWidth(circleSize / 5F);
                paint.setColor(Color.parseColor("#" + hexColor));
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path, paint);

                // Alpha 66 gives about 40% opacity, a denser fill than the octagon's.
                paint.setColor(Color.parseColor("#66" + hexColor));
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(path, paint);

                path.reset();

                // The bottom tab mirrors the top one against the bottom edge.
                path.moveTo(viewWidth / 3F - circleSize * 6, viewHeight - circleSize * 3);
                path.lineTo(viewWidth / 3F, viewHeight - circleSize);
                path.lineTo(viewWidth * 2 / 3F, viewHeight - circleSize);
                path.lineTo(viewWidth * 2 / 3F + circleSize * 6, viewHeight - circleSize * 3);
                path.close();

                paint.setColor(Color.parseColor("#" + hexColor));
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path, paint);

                paint.setColor(Color.parseColor("#66" + hexColor));
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(path, paint);

                path.reset();

                // These separate open segments lay solid lines over the dashed inner sides, plus
                // 20-unit bars centred on the inner top and bottom edges.
                path.moveTo(circleSize * 2, circleSize * 6);
                path.lineTo(circleSize * 2, viewHeight - circleSize * 6);

                path.moveTo(viewWidth - circleSize * 2, circleSize * 6);
                path.lineTo(viewWidth - circleSize * 2, viewHeight - circleSize * 6);


                path.moveTo(viewWidth / 2F - circleSize * 10, circleSize * 4);
                path.lineTo(viewWidth / 2F + circleSize * 10, circleSize * 4);

                path.moveTo(viewWidth / 2F - circleSize * 10, viewHeight - circleSize * 4);
                path.lineTo(viewWidth / 2F + circleSize * 10, viewHeight - circleSize * 4);

                paint.setColor(Color.parseColor("#" + hexColor));
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path, paint);

                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + hexColor));
                break;
            case 1:
                super.onDraw(canvas);
                viewWidth = getWidth();
                viewHeight = getHeight();
                // Units here are a thirtieth of the height and an eightieth of the width; 800 by
                // 300 gives 10 and 10, so the body spans x 40 to 760 and y 50 to 290.
                circleSize = viewHeight / 30;
                int fifthSize = viewWidth / 80;

                // The first pass is a translucent fill at alpha 33 (20%) of the body plus the
                // raised top notch, which lies between 16 and 19 width units from each side.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#33" + hexColor));
                path.reset();
                path.moveTo(fifthSize * 19, circleSize);
                path.lineTo(fifthSize * 16, circleSize * 5);
                path.lineTo(fifthSize * 4, circleSize * 5);
                path.lineTo(fifthSize * 4, circleSize * 29);
                path.lineTo(viewWidth - fifthSize * 4, circleSize * 29);
                path.lineTo(viewWidth - fifthSize * 4, circleSize * 5);
                path.lineTo(viewWidth - fifthSize * 16, circleSize * 5);
                path.lineTo(viewWidth - fifthSize * 19, circleSize);
                path.close();

                canvas.drawPath(path, paint);

                // Outlines use half a height unit as stroke width, e.g. 5 px when the unit is 10.
                paint.setStrokeWidth(circleSize / 2F);
                paint.setColor(Color.parseColor("#" + hexColor));
                paint.setStyle(Paint.Style.STROKE);
                path.reset();
                // The body outline leaves a gap between 15 width units from each side, where the
                // notch outline meets it.
                path.moveTo(fifthSize * 15, circleSize * 5);
                path.lineTo(fifthSize * 4, circleSize * 5);
                path.lineTo(fifthSize * 4, circleSize * 29);
                path.lineTo(viewWidth - fifthSize * 4, circleSize * 29);
                path.lineTo(viewWidth - fifthSize * 4, circleSize * 5);
                path.lineTo(viewWidth - fifthSize * 15, circleSize * 5);

                // The notch outline starts one unit below the body top, so the two strokes overlap
                // at the join.
                path.moveTo(fifthSize * 15, circleSize * 6);
                path.lineTo(fifthSize * 19, circleSize);
                path.lineTo(viewWidth - fifthSize * 19, circleSize);
                path.lineTo(viewWidth - fifthSize * 15, circleSize * 6);

                // Short brackets sit just outside the left and right body edges, from 10 to 24
                // height units.
                path.moveTo(fifthSize * 4.5F, circleSize * 10);
                path.lineTo(fifthSize * 3, circleSize * 12);
                path.lineTo(fifthSize * 3, circleSize * 22);
                path.lineTo(fifthSize * 4.5F, circleSize * 24);

                path.moveTo(viewWidth - fifthSize * 4.5F, circleSize * 10);
                path.lineTo(viewWidth - fifthSize * 3, circleSize * 12);
                path.lineTo(viewWidth - fifthSize * 3, circleSize * 22);
                path.lineTo(viewWidth - fifthSize * 4.5F, circleSize * 24);

                // These are L-shaped marks inside each of the four corners.
                path.moveTo(fifthSize * 14, circleSize * 7);
                path.lineTo(fifthSize * 5, circleSize * 7);
                path.lineTo(fifthSize * 5, circleSize * 9);

                path.moveTo(fifthSize * 14, circleSize * 27);
                path.lineTo(fifthSize * 5, circleSize * 27);
                path.lineTo(fifthSize * 5, circleSize * 25);

                path.moveTo(viewWidth - fifthSize * 14, circleSize * 7);
                path.lineTo(viewWidth - fifthSize * 5, circleSize * 7);
                path.lineTo(viewWidth - fifthSize * 5, circleSize * 9);

                path.moveTo(viewWidth - fifthSize * 14, circleSize * 27);
                path.lineTo(viewWidth - fifthSize * 5, circleSize * 27);
                path.lineTo(viewWidth - fifthSize * 5, circleSize * 25);


                // Five slanted hatch strokes lie on each side of the notch, one width unit apart,
                // each dropping from y = unit to 3 units.
                path.moveTo(fifthSize * 14, circleSize);
                path.lineTo(fifthSize * 13, circleSize * 3);

                path.moveTo(fifthSize * 13, circleSize);
                path.lineTo(fifthSize * 12, circleSize * 3);

                path.moveTo(fifthSize * 12, circleSize);
                path.lineTo(fifthSize * 11, circleSize * 3);
                path.moveTo(fifthSize * 11, circleSize);
                path.lineTo(fifthSize * 10, circleSize * 3);
                path.moveTo(fifthSize * 10, circleSize);
                path.lineTo(fifthSize * 9, circleSize * 3);

                path.moveTo(viewWidth - fifthSize * 14, circleSize);
                path.lineTo(viewWidth - fifthSize * 13, circleSize * 3);

                path.moveTo(viewWidth - fifthSize * 13, circleSize);
                path.lineTo(viewWidth - fifthSize * 12, circleSize * 3);

                path.moveTo(viewWidth - fifthSize * 12, circleSize);
                path.lineTo(viewWidth - fifthSize * 11, circleSize * 3);
                path.moveTo(viewWidth - fifthSize * 11, circleSize);
                path.lineTo(viewWidth - fifthSize * 10, circleSize * 3);
                path.moveTo(viewWidth - fifthSize * 10, circleSize);
                path.lineTo(viewWidth - fifthSize * 9, circleSize * 3);

                canvas.drawPath(path, paint);
                break;
            default:
                super.onDraw(canvas);
                viewWidth = getWidth();
                viewHeight = getHeight();
                // The unit is a sixtieth of the width; 600 gives 10, so the stroke is 30 px and
                // the legs sit at x 20 and 580.
                circleSize = viewWidth / 60;
                // A zero width or height, as before layout, skips drawing entirely.
                if (viewWidth != 0 && viewHeight != 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.parseColor("#" + hexColor));
                    path.reset();

                    paint.setPathEffect((CornerPathEffect) pathEffect);
                    paint.setStrokeWidth(circleSize * 3);

                    // Two strokes run from the top centre, one to each top corner and then down to
                    // the bottom edge, forming an arch open at the bottom; the corner effect
                    // rounds the bends.
                    path.moveTo(viewWidth / 2F, circleSize * 2);
                    path.lineTo(viewWidth - circleSize * 2, circleSize * 2);
                    path.lineTo(viewWidth - circleSize * 2, viewHeight);
                    path.moveTo(viewWidth / 2F, circleSize * 2);
                    path.lineTo(circleSize * 2, circleSize * 2);
                    path.lineTo(circleSize * 2, viewHeight);
                    canvas.drawPath(path, paint);
                    // The round cap is set after drawing, so it affects only later draws with this
                    // paint.
                    paint.setStrokeCap(Paint.Cap.ROUND);
                }
                break;
        }
    }
}
