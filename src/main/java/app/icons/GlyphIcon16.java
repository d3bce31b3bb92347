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
import com.google.android.gms.internal.measurement.PathLineHelper;

/**
 * Draws one glyph icon in three styles that share the body outline from drawBody and the stroke
 * paths from buildUpperStroke, buildLowerStroke and buildCurveBody. Every point is baseX or
 * centerY plus or minus a fraction of halfWidth, so the shape scales with innerWidth and stays
 * centred on strokeRect.
 */
public final class GlyphIcon16 extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient spans 0.75 of innerWidth on each side of the centre, which is wider than
        // the body's half-width of 0.5 × innerWidth. With innerWidth 100 and centre x 200, the
        // shader runs from x 125 to x 275, while the body reaches only from about 161.5 to 238.5.
        RectF strokeRect = this.strokeRect;
        float x = strokeRect.centerX() - (this.innerWidth * 0.75f);
        float centerY = strokeRect.centerY();
        float centerX = strokeRect.centerX() + (this.innerWidth * 0.75f);
        float centerY2 = strokeRect.centerY();
        setLinearShader(x, centerY, centerX, centerY2, 0.0f, 1.0f);
        // baseX, centerY and halfWidth are fields that drawBody and the build methods read, so
        // they must be set before any of those calls. Each draw method sets them again because
        // drawOutline uses a smaller halfWidth.
        this.baseX = strokeRect.centerX();
        this.centerY = strokeRect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        // The body is filled in the flat secondary colour before the shader is set, so only the
        // strokes drawn afterwards get the gradient.
        drawBody(canvas);
        paint.setShader(this.shader);
        Path path = this.path;
        // drawBody leaves its closed outline in the shared path. The reset stops the strokes from
        // being added to that outline, which would make one combined fill.
        path.reset();
        // The three build methods only append subpaths and never reset, so they depend on the
        // reset just above.
        buildUpperStroke();
        buildLowerStroke();
        buildCurveBody();
        canvas.drawPath(path, paint);
        // The paint is shared with the other draw methods. Resetting it drops the shader and fill
        // style so they do not carry into the next draw, and anti-aliasing is turned back on
        // because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        RectF strokeRect = this.strokeRect;
        this.baseX = strokeRect.centerX();
        this.centerY = strokeRect.centerY();
        // 0.485 rather than 0.5 shrinks the whole figure by 3%. With innerWidth 100 the body spans
        // ±37.3 around baseX instead of ±38.5.
        this.halfWidth = this.innerWidth * 0.485f;
        drawBody(canvas);
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        Path path = this.path;
        path.reset();
        float f = this.baseX;
        float f2 = this.halfWidth;
        // The segments below are open polylines started with moveTo and never closed. They show
        // only as lines if the inherited paint is in stroke style, which this method does not set.
        DrawHelper.moveToMulSub(f2, 0.85f, this.centerY, path, f - (f2 * 0.65f));
        float f3 = this.baseX;
        float f4 = this.halfWidth;
        PathLineHelper.lineToMulSub(f4, 0.5f, this.centerY, path, f3 - (f4 * 0.2f));
        float f5 = this.baseX;
        float f6 = this.halfWidth;
        DrawHelper.moveToMulSub(f6, 0.5f, this.centerY, path, f5 - (f6 * 0.2f));
        float f7 = this.baseX;
        float f8 = this.halfWidth;
        PathLineHelper.lineToMulSub(f8, 0.34f, this.centerY, path, f7 - (f8 * 0.4f));
        float f9 = this.baseX;
        float f10 = this.halfWidth;
        float f11 = this.centerY;
        path.quadTo(f9 - (0.5f * f10), f11 - (f10 * 0.25f), f9 - (f10 * 0.465f), f11 - (f10 * 0.175f));
        float f12 = this.baseX;
        float f13 = this.halfWidth;
        float f14 = this.centerY;
        path.quadTo(f12 - (f13 * 0.405f), f14 - (f13 * 0.045f), f12 - (f13 * 0.28f), f14 - (f13 * 0.1f));
        float f15 = this.baseX;
        float f16 = this.halfWidth;
        PathLineHelper.lineToMulSub(f16, 0.26f, this.centerY, path, f15 - (f16 * 0.08f));
        float f17 = this.baseX;
        float f18 = this.halfWidth;
        float f19 = this.centerY;
        path.quadTo((f18 * 0.015f) + f17, f19 - (f18 * 0.375f), f17 + (f18 * 0.12f), f19 - (f18 * 0.25f));
        float f20 = this.baseX;
        float f21 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f21, 0.175f, this.centerY, path, f20 + (f21 * 0.675f));
        float f22 = this.baseX;
        float f23 = this.halfWidth;
        DrawHelper.moveToMulSub(f23, 0.85f, this.centerY, path, f22 + (f23 * 0.65f));
        float f24 = this.baseX;
        float f25 = this.halfWidth;
        PathLineHelper.lineToMulSub(f25, 0.565f, this.centerY, path, f24 + (f25 * 0.305f));
        float f26 = this.baseX;
        float f27 = this.halfWidth;
        DrawHelper.moveToMulSub(f27, 0.565f, this.centerY, path, f26 + (f27 * 0.305f));
        float f28 = this.baseX;
        float f29 = this.halfWidth;
        float f30 = this.centerY;
        path.quadTo((f29 * 0.105f) + f28, f30 - (f29 * 0.765f), f28 - (f29 * 0.11f), f30 - (f29 * 0.565f));
        float f31 = this.baseX;
        float f32 = this.halfWidth;
        PathLineHelper.lineToMulSub(f32, 0.5f, this.centerY, path, f31 - (f32 * 0.2f));
        // The path is not reset after this draw. The second group of segments is appended to the
        // first, so the next drawPath draws both groups again.
        canvas.drawPath(path, paint);
        float f33 = this.baseX;
        float f34 = this.halfWidth;
        DrawHelper.moveToMulAdd(f34, 0.155f, this.centerY, path, f33 + (f34 * 0.24f));
        float f35 = this.baseX;
        float f36 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f36, 0.425f, this.centerY, path, f35 + (f36 * 0.575f));
        float f37 = this.baseX;
        float f38 = this.halfWidth;
        DrawHelper.moveToMulAdd(f38, 0.31f, this.centerY, path, f37 + (f38 * 0.03f));
        float f39 = this.baseX;
        float f40 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f40, 0.585f, this.centerY, path, f39 + (f40 * 0.375f));
        float f41 = this.baseX;
        float f42 = this.halfWidth;
        DrawHelper.moveToMulAdd(f42, 0.475f, this.centerY, path, f41 - (f42 * 0.17f));
        float f43 = this.baseX;
        float f44 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f44, 0.75f, this.centerY, path, f43 + (f44 * 0.175f));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        String secondaryColor = this.secondaryColor;
        ColorUtil.applyColor(sb, secondaryColor, paint);
        RectF strokeRect = this.strokeRect;
        this.baseX = strokeRect.centerX();
        this.centerY = strokeRect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width 0 gives a hairline one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0.0f);
        drawBody(canvas);
        ColorUtil.applyColorConcat("#", secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        // Even-odd filling cuts the strokes out of the body outline still held in the path.
        path.setFillType(Path.FillType.EVEN_ODD);
        buildUpperStroke();
        buildLowerStroke();
        buildCurveBody();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(14, 0);
    }

    /**
     * Adds the closed rounded body outline to the shared path, replacing anything already there,
     * and draws it with the current paint. The path keeps this outline afterwards, and drawOverlay
     * relies on that.
     */
    public final void drawBody(Canvas canvas) {
        // The body spans 0.77 × halfWidth horizontally and about 0.975 × halfWidth vertically
        // around the centre, with a peak at centerY + halfWidth at the bottom.
        Path path = this.path;
        path.reset();
        float f = this.baseX;
        float f2 = this.halfWidth;
        DrawHelper.moveToMulSub(f2, 0.925f, this.centerY, path, f - (0.77f * f2));
        float f3 = this.baseX;
        float f4 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f4, 0.375f, this.centerY, path, f3 - (0.77f * f4));
        float f5 = this.baseX;
        float f6 = this.halfWidth;
        float f7 = this.centerY;
        path.quadTo(f5 - (0.77f * f6), (0.4f * f6) + f7, f5 - (f6 * 0.75f), (f6 * 0.425f) + f7);
        float f8 = this.baseX;
        float f9 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f9, 0.975f, this.centerY, path, f8 - (0.05f * f9));
        float f10 = this.baseX;
        float f11 = this.halfWidth;
        float f12 = this.centerY;
        path.quadTo(f10, f12 + f11, f10 + (f11 * 0.05f), (0.975f * f11) + f12);
        float f13 = this.baseX;
        float f14 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f14, 0.425f, this.centerY, path, f13 + (0.75f * f14));
        float f15 = this.baseX;
        float f16 = this.halfWidth;
        float f17 = this.centerY;
        path.quadTo((0.77f * f16) + f15, (0.4f * f16) + f17, (f16 * 0.77f) + f15, (f16 * 0.375f) + f17);
        float f18 = this.baseX;
        float f19 = this.halfWidth;
        PathLineHelper.lineToMulSub(f19, 0.925f, this.centerY, path, (0.77f * f19) + f18);
        float f20 = this.baseX;
        float f21 = this.halfWidth;
        float f22 = this.centerY;
        path.quadTo((f21 * 0.75f) + f20, f22 - (f21 * 0.975f), (f21 * 0.7f) + f20, f22 - (f21 * 0.975f));
        float f23 = this.baseX;
        float f24 = this.halfWidth;
        PathLineHelper.lineToMulSub(f24, 0.975f, this.centerY, path, f23 - (f24 * 0.7f));
        float f25 = this.baseX;
        float f26 = this.halfWidth;
        float f27 = this.centerY;
        path.quadTo(f25 - (0.75f * f26), f27 - (0.975f * f26), f25 - (f26 * 0.77f), f27 - (f26 * 0.925f));
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Appends a closed stroke shape to the path without resetting it. The first point lies at
     * +0.675 × halfWidth, just inside the body edge at 0.77.
     */
    public final void buildLowerStroke() {
        Path path = this.path;
        float f = this.baseX;
        float f2 = this.halfWidth;
        DrawHelper.moveToMulSub(f2, 0.795f, this.centerY, path, (f2 * 0.675f) + f);
        float f3 = this.baseX;
        float f4 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f4, 0.12f, this.centerY, path, f3 + (f4 * 0.675f));
        float f5 = this.baseX;
        float f6 = this.halfWidth;
        PathLineHelper.lineToMulSub(f6, 0.35f, this.centerY, path, (f6 * 0.07f) + f5);
        float f7 = this.baseX;
        float f8 = this.halfWidth;
        float f9 = this.centerY;
        path.quadTo((f8 * 0.025f) + f7, f9 - (f8 * 0.4f), f7 - (f8 * 0.04f), f9 - (f8 * 0.35f));
        float f10 = this.baseX;
        float f11 = this.halfWidth;
        PathLineHelper.lineToMulSub(f11, 0.15f, this.centerY, path, f10 - (f11 * 0.29f));
        float f12 = this.baseX;
        float f13 = this.halfWidth;
        float f14 = this.centerY;
        path.quadTo(f12 - (0.34f * f13), f14 - (0.1f * f13), f12 - (f13 * 0.4f), f14 - (f13 * 0.15f));
        float f15 = this.baseX;
        float f16 = this.halfWidth;
        float f17 = this.centerY;
        path.quadTo(f15 - (0.45f * f16), f17 - (0.205f * f16), f15 - (f16 * 0.4f), f17 - (f16 * 0.275f));
        float f18 = this.baseX;
        float f19 = this.halfWidth;
        PathLineHelper.lineToMulSub(f19, 0.55f, this.centerY, path, f18 - (0.04f * f19));
        float f20 = this.baseX;
        float f21 = this.halfWidth;
        float f22 = this.centerY;
        path.quadTo((f21 * 0.08f) + f20, f22 - (f21 * 0.66f), (f21 * 0.24f) + f20, f22 - (f21 * 0.57f));
        float f23 = this.baseX;
        float f24 = this.halfWidth;
        PathLineHelper.lineToMulSub(f24, 0.54f, this.centerY, path, (f24 * 0.28f) + f23);
        float f25 = this.baseX;
        float f26 = this.halfWidth;
        float f27 = this.centerY;
        path.quadTo((f26 * 0.305f) + f25, f27 - (f26 * 0.515f), (0.335f * f26) + f25, f27 - (f26 * 0.54f));
        path.close();
    }

    /**
     * Appends the closed bar along the top, spanning ±0.58 × halfWidth at about −0.88 × halfWidth
     * in y. It does not reset the path, so call order only changes the subpath order, not what is
     * drawn.
     */
    public final void buildUpperStroke() {
        Path path = this.path;
        float f = this.baseX;
        float f2 = this.halfWidth;
        DrawHelper.moveToMulSub(f2, 0.88f, this.centerY, path, f - (f2 * 0.58f));
        float f3 = this.baseX;
        float f4 = this.halfWidth;
        PathLineHelper.lineToMulSub(f4, 0.88f, this.centerY, path, f3 + (f4 * 0.58f));
        float f5 = this.baseX;
        float f6 = this.halfWidth;
        float f7 = this.centerY;
        path.quadTo((f6 * 0.62f) + f5, f7 - (f6 * 0.88f), f5 + (f6 * 0.6f), f7 - (f6 * 0.86f));
        float f8 = this.baseX;
        float f9 = this.halfWidth;
        PathLineHelper.lineToMulSub(f9, 0.65f, this.centerY, path, (0.335f * f9) + f8);
        float f10 = this.baseX;
        float f11 = this.halfWidth;
        float f12 = this.centerY;
        path.quadTo((0.305f * f11) + f10, f12 - (f11 * 0.625f), (f11 * 0.285f) + f10, f12 - (f11 * 0.65f));
        float f13 = this.baseX;
        float f14 = this.halfWidth;
        float f15 = this.centerY;
        path.quadTo((f14 * 0.125f) + f13, f15 - (f14 * 0.775f), f13 - (f14 * 0.075f), f15 - (f14 * 0.65f));
        float f16 = this.baseX;
        float f17 = this.halfWidth;
        PathLineHelper.lineToMulSub(f17, 0.575f, this.centerY, path, f16 - (0.165f * f17));
        float f18 = this.baseX;
        float f19 = this.halfWidth;
        float f20 = this.centerY;
        path.quadTo(f18 - (f19 * 0.19f), f20 - (f19 * 0.55f), f18 - (f19 * 0.225f), f20 - (f19 * 0.575f));
        float f21 = this.baseX;
        float f22 = this.halfWidth;
        PathLineHelper.lineToMulSub(f22, 0.85f, this.centerY, path, f21 - (f22 * 0.58f));
        float f23 = this.baseX;
        float f24 = this.halfWidth;
        float f25 = this.centerY;
        path.quadTo(f23 - (f24 * 0.6f), f25 - (0.86f * f24), f23 - (f24 * 0.58f), f25 - (f24 * 0.88f));
        path.close();
    }

    /**
     * Appends the large closed curved shape that spans both halves of the body, going down to
     * +0.905 × halfWidth. It does not reset the path.
     */
    public final void buildCurveBody() {
        Path path = this.path;
        float f = this.baseX;
        float f2 = this.halfWidth;
        // This starts at x −0.015 × halfWidth and the shape closes back there from the last
        // quadTo, which ends at the same x, so close() adds almost no closing segment.
        DrawHelper.moveToMulAdd(f2, 0.86f, this.centerY, path, f - (0.015f * f2));
        float f3 = this.baseX;
        float f4 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f4, 0.35f, this.centerY, path, f3 - (0.675f * f4));
        float f5 = this.baseX;
        float f6 = this.halfWidth;
        PathLineHelper.lineToMulSub(f6, 0.8f, this.centerY, path, f5 - (0.675f * f6));
        float f7 = this.baseX;
        float f8 = this.halfWidth;
        PathLineHelper.lineToMulSub(f8, 0.495f, this.centerY, path, f7 - (0.27f * f8));
        float f9 = this.baseX;
        float f10 = this.halfWidth;
        PathLineHelper.lineToMulSub(f10, 0.35f, this.centerY, path, f9 - (0.46f * f10));
        float f11 = this.baseX;
        float f12 = this.halfWidth;
        float f13 = this.centerY;
        path.quadTo(f11 - (0.545f * f12), f13 - (0.25f * f12), f11 - (f12 * 0.49f), f13 - (f12 * 0.12f));
        float f14 = this.baseX;
        float f15 = this.halfWidth;
        float f16 = this.centerY;
        path.quadTo(f14 - (0.4f * f15), f16, f14 - (0.28f * f15), f16 - (f15 * 0.05f));
        float f17 = this.baseX;
        float f18 = this.halfWidth;
        PathLineHelper.lineToMulSub(f18, 0.25f, this.centerY, path, f17 - (f18 * 0.015f));
        float f19 = this.baseX;
        float f20 = this.halfWidth;
        float f21 = this.centerY;
        path.quadTo((0.015f * f20) + f19, f21 - (f20 * 0.275f), f19 + (0.05f * f20), f21 - (f20 * 0.25f));
        float f22 = this.baseX;
        float f23 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f23, 0.215f, this.centerY, path, (0.65f * f23) + f22);
        float f24 = this.baseX;
        float f25 = this.halfWidth;
        float f26 = this.centerY;
        path.quadTo((0.705f * f25) + f24, (f25 * 0.275f) + f26, (f25 * 0.675f) + f24, (f25 * 0.325f) + f26);
        float f27 = this.baseX;
        float f28 = this.halfWidth;
        float f29 = this.centerY;
        path.quadTo((0.63f * f28) + f27, (0.395f * f28) + f29, (f28 * 0.575f) + f27, (f28 * 0.35f) + f29);
        float f30 = this.baseX;
        float f31 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f31, 0.13f, this.centerY, path, (f31 * 0.29f) + f30);
        float f32 = this.baseX;
        float f33 = this.halfWidth;
        float f34 = this.centerY;
        path.quadTo((f33 * 0.235f) + f32, (0.08f * f33) + f34, (f33 * 0.2f) + f32, (f33 * 0.12f) + f34);
        float f35 = this.baseX;
        float f36 = this.halfWidth;
        float f37 = this.centerY;
        path.quadTo((0.155f * f36) + f35, (0.15f * f36) + f37, (f36 * 0.21f) + f35, (f36 * 0.21f) + f37);
        float f38 = this.baseX;
        float f39 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f39, 0.4f, this.centerY, path, (0.46f * f39) + f38);
        float f40 = this.baseX;
        float f41 = this.halfWidth;
        float f42 = this.centerY;
        path.quadTo((0.54f * f41) + f40, (0.455f * f41) + f42, (0.48f * f41) + f40, (f41 * 0.525f) + f42);
        float f43 = this.baseX;
        float f44 = this.halfWidth;
        float f45 = this.centerY;
        path.quadTo((0.43f * f44) + f43, (0.56f * f44) + f45, (f44 * 0.395f) + f43, (f44 * 0.525f) + f45);
        float f46 = this.baseX;
        float f47 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f47, 0.275f, this.centerY, path, (0.075f * f47) + f46);
        float f48 = this.baseX;
        float f49 = this.halfWidth;
        float f50 = this.centerY;
        path.quadTo((0.025f * f49) + f48, (0.245f * f49) + f50, f48 - (0.005f * f49), (f49 * 0.295f) + f50);
        float f51 = this.baseX;
        float f52 = this.halfWidth;
        float f53 = this.centerY;
        path.quadTo(f51 - (0.03f * f52), (f52 * 0.325f) + f53, f51 - (0.002f * f52), (f52 * 0.37f) + f53);
        float f54 = this.baseX;
        float f55 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f55, 0.575f, this.centerY, path, (0.265f * f55) + f54);
        float f56 = this.baseX;
        float f57 = this.halfWidth;
        float f58 = this.centerY;
        path.quadTo((0.345f * f57) + f56, (0.625f * f57) + f58, (f57 * 0.29f) + f56, (f57 * 0.695f) + f58);
        float f59 = this.baseX;
        float f60 = this.halfWidth;
        float f61 = this.centerY;
        path.quadTo((0.25f * f60) + f59, (f60 * 0.735f) + f61, (0.19f * f60) + f59, (f60 * 0.685f) + f61);
        float f62 = this.baseX;
        float f63 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f63, 0.45f, this.centerY, path, f62 - (0.105f * f63));
        float f64 = this.baseX;
        float f65 = this.halfWidth;
        float f66 = this.centerY;
        path.quadTo(f64 - (0.165f * f65), (0.405f * f65) + f66, f64 - (f65 * 0.2f), (f65 * 0.435f) + f66);
        float f67 = this.baseX;
        float f68 = this.halfWidth;
        float f69 = this.centerY;
        path.quadTo(f67 - (f68 * 0.235f), (0.475f * f68) + f69, f67 - (f68 * 0.2f), (f68 * 0.53f) + f69);
        float f70 = this.baseX;
        float f71 = this.halfWidth;
        PathLineHelper.lineToMulAdd(f71, 0.745f, this.centerY, path, (f71 * 0.07f) + f70);
        float f72 = this.baseX;
        float f73 = this.halfWidth;
        float f74 = this.centerY;
        path.quadTo((0.115f * f73) + f72, (0.775f * f73) + f74, (f73 * 0.1f) + f72, (f73 * 0.825f) + f74);
        float f75 = this.baseX;
        float f76 = this.halfWidth;
        float f77 = this.centerY;
        path.quadTo((0.04f * f76) + f75, (0.905f * f76) + f77, f75 - (f76 * 0.015f), (f76 * 0.86f) + f77);
        path.close();
    }

    public GlyphIcon16(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
