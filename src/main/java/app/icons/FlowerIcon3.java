/*
 * Draws a flower-style icon in several passes that share the inherited path and paint. drawOutline
 * fills a rounded square tile and then draws strokes through helper calls, each of which returns
 * the x for the next move. drawPetals builds a four-lobed closed outline and records its centre in
 * pivotX and pivotY. drawDetails reads that centre to append three closed shapes. drawContent and
 * drawOverlay combine the petals and details in different ways, so drawPetals must run before
 * drawDetails in each pass.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class FlowerIcon3 extends IconView {
    /**
     * Centre of the last petal outline, set by drawPetals and read by drawDetails; both stay 0
     * until drawPetals first runs, so details drawn earlier would sit around the canvas origin.
     */
    private float pivotX;
    private float pivotY;
    /**
     * Square of side innerWidth centred on strokeRect, reset on every outline pass.
     */
    private android.graphics.RectF tileRect = new android.graphics.RectF();
    public FlowerIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas){
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        float cx = strokeRect.centerX();
        float cy = strokeRect.centerY();
        // With innerWidth 100 and centre (50, 50), the tile spans (0, 0) to (100, 100).
        tileRect.set(cx - innerWidth * 0.5f, cy - innerWidth * 0.5f,
                cx + innerWidth * 0.5f, cy + innerWidth * 0.5f);
        // The corner radius is 0.26 × innerWidth, for example 26 for a width of 100, on both axes.
        path.addRoundRect(tileRect, innerWidth * 0.26f, innerWidth * 0.26f, Path.Direction.CW);
        // The float returned by the helper chain, shifted left by 0.275 × innerWidth, becomes the
        // x passed to the next moveToBelow.
        float next = ShapeSupport.applyColorAndGetCenterX(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint,
                path, strokeRect) - innerWidth * 0.275f;

        DrawHelper.moveToBelow(innerWidth, 0.210f, cy, path, next);
        SharedHelpers.lineToMulSub(innerWidth, 0.155f, cy, path, cx - innerWidth * 0.275f);
        SharedHelpers.lineToMulSub(innerWidth, 0.155f, cy, path, cx + innerWidth * 0.005f);
        path.quadTo(cx + innerWidth * 0.105f, cy - innerWidth * 0.145f,
                cx + innerWidth * 0.105f, cy - innerWidth * 0.045f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.210f, cy, path, cx + innerWidth * 0.105f);
        // Each drawAndGetCenterX call hands the current path to the helper, and its return plus a
        // fixed offset seeds the next stroke's start x.
        next = PathHelper.drawAndGetCenterX(canvas, path, paint, strokeRect) - innerWidth * 0.085f;
        DrawHelper.moveToBelow(innerWidth, 0.210f, cy, path, next);
        SharedHelpers.lineToMulSub(innerWidth, 0.045f, cy, path, cx - innerWidth * 0.085f);
        next = PathHelper.drawAndGetCenterX(canvas, path, paint, strokeRect) + innerWidth * 0.26f;
        DrawHelper.moveToBelow(innerWidth, 0.210f, cy, path, next);
        SharedHelpers.lineToMulSub(innerWidth, 0.185f, cy, path, cx + innerWidth * 0.26f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        float cx = strokeRect.centerX();
        float cy = strokeRect.centerY();
        setLinearShader(cx - innerWidth * 0.5f,
                cy, cx + innerWidth * 0.225f, cy, 0.5f, 1.0f);
        // Color.parseColor throws IllegalArgumentException if secondaryColor is not a valid hex
        // colour once "#" is prefixed.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawPetals(canvas);

        // The shader is attached only after the petals are drawn, so the details are filled with
        // the gradient.
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);

        // Clearing the path keeps the petal outline out of the detail fill here, unlike
        // drawOverlay, where the details are appended to the petals.
        path.reset();

        drawDetails(canvas);
        // The reset clears the shader, style and colour for later passes, and anti-aliasing is
        // then turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Rebuilds the path from empty as four quadratic arcs whose end points lie 0.496 × innerWidth
     * from the centre, with control points at 0.54 × innerWidth on the diagonals.
     */
    public final void drawPetals(Canvas canvas) {
        float cx = strokeRect.centerX();
        pivotX=cx;
        float cy = strokeRect.centerY();
        pivotY=cy;
        path.reset();
        // With innerWidth 100 and centre (50, 50), the outline runs through (50, 0.4), (99.6, 50),
        // (50, 99.6) and (0.4, 50).
        DrawHelper.moveToAbove(innerWidth, 0.496f, cy, path, cx);
        path.quadTo(cx + innerWidth * 0.54f, cy - innerWidth * 0.54f, cx + innerWidth * 0.496f, cy);
        path.quadTo(cx + innerWidth * 0.54f, cy + innerWidth * 0.54f, cx, cy + innerWidth * 0.496f);
        path.quadTo(cx - innerWidth * 0.54f, cy + innerWidth * 0.54f, cx - innerWidth * 0.496f, cy);
        path.quadTo(cx - innerWidth * 0.54f, cy - innerWidth * 0.54f, cx, cy - innerWidth * 0.496f);
        path.close();
        canvas.drawPath(path, paint);
    }

    // Appends to the current path without resetting it, so an even-odd fill can combine it with the petals.
    public final void drawDetails(Canvas canvas) {
        float offset;
        float cx = pivotX;
        float cy = pivotY;
        // offset matches the x used by the next two lines, so the left edge of the first shape
        // sits at cx − 0.303 × innerWidth.
        offset=innerWidth * 0.303f;
        DrawHelper.moveToAbove(innerWidth, 0.183f, cy, path, cx - offset);
        SharedHelpers.lineToMulAdd(innerWidth, 0.200f, cy, path, cx - innerWidth * 0.303f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.200f, cy, path, cx - innerWidth * 0.208f);
        SharedHelpers.lineToMulSub(innerWidth, 0.108f, cy, path, cx - innerWidth * 0.208f);
        SharedHelpers.lineToMulSub(innerWidth, 0.108f, cy, path, cx - innerWidth * 0.005f);
        path.quadTo(cx + innerWidth * 0.030f, cy - innerWidth * 0.098f, cx + innerWidth * 0.037f, cy - innerWidth * 0.063f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.200f, cy, path, cx + innerWidth * 0.037f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.200f, cy, path, cx + innerWidth * 0.132f);
        SharedHelpers.lineToMulSub(innerWidth, 0.110f, cy, path, cx + innerWidth * 0.132f);
        path.quadTo(cx + innerWidth * 0.110f, cy - innerWidth * 0.161f, cx + innerWidth * 0.052f, cy - innerWidth * 0.183f);
        path.close();
        // The second closed shape spans x from cx − 0.135 to cx − 0.035 times innerWidth, between
        // the other two shapes.
        DrawHelper.moveToAbove(innerWidth, 0.035f, cy, path, cx - innerWidth * 0.135f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.200f, cy, path, cx - innerWidth * 0.135f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.200f, cy, path, cx - innerWidth * 0.035f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.035f, cy, path, cx - innerWidth * 0.035f);
        // The third closed shape spans x from cx + 0.205 to cx + 0.300 times innerWidth.
        DrawHelper.moveToAbove(innerWidth, 0.183f, cy, path, cx + innerWidth * 0.205f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.200f, cy, path, cx + innerWidth * 0.205f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.200f, cy, path, cx + innerWidth * 0.300f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.183f, cy, path, cx + innerWidth * 0.300f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        drawPetals(canvas);
        paint.setStyle(Paint.Style.FILL);

        // Under even-odd fill, detail shapes inside the petal outline still held in the path
        // become holes. Android's Path.reset keeps the fill type, so later passes through this
        // path keep even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDetails(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(37,0);
    }
}
