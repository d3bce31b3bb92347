/*
 * Draws a square icon made of framed blocks on an IconView, in three styles chosen by which
 * override runs. drawContent fills four six-point corner pieces, three square-in-square blocks and
 * a small cluster near the centre, and paints the inner squares through a linear gradient.
 * drawOverlay paints the same pieces in one colour, with each inner square cut out of its block by
 * even-odd filling. drawOutline instead draws separate strokes, three rectangles and a line path
 * in two colours. drawOuterShape stores the shape centre that drawInnerShape and every getPath
 * builder read, so it must run first in each pass, and all of them share the inherited path and
 * paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class ShapeIcon10 extends IconView {
    /**
     * Centre of strokeRect, written only by drawOuterShape and read by drawInnerShape and the
     * getPath builders; before drawOuterShape runs they hold the default 0.
     */
    private float shapeCenterX;
    private float shapeCenterY;
    /**
     * Scratch values used only by drawOutline for its three rectangles; squareHalfSize is 0.255 of
     * halfWidth, so with innerWidth 200 each rectangle is 51 wide.
     */
    private float squareCenterX;
    private float squareCenterY;
    private float squareHalfSize;

    public ShapeIcon10(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, then drawStyled, so the icon lands on top of whatever the
        // superclass painted.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        // baseX, centerY and halfWidth are inherited fields, refreshed here from strokeRect on
        // every pass.
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;
        // Both end points share centerY, so the gradient runs horizontally; with baseX 100 and
        // innerWidth 200 it spans x 0 to 145.
        setLinearShader(baseX - halfWidth, centerY, baseX + (halfWidth * 0.45f), centerY, 0.5f, 1.0f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // Must come before the getPath calls, because it sets shapeCenterX and shapeCenterY, which
        // they read.
        drawOuterShape(canvas);
        // The three outer squares are filled in the solid secondary colour before any shader is
        // attached.
        getPath1();
        canvas.drawPath(path, paint);
        getPath2();
        canvas.drawPath(path, paint);
        getPath3();
        canvas.drawPath(path, paint);
        drawInnerShape(canvas);
        // From here on, only the three inner squares use the shader; the inner cluster at the step
        // above was drawn without it.
        paint.setShader(shader);
        // The In builders append rather than reset, so without this the inner square would be
        // drawn together with the last outer square still in the path.
        path.reset();
        getPath1In();
        canvas.drawPath(path, paint);
        path.reset();
        getPath2In();
        canvas.drawPath(path, paint);
        path.reset();
        getPath3In();
        canvas.drawPath(path, paint);
        // Clearing the paint drops the shader and colour so later passes do not inherit the
        // gradient; reset also clears anti-aliasing, which is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterShape(canvas);
        // Outer and inner square share one path; even-odd filling leaves the inner one hollow
        getPath1();
        getPath1In();
        // The fill type stays on the shared path object even after path.reset(), so later passes
        // that reuse path also keep even-odd filling.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        getPath2();
        getPath2In();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        getPath3();
        getPath3In();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // The inner cluster is drawn last, on top, in the same secondary colour with no cut-outs.
        drawInnerShape(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The starting builder holds "#" and is combined with secondaryColor, the same colour the
        // other two styles use for their pieces.
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        RectF rectF = strokeRect;
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        float f = 0.5f;
        halfWidth = innerWidth * 0.5f;
        path.reset();
        float f2 = 0.995f;
        // Four corner marks, each built from a moveTo and two lineTo calls; with baseX 100 and
        // halfWidth 100, the x values come out at 0.5, 49 or 50 on the left and 151, 150 or 199.5
        // on the right.
        DrawHelper.moveToMulSub(halfWidth, f, centerY, path, baseX - (halfWidth * f2));
        float f3 = 0.999f;
        SharedHelpers.lineToMulSub(halfWidth, f3, centerY, path, baseX - (halfWidth * f2));
        SharedHelpers.lineToMulSub(halfWidth, f3, centerY, path, baseX - (halfWidth * 0.51f));
        DrawHelper.moveToMulAdd(halfWidth, 0.51f, centerY, path, baseX - (halfWidth * f2));
        SharedHelpers.lineToMulAdd(halfWidth, f3, centerY, path, baseX - (halfWidth * f2));
        SharedHelpers.lineToMulAdd(halfWidth, f3, centerY, path, baseX - (halfWidth * 0.51f));
        DrawHelper.moveToMulAdd(halfWidth, 0.51f, centerY, path, baseX + (halfWidth * f2));
        SharedHelpers.lineToMulAdd(halfWidth, f3, centerY, path, baseX + (halfWidth * f2));
        SharedHelpers.lineToMulAdd(halfWidth, f3, centerY, path, baseX + (halfWidth * f));
        DrawHelper.moveToMulSub(halfWidth, f, centerY, path, baseX + (halfWidth * f2));
        SharedHelpers.lineToMulSub(halfWidth, f3, centerY, path, baseX + (halfWidth * f2));
        SharedHelpers.lineToMulSub(halfWidth, f3, centerY, path, baseX + (halfWidth * f));
        // The helper takes the finished marks path, and the builder it returns goes with
        // tertiaryColor to applyHexColor, so the rectangles and lines after this use the tertiary
        // colour.
        ColorUtil.applyHexColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint);
        // Each rectangle centre comes from a PathHelper call given strokeRect, a value out of 100
        // and the current centre coordinate.
        squareCenterX = PathHelper.offsetLeft(rectF, 20.5f, 100.0f, baseX);
        squareCenterY = PathHelper.offsetTop(rectF, 20.5f, 100.0f, centerY);
        squareHalfSize = halfWidth * 0.255f;
        // The rectangle spans its centre plus or minus squareHalfSize on both axes, so it is
        // square.
        canvas.drawRect(squareCenterX - squareHalfSize, squareCenterY - squareHalfSize, squareCenterX + squareHalfSize, squareCenterY + squareHalfSize, paint);
        squareCenterX = PathHelper.offsetLeft(rectF, 20.25f, 100.0f, baseX);
        squareCenterY = PathHelper.offsetBottom(rectF, 19.75f, 100.0f, centerY);
        canvas.drawRect(squareCenterX - squareHalfSize, squareCenterY - squareHalfSize, squareCenterX + squareHalfSize, squareCenterY + squareHalfSize, paint);
        squareCenterX = PathHelper.offsetRight(rectF, 20.0f, 100.0f, baseX);
        squareCenterY = PathHelper.offsetTop(rectF, 20.5f, 100.0f, centerY);
        squareHalfSize = halfWidth * 0.255f;
        canvas.drawRect(squareCenterX - squareHalfSize, squareCenterY - squareHalfSize, squareCenterX + squareHalfSize, squareCenterY + squareHalfSize, paint);
        // The last path pairs two segments at x = baseX + 0.19 halfWidth with a three-point
        // polyline from 0.2575 to 0.6105 halfWidth; with baseX 100 and halfWidth 100 that gives x
        // 119, 125.75 and 161.05.
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.1f, centerY, path, baseX + (halfWidth * 0.19f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.33f, centerY, path, baseX + (halfWidth * 0.19f));
        DrawHelper.moveToMulAdd(halfWidth, 0.465f, centerY, path, baseX + (halfWidth * 0.19f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.7f, centerY, path, baseX + (halfWidth * 0.19f));
        DrawHelper.moveToMulAdd(halfWidth, 0.4f, centerY, path, baseX + (halfWidth * 0.2575f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.4f, centerY, path, baseX + (halfWidth * 0.6105f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.7f, centerY, path, baseX + (0.6105f * halfWidth));
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; this only passes the fixed values 18 and 90 to setAngleState.
        setAngleState(18, 90);
    }

    /**
     * Builds four corner pieces into one path and fills them with a single drawPath in whatever
     * colour and shader the paint currently holds.
     */
    public final void drawOuterShape(Canvas canvas) {
        RectF rectF = strokeRect;
        shapeCenterX = rectF.centerX();
        shapeCenterY = rectF.centerY();
        path.reset();
        // First piece: its x coordinates sit between 0.497 and 0.225 of innerWidth left of centre;
        // with centre 100 and innerWidth 200 that is 0.6 to 55.
        DrawHelper.moveToMulSub(innerWidth, 0.497f, shapeCenterY, path, shapeCenterX - (innerWidth * 0.497f));
        SharedHelpers.lineToMulSub(innerWidth, 0.497f, shapeCenterY, path, shapeCenterX - (innerWidth * 0.225f));
        SharedHelpers.lineToMulSub(innerWidth, 0.407f, shapeCenterY, path, shapeCenterX - (innerWidth * 0.225f));
        SharedHelpers.lineToMulSub(innerWidth, 0.407f, shapeCenterY, path, shapeCenterX - (innerWidth * 0.407f));
        SharedHelpers.lineToMulSub(innerWidth, 0.225f, shapeCenterY, path, shapeCenterX - (innerWidth * 0.407f));
        PathHelper.finishMulSub(innerWidth, 0.225f, shapeCenterY, path, shapeCenterX - (innerWidth * 0.497f));
        // The second piece repeats the first with the x offsets added instead of subtracted; the
        // last two pieces reuse these x values and switch to the Add helper variants.
        DrawHelper.moveToMulSub(innerWidth, 0.497f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.497f));
        SharedHelpers.lineToMulSub(innerWidth, 0.497f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.225f));
        SharedHelpers.lineToMulSub(innerWidth, 0.407f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.225f));
        SharedHelpers.lineToMulSub(innerWidth, 0.407f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.407f));
        SharedHelpers.lineToMulSub(innerWidth, 0.225f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.407f));
        PathHelper.finishMulSub(innerWidth, 0.225f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.497f));
        DrawHelper.moveToMulAdd(innerWidth, 0.497f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.497f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.497f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.225f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.407f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.225f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.407f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.407f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.225f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.407f));
        PathHelper.finishMulAdd(innerWidth, 0.225f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.497f));
        DrawHelper.moveToMulAdd(innerWidth, 0.497f, shapeCenterY, path, shapeCenterX - (innerWidth * 0.497f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.497f, shapeCenterY, path, shapeCenterX - (innerWidth * 0.225f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.407f, shapeCenterY, path, shapeCenterX - (innerWidth * 0.225f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.407f, shapeCenterY, path, shapeCenterX - (innerWidth * 0.407f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.225f, shapeCenterY, path, shapeCenterX - (innerWidth * 0.407f));
        PathHelper.finishMulAdd(innerWidth, 0.225f, shapeCenterY, path, shapeCenterX - (innerWidth * 0.497f));
        canvas.drawPath(path, paint);
    }

    /**
     * Reuses the centre stored by drawOuterShape and places every point to the right of centre,
     * using only the Add helpers, so this cluster sits in a single quadrant.
     */
    public final void drawInnerShape(Canvas canvas) {
        path.reset();
        // Two small squares, each 0.09 innerWidth on a side, for example 18 px when innerWidth is
        // 200.
        DrawHelper.moveToMulAdd(innerWidth, 0.045f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.045f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.045f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.135f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.135f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.135f));
        PathHelper.finishMulAdd(innerWidth, 0.135f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.045f));
        DrawHelper.moveToMulAdd(innerWidth, 0.227f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.045f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.227f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.135f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.317f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.135f));
        PathHelper.finishMulAdd(innerWidth, 0.317f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.045f));
        // A six-point piece spanning 0.135 to 0.317 of innerWidth, which wraps around the corner
        // beside the two small squares.
        DrawHelper.moveToMulAdd(innerWidth, 0.317f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.317f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.317f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.227f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.227f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.227f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.227f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.135f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.135f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.135f));
        PathHelper.finishMulAdd(innerWidth, 0.135f, shapeCenterY, path, shapeCenterX + (innerWidth * 0.317f));
        canvas.drawPath(path, paint);
    }

    /**
     * Resets the path, then traces a square from 0.045 to 0.317 of innerWidth left of centre,
     * 0.272 innerWidth on a side, or 54.4 px when innerWidth is 200.
     */
    private void getPath1() {
        path.reset();
        float f3 = 0.317f;
        DrawHelper.moveToMulSub(innerWidth, f3, shapeCenterY, path, shapeCenterX - (innerWidth * f3));
        float f6 = 0.045f;
        SharedHelpers.lineToMulSub(innerWidth, f3, shapeCenterY, path, shapeCenterX - (innerWidth * f6));
        SharedHelpers.lineToMulSub(innerWidth, f6, shapeCenterY, path, shapeCenterX - (innerWidth * f6));
        PathHelper.finishMulSub(innerWidth, f6, shapeCenterY, path, shapeCenterX - (innerWidth * f3));
    }

    // Appends to the current path without resetting it
    private void getPath1In() {
        // The square it traces, from 0.135 to 0.227 of innerWidth, sits centred inside the
        // getPath1 square, 0.092 innerWidth on a side; that nesting is what lets even-odd filling
        // cut it out.
        float f3 = 0.227f;
        DrawHelper.moveToMulSub(innerWidth, f3, shapeCenterY, path, shapeCenterX - (innerWidth * f3));
        float f6 = 0.135f;
        SharedHelpers.lineToMulSub(innerWidth, f3, shapeCenterY, path, shapeCenterX - (innerWidth * f6));
        SharedHelpers.lineToMulSub(innerWidth, f6, shapeCenterY, path, shapeCenterX - (innerWidth * f6));
        PathHelper.finishMulSub(innerWidth, f6, shapeCenterY, path, shapeCenterX - (innerWidth * f3));
    }

    /**
     * Same square as getPath1, moved to the right of centre by adding the x offsets.
     */
    private void getPath2() {
        path.reset();
        float f3 = 0.317f;
        DrawHelper.moveToMulSub(innerWidth, f3, shapeCenterY, path, (innerWidth * 0.317f) + shapeCenterX);
        float f6 = 0.045f;
        SharedHelpers.lineToMulSub(innerWidth, f3, shapeCenterY, path, shapeCenterX + (innerWidth * f6));
        SharedHelpers.lineToMulSub(innerWidth, f6, shapeCenterY, path, shapeCenterX + (innerWidth * f6));
        PathHelper.finishMulSub(innerWidth, f6, shapeCenterY, path, shapeCenterX + (innerWidth * f3));
    }

    // Appends to the current path without resetting it
    private void getPath2In() {
        // Inner square nested in the getPath2 square, using the same 0.135 and 0.227 factors.
        float f3 = 0.227f;
        DrawHelper.moveToMulSub(innerWidth, f3, shapeCenterY, path, (innerWidth * 0.227f) + shapeCenterX);
        float f6 = 0.135f;
        SharedHelpers.lineToMulSub(innerWidth, f3, shapeCenterY, path, shapeCenterX + (innerWidth * f6));
        SharedHelpers.lineToMulSub(innerWidth, f6, shapeCenterY, path, shapeCenterX + (innerWidth * f6));
        PathHelper.finishMulSub(innerWidth, f6, shapeCenterY, path, shapeCenterX + (innerWidth * f3));
    }

    /**
     * Uses the x values of getPath1 but the Add helper variants, so this square differs from
     * getPath1 only in the vertical factor handling.
     */
    private void getPath3() {
        path.reset();
        float f3 = 0.317f;
        DrawHelper.moveToMulAdd(innerWidth, f3, shapeCenterY, path, shapeCenterX - (innerWidth * f3));
        float f6 = 0.045f;
        SharedHelpers.lineToMulAdd(innerWidth, f3, shapeCenterY, path, shapeCenterX - (innerWidth * f6));
        SharedHelpers.lineToMulAdd(innerWidth, f6, shapeCenterY, path, shapeCenterX - (innerWidth * f6));
        PathHelper.finishMulAdd(innerWidth, f6, shapeCenterY, path, shapeCenterX - (innerWidth * f3));
    }

    // Appends to the current path without resetting it
    private void getPath3In() {
        // Inner square nested in the getPath3 square; it appends, like the other In builders, so
        // its caller decides whether the path is reset first.
        float f3 = 0.227f;
        DrawHelper.moveToMulAdd(innerWidth, f3, shapeCenterY, path, shapeCenterX - (innerWidth * f3));
        float f6 = 0.135f;
        SharedHelpers.lineToMulAdd(innerWidth, f3, shapeCenterY, path, shapeCenterX - (innerWidth * f6));
        SharedHelpers.lineToMulAdd(innerWidth, f6, shapeCenterY, path, shapeCenterX - (innerWidth * f6));
        PathHelper.finishMulAdd(innerWidth, f6, shapeCenterY, path, shapeCenterX - (innerWidth * f3));
    }
}
