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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Draws a layered icon, with every coordinate given as a fraction of innerWidth measured from the
 * edges of strokeRect. All drawing methods share the single inherited path and paint, so each step
 * either resets the path or deliberately builds on what an earlier step left in it.
 */
public final class IconView12 extends IconView {
    /**
     * Set by drawRoundedBody to 12% of innerWidth on each call and used for both corner radii of
     * the rounded body rectangle.
     */
    private float cornerRadius;
    /**
     * Fills the rounded body in plain secondary colour, then draws the body shape and the detail
     * strokes with the gradient shader on top, and finally resets the paint.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs from just left of and above the centre to well right of and slightly
        // below it: with strokeRect 0..100 and innerWidth 100 it goes from (49, 40) to (90, 55).
        RectF rect = this.strokeRect;
        float size = this.innerWidth;
        float lx = rect.centerX() - 0.01f * size;
        float ly = rect.centerY() - 0.1f * size;
        float rx = rect.centerX() + 0.4f * size;
        float ry = rect.centerY() + 0.05f * size;
        setLinearShader(lx, ly, rx, ry, 0, 1);

        Paint paint = this.paint;
        ColorUtil.appendAndSetColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        // The body rectangle is drawn before the shader is attached, so it keeps the flat colour.
        drawRoundedBody(canvas);

        // From here on the body path and the detail path are both painted through the gradient.
        paint.setShader(this.shader);

        Path p = this.path;
        // buildBodyPath appends to the path without clearing it, so the reset here keeps the
        // rounded rectangle out of the gradient shape.
        p.reset();
        buildBodyPath();
        canvas.drawPath(p, paint);
        drawDetailPath(canvas);

        // Clears the shader, colour and fill style so later drawing does not inherit them;
        // anti-aliasing is turned back on because reset also clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws a card outline with two rounded bottom corners, then a three-point stroke in the
     * tertiary colour, then a jagged line along the top, all on the shared path.
     */
    @Override
    public final void drawOutline(Canvas canvas) {

        RectF rect = this.strokeRect;
        // Called with a negative amount of 2% of the rect width, for example -2 for width 100;
        // bounds reads strokeRect again afterwards, so it sees the adjusted rectangle.
        expandStrokeRect(-0.02f * rect.width());
        Paint outlinePaint = this.paint;
        ColorUtil.appendAndSetColor(new StringBuilder("#"), this.secondaryColor, outlinePaint);

        Path outline = this.path;
        outline.reset();

        RectF bounds = this.strokeRect;
        float size = this.innerWidth;
        float leftInset = 0.045f * size;
        DrawHelper.lineToMulAdd(size, 0.39f, bounds.top, outline, bounds.left + leftInset);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.39f, bounds.top, outline, bounds.right - 0.01f * size);
        size = this.innerWidth;
        float rightInset = 0.01f * size;
        SharedHelpers.lineToMulSub(size, 0.08f, bounds.bottom, outline, bounds.right - rightInset);
        size = this.innerWidth;
        float cornerCtrlX = bounds.right - (0.01f * size);
        float cornerCtrlY = bounds.bottom - (0.001f * size);
        float cornerEndX = bounds.right - (0.1f * size);
        float cornerEndY = bounds.bottom - (0.001f * size);
        // Rounds the bottom-right corner: the control point sits near the corner and the curve
        // ends 10% of innerWidth to its left.
        outline.quadTo(cornerCtrlX, cornerCtrlY, cornerEndX, cornerEndY);
        SharedHelpers.lineToMulSub(size, 0.001f, bounds.bottom, outline, bounds.left + (0.12f * size));
        size = this.innerWidth;
        float leftCtrlX = bounds.left + (0.045f * size);
        float leftCtrlY = bounds.bottom - (0.001f * size);
        float leftEndX = bounds.left + (0.045f * size);
        float leftEndY = bounds.bottom - (0.1f * size);
        // Mirror of the bottom-right curve, ending 10% of innerWidth above the bottom on the left
        // inset edge, before close joins it back to the start.
        outline.quadTo(leftCtrlX, leftCtrlY, leftEndX, leftEndY);
        outline.close();

