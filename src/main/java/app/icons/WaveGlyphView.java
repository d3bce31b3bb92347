/*
 * Draws a fan of curved petals that meet near the top-right of strokeRect, with every point
 * measured from its right and top edges in fractions of innerWidth. drawLeafShapes draws six
 * petals and drawSecondaryShapes draws six more; every pass calls them in that order, so the
 * second set lies on top. The passes differ only in paint: drawContent uses a solid colour and
 * then a shader, drawOutline uses two opaque colours, and drawOverlay uses one colour at full and
 * reduced alpha.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class WaveGlyphView extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs diagonally; with innerWidth 100 and centre (50, 50) it goes from (35,
        // 50) to (62.2, 75).
        RectF rect = this.strokeRect;
        float ms1 = innerWidth * 0.15f;
        float ms2 = innerWidth * 0.122f;
        float ms3 = innerWidth * 0.25f;
        setLinearShader(
                (rect.centerX() - ms1), rect.centerY(),
                (rect.centerX() + ms2), rect.centerY() + ms3,
                0.0f, 1.0f);

        Paint paint = this.paint;
        // parseColor needs secondaryColor as six or eight hex digits without '#', or it throws
        // IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeafShapes(canvas);
        // From here the shader supplies the colour, so the gradient shows only on the secondary
        // petals.
        paint.setShader(this.shader);
        drawSecondaryShapes(canvas);
        // Clears the shader for the next pass; reset also drops anti-aliasing, which is turned
        // back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeafShapes(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawSecondaryShapes(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        String str = secondaryColor;
        paint.setColor(Color.parseColor("#" + str));
        drawLeafShapes(canvas);
        // B3 prefixes an alpha of 179/255, about 70% opaque, making #AARRGGBB; this parses only
        // when secondaryColor has exactly six digits.
        paint.setColor(Color.parseColor("#B3" + str));
        drawSecondaryShapes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Each petal is built in the shared path, drawn, and the path reset for the next one. Every
     * petal starts with x = right − 0.285w and factor 0.14, and the later ones end their last
     * curve at (right − 0.285w, top + 0.14w). With right 100, top 0 and innerWidth 100, that hub
     * is (71.5, 14).
     */
    public final void drawLeafShapes(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        DrawHelper.moveToMulAdd(innerWidth, 0.14f, rect.top, path, rect.right - (innerWidth * 0.285f));
        float rt1 = rect.right - (innerWidth * 0.33f);
        float rt2 = rect.top + (innerWidth * 0.074f);
        float rt3 = rect.top + (innerWidth * 0.001f);
        // Factor 0.001 keeps this end 0.1 unit inside the top edge when innerWidth is 100; later
        // petals use the same factor at the right edge.
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.46f), rt3);
        SharedHelpers.lineToMulAdd(innerWidth, 0.001f, rect.top, path, rect.right - (innerWidth * 0.86f));
        rt1 = rect.right - (innerWidth * 0.78f);
        rt2 = rect.top + (innerWidth * 0.094f);
        rt3 = rect.top + (innerWidth * 0.17f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.56f), rt3);
        // Only this petal closes explicitly; the later ones end on the hub instead.
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.14f, rect.top, path, rect.right - (innerWidth * 0.285f));
        // A straight edge down the left side, then three curves out to right − 0.92w and back to
        // the hub.
        SharedHelpers.lineToMulAdd(innerWidth, 0.537f, rect.top, path, rect.right - (innerWidth * 0.47f));
        rt1 = rect.right - (innerWidth * 0.65f);
        rt2 = rect.top + (innerWidth * 0.68f);
        rt3 = rect.top + (innerWidth * 0.625f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.92f), rt3);
        rt1 = rect.right - (innerWidth * 0.76f);
        rt2 = rect.top + (innerWidth * 0.62f);
        rt3 = rect.top + (innerWidth * 0.42f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.64f), rt3);
        rt1 = rect.right - (innerWidth * 0.48f);
        rt2 = rect.top + (innerWidth * 0.15f);
        rt3 = rect.top + (innerWidth * 0.14f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.285f), rt3);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.14f, rect.top, path, rect.right - (innerWidth * 0.285f));
        // Lower petal: an edge to top + 0.485w, a curve to the lowest point at top + 0.945w, then
        // two curves back.
        SharedHelpers.lineToMulAdd(innerWidth, 0.485f, rect.top, path, rect.right - (innerWidth * 0.12f));
        rt1 = rect.right - (innerWidth * 0.1f);
        rt2 = rect.top + (innerWidth * 0.75f);
        rt3 = rect.top + (innerWidth * 0.945f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.302f), rt3);
        rt1 = rect.right - (innerWidth * 0.432f);
        rt2 = rect.top + (innerWidth * 0.7f);
        rt3 = rect.top + (innerWidth * 0.5f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.35f), rt3);
        rt1 = rect.right - (innerWidth * 0.252f);
        rt2 = rect.top + (innerWidth * 0.23f);
        rt3 = rect.top + (innerWidth * 0.14f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.285f), rt3);
        canvas.drawPath(path, paint);
        path.reset();
        // The next three petals reach the right and top edges at right − 0.001w and top + 0.001w.
        DrawHelper.moveToMulAdd(innerWidth, 0.14f, rect.top, path, rect.right - (innerWidth * 0.285f));
        rt1 = rect.right - (innerWidth * 0.15f);
        rt2 = rect.top + (innerWidth * 0.23f);
        rt3 = rect.top + (innerWidth * 0.25f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.001f), rt3);
        SharedHelpers.lineToMulAdd(innerWidth, 0.403f, rect.top, path, rect.right - (innerWidth * 0.001f));
        rt1 = rect.right - (innerWidth * 0.15f);
        rt2 = rect.top + (innerWidth * 0.35f);
        rt3 = rect.top + (innerWidth * 0.14f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.285f), rt3);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.14f, rect.top, path, rect.right - (innerWidth * 0.285f));
        rt1 = rect.right - (innerWidth * 0.15f);
        rt2 = rect.top + (innerWidth * 0.12f);
        rt3 = rect.top + (innerWidth * 0.13f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.001f), rt3);
        SharedHelpers.lineToMulAdd(innerWidth, 0.001f, rect.top, path, rect.right - (innerWidth * 0.001f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.001f, rect.top, path, rect.right - (innerWidth * 0.14f));
        rt1 = rect.right - (innerWidth * 0.164f);
        rt2 = rect.top + (innerWidth * 0.06f);
        rt3 = rect.top + (innerWidth * 0.14f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.285f), rt3);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.14f, rect.top, path, rect.right - (innerWidth * 0.285f));
        rt1 = rect.right - (innerWidth * 0.233f);
        rt2 = rect.top + (innerWidth * 0.05f);
        rt3 = rect.top + (innerWidth * 0.001f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.225f), rt3);
        SharedHelpers.lineToMulAdd(innerWidth, 0.001f, rect.top, path, rect.right - (innerWidth * 0.35f));
        rt1 = rect.right - (innerWidth * 0.315f);
        rt2 = rect.top + (innerWidth * 0.06f);
        rt3 = rect.top + (innerWidth * 0.14f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.285f), rt3);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws over the leaf set with the same hub; several petals keep a leaf petal's closing curves
     * but replace its outer edge.
     */
    public final void drawSecondaryShapes(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        DrawHelper.moveToMulAdd(innerWidth, 0.14f, rect.top, path, rect.right - (innerWidth * 0.285f));
        float rt1 = rect.right - (innerWidth * 0.33f);
        float rt2 = rect.top + (innerWidth * 0.074f);
        float rt3 = rect.top + (innerWidth * 0.001f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.46f), rt3);
        // Same opening as the first leaf petal, but the edge stops at right − 0.35w and returns
        // through the sixth leaf petal's closing curve.
        SharedHelpers.lineToMulAdd(innerWidth, 0.001f, rect.top, path, rect.right - (innerWidth * 0.35f));
        rt1 = rect.right - (innerWidth * 0.315f);
        rt2 = rect.top + (innerWidth * 0.06f);
        rt3 = rect.top + (innerWidth * 0.14f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.285f), rt3);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.14f, rect.top, path, rect.right - (innerWidth * 0.285f));
        rt1 = rect.right - (innerWidth * 0.233f);
        rt2 = rect.top + (innerWidth * 0.05f);
        rt3 = rect.top + (innerWidth * 0.001f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.225f), rt3);
        SharedHelpers.lineToMulAdd(innerWidth, 0.001f, rect.top, path, rect.right - (innerWidth * 0.14f));
        rt1 = rect.right - (innerWidth * 0.164f);
        rt2 = rect.top + (innerWidth * 0.06f);
        rt3 = rect.top + (innerWidth * 0.14f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.285f), rt3);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.14f, rect.top, path, rect.right - (innerWidth * 0.285f));
        rt1 = rect.right - (innerWidth * 0.15f);
        rt2 = rect.top + (innerWidth * 0.12f);
        rt3 = rect.top + (innerWidth * 0.13f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.001f), rt3);
        SharedHelpers.lineToMulAdd(innerWidth, 0.25f, rect.top, path, rect.right - (innerWidth * 0.001f));
        rt1 = rect.right - (innerWidth * 0.15f);
        rt2 = rect.top + (innerWidth * 0.23f);
        rt3 = rect.top + (innerWidth * 0.14f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.285f), rt3);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.14f, rect.top, path, rect.right - (innerWidth * 0.285f));
        rt1 = rect.right - (innerWidth * 0.22f);
        rt2 = rect.top + (innerWidth * 0.45f);
        rt3 = rect.top + (innerWidth * 0.575f);
        // Starts lower on the right edge at top + 0.575w, then returns through the fourth leaf
        // petal's closing curve.
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.001f), rt3);
        SharedHelpers.lineToMulAdd(innerWidth, 0.403f, rect.top, path, rect.right - (innerWidth * 0.001f));
        rt1 = rect.right - (innerWidth * 0.15f);
        rt2 = rect.top + (innerWidth * 0.35f);
        rt3 = rect.top + (innerWidth * 0.14f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.285f), rt3);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.14f, rect.top, path, rect.right - (innerWidth * 0.285f));
        // Swaps the third leaf petal's edge and first curve for one curve with control (right −
        // 0.66w, top + 0.53w), then follows its last two curves.
        rt1 = rect.right - (innerWidth * 0.66f);
        rt2 = rect.top + (innerWidth * 0.53f);
        rt3 = rect.top + (innerWidth * 0.945f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.302f), rt3);
        rt1 = rect.right - (innerWidth * 0.432f);
        rt2 = rect.top + (innerWidth * 0.7f);
        rt3 = rect.top + (innerWidth * 0.5f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.35f), rt3);
        rt1 = rect.right - (innerWidth * 0.252f);
        rt2 = rect.top + (innerWidth * 0.23f);
        rt3 = rect.top + (innerWidth * 0.14f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.285f), rt3);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.14f, rect.top, path, rect.right - (innerWidth * 0.285f));
        // Likewise swaps the second leaf petal's edge for a curve through control (right − 0.83w,
        // top + 0.12w).
        rt1 = rect.right - (innerWidth * 0.83f);
        rt2 = rect.top + (innerWidth * 0.12f);
        rt3 = rect.top + (innerWidth * 0.625f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.92f), rt3);
        rt1 = rect.right - (innerWidth * 0.76f);
        rt2 = rect.top + (innerWidth * 0.62f);
        rt3 = rect.top + (innerWidth * 0.42f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.64f), rt3);
        rt1 = rect.right - (innerWidth * 0.48f);
        rt2 = rect.top + (innerWidth * 0.15f);
        rt3 = rect.top + (innerWidth * 0.14f);
        path.quadTo(rt1, rt2, rect.right - (innerWidth * 0.285f), rt3);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(18, 45);
    }

    public WaveGlyphView(Context context, IconConfig config) {
        super(context, config);
    }
}
