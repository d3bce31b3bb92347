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
import mathutil.PathRenderer;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class RingArcIcon extends IconView {
    private double angle;
    private float baseY;
    private float nextX;
    private float nextY;

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(3, 45);
    }

    public RingArcIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.paint;
        RectF rect = this.strokeRect;
        float f = this.innerWidth;
        setLinearShader(rect.centerX() - f * 0.085f, rect.centerY() - f * 0.085f, rect.centerX() + f * 0.085f, rect.centerY() + f * 0.085f, 0.0f, 1.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        RectF rect2 = this.rectY;
        int i = 270;
        // Two opposite quarter-ring segments between the outer and inner radius
        while (i <= 450) {
            this.path.reset();
            float f2 = this.halfWidth = this.innerWidth * 0.4975f;
            this.angle = i;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f2, (double) rect.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f2, (double) rect.centerY());
            this.path.moveTo(this.baseX, this.baseY);
            rect2.set(rect.centerX() - f2, rect.centerY() - f2, rect.centerX() + f2, rect.centerY() + f2);
            this.path.arcTo(rect2, (float) i, 90.0f);
            float f3 = this.halfWidth = this.innerWidth * 0.35f;
            int i2 = i + 90;
            this.angle = i2;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f3, (double) rect.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f3, (double) rect.centerY());
            this.path.lineTo(this.baseX, this.baseY);
            rect2.set(rect.centerX() - f3, rect.centerY() - f3, rect.centerX() + f3, rect.centerY() + f3);
            this.path.arcTo(rect2, (float) i2, -90.0f);
            i = PathRenderer.drawAndAdvance(this.path, canvas, this.path, paint, i, 180);
        }
        paint.reset();
        paint.setAntiAlias(true);
        ColorUtil.applyColor(StyleHelper.applyStyle(paint, Paint.Style.FILL, "#"), this.secondaryColor, paint);
        float f4 = this.halfWidth = this.innerWidth * 0.3499f;
        rect2.set(rect.centerX() - f4, rect.centerY() - f4, rect.centerX() + f4, rect.centerY() + f4);
        canvas.drawArc(rect2, 0.0f, 360.0f, false, paint);
        paint.setShader(shader);
        float f5 = this.halfWidth = this.innerWidth * 0.15f;
        rect2.set(rect.centerX() - f5, rect.centerY() - f5, rect.centerX() + f5, rect.centerY() + f5);
        canvas.drawArc(rect2, 0.0f, 360.0f, false, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        float f = 0.0f;
        for (int i = 225; i <= 405; i += 180) {
            if (f == 0.0f) {
                ColorUtil.applyHexColor("#", this.tertiaryColor, paint);
            } else {
                ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
            }
            float f2 = this.halfWidth = this.innerWidth * 0.15f;
            RectF rect = this.rectY;
            RectF rect2 = this.strokeRect;
            rect.set(rect2.centerX() - f2, rect2.centerY() - f2, rect2.centerX() + f2, rect2.centerY() + f2);
            this.path.reset();
            this.path.addArc(rect, (float) (i + 5), 170.0f);
            canvas.drawPath(this.path, paint);
            float f3 = this.halfWidth = this.innerWidth * 0.3575f;
            rect.set(rect2.centerX() - f3, rect2.centerY() - f3, rect2.centerX() + f3, rect2.centerY() + f3);
            this.path.reset();
            this.path.addArc(rect, (float) (i + 3), 40.0f);
            canvas.drawPath(this.path, paint);
            this.path.reset();
            this.path.addArc(rect, (float) (i + 138), 41.0f);
            canvas.drawPath(this.path, paint);
            this.path.reset();
            float f4 = this.halfWidth = this.innerWidth * 0.15f;
            this.angle = ((float) i) + 45.0f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f4, (double) rect2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f4, (double) rect2.centerY());
            this.path.moveTo(this.baseX, this.baseY);
            float f5 = this.halfWidth = this.innerWidth * 0.45f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f5, (double) rect2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f5, (double) rect2.centerY());
            this.path.lineTo(this.baseX, this.baseY);
            float f6 = this.halfWidth = this.innerWidth * 0.49f;
            this.angle = ((float) i) + 44.0f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f6, (double) rect2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f6, (double) rect2.centerY());
            float f7 = this.halfWidth = this.innerWidth * 0.5f;
            this.angle = ((float) i) + 50.0f;
            this.nextX = (float) SharedHelpers.circleX(this.angle, (double) f7, (double) rect2.centerX());
            this.nextY = (float) SharedHelpers.circleY(this.angle, (double) f7, (double) rect2.centerY());
            this.path.quadTo(this.baseX, this.baseY, this.nextX, this.nextY);
            rect.set(rect2.centerX() - f7, rect2.centerY() - f7, rect2.centerX() + f7, rect2.centerY() + f7);
            this.path.arcTo(rect, (float) (i + 50), 81.0f);
            this.angle = ((float) i) + 135.5f;
            float f8 = this.halfWidth = this.innerWidth * 0.4925f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f8, (double) rect2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f8, (double) rect2.centerY());
            float f9 = this.halfWidth = this.innerWidth * 0.45f;
            this.angle = ((float) i) + 134.5f;
            this.nextX = (float) SharedHelpers.circleX(this.angle, (double) f9, (double) rect2.centerX());
            this.nextY = (float) SharedHelpers.circleY(this.angle, (double) f9, (double) rect2.centerY());
            this.path.quadTo(this.baseX, this.baseY, this.nextX, this.nextY);
            float f10 = this.halfWidth = this.innerWidth * 0.15f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f10, (double) rect2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f10, (double) rect2.centerY());
            this.path.lineTo(this.baseX, this.baseY);
            canvas.drawPath(this.path, paint);
            f += 1.0f;
        }
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        RectF rectF = this.rectY;
        Path path2 = this.path;
        RectF rectF2 = this.strokeRect;
        int i = 270;
        while (i <= 450) {
            path2.reset();
            float f = this.halfWidth = this.innerWidth * 0.365f;
            this.angle = ((float) i) - 0.15f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f, (double) rectF2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f, (double) rectF2.centerY());
            path2.moveTo(this.baseX, this.baseY);
            float f2 = this.halfWidth = this.innerWidth * 0.465f;
            this.angle = i;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f2, (double) rectF2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f2, (double) rectF2.centerY());
            path2.lineTo(this.baseX, this.baseY);
            float f3 = this.halfWidth = this.innerWidth * 0.49f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f3, (double) rectF2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f3, (double) rectF2.centerY());
            float f4 = this.halfWidth = this.innerWidth * 0.4975f;
            this.angle = i + 4;
            this.nextX = (float) SharedHelpers.circleX(this.angle, (double) f4, (double) rectF2.centerX());
            this.nextY = (float) SharedHelpers.circleY(this.angle, (double) f4, (double) rectF2.centerY());
            path2.quadTo(this.baseX, this.baseY, this.nextX, this.nextY);
            rectF.set(rectF2.centerX() - f4, rectF2.centerY() - f4, rectF2.centerX() + f4, rectF2.centerY() + f4);
            path2.arcTo(rectF, (float) (i + 4), 82.0f);
            this.halfWidth = f3;
            this.angle = i + 90;
            this.nextX = (float) SharedHelpers.circleX(this.angle, (double) f3, (double) rectF2.centerX());
            this.nextY = (float) SharedHelpers.circleY(this.angle, (double) f3, (double) rectF2.centerY());
            this.halfWidth = f2;
            this.angle = ((float) (i + 90)) + 0.15f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f2, (double) rectF2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f2, (double) rectF2.centerY());
            path2.quadTo(this.nextX, this.nextY, this.baseX, this.baseY);
            this.halfWidth = f;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f, (double) rectF2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f, (double) rectF2.centerY());
            path2.lineTo(this.baseX, this.baseY);
            rectF.set(rectF2.centerX() - f, rectF2.centerY() - f, rectF2.centerX() + f, rectF2.centerY() + f);
            path2.arcTo(rectF, (float) (i + 90), -90.0f);
            i = PathRenderer.drawAndAdvance(path2, canvas, path2, paint, i, 180);
        }
        int i2 = 272;
        while (((double) i2) <= 451.5d) {
            path2.reset();
            float f5 = this.halfWidth = this.innerWidth * 0.355f;
            this.angle = i2;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f5, (double) rectF2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f5, (double) rectF2.centerY());
            path2.moveTo(this.baseX, this.baseY);
            rectF.set(rectF2.centerX() - f5, rectF2.centerY() - f5, rectF2.centerX() + f5, rectF2.centerY() + f5);
            path2.arcTo(rectF, (float) i2, 86.5f);
            float f6 = this.halfWidth = this.innerWidth * 0.16f;
            int i3 = i2 + 85;
            this.angle = i3;
            this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f6, (double) rectF2.centerX());
            this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f6, (double) rectF2.centerY());
            path2.lineTo(this.baseX, this.baseY);
            rectF.set(rectF2.centerX() - f6, rectF2.centerY() - f6, rectF2.centerX() + f6, rectF2.centerY() + f6);
            path2.arcTo(rectF, (float) i3, -82.0f);
            i2 = PathRenderer.drawAndAdvance(path2, canvas, path2, paint, i2, 179);
        }
        path2.reset();
        float f7 = this.halfWidth = this.innerWidth * 0.3425f;
        this.angle = 3.0d;
        this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f7, (double) rectF2.centerX());
        this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f7, (double) rectF2.centerY());
        path2.moveTo(this.baseX, this.baseY);
        rectF.set(rectF2.centerX() - f7, rectF2.centerY() - f7, rectF2.centerX() + f7, rectF2.centerY() + f7);
        path2.arcTo(rectF, 3.0f, 84.0f);
        float f8 = this.halfWidth = this.innerWidth * 0.16f;
        this.angle = 85.0d;
        this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f8, (double) rectF2.centerX());
        this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f8, (double) rectF2.centerY());
        path2.lineTo(this.baseX, this.baseY);
        rectF.set(rectF2.centerX() - f8, rectF2.centerY() - f8, rectF2.centerX() + f8, rectF2.centerY() + f8);
        path2.arcTo(rectF, 85.0f, -80.0f);
        DrawHelper.drawAndReset(path2, canvas, path2, paint);
        float f9 = this.halfWidth = this.innerWidth * 0.3425f;
        this.angle = 181.0d;
        this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f9, (double) rectF2.centerX());
        this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f9, (double) rectF2.centerY());
        path2.moveTo(this.baseX, this.baseY);
        rectF.set(rectF2.centerX() - f9, rectF2.centerY() - f9, rectF2.centerX() + f9, rectF2.centerY() + f9);
        path2.arcTo(rectF, 182.0f, 86.5f);
        float f10 = this.halfWidth = this.innerWidth * 0.16f;
        this.angle = 266.0d;
        this.baseX = (float) SharedHelpers.circleX(this.angle, (double) f10, (double) rectF2.centerX());
        this.baseY = (float) SharedHelpers.circleY(this.angle, (double) f10, (double) rectF2.centerY());
        path2.lineTo(this.baseX, this.baseY);
        rectF.set(rectF2.centerX() - f10, rectF2.centerY() - f10, rectF2.centerX() + f10, rectF2.centerY() + f10);
        path2.arcTo(rectF, 265.0f, -82.0f);
        path2.close();
        canvas.drawPath(path2, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
