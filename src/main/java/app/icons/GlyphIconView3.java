/*
 * Draws a filled icon glyph onto a Canvas by building Android Path shapes whose coordinates are
 * fractions of innerWidth, offset from strokeRect's edges or centre, so the glyph scales with the
 * view. Four builders add contours to the shared inherited path: an upper body with an inset inner
 * contour, a lower body, three polygonal outlines, and a petal cluster with eight small stars.
 * drawContent, drawOutline and drawOverlay each combine these builders with their own paint
 * settings. drawUpperBody resets path itself while the other builders append, so callers reset
 * path, or rely on that reset, before each drawPath. The inherited paint and path are shared by
 * every method, so any state left on them carries over to the next call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.base.IconView;

/**
 * Besides its inherited members, the class keeps baseR and baseY, which work with the inherited
 * baseX as scratch values for drawStar.
 */
public final class GlyphIconView3 extends IconView {
    /**
     * drawContent sets this to half of innerWidth, then drawMidPetals overwrites it with the star
     * unit 0.009 × innerWidth.
     */
    private float baseR;
    /**
     * Set to the centre by drawContent, then moved to each star row by drawMidPetals.
     */
    private float baseY;
    public GlyphIconView3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so whatever it paints lies underneath the drawStyled output.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    // Five-pointed star centred on (x, y), sized by radius.
    public final void drawStar(float x, float y, float radius) {
        // The ten vertices alternate between outer tips 4 × radius from the centre and inner
        // points about 1.4 to 2.2 × radius from it. With radius 0.9 the star spans 7.2 px each
        // way. Nothing is reset here, so each call adds one closed contour to whatever path
        // already holds.
        path.moveTo(x, y - radius * 4);
        path.lineTo(x + radius, y - radius);
        path.lineTo(x + radius * 4, y - radius);
        path.lineTo(x + radius * 2, y + radius);
        path.lineTo(x + radius * 3, y + radius * 4);
        path.lineTo(x, y + radius * 2);
        path.lineTo(x - radius * 3, y + radius * 4);
        path.lineTo(x - radius * 2, y + radius);
        path.lineTo(x - radius * 4, y - radius);
        path.lineTo(x - radius, y - radius);
        path.close();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; the only effect is passing fixed values to the
        // inherited setAngleState.
        setAngleState(22, 45);
    }

