/*
 * Draws an icon from one closed outline and a small circle, placed as fractions of innerWidth
 * inside strokeRect. drawContent and drawOverlay both call buildArcPath first, which draws the
 * outline and leaves halfWidth at 0.13 of innerWidth. Both then use that halfWidth as the circle
 * radius, so the call order is required. drawContent fills the outline in plain secondaryColor and
 * the circle through a linear shader. drawOutline builds a separate path and a filled dot,
 * coloured through ColorUtil from secondaryColor and tertiaryColor, on the shared path and paint.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class CupIcon2 extends IconView {

    public CupIcon2(Context c, IconConfig ip) {
        super(c, ip);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Fixed values handed to the inherited setAngleState; CurveIcon passes 34 in the first
        // slot instead.
        setAngleState(24, 90);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF r = strokeRect;

        // Gradient runs from 0.01 innerWidth left of centre and 0.2 above it to 0.3 right and 0.2
        // below; with innerWidth 100 and centre (50,50) that is (49,30) to (80,70).
        setLinearShader(
                (strokeRect.centerX() - (innerWidth * 0.01f)),
                (strokeRect.centerY() - (innerWidth * 0.2f)),
                (strokeRect.centerX() + (innerWidth * 0.3f)),
                (strokeRect.centerY() + (innerWidth * 0.2f)),
                0, 1f);

        Paint p = paint;
        p.setColor(Color.parseColor("#" + secondaryColor));

        buildArcPath(canvas);

        // The shader is attached only after buildArcPath, so the outline was drawn in plain
        // secondaryColor and only the circle gets the gradient.
        p.setShader(shader);

        // Radius halfWidth is the value buildArcPath left, 0.13 of innerWidth, e.g. 13 for
        // innerWidth 100, centred 20 in from the right and 13 down from the top.
        canvas.drawCircle(
                r.right - (innerWidth * 0.2f),
                r.top + (innerWidth * 0.13f),
                halfWidth, p);

        // Reset clears the shader and colour from the shared paint so the next draw starts plain;
        // reset also drops anti-aliasing, hence it is turned back on.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);

        // Colour comes from secondaryColor behind a '#' prefix, the same prefix drawContent builds
        // by string concatenation.
        ColorUtil.applyColor(new StringBuilder().append("#"), secondaryColor, p);

        Path path = this.path;
        path.reset();
        RectF r = strokeRect;

        // The five points mirror about centerX: both ends sit 0.31 innerWidth either side of
        // centre near the bottom, joined through two shoulder points and one point on the centre
        // line.
        DrawHelper.moveToFromBottom(innerWidth, 0.015f, r.bottom, path, r.centerX() - (innerWidth * 0.31f));
        SharedHelpers.lineToMulSub(innerWidth, 0.21f, r.centerY(), path, r.centerX() - (innerWidth * 0.31f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.285f, r.centerY(), path, r.centerX());
        SharedHelpers.lineToMulSub(innerWidth, 0.21f, r.centerY(), path, r.centerX() + (innerWidth * 0.31f));
        SharedHelpers.lineToMulSub(innerWidth, 0.015f, r.bottom, path, r.centerX() + (innerWidth * 0.31f));

        // drawAndStartColor receives the finished path and paint, and its result takes the place
        // of the '#' builder, so the path is drawn before tertiaryColor is applied for the dot.
        ColorUtil.applyColor(
                SharedHelpers.drawAndStartColor(canvas, path, p, "#"),
                tertiaryColor,
                p
        );
        p.setStyle(Paint.Style.FILL);

        // Dot of radius 0.125 innerWidth, centred 0.31 right of centre and 0.385 above it; with
        // innerWidth 100 the radius is 12.5.
        canvas.drawCircle(
                r.centerX() + (innerWidth * 0.31f),
                r.centerY() - (innerWidth * 0.385f),
                innerWidth * 0.125f,
                p
        );
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws the outline with whatever the paint currently holds and sets halfWidth for the
        // circle below.
        buildArcPath(canvas);

        RectF r = strokeRect;
        canvas.drawCircle(
                r.right - (innerWidth * 0.2f),
                r.top + (innerWidth * 0.13f),
                halfWidth, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Builds and draws a closed outline with four corner arcs, each centred on the shared fields
     * baseX and centerY with radius halfWidth. halfWidth ends as innerWidth * 0.13, which
     * drawContent and drawOverlay reuse.
     */
    public final void buildArcPath(Canvas canvas) {
        Path path = this.path;
        path.reset();

        RectF r = strokeRect;
        DrawHelper.moveToScaled(innerWidth, 0.44f, r.top, path, r.left + (innerWidth * 0.07f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.87f, r.top, path, r.left + (innerWidth * 0.07f));

        // Each corner arc is centred on (baseX, centerY) with radius halfWidth
        baseX = r.left + (innerWidth * 0.2f);
        centerY = r.top + (innerWidth * 0.87f);
        halfWidth = innerWidth * 0.13f;
        tmpRect.set(
                baseX - halfWidth,
                centerY - halfWidth,
                baseX + halfWidth,
                centerY + halfWidth
        );
        // Android angles run clockwise with y pointing down, so a -180 sweep from 180 passes
        // through 90, the bottom: with innerWidth 100 the arc goes from x left+7 through (left+20,
        // top+100) to x left+33.
        path.arcTo(tmpRect, 180, -180);

        SharedHelpers.lineToMulAdd(innerWidth, 0.72f, r.top, path, r.left + (innerWidth * 0.33f));
        path.cubicTo(
                r.left + (innerWidth * 0.48f), r.top + (innerWidth * 0.85f),
                r.right - (innerWidth * 0.48f), r.top + (innerWidth * 0.85f),
                r.right - (innerWidth * 0.33f), r.top + (innerWidth * 0.72f)
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.87f, r.top, path, r.right - (innerWidth * 0.33f));

        // centerY is not reassigned here; this arc relies on it still holding top + 0.87
        // innerWidth from the first corner.
        baseX = r.right - (innerWidth * 0.2f);
        halfWidth = innerWidth * 0.13f;
        tmpRect.set(
                baseX - halfWidth,
                centerY - halfWidth,
                baseX + halfWidth,
                centerY + halfWidth
        );
        path.arcTo(tmpRect, 180, -180);

        SharedHelpers.lineToMulAdd(innerWidth, 0.44f, r.top, path, r.right - (innerWidth * 0.07f));

        baseX = r.right - (innerWidth * 0.2f);
        centerY = r.top + (innerWidth * 0.44f);
        halfWidth = innerWidth * 0.13f;
        tmpRect.set(
                baseX - halfWidth,
                centerY - halfWidth,
                baseX + halfWidth,
                centerY + halfWidth
        );
        // Starts at 0 degrees, the point at right-0.07 innerWidth, and turns 130 degrees
        // counter-clockwise to 230 degrees, about 0.084 innerWidth left of and 0.1 above the arc
        // centre.
        path.arcTo(tmpRect, 0, -130);

        SharedHelpers.lineToMulAdd(innerWidth, 0.02f, r.centerY(), path, r.centerX());
        baseX = r.left + (innerWidth * 0.2f);
        centerY = r.top + (innerWidth * 0.44f);
        halfWidth = innerWidth * 0.13f;
        tmpRect.set(
                baseX - halfWidth,
                centerY - halfWidth,
                baseX + halfWidth,
                centerY + halfWidth
        );
        // Runs from 310 back to 180 degrees, ending at x left+0.07 innerWidth and height top+0.44,
        // the same values given to the opening move.
        path.arcTo(tmpRect, 310, -130);

        canvas.drawPath(path, paint);
    }
}
