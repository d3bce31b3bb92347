/*
 * Draws a gauge icon: a ring open on one side, two small dots and a curved needle, all scaled from
 * innerWidth around the centre of strokeRect. drawContent fills a gradient disc, paints the dots
 * with a second gradient and then calls drawDial, which drawOverlay also uses on its own.
 * drawOutline builds its own stroked ring, needle curve and dots. The circle fields are scratch
 * values overwritten before each shape, and the shared path and paint carry state from step to
 * step, so each method resets or sets what it needs in a fixed order.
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
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class GaugeIcon extends IconView {
    /**
     * anchorX and anchorY are written only in drawOutline, where they hold the end point of the
     * ring arc.
     */
    private float anchorX;
    private float anchorY;
    /**
     * The circle fields are one centre and radius reused for each circle; every assignment
     * overwrites the previous shape's values.
     */
    private float circleRadius;
    private float circleX;
    private float circleY;
    public GaugeIcon(Context context, IconConfig configuration) {
        super(context, configuration);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(30, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = this.strokeRect;
        Paint paint = this.paint;

        float centerX = r.centerX();
        float fromY = r.centerY() - innerWidth * 0.25f;
        float toX = r.centerX();
        float toY = r.centerY() + innerWidth * 0.1f;
        // This vertical gradient runs from 0.25·innerWidth above the centre to 0.1 below it and is
        // kept as altShader for the two dots.
        setAltLinearShader(centerX, fromY, toX, toY, 0.0f, 1.0f);

        float fromX = r.centerX() - innerWidth * 0.05f;
        float fromYAlt = r.centerY();
        float toXAlt = r.centerX() + innerWidth * 0.45f;
        float toYAlt = r.centerY();
        // This horizontal gradient runs from 0.05·innerWidth left of the centre to 0.45 right of
        // it and becomes the shader for the large disc.
        setLinearShader(fromX, fromYAlt, toXAlt, toYAlt, 0.0f, 1.0f);
        paint.setShader(this.shader);

        this.circleX = r.centerX();
        this.circleY = r.centerY();
        this.halfWidth = innerWidth * 0.5f;
        // The radius is 0.98·halfWidth = 0.49·innerWidth; with innerWidth 200, the disc radius is
        // 98, which leaves 2 pixels inside the half width.
        this.circleRadius = this.halfWidth * 0.98f;

        Path path = this.path;
        path.reset();

        path.addArc(
                this.circleX - this.circleRadius,
                this.circleY - this.circleRadius,
                this.circleX + this.circleRadius,
                this.circleY + this.circleRadius,
                0.0f,
                360.0f
        );
        canvas.drawPath(path, paint);

        RectF pivotRect = r;
        paint.setShader(this.altShader);
        this.circleX = PathHelper.offsetLeft(pivotRect, 16.15f, 100.0f, r.centerX());
        this.circleY = PathHelper.offsetUp(pivotRect, 10.75f, 100.0f, r.centerY());
        // The dot radius is 0.12·halfWidth = 0.06·innerWidth, for example 12 when innerWidth is
        // 200; the filled dots in drawOutline use the same 0.06.
        this.circleRadius = this.halfWidth * 0.12f;
        path.reset();
        path.addCircle(this.circleX, this.circleY, this.circleRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);

        this.circleX = PathHelper.offsetRight(pivotRect, 8.75f, 100.0f, r.centerX());
        this.circleY = PathHelper.offsetUp(pivotRect, 15.25f, 100.0f, r.centerY());
        this.circleRadius = this.halfWidth * 0.12f;
        path.reset();
        path.addCircle(this.circleX, this.circleY, this.circleRadius, Path.Direction.CW);

        // The helper draws the second dot and returns a builder that already starts with "#". The
        // secondary hex is appended to it, and that colour is set before drawDial runs.
        paint.setColor(Color.parseColor(PathHelper.drawPathAndStartColor(canvas, path, paint, true, "#").append(this.secondaryColor).toString()));
        drawDial(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF r = this.strokeRect;
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);

        this.baseX = r.centerX();
        this.centerY = r.centerY();
        // The ring radius here is 0.49·innerWidth; drawDial uses 0.5 for its halfWidth, then 0.98
        // of that.
        this.halfWidth = innerWidth * 0.49f;

        float ringX = this.baseX;
        RectF arcHelper = this.tmpRect;
        arcHelper.set(ringX - this.halfWidth, this.centerY - this.halfWidth, this.baseX + this.halfWidth, this.centerY + this.halfWidth);
        Path path = this.path;
        path.reset();
        // Android angles run clockwise from the +x axis, so starting at 150° and sweeping 330°
        // leaves a 30° gap at the lower left. forceMoveTo true starts the arc as a fresh contour.
        path.arcTo(arcHelper, 150.0f, 330.0f, true);

        // Point on the ring at 120 degrees, where the arc ends
        this.anchorX = (float) (this.baseX + com.google.android.gms.internal.measurement.SharedHelpers.circleDx(120.0d, this.halfWidth));
        this.anchorY = this.centerY + PathRenderer.polarY(120.0d, this.halfWidth);
        // The tail is placed relative to the anchor, with 0.24·innerWidth left of anchorX and the
        // 0.06 factor passed to the helper.
        PathHelper.lineToAndClose(this.innerWidth, 0.06f, this.anchorY, path, this.anchorX - this.innerWidth * 0.24f);
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The colour switches to the tertiary hex before the needle curve, and the path is passed
        // in along with it.
        DrawHelper.appendColorReset(new StringBuilder("#"), this.tertiaryColor, paint, path);

        DrawHelper.moveToBelow(innerWidth, 0.61f, r.top, path, r.left + innerWidth * 0.22f);
        path.quadTo(
                r.left + innerWidth * 0.55f,
                r.top + innerWidth * 0.82f,
                r.left + innerWidth * 0.8f,
                r.top + innerWidth * 0.5f
        );
        canvas.drawPath(path, paint);

        // A zero stroke width and FILL style make the two dots solid disks of radius
        // 0.06·innerWidth rather than rings.
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(r.left + innerWidth * 0.33f, r.top + innerWidth * 0.385f, innerWidth * 0.06f, paint);
        canvas.drawCircle(r.left + innerWidth * 0.59f, r.top + innerWidth * 0.34f, innerWidth * 0.06f, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // drawDial sets the style but no colour or shader, so the overlay draws with whatever the
        // shared paint currently holds.
        drawDial(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public final void drawDial(Canvas canvas) {
        RectF r = this.strokeRect;
        Paint paint = this.paint;
        // The ring is stroked first; the style changes to FILL further down.
        paint.setStyle(Paint.Style.STROKE);

        this.baseX = r.centerX();
        this.centerY = r.centerY();
        this.halfWidth = innerWidth * 0.5f;

        Path path = this.path;
        path.reset();
        DrawHelper.moveToBelow(this.halfWidth, 0.98f, this.centerY, path, this.baseX - this.halfWidth * 0.98f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.5f, this.centerY, path, this.baseX - 0.85f * this.halfWidth);
        this.circleX = this.baseX;
        this.circleY = this.centerY;
        this.circleRadius = this.halfWidth * 0.98f;
        // This is the same 150°/330° arc as in drawOutline. forceMoveTo false joins it to the
        // short line before it, and close then links the arc's end at 120° back to the start.
        path.arcTo(
                this.circleX - this.circleRadius,
                this.circleY - this.circleRadius,
                this.circleX + this.circleRadius,
                this.circleY + this.circleRadius,
                150.0f,
                330.0f,
                false
        );
        path.close();
        canvas.drawPath(path, paint);

        // The path is not reset after the stroke, so this fill also covers the closed ring; with
        // EVEN_ODD, the dots and needle are left as holes wherever they lie inside it.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        this.circleX = PathHelper.offsetLeft(r, 16.15f, 100.0f, this.baseX);
        this.circleY = PathHelper.offsetUp(r, 10.75f, 100.0f, this.centerY);
        this.circleRadius = this.halfWidth * 0.12f;
        path.addCircle(this.circleX, this.circleY, this.circleRadius, Path.Direction.CW);
        this.circleX = PathHelper.offsetRight(r, 8.75f, 100.0f, this.baseX);
        this.circleY = PathHelper.offsetUp(r, 15.25f, 100.0f, this.centerY);
        this.circleRadius = this.halfWidth * 0.12f;
        path.addCircle(this.circleX, this.circleY, this.circleRadius, Path.Direction.CW);

        float baseX = this.baseX;
        // The needle starts 0.5·halfWidth left of the centre. The six quadratics run out to a
        // rounded tip between 0.625 and 0.7·halfWidth right of the centre and come back
        // underneath.
        DrawHelper.moveToBelow(this.halfWidth, 0.15f, this.centerY, path, baseX - this.halfWidth * 0.5f);
        float baseX2 = this.baseX;
        float centerY = this.centerY;
        path.quadTo(
                baseX2 + this.halfWidth * 0.1f,
                centerY + this.halfWidth * 0.51f,
                baseX2 + this.halfWidth * 0.5f,
                centerY - this.halfWidth * 0.01f
        );
        float baseX3 = this.baseX;
        float centerY2 = this.centerY;
        path.quadTo(
                baseX3 + this.halfWidth * 0.55f,
                centerY2 - this.halfWidth * 0.09f,
                baseX3 + this.halfWidth * 0.625f,
                centerY2 - this.halfWidth * 0.05f
        );
        float baseX4 = this.baseX;
        float centerY3 = this.centerY;
        path.quadTo(
                baseX4 + this.halfWidth * 0.7f,
                centerY3 + this.halfWidth * 0.02f,
                baseX4 + this.halfWidth * 0.625f,
                centerY3 + this.halfWidth * 0.09f
        );
        float baseX5 = this.baseX;
        float centerY4 = this.centerY;
        path.quadTo(
                baseX5 + this.halfWidth * 0.15f,
                centerY4 + this.halfWidth * 0.705f,
                baseX5 - this.halfWidth * 0.575f,
                centerY4 + this.halfWidth * 0.3f
        );
        float baseX6 = this.baseX;
        float centerY5 = this.centerY;
        path.quadTo(
                baseX6 - this.halfWidth * 0.625f,
                centerY5 + this.halfWidth * 0.25f,
                baseX6 - this.halfWidth * 0.605f,
                centerY5 + this.halfWidth * 0.18f
        );
        float baseX7 = this.baseX;
        float centerY6 = this.centerY;
        path.quadTo(
                baseX7 - this.halfWidth * 0.565f,
                centerY6 + this.halfWidth * 0.125f,
                baseX7 - this.halfWidth * 0.5f,
                centerY6 + this.halfWidth * 0.15f
        );
        canvas.drawPath(path, paint);
    }
}
