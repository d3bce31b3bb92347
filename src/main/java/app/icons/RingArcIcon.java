/*
 * Draws a ring icon split into opposite arc segments, in three styles that all work inside the
 * inherited strokeRect and scale every radius from innerWidth. Angles follow Android's arc
 * convention, in degrees clockwise from the positive x axis, so 270 is the top and 90 the bottom.
 * Each segment is traced by computing points with SharedHelpers.circleX and circleY at an angle
 * and radius about the rect centre, then joined with arcTo on the rectY scratch rectangle,
 * straight lines and quadratic bends. The scratch fields and the inherited halfWidth are rewritten
 * before each use.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import mathutil.PathRenderer;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class RingArcIcon extends IconView {
    /**
     * Scratch state: angle holds the current polar angle in degrees, and baseX/baseY and
     * nextX/nextY hold the last two computed points, which serve as the control and end points of
     * quadTo calls.
     */
    private double angle;
    private float baseY;
    private float nextX;
    private float nextY;

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes this icon's pair 3, 45 to setAngleState.
        setAngleState(3, 45);
    }

    public RingArcIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.paint;
        RectF rect = this.strokeRect;
        float size = this.innerWidth;
        // The diagonal gradient spans only ±0.085 of innerWidth around the centre, so the whole
        // 0-to-1 change is packed into a short diagonal through the middle.
        setLinearShader(rect.centerX() - size * 0.085f, rect.centerY() - size * 0.085f, rect.centerX() + size * 0.085f, rect.centerY() + size * 0.085f, 0.0f, 1.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        RectF rect2 = this.rectY;
        int i = 270;
        // Two opposite quarter-ring segments between the outer and inner radius
        while (i <= 450) {
            // Each pass traces an outer arc of radius 0.4975 × innerWidth through 90 degrees from
            // i, a line in to 0.35 × innerWidth and an arc back. At i = 270 this covers 270 to
            // 360, the upper right, and at i = 450 it covers 90 to 180, the lower left.
            this.path.reset();
            float outerRadius = this.halfWidth = this.innerWidth * 0.4975f;
            this.angle = i;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) outerRadius, (double) rect.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) outerRadius, (double) rect.centerY());
            this.path.moveTo(this.baseX, this.baseY);
            rect2.set(rect.centerX() - outerRadius, rect.centerY() - outerRadius, rect.centerX() + outerRadius, rect.centerY() + outerRadius);
            this.path.arcTo(rect2, (float) i, 90.0f);
            float innerRadius = this.halfWidth = this.innerWidth * 0.35f;
            int endAngle = i + 90;
            this.angle = endAngle;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) innerRadius, (double) rect.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) innerRadius, (double) rect.centerY());
            this.path.lineTo(this.baseX, this.baseY);
            rect2.set(rect.centerX() - innerRadius, rect.centerY() - innerRadius, rect.centerX() + innerRadius, rect.centerY() + innerRadius);
            // The negative sweep runs the inner arc from i + 90 back to i, so the outline returns
            // toward its start without crossing itself.
            this.path.arcTo(rect2, (float) endAngle, -90.0f);
            i = PathRenderer.drawAndAdvance(this.path, canvas, this.path, paint, i, 180);
        }
        paint.reset();
        paint.setAntiAlias(true);
        // A flat secondaryColor disc of radius 0.3499 × innerWidth fills the hole just inside the
        // 0.35 inner edge of the segments; drawArc with a 360-degree sweep and no centre draws a
        // whole circle.
        ColorUtil.applyColor(StyleHelper.applyStyle(paint, Paint.Style.FILL, "#"), this.secondaryColor, paint);
        float discRadius = this.halfWidth = this.innerWidth * 0.3499f;
        rect2.set(rect.centerX() - discRadius, rect.centerY() - discRadius, rect.centerX() + discRadius, rect.centerY() + discRadius);
        canvas.drawArc(rect2, 0.0f, 360.0f, false, paint);
        // Only the shader is restored, on top of the secondary colour, so the gradient replaces
        // the flat colour for the 0.15 hub.
        paint.setShader(shader);
        float hubRadius = this.halfWidth = this.innerWidth * 0.15f;
        rect2.set(rect.centerX() - hubRadius, rect.centerY() - hubRadius, rect.centerX() + hubRadius, rect.centerY() + hubRadius);
        canvas.drawArc(rect2, 0.0f, 360.0f, false, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        // pass counts loop runs: 0 picks tertiaryColor for the first half, and later runs use
        // secondaryColor.
        float pass = 0.0f;
        // The loop runs twice, at i = 225 and i = 405, since 585 exceeds the bound; each run draws
        // one half of the figure, turned 180 degrees from the other.
        for (int i = 225; i <= 405; i += 180) {
            if (pass == 0.0f) {
                ColorUtil.applyHexColor("#", this.tertiaryColor, paint);
            } else {
                ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
            }
            float hubRadius = this.halfWidth = this.innerWidth * 0.15f;
            RectF rect = this.rectY;
            RectF rect2 = this.strokeRect;
            rect.set(rect2.centerX() - hubRadius, rect2.centerY() - hubRadius, rect2.centerX() + hubRadius, rect2.centerY() + hubRadius);
            this.path.reset();
            // The hub arc spans 170 degrees starting 5 past i, so the two runs leave 10-degree
            // gaps; for i = 225 it covers 230 to 400.
            this.path.addArc(rect, (float) (i + 5), 170.0f);
            canvas.drawPath(this.path, paint);
            float arcRadius = this.halfWidth = this.innerWidth * 0.3575f;
            rect.set(rect2.centerX() - arcRadius, rect2.centerY() - arcRadius, rect2.centerX() + arcRadius, rect2.centerY() + arcRadius);
            this.path.reset();
            // Two short arcs at 0.3575 × innerWidth, 40 and 41 degrees long, sit at each end of
            // the run's span, starting at i + 3 and at i + 138.
            this.path.addArc(rect, (float) (i + 3), 40.0f);
            canvas.drawPath(this.path, paint);
            this.path.reset();
            this.path.addArc(rect, (float) (i + 138), 41.0f);
            canvas.drawPath(this.path, paint);
            this.path.reset();
            // The last shape is an open outline: a spoke at i + 45 from 0.15 out to 0.45, a bend
            // to the rim, 81 degrees along the 0.5 rim, a bend back in, and a spoke at i + 134.5
            // down to 0.15. At i = 225 the spokes point at 270, straight up, and at 359.5, nearly
            // straight right.
            float spokeStartRadius = this.halfWidth = this.innerWidth * 0.15f;
            this.angle = ((float) i) + 45.0f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) spokeStartRadius, (double) rect2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) spokeStartRadius, (double) rect2.centerY());
            this.path.moveTo(this.baseX, this.baseY);
            float spokeEndRadius = this.halfWidth = this.innerWidth * 0.45f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) spokeEndRadius, (double) rect2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) spokeEndRadius, (double) rect2.centerY());
            this.path.lineTo(this.baseX, this.baseY);
            // The control point at 0.49, one degree before the spoke, and the end point at 0.5,
            // five degrees after it, round the corner from spoke to rim.
            float bendRadius = this.halfWidth = this.innerWidth * 0.49f;
            this.angle = ((float) i) + 44.0f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) bendRadius, (double) rect2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) bendRadius, (double) rect2.centerY());
            float rimRadius = this.halfWidth = this.innerWidth * 0.5f;
            this.angle = ((float) i) + 50.0f;
            this.nextX = (float) SharedHelpers.circleX(this.angle, (double) rimRadius, (double) rect2.centerX());
            this.nextY = (float) SharedHelpers.circleY(this.angle, (double) rimRadius, (double) rect2.centerY());
            this.path.quadTo(this.baseX, this.baseY, this.nextX, this.nextY);
            rect.set(rect2.centerX() - rimRadius, rect2.centerY() - rimRadius, rect2.centerX() + rimRadius, rect2.centerY() + rimRadius);
            // The rim arc begins at angle i + 50, where the bend ended, and runs to i + 131.
            this.path.arcTo(rect, (float) (i + 50), 81.0f);
            // The return bend mirrors the first: its control point is at 0.4925 and i + 135.5, its
            // end at 0.45 and i + 134.5, and the inner point then reuses that angle at 0.15.
            this.angle = ((float) i) + 135.5f;
            float returnBendRadius = this.halfWidth = this.innerWidth * 0.4925f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) returnBendRadius, (double) rect2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) returnBendRadius, (double) rect2.centerY());
            float returnEndRadius = this.halfWidth = this.innerWidth * 0.45f;
            this.angle = ((float) i) + 134.5f;
            this.nextX = (float) SharedHelpers.circleX(this.angle, (double) returnEndRadius, (double) rect2.centerX());
            this.nextY = (float) SharedHelpers.circleY(this.angle, (double) returnEndRadius, (double) rect2.centerY());
            this.path.quadTo(this.baseX, this.baseY, this.nextX, this.nextY);
            float returnInnerRadius = this.halfWidth = this.innerWidth * 0.15f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) returnInnerRadius, (double) rect2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) returnInnerRadius, (double) rect2.centerY());
            this.path.lineTo(this.baseX, this.baseY);
            canvas.drawPath(this.path, paint);
            pass += 1.0f;
        }
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        RectF rectF = this.rectY;
        Path path2 = this.path;
        RectF rectF2 = this.strokeRect;
        int i = 270;
        // Each run builds a rounded quarter band: a line at i from 0.365 out to 0.465, a bend to
        // the 0.4975 rim at i + 4, an 82-degree rim arc to i + 86, a mirrored bend to 0.465 at i +
        // 90.15, a line in to 0.365 and an inner arc 90 degrees back to i.
        while (i <= 450) {
            path2.reset();
            float innerRadius = this.halfWidth = this.innerWidth * 0.365f;
            // The 0.15-degree offsets make each straight side lean slightly, so the band starts
            // and ends just outside its 90-degree span.
            this.angle = ((float) i) - 0.15f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) innerRadius, (double) rectF2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) innerRadius, (double) rectF2.centerY());
            path2.moveTo(this.baseX, this.baseY);
            float shoulderRadius = this.halfWidth = this.innerWidth * 0.465f;
            this.angle = i;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) shoulderRadius, (double) rectF2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) shoulderRadius, (double) rectF2.centerY());
            path2.lineTo(this.baseX, this.baseY);
            float bendRadius = this.halfWidth = this.innerWidth * 0.49f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) bendRadius, (double) rectF2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) bendRadius, (double) rectF2.centerY());
            float rimRadius = this.halfWidth = this.innerWidth * 0.4975f;
            this.angle = i + 4;
            this.nextX = (float) SharedHelpers.circleX(this.angle, (double) rimRadius, (double) rectF2.centerX());
            this.nextY = (float) SharedHelpers.circleY(this.angle, (double) rimRadius, (double) rectF2.centerY());
            path2.quadTo(this.baseX, this.baseY, this.nextX, this.nextY);
            rectF.set(rectF2.centerX() - rimRadius, rectF2.centerY() - rimRadius, rectF2.centerX() + rimRadius, rectF2.centerY() + rimRadius);
            path2.arcTo(rectF, (float) (i + 4), 82.0f);
            // These halfWidth assignments only keep the field equal to the radius in use; the
            // circle calls read the local radii.
            this.halfWidth = bendRadius;
            this.angle = i + 90;
            this.nextX = (float) SharedHelpers.circleX(this.angle, (double) bendRadius, (double) rectF2.centerX());
            this.nextY = (float) SharedHelpers.circleY(this.angle, (double) bendRadius, (double) rectF2.centerY());
            this.halfWidth = shoulderRadius;
            this.angle = ((float) (i + 90)) + 0.15f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) shoulderRadius, (double) rectF2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) shoulderRadius, (double) rectF2.centerY());
            // Here nextX/nextY act as the control point and baseX/baseY as the end point, the
            // reverse of their roles in the outward bend.
            path2.quadTo(this.nextX, this.nextY, this.baseX, this.baseY);
            this.halfWidth = innerRadius;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) innerRadius, (double) rectF2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) innerRadius, (double) rectF2.centerY());
            path2.lineTo(this.baseX, this.baseY);
            rectF.set(rectF2.centerX() - innerRadius, rectF2.centerY() - innerRadius, rectF2.centerX() + innerRadius, rectF2.centerY() + innerRadius);
            path2.arcTo(rectF, (float) (i + 90), -90.0f);
            i = PathRenderer.drawAndAdvance(path2, canvas, path2, paint, i, 180);
        }
        int startAngle = 272;
        // The double bound 451.5 lies just above 272 + 179, and 179 is the last argument passed to
        // drawAndAdvance here, one less than the 180 used in the loop above.
        while (((double) startAngle) <= 451.5d) {
            path2.reset();
            // Inner bands: an outer arc of 0.355 × innerWidth for 86.5 degrees from startAngle, a
            // line to 0.16 at startAngle + 85, and an 82-degree arc back to startAngle + 3, so the
            // inner edge is shorter than the outer one.
            float outerRadius = this.halfWidth = this.innerWidth * 0.355f;
            this.angle = startAngle;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) outerRadius, (double) rectF2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) outerRadius, (double) rectF2.centerY());
            path2.moveTo(this.baseX, this.baseY);
            rectF.set(rectF2.centerX() - outerRadius, rectF2.centerY() - outerRadius, rectF2.centerX() + outerRadius, rectF2.centerY() + outerRadius);
            path2.arcTo(rectF, (float) startAngle, 86.5f);
            float innerRadius = this.halfWidth = this.innerWidth * 0.16f;
            int endAngle = startAngle + 85;
            this.angle = endAngle;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) innerRadius, (double) rectF2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) innerRadius, (double) rectF2.centerY());
            path2.lineTo(this.baseX, this.baseY);
            rectF.set(rectF2.centerX() - innerRadius, rectF2.centerY() - innerRadius, rectF2.centerX() + innerRadius, rectF2.centerY() + innerRadius);
            path2.arcTo(rectF, (float) endAngle, -82.0f);
            startAngle = PathRenderer.drawAndAdvance(path2, canvas, path2, paint, startAngle, 179);
        }
        // Two fixed wedges follow in the remaining quadrants, lower right from 3 to 87 degrees and
        // upper left from 182 to 268.5, both reaching from 0.3425 down to 0.16 of innerWidth.
        path2.reset();
        float lowerOuterRadius = this.halfWidth = this.innerWidth * 0.3425f;
        this.angle = 3.0d;
        this.baseX = (float) SharedHelpers.circleX(this.angle, (double) lowerOuterRadius, (double) rectF2.centerX());
        this.baseY = (float) SharedHelpers.circleY(this.angle, (double) lowerOuterRadius, (double) rectF2.centerY());
        path2.moveTo(this.baseX, this.baseY);
        rectF.set(rectF2.centerX() - lowerOuterRadius, rectF2.centerY() - lowerOuterRadius, rectF2.centerX() + lowerOuterRadius, rectF2.centerY() + lowerOuterRadius);
        path2.arcTo(rectF, 3.0f, 84.0f);
        float lowerInnerRadius = this.halfWidth = this.innerWidth * 0.16f;
        this.angle = 85.0d;
        this.baseX = (float) SharedHelpers.circleX(this.angle, (double) lowerInnerRadius, (double) rectF2.centerX());
        this.baseY = (float) SharedHelpers.circleY(this.angle, (double) lowerInnerRadius, (double) rectF2.centerY());
        path2.lineTo(this.baseX, this.baseY);
        rectF.set(rectF2.centerX() - lowerInnerRadius, rectF2.centerY() - lowerInnerRadius, rectF2.centerX() + lowerInnerRadius, rectF2.centerY() + lowerInnerRadius);
        path2.arcTo(rectF, 85.0f, -80.0f);
        // The lower wedge goes to DrawHelper.drawAndReset before the upper one starts with its own
        // moveTo, so the two are drawn as separate paths.
        DrawHelper.drawAndReset(path2, canvas, path2, paint);
        float upperOuterRadius = this.halfWidth = this.innerWidth * 0.3425f;
        this.angle = 181.0d;
        this.baseX = (float) SharedHelpers.circleX(this.angle, (double) upperOuterRadius, (double) rectF2.centerX());
        this.baseY = (float) SharedHelpers.circleY(this.angle, (double) upperOuterRadius, (double) rectF2.centerY());
        // The start point sits at 181 degrees while the arc begins at 182, and the inner line ends
        // at 266 while its arc begins at 265; arcTo bridges any gap between the current point and
        // an arc's start with a straight line.
        path2.moveTo(this.baseX, this.baseY);
        rectF.set(rectF2.centerX() - upperOuterRadius, rectF2.centerY() - upperOuterRadius, rectF2.centerX() + upperOuterRadius, rectF2.centerY() + upperOuterRadius);
        path2.arcTo(rectF, 182.0f, 86.5f);
        float upperInnerRadius = this.halfWidth = this.innerWidth * 0.16f;
        this.angle = 266.0d;
        this.baseX = (float) SharedHelpers.circleX(this.angle, (double) upperInnerRadius, (double) rectF2.centerX());
        this.baseY = (float) SharedHelpers.circleY(this.angle, (double) upperInnerRadius, (double) rectF2.centerY());
        path2.lineTo(this.baseX, this.baseY);
        rectF.set(rectF2.centerX() - upperInnerRadius, rectF2.centerY() - upperInnerRadius, rectF2.centerX() + upperInnerRadius, rectF2.centerY() + upperInnerRadius);
        path2.arcTo(rectF, 265.0f, -82.0f);
        // Only this last wedge is closed explicitly; the earlier segments are left open when
        // drawn.
        path2.close();
        canvas.drawPath(path2, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
