/*
 * Draws a rounded badge icon from four path builders that append contours to the shared inherited
 * `path`, in a frame set by `baseX`, `centerY` and `halfWidth`. Each drawing override first sets
 * those three fields from `strokeRect` and `innerWidth` and then builds. `buildTopPath` is the
 * only builder that clears `path`, so it or an explicit `path.reset()` must come first. Under
 * EVEN_ODD, nested contours alternate between filled and empty, so contours drawn inside the outer
 * one can show as bands or cut-outs. `drawContent` and `drawOverlay` use half of `innerWidth`;
 * `drawOutline` uses 0.485 of it, which makes the drawing 3% smaller.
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

/**
 * @file FilledGlyphView.java
 * Ícone circular: contorno externo, anel interno (EVEN_ODD) preenchido com shader linear
 * e detalhes recortados no centro.
 */
public final class FilledGlyphView extends IconView {

    /**
     * `tmpRect` is inherited and is allocated once here, not on each draw.
     */
    public FilledGlyphView(Context context, IconConfig config) {
        super(context, config);
        tmpRect = new RectF();
    }

    // Contorno externo (raio = halfWidth)
    public final void buildTopPath() {

        // Resetting here drops any contours left over from an earlier draw. Every other builder
        // only appends, so any sequence that starts with this method starts from an empty path.
        path.reset();
        // The outline is mirrored about `baseX`, and its last `quadTo` ends at (`baseX`, `centerY`
        // + 0.98·`halfWidth`), the same 0.98 factor passed here. With `halfWidth`=100,
        // `baseX`=`centerY`=200, the side points are (101, 214.5) and (299, 214.5), and the top
        // shoulders are (112, 120) and (288, 120).
        DrawHelper.moveToBelow(halfWidth, 0.98f, centerY, path, baseX);
        path.quadTo  (baseX - (halfWidth * 0.65f), centerY + (halfWidth * 0.775f), baseX - (halfWidth * 0.99f), centerY + (halfWidth * 0.145f));
        path.quadTo  (baseX - (halfWidth * 0.85f), centerY - (halfWidth * 0.605f), baseX - (halfWidth * 0.88f), centerY - (halfWidth * 0.80f));
        // The single control point at `centerY` − 1.175·`halfWidth` (82.5 in the example) pulls
        // the top edge up past `centerY` − `halfWidth`, which flattens the top into a dome.
        path.quadTo  (baseX                      , centerY - (halfWidth * 1.175f), baseX + (halfWidth * 0.88f), centerY - (halfWidth * 0.80f));
        path.quadTo  (baseX + (halfWidth * 0.85f), centerY - (halfWidth * 0.605f), baseX + (halfWidth * 0.99f), centerY + (halfWidth * 0.145f));
        path.quadTo  (baseX + (halfWidth * 0.65f), centerY + (halfWidth * 0.775f), baseX                      , centerY + (halfWidth * 0.98f));
        
    }

