/*
 * Draws a pair of mirrored hooks, each made of a curled hook shape and a thin diagonal tail, on an
 * IconView. Each of the three drawing routines first places the right curl's oval in the shared
 * centerY, halfWidth, halfHeight, baseX and tmpRect. It then calls the four path builders, and
 * each builder resets the shared path and leaves one closed shape in it for the caller to draw.
 * buildLeftHook moves baseX and tmpRect to the mirrored left curl, so buildRightHook has to run
 * before it in any pass that does not recompute the oval. The left and right builders use the same
 * factors, with x offsets mirrored about strokeRect's centre.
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
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class HookGlyph extends IconView {
    /**
     * Vertical semi-axis of the curl oval, paired with the inherited halfWidth; at
     * 0.132·innerWidth it is slightly taller than the 0.127 width.
     */
    private float halfHeight;

    public HookGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(13, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, this.paint);
        // Hooks and tails are filled, not stroked.
        this.paint.setStyle(Paint.Style.FILL);
        RectF r = this.strokeRect;
        // For innerWidth 100 and strokeRect from (0,0) to (100,100), the right curl's oval is
        // centred at (83, 40) and spans x 70.3 to 95.7 and y 26.8 to 53.2.
        this.centerY = r.top + this.innerWidth * 0.400f;
        this.halfWidth = this.innerWidth * 0.127f;
        this.halfHeight = this.innerWidth * 0.132f;
        this.baseX = r.centerX() + this.innerWidth * 0.330f;
        // oval around the curl of the right hook
        this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.halfHeight, this.baseX + this.halfWidth, this.centerY + this.halfHeight);
        buildRightHook();
        canvas.drawPath(this.path, this.paint);
        buildLeftHook();
        canvas.drawPath(this.path, this.paint);
        // Tails switch to the tertiary color and are drawn after both hooks, so they paint over
        // any overlap.
        this.paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        buildLeftTail();
        canvas.drawPath(this.path, this.paint);
        buildRightTail();
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = this.strokeRect;
        // The vertical gradient runs from top+0.14 to top+0.61 of innerWidth, which covers the
        // tails' vertical factors of 0.14 to 0.60.
        setLinearShader(r.centerX(), r.top + this.innerWidth * 0.140f, r.centerX(), r.top + this.innerWidth * 0.61f, 0.3f, 0.7f);
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, this.paint);
        // The geometry is recomputed here rather than reused from an earlier pass, because
        // buildLeftHook leaves baseX and tmpRect on the left curl.
        this.centerY = r.top + this.innerWidth * 0.400f;
        this.halfWidth = this.innerWidth * 0.127f;
        this.halfHeight = this.innerWidth * 0.132f;
        this.baseX = r.centerX() + this.innerWidth * 0.330f;
        this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.halfHeight, this.baseX + this.halfWidth, this.centerY + this.halfHeight);
        buildRightHook();
        canvas.drawPath(this.path, this.paint);
        buildLeftHook();
        canvas.drawPath(this.path, this.paint);
        // Only the tails get the gradient; the hooks above were filled in the flat secondary
        // color.
        this.paint.setShader(this.shader);
        buildLeftTail();
        canvas.drawPath(this.path, this.paint);
        buildRightTail();
        // The last tail goes through PathRenderer with true instead of canvas.drawPath.
        PathRenderer.drawPath(canvas, this.path, this.paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws all four shapes with the caller's paint. The right hook comes first because
        // buildLeftHook later moves baseX and tmpRect to the left curl. The tails are drawn before
        // the left hook, so the left hook covers any overlap on its side.
        RectF r = this.strokeRect;
        this.centerY = r.top + this.innerWidth * 0.400f;
        this.halfWidth = this.innerWidth * 0.127f;
        this.halfHeight = this.innerWidth * 0.132f;
        this.baseX = r.centerX() + this.innerWidth * 0.330f;
        this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.halfHeight, this.baseX + this.halfWidth, this.centerY + this.halfHeight);
        this.buildRightHook();
        canvas.drawPath(this.path, this.paint);
        this.buildLeftTail();
        canvas.drawPath(this.path, this.paint);
        this.buildRightTail();
        canvas.drawPath(this.path, this.paint);
        this.buildLeftHook();
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Needs tmpRect to hold the right curl's oval before it is called; everything else comes from
     * strokeRect and innerWidth.
     */
    public final void buildRightHook() {
        Path p = this.path;
        p.reset();
        RectF r = this.strokeRect;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.595F, r.top, p, r.right);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.480f, r.top, p, r.centerX() + this.innerWidth * 0.430f);
        // This arcTo overload joins the current point with a line; from 39 (lower right of the
        // oval) it sweeps 304 counterclockwise over the right, top and left to 95, leaving a
        // 56-degree opening on the lower side.
        p.arcTo(this.tmpRect, 39.0f, -304.0f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.655f, r.top, p, r.centerX() + this.innerWidth * 0.215f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.560f, r.top, p, r.centerX() + this.innerWidth * 0.120f);
        // A cubic bend that stays between 0.04 and 0.06 of innerWidth right of the centre and ends
        // 0.62·innerWidth below the top.
        p.cubicTo(r.centerX() + this.innerWidth * 0.060f, r.top + this.innerWidth * 0.530f,
                r.centerX() + this.innerWidth * 0.040f, r.top + this.innerWidth * 0.590f,
                r.centerX() + this.innerWidth * 0.060f, r.top + this.innerWidth * 0.620f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.740f, r.top, p, r.centerX() + this.innerWidth * 0.188f);
        // The control point sits 0.755·innerWidth below the top, lower than the end point at 0.74,
        // so the curve bulges downward and rounds the hook's foot.
        p.quadTo(r.centerX() + this.innerWidth * 0.205f, r.top + this.innerWidth * 0.755f,
                r.centerX() + this.innerWidth * 0.235f,
                r.top + this.innerWidth * 0.740f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.590f, r.top, p, r.centerX() + this.innerWidth * 0.360f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.860f, r.top, p, r.centerX() + this.innerWidth * 0.475f);
        PathHelper.lineToAndClose(this.innerWidth, 0.860f, r.top, p, r.right);
    }

    /**
     * Mirror of buildRightHook about strokeRect's centre. It moves baseX and tmpRect to the left
     * curl at centerX minus 0.33·innerWidth (17 in the 100-wide example), but it keeps the
     * caller's centerY, halfWidth and halfHeight, so those must already be set.
     */
    public final void buildLeftHook() {
        RectF r = this.strokeRect;
        float x = r.centerX() - this.innerWidth * 0.330f;
        this.baseX = x;
        // oval around the curl of the left hook
        this.tmpRect.set(x - this.halfWidth, this.centerY - this.halfHeight, this.baseX + this.halfWidth, this.centerY + this.halfHeight);
        Path p = this.path;
        p.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.595f, r.top, p, r.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.480f, r.top, p, r.centerX() - this.innerWidth * 0.430f);
        // 141 is 180 minus 39, and the positive sweep of 304 mirrors the right curl's arc, ending
        // at 85 with the same 56-degree opening.
        p.arcTo(this.tmpRect, 141.0f, 304.0f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.655f, r.top, p, r.centerX() - this.innerWidth * 0.215f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.560f, r.top, p, r.centerX() - this.innerWidth * 0.120f);
        p.cubicTo(r.centerX() - this.innerWidth * 0.060f, r.top + this.innerWidth * 0.530f,
                r.centerX() - this.innerWidth * 0.040f,
                r.top + this.innerWidth * 0.590f,
                r.centerX() - this.innerWidth * 0.060f,
                r.top + this.innerWidth * 0.620f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.740f, r.top, p, r.centerX() - this.innerWidth * 0.188f);
        p.quadTo(r.centerX() - this.innerWidth * 0.205f, r.top + this.innerWidth * 0.755f,
                r.centerX() - this.innerWidth * 0.235f,
                r.top + this.innerWidth * 0.740f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.590f, r.top, p, r.centerX() - this.innerWidth * 0.360f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.860f, r.top, p, r.centerX() - this.innerWidth * 0.475f);
        PathHelper.lineToAndClose(this.innerWidth, 0.860f, r.top, p, r.left);
    }

    /**
     * Right tail as one closed shape. Its vertical factors run from 0.14 to 0.60, and its
     * horizontal offsets run from 0.305 to 0.62 of innerWidth in from the right edge.
     */
    public final void buildRightTail() {
        Path p = this.path;
        p.reset();
        RectF r = this.strokeRect;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.140F, r.top, p, r.right - this.innerWidth * 0.315f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.155f, r.top, p, r.right - this.innerWidth * 0.360f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.545f, r.top, p, r.right - this.innerWidth * 0.595f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.530f, r.top, p, r.right - this.innerWidth * 0.615f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.537f, r.top, p, r.right - this.innerWidth * 0.620f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.600f, r.top, p, r.right - this.innerWidth * 0.530f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.595f, r.top, p, r.right - this.innerWidth * 0.525f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.579f, r.top, p, r.right - this.innerWidth * 0.545f);
        PathHelper.lineToAndClose(this.innerWidth, 0.190f, r.top, p, r.right - this.innerWidth * 0.305f);
    }

    /**
     * Uses the same factors as buildRightTail, measured from the left edge. It does not touch
     * baseX or tmpRect, so it can run in any order relative to the hooks.
     */
    public final void buildLeftTail() {
        Path p = this.path;
        p.reset();
        RectF r = this.strokeRect;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.140F, r.top, p, r.left + this.innerWidth * 0.315f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.155f, r.top, p, r.left + this.innerWidth * 0.360f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.545f, r.top, p, r.left + this.innerWidth * 0.595f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.530f, r.top, p, r.left + this.innerWidth * 0.615f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.537f, r.top, p, r.left + this.innerWidth * 0.620f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.600f, r.top, p, r.left + this.innerWidth * 0.530f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.595f, r.top, p, r.left + this.innerWidth * 0.525f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.579f, r.top, p, r.left + this.innerWidth * 0.545f);
        PathHelper.lineToAndClose(this.innerWidth, 0.190f, r.top, p, r.left + this.innerWidth * 0.305f);
    }

}
