/*
 * Draws a tray-shaped icon onto a canvas through the inherited paint, path, strokeRect and
 * innerWidth fields, with a separate method for each of three styles: drawContent, drawOutline and
 * drawOverlay. drawContent and drawOverlay share two path builders, drawTrayOutline and
 * drawTrayBase. Both builders read their corner sizes from spareC0 and spareD0, so those fields
 * must be set before either builder runs. onDraw runs the base class drawing and then calls
 * drawStyled.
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

public final class BasketIcon2 extends IconView {
    @Override // app.base.IconView
    public void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        float centerX = rect.centerX();
        float f2 = centerX - (0.35f * this.innerWidth);
        float centerY = rect.centerY();
        // The gradient runs left to right across 0.7 innerWidth centred on strokeRect and drops
        // 0.04 innerWidth from start to end; it is attached only after the outline is drawn.
        setLinearShader(f2, centerY - (0.02f * this.innerWidth), rect.centerX() + (this.innerWidth * 0.35f), rect.centerY() + (this.innerWidth * 0.02f), 0.0f, 1.0f);
        Paint paint = this.paint;
        // The helper's builder already holds "#", so appending secondaryColor gives the string
        // that Color.parseColor reads for the flat fill of the first shape.
        StringBuilder appendHex = DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#");
        appendHex.append(secondaryColor);
        paint.setColor(Color.parseColor(appendHex.toString()));
        // Both builders use these corner sizes: 2% of the rect width, truncated to int, so a 100
        // px rect gives 2 px corners and any width under 50 px gives 0, which means sharp corners.
        this.spareC0 = this.spareD0 = (int) (rect.width() * 0.02f);
        drawTrayOutline(canvas);
        // The shader is attached after drawTrayOutline, so only the base band gets the gradient.
        paint.setShader(shader);
        drawTrayBase(canvas);
        // The paint is shared with the other drawing methods, so reset clears the shader and
        // style; anti-aliasing is switched back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override // app.base.IconView
    public void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColorHex(new StringBuilder("#"), tertiaryColor, paint);
        Path path = this.path;
        // The shared path still holds whatever was drawn last, so it is cleared before the top
        // polyline starts.
        path.reset();
        RectF rect = this.strokeRect;
        float f = rect.left;
        // The first polyline runs along the top: x offsets of 0.13 and 0.1 innerWidth from the
        // left edge and 0.03 and 0.01 from the right, with factors 0.01 and 0.235 passed with
        // rect.top.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.01f, rect.top, path, f + (this.innerWidth * 0.13f));
        float f3 = rect.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.235f, rect.top, path, f3 + (this.innerWidth * 0.1f));
        float f5 = rect.right;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.235f, rect.top, path, f5 - (0.03f * this.innerWidth));
        float f7 = rect.right;
        PathHelper.moveToEdge(this.innerWidth, 0.01f, rect.top, path, f7 - (this.innerWidth * 0.01f));
        // The helper receives the canvas, the first path, the paint and secondaryColor. The calls
        // that follow add a second polyline to the same path.
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path);
        float f9 = rect.left;
        // The second polyline traces the lower outline with factors 0.41, 0.015, 0.24 and 0.59 of
        // innerWidth against rect.bottom, and it is left open before drawPath.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.41f, rect.top, path, f9 + (0.07f * this.innerWidth));
        float f11 = rect.left;
        float f12 = rect.bottom;
        SharedHelpers.lineToMulSub(this.innerWidth, 0.015f, f12, path, f11);
        float f13 = rect.right;
        SharedHelpers.lineToMulSub(this.innerWidth, 0.015f, rect.bottom, path, f13 - (0.13f * this.innerWidth));
        float f15 = rect.right;
        SharedHelpers.lineToMulSub(this.innerWidth, 0.24f, rect.bottom, path, f15 - (0.1f * this.innerWidth));
        float f17 = rect.right;
        SharedHelpers.lineToMulSub(this.innerWidth, 0.24f, rect.bottom, path, f17 - (0.67f * this.innerWidth));
        float f19 = rect.right;
        SharedHelpers.lineToMulSub(this.innerWidth, 0.41f, rect.bottom, path, f19 - (0.65f * this.innerWidth));
        float f21 = rect.right;
        SharedHelpers.lineToMulSub(this.innerWidth, 0.41f, rect.bottom, path, f21 - (0.09f * this.innerWidth));
        float f23 = rect.right;
        PathHelper.lineToEdge(this.innerWidth, 0.59f, rect.bottom, path, f23 - (0.06f * this.innerWidth));
        canvas.drawPath(path, paint);
    }

    @Override // app.base.IconView
    public void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColorHex(new StringBuilder("#"), secondaryColor, paint);
        // The same 2% integer corners are set again here, so the builders do not depend on
        // drawContent having run first.
        this.spareC0 = this.spareD0 = (int) (strokeRect.width() * 0.02f);
        // The base is drawn first and the outline on top of it, the reverse of drawContent, and
        // this method sets no shader.
        drawTrayBase(canvas);
        drawTrayOutline(canvas);
    }

    @Override // app.base.IconView, android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public BasketIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override // app.base.IconView
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 19 and 0 to setAngleState; the canvas argument is not used.
        setAngleState(19, 0);
    }

    /**
     * Builds the outline from the right side using relative moves. Each straight run subtracts
     * twice the corner size, so the run plus its two rounded corners spans the stated fraction:
     * for example, width 100 with spareC0 2 gives an 83 px line plus two 2 px corners, 0.87 of the
     * width. The steps go left 0.87w, down 0.6h while stepping 0.07w left, right 0.87w, up 0.26h
     * stepping 0.03w right, left 0.55w, up 0.12h stepping 0.02w right, then right 0.54w, and the
     * path is not closed.
     */
    public final void drawTrayOutline(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        path.moveTo(rect.right - (this.innerWidth * 0.05f), (this.innerWidth * 0.385f) + rect.top + this.spareD0);
        float f = -this.spareD0;
        path.rQuadTo(0.0f, f, -this.spareC0, f);
        path.rLineTo(-((0.87f * rect.width()) - (this.spareC0 * 2.0f)), 0.0f);
        float f2 = -this.spareC0;
        path.rQuadTo(f2, 0.0f, f2, this.spareD0);
        path.rLineTo(-(rect.width() * 0.07f), (0.6f * rect.height()) - (this.spareD0 * 2.0f));
        path.rQuadTo(0.0f, this.spareD0, this.spareC0, this.spareD0);
        path.rLineTo((rect.width() * 0.87f) - (this.spareC0 * 2.0f), 0.0f);
        path.rQuadTo(this.spareC0, 0.0f, this.spareC0, -this.spareD0);
        path.rLineTo(rect.width() * 0.03f, -((0.26f * rect.height()) - (this.spareD0 * 2.0f)));
        float f5 = -this.spareD0;
        path.rQuadTo(0.0f, f5, -this.spareC0, f5);
        path.rLineTo(-((0.55f * rect.width()) - (this.spareC0 * 2.0f)), 0.0f);
        float f6 = -this.spareC0;
        path.rQuadTo(f6, 0.0f, f6, -this.spareD0);
        path.rLineTo(rect.width() * 0.02f, -((0.12f * rect.height()) - (this.spareD0 * 2.0f)));
        float f7 = -this.spareD0;
        path.rQuadTo(0.0f, f7, this.spareC0, f7);
        path.rLineTo((rect.width() * 0.54f) - (this.spareC0 * 2.0f), 0.0f);
        path.rQuadTo(this.spareC0, 0.0f, this.spareC0, -this.spareD0);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Builds a band along the top of strokeRect: left 0.87w, down 0.27h while stepping 0.03w left,
     * right 0.87w, then up 0.28h stepping 0.03w right. The horizontal steps cancel out, and
     * close() joins the remaining 0.01h gap back to the start.
     */
    public final void drawTrayBase(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        path.moveTo(rect.right, rect.top + (this.innerWidth * 0.008f) + this.spareD0);
        float f = -this.spareD0;
        path.rQuadTo(0.0f, f, -this.spareC0, f);
        path.rLineTo(-((0.87f * rect.width()) - (this.spareC0 * 2.0f)), 0.0f);
        float f2 = -this.spareC0;
        path.rQuadTo(f2, 0.0f, f2, this.spareD0);
        path.rLineTo(-(rect.width() * 0.03f), (0.27f * rect.height()) - (this.spareD0 * 2.0f));
        path.rQuadTo(0.0f, this.spareD0, this.spareC0, this.spareD0);
        path.rLineTo((rect.width() * 0.87f) - (this.spareC0 * 2.0f), 0.0f);
        path.rQuadTo(this.spareC0, 0.0f, this.spareC0, -this.spareD0);
        path.rLineTo(rect.width() * 0.03f, -((0.28f * rect.height()) - (this.spareD0 * 2.0f)));
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
