/*
 * Draws a two-row mark of flat shapes onto a Canvas in several colour schemes. Three build methods
 * and drawOutlinePath each append closed contours to the one inherited path. Every point is
 * strokeRect's top-left corner plus innerWidth times a fixed fraction on both axes, so the mark
 * stays square and scales with innerWidth. Of these four, drawOutlinePath is the only one that
 * also paints: it appends the last contours, sets the even-odd fill and fills the whole
 * accumulated path with the current paint. Each drawing method therefore resets the path, appends
 * the pieces meant for one colour, and flushes them before starting the next colour.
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

public final class FaceIcon extends IconView {

    /**
     * Paints in two passes. First the upper-row left and middle shapes are filled with the
     * secondary colour. Then the upper-right shape and the whole lower row are drawn with the
     * inherited shader set on the paint.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        final RectF r = strokeRect;
        float angle = 0;

        // Horizontal gradient endpoints right of centre: with centerX 110 and innerWidth 200, it
        // runs from x 160 to x 200 along centerY.
        setLinearShader(
                r.centerX() + (innerWidth * 0.25f), r.centerY(),
                r.centerX() + (innerWidth * 0.45f), r.centerY(),
                angle,
                1);
        // Both endpoints sit at x = centerX - 0.35*innerWidth, so this gradient is vertical; with
        // centerY 110 and innerWidth 200, y runs from 140 to 200.
        setAltLinearShader(
                r.centerX() - (innerWidth * 0.35f), r.centerY() + (innerWidth * 0.15f),
                r.centerX() - (innerWidth * 0.35f), r.centerY() + (innerWidth * 0.45f),
                angle, 1);
        paint.setStyle(Paint.Style.FILL);
        // The '#' is prefixed here, so secondaryColor must be bare hex digits (six or eight); any
        // other string makes parseColor throw IllegalArgumentException and aborts the draw.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        buildCurvePath();

        // The three contours built above don't overlap, so the even-odd rule cuts nothing out of
        // this pass.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // Set only after the first fill, so the upper-left shapes keep the flat colour and
        // everything filled by drawOutlinePath below uses the shader.
        paint.setShader(shader);

        // Without this reset the curve contours would be filled a second time, now with the
        // shader.
        path.reset();
        buildArcPath();
        buildEdgePath();
        drawOutlinePath(canvas);
        // Clears shader, style and colour so the next user of the shared paint starts plain; reset
        // also drops anti-aliasing, hence it is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Upper row is filled in the secondary colour and lower row in the tertiary colour, each
        // as its own fill of the shared path.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        buildCurvePath();
        buildArcPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // Only the colour changes; the style stays FILL for the lower-row pass.
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        // Reset so the upper-row contours are not filled again in the tertiary colour.
        path.reset();
        buildEdgePath();
        drawOutlinePath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // All four pieces go into one path and are filled once in the secondary colour by
        // drawOutlinePath; since the pieces don't overlap, only the holes nested inside the
        // lower-row shapes drop out.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        buildCurvePath();
        buildArcPath();
        buildEdgePath();
        drawOutlinePath(canvas);
    }

    @Override
    public final void onDraw(Canvas g2) {
        // The base view draws first, so anything drawStyled paints lands on top of it.
        super.onDraw(g2);
        this.drawStyled(g2);
    }

    @Override
    public void setColorForIP13(Canvas g3) {
        // The canvas is ignored; this only calls setAngleState with 37 and 0.
        setAngleState(37, 0);
    }

    // Rightmost glyph of the upper row
    public final void buildArcPath() {
        // Appends one closed contour: a bar from x 0.725 to 0.985 with rounded top corners, an
        // arched inner edge between x 0.82 and 0.89, and a tab stepping from x 0.89 in to 0.835
        // between y 0.355 and 0.435. With left 10, top 10 and innerWidth 200, the start point
        // (0.82, 0.565) lands at (174, 123). The caller must reset the path first and fill it
        // afterwards.
        Path p = path;
        RectF r = strokeRect;
        p.moveTo(r.left + (innerWidth * 0.82f), r.top + (innerWidth * 0.565f));
        p.lineTo(r.left + (innerWidth * 0.725f), r.top + (innerWidth * 0.565f));
        p.lineTo(r.left + (innerWidth * 0.725f), r.top + (innerWidth * 0.27f));

        p.quadTo(
                r.left + (innerWidth * 0.72f), r.top + (innerWidth * 0.18f),
                r.left + (innerWidth * 0.8f), r.top + (innerWidth * 0.17f)
        );
        p.lineTo(r.left + (innerWidth * 0.91f), r.top + (innerWidth * 0.17f));

        p.quadTo(r.left + (innerWidth * 0.98f), r.top + (innerWidth * 0.18f),
                r.left + (innerWidth * 0.985f), r.top + (innerWidth * 0.27f));

        p.lineTo(r.left + (innerWidth * 0.985f), r.top + (innerWidth * 0.565f));
        p.lineTo(r.left + (innerWidth * 0.89f), r.top + (innerWidth * 0.565f));

        p.lineTo(r.left + (innerWidth * 0.89f), r.top + (innerWidth * 0.435f));
        p.lineTo(r.left + (innerWidth * 0.835f), r.top + (innerWidth * 0.435f));
        p.lineTo(r.left + (innerWidth * 0.835f), r.top + (innerWidth * 0.355f));
        p.lineTo(r.left + (innerWidth * 0.89f), r.top + (innerWidth * 0.355f));
        p.lineTo(r.left + (innerWidth * 0.89f), r.top + (innerWidth * 0.27f));

        // Both control points sit at y 0.24 and both ends at 0.27, so at t = 0.5 the arch reaches
        // y 2*0.125*0.27 + 2*0.375*0.24 = 0.2475.
        p.cubicTo(r.left + (innerWidth * 0.89f), r.top + (innerWidth * 0.24f),
                r.left + (innerWidth * 0.82f), r.top + (innerWidth * 0.24f),
                r.left + (innerWidth * 0.82f), r.top + (innerWidth * 0.27f));

        // Closing draws the inner left edge straight down from (0.82, 0.27) to the start at (0.82,
        // 0.565).
        p.close();
    }

    // Right part of the lower row; fills the whole accumulated path
    public final void drawOutlinePath(Canvas canvas) {
        // Appends six contours across x 0.415 to 0.985 and y 0.62 to 0.825, then fills the whole
        // path. It has to be the last call before a fill, since anything appended after it is not
        // painted until another draw.
        final Path p = path;
        RectF r = strokeRect;

        // Outer shape from x 0.415 to 0.555, rounded on its right corners, with the right edge
        // pinched in to 0.54 at y 0.725.
        p.moveTo(r.left + (innerWidth * 0.415f), r.top + (innerWidth * 0.62f));
        p.lineTo(r.left + (innerWidth * 0.415f), r.top + (innerWidth * 0.825f));
        p.lineTo(r.left + (innerWidth * 0.52f), r.top + (innerWidth * 0.825f));

        p.quadTo(
                r.left + (innerWidth * 0.555f), r.top + (innerWidth * 0.825f),
                r.left + (innerWidth * 0.555f), r.top + (innerWidth * 0.795f)
        );
        p.lineTo(r.left + (innerWidth * 0.555f), r.top + (innerWidth * 0.745f));
        p.quadTo(
                r.left + (innerWidth * 0.555f), r.top + (innerWidth * 0.73f),
                r.left + (innerWidth * 0.54f), r.top + (innerWidth * 0.725f)
        );
        p.quadTo(
                r.left + (innerWidth * 0.555f), r.top + (innerWidth * 0.715f),
                r.left + (innerWidth * 0.555f), r.top + (innerWidth * 0.705f)
        );
        p.lineTo(r.left + (innerWidth * 0.555f), r.top + (innerWidth * 0.65f));

        p.quadTo(
                r.left + (innerWidth * 0.555f), r.top + (innerWidth * 0.62f),
                r.left + (innerWidth * 0.52f), r.top + (innerWidth * 0.62f)
        );
        p.close();

        // This rectangle and the next lie wholly inside the first contour, so the even-odd fill
        // turns both into holes.
        p.moveTo(r.left + (innerWidth * 0.455f), r.top + (innerWidth * 0.66f));
        p.lineTo(r.left + (innerWidth * 0.455f), r.top + (innerWidth * 0.702f));
        p.lineTo(r.left + (innerWidth * 0.51f), r.top + (innerWidth * 0.702f));

        p.lineTo(
                r.left + (innerWidth * 0.51f), r.top + (innerWidth * 0.66f)
        );
        p.close();

        p.moveTo(r.left + (innerWidth * 0.455f), r.top + (innerWidth * 0.74f));
        p.lineTo(r.left + (innerWidth * 0.455f), r.top + (innerWidth * 0.782f));
        p.lineTo(r.left + (innerWidth * 0.51f), r.top + (innerWidth * 0.782f));

        p.lineTo(
                r.left + (innerWidth * 0.51f), r.top + (innerWidth * 0.74f)
        );
        p.close();

        // Plain bar, 0.04 innerWidth wide.
        p.moveTo(r.left + (innerWidth * 0.59f), r.top + (innerWidth * 0.62f));
        p.lineTo(r.left + (innerWidth * 0.59f), r.top + (innerWidth * 0.825f));
        p.lineTo(r.left + (innerWidth * 0.63f), r.top + (innerWidth * 0.825f));

        p.lineTo(
                r.left + (innerWidth * 0.63f), r.top + (innerWidth * 0.62f)
        );
        p.close();

        // L shape: upright from x 0.67 to 0.71, with a foot from y 0.785 to 0.825 running out to x
        // 0.805.
        p.moveTo(r.left + (innerWidth * 0.67f), r.top + (innerWidth * 0.62f));
        p.lineTo(r.left + (innerWidth * 0.67f), r.top + (innerWidth * 0.825f));
        p.lineTo(r.left + (innerWidth * 0.805f), r.top + (innerWidth * 0.825f));
        p.lineTo(r.left + (innerWidth * 0.805f), r.top + (innerWidth * 0.785f));

        p.lineTo(
                r.left + (innerWidth * 0.71f), r.top + (innerWidth * 0.785f)
        );
        p.lineTo((r.left + (innerWidth * 0.71f)), (r.top + (innerWidth * 0.62f)));
        p.close();

        // Upright from x 0.845 to 0.885 with three arms out to 0.985, at y 0.62–0.66, 0.705–0.745
        // and 0.785–0.825.
        p.moveTo(r.left + (innerWidth * 0.845f), r.top + (innerWidth * 0.62f));
        p.lineTo(r.left + (innerWidth * 0.845f), r.top + (innerWidth * 0.825f));
        p.lineTo(r.left + (innerWidth * 0.985f), r.top + (innerWidth * 0.825f));
        p.lineTo(r.left + (innerWidth * 0.985f), r.top + (innerWidth * 0.785f));
        p.lineTo(r.left + (innerWidth * 0.885f), r.top + (innerWidth * 0.785f));
        p.lineTo(r.left + (innerWidth * 0.885f), r.top + (innerWidth * 0.745f));
        p.lineTo(r.left + (innerWidth * 0.985f), r.top + (innerWidth * 0.745f));
        p.lineTo(r.left + (innerWidth * 0.985f), r.top + (innerWidth * 0.705f));
        p.lineTo(r.left + (innerWidth * 0.885f), r.top + (innerWidth * 0.705f));
        p.lineTo(r.left + (innerWidth * 0.885f), r.top + (innerWidth * 0.66f));
        p.lineTo(r.left + (innerWidth * 0.985f), r.top + (innerWidth * 0.66f));
        p.lineTo((r.left + (innerWidth * 0.985f)), (r.top + (innerWidth * 0.62f)));
        p.close();

        // The fill type covers the whole path, including contours appended by earlier build calls,
        // so those must not overlap each other or the overlap would be left unpainted.
        p.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(p, paint);
    }

    // Left and middle glyphs of the upper row
    public final void buildCurvePath() {
        // Appends three closed contours between x 0.015 and 0.685 and y 0.17 and 0.565. Two
        // matching uprights each have a rounded top-left corner, a top arm and a middle arm, and a
        // plain bar sits between them.
        final Path p = path;
        RectF r = strokeRect;

        p.moveTo(r.left + (innerWidth * 0.26f), r.top + (innerWidth * 0.170f));

        p.lineTo(r.left + (innerWidth * 0.1f), r.top + (innerWidth * 0.170f));

        p.quadTo(
                r.left + (innerWidth * 0.015f), r.top + (innerWidth * 0.175f),
                r.left + (innerWidth * 0.015f), r.top + (innerWidth * 0.27f)
        );

        p.lineTo(r.left + (innerWidth * 0.015f), r.top + (innerWidth * 0.565f));
        p.lineTo(r.left + (innerWidth * 0.11f), r.top + (innerWidth * 0.565f));

        p.lineTo(r.left + (innerWidth * 0.11f), r.top + (innerWidth * 0.410f));

        p.lineTo(r.left + (innerWidth * 0.22f), r.top + (innerWidth * 0.410f));

        p.lineTo(r.left + (innerWidth * 0.22f), r.top + (innerWidth * 0.330f));

        p.lineTo(r.left + (innerWidth * 0.11f), r.top + (innerWidth * 0.330f));
        p.lineTo(r.left + (innerWidth * 0.11f), r.top + (innerWidth * 0.270f));
        p.quadTo(
                r.left + (innerWidth * 0.11f), r.top + (innerWidth * 0.247f),
                r.left + (innerWidth * 0.15f), r.top + (innerWidth * 0.247f)
        );
        p.lineTo(r.left + (innerWidth * 0.26f), r.top + (innerWidth * 0.247f));
        p.close();

        // Middle bar, 0.098 innerWidth wide.
        p.moveTo(r.left + (innerWidth * 0.3f), r.top + (innerWidth * 0.170f));

        p.lineTo(r.left + (innerWidth * 0.398f), r.top + (innerWidth * 0.170f));

        p.lineTo(r.left + (innerWidth * 0.398f), r.top + (innerWidth * 0.565f));

        p.lineTo(r.left + (innerWidth * 0.3f), r.top + (innerWidth * 0.565f));
        p.close();

        // Same outline as the first contour shifted right by 0.425 innerWidth: 0.015 becomes 0.44,
        // 0.11 becomes 0.535, and 0.26 becomes 0.685.
        p.moveTo(r.left + (innerWidth * 0.685f), r.top + (innerWidth * 0.170f));

        p.lineTo(r.left + (innerWidth * 0.525f), r.top + (innerWidth * 0.170f));
        p.quadTo(
                r.left + (innerWidth * 0.44f), r.top + (innerWidth * 0.175f),
                r.left + (innerWidth * 0.44f), r.top + (innerWidth * 0.27f)
        );
        p.lineTo(r.left + (innerWidth * 0.44f), r.top + (innerWidth * 0.565f));
        p.lineTo(r.left + (innerWidth * 0.535f), r.top + (innerWidth * 0.565f));
        p.lineTo(r.left + (innerWidth * 0.535f), r.top + (innerWidth * 0.410f));
        p.lineTo(r.left + (innerWidth * 0.645f), r.top + (innerWidth * 0.410f));
        p.lineTo(r.left + (innerWidth * 0.645f), r.top + (innerWidth * 0.330f));
        p.lineTo(r.left + (innerWidth * 0.535f), r.top + (innerWidth * 0.330f));
        p.lineTo(r.left + (innerWidth * 0.535f), r.top + (innerWidth * 0.270f));
        p.quadTo(
                r.left + (innerWidth * 0.535f), r.top + (innerWidth * 0.247f),
                r.left + (innerWidth * 0.575f), r.top + (innerWidth * 0.247f)
        );
        p.lineTo(r.left + (innerWidth * 0.685f), r.top + (innerWidth * 0.247f));
        p.close();
    }

    // Left part of the lower row
    public final void buildEdgePath() {
        // Appends three contours for the lower row's left part, between x 0.015 and 0.375 and y
        // 0.62 and 0.825.
        final Path p = path;
        RectF r = strokeRect;
        // Two uprights joined along the top, with a V notch from the top edge down to (0.11,
        // 0.74); the bottom edge between them rises to y 0.73 beside each upright and to 0.795 in
        // the middle.
        p.moveTo(r.left + (innerWidth * 0.015f), r.top + (innerWidth * 0.62f));
        p.lineTo(r.left + (innerWidth * 0.015f), r.top + (innerWidth * 0.825f));
        p.lineTo(r.left + (innerWidth * 0.06f), r.top + (innerWidth * 0.825f));

        p.lineTo(r.left + (innerWidth * 0.06f), r.top + (innerWidth * 0.73f));
        p.lineTo(r.left + (innerWidth * 0.088f), r.top + (innerWidth * 0.795f));

        p.lineTo(r.left + (innerWidth * 0.128f), r.top + (innerWidth * 0.795f));
        p.lineTo(r.left + (innerWidth * 0.156f), r.top + (innerWidth * 0.73f));
        p.lineTo(r.left + (innerWidth * 0.156f), r.top + (innerWidth * 0.825f));
        p.lineTo(r.left + (innerWidth * 0.204f), r.top + (innerWidth * 0.825f));
        p.lineTo((r.left + (innerWidth * 0.204f)), (r.top + (innerWidth * 0.62f)));
        p.lineTo((r.left + (innerWidth * 0.155f)), (r.top + (innerWidth * 0.62f)));
        p.lineTo((r.left + (innerWidth * 0.11f)), (r.top + (innerWidth * 0.74f)));
        p.lineTo((r.left + (innerWidth * 0.055f)), (r.top + (innerWidth * 0.62f)));
        p.close();

        // Rectangle from x 0.24 to 0.375 with every corner rounded by 0.03 innerWidth.
        p.moveTo(r.left + (innerWidth * 0.24f), r.top + (innerWidth * 0.65f));
        p.lineTo(r.left + (innerWidth * 0.24f), r.top + (innerWidth * 0.795f));
        p.quadTo(
                r.left + (innerWidth * 0.24f), r.top + (innerWidth * 0.825f),
                r.left + (innerWidth * 0.27f), r.top + (innerWidth * 0.825f)
        );
        p.lineTo(r.left + (innerWidth * 0.345f), r.top + (innerWidth * 0.825f));
        p.quadTo(
                r.left + (innerWidth * 0.375f), r.top + (innerWidth * 0.825f),
                r.left + (innerWidth * 0.375f), r.top + (innerWidth * 0.795f)
        );
        p.lineTo(r.left + (innerWidth * 0.375f), r.top + (innerWidth * 0.65f));
        p.quadTo(
                r.left + (innerWidth * 0.375f), r.top + (innerWidth * 0.62f),
                r.left + (innerWidth * 0.345f), r.top + (innerWidth * 0.62f)
        );
        p.lineTo(r.left + (innerWidth * 0.27f), r.top + (innerWidth * 0.62f));
        p.quadTo(
                r.left + (innerWidth * 0.24f), r.top + (innerWidth * 0.62f),
                r.left + (innerWidth * 0.24f), r.top + (innerWidth * 0.65f)
        );
        p.close();

        // Inner cut-out, removed by the even-odd fill
        p.moveTo(r.left + (innerWidth * 0.28f), r.top + (innerWidth * 0.66f));
        p.lineTo(r.left + (innerWidth * 0.28f), r.top + (innerWidth * 0.785f));
        p.lineTo(r.left + (innerWidth * 0.335f), r.top + (innerWidth * 0.785f));
        p.lineTo(r.left + (innerWidth * 0.335f), r.top + (innerWidth * 0.66f));
        p.close();
    }

    /**
     * Adds no state of its own; every field the drawing methods read is inherited.
     */
    public FaceIcon(Context context, IconConfig config) {
        super(context, config);
    }

}
