package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class ShapeIcon12 extends IconView {

    public ShapeIcon12(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draw runs first, then drawStyled draws on the same canvas in the same
        // pass.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the only effect here is passing 25 and 0 to setAngleState.
        setAngleState(25, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.strokeRect;
        // The argument is 2% of the rect width read before the call, so a 200-pixel-wide rect
        // passes 4; centerX and centerY are read afterwards.
        expandStrokeRect(bounds.width() * 0.02F);
        // spareG, spareH and halfWidth are fields shared with both drawing helpers, which
        // overwrite them; the gradient must be set up here, before drawLeafIcon changes them. With
        // innerWidth 100, spareH is centerY plus 4 and halfWidth is 7, so the gradient runs from
        // centerY minus 3 to centerY plus 11.
        spareG = bounds.centerX();
        spareH = bounds.centerY() + (this.innerWidth * 0.04F);
        halfWidth = this.innerWidth * 0.07F;
        // Vertical gradient used for the second glyph
        setLinearShader(spareG, spareH - halfWidth, spareG, spareH + halfWidth, 0f, 1f);
        // The leaf shapes are drawn with the solid secondary colour, and only the cup shapes get
        // the shader set on the next lines, so the order of these calls decides which glyph gets
        // the gradient.
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawLeafIcon(canvas);
        this.paint.setShader(this.shader);
        drawCupIcon(canvas);
        // Reset clears the shader, style and stroke width left by the helpers, and anti-aliasing
        // is turned back on, so later drawing starts from a known paint.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The FILL style set below holds only until drawCupIcon switches to STROKE for its first
        // contour. The cup is drawn before the leaf, so the tertiary leaf paints over any overlap.
        expandStrokeRect(this.strokeRect.width() * 0.02F);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawCupIcon(canvas);
        this.paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        drawLeafIcon(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No colour or style is set here, so both glyphs use whatever paint state the caller left,
        // and the leaf is drawn first, under the cup.
        expandStrokeRect(this.strokeRect.width() * 0.02F);
        drawLeafIcon(canvas);
        drawCupIcon(canvas);
    }

    /**
     * Draws four closed polygons as two mirrored pairs. The first pair is built with
     * SharedHelpers.lineToMulSub and the Sub helpers, the second with SharedHelpers.lineToMulAdd
     * and the Add helpers, which suggests one pair sits above spareH and the other below. Each
     * polygon is drawn separately, and the path is reset before the next one starts.
     */
    public final void drawLeafIcon(Canvas canvas) {
        RectF bounds = this.strokeRect;
        // With innerWidth 100, spareG sits 8.7 right of centre and halfWidth is 32, so the first
        // polygon spans x from spareG minus 36.8 to spareG minus 21.12.
        spareG = bounds.centerX() + (this.innerWidth * 0.087F);
        spareH = bounds.centerY();
        halfWidth = this.innerWidth * 0.32F;
        Path path = this.path;
        // Each of the four polygons is drawn right after it closes and the path is reset first;
        // without the resets every drawPath would also repaint the earlier contours.
        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.92F, spareH, path, spareG - (halfWidth * 1.15F));
        SharedHelpers.lineToMulSub(halfWidth, 0.335F, spareH, path, spareG - (halfWidth * 1.15F));
        SharedHelpers.lineToMulSub(halfWidth, 0.335F, spareH, path, spareG - (halfWidth * 1.03F));
        SharedHelpers.lineToMulSub(halfWidth, 0.8F, spareH, path, spareG - (halfWidth * 1.03F));
        SharedHelpers.lineToMulSub(halfWidth, 0.8F, spareH, path, spareG - (halfWidth * 0.66F));
        PathHelper.lineToMulSubClose(halfWidth, 0.92F, spareH, path, spareG - (halfWidth * 0.66F));
        canvas.drawPath(path, this.paint);
        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.81F, spareH, path, spareG + (halfWidth * 0.788F));
        path.lineTo(spareG - (halfWidth * 0.51F), spareH - halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.35F, spareH, path, spareG - (halfWidth * 0.603F));
        SharedHelpers.lineToMulSub(halfWidth, 0.335F, spareH, path, spareG - (halfWidth * 0.49F));
        SharedHelpers.lineToMulSub(halfWidth, 0.87F, spareH, path, spareG - (halfWidth * 0.415F));
        SharedHelpers.lineToMulSub(halfWidth, 0.715F, spareH, path, spareG + (halfWidth * 0.655F));
        SharedHelpers.lineToMulSub(halfWidth, 0.35F, spareH, path, spareG + (halfWidth * 0.605F));
        PathHelper.lineToMulSubClose(halfWidth, 0.332F, spareH, path, spareG + (halfWidth * 0.717F));
        canvas.drawPath(path, this.paint);
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.82F, spareH, path, spareG - (halfWidth * 1.15F));
        SharedHelpers.lineToMulAdd(halfWidth, 0.555F, spareH, path, spareG - (halfWidth * 1.15F));
        SharedHelpers.lineToMulAdd(halfWidth, 0.555F, spareH, path, spareG - (halfWidth * 1.03F));
        SharedHelpers.lineToMulAdd(halfWidth, 0.7F, spareH, path, spareG - (halfWidth * 1.03F));
        SharedHelpers.lineToMulAdd(halfWidth, 0.7F, spareH, path, spareG - (halfWidth * 0.86F));
        PathHelper.lineToMulAddClose(halfWidth, 0.82F, spareH, path, spareG - (halfWidth * 0.86F));
        canvas.drawPath(path, this.paint);
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.81F, spareH, path, spareG - (halfWidth * 0.768F));
        path.lineTo(spareG + (halfWidth * 0.53F), spareH + halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.648F, spareH, path, spareG + (halfWidth * 0.585F));
        SharedHelpers.lineToMulAdd(halfWidth, 0.63F, spareH, path, spareG + (halfWidth * 0.47F));
        SharedHelpers.lineToMulAdd(halfWidth, 0.87F, spareH, path, spareG + (halfWidth * 0.435F));
        SharedHelpers.lineToMulAdd(halfWidth, 0.713F, spareH, path, spareG - (halfWidth * 0.64F));
        SharedHelpers.lineToMulAdd(halfWidth, 0.6F, spareH, path, spareG - (halfWidth * 0.625F));
        PathHelper.lineToMulAddClose(halfWidth, 0.587F, spareH, path, spareG - (halfWidth * 0.737F));
        canvas.drawPath(path, this.paint);
    }

    public final void drawCupIcon(Canvas canvas) {
        Path path = this.path;
        RectF bounds = this.strokeRect;
        path.reset();
        // The cup geometry is independent of drawLeafIcon's values: it sits 0.385 innerWidth left
        // of centre with halfWidth 0.115 innerWidth, for example 11.5 when innerWidth is 100.
        spareG = bounds.centerX() - (this.innerWidth * 0.385F);
        spareH = bounds.centerY() + (this.innerWidth * 0.012F);
        halfWidth = this.innerWidth * 0.115F;
        this.paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 makes Android draw a one-pixel hairline whatever the canvas scale.
        this.paint.setStrokeWidth(0.0F);
        path.moveTo(spareG - (halfWidth * 0.73F), spareH + halfWidth);
        path.lineTo(spareG - (halfWidth * 0.73F), spareH - halfWidth);
        path.lineTo(spareG + (halfWidth * 0.1F), spareH - halfWidth);
        path.quadTo(spareG + (halfWidth * 0.55F), spareH - (halfWidth * 0.9F), spareG + (halfWidth * 0.65F), spareH - (halfWidth / 2.0F));
        path.quadTo(spareG + (halfWidth * 0.75F), spareH - (halfWidth / 12.0F), spareG + (halfWidth * 0.26F), spareH + (halfWidth / 8.0F));
        path.lineTo(spareG + (halfWidth * 0.97F), spareH + halfWidth);
        path.lineTo(spareG + (halfWidth * 0.45F), spareH + halfWidth);
        PathRenderer.lineToScaled(halfWidth, 6.0F, spareH, path, spareG - (halfWidth * 0.21F));
        PathRenderer.lineToScaled(halfWidth, 6.0F, spareH, path, spareG - (halfWidth * 0.3F));
        PathRenderer.lineToBottom(spareH, halfWidth, path, spareG - (halfWidth * 0.3F));
        canvas.drawPath(path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        // Even-odd fill so the inner contour is cut out of the outer one
        path.setFillType(Path.FillType.EVEN_ODD);
        // The path is not reset here, so this contour is appended to the outline just stroked, and
        // the even-odd rule applies to both together.
        DrawHelper.moveToMulSub(halfWidth, 0.19F, spareH, path, spareG - (halfWidth * 0.3F));
        SharedHelpers.lineToMulSub(halfWidth, 0.59F, spareH, path, spareG - (halfWidth * 0.3F));
        SharedHelpers.lineToMulSub(halfWidth, 0.59F, spareH, path, spareG + (halfWidth * 0.07F));
        path.quadTo(spareG + (halfWidth * 0.43F), spareH - (halfWidth * 0.39F), spareG + (halfWidth * 0.07F), spareH - (halfWidth * 0.19F));
        PathHelper.drawWithStyle(path, canvas, path, this.paint, Paint.Style.STROKE);
        // Stroke width is forced back to 0 after the styled draw so the following glyphs start
        // from a hairline setting.
        this.paint.setStrokeWidth(0.0F);
        spareG = bounds.centerX() - (this.innerWidth * 0.209F);
        spareH = bounds.centerY() + (this.innerWidth * 0.045F);
        halfWidth = this.innerWidth * 0.083F;
        this.tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + (halfWidth * 1.02F), spareH + (halfWidth * 1.05F));
        path.reset();
        // Angles run clockwise from 3 o'clock because y grows downward, so the 338-degree sweep
        // from 30 ends at 8 degrees and leaves a 22-degree gap on the right.
        path.addArc(this.tmpRect, 30.0F, 338.0F);
        halfWidth = this.innerWidth * 0.043F;
        this.tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + (halfWidth * 1.05F), spareH + (halfWidth * 1.05F));
        // arcTo joins the end of the outer arc to the start of the inner one with a straight
        // segment, then sweeps 140 degrees counter-clockwise from 168 to 28 degrees, closing the
        // gap as a ring.
        path.arcTo(this.tmpRect, 168.0F, -140.0F);
        PathHelper.drawWithStyle(path, canvas, path, this.paint, Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        this.tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // The arc from 210 to 330 degrees covers the upper part of a circle of the inner radius.
        path.addArc(this.tmpRect, 210.0F, 120.0F);
        // The next glyph's centre is the value returned by closeAndDraw, moved right by 1.35% of
        // innerWidth.
        spareG = DrawHelpers.closeAndDraw(path, canvas, path, this.paint, bounds);
        spareG += (this.innerWidth * 0.0135F);
        halfWidth = this.innerWidth * 0.083F;
        path.reset();
        // The outline traces three vertical stems, at offsets -1.47 to -0.92, -0.275 to 0.275 and
        // 0.925 to 1.47 halfWidth, joined at the top by quadratic arches. It is one closed
        // contour, so it is drawn with a single drawPath.
        path.moveTo(spareG - halfWidth * 1.47f, spareH - halfWidth);
        path.lineTo(spareG - halfWidth * 1.47f, spareH + halfWidth);
        path.lineTo(spareG - halfWidth * 0.92f, spareH + halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.1F, spareH, path, spareG - halfWidth * 0.92f);
        path.quadTo(spareG - halfWidth * 0.9f, spareH - halfWidth * 0.5f, spareG - halfWidth * 0.52f, spareH - halfWidth * 0.48f);
        path.quadTo(spareG - halfWidth * 0.275f, spareH - halfWidth * 0.4f, spareG - halfWidth * 0.275f, spareH - halfWidth * 0.1f);
        path.lineTo(spareG - halfWidth * 0.275f, spareH + halfWidth);
        path.lineTo(spareG + halfWidth * 0.275f, spareH + halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.1F, spareH, path, spareG + halfWidth * 0.275f);
        path.quadTo(spareG + halfWidth * 0.295f, spareH - halfWidth * 0.5f, spareG + halfWidth * 0.68f, spareH - halfWidth * 0.48f);
        path.quadTo(spareG + halfWidth * 0.925f, spareH - halfWidth * 0.4f, spareG + halfWidth * 0.925f, spareH - halfWidth * 0.1f);
        path.lineTo(spareG + halfWidth * 0.925f, spareH + halfWidth);
        path.lineTo(spareG + halfWidth * 1.47f, spareH + halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.2F, spareH, path, spareG + halfWidth * 1.47f);
        path.quadTo(spareG + halfWidth * 1.47f, spareH - halfWidth * 0.95f, spareG + halfWidth * 0.8f, spareH - halfWidth);
        path.quadTo(spareG + halfWidth * 0.37f, spareH - halfWidth, spareG + halfWidth * 0.17f, spareH - halfWidth * 0.65f);
        path.quadTo(spareG - halfWidth * 0.37f, spareH - halfWidth * 1.32f, spareG - halfWidth * 0.94f, spareH - halfWidth * 0.73f);
        PathRenderer.lineToTop(spareH, halfWidth, path, spareG - halfWidth * 0.94f);
        canvas.drawPath(path, this.paint);
        // This is a single stem 0.55 halfWidth wide at 0.186 innerWidth right of centre; with
        // innerWidth 100 it is about 4.6 wide and 16.6 tall.
        spareG = bounds.centerX() + (this.innerWidth * 0.186F);
        path.reset();
        path.moveTo(spareG - halfWidth * 0.275f, spareH - halfWidth);
        path.lineTo(spareG - halfWidth * 0.275f, spareH + halfWidth);
        path.lineTo(spareG + halfWidth * 0.275f, spareH + halfWidth);
        PathRenderer.lineToTop(spareH, halfWidth, path, spareG + halfWidth * 0.275f);
        canvas.drawPath(path, this.paint);
        path.reset();
        // The small closed shape sits entirely above the stem, between 1.3 and 2.25 halfWidth
        // above spareH, and is built symmetrically about spareG with offsets of ±0.05 and ±0.45.
        DrawHelper.moveToMulSub(halfWidth, 1.3F, spareH, path, spareG + (halfWidth * 0.05F));
        path.quadTo(spareG + (halfWidth * 0.05F), spareH - (halfWidth * 1.7F), spareG + (halfWidth * 0.45F), spareH - (halfWidth * 1.7F));
        SharedHelpers.lineToMulSub(halfWidth, 1.8F, spareH, path, spareG + (halfWidth * 0.45F));
        path.quadTo(spareG + (halfWidth * 0.05F), spareH - (halfWidth * 1.9F), spareG + (halfWidth * 0.05F), spareH - (halfWidth * 2.25F));
        SharedHelpers.lineToMulSub(halfWidth, 2.25F, spareH, path, spareG - (halfWidth * 0.05F));
        path.quadTo(spareG - (halfWidth * 0.05F), spareH - (halfWidth * 1.9F), spareG - (halfWidth * 0.45F), spareH - (halfWidth * 1.8F));
        SharedHelpers.lineToMulSub(halfWidth, 1.7F, spareH, path, spareG - (halfWidth * 0.45F));
        path.quadTo(spareG - (halfWidth * 0.05F), spareH - (halfWidth * 1.7F), spareG - (halfWidth * 0.05F), spareH - (halfWidth * 1.3F));
        spareG = DrawHelpers.closeAndDraw(path, canvas, path, this.paint, bounds);
        spareG += (this.innerWidth * 0.265F);
        path.reset();
        // This two-stem variant starts at -0.3 instead of -0.275, and its outer stem ends at 1.5
        // rather than 1.47 halfWidth.
        path.moveTo(spareG - halfWidth * 0.3f, spareH + halfWidth);
        path.lineTo(spareG + halfWidth * 0.275f, spareH + halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.1F, spareH, path, spareG + halfWidth * 0.275f);
        path.quadTo(spareG + halfWidth * 0.295f, spareH - halfWidth * 0.5f, spareG + halfWidth * 0.68f, spareH - halfWidth * 0.485f);
        path.quadTo(spareG + halfWidth * 0.925f, spareH - halfWidth * 0.42f, spareG + halfWidth * 0.95f, spareH - halfWidth * 0.1f);
        path.lineTo(spareG + halfWidth * 0.95f, spareH + halfWidth);
        path.lineTo(spareG + halfWidth * 1.5f, spareH + halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.2F, spareH, path, spareG + halfWidth * 1.5f);
        path.quadTo(spareG + halfWidth * 1.5f, spareH - halfWidth * 0.95f, spareG + halfWidth * 0.8f, spareH - halfWidth * 1.01f);
        path.quadTo(spareG + halfWidth * 0.37f, spareH - halfWidth, spareG + halfWidth * 0.22f, spareH - halfWidth * 0.75f);
        path.lineTo(spareG + halfWidth * 0.22f, spareH - halfWidth);
        PathRenderer.lineToTop(spareH, halfWidth, path, spareG - halfWidth * 0.3f);
        canvas.drawPath(path, this.paint);
        // The last stem is placed from the bounds centre again, 0.441 innerWidth right, rather
        // than from a returned value.
        spareG = bounds.centerX() + (this.innerWidth * 0.441F);
        path.reset();
        path.moveTo(spareG - halfWidth * 0.275f, spareH - halfWidth);
        path.lineTo(spareG - halfWidth * 0.275f, spareH + halfWidth);
        path.lineTo(spareG + halfWidth * 0.275f, spareH + halfWidth);
        PathRenderer.lineToTop(spareH, halfWidth, path, spareG + halfWidth * 0.275f);
        canvas.drawPath(path, this.paint);
        path.reset();
        // The dot is centred 1.8 halfWidth above spareH with radius 0.35 halfWidth, about 14.9 and
        // 2.9 when innerWidth is 100, so it clears the stem top by roughly 3.
        path.addCircle(spareG, spareH - halfWidth * 1.8f, halfWidth * 0.35f, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
    }
}
