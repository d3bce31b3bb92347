/*
 * Draws a rounded rectangle holding a thick ring, sized from the view bounds and innerWidth. The
 * content variant fills the rounded box in the secondary colour and strokes the ring with a
 * vertical gradient. The outline variant rebuilds the figure from filled paths and a stroked
 * circle. The overlay strokes one larger circle in whatever colour the paint already holds.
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

public final class RoundedFrameIcon extends IconView {
    private float cornerStep;

    @Override
    public final void drawContent(final Canvas c) {
        final RectF b = this.bounds;
        setLinearShader(b.centerX(), b.centerY() - innerWidth * .4f, b.centerX(), b.centerY() + innerWidth * .4f, 0, 1);
        final Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        c.drawRoundRect(b, b.width() * 0.2f, b.width() * 0.2f, paint);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth * .17f);
        // The centre is measured from the top-left corner; with innerWidth 100 a stroke of 17
        // around radius 33 covers radii 24.5 to 41.5.
        c.drawCircle(b.left + innerWidth * .5f, b.top + innerWidth * .5f, innerWidth * .33f, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(final Canvas c) {
        final RectF rect = rectY;
        final RectF bo = this.bounds;

        // rectY is inset by half of strokeWidth on each side; for example, strokeWidth 4 gives a
        // 2-pixel inset.
        rect.set(bo.left + strokeWidth / 2, bo.top + strokeWidth / 2, bo.right - strokeWidth / 2, bo.bottom - strokeWidth / 2);

        // Shrinks the shared bounds in place by three strokeWidths per side and stores the new
        // width in innerWidth, so the rest of this method, and any later reader of these fields,
        // sees the reduced box.
        bo.set(bo.left + strokeWidth * 3, bo.top + strokeWidth * 3, bo.right - strokeWidth * 3, bo.bottom - strokeWidth * 3);

        float innerWidth = this.innerWidth = bo.width();

        final Paint paint = this.paint;
        final Path path = this.path;
        ColorUtil.appendAndApply(new StringBuilder("#"), secondaryColor, paint);

        path.reset();
        // Two concentric circles under EVEN_ODD fill only the band between radius 0.35 and 0.51 of
        // innerWidth.
        path.addCircle(bo.centerX(), bo.centerY(), innerWidth * 0.51f, Path.Direction.CW);
        path.addCircle(bo.centerX(), bo.centerY(), innerWidth * 0.35f, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, paint);

        final StringBuilder colorBuilder = PaintFactory.styleAndStartColor(paint, Paint.Style.STROKE, "#");
        c.drawCircle(PathHelper.applyColorGetCenterX(colorBuilder, tertiaryColor, paint, bo), bo.centerY(), innerWidth * 0.35f, paint);
        ColorUtil.applyHexColor("#", tertiaryColor, paint);

        // Fifteen steps make each corner curve 0.3 of innerWidth, so for innerWidth 100 a corner
        // bends over 30 pixels.
        cornerStep = innerWidth * 0.02f;
        path.reset();
        path.moveTo(rect.centerX() + innerWidth * 0.14f, rect.top);
        path.rLineTo(innerWidth * 0.21f, 0);
        path.rQuadTo(cornerStep * 15, 0, cornerStep * 15, cornerStep * 15);
        path.rLineTo(0, innerWidth * 0.28f);

        PathHelper.drawAndRecolor(c, path, paint, "#", secondaryColor);

        // Traces the frame clockwise from the right side: down 0.37, bottom-right corner, left
        // 0.7, bottom-left corner, up 0.7, top-left corner, then right 0.42 of innerWidth.
        DrawHelper.moveToAbove(innerWidth, 0.02f, rect.centerY(), path, rect.right);
        path.rLineTo(0, innerWidth * 0.37f);
        path.rQuadTo(0, cornerStep * 15, -cornerStep * 15, cornerStep * 15);
        path.rLineTo(-innerWidth * 0.7f, 0);
        path.rQuadTo(-cornerStep * 15, 0, -cornerStep * 15, -cornerStep * 15);
        path.rLineTo(0, -innerWidth * 0.7f);
        path.rQuadTo(0, -cornerStep * 15, cornerStep * 15, -cornerStep * 15);
        path.rLineTo(innerWidth * 0.42f, 0);
        c.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(final Canvas c) {
        final RectF bo = this.bounds;
        float inner = this.innerWidth;
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(inner * .17f);
        // Radius 0.41 with stroke 0.17 of innerWidth covers radii 0.325 to 0.495, wider than the
        // ring drawn by the content variant.
        c.drawCircle(bo.left + inner * .5f, bo.top + inner * .5f, inner * .41f, paint);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas c) {
        setAngleState(28, 0);
    }

    public RoundedFrameIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
