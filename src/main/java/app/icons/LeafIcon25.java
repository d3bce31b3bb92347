/*
 * Draws a leaf-style icon into the Path and Paint inherited from IconView. buildLeafBody traces a
 * rounded square around the strokeRect centre. buildHook traces and draws a symmetric outline: two
 * lower half-circle feet, a central arc and two upper arcs. drawContent fills the square in
 * secondaryColor and then draws the hook with the shader; drawOverlay fills a thin even-odd ring
 * and then the hook; drawOutline traces the same hook plus a corner frame through shared helpers.
 * All sizes are fractions of innerWidth, and pivotX, pivotY and halfWidth are scratch values that
 * each builder overwrites.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

public final class LeafIcon25 extends IconView {
    /**
     * Holds the bounding square of each arc in turn, so each arcRect.set must come right before
     * the arc that reads it.
     */
    private RectF arcRect = new RectF();
    /**
     * Centre of the shape or arc being built; buildLeafBody leaves it at the strokeRect centre,
     * and drawOverlay reads it from there.
     */
    private float pivotX;
    private float pivotY;

    public LeafIcon25(Context context, IconConfig item) {
        super(context, item);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        float y = strokeRect.centerY();
        // The gradient runs horizontally along the centre line, from 0.27·innerWidth left of
        // centre to the centre; with innerWidth 100 and centre x 50 it spans x 23 to 50.
        float x1 = strokeRect.centerX() - innerWidth * 0.27f;

        setLinearShader(x1, y, strokeRect.centerX(), y, 0, 1);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildLeafBody(canvas);
        // The body must be drawn right after buildLeafBody, because buildHook resets the same
        // path.
        canvas.drawPath(path, paint);

        paint.setShader(shader);
        buildHook(canvas);

        // Paint.reset clears the shader, colour and anti-alias flag, so anti-aliasing is switched
        // back on for the next pass.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStrokeJoin(Paint.Join.ROUND);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        RectF strokeRect = this.strokeRect;

        // The hook is traced here exactly as in buildHook, but it is not closed or drawn at this
        // point.
        pivotX = strokeRect.centerX() - innerWidth * 0.177f;
        pivotY = strokeRect.centerY() + innerWidth * 0.16f;
        halfWidth = innerWidth * 0.08f;

        RectF arcRect = this.arcRect;
        arcRect.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);
        Path tmp = path;
        tmp.reset();
        tmp.addArc(arcRect, 180f, -180f);

        pivotX = strokeRect.centerX();
        pivotY = strokeRect.centerY() - innerWidth * 0.04f;
        halfWidth = innerWidth * 0.11f;
        arcRect.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);
        tmp.arcTo(arcRect, 152f, -124f);

        pivotX = strokeRect.centerX() + innerWidth * 0.177f;
        pivotY = strokeRect.centerY() + innerWidth * 0.16f;
        halfWidth = innerWidth * 0.08f;

        arcRect.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);
        tmp.arcTo(arcRect, 180f, -180f);

        pivotX = strokeRect.centerX() + innerWidth * 0.172f;
        pivotY = strokeRect.centerY() - innerWidth * 0.16f;
        halfWidth = innerWidth * 0.085f;

        arcRect.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);
        tmp.arcTo(arcRect, 0f, -130f);

        SharedHelpers.lineToMulSub(innerWidth, 0.13f, strokeRect.centerY(), tmp, strokeRect.centerX() + innerWidth * 0.02f);
        tmp.quadTo(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.113f,
                strokeRect.centerX() - innerWidth * 0.02f, strokeRect.centerY() - innerWidth * 0.13f);

        // Only pivotX changes: pivotY and halfWidth keep the upper right arc's values, so this arc
        // mirrors that one across the centre and must stay after it.
        pivotX = strokeRect.centerX() - innerWidth * 0.172f;
        arcRect.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);
        tmp.arcTo(arcRect, 310f, -130f);
        // The x of this moveTo is returned by the helper chain that is given the hook path,
        // canvas, paint, secondaryColor and strokeRect; from there a frame runs along the top,
        // down the left side, across the bottom and up the right side.
        tmp.moveTo(PaintSteps.recolorCenterX(DrawHelper.closeDrawBuilder(tmp, canvas, tmp, paint, "#"),
                secondaryColor, paint, tmp, strokeRect), strokeRect.top);

        tmp.lineTo(strokeRect.centerX() - innerWidth * 0.1f, strokeRect.top);
        // Each frame corner is a quadTo whose ends sit 0.1·innerWidth short of the edge midpoints
        // and whose control point is 0.03·innerWidth inside the corner; with strokeRect 0..100 and
        // innerWidth 100, this one runs from (40, 0) to (0, 40), bent toward (3, 3).
        tmp.quadTo(strokeRect.left + innerWidth * 0.03f, strokeRect.top + innerWidth * 0.03f,
                strokeRect.left, strokeRect.centerY() - innerWidth * 0.1f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.1f, strokeRect.centerY(), tmp, strokeRect.left);
        tmp.quadTo(strokeRect.left + innerWidth * 0.03f, strokeRect.bottom - innerWidth * 0.03f,
                strokeRect.centerX() - innerWidth * 0.1f, strokeRect.bottom);
        tmp.lineTo(strokeRect.centerX() + innerWidth * 0.1f, strokeRect.bottom);
        tmp.quadTo(strokeRect.right - innerWidth * 0.03f, strokeRect.bottom - innerWidth * 0.03f,
                strokeRect.right, strokeRect.centerY() + innerWidth * 0.1f);
        tmp.lineTo(strokeRect.right, strokeRect.centerY());

        // startX is returned by the helper chain that receives tertiaryColor; the top-right corner
        // below starts 0.1·innerWidth to its right.
        float startX = PaintSteps.recolorCenterX(SharedHelpers.drawAndStartColor(canvas, tmp, paint, "#"), tertiaryColor, paint, tmp, strokeRect);

        tmp.moveTo(startX + innerWidth * 0.1f, strokeRect.top);
        tmp.quadTo(strokeRect.right - innerWidth * 0.03f, strokeRect.top + innerWidth * 0.03f,
                strokeRect.right, strokeRect.centerY() - innerWidth * 0.1f);
        canvas.drawPath(tmp, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // This must run first: it resets the path and puts pivotX and pivotY at the strokeRect
        // centre, which the inner contour is measured from.
        buildLeafBody(canvas);
        Path tmp = path;
        // Inner outline, cut out of the body by the even-odd fill.
        DrawHelper.moveToMulSub(innerWidth, 0.44f, pivotY, tmp, pivotX);
        // The inner contour sits 0.44·innerWidth out, against the body's 0.495, so with innerWidth
        // 100 the filled ring is about 5.5 px wide.
        tmp.quadTo(pivotX + innerWidth * 0.47f, pivotY - innerWidth * 0.47f,
                pivotX + innerWidth * 0.44f, pivotY);
        tmp.quadTo(pivotX + innerWidth * 0.47f, pivotY + innerWidth * 0.47f,
                pivotX, pivotY + innerWidth * 0.44f);
        tmp.quadTo(pivotX - innerWidth * 0.47f, pivotY + innerWidth * 0.47f,
                pivotX - innerWidth * 0.44f, pivotY);
        tmp.quadTo(pivotX - innerWidth * 0.455f, pivotY - innerWidth * 0.475f,
                pivotX, pivotY - innerWidth * 0.44f);
        tmp.close();

        paint.setStyle(Paint.Style.FILL);
        tmp.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(tmp, paint);

        buildHook(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(8, 0);
    }

    /**
     * Resets the path and traces one closed contour through the points 0.495·innerWidth right of,
     * below, left of and above the centre, each quadTo bent toward a diagonal control at
     * 0.52·innerWidth. With innerWidth 100, each side's midpoint (t = 0.5) lands at 0.25·49.5 +
     * 0.5·52 ≈ 38.4 out on both axes, past a circle's 35, so the shape is a rounded square;
     * nothing is drawn here.
     */
    public final void buildLeafBody(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        this.pivotX = strokeRect.centerX();
        this.pivotY = strokeRect.centerY();
        Path p = path;
        p.reset();
        float centerY = pivotY, cx = pivotX;
        float iw = innerWidth;
        DrawHelper.moveToMulSub(iw, 0.495f, centerY, p, cx);
        p.quadTo(cx + iw * 0.52f, centerY - iw * 0.52f,
                cx + iw * 0.495f, centerY);
        p.quadTo(cx + iw * 0.52f, centerY + iw * 0.52f,
                cx, centerY + iw * 0.495f);
        p.quadTo(cx - iw * 0.52f, centerY + iw * 0.52f,
                cx - iw * 0.495f, centerY);
        p.quadTo(cx - iw * 0.52f, centerY - iw * 0.52f,
                cx, centerY - iw * 0.495f);
        p.close();
    }

    /**
     * Resets the path, traces and closes the hook, and draws it with whatever paint the caller
     * set, leaving pivotX, pivotY and halfWidth at the last arc's values.
     */
    public final void buildHook(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        RectF arcRect = this.arcRect;

        pivotX = strokeRect.centerX() - innerWidth * 0.177f;
        pivotY = strokeRect.centerY() + innerWidth * 0.16f;
        halfWidth = innerWidth * 0.08f;

        arcRect.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);
        Path path = this.path;
        path.reset();
        // From 180° a -180° sweep passes 90°, which lies below the centre because y grows
        // downward, so each foot is a lower half-circle.
        path.addArc(arcRect, 180f, -180f);

        pivotX = strokeRect.centerX();
        pivotY = strokeRect.centerY() - innerWidth * 0.04f;
        halfWidth = innerWidth * 0.11f;
        arcRect.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);
        // The arc starts at 152°, x ≈ -0.11·cos28° = -0.097·innerWidth, exactly where the left
        // foot ended (-0.177 + 0.08), so arcTo's joining line is vertical; its end at 28° lines up
        // with the right foot's start at +0.097 in the same way.
        path.arcTo(arcRect, 152f, -124f);

        pivotX = strokeRect.centerX() + innerWidth * 0.177f;
        pivotY = strokeRect.centerY() + innerWidth * 0.16f;
        halfWidth = innerWidth * 0.08f;

        arcRect.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);
        path.arcTo(arcRect, 180f, -180f);

        pivotX = strokeRect.centerX() + innerWidth * 0.172f;
        pivotY = strokeRect.centerY() - innerWidth * 0.16f;
        halfWidth = innerWidth * 0.085f;

        arcRect.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);
        // Starting at 0° puts this arc at x = 0.172 + 0.085 = 0.257·innerWidth, straight above the
        // right foot's outer end (0.177 + 0.08); the sweep ends at 230°.
        path.arcTo(arcRect, 0f, -130f);

        SharedHelpers.lineToMulSub(innerWidth, 0.13f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.02f);
        path.quadTo(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.113f,
                strokeRect.centerX() - innerWidth * 0.02f, strokeRect.centerY() - innerWidth * 0.13f);

        pivotX = strokeRect.centerX() - innerWidth * 0.172f;
        arcRect.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);
        // Starting at 310° mirrors the right arc's end at 230°, and the end at 180° falls at x
        // -0.257·innerWidth above the left foot's start, so close() draws a vertical side.
        path.arcTo(arcRect, 310f, -130f);
        path.close();
        canvas.drawPath(path, paint);
    }

}