        canvas.drawPath(outline, outlinePaint);
        // Round joins are set only after the outline is drawn, so they affect just the strokes
        // that follow.
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);

        // Switches to the tertiary colour and passes the path along so the next points start a new
        // shape.
        DrawHelper.recolorAndReset(new StringBuilder("#"), this.tertiaryColor, outlinePaint, outline);

        size = this.innerWidth;
        DrawHelper.lineToMulSub(size, 0.45f, bounds.bottom, outline, 0.43f * size + bounds.left);
        size = this.innerWidth;
        SharedHelpers.lineToMulSub(size, 0.16f, bounds.bottom, outline, 0.43f * size + bounds.left);
        size = this.innerWidth;
        float foldX = 0.67f * size;
        PathHelper.lineToMulSub(size, 0.3f, bounds.bottom, outline, bounds.left + foldX);

        canvas.drawPath(outline, outlinePaint);
        outline.reset();
        size = this.innerWidth;
        // Builds a zigzag across the top by alternating y fractions between about 0.005 and 0.25
        // while x moves from the right edge toward the left.
        DrawHelper.lineToMulAdd(size, 0.34f, bounds.top, outline, 0.045f * size + bounds.left);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.18f, bounds.top, outline, bounds.right - 0.035f * size);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.005f, bounds.top, outline, bounds.right - 0.06f * size);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.01f, bounds.top, outline, bounds.right - 0.12f * size);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.12f, bounds.top, outline, bounds.right - 0.15f * size);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.15f, bounds.top, outline, bounds.right - 0.31f * size);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.04f, bounds.top, outline, bounds.right - 0.29f * size);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.06f, bounds.top, outline, bounds.right - 0.41f * size);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.18f, bounds.top, outline, bounds.right - 0.45f * size);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.2f, bounds.top, outline, bounds.right - 0.6f * size);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.09f, bounds.top, outline, bounds.right - 0.57f * size);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.12f, bounds.top, outline, bounds.right - 0.7f * size);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.22f, bounds.top, outline, bounds.right - 0.73f * size);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.25f, bounds.top, outline, bounds.left + 0.105f * size);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.14f, bounds.top, outline, bounds.left + 0.135f * size);

        PathHelper.lineToMulAdd(this.innerWidth, 0.17f, bounds.top, outline, bounds.left + (0.02f * this.innerWidth));

        // The path is not reset after this draw, so the next user of the shared path must reset it
        // first.
        canvas.drawPath(outline, outlinePaint);
    }

    /**
     * Draws the body as a stroked rounded rectangle, then fills it with the arrow shape cut out,
     * then draws the detail strokes.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        drawRoundedBody(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The path still holds the rounded rectangle from drawRoundedBody; appending the body
        // shape and filling with EVEN_ODD leaves the inner shape as a hole.
        buildBodyPath();
        Path p = this.path;
        p.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(p, paint);
        drawDetailPath(canvas);
    }

    /**
     * After the base class draws, drawStyled handles the rest of the drawing for this icon.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Ignores the canvas and only passes fixed arguments to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(39, 0);
    }

    public IconView12(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Resets the shared path, adds one rounded rectangle inset from the left, top and right but
     * flush with the bottom, and draws it with the paint's current style.
     */
    public final void drawRoundedBody(Canvas canvas) {
        float size = this.innerWidth;
        this.cornerRadius = size * 0.12f;
        float rightInset = size * 0.028f;
        float topInset = size * 0.368f;
        float leftInset = size * 0.05f;
        Path p = this.path;
        p.reset();
        RectF bounds = this.strokeRect;
        // With strokeRect 0..100 and innerWidth 100 this gives the rectangle (5, 36.8, 97.2, 100)
        // with radius 12.
        p.addRoundRect(bounds.left + leftInset, bounds.top + topInset, bounds.right - rightInset, bounds.bottom,
                this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        canvas.drawPath(p, this.paint);
    }

    /**
     * Appends a closed, right-pointing triangle with rounded corners to the path and draws nothing
     * itself, so callers decide on the reset, fill type and paint.
     */
    public final void buildBodyPath() {
        Path p = this.path;
        RectF bounds = this.strokeRect;
        float size = this.innerWidth;
        float leftX = 0.4f * size;
        DrawHelper.lineToMulAdd(size, 0.82f, bounds.top, p, leftX + bounds.left);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.57f, bounds.top, p, leftX + bounds.left);
        size = this.innerWidth;
        float topCtrlX = 0.42f * size;
        float topCtrlY = 0.49f * size;
        float topEndY = 0.53f * size;
        float topEndX = 0.495f * size;
        // Rounds the top-left corner, turning from the vertical left side toward the tip.
        p.quadTo(topCtrlX + bounds.left, topCtrlY + bounds.top, topEndX + bounds.left, topEndY + bounds.top);
        size = this.innerWidth;
        float tipStartX = 0.64f * size;
        SharedHelpers.lineToMulAdd(size, 0.642f, bounds.top, p, bounds.left + tipStartX);
        size = this.innerWidth;
        float tipCtrlX = 0.69f * size;
        float tipCtrlY = 0.683f * size;
        float tipEndY = 0.735f * size;
        float tipEndX = 0.64f * size;
        // Rounds the tip: the control point at x 0.69 pushes the curve past the straight-edge
        // endpoints at x 0.64.
        p.quadTo(tipCtrlX + bounds.left, tipCtrlY + bounds.top, tipEndX + bounds.left, tipEndY + bounds.top);
        size = this.innerWidth;
        float bottomStartX = 0.495f * size;
        SharedHelpers.lineToMulAdd(size, 0.845f, bounds.top, p, bounds.left + bottomStartX);
        size = this.innerWidth;
        float bottomCtrlX = 0.425f * size;
        float bottomCtrlY = 0.881f * size;
        float bottomEndY = 0.82f * size;
        float bottomEndX = 0.4f * size;
        p.quadTo(bottomCtrlX + bounds.left, bottomCtrlY + bounds.top, bottomEndX + bounds.left, bottomEndY + bounds.top);
        // Closing returns to the first point at (0.4, 0.82), which completes the left side.
        p.close();
    }

    /**
     * Resets the path, then collects several separate strokes into it and draws them all in one
     * call with the paint's current shader and style.
     */
    public final void drawDetailPath(Canvas canvas) {
        Path p = this.path;
        p.reset();
        RectF bounds = this.strokeRect;

        float size = this.innerWidth;
        float startX = 0.315f * size;
        DrawHelper.lineToMulAdd(size, 0.269f, bounds.top, p, startX + bounds.left);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.07f, bounds.top, p, 0.43f * size + bounds.left);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.0258f, bounds.top, p, 0.668f * size + bounds.left);
        size = this.innerWidth;
        PathHelper.lineToMulAdd(size, 0.228f, bounds.top, p, 0.55f * size + bounds.left);

        // A new helper sequence starts a second, separate shape rather than continuing the first
        // one.
        size = this.innerWidth;
        float secondStartX = bounds.left + (0.173f * size);
        DrawHelper.lineToMulAdd(size, 0.295f, bounds.top, p, secondStartX);

        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.095f, bounds.top, p, 0.288f * size + bounds.left);
        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.13f, bounds.top, p, 0.08f * size + bounds.left);

        size = this.innerWidth;
        float ctrlY = size * 0.14f;
        float ctrlX = size * 0.022f;
        float endY = size * 0.21f;
        float endX = size * 0.025f;
        p.quadTo(bounds.left + ctrlX, bounds.top + ctrlY, bounds.left + endX, bounds.top + endY);

        size = this.innerWidth;
        PathHelper.lineToMulAdd(size, 0.318f, bounds.top, p, 0.045f * size + bounds.left);

        size = this.innerWidth;
        DrawHelper.lineToMulAdd(size, 0.2f, bounds.top, p, 0.7f * size + bounds.left);

        size = this.innerWidth;
        SharedHelpers.lineToMulAdd(size, 0.005f, bounds.top, p, 0.81f * size + bounds.left);

        size = this.innerWidth;
        // Unlike the other offsets, this control point lies above bounds.top, so the curve bulges
        // past the top edge before ending just below it.
        float rightCtrlY = bounds.top - (0.022f * size);
        float rightCtrlX = 0.9f * size;
        float rightEndX = 0.925f * size;
        float rightEndY = 0.025f * size;
        p.quadTo(bounds.left + rightCtrlX, rightCtrlY, bounds.left + rightEndX, bounds.top + rightEndY);

        size = this.innerWidth;
        PathHelper.lineToMulAdd(size, 0.155f, bounds.top, p, 0.95f * size + bounds.left);

        // Draws every collected shape in one call and leaves them in the path for the caller.
        canvas.drawPath(p, this.paint);
    }

}
