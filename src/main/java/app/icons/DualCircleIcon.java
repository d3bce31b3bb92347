/*
 * Draws a vector icon scaled from innerWidth and placed relative to strokeRect. The icon has a
 * frame (a bar along the top, a post hanging from its left end and a separate short post segment
 * near the bottom), two slanted bands at the lower left and a small circle. drawContent fills
 * these pieces with the secondary color and two gradients. drawOutline traces the same geometry
 * and adds a tertiary-colored ring. drawOverlay fills the pieces with whatever paint state the
 * caller has left. All methods share the inherited paint and path, so each resets the path before
 * building a new shape.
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

public final class DualCircleIcon extends IconView {

    @Override
    public final void drawContent(Canvas canvas){
        RectF r1 = this.strokeRect;
        // The alt gradient runs from the centre leftwards by 0.45 innerWidth and is used for the
        // lower bands; the plain gradient spans centre+0.1w to centre+0.4w and is used for the
        // circle.
        setAltLinearShader(r1.centerX(), r1.centerY(), r1.centerX() - innerWidth*.45f, r1.centerY(),0, 1);
        setLinearShader(r1.centerX()+innerWidth*.1f, r1.centerY(), r1.centerX()+innerWidth*.4f, r1.centerY(), 0, 1);

        Paint p = this.paint;
        p.setColor(Color.parseColor("#"+ secondaryColor));

        // The frame is drawn before either shader is attached, so it gets the flat secondary
        // color.
        drawUpperPart(canvas);
        p.setShader(altShader);
        drawLowerPart(canvas);
        p.setShader(shader);
        canvas.drawCircle(r1.centerX()+innerWidth*.166f, r1.centerY()+innerWidth*.027f,.115f*innerWidth, p);
        // Paint.reset clears both shaders, which keeps the gradients from leaking into later
        // draws; it also drops anti-aliasing, so that is turned back on.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas){
        Paint p = this.paint;
        p.setColor(Color.parseColor("#"+ secondaryColor));
        Path path = this.path;
        path.reset();
        RectF r1 = this.strokeRect;
        // These lines follow the centrelines of drawUpperPart's rectangles, with a quadratic curve
        // rounding the corner where the bar meets the post.
        path.moveTo(r1.right + innerWidth*.015f, r1.top + innerWidth*.07f);
        path.lineTo(r1.left + innerWidth*.42f, r1.top + innerWidth*.07f);
        path.quadTo(r1.left + innerWidth*.355f, r1.top + innerWidth*.065f, r1.left + innerWidth*.36f, r1.top + innerWidth*.14f);
        path.lineTo(r1.left + innerWidth*.36f, r1.top + innerWidth*.44f);
        canvas.drawPath(path, p);
        path.reset();
        path.moveTo(r1.left + innerWidth*.36f, r1.bottom - innerWidth*.245f);
        path.lineTo(r1.left + innerWidth*.36f, r1.bottom - innerWidth*.047f);
        canvas.drawPath(path, p);
        // The bands use the same corner points as drawLowerPart. They are filled rather than
        // stroked, and the fill closes each open contour.
        p.setStyle(Paint.Style.FILL);

        path.reset();
        path.moveTo(r1.left - innerWidth*.02f, r1.bottom - innerWidth*.103f);
        path.lineTo(r1.left + innerWidth*.54f, r1.bottom - innerWidth*.402f);
        path.lineTo(r1.left + innerWidth*.52f, r1.bottom - innerWidth*.435f);
        path.lineTo(r1.left - innerWidth*.02f, r1.bottom - innerWidth*.232f);
        canvas.drawPath(path, p);

        path.reset();
        path.moveTo(r1.left - innerWidth*.02f, r1.bottom - innerWidth*.282f);
        path.lineTo(r1.left + innerWidth*.508f, r1.bottom - innerWidth*.486f);
        path.lineTo(r1.left + innerWidth*.51f, r1.bottom - innerWidth*.544f);
        path.lineTo(r1.left - innerWidth*.02f, r1.bottom - innerWidth*.42f);
        canvas.drawPath(path, p);
        // This ring sits right of centre at right−0.315w, top+0.5w. The paint is left in STROKE
        // style with the tertiary color.
        p.setColor(Color.parseColor("#" + tertiaryColor));
        p.setStyle(Paint.Style.STROKE);
        path.reset();
        canvas.drawCircle(r1.right - innerWidth*.315f, r1.top + innerWidth*.5f, .1f*innerWidth, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas){
        // No color or shader is set here, so the caller's paint decides how the shapes look.
        drawUpperPart(canvas);
        drawLowerPart(canvas);
        RectF r1 = this.strokeRect;
        canvas.drawCircle(r1.centerX()+innerWidth*.166f, r1.centerY()+innerWidth*.027f,.115f*innerWidth, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas){
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(23, 90);
    }

    public DualCircleIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /* Frame shape along the top and the short block near the bottom */
    public final void drawLowerPartPlaceholderUnused(){}

    public final void drawUpperPart(Canvas canvas){
        RectF r1 = this.strokeRect;
        // t is half the bar thickness. For innerWidth 100, t=3.5, and the top bar spans left+32.5
        // to right+1.5 horizontally and top+3.5 to top+10.5 vertically.
        float t = innerWidth*.035f;
        Path path = this.path;
        path.reset();
        path.addRect(r1.left + innerWidth*.36f - t, r1.top + innerWidth*.07f - t, r1.right + innerWidth*.015f, r1.top + innerWidth*.07f + t, Path.Direction.CW);
        path.addRect(r1.left + innerWidth*.36f - t, r1.top + innerWidth*.07f + t, r1.left + innerWidth*.36f + t, r1.top + innerWidth*.44f, Path.Direction.CW);
        // The lower post segment runs from bottom−0.245w to bottom−0.047w, leaving a gap below the
        // upper post.
        path.addRect(r1.left + innerWidth*.36f - t, r1.bottom - innerWidth*.245f, r1.left + innerWidth*.36f + t, r1.bottom - innerWidth*.047f, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
        path.reset();
    }

    public final void drawLowerPart(Canvas canvas){
        RectF r1 = this.strokeRect;
        Path path = this.path;
        path.reset();
        path.moveTo(r1.left - innerWidth*.02f, r1.bottom - innerWidth*.103f);
        path.lineTo(r1.left + innerWidth*.54f, r1.bottom - innerWidth*.402f);
        path.lineTo(r1.left + innerWidth*.52f, r1.bottom - innerWidth*.435f);
        path.lineTo(r1.left - innerWidth*.02f, r1.bottom - innerWidth*.232f);
        // Closing each quadrilateral lets both bands be filled as separate subpaths in one
        // drawPath call.
        path.close();
        path.moveTo(r1.left - innerWidth*.02f, r1.bottom - innerWidth*.282f);
        path.lineTo(r1.left + innerWidth*.508f, r1.bottom - innerWidth*.486f);
        path.lineTo(r1.left + innerWidth*.51f, r1.bottom - innerWidth*.544f);
        path.lineTo(r1.left - innerWidth*.02f, r1.bottom - innerWidth*.42f);
        path.close();
        canvas.drawPath(path, this.paint);
        path.reset();
    }
}
