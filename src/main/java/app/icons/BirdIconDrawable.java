/*
 * Draws an icon from paths scaled around the center of strokeRect: three left and two mirrored
 * right petal shapes, each rotated about its own pivot, then an inner shape near the top right,
 * then a group of smaller shapes below the center. drawContent, drawOutline and drawOverlay build
 * exactly the same geometry and differ only in how they set up the shared paint before drawing.
 * Each of them first stores centerX, centerY and halfWidth (half of innerWidth) in fields, then
 * calls the drawing helpers. drawInnerShape and drawBody read those fields rather than taking
 * parameters, so they only give correct output after an entry point has set them. All helpers
 * rebuild one shared path and draw with one shared paint, so each helper leaves the paint as the
 * next one will find it.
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
import app.ui.pattern.PathHelper;

/**
 * Sizes every shape as a fraction of halfWidth, so the icon scales with innerWidth and stays
 * centered on strokeRect whatever its position.
 */
public final class BirdIconDrawable extends IconView {
    /**
     * Horizontal center of strokeRect, written by each entry point before drawInnerShape and
     * drawBody read it; the wing helpers instead take their center as parameters.
     */
    private float centerX;

    public BirdIconDrawable(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Draws the petals and inner shape with a shader on the paint, then resets the paint so the
     * lower group is drawn in a flat colour.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        float rectCenterX = rectF.centerX();
        float innerWidth = this.innerWidth;
        float rectCenterY = rectF.centerY();
        // With innerWidth 200 and strokeRect centered at (100,100), the coordinates passed are
        // (50,50) and (120,90), so they scale with the icon and sit up and left of the center.
        setLinearShader(rectCenterX - innerWidth * 0.25f, rectCenterY - innerWidth * 0.25f, rectF.centerX() + innerWidth * 0.1f, rectF.centerY() - innerWidth * 0.05f, 0.0f, 1.0f);
        centerX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;
        // The paint is fetched once and reused so the shader setting applies to every petal and
        // the inner shape drawn below.
        Paint prePaint = this.paint;
        prePaint.setShader(shader);

        // The first left petal is unrotated about the center itself; the next two are rotated by
        // 33 and 65 degrees about pivots moved by percentages of strokeRect, which fans them out.
        drawLeftWing(centerX, centerY, 0, canvas);

        // spareI and spareN are scratch fields reused as the pivot for each rotated copy; drawBody
        // overwrites them later, so they hold nothing between calls.
        spareI = PathHelper.addWidthPercent(rectF, 4.0f, 100.0f, centerX);
        spareN = PathHelper.subtractHeightPercent(rectF, 0.5f, 100.0f, centerY);
        drawLeftWing(spareI, spareN, 33, canvas);

        spareI = PathHelper.addWidthPercent(rectF, 8.75f, 100.0f, centerX);
        spareN = PathHelper.addHeightPercent(rectF, 2.25f, 100.0f, centerY);
        drawLeftWing(spareI, spareN, 65, canvas);

        // The right petals mirror the left ones in x, with a negative angle for the rotated copy
        // so it fans the other way.
        drawRightWing(centerX, centerY, 0, canvas);

        spareI = PathHelper.subtractWidthPercent(rectF, 4.5f, 100.0f, centerX);
        spareN = PathHelper.subtractHeightPercent(rectF, 0.5f, 100.0f, centerY);
        drawRightWing(spareI, spareN, -33, canvas);

        // Drawn without rotation at centerX and centerY, so it depends on the fields set above.
        drawInnerShape(canvas);

        // ---- inner body ----
        prePaint.reset();
        // The reset before this line clears the shader and any style, so antialiasing must be
        // turned on again; parseColor throws IllegalArgumentException unless secondaryColor is hex
        // digits in RRGGBB or AARRGGBB form, since only the '#' is prefixed here.
        prePaint.setAntiAlias(true);
        prePaint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
    }

