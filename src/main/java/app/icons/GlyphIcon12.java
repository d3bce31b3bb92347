/*
 * Draws one fixed glyph on a Canvas by overriding the drawing hooks of IconView. onDraw runs the
 * base drawing first and then drawStyled, and the hooks here all share the inherited paint, path,
 * strokeRect, innerWidth, color strings and shaders. Every point is strokeRect's edge or centre
 * offset by a fraction of innerWidth, so the shape scales with the view size. Paint color, style
 * and shader are not restored after use, so each setting stays in force for whatever draws next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

/**
 * Holds no state of its own. The geometry lives in three overrides that build shapes into the
 * shared path.
 */
public final class GlyphIcon12 extends IconView {


    public GlyphIcon12(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * The super call comes first so the base drawing lies underneath the styled glyph.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Ignores the canvas and only passes fixed values to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The color strings are stored without a leading '#', so one is prepended here.
        // Color.parseColor throws IllegalArgumentException if the result is not a parseable color.
        paint.setColor(Color.parseColor("#"+tertiaryColor));
        path.reset();
        path.moveTo(strokeRect.left+innerWidth*0, strokeRect.top+innerWidth*0.475f);
        path.lineTo(strokeRect.left+innerWidth*0, strokeRect.top+innerWidth*0);
        path.lineTo(strokeRect.right-innerWidth*0, strokeRect.top+innerWidth*0);
        path.lineTo(strokeRect.right-innerWidth*0, strokeRect.top+innerWidth*0.068f);
        canvas.drawPath(path, paint);
        DrawHelper.recolorAndReset(new StringBuilder("#"), secondaryColor, paint, path);
        path.moveTo(strokeRect.left+innerWidth*0, strokeRect.top+innerWidth*0.529f);
        path.lineTo(strokeRect.left+innerWidth*0, strokeRect.bottom-innerWidth*0);
        path.lineTo(strokeRect.right-innerWidth*0, strokeRect.bottom-innerWidth*0);
        path.lineTo(strokeRect.right-innerWidth*0, strokeRect.top+innerWidth*0.121f);
        canvas.drawPath(path, paint);
        path.reset();
        // Builds a three-point polyline. With left 0, bottom 100 and innerWidth 100 it runs from
        // (0, 84.5) up to (32, 52) and back down to (right − 20.5, 100).
        path.moveTo(strokeRect.left+innerWidth*0, strokeRect.bottom-innerWidth*0.155f);
        path.lineTo(strokeRect.left+innerWidth*0.32f, strokeRect.bottom-innerWidth*0.48f);
        path.lineTo(strokeRect.right-innerWidth*0.205f, strokeRect.bottom-innerWidth*0);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(strokeRect.left+innerWidth*0.4f, strokeRect.bottom-innerWidth*0.402f);
        path.lineTo(strokeRect.left+innerWidth*0.725f, strokeRect.bottom-innerWidth*0.735f);
        path.lineTo(strokeRect.right-innerWidth*0.005f, strokeRect.bottom-innerWidth*0.463f);
        PathHelper.drawPathAndSetColor(canvas, path, paint, "#", tertiaryColor);
        // The style is switched to FILL for the dot. The paint keeps this style afterwards,
        // because nothing here switches it back.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(strokeRect.left+innerWidth*0.295f, strokeRect.bottom-innerWidth*0.751f, innerWidth*0.11f, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Both gradients are positioned around the rect's centre. The first runs from half a width
        // left of and 0.2 above the centre to 0.01 right of and 0.1 below it.
        setLinearShader(strokeRect.centerX()-innerWidth*0.5f, strokeRect.centerY()-innerWidth*0.2f, strokeRect.centerX()+innerWidth*0.01f, strokeRect.centerY()+innerWidth*0.1f, 0, 1);
        setAltLinearShader(strokeRect.centerX()-innerWidth*0.15f, strokeRect.centerY()-innerWidth*0.08f, strokeRect.centerX()+innerWidth*0.35f, strokeRect.centerY()+innerWidth*0.01f, 0, 1);

        // Fills a rounded rectangle inset by 0.01 of innerWidth on each side. Each corner starts
        // 0.19 along its edge and bends through a quad control point 0.02 in from the corner.
        paint.setColor(Color.parseColor("#"+secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.moveTo(strokeRect.left+innerWidth*0.19f, strokeRect.top+innerWidth*0.01f);
        path.lineTo(strokeRect.right-innerWidth*0.19f, strokeRect.top+innerWidth*0.01f);
        path.quadTo(strokeRect.right-innerWidth*0.02f, strokeRect.top+innerWidth*0.02f, strokeRect.right-innerWidth*0.01f, strokeRect.top+innerWidth*0.19f);
        path.lineTo(strokeRect.right-innerWidth*0.01f, strokeRect.bottom-innerWidth*0.19f);
        path.quadTo(strokeRect.right-innerWidth*0.02f, strokeRect.bottom-innerWidth*0.02f, strokeRect.right-innerWidth*0.19f, strokeRect.bottom-innerWidth*0.01f);
        path.lineTo(strokeRect.left+innerWidth*0.19f, strokeRect.bottom-innerWidth*0.01f);
        path.quadTo(strokeRect.left+innerWidth*0.02f, strokeRect.bottom-innerWidth*0.02f, strokeRect.left+innerWidth*0.01f, strokeRect.bottom-innerWidth*0.19f);
        path.lineTo(strokeRect.left+innerWidth*0.01f, strokeRect.top+innerWidth*0.19f);
        path.quadTo(strokeRect.left+innerWidth*0.02f, strokeRect.top+innerWidth*0.02f, strokeRect.left+innerWidth*0.19f, strokeRect.top+innerWidth*0.01f);
        canvas.drawPath(path, paint);

        paint.setShader(shader);
        path.reset();
        path.moveTo(strokeRect.left+innerWidth*0.01f, strokeRect.top+innerWidth*0.64f);
        path.lineTo(strokeRect.left+innerWidth*0.18f, strokeRect.top+innerWidth*0.5f);
        path.quadTo(strokeRect.left+innerWidth*0.25f, strokeRect.top+innerWidth*0.44f, strokeRect.left+innerWidth*0.33f, strokeRect.top+innerWidth*0.5f);
        path.lineTo(strokeRect.left+innerWidth*0.85f, strokeRect.bottom-innerWidth*0.01f);
        path.lineTo(strokeRect.left+innerWidth*0.19f, strokeRect.bottom-innerWidth*0.01f);
        path.quadTo(strokeRect.left+innerWidth*0.02f, strokeRect.bottom-innerWidth*0.02f, strokeRect.left+innerWidth*0.01f, strokeRect.bottom-innerWidth*0.19f);
        // The float the helper returns, less an eighth of innerWidth, becomes the x centre of the
        // gradient-filled circle.
        float x = DrawHelpers.closeAndDraw(path, canvas, path, paint, strokeRect)-innerWidth*0.125f;
        canvas.drawCircle(x, strokeRect.centerY()-innerWidth*0.24f, innerWidth*0.09f, paint);

        // Switches to the second gradient for a shape that overlaps and is drawn over the first
        // one.
        paint.setShader(altShader);
        path.reset();
        path.moveTo(strokeRect.left+innerWidth*0.045f, strokeRect.bottom-innerWidth*0.08f);
        path.lineTo(strokeRect.left+innerWidth*0.69f, strokeRect.top+innerWidth*0.33f);
        path.quadTo(strokeRect.left+innerWidth*0.77f, strokeRect.top+innerWidth*0.27f, strokeRect.right-innerWidth*0.17f, strokeRect.top+innerWidth*0.33f);
        path.lineTo(strokeRect.right-innerWidth*0.01f, strokeRect.top+innerWidth*0.47f);
        path.lineTo(strokeRect.right-innerWidth*0.01f, strokeRect.bottom-innerWidth*0.19f);
        path.quadTo(strokeRect.right-innerWidth*0.02f, strokeRect.bottom-innerWidth*0.02f, strokeRect.right-innerWidth*0.19f, strokeRect.bottom-innerWidth*0.01f);
        path.lineTo(strokeRect.left+innerWidth*0.19f, strokeRect.bottom-innerWidth*0.01f);
        path.quadTo(strokeRect.left+innerWidth*0.09f, strokeRect.bottom-innerWidth*0.01f, strokeRect.left+innerWidth*0.045f, strokeRect.bottom-innerWidth*0.08f);
        DrawHelper.closeAndDraw(path, canvas, path, paint, true);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        path.reset();
        path.moveTo(strokeRect.left+innerWidth*0.04f, strokeRect.bottom-innerWidth*0.16f);
        path.lineTo(strokeRect.right-innerWidth*0.04f, strokeRect.bottom-innerWidth*0.16f);
        path.quadTo(strokeRect.right-innerWidth*0.01f, strokeRect.bottom-innerWidth*0.19f, strokeRect.right-innerWidth*0.05f, strokeRect.bottom-innerWidth*0.25f);
        path.lineTo(strokeRect.right-innerWidth*0.27f, strokeRect.bottom-innerWidth*0.46f);
        path.quadTo(strokeRect.right-innerWidth*0.3f, strokeRect.bottom-innerWidth*0.48f, strokeRect.right-innerWidth*0.34f, strokeRect.bottom-innerWidth*0.43f);
        path.lineTo(strokeRect.right-innerWidth*0.42f, strokeRect.bottom-innerWidth*0.35f);
        path.lineTo(strokeRect.left+innerWidth*0.41f, strokeRect.top+innerWidth*0.47f);
        path.quadTo(strokeRect.left+innerWidth*0.35f, strokeRect.top+innerWidth*0.42f, strokeRect.left+innerWidth*0.31f, strokeRect.top+innerWidth*0.48f);
        path.lineTo(strokeRect.left+innerWidth*0.04f, strokeRect.bottom-innerWidth*0.24f);
        path.quadTo(strokeRect.left+innerWidth*0.01f, strokeRect.bottom-innerWidth*0.2f, strokeRect.left+innerWidth*0.03f, strokeRect.bottom-innerWidth*0.16f);
        // Closing adds the short segment from (left + 0.03, bottom − 0.16) back to the start at
        // (left + 0.04, bottom − 0.16).
        path.close();
        canvas.drawPath(path, paint);
        // Draws a dot of radius 0.125 × innerWidth. With innerWidth 100 it sits 37 in from the
        // right edge and 27.2 down from the top.
        canvas.drawCircle(strokeRect.right-innerWidth*0.37f, strokeRect.top+innerWidth*0.272f, innerWidth*0.125f, paint);
    }

}
