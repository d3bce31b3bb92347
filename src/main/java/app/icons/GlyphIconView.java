/*
 * Draws a vector icon made of three bars rising in height and a row of three squares, with petal
 * and ring shapes cut into or laid over the squares. drawContent paints the filled, gradient
 * version, drawOutline draws two glyphs, an open arc and bars in the secondary and tertiary
 * colours, and drawOverlay draws square outlines with even-odd cut-outs. All geometry is scaled
 * from innerWidth and placed relative to bounds, so the shapes grow with the view. The methods
 * share the inherited path, paint, rectY and halfWidth as scratch state, so each step resets or
 * re-sets what it needs. drawPetal appends to path without clearing it and resets paint when done,
 * and callers depend on both.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

/**
 * Final, and its drawing overrides are final, so a subclass cannot change the geometry below.
 */
public final class GlyphIconView extends IconView {
    /**
     * Only drawOutline uses these, and each glyph block sets them before use, so they carry
     * nothing from one call to the next.
     */
    private float anchorX;
    private float anchorY;

    public GlyphIconView(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    /**
     * The base drawing runs before drawStyled, so anything drawStyled paints lands on top of it.
     */
    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override public final void drawContent(Canvas canvas) {
        // gradiente linear
        setLinearShader(bounds.centerX() - innerWidth*0.30f, bounds.centerY() - innerWidth*0.40f,
                        bounds.centerX() + innerWidth*0.01f, bounds.centerY() + innerWidth*0.01f, 0f, 1f);
        // secondaryColor is a hex string without the leading '#', and parseColor throws if the
        // result is not a valid colour.
        paint.setColor(Color.parseColor("#"+secondaryColor));
        paint.setStyle(Paint.Style.FILL);

        // barras
        drawBars(canvas);

        // três quadrados e as pétalas dos dois primeiros
        drawSquare(bounds.left + innerWidth*0.254f, bounds.top + innerWidth*0.111f, innerWidth*0.102f, canvas);
        drawSquare(bounds.centerX() + innerWidth*0.004f, bounds.top + innerWidth*0.111f, innerWidth*0.102f, canvas);
        drawSquare(bounds.right - innerWidth*0.246f, bounds.top + innerWidth*0.111f, innerWidth*0.102f, canvas);
        paint.setShader(shader);
        // path.reset() drops the square that drawSquare left in path, because drawPetal appends
        // without clearing; without the reset the petal would be merged with that square.
        path.reset(); drawPetal(bounds.left + innerWidth*0.254f, bounds.top + innerWidth*0.111f, innerWidth*0.102f, canvas);
        // Set again because drawPetal ended with paint.reset(), which cleared the shader.
        paint.setShader(shader);
        path.reset(); drawPetal(bounds.centerX() + innerWidth*0.004f, bounds.top + innerWidth*0.111f, innerWidth*0.102f, canvas);

        // arco da direita: arco externo + interno
        paint.setShader(shader);
        path.reset();
        // These are the same centre and half-side that were passed to drawSquare for the third
        // square.
        float cy = bounds.top + innerWidth*0.111f;
        float w = innerWidth*0.102f;
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        // With innerWidth 100, w is 10.2, cx sits 1.02 right of the third square's centre, and the
        // first arc's half-width is 3.57.
        float cx = bounds.right - innerWidth*0.246f + w*10f/100f;
        halfWidth = w*35f/100f;
        rectY.set(cx-halfWidth, cy-halfWidth*1.1f, cx+halfWidth*1.2f, cy+halfWidth*1.05f);
        // The oval spans cx-halfWidth to cx+1.2*halfWidth, so it bulges right. Because y points
        // down, the arc starts at 42 degrees and sweeps 275 clockwise to 317, which leaves a gap
        // on the right.
        path.addArc(rectY, 42f, 275f);
        // Despite its name, this second arc is the larger one: radius 0.55w against 0.35w (5.61 vs
        // 3.57 at innerWidth 100). It is centred 0.07w left of the first.
        float innerCx = cx - w*7/100f;
        float innerR = w*55f/100f;
        halfWidth = innerR;
        rectY.set(innerCx-innerR, cy-innerR*1.1f, innerCx+innerR*1.2f, cy+innerR*1.05f);
        // arcTo first draws a straight line from the first arc's end at 317 degrees to this arc's
        // start at 305, then sweeps 250 degrees counter-clockwise to 55. close() joins back to 42,
        // which gives a band open on the right.
        path.arcTo(rectY, 305f, -250f);
        path.close();
        canvas.drawPath(path, paint);
        // Leaves paint anti-aliased but otherwise at its defaults, with no shader or style carried
        // into the next draw.
        paint.reset(); paint.setAntiAlias(true);
    }

    /**
     * The two glyphs use the same recipe and are shifted 0.272 of innerWidth apart.
     */
    @Override public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        anchorX = bounds.centerX() - innerWidth*0.282f;
        anchorY = bounds.centerY() - innerWidth*0.38f;
        halfWidth = innerWidth * 0.07f;

        // primeiro contorno
        path.reset();
        path.moveTo(anchorX - halfWidth*0.55f, anchorY - halfWidth*1.59f);
        path.lineTo(anchorX - halfWidth*0.55f, anchorY + halfWidth*0.85f);
        // halfWidth now becomes the radius of both bumps. The spine already used the larger value,
        // so this reassignment has to come after it.
        halfWidth = innerWidth * 0.043f;
        rectY.set(anchorX - halfWidth + innerWidth*0.035f, anchorY + innerWidth*0.019f - halfWidth,
                anchorX + halfWidth + innerWidth*0.035f, anchorY + innerWidth*0.019f + halfWidth);
        // Starting at 90 degrees (the bottom, since y points down) and sweeping -180 traces the
        // right half of the circle from bottom to top. arcTo adds a line from the spine's end to
        // the bottom of this lower bump.
        path.arcTo(rectY, 90f, -180f);
        rectY.set(anchorX - halfWidth + innerWidth*0.026f, anchorY - innerWidth*0.068f - halfWidth,
                anchorX + halfWidth + innerWidth*0.026f, anchorY - innerWidth*0.068f + halfWidth);
        // The upper bump is the same half-circle, centred 0.068 of innerWidth above the anchor.
        // close() runs from its top back to the spine's start.
        path.arcTo(rectY, 90f, -180f);
        path.close();
        canvas.drawPath(path, paint);
        // traço
        path.reset();
        // Uses the 0.043 halfWidth: the line runs from 0.7 of it left of the anchor to 0.9 right,
        // at 0.6 above.
        path.moveTo(anchorX - halfWidth*0.7f, anchorY - halfWidth*0.6f);
        path.lineTo(anchorX + halfWidth*0.9f, anchorY - halfWidth*0.6f);
        canvas.drawPath(path, paint);

        // segundo contorno
        anchorX = bounds.centerX() - innerWidth*0.01f;
        // Restored because the first glyph left halfWidth at 0.043, and without this the second
        // spine would be shorter. anchorY is kept from the first glyph, so both glyphs sit on one
        // line.
        halfWidth = innerWidth * 0.07f;
        path.reset();
        path.moveTo(anchorX - halfWidth*0.55f, anchorY - halfWidth*1.59f);
        path.lineTo(anchorX - halfWidth*0.55f, anchorY + halfWidth*0.85f);
        halfWidth = innerWidth * 0.043f;
        rectY.set(anchorX - halfWidth + innerWidth*0.035f, anchorY + innerWidth*0.019f - halfWidth,
                anchorX + halfWidth + innerWidth*0.035f, anchorY + innerWidth*0.019f + halfWidth);
        path.arcTo(rectY, 90f, -180f);
        rectY.set(anchorX - halfWidth + innerWidth*0.026f, anchorY - innerWidth*0.068f - halfWidth,
                anchorX + halfWidth + innerWidth*0.026f, anchorY - innerWidth*0.068f + halfWidth);
        path.arcTo(rectY, 90f, -180f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(anchorX - halfWidth*0.7f, anchorY - halfWidth*0.6f);
        path.lineTo(anchorX + halfWidth*0.9f, anchorY - halfWidth*0.6f);
        canvas.drawPath(path, paint);

        // arco
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        anchorX = bounds.centerX() + innerWidth*0.29f;
        anchorY = bounds.centerY() - innerWidth*0.403f;
        halfWidth = innerWidth*0.088f;
        // The oval reaches 1.15 halfWidth to the right but only 1.0 to the left. The 270-degree
        // sweep from 44 leaves a quarter open on the right.
        rectY.set(anchorX - halfWidth, anchorY - halfWidth, anchorX + halfWidth*1.15f, anchorY + halfWidth);
        path.reset();
        path.addArc(rectY, 44f, 270f);
        canvas.drawPath(path, paint);

        // barras
        anchorX = bounds.centerX(); anchorY = bounds.centerY();
        path.reset();
        // This first bar keeps the tertiary colour set for the arc. It spans x +0.02 to +0.29 and
        // y -0.118 to +0.497 of innerWidth around the centre.
        path.moveTo(anchorX + innerWidth*0.29f, anchorY - innerWidth*0.118f);
        path.lineTo(anchorX + innerWidth*0.29f, anchorY + innerWidth*0.497f);
        path.lineTo(anchorX + innerWidth*0.02f, anchorY + innerWidth*0.497f);
        path.lineTo(anchorX + innerWidth*0.02f, anchorY - innerWidth*0.118f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // The colour switches back before the remaining two bars, which are shorter and further
        // left.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.moveTo(anchorX - innerWidth*0.077f, anchorY - innerWidth*0.018f);
        path.lineTo(anchorX - innerWidth*0.077f, anchorY + innerWidth*0.399f);
        path.lineTo(anchorX - innerWidth*0.183f, anchorY + innerWidth*0.399f);
        path.lineTo(anchorX - innerWidth*0.183f, anchorY - innerWidth*0.018f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(anchorX - innerWidth*0.26f, anchorY + innerWidth*0.093f);
        path.lineTo(anchorX - innerWidth*0.26f, anchorY + innerWidth*0.278f);
        path.lineTo(anchorX - innerWidth*0.346f, anchorY + innerWidth*0.278f);
        path.lineTo(anchorX - innerWidth*0.346f, anchorY + innerWidth*0.093f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The bars use whatever paint state is current on entry. After that, each square is stroked
     * and then given an even-odd fill with its cut-out.
     */
    @Override public final void drawOverlay(Canvas canvas) {
        // barras
        drawBars(canvas);

        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of zero draws a one-pixel hairline regardless of scale.
        paint.setStrokeWidth(0f);

        drawSquare(bounds.left + innerWidth*0.254f, bounds.top + innerWidth*0.111f, innerWidth*0.102f, canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // drawSquare left the square in path and drawPetal appends to it, so with EVEN_ODD the
        // fill covers the square minus the petal outline.
        drawPetal(bounds.left + innerWidth*0.254f, bounds.top + innerWidth*0.111f, innerWidth*0.102f, canvas);

        // drawPetal reset paint to the fill style, so stroke is set again for the next square
        // outline.
        paint.setStyle(Paint.Style.STROKE);
        drawSquare(bounds.centerX() + innerWidth*0.004f, bounds.top + innerWidth*0.111f, innerWidth*0.102f, canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawPetal(bounds.centerX() + innerWidth*0.004f, bounds.top + innerWidth*0.111f, innerWidth*0.102f, canvas);

        paint.setStyle(Paint.Style.STROKE);
        drawSquare(bounds.right - innerWidth*0.246f, bounds.top + innerWidth*0.111f, innerWidth*0.102f, canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        float cy = bounds.top + innerWidth*0.111f,
              w  = innerWidth*0.102f,
              cx = bounds.right - innerWidth*0.246f + w*10f/100f;

        // o quadrado continua no caminho: o arco é recortado dele (EVEN_ODD)
        halfWidth = w*35f/100f;
        rectY.set(cx-halfWidth, cy-halfWidth*1.1f, cx+halfWidth*1.2f, cy+halfWidth*1.05f);
        // The geometry matches the band in drawContent, but here it is added to the square instead
        // of to a fresh path.
        path.addArc(rectY, 42f, 275f);
        float innerCx = cx - w*7/100f;
        float innerR = w*55f/100f;
        halfWidth = innerR;
        rectY.set(innerCx-innerR, cy-innerR*1.1f, innerCx+innerR*1.2f, cy+innerR*1.05f);
        path.arcTo(rectY, 305f, -250f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The canvas argument is ignored; the method only passes 15 and 45 to setAngleState.
     */
    @Override public void setColorForIP13(Canvas canvas) {
        setAngleState(15, 45);
    }

    // -------- helpers --------
    public final void drawSquare(float cx, float cy, float w, Canvas canvas) {
        // Draws an axis-aligned square centred on (cx, cy) with half-side w, so its side is 2w;
        // the callers' w of 10.2 at innerWidth 100 gives 20.4. path is not cleared afterwards, and
        // drawOverlay relies on that.
        path.reset();
        path.moveTo(cx - w, cy - w);
        path.lineTo(cx + w, cy - w);
        path.lineTo(cx + w, cy + w);
        path.lineTo(cx - w, cy + w);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the petal with the caller's paint, then draws two inner shapes in the secondary
     * colour. Callers must reset path first unless they want the petal combined with what path
     * already holds.
     */
    public final void drawPetal(float cx, float cy, float w, Canvas canvas) {
        Path p = path;
        // Every point is a fraction of w. The outline spans 0.43w left of cx, 0.59w above it and
        // 0.58w below, and its control points reach 0.47w to the right.
        p.moveTo(cx - (43*w/100f), cy - (59*w/100f));
        p.lineTo(cx, cy - (59*w/100f));
        p.quadTo(cx + (40*w/100f), cy - (59*w/100f),
                 cx + (w*39/100f), cy - (w*30/100f));
        p.quadTo(cx + (40*w/100f), cy - (w*10/100f),
                 cx + (w*23/100f), cy - (w*4/100f));
        p.quadTo(cx + (47*w/100f), cy + (5*w/100f),
                 cx + (w*45/100f), cy + (w*25/100f));
        p.quadTo(cx + (43*w/100f), cy + (59*w/100f),
                 cx, cy + (58*w/100f));
        p.lineTo(cx - (43*w/100f), cy + (58*w/100f));
        p.close();
        canvas.drawPath(p, paint);
        // The reset discards the caller's shader and style, so the inner shapes are plain
        // secondary-colour fills and callers must set paint again after this call.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        p.reset();
        // The upper inner shape spans 0.40w to 0.11w above centre and the lower one 0.07w to 0.38w
        // below, which leaves the petal's middle band uncovered.
        p.moveTo(cx - (21*w/100f), cy - (40*w/100f));
        p.lineTo(cx, cy - (40*w/100f));
        p.quadTo(cx + (20*w/100f), cy - (w*37/100f),
                 cx + (w*15/100f), cy - (20*w/100f));
        p.quadTo(cx + (11*w/100f), cy - (11*w/100f),
                 cx,            cy - (11*w/100f));
        p.lineTo(cx - (21*w/100f), cy - (11*w/100f));
        p.close();
        canvas.drawPath(p, paint);

        p.reset();
        p.moveTo(cx - (21*w/100f), cy + (38*w/100f));
        p.lineTo(cx + (5*w/100f), cy + (38*w/100f));
        p.quadTo(cx + (24*w/100f), cy + (w*33/100f),
                 cx + (20*w/100f), cy + (w*17/100f));
        p.quadTo(cx + (16*w/100f), cy + (w*9/100f),
                 cx + (5*w/100f), cy + (w*7/100f));
        p.lineTo(cx - (21*w/100f), cy + (w*7/100f));
        p.close();
        canvas.drawPath(p, paint);
    }

    /**
     * Draws three rectangles, each on a fresh path, in the current paint, so the caller decides
     * colour and style.
     */
    public final void drawBars(Canvas canvas) {
        path.reset();
        path.moveTo(bounds.left + innerWidth*0.18f, bounds.centerY() + innerWidth*0.075f);
        path.lineTo(bounds.left + innerWidth*0.18f, bounds.centerY() + innerWidth*0.26f);
        path.lineTo(bounds.left + innerWidth*0.27f, bounds.centerY() + innerWidth*0.26f);
        path.lineTo(bounds.left + innerWidth*0.27f, bounds.centerY() + innerWidth*0.075f);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        // The bar heights are 0.185, 0.455 and 0.643 of innerWidth, all measured from the vertical
        // centre rather than from bounds.top.
        path.moveTo(bounds.left + innerWidth*0.315f, bounds.centerY() - innerWidth*0.06f);
        path.lineTo(bounds.left + innerWidth*0.315f, bounds.centerY() + innerWidth*0.395f);
        path.lineTo(bounds.left + innerWidth*0.470f, bounds.centerY() + innerWidth*0.395f);
        path.lineTo(bounds.left + innerWidth*0.470f, bounds.centerY() - innerWidth*0.06f);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(bounds.left + innerWidth*0.515f, bounds.centerY() - innerWidth*0.153f);
        path.lineTo(bounds.left + innerWidth*0.515f, bounds.centerY() + innerWidth*0.49f);
        // The right edge is measured from bounds.right, so this bar's width depends on the bounds
        // width. For bounds exactly innerWidth wide it is 0.313 of innerWidth.
        path.lineTo(bounds.right - innerWidth*0.172f, bounds.centerY() + innerWidth*0.49f);
        path.lineTo(bounds.right - innerWidth*0.172f, bounds.centerY() - innerWidth*0.153f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
