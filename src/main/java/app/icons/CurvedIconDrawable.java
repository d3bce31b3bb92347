package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class CurvedIconDrawable extends IconView {

    public CurvedIconDrawable(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Stroke style, width and anti-aliasing come from whatever state the paint already holds;
        // only color and cap are set here. The color string is prefixed with "#", so tertiaryColor
        // must hold bare hex digits or Color.parseColor throws IllegalArgumentException.
        Paint paint = this.paint;
        paint.setColor(Color.parseColor(new StringBuilder("#").append(tertiaryColor).toString()));
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rect = this.strokeRect;
        // Center and half-width are recomputed on every call and written back to fields, so
        // drawBody and later passes read values from the current strokeRect rather than the last
        // layout.
        this.baseX = rect.centerX();
        float f9 = this.strokeRect.centerY();
        this.centerY = f9;
        float f10 = this.innerWidth;
        // Every point below is the center offset by a fraction of halfWidth. With innerWidth 200,
        // halfWidth is 100 and the move target sits at (baseX - 10, centerY + 55).
        this.halfWidth = f10 * 0.5F;
        Path path1 = this.path;
        path1.reset();
        float f11 = this.baseX;
        float f12 = this.halfWidth;
        // This first path covers only the left part of the outline, from just left of center at
        // the bottom up to the top edge. The second color picks up to the right of center.
        path1.moveTo(f11 - f12 * 0.1F, f12 * 0.55F + f9);
        float f13 = this.baseX;
        float f14 = this.halfWidth;
        path1.quadTo(f13 - f14 * 0.525F, f14 * 0.425F + f9, f13 - 0.7F * f14, f14 * 0.1F + f9);
        float f15 = this.baseX;
        float f16 = this.halfWidth;
        path1.lineTo(f15 - f16 * 0.95F, f9 - f16 * 0.405F);
        float f17 = this.baseX;
        float f18 = this.halfWidth;
        path1.quadTo(f17 - 1.05F * f18, f9 - f18 * 0.545F, f17 - 0.85F * f18, f9 - f18 * 0.515F);
        float f19 = this.baseX;
        float f20 = this.halfWidth;
        path1.quadTo(f19 - 0.7F * f20, f9 - f20 * 0.505F, f19 - 0.65F * f20, f9 - f20 * 0.425F);
        float f21 = this.baseX;
        float f22 = this.halfWidth;
        path1.quadTo(f21 - 0.45F * f22, f9 - 0.275F * f22, f21 - 0.35F * f22, f9 - f22 * 0.08F);
        float f23 = this.baseX;
        float f24 = this.halfWidth;
        path1.quadTo(f23 - 0.265F * f24, f9 + 0.03F * f24, f23 - 0.225F * f24, f9 - f24 * 0.08F);
        float f25 = this.baseX;
        float f26 = this.halfWidth;
        path1.lineTo(f25 - f26 * 0.225F, f9 - f26 * 0.405F);
        float f27 = this.baseX;
        float f28 = this.halfWidth;
        path1.quadTo(f27 - 0.275F * f28, f9 - 0.5F * f28, f27 - 0.35F * f28, f9 - f28 * 0.475F);
        float f29 = this.baseX;
        float f30 = this.halfWidth;
        path1.quadTo(f29 - 0.35F * f30, f9 - f30 * 0.55F, f29 - 0.25F * f30, f9 - f30 * 0.565F);
        float f31 = this.baseX;
        float f32 = this.halfWidth;
        path1.lineTo(f31 - f32 * 0.105F, f9 - f32 * 0.565F);
        // The path is open, with no close() call. With a FILL style left on the paint, Android
        // closes it implicitly.
        canvas.drawPath(path1, paint);
        // The outline changes color at the center line. The second path starts at +0.05 and the
        // first ends at -0.105, so a small gap separates the two colors at the top.
        paint.setColor(Color.parseColor(new StringBuilder("#").append(this.secondaryColor).toString()));
        path1.reset();
        float f33 = this.baseX;
        float f34 = this.halfWidth;
        path1.moveTo(f33 + f34 * 0.05F, f9 - f34 * 0.565F);
        float f35 = this.baseX;
        float f36 = this.halfWidth;
        path1.quadTo(f35 + 0.165F * f36, f9 - 0.575F * f36, f35 + 0.16F * f36, f9 - f36 * 0.425F);
        // This mixes this.centerY with the local f9. They hold the same value here because both
        // were assigned from strokeRect.centerY() above.
        this.path.lineTo(this.baseX + this.halfWidth * 0.16F, this.centerY - this.halfWidth * 0.105F);
        float f37 = this.baseX;
        float f38 = this.halfWidth;
        path1.quadTo(f37 + 0.185F * f38, f9 + 0.06F * f38, f37 + 0.306F * f38, f9 - f38 * 0.105F);
        float f39 = this.baseX;
        float f40 = this.halfWidth;
        path1.quadTo(f39 + 0.435F * f40, f9 - 0.25F * f40, f39 + 0.46F * f40, f9 - f40 * 0.375F);
        float f41 = this.baseX;
        float f42 = this.halfWidth;
        path1.quadTo(f41 + 0.475F * f42, f9 - f42 * 0.515F, f41 + 0.6F * f42, f9 - f42 * 0.515F);
        path1.lineTo(this.baseX + this.halfWidth * 0.875F, this.centerY - this.halfWidth * 0.515F);
        float f43 = this.baseX;
        float f44 = this.halfWidth;
        path1.quadTo(f43 + 1.05F * f44, f9 - f44 * 0.515F, f43 + 0.95F * f44, f9 - f44 * 0.385F);
        float f45 = this.baseX;
        float f46 = this.halfWidth;
        path1.lineTo(0.675F * f46 + f45, this.centerY - 0.01F * f46);
        float f47 = this.baseX;
        float f48 = this.halfWidth;
        path1.quadTo(f47 + 0.605F * f48, f9 + 0.09F * f48, f47 + 0.695F * f48, f9 + 0.15F * f48);
        float f49 = this.baseX;
        float f50 = this.halfWidth;
        path1.lineTo(f49 + f50 * 0.95F, f9 + 0.405F * f50);
        float f51 = this.baseX;
        float f52 = this.halfWidth;
        path1.quadTo(f51 + 1.05F * f52, f9 + 0.545F * f52, f51 + 0.85F * f52, f9 + 0.55F * f52);
        float f53 = this.baseX;
        float f54 = this.halfWidth;
        path1.lineTo(f53 + 0.65F * f54, f9 + 0.55F * f54);
        float f55 = this.baseX;
        float f56 = this.halfWidth;
        path1.quadTo(f55 + 0.505F * f56, f9 + 0.565F * f56, f55 + 0.435F * f56, f9 + f56 * 0.45F);
        float f57 = this.baseX;
        float f58 = this.halfWidth;
        path1.lineTo(f57 + 0.335F * f58, f9 + 0.35F * f58);
        float f59 = this.baseX;
        float f60 = this.halfWidth;
        path1.quadTo(f59 + 0.235F * f60, f9 + 0.225F * f60, f59 + 0.175F * f60, f9 + f60 * 0.35F);
        float f61 = this.baseX;
        float f62 = this.halfWidth;
        path1.lineTo(f61 + 0.1625F * f62, f9 + f62 * 0.45F);
        float f63 = this.baseX;
        float f64 = this.halfWidth;
        path1.quadTo(f63 + 0.15F * f64, f9 + 0.555F * f64, f63 + 0.05F * f64, f9 + f64 * 0.565F);
        canvas.drawPath(path1, paint);
        // Resetting clears color, style, shader and cap for the next pass, so anti-aliasing must
        // be turned back on explicitly.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Both arguments are passed to IconView's setAngleState and are interpreted there.
        setAngleState(18, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        this.baseX = rect.centerX();
        float f9 = this.strokeRect.centerY();
        this.centerY = f9;
        float f10 = this.innerWidth;
        this.halfWidth = f10 * 0.5F;
        // The gradient runs upward from the rect bottom to 0.1 × innerWidth above center, that is
        // 0.2 × halfWidth. The trailing 0 and 1 are passed to setLinearShader unchanged.
        setLinearShader(this.baseX, rect.bottom, this.baseX, f9 - f10 * 0.1F, 0.0F, 1.0F);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(new StringBuilder("#").append(this.secondaryColor).toString()));
        // The full silhouette is first filled in solid secondaryColor. Only then is the shader
        // attached, so it affects just the right-hand highlight path drawn after it.
        drawBody(canvas);
        // setLinearShader must have assigned this.shader before this line. If it is null, the
        // highlight draws in the plain secondaryColor.
        this.paint.setShader(this.shader);
        Path path1 = this.path;
        path1.reset();
        float f11 = this.baseX;
        float f12 = this.halfWidth;
        // These points repeat the right-hand segment of drawBody from (+0.195, +0.315) onward. The
        // shaded highlight therefore lines up exactly with the body fill under it.
        path1.moveTo(f11 + f12 * 0.195F, f12 * 0.315F + f9);
        float f13 = this.baseX;
        float f14 = this.halfWidth;
        path1.quadTo(f13 + f14 * 0.205F, f9 + f14 * 0.205F, f13 + f14 * 0.315F, f9 + f14 * 0.285F);
        float f15 = this.baseX;
        float f16 = this.halfWidth;
        path1.quadTo(f15 + f16 * 0.425F, 0.35F * f16 + f9, f15 + f16 * 0.65F, f16 * 0.605F + f9);
        float f17 = this.baseX;
        float f18 = this.halfWidth;
        path1.lineTo(f17 + f18 * 0.95F, f18 * 0.605F + f9);
        float f19 = this.baseX;
        float f20 = this.halfWidth;
        path1.quadTo(f19 + 1.03F * f20, f9 + f20 * 0.575F, f19 + 0.98F * f20, f9 + f20 * 0.475F);
        float f21 = this.baseX;
        float f22 = this.halfWidth;
        path1.lineTo(f21 + f22 * 0.655F, f22 * 0.08F + f9);
        float f23 = this.baseX;
        float f24 = this.halfWidth;
        path1.quadTo(f23 + 0.625F * f24, f9 + 0.04F * f24, f23 + f24 * 0.655F, f9);
        float f25 = this.baseX;
        float f26 = this.halfWidth;
        path1.lineTo(f25 + 0.94F * f26, f9 - f26 * 0.475F);
        float f27 = this.baseX;
        float f28 = this.halfWidth;
        path1.quadTo(f27 + 0.975F * f28, f9 - f28 * 0.605F, f27 + 0.875F * f28, f9 - f28 * 0.605F);
        float f29 = this.baseX;
        float f30 = this.halfWidth;
        path1.lineTo(f29 + 0.65F * f30, f9 - f30 * 0.605F);
        float f31 = this.baseX;
        float f32 = this.halfWidth;
        path1.quadTo(f31 + 0.575F * f32, f9 - f32 * 0.605F, f31 + 0.56F * f32, f9 - f32 * 0.525F);
        float f33 = this.baseX;
        float f34 = this.halfWidth;
        path1.quadTo(f33 + 0.425F * f34, f9 - 0.205F * f34, f33 + 0.26F * f34, f9 - f34 * 0.05F);
        float f35 = this.baseX;
        float f36 = this.halfWidth;
        path1.quadTo(f35 + 0.225F * f36, f9 - f36 * 0.01F, f35 + 0.2F * f36, f9 - f36 * 0.05F);
        path1.close();
        canvas.drawPath(this.path, this.paint);
        // Reset drops the shader so it does not leak into later draws that reuse this paint.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        // FILL is set twice with secondaryColor. The body is then drawn solid, with no gradient.
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        paint.setColor(Color.parseColor(new StringBuilder("#").append(this.secondaryColor).toString()));
        paint.setStyle(style);
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        float f = this.strokeRect.centerY();
        this.centerY = f;
        float f3 = this.innerWidth;
        this.halfWidth = f3 * 0.5F;
        drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * This builds and fills one closed silhouette from the shared baseX, centerY and halfWidth
     * fields. Callers must set those fields first, and must set the paint style and color, because
     * the method changes neither. It reuses this.path, which discards any path built before the
     * call.
     */
    public final void drawBody(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float f = this.baseX;
        float f3 = this.halfWidth;
        float centerY = this.centerY;
        // The trace runs clockwise from the top-left: down the left curve, up through the right
        // notch, across the top, then back to the start. The x extent spans about ±1.03 ×
        // halfWidth and the y extent about ±0.605 × halfWidth.
        path.moveTo(f - f3 * 0.7F, centerY - f3 * 0.6F);
        float f2 = this.baseX;
        float f4 = this.halfWidth;
        path.lineTo(f2 - f4 * 0.93F, centerY - f4 * 0.6F);
        float f6 = this.baseX;
        float f7 = this.halfWidth;
        path.quadTo(f6 - 1.03F * f7, centerY - f7 * 0.575F, f6 - 0.98F * f7, centerY - f7 * 0.45F);
        float f8 = this.baseX;
        float f9 = this.halfWidth;
        path.quadTo(f8 - 0.625F * f9, centerY + 0.55F * f9, f8 + 0.1F * f9, centerY + f9 * 0.605F);
        float f10 = this.baseX;
        float f11 = this.halfWidth;
        path.quadTo(f10 + 0.175F * f11, centerY + f11 * 0.605F, f10 + 0.195F * f11, centerY + f11 * 0.525F);
        float f12 = this.baseX;
        float f13 = this.halfWidth;
        path.lineTo(f12 + 0.195F * f13, centerY + f13 * 0.315F);
        float f14 = this.baseX;
        float f15 = this.halfWidth;
        path.quadTo(f14 + 0.205F * f15, centerY + 0.205F * f15, f14 + 0.315F * f15, centerY + f15 * 0.285F);
        float f16 = this.baseX;
        float f17 = this.halfWidth;
        path.quadTo(f16 + 0.425F * f17, centerY + 0.35F * f17, f16 + 0.65F * f17, centerY + f17 * 0.605F);
        float f18 = this.baseX;
        float f19 = this.halfWidth;
        path.lineTo(f18 + 0.95F * f19, centerY + f19 * 0.605F);
        float f20 = this.baseX;
        float f21 = this.halfWidth;
        path.quadTo(f20 + 1.03F * f21, centerY + f21 * 0.575F, f20 + 0.98F * f21, centerY + f21 * 0.475F);
        float f22 = this.baseX;
        float f23 = this.halfWidth;
        path.lineTo(f22 + f23 * 0.655F, centerY + f23 * 0.08F);
        float f24 = this.baseX;
        float f25 = this.halfWidth;
        path.quadTo(f24 + 0.625F * f25, centerY + 0.04F * f25, f24 + f25 * 0.655F, centerY);
        float f26 = this.baseX;
        float f27 = this.halfWidth;
        path.lineTo(f26 + 0.94F * f27, centerY - f27 * 0.475F);
        float f28 = this.baseX;
        float f29 = this.halfWidth;
        path.quadTo(f28 + 0.975F * f29, centerY - f29 * 0.605F, f28 + 0.875F * f29, centerY - f29 * 0.605F);
        float f30 = this.baseX;
        float f31 = this.halfWidth;
        path.lineTo(f30 + 0.65F * f31, centerY - f31 * 0.605F);
        float f32 = this.baseX;
        float f33 = this.halfWidth;
        path.quadTo(f32 + 0.575F * f33, centerY - f33 * 0.605F, f32 + 0.56F * f33, centerY - f33 * 0.525F);
        float f34 = this.baseX;
        float f35 = this.halfWidth;
        path.quadTo(f34 + 0.425F * f35, centerY - 0.205F * f35, f34 + 0.26F * f35, centerY - f35 * 0.05F);
        float f36 = this.baseX;
        float f37 = this.halfWidth;
        path.quadTo(f36 + 0.225F * f37, centerY - f37 * 0.01F, f36 + 0.2F * f37, centerY - f37 * 0.05F);
        float f38 = this.baseX;
        float f39 = this.halfWidth;
        path.lineTo(f38 + 0.2F * f39, centerY - f39 * 0.525F);
        float f40 = this.baseX;
        float f41 = this.halfWidth;
        path.quadTo(f40 + 0.205F * f41, centerY - f41 * 0.575F, f40 + 0.15F * f41, centerY - f41 * 0.605F);
        float f42 = this.baseX;
        float f43 = this.halfWidth;
        path.lineTo(f42 - 0.225F * f43, centerY - f43 * 0.605F);
        float f44 = this.baseX;
        float f45 = this.halfWidth;
        path.quadTo(f44 - 0.305F * f45, centerY - 0.575F * f45, f44 - 0.25F * f45, centerY - f45 * 0.505F);
        float f46 = this.baseX;
        float f47 = this.halfWidth;
        path.lineTo(f46 - f47 * 0.195F, centerY - f47 * 0.405F);
        float f48 = this.baseX;
        float f49 = this.halfWidth;
        path.lineTo(f48 - f49 * 0.195F, centerY + f49 * 0.03F);
        float f50 = this.baseX;
        float f51 = this.halfWidth;
        path.quadTo(f50 - f51 * 0.205F, centerY + f51 * 0.1F, f50 - 0.295F * f51, centerY + f51 * 0.01F);
        float f52 = this.baseX;
        float f53 = this.halfWidth;
        path.quadTo(f52 - f53 * 0.505F, centerY - 0.205F * f53, f52 - 0.59F * f53, centerY - f53 * 0.505F);
        float f54 = this.baseX;
        float f55 = this.halfWidth;
        path.quadTo(f54 - 0.61F * f55, centerY - 0.605F * f55, f54 - 0.7F * f55, centerY - f55 * 0.6F);
        // close() joins the last point at (-0.7, -0.6) back to the moveTo at the same position, so
        // the shape ends without a visible seam.
        path.close();
        canvas.drawPath(this.path, this.paint);
    }

}
