package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class GlyphIcon8 extends IconView {
    /**
     * Reusable bounds for the two arcs in drawOutline. Each set call overwrites it, so the first
     * arc is added to the path before the rectangle is changed for the second.
     */
    private RectF arcRect = new RectF();

    /**
     * Paints the two filled shapes: the back shape in the solid secondary color, then the front
     * shape with the gradient shader. Afterwards it clears the shared paint.
     */
    @Override
    public final void drawContent(Canvas canvas) {

        RectF rectF = strokeRect;

        // Shape coordinates in drawBackShape and drawFrontShape are baseX and centerY plus
        // multiples of halfWidth, which is half of innerWidth. With innerWidth 160 and a center of
        // (100, 100), a factor of -0.9 puts a point at x 28.
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;
        // The first four arguments put both gradient points on centerY, from baseX to 0.85
        // halfWidth right of it. With the numbers above, that runs from x 100 to x 168.
        setLinearShader(
                baseX, centerY, baseX + halfWidth * 0.85f,
                centerY, 0.5f, 1f
        );

        Paint paint = this.paint;
        // secondaryColor is joined to a leading '#', so it must hold bare hex digits.
        // Color.parseColor throws IllegalArgumentException for anything it cannot parse.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;
        // Drawn before the shader is attached, so only the front shape takes the gradient.
        drawBackShape(canvas);
        paint.setShader(shader);
        drawFrontShape(canvas);
        // reset drops the shader, color and style, so later drawing with this paint starts from
        // defaults. Anti-aliasing is turned back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Strokes and fills the glyph as line art. Every coordinate is a fraction of innerWidth from
     * the center of strokeRect, so the figure scales with innerWidth and not with the rectangle's
     * size.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        Path path = this.path;
        path.reset();
        RectF rectF = strokeRect;

        // A V with a rounded bottom, symmetric about x = -0.355 innerWidth. With innerWidth 200
        // and a center of (100, 100), it starts at (1, 92).
        path.moveTo(rectF.centerX() - innerWidth * 0.495f, rectF.centerY() - innerWidth * 0.04f);
        path.lineTo(rectF.centerX() - innerWidth * 0.41f, rectF.centerY() + innerWidth * 0.075f);
        path.quadTo(rectF.centerX() - innerWidth * 0.35f, rectF.centerY() + innerWidth * 0.175f, rectF.centerX() - innerWidth * 0.3f, rectF.centerY() + innerWidth * 0.075f);
        path.lineTo(rectF.centerX() - innerWidth * 0.215f, rectF.centerY() - innerWidth * 0.04f);
        canvas.drawPath(path, paint);
        path.reset();

        // A vertical stroke. The paint style is not set before these first two paths, so they draw
        // with whatever style the paint holds on entry.
        path.moveTo(rectF.centerX() - innerWidth * 0.15f, rectF.centerY() - innerWidth * 0.04f);
        path.lineTo(rectF.centerX() - innerWidth * 0.15f, rectF.centerY() + innerWidth * 0.125f);
        canvas.drawPath(path, paint);

        // FILL makes the open four-point path below render as a closed diamond. It is centered
        // 0.1175 innerWidth above the center, 0.035 wide and 0.0325 tall on each side.
        paint.setStyle(Paint.Style.FILL);
        path.reset();

        // small diamond above the vertical stroke
        path.moveTo(rectF.centerX() - innerWidth * 0.15f, rectF.centerY() - innerWidth * 0.15f);
        path.lineTo(rectF.centerX() - innerWidth * 0.115f, rectF.centerY() - innerWidth * 0.1175f);
        path.lineTo(rectF.centerX() - innerWidth * 0.15f, rectF.centerY() - innerWidth * 0.085f);
        path.lineTo(rectF.centerX() - innerWidth * 0.185f, rectF.centerY() - innerWidth * 0.1175f);
        canvas.drawPath(path, paint);

        // Switches back to STROKE and the tertiary color for the remaining paths.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        path.reset();
        // The same V as the first one, moved right by 0.41 innerWidth.
        path.moveTo(rectF.centerX() - innerWidth * 0.085f, rectF.centerY() - innerWidth * 0.04f);
        path.lineTo(rectF.centerX(), rectF.centerY() + innerWidth * 0.075f);
        path.quadTo(rectF.centerX() + innerWidth * 0.06f, rectF.centerY() + innerWidth * 0.175f, rectF.centerX() + innerWidth * 0.11f, rectF.centerY() + innerWidth * 0.075f);
        path.lineTo(rectF.centerX() + innerWidth * 0.195f, rectF.centerY() - innerWidth * 0.04f);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();

        // closed outline built from two half-circle arcs
        RectF arcRect = this.arcRect;
        arcRect.set(rectF.centerX() + innerWidth * 0.375f, rectF.centerY() - innerWidth * 0.04f, rectF.centerX() + innerWidth * 0.485f, rectF.centerY() + innerWidth * 0.125f);
        // Starts at the bottom (90°) and sweeps 180° counterclockwise through 0°. This traces the
        // right half of the ellipse up to its top at y -0.04.
        path.addArc(arcRect, 90f, -180f);
        // The top edge runs to x +0.285, the top center of the second arc's rectangle.
        path.lineTo(rectF.centerX() + innerWidth * 0.285f, rectF.centerY() - innerWidth * 0.04f);
        arcRect.set(rectF.centerX() + innerWidth * 0.235f, rectF.centerY() - innerWidth * 0.04f, rectF.centerX() + innerWidth * 0.335f, rectF.centerY() + innerWidth * 0.125f);
        // Starts at the top (270°) and sweeps counterclockwise over the left half. It begins where
        // the lineTo ended, so arcTo adds no visible connecting segment.
        path.arcTo(arcRect, 270f, -180f);
        // Joins the bottom of the left arc back to the bottom of the right arc, closing a
        // capsule-like outline.
        path.close();
        canvas.drawPath(path, paint);

    }

    /**
     * Draws both shapes again with the paint as it stands, setting no color or shader of its own.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = strokeRect;
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;
        drawBackShape(canvas);
        drawFrontShape(canvas);
    }

    public GlyphIcon8(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Ignores the canvas and only passes fixed values to setAngleState.
     */
    @Override public void setColorForIP13(Canvas canvas) { setAngleState(31, 180); }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so drawStyled paints over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Fills three separate figures with the current paint: a closed V-shaped stroke outline, a bar
     * with rounded ends, and a small rounded diamond above the bar. Each is drawn before the
     * shared path is reset for the next.
     */
    public final void drawBackShape(Canvas canvas) {
        Path path = this.path;
        path.reset();
        // The V outline runs down one side of the stroke, turns at the bottom and comes back up
        // the other side. Its points span -0.999 to -0.375 halfWidth, which is -0.4995 to -0.1875
        // innerWidth, around the stroked V drawn by drawOutline.
        path.moveTo(baseX - halfWidth * 0.9f, centerY - halfWidth * 0.18f);
        path.lineTo(baseX - halfWidth * 0.705f, centerY + halfWidth * 0.1f);
        path.quadTo(baseX - halfWidth * 0.675f, centerY + halfWidth * 0.145f, baseX - halfWidth * 0.65f, centerY + halfWidth * 0.1f);
        path.lineTo(baseX - halfWidth * 0.46f, centerY - halfWidth * 0.18f);
        path.quadTo(baseX - halfWidth * 0.43f, centerY - halfWidth * 0.205f, baseX - halfWidth * 0.4f, centerY - halfWidth * 0.1825f);
        path.quadTo(baseX - halfWidth * 0.35f, centerY - halfWidth * 0.15f, baseX - halfWidth * 0.375f, centerY - halfWidth * 0.115f);
        path.lineTo(baseX - halfWidth * 0.6f, centerY + halfWidth * 0.2f);
        path.quadTo(baseX - halfWidth * 0.675f, centerY + halfWidth * 0.26f, baseX - halfWidth * 0.76f, centerY + halfWidth * 0.2f);
        path.lineTo(baseX - halfWidth * 0.97f, centerY - halfWidth * 0.1f);
        path.quadTo(baseX - halfWidth * 0.999f, centerY - halfWidth * 0.14f, baseX - halfWidth * 0.97f, centerY - halfWidth * 0.18f);
        path.quadTo(baseX - halfWidth * 0.935f, centerY - halfWidth * 0.205f, baseX - halfWidth * 0.9f, centerY - halfWidth * 0.18f);
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        // A bar from x -0.33 to -0.25 halfWidth. The path is not closed, but filling closes it.
        path.moveTo(baseX - halfWidth * 0.33f, centerY - halfWidth * 0.15f);
        path.lineTo(baseX - halfWidth * 0.33f, centerY + halfWidth * 0.18f);
        path.quadTo(baseX - halfWidth * 0.33f, centerY + halfWidth * 0.215f, baseX - halfWidth * 0.3f, centerY + halfWidth * 0.225f);
        path.quadTo(baseX - halfWidth * 0.25f, centerY + halfWidth * 0.225f, baseX - halfWidth * 0.25f, centerY + halfWidth * 0.18f);
        path.lineTo(baseX - halfWidth * 0.25f, centerY - halfWidth * 0.15f);
        path.quadTo(baseX - halfWidth * 0.25f, centerY - halfWidth * 0.185f, baseX - halfWidth * 0.285f, centerY - halfWidth * 0.18f);
        path.quadTo(baseX - halfWidth * 0.33f, centerY - halfWidth * 0.185f, baseX - halfWidth * 0.33f, centerY - halfWidth * 0.15f);
        canvas.drawPath(path, paint);
        path.reset();
        // A diamond with rounded corners between y -0.335 and -0.195 halfWidth.
        path.moveTo(baseX - halfWidth * 0.3f, centerY - halfWidth * 0.325f);
        path.lineTo(baseX - halfWidth * 0.345f, centerY - halfWidth * 0.275f);
        path.quadTo(baseX - halfWidth * 0.355f, centerY - halfWidth * 0.265f, baseX - halfWidth * 0.345f, centerY - halfWidth * 0.25f);
        path.lineTo(baseX - halfWidth * 0.3f, centerY - halfWidth * 0.205f);
        path.quadTo(baseX - halfWidth * 0.285f, centerY - halfWidth * 0.195f, baseX - halfWidth * 0.275f, centerY - halfWidth * 0.205f);
        path.lineTo(baseX - halfWidth * 0.235f, centerY - halfWidth * 0.25f);
        path.quadTo(baseX - halfWidth * 0.215f, centerY - halfWidth * 0.265f, baseX - halfWidth * 0.235f, centerY - halfWidth * 0.285f);
        path.lineTo(baseX - halfWidth * 0.275f, centerY - halfWidth * 0.325f);
        path.quadTo(baseX - halfWidth * 0.285f, centerY - halfWidth * 0.335f, baseX - halfWidth * 0.3f, centerY - halfWidth * 0.325f);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the same V outline moved right, then a ring to its right placed from baseX.
     */
    public final void drawFrontShape(Canvas canvas) {
        // the repeated shape is shifted right by 38.5% of the bounds width
        spareI = strokeRect.width() * 38.5f / 100f + baseX;
        // With strokeRect 200 wide and baseX 100, spareI is 177. The shift scales with the
        // rectangle's width, while the shape's size scales with halfWidth.
        Path path = this.path;
        path.reset();
        // Point for point the V of drawBackShape, with spareI in place of baseX.
        path.moveTo(spareI - halfWidth * 0.9f, centerY - halfWidth * 0.18f);
        path.lineTo(spareI - halfWidth * 0.705f, centerY + halfWidth * 0.1f);
        path.quadTo(spareI - halfWidth * 0.675f, centerY + halfWidth * 0.145f, spareI - halfWidth * 0.65f, centerY + halfWidth * 0.1f);
        path.lineTo(spareI - halfWidth * 0.46f, centerY - halfWidth * 0.18f);
        path.quadTo(spareI - halfWidth * 0.43f, centerY - halfWidth * 0.205f, spareI - halfWidth * 0.4f, centerY - halfWidth * 0.1825f);
        path.quadTo(spareI - halfWidth * 0.35f, centerY - halfWidth * 0.15f, spareI - halfWidth * 0.375f, centerY - halfWidth * 0.115f);
        path.lineTo(spareI - halfWidth * 0.6f, centerY + halfWidth * 0.2f);
        path.quadTo(spareI - halfWidth * 0.675f, centerY + halfWidth * 0.26f, spareI - halfWidth * 0.76f, centerY + halfWidth * 0.2f);
        path.lineTo(spareI - halfWidth * 0.97f, centerY - halfWidth * 0.1f);
        path.quadTo(spareI - halfWidth * 0.999f, centerY - halfWidth * 0.14f, spareI - halfWidth * 0.97f, centerY - halfWidth * 0.18f);
        path.quadTo(spareI - halfWidth * 0.935f, centerY - halfWidth * 0.205f, spareI - halfWidth * 0.9f, centerY - halfWidth * 0.18f);
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        // inner outline of the ring; the outer outline follows and even-odd filling leaves the hole
        path.moveTo(baseX + halfWidth * 0.55f, centerY - halfWidth * 0.105f);
        path.lineTo(baseX + halfWidth * 0.815f, centerY - halfWidth * 0.105f);
        path.quadTo(baseX + halfWidth * 0.915f, centerY - halfWidth * 0.08f, baseX + halfWidth * 0.91f, centerY);
        path.quadTo(baseX + halfWidth * 0.925f, centerY + halfWidth * 0.1f, baseX + halfWidth * 0.815f, centerY + halfWidth * 0.135f);
        path.lineTo(baseX + halfWidth * 0.575f, centerY + halfWidth * 0.135f);
        path.quadTo(baseX + halfWidth * 0.475f, centerY + halfWidth * 0.11f, baseX + halfWidth * 0.465f, centerY);
        path.quadTo(baseX + halfWidth * 0.485f, centerY - halfWidth * 0.105f, baseX + halfWidth * 0.55f, centerY - halfWidth * 0.105f);
        path.close();
        // Set between the two contours, but the fill type applies to the whole path when it is
        // drawn.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The outer contour spans x 0.375 to 0.995 and y -0.185 to 0.215 halfWidth, enclosing the
        // inner one (x 0.465 to 0.925). It is left open and closed by the fill.
        path.moveTo(baseX + halfWidth * 0.55f, centerY - halfWidth * 0.185f);
        path.lineTo(baseX + halfWidth * 0.815f, centerY - halfWidth * 0.185f);
        path.quadTo(baseX + halfWidth * 0.995f, centerY - halfWidth * 0.15f, baseX + halfWidth * 0.995f, centerY);
        path.quadTo(baseX + halfWidth * 0.995f, centerY + halfWidth * 0.175f, baseX + halfWidth * 0.825f, centerY + halfWidth * 0.215f);
        path.lineTo(baseX + halfWidth * 0.55f, centerY + halfWidth * 0.215f);
        path.quadTo(baseX + halfWidth * 0.375f, centerY + halfWidth * 0.175f, baseX + halfWidth * 0.385f, centerY);
        path.quadTo(baseX + halfWidth * 0.385f, centerY - halfWidth * 0.15f, baseX + halfWidth * 0.55f, centerY - halfWidth * 0.185f);
        canvas.drawPath(path, paint);
    }
}
