/*
 * Draws an icon of five rounded bars: three upper bars whose bottoms share one line, and two lower
 * bars below that line. drawContent paints the upper bars in flat secondaryColor and the lower
 * bars with a vertical gradient, then resets the paint. drawOverlay draws the same two groups with
 * whatever paint state is current. drawOutline redraws the five bars at slightly shifted heights,
 * with the lower two in tertiaryColor. Every coordinate and corner radius is the centre of
 * strokeRect plus a multiple of innerWidth.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.PaintUtil;
import app.ui.pattern.PathHelper;

/**
 * 아이콘: 둥근 막대들로 이루어진 아이콘
 */
public final class StackedBarsIcon extends IconView {

    /**
     * Upper bars are drawn before the shader is attached, so only the lower bars get the gradient.
     */
    @Override public final void drawContent(Canvas canvas) {

        RectF rect = strokeRect;

        float topX = rect.centerX();
        // Both x values equal centerX, so the gradient varies only vertically. With innerWidth 100
        // it runs from centerY+7 to centerY+18.
        float topY = rect.centerY() + innerWidth * 0.07f;
        float bottomX  = rect.centerX();
        float bottomY  = rect.centerY() + innerWidth * 0.18f;

        setLinearShader(topX, topY, bottomX, bottomY, 0.f, 1.f);
        // Color.parseColor throws IllegalArgumentException unless "#" plus secondaryColor forms a
        // valid colour string.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperBar(canvas);
        paint.setShader(shader);
        drawLowerBar(canvas);

        // Clears the shader, colour and style set above and restores antialiasing. Later drawing
        // therefore starts from a plain paint.
        paint.reset();
        paint.setAntiAlias(true);
    }
    /**
     * With innerWidth 100 the first bar spans x 0..19.75 and y 3.25..23 with corner radius 3. Its
     * top sits on the line where the upper bars end.
     */
    public final void drawLowerBar(Canvas canvas) {

        RectF rect = strokeRect;

        float leftX = rect.centerX() - innerWidth * 0;
        float downY = rect.centerY() + innerWidth * 0.0325F;
        float rightX = rect.centerX() + innerWidth * 0.1975F;
        float upY = rect.centerY() + innerWidth * 0.23F;
        canvas.drawRoundRect(leftX, downY, rightX, upY, innerWidth * 0.03f, innerWidth * 0.03f, paint);

        // This narrower, shorter bar spans x -36.25..-19.75 and y 3.25..19.75. It lines up under
        // the gap between the left and middle upper bars.
        float leftX2 = rect.centerX() - innerWidth * 0.3625f;
        float downY2 = rect.centerY() + innerWidth * 0.0325F;
        float rightX2 = rect.centerX() - innerWidth * 0.1975F;
        float upY2 = rect.centerY() + innerWidth * 0.1975F;
        canvas.drawRoundRect(leftX2, downY2, rightX2, upY2, innerWidth * 0.025f, innerWidth * 0.025f, paint);
    }

    /**
     * The three upper bars share a bottom edge at centerY+0.0325·innerWidth. Their tops step down
     * from right to left. With innerWidth 100 the tallest spans x 19.5..49.5 and y -26.5..3.25
     * with radius 4.
     */
    public final void drawUpperBar(Canvas canvas) {

        RectF rect = strokeRect;

        float upperRightX = rect.centerX() + innerWidth * 0.195F;
        float upperDownY = rect.centerY() - innerWidth * 0.265F;
        float downRightX = rect.centerX() + innerWidth * 0.495F;
        float downUpY = rect.centerY() + innerWidth * 0.0325f;
        canvas.drawRoundRect(upperRightX, upperDownY, downRightX, downUpY, innerWidth * 0.04f, innerWidth * 0.04f, paint);

        float upperRightX2 = rect.centerX() - innerWidth * 0.195F;
        float upperDownY2 = rect.centerY() - innerWidth * 0.1675F;
        float downRightX2 = rect.centerX() + innerWidth * 0;
        float downUpY2 = rect.centerY() + innerWidth * 0.0325F;
        canvas.drawRoundRect(upperRightX2, upperDownY2, downRightX2, downUpY2, innerWidth * 0.03f, innerWidth * 0.03f, paint);

        // The leftmost bar is the shortest, with its top at -0.1·innerWidth and corner radius
        // 0.02·innerWidth.
        float upperRightX3 = rect.centerX() - innerWidth * 0.495F;
        float upperDownY3 = rect.centerY() - innerWidth * 0.1F;
        float downRightX3 = rect.centerX() - innerWidth * 0.3625F;
        float downUpY3 = rect.centerY() + innerWidth * 0.0325f;
        canvas.drawRoundRect(upperRightX3, upperDownY3, downRightX3, downUpY3, innerWidth * 0.02f, innerWidth * 0.02f, paint);
    }

