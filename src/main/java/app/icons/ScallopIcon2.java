/*
 * Paints a scalloped icon onto a Canvas, with every coordinate taken as a fraction of innerWidth
 * measured from an edge or the centre of strokeRect. drawTopEdge resets the shared path and draws
 * one closed body contour; drawScallopedShape appends a group of lobes to whatever the path
 * already holds and fills them all with a single drawPath; drawOutline adds two capsules and a
 * hanging drop. All of these reuse this.path and this.paint, so the style, colour and shader left
 * by one step carry into the next, and the order of calls inside each draw method matters. The
 * baseX, centerY, halfWidth and spareO fields serve as scratch coordinates and keep the drop's
 * values once drawOutline returns.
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

public final class ScallopIcon2 extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        RectF node = this.strokeRect;
        // The first four arguments give two points at the same height, 0.35 widths left of centre
        // and 0.25 widths right of it, so the gradient line is not centred: with innerWidth 100
        // and a centre x of 50 it runs from x 15 to x 75.
        setLinearShader(
                node.centerX() - this.innerWidth * 0.35f,
                node.centerY(),
                node.centerX() + this.innerWidth * 0.25f,
                node.centerY(),
                0.0f, 1.0f
        );
        // These two points lie on the vertical centre line, from 0.35 to 0.05 widths above centre;
        // with innerWidth 100 and centre y 50 that is y 15 to y 45, so the whole span sits in the
        // upper half.
        setAltLinearShader(
                node.centerX(),
                node.centerY() - this.innerWidth * 0.35f,
                node.centerX(),
                node.centerY() - this.innerWidth * 0.05f,
                0.0f, 1.0f
        );

        this.paint.setStyle(Paint.Style.FILL);
        // Draw Top Edge
        this.paint.setColor(Color.parseColor("#" + secondaryColor));
        // The colour set just before comes from Color.parseColor, which throws
        // IllegalArgumentException when secondaryColor is not a colour it can parse. this.shader
        // is put on the paint only after this call, so it is set only for the scallop fill below,
        // not for the body.
        drawTopEdge(canvas);
        this.paint.setShader(this.shader);
        this.paint.setStyle(Paint.Style.FILL);

        // Draw Scalloped Shape
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // Path.reset keeps the even-odd fill type set just above. The reset is needed because
        // drawTopEdge leaves its body contour in the shared path while drawScallopedShape only
        // appends; without it the body would be filled again under the shader, and by the even-odd
        // rule lobes lying inside it would be cut out of it instead of filled.
        this.path.reset();
        // With even-odd filling, a point covered by two of the appended subpaths is left
        // unpainted, which is how the small top lobes become openings in the larger lobes around
        // them.
        drawScallopedShape(canvas);

        // Reset paint
        this.paint.reset();
        // Paint.reset clears the shader, style and colour set above, so later drawing starts from
        // a default paint; it also clears the anti-alias flag, which is why that flag is switched
        // back on at once.
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), this.secondaryColor, paint);
        // A round join only affects the body contour when the paint strokes; the style is not set
        // here, so drawTopEdge uses whatever style the paint already holds.
        paint.setStrokeJoin(Paint.Join.ROUND);
        drawTopEdge(canvas);

        RectF node = this.strokeRect;
        // Left circle
        this.baseX = node.centerX() - this.innerWidth * 0.14f;
        // Each capsule is an upper half circle around (baseX, cy − 0.16w) joined to a lower half
        // circle around (baseX, cy − 0.12w) of the same radius. With innerWidth 100 and centre
        // (50, 50), the left one spans x 29 to 43 and y 27 to 45: 14 wide and 18 tall.
        this.centerY = node.centerY() - this.innerWidth * 0.16f;
        this.halfWidth = this.innerWidth * 0.07f;
        // The radius is copied into a local so that both capsules keep 0.07 widths, even though
        // halfWidth is overwritten for the drop further down.
        float radius = this.halfWidth;
        Path path = this.path;
        // drawTopEdge left the body contour in the path; clearing it keeps that contour out of the
        // capsule path.
        path.reset();

        // Java evaluates the DrawHelper call below as an argument before the secondary colour is
        // applied, so whatever that call does with path, canvas and paint happens while this
        // tertiary colour is still in place.
        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, paint);

        RectF node1 = this.tmpRect;
        float centerX = this.baseX;
        float centerY = this.centerY;
        node1.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // With forceMoveTo true, arcTo starts a new contour instead of joining the previous point.
        // Android angles run clockwise, so a 180 degree sweep from 180 passes through 270, the
        // top, and draws the upper half from the left end to the right end.
        path.arcTo(node1, 180.0f, 180.0f, true);
        // Only the vertical center moves. baseX and the radius stay the same, so both halves
        // line up.
        this.centerY = node.centerY() - this.innerWidth * 0.12f;
        node1 = this.tmpRect;
        centerX = this.baseX;
        centerY = this.centerY;
        node1.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Without forceMoveTo, arcTo first draws a straight line to the arc's start at angle 0,
        // the right end of the lower circle, 0.04 widths below the upper right end; the sweep
        // through 90 then runs along the bottom back to the left.
        path.arcTo(node1, 0.0f, 180.0f);
        // close adds the matching 0.04-width straight left side back to the contour's start.
        path.close();

        // Right circle
        this.baseX = node.centerX() + this.innerWidth * 0.14f;
        this.centerY = node.centerY() - this.innerWidth * 0.16f;
        node1 = this.tmpRect;
        centerX = this.baseX;
        centerY = this.centerY;
        node1.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // forceMoveTo opens the right capsule as a separate contour in the same path, so it is not
        // joined to the closed left one.
        path.arcTo(node1, 180.0f, 180.0f, true);
        this.centerY = node.centerY() - this.innerWidth * 0.12f;
        node1 = this.tmpRect;
        centerX = this.baseX;
        centerY = this.centerY;
        node1.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        path.arcTo(node1, 0.0f, 180.0f);
        ColorUtil.applyHexColor(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), this.secondaryColor, paint);


        // Center drop: upper half-ellipse closed by a curve hanging below it
        paint.setStyle(Paint.Style.FILL);
        this.baseX = node.centerX();
        this.centerY = node.centerY() - this.innerWidth * 0.05f;
        // For the drop, halfWidth and spareO are the horizontal and vertical radii of an oval
        // centred 0.05 widths above centre: 0.045 and 0.035 widths.
        this.halfWidth = this.innerWidth * 0.045f;
        this.spareO = this.innerWidth * 0.035f;
        RectF node1_ = this.tmpRect;
        float left = this.baseX;
        float top = this.centerY;
        float right = left + this.halfWidth;
        float f2 = top + this.spareO;
        // With innerWidth 100 and centre (50, 50), the oval's bounds run from (45.5, 41.5) to
        // (54.5, 48.5).
        node1_.set(left - this.halfWidth, top - this.spareO, right, f2);
        path.reset();
        // The path was reset first, so the drop is its only contour; the arc is the oval's upper
        // half, from (45.5, 45) over (50, 41.5) to (54.5, 45) in that example.
        path.arcTo(node1_, 180.0f, 180.0f, true);

        {
            float top_ = node.top;
            // The cubic returns to the arc's left end at (baseX − 0.045w, centerY). Both control
            // points sit 0.5 widths below strokeRect's top, 0.02 widths either side of baseX, so
            // the curve hangs below the arc's chord; with top 0 and the numbers above, the
            // controls are at y 50 and the lowest point, at t = 0.5, is 45 × 0.25 + 50 × 0.75 =
            // 48.75.
            path.cubicTo(
                this.baseX + this.innerWidth * 0.02f,
                top_ + this.innerWidth * 0.5f,
                this.baseX - this.innerWidth * 0.02f,
                top_ + this.innerWidth * 0.5f,
                this.baseX - this.innerWidth * 0.045f,
                this.centerY
            );
            // The cubic already ends where the arc began and FILL is set above, so the drop fills
            // as one closed shape.
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        // The body contour is stroked rather than filled here, with whatever colour and shader the
        // paint already carries.
        paint.setStyle(Paint.Style.STROKE);
        drawTopEdge(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The fill type is set after drawTopEdge has drawn, so it governs only the scallop fill
        // that follows; the reset inside drawTopEdge keeps it for later calls.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawScallopedShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so whatever drawStyled paints lies on top of it.
        super.onDraw(canvas);

        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only passes fixed values to setAngleState; the canvas is not used.
        this.setAngleState(17, 90);
    }

    /**
     * Does not reset this.path: it appends nine subpaths, each ending where its first helper call
     * begins it, and fills them all with one drawPath at the end. Callers must reset the path when
     * it should hold only these shapes, and the fill type they set decides how overlaps show.
     */
    public final void drawScallopedShape(Canvas canvas) {
        RectF node = this.strokeRect;
        float left = node.left;
        Path path = this.path;
        Paint paint = this.paint;
        // Lower left
        DrawHelper.moveToMulSub(this.innerWidth, 0.345f, node.bottom, path, left + this.innerWidth * 0.37f);
        // Each group starts with a move helper and a line helper that take innerWidth, a fraction,
        // an edge and the path, with the x coordinate last, and ends with a quad whose end point
        // uses that same fraction and x. For this lower left shape, with innerWidth 100, left 0
        // and bottom 100, the last quad ends at (37, 65.5), matching the helper's 0.345 and left +
        // 0.37w.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.345f, node.bottom, path, node.left + this.innerWidth * 0.47f);
        float centerX = node.left + this.innerWidth * 0.46f;
        float top = node.bottom - this.innerWidth * 0.31f;
        path.quadTo(
                centerX,
                top,

                node.left + this.innerWidth * 0.42f,
                top
        );
        centerX = node.left + this.innerWidth * 0.38f;
        top = node.bottom - this.innerWidth * 0.31f;
        path.quadTo(
                centerX,
                top,

                node.left + this.innerWidth * 0.37f,
                node.bottom - this.innerWidth * 0.345f
        );

        // Lower right
        DrawHelper.moveToMulSub(this.innerWidth, 0.345f, node.bottom, path, node.right - this.innerWidth * 0.37f);
        // Mirrors the lower left shape by measuring the same fractions from the right edge instead
        // of the left.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.345f, node.bottom, path, node.right - this.innerWidth * 0.47f);
        centerX = node.right - this.innerWidth * 0.46f;
        top = node.bottom - this.innerWidth * 0.31f;
        path.quadTo(
                centerX,
                top,

                node.right - this.innerWidth * 0.42f,
                top
        );
        centerX = node.right - this.innerWidth * 0.38f;
        top = node.bottom - this.innerWidth * 0.31f;
        path.quadTo(
                centerX,
                top,

                node.right - this.innerWidth * 0.37f,
                node.bottom - this.innerWidth * 0.345f
        );

        // Lower center
        DrawHelper.moveToMulSub(this.innerWidth, 0.27f, node.bottom, path, node.left + this.innerWidth * 0.45f);
        // This band sits lower than the two side shapes, between 0.27 and 0.23 widths above the
        // bottom, with its lowest point at right − 0.5w.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.27f, node.bottom, path, node.right - this.innerWidth * 0.45f);
        path.quadTo(
                node.right - this.innerWidth * 0.46f,
                node.bottom - this.innerWidth * 0.23f,
                node.right - this.innerWidth * 0.5f,
                node.bottom - this.innerWidth * 0.23f
        );
        path.quadTo(
                node.left + this.innerWidth * 0.46f,
                node.bottom - this.innerWidth * 0.23f,
                node.left + this.innerWidth * 0.45f,
                node.bottom - this.innerWidth * 0.27f
        );

        // Center
        DrawHelper.moveToMulAdd(this.innerWidth, 0.475f, node.top, path, node.left + this.innerWidth * 0.45f);
        // The two line helpers take 0.49 and then 0.475, so the upper edge dips to 0.49 widths
        // below the top at right − 0.5w; the quads then return through a lowest point 0.51 down,
        // leaving a band 0.02 widths thick at its middle.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.49f, node.top, path, node.right - this.innerWidth * 0.5f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.475f, node.top, path, node.right - this.innerWidth * 0.45f);
        path.quadTo(
                node.right - this.innerWidth * 0.46f,
                node.top + this.innerWidth * 0.49f,
                node.right - this.innerWidth * 0.5f,
                node.top + this.innerWidth * 0.51f
        );
        path.quadTo(
                node.left + this.innerWidth * 0.46f,
                node.top + this.innerWidth * 0.49f,
                node.left + this.innerWidth * 0.45f,
                node.top + this.innerWidth * 0.475f
        );

        // Upper center
        DrawHelper.moveToMulAdd(this.innerWidth, 0.45f, node.top, path, node.left + this.innerWidth * 0.43f);
        // The same shape one step higher: the straight upper edge dips from 0.45 to 0.47 widths
        // below the top, while the curved edge arches up to 0.4.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.47f, node.top, path, node.right - this.innerWidth * 0.5f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.45f, node.top, path, node.right - this.innerWidth * 0.43f);
        path.quadTo(
                node.right - this.innerWidth * 0.44f,
                node.top + this.innerWidth * 0.41f,
                node.right - this.innerWidth * 0.5f,
                node.top + this.innerWidth * 0.4f
        );
        path.quadTo(
                node.left + this.innerWidth * 0.44f,
                node.top + this.innerWidth * 0.41f,
                node.left + this.innerWidth * 0.43f,
                node.top + this.innerWidth * 0.45f
        );

        // Left top lobe
        DrawHelper.moveToMulAdd(this.innerWidth, 0.31f, node.top, path, node.left + this.innerWidth * 0.235f);
        // Traces a rounded box from (0.235, 0.31) down the left side to 0.425, round through
        // (0.33, 0.48), up the right side at 0.42 and round through (0.33, 0.24) back to the
        // start; all are fractions of innerWidth from the left and top edges.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.425f, node.top, path, node.left + this.innerWidth * 0.235f);
        path.quadTo(
                node.left + this.innerWidth * 0.25f,
                node.top + this.innerWidth * 0.47f,
                node.left + this.innerWidth * 0.33f,
                node.top + this.innerWidth * 0.48f
        );
        path.quadTo(
                node.left + this.innerWidth * 0.415f,
                node.top + this.innerWidth * 0.47f,
                node.left + this.innerWidth * 0.42f,
                node.top + this.innerWidth * 0.425f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.31f, node.top, path, node.left + this.innerWidth * 0.42f);
        path.quadTo(
                node.left + this.innerWidth * 0.41f,
                node.top + this.innerWidth * 0.25f,
                node.left + this.innerWidth * 0.33f,
                node.top + this.innerWidth * 0.24f
        );
        path.quadTo(
                node.left + this.innerWidth * 0.23f,
                node.top + this.innerWidth * 0.25f,
                node.left + this.innerWidth * 0.235f,
                node.top + this.innerWidth * 0.31f
        );

        // Right top lobe
        DrawHelper.moveToMulAdd(this.innerWidth, 0.31f, node.top, path, node.right - this.innerWidth * 0.235f);
        // Mirrors the left top lobe, taking the same fractions from the right edge.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.425f, node.top, path, node.right - this.innerWidth * 0.235f);
        path.quadTo(
                node.right - this.innerWidth * 0.25f,
                node.top + this.innerWidth * 0.47f,
                node.right - this.innerWidth * 0.33f,
                node.top + this.innerWidth * 0.48f
        );
        path.quadTo(
                node.right - this.innerWidth * 0.415f,
                node.top + this.innerWidth * 0.47f,
                node.right - this.innerWidth * 0.42f,
                node.top + this.innerWidth * 0.425f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.31f, node.top, path, node.right - this.innerWidth * 0.42f);
        path.quadTo(
                node.right - this.innerWidth * 0.41f,
                node.top + this.innerWidth * 0.25f,
                node.right - this.innerWidth * 0.33f,
                node.top + this.innerWidth * 0.24f
        );
        path.quadTo(
                node.right - this.innerWidth * 0.23f,
                node.top + this.innerWidth * 0.25f,
                node.right - this.innerWidth * 0.235f,
                node.top + this.innerWidth * 0.31f
        );

        // Top small left lobe
        DrawHelper.moveToMulAdd(this.innerWidth, 0.33f, node.top, path, node.left + this.innerWidth * 0.39f);
        // This small lobe spans x 0.295 to 0.39 and y about 0.285 to 0.43 widths, within the left
        // top lobe's bounds of 0.235 to 0.42 by 0.24 to 0.48, so where the two overlap the
        // even-odd fill set in drawContent leaves it unpainted.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.4f, node.top, path, node.left + this.innerWidth * 0.39f);
        path.quadTo(
                node.left + this.innerWidth * 0.385f,
                node.top + this.innerWidth * 0.42f,
                node.left + this.innerWidth * 0.35f,
                node.top + this.innerWidth * 0.43f
        );
        path.quadTo(
                node.left + this.innerWidth * 0.295f,
                node.top + this.innerWidth * 0.42f,
                node.left + this.innerWidth * 0.295f,
                node.top + this.innerWidth * 0.4f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.34f, node.top, path, node.left + this.innerWidth * 0.295f);
        path.quadTo(
                node.left + this.innerWidth * 0.315f,
                node.top + this.innerWidth * 0.345f,
                node.left + this.innerWidth * 0.325f,
                node.top + this.innerWidth * 0.335f
        );
        path.quadTo(
                node.left + this.innerWidth * 0.345f,
                node.top + this.innerWidth * 0.32f,
                node.left + this.innerWidth * 0.325f,
                node.top + this.innerWidth * 0.29f
        );
        path.quadTo(
                node.left + this.innerWidth * 0.37f,
                node.top + this.innerWidth * 0.27f,
                node.left + this.innerWidth * 0.39f,
                node.top + this.innerWidth * 0.33f
        );

        // Top small right lobe
        DrawHelper.moveToMulAdd(this.innerWidth, 0.33f, node.top, path, node.right - this.innerWidth * 0.295f);
        // Uses the matching fractions measured from the right edge, so it sits within the right
        // top lobe's bounds the same way.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.4f, node.top, path, node.right - this.innerWidth * 0.295f);
        path.quadTo(
                node.right - this.innerWidth * 0.307f,
                node.top + this.innerWidth * 0.425f,
                node.right - this.innerWidth * 0.35f,
                node.top + this.innerWidth * 0.43f
        );
        path.quadTo(
                node.right - this.innerWidth * 0.38f,
                node.top + this.innerWidth * 0.42f,
                node.right - this.innerWidth * 0.39f,
                node.top + this.innerWidth * 0.4f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.34f, node.top, path, node.right - this.innerWidth * 0.39f);
        path.quadTo(
                node.right - this.innerWidth * 0.38f,
                node.top + this.innerWidth * 0.349f,
                node.right - this.innerWidth * 0.365f,
                node.top + this.innerWidth * 0.335f
        );
        path.quadTo(
                node.right - this.innerWidth * 0.345f,
                node.top + this.innerWidth * 0.32f,
                node.right - this.innerWidth * 0.37f,
                node.top + this.innerWidth * 0.29f
        );
        path.quadTo(
                node.right - this.innerWidth * 0.31f,
                node.top + this.innerWidth * 0.27f,
                node.right - this.innerWidth * 0.295f,
                node.top + this.innerWidth * 0.33f
        );

        // Only this single drawPath fills every subpath, which is what lets the even-odd rule act
        // between them; filling each group on its own would paint the overlaps.
        canvas.drawPath(path, paint);
    }

    /**
     * Resets this.path, builds one closed contour for the icon body and draws it with the paint
     * exactly as the caller left it.
     */
    public final void drawTopEdge(Canvas canvas) {
        Path path = this.path;
        path.reset();
        Paint paint = this.paint;
        RectF node = this.strokeRect;
        // Top left
        DrawHelper.moveToMulAdd(this.innerWidth, 0.48f, node.top, path, this.innerWidth * 0.14f + node.left);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.16f, node.top, path, this.innerWidth * 0.14f + node.left);
        // The control y adds and subtracts 0.01 widths, so it equals node.top: with innerWidth 100
        // and top 0 it is 1 + 0 − 1 = 0. The shoulder therefore bends up toward the top edge
        // before settling at top + 0.1w.
        path.quadTo(
                this.innerWidth * 0.2f + node.left,
                this.innerWidth * 0.01f + node.top - this.innerWidth * 0.01f,
                this.innerWidth * 0.4f + node.left,
                this.innerWidth * 0.1f + node.top
        );

        // Top
        path.quadTo(
                this.innerWidth * 0.5f + node.left,
                this.innerWidth * 0.14f + node.top,
                node.right - this.innerWidth * 0.4f,
                node.top + this.innerWidth * 0.1f
        );

        // Top right
        path.quadTo(
                node.right - this.innerWidth * 0.2f,
                this.innerWidth * 0.01f + node.top - this.innerWidth * 0.01f,
                node.right - this.innerWidth * 0.14f,
                node.top + this.innerWidth * 0.16f
        );
        // After this line, the right side slants 0.11 widths outward, from right − 0.14w to right
        // − 0.03w at 0.31 widths above the bottom; path.close later draws the mirrored slant on
        // the left.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.48f, node.top, path, node.right - this.innerWidth * 0.14f);

        // Right side down towards the bottom
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.31f, node.bottom, path, node.right - this.innerWidth * 0.03f);

        // Bottom edge, right to left
        path.quadTo(
                node.right - this.innerWidth * 0.001f + this.innerWidth * 0.04f,
                node.bottom - this.innerWidth * 0.21f,
                node.right - this.innerWidth * 0.1f,
                node.bottom - this.innerWidth * 0.205f
        );
        // The quad before this one has its control at right + 0.039w, outside strokeRect, yet the
        // curve stays inside: its x relative to right is −0.03 + 0.138t − 0.208t² widths, which
        // peaks near t = 0.33 at about −0.007w.
        path.quadTo(
                node.right - this.innerWidth * 0.15f,
                node.bottom - this.innerWidth * 0.21f,
                node.right - this.innerWidth * 0.22f,
                node.bottom - this.innerWidth * 0.23f
        );

        // These two quads carve a notch: the outline steps in to right − 0.335w at 0.135 widths
        // above the bottom, then down to 0.06 above it.
        path.quadTo(
                node.right - this.innerWidth * 0.25f,
                node.bottom - this.innerWidth * 0.18f,
                node.right - this.innerWidth * 0.335f,
                node.bottom - this.innerWidth * 0.135f
        );
        path.quadTo(
                node.right - this.innerWidth * 0.305f,
                node.bottom - this.innerWidth * 0.1f,
                node.right - this.innerWidth * 0.34f,
                node.bottom - this.innerWidth * 0.06f
        );

        // Between the flat run at 0.06 and the one at 0.1 widths above the bottom, the edge rises
        // 0.04 widths near the middle, so the centre of the bottom edge sits higher than its
        // sides.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.06f, node.bottom, path, node.right - this.innerWidth * 0.45f);

        path.quadTo(
                node.right - this.innerWidth * 0.49f,
                node.bottom - this.innerWidth * 0.07f,
                node.right - this.innerWidth * 0.48f,
                node.bottom - this.innerWidth * 0.1f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.1f, node.bottom, path, node.left + this.innerWidth * 0.48f);

        path.quadTo(
                node.left + this.innerWidth * 0.49f,
                node.bottom - this.innerWidth * 0.1f,
                node.left + this.innerWidth * 0.47f,
                node.bottom - this.innerWidth * 0.06f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.06f, node.bottom, path, node.left + this.innerWidth * 0.34f);

        path.quadTo(
                node.left + this.innerWidth * 0.305f,
                node.bottom - this.innerWidth * 0.1f,
                node.left + this.innerWidth * 0.335f,
                node.bottom - this.innerWidth * 0.135f
        );
        path.quadTo(
                node.left + this.innerWidth * 0.25f,
                node.bottom - this.innerWidth * 0.18f,
                node.left + this.innerWidth * 0.22f,
                node.bottom - this.innerWidth * 0.23f
        );

        path.quadTo(
                node.left + this.innerWidth * 0.15f,
                node.bottom - this.innerWidth * 0.21f,
                node.left + this.innerWidth * 0.1f,
                node.bottom - this.innerWidth * 0.205f
        );

        // Mirrors the right-hand bulge: the control sits 0.039 widths left of node.left, and the
        // curve's x relative to left, 0.1 − 0.278t + 0.208t², bottoms out near t = 0.67 at about
        // 0.007 widths inside it.
        path.quadTo(
                node.left + this.innerWidth * 0.001f - this.innerWidth * 0.04f,
                node.bottom - this.innerWidth * 0.21f,
                node.left + this.innerWidth * 0.03f,
                node.bottom - this.innerWidth * 0.31f
        );
        // close adds the straight slant from (left + 0.03w, bottom − 0.31w) back to the start
        // point, the mirror of the explicit right-hand slant.
        path.close();

        // The contour stays in this.path after drawing, so a caller that appends more shapes must
        // reset first if the body should not be part of them.
        canvas.drawPath(path, paint);
    }

    public ScallopIcon2(Context context, IconConfig config) {
        super(context, config);
    }

}
