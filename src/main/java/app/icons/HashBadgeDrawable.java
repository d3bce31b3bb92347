/*
 * Draws a badge icon: a rounded square filled with a vertical gradient, with a single glyph
 * outline drawn on top, plus an outline variant with a stroked frame. drawShape traces the glyph
 * into the shared path field, scaled by the width of the rect it is given, and paints it with
 * whatever paint state the caller left. drawContent, drawOverlay and drawOutline each set up paint
 * (or leave it as is) and then call drawShape; drawOutline then strokes a rounded frame in two
 * open pieces. The fields path, paint, innerWidth and baseX are shared and rewritten by these
 * calls, so any code that reads innerWidth depends on which rect the last drawShape call used.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.annotation.NonNull;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;

public final class HashBadgeDrawable extends IconView {
    //Minimpl
    @Override
    public void setColorForIP13(@NonNull Canvas canvas) {
        // Only sets the angle state to the fixed pair 43 and 45; no drawing happens here.
        setAngleState(43, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so the styled pass from drawStyled is painted over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    //Impl
    @Override
    public final void drawContent(@NonNull Canvas canvas) {
        // dst refers to strokeRect itself rather than a copy, so the gradient, the rounded
        // background and the glyph all share its bounds.
        RectF dst = strokeRect;

        float cX = dst.centerX();
        float cY = dst.centerY();
        // innerWidth here still holds the field's current value, which drawShape only rewrites
        // afterwards; with innerWidth 100 and cY 50, the gradient runs from y 35 to y 80, that is
        // 0.15 above and 0.3 below the centre.
        setLinearShader(
                cX, cY - innerWidth * 0.15f, cX, cY + innerWidth * 0.3f,
                0f, 1f
        );

        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        // Corner radius is 0.2 of innerWidth on both axes, e.g. 20 px for a width of 100.
        canvas.drawRoundRect(dst, innerWidth * 0.2f, innerWidth * 0.2f, paint);
        // Resetting drops the gradient shader and the fill style so the glyph is not painted with
        // the background gradient; reset also clears anti-aliasing, which is why it is switched
        // back on next.
        paint.reset();
        paint.setAntiAlias(true);
        // The glyph color comes from secondaryColor, passed with the paint to
        // ColorUtil.appendColor; drawShape then recomputes innerWidth from dst.
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        drawShape(canvas, dst);
    }

    @Override
    public final void drawOverlay(@NonNull Canvas canvas) {
        // Nothing is configured here; the glyph uses the paint exactly as earlier drawing left it.
        drawShape(canvas, strokeRect);
    }

    @Override
    public final void drawOutline(@NonNull Canvas canvas) {
        // First pass: the glyph is filled in tertiaryColor inside a rect inset by strokeWidth on
        // every side.
        StringBuilder sb = PaintFactory.createStyle(paint, Paint.Style.FILL, "#");
        ColorUtil.appendColor(sb, tertiaryColor, paint);
        // Example: with strokeRect from 0 to 100 and strokeWidth 4, tmpRect runs from 4 to 96, so
        // drawShape sets innerWidth to 92, and that width also scales the frame corners below.
        tmpRect.set(
                strokeRect.left + strokeWidth,
                strokeRect.top + strokeWidth,
                strokeRect.right - strokeWidth,
                strokeRect.bottom - strokeWidth
        );

        drawShape(canvas, tmpRect);
        // The second pass switches the paint to stroke with secondaryColor for the frame.
        sb = PaintFactory.createStyle(paint, Paint.Style.STROKE, "#");
        ColorUtil.appendColor(sb, secondaryColor, paint);

        // rectY gets a copy of strokeRect's edges, so the frame follows the outer bounds rather
        // than the inset tmpRect.
        RectF rect = rectY;
        rect.set(strokeRect.left, strokeRect.top, strokeRect.right, strokeRect.bottom);
        Path path2 = path;

        // The frame starts at the top centre and runs down the left side, along the bottom and up
        // the right side to mid height, leaving the top-right quarter open for now.
        path2.reset();
        path2.moveTo(rect.centerX(), rect.top);
        path2.lineTo(rect.left + innerWidth * 0.2f, rect.top);
        path2.quadTo(
                rect.left, rect.top,  //C1
                rect.left, rect.top + innerWidth * 0.2f
        );

        // The bottom-left corner spans 0.3 of innerWidth vertically but 0.2 horizontally, unlike
        // the 0.2 by 0.2 corners elsewhere.
        path2.lineTo(rect.left, rect.bottom - innerWidth * 0.3f);
        path2.quadTo(
                rect.left, rect.bottom,  //C1
                rect.left + innerWidth * 0.2f, rect.bottom
        );

        path2.lineTo(rect.right - innerWidth * 0.2f, rect.bottom);
        path2.quadTo(
                rect.right, rect.bottom,  //C1
                rect.right, rect.bottom - innerWidth * 0.2f
        );

        path2.lineTo(rect.right, rect.centerY());
        // This first segment goes to PathHelper.drawColorReset with tertiaryColor; path2 is not
        // reset in this method afterwards, so the next moveTo adds a new subpath to whatever path2
        // holds after that call.
        PathHelper.drawColorReset(canvas, path2, paint, "#", tertiaryColor);


        // The second subpath covers the top-right corner, leaving gaps of 0.1 of innerWidth beside
        // the top centre and above the right-side midpoint, e.g. 9.2 px each when innerWidth is
        // 92.
        path2.moveTo(rect.centerX() + innerWidth * 0.1f, rect.top);
        path2.lineTo(rect.right - innerWidth * 0.2f, rect.top);
        path2.quadTo(
                rect.right, rect.top, //C1
                rect.right, rect.top + innerWidth * 0.2f
        );

        path2.lineTo(rect.right, rect.centerY() - innerWidth * 0.1f);

        // This draws with the stroke paint in secondaryColor set above.
        canvas.drawPath(path2, paint);
    }

    // Horizontal position follows dst; vertical positions always follow strokeRect.
    public final void drawShape(@NonNull Canvas canvas, @NonNull RectF dst) {
        // innerWidth is overwritten with dst's width, so every offset below scales with the target
        // rect, and later readers of the field see this value; baseX sits 0.04 of that width right
        // of dst's centre, e.g. a width of 100 and centerX 50 give baseX 54.
        innerWidth = dst.width();

        float baseX = dst.centerX() + innerWidth * 0.04f;
        Path path2 = path;
        path2.reset();

        // The result is also kept in the baseX field, so it persists after this call.
        this.baseX = baseX;

        // Every y offset is measured from strokeRect.centerY(), not from dst, so a smaller dst
        // such as drawOutline's inset rect shrinks the glyph around the same vertical centre; the
        // outline starts 0.4875 of innerWidth above the centre and heads left, then down the left
        // side.
        path2.moveTo(baseX, strokeRect.centerY() - innerWidth * 0.4875f);
        path2.lineTo(baseX - innerWidth * 0.22f, strokeRect.centerY() - innerWidth * 0.47f);
        path2.quadTo(
                baseX - innerWidth * 0.21f, strokeRect.centerY() - innerWidth * 0.39f,
                baseX - innerWidth * 0.235f, strokeRect.centerY() - innerWidth * 0.275f
        );

        path2.quadTo(
                baseX - innerWidth * 0.29f, strokeRect.centerY() - innerWidth * 0.25f,
                baseX - innerWidth * 0.37f, strokeRect.centerY() - innerWidth * 0.27f
        );

        path2.quadTo(
                baseX - innerWidth * 0.385f, strokeRect.centerY() - innerWidth * 0.26f,
                baseX - innerWidth * 0.34f, strokeRect.centerY() - innerWidth * 0.23f
        );

        path2.quadTo(
                baseX - innerWidth * 0.27f, strokeRect.centerY() - innerWidth * 0.19f,
                baseX - innerWidth * 0.21f, strokeRect.centerY() - innerWidth * 0.2f
        );

        // From here to the bottom, the left edge stays between roughly 0.1 and 0.21 of innerWidth
        // left of baseX, with small curls forming notches.
        path2.lineTo(baseX - innerWidth * 0.21f, strokeRect.centerY() - innerWidth * 0.05f);
        path2.quadTo(
                baseX - innerWidth * 0.2f, strokeRect.centerY() - innerWidth * 0.04f,
                baseX - innerWidth * 0.19f, strokeRect.centerY() - innerWidth * 0.04f
        );

        path2.quadTo(
                baseX - innerWidth * 0.18f, strokeRect.centerY() - innerWidth * 0.0f,
                baseX - innerWidth * 0.13f, strokeRect.centerY() + innerWidth * 0.02f
        );

        path2.quadTo(
                baseX - innerWidth * 0.1f, strokeRect.centerY() + innerWidth * 0.025f,
                baseX - innerWidth * 0.13f, strokeRect.centerY() + innerWidth * 0.04f
        );

        path2.quadTo(
                baseX - innerWidth * 0.18f, strokeRect.centerY() + innerWidth * 0.06f,
                baseX - innerWidth * 0.2f, strokeRect.centerY() + innerWidth * 0.15f
        );

        path2.lineTo(baseX - innerWidth * 0.19f, strokeRect.centerY() + innerWidth * 0.15f);
        path2.quadTo(
                baseX - innerWidth * 0.21f, strokeRect.centerY() + innerWidth * 0.18f,
                baseX - innerWidth * 0.19f, strokeRect.centerY() + innerWidth * 0.21f
        );

        path2.quadTo(
                baseX - innerWidth * 0.175f, strokeRect.centerY() + innerWidth * 0.23f,
                baseX - innerWidth * 0.16f, strokeRect.centerY() + innerWidth * 0.21f
        );

        path2.quadTo(
                baseX - innerWidth * 0.15f, strokeRect.centerY() + innerWidth * 0.2f,
                baseX - innerWidth * 0.16f, strokeRect.centerY() + innerWidth * 0.19f
        );

        path2.quadTo(
                baseX - innerWidth * 0.18f, strokeRect.centerY() + innerWidth * 0.18f,
                baseX - innerWidth * 0.16f, strokeRect.centerY() + innerWidth * 0.17f
        );

        path2.lineTo(baseX - innerWidth * 0.15f, strokeRect.centerY() + innerWidth * 0.175f);
        path2.lineTo(baseX - innerWidth * 0.105f, strokeRect.centerY() + innerWidth * 0.115f);
        path2.lineTo(baseX - innerWidth * 0.1f, strokeRect.centerY() + innerWidth * 0.13f);

        path2.quadTo(
                baseX - innerWidth * 0.08f, strokeRect.centerY() + innerWidth * 0.14f,
                baseX - innerWidth * 0.11f, strokeRect.centerY() + innerWidth * 0.16f
        );

        path2.quadTo(
                baseX - innerWidth * 0.1f, strokeRect.centerY() + innerWidth * 0.17f,
                baseX - innerWidth * 0.13f, strokeRect.centerY() + innerWidth * 0.175f
        );

        path2.lineTo(baseX - innerWidth * 0.15f, strokeRect.centerY() + innerWidth * 0.21f);
        path2.quadTo(
                baseX - innerWidth * 0.15f, strokeRect.centerY() + innerWidth * 0.25f,
                baseX - innerWidth * 0.13f, strokeRect.centerY() + innerWidth * 0.245f
        );

        path2.quadTo(
                baseX - innerWidth * 0.05f, strokeRect.centerY() + innerWidth * 0.325f,
                baseX - innerWidth * 0.025f, strokeRect.centerY() + innerWidth * 0.245f
        );

        path2.quadTo(
                baseX + innerWidth * 0.0f, strokeRect.centerY() + innerWidth * 0.2f,
                baseX + innerWidth * 0.005f, strokeRect.centerY() + innerWidth * 0.245f
        );

        // The path now turns down the narrow lower stem, whose end points lie between 0.015 and
        // 0.085 of innerWidth right of baseX.
        path2.lineTo(baseX + innerWidth * 0.015f, strokeRect.centerY() + innerWidth * 0.36f);

        path2.quadTo(
                baseX + innerWidth * 0.015f, strokeRect.centerY() + innerWidth * 0.38f,
                baseX + innerWidth * 0.025f, strokeRect.centerY() + innerWidth * 0.4f
        );

        // Near here the outline reaches its lowest end point, 0.4925 of innerWidth below the
        // centre; its leftmost end point earlier was 0.37 left of baseX.
        path2.lineTo(baseX + innerWidth * 0.025f, strokeRect.centerY() + innerWidth * 0.46f);
        path2.quadTo(
                baseX + innerWidth * 0.02f, strokeRect.centerY() + innerWidth * 0.48f,
                baseX + innerWidth * 0.05f, strokeRect.centerY() + innerWidth * 0.4925f
        );

        path2.quadTo(
                baseX + innerWidth * 0.09f, strokeRect.centerY() + innerWidth * 0.49f,
                baseX + innerWidth * 0.085f, strokeRect.centerY() + innerWidth * 0.46f
        );

        path2.lineTo(baseX + innerWidth * 0.085f, strokeRect.centerY() + innerWidth * 0.4f);
        path2.quadTo(
                baseX + innerWidth * 0.095f, strokeRect.centerY() + innerWidth * 0.38f,
                baseX + innerWidth * 0.095f, strokeRect.centerY() + innerWidth * 0.34f
        );

        // The straight segments that follow stay within 0.095 to 0.1325 of innerWidth right of
        // baseX, giving this part of the outline a stepped edge.
        path2.lineTo(baseX + innerWidth * 0.095f, strokeRect.centerY() + innerWidth * 0.3f);
        path2.lineTo(baseX + innerWidth * 0.125f, strokeRect.centerY() + innerWidth * 0.3f);
        path2.lineTo(baseX + innerWidth * 0.13f, strokeRect.centerY() + innerWidth * 0.245f);
        path2.lineTo(baseX + innerWidth * 0.1325f, strokeRect.centerY() + innerWidth * 0.245f);
        path2.lineTo(baseX + innerWidth * 0.1325f, strokeRect.centerY() + innerWidth * 0.2f);
        path2.lineTo(baseX + innerWidth * 0.13f, strokeRect.centerY() + innerWidth * 0.2f);
        path2.lineTo(baseX + innerWidth * 0.13f, strokeRect.centerY() + innerWidth * 0.175f);
        path2.lineTo(baseX + innerWidth * 0.1125f, strokeRect.centerY() + innerWidth * 0.175f);

        path2.lineTo(baseX + innerWidth * 0.12f, strokeRect.centerY() + innerWidth * 0.11f);
        path2.quadTo(
                baseX + innerWidth * 0.14f, strokeRect.centerY() + innerWidth * 0.11f,
                baseX + innerWidth * 0.16f, strokeRect.centerY() + innerWidth * 0.12f
        );

        path2.quadTo(
                baseX + innerWidth * 0.21f, strokeRect.centerY() + innerWidth * 0.09f,
                baseX + innerWidth * 0.18f, strokeRect.centerY() + innerWidth * 0.075f
        );

        path2.quadTo(
                baseX + innerWidth * 0.15f, strokeRect.centerY() + innerWidth * 0.05f,
                baseX + innerWidth * 0.13f, strokeRect.centerY() + innerWidth * 0.04f
        );

        path2.quadTo(
                baseX + innerWidth * 0.1f, strokeRect.centerY() + innerWidth * 0.015f,
                baseX + innerWidth * 0.1f, strokeRect.centerY() - innerWidth * 0.0f
        );

        path2.quadTo(
                baseX + innerWidth * 0.16f, strokeRect.centerY() - innerWidth * 0.015f,
                baseX + innerWidth * 0.1575f, strokeRect.centerY() - innerWidth * 0.05f
        );

        path2.lineTo(baseX + innerWidth * 0.165f, strokeRect.centerY() - innerWidth * 0.08f);
        path2.quadTo(
                baseX + innerWidth * 0.18f, strokeRect.centerY() - innerWidth * 0.08f,
                baseX + innerWidth * 0.17f, strokeRect.centerY() - innerWidth * 0.12f
        );

        // The path climbs back toward the top; the end point 0.31 right of baseX and 0.34 above
        // the centre is the outline's rightmost.
        path2.lineTo(baseX + innerWidth * 0.165f, strokeRect.centerY() - innerWidth * 0.23f);
        path2.lineTo(baseX + innerWidth * 0.24f, strokeRect.centerY() - innerWidth * 0.255f);

        path2.quadTo(
                baseX + innerWidth * 0.3f, strokeRect.centerY() - innerWidth * 0.29f,
                baseX + innerWidth * 0.31f, strokeRect.centerY() - innerWidth * 0.34f
        );

        path2.quadTo(
                baseX + innerWidth * 0.25f, strokeRect.centerY() - innerWidth * 0.2925f,
                baseX + innerWidth * 0.165f, strokeRect.centerY() - innerWidth * 0.3f
        );

        path2.quadTo(
                baseX + innerWidth * 0.14f, strokeRect.centerY() - innerWidth * 0.35f,
                baseX + innerWidth * 0.12f, strokeRect.centerY() - innerWidth * 0.46f
        );

        path2.quadTo(
                baseX + innerWidth * 0.125f, strokeRect.centerY() - innerWidth * 0.5025f,
                baseX + innerWidth * 0.09f, strokeRect.centerY() - innerWidth * 0.4975f
        );

        // A line back to the exact start point ends the outline instead of close(); a fill closes
        // each contour anyway, which is what the FILL passes in drawContent and drawOutline rely
        // on.
        path2.lineTo(baseX, strokeRect.centerY() - innerWidth * 0.4875f);

        // The glyph is drawn with whatever style and color the caller left on paint.
        canvas.drawPath(path2, paint);
    }

    public HashBadgeDrawable(Context context, IconConfig config) {
        // The constructor only forwards context and config to IconView.
        super(context, config);
    }

}
