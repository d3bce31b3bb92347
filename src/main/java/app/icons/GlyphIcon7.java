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

/**
 * Draws a two-tone glyph inside strokeRect, with every coordinate scaled by innerWidth so the
 * shape grows with the view; all methods reuse the shared path and paint fields, so each drawing
 * step resets the path before building its own shape.
 */
public final class GlyphIcon7 extends IconView {

    /**
     * Builds two closed shapes one after the other on the same path, with corners rounded by
     * quadTo control points that reach 0.02 innerWidth past their end points.
     */
    public final void drawUpperPath(Canvas canvas) {
        Path p = this.path;
        p.reset();
        RectF r = this.strokeRect;
        float iw = this.innerWidth;
        DrawHelper.moveToMulAdd(iw, 0.03F, r.top, p, r.centerX() + iw * 0.16F);

        iw = this.innerWidth;
        SharedHelpers.lineToMulSub(iw, 0.01F, r.centerY(), p, r.centerX() - iw * 0.29F);
        p.quadTo(r.centerX() - iw * 0.31F, r.centerY() + iw * 0.015F,
                r.centerX() - iw * 0.29F, r.centerY() + iw * 0.04F);
        SharedHelpers.lineToMulAdd(iw, 0.11F, r.centerY(), p, r.centerX() - iw * 0.22F);
        SharedHelpers.lineToMulAdd(iw, 0.11F, r.centerY(), p, r.centerX() - iw * 0.14F);
        SharedHelpers.lineToMulAdd(iw, 0.165F, r.top, p, r.centerX() + iw * 0.29F);
        p.quadTo(r.centerX() + iw * 0.31F, r.top + iw * 0.14F,
                r.centerX() + iw * 0.29F, r.top + iw * 0.118F);
        SharedHelpers.lineToMulAdd(iw, 0.03F, r.top, p, r.centerX() + iw * 0.2F);
        p.quadTo(r.centerX() + iw * 0.18F, r.top + iw * 0.015F,
                r.centerX() + iw * 0.16F, r.top + iw * 0.03F);
        p.close();
        Paint paint = this.paint;
        // The second shape starts from the value drawAndReset returns rather than from
        // r.centerX(), so this call must come before the next move.
        float x = PathHelper.drawAndReset(canvas, p, paint, r);

        iw = this.innerWidth;
        // Its top-relative points repeat the first shape's right edge 0.74 innerWidth lower, for
        // example 0.03 becomes 0.77 and 0.165 becomes 0.905, while its centre-relative points are
        // shifted right by 0.36.
        DrawHelper.moveToMulAdd(iw, 0.77F, r.top, p, x + iw * 0.16F);

        iw = this.innerWidth;
        SharedHelpers.lineToMulAdd(iw, 0.355F, r.centerY(), p, r.centerX() + iw * 0.07F);
        p.quadTo(r.centerX() + iw * 0.05F, r.centerY() + iw * 0.38F,
                r.centerX() + iw * 0.07F, r.centerY() + iw * 0.405F);
        SharedHelpers.lineToMulAdd(iw, 0.475F, r.centerY(), p, r.centerX() + iw * 0.14F);
        SharedHelpers.lineToMulAdd(iw, 0.475F, r.centerY(), p, r.centerX() + iw * 0.22F);
        SharedHelpers.lineToMulAdd(iw, 0.905F, r.top, p, r.centerX() + iw * 0.29F);
        p.quadTo(r.centerX() + iw * 0.31F, r.top + iw * 0.88F,
                r.centerX() + iw * 0.29F, r.top + iw * 0.858F);
        SharedHelpers.lineToMulAdd(iw, 0.77F, r.top, p, r.centerX() + iw * 0.2F);
        p.quadTo(r.centerX() + iw * 0.18F, r.top + iw * 0.755F,
                r.centerX() + iw * 0.16F, r.top + iw * 0.77F);
        p.close();
        canvas.drawPath(p, paint);
    }

