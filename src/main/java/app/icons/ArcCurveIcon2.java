/*
 * Draws an icon of three shapes around the centre of strokeRect: a two-piece shape whose pieces
 * each close with a quarter arc, a shape to the upper right and one to the lower left, each with a
 * rounded corner. Points come from fractions of innerWidth relative to strokeRect's centre, and
 * every arc uses the shared rectY oval, set just before it. drawContent fills the first shape flat
 * and the others with two vertical gradients, drawOutline draws four angular pieces whose start x
 * comes from the float returned by the preceding draw helper, and drawOverlay draws the three
 * shapes with the current paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class ArcCurveIcon2 extends IconView {

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and passes the fixed pair 31, 45 to setAngleState.
        setAngleState(31, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {

        // These are fields, so the centre and half width persist after drawing. With innerWidth
        // 100 and centre (50, 50), halfWidth is 50, the first gradient runs vertically from y 25
        // to 87.5 and the alternate one from y 50 to 100.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        setLinearShader(baseX, centerY - halfWidth * 0.5f, baseX, centerY + halfWidth * 0.75f, 0f, 1f);
        setAltLinearShader(baseX, centerY, baseX, centerY + halfWidth, 0f, 1f);

        // The first shape is drawn before any shader is set, so it uses the flat secondaryColor.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperArc(canvas);

        paint.setShader(shader);
        drawLowerArc(canvas);
        // The reset between the two gradients also drops anti-aliasing, so it is restored before
        // the middle shape is drawn.
        paint.reset();
        paint.setAntiAlias(true);

        paint.setShader(altShader);
        drawMiddleArc(canvas);

        // Final reset leaves the paint without a shader for the next drawing pass.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Passes a negative amount of 2% of the width, e.g. -2 for a 100-wide rect; every later
        // coordinate reads strokeRect again and sees the change.
        expandStrokeRect(-strokeRect.width() * 0.02f);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        // First piece lies left of centre: with innerWidth 100 its x offsets are -48.75, -27, -27,
        // -49.5, -49.5, -47.
        path.reset();
        PathHelper.moveToMulAdd(innerWidth, 0.055f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.4875f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.055f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.27f);
        SharedHelpers.lineToMulSub(innerWidth, 0.465f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.27f);
        SharedHelpers.lineToMulSub(innerWidth, 0.23f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.495f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.040f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.495f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.060f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.470f);
        // The helper draws the piece; its returned float plus 7% of innerWidth becomes the start x
        // of the second piece.
        float x = DrawHelper.drawPathAndCenterX(canvas, path, paint, strokeRect) + innerWidth * 0.070f;

        PathHelper.moveToMulAdd(innerWidth, 0.4925f, strokeRect.centerY(), path, x);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4925f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.2f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2675f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.435f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2675f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.085f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.480f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.085f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4965f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.060f);
        // From here the paint carries tertiaryColor, applied through the two chained helpers, so
        // the last two pieces differ in color from the first two.
        x = IconPathUtil.applyColorAndCenterX(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path, strokeRect);


        // Third and fourth pieces mirror the first two, with x offsets sign-flipped and Sub in
        // place of Add; the fourth uses fractions 0.005 larger than the second, e.g. 0.4975
        // against 0.4925.
        PathHelper.moveToMulSub(innerWidth, 0.055f, strokeRect.centerY(), path, x + innerWidth * 0.4875f);
        SharedHelpers.lineToMulSub(innerWidth, 0.055f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.270f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.465f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.270f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.230f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.495f);
        SharedHelpers.lineToMulSub(innerWidth, 0.040f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.495f);
        SharedHelpers.lineToMulSub(innerWidth, 0.060f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.470f);
        x = DrawHelper.drawPathAndCenterX(canvas, path, paint, strokeRect) - innerWidth * 0.070f;

        PathHelper.moveToMulSub(innerWidth, 0.4975f, strokeRect.centerY(), path, x);
        SharedHelpers.lineToMulSub(innerWidth, 0.4975f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.2f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2725f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.435f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2725f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.085f);
        SharedHelpers.lineToMulSub(innerWidth, 0.4850f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.085f);
        SharedHelpers.lineToMulSub(innerWidth, 0.5015f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.060f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Order differs from drawContent, which draws the lower shape before the middle one.
        drawUpperArc(canvas);
        drawMiddleArc(canvas);
        drawLowerArc(canvas);
    }

    /**
     * First piece closes with a quarter arc on rectY: arcTo with start 180 and sweep 90 runs from
     * the oval's left point clockwise to its top, and the three-argument arcTo joins the arc to
     * the last point with a straight line.
     */
    public final void drawUpperArc(Canvas canvas) {
        path.reset();
        PathHelper.moveToMulSub(innerWidth, 0.4825f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.175f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2045f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.460f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2045f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.1725f);
        SharedHelpers.lineToMulSub(innerWidth, 0.4400f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.1725f);
        // Oval spans 0.08 by 0.0825 of innerWidth, e.g. 8 by 8.25 for innerWidth 100; its top edge
        // uses the same 0.4825 fraction the piece starts with.
        rectY.set(strokeRect.centerX() - innerWidth * 0.1725f, strokeRect.centerY() - innerWidth * 0.4825f,
                strokeRect.centerX() - innerWidth * 0.0925f, strokeRect.centerY() - innerWidth * 0.4000f);
        path.arcTo(rectY, 180, 90);
        path.close();
        // The returned float minus 17.25% of innerWidth is the start x of the second piece.
        float x = DrawHelper.drawPathAndCenterX(canvas, path, paint, strokeRect) - innerWidth * 0.1725f;
        PathHelper.moveToMulAdd(innerWidth, 0.4850f, strokeRect.centerY(), path, x);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2075f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.460f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2075f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.175f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4400f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.175f);

        rectY.set(strokeRect.centerX() + innerWidth * 0.100f, strokeRect.centerY() + innerWidth * 0.4000f,
                strokeRect.centerX() + innerWidth * 0.175f, strokeRect.centerY() + innerWidth * 0.485f);

        // Start 0, sweep 90 runs from the oval's right point clockwise to its bottom, on a 7.5 by
        // 8.5 oval for innerWidth 100.
        path.arcTo(rectY, 0f, 90f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawMiddleArc(Canvas canvas) {
        path.reset();
        PathHelper.moveToMulSub(innerWidth, 0.1650f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.2125f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1650f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.4400f);
        rectY.set(strokeRect.centerX() + innerWidth * 0.410f, strokeRect.centerY() - innerWidth * 0.165f,
                strokeRect.centerX() + innerWidth * 0.485f, strokeRect.centerY() - innerWidth * 0.095f);
        // Start 270, sweep 90 runs from the oval's top point to its right point; the oval's top
        // edge uses the same 0.165 fraction as the two preceding points.
        path.arcTo(rectY, 270, 90);
        SharedHelpers.lineToMulAdd(innerWidth, 0.185f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.485f);
        DrawHelper.finishPathMulAdd(innerWidth, 0.475f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.2125f);


        canvas.drawPath(path, paint);
    }

    public final void drawLowerArc(Canvas canvas) {
        path.reset();
        PathHelper.moveToMulAdd(innerWidth, 0.1775f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.2125f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1775f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.4400f);
        rectY.set(strokeRect.centerX() - innerWidth * 0.485f, strokeRect.centerY() + innerWidth * 0.095f,
                strokeRect.centerX() - innerWidth * 0.410f, strokeRect.centerY() + innerWidth * 0.1775f);
        // Start 90, sweep 90 runs from the oval's bottom point to its left point, on an oval whose
        // bottom uses the same 0.1775 fraction as the first two points.
        path.arcTo(rectY, 90, 90);
        SharedHelpers.lineToMulSub(innerWidth, 0.175f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.485f);
        DrawHelper.finishPathMulSub(innerWidth, 0.4625f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.2125f);


        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base view drawing runs first, so drawStyled paints on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public ArcCurveIcon2(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }
}
