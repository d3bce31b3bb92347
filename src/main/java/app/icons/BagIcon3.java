/*
 * Draws a layered vector icon into a Canvas using the inherited strokeRect, innerWidth, path and
 * paint. Every coordinate is strokeRect.left, top, bottom or centre plus or minus a fraction of
 * innerWidth, so the whole drawing scales with innerWidth. drawContent sets a gradient, fills the
 * two left shapes in a solid colour, then attaches the gradient and draws the right-hand outlines.
 * drawOverlay repeats both shape groups with whatever paint state is current. drawOutline draws a
 * separate row of marks laid out left to right through the scratch fields spareG and spareH.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.paint.PaintUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * One path object is shared by all drawing methods, so each shape starts with path.reset() except
 * where contours are meant to accumulate.
 */
public final class BagIcon3 extends IconView {
    
    public BagIcon3(Context ctx, IconConfig config) {
        super(ctx, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the two fixed values are handed to setAngleState.
        setAngleState(28, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF rectF = strokeRect;

        // These two values are the gradient's start point, not edges: with innerWidth 100 and
        // centre (50, 50) the gradient runs from (48, 45) to (60, 85), with stops at 0 and 1.
        float rightEdge = rectF.centerX() - innerWidth * 0.02f;
        float bottomEdge = rectF.centerY() - innerWidth * 0.05f;

        setLinearShader(rightEdge, bottomEdge, rectF.centerX() + innerWidth * 0.1f, rectF.centerY() + innerWidth * 0.35f, 0.0f, 1.0f);
        final Paint paintRef = paint;
        // The colour string is passed without its leading "#", and a builder that already holds
        // "#" is passed alongside it.
        PaintUtil.setColorFromHex(new StringBuilder("#"), secondaryColor, paintRef);
        paintRef.setStyle(Paint.Style.FILL);
        // The left shapes are drawn before the shader is attached, so they keep the solid
        // secondary colour and only drawDoubleOutline gets the gradient.
        drawLeftBrackets(canvas);
        paintRef.setShader(shader);
        drawDoubleOutline(canvas);
    }
    
    /**
     * Builds and fills two separate paths, each reset before use, and draws each with the paint
     * exactly as the caller left it.
     */
    public final void drawLeftBrackets(Canvas canvas) {
        path.reset();
        // Each helper receives innerWidth, a fraction, a base edge of strokeRect and an x value.
        // With innerWidth 100 this first shape spans x from left+2 to left+11.
        DrawHelper.moveToMulAdd(innerWidth, 0.32f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.02f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.32f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.11f));
        SharedHelpers.lineToMulSub(innerWidth, 0.32f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.11f));
        PathHelper.curveToMulAdd(innerWidth, 0.32f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.02f));
        canvas.drawPath(path, paint);
        path.reset();
        // The second shape spans x from left+16 to left+45 at innerWidth 100. The vertices using
        // 0.5 or 0.58 instead of 0.32 break its outline with notches at the top and bottom.
        DrawHelper.moveToMulSub(innerWidth, 0.32f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.16f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.32f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.16f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.32f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.275f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.31f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.32f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.335f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.32f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.45f));
        SharedHelpers.lineToMulSub(innerWidth, 0.32f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.45f));
        SharedHelpers.lineToMulSub(innerWidth, 0.32f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.38f));
        SharedHelpers.lineToMulSub(innerWidth, 0.58f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.38f));
        SharedHelpers.lineToMulSub(innerWidth, 0.32f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.33f));
        SharedHelpers.lineToMulSub(innerWidth, 0.32f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.29f));
        SharedHelpers.lineToMulSub(innerWidth, 0.58f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.24f));
        PathHelper.curveToMulAdd(innerWidth, 0.32f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.24f));
        canvas.drawPath(path, paint);
    }
    
    /**
     * Switches paint to STROKE first, so the first contour is always stroked no matter what style
     * the caller set.
     */
    public final void drawDoubleOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.32f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.5f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.32f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.67f));
        // Rounds the corner: with innerWidth 100 the control point is (left+71.5, top+33) and the
        // curve ends at (left+72, top+39).
        path.quadTo(strokeRect.left + (innerWidth * 0.715f), strokeRect.top + (innerWidth * 0.33f), strokeRect.left + (innerWidth * 0.72f), strokeRect.top + (innerWidth * 0.39f));
        SharedHelpers.lineToMulSub(innerWidth, 0.39f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.72f));
        path.quadTo(strokeRect.left + (innerWidth * 0.715f), strokeRect.bottom - (innerWidth * 0.33f), strokeRect.left + (innerWidth * 0.67f), strokeRect.bottom - (innerWidth * 0.32f));
        PathHelper.curveToMulAdd(innerWidth, 0.32f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.5f));
        canvas.drawPath(path, paint);
        // Inner contour is appended to the same path so the even-odd fill leaves it hollow
        DrawHelper.moveToMulAdd(innerWidth, 0.37f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.59f));
        path.quadTo(strokeRect.left + (innerWidth * 0.62f), strokeRect.top + (innerWidth * 0.37f), strokeRect.left + (innerWidth * 0.63f), strokeRect.top + (innerWidth * 0.38f));
        SharedHelpers.lineToMulSub(innerWidth, 0.38f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.63f));
        path.quadTo(strokeRect.left + (innerWidth * 0.62f), strokeRect.bottom - (innerWidth * 0.37f), strokeRect.left + (innerWidth * 0.59f), strokeRect.bottom - (innerWidth * 0.37f));
        path.close();
        // Style FILL is set on the paint, while renderPath is given STROKE as a separate argument.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        PathRenderer.renderPath(canvas, path, paint, Paint.Style.STROKE);
        // No reset precedes this, so the path still holds both earlier contours and the EVEN_ODD
        // fill type, and the drawPath that follows renders them again along with this third
        // contour.
        DrawHelper.moveToMulAdd(innerWidth, 0.32f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.765f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.32f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.855f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.44f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.855f));
        path.quadTo(strokeRect.left + (innerWidth * 0.935f), strokeRect.top + (innerWidth * 0.365f), strokeRect.left + (innerWidth * 0.98f), strokeRect.top + (innerWidth * 0.46f));
        SharedHelpers.lineToMulSub(innerWidth, 0.37f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.98f));
        path.quadTo(strokeRect.left + (innerWidth * 0.935f), strokeRect.bottom - (innerWidth * 0.275f), strokeRect.left + (innerWidth * 0.855f), strokeRect.bottom - (innerWidth * 0.35f));
        SharedHelpers.lineToMulSub(innerWidth, 0.32f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.855f));
        PathHelper.curveToMulAdd(innerWidth, 0.32f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.765f));
        canvas.drawPath(path, paint);
        // Appended without a reset, like the inner contour above; the closing EVEN_ODD fill below
        // covers every contour collected so far.
        DrawHelper.moveToMulAdd(innerWidth, 0.47f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.855f));
        path.quadTo(strokeRect.left + (innerWidth * 0.87f), strokeRect.top + (innerWidth * 0.45f), strokeRect.left + (innerWidth * 0.895f), strokeRect.top + (innerWidth * 0.47f));
        SharedHelpers.lineToMulSub(innerWidth, 0.38f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.895f));
        path.quadTo(strokeRect.left + (innerWidth * 0.87f), strokeRect.bottom - (innerWidth * 0.36f), strokeRect.left + (innerWidth * 0.855f), strokeRect.bottom - (innerWidth * 0.38f));
        path.close();
        paint.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so EVEN_ODD set here stays on the shared path for later
        // shapes, and the paint is left in FILL style.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
    
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawLeftBrackets(canvas);
        drawDoubleOutline(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Passes minus 2% of the rect width, for example -2 when the width is 100.
        expandStrokeRect(-(strokeRect.width() * 0.02f));
        float measureX = PathHelper.measureColorWidth(new StringBuilder("#"), secondaryColor, paint, strokeRect);
        // spareG and spareH are scratch fields reused as the current anchor. spareH stays at the
        // vertical centre while spareG is recomputed before each mark.
        spareG = measureX - (innerWidth * 0.496f);
        spareH = strokeRect.centerY();
        path.reset();
        // Both ends of this segment share x = spareG, so it is a vertical stroke through spareH.
        DrawHelper.moveToMulSub(innerWidth, 0.21f, spareH, path, spareG);
        SharedHelpers.lineToMulAdd(innerWidth, 0.21f, spareH, path, spareG);
        // The returned builder is passed straight into the next colour measurement together with
        // tertiaryColor.
        StringBuilder builder = SharedHelpers.drawAndStartColor(canvas, path, paint, "#");
        spareG = PathHelper.measureColorWidth(builder, tertiaryColor, paint, strokeRect) - (innerWidth * 0.24f);
        path.reset();
        // Offsets run from spareG-13 to spareG+13.6 at innerWidth 100, so this mark is roughly
        // centred on the new anchor.
        DrawHelper.moveToMulAdd(innerWidth, 0.206f, spareH, path, spareG - (innerWidth * 0.13f));
        SharedHelpers.lineToMulSub(innerWidth, 0.177f, spareH, path, spareG - (innerWidth * 0.13f));
        SharedHelpers.lineToMulSub(innerWidth, 0.185f, spareH, path, spareG - (innerWidth * 0.122f));
        SharedHelpers.lineToMulSub(innerWidth, 0.185f, spareH, path, spareG - (innerWidth * 0.077f));
        SharedHelpers.lineToMulSub(innerWidth, 0.177f, spareH, path, spareG - (innerWidth * 0.068f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.203f, spareH, path, spareG);
        SharedHelpers.lineToMulSub(innerWidth, 0.177f, spareH, path, spareG + (innerWidth * 0.075f));
        SharedHelpers.lineToMulSub(innerWidth, 0.185f, spareH, path, spareG + (innerWidth * 0.084f));
        SharedHelpers.lineToMulSub(innerWidth, 0.185f, spareH, path, spareG + (innerWidth * 0.127f));
        SharedHelpers.lineToMulSub(innerWidth, 0.177f, spareH, path, spareG + (innerWidth * 0.136f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.206f, spareH, path, spareG + (innerWidth * 0.136f));
        PathHelper.drawColorPath(canvas, path, paint, "#", secondaryColor);
        // Unlike the other anchors, this one comes from the rect centre: centreX+11.3 at
        // innerWidth 100. The shape spans spareG-10.2 to spareG+11 with rounded right corners.
        spareG = strokeRect.centerX() + (innerWidth * 0.113f);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.185f, spareH, path, spareG - (innerWidth * 0.102f));
        SharedHelpers.lineToMulSub(innerWidth, 0.185f, spareH, path, spareG - (innerWidth * 0.102f));
        SharedHelpers.lineToMulSub(innerWidth, 0.185f, spareH, path, spareG + (innerWidth * 0.075f));
        path.quadTo(spareG + (innerWidth * 0.107f), spareH - (innerWidth * 0.182f), spareG + (innerWidth * 0.11f), spareH - (innerWidth * 0.145f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.145f, spareH, path, spareG + (innerWidth * 0.11f));
        path.quadTo(spareG + (innerWidth * 0.107f), spareH + (innerWidth * 0.182f), spareG + (innerWidth * 0.075f), spareH + (innerWidth * 0.185f));
        // The next anchor is the value returned by closeAndDraw plus 40% of innerWidth, so this
        // mark's position depends on that call's result.
        spareG = DrawHelpers.closeAndDraw(path, canvas, path, paint, strokeRect) + (innerWidth * 0.4f);
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.208f, spareH, path, spareG - (innerWidth * 0.06f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.208f, spareH, path, spareG - (innerWidth * 0.06f));
        canvas.drawPath(path, paint);
        path.reset();
        // A separate closed curve beside the vertical stroke, spanning spareG-2.2 to spareG+9.5 at
        // innerWidth 100.
        DrawHelper.moveToMulSub(innerWidth, 0.05f, spareH, path, spareG - (innerWidth * 0.022f));
        path.quadTo(spareG + (innerWidth * 0.045f), spareH - (innerWidth * 0.123f), spareG + (innerWidth * 0.095f), spareH - (innerWidth * 0.045f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.14f, spareH, path, spareG + (innerWidth * 0.095f));
        path.quadTo(spareG + (innerWidth * 0.065f), spareH + (innerWidth * 0.23f), spareG - (innerWidth * 0.022f), spareH + (innerWidth * 0.145f));
        path.close();
        canvas.drawPath(path, paint);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