    /**
     * Draws one closed shape between the two from drawUpperPath, using whatever colour or shader
     * the shared paint holds at the time of the call.
     */
    public final void drawLowerPath(Canvas canvas) {
        Path p = this.path;
        p.reset();
        RectF r = this.strokeRect;
        float iw = this.innerWidth;
        // Compared with the first upper shape, the top-relative points sit 0.37 innerWidth lower
        // (0.03 to 0.4) and the centre-relative points sit 0.18 further right and lower (-0.29 to
        // -0.11, -0.01 to 0.17).
        DrawHelper.moveToMulAdd(iw, 0.4F, r.top, p, r.centerX() + iw * 0.16F);

        iw = this.innerWidth;
        SharedHelpers.lineToMulAdd(iw, 0.17F, r.centerY(), p, r.centerX() - iw * 0.11F);
        p.quadTo(r.centerX() - iw * 0.13F, r.centerY() + iw * 0.195F,
                r.centerX() - iw * 0.11F, r.centerY() + iw * 0.22F);
        SharedHelpers.lineToMulAdd(iw, 0.29F, r.centerY(), p, r.centerX() - iw * 0.04F);
        SharedHelpers.lineToMulAdd(iw, 0.29F, r.centerY(), p, r.centerX() + iw * 0.04F);
        SharedHelpers.lineToMulAdd(iw, 0.535F, r.top, p, r.centerX() + iw * 0.29F);
        p.quadTo(r.centerX() + iw * 0.31F, r.top + iw * 0.51F,
                r.centerX() + iw * 0.29F, r.top + iw * 0.488F);
        SharedHelpers.lineToMulAdd(iw, 0.4F, r.top, p, r.centerX() + iw * 0.2F);
        p.quadTo(r.centerX() + iw * 0.18F, r.top + iw * 0.385F,
                r.centerX() + iw * 0.16F, r.top + iw * 0.4F);
        p.close();
        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // Round joins soften the sharp bends of the zigzag polylines.
        paint.setStrokeJoin(Paint.Join.ROUND);
        Path p = this.path;
        p.reset();

        RectF r = this.strokeRect;
        float iw = this.innerWidth;
        DrawHelper.moveToMulAdd(iw, 0.604F, r.top, p, r.left + iw * 0.275F);

        iw = this.innerWidth;
        SharedHelpers.lineToMulAdd(iw, 0.52F, r.top, p, r.left + iw * 0.185F);
        SharedHelpers.lineToMulAdd(iw, 0.0F, r.top, p, r.left + iw * 0.69F);
        SharedHelpers.lineToMulAdd(iw, 0.115F, r.top, p, r.left + iw * 0.81F);
        SharedHelpers.lineToMulAdd(iw, 0.605F, r.top, p, r.left + iw * 0.335F);
        // The path is reset after each drawPath so that the segments stay separate and are not
        // drawn twice.
        canvas.drawPath(p, paint);

        p.reset();
        iw = this.innerWidth;
        DrawHelper.moveToMulAdd(iw, 0.598F, r.top, p, r.left + iw * 0.26F);

        iw = this.innerWidth;
        SharedHelpers.lineToMulAdd(iw, 0.598F, r.top, p, r.left + iw * 0.35F);

        // Draws the first short segment and switches the paint to tertiaryColor, so every stroke
        // from here to the end of the method uses that colour.
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, p, paint, "#"), tertiaryColor, paint, p);

        iw = this.innerWidth;
        DrawHelper.moveToMulAdd(iw, 0.798F, r.top, p, r.left + iw * 0.468F);

        iw = this.innerWidth;
        SharedHelpers.lineToMulAdd(iw, 0.71F, r.top, p, r.left + iw * 0.38F);
        SharedHelpers.lineToMulAdd(iw, 0.4F, r.top, p, r.left + iw * 0.696F);
        SharedHelpers.lineToMulAdd(iw, 0.51F, r.top, p, r.left + iw * 0.81F);
        SharedHelpers.lineToMulAdd(iw, 0.798F, r.top, p, r.left + iw * 0.525F);
        canvas.drawPath(p, paint);

        p.reset();
        iw = this.innerWidth;
        DrawHelper.moveToMulAdd(iw, 0.791F, r.top, p, r.left + iw * 0.452F);

        iw = this.innerWidth;
        SharedHelpers.lineToMulAdd(iw, 0.791F, r.top, p, r.left + iw * 0.542F);
        canvas.drawPath(p, paint);

        p.reset();
        iw = this.innerWidth;
        DrawHelper.moveToMulAdd(iw, 0.999F, r.top, p, r.left + iw * 0.67F);

        iw = this.innerWidth;
        SharedHelpers.lineToMulAdd(iw, 0.915F, r.top, p, r.left + iw * 0.585F);
        SharedHelpers.lineToMulAdd(iw, 0.805F, r.top, p, r.left + iw * 0.696F);
        SharedHelpers.lineToMulAdd(iw, 0.915F, r.top, p, r.left + iw * 0.805F);
        SharedHelpers.lineToMulAdd(iw, 0.999F, r.top, p, r.left + iw * 0.72F);
        canvas.drawPath(p, paint);

        p.reset();
        iw = this.innerWidth;
        DrawHelper.moveToMulAdd(iw, 0.992F, r.top, p, r.left + iw * 0.653F);

        iw = this.innerWidth;
        SharedHelpers.lineToMulAdd(iw, 0.992F, r.top, p, r.left + iw * 0.736F);
        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawUpperPath(canvas);
        drawLowerPath(canvas);
    }

    public GlyphIcon7(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(23, 225);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = this.strokeRect;
        float x1 = r.centerX() - this.innerWidth * 0.35F;
        float y = r.centerY();
        float x2 = r.centerX() + this.innerWidth * 0.25F;
        this.setLinearShader(x1, y, x2, r.centerY(), 0.0F, 1.0F);
        Paint p = this.paint;
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + secondaryColor));
        // The shader is attached only after this call, so the upper shapes get the solid colour
        // and only the lower shape gets the gradient; swapping these steps would change which part
        // is shaded.
        drawUpperPath(canvas);
        p.setShader(this.shader);
        drawLowerPath(canvas);
        // The paint is a shared field, so the shader and fill style are cleared here and
        // anti-aliasing is turned back on; without this, later drawing would keep the gradient.
        p.reset();
        p.setAntiAlias(true);
    }
}
