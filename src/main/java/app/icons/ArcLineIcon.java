/*
 * Draws an icon with vector paths. Every point is scaled from strokeRect and innerWidth.
 * drawContent stores shared geometry, fills drawBody's contour in a flat color, then fills
 * drawRing's two contours with the gradient shader. drawOutline draws an open arc, five short
 * ticks around the arc's center and one closed shape built from a line and three arcs. The methods
 * reuse the inherited paint, path, rectY and spare fields. The path is reset before each new
 * contour, and drawBody and drawRing also fill whatever rectangle rectY currently holds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class ArcLineIcon extends IconView {
    /**
     * Ignores the canvas and only passes the fixed pair 8 and 45 to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(8, 45);
    }

    public ArcLineIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Draws in a fixed order: drawBody first with a flat secondaryColor fill, then drawRing with
     * the shader, so the drawRing contours paint over the body. baseX, centerY and halfWidth are
     * written here, and drawOutline later moves baseX.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // The gradient runs horizontally along the vertical center, from one half-width left of
        // center to 0.45 half-width right of it. With innerWidth 200 and center x 100, that is x 0
        // to x 145.
        setLinearShader(this.baseX - this.halfWidth, rect.centerY(), this.baseX + (this.halfWidth * 0.45f), rect.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(this.strokeWidth / 10.0f);
        // Color.parseColor throws IllegalArgumentException if secondaryColor, once prefixed with
        // '#', is not a valid color string.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
        // The shader is attached only after drawBody, so the body keeps the flat color and only
        // the drawRing contours take the gradient, which overrides the paint color.
        paint.setShader(shader);
        drawRing(canvas);
        // Paint.reset clears the shader, the style and the anti-alias flag, so anti-aliasing is
        // switched back on for the next drawer sharing this paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws an open arc and five ticks in tertiaryColor, then one closed shape in secondaryColor.
     * The ticks are two from the first loop and three from the second.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.setPaintColor(new StringBuilder("#"), tertiaryColor, paint);
        RectF rectF = this.rectY;
        RectF rect = this.strokeRect;
        // The arc box spans center-0.31w to center+0.13w horizontally and ±0.2275w vertically, so
        // its own center lies 0.09w left of strokeRect's center. With innerWidth 200 that is 18 px
        // left.
        rectF.set(rect.centerX() - (this.innerWidth * 0.31f), rect.centerY() - (this.innerWidth * 0.2275f), (this.innerWidth * 0.13f) + rect.centerX(), (this.innerWidth * 0.2275f) + rect.centerY());
        // With useCenter false, the arc starts at 70° and sweeps 250° to 320°, leaving a 110°
        // opening. Canvas measures angles clockwise from the positive x axis.
        canvas.drawArc(this.rectY, 70.0f, 250.0f, false, paint);
        // baseX is moved onto the arc box's center, so the ticks below are placed around the same
        // point as the arc.
        this.baseX = rect.centerX() - (this.innerWidth * 0.09f);
        RectF rect2 = this.strokeRect;
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Short radial ticks at 181 degrees around the arc center
        int sideAngle = 181;
        // The angle takes the values 181 and then 361, and the loop breaks once it passes 361, so
        // exactly two ticks are drawn here.
        while (true) {
            Path path = this.path;
            if (sideAngle > 361) {
                break;
            }
            path.reset();
            // Converts degrees to radians; 181° gives about 3.159 rad.
            double radians = (sideAngle * 3.141592653589793d) / 180.0d;
            this.spareDouble = radians;
            double innerOriginX = this.baseX;
            // The helpers get factor 0.355w for the inner point and 0.405w for the outer point,
            // around baseX and the rect's center y. With innerWidth 200 these are 71 and 81.
            // spareC, spareD and spareDouble are scratch fields overwritten for every point.
            this.spareC = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(radians, this.innerWidth * 0.355f, innerOriginX);
            this.spareD = (float) DrawHelpers.cosOffset(this.spareDouble, this.innerWidth * 0.355f, rect2.centerY());
            path.moveTo(this.spareC, this.spareD);
            this.spareDouble = radians;
            double outerOriginX = this.baseX;
            this.spareC = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(radians, this.innerWidth * 0.405f, outerOriginX);
            this.spareD = (float) DrawHelpers.cosOffset(this.spareDouble, this.innerWidth * 0.405f, rect2.centerY());
            path.lineTo(this.spareC, this.spareD);
            // Each tick is drawn at once because the same path object is reset on the next pass.
            canvas.drawPath(path, paint);
            sideAngle += 180;
        }
        Path path2 = this.path;
        // Ticks along the upper part of the arc
        for (int topAngle = -135; topAngle <= -45; topAngle += 45) {
            // The angle steps through -135, -90 and -45, giving three ticks with the same two
            // factors as the loop above. -135° is about -2.356 rad.
            path2.reset();
            double radians2 = (topAngle * 3.141592653589793d) / 180.0d;
            this.spareDouble = radians2;
            double innerOriginX = this.baseX;
            this.spareC = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(radians2, this.innerWidth * 0.355f, innerOriginX);
            this.spareD = (float) DrawHelpers.cosOffset(this.spareDouble, this.innerWidth * 0.355f, rect2.centerY());
            path2.moveTo(this.spareC, this.spareD);
            this.spareDouble = radians2;
            double outerOriginX = this.baseX;
            this.spareC = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(radians2, this.innerWidth * 0.405f, outerOriginX);
            this.spareD = (float) DrawHelpers.cosOffset(this.spareDouble, this.innerWidth * 0.405f, rect2.centerY());
            path2.lineTo(this.spareC, this.spareD);
            canvas.drawPath(path2, paint);
        }
        // Helper calls take the paint, a butt cap, '#' and secondaryColor to prepare the paint and
        // path2 for the closed shape. The float they return is that shape's starting x.
        float startX = DrawHelpers.appendColorAndReset(PathHelper.setCapAndStartHex(paint, Paint.Cap.BUTT, "#"), secondaryColor, paint, path2, rect2);
        DrawHelper.moveToMulAdd(this.innerWidth, 0.2175f, rect2.centerY(), path2, startX);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.2175f, rect2.centerY(), path2, rect2.centerX() + (this.innerWidth * 0.375f));
        // The first arc box spans center+0.2625w to center+0.495w across, and center-0.0175w to
        // center+0.2175w down.
        this.rectY.set(rect2.centerX() + (this.innerWidth * 0.2625f), rect2.centerY() - (this.innerWidth * 0.0175f), rect2.centerX() + (this.innerWidth * 0.495f), rect2.centerY() + (this.innerWidth * 0.2175f));
        // A negative sweep runs counter-clockwise, here from 90° back 181° to -91°. arcTo joins
        // each arc to the current point with a straight segment.
        path2.arcTo(this.rectY, 90.0f, -181.0f);
        this.rectY.set(rect2.centerX() + (this.innerWidth * 0.0075f), rect2.centerY() - (this.innerWidth * 0.16f), rect2.centerX() + (this.innerWidth * 0.3725f), rect2.centerY() + (this.innerWidth * 0.16f));
        // Runs from 340° back 140° to 200°, on a box centered 0.19w right of center with
        // half-height 0.16w.
        path2.arcTo(this.rectY, 340.0f, -140.0f);
        this.rectY.set(rect2.centerX() - (this.innerWidth * 0.125f), rect2.centerY() - (this.innerWidth * 0.055f), rect2.centerX() + (this.innerWidth * 0.13f), rect2.centerY() + (this.innerWidth * 0.2175f));
        // Runs from 270° back 181° to 89°; close() then joins this end back to the starting point.
        path2.arcTo(this.rectY, 270.0f, -181.0f);
        path2.close();
        canvas.drawPath(path2, paint);
    }

    /**
     * Sets no color, style or shader, so both shapes are drawn with the paint as the previous
     * drawing code left it.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawBody(canvas);
        drawRing(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Builds one contour from a start point plus a line and six quadratic curves. The last curve
     * ends at x left+0.35w, the same x the start uses, and FILL closes the open contour when
     * filling. This method never sets rectY, so the rectangle it fills is the last one stored
     * there, such as the box drawOutline leaves.
     */
    public final void drawBody(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        DrawHelper.moveToMulSub(this.innerWidth, 0.15f, rect.bottom, path, rect.left + (this.innerWidth * 0.35f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.15f, rect.bottom, path, rect.right - (this.innerWidth * 0.12f));
        float right1 = rect.right;
        float size1 = this.innerWidth;
        float bottom1 = rect.bottom;
        // Each quadTo takes a control point and then an end point, both offset from a strokeRect
        // edge and scaled by innerWidth. With innerWidth 100, right 100 and bottom 100, this curve
        // ends at (98, 73).
        path.quadTo(right1 - (0.03f * size1), bottom1 - (0.165f * size1), right1 - (0.02f * size1), bottom1 - (size1 * 0.27f));
        float right2 = rect.right;
        float size2 = this.innerWidth;
        float bottom2 = rect.bottom;
        path.quadTo(right2 - (0.028f * size2), bottom2 - (0.415f * size2), right2 - (0.145f * size2), bottom2 - (size2 * 0.41f));
        float right3 = rect.right;
        float size3 = this.innerWidth;
        float top3 = rect.top;
        path.quadTo(right3 - (0.14f * size3), top3 + (0.45f * size3), right3 - (size3 * 0.3f), top3 + (size3 * 0.38f));
        float left4 = rect.left;
        float size4 = this.innerWidth;
        float top4 = rect.top;
        path.quadTo(left4 + (0.49f * size4), top4 + (0.33f * size4), left4 + (0.4f * size4), top4 + (size4 * 0.53f));
        float left5 = rect.left;
        float size5 = this.innerWidth;
        float bottom5 = rect.bottom;
        path.quadTo(left5 + (0.22f * size5), bottom5 - (0.47f * size5), left5 + (0.21f * size5), bottom5 - (size5 * 0.3f));
        float left6 = rect.left;
        float size6 = this.innerWidth;
        float bottom6 = rect.bottom;
        path.quadTo(left6 + (0.23f * size6), bottom6 - (size6 * 0.15f), left6 + (0.35f * size6), bottom6 - (size6 * 0.15f));
        canvas.drawRect(this.rectY, paint);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two separate contours, resetting the path before each one. The first is four quadratic
     * curves returning to its start x of left+0.22w. The second is two curves followed by a run of
     * straight segments closed by the last helper. rectY is filled before each contour, and no
     * style is set here.
     */
    public final void drawRing(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.575f, rect.top, path, rect.left + (this.innerWidth * 0.22f));
        float left1 = rect.left;
        float size1 = this.innerWidth;
        float top1 = rect.top;
        path.quadTo(left1 + (0.25f * size1), top1 + (0.51f * size1), left1 + (0.38f * size1), top1 + (size1 * 0.49f));
        float left2 = rect.left;
        float size2 = this.innerWidth;
        float top2 = rect.top;
        // This end point takes x from the right edge, right-0.46w, while the other points use the
        // left edge. For a 100 px square at the origin it ends at (54, 35).
        path.quadTo(left2 + (0.45f * size2), top2 + (0.375f * size2), rect.right - (size2 * 0.46f), top2 + (0.35f * size2));
        float left3 = rect.left;
        float size3 = this.innerWidth;
        float top3 = rect.top;
        path.quadTo(left3 + (0.45f * size3), top3 + (0.255f * size3), left3 + (0.31f * size3), top3 + (size3 * 0.29f));
        float left4 = rect.left;
        float size4 = this.innerWidth;
        float top4 = rect.top;
        path.quadTo(left4 + (0.14f * size4), top4 + (0.37f * size4), left4 + (0.22f * size4), top4 + (size4 * 0.575f));
        canvas.drawRect(this.rectY, this.paint);
        canvas.drawPath(path, this.paint);
        path.reset();
        RectF rect2 = this.strokeRect;
        DrawHelper.moveToMulSub(this.innerWidth, 0.4f, rect2.bottom, path, rect2.left + (this.innerWidth * 0.2f));
        float left5 = rect2.left;
        float size5 = this.innerWidth;
        float top5 = rect2.top;
        path.quadTo(left5 + (0.1f * size5), top5 + (0.38f * size5), left5 + (0.28f * size5), top5 + (size5 * 0.27f));
        float left6 = rect2.left;
        float size6 = this.innerWidth;
        float top6 = rect2.top;
        path.quadTo(left6 + (0.45f * size6), top6 + (0.2f * size6), rect2.right - (size6 * 0.43f), top6 + (size6 * 0.345f));
        // The straight segments each pair a factor applied from rect2.top with an x from the left
        // or right edge. With innerWidth 100 and the rect at the origin, this first one targets x
        // 67.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.35f, rect2.top, path, rect2.right - (0.33f * this.innerWidth));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.29f, rect2.top, path, rect2.right - (0.285f * this.innerWidth));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.3f, rect2.top, path, rect2.right - (0.45f * this.innerWidth));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.16f, rect2.top, path, rect2.right - (0.43f * this.innerWidth));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.25f, rect2.top, path, rect2.left + (0.45f * this.innerWidth));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.11f, rect2.top, path, rect2.left + (0.39f * this.innerWidth));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.25f, rect2.top, path, rect2.left + (0.325f * this.innerWidth));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.15f, rect2.top, path, rect2.left + (0.2f * this.innerWidth));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.315f, rect2.top, path, rect2.left + (0.225f * this.innerWidth));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.3f, rect2.top, path, rect2.left + (0.07f * this.innerWidth));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.42f, rect2.top, path, rect2.left + (this.innerWidth * 0.17f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.48f, rect2.top, path, rect2.left + (0.02f * this.innerWidth));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.53f, rect2.top, path, rect2.left + (0.17f * this.innerWidth));
        // This point takes its y factor from rect2.bottom through the Sub helper, unlike the
        // top-based points around it.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.34f, rect2.bottom, path, rect2.left + (0.06f * this.innerWidth));
        // The final helper adds the last point and closes the contour before it is drawn.
        PathHelper.lineToMulAddAndClose(this.innerWidth, 0.65f, rect2.top, path, rect2.left + (this.innerWidth * 0.18f));
        canvas.drawRect(this.rectY, this.paint);
        canvas.drawPath(path, this.paint);
    }
}
