/*
 * Draws an icon of four closed lobes, a four-part corner outline and a flat overlay. drawContent
 * and drawOverlay both load the inherited baseX, centerY and halfWidth fields and then call
 * drawWaveLeft, drawWaveCenter and drawWaveRight, which read those fields, so the fields must be
 * set first. Together the three wave methods fill four lobes, each bulging into a different
 * diagonal direction from an anchor computed by PathHelper. drawContent swaps the paint's shader
 * between calls. drawOutline places its four segments by measuring offsets from strokeRect's left
 * or right and top or bottom edges.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class WaveIcon8 extends IconView {
    /**
     * Scratch anchor for the lobe being drawn; each wave method overwrites both fields from
     * PathHelper before reading them.
     */
    private float pointX;
    private float pointY;
    public WaveIcon8(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Calling super first means anything the base class paints onto the canvas lies beneath
        // what drawStyled paints.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        float baseX = strokeRect.centerX();
        float centerX = strokeRect.centerX();
        float centerY = (strokeRect.centerY() - innerWidth * 0.02f);

        // The two gradients mirror each other: shader runs from centre + 0.15w to centre + 0.35w
        // and altShader from centre - 0.35w to centre - 0.15w, each moving 0.04w down; with
        // innerWidth 100 each spans 20 units across and 4 down.
        setLinearShader(baseX + innerWidth*0.15f, centerY, centerX + innerWidth * 0.35f, strokeRect.centerY() + innerWidth*0.02f, 0, 1);
        float closeX = strokeRect.centerX();
        float closeY = (strokeRect.centerY() - innerWidth * 0.02f);
        float closeCenterX = strokeRect.centerX();
        setAltLinearShader(closeX - innerWidth * 0.35f, closeY, closeCenterX-innerWidth*0.15f, strokeRect.centerY() + innerWidth * 0.02f, 0, 1);

        Paint paint = this.paint;
        StringBuilder sb = PaintStyleHelper.applyStyle(paint, Paint.Style.FILL, "#");

        // baseX comes from PathHelper's return value while centerY and halfWidth are set directly;
        // with innerWidth 100, halfWidth is 50, which scales every lobe offset.
        this.baseX = PathHelper.applyColorCenterX(sb, secondaryColor, paint, strokeRect);
        this.centerY = strokeRect.centerY();
        this.halfWidth = innerWidth * 0.5f;

        // drawWaveLeft runs before either gradient is attached here; shader then covers the
        // up-right lobe and altShader the down-left lobe.
        drawWaveLeft(canvas);
        paint.setShader(shader);
        drawWaveCenter(canvas);
        paint.setShader(altShader);
        drawWaveRight(canvas);
        // reset drops altShader with every other setting, so anti-aliasing is switched back on
        // afterwards.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        ColorUtil.applyColor(sb, secondaryColor, paint);

        Path element = this.path;
        element.reset();
        // Top-left wave segment
        element.moveTo(strokeRect.left + innerWidth * 0.422f, strokeRect.top + innerWidth * 0.422f);
        // Each segment curves from a point 0.422w in from its corner out to (0.372w, 0.110w),
        // follows an oval arc, and curves back to the start.
        element.quadTo(strokeRect.left + innerWidth * 0.425f, strokeRect.top + innerWidth * 0.26f, strokeRect.left + innerWidth * 0.372f, strokeRect.top + innerWidth * 0.11f);

        RectF rectY = this.rectY;
        // A near-square oval of 0.395w by 0.397w overhanging the corner by 0.003w; with innerWidth
        // 100 and strokeRect at the origin it spans (-0.3, -0.3) to (39.2, 39.4).
        rectY.set(
                strokeRect.left - innerWidth * 0.003f,
                strokeRect.top - innerWidth * 0.003f,
                strokeRect.left + innerWidth * 0.392f, strokeRect.top + innerWidth * 0.394f);

        // Angles run clockwise from the positive x axis, so -38 sweeping -203 goes
        // counterclockwise over the oval's top and left to -241, the same as 119; the top-right
        // segment uses 218 = 180 - (-38) with the sweep sign flipped.
        element.arcTo(rectY, -38, -203);
        element.quadTo(strokeRect.left + innerWidth * 0.26f, strokeRect.top + innerWidth * 0.43f, strokeRect.left + innerWidth*0.422f, strokeRect.top + innerWidth * 0.422f);

        // The next three segments are built in the same path and paint these helpers receive,
        // coloured tertiary, tertiary and then secondary.
        StringBuilder sb1 = DrawHelper.closeAndDraw(element, canvas, element, paint, "#");
        // Bottom-left wave segment
        DrawHelper.applyColor(sb1, tertiaryColor, paint, element);
        // Every y offset is taken from strokeRect.bottom instead of top, reflecting the first
        // segment vertically, and the arc angles change sign to 38 and 203.
        element.moveTo(strokeRect.left + innerWidth * 0.422f,strokeRect.bottom  - innerWidth * 0.422f);
        element.quadTo(strokeRect.left + innerWidth * 0.425f, strokeRect.bottom  - innerWidth * 0.260f, strokeRect.left + innerWidth * 0.372f,strokeRect.bottom  - innerWidth * 0.110f);

        rectY.set(
                strokeRect.left  - innerWidth * 0.003f,
                strokeRect.bottom  - innerWidth * 0.394f,
                strokeRect.left + innerWidth * 0.392f, strokeRect.bottom + innerWidth * .003f);

        element.arcTo(rectY, 38, 203);
        element.quadTo(strokeRect.left + innerWidth * 0.260f, strokeRect.bottom - innerWidth * 0.431f, strokeRect.left + innerWidth*0.422f, strokeRect.bottom  - innerWidth * 0.422f);

        StringBuilder sb2 = DrawHelper.closeAndDraw(element, canvas, element, paint, "#");
        // Top-right wave segment
        DrawHelper.applyColor(sb2, tertiaryColor, paint, element);
        // x offsets are taken from strokeRect.right instead of left, reflecting the first segment
        // horizontally.
        element.moveTo(strokeRect.right  - innerWidth * 0.422f,strokeRect.top + innerWidth * 0.422f);
        element.quadTo(strokeRect.right - innerWidth * 0.425f, strokeRect.top + innerWidth * 0.260f, strokeRect.right  - innerWidth * 0.372f,strokeRect.top + innerWidth * 0.110f);

        rectY.set(
                strokeRect.right  - innerWidth * 0.392f,
                strokeRect.top  - innerWidth * 0.003f,
                strokeRect.right + innerWidth * .003f, strokeRect.top + innerWidth * 0.394f);

        element.arcTo(rectY, 218, 203);
        element.quadTo(strokeRect.right - innerWidth * 0.260f, strokeRect.top + innerWidth * 0.43f, strokeRect.right - innerWidth*0.422f, strokeRect.top + innerWidth * 0.422f);

        StringBuilder sb3 = DrawHelper.closeAndDraw(element, canvas, element, paint, "#");
        // Bottom-right wave segment
        DrawHelper.applyColor(sb3, secondaryColor, paint, element);
        element.moveTo(strokeRect.right  - innerWidth * 0.422f,strokeRect.bottom  - innerWidth * 0.422f);
        element.quadTo(strokeRect.right - innerWidth * 0.425f, strokeRect.bottom  - innerWidth * 0.260f, strokeRect.right  - innerWidth * 0.372f,strokeRect.bottom  - innerWidth * 0.110f);

        rectY.set(
                strokeRect.right  - innerWidth * 0.392f,
                strokeRect.bottom - innerWidth * 0.394f,
                strokeRect.right + innerWidth * .003f, strokeRect.bottom  + innerWidth * 0.003f);

        // The bottom-right segment is finished directly with close() and drawPath instead of the
        // helper used after the other three.
        element.arcTo(rectY, 137, -203);
        element.quadTo(strokeRect.right - innerWidth * 0.260f, strokeRect.bottom - innerWidth * 0.430f, strokeRect.right - innerWidth*0.422f, strokeRect.bottom  - innerWidth * 0.422f);
        element.close();
        canvas.drawPath(element, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = PaintStyleHelper.applyStyle(paint, Paint.Style.FILL, "#");
        ColorUtil.applyColor(sb, secondaryColor, paint);

        // Here baseX is strokeRect's centre rather than a helper result, and this method attaches
        // no shader, so the lobes get the flat secondary colour.
        float baseX = strokeRect.centerX();
        float centerY = strokeRect.centerY();
        this.baseX = baseX;
        this.centerY = centerY;
        this.halfWidth = innerWidth * 0.5f;

        drawWaveLeft(canvas);
        drawWaveCenter(canvas);
        drawWaveRight(canvas);
    }

    /**
     * Fills two lobes that are point reflections of each other: the first makes five quadratic
     * curves bulging left and up and returns to its anchor, and the second flips every offset's
     * sign around a second anchor, bulging right and down; with halfWidth 50 a lobe reaches about
     * 43 units (0.8655 * 50 across, 0.86 * 50 down).
     */
    public final void drawWaveLeft(Canvas canvas) {
        this.pointX = PathHelper.mapXFromBase(this.strokeRect, 5f, 100f, this.baseX);
        this.pointY = PathHelper.mapYFromCenter(this.strokeRect, 5f, 100f, this.centerY);
        float x = this.pointX;
        float y = this.pointY;
        Path path = this.path;
        path.reset();
        path.moveTo(x, y);
        path.quadTo(x - this.halfWidth * 0.50f,   this.halfWidth * 0.05f + y,   x - this.halfWidth * 0.750f, y - this.halfWidth * 0.180f);
        path.quadTo(x - this.halfWidth * 0.88f,   y - this.halfWidth * 0.3f,   x - this.halfWidth * 0.8655f, y - this.halfWidth * 0.55f);
        path.quadTo(x - this.halfWidth * 0.8100f, y - this.halfWidth * 0.825f, x - this.halfWidth * 0.55f, y - this.halfWidth * 0.86f);
        path.quadTo(x - this.halfWidth * 0.25f,   y - this.halfWidth * 0.89f,  x - this.halfWidth * 0.105f, y - this.halfWidth * 0.660f);
        path.quadTo(x + this.halfWidth * 0.040f,  y - this.halfWidth * 0.375f, x, y);
        path.close();
        canvas.drawPath(path, this.paint);
        this.pointX = PathHelper.mapXMirror(this.strokeRect, 5f, 100f, this.baseX);
        this.pointY = PathHelper.mapYMirror(this.strokeRect, 5f, 100f, this.centerY);
        x = this.pointX;
        y = this.pointY;
        // The shared path is reset for reuse, so the first lobe must already be drawn.
        path.reset();
        path.moveTo(x, y);
        path.quadTo(x + this.halfWidth * 0.5f,   y - this.halfWidth * 0.05f,   x + this.halfWidth * 0.750f, y + this.halfWidth * 0.180f);
        path.quadTo(x + this.halfWidth * 0.88f,   y + this.halfWidth * 0.3f,   x + this.halfWidth * 0.8655f, y + this.halfWidth * 0.55f);
        path.quadTo(x + this.halfWidth * 0.8100f, y + this.halfWidth * 0.825f, x + this.halfWidth * 0.55f, y + this.halfWidth * 0.86f);
        path.quadTo(x + this.halfWidth * 0.25f,   y + this.halfWidth * 0.89f,  x + this.halfWidth * 0.105f, y + this.halfWidth * 0.660f);
        path.quadTo(x - this.halfWidth * 0.040f,  y + this.halfWidth * 0.375f, x, y);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * One lobe with the x offsets of drawWaveLeft's first lobe negated, so it bulges right and up
     * from the mirrored x anchor and the unmirrored y anchor.
     */
    public final void drawWaveCenter(Canvas canvas) {
        this.pointX = PathHelper.mapXMirror(this.strokeRect, 5f, 100f, this.baseX);
        this.pointY = PathHelper.mapYFromCenter(this.strokeRect, 5f, 100f, this.centerY);
        float x = this.pointX;
        float y = this.pointY;
        Path path = this.path;
        path.reset();
        path.moveTo(x, y);
        path.quadTo(x + this.halfWidth * 0.5f,   y + this.halfWidth * 0.05f,   x + this.halfWidth * 0.750f, y - this.halfWidth * 0.180f);
        path.quadTo(x + this.halfWidth * 0.88f,   y - this.halfWidth * 0.3f,   x + this.halfWidth * 0.8655f, y - this.halfWidth * 0.55f);
        path.quadTo(x + this.halfWidth * 0.8100f, y - this.halfWidth * 0.825f, x + this.halfWidth * 0.55f, y - this.halfWidth * 0.86f);
        path.quadTo(x + this.halfWidth * 0.25f,   y - this.halfWidth * 0.89f,  x + this.halfWidth * 0.105f, y - this.halfWidth * 0.660f);
        path.quadTo(x - this.halfWidth * 0.040f,  y - this.halfWidth * 0.375f, x, y);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * The fourth lobe, with the y offsets of drawWaveLeft's first lobe negated, so it bulges left
     * and down from the unmirrored x anchor and the mirrored y anchor.
     */
    public final void drawWaveRight(Canvas canvas) {
        this.pointX = PathHelper.mapXFromBase(this.strokeRect, 5f, 100f, this.baseX);
        this.pointY = PathHelper.mapYMirror(this.strokeRect, 5f, 100f, this.centerY);
        float x = this.pointX;
        float y = this.pointY;
        Path path = this.path;
        path.reset();
        path.moveTo(x, y);
        path.quadTo(x - this.halfWidth * 0.5f,   y - this.halfWidth * 0.05f,   x - this.halfWidth * 0.750f, y + this.halfWidth * 0.180f);
        path.quadTo(x - this.halfWidth * 0.88f,   y + this.halfWidth * 0.3f,   x - this.halfWidth * 0.8655f, y + this.halfWidth * 0.55f);
        path.quadTo(x - this.halfWidth * 0.8100f, y + this.halfWidth * 0.825f, x - this.halfWidth * 0.55f, y + this.halfWidth * 0.86f);
        path.quadTo(x - this.halfWidth * 0.25f,   y + this.halfWidth * 0.89f,  x - this.halfWidth * 0.105f, y + this.halfWidth * 0.660f);
        path.quadTo(x + this.halfWidth * 0.040f,  y + this.halfWidth * 0.375f, x, y);
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
