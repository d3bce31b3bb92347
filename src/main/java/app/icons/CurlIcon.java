/*
 * Draws a two-part curl on the IconView base. drawUpperShape and drawLowerShape each rebuild the
 * shared path field from strokeRect's top-left corner, scaled by innerWidth, then close it and
 * paint it with whatever the shared paint holds. drawContent paints the upper part in the
 * secondary colour and the lower part through a horizontal linear gradient. drawOverlay draws both
 * parts with the caller's paint. drawOutline instead strokes two mirrored hooks about the centre,
 * one in the secondary colour and one in the tertiary colour. Every method reuses the path, paint
 * and rectY fields, so each one clears or overwrites them before building.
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
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class CurlIcon extends IconView {
    
    @Override
    public final void drawContent(final Canvas canvas) {
        final RectF contentRect = strokeRect;
        // The gradient runs from a quarter innerWidth left of the centre to half innerWidth right
        // of it, at a single y, so it is horizontal; with innerWidth 100 and centre x 50 it spans
        // x 25 to 100.
        final float left = contentRect.centerX() - innerWidth * 0.25F;
        final float top = contentRect.centerY();
        final float right = contentRect.centerX() + innerWidth * 0.5F;
        setLinearShader(
                left, top, right,
                contentRect.centerY(), 0, 1
        );
        final Paint localPaint = paint;
        // The colour is set before the shader is installed below, so the upper shape gets a solid
        // secondary fill; Color.parseColor throws IllegalArgumentException if the built string is
        // not a valid colour.
        localPaint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperShape(canvas);
        // Installing the shader only after the upper shape is drawn gives the gradient to the
        // lower shape alone.
        localPaint.setShader(shader);
        drawLowerShape(canvas);
        // reset clears the shader, colour and anti-alias flag together, so anti-aliasing is
        // switched back on for later passes that share this paint.
        localPaint.reset();
        localPaint.setAntiAlias(true);
    }
    
    @Override
    public final void drawOutline(final Canvas canvas) {
        Paint paint = this.paint;
        Path path = this.path;
        RectF contentRect = strokeRect;

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // The paint is not reset between the two hooks, so the round cap applies to both of them.
        paint.setStrokeCap(Paint.Cap.ROUND);
    
        // path is shared with the shape methods, so it must be emptied before the first hook is
        // built.
        path.reset();
        
        float x0 = contentRect.centerX() - innerWidth * 0.075f;
        float y0 = contentRect.centerY();
        DrawHelper.moveToMulSub(innerWidth, 0.495f, y0, path, x0);
        float x2 = contentRect.centerX() - innerWidth * 0.35f;
        float y2 = contentRect.centerY();
        SharedHelpers.lineToMulSub(innerWidth, 0.18f, y2, path, x2);
        
        final RectF rect = rectY;
        // rectY is a shared field, and set replaces all four bounds, so nothing from an earlier
        // use leaks into this arc; with innerWidth 100 and centre (50, 50) the oval runs from
        // (10.25, 22) to (61, 71.9).
        rect.set(
                contentRect.centerX() - innerWidth * 0.3975f,
                contentRect.centerY() - innerWidth * 0.28f,
                contentRect.centerX() + innerWidth * 0.11f,
                contentRect.centerY() + innerWidth * 0.219f
        );
        // arcTo without forceMoveTo first joins the current point to the arc start with a line,
        // then sweeps 185 degrees counterclockwise from 220 to 35 degrees, because a negative
        // sweep runs against the clockwise screen direction.
        path.arcTo(rect, 220f, -185f);
        
        float mapX = contentRect.centerX() + innerWidth * 0.17f;
        float mapY = contentRect.centerY();
        SharedHelpers.lineToMulSub(innerWidth, 0.01f, mapY, path, mapX);
        
        // draws the first stroke, then switches to the tertiary color on a fresh path
        float posX = innerWidth * 0.1f + DrawHelpers.recolorAndResetPath(
                SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path, contentRect);
        // posX above is the float returned by the recolour helper plus innerWidth * 0.1; together
        // with posY it fixes where the tertiary hook starts.
        float posY = contentRect.centerY();
        DrawHelper.moveToMulAdd(innerWidth, 0.4925f, posY, path, posX);
        x2 = contentRect.centerX() + innerWidth * 0.345f;
        y2 = contentRect.centerY();
        SharedHelpers.lineToMulAdd(innerWidth, 0.18f, y2, path, x2);
        
        final RectF rect2 = rectY;
        // This oval is the first one turned half a turn about the centre, with each bound negated
        // and swapped, so the tertiary hook mirrors the secondary one.
        rect2.set(
                contentRect.centerX() - innerWidth * 0.11f,
                contentRect.centerY() - innerWidth * 0.219f,
                contentRect.centerX() + innerWidth * 0.3975f,
                contentRect.centerY() + innerWidth * 0.28f
        );
        // Sweeps 180 degrees counterclockwise from 35 to 215 degrees, joined to the current point
        // by a line.
        path.arcTo(rect2, 35f, -180f);
    
        float mapX2 = contentRect.centerX() - innerWidth * 0.17f;
        float mapY2 = contentRect.centerY();
        SharedHelpers.lineToMulAdd(innerWidth, 0.025f, mapY2, path, mapX2);
    
        PathRenderer.renderPath(canvas, path, paint, true);
    }
    
    @Override
    public final void drawOverlay(final Canvas canvas) {
        // No colour, style or shader is set here, so both shapes use the paint state left by the
        // caller.
        drawUpperShape(canvas);
        drawLowerShape(canvas);
    }
    
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // drawStyled runs after the base draw, so its output lands over whatever super.onDraw
        // paints.
        drawStyled(canvas);
    }
    
    @Override
    public void setColorForIP13(final Canvas canvas) {
        setAngleState(34, 0);
    }
    
    public final void drawUpperShape(final Canvas canvas) {
        final Path path = this.path;
        // Clearing path first matters because drawLowerShape and drawOutline build on the same
        // Path object; without it, the previous contour would be filled again.
        path.reset();
        final RectF contentRect = strokeRect;
        float left = contentRect.left + innerWidth * 0.335f;
        // Coordinates here are offsets from strokeRect's top-left corner scaled by innerWidth,
        // unlike drawOutline, which works from the centre.
        DrawHelper.moveToMulAdd(innerWidth, 0.02f, contentRect.top, path, left);
        float x = contentRect.left + innerWidth * 0.47f;
        float y = contentRect.top + innerWidth * 0.01f;
        float x2 = contentRect.left + innerWidth * 0.44f;
        float y2 = contentRect.top + innerWidth * 0.13f;
        path.quadTo(x, y, x2, y2);
        SharedHelpers.lineToMulAdd(innerWidth, 0.33f, contentRect.top, path, contentRect.left + innerWidth * 0.24f);
        float mapX3 = contentRect.left + innerWidth * 0.2f;
        float mapY3 = contentRect.top + innerWidth * 0.272f;
        float right = contentRect.left + innerWidth * 0.53f;
        float bottom = contentRect.top + innerWidth * 0.62f;
        // With innerWidth 100 and the corner at (0, 0), the oval spans (20, 27.2) to (53, 62), and
        // the arc sweeps 160 degrees counterclockwise from 210 to 50 degrees, joined by a line
        // because forceMoveTo is false.
        path.arcTo(mapX3, mapY3, right, bottom, 210f, -160f, false);
    
        float mapX4 = contentRect.left + innerWidth * 0.59f;
        SharedHelpers.lineToMulAdd(innerWidth, 0.47f, contentRect.top, path, mapX4);
    
        float mapX5 = contentRect.left + innerWidth * 0.72f;
        float mapY5 = contentRect.top + innerWidth * 0.47f;
        float mapX6 = contentRect.left + innerWidth * 0.69f;
        float mapY6 = contentRect.top + innerWidth * 0.58f;
        path.quadTo(mapX5, mapY5, mapX6, mapY6);
    
        SharedHelpers.lineToMulAdd(innerWidth, 0.73f, contentRect.top, path, contentRect.left + innerWidth * 0.54f);
    
        final float mapX = contentRect.left + innerWidth * 0.04f;
        final float mapY = contentRect.top + innerWidth * 0.12f;
    
        float rightX = contentRect.left + innerWidth * 0.69f;
        float bottomY = contentRect.top + innerWidth * 0.79f;
        // Sweeps 165 degrees clockwise from 64 to 229 degrees on the oval (4, 12) to (69, 79) at
        // innerWidth 100; close() then joins the arc's end back to the first point.
        path.arcTo(mapX, mapY, rightX, bottomY, 64f, 165f, false);
        
        path.close();
        canvas.drawPath(path, paint);
    }
    
    
    public final void drawLowerShape(final Canvas canvas) {
        final Path path = this.path;
        // Follows the same reset-first rule as drawUpperShape, because both methods fill the same
        // path field.
        path.reset();
        final RectF contentRect = strokeRect;
        float left = contentRect.left + innerWidth * 0.3f;
        DrawHelper.moveToMulAdd(innerWidth, 0.4f, contentRect.top, path, left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.28f, contentRect.top, path, contentRect.left + innerWidth * 0.43f);
        
        float mapX3 = contentRect.left + innerWidth * 0.31f;
        float mapY3 = contentRect.top + innerWidth * 0.21f;
        float right = contentRect.left + innerWidth * 0.95f;
        float bottom = contentRect.top + innerWidth * 0.87f;
        // Sweeps 176 degrees clockwise from 235 round to 51 degrees on the oval (31, 21) to (95,
        // 87) at innerWidth 100.
        path.arcTo(mapX3, mapY3, right, bottom, 235f, 176f, false);
        
        float mapX4 = contentRect.left + innerWidth * 0.65f;
        SharedHelpers.lineToMulAdd(innerWidth, 0.98f, contentRect.top, path, mapX4);
    
        float mapX5 = contentRect.left + innerWidth * 0.52f;
        float mapY5 = contentRect.top + innerWidth * 0.99f;
    
        float mapX6 = contentRect.left + innerWidth * 0.54f;
        float mapY6 = contentRect.top + innerWidth * 0.87f;
        path.quadTo(mapX5, mapY5, mapX6, mapY6);
    
        SharedHelpers.lineToMulAdd(innerWidth, 0.673f, contentRect.top, path, contentRect.left + innerWidth * 0.74f);
        
        float x = contentRect.left + innerWidth * 0.41f;
        float y = contentRect.top + innerWidth * 0.39f;
        float rightX = contentRect.left + innerWidth * 0.79f;
        float bottomY = contentRect.top + innerWidth * 0.73f;
        // Sweeps 125 degrees counterclockwise from 40 round to 275 degrees on the smaller oval
        // (41, 39) to (79, 73) at innerWidth 100.
        path.arcTo(x, y, rightX, bottomY, 40, -125, false);
    
        x = contentRect.left + innerWidth * 0.54f;
        y = contentRect.top + innerWidth * 0.39f;
        float x2 = contentRect.left + innerWidth * 0.5f;
        float y2 = contentRect.top + innerWidth * 0.44f;
        path.quadTo(x, y, x2, y2);
    
        SharedHelpers.lineToMulAdd(innerWidth, 0.51f, contentRect.top, path, contentRect.left + innerWidth * 0.43f);
    
        x = contentRect.left + innerWidth * 0.29f;
        y = contentRect.top + innerWidth * 0.57f;
        x2 = contentRect.left + innerWidth * 0.30f;
        y2 = contentRect.top + innerWidth * 0.40f;
        // The last curve ends at x left + 0.30 innerWidth, the same x the moveTo used, and close()
        // seals whatever gap remains.
        path.quadTo(x, y, x2, y2);
        
        path.close();
        canvas.drawPath(path, paint);
    }
    
    public CurlIcon(
            final Context context,
            final IconConfig iconConfig
    ) {
        super(context, iconConfig);
    }
}