    // Anel interno: dois contornos (91% e 68%) combinados com EVEN_ODD
    public final void buildBodyPath() {
        // The shared field `spareP` is overwritten twice in this method, first with 0.91 and then
        // with 0.68 of `halfWidth`. Both curves reuse the outer outline's factors, so with
        // `halfWidth`=100 the contours are copies of the outline scaled to 91 and 68.
        final float pyt = spareP = halfWidth * 0.91f;
        DrawHelper.moveToBelow(pyt, 0.98f, centerY, path, baseX);
        path.quadTo  (baseX - (spareP * 0.65f), centerY + (spareP * 0.775f), baseX - (spareP * 0.99f), centerY + (spareP * 0.145f));
        path.quadTo  (baseX - (spareP * 0.85f), centerY - (spareP * 0.605f), baseX - (spareP * 0.88f), centerY - (spareP * 0.80f));
        path.quadTo  (baseX                   , centerY - (spareP * 1.175f), baseX + (spareP * 0.88f), centerY - (spareP * 0.80f));
        path.quadTo  (baseX + (spareP * 0.85f), centerY - (spareP * 0.605f), baseX + (spareP * 0.99f), centerY + (spareP * 0.145f));
        path.quadTo  (baseX + (spareP * 0.65f), centerY + (spareP * 0.775f), baseX                   , centerY + (spareP * 0.98f));
        // Fill type belongs to the whole path, not to one contour, so setting it between the two
        // contours still applies to both at draw time. The area between 0.91 and 0.68 fills, and
        // the area inside 0.68 stays empty.
        path.setFillType(Path.FillType.EVEN_ODD);
        final float pyi = spareP = halfWidth * 0.68f;
        DrawHelper.moveToBelow(pyi, 0.98f, centerY, path, baseX);
        path.quadTo  (baseX - (spareP * 0.65f), centerY + (spareP * 0.775f), baseX - (spareP * 0.99f), centerY + (spareP * 0.145f));
        path.quadTo  (baseX - (spareP * 0.85f), centerY - (spareP * 0.605f), baseX - (spareP * 0.88f), centerY - (spareP * 0.80f));
        path.quadTo  (baseX                   , centerY - (spareP * 1.175f), baseX + (spareP * 0.88f), centerY - (spareP * 0.80f));
        path.quadTo  (baseX + (spareP * 0.85f), centerY - (spareP * 0.605f), baseX + (spareP * 0.99f), centerY + (spareP * 0.145f));
        path.quadTo  (baseX + (spareP * 0.65f), centerY + (spareP * 0.775f), baseX                   , centerY + (spareP * 0.98f));
        
    }

