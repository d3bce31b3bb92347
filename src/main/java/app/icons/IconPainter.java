/*
 * Draws a layered icon onto an Android Canvas from shapes scaled by the inherited innerWidth and
 * placed against the inherited strokeRect edges. drawContent fills the head with the secondary
 * colour, then draws the wings through the inherited linear shader. drawOverlay repeats the same
 * shapes with whatever paint the caller set up. drawOutline strokes a separate set of lines and a
 * circle in the secondary and tertiary colours. Every method shares the inherited paint and path,
 * resetting the path between shapes, so later shapes depend on the paint state that earlier steps
 * leave behind.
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
import mathutil.PathRenderer;

/**
 * Holds no fields of its own. All geometry, colours, paint, path and shader come from IconView,
 * and each drawing method reads them at call time.
 */
public final class IconPainter extends IconView {

    public IconPainter(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so anything drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is ignored. The only effect is the call to setAngleState with these
        // two values.
        setAngleState(13, 315);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs horizontally through the rectangle's centre over 0.6 of innerWidth.
        // With centerX 50 and innerWidth 100, it spans x = 20 to 80 at y = centerY.
        RectF rect = strokeRect;
        float size = innerWidth;
        float x1 = rect.centerX() - size * 0.3f;
        float y1 = rect.centerY();
        float x2 = rect.centerX() + size * 0.3f;
        float y2 = rect.centerY();
        setLinearShader(x1, y1, x2, y2, 0f, 1f);

        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // valid colour string. The head is drawn here, before the shader is attached, so it uses
        // the flat colour.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawHead(canvas);

        // Only the wings are drawn after the shader is attached, so only they pick up the
        // gradient.
        paint.setShader(shader);
        drawWings(canvas);

        // reset clears the shader, colour, style, caps and flags, so the next drawing step starts
        // from defaults. Anti-aliasing has to be switched back on because reset turns it off too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The paint is not configured here, so colour, shader and style come from the caller or
        // from the previous draw.
        drawHead(canvas);
        drawWings(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.setParsedColor(new StringBuilder("#"), secondaryColor, paint);
        // Round caps and joins soften the ends of the short open segments stroked below.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // Clears any contours left over from the head or wings before the outline segments are
        // added.
        path.reset();
        RectF rect = strokeRect;
        float cx = rect.left;
        float sx = innerWidth;
        float mx = rect.right;
        float cy = rect.top;
        float my = rect.bottom;
        DrawHelper.moveToMulAdd(sx, 0.505f, cy, path, cx + 0.084f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(sx, 0.505f, cy, path, mx - 0.083f * sx);
        DrawHelper.moveToMulAdd(sx, 0.002f, cy, path, cx + 0.500f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(sx, 0.055f, cy, path, mx - 0.500f * sx);
        DrawHelper.moveToMulSub(sx, 0.002f, my, path, cx + 0.500f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.155f, my, path, mx - 0.500f * sx);
        DrawHelper.moveToMulSub(sx, 0.075f, my, path, cx + 0.245f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.375f, my, path, mx - 0.500f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.075f, my, path, mx - 0.265f * sx);
        canvas.drawPath(path, paint);

        // With innerWidth 100, this circle has radius 11 and is centred 50.5 left of the right
        // edge and 71.5 above the bottom edge.
        canvas.drawCircle(mx - 0.505f * sx, my - 0.715f * sx, 0.11f * sx, paint);

        // Everything drawn after this point uses tertiaryColor. The four short segments that
        // follow are mirrored left/right and top/bottom by swapping rect.left with rect.right and
        // rect.top with rect.bottom.
        DrawHelper.appendColorReset(new StringBuilder("#"), tertiaryColor, paint, path);

        DrawHelper.moveToMulAdd(sx, 0.260f, cy, path, cx + 0.132f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(sx, 0.368f, cy, path, cx + 0.295f * sx);
        DrawHelper.moveToMulAdd(sx, 0.260f, cy, path, mx - 0.132f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(sx, 0.368f, cy, path, mx - 0.295f * sx);

        DrawHelper.moveToMulSub(sx, 0.250f, my, path, mx - 0.132f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.362f, my, path, mx - 0.295f * sx);
        DrawHelper.moveToMulSub(sx, 0.250f, my, path, cx + 0.132f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.362f, my, path, cx + 0.295f * sx);
        // A single drawPath call strokes all four mirrored segments together.
        canvas.drawPath(path, paint);
    }

    public final void drawHead(Canvas canvas) {
        RectF rect = strokeRect;

        // These assignments write the shared baseX and centerY fields on every head draw, so other
        // code reading them sees the latest rectangle centre.
        baseX = rect.centerX();
        centerY = rect.centerY();

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        float cx = baseX;
        float cy = centerY;
        float sx = innerWidth;
        float cx1 = rect.left;
        float mx = rect.right;
        float cy1 = rect.top;
        float my = rect.bottom;

        // This small circle sits 0.215 of innerWidth above the centre. With innerWidth 100, it has
        // radius 5.5 and is centred 21.5 above centerY.
        path.addCircle(cx, cy - 0.215f * sx, 0.055f * sx, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // the path still holds the small circle, so even-odd filling leaves a ring
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // Outer radius 0.12 against inner radius 0.055 gives a ring 0.065 of innerWidth thick,
        // which is 6.5 when innerWidth is 100.
        path.addCircle(cx, cy - 0.215f * sx, 0.12f * sx, Path.Direction.CW);
        PathRenderer.drawPathWithStyle(canvas, path, paint, Paint.Style.FILL);

        // The path is not reset after the ring, so the drawPath below renders both circles again
        // together with this bar, under the same even-odd fill type and current style.
        DrawHelper.moveToMulAdd(sx, 0.455f, cy1, path, cx1 + 0.100f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(sx, 0.455f, cy1, path, mx - 0.100f * sx);
        // Each corner is a quadTo whose control point is the sharp corner, rounding it by 0.03 of
        // innerWidth horizontally and 0.035 vertically.
        path.quadTo(mx - 0.070f * sx, cy1 + 0.455f * sx, mx - 0.070f * sx, cy1 + 0.490f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.490f, my, path, mx - 0.070f * sx);
        path.quadTo(mx - 0.070f * sx, my - 0.455f * sx, mx - 0.100f * sx, my - 0.455f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.455f, my, path, cx1 + 0.100f * sx);
        path.quadTo(cx1 + 0.070f * sx, my - 0.455f * sx, cx1 + 0.070f * sx, my - 0.490f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(sx, 0.490f, cy1, path, cx1 + 0.070f * sx);
        path.quadTo(cx1 + 0.070f * sx, cy1 + 0.455f * sx, cx1 + 0.100f * sx, cy1 + 0.455f * sx);
        canvas.drawPath(path, paint);

        // Resetting here means the body shape is drawn on its own, without the ring or bar
        // contours.
        path.reset();
        DrawHelper.moveToMulSub(sx, 0.160f, my, path, cx1 + 0.240f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.400f, my, path, cx1 + 0.450f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.400f, my, path, mx - 0.450f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.160f, my, path, mx - 0.240f * sx);
        // These two quadTo calls form the lower right lobe. The lobe reaches down to 0.05 of
        // innerWidth above the bottom edge before turning back inward.
        path.quadTo(mx - 0.200f * sx, my - 0.120f * sx, mx - 0.250f * sx, my - 0.085f * sx);
        path.quadTo(mx - 0.290f * sx, my - 0.050f * sx, mx - 0.330f * sx, my - 0.100f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.275f, my, path, mx - 0.480f * sx);
        // This curve crosses the centre line, joining the right half of the outline to its
        // mirrored left half.
        path.quadTo(mx - 0.500f * sx, my - 0.310f * sx, cx1 + 0.470f * sx, my - 0.275f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.100f, my, path, cx1 + 0.325f * sx);
        path.quadTo(cx1 + 0.290f * sx, my - 0.050f * sx, cx1 + 0.250f * sx, my - 0.085f * sx);
        path.quadTo(cx1 + 0.200f * sx, my - 0.120f * sx, cx1 + 0.240f * sx, my - 0.160f * sx);
        canvas.drawPath(path, paint);
    }

    public final void drawWings(Canvas canvas) {
        // The path is reset before each wing part so that each drawPath renders only one contour.
        // No style is set here, so the wings use whatever style the paint already holds, which
        // after drawHead is the style drawHead set last.
        path.reset();
        RectF rect = strokeRect;
        float cx1 = rect.left;
        float mx = rect.right;
        float cy1 = rect.top;
        float my = rect.bottom;
        float sx = innerWidth;

        // This is a narrow bar between left + 0.46 and right − 0.46 of innerWidth, from 0.18 to
        // 0.02 above the bottom. Its ends are curved by quadTo calls that meet at x = left + 0.5
        // of innerWidth.
        DrawHelper.moveToMulSub(sx, 0.040f, my, path, cx1 + 0.460f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.160f, my, path, cx1 + 0.460f * sx);
        path.quadTo(cx1 + 0.460f * sx, my - 0.180f * sx, cx1 + 0.500f * sx, my - 0.180f * sx);
        path.quadTo(mx - 0.460f * sx, my - 0.180f * sx, mx - 0.460f * sx, my - 0.160f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.040f, my, path, mx - 0.460f * sx);
        path.quadTo(mx - 0.460f * sx, my - 0.020f * sx, mx - 0.500f * sx, my - 0.020f * sx);
        path.quadTo(cx1 + 0.460f * sx, my - 0.020f * sx, cx1 + 0.460f * sx, my - 0.040f * sx);
        canvas.drawPath(path, paint);

        path.reset();
        // This is the top counterpart of the bottom bar, but shorter: it runs from 0.02 to 0.13
        // below the top edge, a height of 0.11 against the bottom bar's 0.16.
        DrawHelper.moveToMulAdd(sx, 0.040f, cy1, path, cx1 + 0.460f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(sx, 0.110f, cy1, path, cx1 + 0.460f * sx);
        path.quadTo(cx1 + 0.460f * sx, cy1 + 0.130f * sx, cx1 + 0.500f * sx, cy1 + 0.130f * sx);
        path.quadTo(mx - 0.460f * sx, cy1 + 0.130f * sx, mx - 0.460f * sx, cy1 + 0.110f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(sx, 0.040f, cy1, path, mx - 0.460f * sx);
        path.quadTo(mx - 0.460f * sx, cy1 + 0.020f * sx, mx - 0.500f * sx, cy1 + 0.020f * sx);
        path.quadTo(cx1 + 0.460f * sx, cy1 + 0.020f * sx, cx1 + 0.460f * sx, cy1 + 0.040f * sx);
        canvas.drawPath(path, paint);

        path.reset();
        // This is the upper left wing piece, drawn as a closed loop of two straight runs and four
        // quadTo curves. It lies between 0.13 and 0.33 of innerWidth from the left edge.
        DrawHelper.moveToMulAdd(sx, 0.300f, cy1, path, cx1 + 0.150f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(sx, 0.380f, cy1, path, cx1 + 0.270f * sx);
        path.quadTo(cx1 + 0.300f * sx, cy1 + 0.400f * sx, cx1 + 0.320f * sx, cy1 + 0.360f * sx);
        path.quadTo(cx1 + 0.330f * sx, cy1 + 0.330f * sx, cx1 + 0.295f * sx, cy1 + 0.315f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(sx, 0.240f, cy1, path, cx1 + 0.190f * sx);
        path.quadTo(cx1 + 0.170f * sx, cy1 + 0.220f * sx, cx1 + 0.140f * sx, cy1 + 0.260f * sx);
        path.quadTo(cx1 + 0.130f * sx, cy1 + 0.285f * sx, cx1 + 0.150f * sx, cy1 + 0.300f * sx);
        canvas.drawPath(path, paint);

        path.reset();
        // This mirrors the upper left piece by replacing each rect.left offset with the same
        // offset from rect.right.
        DrawHelper.moveToMulAdd(sx, 0.300f, cy1, path, mx - 0.150f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(sx, 0.380f, cy1, path, mx - 0.270f * sx);
        path.quadTo(mx - 0.300f * sx, cy1 + 0.400f * sx, mx - 0.320f * sx, cy1 + 0.360f * sx);
        path.quadTo(mx - 0.330f * sx, cy1 + 0.330f * sx, mx - 0.295f * sx, cy1 + 0.315f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(sx, 0.240f, cy1, path, mx - 0.190f * sx);
        path.quadTo(mx - 0.170f * sx, cy1 + 0.220f * sx, mx - 0.140f * sx, cy1 + 0.260f * sx);
        path.quadTo(mx - 0.130f * sx, cy1 + 0.285f * sx, mx - 0.150f * sx, cy1 + 0.300f * sx);
        canvas.drawPath(path, paint);

        path.reset();
        // The lower pieces use offsets 0.01 of innerWidth larger than the upper ones (0.31 against
        // 0.30), so they are not an exact vertical mirror of the upper pair.
        DrawHelper.moveToMulSub(sx, 0.310f, my, path, mx - 0.150f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.390f, my, path, mx - 0.270f * sx);
        path.quadTo(mx - 0.300f * sx, my - 0.410f * sx, mx - 0.320f * sx, my - 0.370f * sx);
        path.quadTo(mx - 0.330f * sx, my - 0.340f * sx, mx - 0.295f * sx, my - 0.325f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.250f, my, path, mx - 0.190f * sx);
        path.quadTo(mx - 0.170f * sx, my - 0.230f * sx, mx - 0.140f * sx, my - 0.270f * sx);
        path.quadTo(mx - 0.130f * sx, my - 0.295f * sx, mx - 0.150f * sx, my - 0.310f * sx);
        canvas.drawPath(path, paint);

        path.reset();
        // This is the lower left piece, mirroring the lower right one across the vertical centre
        // by swapping rect.right offsets for rect.left offsets.
        DrawHelper.moveToMulSub(sx, 0.310f, my, path, cx1 + 0.150f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.390f, my, path, cx1 + 0.270f * sx);
        path.quadTo(cx1 + 0.300f * sx, my - 0.410f * sx, cx1 + 0.320f * sx, my - 0.370f * sx);
        path.quadTo(cx1 + 0.330f * sx, my - 0.340f * sx, cx1 + 0.295f * sx, my - 0.325f * sx);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(sx, 0.250f, my, path, cx1 + 0.190f * sx);
        path.quadTo(cx1 + 0.170f * sx, my - 0.230f * sx, cx1 + 0.140f * sx, my - 0.270f * sx);
        path.quadTo(cx1 + 0.130f * sx, my - 0.295f * sx, cx1 + 0.150f * sx, my - 0.310f * sx);
        canvas.drawPath(path, paint);
    }
}