    /**
     * Sets the colour before drawing the upper bars with flat colour only. Each bar is raised
     * relative to drawContent, with bottoms at +0.025 instead of +0.0325.
     */
    @Override public final void drawOutline(Canvas canvas) {

        PaintUtil.setColorHex(new StringBuilder("#"), secondaryColor, paint);
        RectF rect = strokeRect;

        float upperRightX = rect.centerX() + innerWidth * 0.195F;
        float upperDownY = rect.centerY() - innerWidth * 0.275F;
        float downRightX = rect.centerX() + innerWidth * 0.495F;
        float downUpY = rect.centerY() + innerWidth * 0.025f;
        canvas.drawRoundRect(upperRightX, upperDownY, downRightX, downUpY, innerWidth * 0.04f, innerWidth * 0.04f, paint);

        float upperRightX2 = rect.centerX() - innerWidth * 0.195F;
        float upperDownY2 = rect.centerY() - innerWidth * 0.17F;
        float downRightX2 = rect.centerX() + innerWidth * 0;
        float downUpY2 = rect.centerY() + innerWidth * 0.025f;
        canvas.drawRoundRect(upperRightX2, upperDownY2, downRightX2, downUpY2, innerWidth * 0.03f, innerWidth * 0.03f, paint);

        float upperRightX3 = rect.centerX() - innerWidth * 0.495F;
        float upperDownY3 = rect.centerY() - innerWidth * 0.1125F;
        float downRightX3 = rect.centerX() - innerWidth * 0.3625f;
        float downUpY3 = rect.centerY() + innerWidth * 0.025f;
        canvas.drawRoundRect(upperRightX3, upperDownY3, downRightX3, downUpY3, innerWidth * 0.02f, innerWidth * 0.02f, paint);

        // 아래쪽 막대는 세 번째 색으로 그린다
        float upperRightX4 = PathHelper.applyColorGetCenterX(new StringBuilder("#"), tertiaryColor, paint, rect) - innerWidth * 0;
        // The lower bars start at +0.0725, leaving a 0.0475·innerWidth gap below the upper bars'
        // bottom line of +0.025. In drawContent the two groups touch instead.
        float upperDownY4 = rect.centerY() + innerWidth * 0.0725F;
        float downRightX4 = rect.centerX() + innerWidth * 0.1975F;
        float downUpY4 = rect.centerY() + innerWidth * 0.27F;
        canvas.drawRoundRect(upperRightX4, upperDownY4, downRightX4, downUpY4, innerWidth * 0.03f, innerWidth * 0.03f, paint);

        float upperRightX5 = rect.centerX() - innerWidth * 0.3625f;
        float upperDownY5 = rect.centerY() + innerWidth * 0.0725F;
        float downRightX5 = rect.centerX() - innerWidth * 0.1975F;
        float downUpY5 = rect.centerY() + innerWidth * 0.2375F;
        canvas.drawRoundRect(upperRightX5, upperDownY5, downRightX5, downUpY5, innerWidth * 0.025f, innerWidth * 0.025f, paint);
    }

    /**
     * Uses the same geometry as drawContent but sets no colour or shader, so the bars take the
     * paint's existing state.
     */
    @Override public final void drawOverlay(Canvas canvas) {

        drawUpperBar(canvas);
        drawLowerBar(canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawStyled(canvas);
    }
    /**
     * The canvas is ignored; only setAngleState(14, 90) is applied.
     */
    @Override public void setColorForIP13(Canvas canvas) {

        setAngleState(14, 90);
    }

    public StackedBarsIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
