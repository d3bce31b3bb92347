/*
 * Draws a three-part glyph icon on the IconView base, which supplies the paint, path, shaders,
 * colors and the strokeRect and innerWidth geometry. drawContent fills the first glyph in the
 * secondary color and the other two with two horizontal gradients. drawOutline draws a rounded
 * frame in two pieces and then redraws the glyphs at a smaller width, while drawOverlay draws only
 * the first glyph. All glyph methods share one path and one paint, and drawFirstGlyph must run
 * before the other two because it stores the centre point they read.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class GlyphShape extends IconView {
    public GlyphShape(final Context context, final IconConfig config) {
        super(context, config);
    }


    @Override
    public void drawContent(Canvas canvas) {



        // Horizontal gradient for the second glyph, from 17% to 38% of innerWidth past the left
        // edge; with left 0 and innerWidth 100 it runs from x 17 to x 38 at the vertical centre.
        setLinearShader(strokeRect.left + innerWidth * 0.17f, strokeRect.centerY(),
                strokeRect.left + innerWidth * 0.38f, strokeRect.centerY(), 0f, 1f);

        // Gradient for the third glyph, spanning 55% to 70% of innerWidth, so x 55 to 70 for the
        // same numbers.
        setAltLinearShader(strokeRect.left + innerWidth * 0.55f, strokeRect.centerY(),
                strokeRect.left + innerWidth * 0.7f, strokeRect.centerY(), 0f, 1f);


        paint.setStyle(Paint.Style.FILL);
        // The first glyph is filled with this plain color before any shader is applied in this
        // method.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // Must come first: it sets spareG and spareH, which drawSecondGlyph and drawThirdGlyph
        // read but never set.
        drawFirstGlyph(canvas);


        // Once a shader is set, the paint takes its colors from the gradient instead of the
        // secondary color.
        paint.setShader(shader);
        drawSecondGlyph(canvas);

        paint.setShader(altShader);
        drawThirdGlyph(canvas);

        // Clears the shader, style and color so later drawing does not inherit the gradients;
        // reset also clears anti-aliasing, so it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }


    @Override
    public void drawOutline(Canvas canvas) {

        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        // Inset by half the stroke width on every side so a stroke centred on the path stays
        // inside strokeRect; with strokeWidth 8, each edge moves in by 4.
        tmpRect.set(strokeRect.left + strokeWidth / 2, strokeRect.top + strokeWidth / 2,
                strokeRect.right - strokeWidth / 2, strokeRect.bottom - strokeWidth / 2);

        path.reset();
        // First piece runs from 0.1 of innerWidth right of the top centre to the right edge,
        // rounds the top-right corner with a 0.25 innerWidth curve, and stops 0.1 of innerWidth
        // above the vertical centre.
        path.moveTo(tmpRect.centerX() + innerWidth * 0.1f, tmpRect.top);
        path.lineTo(tmpRect.right - innerWidth * 0.25f, tmpRect.top);
        path.rQuadTo(innerWidth * 0.25f, 0, innerWidth * 0.25f, innerWidth * 0.25f);
        path.lineTo(tmpRect.right, tmpRect.centerY() - innerWidth * 0.1f);
        PathHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path);


        // Second piece starts at the top centre, goes leftwards and round the other three corners,
        // each rounded by 0.25 of innerWidth, and ends at the centre of the right edge, leaving a
        // 0.1 innerWidth gap to the first piece at the top and on the right.
        path.moveTo(tmpRect.centerX(), tmpRect.top);
        path.lineTo(tmpRect.left + innerWidth * 0.25f, tmpRect.top);
        path.rQuadTo(-innerWidth * 0.25f, 0, -innerWidth * 0.25f, innerWidth * 0.25f);
        path.lineTo(tmpRect.left, tmpRect.bottom - innerWidth * 0.25f);

        path.rQuadTo(0, innerWidth * 0.25f, innerWidth * 0.25f, innerWidth * 0.25f);
        path.lineTo(tmpRect.right - innerWidth * 0.25f, tmpRect.bottom);
        path.rQuadTo(innerWidth * 0.25f, 0,innerWidth * 0.25f, -innerWidth * 0.25f);


        path.lineTo(tmpRect.right, tmpRect.centerY());





        canvas.drawPath(path,paint);









        // The glyphs inside the frame are filled, and the first one takes whatever color the paint
        // holds once the frame is drawn.
        paint.setStyle(Paint.Style.FILL);

        // Glyphs inside the outline are drawn at three quarters of the width
        innerWidth = strokeRect.width() * 3f/4f;

        // innerWidth keeps the reduced value after this method returns; drawFirstGlyph recomputes
        // the centre, so the smaller glyphs stay centred.
        drawFirstGlyph(canvas);

        // The second and third glyphs share tertiaryColor.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawSecondGlyph(canvas);


        drawThirdGlyph(canvas);


    }


    @Override
    public void drawOverlay(Canvas canvas) {
        // Draws with whatever paint state the caller left, and stores the centre that the other
        // glyph methods would need.
        drawFirstGlyph(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);

    }

    @Override
    public void setColorForIP13(final Canvas finalCanvas) {
        setAngleState(4,90);
    }

    /**
     * Builds the glyph from fifteen points around the centre: each call gets innerWidth, a
     * vertical factor, the centre y and an x equal to the centre x plus or minus a fraction of
     * innerWidth. With centre x 50 and innerWidth 100, the start x is 50 − 42.5 = 7.5 and the
     * rightmost x is 50 + 43 = 93.
     */
    public void drawFirstGlyph(Canvas canvas) {
        // The glyphs are laid out around the centre of the view
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();

        path.reset();
        PathHelper.moveToMulAdd(innerWidth, 0.02f, spareH, path, spareG - 0.425f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.37f, spareH, path, spareG - 0.38f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.37f, spareH, path, spareG - 0.15f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.16f, spareH, path, spareG - 0.125f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.37f, spareH, path, spareG - 0.07f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.37f, spareH, path, spareG + 0.15f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.27f, spareH, path, spareG + 0.19f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.37f, spareH, path, spareG + 0.22f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.37f, spareH, path, spareG + 0.43f * innerWidth);

        SharedHelpers.lineToMulSub(innerWidth, 0.13f, spareH, path, spareG + 0.33f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.13f, spareH, path, spareG + 0.09f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.02f, spareH, path, spareG + 0.05f * innerWidth);

        SharedHelpers.lineToMulSub(innerWidth, 0.37f, spareH, path, spareG - 0.03f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.37f, spareH, path, spareG - 0.25f * innerWidth);
        DrawHelper.cornerToMulAdd(innerWidth, 0.14f, spareH, path, spareG - 0.33f * innerWidth);


        canvas.drawPath(path, paint);
    }

    /**
     * Uses four points that also appear in the first glyph, at x offsets −0.25, −0.33, −0.15 and
     * −0.125 of innerWidth with the same factors, so it covers part of the first glyph left of the
     * centre. It relies on spareG and spareH from drawFirstGlyph.
     */
    public void drawSecondGlyph(Canvas canvas) {

        path.reset();
        PathHelper.moveToMulSub(innerWidth, 0.37f, spareH, path, spareG - 0.25f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.14f, spareH, path, spareG - 0.33f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.37f, spareH, path, spareG - 0.15f * innerWidth);
        DrawHelper.cornerToMulAdd(innerWidth, 0.16f, spareH, path, spareG - 0.125f * innerWidth);

        canvas.drawPath(path, paint);
    }

    /**
     * Six points right of the centre, several sharing x offsets with the first glyph (+0.15,
     * +0.19, +0.09); like drawSecondGlyph, it depends on the centre stored by drawFirstGlyph.
     */
    public void drawThirdGlyph(Canvas canvas) {

        path.reset();
        PathHelper.moveToMulAdd(innerWidth, 0.37f, spareH, path, spareG + 0.13f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.37f, spareH, path, spareG + 0.15f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.27f, spareH, path, spareG + 0.19f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.13f, spareH, path, spareG + 0.11f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.13f, spareH, path, spareG + 0.09f * innerWidth);
        DrawHelper.cornerToDivAdd(innerWidth, 0.02f, spareH, path, spareG + 0.05f * innerWidth);

        canvas.drawPath(path, paint);
    }
}