    public final void drawUpperBody() {
        // Starts from an empty path, so callers need no reset before this builder, and anything
        // added to path earlier is discarded.
        path.reset();
        // Every offset below is a fraction of innerWidth; with innerWidth 200, the side inset 0.13
        // is 26 px.
        float innerPadding = innerWidth;

        // Outer contour: from top centre a cubic curves down-left, the left side runs straight at
        // 0.13 of innerWidth from strokeRect.left, a cubic sweeps to bottom centre, and the right
        // half mirrors this back to the top.
        path.moveTo(strokeRect.centerX(), strokeRect.top);
        path.cubicTo(strokeRect.left + 0.41f * innerPadding, strokeRect.top + 0.16f * innerPadding,
                strokeRect.left + 0.24f * innerPadding, strokeRect.top + 0.185f * innerPadding,
                strokeRect.left + 0.155f * innerPadding, strokeRect.top + 0.11f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.11f, strokeRect.top, path, strokeRect.left + 0.13f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.73f, strokeRect.top, path, strokeRect.left + 0.13f * innerPadding);
        path.cubicTo(strokeRect.left + 0.15f * innerPadding, strokeRect.bottom - 0.05f * innerPadding,
                strokeRect.left + 0.42f * innerPadding, strokeRect.bottom - 0.18f * innerPadding,
                strokeRect.centerX(), strokeRect.bottom);
        path.cubicTo(strokeRect.right - 0.42f * innerPadding, strokeRect.bottom - 0.18f * innerPadding,
                strokeRect.right - 0.15f * innerPadding, strokeRect.bottom - 0.05f * innerPadding,
                strokeRect.right - 0.13f * innerPadding, strokeRect.top + 0.73f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.11f, strokeRect.top, path, strokeRect.right - 0.13f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.11f, strokeRect.top, path, strokeRect.right - 0.155f * innerPadding);
        path.cubicTo(strokeRect.right - 0.24f * innerPadding, strokeRect.top + 0.185f * innerPadding,
                strokeRect.right - 0.41f * innerPadding, strokeRect.top + 0.16f * innerPadding,
                strokeRect.centerX(), strokeRect.top);
        path.close();

        // The inner contour repeats the outline, inset by 0.04 of innerWidth at top and bottom and
        // by 0.03 at the sides (0.16 against 0.13). Under the EVEN_ODD fill that callers set, only
        // the band between the two contours is filled: about 6 px wide at the sides when
        // innerWidth is 200.
        PathHelper.moveToBelow(innerPadding, 0.04f, strokeRect.top, path, strokeRect.centerX());
        path.cubicTo(strokeRect.left + 0.43f * innerPadding, strokeRect.top + 0.17f * innerPadding,
                strokeRect.left + 0.25f * innerPadding, strokeRect.top + 0.215f * innerPadding,
                strokeRect.left + 0.16f * innerPadding, strokeRect.top + 0.14f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.73f, strokeRect.top, path, strokeRect.left + 0.16f * innerPadding);
        path.cubicTo(strokeRect.left + 0.18f * innerPadding, strokeRect.bottom - 0.08f * innerPadding,
                strokeRect.left + 0.42f * innerPadding, strokeRect.bottom - 0.195f * innerPadding,
                strokeRect.centerX(), strokeRect.bottom - 0.04f * innerPadding);
        path.cubicTo(strokeRect.right - 0.42f * innerPadding, strokeRect.bottom - 0.195f * innerPadding,
                strokeRect.right - 0.18f * innerPadding, strokeRect.bottom - 0.08f * innerPadding,
                strokeRect.right - 0.16f * innerPadding, strokeRect.top + 0.73f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.14f, strokeRect.top, path, strokeRect.right - 0.16f * innerPadding);
        path.cubicTo(strokeRect.right - 0.25f * innerPadding, strokeRect.top + 0.215f * innerPadding,
                strokeRect.right - 0.43f * innerPadding, strokeRect.top + 0.17f * innerPadding,
                strokeRect.centerX(), strokeRect.top + 0.04f * innerPadding);
        path.close();
    }

