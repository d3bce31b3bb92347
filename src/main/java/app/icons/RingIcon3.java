/*
 * Draws a filled disc with two glyphs on it. Every point is placed relative to a center (baseX,
 * centerY) and a scale, halfWidth, which each draw method computes from strokeRect and innerWidth
 * before building any path. buildCirclePath, drawTopGlyph and drawBottomGlyph all work on the
 * shared path field, and only drawBottomGlyph does not reset it, so what it draws depends on what
 * the caller left in the path. drawContent fills the disc in secondaryColor, the bottom glyph with
 * a gradient and the top glyph in secondaryColor. drawOverlay cuts the bottom glyph out of the
 * disc, and drawOutline uses a slightly smaller disc and tertiaryColor for the bottom glyph.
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

public final class RingIcon3 extends IconView {

    public RingIcon3(Context context, IconConfig config) {
        super(context, config);
        tmpRect = new RectF();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF strokeRect = this.strokeRect;
        setLinearShader(
                strokeRect.left,
                strokeRect.centerY(),
                strokeRect.width() * 80 / 100,
                strokeRect.centerY(),
                0.75f,
                1f
        );

        // These three fields must be set before any path builder runs, since all of the builders
        // read them; halfWidth at 0.5 of innerWidth gives a circle radius of 0.49 innerWidth, e.g.
        // 98 for innerWidth 200.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250f);
        paint.setColor(Color.parseColor('#' + secondaryColor));

        buildCirclePath();

        final Path path = this.path;
        // The disc is drawn on its own here, before the path is reused for the glyph.
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so the EVEN_ODD setting made here still applies after
        // the reset below and to later paths built on this shared field.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setShader(shader);

        // Emptying the path matters because drawBottomGlyph appends to it; without this step the
        // glyph would be combined with the disc.
        path.reset();
        drawBottomGlyph(canvas);

        // Reset drops the gradient so the top glyph is filled in flat secondaryColor;
        // anti-aliasing is restored because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor('#' + secondaryColor));
        paint.setStyle(Paint.Style.FILL);

        drawTopGlyph(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        final Paint paint = this.paint;
        paint.setColor(Color.parseColor('#' + secondaryColor));

        final RectF strokeRect = this.strokeRect;
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();

        halfWidth = innerWidth * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250f);

        // The disc is built but not drawn by itself; drawBottomGlyph appends to it, and with
        // EVEN_ODD the glyph region inside the disc is left unfilled, cutting a hole.
        buildCirclePath();

        path.setFillType(Path.FillType.EVEN_ODD);
        drawBottomGlyph(canvas);

        paint.setStyle(Paint.Style.FILL);
        drawTopGlyph(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor('#' + secondaryColor));

        RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();

        // This scale is smaller than in the other modes: for innerWidth 200 the disc radius is
        // 0.485*200*0.98 = 95.06 instead of 98, and the glyphs shrink with it.
        halfWidth = innerWidth * 0.485f;

        buildCirclePath();

        Path path = this.path;
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor('#' + tertiaryColor));
        // Reset here keeps the disc out of the bottom glyph path, which is filled separately in
        // tertiaryColor.
        path.reset();

        drawBottomGlyph(canvas);

        paint.setColor(Color.parseColor('#' + secondaryColor));
        paint.setStyle(Paint.Style.FILL);

        drawTopGlyph(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas c){
        // Only hands fixed values to setAngleState; nothing is drawn on the canvas.
        setAngleState(23,0);
    }

    public final void buildCirclePath() {
        Path path = this.path;
        path.reset();
        // The radius is 0.98 of halfWidth, leaving a small margin inside the half-width.
        path.addCircle(baseX, centerY, halfWidth * 0.98f, Path.Direction.CW);
    }

    /**
     * Rebuilds the path as a single closed contour of straight segments, spanning x from -0.23 to
     * 0.215 and y from -0.425 to 0.3 of halfWidth around the center.
     */
    public final void drawTopGlyph(Canvas canvas) {
        Path path = this.path;
        path.reset();

        path.moveTo(baseX - halfWidth * 0.23f, centerY - halfWidth * 0.42f);
        path.lineTo(baseX - halfWidth * 0.23f, centerY + halfWidth * 0.3f);
        path.lineTo(baseX + halfWidth * 0.215f, centerY + halfWidth * 0.3f);
        path.lineTo(baseX + halfWidth * 0.215f, centerY + halfWidth * 0.065f);
        path.lineTo(baseX - halfWidth * 0.06f, centerY + halfWidth * 0.065f);
        path.lineTo(baseX - halfWidth * 0.06f, centerY - halfWidth * 0.02f);
        path.lineTo(baseX + halfWidth * 0.12f, centerY - halfWidth * 0.02f);
        path.lineTo(baseX + halfWidth * 0.12f, centerY - halfWidth * 0.11f);
        path.lineTo(baseX - halfWidth * 0.06f, centerY - halfWidth * 0.11f);
        path.lineTo(baseX - halfWidth * 0.06f, centerY - halfWidth * 0.19f);
        path.lineTo(baseX + halfWidth * 0.215f, centerY - halfWidth * 0.19f);
        path.lineTo(baseX + halfWidth * 0.215f, centerY - halfWidth * 0.425f);
        path.close();

        canvas.drawPath(path, paint);
    }

    public final void drawBottomGlyph(Canvas canvas) {
        // Unlike the other builders this method does not reset the path, so callers must reset it
        // first unless they want the glyph added to the contours already in it.
        Path path = this.path;

        // The contour starts, and through the last quadTo ends, at (0.1, 0.705) of halfWidth from
        // the center; all points and control points stay within 0.755 of halfWidth, inside the
        // 0.98 disc.
        path.moveTo(baseX + 0.1f * halfWidth, centerY + 0.705f * halfWidth);
        path.lineTo(baseX - 0.14f * halfWidth, centerY + 0.705f * halfWidth);

        path.quadTo(baseX - 0.14f * halfWidth,
                centerY + 0.605f * halfWidth,
                baseX - 0.105f * halfWidth,
                centerY + 0.47f * halfWidth);

        path.quadTo(baseX - 0.35f * halfWidth,
                centerY + 0.505f * halfWidth,
                baseX - 0.535f * halfWidth,
                centerY + 0.345f * halfWidth);

        path.quadTo(baseX - 0.675f * halfWidth,
                centerY + 0.2f * halfWidth,
                baseX - 0.62f * halfWidth,
                centerY + 0.01f * halfWidth);

        path.quadTo(baseX - 0.535f * halfWidth,
                centerY - 0.2f * halfWidth,
                baseX - 0.36f * halfWidth,
                centerY - 0.105f * halfWidth);

        path.quadTo(baseX - 0.49f * halfWidth,
                centerY - 0.55f * halfWidth,
                baseX - 0.26f * halfWidth,
                centerY - 0.66f * halfWidth);

        path.quadTo(baseX - 0.105f * halfWidth,
                centerY - 0.755f * halfWidth,
                baseX + 0.1f * halfWidth,
                centerY - 0.695f * halfWidth);

        path.quadTo(baseX + 0.375f * halfWidth,
                centerY - 0.575f * halfWidth,
                baseX + 0.32f * halfWidth,
                centerY - 0.3f * halfWidth);

        path.quadTo(baseX + 0.445f * halfWidth,
                centerY - 0.44f * halfWidth,
                baseX + 0.555f * halfWidth,
                centerY - 0.3f * halfWidth);

        path.quadTo(baseX + 0.625f * halfWidth,
                centerY - 0.1f * halfWidth,
                baseX + 0.4f * halfWidth,
                centerY);

        path.quadTo(baseX + 0.665f * halfWidth,
                centerY + 0.01f * halfWidth,
                baseX + 0.595f * halfWidth,
                centerY + 0.25f * halfWidth);

        path.quadTo(baseX + 0.45f * halfWidth,
                centerY + 0.505f * halfWidth,
                baseX + 0.07f * halfWidth,
                centerY + 0.47f * halfWidth);

        path.quadTo(baseX + 0.045f * halfWidth,
                centerY + 0.505f * halfWidth,
                baseX + 0.1f * halfWidth,
                centerY + 0.705f * halfWidth);

        path.close();

        canvas.drawPath(path, paint);
    }
}
