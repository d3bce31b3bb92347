/*
 * Draws an icon from circles, ellipse arcs, quadratic curves and polylines, placing every point as
 * a fraction of innerWidth measured from the edges of strokeRect. drawContent fills a large
 * ellipse, two small circles and a closed lower shape using the two linear shaders it sets up
 * first. drawOutline strokes arcs, polylines and side curves in secondaryColor and tertiaryColor.
 * drawOverlay fills the same ellipse with the circles and lower shape cut out by even-odd filling.
 * All hooks share the inherited path, paint and rectY, so each shape resets path before building,
 * and drawWheels and buildBodyPath work on that same path and paint.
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
import mathutil.PathRenderer;

/**
 * Строит иконку автобуса.
 *
 * <p>Наследник {@link IconView} переопределяет хуки {@code onDraw},
 * {@code drawOutline}, {@code drawContent}, {@code drawOverlay}; вся геометрия
 * задаётся долями {@code innerWidth} от границ {@code strokeRect}.
 *
 * <p>{@code buildBodyPath()} добавляет к пути силуэт кузова, {@code drawWheels(Canvas)}
 * рисует круги и дугу сверху, а раскраска в {@code drawContent} задаётся двумя
 * линейными шейдерами.
 */
public final class BusIcon extends IconView {
    /**
     * Rectangle for the large ellipse in drawOverlay, created once with the view and refilled on
     * every call rather than reusing rectY.
     */
    private RectF outlineRect = new RectF();
    /**
     * Создаёт представление иконки автобуса и передаёт параметры базовому классу.
     *
     * @param context контекст представления;
     * @param config  конфигурация иконки.
     */
    public BusIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes fixed values to the base class; how they are used is decided there.
        this.setAngleState(12, 90);
    }

    /**
     * Рисует основное тело автобуса, два круга и силуэт кузова с шейдерами.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.strokeRect;
        // Vertical gradient from the centre down by 0.17 of innerWidth, and a horizontal one
        // spanning 0.2 of innerWidth each side of centre; e.g. innerWidth 100 gives a 17-pixel
        // vertical run and a 40-pixel horizontal run.
        setLinearShader(bounds.centerX(), bounds.centerY(), bounds.centerX(), bounds.centerY() + innerWidth * 0.17f, 0.0f, 1.0f);
        setAltLinearShader(bounds.centerX() - innerWidth * 0.2f, bounds.centerY(), bounds.centerX() + innerWidth * 0.2f, bounds.centerY(), 0.0f, 1.0f);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // With strokeRect (0,0,100,100) and innerWidth 100 this is (7.8,33)-(92.2,93), the same
        // box that drawOverlay builds in outlineRect.
        rectY.set(
                bounds.left + innerWidth * 0.078f,
                bounds.top + innerWidth * 0.33f,
                bounds.right - innerWidth * 0.078f,
                bounds.bottom - innerWidth * 0.07f
        );
        path.reset();
        path.addArc(rectY, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
        // drawWheels resets path and leaves paint in STROKE style with width 0.04 of innerWidth,
        // so the next two lines switch to the main shader and FILL before the circles.
        drawWheels(canvas);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Mirrored pair of circles of radius 0.075·innerWidth; with innerWidth 100 and the box
        // above the centres are (33.5,57.2) and (66.5,57.2).
        path.addCircle(bounds.left + innerWidth * 0.335f, bounds.bottom - innerWidth * 0.428f, innerWidth * 0.075f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        path.reset();
        path.addCircle(bounds.right - innerWidth * 0.335f, bounds.bottom - innerWidth * 0.428f, innerWidth * 0.075f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setShader(altShader);
        // buildBodyPath appends to path without clearing it, so this reset keeps the circles out
        // of the shaded shape.
        path.reset();
        buildBodyPath();
        PathRenderer.drawPathShaded(canvas, path, paint, true);
    }

    /**
     * Рисует контуры иконки двумя цветами.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        RectF bounds = this.strokeRect;
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        // Small box near the top right, e.g. (75.8,0.9)-(86,13) for innerWidth 100, stroked as a
        // full ellipse.
        rectY.set(
                bounds.left + innerWidth * 0.758f,
                bounds.top + innerWidth * 0.009f,
                bounds.left + innerWidth * 0.86f,
                bounds.top + innerWidth * 0.13f
        );
        canvas.drawArc(rectY, 0.0f, 360.0f, false, paint);
        path.reset();
        PathHelper.moveToOffset(innerWidth, 0.31f, bounds.top, path, bounds.left + innerWidth * 0.5f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.02f, bounds.top, path, bounds.left + innerWidth * 0.55f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.06f, bounds.top, path, bounds.left + innerWidth * 0.75f);
        // The polyline built above is handed to drawAndStartColor, and the builder it returns
        // feeds applyColor to set secondaryColor for the arcs that follow.
        StringBuilder colorBuilder = SharedHelpers.drawAndStartColor(canvas, path, paint, "#");
        ColorUtil.applyColor(colorBuilder, secondaryColor, paint);
        rectY.set(
                bounds.left + innerWidth * 0.075f,
                bounds.top + innerWidth * 0.3f,
                bounds.right - innerWidth * 0.075f,
                bounds.bottom - innerWidth * 0.005f
        );
        // Two arcs leave the outline open twice: angles run clockwise from the positive x axis, so
        // the first covers −10.5° to 190° and the second 219° to 321°, leaving gaps at 190°–219°
        // in the upper left and 321°–349.5° in the upper right.
        canvas.drawArc(rectY, -10.5f, 200.5f, false, paint);
        canvas.drawArc(rectY, 219.0f, 102.0f, false, paint);
        ColorUtil.applyHexColor("#", secondaryColor, paint);
        rectY.set(
                bounds.left + innerWidth * 0.28f,
                bounds.top + innerWidth * 0.512f,
                bounds.left + innerWidth * 0.39f,
                bounds.top + innerWidth * 0.65f
        );
        canvas.drawArc(rectY, 0.0f, 360.0f, false, paint);
        rectY.set(
                bounds.left + innerWidth * 0.61f,
                bounds.top + innerWidth * 0.512f,
                bounds.left + innerWidth * 0.725f,
                bounds.top + innerWidth * 0.65f
        );
        canvas.drawArc(rectY, 0.0f, 360.0f, false, paint);
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // valid colour string.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        PathHelper.moveToOffset(innerWidth, 0.615f, bounds.top, path, bounds.left + innerWidth * 0.1f);
        // Left side curve from (0.1, 0.615) through (0.001, 0.47) to (0.2, 0.425); the next path
        // mirrors it by swapping left for right and flipping the x offsets.
        path.quadTo(bounds.left - innerWidth * 0.001f, bounds.top + innerWidth * 0.6f, bounds.left + innerWidth * 0.001f, bounds.top + innerWidth * 0.47f);
        path.quadTo(bounds.left + innerWidth * 0.064f, bounds.top + innerWidth * 0.298f, bounds.left + innerWidth * 0.2f, bounds.top + innerWidth * 0.425f);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveToOffset(innerWidth, 0.615f, bounds.top, path, bounds.right - innerWidth * 0.1f);
        path.quadTo(bounds.right + innerWidth * 0.001f, bounds.top + innerWidth * 0.6f, bounds.right - innerWidth * 0.001f, bounds.top + innerWidth * 0.47f);
        path.quadTo(bounds.right - innerWidth * 0.064f, bounds.top + innerWidth * 0.298f, bounds.right - innerWidth * 0.2f, bounds.top + innerWidth * 0.425f);
        DrawHelper.drawPathColor(canvas, path, paint, "#", tertiaryColor);
        // Round caps apply only to the lower arc stroked next, which sweeps 25° to 155° across the
        // bottom of its box.
        paint.setStrokeCap(Paint.Cap.ROUND);
        rectY.set(
                bounds.left + innerWidth * 0.3f,
                bounds.top + innerWidth * 0.6f,
                bounds.left + innerWidth * 0.7f,
                bounds.top + innerWidth * 0.86f
        );
        canvas.drawArc(rectY, 25.0f, 130.0f, false, paint);
        // Reset clears the style, cap and colour set here so later hooks start from a plain
        // anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Рисует корпус с вырезанными кругами и силуэтом кузова (чётно-нечётная заливка).
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = this.strokeRect;
        // Uses the same fractions as the ellipse in drawContent so the overlay lines up with the
        // filled body.
        outlineRect.set(
                bounds.left + innerWidth * 0.078f,
                bounds.top + innerWidth * 0.33f,
                bounds.right - innerWidth * 0.078f,
                bounds.bottom - innerWidth * 0.07f
        );
        path.reset();
        path.addArc(this.outlineRect, 0.0f, 360.0f);
        path.addCircle(bounds.left + innerWidth * 0.335f, bounds.bottom - innerWidth * 0.428f, innerWidth * 0.075f, Path.Direction.CW);
        path.addCircle(bounds.right - innerWidth * 0.335f, bounds.bottom - innerWidth * 0.428f, innerWidth * 0.075f, Path.Direction.CW);
        // The ellipse, both circles and the body shape go into one path; with EVEN_ODD filling,
        // areas covered twice, such as the circles inside the ellipse, stay unfilled.
        buildBodyPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // drawWheels runs after the fill and resets path itself, so the cut-out shape is already
        // drawn when it is cleared.
        drawWheels(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing runs first and drawStyled second, so whatever drawStyled renders lands on
        // top.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Рисует три залитых круга и дугу сверху.
     */
    public final void drawWheels(Canvas canvas) {
        // Draws three filled circles and then a stroked polyline; the style and width set here
        // stay on paint for the caller.
        RectF bounds = this.strokeRect;
        paint.setStyle(Paint.Style.FILL);
        // For strokeRect (0,0,100,100) and innerWidth 100 the circles are at (11,49) and (89,49)
        // with radius 10.5, and at (80.5,13) with radius 7.5.
        canvas.drawCircle(bounds.left + innerWidth * 0.11f, bounds.bottom - innerWidth * 0.51f, innerWidth * 0.105f, paint);
        canvas.drawCircle(bounds.right - innerWidth * 0.11f, bounds.bottom - innerWidth * 0.51f, innerWidth * 0.105f, paint);
        canvas.drawCircle(bounds.right - innerWidth * 0.195f, bounds.top + innerWidth * 0.13f, innerWidth * 0.075f, paint);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width scales with the icon: 0.04 of innerWidth, e.g. 4 pixels at innerWidth 100.
        paint.setStrokeWidth(innerWidth * 0.04f);
        path.reset();
        PathHelper.moveToOffset(innerWidth, 0.38f, bounds.top, path, bounds.left + innerWidth * 0.497f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.081f, bounds.top, path, bounds.left + innerWidth * 0.55f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.124f, bounds.top, path, bounds.right - innerWidth * 0.25f);
        canvas.drawPath(path, paint);
    }

    /**
     * Добавляет к текущему пути замкнутый силуэт кузова.
     */
    public final void buildBodyPath() {
        RectF bounds = this.strokeRect;
        // Appends a closed shape to the existing path without resetting it; its x fractions pair
        // up around the horizontal centre (0.33/0.67, 0.32/0.68, 0.34/0.66), and the controls at
        // 0.13 and 0.164 above bottom bend its upper and lower edges.
        PathHelper.moveToInset(innerWidth, 0.21f, bounds.bottom, path, bounds.left + innerWidth * 0.33f);
        path.quadTo(bounds.left + innerWidth * 0.5f, bounds.bottom - innerWidth * 0.13f, bounds.left + innerWidth * 0.67f, bounds.bottom - innerWidth * 0.21f);
        path.quadTo(bounds.left + innerWidth * 0.68f, bounds.bottom - innerWidth * 0.218f, bounds.left + innerWidth * 0.68f, bounds.bottom - innerWidth * 0.23f);
        path.quadTo(bounds.left + innerWidth * 0.68f, bounds.bottom - innerWidth * 0.25f, bounds.left + innerWidth * 0.66f, bounds.bottom - innerWidth * 0.247f);
        path.quadTo(bounds.left + innerWidth * 0.5f, bounds.bottom - innerWidth * 0.164f, bounds.left + innerWidth * 0.34f, bounds.bottom - innerWidth * 0.25f);
        path.quadTo(bounds.left + innerWidth * 0.32f, bounds.bottom - innerWidth * 0.25f, bounds.left + innerWidth * 0.32f, bounds.bottom - innerWidth * 0.23f);
        path.quadTo(bounds.left + innerWidth * 0.32f, bounds.bottom - innerWidth * 0.22f, bounds.left + innerWidth * 0.33f, bounds.bottom - innerWidth * 0.21f);
        path.close();
    }

}
