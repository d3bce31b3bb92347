/*
 * Draws a four-cornered icon on a Canvas from state held by IconView: strokeRect supplies the
 * edges, and every path coordinate is one of its edges plus or minus a fraction of innerWidth.
 * drawContent, drawOutline and drawOverlay are the three drawing passes. All three call drawFrame,
 * which ends by calling drawBottomDetails, and the first two also call drawFilledPanel and then
 * add two small dots. Every helper reuses and changes the same shared Paint and Path, including
 * the paint's style, color and stroke width and the path's contents and fill type. So the order of
 * calls decides how each stroke and fill comes out.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;

/**
 * Icon view whose shapes scale with innerWidth: with innerWidth 100 and strokeRect at the origin,
 * a fraction of 0.51 lands 51 pixels from the edge. Shapes anchored on left or top hug the
 * upper-left side, and those anchored on right or bottom hug the opposite corners.
 */
public final class ColorIcon2 extends IconView {
    /**
     * Lets the base view draw first, then hands the canvas to drawStyled, which is inherited from
     * IconView. No geometry is computed here.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Fill pass: the frame layer, then the shaded panel layer, then two dots drawn with a freshly
     * reset paint so the gradient does not carry over to them.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.paint;
        // The builder starts with a hash mark, and secondaryColor supplies the rest of the color
        // text. Both go to ColorUtil along with the shared paint.
        StringBuilder builder = new StringBuilder("#");
        String color = this.secondaryColor;

        ColorUtil.setColorFromBuilder(builder, color, paint);
        // Horizontal gradient at the rect's vertical centre, from half an innerWidth left of
        // centre to a quarter innerWidth right of it. With centerX 100 and innerWidth 80 it runs
        // from x 60 to x 120, a 60-pixel span that is not symmetric about the centre.
        setLinearShader(this.strokeRect.centerX() - this.innerWidth * 0.5f, this.strokeRect.centerY(), this.innerWidth * 0.25f + this.strokeRect.centerX(), this.strokeRect.centerY(), 0, 1f);
        // Draw Frame
        drawFrame(canvas);
        // The shader is attached only after drawFrame returns, so it applies to drawFilledPanel.
        // The frame is drawn with whatever shader the paint already carried.
        paint.setShader(this.shader);
        // Draw Filled Panel
        drawFilledPanel(canvas);

        // Draw Dots
        paint.reset();
        // Paint.reset just above restores default settings, which clears the shader and turns
        // anti-aliasing off. That is why anti-aliasing has to be switched back on before the dots.
        paint.setAntiAlias(true);
        PathHelper.setFillColor(paint, Paint.Style.FILL, "#", color);
        // Clears the panel shapes left in the shared path by drawFilledPanel. Path.reset keeps the
        // fill type, so an EVEN_ODD setting from drawFrame stays, which makes no difference for
        // two separate circles.
        this.path.reset();
        // Two dots of radius 0.018 innerWidth, 0.22 innerWidth down from the top, at 0.198 and
        // 0.34 innerWidth from the left. With innerWidth 100 and the rect at the origin they are
        // centred at (19.8, 22) and (34, 22) with radius 1.8. drawFrame adds the same two circles,
        // so moving them means changing both places.
        this.path.addCircle(this.strokeRect.left + 0.198f * this.innerWidth, this.strokeRect.top + 0.22f * this.innerWidth, 0.018f * this.innerWidth, Path.Direction.CW);
        this.path.addCircle(this.strokeRect.left + 0.34f * this.innerWidth, this.strokeRect.top + 0.22f * this.innerWidth, 0.018f * this.innerWidth, Path.Direction.CW);
        // Drawn last so the dots lie above the frame and panel layers.
        canvas.drawPath(this.path, paint);
    }

    /**
     * Outline pass: paints the frame in secondaryColor and the panel layer in tertiaryColor, then
     * the same pair of dots as drawContent.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        String color = this.secondaryColor;

        // Color.parseColor needs the full color string, hence the hash prefix. It throws
        // IllegalArgumentException when the text is not a color it can parse.
        paint.setColor(Color.parseColor("#" + color));
        // Draw Frame
        drawFrame(canvas);
        // Set only after drawFrame has run, because drawFrame overwrites the paint color partway
        // through. A color set earlier would not reach the panel.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // Draw Filled Panel
        drawFilledPanel(canvas);

        // Draw Dots
        ColorUtil.setColorPair("#", color, paint);
        // Style is set after ColorUtil.setColorPair, so the dots are filled whatever that call did
        // to the paint.
        paint.setStyle(Paint.Style.FILL);
        // Clearing the path drops the panel shapes, so only the two dots are painted.
        this.path.reset();
        this.path.addCircle(this.strokeRect.left + 0.198f * this.innerWidth, this.strokeRect.top + 0.22f * this.innerWidth, 0.018f * this.innerWidth, Path.Direction.CW);
        this.path.addCircle(this.strokeRect.left + 0.34f * this.innerWidth, this.strokeRect.top + 0.22f * this.innerWidth, 0.018f * this.innerWidth, Path.Direction.CW);
        canvas.drawPath(this.path, paint);
    }

    /**
     * Overlay pass: only the frame layer, using the paint as the caller left it. drawFrame then
     * changes its style, stroke width and color as it goes.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draw Frame
        drawFrame(canvas);
    }

    /**
     * Draws the frame layer in four corner areas. The path is reset only where a new corner
     * begins, so each fill also repaints the outline built just before it. Shapes appended to that
     * outline become open or filled regions inside it under even-odd filling.
     */
    public final void drawFrame(Canvas canvas) {
        // Records the rect's centre and half of innerWidth in fields shared with the base view.
        // With innerWidth 80, halfWidth becomes 40.
        this.baseX = this.strokeRect.centerX();
        this.centerY = this.strokeRect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        Paint paint = this.paint;
        Path path = this.path;
        // Outer Frame (Front)
        paint.setStrokeWidth(0f);
        // STROKE together with the zero stroke width set just above gives a hairline outline, one
        // pixel wide whatever the canvas scale.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Upper-left frame: a square from 0.01 to 0.51 innerWidth on both axes, traced from its
        // top-right corner down, left and up. With innerWidth 200 and the rect at (10, 10) it
        // spans (12, 12) to (112, 112).
        path.moveTo(this.strokeRect.left + 0.510f * this.innerWidth, this.strokeRect.top + 0.010f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.510f * this.innerWidth, this.strokeRect.top + 0.510f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.010f * this.innerWidth, this.strokeRect.top + 0.510f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.010f * this.innerWidth, this.strokeRect.top + 0.200f * this.innerWidth);
        // Rounds the top-left corner: the curve runs from 0.2 down the left side to 0.2 along the
        // top, pulled toward the control point (0.01, 0.02).
        path.quadTo(this.strokeRect.left + 0.010f * this.innerWidth, this.strokeRect.top + 0.020f * this.innerWidth, this.strokeRect.left + 0.200f * this.innerWidth, this.strokeRect.top + 0.010f * this.innerWidth);
        // close joins the curve's end at (0.2, 0.01) back to the start at (0.51, 0.01), completing
        // the top edge.
        path.close();
        canvas.drawPath(path, paint);

        // Dotted "News Paper" Part
        paint.setStyle(Paint.Style.FILL);
        // No reset here: the square stays in the path, so this fill covers the square as well as
        // the shapes added next. The oval runs top, left, bottom, right, opposite to the square,
        // so it is left open under both the winding and the even-odd rule.
        path.moveTo(this.strokeRect.left + 0.260f * this.innerWidth, this.strokeRect.top + 0.055f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.130f * this.innerWidth, this.strokeRect.top + 0.057f * this.innerWidth, this.strokeRect.left + 0.102f * this.innerWidth, this.strokeRect.top + 0.200f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.105f * this.innerWidth, this.strokeRect.top + 0.350f * this.innerWidth, this.strokeRect.left + 0.260f * this.innerWidth, this.strokeRect.top + 0.460f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.422f * this.innerWidth, this.strokeRect.top + 0.350f * this.innerWidth, this.strokeRect.left + 0.423f * this.innerWidth, this.strokeRect.top + 0.200f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.400f * this.innerWidth, this.strokeRect.top + 0.057f * this.innerWidth, this.strokeRect.left + 0.260f * this.innerWidth, this.strokeRect.top + 0.055f * this.innerWidth);
        // Small bar inside the oval, about 0.19 to 0.34 across and 0.23 to 0.29 down. It is traced
        // clockwise like the square, so it is filled again inside the open oval.
        path.moveTo(this.strokeRect.left + 0.226f * this.innerWidth, this.strokeRect.top + 0.240f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.260f * this.innerWidth, this.strokeRect.top + 0.259f * this.innerWidth, this.strokeRect.left + 0.303f * this.innerWidth, this.strokeRect.top + 0.240f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.338f * this.innerWidth, this.strokeRect.top + 0.230f * this.innerWidth, this.strokeRect.left + 0.320f * this.innerWidth, this.strokeRect.top + 0.260f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.260f * this.innerWidth, this.strokeRect.top + 0.290f * this.innerWidth, this.strokeRect.left + 0.215f * this.innerWidth, this.strokeRect.top + 0.260f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.190f * this.innerWidth, this.strokeRect.top + 0.230f * this.innerWidth, this.strokeRect.left + 0.226f * this.innerWidth, this.strokeRect.top + 0.240f * this.innerWidth);
        canvas.drawPath(path, paint);

        // Circle Dots
        path.addCircle(this.strokeRect.left + 0.198f * this.innerWidth, this.strokeRect.top + 0.22f * this.innerWidth, 0.018f * this.innerWidth, Path.Direction.CW);
        // Both dots lie inside the oval just above the bar, reaching down to 0.238. Under even-odd
        // each is enclosed by the square, the oval and its own circle, three contours, so it is
        // filled.
        path.addCircle(this.strokeRect.left + 0.34f * this.innerWidth, this.strokeRect.top + 0.22f * this.innerWidth, 0.018f * this.innerWidth, Path.Direction.CW);
        // Path.reset does not change the fill type, so later draws that reuse this shared path
        // keep EVEN_ODD unless another call sets it.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Draws the whole accumulated path a second time, repainting the square, oval and bar
        // along with the dots.
        canvas.drawPath(path, paint);

        // Inner Outline
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        // From here on the frame uses the secondaryColor set just above, replacing any color the
        // caller put on the paint.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Lower-left frame, measured from the bottom edge: 0.01 to 0.46 innerWidth above the
        // bottom, so it is 0.45 innerWidth tall against 0.5 for the upper frame. With innerWidth
        // 100 and bottom 100 it covers y 54 to 99, with its rounded corner at the bottom-left.
        path.moveTo(this.strokeRect.left + 0.510f * this.innerWidth, this.strokeRect.bottom - 0.010f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.510f * this.innerWidth, this.strokeRect.bottom - 0.460f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.010f * this.innerWidth, this.strokeRect.bottom - 0.460f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.010f * this.innerWidth, this.strokeRect.bottom - 0.200f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.010f * this.innerWidth, this.strokeRect.bottom - 0.020f * this.innerWidth, this.strokeRect.left + 0.200f * this.innerWidth, this.strokeRect.bottom - 0.010f * this.innerWidth);
        path.close();
        canvas.drawPath(path, paint);

        // Power Dots
        paint.setStyle(Paint.Style.FILL);
        // The path is kept, so this fill also paints the lower-left outline. This first subpath is
        // the larger body, about 0.17 to 0.37 across and 0.10 to 0.38 above the bottom.
        path.moveTo(this.strokeRect.left + 0.173f * this.innerWidth, this.strokeRect.bottom - 0.330f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.173f * this.innerWidth, this.strokeRect.bottom - 0.220f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.173f * this.innerWidth, this.strokeRect.bottom - 0.190f * this.innerWidth, this.strokeRect.left + 0.200f * this.innerWidth, this.strokeRect.bottom - 0.180f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.172f * this.innerWidth, this.strokeRect.bottom - 0.140f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.170f * this.innerWidth, this.strokeRect.bottom - 0.100f * this.innerWidth, this.strokeRect.left + 0.205f * this.innerWidth, this.strokeRect.bottom - 0.138f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.330f * this.innerWidth, this.strokeRect.bottom - 0.138f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.340f * this.innerWidth, this.strokeRect.bottom - 0.120f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.365f * this.innerWidth, this.strokeRect.bottom - 0.105f * this.innerWidth, this.strokeRect.left + 0.365f * this.innerWidth, this.strokeRect.bottom - 0.135f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.339f * this.innerWidth, this.strokeRect.bottom - 0.180f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.370f * this.innerWidth, this.strokeRect.bottom - 0.180f * this.innerWidth, this.strokeRect.left + 0.365f * this.innerWidth, this.strokeRect.bottom - 0.330f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.355f * this.innerWidth, this.strokeRect.bottom - 0.380f * this.innerWidth, this.strokeRect.left + 0.300f * this.innerWidth, this.strokeRect.bottom - 0.380f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.230f * this.innerWidth, this.strokeRect.bottom - 0.380f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.175f * this.innerWidth, this.strokeRect.bottom - 0.380f * this.innerWidth, this.strokeRect.left + 0.173f * this.innerWidth, this.strokeRect.bottom - 0.330f * this.innerWidth);
        // Second subpath, a smaller shape inside the body, between 0.263 and 0.35 above the
        // bottom. Under even-odd it flips relative to the body around it.
        path.moveTo(this.strokeRect.left + 0.200f * this.innerWidth, this.strokeRect.bottom - 0.263f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.333f * this.innerWidth, this.strokeRect.bottom - 0.263f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.333f * this.innerWidth, this.strokeRect.bottom - 0.320f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.333f * this.innerWidth, this.strokeRect.bottom - 0.345f * this.innerWidth, this.strokeRect.left + 0.300f * this.innerWidth, this.strokeRect.bottom - 0.350f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.230f * this.innerWidth, this.strokeRect.bottom - 0.350f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.185f * this.innerWidth, this.strokeRect.bottom - 0.345f * this.innerWidth, this.strokeRect.left + 0.200f * this.innerWidth, this.strokeRect.bottom - 0.263f * this.innerWidth);
        // Thin band 0.16 to 0.175 above the bottom, closed explicitly. The earlier subpaths are
        // closed implicitly when filled.
        path.moveTo(this.strokeRect.left + 0.220f * this.innerWidth, this.strokeRect.bottom - 0.160f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.315f * this.innerWidth, this.strokeRect.bottom - 0.160f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.304f * this.innerWidth, this.strokeRect.bottom - 0.175f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.230f * this.innerWidth, this.strokeRect.bottom - 0.175f * this.innerWidth);
        path.close();
        // last part of path as inner dot
        path.addCircle(this.strokeRect.left + 0.214f * this.innerWidth, this.strokeRect.top + 0.8f * this.innerWidth, 0.018f * this.innerWidth, Path.Direction.CW);
        // These centres are measured from the top edge, while the rest of this shape is measured
        // from the bottom. With top 0 and innerWidth 100 they sit at y 80, x 21.4 and 32.2.
        path.addCircle(this.strokeRect.left + 0.322f * this.innerWidth, this.strokeRect.top + 0.8f * this.innerWidth, 0.018f * this.innerWidth, Path.Direction.CW);
        // Set again here, so this draw uses EVEN_ODD without relying on the upper-left step.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // Circle Outline Pen
        paint.setStyle(Paint.Style.STROKE);
        // Upper-right frame, measured from the right edge: 0.01 to 0.46 innerWidth in from the
        // right and 0.01 to 0.51 down from the top, with its rounded corner at the top-right. The
        // outline is not closed before it is passed on.
        path.reset();
        path.moveTo(this.strokeRect.right - 0.460f * this.innerWidth, this.strokeRect.top + 0.010f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.460f * this.innerWidth, this.strokeRect.top + 0.510f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.010f * this.innerWidth, this.strokeRect.top + 0.510f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.010f * this.innerWidth, this.strokeRect.top + 0.200f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.010f * this.innerWidth, this.strokeRect.top + 0.020f * this.innerWidth, this.strokeRect.right - 0.200f * this.innerWidth, this.strokeRect.top + 0.010f * this.innerWidth);
        // The path is passed twice, with the paint and a FILL style; what is drawn with them is
        // decided inside PathHelper. The style used by the draw further down is whatever this call
        // leaves, since nothing sets it again before then.
        PathHelper.drawPathWithStyle(path, canvas, path, paint, Paint.Style.FILL);

        // Circle
        path.moveTo(this.strokeRect.right - 0.350f * this.innerWidth, this.strokeRect.top + 0.243f * this.innerWidth);
        // The path is kept, so the shapes below are added to the upper-right outline and drawn
        // with it as one path.
        path.lineTo(this.strokeRect.right - 0.350f * this.innerWidth, this.strokeRect.top + 0.360f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.325f * this.innerWidth, this.strokeRect.top + 0.405f * this.innerWidth, this.strokeRect.right - 0.300f * this.innerWidth, this.strokeRect.top + 0.360f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.300f * this.innerWidth, this.strokeRect.top + 0.340f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.185f * this.innerWidth, this.strokeRect.top + 0.340f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.185f * this.innerWidth, this.strokeRect.top + 0.360f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.160f * this.innerWidth, this.strokeRect.top + 0.405f * this.innerWidth, this.strokeRect.right - 0.135f * this.innerWidth, this.strokeRect.top + 0.360f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.135f * this.innerWidth, this.strokeRect.top + 0.243f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.115f * this.innerWidth, this.strokeRect.top + 0.240f * this.innerWidth, this.strokeRect.right - 0.115f * this.innerWidth, this.strokeRect.top + 0.220f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.115f * this.innerWidth, this.strokeRect.top + 0.190f * this.innerWidth, this.strokeRect.right - 0.135f * this.innerWidth, this.strokeRect.top + 0.190f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.135f * this.innerWidth, this.strokeRect.top + 0.140f * this.innerWidth, this.strokeRect.right - 0.170f * this.innerWidth, this.strokeRect.top + 0.145f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.310f * this.innerWidth, this.strokeRect.top + 0.145f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.350f * this.innerWidth, this.strokeRect.top + 0.140f * this.innerWidth, this.strokeRect.right - 0.350f * this.innerWidth, this.strokeRect.top + 0.190f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.375f * this.innerWidth, this.strokeRect.top + 0.190f * this.innerWidth, this.strokeRect.right - 0.372f * this.innerWidth, this.strokeRect.top + 0.220f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.372f * this.innerWidth, this.strokeRect.top + 0.243f * this.innerWidth, this.strokeRect.right - 0.350f * this.innerWidth, this.strokeRect.top + 0.243f * this.innerWidth);
        // Open four-sided subpath; filling closes it with a straight edge back to its start.
        path.moveTo(this.strokeRect.right - 0.320f * this.innerWidth, this.strokeRect.top + 0.170f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.320f * this.innerWidth, this.strokeRect.top + 0.260f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.160f * this.innerWidth, this.strokeRect.top + 0.260f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.160f * this.innerWidth, this.strokeRect.top + 0.170f * this.innerWidth);
        // last part of path as inner dots
        path.addCircle(this.strokeRect.left + 0.675f * this.innerWidth, this.strokeRect.top + 0.33f * this.innerWidth, 0.018f * this.innerWidth, Path.Direction.CW);
        // These dot centres come from the left edge, while the shape around them is measured from
        // the right. With left 0 and innerWidth 100 they sit at x 67.5 and 84, y 33.
        path.addCircle(this.strokeRect.left + 0.840f * this.innerWidth, this.strokeRect.top + 0.33f * this.innerWidth, 0.018f * this.innerWidth, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        // With EVEN_ODD, a point is painted only when an odd number of the outline, shape and dot
        // contours surround it.
        canvas.drawPath(path, paint);

        // draw bottom detail
        drawBottomDetails(canvas);
    }

    /**
     * Panel layer: a plus-shaped divider between the four corner areas, then the upper-left oval
     * with its bar cut out. drawContent calls it with the gradient shader attached, and
     * drawOutline calls it with tertiaryColor.
     */
    public final void drawFilledPanel(Canvas canvas) {
        Paint paint = this.paint;
        Path path = this.path;

        // Filled Window
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // FILL_AND_STROKE paints the interior and also a stroke around it, so the divider widens
        // by the current stroke width. drawFrame leaves that width at 0.
        path.reset();
        // Twelve-point cross. The horizontal band lies 0.515 to 0.535 innerWidth down and runs
        // from 0.005 to 0.9925 across; the vertical band spans 0.515 to 0.535 across over the same
        // length. Each band is 0.02 innerWidth thick, 2 pixels at innerWidth 100, and sits in the
        // gap between frames ending at 0.51 and those starting at 0.54 when the rect is innerWidth
        // wide.
        path.moveTo(this.strokeRect.left + 0.005f * this.innerWidth, this.strokeRect.top + 0.515f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.515f * this.innerWidth, this.strokeRect.top + 0.515f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.515f * this.innerWidth, this.strokeRect.top + 0.005f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.535f * this.innerWidth, this.strokeRect.top + 0.005f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.535f * this.innerWidth, this.strokeRect.top + 0.515f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.9925f * this.innerWidth, this.strokeRect.top + 0.515f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.9925f * this.innerWidth, this.strokeRect.top + 0.535f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.535f * this.innerWidth, this.strokeRect.top + 0.535f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.535f * this.innerWidth, this.strokeRect.top + 0.9925f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.515f * this.innerWidth, this.strokeRect.top + 0.9925f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.515f * this.innerWidth, this.strokeRect.top + 0.535f * this.innerWidth);
        path.lineTo(this.strokeRect.left + 0.005f * this.innerWidth, this.strokeRect.top + 0.535f * this.innerWidth);
        // The last edge, back to (0.005, 0.515), is added implicitly by the fill.
        canvas.drawPath(path, paint);

        // Draw News Paper Part Fill
        paint.setStyle(Paint.Style.FILL);
        // Reset drops the cross, so only the oval and bar are filled here, without the square that
        // drawFrame includes.
        path.reset();
        path.moveTo(this.strokeRect.left + 0.260f * this.innerWidth, this.strokeRect.top + 0.055f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.130f * this.innerWidth, this.strokeRect.top + 0.057f * this.innerWidth, this.strokeRect.left + 0.102f * this.innerWidth, this.strokeRect.top + 0.200f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.105f * this.innerWidth, this.strokeRect.top + 0.350f * this.innerWidth, this.strokeRect.left + 0.260f * this.innerWidth, this.strokeRect.top + 0.460f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.422f * this.innerWidth, this.strokeRect.top + 0.350f * this.innerWidth, this.strokeRect.left + 0.423f * this.innerWidth, this.strokeRect.top + 0.200f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.400f * this.innerWidth, this.strokeRect.top + 0.057f * this.innerWidth, this.strokeRect.left + 0.260f * this.innerWidth, this.strokeRect.top + 0.055f * this.innerWidth);
        // The bar runs clockwise and the oval counter-clockwise, so the bar's winding cancels to
        // zero; under even-odd it is crossed twice. Either way it is cut out of the filled oval.
        path.moveTo(this.strokeRect.left + 0.226f * this.innerWidth, this.strokeRect.top + 0.240f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.260f * this.innerWidth, this.strokeRect.top + 0.259f * this.innerWidth, this.strokeRect.left + 0.303f * this.innerWidth, this.strokeRect.top + 0.240f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.338f * this.innerWidth, this.strokeRect.top + 0.230f * this.innerWidth, this.strokeRect.left + 0.320f * this.innerWidth, this.strokeRect.top + 0.260f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.260f * this.innerWidth, this.strokeRect.top + 0.290f * this.innerWidth, this.strokeRect.left + 0.215f * this.innerWidth, this.strokeRect.top + 0.260f * this.innerWidth);
        path.quadTo(this.strokeRect.left + 0.190f * this.innerWidth, this.strokeRect.top + 0.230f * this.innerWidth, this.strokeRect.left + 0.226f * this.innerWidth, this.strokeRect.top + 0.240f * this.innerWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Lower-right corner of the frame layer, called at the end of drawFrame. It draws a stroked
     * outline, then filled detail shapes appended to it, using EVEN_ODD like the other corners.
     */
    public final void drawBottomDetails(Canvas canvas) {
        Paint paint = this.paint;
        Path path = this.path;

        // Draw Inner bottom Dotted
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Lower-right frame, 0.01 to 0.46 innerWidth in from the right and up from the bottom,
        // with its rounded corner at the bottom-right. With innerWidth 100 and right and bottom at
        // 100 it spans 54 to 99 on both axes.
        path.moveTo(this.strokeRect.right - 0.460f * this.innerWidth, this.strokeRect.bottom - 0.010f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.460f * this.innerWidth, this.strokeRect.bottom - 0.460f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.010f * this.innerWidth, this.strokeRect.bottom - 0.460f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.010f * this.innerWidth, this.strokeRect.bottom - 0.200f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.010f * this.innerWidth, this.strokeRect.bottom - 0.020f * this.innerWidth, this.strokeRect.right - 0.200f * this.innerWidth, this.strokeRect.bottom - 0.010f * this.innerWidth);
        path.close();
        canvas.drawPath(path, paint);

        // Filled detail shapes
        paint.setStyle(Paint.Style.FILL);
        // The path is kept, so the stroked outline above is part of this fill.
        path.moveTo(this.strokeRect.right - 0.350f * this.innerWidth, this.strokeRect.bottom - 0.280f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.350f * this.innerWidth, this.strokeRect.bottom - 0.210f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.350f * this.innerWidth, this.strokeRect.bottom - 0.180f * this.innerWidth, this.strokeRect.right - 0.320f * this.innerWidth, this.strokeRect.bottom - 0.180f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.350f * this.innerWidth, this.strokeRect.bottom - 0.135f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.350f * this.innerWidth, this.strokeRect.bottom - 0.115f * this.innerWidth, this.strokeRect.right - 0.330f * this.innerWidth, this.strokeRect.bottom - 0.120f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.320f * this.innerWidth, this.strokeRect.bottom - 0.133f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.190f * this.innerWidth, this.strokeRect.bottom - 0.133f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.180f * this.innerWidth, this.strokeRect.bottom - 0.125f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.160f * this.innerWidth, this.strokeRect.bottom - 0.110f * this.innerWidth, this.strokeRect.right - 0.157f * this.innerWidth, this.strokeRect.bottom - 0.140f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.180f * this.innerWidth, this.strokeRect.bottom - 0.180f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.155f * this.innerWidth, this.strokeRect.bottom - 0.180f * this.innerWidth, this.strokeRect.right - 0.155f * this.innerWidth, this.strokeRect.bottom - 0.210f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.155f * this.innerWidth, this.strokeRect.bottom - 0.280f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.160f * this.innerWidth, this.strokeRect.bottom - 0.360f * this.innerWidth, this.strokeRect.right - 0.260f * this.innerWidth, this.strokeRect.bottom - 0.360f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.330f * this.innerWidth, this.strokeRect.bottom - 0.360f * this.innerWidth, this.strokeRect.right - 0.350f * this.innerWidth, this.strokeRect.bottom - 0.280f * this.innerWidth);
        // Inner contour within the first body, about 0.185 to 0.32 in from the right and 0.26 to
        // 0.325 above the bottom.
        path.moveTo(this.strokeRect.right - 0.185f * this.innerWidth, this.strokeRect.bottom - 0.260f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.320f * this.innerWidth, this.strokeRect.bottom - 0.260f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.320f * this.innerWidth, this.strokeRect.bottom - 0.320f * this.innerWidth, this.strokeRect.right - 0.250f * this.innerWidth, this.strokeRect.bottom - 0.325f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.190f * this.innerWidth, this.strokeRect.bottom - 0.320f * this.innerWidth, this.strokeRect.right - 0.185f * this.innerWidth, this.strokeRect.bottom - 0.260f * this.innerWidth);
        // Small closed band 0.158 to 0.178 above the bottom.
        path.moveTo(this.strokeRect.right - 0.210f * this.innerWidth, this.strokeRect.bottom - 0.178f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.290f * this.innerWidth, this.strokeRect.bottom - 0.178f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.300f * this.innerWidth, this.strokeRect.bottom - 0.158f * this.innerWidth);
        path.lineTo(this.strokeRect.right - 0.200f * this.innerWidth, this.strokeRect.bottom - 0.158f * this.innerWidth);
        path.close();
        // Larger curved contour, about 0.105 to 0.40 in from the right and 0.19 to 0.41 above the
        // bottom, overlapping the first body. Under even-odd, the regions it shares with that body
        // flip once more.
        path.moveTo(this.strokeRect.right - 0.140f * this.innerWidth, this.strokeRect.bottom - 0.195f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.130f * this.innerWidth, this.strokeRect.bottom - 0.320f * this.innerWidth, this.strokeRect.right - 0.170f * this.innerWidth, this.strokeRect.bottom - 0.350f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.210f * this.innerWidth, this.strokeRect.bottom - 0.380f * this.innerWidth, this.strokeRect.right - 0.250f * this.innerWidth, this.strokeRect.bottom - 0.378f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.305f * this.innerWidth, this.strokeRect.bottom - 0.380f * this.innerWidth, this.strokeRect.right - 0.335f * this.innerWidth, this.strokeRect.bottom - 0.350f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.370f * this.innerWidth, this.strokeRect.bottom - 0.330f * this.innerWidth, this.strokeRect.right - 0.368f * this.innerWidth, this.strokeRect.bottom - 0.190f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.385f * this.innerWidth, this.strokeRect.bottom - 0.200f * this.innerWidth, this.strokeRect.right - 0.390f * this.innerWidth, this.strokeRect.bottom - 0.220f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.400f * this.innerWidth, this.strokeRect.bottom - 0.280f * this.innerWidth, this.strokeRect.right - 0.385f * this.innerWidth, this.strokeRect.bottom - 0.330f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.355f * this.innerWidth, this.strokeRect.bottom - 0.390f * this.innerWidth, this.strokeRect.right - 0.300f * this.innerWidth, this.strokeRect.bottom - 0.398f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.250f * this.innerWidth, this.strokeRect.bottom - 0.410f * this.innerWidth, this.strokeRect.right - 0.180f * this.innerWidth, this.strokeRect.bottom - 0.393f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.105f * this.innerWidth, this.strokeRect.bottom - 0.363f * this.innerWidth, this.strokeRect.right - 0.113f * this.innerWidth, this.strokeRect.bottom - 0.220f * this.innerWidth);
        path.quadTo(this.strokeRect.right - 0.110f * this.innerWidth, this.strokeRect.bottom - 0.210f * this.innerWidth, this.strokeRect.right - 0.140f * this.innerWidth, this.strokeRect.bottom - 0.195f * this.innerWidth);
        // last part of path as inner dots
        path.addCircle(this.strokeRect.left + 0.675f * this.innerWidth, this.strokeRect.top + 0.79f * this.innerWidth, 0.018f * this.innerWidth, Path.Direction.CW);
        // Centres are measured from the left and top edges, while the shapes are measured from the
        // right and bottom. With the rect at the origin and innerWidth 100 they sit at (67.5, 79)
        // and (82, 79).
        path.addCircle(this.strokeRect.left + 0.820f * this.innerWidth, this.strokeRect.top + 0.79f * this.innerWidth, 0.018f * this.innerWidth, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Ignores the canvas and passes the fixed arguments 23 and 90 to setAngleState from IconView.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(23, 90);
    }

    /**
     * Holds no state of its own; context and config go straight to IconView.
     */
    public ColorIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
