/*
 * Draws a round glyph of a hub and three curved blades, centered on the view's bounds and scaled
 * by innerWidth. Blade corners are polar points, center plus cos(angle)*radius and
 * sin(angle)*radius, which match the canvas arc convention of 0° at the right growing clockwise.
 * drawContent paints a gradient disk and then the hub and blades. drawOverlay repeats the hub and
 * blades with other angles and radii, and drawOutline draws the hub, lines and two arcs of the
 * outer circle. Scratch fields such as halfWidth, spareC and spareDouble are overwritten on each
 * use.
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

public final class SpinnerIcon2 extends IconView {
	/**
	 * Vertical center, set before the hub and blades read it.
	 */
	private float baseY;

	public SpinnerIcon2(Context c, IconConfig config) {
		super(c, config);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawStyled(canvas);
	}
	
	@Override
	public final void drawContent(Canvas canvas) {
		Paint p = paint;
		RectF bounds = this.bounds;
		
		// The gradient runs diagonally from 0.1 left and 0.2 above center to 0.3 right and 0.2
		// below, in units of innerWidth.
		setLinearShader(bounds.centerX() - innerWidth * 0.1f, bounds.centerY() - innerWidth * 0.2f,
				bounds.centerX() + innerWidth * 0.3f, bounds.centerY() + innerWidth * 0.2f, 0, 1);
		p.setShader(shader);
		p.setColor(Color.parseColor("#" + primaryColor));
		canvas.drawCircle(bounds.centerX(), bounds.centerY(), innerWidth*0.49f, p);
		// Reset removes the shader so the hub and blades are filled flat; anti-aliasing must be
		// turned back on after it.
		p.reset();
		p.setAntiAlias(true);
		
		p.setStyle(Paint.Style.FILL);
		p.setStrokeWidth(innerWidth*0.01f);
		p.setColor(Color.parseColor("#" + secondaryColor));
		baseX = bounds.centerX();
		baseY = bounds.centerY();
		canvas.drawCircle(baseX, baseY, innerWidth*0.175f, p);
		float halfAngle = 80;
		// three blades, 120 degrees apart
		for (float i = 83; i < 360; i += 120) {
			Path path = this.path;
			path.reset();
			halfWidth = innerWidth*0.23f;
			// The move point is exactly where the inner arc starts, so arcTo adds no connecting
			// segment.
			spareC = (float) (baseX + Math.cos(Math.toRadians(spareDouble = i)) * halfWidth);
			spareD = (float) (baseY + Math.sin(Math.toRadians(spareDouble)) * halfWidth);
			path.moveTo(spareC, spareD);
            
			path.arcTo(baseX - halfWidth, baseY - halfWidth, baseX + halfWidth, baseY +
							halfWidth, i, 75,false);
			
			// halfWidth now holds the outer radius; the first arc depends on it being set back to
			// the inner radius at the top of the next pass.
			halfWidth = innerWidth*0.49f;
			// For i = 83 the inner arc ran from 83° to 158°, and the outer corner is at 83+80+50 =
			// 213°. The outer arc then sweeps back 120° to 93°.
			spareC = (float) (baseX + Math.cos(Math.toRadians(spareDouble = i + halfAngle + (50))) * halfWidth);
			spareD = (float) (baseY + Math.sin(Math.toRadians(spareDouble)) * halfWidth);
			path.lineTo(spareC, spareD);
			
			path.arcTo(baseX - halfWidth, baseY - halfWidth, baseX + halfWidth,
							baseY + halfWidth, i + halfAngle + (50), -120,false);
			
			// close() adds the blade's leading edge, from the outer arc's end at i+10 back to the
			// inner start at i.
			path.close();
			canvas.drawPath(path, p);
		}
		p.reset();
		p.setAntiAlias(true);
	}

	@Override
	public final void drawOutline(Canvas canvas) {
		Paint p = paint;
		p.setColor(Color.parseColor("#" + tertiaryColor));
		RectF bounds = this.bounds;
		RectF rectY = this.rectY;
		Path path = this.path;
		path.reset();
		path.addCircle(bounds.centerX(), bounds.centerY(), innerWidth*0.145f,
				Path.Direction.CW);
		canvas.drawPath(path, p);
		path.reset();
		float y = bounds.centerY();
		float x = bounds.centerX();
		// This horizontal line runs from the hub's top point 0.45 of innerWidth to the right; the
		// paint style is not set here, so it renders with the shared paint's current style.
		path.moveTo(bounds.centerX(), bounds.centerY()-innerWidth*0.145f);
		path.lineTo(bounds.centerX()+innerWidth*0.45f, bounds.centerY()-innerWidth*0.145f);
		canvas.drawPath(path, p);
		
		path.reset();
		// Each spoke runs from the hub circle at one angle to radius 0.47 at an angle 72.5°
		// further clockwise: 30° to 102.5°, then 150° to 222.5°.
		spareDouble = 30;
		spareF0 = (float) (x + Math.cos(Math.toRadians(spareDouble)) * (innerWidth*0.145f));
		spareG0 = (float) (y + Math.sin(Math.toRadians(spareDouble)) * (innerWidth*0.145f));
		path.moveTo(spareF0, spareG0);
		spareDouble = 102.5;
		spareF0 = (float) (x + Math.cos(Math.toRadians(spareDouble)) * (innerWidth*0.47f));
		spareG0 = (float) (y + Math.sin(Math.toRadians(spareDouble)) * (innerWidth*0.47f));		
		path.lineTo(spareF0, spareG0);
		canvas.drawPath(path, p);
		
		path.reset();
		spareDouble = 150;
		spareF0 = (float) (x + Math.cos(Math.toRadians(spareDouble)) * (innerWidth*0.145f));
		spareG0 = (float) (y + Math.sin(Math.toRadians(spareDouble)) * (innerWidth*0.145f));
		path.moveTo(spareF0, spareG0);
		spareDouble = 222.5;
		spareF0 = (float) (x + Math.cos(Math.toRadians(spareDouble)) * (innerWidth*0.47f));
		spareG0 = (float) (y + Math.sin(Math.toRadians(spareDouble)) * (innerWidth*0.47f));		
		path.lineTo(spareF0, spareG0);
		canvas.drawPath(path, p);
		
		// rectY bounds the outer circle of radius 0.49 of innerWidth and is shared by both arcs
		// below.
		float halfLeft = innerWidth*0.49f;
		rectY.set(bounds.centerX()-halfLeft,bounds.centerY()-halfLeft,
				bounds.centerX()+halfLeft,bounds.centerY()+halfLeft);
		path.reset();
		// The secondary arc starts at 194° and sweeps 289°, ending at 483°, that is 123°. The
		// tertiary arc below covers 126° to 190.5°, leaving small gaps between the two arcs at
		// each end.
		path.addArc(rectY,24+170,290-1);
		p.setColor(Color.parseColor("#"+secondaryColor));
		canvas.drawPath(path, p);
		
		path.reset();
		path.addArc(rectY,5+121,65.5f-1);
		p.setColor(Color.parseColor("#"+tertiaryColor));
		canvas.drawPath(path, p);	
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		Paint p = paint;
		RectF bounds = this.bounds;
		expandStrokeRect(bounds.width() * 0.03f);
		p.setColor(Color.parseColor("#"+secondaryColor));
		
		baseX = bounds.centerX();
		baseY = bounds.centerY();
		canvas.drawCircle(baseX, baseY, innerWidth*0.17f, p);
		float halfAngle = 80;
		// three blades, 120 degrees apart
		for (float i = 70; i < 360; i += 120) {
			Path path = this.path;
			path.reset();
			halfWidth = innerWidth*0.23f;
			spareC = (float) (baseX + Math.cos(Math.toRadians(spareDouble = i)) *halfWidth);
			spareD = (float) (baseY + Math.sin(Math.toRadians(spareDouble)) *halfWidth);
			path.moveTo(spareC, spareD);
            
			path.arcTo(baseX - halfWidth, baseY - halfWidth, baseX + halfWidth, baseY +
							halfWidth, i, halfAngle,false);
			
			halfWidth = innerWidth*0.465f;
			spareC = (float) (baseX + Math.cos(Math.toRadians(spareDouble = i + halfAngle + (60))) * halfWidth);
			spareD = (float) (baseY + Math.sin(Math.toRadians(spareDouble)) * halfWidth);
			path.lineTo(spareC, spareD);
			
			path.arcTo(baseX - halfWidth, baseY - halfWidth, baseX + halfWidth,
							baseY + halfWidth, i + halfAngle + (60), -113,false);
			
			path.close();
			canvas.drawPath(path, p);
		}
	}
	
	@Override
	public void setColorForIP13(Canvas canvas) {
		// Passes fixed values to setAngleState; nothing is drawn.
		setAngleState(15, 45);
	}
}
