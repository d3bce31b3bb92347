/*
 * Draws a two-part icon on the inherited canvas: a closed curved outline with a narrow strip
 * beside it on the left, and a rounded vertical bar crossed by a horizontal rounded rectangle on
 * the right. Every coordinate is an edge of strokeRect offset by a fraction of innerWidth, so the
 * shapes scale with the icon. drawContent, drawOutline and drawOverlay each colour the two shape
 * methods differently. Both shape methods reuse the inherited path and paint. drawRightPath leaves
 * cornerX and cornerY set for its next call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;

/**
 * Each draw variant relies on strokeRect, innerWidth, path, paint and the colour strings held by
 * IconView.
 */
public final class BadgeIcon2 extends IconView {

    // Corner radii of the right bar; recomputed from the icon width at the end of each drawRightPath call.
    public float cornerX, cornerY;

    @Override
    public final void drawContent(Canvas c) {
        RectF r = strokeRect;
        // Horizontal gradient along centerY, from 0.1 to 0.45 of innerWidth right of centre; with
        // centerX 100 and innerWidth 200 it runs from x 120 to x 190.
        setLinearShader(r.centerX() + innerWidth * 0.1f, r.centerY(),
                r.centerX() + innerWidth * 0.45f, r.centerY(), 0, 1);
        paint.setStyle(Paint.Style.FILL);
        // parseColor needs secondaryColor to be hex digits without the '#'; a malformed value
        // throws IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftPath(c);
        // The shader is attached only after the left shapes are drawn, so they stay the solid
        // secondary colour and only the right shapes get the gradient.
        paint.setShader(shader);
        drawRightPath(c);
        // reset clears shader, colour, style and the anti-alias flag, which is why anti-aliasing
        // is switched back on straight after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftPath(c);
        // Left shapes in secondaryColor, right shapes in tertiaryColor; no shader is attached in
        // this method.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawRightPath(c);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        paint.setStyle(Paint.Style.FILL);
        // Both parts share secondaryColor, giving a single-colour silhouette.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftPath(c);
        drawRightPath(c);
    }

    @Override
    public final void onDraw(Canvas c) {
        // The base drawing runs first so drawStyled paints over it.
        super.onDraw(c);
        drawStyled(c);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only passes 11 and 270 to setAngleState; the canvas argument is not used.
        setAngleState(11, 270);
    }

