/*
 * Draws a rounded-square icon in three modes: a stroked line version, a gradient-filled version
 * and an overlay. All modes share the inherited path and paint plus the cx, cy and r fields, and
 * each helper overwrites those before use, so call order decides which centre applies.
 * drawOutline23 leaves path holding the rounded square and a U-shaped band. drawContent fills that
 * path with even-odd and then draws the face contours from buildFacePath on their own. drawOverlay
 * appends the face to the same path and fills everything in one call.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class FlowerOutlineIcon extends IconView {
    private float cx;
    private float cy;
    /**
     * Reused for both arcs of the band in drawOutline23.
     */
    private android.graphics.RectF ovalRect = new android.graphics.RectF();
    /**
     * Rewritten by drawOutline and drawOutline23; between calls it holds whatever the last of them
     * set.
     */
    private float r;

    public FlowerOutlineIcon(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public final void drawOutline(Canvas c) {
        // 1) 배경 바디 그리기
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        // Every body coordinate is baseX/centerY plus a multiple of r, which is half of
        // innerWidth, so the body scales with innerWidth: at innerWidth 100, r is 50 and the
        // factor 0.995 puts the corners 49.75 from the centre.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        r = innerWidth * 0.5f;

        path.reset();
        DrawHelper.moveToAbove(r, 0.85f, centerY, path, baseX - r * 0.995f);
        SharedHelpers.lineToMulAdd(r, 0.85f, centerY, path, baseX - r * 0.995f);
        // Each quadTo uses the exact corner as its control point and ends 0.8r or 0.85r along the
        // next edge, which rounds that corner; this one rounds the bottom-left.
        path.quadTo(baseX - r * 0.995f, centerY + r * 0.995f, baseX - r * 0.8f, centerY + r * 0.995f);
        SharedHelpers.lineToMulAdd(r, 0.995f, centerY, path, baseX + r * 0.8f);
        path.quadTo(baseX + r * 0.995f, centerY + r * 0.995f, baseX + r * 0.995f, centerY + r * 0.85f);
        SharedHelpers.lineToMulSub(r, 0.85f, centerY, path, baseX + r * 0.995f);
        path.quadTo(baseX + r * 0.995f, centerY - r * 0.995f, baseX + r * 0.85f, centerY - r * 0.995f);
        SharedHelpers.lineToMulSub(r, 0.995f, centerY, path, baseX - r * 0.85f);
        path.quadTo(baseX - r * 0.995f, centerY - r * 0.995f, baseX - r * 0.995f, centerY - r * 0.85f);
        // The next contour is appended with no explicit path.reset(), so it depends on the path
        // state this call leaves.
        DrawHelper.recolorAndReset(DrawHelper.drawClosedPath(path, c, path, paint, "#"), tertiaryColor, paint, path);

        DrawHelper.moveToAbove(r, 0.0275f, centerY, path, baseX + r * 0.090f);
        SharedHelpers.lineToMulSub(r, 0.0275f, centerY, path, baseX - r * 0.385f);
        SharedHelpers.lineToMulAdd(r, 0.725f, centerY, path, baseX - r * 0.385f);
        SharedHelpers.lineToMulAdd(r, 0.725f, centerY, path, baseX + r * 0.3625f);
        SharedHelpers.lineToMulAdd(r, 0.24f, centerY, path, baseX + r * 0.3625f);
        c.drawPath(path, paint);

        // Reset so the strokes already drawn are not drawn a second time.
        path.reset();
        DrawHelper.moveToBelow(r, 0.14f, centerY, path, baseX + r * 0.3625f);
        SharedHelpers.lineToMulSub(r, 0.19f, centerY, path, baseX + r * 0.3625f);
        // A second moveTo starts a separate segment, so both short strokes go out in the single
        // drawPath below.
        DrawHelper.moveToAbove(r, 0.0275f, centerY, path, baseX + r * 0.2f);
        SharedHelpers.lineToMulSub(r, 0.0275f, centerY, path, baseX + r * 0.525f);
        c.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToBelow(r, 0.175f, centerY, path, baseX - r * 0.135f);
        SharedHelpers.lineToMulAdd(r, 0.175f, centerY, path, baseX);
        SharedHelpers.lineToMulAdd(r, 0.515f, centerY, path, baseX);
        SharedHelpers.lineToMulAdd(r, 0.515f, centerY, path, baseX - r * 0.15f);
        SharedHelpers.lineToMulAdd(r, 0.515f, centerY, path, baseX + r * 0.1265f);
        c.drawPath(path, paint);

        // spareP = 0.28r sets the arc radius, for example 14 at r 50.
        spareI = PathHelper.arcX(strokeRect, .9f, 100f, baseX);
        spareN = PathHelper.arcY(strokeRect, 40f, 100f, centerY);
        spareP = r * 0.28f;
        // A start of 0° and a sweep of 180° run clockwise in Android's angles, so this is the
        // lower half circle; useCenter false keeps it an open arc.
        c.drawArc(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 0f, 180f, false, paint);
    }

    @Override
    public final void drawContent(Canvas c) {

        // The gradient runs horizontally from the left inner edge (centreX − 0.5·innerWidth) to
        // 0.225·innerWidth right of centre.
        float startX = strokeRect.centerX() - innerWidth * 0.5f;
        float startY = strokeRect.centerY();

        setLinearShader(startX, startY, strokeRect.centerX() + innerWidth * 0.225f, strokeRect.centerY(), 0.5f, 1.0f);

        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // valid colour string.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // drawOutline23 switches the paint to STROKE and rebuilds path, so the style and fill type
        // must be set after it.
        drawOutline23(c);

        paint.setStyle(Paint.Style.FILL);
        // With EVEN_ODD, the band inside the rounded square is covered twice and stays unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, paint);

        // 5) 얼굴 그리기
        paint.setShader(shader);
        // Needed because buildFacePath only appends; without this reset the outline would be drawn
        // again with the shader.
        path.reset();
        buildFacePath();

        c.drawPath(path, paint);

        // Reset paint
        paint.reset();
        // paint.reset() clears the style, shader and flags so the next mode starts from defaults,
        // and that includes anti-aliasing, which is switched back on here.
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        // path is not reset before buildFacePath, so the face contours join the outline contours
        // and one even-odd fill covers both.
        drawOutline23(c);
        buildFacePath();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(19, 270);
    }

    /**
     * Centres the face 0.005·innerWidth left of and 0.166·innerWidth below strokeRect's centre,
     * overwriting cx and cy. Its three closed contours are appended without resetting path, so the
     * caller decides whether earlier contours stay.
     */
    public final void buildFacePath() {
        cx = strokeRect.centerX() - innerWidth * 0.005f;
        cy = strokeRect.centerY() + innerWidth * 0.166f;

        // The first contour runs out along a square edge at 0.193·innerWidth and back along an
        // inner edge at 0.165·innerWidth. Under even-odd this leaves a frame 0.028·innerWidth
        // wide, or 2.8 at innerWidth 100.
        DrawHelper.moveToAbove(innerWidth, 0.193f, cy, path, cx + innerWidth * 0.05f);
        SharedHelpers.lineToMulSub(innerWidth, 0.193f, cy, path, cx - innerWidth * 0.193f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.193f, cy, path, cx - innerWidth * 0.193f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.193f, cy, path, cx + innerWidth * 0.193f);
        SharedHelpers.lineToMulSub(innerWidth, 0.05f, cy, path, cx + innerWidth * 0.193f);
        SharedHelpers.lineToMulSub(innerWidth, 0.05f, cy, path, cx + innerWidth * 0.165f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.165f, cy, path, cx + innerWidth * 0.165f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.165f, cy, path, cx - innerWidth * 0.165f);
        SharedHelpers.lineToMulSub(innerWidth, 0.165f, cy, path, cx - innerWidth * 0.165f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.165f, cy, path, cx + innerWidth * 0.05f);

        // The second contour lies right of centre, between x offsets of 0.1 and 0.258 of
        // innerWidth.
        DrawHelper.moveToAbove(innerWidth, 0.193f, cy, path, cx + innerWidth * 0.1f);
        SharedHelpers.lineToMulSub(innerWidth, 0.193f, cy, path, cx + innerWidth * 0.165f);
        SharedHelpers.lineToMulSub(innerWidth, 0.258f, cy, path, cx + innerWidth * 0.165f);
        SharedHelpers.lineToMulSub(innerWidth, 0.258f, cy, path, cx + innerWidth * 0.193f);
        SharedHelpers.lineToMulSub(innerWidth, 0.193f, cy, path, cx + innerWidth * 0.193f);
        SharedHelpers.lineToMulSub(innerWidth, 0.193f, cy, path, cx + innerWidth * 0.258f);
        SharedHelpers.lineToMulSub(innerWidth, 0.165f, cy, path, cx + innerWidth * 0.258f);
        SharedHelpers.lineToMulSub(innerWidth, 0.165f, cy, path, cx + innerWidth * 0.193f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1f, cy, path, cx + innerWidth * 0.193f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1f, cy, path, cx + innerWidth * 0.165f);
        SharedHelpers.lineToMulSub(innerWidth, 0.165f, cy, path, cx + innerWidth * 0.165f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.165f, cy, path, cx + innerWidth * 0.1f);

        // The third contour uses x offsets of ±0.013 and ±0.063 of innerWidth, a small shape near
        // the face centre.
        DrawHelper.moveToAbove(innerWidth, 0.068f, cy, path, cx - innerWidth * 0.013f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.068f, cy, path, cx - innerWidth * 0.013f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.068f, cy, path, cx - innerWidth * 0.063f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.094f, cy, path, cx - innerWidth * 0.063f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.094f, cy, path, cx + innerWidth * 0.063f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.068f, cy, path, cx + innerWidth * 0.063f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.068f, cy, path, cx + innerWidth * 0.013f);
        SharedHelpers.lineToMulSub(innerWidth, 0.094f, cy, path, cx + innerWidth * 0.013f);
        SharedHelpers.lineToMulSub(innerWidth, 0.094f, cy, path, cx - innerWidth * 0.063f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.068f, cy, path, cx - innerWidth * 0.063f);
    }

    /**
     * Leaves path holding the rounded square and a band. The band's position uses the float
     * returned by DrawHelpers.closeAndDraw.
     */
    public final void drawOutline23(Canvas c) {

        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(0f);

        cx = strokeRect.centerX();
        cy = strokeRect.centerY();

        // 둥근 사각형 외곽
        path.reset();
        // The half-extent is 0.496·innerWidth; each quadTo control at 0.48 rounds a corner between
        // points that sit 0.395 along each edge.
        DrawHelper.moveToAbove(innerWidth, 0.496f, cy, path, cx + innerWidth * 0.395f);
        path.quadTo(cx + innerWidth * 0.48f, cy - innerWidth * 0.48f, cx + innerWidth * 0.496f, cy - innerWidth * 0.395f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.395f, cy, path, cx + innerWidth * 0.496f);
        path.quadTo(cx + innerWidth * 0.48f, cy + innerWidth * 0.48f, cx + innerWidth * 0.395f, cy + innerWidth * 0.496f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.496f, cy, path, cx - innerWidth * 0.395f);
        path.quadTo(cx - innerWidth * 0.48f, cy + innerWidth * 0.48f, cx - innerWidth * 0.496f, cy + innerWidth * 0.395f);
        SharedHelpers.lineToMulSub(innerWidth, 0.395f, cy, path, cx - innerWidth * 0.496f);
        path.quadTo(cx - innerWidth * 0.48f, cy - innerWidth * 0.48f, cx - innerWidth * 0.395f, cy - innerWidth * 0.496f);
        float arcX = DrawHelpers.closeAndDraw(path, c, path, paint, strokeRect);

        // The band centre is 0.01·innerWidth right of the returned x and 0.4·innerWidth above
        // centre, near the top edge.
        cx = innerWidth * 0.01f + arcX;
        cy = strokeRect.centerY() - innerWidth * 0.4f;
        r = innerWidth * 0.153f;
        // The oval spans cx − 1.03r to cx + 0.97r, which shifts it 0.03r left of cx.
        ovalRect.set(cx - r * 1.03f, cy - r, cx + r * 0.97f, cy + r);
        // Sweeping −170° from 175° to 5° passes 90°, the bottom in Android's clockwise angles, so
        // this is the lower half of the outer oval.
        path.addArc(ovalRect, 175f, -170f);

        // The smaller radius of 0.13·innerWidth forms the inner edge; at innerWidth 100 the band
        // is 15.3 − 13 = 2.3 wide.
        r = innerWidth * 0.13f;
        ovalRect.set(cx - r * 1.03f, cy - r, cx + r * 0.97f, cy + r);
        // arcTo joins the outer arc's end to this arc's 5° start with a line, then sweeps back
        // through 90° to 175°; close() completes the U-shaped band.
        path.arcTo(ovalRect, 5f, 170f);
        path.close();
    }

}
