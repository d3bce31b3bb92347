/*
 * Draws a vector icon on an Android Canvas with one shared inherited Paint and Path, placing each
 * point as strokeRect.left, top, right or bottom plus a multiple of innerWidth, so the drawing
 * scales with innerWidth. drawContent fills the lower shape in the secondary color, then the upper
 * shape with the shader, and resets the paint. drawOutline strokes the smaller details in the
 * tertiary color and then the secondary color, moving the spareG and spareH anchors from piece to
 * piece. drawOverlay draws both shapes with whatever paint state is already set. Paint changes
 * made in one step carry into the next unless reset.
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

public final class FaceIcon3 extends IconView {
    public FaceIcon3(Context context, IconConfig item) {
        super(context, item);
    }

    /**
     * The superclass draws first, then drawStyled; reordering these changes which layer lands on
     * top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the override only passes the fixed values 34 and 0 to
        // setAngleState.
        setAngleState( 34,0);
    }

    @Override
    public final void drawContent(Canvas g) {
        // Sets the gradient start at 40% of the inner width from the left edge; for example,
        // innerWidth 200 and left 10 give x_ = 80 + 10 = 90.
        float x_ = innerWidth * 40 / 100 + strokeRect.left;
        // The gradient runs along a horizontal line at centerY from x_ to the right edge of
        // strokeRect.
        setLinearShader( x_, centerY,  strokeRect.right,  centerY, 0, 1f);
        // The color fields hold hex digits without the '#'; Color.parseColor throws
        // IllegalArgumentException if the result is not a recognised color string.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLowerShape(g);
        // The lower shape was drawn in flat color before this line, so only the upper shape gets
        // the shader.
        paint.setShader(shader);
        drawUpperShape(g);
        // reset clears the shader, color, style and anti-alias flag together, so anti-aliasing
        // must be turned back on afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas g) {
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        // Anchor point for the first group of strokes; with innerWidth 200 and center (100, 100),
        // spareG = 150 and spareH = 100 - 56.2 = 43.8. spareH keeps this value until it is
        // reassigned for the tail.
        spareG = strokeRect.centerX() + innerWidth * 0.25f;
        spareH = strokeRect.centerY() - innerWidth * 0.281f;
        path.reset();
        path.moveTo(spareG - innerWidth * 0.257f, spareH - innerWidth * .133f);
        path.lineTo(spareG - innerWidth * 0.257f, spareH + innerWidth * .04f);
        // The drawOutline method sets no stroke style or width and uses whatever the shared paint
        // already holds.
        path.quadTo(spareG - innerWidth * 0.247f, spareH + innerWidth * .08f,
                spareG - innerWidth * 0.202f, spareH + innerWidth * .067f);
        g.drawPath(path, paint);

        path.reset();
        path.moveTo(spareG - innerWidth * 0.292f, spareH - innerWidth * .055f);
        path.lineTo(spareG - innerWidth * 0.219f, spareH - innerWidth * .055f);
        g.drawPath(path, paint);

        path.reset();
        path.moveTo(spareG - innerWidth * 0.16f, spareH + innerWidth * .088f);
        // This path is not drawn yet; the eye arc below is added to it, so the vertical stroke and
        // the arc come out as one path.
        path.lineTo(spareG - innerWidth * 0.16f, spareH - innerWidth * .042f);

        //   Eyes
        spareG = strokeRect.centerX() + innerWidth * 0.129f;
        // halfWidth and unitS are reused scratch values that each piece below sets again:
        // halfWidth is the oval's half size, and unitS lifts the oval above spareH.
        halfWidth = innerWidth * 0.04f;
        float unitS = innerWidth * 0.032f;
        rectY.set(spareG - halfWidth, spareH - unitS - halfWidth,
                spareG + halfWidth, spareH - unitS + halfWidth);
        // With no moveTo before it, arcTo draws a straight line from the end of the vertical
        // stroke to the arc's start, then sweeps 144 degrees clockwise from 190 degrees.
        path.arcTo(rectY, 190, 144);
        g.drawPath(path, paint);

        spareG = strokeRect.centerX() + innerWidth * 0.269f;
        // A half width of 0.052 matches the 0.052 offsets of the two side lines, so the left and
        // right ends of the oval sit on those lines.
        halfWidth = innerWidth * 0.052f;
        unitS = innerWidth * 0.017f;
        rectY.set(spareG - halfWidth, spareH - unitS - halfWidth,
                spareG + halfWidth, spareH - unitS + halfWidth);
        path.reset();
        path.moveTo(spareG - innerWidth * .052f, spareH - innerWidth * .095f);
        path.lineTo(spareG - innerWidth * .052f, spareH + innerWidth * .02f);
        // A negative sweep runs counterclockwise on screen, from the left point (180) down through
        // the bottom to the right point (0), which joins the two side lines with a U-shaped curve.
        path.arcTo(rectY, 180, -180);
        path.lineTo(spareG + innerWidth * .052f, spareH - innerWidth * .095f);
        g.drawPath(path, paint);

        //        mouth
        spareG = strokeRect.centerX() + innerWidth * 0.437f;
        halfWidth = innerWidth * .07f;
        // Unlike before, unitS is a plain factor here, not scaled by innerWidth; it sets how far
        // above spareH the mouth line ends.
        unitS = .15f;
        rectY.set(spareG - halfWidth * 0.82f, spareH - halfWidth *1.05f,
                spareG + halfWidth * 0.82f, spareH + halfWidth);
        path.reset();
        // addArc starts a new contour running from 24.5 to 355 degrees, which leaves a 29.5-degree
        // gap on the right. The oval is 1.64 halfWidth wide and 2.05 halfWidth tall; with
        // innerWidth 200, halfWidth is 14.
        path.addArc(rectY, 24.5f, 330.5f);
        // Draws a line from the arc's end at 355 degrees across to a point left of the oval, at
        // 0.15 halfWidth above spareH.
        path.lineTo(spareG - halfWidth, spareH - halfWidth * unitS);
        g.drawPath(path, paint);

        //        bodyOutLine
        spareG = strokeRect.centerX() - innerWidth * 0.1f;
        path.reset();
        path.moveTo(spareG - innerWidth * 0.282f, spareH - innerWidth * .1f);
        path.quadTo(spareG - innerWidth * 0.21f, spareH - innerWidth * .118f,
                spareG - innerWidth * 0.187f, spareH - innerWidth * .05f);
        path.lineTo(spareG - innerWidth * 0.126f, spareH + innerWidth * .09f);
        path.quadTo(spareG - innerWidth * 0.112f, spareH + innerWidth * .132f,
                spareG - innerWidth * .15f, spareH + innerWidth * .155f);
        g.drawPath(path, paint);

        // The tail reuses the body outline's curve with a first point of 0.257 instead of 0.282,
        // placed around a new anchor below the center.
        spareG =  strokeRect.centerX() +  innerWidth * 0.287f;
        spareH =  strokeRect.centerY() + innerWidth * 0.047f;
        // save and restore keep the -43 degree rotation to the tail alone; without restore, the
        // hand strokes below would also be rotated.
        g.save();
        g.rotate( -43f, spareG, spareH );  // tail
        path.reset();
        path.moveTo(spareG - innerWidth * 0.257f, spareH - innerWidth * .1f);
        path.quadTo(spareG - innerWidth * 0.21f, spareH - innerWidth * .118f,
                spareG - innerWidth * 0.187f, spareH - innerWidth * .05f);
        path.lineTo(spareG - innerWidth * 0.126f, spareH + innerWidth * .09f);
        path.quadTo(spareG - innerWidth * 0.112f, spareH + innerWidth * .132f,
                spareG - innerWidth * .15f, spareH + innerWidth * .155f);
        g.drawPath(path, paint);
        g.restore();

        //  hand
        paint.setColor(Color.parseColor("#" + secondaryColor));
        spareG = strokeRect.centerX() + innerWidth * 0.1f;
        spareH = strokeRect.centerY();
        path.reset();
        path.moveTo(spareG - innerWidth * 0.362f, spareH - innerWidth * .118f);
        path.quadTo(spareG - innerWidth * 0.41f, spareH - innerWidth * .09f,
                    spareG - innerWidth * 0.359f, spareH - innerWidth * .022f);
        path.quadTo(spareG - innerWidth * 0.28f, spareH + innerWidth * .08f,
                spareG - innerWidth * 0.15f, spareH + innerWidth * .18f);
        path.quadTo(spareG - innerWidth * 0.11f, spareH + innerWidth * .207f,
                spareG - innerWidth * 0.08f, spareH + innerWidth * .164f);
        g.drawPath(path, paint);

        path.reset();
        // A longer curve through the same kind of quad segments, starting above and left of the
        // first one and ending to the right of the anchor.
        path.moveTo(spareG - innerWidth * 0.497f, spareH - innerWidth * .377f);
        path.quadTo(spareG - innerWidth * 0.682f, spareH - innerWidth * .293f,
                spareG - innerWidth * 0.52f, spareH - innerWidth * .022f);
        path.quadTo(spareG - innerWidth * 0.3f, spareH + innerWidth * .31f,
                spareG + innerWidth * .01f, spareH + innerWidth * .395f);
        path.quadTo(spareG + innerWidth * .157f, spareH + innerWidth * .4f,
                spareG + innerWidth * .182f, spareH + innerWidth * .28f);
        g.drawPath(path, paint);

    }

    // Draws both shapes with the paint's current settings
    @Override
    public final void drawOverlay(Canvas g) {
        // Upper is drawn before lower, the reverse of drawContent, so where they overlap the lower
        // shape covers the upper one.
        drawUpperShape(g);
        drawLowerShape(g);
    }

    /**
     * Fills three shapes in turn, then draws the eye base as a hairline stroke followed by an
     * even-odd fill, and leaves the paint in FILL style.
     */
    public final void drawUpperShape(Canvas g) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // This outline is not closed explicitly; the fill closes it with a straight edge from the
        // last point back to this start.
        path.moveTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * .271f);
        path.lineTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * .315f);
        path.lineTo(strokeRect.left + innerWidth * 0.53f, strokeRect.top + innerWidth * .315f);
        path.lineTo(strokeRect.left + innerWidth * 0.53f, strokeRect.top + innerWidth * .337f);
        path.lineTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * .337f);
        path.lineTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * .437f);
        path.quadTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * .46f,
                strokeRect.left + innerWidth * 0.53f, strokeRect.top + innerWidth * .46f);
        path.quadTo(strokeRect.left + innerWidth * 0.55f, strokeRect.top + innerWidth * .475f,
                strokeRect.left + innerWidth * 0.53f, strokeRect.top + innerWidth * .49f);
        path.quadTo(strokeRect.left + innerWidth * 0.46f, strokeRect.top + innerWidth * .49f,
                strokeRect.left + innerWidth * 0.465f, strokeRect.top + innerWidth * .437f);
        path.lineTo(strokeRect.left + innerWidth * 0.465f, strokeRect.top + innerWidth * .337f);
        path.lineTo(strokeRect.left + innerWidth * 0.435f, strokeRect.top + innerWidth * .337f);
        path.lineTo(strokeRect.left + innerWidth * 0.435f, strokeRect.top + innerWidth * .315f);
        path.lineTo(strokeRect.left + innerWidth * 0.465f, strokeRect.top + innerWidth * .315f);
        path.lineTo(strokeRect.left + innerWidth * 0.465f, strokeRect.top + innerWidth * .295f);
        g.drawPath(path, paint);

        //          right crest
        path.reset();
        // A closed crest whose final quad ends back at this start point.
        path.moveTo(strokeRect.left + innerWidth * 0.56f, strokeRect.top + innerWidth * .34f);
        path.lineTo(strokeRect.left + innerWidth * 0.56f, strokeRect.top + innerWidth * .48f);
        path.quadTo( strokeRect.left + innerWidth * 0.58f, strokeRect.top + innerWidth * .5f,
                    strokeRect.left  + innerWidth * .595f, strokeRect.top + innerWidth * .48f);
        path.lineTo( strokeRect.left + innerWidth * .595f, strokeRect.top + innerWidth * .36f);
        path.quadTo( strokeRect.left + innerWidth * .61f, strokeRect.top + innerWidth * .325f,
                    strokeRect.left + innerWidth * .63f, strokeRect.top + innerWidth * .35f);
        path.quadTo( strokeRect.left + innerWidth * .65f, strokeRect.top + innerWidth * .36f,
                    strokeRect.left + innerWidth * .66f, strokeRect.top  + innerWidth * .34f);
        path.quadTo( strokeRect.left + innerWidth * .625f, strokeRect.top + innerWidth * .285f,
                     strokeRect.left + innerWidth * .56f, strokeRect.top  + innerWidth * .34f);
        g.drawPath(path, paint);

        path.reset();
        // Built from the right edge, so this shape stays a fixed distance from strokeRect.right
        // whatever its left edge is.
        path.moveTo(strokeRect.right - innerWidth * 0.313f, strokeRect.top + innerWidth * .32f);
        path.lineTo(strokeRect.right - innerWidth * .313f, strokeRect.top + innerWidth * .445f);
        path.quadTo(strokeRect.right - innerWidth * 0.31f, strokeRect.top + innerWidth * .485f,
                strokeRect.right - innerWidth * 0.25f, strokeRect.top + innerWidth * .495f);
        path.quadTo(strokeRect.right - innerWidth * 0.19f, strokeRect.top + innerWidth * .485f,
                strokeRect.right - innerWidth * 0.18f, strokeRect.top + innerWidth * .445f);
        path.lineTo(strokeRect.right - innerWidth * .18f, strokeRect.top + innerWidth * .32f);
        path.lineTo(strokeRect.right - innerWidth * 0.22f, strokeRect.top + innerWidth * .32f);
        path.lineTo(strokeRect.right - innerWidth * .22f, strokeRect.top + innerWidth * .445f);
        path.quadTo(strokeRect.right - innerWidth * 0.25f, strokeRect.top + innerWidth * .485f,
                strokeRect.right - innerWidth * .28f, strokeRect.top + innerWidth * .445f);
        path.lineTo(strokeRect.right - innerWidth * .28f, strokeRect.top + innerWidth * .32f);
        g.drawPath(path, paint);

        //  eyes base
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        path.moveTo(strokeRect.right - innerWidth * .12f, strokeRect.top + innerWidth * .397f);
        path.lineTo(strokeRect.right - innerWidth * .03f, strokeRect.top + innerWidth * .395f);
        path.quadTo(strokeRect.right - innerWidth * .02f, strokeRect.top + innerWidth * .32f,
                strokeRect.right - innerWidth * 0.08f, strokeRect.top + innerWidth * .31f);
        path.quadTo(strokeRect.right - innerWidth * 0.16f, strokeRect.top + innerWidth * .31f,
                strokeRect.right - innerWidth * 0.152f, strokeRect.top + innerWidth * .42f);
        path.quadTo(strokeRect.right - innerWidth * 0.14f, strokeRect.top + innerWidth * .47f,
                strokeRect.right - innerWidth * 0.08f, strokeRect.top + innerWidth * .48f);
        path.quadTo(strokeRect.right - innerWidth * 0.025f, strokeRect.top + innerWidth * .475f,
                strokeRect.right - innerWidth * 0.019f, strokeRect.top + innerWidth * .42f);
        path.quadTo(strokeRect.right - innerWidth * 0.02f, strokeRect.top + innerWidth * .4f,
                strokeRect.right - innerWidth * 0.04f, strokeRect.top + innerWidth * .43f);
        path.quadTo(strokeRect.right - innerWidth * 0.05f, strokeRect.top + innerWidth * .45f,
                strokeRect.right - innerWidth * 0.085f, strokeRect.top + innerWidth * .455f);
        path.quadTo(strokeRect.right - innerWidth * 0.12f, strokeRect.top + innerWidth * .45f,
                strokeRect.right - innerWidth * .12f, strokeRect.top + innerWidth * .397f);
        g.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The path is not reset here, so the small shape is added to the eye-base outline that is
        // already in the path.
        path.moveTo(strokeRect.right - innerWidth * .12f, strokeRect.top + innerWidth * .37f);
        path.lineTo(strokeRect.right - innerWidth * .06f, strokeRect.top + innerWidth * .37f);
        path.quadTo(strokeRect.right - innerWidth * .055f, strokeRect.top + innerWidth * .35f,
                strokeRect.right - innerWidth * 0.09f, strokeRect.top + innerWidth * .345f);
        path.quadTo(strokeRect.right - innerWidth * .12f, strokeRect.top + innerWidth * .35f,
               strokeRect.right - innerWidth * .12f, strokeRect.top + innerWidth * .37f);

        // With even-odd fill, the small inner shape, which lies inside the outline, is cut out as
        // a hole. Path.reset does not clear the fill type, so later fills through this shared path
        // use even-odd as well.
        path.setFillType(Path.FillType.EVEN_ODD);
        g.drawPath(path, paint);
    }

    /**
     * Fills one closed outline that starts and ends at (left + 0.01 innerWidth, top + 0.2
     * innerWidth).
     */
    public final void drawLowerShape(Canvas g) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Some points use top and others use bottom, so if strokeRect's height differs from
        // innerWidth, the shape stretches vertically.
        path.moveTo(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.2f);
        path.quadTo( strokeRect.left + innerWidth * 0.07f, strokeRect.top + innerWidth  * .85f, //left
                     strokeRect.left + innerWidth * .75f, strokeRect.bottom - innerWidth * .05f);//bottom
        path.quadTo( strokeRect.left + innerWidth * .85f, strokeRect.bottom - innerWidth * .04f,
                     strokeRect.left + innerWidth * .895f, strokeRect.bottom - innerWidth * .16f);
        path.quadTo( strokeRect.left + innerWidth * 0.93f, strokeRect.bottom - innerWidth * .24f,
                     strokeRect.left + innerWidth * .855f, strokeRect.bottom - innerWidth * .28f);
        path.quadTo( strokeRect.left + innerWidth * 0.7f, strokeRect.bottom - innerWidth * .39f,
                     strokeRect.left + innerWidth * .63f, strokeRect.bottom - innerWidth * .32f);
        path.quadTo(strokeRect.left + innerWidth * 0.52f, strokeRect.bottom - innerWidth * .22f,
                     strokeRect.left + innerWidth * .41f, strokeRect.bottom - innerWidth * .32f);
        path.quadTo(strokeRect.left + innerWidth * .265f, strokeRect.top + innerWidth * .55f,
                    strokeRect.left + innerWidth * .215f, strokeRect.top + innerWidth * .425f);
        path.quadTo(strokeRect.left + innerWidth * 0.345f, strokeRect.top + innerWidth * 0.25f,
                     strokeRect.left + innerWidth *  .283f, strokeRect.top + innerWidth * .18f);
        path.quadTo(strokeRect.left + innerWidth * 0.195f, strokeRect.top + innerWidth * 0.02f,
                     strokeRect.left + innerWidth * .13f, strokeRect.top + innerWidth * .05f);
        path.quadTo(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * .09f,
                     strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * .2f);

        // The shape is drawn in the paint's current color or shader, so the caller sets these
        // first, as drawContent does.
        g.drawPath(path, paint);
    }
}
