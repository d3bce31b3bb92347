/*
 * Draws a two-part icon on strokeRect. The left group is anchored on rect.left and the right group
 * on rect.right, with every coordinate given as a fraction of innerWidth from one of the rect's
 * edges. drawLeftPart builds and draws four shapes, some outlined and some filled. drawRightPart
 * draws two filled shapes. The three drawing modes differ only in how the paint is set before each
 * part: drawContent uses a solid colour on the left and a vertical gradient on the right,
 * drawOutline uses two solid colours, and drawOverlay keeps the current paint. drawRightPart sets
 * no paint style itself, so it relies on the state drawLeftPart leaves behind.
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
import mathutil.PathRenderer;

public final class SplitIcon extends IconView {

    @Override  // app.base.IconView
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // The gradient runs vertically at the rect's centre x, from 0.2*innerWidth above centreY
        // to 0.15*innerWidth below it. With innerWidth 100, it spans 35 px.
        setLinearShader(rect.centerX(), rect.centerY() - this.innerWidth * 0.2f, rect.centerX(), this.innerWidth * 0.15f + rect.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.drawLeftPart(canvas);
        // The shader is attached only after drawLeftPart, so the left group stays a flat colour.
        paint.setShader(this.shader);
        this.drawRightPart(canvas);
        // reset also clears the anti-alias flag, so it is set again for the next frame.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Builds the left group in one Path that is reset only here, at the start. Each later moveTo
     * adds a subpath to that same Path, and each draw covers whatever the Path holds at that
     * point.
     */
    public final void drawLeftPart(Canvas canvas) {
        Paint paint = this.paint;
        // A stroke width of 0 draws a hairline, one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        // The first shape spans from rect.left to 0.155*innerWidth right of it; with innerWidth
        // 100, that is 15.5 px. It ends back at its starting point, 0.34*innerWidth above
        // rect.bottom.
        DrawHelper.moveToMulSub(this.innerWidth, 0.34f, rect.bottom, path, rect.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.43f, rect.top, path, rect.left);
        path.quadTo(this.innerWidth * 0.01f + rect.left, this.innerWidth * 0.38f + rect.top, rect.left + this.innerWidth * 0.1f, rect.top + this.innerWidth * 0.39f);
        path.quadTo(this.innerWidth * 0.15f + rect.left, this.innerWidth * 0.4f + rect.top, rect.left + this.innerWidth * 0.155f, rect.top + this.innerWidth * 0.44f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.46f, rect.bottom, path, rect.left + this.innerWidth * 0.155f);
        path.quadTo(this.innerWidth * 0.135f + rect.left, rect.bottom - this.innerWidth * 0.4f, rect.left + this.innerWidth * 0.06f, rect.bottom - this.innerWidth * 0.405f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.375f, rect.bottom, path, rect.left + this.innerWidth * 0.06f);
        path.quadTo(this.innerWidth * 0.066f + rect.left, rect.bottom - this.innerWidth * 0.33f, rect.left, rect.bottom - this.innerWidth * 0.34f);
        // With even-odd filling, overlapping subpaths cancel where they cross instead of merging.
        // This matters for the later filled draws of this shared Path.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The second shape is a small loop from 0.06 to 0.1 of innerWidth across, about 0.45 to
        // 0.54 of innerWidth below rect.top. The call after it is given STROKE.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.455f, rect.top, path, rect.left + this.innerWidth * 0.06f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.53f, rect.top, path, rect.left + this.innerWidth * 0.06f);
        path.quadTo(this.innerWidth * 0.1f + rect.left, rect.top + this.innerWidth * 0.54f, rect.left + this.innerWidth * 0.1f, rect.top + this.innerWidth * 0.49f);
        path.quadTo(this.innerWidth * 0.1f + rect.left, rect.top + this.innerWidth * 0.445f, rect.left + this.innerWidth * 0.06f, rect.top + this.innerWidth * 0.455f);
        PathRenderer.drawPathWithStyle(canvas, path, paint, Paint.Style.STROKE);
        // The third shape spans 0.18 to 0.345 of innerWidth across. It has a bulge near the top,
        // reaching 0.3 of innerWidth at 0.465 of innerWidth down.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.39f, rect.top, path, rect.left + this.innerWidth * 0.2f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, rect.top, path, rect.left + this.innerWidth * 0.3f);
        path.quadTo(rect.left + this.innerWidth * 0.34f, rect.top + this.innerWidth * 0.39f, rect.left + this.innerWidth * 0.345f, rect.top + this.innerWidth * 0.44f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.4f, rect.bottom, path, rect.left + this.innerWidth * 0.345f);
        path.quadTo(rect.left + this.innerWidth * 0.34f, rect.bottom - this.innerWidth * 0.34f, rect.left + this.innerWidth * 0.29f, rect.bottom - this.innerWidth * 0.34f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.34f, rect.bottom, path, rect.left + this.innerWidth * 0.25f);
        path.quadTo(rect.left + this.innerWidth * 0.18f, rect.bottom - this.innerWidth * 0.34f, rect.left + this.innerWidth * 0.18f, rect.bottom - this.innerWidth * 0.4f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.45f, rect.bottom, path, rect.left + this.innerWidth * 0.18f);
        path.quadTo(this.innerWidth * 0.18f + rect.left, this.innerWidth * 0.47f + rect.top, rect.left + this.innerWidth * 0.265f, rect.top + this.innerWidth * 0.48f);
        path.quadTo(this.innerWidth * 0.3f + rect.left, this.innerWidth * 0.465f + rect.top, rect.left + this.innerWidth * 0.265f, rect.top + this.innerWidth * 0.45f);
        path.quadTo(this.innerWidth * 0.2f + rect.left, this.innerWidth * 0.46f + rect.top, this.innerWidth * 0.2f + rect.left, this.innerWidth * 0.39f + rect.top);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // The style is set to FILL again after the call that was given Paint.Style.STROKE.
        paint.setStyle(Paint.Style.FILL);
        // The fourth shape is a small closed curve at 0.24 to 0.28 of innerWidth across, about
        // 0.39 to 0.48 of innerWidth above rect.bottom.
        DrawHelper.moveToMulSub(this.innerWidth, 0.46f, rect.bottom, path, rect.left + this.innerWidth * 0.28f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.405f, rect.bottom, path, rect.left + this.innerWidth * 0.28f);
        path.quadTo(this.innerWidth * 0.24f + rect.left, rect.bottom - this.innerWidth * 0.39f, rect.left + this.innerWidth * 0.24f, rect.bottom - this.innerWidth * 0.43f);
        path.quadTo(this.innerWidth * 0.24f + rect.left, rect.bottom - this.innerWidth * 0.48f, rect.left + this.innerWidth * 0.28f, rect.bottom - this.innerWidth * 0.46f);
        PathRenderer.drawPathWithStyle(canvas, path, paint, Paint.Style.FILL);
        // The last shape is a band with a notch. Its edges are at 0.36 and 0.525 of innerWidth,
        // with a rounded dip at 0.425 to 0.46. It is drawn with whatever style the paint holds
        // after the previous call.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.5f, rect.top, path, rect.left + this.innerWidth * 0.36f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, rect.top, path, rect.left + this.innerWidth * 0.36f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, rect.top, path, rect.left + this.innerWidth * 0.425f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.49f, rect.top, path, rect.left + this.innerWidth * 0.425f);
        path.quadTo(rect.left + this.innerWidth * 0.445f, rect.top + this.innerWidth * 0.52f, rect.left + this.innerWidth * 0.46f, rect.top + this.innerWidth * 0.49f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, rect.top, path, rect.left + this.innerWidth * 0.46f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, rect.top, path, rect.left + this.innerWidth * 0.525f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.39f, rect.bottom, path, rect.left + this.innerWidth * 0.525f);
        path.quadTo(rect.left + this.innerWidth * 0.51f, rect.bottom - this.innerWidth * 0.34f, rect.left + this.innerWidth * 0.45f, rect.bottom - this.innerWidth * 0.345f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.345f, rect.bottom, path, rect.left + this.innerWidth * 0.385f);
        path.quadTo(rect.left + this.innerWidth * 0.375f, rect.bottom - this.innerWidth * 0.41f, rect.left + this.innerWidth * 0.44f, rect.bottom - this.innerWidth * 0.4f);
        path.quadTo(rect.left + this.innerWidth * 0.485f, rect.bottom - this.innerWidth * 0.415f, rect.left + this.innerWidth * 0.44f, rect.bottom - this.innerWidth * 0.43f);
        path.quadTo(rect.left + this.innerWidth * 0.36f, rect.bottom - this.innerWidth * 0.425f, rect.left + this.innerWidth * 0.36f, rect.bottom - this.innerWidth * 0.5f);
        canvas.drawPath(path, paint);
    }

    @Override  // app.base.IconView
    public final void drawOutline(Canvas canvas) {
        // Gives each group its own solid colour, secondary on the left and tertiary on the right.
        // It uses the style drawLeftPart leaves.
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.drawLeftPart(canvas);
        paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        this.drawRightPart(canvas);
    }

    @Override  // app.base.IconView
    public final void drawOverlay(Canvas canvas) {
        this.drawLeftPart(canvas);
        this.drawRightPart(canvas);
    }

    /**
     * Draws two separate right-side shapes. It does not set the paint style, so the result depends
     * on the paint state left by the caller; in each caller shown, drawLeftPart runs just before.
     */
    public final void drawRightPart(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        // The first shape lies between 0.31 and 0.46 of innerWidth in from rect.right, with a
        // raised tab reaching 0.34 of innerWidth below rect.top. Its final quadTo ends on the
        // start point, 0.4 of innerWidth above rect.bottom.
        DrawHelper.moveToMulSub(this.innerWidth, 0.4f, rect.bottom, path, rect.right - this.innerWidth * 0.42f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.45f, rect.top, path, rect.right - this.innerWidth * 0.42f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.45f, rect.top, path, rect.right - this.innerWidth * 0.46f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, rect.top, path, rect.right - this.innerWidth * 0.46f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, rect.top, path, rect.right - this.innerWidth * 0.43f);
        path.quadTo(rect.right - this.innerWidth * 0.385f, this.innerWidth * 0.375f + rect.top, rect.right - this.innerWidth * 0.375f, this.innerWidth * 0.345f + rect.top);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.34f, rect.top, path, rect.right - this.innerWidth * 0.35f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, rect.top, path, rect.right - this.innerWidth * 0.35f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, rect.top, path, rect.right - this.innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.45f, rect.top, path, rect.right - this.innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.45f, rect.top, path, rect.right - this.innerWidth * 0.35f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.34f, rect.bottom, path, rect.right - this.innerWidth * 0.35f);
        path.quadTo(rect.right - this.innerWidth * 0.42f, rect.bottom - this.innerWidth * 0.34f, rect.right - this.innerWidth * 0.42f, rect.bottom - this.innerWidth * 0.4f);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // The path is cleared between the two shapes, so each drawPath covers one shape only.
        path.reset();
        // The second shape spans 0.015 to 0.29 of innerWidth in from rect.right. Its top edge is
        // wavy, using two quads that dip to 0.37 of innerWidth below rect.top.
        DrawHelper.moveToMulSub(this.innerWidth, 0.345f, rect.bottom, path, rect.right - this.innerWidth * 0.29f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, rect.top, path, rect.right - this.innerWidth * 0.29f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, rect.top, path, rect.right - this.innerWidth * 0.23f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.41f, rect.top, path, rect.right - this.innerWidth * 0.23f);
        path.quadTo(rect.right - this.innerWidth * 0.175f, this.innerWidth * 0.37f + rect.top, rect.right - this.innerWidth * 0.12f, this.innerWidth * 0.41f + rect.top);
        path.quadTo(rect.right - this.innerWidth * 0.07f, this.innerWidth * 0.37f + rect.top, rect.right - this.innerWidth * 0.015f, this.innerWidth * 0.42f + rect.top);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.38f, rect.bottom, path, rect.right - this.innerWidth * 0.015f);
        path.quadTo(rect.right - this.innerWidth * 0.03f, rect.bottom - this.innerWidth * 0.33f, rect.right - this.innerWidth * 0.08f, rect.bottom - this.innerWidth * 0.35f);
        // Two notches rise from the lower edge, at 0.08 to 0.12 and at 0.19 to 0.23 of innerWidth
        // in from the right. Each goes up to 0.53 of innerWidth above rect.bottom, with a rounded
        // top whose control point is at 0.57. The path ends at its starting point.
        SharedHelpers.lineToMulSub(this.innerWidth, 0.53f, rect.bottom, path, rect.right - this.innerWidth * 0.08f);
        path.quadTo(rect.right - this.innerWidth * 0.1f, rect.bottom - this.innerWidth * 0.57f, rect.right - this.innerWidth * 0.12f, rect.bottom - this.innerWidth * 0.53f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.38f, rect.bottom, path, rect.right - this.innerWidth * 0.12f);
        path.quadTo(rect.right - this.innerWidth * 0.13f, rect.bottom - this.innerWidth * 0.33f, rect.right - this.innerWidth * 0.19f, rect.bottom - this.innerWidth * 0.345f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.53f, rect.bottom, path, rect.right - this.innerWidth * 0.19f);
        path.quadTo(rect.right - this.innerWidth * 0.21f, rect.bottom - this.innerWidth * 0.57f, rect.right - this.innerWidth * 0.23f, rect.bottom - this.innerWidth * 0.53f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.38f, rect.bottom, path, rect.right - this.innerWidth * 0.23f);
        path.quadTo(rect.right - this.innerWidth * 0.23f, rect.bottom - this.innerWidth * 0.33f, rect.right - this.innerWidth * 0.29f, rect.bottom - this.innerWidth * 0.345f);
        canvas.drawPath(path, paint);
    }

    public SplitIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override  // app.base.IconView
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    @Override  // app.base.IconView
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(27, 180);
    }
}
