/*
 * Draws an icon from straight-line paths whose points are strokeRect's edges or centre plus
 * fractions of innerWidth, so the drawing scales with that width. onDraw runs the base drawing and
 * then drawStyled. drawOutline, drawContent and drawOverlay are three overridden passes that draw
 * the same bands, rectangle and stripes with different paint set-ups: solid colors, two shaders,
 * or fill versus stroke. All shapes are built in the one inherited path and drawn with the one
 * inherited paint. The band methods reset the path and draw at once, while the stripe methods only
 * append to it and leave drawing to their caller.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class BasketIcon extends IconView {

    public BasketIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // super.onDraw runs first, so anything the base view paints lies beneath what drawStyled
        // adds.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(19, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // secondaryColor gets a leading '#' before reaching the paint, as with Color.parseColor in
        // drawContent, so the field holds the hex digits without it.
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // These two fields hold strokeRect's centre for every stroke below; the static helpers
        // receive only their values, so nothing in this method changes them.
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();
        // Each stroke is its own two-point path built from a reset, a start point and one line,
        // then drawn, so no stroke joins the next.
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.428F, spareH, path, spareG + 0.23F * innerWidth);
        // Both ends use the 0.428 factor against spareH, and x runs from centre+0.23w to
        // centre-0.183w; with innerWidth 100 and centerX 50 that is x=73 to x=31.7.
        SharedHelpers.lineToMulAdd(innerWidth, 0.428F, spareH, path, spareG - 0.183F * innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.252F, spareH, path, spareG - 0.4975F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.428F, spareH, path, spareG - 0.183F * innerWidth);
        // This nested call is the only place in drawOutline that receives tertiaryColor. The four
        // strokes after it are drawn with no further color change.
        DrawHelper.applyColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
        // This stroke and the next two all end at centre+0.307w with the 0.304 factor, so they
        // meet at one point.
        DrawHelper.moveToAbove(innerWidth, 0.013F, spareH, path, spareG + 0.307F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.304F, spareH, path, spareG + 0.307F * innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.233F, spareH, path, spareG + 0.215F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.304F, spareH, path, spareG + 0.307F * innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.233F, spareH, path, spareG + 0.404F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.304F, spareH, path, spareG + 0.307F * innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        // The last stroke runs from centre+0.11w to centre+0.496w, which is 38.6 wide at
        // innerWidth 100.
        DrawHelper.moveToBelow(innerWidth, 0.428F, spareH, path, spareG + 0.11F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.428F, spareH, path, spareG + 0.496F * innerWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Both coordinate pairs share x = centerX, so they differ only vertically: the first runs
        // from strokeRect.bottom to 0.1w above centre, the second from top to bottom.
        setLinearShader(strokeRect.centerX(), strokeRect.bottom, strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.1F, 0, 1);
        setAltLinearShader(strokeRect.centerX(), strokeRect.top, strokeRect.centerX(), strokeRect.bottom, 0, 1);

        // The left band is drawn before setShader, so this color fills it; once a shader is on the
        // paint, the shader governs the fill.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftBand(canvas);
        paint.setShader(shader);
        drawRightBand(canvas);

        // The rectangle spans right-0.35w to right-0.01w. drawOverlay repeats these four points,
        // so a change here needs the same change there to keep the passes aligned.
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.105F, strokeRect.bottom, path, strokeRect.right - 0.01F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.105F, strokeRect.bottom, path, strokeRect.right - 0.35F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.145F, strokeRect.bottom, path, strokeRect.right - 0.35F * innerWidth);
        PathHelper.lineToAboveAndClose(innerWidth, 0.145F, strokeRect.bottom, path, strokeRect.right - 0.01F * innerWidth);
        canvas.drawPath(path, paint);

        // Nothing from here to the final draw resets path. It still holds the rectangle, and the
        // stripe helpers append 18 closed outlines to it, so the rectangle is drawn again with
        // altShader.
        paint.setShader(altShader);
        drawLeftStripes();
        drawRightStripes();
        PathRenderer.drawPathWithOutline(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // FILL is kept in a local so it can be restored after the stroked left band.
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        drawRightBand(canvas);
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.105F, strokeRect.bottom, path, strokeRect.right - 0.01F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.105F, strokeRect.bottom, path, strokeRect.right - 0.35F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.145F, strokeRect.bottom, path, strokeRect.right - 0.35F * innerWidth);
        PathHelper.lineToAboveAndClose(innerWidth, 0.145F, strokeRect.bottom, path, strokeRect.right - 0.01F * innerWidth);
        canvas.drawPath(path, paint);
        // Only the left band is stroked; the right band, rectangle and stripes are filled.
        paint.setStyle(Paint.Style.STROKE);
        drawLeftBand(canvas);
        paint.setStyle(style);
        // EVEN_ODD leaves areas covered an even number of times unfilled, so overlaps among the
        // stripes and the rectangle (still in the path) become holes. Path.reset keeps the fill
        // type, so later uses of the shared path stay EVEN_ODD until it is set again.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawLeftStripes();
        drawRightStripes();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds a closed seven-point outline from offsets off strokeRect.right and the top and bottom
     * edges, and draws it at once with the current paint. drawContent and drawOverlay rely on it
     * drawing rather than leaving the path to them.
     */
    public final void drawRightBand(Canvas canvas) {
        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.49F, strokeRect.top, path, strokeRect.right - 0.13F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.49F, strokeRect.top, path, strokeRect.right - 0.225F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.295F, strokeRect.bottom, path, strokeRect.right - 0.225F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.295F, strokeRect.bottom, path, strokeRect.right - 0.31F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.17F, strokeRect.bottom, path, strokeRect.right - 0.17F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.295F, strokeRect.bottom, path, strokeRect.right - 0.05F * innerWidth);
        PathHelper.lineToAboveAndClose(innerWidth, 0.295F, strokeRect.bottom, path, strokeRect.right - 0.13F * innerWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Resets and draws immediately, like drawRightBand. Its x offsets run from strokeRect.left to
     * left+0.88w.
     */
    public final void drawLeftBand(Canvas canvas) {
        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.255F, strokeRect.top, path, strokeRect.left);
        SharedHelpers.lineToMulSub(innerWidth, 0.105F, strokeRect.bottom, path, strokeRect.left + 0.29F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.105F, strokeRect.bottom, path, strokeRect.left + 0.52F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.105F, strokeRect.top, path, strokeRect.left + 0.88F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.105F, strokeRect.top, path, strokeRect.left + 0.645F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.66F, strokeRect.top, path, strokeRect.left + 0.415F * innerWidth);
        PathHelper.lineToBelowAndClose(innerWidth, 0.245F, strokeRect.top, path, strokeRect.left + 0.24F * innerWidth);
        canvas.drawPath(path, paint);
    }

    // Appends nine stripe outlines to the path, each shifted diagonally by one step.
    public final void drawRightStripes() {
        // The explicit lineTo shows the step: outline i shifts left by spareW*i and down by
        // spareV*i. At innerWidth 100 that is 2.75 and 6 per step, so the ninth outline (i=8) sits
        // 22 left and 48 down from the first.
        for (int i = 0; i < 9; i++) {
            spareW = innerWidth * 0.0275F;
            spareV = innerWidth * 0.06F;
            DrawHelper.moveToBelow(spareV, i, strokeRect.top + 0.155F * innerWidth, path, strokeRect.right - 0.17F * innerWidth - spareW * i);
            SharedHelpers.lineToMulAdd(spareV, i, strokeRect.top + 0.14F * innerWidth, path, strokeRect.right - 0.21F * innerWidth - spareW * i);
            SharedHelpers.lineToMulAdd(spareV, i, strokeRect.top + 0.183F * innerWidth, path, strokeRect.right - 0.225F * innerWidth - spareW * i);
            path.lineTo(strokeRect.right - 0.185F * innerWidth - spareW * i, strokeRect.top + 0.198F * innerWidth + spareV * i);
            // close ends each quad's subpath, so the outline does not run on into the next
            // iteration's points.
            path.close();
        }
    }

    // Appends nine stripe outlines to the path, each shifted diagonally by one step.
    public final void drawLeftStripes() {
        // Mirrors drawRightStripes, but x steps right by 0.0259w. At innerWidth 100 the ninth
        // outline is 20.72 right and 48 down from the first.
        for (int i = 0; i < 9; i++) {
            spareW = 0.0259F * innerWidth;
            spareV = 0.06F * innerWidth;
            DrawHelper.moveToBelow(spareV, i, strokeRect.top + 0.31F * innerWidth, path, strokeRect.left + 0.055F * innerWidth + spareW * i);
            SharedHelpers.lineToMulAdd(spareV, i, strokeRect.top + 0.29F * innerWidth, path, strokeRect.left + 0.09F * innerWidth + spareW * i);
            SharedHelpers.lineToMulAdd(spareV, i, strokeRect.top + 0.325F * innerWidth, path, strokeRect.left + 0.11F * innerWidth + spareW * i);
            path.lineTo(strokeRect.left + 0.075F * innerWidth + spareW * i, strokeRect.top + 0.345F * innerWidth + spareV * i);
            path.close();
        }
    }
}
