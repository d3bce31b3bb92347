/*
 * Draws an icon through three drawing methods, each building on the shared path and paint and
 * scaling every coordinate by innerWidth relative to strokeRect. drawContent fills a rounded
 * square in secondaryColor, then fills a second, irregular shape over it with a vertical gradient
 * shader. drawOutline traces one polygon near the center in secondaryColor and a smaller one in
 * tertiaryColor, and drawOverlay draws a further polygon in secondaryColor. Every method resets
 * the path before building, but none resets the paint, so settings such as the shader and stroke
 * join carry over to whatever draws next.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class CupIcon7 extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        float centerX = strokeRect.centerX();
        float centerY = strokeRect.centerY();
        float innerWidth = this.innerWidth;
        // f serves both as the stroke width factor and as the 0.01 innerWidth inset that keeps the
        // background edges just inside strokeRect.
        float f = 0.01f ;
        // The gradient runs straight down the center line from 0.35 innerWidth above center to
        // 0.25 below; with innerWidth 100 and centerY 50 that is y 15 to 75.
        setLinearShader(centerX,
                centerY - 0.35f  * innerWidth,
                strokeRect.centerX(),
                strokeRect.centerY() + 0.25f  * innerWidth,
                0f,
                1f);
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        ColorUtil.setSpannedColorBuilder(sb, this.secondaryColor, paint);
        paint.setStrokeWidth(this.innerWidth  * f);
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        // background square with rounded corners
        Path path = this.path;
        path.reset();
        // The outline starts 0.19 innerWidth in from the left and goes clockwise along top, right,
        // bottom and left edges, with a quadratic corner between each pair.
        float left =  strokeRect.left;
        float size =  this.innerWidth;
        DrawHelper.moveToMulAdd(size, f, strokeRect.top, path, size * 0.19f + left);
        float right =  strokeRect.right;
        float size2 =  this.innerWidth;
        SharedHelpers.lineToMulAdd(size2, f, strokeRect.top, path, right - size2 * 0.19f);
        float right2 =  strokeRect.right;
        float size3 =  this.innerWidth;
        float top =  strokeRect.top;
        // Each corner's control point sits 0.02 innerWidth in from both edges and its end lies
        // 0.19 along the next edge; for this corner with innerWidth 100, right 100 and top 0,
        // control is (98, 2) and end (99, 19).
        path.quadTo(right2 - size3  * 0.02f, top + size3 * 0.02f, right2 - size3 * f, top + size3 * 0.19f);
        float right3 =  strokeRect.right;
        float size4 =  this.innerWidth;
        SharedHelpers.lineToMulSub(size4, 0.19f, strokeRect.bottom, path, right3  - size4  * f);
        float right4 =  strokeRect.right;
        float size5 =  this.innerWidth;
        float bottom =  strokeRect.bottom;
        path.quadTo(right4 - size5 * 0.02f, bottom - size5 * 0.02f, right4 - size5  * 0.19f, bottom -size5 * f);
        float left2 = strokeRect.left;
        float size6 =  this.innerWidth;
        SharedHelpers.lineToMulSub(size6 ,f ,strokeRect.bottom ,path ,left2 +size6  * 0.19f);
        float left3 = strokeRect.left;
        float size7 =  this.innerWidth;
        float bottom2 =  strokeRect.bottom;
        path.quadTo(left3 + size7 * 0.02f, bottom2 - size7 * 0.02f, left3 +  size7 * f, bottom2 -  size7 * 0.19f);
        float left4 = strokeRect.left;
        float size8 =  this.innerWidth;
        SharedHelpers.lineToMulAdd(size8 ,0.19f ,strokeRect.top ,path ,left4 +size8 * f);
        float left5 = strokeRect.left;
        float size9 =  this.innerWidth;
        float top2 =  strokeRect.top;
        // The final corner ends at x left + 0.19 innerWidth, the same x the path started from, so
        // the square's outline meets itself.
        path.quadTo(left5 + size9 * 0.02f, top2 + 0.02f * size9, left5 + size9 * 0.19f, top2 + size9 * f);
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(this.innerWidth  *0.5f);
        // foreground shape drawn with the gradient shader
        paint.setShader(this.shader);
        paint.setStrokeWidth(this.innerWidth  * f);
        paint.setStyle(style);
        path.reset();
        float left6 = strokeRect.left;
        float size10 =  this.innerWidth;
        // The foreground contour starts at x left + 0.44 innerWidth and steps left through 0.36
        // and 0.33 innerWidth before climbing toward the top area.
        DrawHelper.moveToMulSub(size10 ,f, strokeRect.bottom ,path, left6 +size10  *0.44f);
        float left7 = strokeRect.left;
        float size11 =  this.innerWidth;
        SharedHelpers.lineToMulSub(size11 ,0.35f ,strokeRect.bottom ,path ,left7 +size11  *0.44f);
        float left8 = strokeRect.left;
        float size12 =  this.innerWidth;
        SharedHelpers.lineToMulSub(size12 ,0.35f ,strokeRect.bottom ,path ,left8 +size12 * 0.36f);
        float left9 = strokeRect.left;
        float size13 =  this.innerWidth;
        float bottom3 = strokeRect.bottom;
        // With innerWidth 100 and left 0, this curve's control and end points share x 33 and
        // differ only in their offsets from bottom, 0.35 and 0.4 innerWidth.
        path.quadTo(left9 + size13 * 0.33f, bottom3 - size13 * 0.35f, left9 +size13 * 0.33f, bottom3 - size13 * 0.4f);
        float left10 = strokeRect.left;
        float size14 =  this.innerWidth;
        SharedHelpers.lineToMulSub(size14 ,0.5f ,strokeRect.bottom ,path ,left10 +size14 * 0.33f);
        float left11 = strokeRect.left;
        float size15 =  this.innerWidth;
        float top3 = strokeRect.top;
        path.quadTo(left11 + 0.33f * size15, top3 + size15 * 0.46f, left11 + size15 * 0.36f, top3 + size15 * 0.46f);
        float left12 = strokeRect.left;
        float size16 =  this.innerWidth;
        SharedHelpers.lineToMulAdd(size16 ,0.46f ,strokeRect.top ,path ,left12 +size16  *0.44f);
        float left13 = strokeRect.left;
        float size17 =  this.innerWidth;
        SharedHelpers.lineToMulAdd(size17 ,0.32f ,strokeRect.top ,path ,left13 + 0.44f * size17);
        float left14 = strokeRect.left;
        float size18 =  this.innerWidth;
        float top4 = strokeRect.top;
        // This curve carries the outline from the left column toward the right: with innerWidth
        // 100, left 0 and top 0 its control is (46, 18) and its end (60, 16).
        path.quadTo(left14 + 0.46f * size18, top4 + size18 * 0.18f, left14 + size18 * 0.6f, top4 + size18 * 0.16f);
        float right5 = strokeRect.right;
        float size19 =  this.innerWidth;
        SharedHelpers.lineToMulAdd(size19 ,0.16f ,strokeRect.top ,path, right5  - size19  * 0.23f);
        float right6 = strokeRect.right;
        float size20 =  this.innerWidth;
        float top5 = strokeRect.top;
        // The right side alternates straight runs and quad corners between x right - 0.185 and
        // right - 0.375 innerWidth, with vertical factors from 0.16 to 0.65.
        path.quadTo(right6 - size20 * 0.185f, 0.16f * size20 + top5, right6 -  size20 * 0.185f, top5 +  size20 * 0.2f);
        float right7 = strokeRect.right;
        float size21 =  this.innerWidth;
        SharedHelpers.lineToMulAdd(size21 ,0.3f ,strokeRect.top ,path ,right7 -size21 * 0.185f);
        float right8 = strokeRect.right;
        float size22 =  this.innerWidth;
        float top6 = strokeRect.top;
        path.quadTo(right8 - size22 * 0.185f, size22 * 0.35f + top6, right8 - size22 * 0.23f, size22 * 0.35f + top6);
        float right9 = strokeRect.right;
        float size23 =  this.innerWidth;
        SharedHelpers.lineToMulAdd(size23 ,0.35f ,strokeRect.top ,path, right9  - size23  * 0.375f);
        float right10 = strokeRect.right;
        float size24 =  this.innerWidth;
        SharedHelpers.lineToMulAdd(size24 ,0.465f ,strokeRect.top ,path ,right10  -size24 * 0.375f);
        float right11 = strokeRect.right;
        float size25 =  this.innerWidth;
        SharedHelpers.lineToMulAdd(size25 ,0.465f ,strokeRect.top ,path,  right11 - 0.23f * size25);
        float right12 = strokeRect.right;
        float size26 =  this.innerWidth;
        float top7 = strokeRect.top;
        path.quadTo(right12 - 0.185f * size26, 0.465f * size26 + top7, right12 - 0.19f * size26, size26 * 0.5f + top7);
        float right13 = strokeRect.right;
        float size27 =  this.innerWidth;
        SharedHelpers.lineToMulAdd(size27 ,0.61f ,strokeRect.top ,path, right13 - 0.21f * size27);
        float right14 = strokeRect.right;
        float size28 =  this.innerWidth;
        float top8 = strokeRect.top;
        path.quadTo(right14 - 0.22f * size28, top8 + size28 * 0.65f, right14 - 0.25f * size28, size28 * 0.65f + top8);
        float right15 = strokeRect.right;
        float size29 =  this.innerWidth;
        SharedHelpers.lineToMulAdd(size29 ,0.65f ,strokeRect.top ,path, right15  - 0.375f  *size29);
        float right16 = strokeRect.right;
        float size30 =  this.innerWidth;
        // This last call uses a different helper from the line calls around it but keeps x at
        // right - 0.375 innerWidth; Canvas fills close any open contour implicitly when drawn.
        PathHelper.moveToDivSub(size30 ,f ,strokeRect.bottom ,path, right16  -size30  * 0.375f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        ColorUtil.setSpannedColorBuilder(sb, this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        float centerX = strokeRect.centerX();
        float size = this.innerWidth;
        // The first polygon steps around centerX: with innerWidth 100 and centerX 50 its x values
        // pass through 40, 37, 26.5, 36, 57, 73 and 56, paired with factors 0.1 to 0.99 against
        // strokeRect.top.
        DrawHelper.moveToMulAdd(size, 0.1f, strokeRect.top,path,centerX - 0.1f * size);
        float centerX2 = strokeRect.centerX();
        float size2 = this.innerWidth;
        float top = strokeRect.top + 0.12f * size2;
        float centerX3 = strokeRect.centerX();
        float size3 = this.innerWidth;
        // With innerWidth 100, centerX 50 and top 0, control is (38, 12) and end (37, 16).
        path.quadTo(centerX2 - 0.12f * size2, top, centerX3 - 0.13f * size3, strokeRect.top + 0.16f * size3);
        float centerX4 = strokeRect.centerX();
        float size4 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size4 ,0.292f ,strokeRect.top ,path ,centerX4 - 0.13f *size4);
        float centerX5 = strokeRect.centerX();
        float size5 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size5 ,0.292f ,strokeRect.top ,path ,centerX5 - 0.235f * size5);
        float centerX6 = strokeRect.centerX();
        float size6 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size6 ,0.49f ,strokeRect.top ,path ,centerX6 - 0.235f * size6);
        float centerX7 = strokeRect.centerX();
        float size7 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size7 ,0.49f ,strokeRect.top ,path ,centerX7 - 0.14f *size7);
        float centerX8 = strokeRect.centerX();
        float size8 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size8 ,0.99f ,strokeRect.top ,path ,centerX8 - 0.14f *size8);
        float centerX9 = strokeRect.centerX();
        float size9 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size9 ,0.99f ,strokeRect.top ,path, centerX9  + 0.07f * size9);
        float centerX10 = strokeRect.centerX();
        float size10 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size10 ,0.49f ,strokeRect.top ,path,centerX10 +0.07f * size10);
        float centerX11 = strokeRect.centerX();
        float size11 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size11 ,0.49f ,strokeRect.top ,path, centerX11  + 0.23f *size11);
        float centerX12 = strokeRect.centerX();
        float size12 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size12 ,0.3f ,strokeRect.top ,path ,centerX12 +0.23f * size12);
        float centerX13 = strokeRect.centerX();
        float size13 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size13, 0.3f ,strokeRect.top ,path, centerX13 + 0.06f *size13);
        float centerX14 = strokeRect.centerX();
        float size14 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size14, 0.26f ,strokeRect.top ,path ,centerX14 + 0.06f *size14);
        // The helper receives the finished first path with canvas and paint, and the builder it
        // returns carries tertiaryColor to the paint for the second path.
        StringBuilder sb19 = SharedHelpers.drawAndStartColor(canvas ,path ,paint, "#");
        ColorUtil.setSpannedColorBuilder(sb19, this.tertiaryColor, paint);
        // Round join is set on the shared paint and never restored, so it stays in effect for
        // later drawing with this paint.
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        float centerX15 = strokeRect.centerX();
        float size15 = this.innerWidth;
        // The second polygon sits right of center: with innerWidth 100 and centerX 50 its x values
        // run 56, 73.5 and 52, with factors 0.22, 0.17 and 0.01 against strokeRect.top.
        DrawHelper.moveToMulAdd(size15, 0.22f,strokeRect.top,path,centerX15 + 0.06f * size15);
        float centerX16 = strokeRect.centerX();
        float size16 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size16, 0.17f ,strokeRect.top ,path,centerX16 + 0.06f *size16);
        float centerX17 = strokeRect.centerX();
        float size17 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size17, 0.17f ,strokeRect.top ,path, centerX17  + 0.235f * size17);
        float centerX18 = strokeRect.centerX();
        float size18 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size18, 0.01f ,strokeRect.top ,path, centerX18  + 0.235f *size18);
        float centerX19 = strokeRect.centerX();
        float size19 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size19 ,0.01f ,strokeRect.top ,path ,centerX19 +0.02f * size19);
        float centerX20 = strokeRect.centerX();
        float size20 = this.innerWidth;
        float top2 = strokeRect.top + 0.01f * size20;
        float centerX21 = strokeRect.centerX();
        float size21 = this.innerWidth;
        // With innerWidth 100, centerX 50 and top 0, control is (48, 1) and end (42, 7).
        path.quadTo(centerX20 - 0.02f * size20, top2, centerX21 - 0.08f * size21, strokeRect.top + 0.07f * size21);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        // FILL is passed together with the paint, and the builder returned receives secondaryColor
        // for this layer.
        StringBuilder sb = IconPaintHelper.styleColorBuilder(paint, Paint.Style.FILL, "#");
        ColorUtil.setSpannedColorBuilder(sb, this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        float centerX = strokeRect.centerX();
        float size = this.innerWidth;
        DrawHelper.moveToMulAdd(size, 0.02f ,strokeRect.top ,path, centerX  + 0.242f * size);
        float centerX2 = strokeRect.centerX();
        float size2 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size2 ,0.02f ,strokeRect.top ,path, centerX2  + 0.06f *size2);
        float centerX3 = strokeRect.centerX();
        float size3 = this.innerWidth;
        // With innerWidth 100, center (50, 50) and top 0, the curve's control is (40, 4.2) and its
        // end (37.8, 18).
        path.quadTo(centerX3 - 0.1f * size3, strokeRect.top + 0.042f * size3, strokeRect.centerX() - 0.122f *
                size3, strokeRect.centerY() - size3 * 0.32f);
        float centerX4 = strokeRect.centerX();
        float size4 = this.innerWidth;
        float centerY2 = strokeRect.centerY();
        // The left bar spans x centerX - 0.242 to - 0.122 innerWidth, with factors 0.14 and 0.035
        // against centerY; with innerWidth 100 and centerX 50 that is x 25.8 to 37.8.
        SharedHelpers.lineToMulSub(size4 ,0.14f ,centerY2 ,path ,centerX4 -0.122f * size4);
        float centerX5 = strokeRect.centerX();
        float size5 = this.innerWidth;
        float centerY3 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(size5 ,0.14f ,centerY3 ,path,centerX5 -0.242f * size5);
        float centerX6 = strokeRect.centerX();
        float size6 = this.innerWidth;
        float y6 = strokeRect.centerY();
        SharedHelpers.lineToMulAdd(size6 ,0.035f ,y6 ,path, centerX6  - 0.242f * size6);
        float centerX7 = strokeRect.centerX();
        float size7 = this.innerWidth;
        float y7 = strokeRect.centerY();
        SharedHelpers.lineToMulAdd(size7 ,0.035f ,y7, path, centerX7- 0.122f * size7);
        float centerX8 = strokeRect.centerX();
        float size8 = this.innerWidth;
        // The stem runs between x centerX - 0.122 and + 0.058 innerWidth, with factor 0.02 against
        // strokeRect.bottom.
        SharedHelpers.lineToMulSub(size8 ,0.02f ,strokeRect.bottom ,path, centerX8 -0.122f *size8);
        float centerX9 = strokeRect.centerX();
        float size9 = this.innerWidth;
        SharedHelpers.lineToMulSub(size9 ,0.02f ,strokeRect.bottom ,path,centerX9 +0.058f *size9);
        float x58 = strokeRect.centerX();
        float size10 = this.innerWidth;
        float y58 = strokeRect.centerY();
        // The right bar mirrors the left one at x centerX + 0.058 to + 0.242 innerWidth, which
        // with innerWidth 100 and centerX 50 is 55.8 to 74.2.
        SharedHelpers.lineToMulAdd(size10 ,0.035f ,y58 ,path, x58  + 0.058f * size10);
        float x59 = strokeRect.centerX();
        float size11 = this.innerWidth;
        float y59 = strokeRect.centerY();
        SharedHelpers.lineToMulAdd(size11, 0.035f ,y59 ,path,x59 +0.242f * size11);
        float x60 = strokeRect.centerX();
        float size12 = this.innerWidth;
        float y60 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(size12 ,0.14f ,y60 ,path ,x60  +0.242f * size12);
        float x61 = strokeRect.centerX();
        float size13 = this.innerWidth;
        float y61 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(size13 ,0.14f ,y61 ,path,x61 + 0.058f *size13);
        float x62 = strokeRect.centerX();
        float size14 = this.innerWidth;
        float y62 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(size14, 0.29f ,y62 ,path, x62  + 0.058f * size14);
        float x6 = strokeRect.centerX();
        float size15 = this.innerWidth;
        float y = strokeRect.centerY();
        // With innerWidth 100 and center (50, 50), the control is (55.7, 18.2) and the end (58.8,
        // 18).
        float control1X = x6 + 0.057f * size15;
        float control1Y = y - 0.318f * size15;
        float control2X = strokeRect.centerX();
        float control2Y = strokeRect.centerY();
        float size16 = this.innerWidth;
        float endX = control2X + 0.088f * size16;
        float endY = control2Y - 0.32f * size16;
        path.quadTo(control1X, control1Y, endX, endY);
        float x7 = strokeRect.centerX();
        float size17 = this.innerWidth;
        float centerY = strokeRect.centerY();
        // The last call uses x centerX + 0.242 innerWidth, the right bar's outer edge, with factor
        // 0.32 against centerY.
        PathHelper.moveToDivSub(size17, 0.32f, centerY, path, x7 + 0.242f * size17);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(8, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so whatever drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public CupIcon7(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
