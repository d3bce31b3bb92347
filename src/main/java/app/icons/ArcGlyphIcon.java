/*
 * Draws an icon whose glyph is a closed shape mirrored about the vertical centre line, set inside
 * a split ring. The glyph routine runs twice: once filled with a linear-gradient shader as
 * content, and once filled flat in the secondary colour as overlay. The outline draws the ring as
 * two arcs, then a V and a stem inside it. Every point is the centre of strokeRect offset by a
 * multiple of innerWidth, so the icon scales with that width, and every routine shares the
 * inherited path and paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Icon made of a filled glyph, outlined by a ring split into two colored arcs
 * with an inner forked line.
 */
public final class ArcGlyphIcon extends IconView {
    private float ringCenterX;
    private float ringCenterY;
    /**
     * Reused on every outline pass so the ring bounds are not allocated per draw.
     */
    private RectF ringRect = new RectF();

    public ArcGlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(7, 135);
    }

    /**
     * Resets the shared path, then fills it with whatever style, colour and shader the caller left
     * on paint; the right-hand points at 0.36, 0.4725 and 0.08 of innerWidth are mirrored on the
     * left.
     */
    public final void drawLeaf(Canvas canvas){
        path.reset();
        RectF outline = strokeRect;
        DrawHelper.moveToAbove(innerWidth, 0.125F, outline.centerY(), path, outline.centerX());

        SharedHelpers.lineToMulSub(innerWidth, 0.475F, outline.centerY(), path, outline.centerX() + innerWidth * 0.36F);

        // With innerWidth 100 and centre (50, 50), this curve bends toward (94, 6) and ends at
        // (97.25, 13.5), rounding the upper right corner.
        path.quadTo(outline.centerX() + innerWidth * 0.44F, outline.centerY() - innerWidth * 0.44F, outline.centerX() + innerWidth * 0.4725F, outline.centerY() - innerWidth * 0.365F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.015F, outline.centerY(), path, outline.centerX() + innerWidth * 0.08F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.48F, outline.centerY(), path, outline.centerX() + innerWidth * 0.08F);

        path.quadTo(outline.centerX(), outline.centerY() + innerWidth * 0.5F, outline.centerX() - innerWidth * 0.08F, outline.centerY() + innerWidth * 0.48F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.015F, outline.centerY(), path, outline.centerX() - innerWidth * 0.08F);

        SharedHelpers.lineToMulSub(innerWidth, 0.365F, outline.centerY(), path, outline.centerX() - innerWidth * 0.4725F);

        path.quadTo(outline.centerX() - innerWidth * 0.44F, outline.centerY() - innerWidth * 0.44F, outline.centerX() - innerWidth * 0.36F, outline.centerY() - innerWidth * 0.475F);

        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        /* outline */
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        RectF outline = strokeRect;

        ringCenterX = outline.centerX();
        ringCenterY = outline.centerY();
        // A radius of 0.498 of innerWidth gives 99.6 for innerWidth 200, so ringRect spans the
        // centre ±99.6.
        halfWidth = innerWidth * 0.498F;
        ringRect.set(ringCenterX - halfWidth, ringCenterY - halfWidth,ringCenterX + halfWidth, ringCenterY + halfWidth);

        path.reset();
        // The arcs cover 3° to 267° and 273.5° to 356.5°, which leaves two 6.5° gaps, one at the
        // top and one at the right.
        path.addArc(ringRect, 3, 264);
        DrawHelper.applyColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

        path.addArc(ringRect, 273.5F, 83);
        canvas.drawPath(path, paint);

        path.reset();

        // The V's arms start 0.64 halfWidth either side of the centre and meet at the centre's x;
        // the stem below is drawn as its own path.
        DrawHelper.moveToAbove(halfWidth, 0.6F, ringCenterY, path, ringCenterX - halfWidth * 0.64F);

        SharedHelpers.lineToMulAdd(halfWidth, 0.013F, ringCenterY, path, ringCenterX);

        SharedHelpers.lineToMulSub(halfWidth, 0.6F, ringCenterY, path, 0.64F * halfWidth + ringCenterX);
        canvas.drawPath(path, paint);
        path.reset();

        DrawHelper.moveToBelow(halfWidth, 0.013F, ringCenterY, path, ringCenterX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.812F, ringCenterY, path, ringCenterX);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor needs the leading '#', so secondaryColor holds only the hex digits; a
        // malformed value throws IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeaf(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        setLinearShader(
                strokeRect.centerX() - innerWidth * 0.3F,
                strokeRect.centerY() - innerWidth * 0.01F,
                strokeRect.centerX() + innerWidth * 0.3F,
                strokeRect.centerY() + innerWidth * 0.3F,
                0, 1
        );
        /* primary leaf */
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);

        drawLeaf(canvas);

        // reset clears the shader and the anti-alias flag, so later passes get a flat paint and
        // anti-aliasing has to be switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
