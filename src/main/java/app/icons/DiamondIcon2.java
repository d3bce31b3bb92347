/*
 * Draws an icon as two matching polygon halves around the centre of strokeRect, each closing with
 * a curve. Each hook first writes the shared fields baseX, centerY and halfWidth, then
 * drawUpperHalf and drawLowerHalf read them to build and draw their paths. drawContent paints the
 * halves with two opposite linear shaders, drawOverlay fills both in secondaryColor, and
 * drawOutline strokes slightly smaller polylines in secondaryColor and tertiaryColor. All methods
 * share the inherited path and paint, and each shape resets path before it is built.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Программно рисует алмаз, комбинируя две половины с разными линейными шейдерами.
 *
 * <p>Наследник {@link IconView} переопределяет хуки {@code onDraw}, {@code drawOutline},
 * {@code drawContent}, {@code drawOverlay}; геометрия строится от центра
 * ({@code baseX}, {@code centerY}) с масштабом {@code halfWidth}.
 *
 * <p>Метод {@code drawContent} задаёт два шейдера (основной и альтернативный),
 * а половины фигуры строятся в {@code drawUpperHalf(Canvas)} и {@code drawLowerHalf(Canvas)}.
 */
public final class DiamondIcon2 extends IconView {

    /**
     * Создаёт представление иконки и передаёт конфигурацию в базовый класс.
     *
     * @param context контекст представления;
     * @param config  конфигурация иконки.
     */
    public DiamondIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes fixed values to the base class; how they are used is decided there.
        this.setAngleState(34, 90);
    }

    /**
     * Задаёт линейные шейдеры для двух половин фигуры и заливает их.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.strokeRect;
        // Both shaders share the same endpoints in swapped order, so the two halves get gradients
        // running in opposite directions along the line through the centre.
        setLinearShader(bounds.left, bounds.centerY(), DrawHelper.angleOffset(bounds, 90.0f, 100.0f, bounds.left), bounds.centerY(), 0.25f, 1.0f);
        setAltLinearShader(DrawHelper.angleOffset(bounds, 90.0f, 100.0f, bounds.left), bounds.centerY(), bounds.left, bounds.centerY(), 0.25f, 1.0f);
        // These fields must be set before drawUpperHalf and drawLowerHalf, which read them;
        // halfWidth 0.5 of innerWidth puts the outer corners at ±0.97·halfWidth, e.g. ±97 at
        // innerWidth 200.
        baseX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setShader(shader);
        drawUpperHalf(canvas);
        paint.setShader(altShader);
        drawLowerHalf(canvas);
        // Reset clears the shader so later drawing on this paint is not tinted by it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Обводит алмаз ломаными линиями двух цветов.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        RectF bounds = this.strokeRect;
        baseX = bounds.centerX();
        centerY = bounds.centerY();
        // A smaller scale than the fills (0.485 instead of 0.5), so at innerWidth 200 the outline
        // corners sit at ±94.09 rather than ±97 and stay just inside the filled shape.
        halfWidth = innerWidth * 0.485f;
        path.reset();
        // First outline follows the upper half's outer corners; the next polyline repeats the same
        // fractions with x signs flipped and Add and Sub helpers swapped, the way drawLowerHalf
        // mirrors drawUpperHalf.
        PathHelper.moveToOffset(halfWidth, 0.01f, centerY, path, baseX - halfWidth * 0.55f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.01f, centerY, path, baseX - halfWidth * 0.97f);
        SharedHelpers.lineToMulSub(halfWidth, 0.97f, centerY, path, baseX - halfWidth * 0.97f);
        SharedHelpers.lineToMulSub(halfWidth, 0.97f, centerY, path, baseX + halfWidth * 0.97f);
        SharedHelpers.lineToMulSub(halfWidth, 0.465f, centerY, path, baseX + halfWidth * 0.97f);
        SharedHelpers.lineToMulSub(halfWidth, 0.465f, centerY, path, baseX + halfWidth * 0.65f);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveToInset(halfWidth, 0.01f, centerY, path, baseX + halfWidth * 0.55f);
        SharedHelpers.lineToMulSub(halfWidth, 0.01f, centerY, path, baseX + halfWidth * 0.97f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.97f, centerY, path, baseX + halfWidth * 0.97f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.97f, centerY, path, baseX - halfWidth * 0.97f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.465f, centerY, path, baseX - halfWidth * 0.97f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.465f, centerY, path, baseX - halfWidth * 0.65f);
        // The second polyline goes through drawAndStartColor, and the builder it returns goes with
        // tertiaryColor into appendColorReset before the inner lines begin.
        PathHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
        // The two inner polylines trace the step at 0.465·halfWidth where each half turns inward
        // toward its closing curve.
        PathHelper.moveToInset(halfWidth, 0.465f, centerY, path, baseX + halfWidth * 0.6f);
        SharedHelpers.lineToMulSub(halfWidth, 0.465f, centerY, path, baseX - halfWidth * 0.465f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.001f, centerY, path, baseX - halfWidth * 0.465f);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveToOffset(halfWidth, 0.465f, centerY, path, baseX - halfWidth * 0.6f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.465f, centerY, path, baseX + halfWidth * 0.465f);
        SharedHelpers.lineToMulSub(halfWidth, 0.001f, centerY, path, baseX + halfWidth * 0.465f);
        canvas.drawPath(path, paint);
    }

    /**
     * Заливает обе половины фигуры основным цветом.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        RectF bounds = this.strokeRect;
        baseX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        // Width scales with the icon: innerWidth 250 gives 1 pixel.
        paint.setStrokeWidth(innerWidth / 250.0f);
        paint.setStyle(Paint.Style.FILL);
        drawUpperHalf(canvas);
        drawLowerHalf(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Строит и рисует нижнюю половину алмаза.
     */
    public final void drawLowerHalf(Canvas canvas) {
        // Relies on baseX, centerY and halfWidth having been set by the calling hook.
        path.reset();
        PathHelper.moveToInset(halfWidth, 0.01f, centerY, path, baseX + halfWidth * 0.97f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.97f, centerY, path, baseX + halfWidth * 0.97f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.97f, centerY, path, baseX - halfWidth * 0.97f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.465f, centerY, path, baseX - halfWidth * 0.97f);
        // Point for point this mirrors drawUpperHalf: each x offset changes sign and each Sub
        // helper becomes its Add counterpart, so the halves meet along the inner step.
        SharedHelpers.lineToMulAdd(halfWidth, 0.465f, centerY, path, baseX + halfWidth * 0.465f);
        DrawHelper.curveMulAdd(halfWidth, 0.01f, centerY, path, baseX + halfWidth * 0.465f);
        canvas.drawPath(path, paint);
    }

    /**
     * Строит и рисует верхнюю половину алмаза.
     */
    public final void drawUpperHalf(Canvas canvas) {
        // Relies on baseX, centerY and halfWidth having been set by the calling hook; it draws
        // with whatever shader and style paint holds at the time.
        path.reset();
        PathHelper.moveToOffset(halfWidth, 0.01f, centerY, path, baseX - halfWidth * 0.97f);
        SharedHelpers.lineToMulSub(halfWidth, 0.97f, centerY, path, baseX - halfWidth * 0.97f);
        SharedHelpers.lineToMulSub(halfWidth, 0.97f, centerY, path, baseX + halfWidth * 0.97f);
        SharedHelpers.lineToMulSub(halfWidth, 0.465f, centerY, path, baseX + halfWidth * 0.97f);
        SharedHelpers.lineToMulSub(halfWidth, 0.465f, centerY, path, baseX - halfWidth * 0.465f);
        // Curve helper that ends the half at the 0.01 fraction near the centre; drawLowerHalf ends
        // with the matching curveMulAdd.
        DrawHelper.curveMulSub(halfWidth, 0.01f, centerY, path, baseX - halfWidth * 0.465f);
        canvas.drawPath(path, paint);
    }

}
