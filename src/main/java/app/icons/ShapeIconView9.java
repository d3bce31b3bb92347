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
import mathutil.PathRenderer;

/**
 * Draws one icon shape from a single path rebuilt per call; every coordinate is baseX or centerY
 * offset by a fraction of halfWidth, so the shape scales with innerWidth and stays centred on
 * strokeRect.
 */
public final class ShapeIconView9 extends IconView {
    /**
     * Two passes: the body in secondaryColor, then the detail region over it in tertiaryColor.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        // drawBody sets the colour again from secondaryColor, so the setColor just before it is
        // repeated inside it, not kept as a separate value.
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        // drawBody has to run before drawDetail because it is the one that sets baseX, centerY and
        // halfWidth; drawDetail only reads them.
        drawBody(canvas);
        paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        drawDetail(canvas);
    }

    /**
     * Body only, with no detail region and no highlight.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawBody(canvas);
    }

    /**
     * Full rendering: a flat body, the detail region painted with shader, then a small highlight
     * shape painted with altShader.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // The first gradient runs horizontally from the left edge to 0.24 innerWidth short of the
        // right edge, at 0.4 innerWidth below centre. With innerWidth 100 and centre (50, 50), it
        // runs from x = left to x = right - 24 at y = 90.
        setLinearShader(rectF.left, rectF.centerY() + (this.innerWidth * 0.4f), rectF.right - (this.innerWidth * 0.24f), rectF.centerY() + (this.innerWidth * 0.4f), 0.0f, 1.0f);
        // The second gradient is vertical and short, from 0.2 to 0.1 innerWidth above centre. With
        // innerWidth 100 and centre y 50, it goes from y 30 to y 40.
        setAltLinearShader(rectF.centerX(), rectF.centerY() - (this.innerWidth * 0.2f), rectF.centerX(), rectF.centerY() - (this.innerWidth * 0.1f), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawBody(canvas);
        // The shader stays set on the paint after this method returns. Any caller that reuses this
        // paint for a solid colour must clear it.
        paint.setShader(this.shader);
        drawDetail(canvas);
        paint.setShader(this.altShader);
        // The highlight reuses the shared path, so the reset is needed to drop the even-odd
        // subpaths left by drawDetail. It starts at the same point (0.265, -0.105) where the body
        // outline turns onto its right-hand spur.
        Path path = this.path;
        path.reset();
        float f = this.baseX;
        float f2 = this.halfWidth;
        DrawHelper.moveToMulSub(f2, 0.105f, this.centerY, path, (0.265f * f2) + f);
        float f3 = this.baseX;
        float f4 = this.halfWidth;
        a_2.z(f4, 0.4f, this.centerY, path, (0.5f * f4) + f3);
        float f5 = this.baseX;
        float f6 = this.halfWidth;
        a_2.z(f6, 0.4f, this.centerY, path, (0.68f * f6) + f5);
        float f7 = this.baseX;
        float f8 = this.halfWidth;
        PathHelper.lineToAt(f8, 0.1f, this.centerY, path, (0.475f * f8) + f7);
        // The final flag is passed through to PathRenderer.drawFilled unchanged.
        PathRenderer.drawFilled(canvas, path, paint, true);
    }

    /**
     * Outlines the silhouette with a hairline stroke, then fills two inner shapes on the same
     * path. It also stores the geometry fields that drawDetail and drawContent depend on.
     */
    public final void drawBody(Canvas canvas) {
        Paint paint = this.paint;
        // This rebuilds the paint colour from secondaryColor, which overrides any colour a caller
        // set beforehand. In drawContent it also means the shader is set only after this call.
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 gives a hairline that stays one pixel wide whatever the canvas scale
        // is.
        paint.setStrokeWidth(0.0f);
        paint.setAntiAlias(true);
        this.baseX = this.strokeRect.centerX();
        this.centerY = this.strokeRect.centerY();
        // halfWidth is half of innerWidth, so a factor of 0.97 puts a point near the edge of
        // strokeRect. With innerWidth 100, halfWidth is 50 and 0.97 gives 48.5 from centre.
        this.halfWidth = this.innerWidth * 0.5f;
        Path path = this.path;
        path.reset();
        float f = this.baseX;
        float f2 = this.halfWidth;
        // The outline starts at the bottom-right corner (0.885, +0.97), runs along the base,
        // climbs the left side, and returns through the top and the right spur. It is closed back
        // to this corner at the end.
        DrawHelper.moveToMulAdd(f2, 0.97f, this.centerY, path, (f2 * 0.885f) + f);
        float f3 = this.baseX;
        float f4 = this.halfWidth;
        a_2.p(f4, 0.97f, this.centerY, path, f3 - (f4 * 0.885f));
        float f5 = this.baseX;
        float f6 = this.halfWidth;
        a_2.p(f6, 0.74f, this.centerY, path, f5 - (0.885f * f6));
        float f7 = this.baseX;
        float f8 = this.halfWidth;
        path.quadTo(f7 - (0.85f * f8), this.centerY + (0.72f * f8), f7 - (0.68f * f8), this.centerY + (0.7f * f8));
        float f9 = this.baseX;
        float f10 = this.halfWidth;
        path.quadTo(f9 - (0.78f * f10), this.centerY + (0.615f * f10), f9 - (0.725f * f10), this.centerY + (0.59f * f10));
        float f11 = this.baseX;
        float f12 = this.halfWidth;
        a_2.p(f12, 0.59f, this.centerY, path, f11 - (0.81f * f12));
        float f13 = this.baseX;
        float f14 = this.halfWidth;
        a_2.p(f14, 0.45f, this.centerY, path, f13 - (0.795f * f14));
        float f15 = this.baseX;
        float f16 = this.halfWidth;
        a_2.p(f16, 0.45f, this.centerY, path, f15 - (0.81f * f16));
        float f17 = this.baseX;
        float f18 = this.halfWidth;
        a_2.p(f18, 0.315f, this.centerY, path, f17 - (0.81f * f18));
        float f19 = this.baseX;
        float f20 = this.halfWidth;
        a_2.p(f20, 0.315f, this.centerY, path, f19 - (0.825f * f20));
        float f21 = this.baseX;
        float f22 = this.halfWidth;
        a_2.p(f22, 0.01f, this.centerY, path, f21 - (0.825f * f22));
        float f23 = this.baseX;
        float f24 = this.halfWidth;
        a_2.p(f24, 0.01f, this.centerY, path, f23 - (0.815f * f24));
        float f25 = this.baseX;
        float f26 = this.halfWidth;
        a_2.z(f26, 0.06f, this.centerY, path, f25 - (0.815f * f26));
        float f27 = this.baseX;
        float f28 = this.halfWidth;
        a_2.z(f28, 0.06f, this.centerY, path, f27 - (0.8f * f28));
        float f29 = this.baseX;
        float f30 = this.halfWidth;
        path.quadTo(f29 - (0.8f * f30), this.centerY - (0.16f * f30), f29 - (0.71f * f30), this.centerY - (0.25f * f30));
        float f31 = this.baseX;
        float f32 = this.halfWidth;
        a_2.z(f32, 0.31f, this.centerY, path, f31 - (0.68f * f32));
        float f33 = this.baseX;
        float f34 = this.halfWidth;
        a_2.z(f34, 0.4f, this.centerY, path, f33 - (0.57f * f34));
        float f35 = this.baseX;
        float f36 = this.halfWidth;
        a_2.z(f36, 0.48f, this.centerY, path, f35 - (0.53f * f36));
        float f37 = this.baseX;
        float f38 = this.halfWidth;
        a_2.z(f38, 0.48f, this.centerY, path, f37 - (0.5f * f38));
        float f39 = this.baseX;
        float f40 = this.halfWidth;
        path.quadTo(f39 - (0.47f * f40), this.centerY - (0.45f * f40), f39 - (0.44f * f40), this.centerY - (0.47f * f40));
        float f41 = this.baseX;
        float f42 = this.halfWidth;
        a_2.z(f42, 0.51f, this.centerY, path, f41 - (0.44f * f42));
        float f43 = this.baseX;
        float f44 = this.halfWidth;
        path.quadTo(f43 - (0.48f * f44), this.centerY - (0.52f * f44), f43 - (0.48f * f44), this.centerY - (0.56f * f44));
        float f45 = this.baseX;
        float f46 = this.halfWidth;
        a_2.z(f46, 0.56f, this.centerY, path, f45 - (0.49f * f46));
        float f47 = this.baseX;
        float f48 = this.halfWidth;
        a_2.z(f48, 0.72f, this.centerY, path, f47 - (0.49f * f48));
        float f49 = this.baseX;
        float f50 = this.halfWidth;
        a_2.z(f50, 0.72f, this.centerY, path, f49 - (0.48f * f50));
        float f51 = this.baseX;
        float f52 = this.halfWidth;
        path.quadTo(f51 - (0.48f * f52), this.centerY - (0.82f * f52), f51 - (0.39f * f52), this.centerY - (0.9f * f52));
        float f53 = this.baseX;
        float f54 = this.halfWidth;
        path.quadTo(f53 - (0.32f * f54), this.centerY - (0.98f * f54), f53 - (0.18f * f54), this.centerY - (0.97f * f54));
        float f55 = this.baseX;
        float f56 = this.halfWidth;
        a_2.z(f56, 0.95f, this.centerY, path, f55 - (0.18f * f56));
        float f57 = this.baseX;
        float f58 = this.halfWidth;
        a_2.z(f58, 0.95f, this.centerY, path, f57 - (0.08f * f58));
        float f59 = this.baseX;
        float f60 = this.halfWidth;
        path.quadTo(f59 - (0.01f * f60), this.centerY - (0.925f * f60), f59, this.centerY - (0.88f * f60));
        float f61 = this.baseX;
        float f62 = this.halfWidth;
        path.quadTo(f61 + (0.01f * f62), this.centerY - (0.83f * f62), f61 + (0.04f * f62), this.centerY - (0.85f * f62));
        float f63 = this.baseX;
        float f64 = this.halfWidth;
        path.quadTo(f63 + (0.03f * f64), this.centerY - (0.81f * f64), f63 + (0.09f * f64), this.centerY - (0.75f * f64));
        float f65 = this.baseX;
        float f66 = this.halfWidth;
        path.quadTo(f65 + (0.125f * f66), this.centerY - (0.65f * f66), f65 + (0.07f * f66), this.centerY - (0.6f * f66));
        float f67 = this.baseX;
        float f68 = this.halfWidth;
        path.quadTo(f67 + (0.0525f * f68), this.centerY - (0.59f * f68), f67 + (0.04f * f68), this.centerY - (0.59f * f68));
        float f69 = this.baseX;
        float f70 = this.halfWidth;
        path.quadTo(f69 - (0.01f * f70), this.centerY - (0.56f * f70), f69 + (0.01f * f70), this.centerY - (0.5f * f70));
        float f71 = this.baseX;
        float f72 = this.halfWidth;
        a_2.z(f72, 0.45f, this.centerY, path, (0.02f * f72) + f71);
        float f73 = this.baseX;
        float f74 = this.halfWidth;
        a_2.z(f74, 0.45f, this.centerY, path, f73 - (0.03f * f74));
        float f75 = this.baseX;
        float f76 = this.halfWidth;
        a_2.z(f76, 0.42f, this.centerY, path, f75 - (0.03f * f76));
        float f77 = this.baseX;
        float f78 = this.halfWidth;
        a_2.z(f78, 0.42f, this.centerY, path, f77 - (0.04f * f78));
        float f79 = this.baseX;
        float f80 = this.halfWidth;
        a_2.z(f80, 0.39f, this.centerY, path, f79 - (0.04f * f80));
        float f81 = this.baseX;
        float f82 = this.halfWidth;
        a_2.z(f82, 0.39f, this.centerY, path, f81 - (0.05f * f82));
        float f83 = this.baseX;
        float f84 = this.halfWidth;
        a_2.z(f84, 0.37f, this.centerY, path, f83 - (0.055f * f84));
        float f85 = this.baseX;
        float f86 = this.halfWidth;
        a_2.z(f86, 0.37f, this.centerY, path, f85 - (0.07f * f86));
        float f87 = this.baseX;
        float f88 = this.halfWidth;
        a_2.z(f88, 0.35f, this.centerY, path, f87 - (0.07f * f88));
        float f89 = this.baseX;
        float f90 = this.halfWidth;
        a_2.z(f90, 0.35f, this.centerY, path, f89 - (0.085f * f90));
        float f91 = this.baseX;
        float f92 = this.halfWidth;
        path.quadTo(f91 - (0.12f * f92), this.centerY - (0.275f * f92), f91 - (0.22f * f92), this.centerY - (0.35f * f92));
        float f93 = this.baseX;
        float f94 = this.halfWidth;
        path.quadTo(f93 - (0.29f * f94), this.centerY - (0.38f * f94), f93 - (0.24f * f94), this.centerY - (0.325f * f94));
        float f95 = this.baseX;
        float f96 = this.halfWidth;
        a_2.z(f96, 0.275f, this.centerY, path, f95 - (0.22f * f96));
        float f97 = this.baseX;
        float f98 = this.halfWidth;
        a_2.z(f98, 0.25f, this.centerY, path, f97 - (0.2f * f98));
        float f99 = this.baseX;
        float f100 = this.halfWidth;
        path.quadTo(f99 - (0.175f * f100), this.centerY - (0.125f * f100), f99 - (0.08f * f100), this.centerY - (0.06f * f100));
        float f101 = this.baseX;
        float f102 = this.halfWidth;
        path.quadTo(f101 - (0.06f * f102), this.centerY - (0.01f * f102), f101 - (0.02f * f102), this.centerY + (0.01f * f102));
        float f103 = this.baseX;
        float f104 = this.halfWidth;
        path.quadTo(f103 - (0.01f * f104), this.centerY + (0.01f * f104), f103 - (0.025f * f104), this.centerY + (0.06f * f104));
        float f105 = this.baseX;
        float f106 = this.halfWidth;
        path.quadTo((0.005f * f106) + f105, this.centerY + (0.05f * f106), (0.015f * f106) + f105, this.centerY + (0.08f * f106));
        float f107 = this.baseX;
        float f108 = this.halfWidth;
        path.quadTo((0.15f * f108) + f107, this.centerY + (0.05f * f108), f107 + (0.275f * f108), this.centerY - (0.05f * f108));
        float f109 = this.baseX;
        float f110 = this.halfWidth;
        path.quadTo((0.31f * f110) + f109, this.centerY - (0.085f * f110), f109 + (0.265f * f110), this.centerY - (0.105f * f110));
        float f111 = this.baseX;
        float f112 = this.halfWidth;
        // This is the same three-point spur that drawContent traces again for its highlight. If
        // these coordinates change, the ones in drawContent must change with them.
        a_2.z(f112, 0.4f, this.centerY, path, f111 + (0.5f * f112));
        float f113 = this.baseX;
        float f114 = this.halfWidth;
        a_2.z(f114, 0.4f, this.centerY, path, f113 + (0.68f * f114));
        float f115 = this.baseX;
        float f116 = this.halfWidth;
        a_2.z(f116, 0.1f, this.centerY, path, f115 + (0.475f * f116));
        float f117 = this.baseX;
        float f118 = this.halfWidth;
        path.quadTo((0.475f * f118) + f117, this.centerY + (0.02f * f118), f117 + (0.31f * f118), this.centerY + (0.06f * f118));
        float f119 = this.baseX;
        float f120 = this.halfWidth;
        a_2.p(f120, 0.15f, this.centerY, path, f119 + (0.205f * f120));
        float f121 = this.baseX;
        float f122 = this.halfWidth;
        path.quadTo((0.255f * f122) + f121, this.centerY + (0.275f * f122), f121 + (0.39f * f122), this.centerY + (0.475f * f122));
        float f123 = this.baseX;
        float f124 = this.halfWidth;
        path.quadTo((0.465f * f124) + f123, this.centerY + (0.58f * f124), f123 + (0.41f * f124), this.centerY + (0.575f * f124));
        float f125 = this.baseX;
        float f126 = this.halfWidth;
        a_2.p(f126, 0.7f, this.centerY, path, f125 + (0.485f * f126));
        float f127 = this.baseX;
        float f128 = this.halfWidth;
        path.quadTo((0.705f * f128) + f127, this.centerY + (0.95f * f128), f127 + (0.88f * f128), this.centerY + (0.92f * f128));
        path.close();
        // The path is not reset after this point. The two subpaths added next join the closed
        // outline, and the fill below covers the outline region too.
        canvas.drawPath(path, paint);
        // Inner cut-out shapes, filled with the even-odd rule
        paint.setStyle(Paint.Style.FILL);
        // With even-odd filling, the areas where the subpaths overlap are left unfilled instead of
        // doubled. The fill type stays on the shared path until something changes it.
        path.setFillType(Path.FillType.EVEN_ODD);
        float f129 = this.baseX;
        float f130 = this.halfWidth;
        // A small closed shape just left of centre and slightly below it, at about -0.15 to -0.285
        // halfWidth across.
        DrawHelper.moveToMulAdd(f130, 0.135f, this.centerY, path, f129 - (0.255f * f130));
        float f131 = this.baseX;
        float f132 = this.halfWidth;
        a_2.p(f132, 0.275f, this.centerY, path, f131 - (0.285f * f132));
        float f133 = this.baseX;
        float f134 = this.halfWidth;
        a_2.p(f134, 0.195f, this.centerY, path, f133 - (0.15f * f134));
        float f135 = this.baseX;
        float f136 = this.halfWidth;
        path.quadTo(f135 - (0.195f * f136), this.centerY + (0.205f * f136), f135 - (0.255f * f136), this.centerY + (0.135f * f136));
        path.close();
        float f137 = this.baseX;
        float f138 = this.halfWidth;
        // A lower band, starting at (-0.285, +0.735) and ending at the point (0.36, +0.91).
        // drawDetail later shares both of these points.
        DrawHelper.moveToMulAdd(f138, 0.735f, this.centerY, path, f137 - (0.285f * f138));
        float f139 = this.baseX;
        float f140 = this.halfWidth;
        a_2.p(f140, 0.475f, this.centerY, path, f139 + (0.07f * f140));
        float f141 = this.baseX;
        float f142 = this.halfWidth;
        path.quadTo((0.07f * f142) + f141, this.centerY + (0.525f * f142), f141 + (0.15f * f142), this.centerY + (0.6f * f142));
        float f143 = this.baseX;
        float f144 = this.halfWidth;
        path.quadTo((0.165f * f144) + f143, this.centerY + (0.685f * f144), f143 + (0.225f * f144), this.centerY + (0.72f * f144));
        float f145 = this.baseX;
        float f146 = this.halfWidth;
        a_2.p(f146, 0.7f, this.centerY, path, f145 + (0.275f * f146));
        float f147 = this.baseX;
        float f148 = this.halfWidth;
        a_2.p(f148, 0.77f, this.centerY, path, f147 + (0.325f * f148));
        float f149 = this.baseX;
        float f150 = this.halfWidth;
        a_2.p(f150, 0.81f, this.centerY, path, f149 + (0.36f * f150));
        float f151 = this.baseX;
        float f152 = this.halfWidth;
        a_2.p(f152, 0.91f, this.centerY, path, f151 + (0.36f * f152));
        float f153 = this.baseX;
        float f154 = this.halfWidth;
        path.quadTo(f153 - (0.15f * f154), this.centerY + (0.72f * f154), f153 - (0.285f * f154), this.centerY + (0.735f * f154));
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the bottom band of the body, reusing the body's corner points: (-0.885, 0.97),
     * (-0.885, 0.74), (-0.68, 0.7), (-0.285, 0.735) and (0.36, 0.91).
     */
    public final void drawDetail(Canvas canvas) {
        Path path = this.path;
        // The reset clears the points but keeps the even-odd fill type set in drawBody. It does
        // not reset the paint style, so the paint is still set to FILL from drawBody.
        path.reset();
        float f = this.baseX;
        float f2 = this.halfWidth;
        DrawHelper.moveToMulAdd(f2, 0.97f, this.centerY, path, (0.36f * f2) + f);
        float f3 = this.baseX;
        float f4 = this.halfWidth;
        a_2.p(f4, 0.97f, this.centerY, path, f3 - (f4 * 0.885f));
        float f5 = this.baseX;
        float f6 = this.halfWidth;
        a_2.p(f6, 0.74f, this.centerY, path, f5 - (0.885f * f6));
        float f7 = this.baseX;
        float f8 = this.halfWidth;
        path.quadTo(f7 - (0.85f * f8), this.centerY + (0.72f * f8), f7 - (0.68f * f8), this.centerY + (0.7f * f8));
        float f9 = this.baseX;
        float f10 = this.halfWidth;
        a_2.p(f10, 0.735f, this.centerY, path, f9 - (0.285f * f10));
        float f11 = this.baseX;
        float f12 = this.halfWidth;
        path.quadTo(f11 - (0.15f * f12), this.centerY + (0.72f * f12), f11 + (0.36f * f12), this.centerY + (0.91f * f12));
        path.close();
        // This draws with whatever colour or shader the caller set after drawBody, either
        // tertiaryColor or shader.
        canvas.drawPath(path, this.paint);
    }

    public ShapeIconView9(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * The superclass draws first. drawStyled then picks which of the draw methods above runs.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The numbers 31 and 45 are passed as they are; this override ignores the canvas.
        setAngleState(31, 45);
    }
}
