/*
 * Renders a two-part icon by tracing a large body contour and a smaller handle contour into one
 * reused Path, drawing each onto the canvas as soon as it is built. onDraw hands off to
 * drawStyled. The overridden drawContent, drawOutline and drawOverlay each set colour, style or
 * shader before calling buildBody and, except drawOverlay, buildHandle. Every coordinate is an
 * edge or the centre of rectL plus a multiple of innerWidth, so the drawing scales with the icon.
 * Both builders reset the shared path and halfWidth fields, so each must finish drawing before the
 * other starts.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;

public final class BagIcon4 extends IconView {

    public BagIcon4(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs horizontally along centerY from 0.15·innerWidth left of centre to
        // 0.25·innerWidth right of it, so with innerWidth 100 and centerX 50 it spans x 35 to 75.
        setLinearShader(rectL.centerX() - innerWidth * 0.15f, rectL.centerY(), rectL.centerX() + innerWidth * 0.25f, rectL.centerY(), 0f, 1f);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The body is filled in flat secondaryColor before the shader is attached, so only the
        // handle drawn next takes the gradient.
        buildBody(canvas);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        buildHandle(canvas);

        // Paint.reset clears the shader, colour and flags so later passes start fresh, which means
        // anti-aliasing has to be switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildBody(canvas);

        // The handle keeps the stroke width set above and differs from the body only in taking
        // tertiaryColor.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        buildHandle(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Only the body is traced in this pass.
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildBody(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes 24 and 0 to setAngleState; TextIcon passes 3 and 45.
        setAngleState(24, 0);
    }

    /**
     * Traces one closed contour using only relative moves from its start point near the top-left
     * of rectL, then draws it with the current paint. Each rQuadTo turns a corner whose size is
     * halfWidth or a multiple of it. With innerWidth 100, halfWidth is 2, so rQuadTo(-2, 0, -2,
     * -2) rounds a 2-unit corner and the halfWidth*4 variants round 8-unit ones.
     */
    public final void buildBody(Canvas canvas) {
        final float r = innerWidth * 0.02f;
        // halfWidth is a shared field, not a local, so every call reassigns it to innerWidth·0.02
        // and any later reader sees that value.
        halfWidth = r;
        final Path path = this.path;

        // body contour
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.085f, rectL.top, path, innerWidth * 0.085f + rectL.left);
        path.rQuadTo(-halfWidth, 0f, -halfWidth, -halfWidth);
        path.rLineTo(0f, -innerWidth * 0.045f);
        path.rQuadTo(0f, -halfWidth, halfWidth, -halfWidth);
        // Top edge: a 0.785·innerWidth straight run between two rounded corners.
        path.rLineTo(innerWidth * 0.785f, 0f);
        path.rQuadTo(halfWidth, 0f, halfWidth, halfWidth);
        path.rLineTo(-halfWidth, innerWidth * 0.240f);
        path.rQuadTo(0f, halfWidth, -halfWidth, halfWidth);
        path.rLineTo(-innerWidth * 0.028f, 0f);
        path.rQuadTo(-halfWidth, 0f, -halfWidth, -halfWidth);
        path.rLineTo(0, -innerWidth * 0.038f);
        // From here the contour turns back inward and traces an inner loop with corners of four to
        // eight times halfWidth before heading out to the outer edge again.
        path.rQuadTo(0, -halfWidth * 7f, -halfWidth * 6f, -halfWidth * 7f);
        path.rLineTo(-innerWidth * 0.23f, 0);
        path.rQuadTo(-halfWidth * 4f, 0f, -halfWidth * 4f, halfWidth * 4f);
        path.rLineTo(0, innerWidth * 0.27f + halfWidth);
        path.rLineTo(innerWidth * 0.180f + halfWidth, 0);
        path.rQuadTo(halfWidth * 4f, 0f, halfWidth * 4f, -halfWidth * 4f);
        // This run of segments (0.04, 0.023, 0.325, 0.025 and 0.032 of innerWidth) is repeated in
        // buildHandle, so the handle lines up over this stretch of the body.
        path.rLineTo(0, -innerWidth * 0.04f);
        path.rQuadTo(0f, -halfWidth, halfWidth, -halfWidth);
        path.rLineTo(innerWidth * 0.023f, 0f);
        path.rQuadTo(halfWidth, 0f, halfWidth, halfWidth);
        path.rLineTo(0f, innerWidth * 0.325f);
        path.rQuadTo(0f, halfWidth, -halfWidth, halfWidth);
        path.rLineTo(-innerWidth * 0.025f, 0f);
        path.rQuadTo(-halfWidth, 0f, -halfWidth, -halfWidth);
        path.rLineTo(0f, -innerWidth * 0.032f);
        path.rQuadTo(0f, -halfWidth * 4f, -halfWidth * 4f, -halfWidth * 4f);
        path.rLineTo(-innerWidth * 0.175f - halfWidth, 0f);
        path.rLineTo(0, innerWidth * 0.27f);
        path.rQuadTo(0f, halfWidth * 4f, halfWidth * 4f, halfWidth * 4f);
        path.rLineTo(innerWidth * 0.23f, 0f);
        path.rQuadTo(halfWidth * 6f, 0f, halfWidth * 8f, -halfWidth * 6f);
        path.rLineTo(innerWidth * 0.018f, -innerWidth *0.08f);
        path.rQuadTo(0f, -halfWidth / 2f, halfWidth / 2f, -halfWidth / 2f);
        path.rLineTo(innerWidth * 0.045f, 0f);
        path.rQuadTo(halfWidth, 0f, halfWidth, halfWidth);
        path.rLineTo(-innerWidth * 0.045f, innerWidth*0.255f);
        path.rQuadTo(0f, halfWidth, -halfWidth, halfWidth);
        // Bottom edge of 0.79·innerWidth, slightly longer than the 0.785 top edge.
        path.rLineTo(-innerWidth * 0.79f, 0f);
        path.rQuadTo(-halfWidth, 0f, -halfWidth, -halfWidth);
        path.rLineTo(0f, -innerWidth * 0.05f);
        path.rQuadTo(0f, -halfWidth, halfWidth, -halfWidth);
        path.rLineTo(innerWidth * 0.044f, 0f);
        path.rQuadTo(halfWidth * 4f, 0f, halfWidth * 4f, -halfWidth * 4f);
        path.rLineTo(0f, -innerWidth * 0.665f);
        path.rQuadTo(0f, -halfWidth * 4f, -halfWidth * 4f, -halfWidth * 4f);

        // close adds the final straight edge back to the start point before the shape is drawn.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Traces the handle as its own closed contour starting 0.124·innerWidth left of centre,
     * reusing the path and radius fields that buildBody also writes.
     */
    public final void buildHandle(Canvas canvas) {
        final float r = innerWidth * 0.02f;
        halfWidth = r;
        final Path path = this.path;

        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.0485f, rectL.centerY(), path, rectL.centerX() - innerWidth * 0.124f);
        path.rLineTo(innerWidth * 0.195f, 0f);
        path.rQuadTo(halfWidth * 4f, 0f, halfWidth * 4f, -halfWidth * 4f);
        path.rLineTo(0f, -innerWidth * 0.04f);
        path.rQuadTo(0f, -halfWidth, halfWidth, -halfWidth);
        path.rLineTo(innerWidth * 0.023f, 0f);
        // This corner is widened by a fifteenth of halfWidth compared with the body's matching
        // corner; with halfWidth 2 the offset becomes about 2.13 instead of 2.
        path.rQuadTo(halfWidth + halfWidth / 15f, 0f, halfWidth + halfWidth / 15f, halfWidth);
        path.rLineTo(0f, innerWidth * 0.325f);
        path.rQuadTo(0f, halfWidth, -halfWidth, halfWidth);
        path.rLineTo(-innerWidth * 0.025f, 0f);
        path.rQuadTo(-halfWidth, 0f, -halfWidth, -halfWidth);
        path.rLineTo(0f, -innerWidth * 0.032f);
        path.rQuadTo(0f, -halfWidth * 4f, -halfWidth * 4f, -halfWidth * 4f);
        path.rLineTo(-innerWidth * 0.1975f, 0f);
        // The last edge shifts only halfWidth/12 sideways while rising 0.095·innerWidth, and close
        // then joins it back to the start.
        path.rLineTo(-halfWidth / 12f, -innerWidth * 0.095f);

        path.close();
        canvas.drawPath(path, paint);
    }

}
