/*
 * Draws a torch icon from two filled outlines laid out as fractions of innerWidth from
 * strokeRect's top-left corner. drawTopEdge builds one piece and drawBottomEdge the other; both
 * use the .41 level between the .53 and .69 columns. drawContent fills them with the secondary
 * color and a vertical gradient, and drawOverlay fills them with the plain secondary color.
 * drawOutline instead draws a wavy curve and three straight lines around the centre. All methods
 * share the inherited path and paint, so drawTopEdge's result depends on what the path already
 * holds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

/**
 * 手电筒
 */
public final class TorchIcon extends IconView {

    public TorchIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the fixed pair (43, 45) is passed to setAngleState.
        setAngleState(43, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass drawing runs first, so drawStyled's output lands over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient is vertical, from the bottom edge up to 0.15·innerWidth above centre; with
        // innerWidth 100 and strokeRect 0–100 it runs from y 100 to y 35.
        setLinearShader(strokeRect.centerX(), strokeRect.bottom, strokeRect.centerX(), strokeRect.centerY() - innerWidth * .15f,
                0, 1);
        // The shader is attached between the two fills, after the first piece is drawn in the
        // secondary color.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawTopEdge(canvas);
        paint.setShader(shader);
        drawBottomEdge(canvas);
        // reset drops the shader so later drawing starts plain; anti-aliasing is cleared too and
        // must be turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.parseInto(new StringBuilder("#"), tertiaryColor, paint);
        // Centre and half width are also stored in the baseX, centerY and halfWidth fields, so
        // code reading those fields sees the values from the last outline pass.
        final float centerX = baseX = strokeRect.centerX();
        final float centerY = this.centerY = strokeRect.centerY();
        this.halfWidth = innerWidth * .5f;
        Path path = this.path;
        path.reset();
        // The wavy curve runs from 0.975·halfWidth left of centre, through two quadratic curves,
        // to 0.98·halfWidth right of centre and 0.275·halfWidth above it.
        DrawHelper.moveToOffset(halfWidth, .145f, centerY, path, centerX - halfWidth * .975f);
        path.quadTo(centerX - halfWidth * .55f, centerY - halfWidth * .235f, centerX + halfWidth * .25f, centerY - halfWidth * .03f);
        path.quadTo(centerX + halfWidth * .805f, centerY + halfWidth * .135f, centerX + halfWidth * .98f, centerY - halfWidth * .275f);

        // The helper receives the curve while the paint still holds the tertiary color; the
        // builder it returns carries secondaryColor into the paint for the two long lines.
        ColorUtil.parseInto(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint);

        // With innerWidth 100, halfWidth is 50, so this line sits 12.5 right of centre and runs
        // from 45.5 above centre to 45.5 below.
        canvas.drawLine(centerX + halfWidth * .25f, centerY - halfWidth * .91f,
                centerX + halfWidth * 0.25f, centerY + halfWidth * .91f, paint);

        // This line starts only 26.5 above centre (halfWidth 50), and the tertiary segment below
        // covers 31.5 to 45.5 above, leaving a 5-unit gap between them.
        canvas.drawLine(centerX - halfWidth * .985f, centerY - halfWidth * .53f,
                centerX - halfWidth * .985f, centerY + halfWidth * .91f, paint);


        ColorUtil.parseWithPrefix("#", tertiaryColor, paint);

        canvas.drawLine(centerX - halfWidth * .985f, centerY - halfWidth * .63f,
                centerX - halfWidth * .985f, centerY - halfWidth * .91f, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The same two pieces as drawContent are drawn here in the plain secondary color, with no
        // gradient set.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawTopEdge(canvas);
        drawBottomEdge(canvas);
    }

    // Appends to the shared path without resetting it first.
    public final void drawTopEdge(Canvas canvas) {
        Path path = this.path;
        // Every x is strokeRect.left plus a fraction of innerWidth, and vertical positions are
        // passed as a fraction together with strokeRect.top.
        DrawHelper.moveToOffset(innerWidth, .07f, strokeRect.top, path, strokeRect.left + innerWidth * .01f);
        SharedHelpers.lineToMulAdd(innerWidth, .07f, strokeRect.top, path, strokeRect.left + innerWidth * .17f);
        SharedHelpers.lineToMulAdd(innerWidth, .46f, strokeRect.top, path, strokeRect.left + innerWidth * .17f);
        // With innerWidth 100 and strokeRect at (0,0), this curve has its control at (25,40) and
        // its end at (53,41).
        path.quadTo(strokeRect.left + innerWidth * .25f, strokeRect.top + innerWidth * .4f,
                strokeRect.left + innerWidth * .53f, strokeRect.top + innerWidth * .41f);
        SharedHelpers.lineToMulAdd(innerWidth, .07f, strokeRect.top, path, strokeRect.left + innerWidth * .53f);
        SharedHelpers.lineToMulAdd(innerWidth, .07f, strokeRect.top, path, strokeRect.left + innerWidth * .69f);
        SharedHelpers.lineToMulAdd(innerWidth, .41f, strokeRect.top, path, strokeRect.left + innerWidth * .69f);
        SharedHelpers.lineToMulAdd(innerWidth, .41f, strokeRect.top, path, strokeRect.left + innerWidth * .53f);
        SharedHelpers.lineToMulAdd(innerWidth, .56f, strokeRect.top, path, strokeRect.left + innerWidth * .53f);
        SharedHelpers.lineToMulAdd(innerWidth, .56f, strokeRect.top, path, strokeRect.left + innerWidth * .35f);
        path.quadTo(strokeRect.left + innerWidth * .17f, strokeRect.top + innerWidth * .57f,
                strokeRect.left + innerWidth * .17f, strokeRect.top + innerWidth * .7f);
        SharedHelpers.lineToMulAdd(innerWidth, .93f, strokeRect.top, path, strokeRect.left + innerWidth * .17f);
        PathHelper.moveToEdge(innerWidth, .93f, strokeRect.top, path, strokeRect.left + innerWidth * .01f);

        // Android fills every contour as if closed, so the open end still yields a filled shape.
        canvas.drawPath(path, paint);
    }

    public final void drawBottomEdge(Canvas canvas) {
        final RectF strokeRect = this.strokeRect;
        Path path = this.path;
        // Unlike drawTopEdge, this method resets the path, so only this piece is filled.
        path.reset();
        // It starts with the .41 and .53 values that drawTopEdge also uses, so the two pieces line
        // up there.
        DrawHelper.moveToOffset(innerWidth, .41f, strokeRect.top, path, strokeRect.left + innerWidth * .53f);
        SharedHelpers.lineToMulAdd(innerWidth, .41f, strokeRect.top, path, strokeRect.left + innerWidth * .69f);

        path.quadTo(strokeRect.left + innerWidth * .82f, strokeRect.top + innerWidth * .4f,
                strokeRect.left + innerWidth * .87f, strokeRect.top + innerWidth * .34f);
        SharedHelpers.lineToMulAdd(innerWidth, .395f, strokeRect.top, path, strokeRect.left + innerWidth * .98f);

        // With innerWidth 100 at (0,0), this curve bends back from the right end through control
        // (88,57) to (69,56).
        path.quadTo(strokeRect.left + innerWidth * .88f, strokeRect.top + innerWidth * .57f,
                strokeRect.left + innerWidth * .69f, strokeRect.top + innerWidth * .56f);

        SharedHelpers.lineToMulAdd(innerWidth, .93f, strokeRect.top, path, strokeRect.left + innerWidth * .69f);
        PathHelper.moveToEdge(innerWidth, .93f, strokeRect.top, path, strokeRect.left + innerWidth * .53f);

        // The fill uses whatever shader and color the caller left on the paint.
        canvas.drawPath(path, paint);

    }
}
