/*
 * Draws a vector glyph on a canvas from three groups of shapes: a spiked ring holding a curved
 * band (drawCloud), eight dots on two radii (drawSun), and rounded ring segments with two hollow
 * circles (drawStorm). drawContent, drawOutline and drawOverlay combine the groups with different
 * paint setups and orders. All positions scale from innerWidth around a point just left of and
 * below strokeRect's center. The groups share the inherited scratch fields, path and tmpRect, so
 * each recomputes its center first and they must run one at a time. Paint style and path fill type
 * set by one group carry into the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class WeatherIcon extends IconView {
    /**
     * Scratch angle in radians, rewritten before each helper call; every conversion multiplies
     * degrees by PI/180, so 81° becomes about 1.414.
     */
    private double angle;

    public WeatherIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the override only hands two fixed values to the base class.
        setAngleState(28, 90);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // This center and halfWidth serve only the gradient: the shader line runs from halfWidth
        // above to halfWidth below the center (innerWidth 200 gives halfWidth 19, a 38-pixel
        // span), and drawStorm overwrites all three values next.
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();
        halfWidth = innerWidth * 0.095F;
        setLinearShader(spareG, spareH - halfWidth, spareG, spareH + halfWidth, 0F, 1F);
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so
        // secondaryColor must hold hex digits without a leading '#'.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawStorm(canvas);
        drawSun(canvas);
        // The shader is attached only after storm and sun are drawn, so those stay solid secondary
        // color and only the cloud group is shaded.
        paint.setShader(shader);
        drawCloud(canvas);
        // reset clears shader, color, style and flags, anti-aliasing included, so it is turned
        // back on to leave the paint in a known state.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // With bounds 100 pixels wide the rect grows by 4; paint is not configured here, so all
        // groups use whatever color, style and shader the caller left, and the cloud is drawn
        // first so the others paint over it.
        expandStrokeRect(bounds.width() * 0.04F);
        drawCloud(canvas);
        drawStorm(canvas);
        drawSun(canvas);
    }

    // Same shapes as drawContent but without shader
    @Override
    public final void drawOutline(Canvas canvas) {
        // Stroke width 0 is Android's hairline; storm is drawn in the secondary color, cloud and
        // sun in the tertiary one, and drawCloud switches the style itself.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0F);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawStorm(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawCloud(canvas);
        drawSun(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Leaves the paint in FILL style and the path with EVEN_ODD fill type for whoever draws next.
     */
    public final void drawCloud(Canvas canvas) {
        spareG = strokeRect.centerX() - innerWidth * 0.0018F;
        spareH = strokeRect.centerY() + innerWidth * 0.007F;
        halfWidth = innerWidth * 0.075F;
        // bg
        paint.setStyle(Paint.Style.STROKE);
        // Hairline stroke for the outline of the spiked ring built next.
        paint.setStrokeWidth(0F);
        spareG = strokeRect.centerX() - innerWidth * 0.0018F;
        spareH = strokeRect.centerY() + innerWidth * 0.007F;
        halfWidth = innerWidth * 0.095F;
        path.reset();
        // The start point, inner radius 1.1·halfWidth at 12.8°, equals the loop's first point, so
        // the first lineTo adds a zero-length segment.
        angle = 12.8F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, (halfWidth) * 1.1F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, (halfWidth) * 1.1F, spareH);
        path.moveTo(spareE, spareF);
        // alternating inner and outer points form a jagged ring
        for (float i = 12.8F; i <= 350F; i += 25.75F) {
            // i takes 12.8, 38.55, … 347.55, fourteen passes, since the next value 373.3 exceeds
            // 350; each pass adds an inner point and a tip 12.8° further at 2.1·halfWidth, so the
            // last tip lands at 360.35°. innerWidth 200 gives inner radius 20.9 and tips at 39.9.
            angle = (i) * Math.PI / 180F;
            spareE = (float) DrawHelpers.cosOffset(angle, (halfWidth) * 1.1F, spareG);
            spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, (halfWidth) * 1.1F, spareH);
            path.lineTo(spareE, spareF);
            angle = (i + 12.8F) * Math.PI / 180F;
            spareE = (float) DrawHelpers.cosOffset(angle, (halfWidth) * 2.1F, spareG);
            spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, (halfWidth) * 2.1F, spareH);
            path.lineTo(spareE, spareF);
        }
        // close runs the last tip back to the starting inner point.
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The spiked outline is drawn again, now filled with a circle of radius halfWidth added;
        // that circle lies inside the inner radius, so under EVEN_ODD its points are enclosed
        // twice and stay unpainted, leaving a round hole. path.reset keeps this fill type, so
        // later shapes are filled even-odd too.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
        //fore
        spareG = strokeRect.centerX() - innerWidth * 0.0018F;
        spareH = strokeRect.centerY() + innerWidth * 0.007F;
        halfWidth = innerWidth * 0.075F;
        tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        // A 180° clockwise arc on the 0.075 circle from -50° to 130°; with innerWidth 200 its
        // radius is 15.
        path.addArc(tmpRect, -50, 180);
        spareG = strokeRect.centerX() - innerWidth * 0.018F;
        spareH = strokeRect.centerY() - innerWidth * 0.007F;
        halfWidth = innerWidth * 0.072F;
        tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // arcTo first draws a straight line from the 130° end to the 100° point on a circle
        // shifted left and up (radius 14.4 at innerWidth 200), then sweeps -105° back to -5°;
        // close returns to -50°, enclosing the band between the two offset circles.
        path.arcTo(tmpRect, 100, -105);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Each dot is its own reset-and-draw, so a single circle fills completely even under EVEN_ODD;
     * paint is not changed here.
     */
    public final void drawSun(Canvas canvas) {
        spareG = strokeRect.centerX() - innerWidth * 0.0018F;
        spareH = strokeRect.centerY() + innerWidth * 0.007F;
        halfWidth = innerWidth * 0.33F;
        // The dot sits at 81° on 0.995·0.33·innerWidth, the same spot as drawStorm's first hollow
        // ring; at innerWidth 200 its radius 5.28 fits inside that ring's hole of 8.58, so the two
        // methods must change together.
        angle = 81F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.995F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.995F, spareH);
        path.reset();
        path.addCircle(spareE, spareF, halfWidth * 0.08F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        halfWidth = innerWidth * 0.332F;
        angle = 221.5F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth, spareH);
        path.reset();
        path.addCircle(spareE, spareF, halfWidth * 0.16F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Matches drawStorm's second hollow ring at 320.5°; dot radius 0.1·0.332 is about
        // 0.033·innerWidth against a hole of about 0.055.
        angle = 320.5F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.975F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.975F, spareH);
        path.reset();
        path.addCircle(spareE, spareF, halfWidth * 0.1F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The five outer dots fall in gaps between drawStorm's outer bands: 22.2° between 12.5°
        // and 32°, 115.7° between 110° and 121.5°, 141.8° between 134.5° and 150°, 269.7° between
        // 261° and 277°.
        halfWidth = innerWidth * 0.455F;
        angle = 22.2F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.95F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.95F, spareH);
        path.reset();
        path.addCircle(spareE, spareF, halfWidth * 0.115F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        angle = 115.7F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.98F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.98F, spareH);
        path.reset();
        path.addCircle(spareE, spareF, halfWidth * 0.045F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        angle = 141.8F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.975F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.975F, spareH);
        path.reset();
        path.addCircle(spareE, spareF, halfWidth * 0.082F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        angle = 269.7F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.96F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.96F, spareH);
        path.reset();
        path.addCircle(spareE, spareF, halfWidth * 0.082F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // -5° is 355°, the gap between the band ending at 349.5° and the one starting at 1.5°.
        angle = -5F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.972F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.972F, spareH);
        path.reset();
        path.addCircle(spareE, spareF, halfWidth * 0.045F, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Each band is an outer arc, a quadratic cap to the same angle on an inner circle (0.93 or
     * 0.95 of the radius), the inner arc swept back, and a second cap to the start; fill closes
     * the open contour. The first band uses whatever style the caller left; later ones follow the
     * FILL set after the first hollow ring.
     */
    public final void drawStorm(Canvas canvas) {
        spareG = strokeRect.centerX() - innerWidth * 0.0018F;
        spareH = strokeRect.centerY() + innerWidth * 0.007F;
        halfWidth = innerWidth * 0.33F;
        path.reset();
        tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // Outer arc -22° to 66° at radius 0.33·innerWidth; at innerWidth 200 that is 66 against an
        // inner 61.38, a band 4.62 thick.
        path.addArc(tmpRect, -22F, 88F);
        angle = 66F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.93F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.93F, spareH);
        // The control point sits a few hundredths of the radius off the end point, bending the cap
        // slightly; arcTo then starts exactly at this end, so no extra line is added.
        path.quadTo(spareE - halfWidth * 0.025F, spareF + halfWidth * 0.045F, spareE, spareF);
        tmpRect.set(spareG - halfWidth * 0.93F, spareH - halfWidth * 0.93F, spareG + halfWidth * 0.93F, spareH + halfWidth * 0.93F);
        path.arcTo(tmpRect, 66, -88);
        angle = -22F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth, spareH);
        path.quadTo(spareE - halfWidth * 0.045F, spareF - halfWidth * 0.025F, spareE, spareF);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0F);
        path.reset();
        angle = 81F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.995F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.995F, spareH);
        // Hairline outline of the outer circle, radius 0.185·halfWidth.
        path.addCircle(spareE, spareF, halfWidth * 0.185F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The path is not reset, so the fill covers both circles and even-odd leaves a ring
        // between radii 0.185 and 0.13 of halfWidth.
        path.addCircle(spareE, spareF, halfWidth * 0.13F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        halfWidth = innerWidth * 0.335F;
        path.reset();
        tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // A 110° band from 97° to 207° on a slightly larger radius, 0.335·innerWidth.
        path.addArc(tmpRect, 97, 110);
        angle = 207F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.93F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.93F, spareH);
        path.quadTo(spareE - halfWidth * 0.015F, spareF - halfWidth * 0.055F, spareE, spareF);
        tmpRect.set(spareG - halfWidth * 0.93F, spareH - halfWidth * 0.93F, spareG + halfWidth * 0.93F, spareH + halfWidth * 0.93F);
        path.arcTo(tmpRect, 207, -110);
        angle = 97F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth, spareH);
        path.quadTo(spareE + halfWidth * 0.05F, spareF - halfWidth * 0.03F, spareE, spareF);
        canvas.drawPath(path, paint);
        halfWidth = innerWidth * 0.333F;
        path.reset();
        tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // A 67° band from 235° to 302° at 0.333·innerWidth, whose halfWidth the second hollow ring
        // also uses.
        path.addArc(tmpRect, 235, 67);
        angle = 302F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.93F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.93F, spareH);
        path.quadTo(spareE + halfWidth * 0.05F, spareF, spareE, spareF);
        tmpRect.set(spareG - halfWidth * 0.93F, spareH - halfWidth * 0.93F, spareG + halfWidth * 0.93F, spareH + halfWidth * 0.93F);
        path.arcTo(tmpRect, 302, -67);
        angle = 235F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth, spareH);
        path.quadTo(spareE - halfWidth * 0.025F, spareF + halfWidth * 0.055F, spareE, spareF);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0F);
        path.reset();
        angle = 320.5F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.975F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.975F, spareH);
        // Second hollow ring at 320.5°, radii 0.225 and 0.165 of halfWidth, outlined then filled
        // the same way as the first.
        path.addCircle(spareE, spareF, halfWidth * 0.225F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(spareE, spareF, halfWidth * 0.165F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        halfWidth = innerWidth * 0.455F;
        path.reset();
        tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // Outer bands use an inner circle at 0.95, so they are thinner than the 0.93 ones:
        // 1.5°–12.5°, 32°–110°, 121.5°–134.5°, 150°–261° and 277°–349.5°, leaving the gaps drawSun
        // fills with dots.
        path.addArc(tmpRect, 1.5F, 11);
        angle = 12.5F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.95F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.95F, spareH);
        path.quadTo(spareE + halfWidth * 0.02F, spareF + halfWidth * 0.04F, spareE, spareF);
        tmpRect.set(spareG - halfWidth * 0.95F, spareH - halfWidth * 0.95F, spareG + halfWidth * 0.95F, spareH + halfWidth * 0.95F);
        path.arcTo(tmpRect, 12.5F, -11);
        angle = 1.5F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth, spareH);
        path.quadTo(spareE - halfWidth * 0.025F, spareF - halfWidth * 0.045F, spareE, spareF);
        canvas.drawPath(path, paint);
        path.reset();
        tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.addArc(tmpRect, 32, 78);
        angle = 110F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.95F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.95F, spareH);
        path.quadTo(spareE - halfWidth * 0.05F, spareF + halfWidth * 0.01F, spareE, spareF);
        tmpRect.set(spareG - halfWidth * 0.95F, spareH - halfWidth * 0.95F, spareG + halfWidth * 0.95F, spareH + halfWidth * 0.95F);
        path.arcTo(tmpRect, 110, -78);
        angle = 32F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth, spareH);
        path.quadTo(spareE, spareF - halfWidth * 0.045F, spareE, spareF);
        canvas.drawPath(path, paint);
        halfWidth = innerWidth * 0.46F;
        path.reset();
        tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // This band alone uses radius 0.46·innerWidth.
        path.addArc(tmpRect, 121.5F, 13F);
        angle = 134.5F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.95F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.95F, spareH);
        path.quadTo(spareE - halfWidth * 0.04F, spareF - halfWidth * 0.005F, spareE, spareF);
        tmpRect.set(spareG - halfWidth * 0.95F, spareH - halfWidth * 0.95F, spareG + halfWidth * 0.95F, spareH + halfWidth * 0.95F);
        path.arcTo(tmpRect, 134.5F, -13F);
        angle = 121.5F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth, spareH);
        path.quadTo(spareE + halfWidth * 0.05F, spareF + halfWidth * 0.005F, spareE, spareF);
        canvas.drawPath(path, paint);
        halfWidth = innerWidth * 0.461F;
        path.reset();
        tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // The longest band, 111° from 150° to 261°, at 0.461·innerWidth.
        path.addArc(tmpRect, 150, 111);
        angle = 261F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.95F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.95F, spareH);
        path.quadTo(spareE + halfWidth * 0.04F, spareF - halfWidth * 0.03F, spareE, spareF);
        tmpRect.set(spareG - halfWidth * 0.95F, spareH - halfWidth * 0.95F, spareG + halfWidth * 0.95F, spareH + halfWidth * 0.95F);
        path.arcTo(tmpRect, 261, -111);
        angle = 150F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth, spareH);
        path.quadTo(spareE + halfWidth * 0.05F, spareF + halfWidth * 0.03F, spareE, spareF);
        canvas.drawPath(path, paint);
        halfWidth = innerWidth * 0.455F;
        path.reset();
        tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // The last band ends the method with the paint in FILL style and the path with EVEN_ODD
        // fill type.
        path.addArc(tmpRect, 277, 72.5F);
        angle = 349.5F * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth * 0.95F, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth * 0.95F, spareH);
        path.quadTo(spareE + halfWidth * 0.035F, spareF + halfWidth * 0.025F, spareE, spareF);
        tmpRect.set(spareG - halfWidth * 0.95F, spareH - halfWidth * 0.95F, spareG + halfWidth * 0.95F, spareH + halfWidth * 0.95F);
        path.arcTo(tmpRect, 349.5F, -72.5F);
        angle = (277) * Math.PI / 180F;
        spareE = (float) DrawHelpers.cosOffset(angle, halfWidth, spareG);
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, halfWidth, spareH);
        path.quadTo(spareE - halfWidth * 0.035F, spareF + halfWidth * 0.02F, spareE, spareF);
        canvas.drawPath(path, paint);
    }
}
