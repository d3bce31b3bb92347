/*
 * Draws a filled two-part icon on a canvas, with every coordinate taken from strokeRect and scaled
 * by innerWidth. drawOutline, drawOverlay and drawContent differ only in how they colour the
 * shared paint field before calling drawRightHalf and drawLeftHalf. Both halves build their shapes
 * in the shared path field and draw them with that same paint, so each half resets the path before
 * building. drawContent resets the paint afterwards so its gradient shader does not carry into
 * later draws.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class LeafIcon40 extends IconView {

    public LeafIcon40(Context ctx, IconConfig iconConfig) {
        super(ctx, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so whatever it paints lies beneath what drawStyled adds.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint p = this.paint;
        p.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException if "#" plus the stored value is not a
        // valid colour string.
        p.setColor(Color.parseColor(("#" + secondaryColor)));
        drawRightHalf(canvas);
        p.setColor(Color.parseColor(("#" + tertiaryColor)));
        // The left half is drawn second, so where the halves overlap the tertiary colour lies on
        // top.
        drawLeftHalf(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        final Paint p = this.paint;
        // Unlike drawOutline, this does not set the style, so both halves use whatever style the
        // paint already has.
        p.setColor(Color.parseColor(("#" + secondaryColor)));
        drawRightHalf(canvas);
        drawLeftHalf(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF r = this.strokeRect;

        // The gradient runs vertically from centerY - 0.2·innerWidth to centerY + 0.4·innerWidth;
        // with innerWidth 100 and centre (50, 50) it spans (50, 30) to (50, 90).
        setLinearShader(r.centerX(), r.centerY() - innerWidth * 0.2f, r.centerX(), r.centerY() + innerWidth * 0.4f, 0, 1);

        final Paint p = this.paint;
        p.setColor(Color.parseColor(("#" + secondaryColor)));
        drawRightHalf(canvas);

        // The shader is attached only after the right half is drawn, so only the left half gets
        // the gradient.
        p.setShader(this.shader);
        drawLeftHalf(canvas);

        // reset clears the shader, colour and style, and anti-aliasing is turned back on because
        // reset clears it too.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(37, 225);
    }

    public final void drawLeftHalf(Canvas canvas) {
        final Path pp = this.path;
        final Paint p = this.paint;

        // The path is shared with drawRightHalf, so without this reset the earlier contours would
        // be filled again.
        pp.reset();
        final RectF r = this.strokeRect;

        float left = r.left;
        float bottom = r.bottom;
        pp.moveTo(left, bottom);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.1575f, bottom, pp, left);

        pp.quadTo(left + innerWidth * 0.03f, bottom - innerWidth * 0.3f, left + innerWidth * 0.18f, bottom - innerWidth * 0.5f);

        float sx = r.centerX() + innerWidth * 0.05f;
        float y1 = r.centerY() - innerWidth * 0.35f;
        float ex = r.right - innerWidth * 0.29f;
        // The returned value is used as the x base of the next control point, despite being stored
        // in y0.
        float y0 = PathHelper.quadToAndGetX(r, pp, sx, y1, ex);

        // With innerWidth 100 and centre x 50, this curve reaches the bottom edge at x 54.5, then
        // a straight line runs back along the bottom to x 24.5.
        pp.quadTo(y0 + innerWidth * 0.255f, r.centerY() + innerWidth * 0.25f, r.centerX() + innerWidth * 0.045f, r.bottom);
        pp.lineTo(r.centerX() - innerWidth * 0.255f, r.bottom);

        float x0 = r.centerX() - innerWidth * 0.31f;
        y0 = r.centerY();
        pp.quadTo(x0, y0 + innerWidth * 0.38f, r.centerX() - innerWidth * 0.22f, y0 + innerWidth * 0.22f);
        // These short curves stay between centerX - 0.19·innerWidth and centerX +
        // 0.025·innerWidth, ending at (centerX, centerY - 0.1·innerWidth) before the final sweep.
        pp.quadTo(r.centerX() - innerWidth * 0.19f, r.centerY() + innerWidth * 0.18f, r.centerX() - innerWidth * 0.15f, r.centerY() + innerWidth * 0.17f);
        pp.quadTo(r.centerX() - innerWidth * 0.11f, r.centerY() + innerWidth * 0.175f, r.centerX() - innerWidth * 0.125f, r.centerY() + innerWidth * 0.22f);
        pp.quadTo(r.centerX() - innerWidth * 0.19f, r.centerY() + innerWidth * 0.3f, r.centerX() - innerWidth * 0.19f, r.centerY() + innerWidth * 0.4f);
        pp.quadTo(r.centerX() - innerWidth * 0.15f, r.centerY() + innerWidth * 0.59f, r.centerX() + innerWidth * 0.025f, r.centerY() + innerWidth * 0.4f);
        pp.quadTo(r.centerX() + innerWidth * 0.24f, r.centerY() - innerWidth * 0.04f, r.centerX(), r.centerY() - innerWidth * 0.1f);
        // The path ends 0.07·innerWidth right of its bottom-left start without close(); the fill
        // joins the two points along the bottom edge.
        pp.quadTo(r.centerX() - innerWidth * 0.38f, r.centerY(), r.left + innerWidth * 0.07f, r.bottom);
        canvas.drawPath(pp, p);
    }

    public final void drawRightHalf(Canvas canvas) {
        final Path pp = this.path;
        final Paint pt = this.paint;

        pp.reset();
        final RectF r = this.strokeRect;

        float x0 = r.right;
        float y0 = r.centerY();
        DrawHelper.moveToMulSub(innerWidth, 0.22f, y0, pp, x0);
        x0 = r.right;
        y0 = r.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.425f, y0, pp, x0);
        pp.quadTo(r.right - innerWidth * 0.05f, r.centerY() - innerWidth * 0.455f, r.right - innerWidth * 0.1f, r.centerY() - innerWidth * 0.435f);
        pp.quadTo(r.right - innerWidth * 0.21f, r.centerY() - innerWidth * 0.41f, r.right - innerWidth * 0.285f, r.centerY() - innerWidth * 0.3f);
        pp.quadTo(r.right - innerWidth * 0.355f, r.centerY() - innerWidth * 0.2f, r.right - innerWidth * 0.29f, r.centerY() - innerWidth * 0.13f);
        pp.quadTo(r.right - innerWidth * 0.2f, r.centerY() - innerWidth * 0.07f, r.right, r.centerY() - innerWidth * 0.22f);

        // The value returned after drawing becomes the x base for the next piece, which starts on
        // the top edge 0.02·innerWidth to its right.
        float startX = PathHelper.drawPathAndReset(canvas, pp, pt, r);
        pp.moveTo(startX + innerWidth * 0.02f, r.top);
        x0 = r.centerX() + innerWidth * 0.18f;
        y0 = r.top;
            pp.lineTo(x0, y0);
        pp.quadTo(r.centerX() + innerWidth * 0.22f, r.top + innerWidth * 0.1f, r.centerX() + innerWidth * 0.16f, r.top + innerWidth * 0.2f);
        pp.quadTo(r.centerX() + innerWidth * 0.05f, r.top + innerWidth * 0.355f, r.centerX() - innerWidth * 0.01f, r.top + innerWidth * 0.2f);
        pp.quadTo(r.centerX() - innerWidth * 0.04f, r.top + innerWidth * 0.1f, r.centerX() + innerWidth * 0.02f, r.top);

        // The next piece starts 0.2·innerWidth left of the returned value.
        startX = PathHelper.drawPathAndReset(canvas, pp, pt, r) - innerWidth * 0.2f;
        x0 = startX;
        y0 = r.centerY();
            DrawHelper.moveToMulSub(innerWidth, 0.4625f, y0, pp, x0);
        pp.quadTo(r.centerX() - innerWidth * 0.12f, r.centerY() - innerWidth * 0.47f, r.centerX() - innerWidth * 0.0825f, r.centerY() - innerWidth * 0.4f);
        pp.quadTo(r.centerX() - innerWidth * 0.02f, r.centerY() - innerWidth * 0.25f, r.centerX() - innerWidth * 0.1f, r.centerY() - innerWidth * 0.215f);
        pp.quadTo(r.centerX() - innerWidth * 0.155f, r.centerY() - innerWidth * 0.2f, r.centerX() - innerWidth * 0.2225f, r.centerY() - innerWidth * 0.3f);
        pp.quadTo(r.centerX() - innerWidth * 0.27f, r.centerY() - innerWidth * 0.42f, r.centerX() - innerWidth * 0.2f, r.centerY() - innerWidth * 0.4625f);

        // This time the offset is 0.33·innerWidth to the left.
        startX = PathHelper.drawPathAndReset(canvas, pp, pt, r) - innerWidth * 0.33f;
        y0 = r.centerY();
        DrawHelper.moveToMulSub(innerWidth, 0.295f, y0, pp, startX);

        pp.quadTo(r.centerX() - innerWidth * 0.24f, r.centerY() - innerWidth * 0.28f, r.centerX() - innerWidth * 0.21f, r.centerY() - innerWidth * 0.2f);
        pp.quadTo(r.centerX() - innerWidth * 0.2f, r.centerY() - innerWidth * 0.12f, r.centerX() - innerWidth * 0.3f, r.centerY() - innerWidth * 0.15f);
        pp.quadTo(r.centerX() - innerWidth * 0.37f, r.centerY() - innerWidth * 0.2f, r.centerX() - innerWidth * 0.375f, r.centerY() - innerWidth * 0.24f);
        pp.quadTo(r.centerX() - innerWidth * 0.37f, r.centerY() - innerWidth * 0.29f, r.centerX() - innerWidth * 0.33f, r.centerY() - innerWidth * 0.295f);

        // This piece is drawn with canvas.drawPath instead of the helper, so the path still holds
        // it until the reset further down.
        canvas.drawPath(pp, pt);

        this.baseX = r.centerX();
        this.centerY = r.centerY();

        // With innerWidth 100 and centre (50, 50), these give halfWidth 50, spareH0 53, spareI0
        // 56.75 and spareP 3.75. The unrotated oval then spans x 49.25–56.75 and y 50.75–63.3125.
        this.halfWidth = innerWidth * 0.5f;
        this.spareH0 = this.baseX + this.halfWidth * 0.06f;
        this.spareI0 = this.centerY + this.halfWidth * 0.135f;
        this.spareP = this.halfWidth * 0.075f;
        // save and restore confine the 32-degree rotation to the oval; without them the final
        // shape and later draws on this canvas would also be rotated.
        canvas.save();
        canvas.rotate(32, this.spareH0, this.spareI0);
        canvas.drawOval(
                this.spareH0 - this.spareP,
                this.spareI0 - this.spareP * 1.6f,
                this.spareH0 + this.spareP,
                this.spareI0 + this.spareP * 1.75f,
                pt);
        canvas.restore();
        
        // Clears the previous piece so the final drawPath fills only the new shape.
        pp.reset();
        Path pot = pp;
        float sx = this.baseX;
        float halfWidth = this.halfWidth;
        float cy = this.centerY;
        DrawHelper.moveToMulAdd(halfWidth, 0.105f, cy, pot, sx + halfWidth * 0.475f);
        pp.quadTo(this.baseX + this.halfWidth * 0.485f, this.centerY + this.halfWidth * 0.275f, this.baseX + this.halfWidth * 0.44f, this.centerY + this.halfWidth * 0.445f);
        pp.quadTo(this.baseX + this.halfWidth * 0.485f, this.centerY + this.halfWidth * 0.375f, this.baseX + this.halfWidth * 0.705f, this.centerY + this.halfWidth * 0.315f);
        pp.quadTo(this.baseX + this.halfWidth * 0.795f, this.centerY + this.halfWidth * 0.285f, this.baseX + this.halfWidth * 0.705f, this.centerY + this.halfWidth * 0.215f);
        // The last curve ends at baseX + 0.475·halfWidth, centerY + 0.105·halfWidth, the same
        // values passed to moveToMulAdd above.
        pp.quadTo(this.baseX + this.halfWidth * 0.605f, this.centerY + this.halfWidth * 0.15f, this.baseX + this.halfWidth * 0.475f, this.centerY + this.halfWidth * 0.105f);
        canvas.drawPath(pp, pt);
    }
}