    /**
     * Same geometry as drawContent, but filled in tertiaryColor for the petals and inner shape and
     * secondaryColor for the lower group.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rectF = strokeRect;
        centerX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = this.innerWidth * 0.5f;
        Paint prePaint = this.paint;
        // The paint is passed through PaintStyler with FILL and the '#' prefix, then through
        // ColorUtil with tertiaryColor, before any shape is drawn.
        ColorUtil.applyColor(PaintStyler.withStyle(prePaint, Paint.Style.FILL, "#"), tertiaryColor, prePaint);

        drawLeftWing(centerX, centerY, 0, canvas);

        spareI = PathHelper.addWidthPercent(rectF, 4.0f, 100.0f, centerX);
        spareN = PathHelper.subtractHeightPercent(rectF, 0.5f, 100.0f, centerY);
        drawLeftWing(spareI, spareN, 33, canvas);

        spareI = PathHelper.addWidthPercent(rectF, 8.75f, 100.0f, centerX);
        spareN = PathHelper.addHeightPercent(rectF, 2.25f, 100.0f, centerY);
        drawLeftWing(spareI, spareN, 65, canvas);

        drawRightWing(centerX, centerY, 0, canvas);

        spareI = PathHelper.subtractWidthPercent(rectF, 4.5f, 100.0f, centerX);
        spareN = PathHelper.subtractHeightPercent(rectF, 0.5f, 100.0f, centerY);
        drawRightWing(spareI, spareN, -33, canvas);

        drawInnerShape(canvas);

        // Only the colour changes before drawBody; the paint is not reset here, so other settings
        // made above carry over into the lower group.
        prePaint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
    }

    /**
     * Same geometry again, with a single paint setup in secondaryColor used for every piece
     * including the lower group.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint prePaint = this.paint;
        // Paint setup comes before the center fields are set here, which is fine because no
        // drawing happens until the first wing call.
        ColorUtil.applyColor(PaintStyler.withStyle(prePaint, Paint.Style.FILL, "#"), secondaryColor, prePaint);

        RectF rectF = strokeRect;
        centerX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = this.innerWidth * 0.5f;

        drawLeftWing(centerX, centerY, 0, canvas);

        spareI = PathHelper.addWidthPercent(rectF, 4.0f, 100.0f, centerX);
        spareN = PathHelper.subtractHeightPercent(rectF, 0.5f, 100.0f, centerY);
        drawLeftWing(spareI, spareN, 33, canvas);

        spareI = PathHelper.addWidthPercent(rectF, 8.75f, 100.0f, centerX);
        spareN = PathHelper.addHeightPercent(rectF, 2.25f, 100.0f, centerY);
        drawLeftWing(spareI, spareN, 65, canvas);

        drawRightWing(centerX, centerY, 0, canvas);

        spareI = PathHelper.subtractWidthPercent(rectF, 4.5f, 100.0f, centerX);
        spareN = PathHelper.subtractHeightPercent(rectF, 0.5f, 100.0f, centerY);
        drawRightWing(spareI, spareN, -33, canvas);

        drawInnerShape(canvas);

        // No colour change before this call, so the lower group shares the petals' colour.
        drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the base class has drawn, on the same canvas.
        drawStyled(canvas);
    }

    /**
     * Ignores the canvas and only passes the fixed values 35 and 90 to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(35, 90);
    }

    /**
     * Builds one closed petal left of the given pivot and draws it rotated by rotate degrees about
     * that pivot; the save and restore pair undoes the rotation so later drawing is unaffected.
     */
    public final void drawLeftWing(float viewCenterX, float viewCenterY, int rotate, Canvas canvas) {
        canvas.save();
        // Android rotates clockwise for positive degrees because y grows downward, so 33 and 65
        // tilt the copies clockwise and -33 tilts the right copy the other way.
        canvas.rotate(rotate, viewCenterX, viewCenterY);
        Path act = this.path;
        act.reset();

        // Starts at 0.11 halfWidth left of the pivot and runs a line to 0.815 halfWidth left, both
        // passing the factor 0.3 with the pivot y to the helpers.
        DrawHelper.moveToMulAdd(halfWidth, 0.3F, viewCenterY, act, viewCenterX - (halfWidth * 0.11F));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.3F, viewCenterY, act, viewCenterX - (halfWidth * 0.815F));
        // With halfWidth 100 and pivot (100,100), this curve has control (-2,125) and ends at
        // (2.5,103), the next has control (7.5,88) ending at (25,89), and the last has control
        // (30,89.5) ending at (35,93), forming the rounded outer end.
        act.quadTo(viewCenterX - (halfWidth * 1.02F), viewCenterY + (halfWidth * 0.25F), viewCenterX - (halfWidth * 0.975F), viewCenterY + (halfWidth * 0.03F));
        act.quadTo(viewCenterX - (halfWidth * 0.925F), viewCenterY - (halfWidth * 0.12f), viewCenterX - (halfWidth * 0.75F), viewCenterY - (halfWidth * 0.11f));
        act.quadTo(viewCenterX - (halfWidth * 0.7F), viewCenterY - (halfWidth * 0.105f), viewCenterX - (halfWidth * 0.65F), viewCenterY - (halfWidth * 0.07f));
        // close joins the last curve end back to the starting point so the petal is a sealed area
        // for filling.
        act.close();
        canvas.drawPath(act, this.paint);
        canvas.restore();
    }

    /**
     * Mirror of drawLeftWing: every x offset is added to the pivot instead of subtracted, with the
     * same y values and the same save, rotate and restore pattern.
     */
    public final void drawRightWing(float viewCenterX, float viewCenterY, int rotate, Canvas canvas) {
        canvas.save();
        canvas.rotate(rotate, viewCenterX, viewCenterY);
        Path act = this.path;
        act.reset();

        DrawHelper.moveToMulAdd(halfWidth, 0.3F, viewCenterY, act, viewCenterX + (halfWidth * 0.11F));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.3F, viewCenterY, act, viewCenterX + (halfWidth * 0.815F));
        act.quadTo(viewCenterX + (halfWidth * 1.02F), viewCenterY + (halfWidth * 0.25F), viewCenterX + (halfWidth * 0.975F), viewCenterY + (halfWidth * 0.03F));
        act.quadTo(viewCenterX + (halfWidth * 0.925F), viewCenterY - (halfWidth * 0.12f), viewCenterX + (halfWidth * 0.75F), viewCenterY - (halfWidth * 0.11f));
        act.quadTo(viewCenterX + (halfWidth * 0.7F), viewCenterY - (halfWidth * 0.105f), viewCenterX + (halfWidth * 0.65F), viewCenterY - (halfWidth * 0.07f));
        act.close();
        canvas.drawPath(act, this.paint);
        canvas.restore();
    }

    /**
     * Builds one closed shape up and right of the center from the center fields, with offsets
     * given in eighths of halfWidth, and draws it with whatever paint the caller set up.
     */
    public final void drawInnerShape(Canvas canvas) {
        Path act = this.path;
        act.reset();

        DrawHelper.moveToMulAdd(halfWidth, 0.08F, centerY, act, centerX + (halfWidth * 0.129F));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.605F, centerY, act,
                centerX + (halfWidth * (3.4f / 8.0f)));
        // With halfWidth 100 and center (100,100), 3.4/8 and 6.36/8 give a control point at
        // (142.5,20.5) and an end at (125,16.5), so this part lies well above the center.
        act.quadTo(centerX + (halfWidth * (3.4f / 8.0f)), centerY - (halfWidth * (6.36f / 8.0f)), centerX + (halfWidth * (2.0f / 8.0f)), centerY - (halfWidth * (6.68f / 8.0f)));
        act.quadTo(centerX + (halfWidth * (0.32f / 8.0f)), centerY - (halfWidth * (6.8f / 8.0f)), centerX + (halfWidth * (0.16f / 8.0f)), centerY - (halfWidth * (4.920f / 8.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.615F, centerY, act,
                centerX + (halfWidth * (1.04F / 8.0f)));
        act.quadTo(centerX + (halfWidth * (1.28F / 8.0f)), centerY - (halfWidth * (4.84F / 8.0f)), centerX + (halfWidth * (1.28F / 8.0f)), centerY - (halfWidth * (4.76F / 8.0f)));
        act.quadTo(centerX + (halfWidth * (0.48F / 8.0f)), centerY - (halfWidth * (4.44F / 8.0f)), centerX + (halfWidth * (0.32F / 8.0f)), centerY - (halfWidth * (3.960f / 8.0f)));
        act.close();
        canvas.drawPath(act, this.paint);
    }

    /**
     * Draws the group of shapes below the center in several batches, leaving the paint style at
     * FILL and the shared path's fill type at EVEN_ODD when it returns.
     */
    public final void drawBody(Canvas canvas) {
        Path act = this.path;
        act.reset();

        // The first outline spans x from 3.9/4 to 2.96/4 of halfWidth left of center, which is 2.5
        // to 26 for halfWidth 100 and center x 100, stepping between the factors 0.645, 0.39, 0.55
        // and 0.49.
        DrawHelper.moveToMulAdd(halfWidth, 0.645F, centerY, act, centerX - (halfWidth * (3.9f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX - (halfWidth * (3.9f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX - (halfWidth * (3.64f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.55F, centerY, act, centerX - (halfWidth * (3.2f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX - (halfWidth * (3.2f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX - (halfWidth * (2.96f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.645F, centerY, act, centerX - (halfWidth * (2.96f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.645F, centerY, act, centerX - (halfWidth * (3.2f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.49F, centerY, act, centerX - (halfWidth * (3.66f / 4.0f)));
        PathHelper.finishLineToMulAdd(halfWidth, 0.645F, centerY, act, centerX - (halfWidth * (3.66f / 4.0f)));
        // Only this first outline is in the path at this point, so it is drawn on its own.
        canvas.drawPath(act, this.paint);

        // This closed shape is not drawn by itself: the style returns to FILL before the next
        // drawPath, so it is filled together with the two subpaths added after it.
        this.paint.setStyle(Paint.Style.STROKE);
        act.reset();

        DrawHelper.moveToMulAdd(halfWidth, 0.645F, centerY, act, centerX - (halfWidth * (2.8f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX - (halfWidth * (2.8f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX - (halfWidth * (2.2f / 4.0f)));
        act.quadTo(centerX - (halfWidth * (1.78f / 4.0f)), centerY + (halfWidth * (1.66f / 4.0f)), centerX - (halfWidth * (1.98f / 4.0f)), centerY + (halfWidth * (2.06f / 4.0f)));
        act.quadTo(centerX - (halfWidth * (1.82f / 4.0f)), centerY + (halfWidth * (2.1f / 4.0f)), centerX - (halfWidth * (1.86f / 4.0f)), centerY + (halfWidth * (2.3f / 4.0f)));
        act.quadTo(centerX - (halfWidth * (1.88f / 4.0f)), centerY + (halfWidth * (2.56f / 4.0f)), centerX - (halfWidth * (2.2f / 4.0f)), centerY + (halfWidth * (2.58f / 4.0f)));
        act.close();

        Paint.Style fillStyle = Paint.Style.FILL;
        this.paint.setStyle(fillStyle);
        // With EVEN_ODD, any area covered by an even number of the three subpaths stays unfilled,
        // so where the two smaller shapes lie inside the first one they show as cut-outs.
        act.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.moveToMulAdd(halfWidth, 0.595F, centerY, act, centerX - (halfWidth * (2.6f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.53F, centerY, act, centerX - (halfWidth * (2.6f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.53F, centerY, act, centerX - (halfWidth * (2.2f / 4.0f)));
        act.quadTo(centerX - (halfWidth * (2.02f / 4.0f)), centerY + (halfWidth * (2.2f / 4.0f)), centerX - (halfWidth * (2.2f / 4.0f)), centerY + (halfWidth * (2.38f / 4.0f)));
        act.close();

        DrawHelper.moveToMulAdd(halfWidth, 0.49F, centerY, act, centerX - (halfWidth * (2.6f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.44F, centerY, act, centerX - (halfWidth * (2.6f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.44F, centerY, act, centerX - (halfWidth * (2.2f / 4.0f)));
        act.quadTo(centerX - (halfWidth * (2.1f / 4.0f)), centerY + (halfWidth * (1.84f / 4.0f)), centerX - (halfWidth * (2.2f / 4.0f)), centerY + (halfWidth * (1.96f / 4.0f)));
        act.close();

        // One draw covers all three subpaths built since the last reset.
        canvas.drawPath(act, this.paint);

        this.paint.setStyle(fillStyle);

        // Path.reset clears the contours but keeps the fill type, so EVEN_ODD stays in force for
        // the rest of this method and for later users of this.path.
        act.reset();

        DrawHelper.moveToMulAdd(halfWidth, 0.475F, centerY, act, centerX - (halfWidth * (1.0f / 4.0f)));
        // The two arcs below share one oval center, offset from the center by strokeRect
        // percentages of 15.5 in x and 25.75 in y.
        spareI = PathHelper.subtractWidthPercent(strokeRect, 15.5F, 100.0F, centerX);
        spareN = PathHelper.addHeightPercent(strokeRect, 25.75F, 100.0F, centerY);
        // Inner radius is 0.075 of halfWidth, which is 7.5 for halfWidth 100; the outer arc
        // further down uses 0.135, which is 13.5.
        spareP = halfWidth * 0.075f;
        // Starts at 325 degrees and sweeps 295 degrees counterclockwise to 30; with forceMoveTo
        // false a straight segment first joins the current point to the arc start.
        act.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 325.0f, -295.0f, false);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.6F, centerY, act, centerX - (halfWidth * (0.78f / 4.0f)));
        spareP = halfWidth * 0.135f;
        // The outer arc runs from 60 degrees clockwise by 265 to 325, so together with the inner
        // arc and close it bounds a curved band between the two radii.
        act.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 60.0f, 265.0f, false);
        act.close();

        // Draws only the band shape, since the path was reset just before it.
        canvas.drawPath(act, this.paint);

        // No reset comes before this outline, so the band stays in the path and is drawn again at
        // the next drawPath together with the new shape.
        DrawHelper.moveToMulAdd(halfWidth, 0.645F, centerY, act, centerX - (halfWidth * (0.44f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX - (halfWidth * (0.44f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX - (halfWidth * (0.18f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.55F, centerY, act, centerX + (halfWidth * (0.26f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX + (halfWidth * (0.26f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX + (halfWidth * (0.5f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.645F, centerY, act, centerX + (halfWidth * (0.5f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.645F, centerY, act, centerX + (halfWidth * (0.26f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.49F, centerY, act, centerX - (halfWidth * (0.2f / 4.0f)));
        PathHelper.finishLineToMulAdd(halfWidth, 0.645F, centerY, act, centerX - (halfWidth * (0.2f / 4.0f)));
        // Repaints every subpath added since the last reset, not just this outline.
        canvas.drawPath(act, this.paint);

        // Another outline added to the same path, stepping between x at 0.68/4, 0.9/4, 1.42/4 and
        // 1.52/4 of halfWidth right of center with the y factors alternating; the earlier subpaths
        // are drawn again with it.
        DrawHelper.moveToMulAdd(halfWidth, 0.645F, centerY, act, centerX + (halfWidth * (0.68f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX + (halfWidth * (0.68f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX + (halfWidth * (1.52f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.45F, centerY, act, centerX + (halfWidth * (1.52f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.45F, centerY, act, centerX + (halfWidth * (0.9f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.485F, centerY, act, centerX + (halfWidth * (0.9f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.485F, centerY, act, centerX + (halfWidth * (1.42f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.545F, centerY, act, centerX + (halfWidth * (1.42f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.545F, centerY, act, centerX + (halfWidth * (0.9f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.585F, centerY, act, centerX + (halfWidth * (0.9f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.585F, centerY, act, centerX + (halfWidth * (1.52f / 4.0f)));
        PathHelper.finishLineToMulAdd(halfWidth, 0.645F, centerY, act, centerX + (halfWidth * (1.52f / 4.0f)));
        canvas.drawPath(act, this.paint);

        // This outline zigzags right from 1.58/4 to 2.96/4 of halfWidth and back, alternating the
        // y factors 0.39, 0.645, 0.5 and 0.55.
        DrawHelper.moveToMulAdd(halfWidth, 0.39F, centerY, act, centerX + (halfWidth * (1.58f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.645F, centerY, act, centerX + (halfWidth * (1.84f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.645F, centerY, act, centerX + (halfWidth * (2.08f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.5F, centerY, act, centerX + (halfWidth * (2.26f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.645F, centerY, act, centerX + (halfWidth * (2.42f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.645F, centerY, act, centerX + (halfWidth * (2.66f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX + (halfWidth * (2.96f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX + (halfWidth * (2.72f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX + (halfWidth * (2.72f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.55F, centerY, act, centerX + (halfWidth * (2.56f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX + (halfWidth * (2.4f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.39F, centerY, act, centerX + (halfWidth * (2.12f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.55F, centerY, act, centerX + (halfWidth * (1.96f / 4.0f)));
        PathHelper.finishLineToMulAdd(halfWidth, 0.39F, centerY, act, centerX + (halfWidth * (1.8f / 4.0f)));
        canvas.drawPath(act, this.paint);

        // The final curved shape sits near the right edge; with halfWidth 100 and center (100,100)
        // its explicit points fall between x 172.5 and 198.5 and y 141.5 and 166.
        DrawHelper.moveToMulAdd(halfWidth, 0.415F, centerY, act, centerX + (halfWidth * (3.84f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.46F, centerY, act, centerX + (halfWidth * (3.74f / 4.0f)));
        act.quadTo(centerX + (halfWidth * (3.5f / 4.0f)), centerY + (halfWidth * (1.72f / 4.0f)), centerX + (halfWidth * (3.3f / 4.0f)), centerY + (halfWidth * (1.78f / 4.0f)));
        act.quadTo(centerX + (halfWidth * (3.18f / 4.0f)), centerY + (halfWidth * (1.84f / 4.0f)), centerX + (halfWidth * (3.3f / 4.0f)), centerY + (halfWidth * (1.94f / 4.0f)));
        act.quadTo(centerX + (halfWidth * (3.5f / 4.0f)), centerY + (halfWidth * (1.96f / 4.0f)), centerX + (halfWidth * (3.66f / 4.0f)), centerY + (halfWidth * (1.98f / 4.0f)));
        act.quadTo(centerX + (halfWidth * (3.94f / 4.0f)), centerY + (halfWidth * (2.1f / 4.0f)), centerX + (halfWidth * (3.84f / 4.0f)), centerY + (halfWidth * (2.42f / 4.0f)));
        act.quadTo(centerX + (halfWidth * (3.7f / 4.0f)), centerY + (halfWidth * (2.64f / 4.0f)), centerX + (halfWidth * (3.3f / 4.0f)), centerY + (halfWidth * (2.6f / 4.0f)));
        act.quadTo(centerX + (halfWidth * (3.0f / 4.0f)), centerY + (halfWidth * (2.52f / 4.0f)), centerX + (halfWidth * (2.94f / 4.0f)), centerY + (halfWidth * (2.44f / 4.0f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.56F, centerY, act, centerX + (halfWidth * (3.06f / 4.0f)));
        act.quadTo(centerX + (halfWidth * (3.22f / 4.0f)), centerY + (halfWidth * (2.4f / 4.0f)), centerX + (halfWidth * (3.54f / 4.0f)), centerY + (halfWidth * (2.34f / 4.0f)));
        act.quadTo(centerX + (halfWidth * (3.7f / 4.0f)), centerY + (halfWidth * (2.28f / 4.0f)), centerX + (halfWidth * (3.54f / 4.0f)), centerY + (halfWidth * (2.2f / 4.0f)));
        act.quadTo(centerX + (halfWidth * (2.9f / 4.0f)), centerY + (halfWidth * (2.18f / 4.0f)), centerX + (halfWidth * (2.98f / 4.0f)), centerY + (halfWidth * (1.8f / 4.0f)));
        act.quadTo(centerX + (halfWidth * (3.22f / 4.0f)), centerY + (halfWidth * (1.34f / 4.0f)), centerX + (halfWidth * (3.84f / 4.0f)), centerY + (halfWidth * (1.66f / 4.0f)));
        act.close();

        // Last draw of the method; all subpaths added since the previous reset are painted again
        // with FILL and EVEN_ODD.
        canvas.drawPath(act, this.paint);
    }
}
