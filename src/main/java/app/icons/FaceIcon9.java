/*
 * Draws a vector icon on a canvas from coordinates scaled to the view's inner width. drawOutline15
 * builds an outer contour, strokes it, then adds several detail contours to the same path and
 * fills the whole path with the even-odd rule. drawInnerPath then draws one more contour.
 * drawInnerPath reads the baseX, centerY and halfWidth fields that drawOutline15 sets, so each of
 * drawContent, drawOutline and drawOverlay calls drawOutline15 first. drawOutline15 also leaves
 * the paint in FILL style, so the inner contour is always filled whatever style the caller set.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class FaceIcon9
        extends IconView {
    public FaceIcon9(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The two shader points lie on the vertical line through the rect centre, 0.05 and 0.35
        // innerWidth below it. With innerWidth 200 they sit 10 px and 70 px below centerY.
        float centerX = strokeRect.centerX();
        float centerY = strokeRect.centerY();
        setLinearShader(centerX, centerY + 0.05f * innerWidth,
                        strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.35f, 0.0f, 1.0f);
        // The outline and the filled details use the secondary color without a shader. The shader
        // is attached only afterwards, so it affects just the inner contour.
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        drawOutline15(canvas);
        paint.setShader(shader);
        drawInnerPath(canvas);
        // Resetting the paint removes the shader, style and color so later drawing does not
        // inherit them. Because reset also turns anti-aliasing off, the next line turns it back
        // on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width scales with the icon; with innerWidth 250 it is 1 px.
        paint.setStrokeWidth(innerWidth / 250.0f);
        // The color fields hold hex digits without the leading '#', so it is added here.
        // Color.parseColor throws IllegalArgumentException if the result is not a valid color
        // string.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutline15(canvas);
        // drawOutline15 switched the paint to FILL, so the inner contour is filled in the tertiary
        // color rather than stroked.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawInnerPath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Only the first stroke of the outer contour uses this style. The detail fill and the
        // inner contour are drawn filled with the paint's current color.
        paint.setStyle(Paint.Style.STROKE);
        drawOutline15(canvas);
        drawInnerPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first and drawStyled runs afterwards, so anything drawStyled paints
        // appears on top.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(16, 180);
    }

    public final void drawOutline15(Canvas canvas) {
        // These fields are shared with drawInnerPath, which reads them without recomputing them.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth / 2.0f;

        // Every point below is an offset from (baseX, centerY) given as a multiple of halfWidth.
        // With the centre at (100, 100) and innerWidth 200, halfWidth is 100 and the first x is
        // 100 - 72 = 28.
        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.4f, centerY, path, baseX - halfWidth * 0.72f);
        SharedHelpers.lineToMulSub(halfWidth, 0.2f, centerY, path, baseX - halfWidth * 0.7f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX - halfWidth * 0.7f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.485f, centerY, path, baseX - halfWidth * 0.805f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.625f, centerY, path, baseX - halfWidth * 0.75f);
        // Two quadratic curves replace straight segments on the lower left, running from x = -0.75
        // through -0.6725 to -0.65 halfWidth. This rounds that corner of the outer contour.
        path.quadTo(baseX - halfWidth * 0.715f, centerY + halfWidth * 0.675f, baseX - halfWidth * 0.6725f,
                    centerY + halfWidth * 0.63f);
        path.quadTo(baseX - halfWidth * 0.65f, centerY + halfWidth * 0.625f, baseX - halfWidth * 0.65f,
                    centerY + halfWidth * 0.65f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.875f, centerY, path, baseX - halfWidth * 0.54f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.97f, centerY, path, baseX - halfWidth * 0.21f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.97f, centerY, path, baseX - halfWidth * 0.18f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.87f, centerY, path, baseX + halfWidth * 0.05f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.85f, centerY, path, baseX + halfWidth * 0.05f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.91f, centerY, path, baseX + halfWidth * 0.08f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.91f, centerY, path, baseX + halfWidth * 0.22f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.35f, centerY, path, baseX + halfWidth * 0.49f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.305f, centerY, path, baseX + halfWidth * 0.48f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.275f, centerY, path, baseX + halfWidth * 0.52f);
        SharedHelpers.lineToMulSub(halfWidth, 0.425f, centerY, path, baseX + halfWidth * 0.825f);
        SharedHelpers.lineToMulSub(halfWidth, 0.775f, centerY, path, baseX + halfWidth * 0.59f);
        SharedHelpers.lineToMulSub(halfWidth, 0.945f, centerY, path, baseX + halfWidth * 0.17f);
        SharedHelpers.lineToMulSub(halfWidth, 0.945f, centerY, path, baseX - halfWidth * 0.25f);
        SharedHelpers.lineToMulSub(halfWidth, 0.55f, centerY, path, baseX - halfWidth * 0.475f);
        PathHelper.finishMulSub(halfWidth, 0.595f, centerY, path, baseX - halfWidth * 0.605f);
        // The outer contour is drawn in whatever style the caller set. Every caller in this class
        // sets STROKE before calling.
        canvas.drawPath(path, paint);

        // inner details are filled using the even-odd rule
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset here, so the outer contour stays in it. When the whole path is
        // filled, each detail contour lying inside the outer one flips the covered area out of the
        // fill.
        path.setFillType(Path.FillType.EVEN_ODD);
        // A four-point contour on the left side, above centerY.
        DrawHelper.moveToMulSub(halfWidth, 0.495f, centerY, path, baseX - halfWidth * 0.575f);
        SharedHelpers.lineToMulSub(halfWidth, 0.375f, centerY, path, baseX - halfWidth * 0.635f);
        SharedHelpers.lineToMulSub(halfWidth, 0.275f, centerY, path, baseX - halfWidth * 0.625f);
        PathHelper.finishMulSub(halfWidth, 0.475f, centerY, path, baseX - halfWidth * 0.505f);
        // The largest detail contour. Its two curves near x = 0.2 to 0.275 halfWidth round off one
        // of its corners.
        DrawHelper.moveToMulSub(halfWidth, 0.05f, centerY, path, baseX - halfWidth * 0.605f);
        SharedHelpers.lineToMulSub(halfWidth, 0.15f, centerY, path, baseX - halfWidth * 0.605f);
        SharedHelpers.lineToMulSub(halfWidth, 0.865f, centerY, path, baseX - halfWidth * 0.205f);
        SharedHelpers.lineToMulSub(halfWidth, 0.865f, centerY, path, baseX + halfWidth * 0.15f);
        SharedHelpers.lineToMulSub(halfWidth, 0.715f, centerY, path, baseX + halfWidth * 0.525f);
        SharedHelpers.lineToMulSub(halfWidth, 0.425f, centerY, path, baseX + halfWidth * 0.745f);
        SharedHelpers.lineToMulSub(halfWidth, 0.225f, centerY, path, baseX + halfWidth * 0.65f);
        SharedHelpers.lineToMulSub(halfWidth, 0.25f, centerY, path, baseX + halfWidth * 0.625f);
        SharedHelpers.lineToMulSub(halfWidth, 0.25f, centerY, path, baseX + halfWidth * 0.275f);
        SharedHelpers.lineToMulSub(halfWidth, 0.285f, centerY, path, baseX + halfWidth * 0.235f);
        SharedHelpers.lineToMulSub(halfWidth, 0.475f, centerY, path, baseX + halfWidth * 0.27f);
        path.quadTo(baseX + halfWidth * 0.275f, centerY - halfWidth * 0.525f, baseX + halfWidth * 0.25f,
                    centerY - halfWidth * 0.54f);
        path.quadTo(baseX + halfWidth * 0.212f, centerY - halfWidth * 0.55f, baseX + halfWidth * 0.2f,
                    centerY - halfWidth * 0.5f);
        SharedHelpers.lineToMulSub(halfWidth, 0.325f, centerY, path, baseX + halfWidth * 0.125f);
        SharedHelpers.lineToMulSub(halfWidth, 0.305f, centerY, path, baseX + halfWidth * 0.08f);
        SharedHelpers.lineToMulSub(halfWidth, 0.495f, centerY, path, baseX - halfWidth * 0.1f);
        SharedHelpers.lineToMulSub(halfWidth, 0.55f, centerY, path, baseX - halfWidth * 0.275f);
        SharedHelpers.lineToMulSub(halfWidth, 0.05f, centerY, path, baseX - halfWidth * 0.575f);
        PathHelper.finishMulSub(halfWidth, 0.04f, centerY, path, baseX - halfWidth * 0.6f);
        // This contour mixes Sub and Add helper calls between 0.015 and 0.095, so it runs along
        // the centre row.
        DrawHelper.moveToMulSub(halfWidth, 0.475f, centerY, path, baseX - halfWidth * 0.25f);
        SharedHelpers.lineToMulSub(halfWidth, 0.17f, centerY, path, baseX - halfWidth * 0.425f);
        SharedHelpers.lineToMulSub(halfWidth, 0.21f, centerY, path, baseX - halfWidth * 0.225f);
        SharedHelpers.lineToMulSub(halfWidth, 0.21f, centerY, path, baseX - halfWidth * 0.225f);
        SharedHelpers.lineToMulSub(halfWidth, 0.17f, centerY, path, baseX - halfWidth * 0.05f);
        SharedHelpers.lineToMulSub(halfWidth, 0.04f, centerY, path, baseX + halfWidth * 0.08f);
        SharedHelpers.lineToMulSub(halfWidth, 0.015f, centerY, path, baseX + halfWidth * 0.275f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.065f, centerY, path, baseX + halfWidth * 0.415f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.095f, centerY, path, baseX + halfWidth * 0.44f);
        SharedHelpers.lineToMulSub(halfWidth, 0.18f, centerY, path, baseX + halfWidth * 0.55f);
        SharedHelpers.lineToMulSub(halfWidth, 0.1775f, centerY, path, baseX + halfWidth * 0.5f);
        SharedHelpers.lineToMulSub(halfWidth, 0.07f, centerY, path, baseX + halfWidth * 0.345f);
        SharedHelpers.lineToMulSub(halfWidth, 0.07f, centerY, path, baseX + halfWidth * 0.295f);
        SharedHelpers.lineToMulSub(halfWidth, 0.2f, centerY, path, baseX + halfWidth * 0.25f);
        path.quadTo(baseX + halfWidth * 0.21f, centerY - halfWidth * 0.175f, baseX + halfWidth * 0.175f,
                    centerY - halfWidth * 0.265f);
        path.quadTo(baseX + halfWidth * 0.05f, centerY - halfWidth * 0.205f, baseX + halfWidth * 0.03f,
                    centerY - halfWidth * 0.265f);
        SharedHelpers.lineToMulSub(halfWidth, 0.23f, centerY, path, baseX - halfWidth * 0.12f);
        SharedHelpers.lineToMulSub(halfWidth, 0.245f, centerY, path, baseX - halfWidth * 0.15f);
        PathHelper.finishMulSub(halfWidth, 0.45f, centerY, path, baseX - halfWidth * 0.19f);
        // A three-point contour near the left edge, drawn with the Add variants.
        DrawHelper.moveToMulAdd(halfWidth, 0.05f, centerY, path, baseX - halfWidth * 0.61f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.15f, centerY, path, baseX - halfWidth * 0.61f);
        PathHelper.finishMulAdd(halfWidth, 0.01f, centerY, path, baseX - halfWidth * 0.525f);
        // This contour starts with a plain moveTo exactly on centerY, at 0.2 halfWidth left of
        // baseX.
        path.moveTo(baseX - halfWidth * 0.2f, centerY);
        SharedHelpers.lineToMulAdd(halfWidth, 0.05f, centerY, path, baseX - halfWidth * 0.29f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.08f, centerY, path, baseX - halfWidth * 0.29f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.335f, centerY, path, baseX + halfWidth * 0.235f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.215f, centerY, path, baseX + halfWidth * 0.25f);
        PathHelper.finishMulAdd(halfWidth, 0.12f, centerY, path, baseX - halfWidth * 0.02f);
        DrawHelper.moveToMulAdd(halfWidth, 0.14f, centerY, path, baseX - halfWidth * 0.33f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.35f, centerY, path, baseX - halfWidth * 0.45f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.6f, centerY, path, baseX - halfWidth * 0.325f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.675f, centerY, path, baseX - halfWidth * 0.1f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.59f, centerY, path, baseX + halfWidth * 0.08f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.59f, centerY, path, baseX + halfWidth * 0.12f);
        PathHelper.finishMulAdd(halfWidth, 0.4f, centerY, path, baseX + halfWidth * 0.21f);
        DrawHelper.moveToMulAdd(halfWidth, 0.425f, centerY, path, baseX - halfWidth * 0.48f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.61f, centerY, path, baseX - halfWidth * 0.59f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.8f, centerY, path, baseX - halfWidth * 0.495f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.895f, centerY, path, baseX - halfWidth * 0.195f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.825f, centerY, path, baseX - halfWidth * 0.03f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.7f, centerY, path, baseX + halfWidth * 0.03f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.74f, centerY, path, baseX - halfWidth * 0.1f);
        PathHelper.finishMulAdd(halfWidth, 0.65f, centerY, path, baseX - halfWidth * 0.375f);
        // A small contour spanning only 0.06 halfWidth across, from x = -0.12 to -0.04.
        DrawHelper.moveToMulSub(halfWidth, 0.39f, centerY, path, baseX - halfWidth * 0.1f);
        SharedHelpers.lineToMulSub(halfWidth, 0.35f, centerY, path, baseX - halfWidth * 0.05f);
        SharedHelpers.lineToMulSub(halfWidth, 0.325f, centerY, path, baseX - halfWidth * 0.04f);
        SharedHelpers.lineToMulSub(halfWidth, 0.3125f, centerY, path, baseX - halfWidth * 0.1f);
        SharedHelpers.lineToMulSub(halfWidth, 0.355f, centerY, path, baseX - halfWidth * 0.1f);
        PathHelper.finishMulSub(halfWidth, 0.37f, centerY, path, baseX - halfWidth * 0.12f);
        // The last contour is a four-corner box 0.04 halfWidth wide and 0.035 halfWidth tall,
        // which is 4 px by 3.5 px when halfWidth is 100.
        DrawHelper.moveToMulSub(halfWidth, 0.19f, centerY, path, baseX + halfWidth * 0.325f);
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, baseX + halfWidth * 0.365f);
        SharedHelpers.lineToMulSub(halfWidth, 0.155f, centerY, path, baseX + halfWidth * 0.365f);
        PathHelper.finishMulSub(halfWidth, 0.155f, centerY, path, baseX + halfWidth * 0.325f);
        // One fill call covers the outer contour and all detail contours together, which is what
        // makes the even-odd cut-outs work.
        canvas.drawPath(path, paint);
    }

    public final void drawInnerPath(Canvas canvas) {
        // The reset clears all contours from drawOutline15 but keeps the path's even-odd fill
        // type. That makes no difference here, since only one contour follows.
        path.reset();
        // If this runs without drawOutline15 having run first, baseX, centerY and halfWidth hold
        // whatever values they last had.
        DrawHelper.moveToMulAdd(halfWidth, 0.49f, centerY, path, baseX - halfWidth * 0.71f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.55f, centerY, path, baseX - halfWidth * 0.68f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.53f, centerY, path, baseX - halfWidth * 0.63f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.01f, centerY, path, baseX - halfWidth * 0.33f);
        SharedHelpers.lineToMulSub(halfWidth, 0.05f, centerY, path, baseX - halfWidth * 0.215f);
        SharedHelpers.lineToMulSub(halfWidth, 0.05f, centerY, path, baseX - halfWidth * 0.18f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.06f, centerY, path, baseX + halfWidth * 0.01f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.185f, centerY, path, baseX + halfWidth * 0.305f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.35f, centerY, path, baseX + halfWidth * 0.31f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.775f, centerY, path, baseX + halfWidth * 0.115f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.84f, centerY, path, baseX + halfWidth * 0.14f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.82f, centerY, path, baseX + halfWidth * 0.18f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.32f, centerY, path, baseX + halfWidth * 0.41f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.115f, centerY, path, baseX + halfWidth * 0.365f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.05f, centerY, path, baseX + halfWidth * 0.235f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.02f, centerY, path, baseX + halfWidth * 0.04f);
        SharedHelpers.lineToMulSub(halfWidth, 0.1f, centerY, path, baseX - halfWidth * 0.08f);
        SharedHelpers.lineToMulSub(halfWidth, 0.15f, centerY, path, baseX - halfWidth * 0.225f);
        PathHelper.finishMulSub(halfWidth, 0.12f, centerY, path, baseX - halfWidth * 0.375f);
        // In drawContent the paint carries the shader at this point, so only this contour is
        // painted through it.
        canvas.drawPath(path, paint);
    }
}
