/*
 * Draws a glyph icon from two groups of filled shapes. drawDetailPaths puts a row of contours
 * anchored to rect.left and rect.top into one path and fills it once. drawOutlinePaths builds two
 * curved contours anchored to rect.right and rect.bottom and fills each one as soon as it is
 * built. drawContent fills the details in secondaryColor and the curves with a horizontal
 * gradient, drawOverlay uses the paint as it stands, and drawOutline uses secondaryColor for the
 * details and tertiaryColor for the curves. Each entry point sets EVEN_ODD on the shared path
 * first, so nested loops come out as holes.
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
import app.icons.DrawHelpers;
import mathutil.PathRenderer;

public final class GlyphIconView2 extends IconView {
    public GlyphIconView2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // The gradient spans 0.48 of innerWidth on each side of the centre, with stops at 0.3 and
        // 1.0; for centre x 50 and innerWidth 100 it runs from x 2 to x 98.
        setLinearShader(rect.centerX() - (this.innerWidth * 0.48f), rect.centerY(), rect.centerX() + (this.innerWidth * 0.48f), rect.centerY(), 0.3f, 1.0f);
        Paint fillPaint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, fillPaint);
        // This is set before drawing because the helpers only reset the path, and Path.reset()
        // keeps the fill type, so EVEN_ODD stays in effect for every contour they build.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // The details are drawn before the shader is attached, so they get plain secondaryColor
        // while the curves that follow get the gradient.
        drawDetailPaths(this.innerWidth, canvas, rect);
        fillPaint.setShader(this.shader);
        drawOutlinePaths(this.innerWidth, canvas, rect);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        this.path.setFillType(Path.FillType.EVEN_ODD);
        RectF rect = this.strokeRect;
        drawDetailPaths(this.innerWidth, canvas, rect);
        drawOutlinePaths(this.innerWidth, canvas, rect);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint fillPaint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, fillPaint);
        // FILL is set explicitly because both helpers only fill; the colour change between the two
        // calls gives each group its own colour.
        fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        RectF rect = this.strokeRect;
        drawDetailPaths(this.innerWidth, canvas, rect);
        ColorUtil.appendColor(new StringBuilder("#"), this.tertiaryColor, fillPaint);
        drawOutlinePaths(this.innerWidth, canvas, rect);
    }

    /**
     * Each contour is filled right after it is built because the shared path is reset between
     * them. Points are offsets from rect.right and rect.bottom, so they line up with the left- and
     * top-anchored details only when rect's width and height both equal scaleWidth.
     */
    public final void drawOutlinePaths(float scaleWidth, Canvas canvas, RectF rect) {
        Path path = this.path;
        path.reset();
        // First contour, a thin curved band: for rect (0,0,100,100) it starts at (85,66), bows
        // down through control y 82 to a rounded tip near x 4, and returns through control y 95,
        // and the gap between the two curves sets its thickness.
        path.moveTo(rect.right - (scaleWidth * 0.15f), rect.bottom - (scaleWidth * 0.34f));
        path.quadTo(rect.centerX() - (scaleWidth * 0.04f), rect.bottom - (scaleWidth * 0.18f), rect.left + (scaleWidth * 0.06f), rect.bottom - (scaleWidth * 0.395f));
        path.quadTo(rect.left + (scaleWidth * 0.03f), rect.bottom - (scaleWidth * 0.405f), rect.left + (scaleWidth * 0.038f), rect.bottom - (scaleWidth * 0.378f));
        path.quadTo(rect.centerX() - (scaleWidth * 0.05f), rect.bottom - (scaleWidth * 0.05f), rect.right - (scaleWidth * 0.13f), rect.bottom - (scaleWidth * 0.308f));
        path.quadTo(rect.right - (scaleWidth * 0.09f), rect.bottom - (scaleWidth * 0.35f), rect.right - (scaleWidth * 0.15f), rect.bottom - (scaleWidth * 0.34f));
        path.close();
        Paint p = this.paint;
        canvas.drawPath(path, p);
        path.reset();
        // Second contour: a small closed hook near the band's right end, between 0.025 and 0.225
        // of scaleWidth in from rect.right and between 0.225 and 0.43 up from rect.bottom.
        path.moveTo(rect.right - (scaleWidth * 0.22f), rect.bottom - (scaleWidth * 0.38f));
        path.quadTo(rect.right - (scaleWidth * 0.15f), rect.bottom - (scaleWidth * 0.43f), rect.right - (scaleWidth * 0.05f), rect.bottom - (scaleWidth * 0.41f));
        path.quadTo(rect.right - (scaleWidth * 0.025f), rect.bottom - (scaleWidth * 0.4f), rect.right - (scaleWidth * 0.032f), rect.bottom - (scaleWidth * 0.36f));
        path.quadTo(rect.right - (scaleWidth * 0.045f), rect.bottom - (scaleWidth * 0.29f), rect.right - (scaleWidth * 0.098f), rect.bottom - (scaleWidth * 0.235f));
        path.quadTo(rect.right - (scaleWidth * 0.12f), rect.bottom - (scaleWidth * 0.225f), rect.right - (scaleWidth * 0.116f), rect.bottom - (scaleWidth * 0.255f));
        path.quadTo(rect.right - (scaleWidth * 0.09f), rect.bottom - (scaleWidth * 0.3f), rect.right - (scaleWidth * 0.085f), rect.bottom - (scaleWidth * 0.34f));
        path.quadTo(rect.right - (scaleWidth * 0.08f), rect.bottom - (scaleWidth * 0.37f), rect.right - (scaleWidth * 0.11f), rect.bottom - (scaleWidth * 0.372f));
        path.quadTo(rect.right - (scaleWidth * 0.15f), rect.bottom - (scaleWidth * 0.375f), rect.right - (scaleWidth * 0.21f), rect.bottom - (scaleWidth * 0.363f));
        path.quadTo(rect.right - (scaleWidth * 0.225f), rect.bottom - (scaleWidth * 0.365f), rect.right - (scaleWidth * 0.22f), rect.bottom - (scaleWidth * 0.38f));
        path.close();
        canvas.drawPath(path, p);
    }

    /**
     * Appends every detail contour to one path and fills it with a single drawPath, so the
     * caller's EVEN_ODD setting decides which nested loops become holes.
     */
    public final void drawDetailPaths(float scaleWidth, Canvas canvas, RectF rect) {
        Path path = this.path;
        path.reset();
        // Outer shape from x 0.02 to 0.2: a curved top, a straight right stem down to y 0.535, and
        // a bulge between y 0.4 and 0.515 whose control points lie left of rect.left, though the
        // curve itself stays near x 0.005.
        path.moveTo(rect.left + (scaleWidth * 0.02f), rect.top + (scaleWidth * 0.31f));
        path.cubicTo(rect.left + (scaleWidth * 0.06f), rect.top + (scaleWidth * 0.29f), rect.left + (scaleWidth * 0.195f), rect.top + (scaleWidth * 0.27f), rect.left + (scaleWidth * 0.2f), rect.top + (scaleWidth * 0.35f));
        path.lineTo(rect.left + (scaleWidth * 0.2f), rect.top + (scaleWidth * 0.535f));
        path.lineTo(rect.left + (scaleWidth * 0.155f), rect.top + (scaleWidth * 0.535f));
        path.lineTo(rect.left + (scaleWidth * 0.155f), rect.top + (scaleWidth * 0.515f));
        path.cubicTo(rect.left - (scaleWidth * 0.05f), rect.top + (scaleWidth * 0.62f), rect.left - (scaleWidth * 0.04f), rect.top + (scaleWidth * 0.35f), rect.left + (scaleWidth * 0.155f), rect.top + (scaleWidth * 0.4f));
        path.cubicTo(rect.left + (scaleWidth * 0.16f), rect.top + (scaleWidth * 0.33f), rect.left + (scaleWidth * 0.12f), rect.top + (scaleWidth * 0.32f), rect.left + (scaleWidth * 0.02f), rect.top + (scaleWidth * 0.35f));
        path.close();
        // A small loop at x 0.155 between y 0.44 and 0.48 reaches left to about x 0.054. It sits
        // inside the bulge above, so EVEN_ODD leaves it as a hole.
        path.moveTo(rect.left + (scaleWidth * 0.155f), rect.top + (scaleWidth * 0.44f));
        path.lineTo(rect.left + (scaleWidth * 0.155f), rect.top + (scaleWidth * 0.48f));
        path.cubicTo(rect.left + (scaleWidth * 0.02f), rect.top + (scaleWidth * 0.55f), rect.left + (scaleWidth * 0.02f), rect.top + (scaleWidth * 0.4f), rect.left + (scaleWidth * 0.155f), rect.top + (scaleWidth * 0.44f));
        path.close();
        // A bar from x 0.25 to 0.3 starts at y 0.19 and turns right at its foot with rounded
        // corners, ending at x 0.34 between y 0.5 and 0.54.
        path.moveTo(rect.left + (scaleWidth * 0.25f), rect.top + (scaleWidth * 0.19f));
        path.lineTo(rect.left + (scaleWidth * 0.3f), rect.top + (scaleWidth * 0.19f));
        path.lineTo(rect.left + (scaleWidth * 0.3f), rect.top + (scaleWidth * 0.48f));
        path.quadTo(rect.left + (scaleWidth * 0.3f), rect.top + (scaleWidth * 0.5f), rect.left + (scaleWidth * 0.34f), rect.top + (scaleWidth * 0.5f));
        path.lineTo(rect.left + (scaleWidth * 0.34f), rect.top + (scaleWidth * 0.54f));
        path.quadTo(rect.left + (scaleWidth * 0.255f), rect.top + (scaleWidth * 0.54f), rect.left + (scaleWidth * 0.25f), rect.top + (scaleWidth * 0.5f));
        path.close();
        path.moveTo(rect.left + (scaleWidth * 0.41f), rect.top + (scaleWidth * 0.43f));
        path.cubicTo(rect.left + (scaleWidth * 0.6f), rect.top + (scaleWidth * 0.46f), rect.left + (scaleWidth * 0.59f), rect.top + (scaleWidth * 0.31f), rect.left + (scaleWidth * 0.5f), rect.top + (scaleWidth * 0.295f));
        path.cubicTo(rect.left + (scaleWidth * 0.4f), rect.top + (scaleWidth * 0.285f), rect.left + (scaleWidth * 0.35f), rect.top + (scaleWidth * 0.33f), rect.left + (scaleWidth * 0.36f), rect.top + (scaleWidth * 0.43f));
        path.cubicTo(rect.left + (scaleWidth * 0.37f), rect.top + (scaleWidth * 0.55f), rect.left + (scaleWidth * 0.46f), rect.top + (scaleWidth * 0.56f), rect.left + (scaleWidth * 0.54f), rect.top + (scaleWidth * 0.535f));
        path.cubicTo(rect.left + (scaleWidth * 0.56f), rect.top + (scaleWidth * 0.525f), rect.left + (scaleWidth * 0.55f), rect.top + (scaleWidth * 0.49f), rect.left + (scaleWidth * 0.535f), rect.top + (scaleWidth * 0.495f));
        path.cubicTo(rect.left + (scaleWidth * 0.45f), rect.top + (scaleWidth * 0.5f), rect.left + (scaleWidth * 0.42f), rect.top + (scaleWidth * 0.52f), rect.left + (scaleWidth * 0.41f), rect.top + (scaleWidth * 0.43f));
        path.close();
        // This inner loop, between y 0.315 and 0.41, has no close(). A fill treats an open contour
        // as closed, and the loop lies inside the previous loop, so EVEN_ODD cuts it out.
        path.moveTo(rect.left + (scaleWidth * 0.41f), rect.top + (scaleWidth * 0.395f));
        path.cubicTo(rect.left + (scaleWidth * 0.41f), rect.top + (scaleWidth * 0.315f), rect.left + (scaleWidth * 0.5f), rect.top + (scaleWidth * 0.315f), rect.left + (scaleWidth * 0.51f), rect.top + (scaleWidth * 0.36f));
        path.cubicTo(rect.left + (scaleWidth * 0.52f), rect.top + (scaleWidth * 0.41f), rect.left + (scaleWidth * 0.43f), rect.top + (scaleWidth * 0.41f), rect.left + (scaleWidth * 0.41f), rect.top + (scaleWidth * 0.395f));
        // An X-shaped outline between x 0.578 and 0.79 and y 0.3 and 0.532, traced as one
        // polyline; its last edge comes from PathRenderer.lineToCenterX.
        path.moveTo(rect.left + (scaleWidth * 0.582f), rect.top + (scaleWidth * 0.3f));
        path.lineTo(rect.left + (scaleWidth * 0.63f), rect.top + (scaleWidth * 0.3f));
        DrawHelpers.lineMulAdd(scaleWidth, 0.38f, rect.top, path, rect.left + (scaleWidth * 0.685f));
        path.lineTo(rect.left + (scaleWidth * 0.74f), rect.top + (scaleWidth * 0.3f));
        path.lineTo(rect.left + (scaleWidth * 0.785f), rect.top + (scaleWidth * 0.3f));
        path.lineTo(rect.left + (scaleWidth * 0.708f), rect.top + (scaleWidth * 0.415f));
        path.lineTo(rect.left + (scaleWidth * 0.79f), rect.top + (scaleWidth * 0.532f));
        path.lineTo(rect.left + (scaleWidth * 0.74f), rect.top + (scaleWidth * 0.532f));
        path.lineTo(rect.left + (scaleWidth * 0.685f), rect.top + (0.45f * scaleWidth));
        path.lineTo(rect.left + (scaleWidth * 0.63f), rect.top + (scaleWidth * 0.532f));
        path.lineTo(rect.left + (scaleWidth * 0.578f), rect.top + (scaleWidth * 0.532f));
        PathRenderer.lineToCenterX(rect.top, scaleWidth * 0.415f, path, rect.left + (scaleWidth * 0.657f));
        // Repeats the outer shape and inner hole of the first two contours near the right edge,
        // with the stem at rect.right minus 0.005 of scaleWidth and the hook at x 0.95.
        path.moveTo(rect.left + (scaleWidth * 0.825f), rect.top + (scaleWidth * 0.31f));
        path.cubicTo(rect.left + (scaleWidth * 0.855f), rect.top + (scaleWidth * 0.29f), rect.left + (scaleWidth * 0.99f), rect.top + (scaleWidth * 0.27f), rect.right - (scaleWidth * 0.005f), rect.top + (scaleWidth * 0.35f));
        path.lineTo(rect.right - (scaleWidth * 0.005f), rect.top + (scaleWidth * 0.535f));
        path.lineTo(rect.left + (scaleWidth * 0.95f), rect.top + (scaleWidth * 0.535f));
        path.lineTo(rect.left + (scaleWidth * 0.95f), rect.top + (scaleWidth * 0.515f));
        path.cubicTo(rect.left + (scaleWidth * 0.75f), rect.top + (scaleWidth * 0.62f), rect.left + (scaleWidth * 0.74f), rect.top + (scaleWidth * 0.35f), rect.left + (scaleWidth * 0.95f), rect.top + (scaleWidth * 0.4f));
        path.cubicTo(rect.left + (scaleWidth * 0.955f), rect.top + (scaleWidth * 0.33f), rect.left + (scaleWidth * 0.915f), rect.top + (scaleWidth * 0.32f), rect.left + (scaleWidth * 0.825f), rect.top + (scaleWidth * 0.35f));
        path.close();
        path.moveTo(rect.left + (scaleWidth * 0.95f), rect.top + (scaleWidth * 0.44f));
        path.lineTo(rect.left + (scaleWidth * 0.95f), rect.top + (scaleWidth * 0.48f));
        path.cubicTo(rect.left + (scaleWidth * 0.815f), rect.top + (scaleWidth * 0.55f), rect.left + (scaleWidth * 0.815f), rect.top + (scaleWidth * 0.4f), rect.left + (scaleWidth * 0.95f), rect.top + (scaleWidth * 0.44f));
        path.close();
        // One fill covers all the contours above, and EVEN_ODD applies across all of them, so an
        // overlap between separate shapes would also cancel.
        canvas.drawPath(path, this.paint);
    }
}
