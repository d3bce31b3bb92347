/*
 * Draws a kite whose side corners sit 0.275 innerWidth above strokeRect's centre, split into an
 * upper chevron face and a lower frame. The two parts meet at a joint 0.06 innerWidth above the
 * centre, and a thin vertical mark runs down from that joint. drawContent fills the parts with two
 * base-class gradients and then strokes the kite border, drawOutline draws the kite in the
 * tertiary colour and strokes an inner V and stem, and drawOverlay fills the same parts in flat
 * secondary colour. Every helper resets the shared path before building its shape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class StrokeIcon extends IconView {

    public StrokeIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect; // local alias for cleaner refs

        setLinearShader(rect.centerX() - innerWidth * 0.49f,
                rect.centerY(),
                rect.centerX() - innerWidth * 0.49f,
                rect.centerY(),
                0.9f, 1f);

        // altShader runs vertically from 0.25 innerWidth above the centre to 0.8 below it and
        // colours the chevron and centre mark, while shader colours the frame.
        setAltLinearShader(
                rect.centerX(),
                rect.centerY() - innerWidth * 0.25f,
                rect.centerX(),
                rect.centerY() + innerWidth * 0.8f,
                0.0f, 1f
        );

        paint.setShader(altShader);
        drawChevron(canvas);
        paint.setShader(shader);
        drawFrame(canvas);
        paint.setShader(altShader);
        drawCenterMark(canvas);

        // Resetting paint clears both shaders before the border stroke, and anti-aliasing is
        // restored because reset clears it as well.
        paint.reset();
        paint.setAntiAlias(true);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.STROKE);
        // A stroke is centred on its path, so insetting each kite corner by 0.02 innerWidth, half
        // of this 0.04 width, keeps the border inside strokeRect. With innerWidth 100, the top
        // corner sits at top+2 under a 4-pixel stroke.
        paint.setStrokeWidth(innerWidth * 0.04f);

        path.reset();
        path.moveTo(rect.centerX(), rect.top + innerWidth * 0.02f);
        path.lineTo(rect.left + innerWidth * 0.02f, rect.centerY() - innerWidth * 0.275f);
        path.lineTo(rect.centerX(), rect.bottom - innerWidth * 0.02f);
        path.lineTo(rect.right - innerWidth * 0.02f, rect.centerY() - innerWidth * 0.275f);
        path.lineTo(rect.centerX(), rect.top + innerWidth * 0.02f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The kite uses the same half-stroke inset, based on strokeWidth, and is drawn in whatever
        // paint style is already set.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        RectF rect = strokeRect; // local alias for cleaner refs

        path.reset();
        path.moveTo(rect.centerX(), rect.top + strokeWidth / 2f);
        path.lineTo(rect.left + strokeWidth / 2f, rect.centerY() - innerWidth * 0.275f);
        path.lineTo(rect.centerX(), rect.bottom - strokeWidth / 2f);
        path.lineTo(rect.right - strokeWidth / 2f, rect.centerY() - innerWidth * 0.275f);
        path.lineTo(rect.centerX(), rect.top + strokeWidth / 2f);
        path.close();
        canvas.drawPath(path, paint);

        // Round caps soften the open ends of the V and the stem. Both meet at the joint 0.06
        // innerWidth above the centre, and their free ends stop 2.5 and 3 strokeWidths in from the
        // edges.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        path.moveTo(rect.left + strokeWidth * 2.5f, rect.centerY() - innerWidth * 0.245f);
        path.lineTo(rect.centerX(), rect.centerY() - innerWidth * 0.060f);
        path.lineTo(rect.right - strokeWidth * 2.5f, rect.centerY() - innerWidth * 0.245f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(rect.centerX(), rect.centerY() - innerWidth * 0.060f);
        path.lineTo(rect.centerX(), rect.bottom - strokeWidth * 3f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawChevron(canvas);
        // Prefixing CC gives #CCRRGGBB when secondaryColor has six hex digits, so the frame is
        // drawn at alpha 204 of 255 between the opaque chevron and centre mark.
        paint.setColor(Color.parseColor("#" + "CC" + secondaryColor));
        drawFrame(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawCenterMark(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes a fixed pair of values to the base class's angle state; the canvas is not used.
        setAngleState(31, 90);
    }


    /**
     * Builds two open polylines from the joint, one through the right corner and one through the
     * left, both ending 0.005 innerWidth below rect.bottom. The second moveTo keeps them as
     * separate subpaths.
     */
    public final void drawFrame(Canvas canvas) {

        path.reset();
        RectF rect = strokeRect;
        path.moveTo(rect.centerX(), rect.centerY() - innerWidth * 0.06f);
        path.lineTo(rect.right, rect.centerY() - innerWidth * 0.275f);
        path.lineTo(rect.centerX(), rect.bottom + innerWidth * 0.005f);
        path.moveTo(rect.centerX(), rect.centerY() - innerWidth * 0.06f);
        path.lineTo(rect.left, rect.centerY() - innerWidth * 0.275f);
        path.lineTo(rect.centerX(), rect.bottom + innerWidth * 0.005f);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds a thin upright strip 0.005 innerWidth wide, running from the joint down to 0.005
     * innerWidth above the bottom. The path is left open, so a fill closes it across the top.
     */
    public final void drawCenterMark(Canvas canvas) {

        path.reset();
        RectF rect = strokeRect;
        path.moveTo(rect.centerX() - innerWidth * 0.0025f, rect.centerY() - innerWidth * 0.06f);
        path.lineTo(rect.centerX() - innerWidth * 0.0025f, rect.bottom - innerWidth * 0.005f);
        path.lineTo(rect.centerX() + innerWidth * 0.0025f, rect.bottom - innerWidth * 0.005f);
        path.lineTo(rect.centerX() + innerWidth * 0.0025f, rect.centerY() - innerWidth * 0.06f);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds a quadrilateral from the left corner through the joint to the right corner and up to
     * the top centre, left open like the other helpers. With innerWidth 100, the side corners sit
     * 27.5 above the centre and the joint sits 6 above it.
     */
    public final void drawChevron(Canvas canvas) {

        path.reset();
        RectF rect = strokeRect;
        path.moveTo(rect.left, rect.centerY() - innerWidth * 0.275f);
        path.lineTo(rect.centerX(), rect.centerY() - innerWidth * 0.06f);
        path.lineTo(rect.right, rect.centerY() - innerWidth * 0.275f);
        path.lineTo(rect.centerX(), rect.top);
        canvas.drawPath(path, paint);
    }

}
