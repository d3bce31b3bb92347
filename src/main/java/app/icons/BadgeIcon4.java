/*
 * Draws a badge icon: an elliptical ring, a two-lobed emblem cut out of the ring's fill by
 * even-odd filling, and a small base shape at lower left, all sized as fractions of innerWidth
 * around strokeRect's centre. drawContent, drawOutline and drawOverlay all reuse the shared path,
 * paint and rectY, so call order matters. drawRingOutline leaves its ellipse in the path for
 * drawDetails to append to, while drawBase resets the path before filling. Colors come from the
 * secondary, tertiary and primary color strings, each prefixed with '#'.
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

public final class BadgeIcon4 extends IconView {

    public BadgeIcon4(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the fixed pair (20, 90) is passed to setAngleState.
        setAngleState(20, 90);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass drawing runs first, so anything drawStyled paints lands over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.paint;
        // The '#'-prefixed secondaryColor and the paint are handed to ColorUtil before anything is
        // drawn.
        ColorUtil.parseInto(new StringBuilder("#"), secondaryColor, paint);

        // The gradient is horizontal, since both ends sit at the centre's y; with innerWidth 100
        // centred at x 50 it spans x 25 to 45.
        setLinearShader(strokeRect.centerX() - innerWidth * .25f, strokeRect.centerY(),
                strokeRect.centerX() - innerWidth * .05f, strokeRect.centerY(), 0, 1);
        // drawRingOutline strokes the ellipse and leaves it in the path, so drawDetails appends
        // the emblem to it and the even-odd fill below paints the ellipse interior with the emblem
        // as a hole.
        drawRingOutline(canvas);

        drawDetails();
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // The shader is attached only after the even-odd fill, so it applies to the left-lobe fill
        // that follows.
        paint.setShader(shader);

        // This rebuilds the emblem's left lobe on its own, with the same arc and curve that end
        // drawDetails.
        path.reset();
        DrawHelper.moveToOffset(innerWidth, .17f, strokeRect.centerY(), path, this.strokeRect.centerX() - innerWidth * .063f);
        RectF rectF = this.rectY;
        float x = strokeRect.centerX() - innerWidth * .37f;
        float y = strokeRect.centerY() - innerWidth * .225f;
        float x2 = strokeRect.centerX() + innerWidth * .02f;
        float y2 = strokeRect.centerY() + innerWidth * .215f;

        rectF.set(x, y, x2, y2);
        // arcTo joins the arc to the current point with a line; Android angles run clockwise, so
        // 70° sweeping 200° goes round the left side to the top (270°). With innerWidth 100 at
        // (50,50) the box is x 13–52, y 27.5–71.5.
        path.arcTo(rectF, 70, 200);
        path.quadTo(strokeRect.centerX() - innerWidth * .105f, strokeRect.centerY() - innerWidth * .22f,
                strokeRect.centerX() - innerWidth * .068f, strokeRect.centerY() - innerWidth * .16f);
        path.close();
        canvas.drawPath(path, paint);
        // reset clears shader, style and anti-aliasing as well as color, so anti-aliasing and the
        // secondary color must be set again before the base is filled.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBase(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // The tertiary color is in the paint when the helper below receives the path, canvas and
        // paint; the builder it returns then feeds secondaryColor into the paint.
        ColorUtil.parseInto(new StringBuilder("#"), tertiaryColor, paint);
        Path path = this.path;
        path.reset();
        rectY.set(strokeRect.centerX() - innerWidth * .49f, strokeRect.centerY() - innerWidth * .41f,
                strokeRect.centerX() + innerWidth * .49f, strokeRect.centerY() + innerWidth * .41f);
        // A 360° sweep adds the whole ellipse, 0.98·innerWidth wide and 0.82·innerWidth tall, as
        // one contour.
        path.addArc(rectY, 0, 360);
        ColorUtil.parseInto(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), secondaryColor, paint);

        // FILL is needed so the emblem and base are filled rather than stroked.
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        // The emblem and base share one path and one even-odd fill, so wherever they overlap the
        // overlap is left unpainted.
        drawDetails();
        DrawHelper.moveToScaled(innerWidth, .07f, strokeRect.centerY(), path, this.strokeRect.centerX() - innerWidth * .064f);
        // The first control point's x is the value PathHelper.edgeX returns minus 0.3·innerWidth;
        // its y is 0.15·innerWidth below centre.
        float x = PathHelper.edgeX(strokeRect, path, strokeRect.centerX() - innerWidth * .31f, strokeRect.centerY() - innerWidth * .17f,
                strokeRect.centerX() - innerWidth * .32f) - innerWidth * .3f;
        path.quadTo(x, strokeRect.centerY() + innerWidth * .15f, strokeRect.centerX() - innerWidth * .13f, strokeRect.centerY() + innerWidth * .05f);
        path.quadTo(strokeRect.centerX() - innerWidth * .08f, strokeRect.centerY() + innerWidth * .02f,
                strokeRect.centerX() - innerWidth * .064f, strokeRect.centerY() - innerWidth * .03f);
        path.close();
        canvas.drawPath(path, paint);
        // The paint is left on primaryColor for whatever is drawn with it next.
        paint.setColor(Color.parseColor("#" + primaryColor));
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // This is the same ring-plus-emblem fill as drawContent, but no color or shader is set
        // here, so it uses the paint as the caller left it.
        drawRingOutline(canvas);
        drawDetails();
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // drawBase resets the path, so the base is filled separately from the ring.
        drawBase(canvas);
    }

    public final void drawRingOutline(Canvas canvas) {
        Paint paint = this.paint;
        // STROKE is used for the ellipse only; with innerWidth 100 centred at (50,50) its box is x
        // 1–99, y 9–91.
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        rectY.set(strokeRect.centerX() - innerWidth * .49f, strokeRect.centerY() - innerWidth * .41f,
                strokeRect.centerX() + innerWidth * .49f, strokeRect.centerY() + innerWidth * .41f);
        path.addArc(rectY, 0, 360);
        path.close();

        canvas.drawPath(path, paint);
        // The style goes back to FILL because callers fill the same path next; the path is not
        // reset, so the ellipse stays in it for drawDetails.
        paint.setStyle(Paint.Style.FILL);
    }

    // Appends the emblem shape to the shared path without drawing it.
    public final void drawDetails() {
        // Every point is an offset from strokeRect's centre scaled by innerWidth, so the emblem
        // grows with the view.
        Path path = this.path;
        DrawHelper.moveToScaled(innerWidth, .16f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * .068f);
        SharedHelpers.lineToMulSub(innerWidth, .28f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * .068f);
        SharedHelpers.lineToMulSub(innerWidth, .33f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * .058f);
        SharedHelpers.lineToMulSub(innerWidth, .18f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * .058f);

        RectF rectF = this.rectY;
        rectF.set(strokeRect.centerX() - innerWidth * .0175f, strokeRect.centerY() - innerWidth * .225f,
                strokeRect.centerX() + innerWidth * .37f, strokeRect.centerY() + innerWidth * .25f);
        // Starting at 233° and sweeping 112° clockwise traces the upper-right part of the right
        // lobe's box.
        path.arcTo(rectF, 233, 112);
        SharedHelpers.lineToMulSub(innerWidth, .05f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * .32f);
        path.quadTo(strokeRect.centerX() + innerWidth * .21f, strokeRect.centerY() - innerWidth * .16f,
                strokeRect.centerX() + innerWidth * .055f, strokeRect.centerY() + innerWidth * .03f);
        SharedHelpers.lineToMulAdd(innerWidth, .06f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * .055f);

        path.quadTo(strokeRect.centerX() + innerWidth * .2f, strokeRect.centerY() + innerWidth * .15f,
                strokeRect.centerX() + innerWidth * .32f, strokeRect.centerY() + innerWidth * .04f);

        SharedHelpers.lineToMulAdd(innerWidth, .04f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * .37f);
        rectF.set(strokeRect.centerX() + innerWidth * .02f, strokeRect.centerY() - innerWidth * .225f,
                strokeRect.centerX() + innerWidth * .37f, strokeRect.centerY() + innerWidth * .215f);
        // Starting at 12° and sweeping 130° traces the lower side of the right lobe, from just
        // below its right end round toward the lower left.
        path.arcTo(rectF, 12, 130);

        SharedHelpers.lineToMulAdd(innerWidth, .285f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * .057f);
        SharedHelpers.lineToMulAdd(innerWidth, .32f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * .063f);

        SharedHelpers.lineToMulAdd(innerWidth, .17f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * .063f);
        rectF.set(strokeRect.centerX() - innerWidth * .37f, strokeRect.centerY() - innerWidth * .225f,
                strokeRect.centerX() + innerWidth * .02f, strokeRect.centerY() + innerWidth * .215f);
        // This arc and curve match the left lobe redrawn in drawContent; the curve ends
        // 0.068·innerWidth left of centre, the column the contour started on.
        path.arcTo(rectF, 70, 200);
        path.quadTo(strokeRect.centerX() - innerWidth * .105f, strokeRect.centerY() - innerWidth * .22f,
                strokeRect.centerX() - innerWidth * .068f, strokeRect.centerY() - innerWidth * .16f);
        path.close();
    }

    public final void drawBase(Canvas canvas) {
        Path path = this.path;
        // Resetting first keeps anything left by drawRingOutline or drawDetails out of the base
        // fill.
        path.reset();
        DrawHelper.moveToScaled(innerWidth, .07f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * .064f);
        float x = PathHelper.edgeX(strokeRect, path, strokeRect.centerX() - innerWidth * .31f, strokeRect.centerY() - innerWidth * .17f,
                strokeRect.centerX() - innerWidth * .32f) - innerWidth * .3f;
        path.quadTo(x, strokeRect.centerY() + innerWidth * .15f, strokeRect.centerX() - innerWidth * .13f, strokeRect.centerY() + innerWidth * .05f);
        path.quadTo(strokeRect.centerX() - innerWidth * .08f, strokeRect.centerY() + innerWidth * .02f,
                strokeRect.centerX() - innerWidth * .064f, strokeRect.centerY() - innerWidth * .03f);

        path.close();

        // The paint is used as the caller set it; drawContent sets the secondary color just before
        // calling this.
        canvas.drawPath(path, paint);
    }
}
