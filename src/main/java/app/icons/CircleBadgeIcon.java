/*
 * Draws a round badge icon in three styles that share one Paint, one Path and the inherited
 * strokeRect: a gradient variant, an outlined variant with two circles and a pointer triangle, and
 * an overlay variant. buildRingPath and drawGlyph work through the shared path. The first leaves
 * an outer circle with even-odd fill, and the second appends two smaller circles and a chevron
 * before drawing, so what ends up filled depends on what the path already holds. onDraw runs the
 * base class drawing and then drawStyled.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class CircleBadgeIcon extends IconView {
    /**
     * Written and read only inside drawOutline, while centerY and halfWidth there are the
     * inherited fields, so drawOutline leaves halfWidth at 0.49 of innerWidth for any later
     * reader.
     */
    private float centerX;

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes this icon's pair 37, 45 to setAngleState.
        setAngleState(37, 45);
    }

    public CircleBadgeIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.paint;
        RectF rectF = this.strokeRect;
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        float centerX2 = rectF.centerX();
        // The gradient runs horizontally through the centre, from 0.35 of innerWidth right of it
        // to the same distance left, with stops 0 and 1; with innerWidth 100 that is cx + 35 to cx
        // - 35.
        setLinearShader(centerX + (0.35f * this.innerWidth), centerY, centerX2 - (this.innerWidth * 0.35f), rectF.centerY(), 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        buildRingPath();
        canvas.drawPath(this.path, paint);
        // The shader is set only after the outer disc is drawn, so the disc keeps the flat
        // secondary colour and the glyph gets the gradient. Resetting the path clears the circle
        // but keeps the even-odd fill type, so the glyph's two circles still cancel into a thin
        // ring.
        paint.setShader(this.shader);
        this.path.reset();
        drawGlyph(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        ColorUtil.applyColor(sb, this.secondaryColor, paint);
        RectF rectF = this.strokeRect;
        this.centerX = rectF.centerX();
        float centerY = rectF.centerY();
        this.centerY = centerY;
        float f = this.innerWidth * 0.49f;
        this.halfWidth = f;
        // With innerWidth 100 the outer circle has radius 49 and the inner one 0.625 × 49 ≈ 30.6,
        // both about the rect centre.
        canvas.drawCircle(this.centerX, centerY, f, paint);
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        canvas.drawCircle(this.centerX, this.centerY, this.halfWidth * 0.625f, paint);
        paint.setStyle(Paint.Style.FILL);
        Path path2 = this.path;
        path2.reset();
        // The triangle scales with halfWidth: both base points are built from x = centerX - 0.2 ×
        // halfWidth with the 0.325 factor, and the apex lies 0.35 × halfWidth right of centre; for
        // halfWidth 49 that puts the base near centerX - 9.8 and the apex near centerX + 17.2.
        DrawHelper.moveToMulSub(this.halfWidth, 0.325f, this.centerY, path2, this.centerX - (0.2f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.325f, this.centerY, path2, this.centerX - (0.2f * this.halfWidth));
        path2.lineTo(this.centerX + (this.halfWidth * 0.35f), this.centerY);
        path2.close();
        canvas.drawPath(path2, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The path still holds the 0.49 circle when drawGlyph appends its circles, so under
        // even-odd the band from 0.29 to 0.49 fills, the band from 0.25 to 0.29 stays empty and
        // the core inside 0.25 fills again.
        buildRingPath();
        drawGlyph(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    // Even-odd fill lets the circles added afterwards cut rings out of this one
    public final void buildRingPath() {
        Path path2 = this.path;
        path2.reset();
        RectF rectF = this.strokeRect;
        path2.addCircle(rectF.centerX(), rectF.centerY(), this.innerWidth * 0.49f, Path.Direction.CW);
        path2.setFillType(Path.FillType.EVEN_ODD);
    }

    public final void drawGlyph(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        Path path2 = this.path;
        RectF rectF = this.strokeRect;
        // The two concentric circles are 0.04 of innerWidth apart, so on an otherwise empty
        // even-odd path only the band between them fills.
        path2.addCircle(rectF.centerX(), rectF.centerY(), this.innerWidth * 0.29f, Path.Direction.CW);
        path2.addCircle(rectF.centerX(), rectF.centerY(), this.innerWidth * 0.25f, Path.Direction.CW);
        float f2 = rectF.top;
        // The chevron starts 0.4 of innerWidth in from the left, using the 0.35 factor against the
        // top edge, points to 0.65 in at the vertical centre and returns against the bottom edge;
        // where it overlaps the rings it also follows even-odd counting.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.35f, f2, path2, rectF.left + (0.4f * this.innerWidth));
        path2.lineTo(rectF.left + (0.65f * this.innerWidth), rectF.centerY());
        float f4 = rectF.bottom;
        PathHelper.lineToMulSub(this.innerWidth, 0.35f, f4, path2, rectF.left + (0.4f * this.innerWidth));
        canvas.drawPath(path2, paint);
    }
}
