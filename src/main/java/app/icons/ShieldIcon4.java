/*
 * Draws a shield-like icon in three variants from one body outline. The body is two lobes meeting
 * at a notch and narrowing to a point, with inner cutouts. drawBody builds that outline as several
 * contours filled with the even-odd rule, so the inner contours become holes. The overlay variant
 * is only this body. The filled variant draws the body in the secondary colour and then a
 * gradient-filled inner band. The outline variant draws two lobe arcs from stored centre and
 * radius values.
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

public final class ShieldIcon4 extends IconView {
    /**
     * Centre and radius of the lobe arc currently being drawn, set twice in drawOutline and read
     * only there.
     */
    private float arcCenterX;
    private float arcCenterY;
    private float arcRadius;

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        float left = rect.left;
        float top = rect.top;
        setLinearShader(left, top + 0.1f * innerWidth, rect.centerX(), rect.bottom - 0.1f * innerWidth, 0f, 1f);

        // Color.parseColor throws IllegalArgumentException when secondaryColor does not form a
        // valid colour string.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // The body is drawn before the gradient is attached to the paint, so it is filled with the
        // plain secondary colour unless the paint already carries a shader.
        drawBody(canvas);

        // Interior structural curves
        path.reset();
        // These first segments repeat the left half of drawBody's outline, and the path then turns
        // inward along the inner ring arc instead of continuing to the right lobe.
        DrawHelper.moveToBelow(innerWidth, 0.93f, rect.top, path, left + innerWidth * 0.50f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.49f, rect.top, path, left + innerWidth * 0.07f);
        path.arcTo(left + innerWidth * 0.001f, rect.top + innerWidth * 0.08f, left + innerWidth * 0.49f, rect.top + innerWidth * 0.56f, 150f, 165f, false);
        SharedHelpers.lineToMulAdd(innerWidth, 0.23f, rect.top, path, left + innerWidth * 0.50f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.335f, rect.top, path, left + innerWidth * 0.395f);
        // The negative sweep runs this arc counter-clockwise.
        path.arcTo(left + innerWidth * 0.15f, rect.top + innerWidth * 0.23f, left + innerWidth * 0.345f, rect.top + innerWidth * 0.415f, 320f, -180f, false);
        PathHelper.lineToBelow(innerWidth, 0.71f, rect.top, path, left + innerWidth * 0.50f);

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        canvas.drawPath(path, paint);

        // Clears the shader, FILL style and colour so that later drawing starts from a plain
        // anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        float left = strokeRect.left;
        float top = strokeRect.top;
        float right = strokeRect.right;
        float bottom = strokeRect.bottom;

        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        // With innerWidth 100 this gives a radius of 24 and a centre at (left+25, top+32), so
        // rectY spans left+1…left+49 and top+8…top+56, close to the left-lobe oval in drawBody.
        arcRadius = 0.24f * innerWidth;
        arcCenterX = left + 0.25f * innerWidth;
        arcCenterY = top + 0.32f * innerWidth;

        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.195f, top, path, left + innerWidth * 0.465f);
        rectY.set(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius);
        // With the three-argument arcTo, a line joins the current point to the start of the arc
        // instead of beginning a new contour.
        path.arcTo(rectY, -45f, -180f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.53f, top, path, left + innerWidth * 0.12f);

        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
        DrawHelper.moveToAbove(innerWidth, 0.41f, bottom, path, left + innerWidth * 0.17f);
        arcRadius = 0.228f * innerWidth;
        // The right arc is positioned from the right edge, not from left, so its placement follows
        // the actual width of strokeRect.
        arcCenterX = right - 0.23f * innerWidth;
        arcCenterY = top + 0.315f * innerWidth;
        rectY.set(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius);
        path.arcTo(rectY, 225f, 180f);
        PathHelper.lineToAbove(innerWidth, 0.09f, bottom, path, left + innerWidth * 0.5f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The overlay is just the body, filled with FILL style and whatever colour and shader the
        // paint holds.
        drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(3, 45);
    }

    /**
     * Builds and fills the body as one path with several contours. The outer contour runs from the
     * bottom point through the left lobe arc to the notch at 0.23, through the right lobe arc, and
     * is closed. Two further contours trace the inner cutouts.
     */
    public final void drawBody(Canvas canvas) {
        float left = strokeRect.left;
        float top = strokeRect.top;

        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.93f, top, path, left + innerWidth * 0.5f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.49f, top, path, left + innerWidth * 0.07f);
        path.arcTo(left + innerWidth * 0.001f, top + innerWidth * 0.08f, left + innerWidth * 0.49f, top + innerWidth * 0.56f, 150f, 165f, false);
        SharedHelpers.lineToMulAdd(innerWidth, 0.23f, top, path, left + innerWidth * 0.5f);
        path.arcTo(left + innerWidth * 0.49f, top + innerWidth * 0.08f, left + innerWidth * 0.999f, top + innerWidth * 0.56f, 225f, 180f, false);
        path.close();
        // Under EVEN_ODD, areas enclosed by an even number of contours are not filled, so the
        // inner contours cut holes into the body.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);

        // This contour is left open and ends where the next moveTo starts. When the path is
        // filled, the open contour is treated as closed.
        DrawHelper.moveToBelow(innerWidth, 0.47f, top, path, left + innerWidth * 0.25f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.39f, top, path, left + innerWidth * 0.18f);
        path.arcTo(left + innerWidth * 0.15f, top + innerWidth * 0.23f, left + innerWidth * 0.345f, top + innerWidth * 0.415f, 140f, 180f, false);
        PathHelper.lineToBelow(innerWidth, 0.335f, top, path, left + innerWidth * 0.395f);
        DrawHelper.moveToBelow(innerWidth, 0.71f, top, path, left + innerWidth * 0.5f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.57f, top, path, left + innerWidth * 0.36f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.27f, top, path, left + innerWidth * 0.66f);
        path.arcTo(left + innerWidth * 0.645f, top + innerWidth * 0.23f, left + innerWidth * 0.85f, top + innerWidth * 0.415f, 220f, 170f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    public ShieldIcon4(Context context, IconConfig config) {
        super(context, config);
    }
}