    public final void drawLeftPath(Canvas c) {
        // path is shared with drawRightPath and the base class, so it is cleared before each shape
        // is built.
        path.reset();
        RectF r = strokeRect;

        // Start point: x is r.left + innerWidth * 0.015, paired with 0.322 and r.top in the same
        // fraction-of-innerWidth form as the quadTo calls.
        DrawHelper.moveToMulAdd(innerWidth, 0.322f, r.top, path,
                r.left + innerWidth * 0.015f);

        // Each quadTo takes a control point, then an end point. With r.left 10, r.top 10 and
        // innerWidth 100, this one bends toward (8.5, 41.5) and ends at (11.5, 37.9).
        path.quadTo(
                r.left - innerWidth * 0.015f, r.top + innerWidth * 0.315f,
                r.left + innerWidth * 0.015f, r.top + innerWidth * 0.279f
        );

        path.quadTo(
                r.left + innerWidth * 0.035f, r.top + innerWidth * 0.25f,
                r.left + innerWidth * 0.14f, r.top + innerWidth * 0.245f
        );

        path.quadTo(
                r.left + innerWidth * 0.27f, r.top + innerWidth * 0.248f,
                r.left + innerWidth * 0.4f, r.top + innerWidth * 0.315f
        );

        path.quadTo(
                r.left + innerWidth * 0.505f, r.top + innerWidth * 0.37f,
                r.left + innerWidth * 0.563f, r.top + innerWidth * 0.44f
        );

        path.quadTo(
                r.left + innerWidth * 0.6f, r.top + innerWidth * 0.48f,
                r.left + innerWidth * 0.612f, r.top + innerWidth * 0.52f
        );

        // The outline reaches its farthest right, about 0.61 to 0.63 of innerWidth from r.left,
        // before the curves turn back left.
        path.quadTo(
                r.left + innerWidth * 0.628f, r.top + innerWidth * 0.56f,
                r.left + innerWidth * 0.610f, r.top + innerWidth * 0.610f
        );

        path.quadTo(
                r.left + innerWidth * 0.575f, r.top + innerWidth * 0.69f,
                r.left + innerWidth * 0.5f, r.top + innerWidth * 0.711f
        );

        path.quadTo(
                r.left + innerWidth * 0.4f, r.top + innerWidth * 0.75f,
                r.left + innerWidth * 0.29f, r.top + innerWidth * 0.718f
        );

        path.quadTo(
                r.left + innerWidth * 0.180f, r.top + innerWidth * 0.68f,
                r.left + innerWidth * 0.12f, r.top + innerWidth * 0.618f
        );

        path.quadTo(
                r.left + innerWidth * 0.066f, r.top + innerWidth * 0.562f,
                r.left + innerWidth * 0.12f, r.top + innerWidth * 0.53f
        );

        path.quadTo(
                r.left + innerWidth * 0.245f, r.top + innerWidth * 0.46f,
                r.left + innerWidth * 0.4f, r.top + innerWidth * 0.496f
        );

        path.quadTo(
                r.left + innerWidth * 0.460f, r.top + innerWidth * 0.515f,
                r.left + innerWidth * 0.473f, r.top + innerWidth * 0.54f
        );

        path.quadTo(
                r.left + innerWidth * 0.485f, r.top + innerWidth * 0.57f,
                r.left + innerWidth * 0.465f, r.top + innerWidth * 0.59f
        );

        path.quadTo(
                r.left + innerWidth * 0.44f, r.top + innerWidth * 0.61f,
                r.left + innerWidth * 0.420f, r.top + innerWidth * 0.605f
        );
        path.quadTo(
                r.left + innerWidth * 0.390f, r.top + innerWidth * 0.601f,
                r.left + innerWidth * 0.42f, r.top + innerWidth * 0.583f
        );

        path.quadTo(
                r.left + innerWidth * 0.450f, r.top + innerWidth * 0.57f,
                r.left + innerWidth * 0.410f, r.top + innerWidth * 0.557f
        );
        path.quadTo(
                r.left + innerWidth * 0.270f, r.top + innerWidth * 0.518f,
                r.left + innerWidth * 0.135f, r.top + innerWidth * 0.557f
        );
        path.quadTo(
                r.left + innerWidth * 0.09f, r.top + innerWidth * 0.567f,
                r.left + innerWidth * 0.135f, r.top + innerWidth * 0.603f
        );

        path.quadTo(
                r.left + innerWidth * 0.2f, r.top + innerWidth * 0.66f,
                r.left + innerWidth * 0.3f, r.top + innerWidth * 0.677f
        );

        path.quadTo(
                r.left + innerWidth * 0.42f, r.top + innerWidth * 0.7f,
                r.left + innerWidth * 0.51f, r.top + innerWidth * 0.647f
        );
        path.quadTo(
                r.left + innerWidth * 0.605f, r.top + innerWidth * 0.578f,
                r.left + innerWidth * 0.51f, r.top + innerWidth * 0.46f
        );

        path.quadTo(
                r.left + innerWidth * 0.345f, r.top + innerWidth * 0.29f,
                r.left + innerWidth * 0.1f, r.top + innerWidth * 0.29f
        );
        path.quadTo(
                r.left + innerWidth * 0.068f, r.top + innerWidth * 0.29f,
                r.left + innerWidth * 0.025f, r.top + innerWidth * 0.3f
        );
        // A straight segment and one more curve bring the outline back near its start; close then
        // joins the last point to the first.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.302f, r.top, path,
                r.left + innerWidth * 0.038f);

        path.quadTo(
                r.left + innerWidth * 0.072f, r.top + innerWidth * 0.315f,
                r.left + innerWidth * 0.04f, r.top + innerWidth * 0.325f
        );
        path.close();
        c.drawPath(path, paint);

        // Clearing here keeps the first shape from being filled a second time together with the
        // strip.
        path.reset();

        // Second shape: a narrow strip about 0.236 to 0.295 of innerWidth from r.left, rounded at
        // the bottom by the curves through 0.75 to 0.76 of innerWidth below r.top.
        DrawHelper.moveToMulAdd(innerWidth, 0.420f, r.top, path,
                r.left + innerWidth * 0.243f);

