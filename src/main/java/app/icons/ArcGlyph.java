/*
 * Draws a glyph made of an open ring with a rounded bar across its gap, plus a shape of straight
 * and curved edges inside, all scaled from innerWidth. drawContent and drawOverlay both set the
 * ring squares rectK and rectL around strokeRect's centre, then call drawUpperCurve and
 * drawLowerCurve, which share the path and paint inherited from IconView. drawUpperCurve reads
 * rectK and rectL and then overwrites them, along with spareI and spareN. drawContent fills the
 * upper shape with solid secondaryColor and the lower one with the gradient shader. drawOutline
 * draws separate marks and a larger arc centred on bounds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.ui.pattern.PathSteps;

public final class ArcGlyph extends IconView {

    public ArcGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {

        // Gradient endpoints run diagonally down and right across the centre: with innerWidth 100
        // and centre (50,50) they are (49,30) to (75,70).
        final float x0 = strokeRect.centerX() - innerWidth * 0.01F;
        final float y0 = strokeRect.centerY() - innerWidth * 0.20F;
        final float x1 = strokeRect.centerX() + innerWidth * 0.25F;
        final float y1 = strokeRect.centerY() + innerWidth * 0.2F;
        setLinearShader(x0, y0, x1, y1, 0F, 1F);

        // Solid secondaryColor applies to the upper shape; the shader is attached only after
        // drawUpperCurve has drawn, so the ring and bar get no gradient.
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        paint.setStyle(Paint.Style.FILL);
        spareI = strokeRect.centerX();
        spareN = strokeRect.centerY();
        spareO = innerWidth * 0.46F;
        // Two concentric squares give the ring's inner radius (0.43 innerWidth) and outer radius
        // (0.46 innerWidth); they must be set before drawUpperCurve runs, because its arcs read
        // rectK and rectL.
        halfWidth = innerWidth * 0.43F;

        rectK.set(spareI - halfWidth,
                spareN - halfWidth,
                spareI + halfWidth,
                spareN + halfWidth);
        rectL.set(spareI - spareO, spareN - spareO, spareI + spareO, spareN + spareO);

        drawUpperCurve(canvas);
        paint.setShader(shader);
        drawLowerCurve(canvas);
        // reset clears the shader and style so later draws start from a plain paint, and it also
        // turns anti-aliasing off, so the flag is set again.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas c) {

        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, paint);
        // Outline marks are centred on bounds rather than strokeRect, so they shift relative to
        // the filled shapes whenever the two rectangles differ.
        spareG = bounds.centerX();
        spareH = bounds.centerY();

        // First mark is a polyline with one quadratic bend, spanning x offsets from -0.185 to
        // 0.072 innerWidth around the centre.
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.12F, spareH, path, spareG - innerWidth * 0.185F);
        PathSteps.lineToMulSub(innerWidth, 0.095F, spareH, path, spareG - 0.185F * innerWidth);
        PathSteps.lineToMulSub(innerWidth, 0.095F, spareH, path, spareG);
        path.quadTo(0.068F * innerWidth + spareG, spareH - 0.09F * innerWidth, innerWidth * 0.072F + spareG, spareH - innerWidth * 0.02F);
        PathSteps.lineToMulAdd(innerWidth, 0.12F, spareH, path, 0.072F * innerWidth + spareG);
        c.drawPath(path, paint);

        path.reset();
        // Two vertical strokes at x offsets -0.058 and 0.18 innerWidth; the path is reset before
        // each one so that the next drawPath does not repeat earlier segments.
        DrawHelper.moveToMulSub(innerWidth, 0.012F, spareH, path, spareG - innerWidth * 0.058F);
        PathSteps.lineToMulAdd(innerWidth, 0.12F, spareH, path, spareG - 0.058F * innerWidth);
        c.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.126F, spareH, path, innerWidth * 0.18F + spareG);
        PathSteps.lineToMulAdd(innerWidth, 0.12F, spareH, path, 0.18F * innerWidth + spareG);
        c.drawPath(path, paint);

        // Round caps stay on the paint after this method returns, because nothing here resets it.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.252F, spareH, path, spareG - 0.438F * innerWidth);
        PathSteps.lineToMulSub(innerWidth, 0.445F, spareH, path, spareG - 0.245F * innerWidth);

        // drawAndPrefix draws the diagonal segment, and its result is passed where the other calls
        // pass a new "#" builder, switching the paint to secondaryColor for the arc.
        ColorUtil.applyHexColor(PathSteps.drawAndPrefix(c, path, paint, "#"), secondaryColor, paint);

        halfWidth = innerWidth * 0.496F;
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        // Android angles run clockwise from 3 o'clock, so the arc starts at 263.5 deg, just left
        // of top, and ends at 263.5 + 284 = 547.5, which is 187.5 deg, just below the left side;
        // this leaves a 76 deg gap in the upper left.
        path.addArc(rectY, 263.50F, 284F);
        
        c.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {

        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        spareI = strokeRect.centerX();
        spareN = strokeRect.centerY();
        spareO = innerWidth * 0.46F;
        halfWidth = innerWidth * 0.43F;

        rectK.set(spareI - halfWidth,
                spareN - halfWidth,
                spareI + halfWidth,
                spareN + halfWidth);
        rectL.set(spareI - spareO, spareN - spareO, spareI + spareO, spareN + spareO);

        drawUpperCurve(canvas);
        drawLowerCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, and drawStyled runs after it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        // Forwards the fixed pair (2, 135); the canvas argument is not used.
        setAngleState(2, 135);
    }

    /**
     * Appends to path without resetting it, so callers set rectK and rectL to the ring squares
     * first; the arcs use them before this method reassigns them to the bar ends.
     */
    public final void drawUpperCurve(Canvas canvas){
        DrawHelper.moveToMulAdd(innerWidth, 0.61F, strokeRect.top, path, innerWidth * 0.63F + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.61F, strokeRect.top, path, innerWidth * 0.69F + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.39F, strokeRect.top, path, 0.69F * innerWidth + strokeRect.left);
        PathHelper.pointMulSub(innerWidth, 0.39F, strokeRect.top, path, 0.63F * innerWidth + strokeRect.left);
        // With forceMoveTo true, a new contour starts on the inner circle at 264 deg and sweeps
        // 282 deg clockwise to 186 deg. The quad crosses to the outer circle, whose -282 sweep
        // runs back from 186 to 264, so the band is 0.03 innerWidth thick.
        path.arcTo(rectK, 264F, 282F, true);
        path.quadTo(innerWidth * 0.06F + strokeRect.left, innerWidth * 0.43F + strokeRect.top, 0.043F * innerWidth + strokeRect.left, innerWidth * 0.45F + strokeRect.top);
        path.arcTo(rectL, 186F, -282F, false);
        path.quadTo(0.43F * innerWidth + strokeRect.left, 0.06F * innerWidth + strokeRect.top, 0.453F * innerWidth + strokeRect.left, innerWidth * 0.072F + strokeRect.top);
        path.close();

        // Bar end centres sit at (0.26, 0.12) and (0.12, 0.26) innerWidth from the top-left, with
        // radius 0.04; with innerWidth 100 and strokeRect at the origin, rectK spans (22,8) to
        // (30,16).
        spareI = strokeRect.left + innerWidth * 0.26F;
        spareN = strokeRect.top + innerWidth * 0.12F;
        spareJ = strokeRect.left + innerWidth * 0.12F;
        spareL = strokeRect.top + innerWidth * 0.26F;
        halfWidth = innerWidth * 0.04F;

        rectK.set(spareI - halfWidth, spareN - halfWidth, spareI + halfWidth, spareN + halfWidth);
        rectL.set(spareJ - halfWidth, spareL - halfWidth, spareJ + halfWidth, spareL + halfWidth);
        // Each end's half circle faces away from the other, and arcTo with forceMoveTo false joins
        // them with straight lines, forming a capsule that lies in the ring's upper-left gap.
        path.arcTo(rectK, 226F, 180F, true);
        path.arcTo(rectL, 46F, 180F, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawLowerCurve(Canvas canvas){

        // The lower shape starts on a cleared path, so none of the upper shape's contours are
        // drawn again.
        path.reset();

        DrawHelper.moveToMulAdd(innerWidth, 0.61F, strokeRect.top, path, innerWidth * 0.31F + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.39F, strokeRect.top, path, 0.31F * innerWidth + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.39F, strokeRect.top, path, 0.51F * innerWidth + strokeRect.left);
        path.quadTo(0.57F * innerWidth + strokeRect.left, 0.4F * innerWidth + strokeRect.top, innerWidth * 0.58F + strokeRect.left, innerWidth * 0.44F + strokeRect.top);
        PathSteps.lineToMulAdd(innerWidth, 0.61F, strokeRect.top, path, 0.58F * innerWidth + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.61F, strokeRect.top, path, innerWidth * 0.52F + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.49F, strokeRect.top, path, innerWidth * 0.52F + strokeRect.left);
        path.quadTo(0.52F * innerWidth + strokeRect.left, innerWidth * 0.445F + strokeRect.top, innerWidth * 0.49F + strokeRect.left, innerWidth * 0.445F + strokeRect.top);
        PathSteps.lineToMulAdd(innerWidth, 0.445F, strokeRect.top, path, innerWidth * 0.37F + strokeRect.left);
        PathHelper.pointMulSub(innerWidth, 0.61F, strokeRect.top, path, 0.37F * innerWidth + strokeRect.left);

        // A second contour adds a small block from x 0.42 to 0.47 innerWidth, and it is filled by
        // the same drawPath as the first outline.
        DrawHelper.moveToMulAdd(innerWidth, 0.61F, strokeRect.top, path, innerWidth * 0.42F + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.61F, strokeRect.top, path, innerWidth * 0.47F + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.49F, strokeRect.top, path, 0.47F * innerWidth + strokeRect.left);
        PathHelper.pointMulSub(innerWidth, 0.49F, strokeRect.top, path, 0.42F * innerWidth + strokeRect.left);
        canvas.drawPath(path, paint);

    }

}
