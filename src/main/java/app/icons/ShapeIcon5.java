/*
 * Draws an icon from three curved shapes, each traced into one shared Path whose points are
 * offsets from strokeRect's centre scaled by innerWidth, so the figure grows with innerWidth and
 * stays centred. drawContent, drawOutline and drawOverlay each paint the same three shapes in the
 * fixed order main, upper, lower, so a later shape covers an earlier one where they overlap. They
 * differ only in how they set up the paint first. Each shape method resets the shared path before
 * tracing and draws it at once, so the path holds one shape at a time.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class ShapeIcon5 extends IconView {

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the two fixed numbers to the base class unchanged; the canvas argument is not
        // used.
        setAngleState(15, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs vertically through the centre, from 0.3 innerWidth above it to 0.3
        // below. With innerWidth 200 and centre y 100 it spans y 40 to 160, which covers the
        // shapes' vertical reach of about 0.27 innerWidth above the centre to 0.25 below.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.3f, strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.3f, 0, 1f);
        // parseColor only accepts a colour string it recognises, so secondaryColor must hold hex
        // digits without the leading '#'. Anything else makes it throw IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawMainPath(canvas);
        // The shader is attached only after the main shape is drawn, so only the upper and lower
        // shapes are drawn with it.
        paint.setShader(shader);
        drawUpperPath(canvas);
        drawLowerPath(canvas);
        // reset clears colour, shader, style and anti-aliasing together, so anti-aliasing is
        // switched back on straight away. Without the reset, the next draw with this paint would
        // inherit the gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // The fill style is set here, so all three shapes are filled whatever style the paint
        // carried before.
        paint.setStyle(Paint.Style.FILL);
        drawMainPath(canvas);
        drawUpperPath(canvas);
        // Only the lower shape switches to tertiaryColor; the main and upper shapes keep the
        // colour applied above.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawLowerPath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No paint setup happens here, so the shapes take whatever colour, shader and style the
        // paint already has.
        drawMainPath(canvas);
        drawUpperPath(canvas);
        drawLowerPath(canvas);
    }

    public final void drawMainPath(Canvas canvas) {
        // The reset is needed because path is a shared field; without it, this shape would be
        // appended to whatever the previous shape method traced.
        path.reset();
        PathHelper.moveToAbove(innerWidth, 0.24f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.15f);
        // Each control and end point is the centre plus a multiple of innerWidth. With innerWidth
        // 200 and centre (100, 100), this curve bends through (100, 46.5) and ends at (70, 60).
        path.quadTo(
                strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.2675f,
                strokeRect.centerX() - innerWidth * 0.15f, strokeRect.centerY() - innerWidth * 0.2f
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.35f, strokeRect.centerY() - innerWidth * 0.115f,
                strokeRect.centerX() - innerWidth * 0.45f, strokeRect.centerY() + innerWidth * 0.03f
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.54f, strokeRect.centerY() + innerWidth * 0.17f,
                strokeRect.centerX() - innerWidth * 0.43f, strokeRect.centerY() + innerWidth * 0.23f
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.38f, strokeRect.centerY() + innerWidth * 0.25f,
                strokeRect.centerX() - innerWidth * 0.25f, strokeRect.centerY() + innerWidth * 0.2275f
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.15f, strokeRect.centerY() + innerWidth * 0.2f,
                strokeRect.centerX() - innerWidth * 0.0975f, strokeRect.centerY() + innerWidth * 0.17f
        );
        // From the point at centre x minus 0.0975 innerWidth on the lower edge, the outline
        // doubles back leftwards and upwards, so the shape folds back on itself instead of running
        // on.
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.42f, strokeRect.centerY() + innerWidth * 0.24f,
                strokeRect.centerX() - innerWidth * 0.395f, strokeRect.centerY() + innerWidth * 0.14f
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.37f, strokeRect.centerY() + innerWidth * 0.09f,
                strokeRect.centerX() - innerWidth * 0.305f, strokeRect.centerY() + innerWidth * 0.07f
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.305f);
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.18f, strokeRect.centerY() + innerWidth * 0.0425f,
                strokeRect.centerX() - innerWidth * 0.0815f, strokeRect.centerY() - innerWidth * 0.025f
        );
        SharedHelpers.lineToMulSub(innerWidth, 0.0025f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.08f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0025f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.0665f);
        SharedHelpers.lineToMulSub(innerWidth, 0.02f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.0665f);
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.07f, strokeRect.centerY() - innerWidth * 0.045f,
                strokeRect.centerX() - innerWidth * 0.1075f, strokeRect.centerY() - innerWidth * 0.0575f
        );
        SharedHelpers.lineToMulSub(innerWidth, 0.0375f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.09f);
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.17f, strokeRect.centerY() + innerWidth * 0.0175f,
                strokeRect.centerX() - innerWidth * 0.28f, strokeRect.centerY() - innerWidth * 0.005f
        );
        SharedHelpers.lineToMulSub(innerWidth, 0.055f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.23f);
        SharedHelpers.lineToMulSub(innerWidth, 0.09f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.245f);
        path.quadTo(
                strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.17f,
                strokeRect.centerX() + innerWidth * 0.075f, strokeRect.centerY() - innerWidth * 0.1775f
        );
        SharedHelpers.lineToMulSub(innerWidth, 0.2f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.0475f);
        DrawHelper.lineToAbove(innerWidth, 0.21f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.06f);
        // This method sets no colour of its own; the path is drawn with the paint exactly as the
        // caller left it.
        canvas.drawPath(path, paint);
    }

    public final void drawUpperPath(Canvas canvas) {
        path.reset();
        PathHelper.moveToAbove(innerWidth, 0.01f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.19f);
        // With innerWidth 200 and centre (100, 100), this curve bends through (164, 60) and ends
        // at (130, 52).
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.32f, strokeRect.centerY() - innerWidth * 0.2f,
                strokeRect.centerX() + innerWidth * 0.15f, strokeRect.centerY() - innerWidth * 0.24f
        );
        SharedHelpers.lineToMulSub(innerWidth, 0.21f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.06f);
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.24f, strokeRect.centerY() - innerWidth * 0.17f,
                strokeRect.centerX() + innerWidth * 0.185f, strokeRect.centerY() - innerWidth * 0.095f
        );
        // This ends at centre plus (0.08, 0.04) innerWidth, using the same control point the lower
        // shape uses for its matching curve. The two shapes therefore share this edge and meet
        // exactly at this point.
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.14f, strokeRect.centerY() - innerWidth * 0.02f,
                strokeRect.centerX() + innerWidth * 0.08f, strokeRect.centerY() + innerWidth * 0.04f
        );
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.13f, strokeRect.centerY() + innerWidth * 0.01f,
                strokeRect.centerX() + innerWidth * 0.19f, strokeRect.centerY() - innerWidth * 0.01f
        );
        canvas.drawPath(path, paint);
    }

    public final void drawLowerPath(Canvas canvas) {
        path.reset();
        PathHelper.moveToBelow(innerWidth, 0.0575f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.49f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.08f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.44f);
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.27f, strokeRect.centerY() + innerWidth * 0.145f,
                strokeRect.centerX() + innerWidth * 0.23f, strokeRect.centerY() + innerWidth * 0.1475f
        );
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.005f, strokeRect.centerY() + innerWidth * 0.2075f,
                strokeRect.centerX() + innerWidth * 0.095f, strokeRect.centerY() + innerWidth * 0.11f
        );
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.17f, strokeRect.centerY() + innerWidth * 0.01f,
                strokeRect.centerX() + innerWidth * 0.2f, strokeRect.centerY() - innerWidth * 0.0175f
        );
        // These control and end points are identical to the upper shape's matching curve, so the
        // lower shape follows that edge without a gap or overlap.
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.14f, strokeRect.centerY() - innerWidth * 0.02f,
                strokeRect.centerX() + innerWidth * 0.08f, strokeRect.centerY() + innerWidth * 0.04f
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.085f, strokeRect.centerY() + innerWidth * 0.215f,
                strokeRect.centerX() + innerWidth * 0.05f, strokeRect.centerY() + innerWidth * 0.2275f
        );
        // The curve ends at x = centre + 0.49 innerWidth, the x the shape started from. When
        // filled, the open contour is closed by a straight line back to that start.
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.22f, strokeRect.centerY() + innerWidth * 0.225f,
                strokeRect.centerX() + innerWidth * 0.49f, strokeRect.centerY() + innerWidth * 0.06f
        );
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so whatever drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public ShapeIcon5(Context context, IconConfig config) {
        // Only forwards context and config; paint, path, strokeRect and the colour fields used
        // above all come from the base class.
        super(context, config);
    }
}
