/*
 * Draws a two-part icon whose upper and lower filled shapes are built from straight edges, rounded
 * quad corners and partial circles placed relative to strokeRect's centre, plus a stroked outline
 * version. drawContent fills the lower shape with the parsed secondary color and the upper one
 * with a vertical gradient. drawOverlay fills both with the paint as the caller left it.
 * drawOutline draws line strokes, two circles and two open arcs. Each shape method reassigns the
 * inherited baseX, centerY, halfWidth and spare fields before using them, so call order changes
 * only the paint, never the geometry.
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
import app.ui.pattern.PathHelper;

/**
 * Draws an icon from an upper and a lower filled shape; the outline variant
 * is built from a path, two dots and two arcs.
 */
public final class SmileIcon extends IconView {

    public SmileIcon(Context c, IconConfig cfg) {
        super(c, cfg);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF stroke = this.strokeRect;

        // The gradient runs straight down the centre line from strokeRect.top to 0.05w below the
        // centre; with innerWidth 100, top 0 and centre 50, it runs from y 0 to y 55.
        setLinearShader(
                stroke.centerX(),
                stroke.top,
                stroke.centerX(),
                stroke.centerY() + innerWidth * 0.05f,
                0.0f,
                1.0f);

        Paint paint = this.paint;
        // The lower shape is drawn with the flat secondary color; setting the shader afterwards
        // makes the upper shape take its colors from the gradient instead. parseColor throws
        // IllegalArgumentException on a malformed value.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawLowerArc(canvas);
        paint.setShader(this.shader);
        drawUpperArc(canvas);

        // Resetting leaves the paint without the shader, and anti-aliasing is restored for
        // whatever draws next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(0x15, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        // The bracket path, the short strokes and both circles are drawn after this call with
        // tertiaryColor; the two arcs are drawn after the appendColorWidth call with
        // secondaryColor.
        ColorUtil.appendColor(sb, this.tertiaryColor, paint);

        RectF stroke = this.strokeRect;
        float cx = stroke.centerX();
        this.baseX = cx;
        float cy = stroke.centerY();
        this.centerY = cy;

        float r = this.innerWidth * 0.49f;
        this.halfWidth = r;
        this.tmpRect.set(cx - r, cy - r, cx + r, cy + r);

        Path path = this.path;
        path.reset();

        // One open contour traces a left-hand bracket: left along the top at 0.01, a rounded
        // corner to (0.28,0.05), a slanted edge to (0.1,0.85), a rounded corner into the bottom at
        // 0.99, then right to 0.53. The two moveTo calls below add separate short strokes, and one
        // drawPath draws all three.
        path.moveTo(stroke.left + this.innerWidth * 0.53f, stroke.top + this.innerWidth * 0.01f);
        path.lineTo(stroke.left + this.innerWidth * 0.34f, stroke.top + this.innerWidth * 0.01f);
        path.quadTo(
                stroke.left + this.innerWidth * 0.28f,
                stroke.top + this.innerWidth * 0.01f,
                stroke.left + this.innerWidth * 0.28f,
                stroke.top + this.innerWidth * 0.05f);
        path.lineTo(stroke.left + this.innerWidth * 0.1f, stroke.top + this.innerWidth * 0.85f);
        path.quadTo(
                stroke.left + this.innerWidth * 0.07f,
                stroke.top + this.innerWidth * 0.99f,
                stroke.left + this.innerWidth * 0.2f,
                stroke.top + this.innerWidth * 0.99f);
        path.lineTo(stroke.left + this.innerWidth * 0.53f, stroke.top + this.innerWidth * 0.99f);

        path.moveTo(stroke.left + this.innerWidth * 0.27f, stroke.top + this.innerWidth * 0.13f);
        path.lineTo(stroke.left + this.innerWidth * 0.51f, stroke.top + this.innerWidth * 0.16f);

        path.moveTo(stroke.left + this.innerWidth * 0.18f, stroke.top + this.innerWidth * 0.54f);
        path.lineTo(stroke.left + this.innerWidth * 0.45f, stroke.top + this.innerWidth * 0.58f);
        canvas.drawPath(path, paint);

        // Both circles have radius 0.11w; with innerWidth 100 and origin at strokeRect's corner,
        // the centres are (50,69) and (55,27.2). Whether they are filled or ringed depends on the
        // paint's current style.
        canvas.drawCircle(
                stroke.left + this.innerWidth * 0.5f,
                stroke.top + this.innerWidth * 0.69f,
                this.innerWidth * 0.11f,
                paint);
        canvas.drawCircle(
                stroke.left + this.innerWidth * 0.55f,
                stroke.top + this.innerWidth * 0.272f,
                this.innerWidth * 0.11f,
                paint);

        StringBuilder sb2 = new StringBuilder("#");
        // The first arc's centre x is appendColorWidth's return value plus 0.14w, its centre sits
        // 0.265w above strokeRect's centre, and its radius is 0.23w; it sweeps 185° from 260° with
        // useCenter false, so no wedge lines are drawn.
        float anchorX = PathHelper.appendColorWidth(sb2, this.secondaryColor, paint, stroke);
        this.baseX = anchorX + this.innerWidth * 0.14f;
        float cy2 = stroke.centerY();
        float smallHW = this.innerWidth * 0.23f;
        float y2 = cy2 - this.innerWidth * 0.265f;
        this.centerY = y2;
        this.halfWidth = smallHW;
        this.tmpRect.set(this.baseX - smallHW, y2 - smallHW, this.baseX + smallHW, y2 + smallHW);
        canvas.drawArc(this.tmpRect, 260.0f, 185.0f, false, paint);

        // The second arc is centred 0.15w right of and 0.23w below the middle, with radius 0.26w;
        // it sweeps 190° from 270° (straight up) round the right side to 100°, just past the
        // bottom.
        this.baseX = stroke.centerX() + this.innerWidth * 0.15f;
        float cy3 = stroke.centerY();
        float smallHW2 = this.innerWidth * 0.26f;
        float y3 = cy3 + this.innerWidth * 0.23f;
        this.centerY = y3;
        this.halfWidth = smallHW2;
        this.tmpRect.set(this.baseX - smallHW2, y3 - smallHW2, this.baseX + smallHW2, y3 + smallHW2);
        canvas.drawArc(this.tmpRect, 270.0f, 190.0f, false, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Sets no paint state, so both shapes use whatever the paint already holds.
        drawUpperArc(canvas);
        drawLowerArc(canvas);
    }

    public final void drawLowerArc(Canvas canvas) {
        RectF stroke = this.strokeRect;
        float cx = stroke.centerX();
        this.baseX = cx;
        float cy = stroke.centerY();
        this.centerY = cy;
        // halfWidth is half of innerWidth, so every factor below is a fraction of that radius;
        // innerWidth 100 centred at (50,50) gives halfWidth 50 and a start point of (20,44).
        this.halfWidth = this.innerWidth * 0.5f;

        this.spareI = PathHelper.arcX(stroke, 13.0f, 100.0f, cx);
        this.spareN = PathHelper.arcY(stroke, 25.75f, 100.0f, cy);
        this.spareP = this.halfWidth * 0.43f;
        Path path = this.path;
        path.reset();
        // This start point (baseX − 0.6h, centerY − 0.12h) is the same point drawUpperArc reaches
        // before its closing arc, so the two shapes meet there.
        path.moveTo(
                this.baseX - this.halfWidth * 0.6f,
                this.centerY - this.halfWidth * 0.12f);
        path.lineTo(
                this.baseX - this.halfWidth * 0.65f,
                this.centerY + this.halfWidth * 0.08f);
        path.lineTo(
                this.baseX + this.halfWidth * 0.05f,
                this.centerY + this.halfWidth * 0.1725f);

        // arcTo with forceMoveTo false joins the current point to the arc's start with a straight
        // line; sweeping 297° from 283° takes the arc nearly all the way round a circle of radius
        // 0.23h, centred where PathHelper places the 1.25 and 20.25 factors.
        this.spareI = PathHelper.arcX(stroke, 1.25f, 100.0f, this.baseX);
        this.spareN = PathHelper.arcY2(stroke, 20.25f, 100.0f, this.centerY);
        this.spareP = this.halfWidth * 0.23f;
        path.arcTo(
                this.spareI - this.spareP,
                this.spareN - this.spareP,
                this.spareI + this.spareP,
                this.spareN + this.spareP,
                283.0f,
                297.0f,
                false);

        path.lineTo(
                this.baseX - this.halfWidth * 0.67f,
                this.centerY + this.halfWidth * 0.18f);
        path.lineTo(
                this.baseX - this.halfWidth * 0.79f,
                this.centerY + this.halfWidth * 0.725f);
        // The quad rounds the lower-left corner into the flat bottom edge at centerY + 0.95h.
        path.quadTo(
                this.baseX - this.halfWidth * 0.79f,
                this.centerY + this.halfWidth * 0.95f,
                this.baseX - this.halfWidth * 0.59f,
                this.centerY + this.halfWidth * 0.95f);
        path.lineTo(
                this.baseX + this.halfWidth * 0.25f,
                this.centerY + this.halfWidth * 0.95f);

        // The closing arc of radius 0.52h runs 175° counterclockwise from 90°; close() then joins
        // its end back to the start point.
        this.spareI = PathHelper.arcX(stroke, 12.5f, 100.0f, this.baseX);
        this.spareN = PathHelper.arcY2(stroke, 21.5f, 100.0f, this.centerY);
        this.spareP = this.halfWidth * 0.52f;
        path.arcTo(
                this.spareI - this.spareP,
                this.spareN - this.spareP,
                this.spareI + this.spareP,
                this.spareN + this.spareP,
                90.0f,
                -175.0f,
                false);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    public final void drawUpperArc(Canvas canvas) {
        RectF stroke = this.strokeRect;
        float cx = stroke.centerX();
        this.baseX = cx;
        float cy = stroke.centerY();
        this.centerY = cy;
        // The shared fields are set exactly as drawLowerArc sets them, so this shape does not
        // depend on being drawn before or after the other.
        this.halfWidth = this.innerWidth * 0.5f;
        Path path = this.path;
        path.reset();
        path.moveTo(
                this.baseX - this.halfWidth * 0.425f,
                this.centerY - this.halfWidth * 0.9f);
        path.lineTo(
                this.baseX - this.halfWidth * 0.47f,
                this.centerY - this.halfWidth * 0.715f);
        path.lineTo(
                this.baseX + this.halfWidth * 0.07f,
                this.centerY - this.halfWidth * 0.64f);

        // A near-full arc, 300° from 275°, on a circle of radius 0.195h around the point
        // PathHelper derives from the factors 4 and 22.
        this.spareI = PathHelper.arcX(stroke, 4.0f, 100.0f, this.baseX);
        this.spareN = PathHelper.arcY(stroke, 22.0f, 100.0f, this.centerY);
        this.spareP = this.halfWidth * 0.195f;
        path.arcTo(
                this.spareI - this.spareP,
                this.spareN - this.spareP,
                this.spareI + this.spareP,
                this.spareN + this.spareP,
                275.0f,
                300.0f,
                false);

        path.lineTo(
                this.baseX - this.halfWidth * 0.49f,
                this.centerY - this.halfWidth * 0.6f);
        path.lineTo(
                this.baseX - this.halfWidth * 0.6f,
                this.centerY - this.halfWidth * 0.12f);

        // This arc uses the same centre factors (13, 25.75), radius 0.43h and angles as
        // drawLowerArc's first computation, sweeping 175° counterclockwise from 90°.
        this.spareI = PathHelper.arcX(stroke, 13.0f, 100.0f, this.baseX);
        this.spareN = PathHelper.arcY(stroke, 25.75f, 100.0f, this.centerY);
        this.spareP = this.halfWidth * 0.43f;
        path.arcTo(
                this.spareI - this.spareP,
                this.spareN - this.spareP,
                this.spareI + this.spareP,
                this.spareN + this.spareP,
                90.0f,
                -175.0f,
                false);

        // The final line and quad round the top-left corner back to the moveTo point; with
        // halfWidth 50 centred at (50,50), the line ends at (32.5,2.5) and the curve at (28.75,5),
        // which is the start.
        path.lineTo(
                this.baseX - this.halfWidth * 0.35f,
                this.centerY - this.halfWidth * 0.95f);
        path.quadTo(
                this.baseX - this.halfWidth * 0.4f,
                this.centerY - this.halfWidth * 0.95f,
                this.baseX - this.halfWidth * 0.425f,
                this.centerY - this.halfWidth * 0.9f);
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