        path.quadTo(
                r.left + innerWidth * 0.233f, r.top + innerWidth * 0.454f,
                r.left + innerWidth * 0.236f, r.top + innerWidth * 0.71f
        );

        path.quadTo(
                r.left + innerWidth * 0.24f, r.top + innerWidth * 0.75f,
                r.left + innerWidth * 0.26f, r.top + innerWidth * 0.752f
        );

        path.quadTo(
                r.left + innerWidth * 0.3f, r.top + innerWidth * 0.76f,
                r.left + innerWidth * 0.295f, r.top + innerWidth * 0.72f
        );

        path.quadTo(
                r.left + innerWidth * 0.295f, r.top + innerWidth * 0.46f,
                r.left + innerWidth * 0.286f, r.top + innerWidth * 0.42f
        );
        path.quadTo(
                r.left + innerWidth * 0.255f, r.top + innerWidth * 0.335f,
                r.left + innerWidth * 0.243f, r.top + innerWidth * 0.420f
        );

        // This path is not closed, but all three callers set FILL, and a filled open path is drawn
        // as if its last point joined its first.
        c.drawPath(path, paint);
    }

    public final void drawRightPath(Canvas c) {
        // Draws the bar as one closed path and then the crossbar as a round rect, both with
        // whatever colour or shader the caller left on paint.
        path.reset();
        RectF r = strokeRect;

        DrawHelper.moveToMulAdd(innerWidth, 0.332f, r.top, path,
                r.right - innerWidth * 0.172f);

        // The rQuadTo, rLineTo, rQuadTo steps form the bar's rounded top. Each corner moves
        // cornerX sideways and cornerY up. The flat part between them is 0.035 of innerWidth, so
        // the cap spans 2 * cornerX + 0.035 * innerWidth. These are the radii left by the previous
        // call; before any call the fields hold 0, and the corner steps add no length.
        path.rQuadTo(0, -cornerY, -cornerX, -cornerY);

        path.rLineTo(-innerWidth * 0.035f, 0);

        path.rQuadTo(-cornerX, 0, -cornerX, cornerY);

        path.quadTo(
                r.right - innerWidth * 0.21f, r.top + innerWidth * 0.4f,
                r.right - innerWidth * 0.205f, r.top + innerWidth * 0.48f
        );

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.52f, r.top, path,
                r.right - innerWidth * 0.205f);

        // The lower end is placed from r.bottom, not r.top, and lifted by cornerY so the bottom
        // corner curves finish 0.325 of innerWidth above r.bottom.
        path.quadTo(
                r.right - innerWidth * 0.2f, r.bottom - innerWidth * 0.4f,
                r.right - innerWidth * 0.211f, r.bottom - innerWidth * 0.325f - cornerY
        );
        // Mirror of the top cap, running rightwards along the bottom of the bar.
        path.rQuadTo(0, cornerY, cornerX, cornerY);

        path.rLineTo(innerWidth * 0.035f, 0);

        path.rQuadTo(cornerX, 0, cornerX, -cornerY);

        path.quadTo(
                r.right - innerWidth * 0.148f, r.bottom - innerWidth * 0.4f,
                r.right - innerWidth * 0.151f, r.top + innerWidth * 0.52f
        );

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.48f, r.top, path,
                r.right - innerWidth * 0.152f);

        path.quadTo(
                r.right - innerWidth * 0.155f, r.top + innerWidth * 0.4f,
                r.right - innerWidth * 0.172f, r.top + innerWidth * 0.329f
        );
        path.close();
        c.drawPath(path, paint);

        // Radii come from the full rect width, truncated by the int cast: width 200 gives 2, and
        // width 150 gives 1 because 1.5 is cut down. Because they are set after the bar is drawn,
        // they shape the crossbar just below and the bar on the next call.
        cornerY = cornerX = (int) (r.width() * 0.01f);
        RectF rectY1 = rectY;
        // The crossbar is set from r.right to 0.352 of innerWidth left of it, between 0.474 and
        // 0.528 of innerWidth below r.top; with innerWidth 100 that is 35.2 wide and 5.4 high.
        rectY1.set(r.right, r.top + innerWidth * 0.474f,
                r.right - innerWidth * 0.352f, r.top + innerWidth * 0.528f);

        c.drawRoundRect(rectY1, cornerX, cornerY, paint);
    }

    public BadgeIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
