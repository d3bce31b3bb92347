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
import com.google.android.gms.internal.measurement.a_2;

/**
 * Draws a fixed vector glyph scaled from innerWidth and placed relative to strokeRect, so it
 * resizes with the view. Every coordinate is a fraction of innerWidth; with innerWidth 100 and
 * strokeRect.top 0, a factor of 0.72 lands at y = 72.
 */
public final class GlyphView8 extends IconView {
    private float arcCenterX;
    private float arcCenterY;
    private float halfHeight;

    public GlyphView8(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Fixed angle state for this glyph; the canvas argument is not used.
        setAngleState(40, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder append = new StringBuilder("#");
        ColorUtil.setPaintColor(append, secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float centerX = rectF.centerX();
        float f = this.innerWidth;
        DrawHelper.moveToMulAdd(f, 0.16f, rectF.top, path, centerX - (0.265f * f));
        float centerX2 = rectF.centerX();
        float f2 = this.innerWidth;
        a_2.p(f2, 0.41f, rectF.top, path, centerX2 - (0.06f * f2));
        float centerX3 = rectF.centerX();
        path.lineTo((0.29f * this.innerWidth) + centerX3, rectF.top);
        float centerX4 = rectF.centerX();
        float f3 = this.innerWidth;
        DrawHelper.moveToMulAdd(f3, 0.23f, rectF.top, path, centerX4 - (0.2f * f3));
        float centerX5 = rectF.centerX();
        float f4 = this.innerWidth;
        a_2.p(f4, 0.57f, rectF.top, path, centerX5 - (0.2f * f4));
        float centerX6 = rectF.centerX();
        float f5 = this.innerWidth;
        DrawHelper.moveToMulAdd(f5, 0.23f, rectF.top, path, centerX6 + (0.1f * f5));
        float centerX7 = rectF.centerX();
        float f6 = this.innerWidth;
        a_2.p(f6, 0.57f, rectF.top, path, centerX7 + (0.1f * f6));
        // Strokes the segments built so far before the colour switches; anything added to the path
        // after this point is drawn in tertiaryColor.
        StringBuilder append2 = a_2.l(canvas, path, paint, "#");
        String str = tertiaryColor;
        // The returned float is used as the x base of the next moveTo, in place of rectF.centerX()
        // used elsewhere, so the helper's return value sets where this stroke starts horizontally.
        float appendColorAndReset = DrawHelpers.appendColorAndReset(append2, str, paint, path, rectF);
        float f7 = this.innerWidth;
        DrawHelper.moveToMulAdd(f7, 0.2f, rectF.top, path, appendColorAndReset + (0.29f * f7));
        float centerX8 = rectF.centerX();
        float f8 = this.innerWidth;
        a_2.p(f8, 0.57f, rectF.top, path, centerX8 + (0.29f * f8));
        // Flushes the tertiary-coloured strokes and switches back to secondaryColor for the next
        // group; the order of these flush calls decides which colour each sub-path gets.
        PathHelper.drawPathThenSetColor(canvas, path, paint, "#", secondaryColor);
        float centerX9 = rectF.centerX();
        float f9 = this.innerWidth;
        DrawHelper.moveToMulAdd(f9, 0.75f, rectF.top, path, centerX9 - (0.3f * f9));
        float centerX10 = rectF.centerX();
        float f10 = this.innerWidth;
        a_2.p(f10, 0.75f, rectF.top, path, centerX10 - (0.39f * f10));
        float centerX11 = rectF.centerX();
        float f11 = this.innerWidth;
        float f12 = (0.75f * f11) + rectF.top;
        float centerX12 = rectF.centerX();
        float f13 = this.innerWidth;
        float f14 = (0.98f * f13) + rectF.top;
        float centerX13 = rectF.centerX();
        float f15 = this.innerWidth;
        path.cubicTo(centerX11 - (0.54f * f11), f12, centerX12 - (0.54f * f13), f14, centerX13 - (0.4f * f15), (0.98f * f15) + rectF.top);
        float centerX14 = rectF.centerX();
        float f16 = this.innerWidth;
        a_2.p(f16, 0.98f, rectF.top, path, centerX14 - (0.32f * f16));
        // Bounds of the small circle drawn as an arc below.
        this.arcCenterX = rectF.centerX() - (0.055f * this.innerWidth);
        float centerY = rectF.centerY();
        float f17 = this.innerWidth;
        float f18 = centerY + (0.39f * f17);
        this.arcCenterY = f18;
        this.halfWidth = 0.095f * f17;
        this.halfHeight = 0.095f * f17;
        RectF rectF2 = this.tmpRect;
        float f19 = this.arcCenterX;
        // tmpRect is reused across calls, so it must be set here, right before the arcTo that
        // reads it.
        rectF2.set(f19 - this.halfWidth, f18 - this.halfHeight, f19 + this.halfWidth, f18 + this.halfHeight);
        float centerX15 = rectF.centerX();
        float f20 = this.innerWidth;
        DrawHelper.moveToMulAdd(f20, 0.89f, rectF.top, path, centerX15 - (0.14f * f20));
        float centerX16 = rectF.centerX();
        float f21 = this.innerWidth;
        a_2.p(f21, 0.89f, rectF.top, path, centerX16 + (0.03f * f21));
        // Starts at angle 0 and sweeps -330 degrees counter-clockwise, leaving a 30 degree gap;
        // because the path is not at the arc start, arcTo first draws a line from the current
        // point to the arc's starting edge.
        path.arcTo(this.tmpRect, 0.0f, -330.0f);
        float centerX17 = rectF.centerX();
        float f22 = this.innerWidth;
        DrawHelper.moveToMulAdd(f22, 0.8f, rectF.top, path, centerX17 + (0.356f * f22));
        float centerX18 = rectF.centerX();
        float f23 = this.innerWidth;
        a_2.p(f23, 0.995f, rectF.top, path, centerX18 + (0.342f * f23));
        float centerX19 = rectF.centerX();
        float f24 = this.innerWidth;
        DrawHelper.moveToMulAdd(f24, 0.725f, rectF.top, path, centerX19 + (0.36f * f24));
        float centerX20 = rectF.centerX();
        float f25 = this.innerWidth;
        a_2.p(f25, 0.765f, rectF.top, path, centerX20 + (0.358f * f25));
        // Same pattern as above: the path built since the last flush is drawn in secondaryColor,
        // then tertiaryColor applies to the rest.
        PathHelper.drawPathThenSetColor(canvas, path, paint, "#", str);
        float centerX21 = rectF.centerX();
        float f26 = this.innerWidth;
        DrawHelper.moveToMulAdd(f26, 0.995f, rectF.top, path, centerX21 - (0.27f * f26));
        float centerX22 = rectF.centerX();
        float f27 = this.innerWidth;
        a_2.p(f27, 0.87f, rectF.top, path, centerX22 - (0.26f * f27));
        float centerX23 = rectF.centerX();
        float f28 = this.innerWidth;
        float f29 = (0.79f * f28) + rectF.top;
        float centerX24 = rectF.centerX();
        float f30 = this.innerWidth;
        path.quadTo(centerX23 - (0.24f * f28), f29, centerX24 - (0.16f * f30), (0.79f * f30) + rectF.top);
        float centerX25 = rectF.centerX();
        float f31 = this.innerWidth;
        DrawHelper.moveToMulAdd(f31, 0.73f, rectF.top, path, centerX25 + (0.26f * f31));
        float centerX26 = rectF.centerX();
        float f32 = this.innerWidth;
        a_2.p(f32, 0.98f, rectF.top, path, centerX26 + (0.26f * f32));
        float centerX27 = rectF.centerX();
        float f33 = this.innerWidth;
        a_2.p(f33, 0.98f, rectF.top, path, centerX27 + (0.19f * f33));
        float centerX28 = rectF.centerX();
        float f34 = this.innerWidth;
        float f35 = (0.98f * f34) + rectF.top;
        float centerX29 = rectF.centerX();
        float f36 = this.innerWidth;
        float f37 = (0.8f * f36) + rectF.top;
        float centerX30 = rectF.centerX();
        float f38 = this.innerWidth;
        path.cubicTo(centerX28 + (0.07f * f34), f35, centerX29 + (0.07f * f36), f37, centerX30 + (0.19f * f38), (0.8f * f38) + rectF.top);
        float centerX31 = rectF.centerX();
        float f39 = this.innerWidth;
        a_2.p(f39, 0.8f, rectF.top, path, centerX31 + (0.26f * f39));
        float centerX32 = rectF.centerX();
        float f40 = this.innerWidth;
        DrawHelper.moveToMulAdd(f40, 0.73f, rectF.top, path, centerX32 + (0.455f * f40));
        float centerX33 = rectF.centerX();
        float f41 = this.innerWidth;
        a_2.p(f41, 0.95f, rectF.top, path, centerX33 + (0.455f * f41));
        float centerX34 = rectF.centerX();
        float f42 = this.innerWidth;
        float f43 = (0.97f * f42) + rectF.top;
        float centerX35 = rectF.centerX();
        float f44 = this.innerWidth;
        path.quadTo(centerX34 + (0.46f * f42), f43, centerX35 + (0.495f * f44), (0.98f * f44) + rectF.top);
        float centerX36 = rectF.centerX();
        float f45 = this.innerWidth;
        DrawHelper.moveToMulAdd(f45, 0.795f, rectF.top, path, centerX36 + (0.415f * f45));
        float centerX37 = rectF.centerX();
        float f46 = this.innerWidth;
        a_2.p(f46, 0.795f, rectF.top, path, centerX37 + (0.495f * f46));
        // The last group is drawn without a reset here, so the path still holds these segments
        // until the next caller resets it.
        canvas.drawPath(path, paint);
    }

    /**
     * Builds several closed sub-paths in one path and fills them in one call. It does not reset
     * the path first, so any segments already in it are filled along with these.
     */
    public final void drawFilledShape(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        RectF rectF = this.strokeRect;
        float f = rectF.left;
        float f2 = this.innerWidth;
        DrawHelper.moveToMulAdd(f2, 0.72f, rectF.top, path, f + (0.21f * f2));
        float f3 = rectF.left;
        float f4 = this.innerWidth;
        a_2.p(f4, 0.72f, rectF.top, path, f3 + (0.13f * f4));
        // Control points may fall outside strokeRect (left minus 0.03 and 0.05 of innerWidth), so
        // the curve can bulge a little past the left edge.
        float f5 = rectF.left - (0.03f * this.innerWidth);
        float f6 = (0.72f * this.innerWidth) + rectF.top;
        float f7 = rectF.left - (0.05f * this.innerWidth);
        float f8 = rectF.bottom;
        path.cubicTo(f5, f6, f7, f8, (0.11f * this.innerWidth) + rectF.left, f8);
        path.lineTo((0.19f * this.innerWidth) + rectF.left, rectF.bottom);
        float f9 = rectF.left;
        float f10 = this.innerWidth;
        a_2.z(f10, 0.06f, rectF.bottom, path, f9 + (0.19f * f10));
        float f11 = rectF.left;
        float f12 = this.innerWidth;
        a_2.z(f12, 0.06f, rectF.bottom, path, f11 + (0.11f * f12));
        float f13 = rectF.left;
        float f14 = this.innerWidth;
        float f15 = f14 * 0.07f;
        float f16 = rectF.bottom;
        float f17 = f13 + (0.03f * f14);
        float f18 = rectF.top;
        path.cubicTo(f17, f16 - f15, f13 + (0.04f * f14), (0.79f * f14) + f18, f13 + (0.12f * f14), f18 + (f14 * 0.78f));
        float f19 = rectF.left;
        float f20 = this.innerWidth;
        PathHelper.lineToAndClose(f20, 0.78f, rectF.top, path, f19 + (0.21f * f20));
        float f21 = rectF.left;
        float f22 = this.innerWidth;
        DrawHelper.moveToMulAdd(f22, 0.77f, rectF.top, path, f21 + (0.343f * f22));
        float f23 = rectF.left;
        float f24 = this.innerWidth;
        a_2.p(f24, 0.77f, rectF.top, path, f23 + (0.31f * f24));
        float f25 = rectF.left;
        float f26 = this.innerWidth;
        float f27 = rectF.top;
        path.quadTo(f25 + (0.24f * f26), f27 + (0.775f * f26), f25 + (0.23f * f26), f27 + (0.84f * f26));
        path.lineTo((0.215f * this.innerWidth) + rectF.left, rectF.bottom);
        path.lineTo((0.27f * this.innerWidth) + rectF.left, rectF.bottom);
        float f28 = rectF.left;
        float f29 = this.innerWidth;
        a_2.p(f29, 0.86f, rectF.top, path, f28 + (0.28f * f29));
        float f30 = rectF.left;
        float f31 = this.innerWidth;
        float f32 = rectF.top;
        path.quadTo(f30 + (0.28f * f31), f32 + (0.82f * f31), f30 + (0.34f * f31), f32 + (0.82f * f31));
        path.close();
        float f33 = rectF.left;
        float f34 = this.innerWidth;
        DrawHelper.moveToMulAdd(f34, 0.9f, rectF.top, path, f33 + (0.54f * f34));
        float f35 = rectF.left;
        float f36 = this.innerWidth;
        float f37 = rectF.top;
        path.cubicTo(f35 + (0.56f * f36), f37 + (0.73f * f36), f35 + (0.36f * f36), (0.73f * f36) + f37, (0.335f * f36) + f35, (0.88f * f36) + f37);
        float f38 = rectF.left;
        float f39 = this.innerWidth;
        float f40 = rectF.top;
        // The 1.03 factor puts control points below rectF.top + innerWidth, so this loop may reach
        // slightly past the bottom of the square.
        path.cubicTo(f38 + (0.335f * f39), f40 + (1.03f * f39), f38 + (0.51f * f39), (1.03f * f39) + f40, f38 + (0.535f * f39), (0.92f * f39) + f40);
        float f41 = rectF.left;
        float f42 = this.innerWidth;
        a_2.p(f42, 0.92f, rectF.top, path, f41 + (0.485f * f42));
        float f43 = rectF.left;
        float f44 = this.innerWidth;
        float f45 = rectF.top;
        path.cubicTo(f43 + (0.47f * f44), f45 + (0.96f * f44), f43 + (0.38f * f44), (0.96f * f44) + f45, f43 + (0.385f * f44), (0.9f * f44) + f45);
        path.close();
        float f46 = rectF.left;
        float f47 = this.innerWidth;
        DrawHelper.moveToMulAdd(f47, 0.86f, rectF.top, path, f46 + (0.39f * f47));
        float f48 = rectF.left;
        float f49 = this.innerWidth;
        float f50 = rectF.top;
        path.cubicTo(f48 + (0.41f * f49), f50 + (0.8f * f49), f48 + (0.485f * f49), (0.8f * f49) + f50, f48 + (0.495f * f49), f50 + (f49 * 0.86f));
        path.close();
        float f51 = rectF.left;
        float f52 = this.innerWidth;
        DrawHelper.moveToMulAdd(f52, 0.72f, rectF.top, path, f51 + (0.73f * f52));
        float f53 = rectF.left;
        float f54 = this.innerWidth;
        a_2.p(f54, 0.77f, rectF.top, path, f53 + (0.728f * f54));
        float f55 = rectF.left;
        float f56 = this.innerWidth;
        a_2.p(f56, 0.77f, rectF.top, path, f55 + (0.68f * f56));
        float f57 = rectF.left;
        float f58 = this.innerWidth;
        float f59 = (0.77f * f58) + rectF.top;
        float f60 = rectF.left;
        float f61 = this.innerWidth;
        float f62 = (0.53f * f61) + f60;
        float f64 = rectF.bottom;
        path.cubicTo(f57 + (0.53f * f58), f59, f62, f64, (0.658f * f61) + f60, f64);
        path.lineTo((0.758f * this.innerWidth) + rectF.left, rectF.bottom);
        float f65 = rectF.left;
        float f66 = this.innerWidth;
        PathHelper.lineToAndClose(f66, 0.72f, rectF.top, path, f65 + (0.778f * f66));
        float f67 = rectF.left;
        float f68 = this.innerWidth;
        DrawHelper.moveToMulAdd(f68, 0.82f, rectF.top, path, f67 + (0.72f * f68));
        float f69 = rectF.left;
        float f70 = this.innerWidth;
        a_2.p(f70, 0.82f, rectF.top, path, f69 + (0.68f * f70));
        float f71 = rectF.left;
        float f72 = this.innerWidth;
        float f73 = rectF.top;
        float f74 = f71 + (0.59f * f72);
        float f75 = f71 + (0.6f * f72);
        float f76 = f73 + (0.948f * f72);
        path.cubicTo(f74, f73 + (0.82f * f72), f75, f76, f71 + (0.67f * f72), (0.948f * f72) + f73);
        float f77 = rectF.left;
        float f78 = this.innerWidth;
        PathHelper.lineToAndClose(f78, 0.948f, rectF.top, path, f77 + (0.71f * f78));
        float f79 = rectF.left;
        float f80 = this.innerWidth;
        DrawHelper.moveToMulAdd(f80, 0.72f, rectF.top, path, f79 + (0.86f * f80));
        float f81 = rectF.left;
        float f82 = this.innerWidth;
        a_2.p(f82, 0.72f, rectF.top, path, f81 + (0.815f * f82));
        float f83 = rectF.left;
        float f84 = this.innerWidth;
        a_2.p(f84, 0.77f, rectF.top, path, f83 + (0.814f * f84));
        float f85 = rectF.left;
        float f86 = this.innerWidth;
        PathHelper.lineToAndClose(f86, 0.77f, rectF.top, path, f85 + (0.859f * f86));
        float f87 = rectF.left;
        float f88 = this.innerWidth;
        DrawHelper.moveToMulAdd(f88, 0.79f, rectF.top, path, f87 + (0.855f * f88));
        float f89 = rectF.left;
        float f90 = this.innerWidth;
        a_2.p(f90, 0.79f, rectF.top, path, f89 + (0.81f * f90));
        path.lineTo((0.795f * this.innerWidth) + rectF.left, rectF.bottom);
        path.lineTo((0.84f * this.innerWidth) + rectF.left, rectF.bottom);
        path.close();
        float f91 = rectF.left;
        float f92 = this.innerWidth;
        DrawHelper.moveToMulAdd(f92, 0.72f, rectF.top, path, f91 + (0.922f * f92));
        float f93 = rectF.left;
        float f94 = this.innerWidth;
        a_2.p(f94, 0.77f, rectF.top, path, f93 + (0.92f * f94));
        float f95 = rectF.left;
        float f96 = this.innerWidth;
        a_2.p(f96, 0.77f, rectF.top, path, f95 + (0.89f * f96));
        float f97 = rectF.left;
        float f98 = this.innerWidth;
        a_2.p(f98, 0.82f, rectF.top, path, f97 + (0.888f * f98));
        float f99 = rectF.left;
        float f100 = this.innerWidth;
        a_2.p(f100, 0.82f, rectF.top, path, f99 + (0.92f * f100));
        float f101 = rectF.left;
        float f102 = this.innerWidth;
        a_2.p(f102, 0.92f, rectF.top, path, f101 + (0.913f * f102));
        float f103 = rectF.left;
        float f104 = this.innerWidth;
        float f105 = rectF.bottom;
        path.quadTo(f103 + (0.913f * f104), f105, f103 + (0.99f * f104), f105);
        float f106 = rectF.left;
        float f107 = this.innerWidth;
        a_2.p(f107, 0.95f, rectF.top, path, f106 + (0.99f * f107));
        float f108 = rectF.left;
        float f109 = this.innerWidth;
        float f110 = rectF.bottom;
        path.quadTo(f108 + (0.95f * f109), f110 - (0.05f * f109), f108 + (0.96f * f109), f110 - (0.1f * f109));
        float f111 = rectF.left;
        float f112 = this.innerWidth;
        a_2.p(f112, 0.82f, rectF.top, path, f111 + (0.965f * f112));
        float f113 = rectF.right;
        float f114 = rectF.top;
        // From here x is measured from rectF.right rather than rectF.left, so these points follow
        // the right edge if the rect is wider than innerWidth.
        a_2.p(this.innerWidth, 0.82f, f114, path, f113);
        float f115 = rectF.right;
        float f116 = rectF.top;
        a_2.p(this.innerWidth, 0.77f, f116, path, f115);
        float f117 = rectF.right;
        float f118 = this.innerWidth;
        a_2.p(f118, 0.77f, rectF.top, path, f117 - (0.03f * f118));
        float f119 = rectF.right;
        float f120 = this.innerWidth;
        PathHelper.lineToAndClose(f120, 0.721f, rectF.top, path, f119 - (0.028f * f120));
        // EVEN_ODD makes overlapping or nested sub-paths cut holes instead of filling solid. The
        // setting stays on this shared path object until it is changed again.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * The rectangle is drawn with the paint as it is when called, so its style and shader come
     * from the caller. The path below is reset here, unlike in drawFilledShape.
     */
    public final void drawStrokeShape(Canvas canvas) {
        RectF rectF = this.strokeRect;
        canvas.drawRect(rectF.left + (0.71f * this.innerWidth), rectF.top + (0.23f * this.innerWidth), rectF.left + (0.82f * this.innerWidth), rectF.top + (this.innerWidth * 0.58f), this.paint);
        Path path = this.path;
        path.reset();
        float f = rectF.left;
        float f2 = this.innerWidth;
        DrawHelper.moveToMulAdd(f2, 0.28f, rectF.top, path, f + (0.24f * f2));
        float f3 = rectF.left;
        float f4 = this.innerWidth;
        a_2.p(f4, 0.58f, rectF.top, path, f3 + (0.24f * f4));
        float f5 = rectF.left;
        float f6 = this.innerWidth;
        a_2.p(f6, 0.58f, rectF.top, path, f5 + (0.345f * f6));
        float f7 = rectF.left;
        float f8 = this.innerWidth;
        a_2.p(f8, 0.415f, rectF.top, path, f7 + (0.345f * f8));
        float f9 = rectF.left;
        float f10 = this.innerWidth;
        a_2.p(f10, 0.5f, rectF.top, path, f9 + (0.425f * f10));
        float f11 = rectF.left;
        float f12 = this.innerWidth;
        a_2.p(f12, 0.385f, rectF.top, path, f11 + (0.53f * f12));
        float f13 = rectF.left;
        float f14 = this.innerWidth;
        a_2.p(f14, 0.58f, rectF.top, path, f13 + (0.53f * f14));
        float f15 = rectF.left;
        float f16 = this.innerWidth;
        a_2.p(f16, 0.58f, rectF.top, path, f15 + (0.635f * f16));
        float f17 = rectF.left;
        float f18 = this.innerWidth;
        a_2.p(f18, 0.25f, rectF.top, path, f17 + (0.635f * f18));
        float f19 = rectF.left;
        float f20 = this.innerWidth;
        a_2.p(f20, 0.065f, rectF.top, path, f19 + (0.8f * f20));
        // Ends on the top edge itself (factor 0), so the outline touches strokeRect.top.
        path.lineTo((0.735f * this.innerWidth) + rectF.left, rectF.top);
        float f21 = rectF.left;
        float f22 = this.innerWidth;
        a_2.p(f22, 0.32f, rectF.top, path, f21 + (0.425f * f22));
        float f23 = rectF.left;
        float f24 = this.innerWidth;
        a_2.p(f24, 0.15f, rectF.top, path, f23 + (0.255f * f24));
        float f25 = rectF.left;
        float f26 = this.innerWidth;
        PathHelper.lineToAndClose(f26, 0.22f, rectF.top, path, f25 + (0.19f * f26));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // The gradient runs diagonally from just above-left to below-right of centre; the shader
        // must be prepared before it is attached to the paint below.
        setLinearShader(rectF.centerX() - (0.02f * this.innerWidth), rectF.centerY() - (0.15f * this.innerWidth), rectF.centerX() + (0.1f * this.innerWidth), rectF.centerY() + (0.2f * this.innerWidth), 0.0f, 1.0f);
        Paint paint = this.paint;
        // The filled shape uses the flat secondary colour because no shader is attached yet.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawFilledShape(canvas);
        // The shader is attached only after the fill, so only drawStrokeShape gets the gradient.
        paint.setShader(shader);
        drawStrokeShape(canvas);
        // Resetting clears the shader, style and colour for whatever draws next; anti-aliasing has
        // to be turned back on because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the two shapes in the reverse order of drawContent with whatever paint state the
     * caller left. drawStrokeShape resets the path, then drawFilledShape adds to it and sets
     * EVEN_ODD, which stays on the shared path afterwards.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawStrokeShape(canvas);
        drawFilledShape(canvas);
    }
}
