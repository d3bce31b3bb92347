/*
 * Paints a mirror-symmetric figure inside strokeRect from fixed fractions of innerWidth: a base
 * band, a middle body and a small top lobe, with two curved highlight bands over them. drawContent
 * fills the base shapes in the secondary colour through drawBottomEdge, then fills the two
 * highlight bands with the linear shader. drawOutline draws a top lobe and a collar in the
 * tertiary colour, then a lower body in the secondary colour. drawOverlay only repeats
 * drawBottomEdge with whatever paint state it finds. The drawing methods share the inherited paint
 * and path, so each step sets or resets what it needs before drawing.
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
import app.ui.pattern.DrawHelper;

public final class BagIcon extends IconView {

    public BagIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override public void setColorForIP13(Canvas canvas){
        // 变化 24 90
        setAngleState(24,90);

    }
    /**
     * Recomputes baseX, centerY and halfWidth from strokeRect first, because both shaders and both
     * highlight bands are placed from them. Example: innerWidth 200 and a rect centred at x 100
     * give halfWidth 100, a main gradient from x 50 to 145 and an alternate one from x 0 to 135.
     */
    @Override public final void drawContent(Canvas canvas){
        RectF outerRect = this.strokeRect;
        this.baseX = outerRect.centerX();
        this.centerY = outerRect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        float baseX = this.baseX;
        float halfWidth = this.halfWidth;
        float y = this.centerY;
        setLinearShader(baseX - halfWidth * 0.5f, y, baseX + halfWidth * 0.45f, y, 0.25f, 1.0f);
        float baseX2 = this.baseX;
        float halfWidth2 = this.halfWidth;
        float y2 = this.centerY;
        setAltLinearShader(baseX2 - halfWidth2, y2, baseX2 + halfWidth2 * 0.35f, y2, 0.5f, 1.0f);
        // The solid secondary colour must be on the paint before drawBottomEdge, which draws with
        // the paint as it finds it. Color.parseColor throws IllegalArgumentException if "#" plus
        // secondaryColor is not a valid colour string.
        Paint paint3 = this.paint;
        paint3.setStyle(Paint.Style.FILL);
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        sb.append(this.secondaryColor);
        paint3.setColor(Color.parseColor(sb.toString()));
        drawBottomEdge(canvas);
        paint3.setStyle(Paint.Style.FILL);
        // The shader is attached only after the base shapes are drawn, so they stay solid while
        // the highlight bands below take the gradient.
        paint3.setShader(this.shader);
        Path path11 = this.path;
        // drawBottomEdge leaves its last contour in the shared path, so it must be cleared here or
        // the top lobe would be filled again with the first band.
        path11.reset();
        float baseX3 = this.baseX;
        float halfWidth3 = this.halfWidth;
        // Lower band: it starts at x = baseX - 0.5·halfWidth and sags through a control point
        // 0.705·halfWidth below centre to (baseX + 0.5·halfWidth, centerY + 0.35·halfWidth). It
        // then returns along a shallower curve between points ±0.39·halfWidth from baseX just
        // above centre, giving a crescent; with halfWidth 100 its lower ends sit 35 px below
        // centre and its upper ends 1 px above.
        DrawHelper.moveToMulAdd(halfWidth3, 0.35f, this.centerY, path11, baseX3 - halfWidth3 * 0.5f);
        float baseX4 = this.baseX;
        float y3 = this.centerY;
        float halfWidth4 = this.halfWidth;
        path11.quadTo(baseX4, y3 + 0.705f * halfWidth4, baseX4 + 0.5f * halfWidth4, y3 + halfWidth4 * 0.35f);
        float baseX5 = this.baseX;
        float y4 = this.centerY;
        float halfWidth5 = this.halfWidth;
        float rimOffset = halfWidth5 * 0.39f;
        path11.lineTo(baseX5 + rimOffset, y4 - halfWidth5 * 0.01f);
        float baseX6 = this.baseX;
        float y5 = this.centerY;
        float halfWidth6 = this.halfWidth;
        float backOffset = halfWidth6 * 0.39f;
        path11.quadTo(baseX6, y5 + 0.23f * halfWidth6, baseX6 - backOffset, y5 - halfWidth6 * 0.01f);
        DrawHelper.closeDrawReset(path11, canvas, path11, paint3);
        float baseX7 = this.baseX;
        float halfWidth7 = this.halfWidth;
        // Upper band: from 0.36·halfWidth above centre up to 0.7·halfWidth above it, narrowing
        // from about 0.27–0.295·halfWidth to 0.19–0.195·halfWidth on each side of baseX; it is
        // drawn through the anti-aliasing variant of the helper.
        DrawHelper.moveToMulSub(halfWidth7, 0.36f, this.centerY, path11, baseX7 - halfWidth7 * 0.27f);
        float baseX8 = this.baseX;
        float y6 = this.centerY;
        float halfWidth8 = this.halfWidth;
        float tipOffset = halfWidth8 * 0.295f;
        path11.quadTo(baseX8 + halfWidth8 * 0.05f, y6 - halfWidth8 * 0.215f, baseX8 + tipOffset, y6 - halfWidth8 * 0.36f);
        float baseX9 = this.baseX;
        float y7 = this.centerY;
        float halfWidth9 = this.halfWidth;
        path11.lineTo(baseX9 + halfWidth9 * 0.195f, y7 - halfWidth9 * 0.7f);
        float baseX10 = this.baseX;
        float y8 = this.centerY;
        float halfWidth10 = this.halfWidth;
        float returnOffset = halfWidth10 * 0.19f;
        path11.quadTo(baseX10, y8 - 0.63f * halfWidth10, baseX10 - returnOffset, y8 - halfWidth10 * 0.7f);
        DrawHelper.closeDrawResetAntiAlias(path11, canvas, path11, paint3, true);



    }

    /**
     * Draws three filled contours in the paint's current colour and shader. Each is placed by
     * offsets of innerWidth from strokeRect's edges rather than from baseX, so it does not depend
     * on drawContent having set baseX, centerY or halfWidth.
     */
    public final void drawBottomEdge(Canvas c) {
        Paint paint = this.paint;
        Path p=this.path;

        p.reset();
        RectF outer= this.strokeRect;
        // Base band: each left offset (0.13, 0.085, 0.151, 0.275, 0.26) is paired with the same
        // offset from the right edge, so the outline is symmetric about the rect's centre. Its
        // curves reach about 0.4·innerWidth above the bottom, and the last curve returns to the
        // starting point.
        DrawHelper.moveToMulSub(this.innerWidth,0.015f,outer.bottom,p,outer.left+0.13f*this.innerWidth);
        p.lineTo(outer.right-0.13f*this.innerWidth,outer.bottom-0.015f*this.innerWidth);
        p.quadTo(outer.right-0.05f*this.innerWidth,outer.bottom-0.02f*this.innerWidth,outer.right-0.085f*this.innerWidth,outer.bottom-0.11f*this.innerWidth);
        p.lineTo(outer.right-0.151f*this.innerWidth,outer.bottom-0.35f*this.innerWidth);
        p.quadTo(outer.right-0.17f*this.innerWidth,outer.bottom-0.42f*this.innerWidth,outer.right-0.275f*this.innerWidth,outer.bottom-0.395f*this.innerWidth);
        p.lineTo(outer.right-0.26f*this.innerWidth,outer.bottom-0.345f*this.innerWidth);
        p.quadTo(outer.right-0.49f*this.innerWidth,outer.bottom-0.19f*this.innerWidth,outer.left+0.26f*this.innerWidth,outer.bottom-0.345f*this.innerWidth);
        p.lineTo(outer.left+0.275f*this.innerWidth,outer.bottom-0.395f*this.innerWidth);
        p.quadTo(outer.left+0.17f*this.innerWidth,outer.bottom-0.42f*this.innerWidth,outer.left+0.151f*this.innerWidth,outer.bottom-0.35f*this.innerWidth);
        p.lineTo(outer.left+0.085f*this.innerWidth,outer.bottom-0.11f*this.innerWidth);
        p.quadTo(outer.left+0.05f*this.innerWidth,outer.bottom-0.02f*this.innerWidth,outer.left+0.13f*this.innerWidth,outer.bottom-0.015f*this.innerWidth);

        c.drawPath(p,paint);

        // Reset so the base band is not drawn a second time with the next contour.
        p.reset();

        // Middle body: the lower edge starts half the width above the bottom and bows downward
        // through a control 0.39·innerWidth above it, and the upper edge lies 0.32·innerWidth
        // below the top. With innerWidth 200 this spans from 100 px above the bottom to 64 px
        // below the top.
        DrawHelper.moveToMulSub(this.innerWidth,0.5f,outer.bottom,p,outer.left+0.305f*this.innerWidth);
        p.quadTo(outer.left+0.5f*this.innerWidth,outer.bottom-0.39f*this.innerWidth,outer.right-0.305f*this.innerWidth,outer.bottom-0.5f*this.innerWidth);
        p.lineTo(outer.right-0.35f*this.innerWidth,outer.top+0.32f*this.innerWidth);
        p.quadTo(outer.right-0.48f*this.innerWidth, outer.top+0.395f*this.innerWidth, outer.left+0.365f*this.innerWidth, outer.top+0.32f*this.innerWidth);

        DrawHelper.closeDrawReset(p,c,p,paint);

        // Top lobe: a small closed shape between 0.025 and 0.2·innerWidth below the top, about
        // 0.4·innerWidth in from each side. It is drawn with a plain drawPath and left in the path
        // for the caller to reset.
        DrawHelper.moveToMulAdd(this.innerWidth,0.155f,outer.top,p,outer.left+0.405f*this.innerWidth);
        p.quadTo(outer.left+0.5f*this.innerWidth,outer.top+0.2f*this.innerWidth,outer.right-0.40f*this.innerWidth,outer.top+0.158f*this.innerWidth);
        p.quadTo(outer.right-0.43f*this.innerWidth,outer.top+0.03f*this.innerWidth,outer.right-0.5f*this.innerWidth,outer.top+0.025f*this.innerWidth);
        p.quadTo(outer.left+0.43f*this.innerWidth,outer.top+0.03f*this.innerWidth,outer.left+0.405f*this.innerWidth,outer.top+0.155f*this.innerWidth);

        c.drawPath(p,paint);
    }

    /**
     * Uses the shared path for three contours. The top lobe and the collar are drawn together in
     * one call in the tertiary colour with round caps and joins, then the lower body is drawn in
     * the secondary colour. The paint style is not set here, so filling or stroking follows the
     * state left by the caller.
     */
    @Override public final void drawOutline(Canvas canvas){
        Paint paint2 = this.paint;
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        sb.append(this.tertiaryColor);
        paint2.setColor(Color.parseColor(sb.toString()));
        paint2.setStrokeWidth(this.strokeWidth);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        Path path11 = this.path;
        path11.reset();
        RectF outerRect = this.strokeRect;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.185f, outerRect.top, path11, outerRect.left + this.innerWidth * 0.5f);
        float left = outerRect.left;
        float innerWidth2 = this.innerWidth;
        path11.lineTo(left + innerWidth2 * 0.46f, outerRect.top + innerWidth2 * 0.185f);
        path11.quadTo(outerRect.left + (innerWidth2 * 0.4f), outerRect.top + (innerWidth2 * 0.19f), outerRect.left + (innerWidth2 * 0.428f), outerRect.top + (innerWidth2 * 0.14f));
        float left2 = outerRect.left;
        float innerWidth3 = this.innerWidth;
        path11.lineTo(left2 + innerWidth3 * 0.47f, outerRect.top + innerWidth3 * 0.04f);
        path11.quadTo(outerRect.left + (this.innerWidth * 0.5f), outerRect.top - (this.innerWidth * 0.01f), outerRect.right - (this.innerWidth * 0.47f), outerRect.top + (this.innerWidth * 0.04f));
        float right = outerRect.right;
        float innerWidth4 = this.innerWidth;
        path11.lineTo(right - innerWidth4 * 0.428f, outerRect.top + innerWidth4 * 0.14f);
        path11.quadTo(outerRect.right - (this.innerWidth * 0.4f), outerRect.top + (this.innerWidth * 0.19f), outerRect.right - (this.innerWidth * 0.46f), outerRect.top + (this.innerWidth * 0.185f));
        // The lobe contour is only closed here; it reaches the canvas together with the collar
        // contour in the closeDrawReset call below, so both share the tertiary colour.
        path11.close();
        float left3 = outerRect.left;
        float innerWidth5 = this.innerWidth;
        // Collar: between 0.34 and 0.58·innerWidth below the top, with curved upper and lower
        // edges joined by straight sides 0.315 to 0.36·innerWidth in from each side.
        DrawHelper.moveToMulAdd(innerWidth5, 0.34f, outerRect.top, path11, left3 + innerWidth5 * 0.36f);
        float left4 = outerRect.left;
        float innerWidth6 = this.innerWidth;
        path11.lineTo(left4 + innerWidth6 * 0.315f, outerRect.top + innerWidth6 * 0.495f);
        path11.quadTo(outerRect.centerX(), outerRect.top + (this.innerWidth * 0.58f), outerRect.right - (this.innerWidth * 0.315f), outerRect.top + (this.innerWidth * 0.495f));
        float right2 = outerRect.right;
        float innerWidth7 = this.innerWidth;
        path11.lineTo(right2 - innerWidth7 * 0.36f, outerRect.top + innerWidth7 * 0.34f);
        path11.quadTo(outerRect.centerX(), outerRect.top + (this.innerWidth * 0.38f), outerRect.left + (this.innerWidth * 0.36f), outerRect.top + (this.innerWidth * 0.34f));
        DrawHelper.closeDrawReset(path11, canvas, path11, paint2);
        float left5 = outerRect.left;
        float innerWidth8 = this.innerWidth;
        // Lower body: flared straight sides from 0.625 to 0.9·innerWidth below the top, rounded
        // bottom corners at 0.98, and a cubic top edge whose two controls at 0.76 make it sag. At
        // its middle the cubic reaches 0.125·0.625 + 0.75·0.76 + 0.125·0.625 ≈ 0.726·innerWidth
        // below the top.
        DrawHelper.moveToMulAdd(innerWidth8, 0.625f, outerRect.top, path11, left5 + innerWidth8 * 0.255f);
        float left6 = outerRect.left;
        float innerWidth9 = this.innerWidth;
        path11.lineTo(left6 + innerWidth9 * 0.16f, outerRect.top + innerWidth9 * 0.625f);
        float left7 = outerRect.left;
        float innerWidth10 = this.innerWidth;
        path11.lineTo(left7 + innerWidth10 * 0.085f, outerRect.top + innerWidth10 * 0.9f);
        path11.quadTo(outerRect.left + (this.innerWidth * 0.05f), outerRect.top + (this.innerWidth * 0.98f), outerRect.left + (this.innerWidth * 0.16f), outerRect.top + (this.innerWidth * 0.98f));
        float right3 = outerRect.right;
        float innerWidth11 = this.innerWidth;
        path11.lineTo(right3 - innerWidth11 * 0.16f, outerRect.top + innerWidth11 * 0.98f);
        path11.quadTo(outerRect.right - (this.innerWidth * 0.05f), outerRect.top + (this.innerWidth * 0.98f), outerRect.right - (this.innerWidth * 0.085f), outerRect.top + (this.innerWidth * 0.9f));
        float right4 = outerRect.right;
        float innerWidth12 = this.innerWidth;
        path11.lineTo(right4 - innerWidth12 * 0.16f, outerRect.top + innerWidth12 * 0.625f);
        float right5 = outerRect.right;
        float innerWidth13 = this.innerWidth;
        path11.lineTo(right5 - innerWidth13 * 0.255f, outerRect.top + innerWidth13 * 0.625f);
        path11.cubicTo(outerRect.right - (this.innerWidth * 0.3f), outerRect.top + (this.innerWidth * 0.76f), outerRect.left + (this.innerWidth * 0.3f), outerRect.top + (this.innerWidth * 0.76f), outerRect.left + (this.innerWidth * 0.255f), outerRect.top + (this.innerWidth * 0.625f));
        path11.close();
        // The colour switches only after the first two contours were drawn and reset, so the body
        // alone is painted in the secondary colour; unlike them, it stays in the path afterwards.
        Paint paint3 = this.paint;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("#");
        sb2.append(this.secondaryColor);
        paint3.setColor(Color.parseColor(sb2.toString()));
        canvas.drawPath(this.path, this.paint);

    }

    /**
     * Repeats only drawBottomEdge, using whatever colour, style and shader the paint already
     * holds.
     */
    @Override public final void drawOverlay(Canvas canvas){

        this.drawBottomEdge(canvas);

    }

    /**
     * The base drawing runs first, so whatever drawStyled paints lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super/*app.base.IconView*/.onDraw(canvas);
        drawStyled(canvas);
    }

}
