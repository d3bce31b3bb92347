/*
 * Draws a drop-shaped body with a small dot in three styles by overriding IconView's drawContent,
 * drawOutline and drawOverlay. buildBodyPath and drawDot take a rect whose width sets the scale,
 * while the position always comes from strokeRect, so a shrunk rect gives a smaller shape around
 * the same center. Both overwrite the inherited innerWidth with that width, so code after them
 * sees the new value. Both use the inherited path: buildBodyPath resets it, while drawDot appends
 * a circle to whatever it holds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class DropIcon3 extends IconView
{
    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas)
    {
        setAngleState(21, 270);
    }

    @Override
    public final void drawContent(Canvas canvas)
    {
        RectF rectF = strokeRect;
        // Vertical gradient over 0.2 of innerWidth either side of centerY; with innerWidth 100 and
        // centerY 50 it spans y 30 to 70.
        setLinearShader(rectF.centerX(), rectF.centerY() - 0.2f * innerWidth,
                rectF.centerX(), rectF.centerY() + 0.2f * innerWidth, 0f, 1f);
        Paint p = paint;
        p.setShader(shader);
        buildBodyPath(rectF);
        // Fills the body with the gradient, then passes secondaryColor, paint and path to
        // DrawHelper before the dot is drawn.
        DrawHelper.applyColorAndReset(PathHelper.drawAndStartColor(canvas, path, p, true, "#"), secondaryColor, p, path);

        drawDot(canvas, rectF);

        // Outlined body
        p.setStyle(Paint.Style.STROKE);
        // The stroke is 0.03 of innerWidth, which buildBodyPath just set to strokeRect's width.
        halfWidth = innerWidth * 0.03f;
        p.setStrokeWidth(halfWidth);
        // Insetting by half the stroke on each side keeps the stroked line inside strokeRect; with
        // innerWidth 100 the stroke is 3 and tmpRect is 97 wide, so the next buildBodyPath scales
        // by 97.
        tmpRect.set(rectF.left + halfWidth / 2f, rectF.top + halfWidth / 2f, rectF.right - halfWidth / 2f, rectF.bottom - halfWidth / 2f);
        buildBodyPath(tmpRect);
        // close joins the last point to the first so the stroke runs around the whole outline.
        path.close();
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOutline(Canvas canvas)
    {
        Paint p = paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        RectF rectF = strokeRect;
        tmpRect.set(rectF.left + strokeWidth / 2f, rectF.top + innerWidth / 2f, rectF.right - strokeWidth / 2f, rectF.bottom - strokeWidth / 2f);
        buildBodyPath(tmpRect);
        ColorUtil.applyColor(SharedHelpers.drawAndStartColor(canvas, path, p, "#"), tertiaryColor, p);

        // From here innerWidth stays at tmpRect's width, and the line below is placed with it.
        innerWidth = tmpRect.width();
        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.46f, rectF.centerY(), path, rectF.centerX() + innerWidth * 0.415f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.46f, rectF.centerY(), path, rectF.centerX() - innerWidth * 0.325f);
        canvas.drawPath(path, p);

        // Filled dot
        p.setStyle(Paint.Style.FILL);
        // Resetting first makes drawDot draw the circle alone instead of redrawing the line with
        // it.
        path.reset();
        drawDot(canvas, tmpRect);
    }

    @Override
    public final void drawOverlay(Canvas canvas)
    {
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline regardless of canvas scale.
        p.setStrokeWidth(0f);
        RectF rectF = strokeRect;
        buildBodyPath(rectF);
        canvas.drawPath(path, p);
        p.setStyle(Paint.Style.FILL);
        // drawDot appends its circle to the body path still held here, and with EVEN_ODD any
        // overlap between them is left unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(canvas, rectF);
    }

    /**
     * Appends a circle without resetting path; with innerWidth 100 it has radius 3.75 and sits
     * 14.25 left of and 23.5 above strokeRect's center.
     */
    public final void drawDot(Canvas canvas, RectF rectF)
    {
        // Dot: size follows the given rect, position follows strokeRect
        innerWidth = rectF.width();
        RectF bounds = strokeRect;
        path.addCircle(bounds.centerX() - innerWidth * 0.1425f, bounds.centerY() - 0.235f * innerWidth, innerWidth * 0.0375f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Starts at the fraction 0.48 from centerY, runs quadratic curves up the left side and across
     * the top to 0.49 of innerWidth right of center, steps by a short line, then curves back
     * inward and down the right side; the path is left open, and only drawContent closes it for
     * its stroked copy.
     */
    public final void buildBodyPath(RectF rectF)
    {
        // Size follows the given rect, position follows strokeRect
        innerWidth = rectF.width();
        path.reset();
        RectF bounds = strokeRect;
        DrawHelper.moveToBelow(innerWidth, 0.48f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.405f);
        path.quadTo(bounds.centerX() - innerWidth * 0.435f, bounds.centerY() + innerWidth * 0.34f, bounds.centerX() - innerWidth * 0.41f, bounds.centerY() + innerWidth * 0.2f);
        path.quadTo(bounds.centerX() - innerWidth * 0.36f, bounds.centerY() + innerWidth * 0.09f, bounds.centerX() - innerWidth * 0.4325f, bounds.centerY() + innerWidth * 0.04f);
        path.quadTo(bounds.centerX() - innerWidth * 0.5525f, bounds.centerY() - innerWidth * 0.16f, bounds.centerX() - innerWidth * 0.4325f, bounds.centerY() - innerWidth * 0.32f);
        path.quadTo(bounds.centerX() - innerWidth * 0.28f, bounds.centerY() - innerWidth * 0.4775f, bounds.centerX() - innerWidth * 0.1f, bounds.centerY() - innerWidth * 0.41f);
        path.quadTo(bounds.centerX() + innerWidth * 0.02f, bounds.centerY() - innerWidth * 0.32f, bounds.centerX() + innerWidth * 0.1f, bounds.centerY() - innerWidth * 0.3975f);
        path.quadTo(bounds.centerX() + innerWidth * 0.29f, bounds.centerY() - innerWidth * 0.495f, bounds.centerX() + innerWidth * 0.49f, bounds.centerY() - innerWidth * 0.48f);
        SharedHelpers.lineToMulSub(innerWidth, 0.47f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.49f);
        path.quadTo(bounds.centerX() + innerWidth * 0.29f, bounds.centerY() - innerWidth * 0.42f, bounds.centerX() + innerWidth * 0.08f, bounds.centerY() - innerWidth * 0.25f);
        path.quadTo(bounds.centerX() + innerWidth * 0.06f, bounds.centerY() - innerWidth * 0.21f, bounds.centerX() + innerWidth * 0.09f, bounds.centerY() - innerWidth * 0.17f);
        path.quadTo(bounds.centerX() + innerWidth * 0.35f, bounds.centerY() - innerWidth * 0.09f, bounds.centerX() + innerWidth * 0.45f, bounds.centerY() + innerWidth * 0.17f);
        path.quadTo(bounds.centerX() + innerWidth * 0.5f, bounds.centerY() + innerWidth * 0.3f, bounds.centerX() + innerWidth * 0.485f, bounds.centerY() + innerWidth * 0.48f);
    }

    public DropIcon3(Context context, IconConfig conf)
    {
        super(context, conf);
    }
}
