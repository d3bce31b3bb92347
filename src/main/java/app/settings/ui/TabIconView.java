/*
 * A RelativeLayout that paints a decorative frame behind its children in the colour from colorHex.
 * Mode 0 draws an outlined box with a half-transparent fill across the lower part of the view and
 * two side lines rising to the top edge. Any other mode draws a lightly filled hexagon outline
 * with thick chevrons at both ends. The Paint and Path are fields reused on every draw, so each
 * shape begins with a path reset; without it, shapes would pile up across frames.
 */
package app.settings.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;

import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;

public final class TabIconView extends RelativeLayout {

    /**
     * Selects the drawing: 0 for the box frame, any other value for the hexagon; FontTabListener
     * passes 0.
     */
    public final int mode;
    public final String colorHex;
    public final Paint paint;
    public final Path path;

    public TabIconView(Launcher context, String colorHex, int mode) {
        super(context);
        this.mode = mode;
        this.colorHex = colorHex;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
    }

    /**
     * onDraw runs before children are dispatched, so the frame appears behind any child views such
     * as the tab icons.
     */
    @Override
    public final void onDraw(Canvas canvas) {

        switch(mode) {
            case 0: {
                super.onDraw(canvas);

                final float viewWidth = getWidth();
                final float viewHeight = getHeight();
                // For a view 1080 wide and 250 tall: viewSize = 18, stroke width 6, r2 = 3 and
                // space = 36; the box then spans x 36 to 1044 and y 169.5 to 247.
                final float viewSize = viewWidth / 60f;
                ColorUtil.applyPaintColor(new StringBuilder("#"), colorHex, paint);
                final Paint.Style stroke = Paint.Style.STROKE;
                paint.setStyle(stroke);
                paint.setStrokeWidth(viewSize / 3f);
                final float r2 = viewSize / 6f;

                this.path.reset();

                // Framed box across the lower quarter of the view
                final float space = viewSize * 2f;
                final float baseY = 3f * viewHeight / 4f;
                final float topY = baseY - viewSize;
                this.path.moveTo(space, topY);
                final float tRX = viewWidth - space;
                this.path.lineTo(tRX, topY);
                final float bottomY = viewHeight - r2;
                this.path.lineTo(tRX, bottomY);
                this.path.lineTo(space, bottomY);
                PathHelper.appendNotch(viewHeight, 2f, viewSize, this.path, space);
                this.path.close();

                canvas.drawPath(this.path, paint);

                paint.setStyle(Paint.Style.FILL);
                // The 80 prefix adds an alpha byte ahead of the colour digits, so the fill over
                // the stroked outline is about half opaque.
                ColorUtil.applyPaintColor(new StringBuilder("#80"), colorHex, paint);
                canvas.drawPath(this.path, paint);

                // The shared paint must go back to full colour and stroke style here, or the side
                // lines would be drawn as half-transparent fills.
                ColorUtil.applyPaintColor(new StringBuilder("#"), colorHex, paint);
                paint.setStyle(stroke);

                // Side lines running up to the top edge
                this.path.reset();
                // lineY sits halfway between the box top and baseY, so each side line leaves the
                // box edge, runs out to r2 from the view edge and climbs to y 0.
                final float lineY = baseY - viewSize / 2f;
                this.path.moveTo(space, lineY);
                this.path.lineTo(r2, lineY);
                this.path.lineTo(r2, 0);
                canvas.drawPath(this.path, paint);

                this.path.reset();
                this.path.moveTo(tRX, lineY);
                final float rightX = viewWidth - r2;
                this.path.lineTo(rightX, lineY);
                this.path.lineTo(rightX, 0);
                canvas.drawPath(this.path, paint);
                break;
            }

            default: {
                super.onDraw(canvas);

                final float viewW = getWidth();
                final float viewH = getHeight();
                // For a view 300 wide and 100 tall, size and spacing are both 5, so the hexagon
                // below has corners at (50,5), (20,50), (50,95), (250,95), (280,50) and (250,5).
                final float size = viewW / 60f;
                final float spacing = viewH / 20f;
                // The 33 alpha prefix makes the hexagon fill roughly 20 percent opaque.
                ColorUtil.applyPaintColor(new StringBuilder("#33"), colorHex, paint);
                paint.setStyle(Paint.Style.FILL);

                this.path.reset();

                this.path.moveTo(size * 5f, spacing);
                this.path.lineTo(size, spacing * 4f);
                this.path.lineTo(size, viewH - spacing * 4f);
                this.path.lineTo(size * 5f, viewH - spacing);
                this.path.lineTo(viewW - 5f * size, viewH - spacing);
                this.path.lineTo(viewW - size, viewH - spacing * 4f);
                this.path.lineTo(viewW - size, spacing * 4f);
                this.path.lineTo(viewW - 5f * size, spacing);
                this.path.close();

                this.path.reset();
                this.path.moveTo(10f * size, spacing);
                this.path.lineTo(size * 4f, viewH / 2f);
                this.path.lineTo(size * 10f, viewH - spacing);
                this.path.lineTo(viewW - size * 10f, viewH - spacing);
                this.path.lineTo(viewW - size * 4f, viewH / 2f);
                this.path.lineTo(viewW - size * 10f, spacing);
                this.path.close();

                canvas.drawPath(this.path, paint);

                ColorUtil.applyPaintColor(new StringBuilder("#"), colorHex, paint);
                final Paint.Style stroke = Paint.Style.STROKE;
                paint.setStyle(stroke);
                paint.setStrokeWidth(size / 3f);
                // The same hexagon is outlined in full colour on top of its faint fill.
                canvas.drawPath(this.path, paint);

                ColorUtil.applyPaintColor(new StringBuilder("#"), colorHex, paint);
                paint.setStyle(stroke);
                // The chevrons use a stroke six times thicker than the hexagon outline.
                paint.setStrokeWidth(2 * size);

                this.path.reset();
                this.path.moveTo(8f * size, spacing);
                this.path.lineTo(2f * size, viewH / 2f);
                this.path.lineTo(8f * size, viewH - spacing);

                final float xOffset = viewW - size * 8;
                // moveTo starts a separate subpath, so the left and right chevrons stay
                // unconnected open strokes.
                this.path.moveTo(xOffset, spacing);
                this.path.lineTo(viewW - 2f * size, viewH / 2f);
                this.path.lineTo(xOffset, viewH - spacing);
                canvas.drawPath(this.path, paint);
                break;
            }
        }

    }

}
