/*
 * Draws a circle holding a symbol with rounded ends above and left of the center, in three
 * variants. drawContent fills the circle in secondaryColor and the symbol with a gradient.
 * drawOutline strokes two arcs and a three-point line. drawOverlay strokes the circle and cuts the
 * symbol out of it. Every step reuses the inherited path, paint, rectL and rectY, so the order of
 * resets matters. onDraw runs the base drawing and then drawStyled.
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
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathLineHelper;

public final class CirclePowerIcon extends IconView {
    public CirclePowerIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The two points share centerX and differ only in y. With innerWidth 100 and center (50,
        // 50) they are (50, 12) and (50, 55), so the gradient runs top to bottom over the upper
        // part of the figure.
        RectF r = rectL;
        float x1 = r.centerX();
        float y1 = r.centerY() - (innerWidth * 0.38F);
        float x2 = r.centerX();
        float y2 = r.centerY() + (innerWidth * 0.05F);

        // Create shader gradient
        setLinearShader(x1, y1, x2, y2, 0.00F, 1.00F);

        // Draw circle
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // parseColor needs '#' followed by six or eight hex digits, so secondaryColor must hold
        // the digits without '#'; otherwise IllegalArgumentException is thrown before anything is
        // drawn.
        drawCircle(canvas);

        // Draw arc symbol
        paint.setShader(shader);
        // drawCircle left the circle in path and drawArcSymbol only appends, so without this reset
        // the circle would be painted again with the gradient.
        path.reset();
        drawArcSymbol(canvas);

        // Reset stuff
        paint.reset();
        // Paint.reset clears the shader and anti-aliasing along with every other setting, so
        // anti-aliasing is turned back on for the next draw.
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Draw circle
        Paint p = paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        Path path = this.path;
        path.reset();
        RectF rF = rectL;
        // addArc angles run clockwise from three o'clock. Starting at 169 and sweeping 261 ends at
        // 70, while the arc below runs back from 162.5 to 77, leaving gaps of 7 and 6.5 degrees.
        // Both arcs follow the oval of rectL itself, not drawCircle's 0.496 radius.
        path.addArc(rF, 169F, 261F);
        StringBuilder builder = PathLineHelper.drawAndStartBuilder(canvas, path, p, "#");
        DrawHelper.setColorAndReset(builder, tertiaryColor, p, path);
        path.addArc(rF, 162.5F, -85.5F);
        PathHelper.drawAndSetColor(canvas, path, p, "#", tertiaryColor);

        // Draw arc symbol
        p.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        DrawHelper.moveToAddMul(innerWidth, 0.2F, rF.top, path, rF.left + (innerWidth * 0.475F));
        PathLineHelper.lineToAddMul(innerWidth, 0.529F, rF.top, path, rF.left + (innerWidth * 0.475F));
        PathLineHelper.lineToAddMul(innerWidth, 0.529F, rF.top, path, rF.left + (innerWidth * 0.725F));
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draw circle
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        drawCircle(canvas);

        // Draw arc symbol
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // path still holds the circle from drawCircle. With EVEN_ODD filling, the symbol inside
        // the circle is covered twice and left unpainted, so its shape is cut out of the disc.
        drawArcSymbol(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(22, 90);
    }

    // ===========================================================================================
    // Helpers
    // ===========================================================================================

    public final void drawCircle(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rF = rectL;
        float x = rF.centerX();
        float y = rF.centerY();
        float r = (innerWidth * 0.496F);
        path.addCircle(x, y, r, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public final void drawArcSymbol(Canvas canvas) {
        Path path = this.path;
        RectF r = rectL;

        // Arc
        DrawHelper.moveToSubMul(innerWidth, 0.03F, r.centerY(), path, r.centerX() - (innerWidth * 0.03F));
        PathLineHelper.lineToSubMul(innerWidth, 0.3F, r.centerY(), path, r.centerX() - (innerWidth * 0.03F));
        // This rectangle is a 0.06 innerWidth square centered 0.30 above the center. Sweeping from
        // 180 through 270 gives a half-round top end, and arcTo first joins the current point to
        // the arc start with a line.
        rectY.set(
                r.centerX() - (innerWidth * 0.03F), r.centerY() - (innerWidth * 0.33F),
                r.centerX() + (innerWidth * 0.03F), r.centerY() - (innerWidth * 0.27F)
        );
        path.arcTo(rectY, 180F, 180F);
        PathLineHelper.lineToAddMul(innerWidth, 0.03F, r.centerY(), path, r.centerX() + (innerWidth * 0.03F));
        PathLineHelper.lineToAddMul(innerWidth, 0.03F, r.centerY(), path, r.centerX() - (innerWidth * 0.19F));
        rectY.set(
                r.centerX() - (innerWidth * 0.22F), r.centerY() - (innerWidth * 0.03F),
                r.centerX() - (innerWidth * 0.16F), r.centerY() + (innerWidth * 0.03F)
        );
        // This square sits 0.19 left of the center, and sweeping from 90 through 180 to 270 rounds
        // the left end. close then draws the final edge back to the first point.
        path.arcTo(rectY, 90F, 180F);
        path.close();
        canvas.drawPath(path, paint);
    }
}
