/*
 * Draws an icon made of filled contour shapes, a trail of shrinking dots and three
 * concentric-circle groups onto a Canvas, on top of the IconView base class. drawContent fills
 * these with two linear-gradient shaders, drawOutline mixes arcs, a stroked shape and a tertiary
 * color, and drawOverlay fills everything in one color. Each of these entry points first derives
 * baseX, centerY and halfWidth from strokeRect and innerWidth, because drawContour, drawDots and
 * drawEyes read those fields. All drawing shares the single inherited path and the scratch fields
 * spareI, spareN and spareP, which each helper overwrites as it goes.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.LineHelper;

public final class FaceDrawable extends IconView {
    public FaceDrawable(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The geometry fields are refreshed first because every PathHelper call below, and the
        // three shared helpers, take baseX, centerY or halfWidth as input.
        float centerX = this.strokeRect.centerX();
        this.baseX = centerX;
        this.centerY = this.strokeRect.centerY();
        float innerWidth = this.innerWidth * 0.5f;
        this.halfWidth = innerWidth;
        // Both ends of the main gradient use the same x and the same row at 33%, offset only in y
        // by 0.18 × halfWidth above and below. The gradient therefore runs vertically across the
        // circle-group row; with innerWidth 200, halfWidth is 100 and the gradient spans 36 px.
        float percentX = PathHelper.percentX(this.strokeRect, 2.0f, 100.0f, this.baseX);
        float percentY = PathHelper.percentY(this.strokeRect, 33.0f, 100.0f, this.centerY) - (innerWidth * 0.18f);
        float percentX2 = PathHelper.percentX(this.strokeRect, 2.0f, 100.0f, this.baseX);
        float percentY2 = PathHelper.percentY(this.strokeRect, 33.0f, 100.0f, this.centerY);
        float halfWidth = this.halfWidth;
        setLinearShader(percentX, percentY, percentX2, percentY2 + (halfWidth * 0.18f), 0.0f, 1.0f);
        float left = this.strokeRect.left;
        float width = this.innerWidth;
        // The second gradient scales by the full innerWidth rather than halfWidth. With innerWidth
        // 200 it runs from (left+114, top+68) to (left+60, top+30), that is, up and to the left.
        setAltLinearShader(left + (width * 0.57f), this.strokeRect.top + (width * 0.34f), left + (width * 0.3f), this.strokeRect.top + (width * 0.15f), 0.0f, 1.0f);
        // The builder then gets secondaryColor appended, and the result must be a string
        // Color.parseColor accepts; otherwise parseColor throws IllegalArgumentException and
        // nothing further is drawn.
        StringBuilder sb = DrawHelpers.setStyleBuilder(this.paint, Paint.Style.FILL, "#");
        sb.append(this.secondaryColor);
        this.paint.setColor(Color.parseColor(sb.toString()));
        // The contour uses the flat color. The shader swaps that follow make the dots take
        // altShader and the circle groups take shader.
        drawContour(canvas);
        this.paint.setShader(this.altShader);
        drawDots(canvas);
        this.paint.setShader(this.shader);
        drawEyes(canvas);
        // Paint.reset clears the shaders, color and style set above, so later draws with this
        // paint do not inherit the gradients. Anti-aliasing is turned back on because reset clears
        // that flag too.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // With useCenter false only the curves are drawn, in whatever style the paint already has.
        // The 270° sweep from 180° ends at 90°, and the 70° sweep covers 100° to 170°, so 10° gaps
        // remain at 90°–100° and 170°–180°.
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, this.paint);
        canvas.drawArc(this.rectY, 180.0f, 270.0f, false, this.paint);
        ColorUtil.appendColor(new StringBuilder("#"), this.tertiaryColor, this.paint);
        canvas.drawArc(this.rectY, 100.0f, 70.0f, false, this.paint);
        ColorUtil.applyColor("#", this.secondaryColor, this.paint);
        // The geometry is computed after the arcs, which use only rectY, and before any path point
        // that depends on baseX, centerY or halfWidth.
        float centerX = this.strokeRect.centerX();
        this.baseX = centerX;
        this.centerY = this.strokeRect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        this.paint.setStyle(Paint.Style.FILL);
        // The first two shapes match drawContour point for point. This variant differs from the
        // third shape onward, which is stroked here rather than merged into the filled shape.
        this.path.reset();
        Path path = this.path;
        DrawHelper.moveToMulAdd(this.halfWidth, 0.38f, this.centerY, path, (this.baseX + (this.halfWidth * 0.9f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.38f, this.centerY, path, (this.baseX - (this.halfWidth * 0.71f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.66f, this.centerY, path, (this.baseX - (this.halfWidth * 0.985f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.66f, this.centerY, path, (this.baseX - (this.halfWidth * 0.645f)));
        this.spareI = PathHelper.offsetX(this.strokeRect, 22.0f, 100.0f, this.baseX);
        this.spareN = PathHelper.percentY(this.strokeRect, 33.0f, 100.0f, this.centerY);
        float radius = this.halfWidth * 0.2f;
        this.spareP = radius;
        // arcTo with forceMoveTo false adds a straight line from the current point to the arc
        // start on the circle's left (180°). It then sweeps 180° clockwise over the top, so the
        // bump bulges upward, with radius 20 when halfWidth is 100.
        path.arcTo(this.spareI - radius, this.spareN - radius, this.spareI + radius, this.spareN + radius, 180.0f, 180.0f, false);
        LineHelper.lineToMulAdd(this.halfWidth, 0.66f, this.centerY, path, (this.spareI + (this.spareP * 1.4f)));
        this.spareI = PathHelper.percentX(this.strokeRect, 2.0f, 100.0f, this.baseX);
        float radius2 = this.spareP;
        path.arcTo(this.spareI - radius2, this.spareN - radius2, this.spareI + radius2, this.spareN + radius2, 180.0f, 180.0f, false);
        LineHelper.lineToMulAdd(this.halfWidth, 0.66f, this.centerY, path, (this.spareI + (this.spareP * 1.4f)));
        this.spareI = PathHelper.percentX(this.strokeRect, 26.0f, 100.0f, this.baseX);
        float radius3 = this.spareP;
        path.arcTo(this.spareI - radius3, this.spareN - radius3, this.spareI + radius3, this.spareN + radius3, 180.0f, 180.0f, false);
        PathHelper.pointMulAdd(this.halfWidth, 0.66f, this.centerY, path, (this.spareI + (this.spareP * 1.9f)));
        canvas.drawPath(path, this.paint);
        this.path.reset();
        Path path2 = this.path;
        DrawHelper.moveToMulSub(this.halfWidth, 0.015f, this.centerY, path2, (this.baseX + (this.halfWidth * 0.45f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.35f, this.centerY, path2, (this.baseX + (this.halfWidth * 0.45f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.35f, this.centerY, path2, (this.baseX - (this.halfWidth * 0.675f)));
        this.spareI = PathHelper.offsetX(this.strokeRect, 33.0f, 100.0f, this.baseX);
        float percentY3 = PathHelper.percentY(this.strokeRect, 8.45f, 100.0f, this.centerY);
        this.spareN = percentY3;
        float radius4 = this.halfWidth * 0.18f;
        this.spareP = radius4;
        path2.arcTo(this.spareI - radius4, percentY3 - radius4, this.spareI + radius4, percentY3 + radius4, 90.0f, 180.0f, false);
        LineHelper.lineToMulSub(this.halfWidth, 0.015f, this.centerY, path2, (this.baseX - (this.halfWidth * 0.435f)));
        LineHelper.lineToMulSub(this.halfWidth, 0.215f, this.centerY, path2, (this.baseX - (this.halfWidth * 0.435f)));
        LineHelper.lineToMulSub(this.halfWidth, 0.215f, this.centerY, path2, (this.baseX - (this.halfWidth * 0.29f)));
        PathHelper.pointMulSub(this.halfWidth, 0.015f, this.centerY, path2, (this.baseX - (this.halfWidth * 0.29f)));
        canvas.drawPath(path2, this.paint);
        drawDots(canvas);
        // STROKE makes the third shape an outline here; drawContour never draws it on its own.
        this.paint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        Path path3 = this.path;
        DrawHelper.moveToMulSub(this.halfWidth, 0.2f, this.centerY, path3, (this.baseX + (this.halfWidth * 0.99f)));
        LineHelper.lineToMulSub(this.halfWidth, 0.2f, this.centerY, path3, (this.baseX + (this.halfWidth * 0.48f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.35f, this.centerY, path3, (this.baseX + (this.halfWidth * 0.48f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.35f, this.centerY, path3, (this.baseX + (this.halfWidth * 0.9f)));
        LineHelper.lineToMulSub(this.halfWidth, 0.08f, this.centerY, path3, (this.baseX + (this.halfWidth * 0.9f)));
        PathHelper.pointMulSub(this.halfWidth, 0.08f, this.centerY, path3, (this.baseX + (this.halfWidth * 0.99f)));
        canvas.drawPath(path3, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        // The path is not reset before the rectangle, so the rectangle is appended to the stroked
        // outline and both are filled together. The rectangle's x range (0.54–0.84 of halfWidth
        // past baseX) lies inside the outline's (0.48–0.99), and under EVEN_ODD the regions they
        // both cover cancel out.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        Path path4 = this.path;
        DrawHelper.moveToMulSub(this.halfWidth, 0.08f, this.centerY, path4, (this.baseX + (this.halfWidth * 0.84f)));
        LineHelper.lineToMulSub(this.halfWidth, 0.08f, this.centerY, path4, (this.baseX + (this.halfWidth * 0.54f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.22f, this.centerY, path4, (this.baseX + (this.halfWidth * 0.54f)));
        PathHelper.pointMulAdd(this.halfWidth, 0.22f, this.centerY, path4, (this.baseX + (this.halfWidth * 0.84f)));
        PathHelper.drawResetColor(canvas, path4, this.paint, "#", this.tertiaryColor);
        // The first circle group is redrawn in tertiaryColor, with the same centre and radii as
        // drawEyes' first group. Because the path is reset, only these three circles are painted.
        this.spareI = PathHelper.offsetX(this.strokeRect, 22.0f, 100.0f, this.baseX);
        this.spareN = PathHelper.percentY(this.strokeRect, 33.0f, 100.0f, this.centerY);
        this.spareP = this.halfWidth * 0.18f;
        this.path.reset();
        this.path.addCircle(this.spareI, this.spareN, this.spareP, Path.Direction.CW);
        float middleRadius = this.halfWidth * 0.11f;
        this.spareP = middleRadius;
        this.path.addCircle(this.spareI, this.spareN, middleRadius, Path.Direction.CW);
        float innerRadius = this.halfWidth * 0.065f;
        this.spareP = innerRadius;
        this.path.addCircle(this.spareI, this.spareN, innerRadius, Path.Direction.CW);
        PathHelper.drawResetColor(canvas, this.path, this.paint, "#", this.tertiaryColor);
        // drawEyes then paints all three groups in whatever color the paint holds after
        // drawResetColor.
        drawEyes(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The color is applied once, so the contour, dots and circle groups below all share
        // secondaryColor and no shader.
        StringBuilder sb = DrawHelpers.setStyleBuilder(this.paint, Paint.Style.FILL, "#");
        ColorUtil.appendColor(sb, this.secondaryColor, this.paint);
        // The geometry fields must be set before the three helpers, which only read them.
        float centerX = this.strokeRect.centerX();
        this.baseX = centerX;
        this.centerY = this.strokeRect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        drawContour(canvas);
        drawDots(canvas);
        drawEyes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first; drawStyled then runs on the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 45);
    }

    /**
     * Draws six circles whose y percentages fall from 33.75 to 15.25 as their radii shrink: 0.18,
     * 0.15, 0.1225, 0.101, 0.085 and 0.07 of halfWidth, i.e. 18, 15, 12.25, 10.1, 8.5 and 7 px at
     * halfWidth 100. The path is reset only here, so each drawPath repaints every circle added so
     * far, and the first circle is painted six times. The caller must have set baseX, centerY and
     * halfWidth.
     */
    public final void drawDots(Canvas canvas) {
        this.path.reset();
        this.spareI = PathHelper.percentX(this.strokeRect, 5.5f, 100.0f, this.baseX);
        this.spareN = PathHelper.offsetY(this.strokeRect, 33.75f, 100.0f, this.centerY);
        this.spareP = this.halfWidth * 0.18f;
        this.path.addCircle(this.spareI, this.spareN, this.spareP, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
        // Only the first circle takes its x from percentX; this one and the rest use offsetX.
        this.spareI = PathHelper.offsetX(this.strokeRect, 1.0f, 100.0f, this.baseX);
        this.spareN = PathHelper.offsetY(this.strokeRect, 29.5f, 100.0f, this.centerY);
        this.spareP = this.halfWidth * 0.15f;
        this.path.addCircle(this.spareI, this.spareN, this.spareP, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
        this.spareI = PathHelper.offsetX(this.strokeRect, 5.5f, 100.0f, this.baseX);
        this.spareN = PathHelper.offsetY(this.strokeRect, 25.5f, 100.0f, this.centerY);
        this.spareP = this.halfWidth * 0.1225f;
        this.path.addCircle(this.spareI, this.spareN, this.spareP, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
        this.spareI = PathHelper.offsetX(this.strokeRect, 10.0f, 100.0f, this.baseX);
        this.spareN = PathHelper.offsetY(this.strokeRect, 21.9f, 100.0f, this.centerY);
        this.spareP = this.halfWidth * 0.101f;
        this.path.addCircle(this.spareI, this.spareN, this.spareP, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
        this.spareI = PathHelper.offsetX(this.strokeRect, 14.5f, 100.0f, this.baseX);
        this.spareN = PathHelper.offsetY(this.strokeRect, 18.25f, 100.0f, this.centerY);
        this.spareP = this.halfWidth * 0.085f;
        this.path.addCircle(this.spareI, this.spareN, this.spareP, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
        this.spareI = PathHelper.offsetX(this.strokeRect, 18.25f, 100.0f, this.baseX);
        this.spareN = PathHelper.offsetY(this.strokeRect, 15.25f, 100.0f, this.centerY);
        this.spareP = this.halfWidth * 0.07f;
        this.path.addCircle(this.spareI, this.spareN, this.spareP, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Requires baseX, centerY and halfWidth from the caller. The first two shapes are drawn in the
     * paint's current style; FILL is set only before the last, combined shape.
     */
    public final void drawContour(Canvas canvas) {
        this.path.reset();
        Path path = this.path;
        DrawHelper.moveToMulAdd(this.halfWidth, 0.38f, this.centerY, path, (this.baseX + (this.halfWidth * 0.9f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.38f, this.centerY, path, (this.baseX - (this.halfWidth * 0.71f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.66f, this.centerY, path, (this.baseX - (this.halfWidth * 0.985f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.66f, this.centerY, path, (this.baseX - (this.halfWidth * 0.645f)));
        this.spareI = PathHelper.offsetX(this.strokeRect, 22.0f, 100.0f, this.baseX);
        this.spareN = PathHelper.percentY(this.strokeRect, 33.0f, 100.0f, this.centerY);
        float radius = this.halfWidth * 0.2f;
        this.spareP = radius;
        // arcTo joins a line from the current point to the arc's left end, then sweeps 180° from
        // 180° clockwise over the top, forming an upward bump of radius 0.2 × halfWidth.
        path.arcTo(this.spareI - radius, this.spareN - radius, this.spareI + radius, this.spareN + radius, 180.0f, 180.0f, false);
        // The line continues to spareI + 1.4 × radius. With radius 20 that is 28 px right of the
        // bump's centre, or 8 px past its right end.
        LineHelper.lineToMulAdd(this.halfWidth, 0.66f, this.centerY, path, (this.spareI + (this.spareP * 1.4f)));
        // spareN and spareP are kept from the first bump, so all three bumps sit on one row with
        // the same radius; only the centre x moves.
        this.spareI = PathHelper.percentX(this.strokeRect, 2.0f, 100.0f, this.baseX);
        float radius2 = this.spareP;
        path.arcTo(this.spareI - radius2, this.spareN - radius2, this.spareI + radius2, this.spareN + radius2, 180.0f, 180.0f, false);
        LineHelper.lineToMulAdd(this.halfWidth, 0.66f, this.centerY, path, (this.spareI + (this.spareP * 1.4f)));
        this.spareI = PathHelper.percentX(this.strokeRect, 26.0f, 100.0f, this.baseX);
        float radius3 = this.spareP;
        path.arcTo(this.spareI - radius3, this.spareN - radius3, this.spareI + radius3, this.spareN + radius3, 180.0f, 180.0f, false);
        // The last segment reaches 1.9 × radius, 38 px past the centre at halfWidth 100, before
        // the shape ends.
        PathHelper.pointMulAdd(this.halfWidth, 0.66f, this.centerY, path, (this.spareI + (this.spareP * 1.9f)));
        canvas.drawPath(path, this.paint);
        this.path.reset();
        Path path2 = this.path;
        DrawHelper.moveToMulSub(this.halfWidth, 0.015f, this.centerY, path2, (this.baseX + (this.halfWidth * 0.45f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.35f, this.centerY, path2, (this.baseX + (this.halfWidth * 0.45f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.35f, this.centerY, path2, (this.baseX - (this.halfWidth * 0.675f)));
        this.spareI = PathHelper.offsetX(this.strokeRect, 33.0f, 100.0f, this.baseX);
        float percentY3 = PathHelper.percentY(this.strokeRect, 8.45f, 100.0f, this.centerY);
        this.spareN = percentY3;
        float radius4 = this.halfWidth * 0.18f;
        this.spareP = radius4;
        // Starting at 90° and sweeping 180° clockwise traces bottom, left, then top, giving a
        // left-facing half circle of radius 0.18 × halfWidth.
        path2.arcTo(this.spareI - radius4, percentY3 - radius4, this.spareI + radius4, percentY3 + radius4, 90.0f, 180.0f, false);
        LineHelper.lineToMulSub(this.halfWidth, 0.015f, this.centerY, path2, (this.baseX - (this.halfWidth * 0.435f)));
        LineHelper.lineToMulSub(this.halfWidth, 0.215f, this.centerY, path2, (this.baseX - (this.halfWidth * 0.435f)));
        LineHelper.lineToMulSub(this.halfWidth, 0.215f, this.centerY, path2, (this.baseX - (this.halfWidth * 0.29f)));
        PathHelper.pointMulSub(this.halfWidth, 0.015f, this.centerY, path2, (this.baseX - (this.halfWidth * 0.29f)));
        canvas.drawPath(path2, this.paint);
        // This third shape is never drawn by itself. No reset follows, so the rectangle is
        // appended and both are filled together at the end.
        this.path.reset();
        Path path3 = this.path;
        DrawHelper.moveToMulSub(this.halfWidth, 0.2f, this.centerY, path3, (this.baseX + (this.halfWidth * 0.99f)));
        LineHelper.lineToMulSub(this.halfWidth, 0.2f, this.centerY, path3, (this.baseX + (this.halfWidth * 0.48f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.35f, this.centerY, path3, (this.baseX + (this.halfWidth * 0.48f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.35f, this.centerY, path3, (this.baseX + (this.halfWidth * 0.9f)));
        LineHelper.lineToMulSub(this.halfWidth, 0.08f, this.centerY, path3, (this.baseX + (this.halfWidth * 0.9f)));
        PathHelper.pointMulSub(this.halfWidth, 0.08f, this.centerY, path3, (this.baseX + (this.halfWidth * 0.99f)));
        this.paint.setStyle(Paint.Style.FILL);
        // Path.reset does not change the fill type, so EVEN_ODD stays in force for drawDots and
        // drawEyes and for later calls on this path. Where the rectangle overlaps the shape built
        // above, the fill cancels out.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        Path path4 = this.path;
        DrawHelper.moveToMulSub(this.halfWidth, 0.08f, this.centerY, path4, (this.baseX + (this.halfWidth * 0.84f)));
        LineHelper.lineToMulSub(this.halfWidth, 0.08f, this.centerY, path4, (this.baseX + (this.halfWidth * 0.54f)));
        LineHelper.lineToMulAdd(this.halfWidth, 0.22f, this.centerY, path4, (this.baseX + (this.halfWidth * 0.54f)));
        PathHelper.pointMulAdd(this.halfWidth, 0.22f, this.centerY, path4, (this.baseX + (this.halfWidth * 0.84f)));
        canvas.drawPath(path4, this.paint);
    }

    // Three sets of concentric circles; the path is reset only once at the start, so each draw also includes the earlier circles.
    public final void drawEyes(Canvas canvas) {
        // Radii are 0.18, 0.11 and 0.065 × halfWidth (18, 11 and 6.5 px at halfWidth 100). Every
        // shown caller sets EVEN_ODD on the path first, so each group renders as an outer ring and
        // a centre disc with an unfilled gap between them.
        this.path.reset();
        this.spareI = PathHelper.offsetX(this.strokeRect, 22.0f, 100.0f, this.baseX);
        this.spareN = PathHelper.percentY(this.strokeRect, 33.0f, 100.0f, this.centerY);
        this.spareP = this.halfWidth * 0.18f;
        this.path.addCircle(this.spareI, this.spareN, this.spareP, Path.Direction.CW);
        float middleRadius = this.halfWidth * 0.11f;
        this.spareP = middleRadius;
        this.path.addCircle(this.spareI, this.spareN, middleRadius, Path.Direction.CW);
        float innerRadius = this.halfWidth * 0.065f;
        this.spareP = innerRadius;
        this.path.addCircle(this.spareI, this.spareN, innerRadius, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
        // spareN is not recomputed, so all three groups share the row at 33%. Their x positions
        // match the centres of the three bumps in drawContour.
        this.spareI = PathHelper.percentX(this.strokeRect, 2.0f, 100.0f, this.baseX);
        float outerRadius2 = this.halfWidth * 0.18f;
        this.spareP = outerRadius2;
        this.path.addCircle(this.spareI, this.spareN, outerRadius2, Path.Direction.CW);
        float middleRadius2 = this.halfWidth * 0.11f;
        this.spareP = middleRadius2;
        this.path.addCircle(this.spareI, this.spareN, middleRadius2, Path.Direction.CW);
        float innerRadius2 = this.halfWidth * 0.065f;
        this.spareP = innerRadius2;
        this.path.addCircle(this.spareI, this.spareN, innerRadius2, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
        // The third group reuses the second group's radii and row; only the x percentage changes,
        // to 26.
        this.spareI = PathHelper.percentX(this.strokeRect, 26.0f, 100.0f, this.baseX);
        float outerRadius3 = this.halfWidth * 0.18f;
        this.spareP = outerRadius3;
        this.path.addCircle(this.spareI, this.spareN, outerRadius3, Path.Direction.CW);
        float middleRadius3 = this.halfWidth * 0.11f;
        this.spareP = middleRadius3;
        this.path.addCircle(this.spareI, this.spareN, middleRadius3, Path.Direction.CW);
        float innerRadius3 = this.halfWidth * 0.065f;
        this.spareP = innerRadius3;
        this.path.addCircle(this.spareI, this.spareN, innerRadius3, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
    }
}
