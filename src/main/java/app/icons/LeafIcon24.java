/*
 * Draws a leaf as two pieces: a body of straight segments and one curve, and a closed curved tail.
 * Each piece has its own helper that resets path first. drawContent fills the body in
 * secondaryColor and then the tail with a gradient. drawOutline paints the tail in secondaryColor
 * and the body over it in tertiaryColor, and drawOverlay draws both with the paint as it stands.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathLineHelper;

public final class LeafIcon24 extends IconView {
    public LeafIcon24(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = rectL;

        // Create shader gradient
        setLinearShader(
                r.centerX(), r.centerY(),
                r.right, r.centerY(),
                0.00F, 1.00F
        );

        // Body
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeafBody(canvas);

        // Tail
        paint.setShader(shader);
        drawLeafTail(canvas);

        // Reset paint states
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Tail
        Paint paint = this.paint;
        // Here the tail comes first and the body second, the reverse of drawContent, so the body
        // covers the tail wherever the two overlap.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeafTail(canvas);

        // Body
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawLeafBody(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawLeafBody(canvas);
        drawLeafTail(canvas);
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

    // ===========================================================================================
    // Helpers
    // ===========================================================================================

    public final void drawLeafBody(Canvas canvas) {
        // Big leaf
        Path path = this.path;
        path.reset();
        RectF rF = rectL;
        DrawHelper.moveToAddMul(innerWidth, 0.315F, rF.top, path, rF.left + (innerWidth * 0.1F));
        PathLineHelper.lineToAddMul(innerWidth, 0.905F, rF.top, path, rF.left + (innerWidth * 0.42F));
        PathLineHelper.lineToAddMul(innerWidth, 0.905F, rF.top, path, rF.left + (innerWidth * 0.69F));
        PathLineHelper.lineToAddMul(innerWidth, 0.305F, rF.top, path, rF.left + (innerWidth * 0.343F));
        path.quadTo(
                rF.left + (innerWidth * 0.312F), rF.top + (innerWidth * 0.237F),
                rF.left + (innerWidth * 0.180F), rF.top + (innerWidth * 0.247F)
        );
        PathLineHelper.lineToAddMul(innerWidth, 0.247F, rF.top, path, rF.left + (innerWidth * 0.042F));
        PathHelper.lineToDivAdd(innerWidth, 0.315F, rF.top, path, rF.left + (innerWidth * 0.01F));
        canvas.drawPath(path, paint);
    }

    public final void drawLeafTail(Canvas canvas) {
        // Small leaf
        Path path = this.path;
        path.reset();
        RectF r = rectL;
        // Starts from the same x (0.69 innerWidth) and fraction (0.905) as the body's third point,
        // so the tail grows out of that corner of the body.
        DrawHelper.moveToAddMul(innerWidth, 0.905F, r.top, path, r.left + (innerWidth * 0.69F));
        path.quadTo(
                r.left + (innerWidth * 0.560F), r.top + (innerWidth * 0.400F),
                r.left + (innerWidth * 0.990F), r.top + (innerWidth * 0.130F)
        );
        path.quadTo(
                r.left + (innerWidth * 0.600F), r.top + (innerWidth * 0.195F),
                r.left + (innerWidth * 0.524F), r.top + (innerWidth * 0.620F)
        );
        // close joins the second curve's end back to the start, so the fill lies between the two
        // curves.
        path.close();
        canvas.drawPath(path, paint);
    }
}
