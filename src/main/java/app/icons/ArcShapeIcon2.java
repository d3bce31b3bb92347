/*
 * Draws one vector icon in three styles by building its shape from four path helpers into the
 * shared path and filling it with the shared paint. Each draw method first recomputes baseX,
 * centerY, halfWidth and tmpRect from strokeRect and innerWidth, because addMiddleArcs and
 * addBottomArcs place their arcs on tmpRect. addUpperDetail resets the path, so it must come first
 * in any sequence that accumulates pieces; the other three helpers only append. All coordinates
 * are fractions of innerWidth offset from the centre, top or left of strokeRect, so the shape
 * scales with innerWidth.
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
import mathutil.PathRenderer;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.paint.ColorUtil;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Icon made of a ring of arc segments, split into a left half (addMiddleArcs) and a right half
 * (addBottomArcs), around a central pointed shape and a small band of detail.
 */
public final class ArcShapeIcon2 extends IconView {

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = this.strokeRect;
        Path path = this.path;
        // With EVEN_ODD, areas covered by an even number of contours stay unfilled, so detail
        // contours that lie inside other contours show as holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        float centerX = rect.centerX();
        this.baseX = centerX;
        float centerY = rect.centerY();
        this.centerY = centerY;
        // Radius of the ring: with innerWidth 200 it is 99, so tmpRect is a 198-pixel square
        // centred on strokeRect.
        float innerWidth = this.innerWidth * 0.495f;
        this.halfWidth = innerWidth;
        this.tmpRect.set(centerX - innerWidth, centerY - innerWidth, centerX + innerWidth, centerY + innerWidth);
        // The order matters only in that addUpperDetail clears the path; if it ran later, the
        // earlier pieces would be lost.
        addUpperDetail();
        addLowerDetail();
        addBottomArcs();
        addMiddleArcs();
        // The whole shape goes out in a single draw with whatever colour, style and shader the
        // paint already holds.
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        RectF rect = this.strokeRect;
        float centerX = rect.centerX();
        this.baseX = centerX;
        float centerY = rect.centerY();
        this.centerY = centerY;
        float innerWidth = this.innerWidth * 0.495f;
        this.halfWidth = innerWidth;
        this.tmpRect.set(centerX - innerWidth, centerY - innerWidth, centerX + innerWidth, centerY + innerWidth);
        // The upper detail is the only piece built while the paint carries tertiaryColor.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        addUpperDetail();
        Path path = this.path;
        // The helper receives the canvas, path and paint, and its result feeds setParsedColor
        // together with secondaryColor, so the remaining pieces use that colour.
        ColorUtil.setParsedColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint);
        path.setFillType(Path.FillType.EVEN_ODD);
        // Clears the upper-detail contour so the final draw covers only the lower, bottom and
        // middle pieces; reset keeps the EVEN_ODD fill type set just above.
        path.reset();
        addLowerDetail();
        addBottomArcs();
        addMiddleArcs();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // Vertical gradient spanning the full height of strokeRect, used below for the middle
        // arcs.
        setLinearShader(rect.centerX(), rect.top, rect.centerX(), rect.bottom, 0.4f, 0.7f);
        // This gradient spans top+0.44w to top+0.58w, the same band that addLowerDetail occupies
        // (innerWidth 200 gives top+88 to top+116), so the whole gradient falls across that
        // detail.
        setAltLinearShader(rect.centerX(), rect.top + (this.innerWidth * 0.44f), rect.centerX(), rect.top + (this.innerWidth * 0.58f), 0.4f, 1.0f);
        Path path = this.path;
        Path.FillType fillType = Path.FillType.EVEN_ODD;
        path.setFillType(fillType);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.setFillType(fillType);
        float centerX = rect.centerX();
        this.baseX = centerX;
        float centerY = rect.centerY();
        this.centerY = centerY;
        float innerWidth = this.innerWidth * 0.495f;
        this.halfWidth = innerWidth;
        this.tmpRect.set(centerX - innerWidth, centerY - innerWidth, centerX + innerWidth, centerY + innerWidth);
        // The upper detail and the right-hand arcs are drawn in plain secondaryColor before any
        // shader is assigned in this method.
        addUpperDetail();
        addBottomArcs();
        canvas.drawPath(path, paint);
        paint.setShader(this.shader);
        // Each reset here isolates the next piece so it is filled with only its own shader.
        path.reset();
        addMiddleArcs();
        canvas.drawPath(path, paint);
        paint.setShader(this.altShader);
        path.reset();
        addLowerDetail();
        PathRenderer.drawPathResetPaint(canvas, path, paint, true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(1, 0);
    }

    /**
     * Appends four closed contours without resetting, all between top+0.44w and top+0.58w and near
     * centerX. Each contour opens with moveToMulAdd and ends with lineToAndClose, and every call
     * takes a fraction of innerWidth for the height below rect.top and an x coordinate.
     */
    public final void addLowerDetail() {
        Path path = this.path;
        RectF rect = this.strokeRect;
        // First contour, eight points: two slanted sides meeting a top edge at 0.44, with a notch
        // cut up to 0.555 between x -0.05w and 0.005w.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.58f, rect.top, path, rect.centerX() - (this.innerWidth * 0.055f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.58f, rect.top, path, rect.centerX() - (this.innerWidth * 0.085f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.44f, rect.top, path, rect.centerX() - (this.innerWidth * 0.04f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.44f, rect.top, path, rect.centerX() - (this.innerWidth * 0.01f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.58f, rect.top, path, rect.centerX() + (this.innerWidth * 0.035f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.58f, rect.top, path, rect.centerX() + (this.innerWidth * 0.005f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.555f, rect.top, path, rect.centerX());
        PathHelper.lineToAndClose(this.innerWidth, 0.555f, rect.top, path, rect.centerX() - (this.innerWidth * 0.05f));
        // This triangle lies wholly inside the first contour (at 0.53 the outer sides sit near x
        // -0.069w and 0.019w), so with EVEN_ODD it is left unfilled.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.48f, rect.top, path, rect.centerX() - (this.innerWidth * 0.025f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.53f, rect.top, path, rect.centerX() - (this.innerWidth * 0.01f));
        PathHelper.lineToAndClose(this.innerWidth, 0.53f, rect.top, path, rect.centerX() - (this.innerWidth * 0.04f));
        // Small rectangle from x +0.055w to +0.085w, rows 0.44 to 0.46.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.44f, rect.top, path, rect.centerX() + (this.innerWidth * 0.055f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.44f, rect.top, path, rect.centerX() + (this.innerWidth * 0.085f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.46f, rect.top, path, rect.centerX() + (this.innerWidth * 0.085f));
        PathHelper.lineToAndClose(this.innerWidth, 0.46f, rect.top, path, rect.centerX() + (this.innerWidth * 0.055f));
        // Taller strip in the same columns from 0.475 to 0.58, leaving a 0.015w gap below the
        // rectangle above.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.475f, rect.top, path, rect.centerX() + (this.innerWidth * 0.085f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.58f, rect.top, path, rect.centerX() + (this.innerWidth * 0.085f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.58f, rect.top, path, rect.centerX() + (this.innerWidth * 0.055f));
        PathHelper.lineToAndClose(this.innerWidth, 0.475f, rect.top, path, rect.centerX() + (this.innerWidth * 0.055f));
    }

    /**
     * Resets the path, then adds one closed five-point shape symmetric about centerX: apex at
     * top+0.305w, shoulders at ±0.2w on row 0.455, base corners at ±0.125w on row 0.69. With
     * innerWidth 200: apex top+61, base at top+138 from x -25 to +25.
     */
    public final void addUpperDetail() {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.305f, rect.top, path, rect.centerX());
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.455f, rect.top, path, rect.centerX() + (this.innerWidth * 0.2f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.69f, rect.top, path, rect.centerX() + (this.innerWidth * 0.125f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.69f, rect.top, path, rect.centerX() - (this.innerWidth * 0.125f));
        PathHelper.lineToAndClose(this.innerWidth, 0.455f, rect.top, path, rect.centerX() - (this.innerWidth * 0.2f));
    }

    /**
     * Left half of the ring. Each addArc on tmpRect starts a new contour (angles in degrees,
     * clockwise from the 3 o'clock direction because y grows downward), and the lines that follow
     * run inward from the arc's end back to a close. The arcs cover 93.5 to 266.5 degrees with
     * gaps between them, such as 101.5 to 110.
     */
    public final void addMiddleArcs() {
        Path path = this.path;
        // With radius 99 the start point lies at about centerX-6, centerY+99, just left of the
        // lowest point of the ring.
        path.addArc(this.tmpRect, 93.5f, 8.0f);
        RectF rect = this.strokeRect;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.835f, rect.top, path, rect.centerX() - (this.innerWidth * 0.16f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.755f, rect.top, path, rect.centerX() - (this.innerWidth * 0.115f));
        PathHelper.lineToAndClose(this.innerWidth, 0.755f, rect.top, path, rect.centerX() - (this.innerWidth * 0.03f));
        path.addArc(this.tmpRect, 110.0f, 22.0f);
        PathHelper.lineToAndClose(this.innerWidth, 0.87f, rect.top, path, rect.centerX() - (this.innerWidth * 0.21f));
        path.addArc(this.tmpRect, 141.5f, 33.0f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.41f, rect.top, path, rect.left + (this.innerWidth * 0.14f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.45f, rect.top, path, rect.left + (this.innerWidth * 0.23f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.73f, rect.top, path, rect.left + (this.innerWidth * 0.32f));
        PathHelper.lineToAndClose(this.innerWidth, 0.81f, rect.top, path, rect.left + (this.innerWidth * 0.275f));
        path.addArc(this.tmpRect, 185.0f, 29.0f);
        PathHelper.lineToAndClose(this.innerWidth, 0.36f, rect.top, path, rect.left + (this.innerWidth * 0.11f));
        path.addArc(this.tmpRect, 222.0f, 26.0f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.135f, rect.top, path, rect.left + (this.innerWidth * 0.46f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.25f, rect.top, path, rect.left + (this.innerWidth * 0.46f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, rect.top, path, rect.left + (this.innerWidth * 0.27f));
        PathHelper.lineToAndClose(this.innerWidth, 0.34f, rect.top, path, rect.left + (this.innerWidth * 0.16f));
        // Last left-hand arc ends at 266.5 degrees; the right half resumes at 273.3, leaving a gap
        // near the top.
        path.addArc(this.tmpRect, 256.0f, 10.5f);
        PathHelper.lineToAndClose(this.innerWidth, 0.07f, rect.top, path, rect.left + (this.innerWidth * 0.47f));
    }

    /**
     * Right half of the ring: arcs from 273.3 through 356.3 and from 3.7 to 86.5 degrees, each
     * starting its own contour and closed after curves or lines that lead inward.
     */
    public final void addBottomArcs() {
        Path path = this.path;
        path.addArc(this.tmpRect, 273.3f, 35.0f);
        RectF rect = this.strokeRect;
        path.quadTo(rect.centerX() + (this.innerWidth * 0.19f), rect.top + (this.innerWidth * 0.18f), rect.centerX() + (this.innerWidth * 0.12f), rect.top + (this.innerWidth * 0.315f));
        PathHelper.lineToAndClose(this.innerWidth, 0.25f, rect.top, path, rect.centerX() + (this.innerWidth * 0.03f));
        path.addArc(this.tmpRect, 316.3f, 40.0f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.465f, rect.top, path, rect.centerX() + (this.innerWidth * 0.26f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.425f, rect.top, path, rect.centerX() + (this.innerWidth * 0.275f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.348f, rect.top, path, rect.centerX() + (this.innerWidth * 0.17f));
        path.quadTo(rect.centerX() + (this.innerWidth * 0.24f), rect.top + (this.innerWidth * 0.22f), rect.centerX() + (this.innerWidth * 0.36f), rect.top + (this.innerWidth * 0.16f));
        // Explicit close, because this contour ends with a quadTo rather than lineToAndClose.
        path.close();
        path.addArc(this.tmpRect, 3.7f, 39.0f);
        path.quadTo(rect.centerX() + (this.innerWidth * 0.28f), rect.top + (this.innerWidth * 0.8f), rect.centerX() + (this.innerWidth * 0.19f), rect.top + (this.innerWidth * 0.69f));
        PathHelper.lineToAndClose(this.innerWidth, 0.53f, rect.top, path, rect.centerX() + (this.innerWidth * 0.25f));
        // The negative sweep draws from 86.5 back to 50 degrees, so the following curve starts at
        // the 50-degree point; it also leaves a gap up to 93.5, where the left half begins.
        path.addArc(this.tmpRect, 86.5f, -36.5f);
        path.quadTo(rect.centerX() + (this.innerWidth * 0.21f), rect.top + (this.innerWidth * 0.83f), rect.centerX() + (this.innerWidth * 0.165f), rect.top + (this.innerWidth * 0.755f));
        PathHelper.lineToAndClose(this.innerWidth, 0.755f, rect.top, path, rect.centerX() + (this.innerWidth * 0.03f));
    }

    public ArcShapeIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