    // Forma inferior simétrica em torno de baseX
    public final void buildBottomPath() {
        // Appends a polyline with no `close()`; filling treats it as closed. The vertical factors
        // run from 0.05 to 0.475 of `halfWidth`, and the x offsets sit on both sides of `baseX`.
        DrawHelper.moveToBelow(halfWidth, 0.05f, centerY, path, baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.21f, centerY, path, baseX - (halfWidth * 0.06f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.21f, centerY, path, baseX - (halfWidth * 0.225f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.315f, centerY, path, baseX - (halfWidth * 0.09f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.475f, centerY, path, baseX - (halfWidth * 0.145f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.38f, centerY, path, baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.475f, centerY, path, baseX + (halfWidth * 0.135f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.315f, centerY, path, baseX + (halfWidth * 0.09f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.21f, centerY, path, baseX + (halfWidth * 0.225f));
        PathHelper.lineToBelow(halfWidth, 0.21f, centerY, path, baseX + (halfWidth * 0.06f));
        
    }

    // Detalhes da parte superior
    public final void buildDetailPath(){
        // Appends several separate contours. Some end in `path.close()` and others end on a line;
        // all of them fill as closed shapes. The explicit `quadTo` points lie above `centerY` (y =
        // `centerY` − k·`halfWidth`), with k between 0.085 and 0.36.
        DrawHelper.moveToAbove(halfWidth, 0.36f, centerY, path, baseX - (halfWidth * 0.51f));
        SharedHelpers.lineToMulSub(halfWidth, 0.275f, centerY, path, baseX - (halfWidth * 0.52f));
        SharedHelpers.lineToMulSub(halfWidth, 0.275f, centerY, path, baseX - (halfWidth * 0.285f));
        PathHelper.lineToAbove(halfWidth, 0.36f, centerY, path, baseX - (halfWidth * 0.275f));
        DrawHelper.moveToAbove(halfWidth, 0.275f, centerY, path, baseX - (halfWidth * 0.265f));
        SharedHelpers.lineToMulSub(halfWidth, 0.275f, centerY, path, baseX + (halfWidth * 0.25f));
        path.quadTo  (baseX + (halfWidth * 0.275f), centerY - (halfWidth * 0.32f), baseX + (halfWidth * 0.225f), centerY - (halfWidth * 0.36f));
        SharedHelpers.lineToMulSub(halfWidth, 0.36f, centerY, path, baseX - (halfWidth * 0.215f));
        path.quadTo  (baseX - (halfWidth * 0.270f), centerY - (halfWidth * 0.34f), baseX - (halfWidth * 0.270f), centerY - (halfWidth * 0.275f));
        path.close();

        DrawHelper.moveToAbove(halfWidth, 0.275f, centerY, path, baseX + (halfWidth * 0.270f));
        SharedHelpers.lineToMulSub(halfWidth, 0.275f, centerY, path, baseX + (halfWidth * 0.535f));
        path.quadTo  (baseX + (halfWidth * 0.550f), centerY - (halfWidth * 0.325f), baseX + (halfWidth * 0.495f), centerY - (halfWidth * 0.360f));
        PathHelper.lineToAbove(halfWidth, 0.36f, centerY, path, baseX + (halfWidth * 0.285f));

        DrawHelper.moveToAbove(halfWidth, 0.250f, centerY, path, baseX - (halfWidth * 0.520f));
        SharedHelpers.lineToMulSub(halfWidth, 0.085f, centerY, path, baseX - (halfWidth * 0.540f));
        SharedHelpers.lineToMulSub(halfWidth, 0.085f, centerY, path, baseX - (halfWidth * 0.3075f));
        SharedHelpers.lineToMulSub(halfWidth, 0.160f, centerY, path, baseX - (halfWidth * 0.300f));
        SharedHelpers.lineToMulSub(halfWidth, 0.160f, centerY, path, baseX - (halfWidth * 0.440f));
        SharedHelpers.lineToMulSub(halfWidth, 0.1925f, centerY, path, baseX - (halfWidth * 0.435f));
        SharedHelpers.lineToMulSub(halfWidth, 0.1925f, centerY, path, baseX - (halfWidth * 0.295f));
        PathHelper.lineToAbove(halfWidth, 0.250f, centerY, path, baseX - (halfWidth * 0.290f));
        DrawHelper.moveToAbove(halfWidth, 0.160f, centerY, path, baseX - (halfWidth * 0.280f));
        SharedHelpers.lineToMulSub(halfWidth, 0.085f, centerY, path, baseX - (halfWidth * 0.290f));
        SharedHelpers.lineToMulSub(halfWidth, 0.085f, centerY, path, baseX - (halfWidth * 0.090f));
        path.quadTo  (baseX - (halfWidth * 0.030f), centerY - (halfWidth * 0.09f), baseX - (halfWidth * 0.030f), centerY - (halfWidth * 0.14f));
        SharedHelpers.lineToMulSub(halfWidth, 0.2f, centerY, path, baseX - (halfWidth * 0.020f));
        path.quadTo  (baseX - (halfWidth * 0.020f), centerY - (halfWidth * 0.26f), baseX - (halfWidth * 0.090f), centerY - (halfWidth * 0.25f));
        SharedHelpers.lineToMulSub(halfWidth, 0.25f, centerY, path, baseX - (halfWidth * 0.270f));
        SharedHelpers.lineToMulSub(halfWidth, 0.23f, centerY, path, baseX - (halfWidth * 0.275f));
        path.quadTo  (baseX - (halfWidth * 0.280f), centerY - (halfWidth * 0.19f), baseX - (halfWidth * 0.220f), centerY - (halfWidth * 0.1925f));
        SharedHelpers.lineToMulSub(halfWidth, 0.1925f, centerY, path, baseX - (halfWidth * 0.110f));
        PathHelper.lineToAbove(halfWidth, 0.16f, centerY, path, baseX - (halfWidth * 0.115f));

        DrawHelper.moveToAbove(halfWidth, 0.250f, centerY, path, baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.085f, centerY, path, baseX - (halfWidth * 0.020f));
        SharedHelpers.lineToMulSub(halfWidth, 0.085f, centerY, path, baseX + (halfWidth * 0.075f));
        SharedHelpers.lineToMulSub(halfWidth, 0.195f, centerY, path, baseX + (halfWidth * 0.090f));
        SharedHelpers.lineToMulSub(halfWidth, 0.195f, centerY, path, baseX + (halfWidth * 0.225f));
        path.quadTo  (baseX + (halfWidth * 0.250f), centerY - (halfWidth * 0.195f), baseX + (halfWidth * 0.255f), centerY - (halfWidth * 0.250f));
        path.close();

        DrawHelper.moveToAbove(halfWidth, 0.250f, centerY, path, baseX + (halfWidth * 0.270f));
        SharedHelpers.lineToMulSub(halfWidth, 0.085f, centerY, path, baseX + (halfWidth * 0.250f));
        SharedHelpers.lineToMulSub(halfWidth, 0.085f, centerY, path, baseX + (halfWidth * 0.340f));
        PathHelper.lineToAbove(halfWidth, 0.250f, centerY, path, baseX + (halfWidth * 0.3625f));
        DrawHelper.moveToAbove(halfWidth, 0.250f, centerY, path, baseX + (halfWidth * 0.440f));
        SharedHelpers.lineToMulSub(halfWidth, 0.085f, centerY, path, baseX + (halfWidth * 0.420f));
        SharedHelpers.lineToMulSub(halfWidth, 0.085f, centerY, path, baseX + (halfWidth * 0.510f));
        PathHelper.lineToAbove(halfWidth, 0.250f, centerY, path, baseX + (halfWidth * 0.53f));
        
    }
    
    

    @Override
    public final void drawContent(Canvas canvas) {

    	// `strokeRect` is read directly, so geometry follows whatever rectangle the base class
    	// holds at draw time.
    	RectF r = strokeRect;

        // The gradient runs horizontally along the rectangle's middle line, from its left edge to
        // 80% of its width. For example, with `r.left`=0 and width 200, it ends at x=160.
        setLinearShader(r.left, r.centerY(), r.width() * 80 / 100, r.centerY(), 0.75f, 1.0f);

        baseX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.5f;

    	// Partes internas preenchidas
        paint.setStyle(Paint.Style.FILL);
        // Stroke width scales with the icon size, for example 0.8 px at `innerWidth`=200. It is
        // set while the style is FILL.
        paint.setStrokeWidth(innerWidth/250F);
        // `Color.parseColor` throws `IllegalArgumentException` unless "#" plus `secondaryColor`
        // forms a valid colour, such as six or eight hex digits.
        paint.setColor(Color.parseColor("#" + secondaryColor));
    	buildTopPath();
        // With EVEN_ODD, the bottom and detail contours that lie inside the outer outline and
        // don't overlap one another render as holes in it.
        path.setFillType(Path.FillType.EVEN_ODD);
    	buildBottomPath();
    	buildDetailPath();
    	canvas.drawPath(path, paint);

        canvas.drawPath(path, paint);
    	paint.setShader(shader);
        // `buildBodyPath` does not reset, so this reset keeps the previous contours out of the
        // gradient ring. `Path.reset()` keeps the fill type, so EVEN_ODD is set again here with no
        // change.
        path.reset();		path.setFillType(Path.FillType.EVEN_ODD);
    	buildBodyPath();
    	canvas.drawPath(path, paint);

        // Reset
    	paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

    	// Desenha contorno
    	ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, paint);
        // The three contours from the top and body builders, at 1.0, 0.91 and 0.68 of `halfWidth`,
        // give a filled rim, an empty band and a filled core under EVEN_ODD.
        paint.setStyle(Paint.Style.FILL);
        RectF r = strokeRect;
        baseX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.485f;
        buildTopPath();
        path.setFillType(Path.FillType.EVEN_ODD);
    	buildBodyPath();
    	canvas.drawPath(path, paint);

    	// Partes internas vazadas
    	paint.setColor(Color.parseColor("#" + tertiaryColor));
        // The reset keeps EVEN_ODD, so the bottom and detail shapes drawn over the core in
        // `tertiaryColor` still use parity fill.
        path.reset();
    	buildBottomPath();
    	buildDetailPath();
    	canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {

    	ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, paint);
        RectF r = strokeRect;
        baseX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth/250F);
        // Builds all four sets of contours into one path and draws it once in a single colour.
        // Parity decides which overlapping regions come out filled.
        buildTopPath();
        path.setFillType(Path.FillType.EVEN_ODD);
    	buildBodyPath();
    	buildBottomPath();
    	buildDetailPath();
    	canvas.drawPath(path, paint);
    }

    @Override public final void onDraw(Canvas canvas) {
        // `super.onDraw` runs before `drawStyled`.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

	@Override
	public void setColorForIP13(Canvas canvas) {
		// Ignores `canvas` and only passes a fixed pair to the inherited `setAngleState`.
		setAngleState(43, 45);
	}


}
