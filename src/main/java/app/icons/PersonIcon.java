/*
 * Draws a person icon from paths laid out as fractions of innerWidth around the centre of
 * strokeRect. drawBodyOutline builds and draws the main outline and is used by both drawContent
 * and drawOverlay. drawContent then lays a top-to-bottom gradient over a second path that repeats
 * the opening of that outline. drawOutline draws two other shapes in tertiary and secondary
 * colour, and it also insets strokeRect and recomputes innerWidth, which changes the geometry that
 * every method sees afterwards.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class PersonIcon extends IconView {
    @Override // app.base.IconView
    public void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // The gradient is vertical, running from the top of strokeRect to its bottom along the
        // centre line.
        setLinearShader(rect.centerX(), rect.top, rect.centerX(), rect.bottom, 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The whole outline is filled in flat secondaryColor before the shader is attached.
        drawBodyOutline(canvas);
        paint.setShader(shader);
        Path path = this.path;
        // The path is cleared because drawBodyOutline left its outline in the shared path.
        path.reset();
        float centerX = rect.centerX();
        float f2 = centerX - (0.275f * this.innerWidth);
        float centerY = rect.centerY();
        // Repeats the opening moves of drawBodyOutline with the same factors, so the gradient
        // lands on part of that outline.
        DrawHelper.moveToMulSub(this.innerWidth, 0.4875f, centerY, path, f2);
        float centerX2 = rect.centerX();
        float f4 = centerX2 - (0.275f * this.innerWidth);
        float centerY2 = rect.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.04f, centerY2, path, f4);
        float centerX3 = rect.centerX();
        float f6 = centerX3 - (0.27f * this.innerWidth);
        float centerY3 = rect.centerY();
        float f7 = this.innerWidth * 0.08f;
        float centerX4 = rect.centerX();
        float f9 = centerX4 - (0.24f * this.innerWidth);
        float centerY4 = rect.centerY();
        path.quadTo(f6, centerY3 + f7, f9, (0.04f * this.innerWidth) + centerY4);
        float centerX5 = rect.centerX();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0725f, rect.centerY(), path, centerX5 - (0.125f * this.innerWidth));
        float centerX6 = rect.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.04f, rect.centerY(), path, centerX6 - (0.01f * this.innerWidth));
        float centerX7 = rect.centerX();
        float f13 = (0.025f * this.innerWidth) + centerX7;
        float centerY5 = rect.centerY() + (0.08f * this.innerWidth);
        float centerX8 = rect.centerX();
        path.quadTo(f13, centerY5, (0.025f * this.innerWidth) + centerX8, (0.04f * this.innerWidth) + rect.centerY());
        float centerX9 = rect.centerX();
        // This final step uses a different helper from drawBodyOutline's matching line, and the
        // path stops here instead of going on around the right and left sides.
        PathHelper.lineToEdge(this.innerWidth, 0.315f, rect.centerY(), path, (0.025f * this.innerWidth) + centerX9);
        // The path is drawn through PathRenderer with the gradient paint and a true flag.
        mathutil.PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override // app.base.IconView
    public void drawOutline(Canvas canvas) {
        RectF rect = this.strokeRect;
        float f = rect.left;
        // Insets the shared strokeRect by half the stroke width on every side and recalculates
        // innerWidth from it; for example, a 0..100 rect with strokeWidth 4 becomes 2..98 with
        // innerWidth 96. The result is stored back in the fields, so later drawing and every
        // further call of this method start from the smaller rectangle.
        rect.set(f + (this.strokeWidth / 2.0f), rect.top + (this.strokeWidth / 2.0f), rect.right - (this.strokeWidth / 2.0f), rect.bottom - (this.strokeWidth / 2.0f));
        this.innerWidth = rect.width();
        Paint paint = this.paint;
        ColorUtil.appendColorHex(new StringBuilder("#"), tertiaryColor, paint);
        Path path = this.path;
        path.reset();
        float centerX = rect.centerX();
        float f4 = centerX - (0.285f * this.innerWidth);
        float centerY = rect.centerY();
        // The first shape is an open zigzag from x = centre−0.285w through centre−0.15w to the
        // centre, using factors 0.46, 0.09, 0.055, 0.09 and 0.3.
        DrawHelper.moveToMulSub(this.innerWidth, 0.46f, centerY, path, f4);
        float centerX2 = rect.centerX();
        float f6 = centerX2 - (0.285f * this.innerWidth);
        float centerY2 = rect.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.09f, centerY2, path, f6);
        float centerX3 = rect.centerX();
        float f8 = centerX3 - (0.15f * this.innerWidth);
        float centerY3 = rect.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.055f, centerY3, path, f8);
        float centerX4 = rect.centerX();
        float centerY4 = rect.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.09f, centerY4, path, centerX4);
        float centerX5 = rect.centerX();
        float centerY5 = rect.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.3f, centerY5, path, centerX5);
        // The helper receives the first path, the paint, secondaryColor and rect. Its float result
        // is the base x, and the second shape starts 0.445w to the left of it at the vertical
        // centre.
        path.moveTo(DrawHelpers.appendColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path, rect) - (this.innerWidth * 0.445f),
                rect.centerY());
        float f9 = rect.centerX() - (this.innerWidth * 0.445f);
        float centerY6 = rect.centerY();
        // The second shape is a closed rounded outline. Its curves bulge to ±0.565w vertically at
        // x = centre−0.445w and reach a control point at centre+0.485w on the right, joined by
        // straight runs ending at centre+0.4w.
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.35f, centerY6, path, f9);
        float centerX6 = rect.centerX();
        float f11 = centerX6 - (0.445f * this.innerWidth);
        float centerY7 = rect.centerY() + (this.innerWidth * 0.565f);
        float f12 = rect.centerX() - (this.innerWidth * 0.25f);
        path.quadTo(f11, centerY7, f12, (0.45f * this.innerWidth) + rect.centerY());
        float centerX7 = rect.centerX();
        float f14 = centerX7 + (0.4f * this.innerWidth);
        float centerY8 = rect.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.07f, centerY8, path, f14);
        float centerX8 = rect.centerX();
        float f16 = (0.485f * this.innerWidth) + centerX8;
        float centerY9 = rect.centerY();
        path.quadTo(f16, centerY9, (this.innerWidth * 0.4f) + rect.centerX(), rect.centerY() - (this.innerWidth * 0.07f));
        float centerX9 = rect.centerX();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.45f, rect.centerY(), path, centerX9 - (0.25f * this.innerWidth));
        path.quadTo(rect.centerX() - (0.445f * this.innerWidth), rect.centerY() - (this.innerWidth * 0.565f), rect.centerX() - (this.innerWidth * 0.445f), rect.centerY() - (this.innerWidth * 0.35f));
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override // app.base.IconView
    public void drawOverlay(Canvas canvas) {
        // Reuses drawBodyOutline with whatever colour and shader the caller left on the paint;
        // this method sets neither.
        drawBodyOutline(canvas);
    }

    @Override // app.base.IconView, android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public PersonIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override // app.base.IconView
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 34 and 45 to setAngleState; the canvas argument is not used.
        setAngleState(34, 45);
    }

    /**
     * Resets the shared path and traces the outline: first the opening points shared with
     * drawContent, then out to the right side, then back across to the left. The last quadTo ends
     * at (centre−0.275w, centre−0.4875w), which matches the x and factor passed to the opening
     * moveToMulSub, and the path is not closed explicitly before drawPath.
     */
    public final void drawBodyOutline(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float centerX = rect.centerX();
        float f2 = centerX - (0.275f * this.innerWidth);
        float centerY = rect.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.4875f, centerY, path, f2);
        float centerX2 = rect.centerX();
        float f4 = centerX2 - (0.275f * this.innerWidth);
        float centerY2 = rect.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.04f, centerY2, path, f4);
        float centerX3 = rect.centerX();
        float f6 = centerX3 - (0.27f * this.innerWidth);
        float centerY3 = rect.centerY();
        float f7 = this.innerWidth * 0.08f;
        float centerX4 = rect.centerX();
        float f9 = centerX4 - (0.24f * this.innerWidth);
        float centerY4 = rect.centerY();
        path.quadTo(f6, centerY3 + f7, f9, (0.04f * this.innerWidth) + centerY4);
        float centerX5 = rect.centerX();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0725f, rect.centerY(), path, centerX5 - (0.125f * this.innerWidth));
        float centerX6 = rect.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.04f, rect.centerY(), path, centerX6 - (0.01f * this.innerWidth));
        float centerX7 = rect.centerX();
        float f13 = (0.025f * this.innerWidth) + centerX7;
        float centerY5 = rect.centerY() + (0.08f * this.innerWidth);
        float centerX8 = rect.centerX();
        path.quadTo(f13, centerY5, (0.025f * this.innerWidth) + centerX8, (0.04f * this.innerWidth) + rect.centerY());
        float centerX9 = rect.centerX();
        // Unlike the matching step in drawContent, the outline goes on from here to the right-hand
        // side.
        SharedHelpers.lineToMulSub(this.innerWidth, 0.315f, rect.centerY(), path, (0.025f * this.innerWidth) + centerX9);
        float centerX10 = rect.centerX();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0975f, rect.centerY(), path, (0.4f * this.innerWidth) + centerX10);
        float centerX11 = rect.centerX();
        float f18 = (0.525f * this.innerWidth) + centerX11;
        float centerY6 = rect.centerY() + (0.005f * this.innerWidth);
        float centerX12 = rect.centerX();
        // The right-hand bulge has its control point 0.525w right of centre and joins points at
        // centre+0.4w.
        path.quadTo(f18, centerY6, (0.4f * this.innerWidth) + centerX12, (0.0975f * this.innerWidth) + rect.centerY());
        float centerX13 = rect.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.4875f, rect.centerY(), path, centerX13 - (0.275f * this.innerWidth));
        float centerX14 = rect.centerX();
        float f22 = centerX14 - (0.4f * this.innerWidth);
        float centerY7 = rect.centerY() + (0.53f * this.innerWidth);
        float centerX15 = rect.centerX();
        // The left side is made of two curves controlled at centre−0.4w, 0.53w below and above the
        // centre, meeting a straight run at centre−0.43w that spans ±0.4w.
        path.quadTo(f22, centerY7, centerX15 - (0.43f * this.innerWidth), rect.centerY() + (0.4f * this.innerWidth));
        float centerX16 = rect.centerX();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.4f, rect.centerY(), path, centerX16 - (0.43f * this.innerWidth));
        path.quadTo(rect.centerX() - (0.4f * this.innerWidth), rect.centerY() - (0.53f * this.innerWidth), rect.centerX() - (0.275f * this.innerWidth), rect.centerY() - (0.4875f * this.innerWidth));
        canvas.drawPath(path, this.paint);
    }
}
