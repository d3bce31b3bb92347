/*
 * Draws a rounded, scallop-bottomed silhouette with two oval eyes and a crescent smile on a
 * Canvas, with every coordinate scaled from strokeRect and innerWidth. getSnapChat fills the
 * shared path with the closed body outline, drawEyes appends two ovals to that path, and drawSmile
 * appends a crescent and then draws everything the path holds. The two helpers read pivotX and
 * pivotY and overwrite halfWidth, so drawContent and drawOverlay set the pivot first and then call
 * the builders in order. drawOutline draws a rounded square and a separate outline path in
 * tertiaryColor instead.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import mathutil.PathRenderer;

/**
 * Paints one icon shape through the drawing hooks of IconView, sharing path, paint and the size
 * fields with it.
 */
public final class SnapchatIcon extends IconView {
    /**
     * Scratch bounds reused for every oval and arc, so drawing creates no new RectF.
     */
    private final RectF arcRect = new RectF();
    /**
     * Center of strokeRect; drawEyes and drawSmile position everything relative to this, so it
     * must be set before either runs.
     */
    private float pivotX;
    private float pivotY;

    public SnapchatIcon(Context context, IconConfig config) {
        super(context, config);
    }

    // Builds the ghost silhouette into this.path
    private void getSnapChat() {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float left = rect.left;
        float size = this.innerWidth;
        float top = rect.top;
        // Starts a new contour with the top dome: with innerWidth 100 and strokeRect at 0,0 the
        // oval spans x 24.5 to right minus 24.5 and y 3 to 40, and the arc runs from -5 degrees
        // counterclockwise by 167 degrees, from just above its right end over the top to just
        // above its left end.
        path.addArc(0.245f * size + left, 0.03f * size + top, rect.right - (size * 0.245f), (0.4f * size) + top, -5.0f, -167.0f);
        float left2 = rect.left;
        float size2 = this.innerWidth;
        float top2 = rect.top;
        // Walks down the left side to the small bump at left+0.102..0.17, traced by the following
        // arcTo.
        path.quadTo((0.22f * size2) + left2, (0.28f * size2) + top2, (0.231f * size2) + left2, (0.4f * size2) + top2);
        float left3 = rect.left;
        float size3 = this.innerWidth;
        float top3 = rect.top;
        path.quadTo((0.23f * size3) + left3, (0.45f * size3) + top3, (0.155f * size3) + left3, (0.412f * size3) + top3);
        float left4 = rect.left;
        float size4 = this.innerWidth;
        float top4 = rect.top;
        // forceMoveTo is false, so the arc joins the current point with a line instead of starting
        // a new contour.
        path.arcTo((0.102f * size4) + left4, (0.41f * size4) + top4, (0.17f * size4) + left4, (0.469f * size4) + top4, 290.0f, -170.0f, false);
        float left5 = rect.left;
        float size5 = this.innerWidth;
        path.quadTo((0.295f * size5) + left5, rect.top + (0.51f * size5), left5 + (0.186f * size5), rect.bottom - (size5 * 0.37f));
        float left6 = rect.left;
        float size6 = this.innerWidth;
        float bottom6 = rect.bottom;
        // These quads trace the lower left edge and the scalloped bottom outward and back; control
        // points such as left minus 0.05 size let the curve bulge past strokeRect.
        path.quadTo((0.14f * size6) + left6, bottom6 - (0.3f * size6), (0.03f * size6) + left6, bottom6 - (0.26f * size6));
        float left7 = rect.left;
        float size7 = this.innerWidth;
        float bottom7 = rect.bottom;
        path.quadTo(left7 - (0.05f * size7), bottom7 - (0.234f * size7), (0.08f * size7) + left7, bottom7 - (0.188f * size7));
        float left8 = rect.left;
        float size8 = this.innerWidth;
        float bottom8 = rect.bottom;
        path.quadTo((0.14f * size8) + left8, bottom8 - (0.183f * size8), (0.14f * size8) + left8, bottom8 - (0.15f * size8));
        float left9 = rect.left;
        float size9 = this.innerWidth;
        float bottom9 = rect.bottom;
        path.quadTo((0.15f * size9) + left9, bottom9 - (0.11f * size9), (0.2f * size9) + left9, bottom9 - (0.125f * size9));
        float left10 = rect.left;
        float size10 = this.innerWidth;
        float bottom10 = rect.bottom;
        path.quadTo((0.3f * size10) + left10, bottom10 - (0.133f * size10), (0.35f * size10) + left10, bottom10 - (0.093f * size10));
        float right11 = rect.right;
        float size11 = this.innerWidth;
        float bottom11 = rect.bottom;
        // The control point sits 0.03 size below rect.bottom (bottom+3 for size 100), pulling the
        // middle of the bottom edge down between the two sides.
        path.quadTo(right11 - (0.51f * size11), bottom11 + (0.03f * size11), right11 - (0.35f * size11), bottom11 - (0.09f * size11));
        float right12 = rect.right;
        float size12 = this.innerWidth;
        float bottom12 = rect.bottom;
        path.quadTo(right12 - (0.29f * size12), bottom12 - (0.14f * size12), right12 - (0.2f * size12), bottom12 - (0.125f * size12));
        float right13 = rect.right;
        float size13 = this.innerWidth;
        float bottom13 = rect.bottom;
        // From here the right side mirrors the left, measured from rect.right.
        path.quadTo(right13 - (0.152f * size13), bottom13 - (0.12f * size13), right13 - (0.14f * size13), bottom13 - (0.15f * size13));
        float right14 = rect.right;
        float size14 = this.innerWidth;
        float bottom14 = rect.bottom;
        path.quadTo(right14 - (0.14f * size14), bottom14 - (0.19f * size14), right14 - (0.03f * size14), bottom14 - (0.213f * size14));
        float right15 = rect.right;
        float size15 = this.innerWidth;
        float bottom15 = rect.bottom;
        path.quadTo(right15 + (0.045f * size15), bottom15 - (0.243f * size15), right15 - (0.07f * size15), bottom15 - (0.267f * size15));
        float right16 = rect.right;
        float size16 = this.innerWidth;
        float bottom16 = rect.bottom;
        path.quadTo(right16 - (0.112f * size16), bottom16 - (0.28f * size16), right16 - (0.207f * size16), bottom16 - (0.4f * size16));
        float right17 = rect.right;
        float size17 = this.innerWidth;
        float bottom17 = rect.bottom;
        path.quadTo(right17 - (0.262f * size17), bottom17 - (0.48f * size17), right17 - (0.17f * size17), bottom17 - (size17 * 0.515f));
        float right18 = rect.right;
        float size18 = this.innerWidth;
        path.arcTo(right18 - (0.16f * size18), rect.top + (0.418f * size18), right18 - (0.105f * size18), rect.bottom - (size18 * 0.533f), 75.0f, -170.0f, false);
        float right19 = rect.right;
        float size19 = this.innerWidth;
        float top19 = rect.top;
        path.quadTo(right19 - (0.17f * size19), (0.415f * size19) + top19, right19 - (0.2f * size19), (0.425f * size19) + top19);
        float right20 = rect.right;
        float size20 = this.innerWidth;
        float top20 = rect.top;
        path.quadTo(right20 - (0.245f * size20), (0.43f * size20) + top20, right20 - (0.233f * size20), (0.37f * size20) + top20);
        float right21 = rect.right;
        float size21 = this.innerWidth;
        float top21 = rect.top;
        path.quadTo(right21 - (0.224f * size21), (0.28f * size21) + top21, right21 - (0.245f * size21), (0.2f * size21) + top21);
        // Closes back to the start of the dome arc, making one fillable contour.
        path.close();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        pivotX = rectF.centerX();
        float centerY = rectF.centerY();
        pivotY = centerY;
        float cx = pivotX;
        float size = this.innerWidth;
        // Horizontal gradient across the body: with innerWidth 100 it runs from pivotX-25 to
        // pivotX+35; the second call sets a reversed one from pivotX+35 to pivotX-60.
        setLinearShader(cx - (0.25f * size), centerY, cx + (size * 0.35f), centerY, 0.0f, 1.0f);
        float cx2 = pivotX;
        float size2 = this.innerWidth;
        float cy2 = pivotY;
        setAltLinearShader(cx2 + (size2 * 0.35f), cy2, cx2 - (size2 * 0.6f), cy2, 0.0f, 1.0f);
        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        // The body is filled with the paint as it stands after the color and the shader calls.
        getSnapChat();
        Path path = this.path;
        canvas.drawPath(path, paint);
        // Eyes are drawn with altShader; the path is reset first so they are not redrawn over the
        // body.
        paint.setShader(altShader);
        path.reset();
        drawEyes();
        canvas.drawPath(path, paint);
        // drawSmile appends to the path as it is and draws it with this shader.
        paint.setShader(shader);
        drawSmile(canvas);
        // Clears the shader and color left on the shared paint so the next user starts from
        // defaults, then restores anti-aliasing, which reset turns off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rect = this.strokeRect;
        // These set the shared baseX, centerY and halfWidth fields that every coordinate below
        // uses; halfWidth is half of innerWidth.
        this.baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = this.innerWidth * 0.5f;
        // Corner radius is 0.2 of innerWidth, 20 pixels for a 100-pixel icon.
        canvas.drawRoundRect(rect.left, rect.top, rect.right, rect.bottom, this.innerWidth * 0.2f, this.innerWidth * 0.2f, paint);
        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, paint);
        Path path = this.path;
        path.reset();
        // The path starts at the top left, goes down the left side to the bottom center, and then
        // back up the right side with x offsets added to baseX instead of subtracted.
        DrawHelper.moveToMulSub(halfWidth, 0.35f, centerY, path, baseX - (halfWidth * 0.375f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.125f, centerY, path, baseX - (halfWidth * 0.375f));
        path.quadTo(baseX - (halfWidth * 0.455f), centerY - (halfWidth * 0.165f), baseX - (halfWidth * 0.525f), centerY - (halfWidth * 0.125f));
        path.quadTo(baseX - (halfWidth * 0.585f), centerY - (halfWidth * 0.045f), baseX - (halfWidth * 0.45f), centerY);
        path.quadTo(baseX - (halfWidth * 0.35f),  centerY + (halfWidth * 0.05f), baseX  - (halfWidth * 0.425f),  centerY + (halfWidth * 0.15f));
        path.quadTo(baseX - (halfWidth * 0.55f),  centerY + (halfWidth * 0.305f), baseX - (halfWidth * 0.625f),  centerY + (halfWidth * 0.305f));
        path.quadTo(baseX - (halfWidth * 0.725f), centerY + (halfWidth * 0.35f),  baseX - (halfWidth * 0.625f),  centerY + (halfWidth * 0.405f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.425f, centerY, path, baseX - (halfWidth * 0.55f));
        path.quadTo(baseX - (halfWidth * 0.475f), centerY + (halfWidth * 0.425f), baseX - (halfWidth * 0.49f),  centerY +  (halfWidth * 0.5f));
        path.quadTo(baseX - (halfWidth * 0.475f), centerY + (halfWidth * 0.55f), baseX  - (halfWidth * 0.4f),  centerY + (halfWidth * 0.51f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.51f, centerY, path, baseX - (0.275f * halfWidth));
        path.quadTo(baseX - (halfWidth * 0.175f), centerY + (halfWidth * 0.605f), baseX - (halfWidth * 0.1f),   centerY + (halfWidth * 0.625f));
        path.quadTo(baseX, centerY +   (halfWidth * 0.65f), baseX +  (halfWidth * 0.1f), centerY + (halfWidth * 0.625f));
        path.quadTo(baseX + (halfWidth * 0.15f), centerY  + (halfWidth * 0.605f), baseX +  (halfWidth * 0.225f), centerY + (halfWidth * 0.54f));
        path.quadTo(baseX + (halfWidth * 0.305f), centerY + (halfWidth * 0.5f), baseX  + (halfWidth * 0.4f), centerY + (halfWidth * 0.51f));
        path.quadTo(baseX + (halfWidth * 0.475f), centerY + (halfWidth * 0.55f), baseX  + (halfWidth * 0.49f),   centerY +  (halfWidth * 0.5f));
        path.quadTo(baseX + (halfWidth * 0.475f), centerY + (halfWidth * 0.425f), baseX + (halfWidth * 0.55f), centerY + (halfWidth * 0.425f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.405f, centerY, path, (halfWidth * 0.625f) + baseX);
        path.quadTo(baseX + (halfWidth * 0.725f), centerY + (halfWidth * 0.35f), baseX + (halfWidth * 0.625f), centerY + (halfWidth * 0.305f));
        path.quadTo(baseX + (halfWidth * 0.55f), centerY + (halfWidth * 0.305f),baseX+ (halfWidth * 0.425f), centerY + (halfWidth * 0.15f));
        path.quadTo(baseX + (halfWidth * 0.35f), centerY + (halfWidth * 0.05f),baseX + (halfWidth * 0.45f), centerY);
        path.quadTo(baseX + (halfWidth * 0.65f),  centerY  - (halfWidth * 0.165f), baseX + (halfWidth * 0.375f),  centerY -(halfWidth * 0.125f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.35f, centerY, path, (halfWidth * 0.375f) + baseX);
        // These two quads cross the top through baseX at centerY minus 0.65 halfWidth and end
        // where the path began.
        path.quadTo(baseX + (halfWidth * 0.325f),  centerY -(halfWidth * 0.625f), baseX,  centerY  - (halfWidth * 0.65f));
        path.quadTo(baseX - (halfWidth * 0.305f), centerY - (halfWidth * 0.625f), baseX - (halfWidth * 0.375f),  centerY  - (halfWidth * 0.35f));
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = this.strokeRect;
        pivotX = rect.centerX();
        pivotY = rect.centerY();
        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        // Body, eyes and smile all go into one path; with EVEN_ODD, the eyes and smile lying
        // inside the body leave unfilled holes when drawSmile draws it.
        getSnapChat();
        paint.setStyle(style);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawEyes();
        drawSmile(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes fixed values, 28 and 90, to the base class.
        setAngleState(28, 90);
    }

    public final void drawEyes() {
        // Eye size: innerWidth 100 gives radius 5, so each oval is 0.81*5+0.815*5 = 8.125 wide and
        // 2*1.125*5 = 11.25 tall.
        float radius = this.innerWidth * 0.05f;
        // halfWidth is reused here as scratch, overwriting the value drawOutline stored.
        halfWidth = radius;
        RectF rectF = this.arcRect;
        // The left eye sits 0.11 innerWidth left of center and the right eye 0.103 to the right,
        // both 0.242 innerWidth above it.
        float eyeX = pivotX - (this.innerWidth * 0.11f);
        float eyeY = pivotY - (this.innerWidth * 0.242f);
        float halfHeight = radius * 1.125f;
        rectF.set(eyeX - (0.81f * radius), eyeY - halfHeight, eyeX + (0.815f * radius), eyeY + halfHeight);
        Path path = this.path;
        // A full 360-degree addArc adds a closed oval as its own contour without connecting it to
        // earlier ones.
        path.addArc(rectF, 0.0f, 360.0f);
        float eyeX2 = pivotX + (this.innerWidth * 0.103f);
        float radius2 = halfWidth;
        float eyeY2 = pivotY - (this.innerWidth * 0.242f);
        float halfHeight2 = 1.125f * radius2;
        rectF.set(eyeX2 - (0.81f * radius2), eyeY2 - halfHeight2, eyeX2 + (radius2 * 0.815f), eyeY2 + halfHeight2);
        path.addArc(rectF, 0.0f, 360.0f);
    }

    /**
     * Builds a crescent from two concentric arcs centered 0.242 innerWidth above the pivot and
     * then draws the whole path, including anything added to it before the call.
     */
    public final void drawSmile(Canvas canvas) {
        float radius = this.innerWidth * 0.15f;
        halfWidth = radius;
        RectF rectF = this.arcRect;
        float cx = pivotX;
        float cy = pivotY;
        rectF.set(cx - radius, (cy - (this.innerWidth * 0.242f)) - radius, cx + radius, (cy - (this.innerWidth * 0.242f)) + radius);
        Path path = this.path;
        // Lower arc of radius 0.15 innerWidth from 46 to 138 degrees, clockwise through the
        // bottom, so it runs from lower right to lower left.
        path.addArc(rectF, 46.0f, 92.0f);
        float cx2 = pivotX;
        float radius2 = halfWidth;
        float cy2 = pivotY;
        // Curves down to the left tip before the larger outer arc is joined.
        path.quadTo(cx2 - (0.9f * radius2), (0.65f * radius2) + (cy2 - (this.innerWidth * 0.242f)), cx2 - (0.85f * radius2), (radius2 * 0.8f) + (cy2 - (this.innerWidth * 0.242f)));
        float radius3 = 0.173f * this.innerWidth;
        halfWidth = radius3;
        float cx3 = pivotX;
        float cy3 = pivotY;
        rectF.set(cx3 - radius3, (cy3 - (this.innerWidth * 0.242f)) - radius3, cx3 + radius3, (cy3 - (this.innerWidth * 0.242f)) + radius3);
        // Outer arc, radius 0.173 innerWidth, swept back from 135 to 46 degrees; with innerWidth
        // 100 it lies 2.3 pixels outside the inner one, giving the crescent its thickness.
        path.arcTo(rectF, 135.0f, -89.0f);
        float cx4 = pivotX;
        float radius4 = halfWidth;
        float cy4 = pivotY;
        path.quadTo((0.73f * radius4) + cx4, (0.6f * radius4) + (cy4 - (this.innerWidth * 0.242f)), (0.62f * radius4) + cx4, (radius4 * 0.62f) + (cy4 - (this.innerWidth * 0.242f)));
        // Closing joins the right tip back to the start of the inner arc.
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
