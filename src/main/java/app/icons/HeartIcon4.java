/*
 * Draws an icon as two filled shapes around the centre of strokeRect: a tall body built by
 * drawUpperBody and a smaller piece on its right built by drawLowerBody. drawUpperBody stores the
 * centre in spareG and spareH and resets the shared path. drawLowerBody only appends to the path
 * and reads those fields, so every caller runs drawUpperBody first and then decides whether to
 * reset the path in between. The three style methods differ in colour, shader and fill settings.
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

public final class HeartIcon4 extends IconView {
    @Override // app.base.IconView
    public void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        spareG = rect.centerX();
        spareH = rect.centerY();
        // The diagonal gradient runs from (centre+0.13w, centre−0.2w) to (centre+0.26w,
        // centre+0.1w), which lies over the smaller shape spanning x from the centre to
        // centre+0.26w.
        setLinearShader(spareG + (0.13f * this.innerWidth), spareH - (0.2f * this.innerWidth), spareG + (this.innerWidth * 0.26f), spareH + (this.innerWidth * 0.1f), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperBody(canvas);
        paint.setShader(shader);
        // drawLowerBody does not reset the path; without this reset the gradient fill would
        // repaint the upper outline as well.
        this.path.reset();
        drawLowerBody(canvas);
        // The paint is shared, so reset removes the shader and style, and anti-aliasing must be
        // restored afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override // app.base.IconView
    public void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperBody(canvas);
        ColorUtil.appendColorHex(new StringBuilder("#"), tertiaryColor, paint);
        // The path is cleared here so the tertiary colour covers only the smaller shape.
        path.reset();
        drawLowerBody(canvas);
    }

    @Override // app.base.IconView
    public void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 is Android's hairline mode, which draws one pixel wide at any scale.
        paint.setStrokeWidth(0.0f);
        drawUpperBody(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset here, so the smaller shape is appended to the stroked upper
        // outline, and even-odd filling leaves the area where they overlap unpainted. Path.reset
        // keeps the fill type, so EVEN_ODD stays on the shared path for later draws.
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
        // Passes the fixed values 21 and 225 to setAngleState; the canvas argument is not used.
        setAngleState(21, 225);
    }

    /**
     * Appends a closed shape between x = spareG and spareG + 0.26w, whose curves end at (G+0.25w,
     * H−0.004w) and (G, H+0.11w). Precondition: spareG and spareH already hold the centre.
     */
    public final void drawLowerBody(Canvas canvas) {
        Path path2 = this.path;
        DrawHelper.moveToMulSub(this.innerWidth, 0.169f, spareH, path2, spareG);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.025f, spareH, path2, spareG + (this.innerWidth * 0.25f));
        path2.quadTo(spareG + (0.26f * this.innerWidth), spareH - (0.013f * this.innerWidth), spareG + (0.25f * this.innerWidth), spareH - (this.innerWidth * 0.004f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.13f, spareH, path2, spareG + (0.015f * this.innerWidth));
        path2.quadTo(spareG - (0.002f * this.innerWidth), spareH + (0.13f * this.innerWidth), spareG, spareH + (this.innerWidth * 0.11f));
        path2.close();
        canvas.drawPath(path2, this.paint);
    }

    /**
     * Recomputes the centre on every call and writes it to spareG and spareH, where drawLowerBody
     * reads it. The closed outline's curve end points reach about ±0.29w horizontally and ±0.49w
     * vertically around that centre.
     */
    public final void drawUpperBody(Canvas canvas) {
        RectF rect = this.strokeRect;
        spareG = rect.centerX();
        spareH = rect.centerY();
        Path path2 = this.path;
        path2.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.49f, spareH, path2, spareG - (this.innerWidth * 0.01f));
        path2.quadTo(spareG, spareH + (0.5f * this.innerWidth), spareG + (0.01f * this.innerWidth), spareH + (this.innerWidth * 0.49f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.332f, spareH, path2, spareG + (this.innerWidth * 0.28f));
        path2.quadTo(spareG + (this.innerWidth * 0.29f), spareH + (0.325f * this.innerWidth), spareG + (this.innerWidth * 0.287f), spareH + (this.innerWidth * 0.312f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.32f, spareH, path2, spareG + (this.innerWidth * 0.287f));
        path2.quadTo(spareG + (0.29f * this.innerWidth), spareH - (0.333f * this.innerWidth), spareG + (this.innerWidth * 0.28f), spareH - (this.innerWidth * 0.34f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.49f, spareH, path2, spareG + (0.02f * this.innerWidth));
        path2.quadTo(spareG, spareH - (0.495f * this.innerWidth), spareG, spareH - (this.innerWidth * 0.47f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.17f, spareH, path2, spareG);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.01f, spareH, path2, spareG - (0.278f * this.innerWidth));
        path2.quadTo(spareG - (this.innerWidth * 0.29f), spareH - (0.003f * this.innerWidth), spareG - (0.288f * this.innerWidth), spareH + (this.innerWidth * 0.01f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.312f, spareH, path2, spareG - (this.innerWidth * 0.287f));
        path2.quadTo(spareG - (0.29f * this.innerWidth), spareH + (0.325f * this.innerWidth), spareG - (0.28f * this.innerWidth), spareH + (this.innerWidth * 0.332f));
        path2.close();
        canvas.drawPath(path2, this.paint);
    }
}
