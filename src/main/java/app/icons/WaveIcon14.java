package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import mathutil.PathRenderer;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.a_2;

/**
 * Draws a wave glyph from fractions of innerWidth around the center of strokeRect, so the shape
 * scales with the view and never uses absolute pixel offsets.
 */
public final class WaveIcon14 extends IconView {
    public WaveIcon14(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override // app.base.IconView
    public final void drawContent(Canvas canvas) {
        // Every coordinate is centerX or centerY plus or minus innerWidth times a constant. With
        // innerWidth 100 and center (50, 50), 0.29f puts x at 21.
        RectF rectF = this.strokeRect;
        float f = rectF.centerX() - (this.innerWidth * 0.25f);
        float centerY = rectF.centerY();
        float centerX = rectF.centerX();
        // The horizontal gradient runs from 0.25 of innerWidth left of center to 0.1 right of it,
        // with stops 0 and 0.9, so the shader covers the left part of the shape. It must be built
        // before paint.setShader reads this.shader.
        setLinearShader(f, centerY, (this.innerWidth * 0.1f) + centerX, rectF.centerY(), 0.0f, 0.9f);
        Paint paint = this.paint;
        paint.setShader(this.shader);
        Path path = this.path;
        // The shared path is reset first because this.path and this.paint are reused across all
        // draw passes.
        path.reset();
        float f2 = rectF.centerX() - (this.innerWidth * 0.29f);
        float centerY1 = rectF.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.4875f, centerY1, path, f2);
        float centerX1 = rectF.centerX();
        float f3 = (this.innerWidth * 0.385f) + centerX1;
        float centerY2 = rectF.centerY();
        a_2.z(this.innerWidth, 0.1f, centerY2, path, f3);
        float centerX2 = rectF.centerX();
        float f4 = (this.innerWidth * 0.5075f) + centerX2;
        float centerY3 = rectF.centerY();
        float f5 = (this.innerWidth * 0.005f) + centerY3;
        float centerX3 = rectF.centerX();
        float f6 = (this.innerWidth * 0.385f) + centerX3;
        float centerY4 = rectF.centerY();
        // The control point lies 0.5075 out, past the 0.385 end points, so the right end bulges
        // into a rounded cap.
        path.quadTo(f4, f5, f6, (this.innerWidth * 0.1f) + centerY4);
        float f7 = rectF.centerX() - (this.innerWidth * 0.29f);
        float centerY5 = rectF.centerY();
        a_2.p(this.innerWidth, 0.4875f, centerY5, path, f7);
        float f8 = rectF.centerX() - (this.innerWidth * 0.415f);
        float centerY6 = rectF.centerY();
        float f9 = (this.innerWidth * 0.52f) + centerY6;
        float f10 = rectF.centerX() - (this.innerWidth * 0.445f);
        float centerY7 = rectF.centerY();
        // This curve and the one at line 60 mirror each other about centerY (+0.52/+0.4 here,
        // -0.52/-0.4875 there) to close the left end symmetrically.
        path.quadTo(f8, f9, f10, (this.innerWidth * 0.4f) + centerY7);
        float f11 = rectF.centerX() - (this.innerWidth * 0.445f);
        float centerY8 = rectF.centerY();
        a_2.z(this.innerWidth, 0.4f, centerY8, path, f11);
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.415f), rectF.centerY() - (this.innerWidth * 0.52f), rectF.centerX() - (this.innerWidth * 0.29f), rectF.centerY() - (this.innerWidth * 0.4875f));
        // The gradient-filled body is rendered before the paint switches to FILL with
        // secondaryColor at line 62. Reordering would paint the body in the flat color.
        PathRenderer.render(canvas, path, paint, true);
        // The returned centerX is used as the x base for the next moveTo, so the helper chain must
        // keep returning rectF.centerX().
        float f12 = DrawHelpers.setColorResetCenterX(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#"), this.secondaryColor, paint, path, rectF) - (this.innerWidth * 0.445f);
        float centerY9 = rectF.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.425f, centerY9, path, f12);
        float f13 = rectF.centerX() - (this.innerWidth * 0.02f);
        float centerY10 = rectF.centerY();
        a_2.z(this.innerWidth, 0.005f, centerY10, path, f13);
        float f14 = rectF.centerX() - (this.innerWidth * 0.445f);
        float centerY11 = rectF.centerY();
        PathHelper.lineToMulAdd(this.innerWidth, 0.42f, centerY11, path, f14);
        // The first inner stroke is drawn and the path reset here, and the returned centerX seeds
        // the second stroke.
        float f15 = PathHelper.drawResetCenterX(canvas, path, paint, rectF) - (this.innerWidth * 0.02f);
        float centerY12 = rectF.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.005f, centerY12, path, f15);
        float centerX4 = rectF.centerX();
        float f16 = (this.innerWidth * 0.1875f) + centerX4;
        float centerY13 = rectF.centerY();
        a_2.z(this.innerWidth, 0.215f, centerY13, path, f16);
        float centerX5 = rectF.centerX();
        float f17 = (this.innerWidth * 0.385f) + centerX5;
        float centerY14 = rectF.centerY();
        a_2.z(this.innerWidth, 0.1f, centerY14, path, f17);
        float centerX6 = rectF.centerX();
        float f18 = (this.innerWidth * 0.5075f) + centerX6;
        float centerY15 = rectF.centerY();
        float f19 = (this.innerWidth * 0.005f) + centerY15;
        float centerX7 = rectF.centerX();
        float f20 = (this.innerWidth * 0.385f) + centerX7;
        float centerY16 = rectF.centerY();
        // This repeats the cap curve of line 47 with the same 0.5075/0.385 fractions, so the inner
        // stroke follows the outer edge exactly.
        path.quadTo(f18, f19, f20, (this.innerWidth * 0.1f) + centerY16);
        float centerX8 = rectF.centerX();
        float f21 = (this.innerWidth * 0.19f) + centerX8;
        float centerY17 = rectF.centerY();
        PathHelper.lineToMulAdd(this.innerWidth, 0.21f, centerY17, path, f21);
        canvas.drawPath(path, paint);
    }

    @Override // app.base.IconView
    public final void drawOutline(Canvas canvas) {
        // baseX, centerY and halfWidth are shared fields. They are recomputed here because other
        // passes overwrite them.
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        // Offsets below are fractions of half the inner width. With innerWidth 100, halfWidth is
        // 50 and 0.995 gives an x 49.75 left of center, just inside the edge.
        this.halfWidth = this.innerWidth * 0.5f;
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        Path path = this.path;
        path.reset();
        path.moveTo(this.baseX - (this.halfWidth * 0.995f), this.centerY);
        float x = this.baseX;
        float f1 = this.halfWidth;
        a_2.z(f1, 0.85f, this.centerY, path, x - (f1 * 0.995f));
        float x1 = this.baseX;
        float f2 = this.halfWidth;
        float f3 = this.centerY;
        // This is the upper-left corner curve. Line 142 mirrors it below centerY with the same
        // 0.97/1.07/0.75 fractions.
        path.quadTo(x1 - (f2 * 0.97f), f3 - (f2 * 1.07f), x1 - (f2 * 0.75f), f3 - (f2 * 0.97f));
        float x2 = this.baseX;
        float f4 = this.halfWidth;
        a_2.z(f4, 0.51f, this.centerY, path, (0.14f * f4) + x2);
        float x3 = this.baseX;
        float f5 = this.halfWidth;
        DrawHelper.moveToMulSub(f5, 0.675f, this.centerY, path, x3 - (f5 * 0.995f));
        float x4 = this.baseX;
        float f6 = this.halfWidth;
        a_2.p(f6, 0.25f, this.centerY, path, (f6 * 0.7f) + x4);
        // The first tertiary-colored stroke is drawn here, then the paint switches to
        // secondaryColor and the path is reset before the next segment.
        DrawHelper.appendColorReset(a_2.l(canvas, path, paint, "#"), this.secondaryColor, paint, path);
        float x5 = this.baseX;
        float f7 = this.halfWidth;
        DrawHelper.moveToMulAdd(f7, 0.005f, this.centerY, path, (f7 * 0.25f) + x5);
        float x6 = this.baseX;
        float f8 = this.halfWidth;
        a_2.p(f8, 0.25f, this.centerY, path, (f8 * 0.7f) + x6);
        canvas.drawPath(path, paint);
        // Reset is needed because the previous path was already drawn. Without it, the lower half
        // would redraw the upper strokes.
        path.reset();
        float x7 = this.baseX;
        float f9 = this.halfWidth;
        DrawHelper.moveToMulAdd(f9, 0.09f, this.centerY, path, x7 - (f9 * 0.995f));
        float x8 = this.baseX;
        float f10 = this.halfWidth;
        a_2.p(f10, 0.85f, this.centerY, path, x8 - (f10 * 0.995f));
        float x9 = this.baseX;
        float f11 = this.halfWidth;
        float f12 = this.centerY;
        path.quadTo(x9 - (f11 * 0.97f), (1.07f * f11) + f12, x9 - (0.75f * f11), (f11 * 0.97f) + f12);
        float x10 = this.baseX;
        float f13 = this.halfWidth;
        a_2.p(f13, 0.13f, this.centerY, path, (f13 * 0.915f) + x10);
        float x11 = this.baseX;
        float f14 = this.halfWidth;
        float f15 = this.centerY;
        // The control x is 1.1 × halfWidth, beyond the 0.915 end points, so the right side rounds
        // outward.
        path.quadTo((1.1f * f14) + x11, f15, (0.915f * f14) + x11, f15 - (f14 * 0.13f));
        float x12 = this.baseX;
        float f16 = this.halfWidth;
        a_2.z(f16, 0.475f, this.centerY, path, (0.225f * f16) + x12);
        float x13 = this.baseX;
        float f17 = this.halfWidth;
        DrawHelper.moveToMulAdd(f17, 0.625f, this.centerY, path, x13 - (0.995f * f17));
        float x14 = this.baseX;
        float f18 = this.halfWidth;
        a_2.z(f18, 0.25f, this.centerY, path, (0.7f * f18) + x14);
        canvas.drawPath(path, paint);
    }

    @Override // app.base.IconView
    public final void drawOverlay(Canvas canvas) {
        // No color or style is set in this pass. Shapes use whatever the paint holds from the
        // previous pass.
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        Path path = this.path;
        path.reset();
        float x = this.baseX;
        float f1 = this.halfWidth;
        DrawHelper.moveToMulSub(f1, 0.875f, this.centerY, path, x - (f1 * 0.75f));
        float x1 = this.baseX;
        float f2 = this.halfWidth;
        a_2.z(f2, 0.05f, this.centerY, path, (f2 * 0.055f) + x1);
        float x2 = this.baseX;
        float f3 = this.halfWidth;
        float f4 = this.centerY;
        path.quadTo((f3 * 0.1f) + x2, f4, (0.055f * f3) + x2, (f3 * 0.05f) + f4);
        float x3 = this.baseX;
        float f5 = this.halfWidth;
        a_2.p(f5, 0.875f, this.centerY, path, x3 - (f5 * 0.75f));
        float x4 = this.baseX;
        float f6 = this.halfWidth;
        float f7 = this.centerY;
        path.quadTo(x4 - (f6 * 0.82f), (f6 * 0.95f) + f7, x4 - (f6 * 0.845f), (f6 * 0.875f) + f7);
        float x5 = this.baseX;
        float f8 = this.halfWidth;
        a_2.z(f8, 0.875f, this.centerY, path, x5 - (0.845f * f8));
        float x6 = this.baseX;
        float f9 = this.halfWidth;
        float f10 = this.centerY;
        path.quadTo(x6 - (0.82f * f9), f10 - (0.95f * f9), x6 - (0.75f * f9), f10 - (f9 * 0.875f));
        // Closing joins the last curve back to the start at 0.75/0.875, so the fill has no open
        // gap.
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        float x7 = this.baseX;
        float f11 = this.halfWidth;
        // Shapes starting at centerY + 0.925 × halfWidth here are mirrored by the block at line
        // 260, which starts at centerY − 0.925 × halfWidth.
        DrawHelper.moveToMulAdd(f11, 0.925f, this.centerY, path, x7 - (f11 * 0.675f));
        float x8 = this.baseX;
        float f12 = this.halfWidth;
        a_2.p(f12, 0.1f, this.centerY, path, (f12 * 0.15f) + x8);
        float x9 = this.baseX;
        float f13 = this.halfWidth;
        float f14 = this.centerY;
        path.quadTo((f13 * 0.2f) + x9, (f13 * 0.05f) + f14, (f13 * 0.25f) + x9, (f13 * 0.1f) + f14);
        float x10 = this.baseX;
        float f15 = this.halfWidth;
        a_2.p(f15, 0.275f, this.centerY, path, (f15 * 0.425f) + x10);
        float x11 = this.baseX;
        float f16 = this.halfWidth;
        float f17 = this.centerY;
        path.quadTo((f16 * 0.45f) + x11, (f16 * 0.3f) + f17, (f16 * 0.425f) + x11, (f16 * 0.325f) + f17);
        float x12 = this.baseX;
        float f18 = this.halfWidth;
        a_2.p(f18, 0.965f, this.centerY, path, x12 - (0.645f * f18));
        float x13 = this.baseX;
        float f19 = this.halfWidth;
        float f20 = this.centerY;
        path.quadTo(x13 - (0.695f * f19), (0.975f * f19) + f20, x13 - (f19 * 0.675f), (f19 * 0.925f) + f20);
        // After this call the path is empty, so the next moveTo begins a fresh shape.
        DrawHelper.closeDrawReset(path, canvas, path, paint);
        float x14 = this.baseX;
        float f21 = this.halfWidth;
        DrawHelper.moveToMulAdd(f21, 0.26f, this.centerY, path, (f21 * 0.515f) + x14);
        float x15 = this.baseX;
        float f22 = this.halfWidth;
        a_2.p(f22, 0.05f, this.centerY, path, (0.31f * f22) + x15);
        float x16 = this.baseX;
        float f23 = this.halfWidth;
        float f24 = this.centerY;
        path.quadTo((f23 * 0.25f) + x16, f24, (f23 * 0.3f) + x16, f24 - (f23 * 0.05f));
        float x17 = this.baseX;
        float f25 = this.halfWidth;
        a_2.z(f25, 0.26f, this.centerY, path, (f25 * 0.515f) + x17);
        float x18 = this.baseX;
        float f26 = this.halfWidth;
        float f27 = this.centerY;
        // Control points at ±0.28 sit just outside the ±0.26 end points, giving a slight bulge on
        // the inner side of this loop.
        path.quadTo((0.535f * f26) + x18, f27 - (0.28f * f26), (0.55f * f26) + x18, f27 - (f26 * 0.26f));
        float x19 = this.baseX;
        float f28 = this.halfWidth;
        a_2.z(f28, 0.1f, this.centerY, path, (0.825f * f28) + x19);
        float x20 = this.baseX;
        float f29 = this.halfWidth;
        float f30 = this.centerY;
        path.quadTo((0.895f * f29) + x20, f30, (0.825f * f29) + x20, (f29 * 0.1f) + f30);
        float x21 = this.baseX;
        float f31 = this.halfWidth;
        a_2.p(f31, 0.26f, this.centerY, path, (0.55f * f31) + x21);
        float x22 = this.baseX;
        float f32 = this.halfWidth;
        float f33 = this.centerY;
        path.quadTo((0.535f * f32) + x22, (0.28f * f32) + f33, (0.515f * f32) + x22, (f32 * 0.26f) + f33);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.reset();
        float x23 = this.baseX;
        float f34 = this.halfWidth;
        DrawHelper.moveToMulSub(f34, 0.925f, this.centerY, path, x23 - (f34 * 0.675f));
        float x24 = this.baseX;
        float f35 = this.halfWidth;
        a_2.z(f35, 0.1f, this.centerY, path, (0.15f * f35) + x24);
        float x25 = this.baseX;
        float f36 = this.halfWidth;
        float f37 = this.centerY;
        path.quadTo((f36 * 0.2f) + x25, f37 - (0.05f * f36), (f36 * 0.25f) + x25, f37 - (f36 * 0.1f));
        float x26 = this.baseX;
        float f38 = this.halfWidth;
        a_2.z(f38, 0.275f, this.centerY, path, (f38 * 0.425f) + x26);
        float x27 = this.baseX;
        float f39 = this.halfWidth;
        float f40 = this.centerY;
        path.quadTo((f39 * 0.45f) + x27, f40 - (0.3f * f39), (f39 * 0.425f) + x27, f40 - (f39 * 0.325f));
        float x28 = this.baseX;
        float f41 = this.halfWidth;
        a_2.z(f41, 0.965f, this.centerY, path, x28 - (0.645f * f41));
        float x29 = this.baseX;
        float f42 = this.halfWidth;
        float f43 = this.centerY;
        path.quadTo(x29 - (0.695f * f42), f43 - (0.975f * f42), x29 - (0.675f * f42), f43 - (f42 * 0.925f));
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override // app.base.IconView
    public void setColorForIP13(Canvas canvas) {
        // The arguments 13 and 45 are passed unchanged to setAngleState.
        setAngleState(13, 45);
    }
}
