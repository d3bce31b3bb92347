/*
 * Draws a vector icon on an Android Canvas, with every coordinate taken as a fraction of
 * innerWidth measured from strokeRect, so the drawing scales with the view. drawContent fills
 * three layers in turn: the frame from buildFramePath in a flat color, the bar from addBarPath
 * with the horizontal gradient, and the detail shapes from drawDetails with the vertical gradient.
 * drawOverlay puts the same three pieces into one path under the even-odd rule and draws it once.
 * drawOutline works on its own: first filled shapes, then stroked lines. All methods share the
 * inherited path and paint and the fields centerX and unit, and each builder overwrites these
 * before it uses them.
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

public final class GlyphIcon5 extends IconView {
    /**
     * Horizontal origin for drawOutline's shapes: first the center of strokeRect, then a shifted
     * value for the stroked group.
     */
    private float centerX;
    /**
     * Scale factor that each method assigns again: 0.515·innerWidth and then 0.375·innerWidth in
     * drawOutline, 0.35·innerWidth as the bar's corner radius, and 0.17·innerWidth as the frame's
     * corner radius. Its value holds only right after it is assigned, because calling any builder
     * replaces it.
     */
    private float unit;

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF rectF = this.strokeRect;
        //Горизонтальный градиент
        this.setLinearShader(rectF.centerX() - this.innerWidth * 0.35f, rectF.centerY(), rectF.centerX() + this.innerWidth * 0.35f, rectF.centerY(), 0f, 1f);
        //Вертикальный градиент
        this.setAltLinearShader(rectF.centerX(), rectF.centerY() - this.innerWidth * 0.1f, rectF.centerX(), rectF.centerY() + this.innerWidth * 0.35f, 0f, 1f);

        //Рисование рамки
        Paint paint = this.paint;
        // The frame is filled with the secondary color, and a gradient shader is attached only
        // after the frame is drawn.
        paint.setColor(Color.parseColor("#"+this.secondaryColor));
        // buildFramePath resets the path itself, so no reset is needed before it.
        this.buildFramePath();
        Path path = this.path;
        canvas.drawPath(path, paint);

        //Рисование полосы
        paint.setShader(this.shader);
        // The path still holds the frame at this point; without the reset, the frame would be
        // drawn again under the bar's gradient.
        path.reset();
        this.addBarPath();
        canvas.drawPath(path, paint);

        //Рисование деталей
        paint.setShader(this.altShader);
        // Clears the bar so that the vertical gradient fills only the detail shapes.
        path.reset();
        this.drawDetails(canvas);
        // reset also removes the shader, so the next caller starts from a plain paint;
        // anti-aliasing is switched back on because reset clears that flag too.
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // Fill style and tertiary color for the three filled shapes that follow.
        ColorUtil.appendColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#"), this.tertiaryColor, paint);

        final RectF rectF = this.strokeRect;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        // Example: innerWidth 100 gives unit 51.5, and every point below is an offset from
        // (centerX, centerY) in multiples of 51.5.
        this.unit = this.innerWidth * 0.515f;
        Path path = this.path;
        path.reset();

        DrawHelper.moveToMulSub(this.unit, 0.415f, this.centerY, path, this.centerX + this.unit);
        SharedHelpers.lineToMulAdd(this.unit, 0.64f, this.centerY, path, this.centerX + this.unit);
        // quadTo takes the control point first and the end point second; here it rounds the lower
        // right corner down to (centerX+0.7u, centerY+0.922u).
        path.quadTo(this.centerX + 0.97f * this.unit, this.centerY + 0.892f * this.unit, this.centerX + 0.7f * this.unit, this.centerY + 0.922f * this.unit);
        SharedHelpers.lineToMulAdd(this.unit, 0.922f, this.centerY, path, this.centerX - 0.63f * this.unit);
        SharedHelpers.lineToMulAdd(this.unit, 0.822f, this.centerY, path, this.centerX - 0.78f * this.unit);
        SharedHelpers.lineToMulAdd(this.unit, 0.822f, this.centerY, path, this.centerX + 0.675f * this.unit);
        path.quadTo(this.centerX + 0.88f * this.unit, this.centerY + 0.79f * this.unit, this.centerX + 0.9f * this.unit, this.centerY + 0.58f * this.unit);
        PathHelper.lineToMulSub(this.unit, 0.545f, this.centerY, path, this.centerX + 0.9f * this.unit);
        canvas.drawPath(path, paint);

        path.reset();
        // The second filled shape is made only of straight segments.
        DrawHelper.moveToMulSub(this.unit, 0.155f, this.centerY, path, this.centerX - 0.27f * this.unit);
        SharedHelpers.lineToMulAdd(this.unit, 0.41f, this.centerY, path, this.centerX - 0.27f * this.unit);
        SharedHelpers.lineToMulAdd(this.unit, 0.41f, this.centerY, path, this.centerX - 0.375f * this.unit);
        SharedHelpers.lineToMulSub(this.unit, 0.05f, this.centerY, path, this.centerX - 0.375f * this.unit);
        path.lineTo(this.centerX - 0.47f * this.unit, this.centerY);
        SharedHelpers.lineToMulSub(this.unit, 0.097f, this.centerY, path, this.centerX - 0.505f * this.unit);
        PathHelper.lineToMulSub(this.unit, 0.155f, this.centerY, path, this.centerX - 0.375f * this.unit);
        canvas.drawPath(path, paint);

        path.reset();
        // The third shape starts with straight segments, then continues with eight quadTo curves,
        // each beginning where the one before it ended. close() joins the last point,
        // (centerX−0.03u, centerY+0.125u), back to the start.
        DrawHelper.moveToMulSub(this.unit, 0.155f, this.centerY, path, this.centerX - 0.007f * this.unit);
        SharedHelpers.lineToMulSub(this.unit, 0.155f, this.centerY, path, this.centerX + 0.285f * this.unit);
        SharedHelpers.lineToMulSub(this.unit, 0.069f, this.centerY, path, this.centerX + 0.285f * this.unit);
        SharedHelpers.lineToMulSub(this.unit, 0.069f, this.centerY, path, this.centerX + 0.07f * this.unit);
        SharedHelpers.lineToMulAdd(this.unit, 0.06f, this.centerY, path, this.centerX + 0.055f * this.unit);
        SharedHelpers.lineToMulAdd(this.unit, 0.06f, this.centerY, path, this.centerX + 0.15f * this.unit);
        path.quadTo(this.centerX + 0.325f * this.unit, this.centerY + 0.08f * this.unit, this.centerX + 0.308f * this.unit, this.centerY + 0.26f * this.unit);
        path.quadTo(this.centerX + 0.27f * this.unit, this.centerY + 0.448f * this.unit, this.centerX + 0.02f * this.unit, this.centerY + 0.432f * this.unit);
        path.quadTo(this.centerX - 0.04f * this.unit, this.centerY + 0.428f * this.unit, this.centerX - 0.07f * this.unit, this.centerY + 0.395f * this.unit);
        path.quadTo(this.centerX - 0.085f * this.unit, this.centerY + 0.37f * this.unit, this.centerX - 0.06f * this.unit, this.centerY + 0.34f * this.unit);
        path.quadTo(this.centerX - 0.035f * this.unit, this.centerY + 0.315f * this.unit, this.centerX - 0.01f * this.unit, this.centerY + 0.323f * this.unit);
        path.quadTo(this.centerX + 0.13f * this.unit, this.centerY + 0.35f * this.unit, this.centerX + 0.17f * this.unit, this.centerY + 0.3f * this.unit);
        path.quadTo(this.centerX + 0.218f * this.unit, this.centerY + 0.24f * this.unit, this.centerX + 0.17f * this.unit, this.centerY + 0.167f * this.unit);
        path.quadTo(this.centerX + 0.12f * this.unit, this.centerY + 0.11f * this.unit, this.centerX - 0.03f * this.unit, this.centerY + 0.125f * this.unit);
        path.close();
        canvas.drawPath(path, paint);

        //Контур
        paint.setStrokeWidth(this.strokeWidth);
        // Switches to a stroked style. The origin becomes the helper's result shifted left by
        // 0.048·innerWidth, and centerY moves up by 0.025·innerWidth. Example: innerWidth 100
        // gives unit 37.5, so the top edge lies at centerY−37.5.
        this.centerX = PathHelper.appendColorWidth(DrawHelpers.setStyleBuilder(paint, Paint.Style.STROKE, "#"), this.secondaryColor, paint, this.strokeRect)
                - this.innerWidth * 0.048f;
        this.centerY = this.strokeRect.centerY() - this.innerWidth * 0.025f;
        this.unit = this.innerWidth * 0.375f;
        path.reset();
        // The top segment runs from −0.49u to +0.48u along the edge y = centerY−u.
        path.moveTo(this.centerX - 0.49f * this.unit, this.centerY - this.unit);
        path.lineTo(this.centerX + 0.48f * this.unit, this.centerY - this.unit);
        canvas.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToMulSub(this.unit, 0.455f, this.centerY, path, this.centerX - 1.182f * this.unit);
        SharedHelpers.lineToMulSub(this.unit, 0.455f, this.centerY, path, this.centerX + 1.182f * this.unit);
        canvas.drawPath(path, paint);

        path.reset();
        // The rounded outline starts at +0.78u on the top edge and runs clockwise down the right
        // side at half-width 1.182u, along the bottom and up the left side. It ends at −0.79u, so
        // the top edge has two gaps: −0.79u to −0.49u and +0.48u to +0.78u.
        path.moveTo(this.centerX + 0.78f * this.unit, this.centerY - this.unit);
        path.lineTo(this.centerX + 1.01f * this.unit, this.centerY - this.unit);
        path.quadTo(this.centerX + 1.16f * this.unit, this.centerY - 0.975f * this.unit, this.centerX + 1.182f * this.unit, this.centerY - 0.82f * this.unit);
        SharedHelpers.lineToMulAdd(this.unit, 0.82f, this.centerY, path, this.centerX + 1.182f * this.unit);
        path.quadTo(this.centerX + 1.165f * this.unit, this.centerY + 0.98f * this.unit, this.centerX + 1.01f * this.unit, this.centerY + this.unit);
        path.lineTo(this.centerX - 1.01f * this.unit, this.centerY + this.unit);
        path.quadTo(this.centerX - 1.165f * this.unit, this.centerY + 0.98f * this.unit, this.centerX - 1.182f * this.unit, this.centerY + 0.82f * this.unit);
        SharedHelpers.lineToMulSub(this.unit, 0.82f, this.centerY, path, this.centerX - 1.182f * this.unit);
        path.quadTo(this.centerX - 1.165f * this.unit, this.centerY - 0.98f * this.unit, this.centerX - 1.01f * this.unit, this.centerY - this.unit);
        path.lineTo(this.centerX - 0.79f * this.unit, this.centerY - this.unit);
        canvas.drawPath(path, paint);

        // Round caps for the two short marks at x = ±0.643u, which sit inside those gaps. With u =
        // 37.5, the left gap spans −29.6 to −18.4 and its mark sits at −24.1.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#"+this.tertiaryColor));
        path.reset();
        DrawHelper.moveToMulSub(this.unit, 0.205f, this.centerY - this.unit, path, this.centerX - 0.643f * this.unit);
        SharedHelpers.lineToMulAdd(this.unit, 0.24f, this.centerY - this.unit, path, this.centerX - 0.643f * this.unit);
        canvas.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToMulSub(this.unit, 0.205f, this.centerY - this.unit, path, this.centerX + 0.643f * this.unit);
        SharedHelpers.lineToMulAdd(this.unit, 0.24f, this.centerY - this.unit, path, this.centerX + 0.643f * this.unit);
        canvas.drawPath(path, paint);
    }
    @Override
    public final void drawOverlay(Canvas canvas) {
        this.buildFramePath();
        // The path is not reset between these steps, so the single drawPath inside drawDetails
        // renders frame, bar and details together. Under the even-odd rule, areas where they
        // overlap are left unfilled.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.addBarPath();
        this.drawDetails(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing after super.onDraw places the styled icon on top of whatever the base class
        // paints.
        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the method only passes these two values to setAngleState.
        this.setAngleState(4, 270);
    }

    /**
     * Appends to the path without resetting it, so callers reset first when they want the bar
     * alone. The rounded rect is inset 0.14·innerWidth on each side and spans top+0.285 to
     * top+0.35 of innerWidth, a height of 0.065·innerWidth, with corner radius 0.35·innerWidth.
     * With innerWidth 100 it is 6.5 tall and the radius is 35.
     */
    public final void addBarPath() {
        this.unit = this.innerWidth * 0.35f;
        Path path = this.path;
        final RectF rectF = this.strokeRect;
        path.addRoundRect( rectF.left + this.innerWidth * 0.14f, rectF.top + this.innerWidth * 0.285f, rectF.right - this.innerWidth * 0.14f, rectF.top + this.innerWidth * 0.35f, this.unit, this.unit, Path.Direction.CW);
    }
    /**
     * Appends two subpaths to whatever the path already holds and draws the result with the shared
     * paint. The left subpath is straight segments plus one curve. In the right subpath, each
     * arcTo with forceMoveTo false is joined to the current point by a line. The first arc sweeps
     * 220° clockwise from 263° on the oval from centerX−0.025 to centerX+0.255 of innerWidth; the
     * second sweeps 200° counterclockwise from 105°.
     */
    public final void drawDetails(Canvas canvas) {
        Path path = this.path;
        final RectF rectF = this.strokeRect;
        DrawHelper.moveToMulSub(this.innerWidth, 0.02f, rectF.centerY(), path, rectF.centerX() - this.innerWidth * 0.072f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.19f, rectF.bottom, path, rectF.centerX() - this.innerWidth * 0.072f);
        path.quadTo(rectF.centerX() - this.innerWidth * 0.095f, rectF.bottom - this.innerWidth * 0.17f, rectF.centerX() - this.innerWidth * 0.125f, rectF.bottom - this.innerWidth * 0.19f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.03f, rectF.centerY(), path, rectF.centerX() - this.innerWidth * 0.12f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.012f, rectF.centerY(), path, rectF.centerX() - this.innerWidth * 0.175f);
        PathHelper.lineToMulSub(this.innerWidth, 0.02f, rectF.centerY(), path, rectF.centerX() - this.innerWidth * 0.175f);

        DrawHelper.moveToMulSub(this.innerWidth, 0.025f, rectF.centerY(), path, rectF.centerX() + this.innerWidth * 0.065f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.025f, rectF.centerY(), path, rectF.centerX() + this.innerWidth * 0.235f);
        path.quadTo(rectF.centerX() + this.innerWidth * 0.255f, rectF.centerY(), rectF.centerX() + this.innerWidth * 0.235f, rectF.centerY() + this.innerWidth * 0.025f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.025f, rectF.centerY(), path, rectF.centerX() + this.innerWidth * 0.115f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.025f, rectF.centerY(), path, rectF.centerX() + this.innerWidth * 0.115f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.125f, rectF.centerY(), path, rectF.centerX() + this.innerWidth * 0.095f);
        path.arcTo(rectF.centerX() - this.innerWidth * 0.025f, rectF.centerY() + this.innerWidth * 0.125f, rectF.centerX() + this.innerWidth * 0.255f, rectF.centerY() + this.innerWidth * 0.33f, 263f, 220f, false);
        path.quadTo(rectF.centerX() + this.innerWidth * 0.015f, rectF.centerY() + this.innerWidth * 0.28f, rectF.centerX() + this.innerWidth * 0.065f, rectF.centerY() + this.innerWidth * 0.27f);
        path.arcTo(rectF.centerX(), rectF.centerY() + this.innerWidth * 0.17f, rectF.centerX() + this.innerWidth * 0.205f, rectF.centerY() + this.innerWidth * 0.275f, 105f, -200f, false);
        PathHelper.lineToMulAdd(this.innerWidth, 0.17f, rectF.centerY(), path, rectF.centerX() + this.innerWidth * 0.045f);
        canvas.drawPath(path, paint);
    }


    /**
     * Resets the path, then adds the body as a rounded rect from top+0.11·innerWidth down to the
     * bottom, with radius 0.17·innerWidth, plus two tabs rising above the body's top edge. Each
     * arc's oval has its left and right edges at the tab's line x-values (0.325/0.375 and
     * 0.64/0.69 of innerWidth), so starting at 180° and sweeping 180° traces the upper half of the
     * oval and gives each tab a rounded top. With innerWidth 100, the tabs sit at 32.5–37.5 and
     * 64–69 from the left, and the ovals reach up to top+2.5.
     */
    public final void buildFramePath() {
        this.unit = this.innerWidth * 0.17f;
        Path path = this.path;
        path.reset();

        final RectF rectF = this.strokeRect;
        path.addRoundRect(rectF.left, rectF.top + this.innerWidth * 0.11f, rectF.right, rectF.bottom, this.unit, this.unit, Path.Direction.CW);
        DrawHelper.moveToMulAdd(this.innerWidth, 0.11f, rectF.top, path, rectF.left + this.innerWidth * 0.325f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.045f, rectF.top, path, rectF.left + this.innerWidth * 0.325f);
        path.arcTo(rectF.left + this.innerWidth * 0.325f, rectF.top + this.innerWidth * 0.025f, rectF.left + this.innerWidth * 0.375f, rectF.top + this.innerWidth * 0.09f, 180f, 180f, false);
        PathHelper.lineToMulAdd(this.innerWidth, 0.11f, rectF.top, path, rectF.left + this.innerWidth * 0.375f);
        DrawHelper.moveToMulAdd(this.innerWidth, 0.11f, rectF.top, path, rectF.left + this.innerWidth * 0.64f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.045f, rectF.top, path, rectF.left + this.innerWidth * 0.64f);
        path.arcTo(rectF.left + this.innerWidth * 0.64f, rectF.top + this.innerWidth * 0.025f, rectF.left + this.innerWidth * 0.69f, rectF.top + this.innerWidth * 0.09f, 180f, 180f, false);
        PathHelper.lineToMulAdd(this.innerWidth, 0.11f, rectF.top, path, rectF.left + this.innerWidth * 0.69f);
    }

    /**
     * Passes the context and config to IconView; the geometry is computed on each draw, not here.
     */
    public GlyphIcon5(Context context, IconConfig config) {
        super(context, config);
    }
}
