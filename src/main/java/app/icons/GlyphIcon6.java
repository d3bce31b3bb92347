/*
 * Draws a scalable glyph onto a Canvas in three variants (overlay, outline and gradient-filled
 * content), each built from the same two routines, drawInnerDetails followed by drawOuterPath.
 * Every coordinate is an edge of the inherited strokeRect offset by a fraction of innerWidth, so
 * the whole shape scales with innerWidth. Both routines share the inherited paint and path: each
 * resets path at its start and switches paint between STROKE and FILL as it goes. Callers
 * therefore set colour, shader and stroke width before calling them. Of the variants, only
 * drawContent resets paint afterwards.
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

public final class GlyphIcon6 extends IconView {

    /**
     * Ignores the canvas and passes the two fixed values to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(40,315);
    }

    public GlyphIcon6(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * super.onDraw runs first, so whatever drawStyled paints lands on top of it.
     */
    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * The stroke width is 0.5% of innerWidth, so innerWidth 200 gives a 1 px line. No colour is
     * set here, so both routines use whatever colour paint already holds.
     */
    @Override public final void drawOverlay(Canvas canvas) {
        paint.setStrokeWidth(innerWidth * 0.005f);
        drawInnerDetails(canvas);
        drawOuterPath(canvas);
    }

    @Override public final void drawOutline(Canvas canvas) {
        // Color.parseColor throws IllegalArgumentException unless "#" plus tertiaryColor forms a
        // valid hex colour. The colour fields must therefore hold bare hex digits without the
        // leading '#'.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawInnerDetails(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterPath(canvas);
    }

    /**
     * Inner details are drawn with the plain secondary colour before the shader is attached, and
     * only the outer path gets the gradient.
     */
    @Override public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        // With innerWidth 100, the gradient runs from 2 px left and 15 px above the rect centre to
        // 10 px right and 20 px below it.
        setLinearShader(rect.centerX() - innerWidth * 0.02f, rect.centerY() - innerWidth * 0.15f,
                        rect.centerX() + innerWidth * 0.1f, rect.centerY() + innerWidth * 0.2f, 0f, 1f);
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeWidth(innerWidth * 0.005f);
        drawInnerDetails(canvas);
        // Attached only after drawInnerDetails has finished, so the gradient covers drawOuterPath
        // alone.
        paint.setShader(shader);
        drawOuterPath(canvas);
        // Paint.reset clears the shader, colour, style and stroke width together with
        // anti-aliasing. Without this, the gradient would carry into later drawing through the
        // shared paint. Anti-aliasing is re-enabled because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws a stroked closed contour first, then a filled second shape inside it.
     */
    public final void drawOuterPath(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        RectF rect = strokeRect;
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.21f, rect.top, path, rect.left + innerWidth * 0.28f);

        // Each quadTo's control point sits near a corner of the shape, which rounds that corner.
        // With innerWidth 100 and rect at the origin, this curve bends through (50, 18) and ends
        // at (right − 26, 18).
        path.quadTo(rect.left + innerWidth * 0.5f, rect.top + innerWidth * 0.18f, rect.right - innerWidth * 0.26f, rect.top + innerWidth * 0.18f);
        //TR
        path.quadTo(rect.right - innerWidth * 0.17f, rect.top + innerWidth * 0.18f, rect.right - innerWidth * 0.17f, rect.top + innerWidth * 0.28f);
        //RB
        path.quadTo(rect.right - innerWidth * 0.175f, rect.top + innerWidth * 0.55f, rect.right - innerWidth * 0.2f, rect.bottom - innerWidth * 0.32f);
        //BR
        path.quadTo(rect.right - innerWidth * 0.24f, rect.bottom - innerWidth * 0.16f, rect.right - innerWidth * 0.39f, rect.bottom - innerWidth * 0.34f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.16f, rect.bottom, path, rect.left + innerWidth * 0.43f);
        //BL
        path.quadTo(rect.left + innerWidth * 0.37f, rect.bottom - innerWidth * 0.085f, rect.left + innerWidth * 0.23f, rect.bottom - innerWidth * 0.24f);
        //LB
        path.quadTo(rect.left + innerWidth * 0.075f, rect.bottom - innerWidth * 0.37f, rect.left + innerWidth * 0.21f, rect.bottom - innerWidth * 0.47f);
        //LT
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.4f, rect.top, path, rect.left + innerWidth * 0.34f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.32f, rect.top, path, rect.left + innerWidth * 0.26f);
        path.quadTo(rect.left + innerWidth * 0.2f, rect.top + innerWidth * 0.25f, rect.left + innerWidth * 0.28f, rect.top + innerWidth * 0.21f);
        canvas.drawPath(path,paint);

        // path is not reset before the next moveTo, so the filled drawPath below also contains the
        // stroked contour as another subpath.
        paint.setStyle(Paint.Style.FILL);
        DrawHelper.moveToMulAdd(innerWidth,0.27f,rect.top,path,rect.left+innerWidth*0.31f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth,0.4f,rect.top,path,rect.left+innerWidth*0.43f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth,0.63f,rect.top,path,rect.left+innerWidth*0.2f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth,0.2f,rect.bottom,path,rect.left+innerWidth*0.37f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth,0.43f,rect.bottom,path,rect.left+innerWidth*0.6f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth,0.31f,rect.bottom,path,rect.left+innerWidth*0.73f);
        path.quadTo(rect.right-innerWidth*0.23f,rect.top+innerWidth*0.5f, rect.right-innerWidth*0.24f, rect.top+innerWidth*0.24f);
        path.quadTo(rect.right-innerWidth*0.5f,rect.top+innerWidth*0.24f, rect.left+innerWidth*0.31f, rect.top+innerWidth*0.27f);
        // With EVEN_ODD, any area lying inside both subpaths counts twice and is left unfilled,
        // whereas the default winding rule would fill it.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a stroked closed outline, then six small four-pointed marks, then a rounded border
     * around the whole rect.
     */
    public final void drawInnerDetails(Canvas canvas) {

        paint.setStyle(Paint.Style.STROKE);
        RectF rect = strokeRect;
        path.reset();
        // The outline starts 0.01 of innerWidth inside the left edge, so a 0.005 × innerWidth
        // stroke stays within strokeRect.
        DrawHelper.moveToMulAdd(innerWidth, 0.475f, rect.top, path, rect.left + innerWidth * 0.01f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.255f, rect.top, path, rect.left + innerWidth * 0.24f);
        path.quadTo(rect.left + innerWidth * 0.25f, rect.top + innerWidth * 0.33f, rect.left + innerWidth * 0.35f, rect.top + innerWidth * 0.4f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.56f, rect.top, path, rect.left + innerWidth * 0.18f);//lower->left
        path.quadTo(rect.left + innerWidth * 0.1f, rect.top + innerWidth * 0.65f, rect.left + innerWidth * 0.27f, rect.bottom - innerWidth * 0.23f);
        path.quadTo(rect.left + innerWidth * 0.36f, rect.bottom - innerWidth * 0.07f, rect.left + innerWidth * 0.48f, rect.bottom - innerWidth * 0.25f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.37f, rect.bottom, path, rect.right - innerWidth * 0.37f);//bottom ->right
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.253f, rect.bottom, path, rect.right - innerWidth * 0.25f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.01f, rect.bottom, path, rect.left + innerWidth * 0.52f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.01f, rect.bottom, path, rect.left + innerWidth * 0.18f);

        path.quadTo(rect.left + innerWidth * 0.03f, rect.bottom - innerWidth * 0.03f, rect.left + innerWidth * 0.01f, rect.bottom - innerWidth * 0.18f);
        // close joins the end of the last curve, at 0.01 across and 0.18 up from the bottom, back
        // to the start point with a straight line.
        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);


        path.reset();
        // Each mark is four quadTo calls that pass near a centre point and return to where they
        // started, giving four tips. With innerWidth 100 and rect at the origin, the tips are (23,
        // 35), (27.5, 39.5), (23, 43.5) and (19, 39.5).
        DrawHelper.moveToMulAdd(innerWidth,0.35f,rect.top,path,rect.left+innerWidth*0.23f);
        path.quadTo(rect.left+innerWidth*0.235f,rect.top+innerWidth*0.39f,rect.left+innerWidth*0.275f,rect.top+innerWidth*0.395f);
        path.quadTo(rect.left+innerWidth*0.235f,rect.top+innerWidth*0.39f,rect.left+innerWidth*0.23f,rect.top+innerWidth*0.435f);
        path.quadTo(rect.left+innerWidth*0.225f,rect.top+innerWidth*0.39f,rect.left+innerWidth*0.19f,rect.top+innerWidth*0.395f);
        path.quadTo(rect.left+innerWidth*0.225f,rect.top+innerWidth*0.39f,rect.left+innerWidth*0.23f,rect.top+innerWidth*0.35f);
        canvas.drawPath(path,paint);

        path.reset();
        // A larger mark of the same kind, with tips 0.065 to 0.075 of innerWidth from its middle.
        DrawHelper.moveToMulAdd(innerWidth,0.43f,rect.top,path,rect.left+innerWidth*0.115f);
        path.quadTo(rect.left+innerWidth*0.12f,rect.top+innerWidth*0.49f,rect.left+innerWidth*0.18f,rect.top+innerWidth*0.505f);
        path.quadTo(rect.left+innerWidth*0.12f,rect.top+innerWidth*0.51f,rect.left+innerWidth*0.115f,rect.top+innerWidth*0.575f);
        path.quadTo(rect.left+innerWidth*0.115f,rect.top+innerWidth*0.51f,rect.left+innerWidth*0.04f,rect.top+innerWidth*0.505f);
        path.quadTo(rect.left+innerWidth*0.105f,rect.top+innerWidth*0.51f,rect.left+innerWidth*0.115f,rect.top+innerWidth*0.43f);
        canvas.drawPath(path,paint);

        path.reset();
        // These marks are measured up from rect.bottom rather than down from rect.top, so they
        // keep their distance from the lower edge.
        DrawHelper.moveToMulSub(innerWidth,0.305f,rect.bottom,path,rect.left+innerWidth*0.115f);
        path.quadTo(rect.left+innerWidth*0.115f,rect.bottom-innerWidth*0.28f,rect.left+innerWidth*0.14f,rect.bottom-innerWidth*0.275f);
        path.quadTo(rect.left+innerWidth*0.115f,rect.bottom-innerWidth*0.26f,rect.left+innerWidth*0.115f,rect.bottom-innerWidth*0.245f);
        path.quadTo(rect.left+innerWidth*0.115f,rect.bottom-innerWidth*0.26f,rect.left+innerWidth*0.09f,rect.bottom-innerWidth*0.275f);
        path.quadTo(rect.left+innerWidth*0.115f,rect.bottom-innerWidth*0.28f,rect.left+innerWidth*0.115f,rect.bottom-innerWidth*0.305f);
        canvas.drawPath(path,paint);

        path.reset();
        DrawHelper.moveToMulSub(innerWidth,0.16f,rect.bottom,path,rect.left+innerWidth*0.22f);
        path.quadTo(rect.left+innerWidth*0.22f,rect.bottom-innerWidth*0.12f, rect.left+innerWidth*0.26f,rect.bottom-innerWidth*0.12f);
        path.quadTo(rect.left+innerWidth*0.22f, rect.bottom-innerWidth*0.11f, rect.left+innerWidth*0.22f,rect.bottom-innerWidth*0.08f);
        path.quadTo(rect.left+innerWidth*0.22f, rect.bottom-innerWidth*0.11f, rect.left+innerWidth*0.18f, rect.bottom-innerWidth*0.12f);
        path.quadTo(rect.left+innerWidth*0.22f,rect.bottom-innerWidth*0.12f,rect.left+innerWidth*0.22f,rect.bottom-innerWidth*0.16f);
        canvas.drawPath(path,paint);

        path.reset();
        DrawHelper.moveToMulSub(innerWidth,0.1f,rect.bottom,path,rect.left+innerWidth*0.39f);
        path.quadTo(rect.left+innerWidth*0.39f,rect.bottom-innerWidth*0.08f,rect.left+innerWidth*0.42f,rect.bottom-innerWidth*0.07f);
        path.quadTo(rect.left+innerWidth*0.39f,rect.bottom-innerWidth*0.05f, rect.left+innerWidth*0.39f, rect.bottom-innerWidth*0.04f);
        path.quadTo(rect.left+innerWidth*0.39f,rect.bottom-innerWidth*0.05f,rect.left+innerWidth*0.36f,rect.bottom-innerWidth*0.07f);
        path.quadTo(rect.left+innerWidth*0.39f,rect.bottom-innerWidth*0.08f,rect.left+innerWidth*0.39f,rect.bottom-innerWidth*0.1f);
        canvas.drawPath(path,paint);

        path.reset();
        DrawHelper.moveToMulSub(innerWidth,0.2f,rect.bottom,path,rect.left+innerWidth*0.545f);
        path.quadTo(rect.left+innerWidth*0.545f,rect.bottom-innerWidth*0.17f,rect.left+innerWidth*0.595f,rect.bottom-innerWidth*0.15f);
        path.quadTo(rect.left+innerWidth*0.545f,rect.bottom-innerWidth*0.13f,rect.left+innerWidth*0.545f,rect.bottom-innerWidth*0.1f);
        path.quadTo(rect.left+innerWidth*0.545f,rect.bottom-innerWidth*0.13f,rect.left+innerWidth*0.495f,rect.bottom-innerWidth*0.15f);
        path.quadTo(rect.left+innerWidth*0.545f,rect.bottom-innerWidth*0.17f,rect.left+innerWidth*0.545f,rect.bottom-innerWidth*0.2f);
        // This mark goes through PathRenderer.renderPath with STROKE instead of canvas.drawPath.
        PathRenderer.renderPath(canvas,path,paint, Paint.Style.STROKE);

        // path is not reset here, so the border built next shares a path with the last mark, and
        // both are drawn by the final drawPath.
        DrawHelper.moveToMulAdd(innerWidth,0.01f,rect.top,path,rect.left+innerWidth*0.18f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth,0.01f,rect.top, path, rect.right -innerWidth*0.18f);//top

        // Each corner curve has its control point 0.03 of innerWidth in from both edges and spans
        // from 0.18 along one side to 0.18 along the other. With innerWidth 100, the top-right
        // corner runs from (right − 18, 1) to (right − 1, 18).
        path.quadTo(rect.right-innerWidth*0.03f, rect.top+innerWidth*0.03f,rect.right-innerWidth*0.01f, rect.top+innerWidth*0.18f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth,0.18f,rect.bottom,path, rect.right-innerWidth*0.01f);//right

        path.quadTo(rect.right-innerWidth*0.03f, rect.bottom-innerWidth*0.03f,rect.right-innerWidth*0.18f, rect.bottom-innerWidth*0.01f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth,0.01f,rect.bottom,path, rect.left +innerWidth*0.18f);//bottom

        path.quadTo(rect.left+innerWidth*0.03f, rect.bottom-innerWidth*0.03f,rect.left+innerWidth*0.01f, rect.bottom-innerWidth*0.18f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth,0.18f,rect.top,path, rect.left+innerWidth*0.01f);//left

        path.quadTo(rect.left+innerWidth*0.03f, rect.top+innerWidth*0.03f,rect.left+innerWidth*0.18f, rect.top+innerWidth*0.01f);

        // The border subpath is left open, but its last curve ends at its start point, (left +
        // 0.18 × innerWidth, top + 0.01 × innerWidth).
        canvas.drawPath(path, paint);

    }
}
