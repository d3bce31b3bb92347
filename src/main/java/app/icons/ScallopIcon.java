/*
 * Draws a lobed shape made of quadratic curves around the centre of strokeRect, in three variants:
 * a solid overlay, a solid body with a gradient band along its lower edge, and an open stroked
 * line in two colours. Each coordinate is the centre or an edge of strokeRect plus a fraction of
 * innerWidth, so the drawing scales with the view. All methods reuse the inherited paint and path
 * and reset the path before each new shape. The overlay and content bodies use close but not
 * identical fractions, so changing one outline does not change the other.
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

public final class ScallopIcon extends IconView {
    @Override public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#"), secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        // Each point is the centre plus w times a fraction. For example, with w 100 and centre
        // (50,50), the first curve below has its control point at (52.5, 4) and ends at (63.75,
        // 16).
        float w = innerWidth;
        DrawHelper.moveToMulSub(w, 0.10f, rect.centerY(), path, rect.centerX() - w * 0.2415f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.25f, rect.centerY(), path, rect.centerX() - w * 0.1375f);
        path.quadTo(rect.centerX() + w * 0.025f, rect.centerY() - w * 0.46f, rect.centerX() + w * 0.1375f, rect.centerY() - w * 0.34f);
        path.quadTo(rect.centerX() + w * 0.1825f, rect.centerY() - w * 0.25f, rect.centerX() + w * 0.1625f, rect.centerY() - w * 0.14f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.26f, rect.centerY(), path, rect.centerX() + w * 0.265f);
        // This curve and the next reach 0.495w and 0.5w right of centre, the rightmost points of
        // this outline.
        path.quadTo(rect.centerX() + w * 0.45f, rect.centerY() - w * 0.4275f, rect.centerX() + w * 0.495f, rect.centerY() - w * 0.31f);
        path.quadTo(rect.centerX() + w * 0.5f, rect.centerY() - w * 0.26f, rect.centerX() + w * 0.45f, rect.centerY() - w * 0.20f);
        path.quadTo(rect.centerX() + w * 0.375f, rect.centerY() - w * 0.1f, rect.centerX() + w * 0.255f, rect.centerY() + w * 0.15f);
        path.quadTo(rect.centerX() + w * 0.205f, rect.centerY() + w * 0.26f, rect.centerX() + w * 0.10f, rect.centerY() + w * 0.265f);
        path.quadTo(rect.centerX() - w * 0.02f, rect.centerY() + w * 0.24f, rect.centerX() - w * 0.03f, rect.centerY() + w * 0.10f);
        // The curves on either side meet near 0.03w left of centre, where the outline narrows
        // between its right and left halves.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.01f, rect.centerY(), path, rect.centerX() - w * 0.0335f);
        path.quadTo(rect.centerX() - w * 0.09f, rect.centerY() + w * 0.10f, rect.centerX() - w * 0.13f, rect.centerY() + w * 0.20f);
        path.quadTo(rect.centerX() - w * 0.230f, rect.centerY() + w * 0.415f, rect.centerX() - w * 0.385f, rect.centerY() + w * 0.330f);
        path.quadTo(rect.centerX() - w * 0.480f, rect.centerY() + w * 0.250f, rect.centerX() - w * 0.495f, rect.centerY() + w * 0.05f);
        // The left side lies at centre minus 0.495w, the leftmost edge of this outline, before the
        // last two curves turn back up toward the start.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.13f, rect.centerY(), path, rect.centerX() - w * 0.495f);
        path.quadTo(rect.centerX() - w * 0.480f, rect.centerY() - w * 0.335f, rect.centerX() - w * 0.360f, rect.centerY() - w * 0.355f);
        path.quadTo(rect.centerX() - w * 0.260f, rect.centerY() - w * 0.365f, rect.centerX() - w * 0.2375f, rect.centerY() - w * 0.24f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public ScallopIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        setAngleState(27, 270);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // The gradient runs left to right along the centre line, from 0.25w left of centre to
        // 0.10w right of it.
        setLinearShader(rect.centerX() - this.innerWidth * 0.25f, rect.centerY(), rect.centerX() + this.innerWidth * 0.10f, rect.centerY(), 0, 1);
        Paint paint = this.paint;
        // The body below is filled with plain secondaryColor, because the shader is attached only
        // after the body is drawn.
        ColorUtil.applyColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#"), secondaryColor, paint);
        Path path = this.path;
        path.reset();
        float w = innerWidth;
        DrawHelper.moveToMulSub(w, 0.09f, rect.centerY(), path, rect.centerX() - w * 0.2415f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.22f, rect.centerY(), path, rect.centerX() - w * 0.155f);
        path.quadTo(rect.centerX() + w * 0.0175f, rect.centerY() - w * 0.465f, rect.centerX() + w * 0.1425f, rect.centerY() - w * 0.32f);
        path.quadTo(rect.centerX() + w * 0.1825f, rect.centerY() - w * 0.25f, rect.centerX() + w * 0.1675f, rect.centerY() - w * 0.13f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.21f, rect.centerY(), path, rect.centerX() + w * 0.23f);
        // Unlike drawOverlay, this outline has no extra curve on the right lobe: a single curve
        // ends at 0.4875w and the next turns straight back down.
        path.quadTo(rect.centerX() + w * 0.41f, rect.centerY() - w * 0.4f, rect.centerX() + w * 0.4875f, rect.centerY() - w * 0.325f);
        path.quadTo(rect.centerX() + w * 0.3675f, rect.centerY() - w * 0.15f, rect.centerX() + w * 0.2675f, rect.centerY() + w * 0.05f);
        path.quadTo(rect.centerX() + w * 0.21f, rect.centerY() + w * 0.2f, rect.centerX() + w * 0.10f, rect.centerY() + w * 0.19f);
        path.quadTo(rect.centerX() - w * 0.05f, rect.centerY() + w * 0.17f, rect.centerX() - w * 0.03f, rect.centerY() - w * 0.06f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.0625f, rect.centerY(), path, rect.centerX() - w * 0.0375f);
        path.quadTo(rect.centerX() - w * 0.108f, rect.centerY() + w * 0.1f, rect.centerX() - w * 0.155f, rect.centerY() + w * 0.17f);
        path.quadTo(rect.centerX() - w * 0.2f, rect.centerY() + w * 0.25f, rect.centerX() - w * 0.25f, rect.centerY() + w * 0.27f);
        path.quadTo(rect.centerX() - w * 0.375f, rect.centerY() + w * 0.31f, rect.centerX() - w * 0.44f, rect.centerY() + w * 0.2f);
        path.quadTo(rect.centerX() - w * 0.4975f, rect.centerY() + w * 0.1f, rect.centerX() - w * 0.4975f, rect.centerY() - w * 0.05f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.13f, rect.centerY(), path, rect.centerX() - w * 0.4975f);
        path.quadTo(rect.centerX() - w * 0.485f, rect.centerY() - w * 0.335f, rect.centerX() - w * 0.360f, rect.centerY() - w * 0.34f);
        path.quadTo(rect.centerX() - w * 0.260f, rect.centerY() - w * 0.345f, rect.centerX() - w * 0.2425f, rect.centerY() - w * 0.24f);
        path.close();
        canvas.drawPath(path, paint);

        // Second shape is filled with the gradient shader
        paint.setShader(shader);
        path.reset();
        // The band starts at the body's right-lobe tip and retraces the body's lower edge point
        // for point, so the gradient sits flush against it. Change both sets of coordinates
        // together, or a gap or overlap will appear.
        DrawHelper.moveToMulSub(w, 0.325f, rect.centerY(), path, rect.centerX() + w * 0.4875f);
        path.quadTo(rect.centerX() + w * 0.3675f, rect.centerY() - w * 0.15f, rect.centerX() + w * 0.2675f, rect.centerY() + w * 0.05f);
        path.quadTo(rect.centerX() + w * 0.21f, rect.centerY() + w * 0.2f, rect.centerX() + w * 0.10f, rect.centerY() + w * 0.19f);
        path.quadTo(rect.centerX() - w * 0.05f, rect.centerY() + w * 0.17f, rect.centerX() - w * 0.03f, rect.centerY() - w * 0.06f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.0625f, rect.centerY(), path, rect.centerX() - w * 0.0375f);
        path.quadTo(rect.centerX() - w * 0.108f, rect.centerY() + w * 0.1f, rect.centerX() - w * 0.155f, rect.centerY() + w * 0.17f);
        path.quadTo(rect.centerX() - w * 0.2f, rect.centerY() + w * 0.25f, rect.centerX() - w * 0.25f, rect.centerY() + w * 0.27f);
        path.quadTo(rect.centerX() - w * 0.375f, rect.centerY() + w * 0.31f, rect.centerX() - w * 0.44f, rect.centerY() + w * 0.2f);
        // This curve ends at minus 0.495w instead of the body's minus 0.4975w, so the band turns
        // back just inside the body's left edge.
        path.quadTo(rect.centerX() - w * 0.4975f, rect.centerY() + w * 0.1f, rect.centerX() - w * 0.495f, rect.centerY() - w * 0.05f);
        // From here the path turns and runs back to the right along an outer curve whose control
        // point lies 0.4w below centre, which gives the band its thickness below the body.
        path.quadTo(rect.centerX() - w * 0.5175f, rect.centerY() + w * 0.26f, rect.centerX() - w * 0.370f, rect.centerY() + w * 0.36f);
        path.quadTo(rect.centerX() - w * 0.225f, rect.centerY() + w * 0.4f, rect.centerX() - w * 0.160f, rect.centerY() + w * 0.27f);
        path.quadTo(rect.centerX() - w * 0.090f, rect.centerY() + w * 0.15f, rect.centerX() - w * 0.040f, rect.centerY() + w * 0.03f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.03f, rect.centerY(), path, rect.centerX() - w * 0.0325f);
        path.quadTo(rect.centerX() - w * 0.05f, rect.centerY() + w * 0.26f, rect.centerX() + w * 0.10f, rect.centerY() + w * 0.2825f);
        path.quadTo(rect.centerX() + w * 0.225f, rect.centerY() + w * 0.28f, rect.centerX() + w * 0.2725f, rect.centerY() + w * 0.13f);
        path.quadTo(rect.centerX() + w * 0.3325f, rect.centerY() - w * 0.0f, rect.centerX() + w * 0.4525f, rect.centerY() - w * 0.18f);
        // The last curve ends on the starting point, so the band is a closed loop before it is
        // filled.
        path.quadTo(rect.centerX() + w * 0.52f, rect.centerY() - w * 0.28f, rect.centerX() + w * 0.4875f, rect.centerY() - w * 0.325f);
        DrawHelper.closeDrawResetAntiAlias(path, canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // Round caps and joins soften the two open ends and the joins between curves.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float w = innerWidth;
        DrawHelper.moveToMulAdd(w, 0.18f, rect.top, path, rect.left + w * 0.04f);
        // The control x is left + 0.01w − 0.04w = left − 0.03w, so this curve bows slightly past
        // the left edge. With w 100 and left 0, the control point is at x = −3.
        path.quadTo(rect.left + w * 0.01f - w * 0.04f, rect.top + w * 0.57f, rect.left + w * 0.05f, rect.bottom - w * 0.17f);
        path.quadTo(rect.left + w * 0.26f, rect.top + w * 0.45f, rect.left + w * 0.50f, rect.top + w * 0.16f);
        path.quadTo(rect.left + w * 0.50f, rect.top + w * 0.48f, rect.left + w * 0.555f, rect.bottom - w * 0.25f);
        // The first three curves were built with secondaryColor set; tertiaryColor is passed here
        // with the shared paint and path before the second curve is started.
        DrawHelper.appendColorReset(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
        DrawHelper.moveToMulSub(w, 0.295f, rect.bottom, path, rect.left + w * 0.615f);
        // The curve ends exactly on rect.right, so with a round cap half the stroke width extends
        // past that edge.
        path.quadTo(rect.right - w * 0.17f, rect.top + w * 0.25f, rect.right, rect.top + w * 0.155f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so whatever drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
