/*
 * Draws a two-layer vector glyph, a body of four closed outlines and a detail layer of three,
 * built from Bezier curves and short lines. Every point is a fraction of innerWidth, offset from
 * the top-left corner of strokeRect. drawBody and drawDetail share the inherited path and paint:
 * each resets the path, builds its outlines, sets EVEN_ODD fill and draws at once. drawContent,
 * drawOutline and drawOverlay choose a color or shader and then call drawBody followed by
 * drawDetail. drawBody leaves the paint in FILL style, and drawDetail sets no style, so the detail
 * layer is also filled.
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
import app.ui.pattern.DrawHelper;

public final class PathIconView2 extends IconView {

    /**
     * Builds the four body outlines into the shared path, then fills them all with one drawPath
     * call using whatever color or shader the caller left on the paint.
     */
    public final void drawBody(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 means a hairline stroke on Android. The style is switched to FILL
        // before the draw, so this width does not shape the fill, but it stays on the paint until
        // drawContent resets it.
        paint.setStrokeWidth(0.0f);
        Path path = this.path;
        // reset drops the previous geometry but keeps the fill type, so EVEN_ODD is set again
        // before each draw.
        path.reset();
        // One factor scales both axes, which keeps the glyph's proportions. For example, with
        // innerWidth 100 and strokeRect at left 10, top 20, the control fraction (0.06, 0.33)
        // becomes the point (16, 53).
        float innerXOffset = innerWidth;
        float left = this.strokeRect.left;
        float top = this.strokeRect.top;
        // Starts the first outline from the fractions (0.04, 0.325). The last curve of this
        // outline returns to that same pair, so close() adds no visible edge.
        DrawHelper.moveToMulAdd(innerXOffset, 0.325f, top, path, 0.04f*innerXOffset + left);
        float top1 = this.strokeRect.top;
        path.cubicTo(0.06f*innerXOffset + left, top1 + 0.33f*innerXOffset,
                0.235f*innerXOffset + left, top1 + 0.255f*innerXOffset,
                left + 0.224f*innerXOffset, top1 + 0.33f*innerXOffset);
        path.cubicTo(left + 0.225f*innerXOffset, top1 + 0.36f*innerXOffset,
                left + 0.2f*innerXOffset, top1 + 0.355f*innerXOffset,
                left + 0.16f*innerXOffset, top1 + 0.36f*innerXOffset);
        path.cubicTo(0.163f*innerXOffset + left, top1 + 0.41f*innerXOffset,
                left + 0.154f*innerXOffset, top1 + 0.46f*innerXOffset,
                left + 0.158f*innerXOffset, top1 + 0.5f*innerXOffset);
        path.cubicTo(left + 0.14f*innerXOffset, top1 + 0.55f*innerXOffset,
                0.175f*innerXOffset + left, top1 + 0.7f*innerXOffset,
                left + 0.148f*innerXOffset, top1 + 0.7f*innerXOffset);
        path.cubicTo(0.14f*innerXOffset + left, top1 + 0.698f*innerXOffset,
                0.09f*innerXOffset + left, top1 + 0.72f*innerXOffset,
                0.09f*innerXOffset + left, top1 + 0.7f*innerXOffset);
        path.cubicTo(0.09f*innerXOffset + left, top1 + 0.66f*innerXOffset,
                0.096f*innerXOffset + left, top1 + 0.6f*innerXOffset,
                0.095f*innerXOffset + left, top1 + 0.365f*innerXOffset);
        path.cubicTo(0.015f*innerXOffset + left, top1 + 0.38f*innerXOffset,
                0.028f*innerXOffset + left, top1 + 0.335f*innerXOffset,
                left + 0.04f*innerXOffset, top1 + 0.325f*innerXOffset);
        path.close();
        // Each outline re-reads innerWidth and the strokeRect corner into fresh locals, but the
        // values do not change within one call.
        float innerXOffset1 = innerWidth;
        float left1 = this.strokeRect.left;
        float top2 = this.strokeRect.top;
        // Starts the second outline, whose points span about 0.2 to 0.39 across and 0.3 to 0.745
        // down.
        DrawHelper.moveToMulAdd(innerXOffset1, 0.314f, top2, path, 0.305f*innerXOffset1 + left1);
        path.cubicTo(left1 + 0.35f*innerXOffset1, top2 + 0.295f*innerXOffset1,
                0.35f*innerXOffset1 + left1, top2 + 0.4f*innerXOffset1,
                0.365f*innerXOffset1 + left1, top2 + 0.5f*innerXOffset1);
        path.cubicTo(0.37f*innerXOffset1 + left1, top2 + 0.58f*innerXOffset1,
                0.39f*innerXOffset1 + left1, top2 + 0.64f*innerXOffset1,
                left1 + 0.385f*innerXOffset1, top2 + 0.7f*innerXOffset1);
        path.cubicTo(left1 + 0.386f*innerXOffset1, top2 + 0.74f*innerXOffset1,
                0.325f*innerXOffset1 + left1, top2 + 0.745f*innerXOffset1,
                0.33f*innerXOffset1 + left1, top2 + 0.7f*innerXOffset1);
        // Three straight segments pass through the fraction pairs (0.33, 0.65), (0.273, 0.648) and
        // (0.268, 0.7) before the curves resume.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerXOffset1, 0.65f, top2, path, 0.33f*innerXOffset1 + left1);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerXOffset1, 0.648f, top2, path, 0.273f*innerXOffset1 + left1);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerXOffset1, 0.7f, top2, path, 0.268f*innerXOffset1 + left1);
        path.cubicTo(0.24f*innerXOffset1 + left1, top2 + 0.715f*innerXOffset1,
                0.21f*innerXOffset1 + left1, top2 + 0.73f*innerXOffset1,
                0.2f*innerXOffset1 + left1, top2 + 0.69f*innerXOffset1);
        path.cubicTo(left1 + 0.235f*innerXOffset1, top2 + 0.55f*innerXOffset1,
                0.255f*innerXOffset1 + left1, top2 + 0.3f*innerXOffset1,
                0.305f*innerXOffset1 + left1, top2 + 0.314f*innerXOffset1);
        path.close();
        float innerXOffset2 = innerWidth;
        float left2 = this.strokeRect.left;
        float top3 = this.strokeRect.top;
        // The third outline spans 0.275 to 0.325 across and 0.42 to 0.605 down, inside the second
        // outline's span. Under EVEN_ODD, any area covered by both is left unfilled, opening a gap
        // in the shape.
        DrawHelper.moveToMulAdd(innerXOffset2, 0.42f, top3, path, 0.308f*innerXOffset2 + left2);
        path.cubicTo(0.31f*innerXOffset2 + left2, top3 + 0.45f*innerXOffset2,
                0.32f*innerXOffset2 + left2, top3 + 0.52f*innerXOffset2,
                left2 + 0.325f*innerXOffset2, top3 + 0.605f*innerXOffset2);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerXOffset2, 0.603f, top3, path, 0.275f*innerXOffset2 + left2);
        path.cubicTo(0.285f*innerXOffset2 + left2, top3 + 0.52f*innerXOffset2,
                0.29f*innerXOffset2 + left2, top3 + 0.45f*innerXOffset2,
                0.308f*innerXOffset2 + left2, top3 + 0.42f*innerXOffset2);
        path.close();
        float innerXOffset3 = innerWidth;
        float left3 = this.strokeRect.left;
        float top4 = this.strokeRect.top;
        // Starts the fourth outline, the widest in this layer, reaching from about 0.37 to 0.59
        // across.
        DrawHelper.moveToMulAdd(innerXOffset3, 0.38f, top4, path, 0.42f*innerXOffset3 + left3);
        path.cubicTo(0.415f*innerXOffset3 + left3, top4 + 0.35f*innerXOffset3,
                0.425f*innerXOffset3 + left3, top4 + 0.31f*innerXOffset3,
                left3 + 0.46f*innerXOffset3, top4 + 0.288f*innerXOffset3);
        path.cubicTo(0.48f*innerXOffset3 + left3, top4 + 0.28f*innerXOffset3,
                0.55f*innerXOffset3 + left3, top4 + 0.29f*innerXOffset3,
                0.555f*innerXOffset3 + left3, top4 + 0.34f*innerXOffset3);
        path.cubicTo(0.56f*innerXOffset3 + left3, top4 + 0.39f*innerXOffset3,
                0.55f*innerXOffset3 + left3, top4 + 0.44f*innerXOffset3,
                0.51f*innerXOffset3 + left3, top4 + 0.39f*innerXOffset3);
        path.cubicTo(0.53f*innerXOffset3 + left3, top4 + 0.31f*innerXOffset3,
                0.49f*innerXOffset3 + left3, top4 + 0.31f*innerXOffset3,
                0.475f*innerXOffset3 + left3, top4 + 0.38f*innerXOffset3);
        path.cubicTo(0.46f*innerXOffset3 + left3, top4 + 0.41f*innerXOffset3,
                0.55f*innerXOffset3 + left3, top4 + 0.55f*innerXOffset3,
                0.557f*innerXOffset3 + left3, top4 + 0.6f*innerXOffset3);
        // quadTo uses a single control point, unlike the cubic segments around it.
        path.quadTo(0.59f*innerXOffset3 + left3, top4 + 0.68f*innerXOffset3,
                0.52f*innerXOffset3 + left3, top4 + 0.725f*innerXOffset3);
        path.quadTo(0.46f*innerXOffset3 + left3, top4 + 0.73f*innerXOffset3,
                0.44f*innerXOffset3 + left3, top4 + 0.7f*innerXOffset3);
        path.cubicTo(0.37f*innerXOffset3 + left3, top4 + 0.56f*innerXOffset3,
                0.46f*innerXOffset3 + left3, top4 + 0.56f*innerXOffset3,
                0.47f*innerXOffset3 + left3, top4 + 0.6f*innerXOffset3);
        path.cubicTo(0.46f*innerXOffset3 + left3, top4 + 0.68f*innerXOffset3,
                0.49f*innerXOffset3 + left3, top4 + 0.68f*innerXOffset3,
                0.498f*innerXOffset3 + left3, top4 + 0.65f*innerXOffset3);
        path.cubicTo(0.52f*innerXOffset3 + left3, top4 + 0.57f*innerXOffset3,
                0.417f*innerXOffset3 + left3, top4 + 0.47f*innerXOffset3,
                0.42f*innerXOffset3 + left3, top4 + 0.38f*innerXOffset3);
        path.close();
        // FILL must be in place when drawPath runs. drawDetail relies on this style still being
        // set afterward.
        paint.setStyle(Paint.Style.FILL);
        // EVEN_ODD makes overlapping outlines cancel each other rather than add up, which is what
        // makes the nested third outline a hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds the three detail outlines, reusing the path that drawBody filled. It takes its style,
     * color and shader entirely from the paint as the caller and drawBody left it.
     */
    public final void drawDetail(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float innerXOffset = innerWidth;
        float left = this.strokeRect.left;
        float top = this.strokeRect.top;
        // The first detail outline lies between about 0.565 and 0.76 across, to the right of every
        // body outline.
        DrawHelper.moveToMulAdd(innerXOffset, 0.34f, top, path, 0.63f*innerXOffset + left);
        float top1 = this.strokeRect.top;
        path.quadTo(left + 0.565f*innerXOffset, top1 + 0.345f*innerXOffset,
                0.573f*innerXOffset + left, top1 + 0.31f*innerXOffset);
        path.quadTo(0.573f*innerXOffset + left, top1 + 0.27f*innerXOffset,
                left + 0.72f*innerXOffset, top1 + 0.29f*innerXOffset);
        path.cubicTo(left + 0.74f*innerXOffset, top1 + 0.285f*innerXOffset,
                left + 0.76f*innerXOffset, top1 + 0.35f*innerXOffset,
                0.674f*innerXOffset + left, top1 + 0.337f*innerXOffset);
        path.quadTo(0.685f*innerXOffset + left, top1 + 0.41f*innerXOffset,
                0.68f*innerXOffset + left, top1 + 0.5f*innerXOffset);
        path.quadTo(0.68f*innerXOffset + left, top1 + 0.59f*innerXOffset,
                0.685f*innerXOffset + left, top1 + 0.65f*innerXOffset);
        path.quadTo(0.695f*innerXOffset + left, top1 + 0.69f*innerXOffset,
                left + 0.62f*innerXOffset, top1 + 0.69f*innerXOffset);
        path.quadTo(left + 0.605f*innerXOffset, top1 + 0.68f*innerXOffset,
                0.615f*innerXOffset + left, top1 + 0.63f*innerXOffset);
        path.cubicTo(left + 0.62f*innerXOffset, top1 + 0.5f*innerXOffset,
                0.63f*innerXOffset + left, top1 + 0.4f*innerXOffset,
                0.63f*innerXOffset + left, top1 + 0.34f*innerXOffset);
        path.close();
        float innerXOffset1 = innerWidth;
        float left1 = this.strokeRect.left;
        float top2 = this.strokeRect.top;
        // The second detail outline starts at (0.76, 0.34) and reaches the far right, up to 0.975
        // of innerWidth.
        DrawHelper.moveToMulAdd(innerXOffset1, 0.34f, top2, path, 0.76f*innerXOffset1 + left1);
        path.quadTo(0.76f*innerXOffset1 + left1, top2 + 0.287f*innerXOffset1,
                left1 + 0.81f*innerXOffset1, top2 + 0.3f*innerXOffset1);
        path.cubicTo(left1 + 0.82f*innerXOffset1, top2 + 0.3f*innerXOffset1,
                0.79f*innerXOffset1 + left1, top2 + 0.4f*innerXOffset1,
                left1 + 0.795f*innerXOffset1, top2 + 0.43f*innerXOffset1);
        path.cubicTo(left1 + 0.8f*innerXOffset1, top2 + 0.475f*innerXOffset1,
                left1 + 0.845f*innerXOffset1, top2 + 0.48f*innerXOffset1,
                0.85f*innerXOffset1 + left1, top2 + 0.32f*innerXOffset1);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerXOffset1, 0.3f, top2, path, 0.87f*innerXOffset1 + left1);
        path.cubicTo(0.945f*innerXOffset1 + left1, top2 + 0.285f*innerXOffset1,
                0.86f*innerXOffset1 + left1, top2 + 0.46f*innerXOffset1,
                0.877f*innerXOffset1 + left1, top2 + 0.495f*innerXOffset1);
        path.quadTo(0.97f*innerXOffset1 + left1, top2 + 0.41f*innerXOffset1,
                0.975f*innerXOffset1 + left1, top2 + 0.47f*innerXOffset1);
        path.quadTo(0.95f*innerXOffset1 + left1, top2 + 0.51f*innerXOffset1,
                0.88f*innerXOffset1 + left1, top2 + 0.55f*innerXOffset1);
        path.cubicTo(0.895f*innerXOffset1 + left1, top2 + 0.8f*innerXOffset1,
                0.75f*innerXOffset1 + left1, top2 + 0.76f*innerXOffset1,
                0.715f*innerXOffset1 + left1, top2 + 0.68f*innerXOffset1);
        path.cubicTo(0.68f*innerXOffset1 + left1, top2 + 0.58f*innerXOffset1,
                0.75f*innerXOffset1 + left1, top2 + 0.56f*innerXOffset1,
                0.84f*innerXOffset1 + left1, top2 + 0.51f*innerXOffset1);
        path.cubicTo(0.695f*innerXOffset1 + left1, top2 + 0.515f*innerXOffset1,
                0.76f*innerXOffset1 + left1, top2 + 0.4f*innerXOffset1,
                0.76f*innerXOffset1 + left1, top2 + 0.34f*innerXOffset1);
        path.close();
        float innerXOffset2 = innerWidth;
        float left2 = this.strokeRect.left;
        float top3 = this.strokeRect.top;
        // The third detail outline spans 0.725 to 0.85 across and 0.57 to 0.685 down, inside the
        // second outline's span. Under EVEN_ODD, the overlap stays unfilled.
        DrawHelper.moveToMulAdd(innerXOffset2, 0.57f, top3, path, 0.84f*innerXOffset2 + left2);
        path.cubicTo(0.84f*innerXOffset2 + left2, top3 + 0.63f*innerXOffset2,
                0.85f*innerXOffset2 + left2, top3 + 0.68f*innerXOffset2,
                0.79f*innerXOffset2 + left2, top3 + 0.685f*innerXOffset2);
        path.cubicTo(0.725f*innerXOffset2 + left2, top3 + 0.665f*innerXOffset2,
                0.79f*innerXOffset2 + left2, top3 + 0.6f*innerXOffset2,
                0.84f*innerXOffset2 + left2, top3 + 0.57f*innerXOffset2);
        path.close();
        // EVEN_ODD is set again here because this method may run without drawBody having set it
        // first.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draw runs first, so anything it paints lies underneath the glyph.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs vertically along the center x. For a centerY of 60 and innerWidth of
        // 100, it goes from y 10 down to y 87.5.
        RectF rectF = this.strokeRect;
        float centerX = rectF.centerX();
        float startY = rectF.centerY() - innerWidth*0.5f;
        float centerX1 = rectF.centerX();
        float endY = rectF.centerY() + innerWidth*0.275f;
        setLinearShader(centerX, startY, centerX1, endY, 0.45f, 1.0f);
        Paint paint = this.paint;
        // secondaryColor is prefixed with '#' and parsed as a hex color. Color.parseColor throws
        // IllegalArgumentException if the string does not parse.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
        // The shader is attached only after the body has been drawn, so only the detail outlines
        // use it. While a shader is set, the paint's RGB comes from the shader and only its alpha
        // from the color.
        paint.setShader(shader);
        drawDetail(canvas);
        // reset clears the shader, color, style and stroke width so later draws do not inherit
        // them. It also clears anti-aliasing, which the next line restores.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // Both layers are filled here, because drawBody forces FILL. The outline effect comes from
        // the two colors alone.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
        // tertiaryColor is parsed the same way as secondaryColor and must also be a hex string
        // without '#'.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawDetail(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No color is set here, so both layers use the paint exactly as the caller prepared it.
        drawBody(canvas);
        drawDetail(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes the fixed pair 35 and 45 to setAngleState.
        setAngleState(35, 45);
    }

    /**
     * Adds no state of its own. The context and config go straight to IconView.
     */
    public PathIconView2(Context context, IconConfig config) {
        super(context, config);
    }
}