    public final void drawWaveBottom() {
        // Appends to path without resetting, so a caller that wants these outlines drawn alone
        // must reset path first.
        float innerPadding = innerWidth;

        // This is the first of three side-by-side outlines, covering x fractions 0.225–0.425,
        // 0.445–0.6 and 0.615–0.775 of innerWidth from strokeRect.left. Each ends near its own
        // start without close(), and a fill closes it implicitly. The centerY fractions used run
        // from 0.05 to 0.35, the same span as the gradient drawContent sets.
        PathHelper.moveToAbove(innerPadding, 0.05f, strokeRect.centerY(), path, strokeRect.left + 0.225f * innerPadding);
        SharedHelpers.lineToMulSub(innerPadding, 0.05f, strokeRect.centerY(), path, strokeRect.left + 0.29f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.15f, strokeRect.centerY(), path, strokeRect.left + 0.36f * innerPadding);
        path.lineTo(strokeRect.left + 0.36f * innerPadding, strokeRect.centerY());
        SharedHelpers.lineToMulSub(innerPadding, 0.01f, strokeRect.centerY(), path, strokeRect.left + 0.34f * innerPadding);
        SharedHelpers.lineToMulSub(innerPadding, 0.05f, strokeRect.centerY(), path, strokeRect.left + 0.34f * innerPadding);
        SharedHelpers.lineToMulSub(innerPadding, 0.05f, strokeRect.centerY(), path, strokeRect.left + 0.425f * innerPadding);
        SharedHelpers.lineToMulSub(innerPadding, 0.01f, strokeRect.centerY(), path, strokeRect.left + 0.425f * innerPadding);
        path.lineTo(strokeRect.left + 0.405f * innerPadding, strokeRect.centerY());
        SharedHelpers.lineToMulAdd(innerPadding, 0.305f, strokeRect.centerY(), path, strokeRect.left + 0.405f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.29f, strokeRect.centerY(), path, strokeRect.left + 0.36f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.1f, strokeRect.centerY(), path, strokeRect.left + 0.295f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.225f, strokeRect.centerY(), path, strokeRect.left + 0.295f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.24f, strokeRect.centerY(), path, strokeRect.left + 0.315f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.28f, strokeRect.centerY(), path, strokeRect.left + 0.315f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.255f, strokeRect.centerY(), path, strokeRect.left + 0.225f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.225f, strokeRect.centerY(), path, strokeRect.left + 0.225f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.215f, strokeRect.centerY(), path, strokeRect.left + 0.245f * innerPadding);
        path.lineTo(strokeRect.left + 0.245f * innerPadding, strokeRect.centerY());
        DrawHelper.lineToAbove(innerPadding, 0.01f, strokeRect.centerY(), path, strokeRect.left + 0.225f * innerPadding);

        // Second outline, starting 0.445 of innerWidth from the left edge, just past the first
        // one's right end at 0.425.
        PathHelper.moveToAbove(innerPadding, 0.05f, strokeRect.centerY(), path, strokeRect.left + 0.445f * innerPadding);
        SharedHelpers.lineToMulSub(innerPadding, 0.05f, strokeRect.centerY(), path, strokeRect.left + 0.6f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.03f, strokeRect.centerY(), path, strokeRect.left + 0.6f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.03f, strokeRect.centerY(), path, strokeRect.left + 0.565f * innerPadding);
        path.lineTo(strokeRect.left + 0.555f * innerPadding, strokeRect.centerY());
        path.lineTo(strokeRect.left + 0.515f * innerPadding, strokeRect.centerY());
        SharedHelpers.lineToMulAdd(innerPadding, 0.09f, strokeRect.centerY(), path, strokeRect.left + 0.515f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.09f, strokeRect.centerY(), path, strokeRect.left + 0.545f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.075f, strokeRect.centerY(), path, strokeRect.left + 0.555f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.075f, strokeRect.centerY(), path, strokeRect.left + 0.58f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.15f, strokeRect.centerY(), path, strokeRect.left + 0.58f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.15f, strokeRect.centerY(), path, strokeRect.left + 0.555f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.135f, strokeRect.centerY(), path, strokeRect.left + 0.545f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.135f, strokeRect.centerY(), path, strokeRect.left + 0.515f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.285f, strokeRect.centerY(), path, strokeRect.left + 0.515f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.31f, strokeRect.centerY(), path, strokeRect.left + 0.535f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.35f, strokeRect.centerY(), path, strokeRect.left + 0.535f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.315f, strokeRect.centerY(), path, strokeRect.left + 0.445f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.28f, strokeRect.centerY(), path, strokeRect.left + 0.445f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.27f, strokeRect.centerY(), path, strokeRect.left + 0.465f * innerPadding);
        path.lineTo(strokeRect.left + 0.465f * innerPadding, strokeRect.centerY());
        DrawHelper.lineToAbove(innerPadding, 0.01f, strokeRect.centerY(), path, strokeRect.left + 0.445f * innerPadding);

        // Third outline, from 0.615 of innerWidth; its start x mirrors the first outline's 0.225
        // lying 0.16 in from the right.
        PathHelper.moveToAbove(innerPadding, 0.05f, strokeRect.centerY(), path, strokeRect.left + 0.62f * innerPadding);
        SharedHelpers.lineToMulSub(innerPadding, 0.05f, strokeRect.centerY(), path, strokeRect.left + 0.71f * innerPadding);
        SharedHelpers.lineToMulSub(innerPadding, 0.01f, strokeRect.centerY(), path, strokeRect.left + 0.71f * innerPadding);
        path.lineTo(strokeRect.left + 0.69f * innerPadding, strokeRect.centerY());
        SharedHelpers.lineToMulAdd(innerPadding, 0.23f, strokeRect.centerY(), path, strokeRect.left + 0.69f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.22f, strokeRect.centerY(), path, strokeRect.left + 0.73f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.16f, strokeRect.centerY(), path, strokeRect.left + 0.74f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.16f, strokeRect.centerY(), path, strokeRect.left + 0.775f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.255f, strokeRect.centerY(), path, strokeRect.left + 0.775f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.3f, strokeRect.centerY(), path, strokeRect.left + 0.615f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.26f, strokeRect.centerY(), path, strokeRect.left + 0.615f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.24f, strokeRect.centerY(), path, strokeRect.left + 0.64f * innerPadding);
        path.lineTo(strokeRect.left + 0.64f * innerPadding, strokeRect.centerY());
        DrawHelper.lineToAbove(innerPadding, 0.01f, strokeRect.centerY(), path, strokeRect.left + 0.62f * innerPadding);
    }

