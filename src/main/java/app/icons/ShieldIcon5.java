/*
 * Draws a rounded-square icon holding a shield outline with a leaf-shaped opening, all sized from
 * innerWidth around strokeRect. drawShieldPath clears the shared path and drawLeaf appends to it,
 * so they must run in that order. With even-odd fill, the leaf becomes a gap in the shield.
 * drawContent fills the square with a diagonal gradient and a rim, drawOutline paints the shield
 * and leaf in separate colours, and drawOverlay fills the cut shield and strokes the square's rim.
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
import app.ui.pattern.PathHelper;

public final class ShieldIcon5 extends IconView {

    public ShieldIcon5(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(20, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // The gradient runs corner to corner, from the top-left to the bottom-right of strokeRect.
        setLinearShader(rect.left, rect.top, rect.right, rect.bottom, 0.3f, 0.7f);
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        // baseX comes back from the helper and, together with centerY, centres the shield square.
        // With innerWidth 100, halfWidth is 36, so tmpRect is a 72-unit square.
        this.baseX = PathHelper.applyColorGetCenterX(sb, this.secondaryColor, paint, rect);
        this.centerY = rect.centerY();
        this.halfWidth = this.innerWidth * 0.36f;
        this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.halfWidth, this.baseX + this.halfWidth, this.centerY + this.halfWidth);
        paint.setShader(this.shader);
        // The corner radius is innerWidth / 6, about 16.7 for a width of 100. The rim below uses
        // the same radius so both outlines coincide.
        canvas.drawRoundRect(rect, this.innerWidth / 6.0f, this.innerWidth / 6.0f, paint);
        // Reset drops the gradient shader before the solid rim is drawn.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(new StringBuilder().append('#').append(this.secondaryColor).toString()));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.innerWidth * 0.02f);
        canvas.drawRoundRect(rect, this.innerWidth / 6.0f, this.innerWidth / 6.0f, paint);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF3 = this.tmpRect;
        // tmpRect's width, twice halfWidth, is the w that both path builders scale by.
        drawShieldPath(rectF3, rectF3.width());
        RectF rectF4 = this.tmpRect;
        drawLeaf(rectF4, rectF4.width());
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // paint is shared with other drawing, so it is returned to defaults with anti-aliasing on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        ColorUtil.applyColor(sb, this.secondaryColor, paint);
        // halfWidth here is 0.34w, a smaller square than the 0.36w of the other two passes: 68
        // against 72 units for a width of 100.
        this.halfWidth = this.innerWidth * 0.34f;
        RectF rect = this.strokeRect;
        this.tmpRect.set(rect.centerX() - this.halfWidth, rect.centerY() - this.halfWidth, rect.centerX() + this.halfWidth, rect.centerY() + this.halfWidth);
        canvas.drawRoundRect(rect, this.innerWidth / 6.0f, this.innerWidth / 6.0f, paint);
        RectF rectF3 = this.tmpRect;
        drawShieldPath(rectF3, rectF3.width());
        StringBuilder sb2 = new StringBuilder();
        sb2.append('#');
        ColorUtil.applyColor(sb2, this.tertiaryColor, paint);
        Path path = this.path;
        canvas.drawPath(path, paint);
        // Resetting before drawLeaf leaves the leaf on a path of its own, so it is painted over
        // the shield in secondaryColor instead of cut out of it.
        path.reset();
        RectF rectF4 = this.tmpRect;
        drawLeaf(rectF4, rectF4.width());
        paint.setColor(Color.parseColor(new StringBuilder().append('#').append(this.secondaryColor).toString()));
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = this.strokeRect;
        // Here the square is centred directly on strokeRect rather than on the helper's returned
        // x.
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = this.innerWidth * 0.36f;
        this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.halfWidth, this.baseX + this.halfWidth, this.centerY + this.halfWidth);
        RectF rectF3 = this.tmpRect;
        drawShieldPath(rectF3, rectF3.width());
        RectF rectF4 = this.tmpRect;
        drawLeaf(rectF4, rectF4.width());
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // The rim is stroked after the fill, at width 0.02w, which is 2 for a width of 100.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.innerWidth * 0.02f);
        canvas.drawRoundRect(rect, this.innerWidth / 6.0f, this.innerWidth / 6.0f, paint);
    }

    // Appends the leaf shape to the current path without resetting it.
    public final void drawLeaf(RectF bounds, float w) {
        Path path = this.path;
        // The leaf is symmetric about the horizontal centre line of bounds. It starts at x = cx -
        // 0.165w and runs to a rounded tip near cx + 0.2w, then mirrors back. With w of 72, the
        // left end sits about 11.9 units left of centre.
        path.moveTo(bounds.centerX() - (0.165f * w), bounds.centerY() - (0.15f * w));
        path.cubicTo(bounds.centerX() - (0.16f * w), bounds.centerY() - (0.2f * w), bounds.centerX() - (0.11f * w), bounds.centerY() - (0.22f * w), bounds.centerX() - (0.08f * w), bounds.centerY() - (0.205f * w));
        path.lineTo(bounds.centerX() + (0.17f * w), bounds.centerY() - (0.06f * w));
        path.cubicTo(bounds.centerX() + (0.23f * w), bounds.centerY() - (0.03f * w), bounds.centerX() + (0.23f * w), bounds.centerY() + (0.03f * w), bounds.centerX() + (0.17f * w), bounds.centerY() + (0.06f * w));
        path.lineTo(bounds.centerX() - (0.08f * w), bounds.centerY() + (0.205f * w));
        path.cubicTo(bounds.centerX() - (0.11f * w), bounds.centerY() + (0.22f * w), bounds.centerX() - (0.16f * w), bounds.centerY() + (0.2f * w), bounds.centerX() - (0.165f * w), bounds.centerY() + (0.15f * w));
        path.close();
    }

    /**
     * Clears the path and builds the shield outline. Its right side is a straight edge at right -
     * 0.08w, and its left side runs down at cx - 0.41w with quad-rounded corners. For bounds 72
     * wide, the left edge is at cx - 29.52 and the right at cx + 30.24.
     */
    public final void drawShieldPath(RectF bounds, float w) {
        Path path = this.path;
        path.reset();
        path.moveTo(bounds.right - (0.08f * w), bounds.top);
        path.lineTo(bounds.centerX() - (0.08f * w), bounds.top);
        path.quadTo(bounds.centerX() - (0.425f * w), bounds.top - (0.015f * w), bounds.centerX() - (0.41f * w), bounds.top + (0.3f * w));
        path.lineTo(bounds.centerX() - (0.41f * w), bounds.bottom - (0.3f * w));
        path.quadTo(bounds.centerX() - (0.425f * w), bounds.bottom + (0.015f * w), bounds.centerX() - (0.08f * w), bounds.bottom);
        path.lineTo(bounds.right - (0.08f * w), bounds.bottom);
        path.close();
    }
}
