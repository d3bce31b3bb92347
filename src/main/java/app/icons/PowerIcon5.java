/*
 * Draws a power icon: a rounded square body from drawRoundedOutline and a power symbol from
 * drawPowerSymbol, both sized by innerWidth around strokeRect. The draw methods share one path and
 * one paint, so each sets style, colour, stroke width or shader before calling the builders.
 * drawPowerSymbol reads the inherited spareG and spareH as its centre and then overwrites them,
 * along with halfWidth and rectY. That is why every caller here sets the centre beforehand.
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
import com.google.android.gms.internal.measurement.PathOps;

public final class PowerIcon5 extends IconView {

	public PowerIcon5(Context context, IconConfig params) {
		super(context, params);
	}

	@Override
	public final void drawContent(Canvas canvas) {
		RectF strokeRect = this.strokeRect;
		// Off-centre vertical gradient: with centerY 50 and innerWidth 100 it runs from y 38 to
		// 72.
		this.setLinearShader( strokeRect.centerX(), strokeRect.centerY() - (this.innerWidth * 0.12f),
				strokeRect.centerX(), strokeRect.centerY() + (this.innerWidth * 0.22f), 0f, 1f );
		Paint paint = this.paint;
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor("#" + secondaryColor));
		this.drawRoundedOutline(canvas);
		paint.setShader(this.shader);
		spareG = strokeRect.centerX();
		spareH = strokeRect.centerY();
		this.drawPowerSymbol(canvas);
		// drawPowerSymbol leaves the paint in fill style with the shader attached; reset drops
		// both, and anti-aliasing is turned back on afterwards.
		paint.reset();
		paint.setAntiAlias(true);
	}
	@Override
	public final void drawOutline(Canvas canvas) {
		Paint paint = this.paint;
		ColorUtil.applyColor(DrawHelpers.setStyleBuilder(paint,Paint.Style.FILL, "#"),
				secondaryColor, paint);
		RectF strokeRect = this.strokeRect;
		spareG = strokeRect.centerX();
		spareH = strokeRect.centerY();
		this.drawPowerSymbol(canvas);
		// drawPowerSymbol leaves the stroke width at 0, so the outline's width is restored here.
		paint.setStrokeWidth(this.strokeWidth);
		PathHelper.setStyleAndColor(paint, Paint.Style.STROKE, "#", secondaryColor);
		Path path = this.path;
		path.reset();
	    // The same contour as drawRoundedOutline, but it stops at (right, centerY). From the top
	    // centre it goes round the left and bottom, leaving the top-right corner to be drawn after
	    // the colour change.
	    path.moveTo(strokeRect.centerX(), strokeRect.top);
	    path.lineTo(strokeRect.centerX() - (this.innerWidth * 0.1f), strokeRect.top);
	    path.quadTo(strokeRect.left + (this.innerWidth * 0.03f), strokeRect.top + (this.innerWidth * 0.03f), 
	    		strokeRect.left, strokeRect.centerY() - (this.innerWidth * 0.1f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.1f, strokeRect.centerY(),
	    		path, strokeRect.left);
	    path.quadTo(strokeRect.left + (this.innerWidth * 0.03f), strokeRect.bottom - (this.innerWidth * 0.03f),
	    		strokeRect.centerX() - (this.innerWidth * 0.1f), strokeRect.bottom);
	    path.lineTo(strokeRect.centerX() + (this.innerWidth * 0.1f), strokeRect.bottom);
	    path.quadTo(strokeRect.right - (this.innerWidth * 0.03f), strokeRect.bottom - (this.innerWidth * 0.03f), 
	    		strokeRect.right, strokeRect.centerY() + (this.innerWidth * 0.1f));
	    path.lineTo(strokeRect.right, strokeRect.centerY());
	    // The helpers get canvas, path, paint, tertiaryColor and strokeRect, and they return the x
	    // that the top-right corner is measured from.
	    float startX = DrawHelpers.appendColorAndReset(PathOps.drawAndStartColor(canvas, path, paint, "#"),
	    		tertiaryColor, paint, path, strokeRect);
	    path.moveTo(startX + (this.innerWidth * 0.1f), strokeRect.top);
	    path.quadTo(strokeRect.right - (this.innerWidth * 0.03f), strokeRect.top + (this.innerWidth * 0.03f), 
	    		strokeRect.right, strokeRect.centerY() - (this.innerWidth * 0.1f));
	    canvas.drawPath(path, paint);
	}
	@Override
	public final void drawOverlay(Canvas canvas){
		Paint paint = this.paint;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(0f);
		ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
		RectF strokeRect = this.strokeRect;
		spareG = strokeRect.centerX();
		spareH = strokeRect.centerY();
		this.drawRoundedOutline(canvas);
		paint.setStyle(Paint.Style.FILL);
		final Path path = this.path;
		path.setFillType(Path.FillType.EVEN_ODD);
	    // The path still holds the body contour, because drawRoundedOutline does not reset after
	    // drawing. The added blob goes top, right, bottom, left at 0.44w with control points near
	    // 0.47w, so it bulges toward the corners. Even-odd leaves the blob's inside empty, so only
	    // the band between the blob and the body is filled.
	    DrawHelper.moveToMulSub(this.innerWidth, 0.44f, spareH, path, spareG);
		path.quadTo( spareG + (this.innerWidth * 0.47f), spareH - (this.innerWidth * 0.47f),
				spareG + (this.innerWidth * 0.44f), spareH );
	    path.quadTo( spareG + (this.innerWidth * 0.47f), spareH + (this.innerWidth * 0.47f),
	    		spareG, spareH + (this.innerWidth * 0.44f));
	    path.quadTo( spareG - (this.innerWidth * 0.47f), spareH + (this.innerWidth * 0.47f),
	    		spareG - (this.innerWidth * 0.44f), spareH );
	    path.quadTo( spareG - (this.innerWidth * 0.455f), spareH - (this.innerWidth * 0.475f),
	    		spareG, spareH - (this.innerWidth * 0.44f) );
	    path.close();
		canvas.drawPath(path, paint);
	    this.drawPowerSymbol(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		setAngleState(26, 135);
	}

	@Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

	/**
	 * First strokes a hairline contour around (spareG, spareH) with sides at ±0.275w and rounded
	 * bottom corners. Then it adds the symbol without resetting and fills with even-odd, so symbol
	 * contours inside that first contour are cut out of it.
	 */
	public final void drawPowerSymbol(Canvas canvas) {
		Paint paint = this.paint;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(0f);
		Path path = this.path;
		path.reset();
	    DrawHelper.moveToMulSub(this.innerWidth, 0.3f, spareH, path, spareG);
	    PathOps.lineToMulSub(this.innerWidth, 0.115f, spareH, path, spareG + (this.innerWidth * 0.275f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.17f, spareH, path, spareG + (this.innerWidth * 0.275f));
	    path.quadTo(spareG + (this.innerWidth * 0.255f), spareH + (this.innerWidth * 0.255f), 
	    		spareG + (this.innerWidth * 0.175f), spareH + (this.innerWidth * 0.275f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.275f, spareH, path, spareG - (this.innerWidth * 0.175f));
	    path.quadTo(spareG - (this.innerWidth * 0.255f), spareH + (this.innerWidth * 0.255f), 
	    		spareG - (this.innerWidth * 0.275f), spareH + (this.innerWidth * 0.17f));
	    PathHelper.lineToMulSubClose(this.innerWidth, 0.115f, spareH, path, spareG - (this.innerWidth * 0.275f));
	    canvas.drawPath(path, paint);
	    //POWER SYMBOL

		paint.setStyle(Paint.Style.FILL);
	    path.setFillType(Path.FillType.EVEN_ODD);
	    RectF strokeRect = this.strokeRect;
	    // With innerWidth 100 and centre (50, 50): spareG 54.2, spareH 58.8 and halfWidth 9, so
	    // rectY spans x 45.2 to 63.2.
	    spareG = strokeRect.centerX() + (this.innerWidth * 0.042f);
		spareH = strokeRect.centerY() + (this.innerWidth * 0.088f);
	    this.halfWidth = this.innerWidth * 0.09f;
	    this.rectY.set( spareG - (this.halfWidth), spareH - (this.halfWidth),
	    		spareG + (this.halfWidth), spareH + (this.halfWidth) );
	    DrawHelper.moveToMulSub(this.halfWidth, 2.25f, spareH, path, spareG - (this.halfWidth * 2.25f));
	    PathOps.lineToMulSub(this.halfWidth, 2.25f, spareH, path, spareG - (this.halfWidth));
	    // Angles run clockwise from the positive x axis, so this arc starts at rectY's left side
	    // and sweeps 285 degrees anticlockwise.
	    path.arcTo(this.rectY, 180, -285 );
	    // Second arc: radius 0.168w, starting just past the top (274) and sweeping 266 degrees.
	    // With the numbers above, rectY spans x 33.9 to 67.5 and y 38.5 to 72.1.
	    spareG = strokeRect.centerX() + (this.innerWidth * 0.007f);
		spareH = strokeRect.centerY() + (this.innerWidth * 0.053f);
		this.halfWidth = this.innerWidth * 0.168f;
		rectY.set( spareG - (this.halfWidth), spareH - (this.halfWidth),
	    		spareG + (this.halfWidth), spareH + (this.halfWidth) );
		path.arcTo(this.rectY, 274, 266 );
	    path.close();
	    canvas.drawPath(path, paint);
	}

	/**
	 * Draws a closed rounded square in the caller's paint state and leaves it in the path. Each
	 * side keeps only a 0.2w straight run at its midpoint. With strokeRect 0 to 100 and innerWidth
	 * 100, the top-left curve runs from (40, 0) to (0, 40) via (3, 3).
	 */
	public final void drawRoundedOutline(Canvas canvas) {
		Path path = this.path;
		path.reset();
		RectF strokeRect = this.strokeRect;
		path.moveTo(strokeRect.centerX(), strokeRect.top);
	    path.lineTo(strokeRect.centerX() - (this.innerWidth * 0.1f), strokeRect.top);
	    path.quadTo(strokeRect.left + (this.innerWidth * 0.03f), strokeRect.top + (this.innerWidth * 0.03f), 
	    		strokeRect.left, strokeRect.centerY() - (this.innerWidth * 0.1f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.1f, strokeRect.centerY(),
	    		path, strokeRect.left);
	    path.quadTo(strokeRect.left + (this.innerWidth * 0.03f), strokeRect.bottom - (this.innerWidth * 0.03f),
	    		strokeRect.centerX() - (this.innerWidth * 0.1f), strokeRect.bottom);
	    path.lineTo(strokeRect.centerX() + (this.innerWidth * 0.1f), strokeRect.bottom);
	    path.quadTo(strokeRect.right - (this.innerWidth * 0.03f), strokeRect.bottom - (this.innerWidth * 0.03f), 
	    		strokeRect.right, strokeRect.centerY() + (this.innerWidth * 0.1f));
	    PathOps.lineToMulSub(this.innerWidth, 0.1f, strokeRect.centerY(),
	    		path, strokeRect.right);
	    path.quadTo(strokeRect.right - (this.innerWidth * 0.03f), strokeRect.top + (this.innerWidth * 0.03f),
	    		strokeRect.centerX() + (this.innerWidth * 0.1f), strokeRect.top);
	    path.close();
		canvas.drawPath(path, paint);
	}
}
