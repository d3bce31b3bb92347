/*
 * Draws a round glyph made of ring segments around a common center. Angles are in degrees,
 * measured clockwise on screen as Path.arcTo uses them, and radii are fractions of innerWidth.
 * drawContent, drawOutline and drawOverlay each build their pieces in the shared path field.
 * halfWidth and the spare* fields serve as scratch values whose contents only last until the next
 * assignment. onDraw calls drawStyled after IconView's own onDraw.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class PowerGlyph extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        // Stores the center and half of innerWidth in fields used by the rest of this method; with
        // innerWidth 100, halfWidth is 50.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = 0.5f * innerWidth;

        // The gradient points lie on the vertical center line, from 0.15 halfWidth below the
        // center (7.5 px at halfWidth 50) to a full halfWidth below it.
        setLinearShader(baseX, centerY + halfWidth * 0.15f, baseX, centerY + halfWidth, 0f, 1f);
        Paint paint = this.paint;
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);

        path.reset();
        DrawHelper.moveToAbove(halfWidth, 0.14f, centerY, path, baseX + halfWidth * 0.025f);
        SharedHelpers.lineToMulSub(halfWidth, 0.14f, centerY, path, baseX + halfWidth * 0.95f);

        // The first piece is a band between an outer circle of radius 0.975 halfWidth (48.75 px at
        // 50) and an inner one of 0.605 halfWidth (30.25 px). The outer arc goes from −8°
        // clockwise 321° to 313°, and the inner one comes back from 311.5° by −292° to 19.5°. This
        // leaves 313°–352° of the outer circle uncovered by the arcs.
        spareP = halfWidth * 0.975f;
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP, -8f, 321f, false);

        SharedHelpers.lineToMulSub(halfWidth, 0.465f, centerY, path, baseX + halfWidth * 0.415f);
        spareP = halfWidth * 0.605f;
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP, 311.5f, -292f, false);
        PathHelper.lineToBelow(halfWidth, 0.2f, centerY, path, baseX + halfWidth * 0.025f);

        canvas.drawPath(path, paint);
        // The gradient is attached only after the first piece is drawn, so it fills just the
        // second piece. That piece uses the same two radii: 107° to 210.5° on the outside and 210°
        // back to 102.5° on the inside, from just left of the bottom round past the left side.
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        spareP = halfWidth * 0.975f;
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP, 107f, 103.5f, false);
        SharedHelpers.lineToMulSub(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.525f);
        spareP = halfWidth * 0.605f;
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP, 210f, -107.5f, false);

        DrawHelper.closeDrawResetAntiAlias(path, canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        expandStrokeRect(-strokeRect.width() * 0.02f);

        Paint paint = this.paint;
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        path.reset();
        // The outer oval runs from 217° back by 228° to 349°, then helper points sit at x = right
        // − 0.5w and right − 0.32w. The inner oval, inset 0.19 innerWidth on every side, runs from
        // 17° clockwise 165° to 182°.
        path.arcTo(strokeRect.left, strokeRect.top, strokeRect.right, strokeRect.bottom, 217, -228, false);
        SharedHelpers.lineToMulAdd(innerWidth, 0.41f, strokeRect.top, path, strokeRect.right - innerWidth * 0.5f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.59f, strokeRect.top, path, strokeRect.right - innerWidth * 0.5f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.592f, strokeRect.top, path, strokeRect.right - innerWidth * 0.32f);
        path.arcTo(strokeRect.left + innerWidth * 0.19f, strokeRect.top + innerWidth * 0.19f,
                strokeRect.right - innerWidth * 0.19f, strokeRect.bottom - innerWidth * 0.19f, 17f, 165f, false);

        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
        // The piece across the top runs along the outer arc from 226° to 314°, through a point at
        // right − 0.27w, then along the inner arc from 314° back 120° to 194°.
        path.arcTo(strokeRect.left, strokeRect.top, strokeRect.right, strokeRect.bottom, 226, 88, false);
        SharedHelpers.lineToMulAdd(innerWidth, 0.26f, strokeRect.top, path, strokeRect.right - innerWidth * 0.27f);
        path.arcTo(strokeRect.left + innerWidth * 0.19f, strokeRect.top + innerWidth * 0.19f,
                strokeRect.right - innerWidth * 0.19f, strokeRect.bottom - innerWidth * 0.19f, 314f, -120f, false);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Path path = this.path;
        path.reset();

        // spareDouble holds an angle in degrees, halfWidth the radius around the center
        halfWidth = innerWidth * 0.48f;
        // With innerWidth 100, rectY is a 96 px square around the bounds center, and the arc
        // sweeps from 310° counter-clockwise to 214°.
        rectY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        path.arcTo(rectY, 310f, -96f);

        // The inner radius is 0.2525 innerWidth (25.25 px at 100). The line drops from the outer
        // arc's end at 214° to the inner circle at 204°, and the inner arc then runs from 205° to
        // 305°.
        halfWidth = innerWidth * 0.2525f;
        spareDouble = 204.0;
        RectF strokeRect = this.strokeRect;
        // Points come from strokeRect's center while the ovals are centered on bounds, so the two
        // centers must match for the lines to meet the arcs.
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX());
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, strokeRect.centerY());
        path.lineTo(spareC, spareD);

        rectY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        path.arcTo(rectY, 205f, 100f);

        // The first curve's control point lies on the inner circle at 311° and ends at radius 0.28
        // at 312°. A line then goes to radius 0.445 at 313°, and a second curve with its control
        // at 0.475 and 313.5° ends on the outer circle at 309.5°, next to the 310° where the piece
        // began.
        spareDouble = 311.0;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX());
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, strokeRect.centerY());
        halfWidth = innerWidth * 0.28f;
        spareDouble = 312.0;
        spareA0 = (float) SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX());
        spareB0 = (float) SharedHelpers.circleY(spareDouble, halfWidth, strokeRect.centerY());
        path.quadTo(spareC, spareD, spareA0, spareB0);

        halfWidth = innerWidth * 0.445f;
        spareDouble = 313.0;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX());
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, strokeRect.centerY());
        path.lineTo(spareC, spareD);

        halfWidth = innerWidth * 0.475f;
        spareDouble = 313.5;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX());
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, strokeRect.centerY());
        halfWidth = innerWidth * 0.48f;
        spareDouble = 309.5;
        spareA0 = (float) SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX());
        spareB0 = (float) SharedHelpers.circleY(spareDouble, halfWidth, strokeRect.centerY());
        path.quadTo(spareC, spareD, spareA0, spareB0);

        Paint paint = this.paint;
        // Each of the four pieces is drawn right after it is built and the path is then reset, so
        // they never join into one outline.
        canvas.drawPath(path, paint);
        path.reset();

        // Second piece: outer arc from 207° to 153°, line in to the inner circle at 171°, inner
        // arc from 171° to 189°, then back out to the outer circle at 207°.
        halfWidth = innerWidth * 0.48f;
        rectY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        path.arcTo(rectY, 207f, -54f);

        halfWidth = innerWidth * 0.2525f;
        spareDouble = 171.0;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX());
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, strokeRect.centerY());
        path.lineTo(spareC, spareD);

        rectY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        path.arcTo(rectY, 171f, 18f);

        halfWidth = innerWidth * 0.48f;
        spareDouble = 207.0;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX());
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, strokeRect.centerY());
        path.lineTo(spareC, spareD);
        canvas.drawPath(path, paint);
        path.reset();

        // Third piece: outer arc from 146° back to 53°, inner arc from 60° clockwise to 156°, then
        // out to the outer circle at 146°.
        halfWidth = innerWidth * 0.48f;
        rectY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        path.arcTo(rectY, 146f, -93f);

        halfWidth = innerWidth * 0.2525f;
        spareDouble = 60.0;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX());
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, strokeRect.centerY());
        path.lineTo(spareC, spareD);

        rectY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        path.arcTo(rectY, 60f, 96f);

        halfWidth = innerWidth * 0.48f;
        spareDouble = 146.0;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX());
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, strokeRect.centerY());
        path.lineTo(spareC, spareD);

        canvas.drawPath(path, paint);
        path.reset();

        // Fourth piece: outer arc from 349° clockwise 57° to 46°, a line to the inner circle at
        // 47°, then an inner arc back 20° to 27°.
        halfWidth = innerWidth * 0.48f;
        rectY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        path.arcTo(rectY, 349f, 57f);

        halfWidth = innerWidth * 0.2525f;
        spareDouble = 47.0;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX());
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, strokeRect.centerY());
        path.lineTo(spareC, spareD);

        rectY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        path.arcTo(rectY, 47f, -20f);

        halfWidth = innerWidth * 0.48f;
        // The path then leaves the circles. Points 0.11, 0.08 and 0.115 innerWidth from the bounds
        // center, reaching 0.03 innerWidth to its left, form a small rounded turn. A straight run
        // at the 0.115 level to center + 0.43w follows, ending in a curve at (0.4725w, −0.085w),
        // which is 0.48 innerWidth from the center and so on the outer circle.
        SharedHelpers.lineToMulAdd(innerWidth, 0.11f, bounds.centerY(), path, bounds.centerX());
        path.quadTo(bounds.centerX() - innerWidth * 0.025f, bounds.centerY() + innerWidth * 0.11f,
                bounds.centerX() - innerWidth * 0.03f, bounds.centerY() + innerWidth * 0.08f);
        SharedHelpers.lineToMulSub(innerWidth, 0.08f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.03f);
        path.quadTo(bounds.centerX() - innerWidth * 0.03f, bounds.centerY() - innerWidth * 0.115f,
                bounds.centerX(), bounds.centerY() - innerWidth * 0.115f);
        SharedHelpers.lineToMulSub(innerWidth, 0.115f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.43f);
        path.quadTo(bounds.centerX() + innerWidth * 0.46f, bounds.centerY() - innerWidth * 0.115f,
                bounds.centerX() + innerWidth * 0.4725f, bounds.centerY() - innerWidth * 0.085f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(18, 45);
    }

    public PowerGlyph(Context context, IconConfig config) {
        super(context, config);
    }
}
