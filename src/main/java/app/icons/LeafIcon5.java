/*
 * Draws an icon made of two filled shapes, built by drawLeafBody and drawLeafStem and scaled from
 * innerWidth around the centre of strokeRect. drawLeafBody records that centre in originX/originY,
 * and drawLeafStem reads it, so the body must come first in each pass; drawContent and drawOverlay
 * both keep that order. drawOutline instead strokes two open polylines, in the secondary and
 * tertiary colours.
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
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class LeafIcon5 extends IconView {
    /**
     * These fields are set only by drawLeafBody; until it runs, they hold the float default 0,
     * which would place the stem at the canvas origin.
     */
    private float originX;
    private float originY;

    public LeafIcon5(Context context, IconConfig configuration) {
        super(context, configuration);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the only effect is the two-value angle state.
        setAngleState(0, 180);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        float s = this.innerWidth;
        float fromCenterX = this.strokeRect.centerX();
        float fromCenterY = this.strokeRect.centerY();
        float toX = fromCenterX + s * 0.466f;
        float toY = fromCenterY - s * 0.45f;
        // The gradient's end point (centre+0.466s, centre−0.45s) equals the end of the stem's
        // final curve, and its start uses the same 0.012 and 0.423 factors as the stem's first
        // point, so the 0–0.7 stops run along that shape's diagonal.
        setLinearShader(fromCenterX + 0.012f * s, fromCenterY + 0.423f * s, toX, toY, 0.0f, 0.7f);

        Paint p = this.paint;
        p.setColor(Color.parseColor("#" + this.secondaryColor));
        drawLeafBody(canvas);
        // The body has already been drawn in the flat secondary colour, so only the stem gets the
        // gradient.
        p.setShader(this.shader);
        drawLeafStem(canvas);
        // Reset clears the shader for later drawing but also clears anti-aliasing, so the next
        // line restores it.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF b = this.strokeRect;
        float s = this.innerWidth;
        Paint p = this.paint;
        // Round joins soften the polylines' sharp corners.
        p.setStrokeJoin(Paint.Join.ROUND);
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, p);

        Path path = this.path;
        path.reset();
        DrawHelper.moveToBelow(s, 0.365f, b.top, path, b.left + 0.64f * s);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(s, 0.15f, b.top, path, b.left + 0.5f * s);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(s, 0.275f, b.top, path, b.left + 0.165f * s);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(s, 0.055f, b.bottom, path, b.left + 0.01f * s);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(s, 0.41f, b.bottom, path, b.left + 0.335f * s);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(s, 0.36f, b.bottom, path, b.left + 0.37f * s);
        // The first polyline is handed to the helpers in the secondary colour, and the colour then
        // switches to the tertiary hex for the second polyline.
        DrawHelper.appendColorReset(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, p, "#"), this.tertiaryColor, p, path);

        DrawHelper.moveToAbove(s, 0.29f, b.bottom, path, b.right - 0.6f * s);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(s, 0.08f, b.bottom, path, b.right - 0.49f * s);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(s, 0.27f, b.bottom, path, b.right - 0.12f * s);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(s, 0.055f, b.top, path, b.right - 0.025f * s);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(s, 0.495f, b.top, path, b.right - 0.27f * s);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(s, 0.42f, b.top, path, b.right - 0.32f * s);
        // The second polyline starts from the right side and ends 0.32·innerWidth left of the
        // right edge.
        PathRenderer.drawPath(canvas, path, p, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The overlay keeps the body-then-stem order, so the stem reads a fresh origin.
        drawLeafBody(canvas);
        drawLeafStem(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public final void drawLeafBody(Canvas canvas) {
        RectF b = this.strokeRect;
        float s = this.innerWidth;
        this.originX = b.centerX();
        this.originY = b.centerY();
        float tipX = this.originX;
        float tipY = this.originY;
        Path path = this.path;

        // The shared path is cleared first, because drawOutline or an earlier pass may have left
        // geometry in it.
        path.reset();
        DrawHelper.moveToAbove(s, 0.355f, tipY, path, tipX);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(s, 0.238f, tipY, path, tipX - s * 0.338f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(s, 0.425f, tipY, path, tipX - s * 0.496f);
        path.quadTo(
                tipX - s * 0.5f, tipY + s * 0.472f,
                tipX - s * 0.467f, tipY + s * 0.45f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(s, 0.087f, tipY, path, tipX - s * 0.168f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(s, 0.423f, tipY, path, tipX + s * 0.012f);
        // The helper takes the 0.006 factor and an x of 0.234·innerWidth right of the centre to
        // finish the outline.
        PathHelper.finishWithLine(s, 0.006f, tipY, path, tipX + s * 0.234f);
        canvas.drawPath(path, paint);
    }

    public final void drawLeafStem(Canvas canvas) {
        float s = this.innerWidth;
        Path path = this.path;
        float tipX = this.originX;
        float tipY = this.originY;

        path.reset();
        DrawHelper.moveToBelow(s, 0.423f, tipY, path, tipX + s * 0.012f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(s, 0.22f, tipY, path, tipX + s * 0.39f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(s, 0.44f, tipY, path, tipX + s * 0.496f);
        path.quadTo(
                tipX + s * 0.493f, tipY - s * 0.472f,
                tipX + s * 0.466f, tipY - s * 0.45f
        );
        // Closing joins the curve's end back to the start point, so the fill covers one closed
        // shape.
        path.close();
        canvas.drawPath(path, paint);
    }
}
