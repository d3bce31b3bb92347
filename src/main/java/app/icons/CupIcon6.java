/*
 * Draws a cup-shaped icon on a Canvas from strokeRect and innerWidth, fields this class inherits
 * from IconView. buildRimPath resets the shared path, traces the rim and draws it at once.
 * buildBumpPath only appends a stepped shape to that same path, so each caller must decide whether
 * to reset it first. drawContent, drawOutline and drawOverlay each set the shared paint's color
 * and style before building shapes. onDraw calls the parent's onDraw and then drawStyled.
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

public final class CupIcon6 extends IconView {
    public CupIcon6(Context ctx, IconConfig spec) {
        super(ctx, spec);
    }

    /**
     * Appends without resetting, so the caller decides whether the stepped shape joins an existing
     * path or starts a fresh one. Consecutive calls change either the factor paired with b.top or
     * the x argument, never both. With innerWidth 100 and centerX 50, the x values step among
     * 53.5, 74, 67.5 and 61. The last point returns to the start x but not to the start factor
     * (0.545 against 0.61). The shape is never closed explicitly, so a fill closes it implicitly.
     */
    public final void buildBumpPath() {
        Path bumps = this.path;
        RectF b = this.strokeRect;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.61f, b.top, bumps, b.centerX() + this.innerWidth * 0.035f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.61f, b.top, bumps, b.centerX() + this.innerWidth * 0.24f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.545f, b.top, bumps, b.centerX() + this.innerWidth * 0.24f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.545f, b.top, bumps, b.centerX() + this.innerWidth * 0.175f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.2725f, b.top, bumps, b.centerX() + this.innerWidth * 0.175f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.2725f, b.top, bumps, b.centerX() + this.innerWidth * 0.035f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.34f, b.top, bumps, b.centerX() + this.innerWidth * 0.035f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.34f, b.top, bumps, b.centerX() + this.innerWidth * 0.11f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.545f, b.top, bumps, b.centerX() + this.innerWidth * 0.11f);
        PathHelper.lineToMulAdd(this.innerWidth, 0.545f, b.top, bumps, b.centerX() + this.innerWidth * 0.035f);
    }

    /**
     * Resets this.path, traces the rim from the bottom edge at centerX plus 0.24 of innerWidth,
     * and draws it at once with this.paint. Whatever color, style and shader the paint holds at
     * call time therefore apply. Both top corners are quadTo curves whose control point lies on
     * b.left or b.right, 0.015 of innerWidth below b.top, with ends 0.06 of innerWidth along each
     * side. With innerWidth 100 that gives 6-pixel corners whose top edge sits 1.5 pixels below
     * b.top. The traced path stays in this.path after drawing.
     */
    public final void buildRimPath(Canvas canvas) {
        Path rim = this.path;
        rim.reset();
        RectF b = this.strokeRect;
        rim.moveTo(b.centerX() + this.innerWidth * 0.24f, b.bottom);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.25f, b.centerY(), rim, b.centerX() + this.innerWidth * 0.24f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.25f, b.centerY(), rim, b.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.06f, b.top, rim, b.left);
        rim.quadTo(b.left, b.top + this.innerWidth * 0.015f,
                b.left + this.innerWidth * 0.06f, b.top + this.innerWidth * 0.015f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.015f, b.top, rim, b.right - this.innerWidth * 0.06f);
        rim.quadTo(b.right, b.top + this.innerWidth * 0.015f,
                b.right, b.top + this.innerWidth * 0.06f);
        PathHelper.lineToMulAdd(this.innerWidth, 0.75f, b.top, rim, b.right);
        canvas.drawPath(rim, this.paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(32, 180);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF inner = this.strokeRect;
        // The gradient runs vertically along the center line, from half of innerWidth above center
        // to 0.225 of innerWidth below it. With centerY 50 and innerWidth 100, that is y 0 to
        // 72.5.
        setLinearShader(inner.centerX(),
                inner.centerY() - this.innerWidth * 0.5f,
                inner.centerX(),
                inner.centerY() + this.innerWidth * 0.225f,
                0.5f, 1f);

        Paint p = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), this.secondaryColor, p);
        p.setStyle(Paint.Style.FILL);
        // The rim is drawn before the shader is attached, so it is filled with the flat secondary
        // color only.
        buildRimPath(canvas);
        p.setShader(this.shader);
        Path bump = this.path;
        // buildBumpPath does not reset, so clearing here keeps the rim outline out of the
        // gradient-filled bump.
        bump.reset();
        buildBumpPath();
        canvas.drawPath(bump, p);
        // Paint.reset clears the shader, style and flags, including anti-aliasing, so
        // anti-aliasing is switched back on for later draws.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), this.secondaryColor, p);

        RectF b = this.strokeRect;
        // Caches the center and half of innerWidth in fields, and every coordinate below is
        // re-read from them, so all shapes scale with halfWidth. With innerWidth 100 and center
        // (50, 50), halfWidth is 50 and the first move lands at x 42.5.
        this.baseX = b.centerX();
        this.centerY = b.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        Path rim = this.path;
        rim.reset();
        float x = this.baseX;
        float h = this.halfWidth;
        float y = this.centerY;
        DrawHelper.moveToMulSub(h, 0.995f, y, rim, x - h * 0.15f);
        float x1 = this.baseX;
        float h1 = this.halfWidth;
        float y1 = this.centerY;
        SharedHelpers.lineToMulSub(h1, 0.995f, y1, rim, x1 + h1 * 0.85f);
        float x2 = this.baseX;
        float h2 = this.halfWidth;
        float y2 = this.centerY;
        // The top-right corner is a quadTo with its control point 0.96 of halfWidth right of
        // center, rounding the turn from x offset 0.85 down the side at 0.96. With halfWidth 50
        // that is x 92.5 turning to x 98.
        rim.quadTo(x2 + h2 * 0.96f, y2 - h2 * 0.995f, x2 + h2 * 0.96f, y2 - h2 * 0.9f);
        float x3 = this.baseX;
        float h3 = this.halfWidth;
        float y3 = this.centerY;
        SharedHelpers.lineToMulAdd(h3, 0.475f, y3, rim, x3 + h3 * 0.96f);
        float x4 = this.baseX;
        float h4 = this.halfWidth;
        float y4 = this.centerY;
        SharedHelpers.lineToMulAdd(h4, 0.95f, y4, rim, x4 + h4 * 0.475f);
        float x5 = this.baseX;
        float h5 = this.halfWidth;
        float y5 = this.centerY;
        SharedHelpers.lineToMulAdd(h5, 0.45f, y5, rim, x5 + h5 * 0.475f);
        float x6 = this.baseX;
        float h6 = this.halfWidth;
        float y6 = this.centerY;
        SharedHelpers.lineToMulAdd(h6, 0.45f, y6, rim, x6 + h6 * 0.24f);
        // Only the color is set in this method, so this first outline is drawn with whatever style
        // the paint already holds.
        canvas.drawPath(rim, p);

        rim.reset();
        float x7 = this.baseX;
        float h7 = this.halfWidth;
        float y7 = this.centerY;
        DrawHelper.moveToMulAdd(h7, 0.45f, y7, rim, x7 + h7 * 0.15f);
        float x8 = this.baseX;
        float h8 = this.halfWidth;
        float y8 = this.centerY;
        SharedHelpers.lineToMulAdd(h8, 0.45f, y8, rim, x8 - h8 * 0.965f);
        float x9 = this.baseX;
        float h9 = this.halfWidth;
        float y9 = this.centerY;
        SharedHelpers.lineToMulSub(h9, 0.9f, y9, rim, x9 - h9 * 0.965f);
        float x10 = this.baseX;
        float h10 = this.halfWidth;
        float y10 = this.centerY;
        rim.quadTo(x10 - h10 * 0.95f, y10 - h10 * 0.975f, x10 - h10 * 0.875f, y10 - h10 * 0.995f);
        float x11 = this.baseX;
        float h11 = this.halfWidth;
        float y11 = this.centerY;
        SharedHelpers.lineToMulSub(h11, 0.995f, y11, rim, x11 - h11 * 0.24f);
        // The finished second outline goes to helpers together with tertiaryColor. The bump that
        // follows is built on the same Path object, with no reset in this method.
        DrawHelper.colorAndReset(SharedHelpers.drawAndStartColor(canvas, rim, p, "#"), this.tertiaryColor, p, rim);

        Path bump = this.path;
        float x12 = this.baseX;
        float h12 = this.halfWidth;
        float y12 = this.centerY;
        DrawHelper.moveToMulSub(h12, 0.425f, y12, bump, x12 + h12 * 0.07f);
        float x13 = this.baseX;
        float h13 = this.halfWidth;
        float y13 = this.centerY;
        SharedHelpers.lineToMulSub(h13, 0.425f, y13, bump, x13 + h13 * 0.27f);
        float x14 = this.baseX;
        float h14 = this.halfWidth;
        float y14 = this.centerY;
        SharedHelpers.lineToMulAdd(h14, 0.1075f, y14, bump, x14 + h14 * 0.27f);
        float x15 = this.baseX;
        float h15 = this.halfWidth;
        float y15 = this.centerY;
        SharedHelpers.lineToMulAdd(h15, 0.1075f, y15, bump, x15 + h15 * 0.065f);
        float x16 = this.baseX;
        float h16 = this.halfWidth;
        float y16 = this.centerY;
        SharedHelpers.lineToMulAdd(h16, 0.1075f, y16, bump, x16 + h16 * 0.475f);
        // The bump's last three points share the 0.1075 factor, so the path ends on a horizontal
        // run at one factor through x offsets 0.27, 0.065 and then 0.475.
        canvas.drawPath(bump, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint p = this.paint;
        p.setStyle(Paint.Style.STROKE);
        // Color.parseColor throws IllegalArgumentException unless "#" followed by secondaryColor
        // forms a valid color string.
        p.setColor(Color.parseColor("#" + this.secondaryColor));
        buildRimPath(canvas);
        p.setStyle(Paint.Style.FILL);
        // No reset here, so the bump is appended to the rim path that buildRimPath left behind.
        // The even-odd fill then covers both subpaths, and areas covered twice stay unfilled.
        buildBumpPath();
        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, p);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
