/*
 * Draws an angular icon in three layers on a Canvas. The content and overlay layers fill a body
 * outline positioned from the top-left corner of strokeRect and scaled by innerWidth. The outline
 * layer instead uses halfWidth-scaled offsets from the centre. All drawing goes through the shared
 * path and paint fields. Each part resets the path before building its own shape, so the parts are
 * filled separately.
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

public final class LeafIcon28 extends IconView {

    public LeafIcon28(Context context, IconConfig config) {
        super(context, config);
    }

    // ── Content layer ──
    // Body shape, then a top band drawn with the second shader.

    @Override
    public final void drawContent(Canvas canvas) {
        RectF stroke = strokeRect;
        float iw = innerWidth;

        // Primary linear gradient, diagonal
        setLinearShader(stroke.left + iw * 0.05f, stroke.top + iw * 0.77f,
                stroke.left + iw * 0.23f, stroke.top + iw * 0.955f, 0f, 1f);

        // Accent shader
        setAltLinearShader(stroke.left + iw * 0.17f, stroke.top + iw * 0.007f,
                stroke.left + iw * 0.89f, stroke.top + iw * 0.189f, 0f, 1f);

        // Body in the secondary color
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawBody(canvas);

        // The reset clears the body's colour and everything else on the paint before the band is
        // drawn, so antialiasing is set again here.
        paint.reset();
        paint.setAntiAlias(true);

        // Top band with the accent shader
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        paint.setShader(shader);
        paint.setShader(altShader);
        path.reset();
        // The band reuses the body's start point and its last three points, so it covers the strip
        // of the body from top + 0.007 to top + 0.189 of innerWidth, which is 1.4 to 37.8 for
        // innerWidth 200.
        path.moveTo(stroke.left + iw * 0.17f, stroke.top + iw * 0.007f);
        path.lineTo(stroke.left + iw * 0.85f, stroke.top + iw * 0.007f);
        path.lineTo(stroke.left + iw * 0.667f, stroke.top + iw * 0.189f);
        path.lineTo(stroke.left + iw * 0.035f, stroke.top + iw * 0.189f);
        path.quadTo(stroke.left + iw * 0.004f, stroke.top + iw * 0.179f,
                stroke.left + iw * 0.020f, stroke.top + iw * 0.160f);
        DrawHelper.closeDrawResetAntiAlias(path, canvas, path, paint, true);
    }

    // ── Outline accent ──
    // Upper part in the secondary color, lower parts in the tertiary color.

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        RectF stroke = strokeRect;
        baseX = stroke.centerX();
        centerY = stroke.centerY();
        // With innerWidth 200, halfWidth becomes 103, so every offset below is a fraction of 103
        // from the centre of strokeRect.
        float s = innerWidth * 0.515f;
        halfWidth = s;
        path.reset();
        // This open contour zigzags from the right column across to the lower left, back up to the
        // top bar, and down the right edge; filling closes it from (0.94h, 0.245h) back to the
        // start.
        path.moveTo(baseX + halfWidth * 0.600f, centerY + halfWidth * 0.245f);
        path.lineTo(baseX + halfWidth * 0.600f, centerY - halfWidth * 0.335f);
        path.lineTo(baseX - halfWidth * 0.215f, centerY + halfWidth * 0.4575f);
        path.lineTo(baseX - halfWidth * 0.495f, centerY + halfWidth * 0.4575f);
        path.lineTo(baseX - halfWidth * 0.495f, centerY + halfWidth * 0.180f);
        path.lineTo(baseX + halfWidth * 0.305f, centerY - halfWidth * 0.630f);
        path.lineTo(baseX - halfWidth * 0.965f, centerY - halfWidth * 0.630f);
        path.lineTo(baseX - halfWidth * 0.965f, centerY - halfWidth * 0.700f);
        path.lineTo(baseX - halfWidth * 0.700f, centerY - halfWidth * 0.9675f);
        path.lineTo(baseX + halfWidth * 0.800f, centerY - halfWidth * 0.9675f);
        path.quadTo(baseX + halfWidth * 0.925f, centerY - halfWidth * 0.950f,
                baseX + halfWidth * 0.940f, centerY - halfWidth * 0.825f);
        path.lineTo(baseX + halfWidth * 0.940f, centerY + halfWidth * 0.245f);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        // Lower right part
        path.reset();
        // The lower right part starts at 0.33h below centre, which leaves a gap of 0.085h below
        // the upper part's bottom at 0.245h.
        path.moveTo(baseX + halfWidth * 0.940f, centerY + halfWidth * 0.330f);
        path.lineTo(baseX + halfWidth * 0.940f, centerY + halfWidth * 0.645f);
        path.lineTo(baseX + halfWidth * 0.625f, centerY + halfWidth * 0.960f);
        path.lineTo(baseX + halfWidth * 0.600f, centerY + halfWidth * 0.960f);
        path.lineTo(baseX + halfWidth * 0.600f, centerY + halfWidth * 0.330f);
        canvas.drawPath(path, paint);

        // Lower left square
        path.reset();
        // For halfWidth 103 the square spans from baseX - 90.1 to baseX - 63.3 horizontally and
        // from centerY + 60.3 to centerY + 87.6 vertically, about 27 units on each side.
        path.moveTo(baseX - halfWidth * 0.875f, centerY + halfWidth * 0.585f);
        path.lineTo(baseX - halfWidth * 0.875f, centerY + halfWidth * 0.850f);
        path.lineTo(baseX - halfWidth * 0.615f, centerY + halfWidth * 0.850f);
        path.lineTo(baseX - halfWidth * 0.615f, centerY + halfWidth * 0.585f);
        path.close();
        canvas.drawPath(path, paint);
    }

    // ── Overlay layer ──
    // Body only, no gradient.

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Unlike the other layers, this one sets no style or shader, so the body is filled with
        // whatever else the paint currently holds.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes 28 as the first argument, with the same 45 as the other icons.
        setAngleState(28, 45);
    }

    // ── Shared body outline, relative to the top-left of the stroke rect ──

    public final void drawBody(Canvas canvas) {
        // Resets the path, builds the body from offsets relative to the top-left of strokeRect,
        // and draws it with the caller's paint. Both drawContent and drawOverlay rely on this
        // single drawing call.
        Path p = this.path;
        RectF r = strokeRect;
        float iw = innerWidth;

        p.reset();
        // With innerWidth 200, the top edge runs from (left + 34, top + 1.4) to (left + 178, top +
        // 1.4) before the quad rounds the top-right corner.
        p.moveTo(r.left + iw * 0.170f, r.top + iw * 0.007f);
        p.lineTo(r.left + iw * 0.890f, r.top + iw * 0.007f);
        p.quadTo(r.left + iw * 0.980f, r.top + iw * 0.013f,
                r.left + iw * 0.990f, r.top + iw * 0.100f);
        p.lineTo(r.left + iw * 0.990f, r.top + iw * 0.825f);
        p.lineTo(r.left + iw * 0.830f, r.top + iw * 0.990f);
        p.quadTo(r.left + iw * 0.809f, r.top + iw * 0.990f,
                r.left + iw * 0.810f, r.top + iw * 0.970f);
        p.lineTo(r.left + iw * 0.810f, r.top + iw * 0.330f);
        // A diagonal runs in from the right column to (0.405, 0.735) of innerWidth; after a short
        // rounded foot the line from (0.262, 0.594) to (0.667, 0.189) mirrors it, leaving a
        // slanted stroke.
        p.lineTo(r.left + iw * 0.405f, r.top + iw * 0.735f);
        p.lineTo(r.left + iw * 0.280f, r.top + iw * 0.735f);
        p.quadTo(r.left + iw * 0.260f, r.top + iw * 0.740f,
                r.left + iw * 0.260f, r.top + iw * 0.700f);
        p.lineTo(r.left + iw * 0.262f, r.top + iw * 0.594f);
        p.lineTo(r.left + iw * 0.667f, r.top + iw * 0.189f);
        p.lineTo(r.left + iw * 0.035f, r.top + iw * 0.189f);
        // The final quad ends at (0.020, 0.160) of innerWidth. The path is not closed, so the fill
        // closes it with a straight edge back to the start at (0.170, 0.007).
        p.quadTo(r.left + iw * 0.004f, r.top + iw * 0.179f,
                r.left + iw * 0.020f, r.top + iw * 0.160f);

        canvas.drawPath(p, paint);
    }
}