    public final void drawLowerBody() {
        // Appends one closed contour and does not reset path, so it can share a path with other
        // builders.
        float innerPadding = innerWidth;

        // The top edge runs between left + 0.195 and right − 0.195 of innerWidth with straight
        // sides down to a centerY offset of 0.24. Two mirrored cubics then meet at centerX, 0.095
        // of innerWidth above strokeRect.bottom.
        PathHelper.moveToAbove(innerPadding, 0.08f, strokeRect.centerY(), path, strokeRect.left + 0.195f * innerPadding);
        SharedHelpers.lineToMulSub(innerPadding, 0.08f, strokeRect.centerY(), path, strokeRect.right - 0.195f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.24f, strokeRect.centerY(), path, strokeRect.right - 0.195f * innerPadding);
        path.cubicTo(strokeRect.right - 0.21f * innerPadding, strokeRect.bottom - 0.15f * innerPadding,
                strokeRect.right - 0.43f * innerPadding, strokeRect.bottom - 0.2f * innerPadding,
                strokeRect.centerX(), strokeRect.bottom - 0.095f * innerPadding);
        path.cubicTo(strokeRect.left + 0.43f * innerPadding, strokeRect.bottom - 0.2f * innerPadding,
                strokeRect.left + 0.21f * innerPadding, strokeRect.bottom - 0.15f * innerPadding,
                strokeRect.left + 0.195f * innerPadding, strokeRect.centerY() + 0.24f * innerPadding);
        path.close();
    }

