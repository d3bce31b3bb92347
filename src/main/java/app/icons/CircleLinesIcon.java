/*
 * Draws a round badge icon on a Canvas in three modes that share the inherited paint, path,
 * strokeRect and innerWidth, plus this class's arcRect. drawContent fills an oval with a vertical
 * gradient, resets the paint and then calls drawGlyph in the secondary color. drawOverlay calls
 * only drawGlyph. drawOutline strokes an open arc with a curled tail, then several short line
 * groups. All coordinates are fractions of innerWidth measured from strokeRect, so the drawing
 * scales with the view.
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

public final class CircleLinesIcon extends IconView {
    /**
     * Working anchor for drawOutline. The x value is overwritten for each stroke group, while
     * anchorY keeps its first value for the whole call.
     */
    private float anchorX;
    private float anchorY;
    /**
     * Scratch oval reused by every drawing method, so its bounds only hold until the next set
     * call.
     */
    private RectF arcRect = new RectF();

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF rect = strokeRect;
        // The gradient runs from 0.2·innerWidth above center to 0.15·innerWidth below it; with
        // innerWidth 100 and center y 50 that is y 30 to 65.
        setLinearShader(rect.centerX(), rect.centerY() - innerWidth * 0.2f, rect.centerX(), rect.centerY() + innerWidth * 0.15f, 0f, 1f);

        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);

        Path path = this.path;
        path.reset();
        // Full width, inset 0.02·innerWidth from the top and 0.17·innerWidth from the bottom; a
        // 0–100 square gives (0, 2, 100, 83), the same oval drawGlyph outlines.
        arcRect.set(rect.left, rect.top + innerWidth * 0.02f, rect.right, rect.bottom - innerWidth * 0.17f);
        path.addArc(arcRect, 0, 360);

        canvas.drawPath(path, paint);

        // Reset drops the shader and fill style so the glyph is painted in a flat color;
        // anti-aliasing is restored because reset clears it as well.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawGlyph(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));

        final RectF rect = strokeRect;
        anchorX = rect.centerX();
        // halfWidth 0.408·innerWidth makes the oval about 1.22 times wider than tall; innerWidth
        // 100 gives radii of about 49.7 by 40.8.
        anchorY = rect.centerY() - innerWidth * 0.07f;
        halfWidth = innerWidth * 0.408f;
        final RectF arcRect = this.arcRect;
        arcRect.set(anchorX- halfWidth * 1.219f, anchorY- halfWidth, anchorX+ halfWidth * 1.218f, anchorY+ halfWidth);
        final Path path = this.path;
        path.reset();

        // Canvas angles grow clockwise, so starting at 53° and sweeping −315° passes over the top
        // and stops at 98°, leaving a 45° gap at the bottom.
        path.addArc(arcRect, 53, -315);

        // Two quadratic segments carry the arc's end into a small tail that ends 1.315·halfWidth
        // below anchorY.
        path.quadTo(anchorX- halfWidth * 0.058f, anchorY+ halfWidth * 1.005f, anchorX- halfWidth * 0.09f, anchorY+ halfWidth * 1.2f);
        path.quadTo(anchorX- halfWidth * 0.15f, anchorY+ halfWidth * 1.4f,anchorX- halfWidth * 0.01f,anchorY+ halfWidth * 1.315f);

        // The helper's returned x, moved left by 0.312·innerWidth, places the first stroke group;
        // halfWidth then shrinks to 0.127·innerWidth and sizes every later stroke.
        anchorX = PathHelper.setColorAndGetCenterX(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), tertiaryColor, paint, rect) - innerWidth * 0.312f;
        halfWidth = innerWidth * 0.127f;

        path.reset();
        path.moveTo(anchorX, anchorY - halfWidth);
        path.lineTo(anchorX, anchorY + halfWidth * 0.83f);

        path.lineTo(anchorX + halfWidth * 1.065f, anchorY + halfWidth * 0.83f);

        canvas.drawPath(path, paint);

        // Later groups take their x from the rect center, not from the previous anchorX.
        anchorX = rect.centerX() - innerWidth * 0.119f;

        path.reset();
        path.moveTo(anchorX,anchorY - halfWidth);

        path.lineTo(anchorX,anchorY + halfWidth);

        canvas.drawPath(path, paint);

        anchorX = rect.centerX() + innerWidth*0.29f;

        path.reset();
        // Three sides of a box open to the right, plus a middle bar, form an E-like stroke.
        path.moveTo(anchorX+ halfWidth*0.34f,anchorY- halfWidth*0.813f);

        path.lineTo(anchorX- halfWidth*0.62f,anchorY- halfWidth*0.813f);

        path.lineTo(anchorX- halfWidth*0.62f,anchorY+ halfWidth*0.82f);

        path.lineTo(anchorX+ halfWidth*0.34f,anchorY+ halfWidth*0.82f);

        canvas.drawPath(path, paint);
        path.reset();

        path.moveTo(anchorX- halfWidth*0.62f,anchorY+ halfWidth*0.002f);

        path.lineTo(anchorX+ halfWidth*0.34f,anchorY+ halfWidth*0.002f);

        canvas.drawPath(path, paint);

        anchorX = rect.centerX()+innerWidth*0.0415f;

        path.reset();
        // Two staggered vertical bars and a diagonal between their ends form an N-like stroke.
        path.moveTo(anchorX- halfWidth*0.62f,anchorY- halfWidth*0.8f);

        path.lineTo(anchorX- halfWidth*0.62f,anchorY+ halfWidth);

        canvas.drawPath(path, paint);
        path.reset();

        path.moveTo(anchorX+ halfWidth*0.62f,anchorY - halfWidth);

        path.lineTo(anchorX+ halfWidth*0.62f,anchorY + halfWidth*0.8f);

        canvas.drawPath(path, paint);

        // Round caps apply only from this diagonal on and stay set on the paint after return.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        path.moveTo(anchorX- halfWidth*0.62f,anchorY- halfWidth*0.8f);
        path.lineTo(anchorX+ halfWidth*0.62f,anchorY+ halfWidth*0.8f);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawGlyph(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; only the pair 41 and 90 is passed on.
        setAngleState(41, 90);
    }
    public CircleLinesIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    /**
     * Draws a hairline circle, then fills four polygons together with that circle, then a curved
     * tail. It uses the paint's current color, which callers set first.
     */
    public final void drawGlyph(Canvas canvas) {
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // Width 0 gives a hairline that does not scale.
        paint.setStrokeWidth(0);
        Path path = this.path;

        path.reset();
        final RectF arcRect = this.arcRect;
        final RectF strokeRect = this.strokeRect;
        arcRect.set(strokeRect.left, strokeRect.top + innerWidth * 0.02f, strokeRect.right, strokeRect.bottom - innerWidth * 0.17f);
        path.addArc(arcRect, 0, 360);


        canvas.drawPath(path, paint);

        // The path is not reset, so the circle stays a subpath; with even-odd filling the disc is
        // filled and the polygons inside it become holes.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // Each polygon starts 0.32·innerWidth below the top and is traced with relative moves;
        // this one goes 0.06 right, 0.182 down, 0.103 right, 0.055 down and 0.16 back, closing
        // into an L.
        path.moveTo(strokeRect.left+innerWidth*0.16f, strokeRect.top+innerWidth*0.32f);

        path.rLineTo(innerWidth*0.06f,0);

        path.rLineTo(0,innerWidth*0.182f);

        path.rLineTo(innerWidth*0.103f,0);

        path.rLineTo(0,innerWidth*0.055f);

        path.rLineTo(-innerWidth*0.16f,0);

        path.close();

        path.moveTo(strokeRect.left+innerWidth*0.35f, strokeRect.top+innerWidth*0.32f);

        path.rLineTo(innerWidth*0.06f,0);

        path.rLineTo(0,innerWidth*0.237f);

        path.rLineTo(-innerWidth*0.06f,0);

        path.close();

        path.moveTo(strokeRect.left+innerWidth*0.44f, strokeRect.top+innerWidth*0.32f);

        path.rLineTo(innerWidth*0.055f,0);

        path.rLineTo(innerWidth*0.098f,innerWidth*0.134f);

        path.rLineTo(0,-innerWidth*0.134f);

        path.rLineTo(innerWidth*0.057f,0);

        path.rLineTo(0,innerWidth*0.237f);

        path.rLineTo(-innerWidth*0.057f,0);

        path.rLineTo(-innerWidth*0.096f,-innerWidth*0.134f);

        path.rLineTo(0,innerWidth*0.134f);

        path.rLineTo(-innerWidth*0.057f,0);

        path.close();

        path.moveTo(strokeRect.left+innerWidth*0.682f, strokeRect.top+innerWidth*0.32f);

        path.rLineTo(innerWidth*0.163f,0);

        path.rLineTo(0,innerWidth*0.056f);

        path.rLineTo(-innerWidth*0.105f,0);

        path.rLineTo(0,innerWidth*0.032f);

        path.rLineTo(innerWidth*0.105f,0);

        path.rLineTo(0,innerWidth*0.058f);

        path.rLineTo(-innerWidth*0.105f,0);

        path.rLineTo(0,innerWidth*0.033f);

        path.rLineTo(innerWidth*0.105f,0);

        path.rLineTo(0,innerWidth*0.057f);

        path.rLineTo(-innerWidth*0.163f,0);

        path.close();

        canvas.drawPath(path, paint);

        // The tail is a separate filled path; one control point lies 0.015·innerWidth below
        // strokeRect.bottom.
        path.reset();
        path.moveTo(strokeRect.left+innerWidth*0.35f, strokeRect.bottom-innerWidth*0.188f);

        path.lineTo(strokeRect.left+innerWidth*0.41f, strokeRect.bottom-innerWidth*0.174f);

        path.quadTo(strokeRect.left+innerWidth*0.465f,strokeRect.bottom-innerWidth*0.168f,strokeRect.left+innerWidth*0.465f,strokeRect.bottom-innerWidth*0.12f);

        path.lineTo(strokeRect.left+innerWidth*0.456f,strokeRect.bottom-innerWidth*0.06f);

        path.quadTo(strokeRect.left+innerWidth*0.435f,strokeRect.bottom+innerWidth*0.015f,strokeRect.left+innerWidth*0.575f,strokeRect.bottom-innerWidth*0.062f);

        path.quadTo(strokeRect.left+innerWidth*0.84f,strokeRect.bottom-innerWidth*0.21f,strokeRect.left+innerWidth*0.94f,strokeRect.bottom-innerWidth*0.38f);

        path.close();

        canvas.drawPath(path, paint);
    }
}
