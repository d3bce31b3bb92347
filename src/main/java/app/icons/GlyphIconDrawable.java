/*
 * Draws a framed icon with a central glyph, scaling every coordinate by innerWidth from the edges
 * of strokeRect. drawFrame strokes an outer rounded rectangle, adds an inset one and fills with
 * the even-odd rule to leave a band, then fills two small curved shapes near the bottom corners.
 * drawGlyph fills one closed curved outline. drawContent paints the frame in secondaryColor and
 * the glyph with the gradient shader, while drawOverlay calls the same two methods with the paint
 * as it stands. drawOutline is a separate line drawing: open strokes in tertiaryColor, then two
 * rounded brackets along the bottom and top.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class GlyphIconDrawable extends IconView {
    /**
     * Scratch value: 0.22 of innerWidth for the outer frame corners, then 0.18 for the inner ones;
     * only drawFrame reads it.
     */
    private float cornerRadius;
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // The gradient axis runs diagonally from (-0.02, -0.15) to (+0.1, +0.2) of innerWidth
        // around the centre; with innerWidth 100 and centre (50, 50), that is from (48, 35) to
        // (60, 70).
        float startX = rect.centerX() - innerWidth * 0.02F;
        float startY = rect.centerY() - innerWidth * 0.15F;
        float centerX = rect.centerX();
        float endX = innerWidth * 0.1F + centerX;
        float centerY = rect.centerY();
        setLinearShader(startX, startY, endX, innerWidth * 0.2F + centerY, 0.0F, 1.0F);
        Paint paint = this.paint;
        // The frame takes plain secondaryColor; the shader is attached only afterwards, so it
        // colours the glyph alone.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawFrame(canvas);
        paint.setShader(shader);
        drawGlyph(canvas);
        // reset drops the shader, color, style and stroke settings left by these draws, and it
        // also clears antialiasing, which is why that is turned back on by hand.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rect = this.strokeRect;
        // Passes minus 2% of the rect width, e.g. -2 for width 100.
        expandStrokeRect(-rect.width() * 0.02F);
        Paint paint = this.paint;
        ColorUtil.setPaintColor(new StringBuilder("#"), tertiaryColor, paint);
        // Round joins soften the corners where the stroked curves and lines meet.
        paint.setStrokeJoin(Paint.Join.ROUND);
        Path path = this.path;
        path.reset();
        // Each curve group is built on the cleared path and drawn on its own. Coordinates are
        // offsets from the rect's left or right edge and from its top, in fractions of innerWidth.
        float left = rect.left;
        float h = this.innerWidth;
        DrawHelper.moveToMulAdd(h, 0.755F, rect.top, path, h * 0.135F + left);
        float left1 = rect.left;
        float h1 = this.innerWidth;
        float top = rect.top;
        // Two chained curves run out to (0.35, 0.86) and then back to (0.112, 0.748), so with
        // innerWidth 100 the stroke ends 11.2 right of and 74.8 below the top-left corner.
        path.quadTo(0.13F * h1 + left1, 0.89F * h1 + top, 0.35F * h1 + left1, h1 * 0.86F + top);
        float left2 = rect.left;
        float h2 = this.innerWidth;
        float top1 = rect.top;
        path.quadTo(h2 * 0.23F + left2, 0.752F * h2 + top1, h2 * 0.112F + left2, h2 * 0.748F + top1);
        canvas.drawPath(path, paint);
        path.reset();
        float right = rect.right;
        float h3 = this.innerWidth;
        // This is the right-side counterpart, measured inward from rect.right. Its fractions
        // differ from the left curve (0.73 against 0.755, 0.42 against 0.35), so the two are not
        // exact mirrors.
        DrawHelper.moveToMulAdd(h3, 0.73F, rect.top, path, right - 0.135F * h3);
        float right1 = rect.right;
        float h4 = this.innerWidth;
        float top2 = rect.top;
        path.quadTo(right1 - h4 * 0.12F, 0.9F * h4 + top2, right1 - h4 * 0.42F, h4 * 0.86F + top2);
        float right2 = rect.right;
        float h5 = this.innerWidth;
        float top3 = rect.top;
        path.quadTo(right2 - 0.23F * h5, 0.725F * h5 + top3, right2 - 0.112F * h5, h5 * 0.72F + top3);
        canvas.drawPath(path, paint);
        path.reset();
        float left3 = rect.left;
        float h6 = this.innerWidth;
        // The next four strokes all begin about 0.45 to 0.465 of innerWidth from the left and 0.88
        // to 0.885 down, then curve upward, two ending near the left side and two toward the
        // right.
        DrawHelper.moveToMulAdd(h6, 0.885F, rect.top, path, h6 * 0.45F + left3);
        float left4 = rect.left;
        float h7 = this.innerWidth;
        SharedHelpers.lineToMulAdd(h7, 0.88F, rect.top, path, h7 * 0.45F + left4);
        float left5 = rect.left;
        float h8 = this.innerWidth;
        float top4 = rect.top;
        path.quadTo(0.39F * h8 + left5, h8 * 0.5F + top4, 0.22F * h8 + left5, h8 * 0.14F + top4);
        float left6 = rect.left;
        float h9 = this.innerWidth;
        float top5 = rect.top;
        path.quadTo(0.11F * h9 + left6, h9 * 0.14F + top5, 0.136F * h9 + left6, h9 * 0.358F + top5);
        canvas.drawPath(path, paint);
        path.reset();
        float left7 = rect.left;
        float h10 = this.innerWidth;
        DrawHelper.moveToMulAdd(h10, 0.885F, rect.top, path, h10 * 0.45F + left7);
        float left8 = rect.left;
        float h11 = this.innerWidth;
        SharedHelpers.lineToMulAdd(h11, 0.88F, rect.top, path, 0.45F * h11 + left8);
        float left9 = rect.left;
        float h12 = this.innerWidth;
        float top6 = rect.top;
        path.quadTo(h12 * 0.38F + left9, 0.51F * h12 + top6, 0.125F * h12 + left9, h12 * 0.34F + top6);
        canvas.drawPath(path, paint);
        path.reset();
        float left10 = rect.left;
        float h13 = this.innerWidth;
        DrawHelper.moveToMulAdd(h13, 0.885F, rect.top, path, h13 * 0.465F + left10);
        float left11 = rect.left;
        float h14 = this.innerWidth;
        SharedHelpers.lineToMulAdd(h14, 0.88F, rect.top, path, h14 * 0.465F + left11);
        float right3 = rect.right;
        float h15 = this.innerWidth;
        float top7 = rect.top;
        path.quadTo(right3 - 0.435F * h15, 0.55F * h15 + top7, right3 - 0.122F * h15, h15 * 0.38F + top7);
        canvas.drawPath(path, paint);
        path.reset();
        float left12 = rect.left;
        float h16 = this.innerWidth;
        DrawHelper.moveToMulAdd(h16, 0.885F, rect.top, path, h16 * 0.465F + left12);
        float left13 = rect.left;
        float h17 = this.innerWidth;
        SharedHelpers.lineToMulAdd(h17, 0.88F, rect.top, path, 0.465F * h17 + left13);
        float right4 = rect.right;
        float h18 = this.innerWidth;
        float top8 = rect.top;
        path.quadTo(right4 - 0.36F * h18, 0.5F * h18 + top8, right4 - h18 * 0.4F, h18 * 0.14F + top8);
        float right5 = rect.right;
        float h19 = this.innerWidth;
        SharedHelpers.lineToMulAdd(h19, 0.12F, rect.top, path, right5 - h19 * 0.4F);
        canvas.drawPath(path, paint);
        path.reset();
        float right6 = rect.right;
        float h20 = this.innerWidth;
        DrawHelper.moveToMulAdd(h20, 0.143F, rect.top, path, right6 - h20 * 0.42F);
        float right7 = rect.right;
        float h21 = this.innerWidth;
        SharedHelpers.lineToMulAdd(h21, 0.143F, rect.top, path, right7 - 0.24F * h21);
        float h22 = this.innerWidth;
        // rQuadTo is relative: the control point is 0.1 of innerWidth to the right, and the end is
        // 0.1 right and 0.1 down, a quarter-round corner of 10 units for innerWidth 100.
        path.rQuadTo(h22 * 0.1F, 0.0F, h22 * 0.1F, h22 * 0.1F);
        float right8 = rect.right;
        float h23 = this.innerWidth;
        SharedHelpers.lineToMulAdd(h23, 0.4F, rect.top, path, right8 - 0.134F * h23);
        // The path built so far goes to the helpers together with canvas, paint and
        // secondaryColor; the path built after this line is the bottom bracket.
        DrawHelper.applyColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path);
        float left14 = rect.left;
        float h24 = this.innerWidth;
        DrawHelper.moveToMulSub(h24, 0.67F, rect.bottom, path, h24 * 0.006F + left14);
        float left15 = rect.left;
        float h25 = this.innerWidth;
        SharedHelpers.lineToMulSub(h25, 0.25F, rect.bottom, path, h25 * 0.006F + left15);
        float h26 = this.innerWidth;
        // Relative curve: the control point is straight down 0.25 of innerWidth, and the end is
        // 0.25 right and 0.25 down, a quarter-round corner of 25 units for innerWidth 100.
        path.rQuadTo(0.0F, h26 * 0.25F, h26 * 0.25F, h26 * 0.25F);
        // The line stops 0.256 of innerWidth short of the right edge: the 0.25 corner plus the
        // 0.006 inset used by the sides. The next corner therefore lands at x right - 0.006, 0.25
        // above the bottom.
        path.lineTo(rect.right - this.innerWidth * 0.256F, rect.bottom);
        float h27 = this.innerWidth;
        path.rQuadTo(h27 * 0.25F, 0.0F, h27 * 0.25F, -h27 * 0.25F);
        float right9 = rect.right;
        float h28 = this.innerWidth;
        SharedHelpers.lineToMulSub(h28, 0.27F, rect.bottom, path, right9 - h28 * 0.006F);
        canvas.drawPath(path, paint);
        path.reset();
        float left16 = rect.left;
        float h29 = this.innerWidth;
        DrawHelper.moveToMulAdd(h29, 0.28F, rect.top, path, h29 * 0.006F + left16);
        float left17 = rect.left;
        float h30 = this.innerWidth;
        SharedHelpers.lineToMulAdd(h30, 0.25F, rect.top, path, h30 * 0.006F + left17);
        float h31 = this.innerWidth;
        // The top bracket mirrors the bottom one: its corners rise 0.25 of innerWidth to rect.top,
        // and the far corner ends at x right - 0.006, the same inset as the left side.
        path.rQuadTo(0.0F, -h31 * 0.25F, h31 * 0.25F, -h31 * 0.25F);
        path.lineTo(rect.right - this.innerWidth * 0.256F, rect.top);
        float h32 = this.innerWidth;
        path.rQuadTo(h32 * 0.25F, 0.0F, h32 * 0.25F, h32 * 0.25F);
        float right10 = rect.right;
        float h33 = this.innerWidth;
        SharedHelpers.lineToMulAdd(h33, 0.685F, rect.top, path, right10 - 0.006F * h33);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Uses the paint as the caller left it; drawFrame sets its own styles, and drawGlyph sets
        // none.
        drawFrame(canvas);
        drawGlyph(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, then drawStyled paints over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the fixed pair 21, 45 is passed to setAngleState.
        setAngleState(21, 45);
    }

    /**
     * Fills one closed outline measured from rect.left, rect.right and rect.bottom. It sets no
     * paint style or fill type itself. drawFrame, which runs just before it in both callers, last
     * sets FILL style and EVEN_ODD fill type.
     */
    public final void drawGlyph(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float left = rect.left;
        float h = this.innerWidth;
        // The outline starts near the bottom centre (0.498 in, 0.14 up). A left lobe rises to
        // 0.859 above the bottom, the path dips to (0.458, 0.165) at the middle, and a right lobe
        // rises again to 0.859. The last curve returns to the start, and close() seals the
        // outline. With innerWidth 100 the start is 49.8 right of rect.left and 14 above
        // rect.bottom.
        DrawHelper.moveToMulSub(h, 0.14F, rect.bottom, path, h * 0.498F + left);
        float left1 = rect.left;
        float h1 = this.innerWidth;
        SharedHelpers.lineToMulSub(h1, 0.14F, rect.bottom, path, 0.43F * h1 + left1);
        float left2 = rect.left;
        float h2 = this.innerWidth;
        float bottom = rect.bottom;
        path.quadTo(h2 * 0.41F + left2, bottom - 0.42F * h2, h2 * 0.14F + left2, bottom - h2 * 0.625F);
        float left3 = rect.left;
        float h3 = this.innerWidth;
        SharedHelpers.lineToMulSub(h3, 0.725F, rect.bottom, path, h3 * 0.14F + left3);
        float left4 = rect.left;
        float h4 = this.innerWidth;
        float bottom1 = rect.bottom;
        path.quadTo(h4 * 0.14F + left4, bottom1 - 0.85F * h4, 0.258F * h4 + left4, bottom1 - h4 * 0.859F);
        float left5 = rect.left;
        float h5 = this.innerWidth;
        float bottom2 = rect.bottom;
        path.quadTo(0.45F * h5 + left5, bottom2 - 0.44F * h5, 0.458F * h5 + left5, bottom2 - h5 * 0.165F);
        float left6 = rect.left;
        float h6 = this.innerWidth;
        float bottom3 = rect.bottom;
        path.quadTo(0.61F * h6 + left6, bottom3 - 0.5F * h6, h6 * 0.565F + left6, bottom3 - h6 * 0.84F);
        float left7 = rect.left;
        float h7 = this.innerWidth;
        float bottom4 = rect.bottom;
        path.quadTo(0.565F * h7 + left7, bottom4 - h7 * 0.859F, 0.58F * h7 + left7, bottom4 - h7 * 0.859F);
        float left8 = rect.left;
        float h8 = this.innerWidth;
        SharedHelpers.lineToMulSub(h8, 0.859F, rect.bottom, path, 0.7F * h8 + left8);
        float right = rect.right;
        float h9 = this.innerWidth;
        float bottom5 = rect.bottom;
        path.quadTo(right - h9 * 0.14F, bottom5 - 0.859F * h9, right - h9 * 0.14F, bottom5 - h9 * 0.74F);
        float right1 = rect.right;
        float h10 = this.innerWidth;
        SharedHelpers.lineToMulSub(h10, 0.585F, rect.bottom, path, right1 - h10 * 0.14F);
        float left9 = rect.left;
        float h11 = this.innerWidth;
        float bottom6 = rect.bottom;
        path.quadTo(0.56F * h11 + left9, bottom6 - 0.41F * h11, 0.498F * h11 + left9, bottom6 - h11 * 0.14F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the frame band and two corner shapes; it leaves the paint in FILL style and the path
     * with EVEN_ODD fill type.
     */
    public final void drawFrame(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // In Android, a stroke width of 0 draws a hairline, one pixel wide whatever the canvas
        // scale.
        paint.setStrokeWidth(0.0F);
        this.cornerRadius = this.innerWidth * 0.22F;
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        float cornerRadius = this.cornerRadius;
        Path.Direction direction = Path.Direction.CW;
        // The outer rounded rectangle covers the whole strokeRect with corner radius 0.22 of
        // innerWidth and is stroked first.
        path.addRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, direction);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The path still holds the outer rectangle. Adding an inset one and filling with EVEN_ODD
        // paints only the band between them. With innerWidth 100 the band is 6 wide, and its inner
        // corners have radius 18 against 22 outside.
        path.setFillType(Path.FillType.EVEN_ODD);
        float h = this.innerWidth;
        float innerRadius = h * 0.18F;
        this.cornerRadius = innerRadius;
        path.addRoundRect(rect.left + h * 0.06F, rect.top + h * 0.06F, rect.right - h * 0.06F, rect.bottom - h * 0.06F,
                innerRadius, innerRadius, direction);
        canvas.drawPath(path, paint);
        // Two small closed shapes follow, near the bottom-left and bottom-right. Each lies roughly
        // 0.13 to 0.46 of innerWidth in from its side and 0.12 to 0.33 above the bottom.
        path.reset();
        float left1 = rect.left;
        float h1 = this.innerWidth;
        DrawHelper.moveToMulSub(h1, 0.14F, rect.bottom, path, h1 * 0.37F + left1);
        float left2 = rect.left;
        float h2 = this.innerWidth;
        SharedHelpers.lineToMulSub(h2, 0.14F, rect.bottom, path, h2 * 0.3F + left2);
        float left3 = rect.left;
        float h3 = this.innerWidth;
        float bottom1 = rect.bottom;
        path.quadTo(0.145F * h3 + left3, bottom1 - 0.125F * h3, h3 * 0.14F + left3, bottom1 - h3 * 0.28F);
        float left4 = rect.left;
        float h4 = this.innerWidth;
        float bottom2 = rect.bottom;
        path.quadTo(0.143F * h4 + left4, bottom2 - h4 * 0.3F, h4 * 0.16F + left4, bottom2 - h4 * 0.295F);
        float left5 = rect.left;
        float h5 = this.innerWidth;
        float bottom3 = rect.bottom;
        path.quadTo(h5 * 0.3F + left5, bottom3 - h5 * 0.26F, 0.38F * h5 + left5, bottom3 - h5 * 0.17F);
        float left6 = rect.left;
        float h6 = this.innerWidth;
        float bottom4 = rect.bottom;
        path.quadTo(0.399F * h6 + left6, bottom4 - h6 * 0.14F, 0.37F * h6 + left6, bottom4 - h6 * 0.14F);
        // The helper receives the finished left shape; the right shape then starts with a moveTo
        // of its own.
        DrawHelper.closeDrawReset(path, canvas, path, paint);
        float right1 = rect.right;
        float h7 = this.innerWidth;
        DrawHelper.moveToMulSub(h7, 0.14F, rect.bottom, path, right1 - h7 * 0.43F);
        float right2 = rect.right;
        float h8 = this.innerWidth;
        SharedHelpers.lineToMulSub(h8, 0.14F, rect.bottom, path, right2 - h8 * 0.3F);
        float right3 = rect.right;
        float h9 = this.innerWidth;
        float bottom5 = rect.bottom;
        path.quadTo(right3 - 0.131F * h9, bottom5 - 0.13F * h9, right3 - 0.137F * h9, bottom5 - h9 * 0.3F);
        float right4 = rect.right;
        float h10 = this.innerWidth;
        float bottom6 = rect.bottom;
        path.quadTo(right4 - 0.139F * h10, bottom6 - 0.328F * h10, right4 - 0.16F * h10, bottom6 - h10 * 0.32F);
        float right5 = rect.right;
        float h11 = this.innerWidth;
        float bottom7 = rect.bottom;
        path.quadTo(right5 - 0.36F * h11, bottom7 - 0.26F * h11, right5 - 0.435F * h11, bottom7 - h11 * 0.17F);
        float right6 = rect.right;
        float h12 = this.innerWidth;
        float bottom8 = rect.bottom;
        path.quadTo(right6 - 0.455F * h12, bottom8 - 0.147F * h12, right6 - 0.43F * h12, bottom8 - h12 * 0.14F);
        // Unlike the left shape, this one is closed and drawn here rather than through DrawHelper.
        path.close();
        canvas.drawPath(path, paint);
    }

    public GlyphIconDrawable(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
