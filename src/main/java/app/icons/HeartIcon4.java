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
import com.google.android.gms.internal.measurement.a_2;

/**
 * Heart icon drawn as two closed paths, an upper body and a lower body, positioned relative to the
 * centre of strokeRect and scaled by innerWidth.
 */
public final class HeartIcon4 extends IconView {
    @Override // app.base.IconView
    public void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        spareG = rect.centerX();
        spareH = rect.centerY();
        float f = spareG;
        float f2 = this.innerWidth;
        // Gradient runs from (cx + 0.13w, cy - 0.2w) to (cx + 0.26w, cy + 0.1w); with w = 100 and
        // centre (50, 50) that is (63, 30) to (76, 60).
        setLinearShader(f + (0.13f * f2), spareH - (0.2f * f2), f + (f2 * 0.26f), spareH + (f2 * 0.1f), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The upper body is filled in the plain secondary colour before the shader is set, so only
        // the lower body takes the gradient.
        drawUpperBody(canvas);
        paint.setShader(shader);
        // drawUpperBody leaves its segments in the shared path; without this reset the lower body
        // would be appended to them.
        this.path.reset();
        drawLowerBody(canvas);
        // Clearing the paint drops the shader and colour so the next drawing pass starts from a
        // plain anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override // app.base.IconView
    public void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperBody(canvas);
        // The colour is switched between the two bodies, so the lower body is drawn in the
        // tertiary colour over the secondary-coloured upper body.
        ColorUtil.appendColorHex(new StringBuilder("#"), tertiaryColor, paint);
        path.reset();
        drawLowerBody(canvas);
    }

    @Override // app.base.IconView
    public void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // A zero stroke width draws a one-pixel hairline whatever the canvas scale.
        paint.setStrokeWidth(0.0f);
        drawUpperBody(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Only the lower body is filled with even-odd, so regions it overlaps with itself are left
        // unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawLowerBody(canvas);
    }

    @Override // app.base.IconView, android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public HeartIcon4(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override // app.base.IconView
    public void setColorForIP13(Canvas canvas) {
        setAngleState(21, 225);
    }

    /**
     * Draws into the shared path without resetting it; callers reset first. It reads spareG and
     * spareH, so drawUpperBody must have run beforehand to set them.
     */
    public final void drawLowerBody(Canvas canvas) {
        Path path2 = this.path;
        float f = spareG;
        float f2 = this.innerWidth;
        float f3 = spareH;
        DrawHelper.moveToMulSub(f2, 0.169f, f3, path2, f);
        float f4 = spareG;
        a_2.z(f2, 0.025f, f3, path2, f4 + (f2 * 0.25f));
        float f5 = spareG;
        float f6 = this.innerWidth;
        float f7 = spareH;
        path2.quadTo(f5 + (0.26f * f6), f7 - (0.013f * f6), f5 + (0.25f * f6), f7 - (f6 * 0.004f));
        float f8 = spareG;
        float f9 = this.innerWidth;
        a_2.p(f9, 0.13f, spareH, path2, f8 + (0.015f * f9));
        float f10 = spareG;
        float f11 = this.innerWidth;
        float f12 = spareH;
        path2.quadTo(f10 - (0.002f * f11), f12 + (0.13f * f11), f10, f12 + (f11 * 0.11f));
        // Closing joins the last point back to the moveTo start so the fill has no open edge.
        path2.close();
        canvas.drawPath(path2, this.paint);
    }

    /**
     * Recomputes spareG and spareH from strokeRect, so any later path that reads them uses the
     * current centre.
     */
    public final void drawUpperBody(Canvas canvas) {
        RectF rect = this.strokeRect;
        spareG = rect.centerX();
        spareH = rect.centerY();
        Path path2 = this.path;
        path2.reset();
        float f = spareG;
        float f2 = this.innerWidth;
        // The outline starts near the bottom tip at (cx - 0.01w, cy + 0.49w) and traces clockwise
        // around the shape.
        DrawHelper.moveToMulAdd(f2, 0.49f, spareH, path2, f - (f2 * 0.01f));
        float f3 = spareG;
        float f4 = spareH;
        float f5 = this.innerWidth;
        path2.quadTo(f3, f4 + (0.5f * f5), f3 + (0.01f * f5), f4 + (f5 * 0.49f));
        float f6 = spareG;
        float f7 = this.innerWidth;
        a_2.p(f7, 0.332f, spareH, path2, f6 + (f7 * 0.28f));
        float f8 = spareG;
        float f9 = this.innerWidth;
        float f10 = spareH;
        path2.quadTo(f8 + (f9 * 0.29f), f10 + (0.325f * f9), f8 + (f9 * 0.287f), f10 + (f9 * 0.312f));
        float f11 = spareG;
        float f12 = this.innerWidth;
        a_2.z(f12, 0.32f, spareH, path2, f11 + (f12 * 0.287f));
        float f13 = spareG;
        float f14 = this.innerWidth;
        float f15 = spareH;
        path2.quadTo(f13 + (0.29f * f14), f15 - (0.333f * f14), f13 + (f14 * 0.28f), f15 - (f14 * 0.34f));
        float f16 = spareG;
        float f17 = this.innerWidth;
        a_2.z(f17, 0.49f, spareH, path2, f16 + (0.02f * f17));
        float f18 = spareG;
        float f19 = spareH;
        float f20 = this.innerWidth;
        // This curve rounds off the top of the shape at cx, about 0.47w to 0.495w above the
        // centre.
        path2.quadTo(f18, f19 - (0.495f * f20), f18, f19 - (f20 * 0.47f));
        float f21 = spareG;
        float f22 = spareH;
        a_2.z(this.innerWidth, 0.17f, f22, path2, f21);
        float f23 = spareG;
        float f24 = this.innerWidth;
        a_2.z(f24, 0.01f, spareH, path2, f23 - (0.278f * f24));
        float f25 = spareG;
        float f26 = this.innerWidth;
        float f27 = spareH;
        path2.quadTo(f25 - (f26 * 0.29f), f27 - (0.003f * f26), f25 - (0.288f * f26), f27 + (f26 * 0.01f));
        float f28 = spareG;
        float f29 = this.innerWidth;
        a_2.p(f29, 0.312f, spareH, path2, f28 - (f29 * 0.287f));
        float f30 = spareG;
        float f31 = this.innerWidth;
        float f32 = spareH;
        path2.quadTo(f30 - (0.29f * f31), f32 + (0.325f * f31), f30 - (0.28f * f31), f32 + (f31 * 0.332f));
        path2.close();
        canvas.drawPath(path2, this.paint);
    }
}