    public final void drawMidPetals() {
        float innerPadding = innerWidth;

        // The main petal outline spans x 0.4–0.65 and y 0.16–0.385 of innerWidth from the top-left
        // corner; it ends with a line rather than close(), so only a fill closes it.
        PathHelper.moveToBelow(innerPadding, 0.16f, strokeRect.top, path, strokeRect.left + 0.56f * innerPadding);
        path.cubicTo(strokeRect.left + 0.4f * innerPadding, strokeRect.top + 0.17f * innerPadding,
                strokeRect.left + 0.4f * innerPadding, strokeRect.top + 0.3f * innerPadding,
                strokeRect.left + 0.42f * innerPadding, strokeRect.top + 0.38f * innerPadding);
        path.quadTo(strokeRect.left + 0.425f * innerPadding, strokeRect.top + 0.32f * innerPadding,
                strokeRect.left + 0.45f * innerPadding, strokeRect.top + 0.28f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.275f, strokeRect.top, path, strokeRect.left + 0.44f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.265f, strokeRect.top, path, strokeRect.left + 0.445f * innerPadding);
        path.quadTo(strokeRect.left + 0.455f * innerPadding, strokeRect.top + 0.26f * innerPadding,
                strokeRect.left + 0.485f * innerPadding, strokeRect.top + 0.28f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.29f, strokeRect.top, path, strokeRect.left + 0.48f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.285f, strokeRect.top, path, strokeRect.left + 0.465f * innerPadding);
        path.quadTo(strokeRect.left + 0.445f * innerPadding, strokeRect.top + 0.32f * innerPadding,
                strokeRect.left + 0.43f * innerPadding, strokeRect.top + 0.385f * innerPadding);
        path.cubicTo(strokeRect.left + 0.65f * innerPadding, strokeRect.top + 0.34f * innerPadding,
                strokeRect.left + 0.59f * innerPadding, strokeRect.top + 0.17f * innerPadding,
                strokeRect.left + 0.575f * innerPadding, strokeRect.top + 0.165f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.187f, strokeRect.top, path, strokeRect.left + 0.545f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.195f, strokeRect.top, path, strokeRect.left + 0.555f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.205f, strokeRect.top, path, strokeRect.left + 0.545f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.185f, strokeRect.top, path, strokeRect.left + 0.51f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.18f, strokeRect.top, path, strokeRect.left + 0.52f * innerPadding);
        DrawHelper.lineToBelow(innerPadding, 0.185f, strokeRect.top, path, strokeRect.left + 0.535f * innerPadding);

        // Three small closed leaf shapes follow. Each starts about 0.02 of innerWidth further left
        // and 0.02–0.025 lower than the one before: start x 0.495, 0.475, 0.46 and start y 0.195,
        // 0.215, 0.24.
        PathHelper.moveToBelow(innerPadding, 0.195f, strokeRect.top, path, strokeRect.left + 0.495f * innerPadding);
        path.quadTo(strokeRect.left + 0.515f * innerPadding, strokeRect.top + 0.195f * innerPadding,
                strokeRect.left + 0.535f * innerPadding, strokeRect.top + 0.215f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.225f, strokeRect.top, path, strokeRect.left + 0.53f * innerPadding);
        path.quadTo(strokeRect.left + 0.515f * innerPadding, strokeRect.top + 0.21f * innerPadding,
                strokeRect.left + 0.49f * innerPadding, strokeRect.top + 0.205f * innerPadding);
        path.close();

        PathHelper.moveToBelow(innerPadding, 0.215f, strokeRect.top, path, strokeRect.left + 0.475f * innerPadding);
        path.quadTo(strokeRect.left + 0.495f * innerPadding, strokeRect.top + 0.215f * innerPadding,
                strokeRect.left + 0.515f * innerPadding, strokeRect.top + 0.235f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.245f, strokeRect.top, path, strokeRect.left + 0.51f * innerPadding);
        path.quadTo(strokeRect.left + 0.495f * innerPadding, strokeRect.top + 0.23f * innerPadding,
                strokeRect.left + 0.47f * innerPadding, strokeRect.top + 0.225f * innerPadding);
        path.close();

        PathHelper.moveToBelow(innerPadding, 0.24f, strokeRect.top, path, strokeRect.left + 0.46f * innerPadding);
        path.quadTo(strokeRect.left + 0.48f * innerPadding, strokeRect.top + 0.24f * innerPadding,
                strokeRect.left + 0.5f * innerPadding, strokeRect.top + 0.26f * innerPadding);
        SharedHelpers.lineToMulAdd(innerPadding, 0.27f, strokeRect.top, path, strokeRect.left + 0.495f * innerPadding);
        path.quadTo(strokeRect.left + 0.48f * innerPadding, strokeRect.top + 0.255f * innerPadding,
                strokeRect.left + 0.455f * innerPadding, strokeRect.top + 0.25f * innerPadding);
        path.close();

        // The eight stars use baseR 0.045 / 5 = 0.009 × innerWidth, so their tips reach 0.036 ×
        // innerWidth from each centre (3.6 px at innerWidth 100). Their x positions are mirrored
        // about centerX: left + 0.23, left + 0.348, right − 0.348, right − 0.23.
        baseX = strokeRect.left + 0.23f * innerPadding;
        baseY = strokeRect.top + 0.24f * innerPadding;
        baseR = 0.045f * innerPadding / 5;
        drawStar(baseX, baseY, baseR);
        baseX = strokeRect.left + 0.348f * innerPadding;
        drawStar(baseX, baseY, baseR);
        baseX = strokeRect.right - 0.348f * innerPadding;
        drawStar(baseX, baseY, baseR);
        baseX = strokeRect.right - 0.23f * innerPadding;
        drawStar(baseX, baseY, baseR);
        // Only baseY changes here, so the first star of the second row reuses the last x of the
        // first row; the second row is then walked back from right to left.
        baseY = strokeRect.top + 0.347f * innerPadding;
        drawStar(baseX, baseY, baseR);
        baseX = strokeRect.right - 0.348f * innerPadding;
        drawStar(baseX, baseY, baseR);
        baseX = strokeRect.left + 0.348f * innerPadding;
        drawStar(baseX, baseY, baseR);
        baseX = strokeRect.left + 0.23f * innerPadding;
        drawStar(baseX, baseY, baseR);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // drawMidPetals overwrites all three fields below, so after this method they hold the last
        // star's position and size, not these centre values.
        baseX = strokeRect.centerX();
        baseY = strokeRect.centerY();
        baseR = 0.5f * innerWidth;

        // The gradient endpoints form a vertical line at centerX, from 0.05 of innerWidth above
        // the centre to 0.35 below it. With innerWidth 200 and centerY 100 that runs from y 90 to
        // y 170.
        float d1 = strokeRect.centerX();
        float d2 = strokeRect.centerY() - innerWidth * 0.05f;
        float d3 = strokeRect.centerX();
        float d4 = strokeRect.centerY() + innerWidth * 0.35f;

        setLinearShader(d1, d2, d3, d4, 0.3f, 0.8f);

        Paint paint = this.paint;
        // parseColor needs secondaryColor to be the hex digits of a colour without the '#'. Any
        // other string throws IllegalArgumentException and aborts the draw.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawUpperBody();
        // This is set after drawUpperBody because that builder resets path. Path.reset keeps the
        // fill type, so EVEN_ODD also applies to the petals, lower body and outlines drawn next.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        path.reset();
        drawMidPetals();
        // Petals, lower body and outlines are drawn in separate calls, so a later shape paints
        // over an earlier one where they overlap.
        canvas.drawPath(path, paint);

        path.reset();
        drawLowerBody();
        canvas.drawPath(path, paint);

        // From here the fill comes from the shader field instead of the solid secondary colour, so
        // only the outlines drawn next carry the gradient.
        paint.setShader(shader);

        path.reset();
        drawWaveBottom();
        canvas.drawPath(path, paint);

        // paint is shared by every draw method. reset clears the shader and colour so later
        // drawing starts from a plain paint, and anti-aliasing is set again because reset also
        // clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // Unlike drawContent, this sets the fill style explicitly and uses no gradient; the path
        // handling and the EVEN_ODD setting follow the same rules.
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawUpperBody();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        path.reset();
        drawMidPetals();
        // Petals and lower body share one path and one drawPath call, so under EVEN_ODD any area
        // where their contours overlap is left unfilled.
        drawLowerBody();
        canvas.drawPath(path, paint);
        // The outlines get tertiaryColor, which follows the same hex-without-'#' rule as
        // secondaryColor.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        drawWaveBottom();
        // paint is not reset afterwards, so the tertiary colour and fill style stay on paint for
        // whatever draws next with it.
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws with paint exactly as earlier calls left it; no colour, style or shader is set
        // here.
        drawUpperBody();
        path.setFillType(Path.FillType.EVEN_ODD);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);

        // path is not reset after the first draw, so the second drawPath renders the upper body
        // contours again, together with the outlines, lower body and petals, all under EVEN_ODD.
        // Where an added contour overlaps the upper body's filled band, the even-odd count leaves
        // that spot empty.
        drawWaveBottom();
        drawLowerBody();
        drawMidPetals();

        canvas.drawPath(path, paint);
    }
}
