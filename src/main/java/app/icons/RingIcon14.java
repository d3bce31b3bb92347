/*
 * Draws a ring icon. drawRing strokes an outer circle and fills the band down to an inner circle,
 * sized from the width of the rect it is given. drawContent fills that band with a diagonal
 * gradient across strokeRect, and drawOverlay draws it plain. drawOutline first traces a frame
 * with rounded corners in two colored segments along strokeRect's edges, then draws the ring
 * inside a rect inset from strokeRect. ringCenterX and ringCenterY hold the centre of the last
 * ring drawn.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class RingIcon14 extends IconView {
    private float ringCenterX;
    private float ringCenterY;

    public RingIcon14 (Context context, IconConfig config) {
        super (context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw (canvas);
        drawStyled (canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(23, 270);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF rect = strokeRect;
        
        // Ring filled with a diagonal gradient
        setLinearShader (rect.centerX() - innerWidth * 0.35f, rect.centerY() - innerWidth * 0.35f, 
                         rect.centerX() + innerWidth * 0.35f, rect.centerY() + innerWidth * 0.35f, 
                         0, 1);
        // With innerWidth 100 the gradient runs from 35 px up-left to 35 px down-right of the
        // centre. The shader is attached before drawRing, so both the stroke and the fill use it.
        paint.setShader(shader);
        drawRing(canvas, rect);

        // Reset clears the shader so it does not carry into later drawing on this shared paint.
        // Anti-aliasing is set again because reset clears it.
        paint.reset();
        paint.setAntiAlias (true);
    }

	@Override
    public final void drawOutline(Canvas canvas) {
        final RectF rect = tmpRect; 
        float s2 = strokeWidth;

        // Inset by three stroke widths on every side: a strokeRect spanning 0..100 with
        // strokeWidth 2 gives 6..94. The ring drawn at the end is therefore 88 wide and sits
        // inside the frame.
        rect.set (strokeRect.left + (s2 * 3f), strokeRect.top + (s2 * 3f), strokeRect.right - (s2 * 3f), strokeRect.bottom - (s2 * 3f));
        // secondaryColor goes to ColorUtil.applyColor with the paint before the first segment is
        // built; tertiaryColor goes to the helpers used for the second.
        ColorUtil.applyColor (new StringBuilder ("#"), secondaryColor, paint);

        path   .reset();
        path   .moveTo  (strokeRect.centerX(), strokeRect.top);
        path   .lineTo  (strokeRect.centerX() - (innerWidth * 0.30f), strokeRect.top);
        // Each corner curves through a control point 0.02·innerWidth in from the corner, and each
        // straight edge stops 0.3·innerWidth from the centre line.
        path   .quadTo  (strokeRect.left + (innerWidth * 0.02f), strokeRect.top + (innerWidth * 0.02f), strokeRect.left, strokeRect.centerY() - (innerWidth * 0.30f));
        SharedHelpers    .lineToMulAdd       (innerWidth, 0.3f, strokeRect.centerY(), path, strokeRect.left);
        path   .quadTo  (strokeRect.left + (innerWidth * 0.02f), strokeRect.bottom - (innerWidth * 0.02f), strokeRect.centerX() - (innerWidth * 0.30f), strokeRect.bottom);
        path   .lineTo  (strokeRect.centerX() + (innerWidth * 0.30f), strokeRect.bottom);
        path   .quadTo  (strokeRect.right - (innerWidth * 0.02f), strokeRect.bottom - (innerWidth * 0.02f), strokeRect.right, strokeRect.centerY() + (innerWidth * 0.3f));
        path   .lineTo  (strokeRect.right, strokeRect.centerY());
        StringBuilder builder = SharedHelpers.drawAndStartColor (canvas, path, paint, "#");

        // Second segment starts from the x position returned by the helper
        float cX = IconPathUtil.prepareNextSegment (builder, tertiaryColor, paint, path, strokeRect); 
        // The second segment starts 0.1·innerWidth right of the x the helper returns. It then runs
        // along the top to the top-right corner and down the right side.
        path .moveTo  (cX + (innerWidth * 0.10f), strokeRect.top);
        path .lineTo  (strokeRect.centerX() + (innerWidth * 0.3f), strokeRect.top);
        path .quadTo  (strokeRect.right - (innerWidth * 0.02f), strokeRect.top + (innerWidth * 0.02f), strokeRect.right, strokeRect.centerY() - (innerWidth * 0.30f));
        SharedHelpers  .lineToMulSub       (innerWidth, 0.1f, strokeRect.centerY(), path, strokeRect.right);
        PathHelper.drawLabeledPath(canvas, path, paint, "#", tertiaryColor);
        
        drawRing(canvas, rect);
    }

    @Override
    public final void drawOverlay (Canvas canvas) {
        drawRing(canvas, strokeRect);
    }

    public final void drawRing(Canvas canvas, RectF outerRect) {
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        
        // halfWidth is set to the full width of outerRect. For width 200 the radii 0.49 and 0.35
        // give an outer radius of 98 and an inner one of 70, so the band is 28 thick.
        halfWidth = outerRect.width();
       
        ringCenterX = outerRect.centerX();
        ringCenterY = outerRect.centerY();

        path.reset();
        
        // Ring Geometry
        float outerR = halfWidth * 0.49f;
        float innerR = halfWidth * 0.35f;
        
        // 1. Outer Stroke
        path.addCircle(ringCenterX, ringCenterY, outerR, Path.Direction.CW);
        // The outer circle is stroked with whatever stroke width the paint already has, before the
        // fill type changes.
        canvas.drawPath(path, paint);

        // 2. Filled band between the outer and inner circle
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // Inner circle is subtracted by EVEN_ODD fill type rule
        path.addCircle(ringCenterX, ringCenterY, innerR, Path.Direction.CW);
        // The path still holds the outer circle, so this draw fills only the annulus. The path is
        // left holding both circles with EVEN_ODD set.
        canvas.drawPath(path, paint);
    }
}
