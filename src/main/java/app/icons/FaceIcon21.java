/*
 * Draws a face-shaped icon whose every coordinate is an offset from the centre of strokeRect
 * scaled by innerWidth, so the drawing follows the view's size. onDraw runs the parent's drawing
 * first and then drawStyled. drawContent, drawOutline and drawOverlay each finish by calling
 * drawFace and then drawFeatures. They share the inherited paint, path, tmpRect and baseX, so each
 * step rebuilds the path and depends on the colour the step before left on the paint.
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
import app.ui.pattern.DrawHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class FaceIcon21 extends IconView {

    public FaceIcon21(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent's drawing happens first, so everything drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(23, 270);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // The gradient runs horizontally across the middle half of the width at one y. With
        // centerX 50 and innerWidth 100 it goes from x 25 to x 75, so colour changes only from
        // left to right.
        float left = (rect.centerX() - (this.innerWidth * 0.25f));
        setLinearShader(left, rect.centerY(), (rect.centerX() + (this.innerWidth * 0.25f)), rect.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setShader(this.shader);
        Path path = this.path;
        // The path is shared with drawFace and drawFeatures, so it is cleared before the body
        // contour is built.
        path.reset();
        // This contour matches the second contour of drawFace point for point, starting at x =
        // centerX + 0.39w. A change to one must be copied to the other, or the shaded shape and
        // the shape drawFace fills will no longer line up.
        DrawHelper.moveToMulSub(this.innerWidth, 0.275f, rect.centerY(), path, (rect.centerX() + (this.innerWidth * 0.39f)));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.2f, rect.centerY(), path, (rect.centerX() + (this.innerWidth * 0.39f)));
        this.tmpRect.set(rect.centerX() - (this.innerWidth * 0.06f), rect.centerY() - (this.innerWidth * 0.035f), rect.centerX() + (this.innerWidth * 0.39f), rect.centerY() + (this.innerWidth * 0.42f));
        // A start of 0 and a sweep of 90 run clockwise on screen from the rightmost point of
        // tmpRect to its bottom, rounding the lower right corner. The right edge of tmpRect is
        // centerX + 0.39w, the same x as the line before, so the join is smooth.
        path.arcTo(this.tmpRect, 0.0f, 90.0f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.42f, rect.centerY(), path, (rect.centerX() - (this.innerWidth * 0.38f)));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.275f, rect.centerY(), path, (rect.centerX() - (this.innerWidth * 0.38f)));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.2725f, rect.centerY(), path, (rect.centerX() - (this.innerWidth * 0.22f)));
        // In these three quads the middle control point sits at centerY - 0.21w, below the end
        // points at -0.235w, so the centre of this top edge sags between two raised shoulders.
        path.quadTo(rect.centerX() - (this.innerWidth * 0.09f), rect.centerY() - (this.innerWidth * 0.27f), rect.centerX() - (this.innerWidth * 0.03f), (rect.centerY() - (this.innerWidth * 0.235f)));
        path.quadTo((rect.centerX() + (this.innerWidth * 0.005f)), (rect.centerY() - (this.innerWidth * 0.21f)), (rect.centerX() + (this.innerWidth * 0.035f)), (rect.centerY() - (this.innerWidth * 0.235f)));
        path.quadTo((rect.centerX() + (this.innerWidth * 0.09f)), (rect.centerY() - (this.innerWidth * 0.27f)), (rect.centerX() + (this.innerWidth * 0.22f)), (rect.centerY() - (this.innerWidth * 0.2725f)));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.275f, rect.centerY(), path, (rect.centerX() + (this.innerWidth * 0.3925f)));
        canvas.drawPath(path, paint);
        // Resetting clears the shader, so the face and features that follow are drawn in flat
        // secondaryColor. Reset also restores the default flags, which leave anti-aliasing off, so
        // it is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
        // secondaryColor is stored without the leading hash. Color.parseColor throws
        // IllegalArgumentException if the joined string is not a colour it accepts.
        paint.setColor(Color.parseColor(new StringBuilder().append('#').append(this.secondaryColor).toString()));
        drawFace(canvas);
        drawFeatures(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // The head and body come out in tertiaryColor and the eyes and mouth in secondaryColor.
        // drawFace and drawFeatures set style and stroke width themselves but take their colour
        // from the paint as it is left here.
        paint.setColor(Color.parseColor(new StringBuilder().append('#').append(this.tertiaryColor).toString()));
        drawFace(canvas);
        paint.setColor(Color.parseColor(new StringBuilder().append('#').append(this.secondaryColor).toString()));
        drawFeatures(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No colour is set here, so the face and features use whatever colour the paint already
        // holds.
        drawFace(canvas);
        drawFeatures(canvas);
    }

    /**
     * Draws the head and body in two passes on one path. First the closed silhouette is stroked
     * with stroke width 0, which Android draws as a one-pixel hairline. Then, without a reset, the
     * inner contours are added and the whole path is filled.
     */
    public final void drawFace(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        this.tmpRect.set(rect.centerX() - (this.innerWidth * 0.225f), rect.centerY() - (this.innerWidth * 0.5f), rect.centerX() + (this.innerWidth * 0.235f), rect.centerY() - (this.innerWidth * 0.05f));
        // A sweep of 142 degrees from 199 ends at 341 and passes 270 at the top, so this arc forms
        // the crown across the upper part of tmpRect.
        path.arcTo(this.tmpRect, 199.0f, 142.0f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.35f, rect.centerY(), path, (rect.centerX() + (this.innerWidth * 0.41f)));
        path.quadTo((rect.centerX() + (this.innerWidth * 0.47f)), rect.centerY() - (this.innerWidth * 0.35f), (rect.centerX() + (this.innerWidth * 0.465f)), rect.centerY() - (this.innerWidth * 0.3f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.2f, rect.centerY(), path, (rect.centerX() + (this.innerWidth * 0.465f)));
        this.tmpRect.set(rect.centerX() - (this.innerWidth * 0.135f), rect.centerY() - (this.innerWidth * 0.1f), rect.centerX() + (this.innerWidth * 0.465f), rect.centerY() + (this.innerWidth * 0.495f));
        path.arcTo(this.tmpRect, 0.0f, 90.0f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.495f, rect.centerY(), path, (rect.centerX() - (this.innerWidth * 0.41f)));
        path.quadTo(rect.centerX() - (this.innerWidth * 0.47f), rect.centerY() + (this.innerWidth * 0.5f), (rect.centerX() - (this.innerWidth * 0.46f)), (rect.centerY() + (this.innerWidth * 0.41f)));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.3f, rect.centerY(), path, (rect.centerX() - (this.innerWidth * 0.46f)));
        path.quadTo(rect.centerX() - (this.innerWidth * 0.46f), rect.centerY() - (this.innerWidth * 0.35f), rect.centerX() - (this.innerWidth * 0.41f), rect.centerY() - (this.innerWidth * 0.35f));
        // Closing the contour joins the stroke back to the start of the crown arc.
        path.close();
        canvas.drawPath(path, paint);
        // The filled part continues on the same path, so the outline becomes a hole.
        paint.setStyle(Paint.Style.FILL);
        // Under even-odd fill, a point is filled only when an odd number of the contours surround
        // it.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.tmpRect.set(rect.centerX() - (this.innerWidth * 0.15f), rect.centerY() - (this.innerWidth * 0.425f), rect.centerX() + (this.innerWidth * 0.155f), rect.centerY() - (this.innerWidth * 0.125f));
        // This smaller arc, running from 206 to 334 degrees, and the three quads trace the inner
        // head line. It is left open, and the fill closes it with a straight line back to its
        // start.
        path.arcTo(this.tmpRect, 206.0f, 128.0f);
        path.quadTo((rect.centerX() + (this.innerWidth * 0.05f)), rect.centerY() - (this.innerWidth * 0.33f), (rect.centerX() + (this.innerWidth * 0.015f)), (rect.centerY() - (this.innerWidth * 0.31f)));
        path.quadTo(rect.centerX(), (rect.centerY() - (this.innerWidth * 0.3f)), (rect.centerX() - (this.innerWidth * 0.01f)), (rect.centerY() - (this.innerWidth * 0.31f)));
        path.quadTo(rect.centerX() - (this.innerWidth * 0.05f), rect.centerY() - (this.innerWidth * 0.33f), (rect.centerX() - (this.innerWidth * 0.135f)), (rect.centerY() - (this.innerWidth * 0.3425f)));
        // moveTo begins a separate contour, the same body shape that drawContent shades.
        DrawHelper.moveToMulSub(this.innerWidth, 0.275f, rect.centerY(), path, (rect.centerX() + (this.innerWidth * 0.39f)));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.2f, rect.centerY(), path, (rect.centerX() + (this.innerWidth * 0.39f)));
        this.tmpRect.set(rect.centerX() - (this.innerWidth * 0.06f), rect.centerY() - (this.innerWidth * 0.035f), rect.centerX() + (this.innerWidth * 0.39f), rect.centerY() + (this.innerWidth * 0.42f));
        path.arcTo(this.tmpRect, 0.0f, 90.0f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.42f, rect.centerY(), path, (rect.centerX() - (this.innerWidth * 0.38f)));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.275f, rect.centerY(), path, (rect.centerX() - (this.innerWidth * 0.38f)));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.2725f, rect.centerY(), path, (rect.centerX() - (this.innerWidth * 0.22f)));
        path.quadTo(rect.centerX() - (this.innerWidth * 0.09f), rect.centerY() - (this.innerWidth * 0.27f), rect.centerX() - (this.innerWidth * 0.03f), (rect.centerY() - (this.innerWidth * 0.235f)));
        path.quadTo((rect.centerX() + (this.innerWidth * 0.005f)), (rect.centerY() - (this.innerWidth * 0.21f)), (rect.centerX() + (this.innerWidth * 0.035f)), (rect.centerY() - (this.innerWidth * 0.235f)));
        path.quadTo((rect.centerX() + (this.innerWidth * 0.09f)), (rect.centerY() - (this.innerWidth * 0.27f)), (rect.centerX() + (this.innerWidth * 0.22f)), (rect.centerY() - (this.innerWidth * 0.2725f)));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.275f, rect.centerY(), path, (rect.centerX() + (this.innerWidth * 0.3925f)));
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the eyes and mouth in three steps. A stroked line runs from the mouth round both eye
     * rings, then an even-odd fill covers a small wedge and two eye discs, then two solid pupils
     * are drawn. halfWidth becomes the ring radius, 0.1875w, which is 18.75 when innerWidth is
     * 100.
     */
    public final void drawFeatures(Canvas canvas) {
        this.halfWidth = this.innerWidth * 0.1875f;
        Paint paint = this.paint;
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        RectF rect = this.strokeRect;
        // baseX is scratch space, rewritten before each feature. After this method it holds the
        // right pupil's centre, centerX + 0.18w.
        this.baseX = (rect.centerX() + (this.innerWidth * 0.17f));
        Path path = this.path;
        path.reset();
        // The stroke starts just left of the right eye's centre, at the height of its ring's
        // bottom edge, and runs down to the mouth.
        path.moveTo((this.baseX - (this.innerWidth * 0.0125f)), (rect.centerY() + this.halfWidth));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.3075f, rect.centerY(), path, (rect.centerX() + (this.innerWidth * 0.035f)));
        path.quadTo(rect.centerX(), (rect.centerY() + (0.34f * this.innerWidth)), rect.centerX() - (this.innerWidth * 0.03f), (rect.centerY() + (0.3075f * this.innerWidth)));
        this.baseX = (rect.centerX() - (this.innerWidth * 0.17f));
        path.lineTo((this.baseX + (this.innerWidth * 0.02f)), (rect.centerY() + (this.halfWidth)));
        this.tmpRect.set((this.baseX - this.halfWidth), (rect.centerY() - this.halfWidth), (this.baseX + this.halfWidth), (rect.centerY() + (this.halfWidth)));
        // The left ring sweeps 255 degrees from 83.5, just past the bottom, round the left side
        // and over the top to 338.5. That leaves a gap on its lower right, where the line from the
        // mouth meets it.
        path.arcTo(this.tmpRect, 83.5f, 255.0f);
        this.baseX = (rect.centerX() + (0.18f * this.innerWidth));
        // The right ring is centred at +0.18w rather than +0.17w. It sweeps 256 degrees from 201
        // round to 97, wrapping past 0, so its gap is on the lower left.
        this.tmpRect.set(this.baseX - this.halfWidth, (rect.centerY() - this.halfWidth), (this.baseX + this.halfWidth), (rect.centerY() + (this.halfWidth)));
        path.arcTo(this.tmpRect, 201.0f, 256.0f);
        canvas.drawPath(path, paint);
        // The stroked contours are not cleared, so this fill also covers them along with the
        // contours added below.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.moveToMulAdd(this.innerWidth, 0.2325f, rect.centerY(), path, (rect.centerX() + (this.innerWidth * 0.005f)));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.1575f, rect.centerY(), path, (rect.centerX() + (this.innerWidth * 0.08f)));
        // tmpRect still holds the right eye's bounds from the ring above, so this arc from 130 to
        // 160 degrees follows that ring's lower left side. Moving or changing the ring setup would
        // reshape the wedge.
        path.arcTo(this.tmpRect, 130.0f, 30.0f);
        this.baseX = (rect.centerX() - (this.innerWidth * 0.17f));
        this.tmpRect.set(this.baseX - this.halfWidth, (rect.centerY() - this.halfWidth), (this.baseX + this.halfWidth), (rect.centerY() + (this.halfWidth)));
        // The left eye's bounds are set again, and a sweep of 33 degrees from 25 traces its lower
        // right side before the line closes back to the wedge's start.
        path.arcTo(this.tmpRect, 25.0f, 33.0f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.2325f, rect.centerY(), path, (rect.centerX() + (this.innerWidth * 0.005f)));
        Path.Direction direction = Path.Direction.CW;
        this.baseX = (rect.centerX() - (this.innerWidth * 0.17f));
        // The eye discs of radius 0.11w go into the same even-odd path, so any area they share
        // with an even number of the other contours is left unfilled.
        path.addCircle(this.baseX, rect.centerY(), this.innerWidth * 0.11f, direction);
        this.baseX = (rect.centerX() + (0.18f * this.innerWidth));
        path.addCircle(this.baseX, rect.centerY(), 0.11f * this.innerWidth, direction);
        canvas.drawPath(path, paint);
        this.baseX = (rect.centerX() - (0.17f * this.innerWidth));
        // The pupils of radius 0.05w are drawn as separate circles after the path, so they are
        // filled solid whatever the even-odd fill left empty beneath them.
        canvas.drawCircle(this.baseX, rect.centerY(), 0.05f * this.innerWidth, paint);
        this.baseX = (rect.centerX() + (0.18f * this.innerWidth));
        canvas.drawCircle(this.baseX, rect.centerY(), this.innerWidth * 0.05f, paint);
    }
}
