/*
 * Draws a ring above centre with two tails below it, using the shared IconView drawing state.
 * drawContent fills the tails in the secondary colour and then the ring through the gradient
 * shader. drawOverlay draws the same two shapes with whatever paint the caller has set.
 * drawOutline strokes a thin circle, an arc under it and a chevron. Positions are the centre of
 * strokeRect offset by fractions of innerWidth, so the icon scales with that width. The methods
 * overwrite the inherited fields path, paint, rectY, halfWidth, baseX, centerY, spareG and spareH,
 * and each shape method resets the path before it builds a contour.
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

public final class RosetteIcon extends IconView {

	public RosetteIcon(Context context, IconConfig conf){
		super(context, conf);
	}

	@Override
	public final void drawContent(Canvas canvas){

		RectF rect = strokeRect;

		// baseX, centerY and halfWidth are shared fields set here for the shader span; with
		// innerWidth 100 and centre (50, 50) the gradient runs from x 0 to 72.5.
		baseX = rect.centerX();
		centerY = rect.centerY();
		halfWidth = innerWidth*.5f;

		setLinearShader(baseX - halfWidth, centerY, baseX + halfWidth*.45f,
				centerY, 0.5f, 1);
		// The tails get the plain colour because the shader is attached only afterwards, for the
		// ring.
		paint.setColor(Color.parseColor("#" + secondaryColor));
		drawArcShape(canvas);

		paint.setShader(shader);
		drawRingShape(canvas);

		// Clears the shader so that later passes on the shared paint start plain and anti-aliased.
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public final void drawOutline(Canvas canvas){

		RectF rect = strokeRect;
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);

		//ring
		spareG = rect.centerX();
		spareH = rect.centerY()-innerWidth*.25f;
		// A radius of 0.247 of innerWidth puts this stroke just inside the 0.25 outer edge of the
		// ring that drawRingShape fills.
		halfWidth = innerWidth*.247f;
		path.reset();
		path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
		canvas.drawPath(path, paint);
		paint.setColor(Color.parseColor("#" + secondaryColor));

		//arc
		halfWidth = innerWidth*.442f;
		// The oval reaches 0.94 of halfWidth to the left and 0.98 to the right, and the sweep from
		// 54 to 127 degrees runs clockwise across its lower part; with innerWidth 100 and centre
		// (50, 50) the oval spans x 8.45 to 93.3 and y -19.2 to 69.2.
		rectY.set(spareG-halfWidth*.94f, spareH-halfWidth, spareG+halfWidth*.98f, spareH+halfWidth);
		path.reset();
		path.addArc(rectY, 54, 73);
		canvas.drawPath(path, paint);

		// chevron below the ring
		spareH = rect.centerY()+innerWidth*.25f;
		// Three points make an inverted V with its apex 0.021 of innerWidth right of centre and
		// 0.21 below it, and legs that reach 0.495 below centre, where the round caps finish the
		// open ends.
		path.reset();
		path.moveTo(spareG - innerWidth * .245f, spareH + innerWidth * .245f);
		path.lineTo(spareG + innerWidth * .021f, spareH - innerWidth * .04f);
		path.lineTo(spareG + innerWidth * .267f, spareH + innerWidth * .245f);
		canvas.drawPath(path, paint);
		// Clears the stroke style and the round caps so they do not carry into the next pass.
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public final void onDraw(Canvas canvas){
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas){
		setAngleState(24, 0);
	}

	@Override
	public final void drawOverlay(Canvas canvas){
		// Unlike drawContent, this sets no colour, style or shader, so both shapes use the paint
		// as the caller left it.
		drawArcShape(canvas);
		drawRingShape(canvas);
	}

	/**
	 * Builds one closed contour for both tails, starting 0.33 of innerWidth below centre; each
	 * arcTo with a -180 sweep turns counter-clockwise around a small oval to round an end or
	 * joint, and false keeps it joined to the previous point by a line.
	 */
	public final void drawArcShape(Canvas canvas){
		path.reset();
		RectF rect = strokeRect;
		
		
		path.moveTo(rect.centerX(), rect.centerY() + innerWidth * .33f);
		path.lineTo(rect.centerX() + innerWidth * .135f,
				rect.centerY() + innerWidth * .465f);
		
		// The oval is centred 0.195 of innerWidth right of centre and 0.415 below it, 0.152 wide
		// and 0.15 tall.
		rectY.set(rect.centerX() + innerWidth * .195f - innerWidth * .077f, 
				rect.centerY() + innerWidth * .415f - innerWidth * .075f,
				rect.centerX() + innerWidth * .195f + innerWidth * .075f,
				rect.centerY() + innerWidth * .415f + innerWidth * .075f );
		
		path.arcTo(rectY, 138f, -180f, false);

		path.lineTo(rect.centerX()+ innerWidth * .105f, rect.centerY() + innerWidth * .235f);
		
		path.lineTo(rect.centerX()+ innerWidth * .105f, rect.centerY() + innerWidth * .2235f);
		
		path.quadTo(rect.centerX() + innerWidth * .19f,
				rect.centerY() + innerWidth * .205f, 
				rect.centerX() + innerWidth * .23f,
				rect.centerY() + innerWidth * .178f);
		
		
		// The bottom is set straight to 0.182 below centre, so with a top 0.03 below centre this
		// oval is 0.152 tall.
		rectY.set(rect.centerX() + innerWidth * .2075f - innerWidth * .077f,
				rect.centerY() + innerWidth * .105f - innerWidth * .075f, 
				rect.centerX() + innerWidth * .2075f + innerWidth * .075f, 
				rect.centerY() + innerWidth * .182f);
		
		path.arcTo(rectY, 72f, -180f, false);

		path.quadTo(rect.centerX(),
				rect.centerY() + innerWidth * .16f,
				rect.centerX() - innerWidth *.17f, 
				rect.centerY() + innerWidth * .04f);
		
		// Left-hand counterpart of the oval above, centred 0.205 of innerWidth left of centre.
		rectY.set(rect.centerX() - innerWidth * .205f - innerWidth * .077f,
				rect.centerY() + innerWidth * .105f - innerWidth * .075f, 
				rect.centerX() - innerWidth * .205f + innerWidth * .075f, 
				rect.centerY() + innerWidth * .182f);
		
		path.arcTo(rectY, 300f, -180f, false);
		
		path.quadTo(rect.centerX() - innerWidth * .19f,
				rect.centerY() + innerWidth * .2f,
				rect.centerX() - innerWidth * .105f, 
				rect.centerY() + innerWidth * .2235f);
		
		path.lineTo(rect.centerX()- innerWidth * .105f, rect.centerY() + innerWidth * .235f);
		
		rectY.set(rect.centerX() - innerWidth * .185f - innerWidth * .077f,
				rect.centerY() + innerWidth * .415f - innerWidth * .075f, 
				rect.centerX() - innerWidth * .185f + innerWidth * .075f, 
				rect.centerY() + innerWidth * .415f + innerWidth * .075f);
		
		path.arcTo(rectY, 220f, -180f, false);
		
		path.close();
		canvas.drawPath(path, paint);
	}
	public final void drawRingShape(Canvas canvas){
		path.reset();
		RectF rect = strokeRect;
		// Two circles with a shared centre under an even-odd fill leave a band between radius
		// 0.105 and 0.25 of innerWidth; with innerWidth 100 and centre (50, 50) it is centred at
		// (50, 25).
		path.addCircle(rect.centerX(), rect.centerY() - innerWidth*.25f,
				innerWidth*.25f, Path.Direction.CW);
		path.addCircle(rect.centerX(), rect.centerY() - innerWidth*.25f, innerWidth*.105f,
				Path.Direction.CW);
		// The even-odd fill type stays on the shared path when this method returns.
		path.setFillType(Path.FillType.EVEN_ODD);
		canvas.drawPath(path, paint);
	}
}
