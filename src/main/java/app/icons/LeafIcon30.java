/*
 * Draws a leaf-shaped icon from two paths of quadratic curves, placed around the centre of
 * strokeRect and scaled by innerWidth. drawOuterPath fills the main outline, and drawInnerPath
 * then fills two smaller shapes over it. drawOuterPath stores the centre in spareG and spareH, and
 * drawInnerPath reads those fields without setting them, so each caller here draws the outer path
 * first. drawContent uses secondaryColor for the outer path and a vertical gradient for the inner
 * shapes; drawOutline uses secondaryColor and tertiaryColor.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class LeafIcon30 extends IconView
{
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // The centre is stored before the shader is built because the gradient coordinates come
        // from it.
        spareG = rect.centerX();
        spareH = rect.centerY();
        float cx = spareG;
        float cy = spareH;
        float w = this.innerWidth;
        // The gradient runs upward from 0.45 innerWidth below centre to 0.17 above. Centre y 50
        // with width 100 gives y 95 to 33.
        setLinearShader(cx, cy + w * 0.45f, cx, cy - w * 0.17f, 0.0f, 1.0f);
        Paint paint = this.paint;
        // The plain colour is drawn before the shader is attached, so only the inner shapes get
        // the gradient. No style is set here, so the paint's current style applies.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterPath(canvas);
        paint.setShader(shader);
        drawInnerPath(canvas);
        // Drops the shader so later drawing does not inherit the gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // parseColor throws IllegalArgumentException if secondaryColor or tertiaryColor does not
        // make a valid colour after '#'.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterPath(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawInnerPath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Sets no colour, style or shader, so it draws with whatever paint state the caller
        // prepared.
        drawOuterPath(canvas);
        drawInnerPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; the argument 3 differs from the 44 that FrameIcon3 passes.
        setAngleState(3, 90);
    }

    /**
     * Reads spareG, spareH and innerWidth without assigning them, so it gives correct positions
     * only after drawOuterPath or drawContent has stored the centre.
     */
    public final void drawInnerPath(Canvas canvas) {
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.305f, spareH, path, spareG + this.innerWidth * 0.298f);

        // These copies are taken once and also serve the second shape after the path reset.
        float cx = spareG;
        float cy = spareH;
        float w = this.innerWidth;
        path.quadTo(cx + w * 0.315f, cy + w * 0.37f, cx + w * 0.302f, cy + w * 0.443f);
        path.quadTo(cx + w * 0.26f, cy + w * 0.135f, cx + w * 0.01f, cy + w * 0.075f);
        path.quadTo(cx - w * 0.28f, cy + w * 0.04f, cx - w * 0.424f, cy - w * 0.127f);
        path.quadTo(cx - w * 0.445f, cy + w * 0.37f, cx + w * 0.22f, cy + w * 0.44f);
        path.quadTo(cx - w * 0.605f, cy + w * 0.45f, cx - w * 0.46f, cy - w * 0.274f);
        path.quadTo(cx - w * 0.35f, cy - w * 0.065f, cx - w * 0.017f, cy + w * 0.007f);
        path.quadTo(cx + w * 0.26f, cy + w * 0.1f, cx + w * 0.298f, cy + w * 0.305f);

        Paint paint = this.paint;
        // The first shape is not closed explicitly; filling closes it implicitly.
        canvas.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToMulSub(this.innerWidth, 0.176f, spareH, path, spareG + this.innerWidth * 0.257f);

        // A single curve closed back to its start fills only the sliver between the curve and its
        // chord.
        path.quadTo(cx + w * 0.19f, cy - w * 0.128f, cx + w * 0.168f, cy - w * 0.241f);

        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Recomputes spareG and spareH from strokeRect on every call, which is what makes
     * drawInnerPath's later reads valid. innerWidth itself is not assigned anywhere in this class.
     */
    public final void drawOuterPath(Canvas canvas) {
        RectF rect = this.strokeRect;
        spareG = rect.centerX();
        spareH = rect.centerY();

        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(this.innerWidth, 0.24f, spareH, path, spareG - this.innerWidth * 0.09f);

        float cx = spareG;
        float cy = spareH;
        float w = this.innerWidth;
        path.quadTo(cx - w * 0.18f, cy - w * 0.34f, cx - w * 0.192f, cy - w * 0.43f);
        path.quadTo(cx - w * 0.3f, cy - w * 0.22f, cx - w * 0.142f, cy - w * 0.051f);
        path.quadTo(cx - w * 0.035f, cy - w * 0.27f, cx + w * 0.1f, cy - w * 0.27f);
        path.quadTo(cx + w * 0.095f, cy - w * 0.34f, cx + w * 0.12f, cy - w * 0.372f);
        path.quadTo(cx + w * 0.147f, cy - w * 0.32f, cx + w * 0.182f, cy - w * 0.28f);
        path.quadTo(cx + w * 0.34f, cy - w * 0.18f, cx + w * 0.427f, cy - w * 0.013f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.038f, spareH, path, spareG + this.innerWidth * 0.367f);

        SharedHelpers.lineToMulSub(this.innerWidth, 0.045f, spareH, path, spareG + this.innerWidth * 0.267f);
        path.quadTo(cx + w * 0.15f, cy + w * 0.017f, cx + w * 0.078f, cy - w * 0.102f);
        path.quadTo(cx + w * 0.07f, cy - w * 0.007f, cx + w * 0.178f, cy + w * 0.06f);
        path.quadTo(cx + w * 0.297f, cy + w * 0.15f, cx + w * 0.298f, cy + w * 0.305f);
        path.quadTo(cx + w * 0.305f, cy + w * 0.37f, cx + w * 0.302f, cy + w * 0.443f);
        path.quadTo(cx + w * 0.397f, cy + w * 0.215f, cx + w * 0.203f, cy + w * 0.02f);
        path.quadTo(cx + w * 0.24f, cy + w * 0.025f, cx + w * 0.269f, cy + w * 0.006f);
        path.quadTo(cx + w * 0.335f, cy + w * 0.045f, cx + w * 0.366f, cy + w * 0.082f);

        // Straight line to 0.481 innerWidth right of centre at centre height: width 100 around x
        // 50 gives x 98.1, the largest x offset used in either path.
        path.lineTo(spareG + this.innerWidth * 0.481f, spareH);

        // These hold the same values as cx, cy and w, since nothing in between reassigns the
        // fields.
        float cx2 = spareG;
        float cy2 = spareH;
        float w2 = this.innerWidth;
        path.quadTo(cx2 + w2 * 0.375f, cy2 - w2 * 0.22f, cx2 + w2 * 0.22f, cy2 - w2 * 0.3f);
        path.quadTo(cx2 + w2 * 0.15f, cy2 - w2 * 0.37f, cx2 + w2 * 0.12f, cy2 - w2 * 0.447f);
        path.quadTo(cx2 + w2 * 0.065f, cy2 - w2 * 0.38f, cx2 + w2 * 0.063f, cy2 - w2 * 0.307f);
        path.quadTo(cx2 - w2 * 0.065f, cy2 - w2 * 0.273f, cx2 - w2 * 0.133f, cy2 - w2 * 0.148f);
        path.quadTo(cx2 - w2 * 0.175f, cy2 - w2 * 0.195f, cx2 - w2 * 0.18f, cy2 - w2 * 0.305f);
        path.quadTo(cx2 - w2 * 0.13f, cy2 - w2 * 0.232f, cx2 - w2 * 0.09f, cy2 - w2 * 0.24f);

        // close() joins the path back to its moveTo point, giving the fill a definite last edge.
        path.close();
        canvas.drawPath(path, paint);
    }

    public LeafIcon30(Context context, IconConfig config) {
        super(context, config);
    }
}
