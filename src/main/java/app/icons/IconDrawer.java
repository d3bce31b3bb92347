/*
 * Paints a scaled icon onto an Android Canvas in three variants: a shaded content pass, an outline
 * pass and a semi-transparent overlay pass, all built from the same shape routines. Every shape is
 * rebuilt in the one shared path and drawn at once with whatever color, style and shader the
 * caller has just put on the shared paint, so the order of setter calls before each routine
 * decides how it looks. All coordinates are offsets from the centre of bounds scaled by
 * innerWidth, so the artwork grows and shrinks with the view. drawFigure and getInnerText only
 * append, leaving clearing and the fill rule to the caller.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

/**
 * Supplies only geometry and paint sequences; bounds, innerWidth, halfWidth, path, paint, tmpRect
 * and rectY are inherited from the base view and are overwritten by the routines below.
 */
public final class IconDrawer extends IconView{

    /**
     * Shaded pass: fills an offset copy of the hook with the main gradient, then a solid hook,
     * three translucent bands, a hairline outline of the figure with the alternate gradient, and
     * finally the figure with even-odd holes. Later draws cover earlier ones, so this order sets
     * the layering.
     */
    @Override
    public final void drawContent(Canvas canvas){
        // Vertical gradient for the main shader, horizontal one for the alternate shader
        setLinearShader(bounds.centerX(), bounds.centerY() - innerWidth * 0.15F, bounds.centerX(), bounds.centerY() + innerWidth * 0.3F, 0.0F, 1.0F);
        // The alternate gradient spans half of innerWidth across the centre; for innerWidth 200
        // and centre x 100 it runs from x 50 to x 150 at constant y.
        setAltLinearShader(bounds.centerX() - innerWidth * 0.25F, bounds.centerY(), bounds.centerX() + innerWidth * 0.25F, bounds.centerY(), 0.0F, 1.0F);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        // The first hook is shifted right by 0.03 and down by 0.025 of innerWidth, which is 6 and
        // 5 px when innerWidth is 200. The second hook, drawn at centerY on top, leaves the edge
        // of this one showing.
        drawHook(bounds.centerX() + innerWidth * 0.03F, bounds.centerY() + innerWidth * 0.025F, canvas);
        // reset drops the shader and fill style set above, so anti-aliasing must be turned back on
        // before any further drawing.
        paint.reset();
        paint.setAntiAlias(true);
        drawHook(DrawHelper.applyColorGetX(new StringBuilder("#"), secondaryColor, paint, bounds), bounds.centerY(), canvas);
        // The prefix puts an alpha byte in front of the color in #AARRGGBB form. 0x80 is 128 of
        // 255, about half opacity, and 0x40 below is about a quarter. This only parses when
        // secondaryColor holds exactly six hex digits; otherwise parseColor throws
        // IllegalArgumentException.
        paint.setColor(Color.parseColor("#80" + secondaryColor));
        drawLeftStroke(canvas);
        paint.setColor(Color.parseColor("#40" + secondaryColor));
        drawRightStroke(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        drawBottomStroke(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // A width of 0 makes a hairline stroke, one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0);
        paint.setShader(altShader);
        // path still holds the bottom band at this point, so it is cleared before the figure is
        // appended.
        path.reset();
        drawFigure();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // After stroking, the same path gets the two small ovals from getInnerText. Under even-odd
        // filling, an oval lying inside one of the figure's larger ovals is covered twice and
        // stays empty, which cuts a hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        getInnerText();
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    /**
     * Outline pass: draws the same shapes in the same order as drawContent, with the side bands in
     * opaque tertiaryColor and the bottom band as a hairline stroke. The figure is filled, then
     * the path is cleared and the two small ovals are filled separately.
     */
    @Override
    public final void drawOutline(Canvas canvas){
        ColorUtil.applyColor(PaintColorBuilder.withStyle(paint, Paint.Style.FILL, "#"), tertiaryColor, paint);
        drawHook(bounds.centerX() + innerWidth * 0.03F, bounds.centerY() + innerWidth * 0.025F, canvas);
        drawHook(DrawHelper.applyColorGetX(new StringBuilder("#"), secondaryColor, paint, bounds), bounds.centerY(), canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawLeftStroke(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawRightStroke(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.STROKE);
        drawBottomStroke(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawFigure();
        canvas.drawPath(path, paint);
        // Clearing here means getInnerText's ovals are filled as solid discs instead of being cut
        // out of the figure as in drawContent.
        path.reset();
        getInnerText();
        canvas.drawPath(path, paint);
    }

    /**
     * Overlay pass: like drawOutline, but with the translucent side bands of drawContent and the
     * second hook placed exactly at the centre of bounds instead of at a computed x.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        ColorUtil.applyColor(PaintColorBuilder.withStyle(paint, Paint.Style.FILL, "#80"), secondaryColor, paint);
        drawHook(bounds.centerX() + innerWidth * 0.03F, bounds.centerY() + innerWidth * 0.025F, canvas);
        // Opaque hook drawn over the half-transparent shifted copy just painted.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawHook(bounds.centerX(), bounds.centerY(), canvas);
        paint.setColor(Color.parseColor("#80" + secondaryColor));
        drawLeftStroke(canvas);
        paint.setColor(Color.parseColor("#40" + secondaryColor));
        drawRightStroke(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.STROKE);
        drawBottomStroke(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawFigure();
        canvas.drawPath(path, paint);
        path.reset();
        getInnerText();
        canvas.drawPath(path, paint);
    }

    /**
     * drawStyled runs after the base view's own drawing, so whatever it paints lands on top.
     */
    @Override
    public final void onDraw(Canvas canvas){
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Ignores the canvas and only passes the fixed pair 35 and 90 to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(35, 90);
    }


    /**
     * Appends, without clearing, the composite figure: a curled shape, a stepped shape, then a row
     * of small closed contours and ovals near the bottom of the icon. Callers choose the fill rule
     * and whether the path was cleared first.
     */
    public final void drawFigure(){

        // The first shape is anchored below and right of centre. With innerWidth 200 and centre
        // (100, 100), centerX is 156 and centerY is 154, so the start x passed to moveBelow is 156
        // - 85 = 71.
        float centerX = bounds.centerX() + innerWidth * 0.28F;
        float centerY = bounds.centerY() + innerWidth * 0.27F;
        PathHelper.moveBelow(innerWidth, 0.1025F, centerY, path, centerX - innerWidth * 0.425F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.09F, centerY, path, centerX - innerWidth * 0.4025F);

        rectY.set(centerX - innerWidth * 0.4875F, centerY + innerWidth * 0.0625F, centerX - innerWidth * 0.4F, centerY + innerWidth * 0.15F);
        // A negative sweep runs the arc counter-clockwise on screen. arcTo also joins the current
        // point to the arc start with a straight line when the two differ.
        path.arcTo(rectY, 330.0F, -160.0F);

        // rectY is reused for every arc, so each set must come right before its arcTo.
        rectY.set(centerX - innerWidth * 0.4925F, centerY + innerWidth * 0.04F, centerX - innerWidth * 0.405F, centerY + innerWidth * 0.14F);
        path.arcTo(rectY, 155.0F, -70);
        path.quadTo(centerX - innerWidth * 0.42F, centerY + innerWidth * 0.15F, centerX - innerWidth * 0.425F, centerY + innerWidth * 0.165F);
        rectY.set(centerX - innerWidth * 0.4725F, centerY + innerWidth * 0.12F, centerX - innerWidth * 0.42F, centerY + innerWidth * 0.1775F);
        path.arcTo(rectY, 55.0F, 100.0F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1725F, centerY, path, centerX - innerWidth * 0.495F);

        path.quadTo(centerX - innerWidth * 0.46F, centerY + innerWidth * 0.215F, centerX - innerWidth * 0.415F, centerY + innerWidth * 0.19F);
        rectY.set(centerX - innerWidth * 0.49F, centerY + innerWidth * 0.1225F, centerX - innerWidth * 0.4F, centerY + innerWidth * 0.2F);
        path.arcTo(rectY, 50.0F, -130.0F);

        path.quadTo(centerX - innerWidth * 0.4625F, centerY + innerWidth * 0.115F, centerX - innerWidth * 0.4625F, centerY + innerWidth * 0.1F);
        path.quadTo(centerX - innerWidth * 0.45F, centerY + innerWidth * 0.075F, centerX - innerWidth * 0.425F, centerY + innerWidth * 0.1F);

        // The second shape uses its own anchor and the halfWidth field, which this line overwrites
        // with a quarter of innerWidth. For innerWidth 200 that gives halfWidth 50, rightCenterX
        // 114 and cy 147.
        float rightCenterX = bounds.centerX() + innerWidth * 0.07F;
        float cy = bounds.centerY() + innerWidth * 0.235F;
        halfWidth = innerWidth * 0.25F;

        PathHelper.moveBelow(halfWidth, 0.49F, cy, path, rightCenterX - halfWidth * 0.65F);

        // Alternating the x between 0.65 and 0.72 of halfWidth, and the factor between 0.55 and
        // 0.6, traces a small rectangular jog out and back. The same jog recurs further on with
        // 0.575 and 0.5.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.55F, cy, path, rightCenterX - halfWidth * 0.65F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.55F, cy, path, rightCenterX - halfWidth * 0.72F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.6F, cy, path, rightCenterX - halfWidth * 0.72F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.6F, cy, path, rightCenterX - halfWidth * 0.65F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.805F, cy, path, rightCenterX - halfWidth * 0.65F);

        path.quadTo(rightCenterX - halfWidth * 0.64F, cy + halfWidth * 0.865F, rightCenterX - halfWidth * 0.565F, cy + halfWidth * 0.865F);

        path.quadTo(rightCenterX - halfWidth * 0.535F, cy + halfWidth * 0.865F, rightCenterX - halfWidth * 0.51F, cy + halfWidth * 0.855F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.785F, cy, path, rightCenterX - halfWidth * 0.51F);

        path.quadTo(rightCenterX - halfWidth * 0.58F, cy + halfWidth * 0.795F, rightCenterX - halfWidth * 0.575F, cy + halfWidth * 0.75F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.6F, cy, path, rightCenterX - halfWidth * 0.575F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.6F, cy, path, rightCenterX - halfWidth * 0.5F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.55F, cy, path, rightCenterX - halfWidth * 0.5F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.55F, cy, path, rightCenterX - halfWidth * 0.575F);

        DrawHelper.finishBelow(halfWidth, 0.44F, cy, path, rightCenterX - halfWidth * 0.575F);

        // U-shaped band: two uprights 0.025 of innerWidth wide, joined by an inner half-circle
        // swept from 180 to 0 degrees and an outer one swept back from 0 to 180. The ovals are
        // 0.025 and 0.075 of innerWidth wide, so the band is (0.075 - 0.025) / 2 = 0.025 thick.
        path.moveTo(bounds.centerX() - innerWidth * 0.0475F, bounds.centerY() + innerWidth * 0.37F);
        path.lineTo(bounds.centerX() - innerWidth * 0.0225F, bounds.centerY() + innerWidth * 0.37F);
        path.lineTo(bounds.centerX() - innerWidth * 0.0225F, bounds.centerY() + innerWidth * 0.42F);
        tmpRect.set(bounds.centerX() - innerWidth * 0.0225F, bounds.centerY() + innerWidth * 0.4075F,
                bounds.centerX() + innerWidth * 0.0025F, bounds.centerY() + innerWidth * 0.4325F);
        path.arcTo(tmpRect, 180.0F, -180);
        path.lineTo(bounds.centerX() + innerWidth * 0.0025F, bounds.centerY() + innerWidth * 0.37F);
        path.lineTo(bounds.centerX() + innerWidth * 0.0275F, bounds.centerY() + innerWidth * 0.37F);
        path.lineTo(bounds.centerX() + innerWidth * 0.0275F, bounds.centerY() + innerWidth * 0.42F);
        tmpRect.set(bounds.centerX() - innerWidth * 0.0475F, bounds.centerY() + innerWidth * 0.38F,
                bounds.centerX() + innerWidth * 0.0275F, bounds.centerY() + innerWidth * 0.455F);
        path.arcTo(tmpRect, 0.0F, 180);
        path.lineTo(bounds.centerX() - innerWidth * 0.0475F, bounds.centerY() + innerWidth * 0.37F);
        path.close();

        // An upright bar from 0.095 to 0.1175 of innerWidth is joined to an open arc of 245
        // degrees; getInnerText later adds an oval inside that arc's box.
        path.moveTo(bounds.centerX() + innerWidth * 0.1175F, bounds.centerY() + innerWidth * 0.34F);
        path.lineTo(bounds.centerX() + innerWidth * 0.095F, bounds.centerY() + innerWidth * 0.34F);
        path.lineTo(bounds.centerX() + innerWidth * 0.095F, bounds.centerY() + innerWidth * 0.3775F);
        tmpRect.set(bounds.centerX() + innerWidth * 0.035F, bounds.centerY() + innerWidth * 0.37F,
                bounds.centerX() + innerWidth * 0.11F, bounds.centerY() + innerWidth * 0.4525F);
        path.arcTo(tmpRect, 300.0F, -245);
        path.lineTo(bounds.centerX() + innerWidth * 0.095F, bounds.centerY() + innerWidth * 0.4525F);
        path.lineTo(bounds.centerX() + innerWidth * 0.1175F, bounds.centerY() + innerWidth * 0.4525F);
        path.lineTo(bounds.centerX() + innerWidth * 0.1175F, bounds.centerY() + innerWidth * 0.34F);
        path.close();

        // This bar is 0.025 of innerWidth wide. The circle added next is centred on its middle,
        // (0.13 + 0.155) / 2 = 0.1425, and its lower edge at 0.35 + 0.0125 = 0.3625 leaves a gap
        // of 0.0075 before the bar's top at 0.37.
        path.moveTo(bounds.centerX() + innerWidth * 0.13F, bounds.centerY() + innerWidth * 0.4525F);
        path.lineTo(bounds.centerX() + innerWidth * 0.155F, bounds.centerY() + innerWidth * 0.4525F);
        path.lineTo(bounds.centerX() + innerWidth * 0.155F, bounds.centerY() + innerWidth * 0.37F);
        path.lineTo(bounds.centerX() + innerWidth * 0.13F, bounds.centerY() + innerWidth * 0.37F);
        path.lineTo(bounds.centerX() + innerWidth * 0.13F, bounds.centerY() + innerWidth * 0.4525F);
        path.close();

        path.addCircle(bounds.centerX() + innerWidth * 0.1425F, bounds.centerY() + innerWidth * 0.35F, innerWidth * 0.0125F, Path.Direction.CW);

        // A full oval centred at (0.2075, 0.41125) of innerWidth from the bounds centre. That is
        // exactly the centre of the first oval in getInnerText, so under even-odd filling that
        // oval becomes this ring's hole.
        tmpRect.set(bounds.centerX() + innerWidth * 0.165F, bounds.centerY() + innerWidth * 0.37F,
                bounds.centerX() + innerWidth * 0.25F, bounds.centerY() + innerWidth * 0.4525F);
        path.addArc(tmpRect, 0.0F, 360);

    }


    /**
     * Only appends two ovals; it neither clears the path nor sets the fill type. Its effect
     * therefore depends on the caller: holes in drawContent, solid discs in drawOutline and
     * drawOverlay.
     */
    private void getInnerText() {

        tmpRect.set(bounds.centerX() + innerWidth * 0.19F, bounds.centerY() + innerWidth * 0.39F,
                bounds.centerX() + innerWidth * 0.225F, bounds.centerY() + innerWidth * 0.4325F);
        path.addArc(tmpRect, 0.0F, 360.0F);

        tmpRect.set(bounds.centerX() + innerWidth * 0.06F, bounds.centerY() + innerWidth * 0.39F,
                bounds.centerX() + innerWidth *0.095F, bounds.centerY() + innerWidth * 0.4325F);
        path.addArc(tmpRect, 0.0F, 360.0F);

    }

    /**
     * Clears the path and builds a band reaching 0.4975 of innerWidth left and right of centre,
     * just inside half the width on each side, with one quadratic curve along its edge. It is
     * drawn at once with the caller's current paint.
     */
    public final void drawLeftStroke(Canvas canvas){
        path.reset();
        PathHelper.moveBelow(innerWidth, 0.4975F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.4975F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.2975F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.4975F);

        path.quadTo(bounds.centerX() + innerWidth * 0.2F, bounds.centerY() + innerWidth * 0.25F,
                bounds.centerX() - innerWidth * 0.08F, bounds.centerY() + innerWidth * 0.29F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.4F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.4975F);

        DrawHelper.finishBelow(innerWidth, 0.4975F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.4975F);

        canvas.drawPath(path, paint);
    }

    /**
     * Counterpart of drawLeftStroke: it starts on the left side, and its curve ends at x +0.14 of
     * innerWidth before a line carries it to the right edge.
     */
    public final void drawRightStroke(Canvas canvas){
        path.reset();
        PathHelper.moveBelow(innerWidth, 0.4975F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.4975F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.3225F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.4975F);
        path.quadTo(bounds.centerX() - innerWidth * 0.2F, bounds.centerY() + innerWidth * 0.26F,
                bounds.centerX() + innerWidth * 0.14F, bounds.centerY() + innerWidth * 0.31F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.45F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.4975F);

        DrawHelper.finishBelow(innerWidth, 0.4975F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.4975F);

        canvas.drawPath(path, paint);
    }

    /**
     * Same band pattern, but its curve rises from the left side to meet the right edge at 0.36 of
     * innerWidth below centre. The bands are drawn in the order left, right, bottom, so this one
     * lies on top.
     */
    public final void drawBottomStroke(Canvas canvas){
        path.reset();
        PathHelper.moveBelow(innerWidth, 0.4975F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.4975F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.4F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.4975F);


        path.quadTo(bounds.centerX() - innerWidth * 0.06F, bounds.centerY() + innerWidth * 0.24F,
                bounds.centerX() + innerWidth * 0.4975F, bounds.centerY() + innerWidth * 0.36F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.4975F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.4975F);
        DrawHelper.finishBelow(innerWidth, 0.4975F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.4975F);
        canvas.drawPath(path, paint);
    }


    /**
     * Draws one hook at (cx, cy) after clearing the path: a top quarter-arc, a short curve back
     * in, then a 277.5-degree outer arc and a 285-degree inner arc run in opposite directions so
     * the two form a band. The outer box is 0.3725 and the inner 0.1725 of innerWidth wide, which
     * is 74.5 and 34.5 px when innerWidth is 200.
     */
    public final void drawHook(float cx, float cy, Canvas canvas){
        path.reset();

        PathHelper.moveAbove(innerWidth, 0.415F, cy, path, cx + innerWidth * 0.0075F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.415F, cy, path, cx + innerWidth * 0.1075F);

        tmpRect.set(cx + innerWidth * 0.1075F, cy - innerWidth * 0.56F,
                cx + innerWidth * 0.395F, cy - innerWidth * 0.27F);
        path.arcTo(tmpRect, 180.0F, -90.0F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.17F, cy, path, cx + innerWidth * 0.25F);

        path.quadTo(cx + innerWidth * 0.19F, cy - innerWidth * 0.17F, cx + innerWidth * 0.1075F, cy - innerWidth * 0.2175F);
        path.lineTo(cx + innerWidth * 0.1075F, cy);

        tmpRect.set(cx - innerWidth * 0.265F, cy - innerWidth * 0.195F,
                cx + innerWidth * 0.1075F, cy + innerWidth * 0.18F);
        path.arcTo(tmpRect, 0.0F, 277.5F);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.095F, cy, path, cx - innerWidth * 0.055F);

        tmpRect.set(cx - innerWidth * 0.165F, cy - innerWidth * 0.095F,
                cx + innerWidth * 0.0075F, cy + innerWidth * 0.08F);
        path.arcTo(tmpRect, 285.0F, -285.0F);

        DrawHelper.finishAbove(innerWidth, 0.415F, cy, path, cx + innerWidth * 0.0075F);

        canvas.drawPath(path, paint);
    }

    /**
     * Passes both arguments straight to the base view; no drawing state is set up here.
     */
    public IconDrawer(Context context, IconConfig config) {
        super(context, config);
    }
}
