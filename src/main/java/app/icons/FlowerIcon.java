/*
 * Draws a six-petal flower around a hexagonal hub, sized from innerWidth and centred on
 * strokeRect. drawHub has to run before drawPetals because it writes the shared baseX, centerY and
 * halfWidth fields that the petals read, and every drawing method here calls them in that order.
 * Both helpers rebuild the shared path and draw it with whatever the shared paint currently holds.
 * For that reason each public method sets fill or stroke, and a colour or shader, before calling
 * them. onDraw passes the canvas to the inherited drawStyled.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class FlowerIcon extends IconView {
    public FlowerIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override // app.base.IconView
    public final void drawContent(Canvas canvas) {
        // The gradient runs horizontally through the centre line, from half of innerWidth left of
        // centre to 0.425 of it right; with innerWidth 200 it goes from centre minus 100 to centre
        // plus 85.
        RectF rectF = this.strokeRect;
        float centerX = rectF.centerX() - (this.innerWidth * 0.5f);
        float centerX2 = rectF.centerX();
        float offset = this.innerWidth * 0.425f;
        setLinearShader(centerX, rectF.centerY(), centerX2 + offset, rectF.centerY(), 0.5f, 1.0f);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.shader);
        // Hub and petals are filled first so that the stroke pass below lies on top of the fill.
        drawHub(canvas);
        drawPetals(canvas);
        // Reset clears the shader along with the style, so the stroke pass uses a plain colour;
        // anti-aliasing is turned back on because reset drops it too.
        paint.reset();
        paint.setAntiAlias(true);
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(this.secondaryColor);
        // Color.parseColor throws IllegalArgumentException unless the string is a valid colour, so
        // secondaryColor must hold the hex digits without a leading '#'.
        paint.setColor(Color.parseColor(sb.toString()));
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is 4.5 percent of innerWidth, for example 9 px when innerWidth is 200.
        paint.setStrokeWidth(this.innerWidth * 0.045f);
        drawHub(canvas);
        drawPetals(canvas);
    }

    @Override // app.base.IconView
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(this.tertiaryColor);
        paint.setColor(Color.parseColor(sb.toString()));
        // drawHub fills the hub in tertiaryColor and leaves its hexagon in this.path, so the
        // drawPath below strokes that same hexagon in secondaryColor.
        drawHub(canvas);
        paint.setStyle(Paint.Style.STROKE);
        StringBuilder sb2 = new StringBuilder();
        sb2.append('#');
        sb2.append(this.secondaryColor);
        paint.setColor(Color.parseColor(sb2.toString()));
        canvas.drawPath(this.path, paint);
        // The petals are only stroked here, never filled, with whatever stroke width the paint
        // already carries, since this method sets none.
        drawPetals(canvas);
    }

    @Override // app.base.IconView
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(this.secondaryColor);
        paint.setColor(Color.parseColor(sb.toString()));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.innerWidth * 0.045f);
        drawHub(canvas);
        drawPetals(canvas);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(43, 45);
    }

    // Draws six petals, each rotated 60 degrees around the hub centre.
    public final void drawPetals(Canvas canvas) {
        // Six steps of 60 degrees cover the full circle; save and restore undo each rotation so
        // the angles do not add up across iterations.
        for (int i = 0; i < 6; i++) {
            canvas.save();
            canvas.rotate(i * 60.0f, this.baseX, this.centerY);
            Path path = this.path;
            // The path is reset for each petal because every petal is rebuilt from the same
            // unrotated coordinates and only the canvas rotation moves it.
            path.reset();
            DrawHelper.moveToMulSub(this.halfWidth, 0.330f,
                    this.centerY, path, this.baseX);
            path.lineTo(this.baseX + (this.halfWidth * 0.300f), this.centerY - (this.halfWidth * 0.505f));
            path.lineTo(this.baseX + (this.halfWidth * 0.875f), this.centerY - (this.halfWidth * 0.180f));
            // The petal path is never closed; a fill closes it implicitly back to its starting
            // point.
            path.quadTo(this.baseX + (this.halfWidth * 1.050f), this.centerY + (this.halfWidth * 0.105f),
                    this.baseX + (this.halfWidth * 0.950f), this.centerY + (this.halfWidth * 0.350f));
            path.quadTo(this.baseX + (this.halfWidth * 0.840f), this.centerY + (this.halfWidth * 0.600f),
                    this.baseX + (this.halfWidth * 0.600f), this.centerY + (this.halfWidth * 0.650f));
            canvas.drawPath(path, this.paint);
            canvas.restore();
        }
    }

    // Hexagonal hub at the centre of the flower.
    public final void drawHub(Canvas canvas) {
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        // With innerWidth 200, halfWidth is 94, so the top and bottom hub vertices sit 0.325 × 94
        // ≈ 30.6 px from centre and the side edges about 26.6 px out.
        this.halfWidth = this.innerWidth * 0.470f;
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.325f, this.centerY,
                path, this.baseX);
        path.lineTo(this.baseX - (this.halfWidth * 0.2825f), this.centerY - (this.halfWidth * 0.165f));
        path.lineTo(this.baseX - (this.halfWidth * 0.2825f), this.centerY + (this.halfWidth * 0.165f));
        path.lineTo(this.baseX, this.centerY + (this.halfWidth * 0.325f));
        path.lineTo(this.baseX + (this.halfWidth * 0.2825f), this.centerY + (this.halfWidth * 0.165f));
        PathHelper.finishPath(this.halfWidth, 0.165f, this.centerY, path,
                this.baseX + (this.halfWidth * 0.2825f));
        canvas.drawPath(path, this.paint);
    }
}
