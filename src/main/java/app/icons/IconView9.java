/*
 * Draws a vector icon on a Canvas out of quadratic curves and straight segments, with every point
 * placed as a fraction of innerWidth away from the centre of rectL, so the drawing scales with the
 * view. Three drawing passes are overridden: drawContent fills gradient-shaded and then solid
 * shapes, drawOutline traces shapes in secondaryColor and tertiaryColor, and drawOverlay draws two
 * pairs of point-symmetric shapes. Each pass reuses the inherited path and paint objects instead
 * of allocating new ones, so paint state left by one shape carries into the next unless it is
 * reset. onDraw runs the superclass drawing and then drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

/**
 * Supplies only geometry and paint setup; sizing and the rectL, innerWidth and colour fields come
 * from IconView.
 */
public final class IconView9 extends IconView {

  @Override
  public final void drawContent(Canvas canvas) {
    // These locals alias the inherited objects rather than copying them, so resets and paint
    // changes made here remain visible to the other passes.
    Path p = path;
    Paint pa = paint;
    RectF o = rectL;

    // Both gradients are horizontal because each has equal start and end y. With innerWidth 100
    // and centerX 50, the first runs from x 50 to 68 and the alternate from x 5 to 30, so each
    // colour change happens over a narrow band near its shape.
    setLinearShader(o.centerX() + innerWidth * 0f, o.centerY(),
                    o.centerX() + innerWidth * .18f, o.centerY(),
                    0f, 1f);
    setAltLinearShader(o.centerX() - innerWidth * .45f, o.centerY(),
                       o.centerX() - innerWidth * .2f, o.centerY(),
                       0f, 1f);

    // Shape 1 is filled with the shader field and shape 2 with altShader, so the single Paint
    // serves both gradients by swapping the shader between draws.
    pa.setStyle(Paint.Style.FILL);
    pa.setShader(shader);

    // 1
    p.reset();
    // With innerWidth 100, the start x lies 22 units left of centre; positive y offsets lie below
    // the centre because Android canvas y grows downward.
    PathHelper.moveBelow(innerWidth, .185f, o.centerY(), p,
                         o.centerX() - innerWidth * .22f);
    p.quadTo(o.centerX() - innerWidth * .09f,
             o.centerY() + innerWidth * .28f,
             o.centerX() - innerWidth * .01f,
             o.centerY() + innerWidth * .1725f);
    SharedHelpers.lineToMulSub(innerWidth, .1725f, o.centerY(), p,
          o.centerX() + innerWidth * .1825f);
    p.quadTo(o.centerX() + innerWidth * .32f,
             o.centerY() - innerWidth * .12f,
             o.centerX() + innerWidth * .275f,
             o.centerY() - innerWidth * .0f);
    SharedHelpers.lineToMulAdd(innerWidth, .36f, o.centerY(), p,
          o.centerX() + innerWidth * .065f);
    p.quadTo(o.centerX() - innerWidth * .025f,
             o.centerY() + innerWidth * .4675f,
             o.centerX() - innerWidth * .15f,
             o.centerY() + innerWidth * .42f);
    SharedHelpers.lineToMulAdd(innerWidth, .4f, o.centerY(), p,
          o.centerX() - innerWidth * .185f);
    p.quadTo(o.centerX() - innerWidth * .28f,
             o.centerY() + innerWidth * .32f,
             o.centerX() - innerWidth * .22f,
             o.centerY() + innerWidth * .185f);
    // A FILL paint fills the open contour as if it were closed, so no explicit close() is needed
    // before drawing.
    canvas.drawPath(p, pa);

    pa.setShader(altShader);

    // 2
    p.reset();
    // Shape 2's last curve uses the same control point (-0.28, +0.32) as shape 1's last curve,
    // with the end x positions -0.22 and -0.185 swapped, so the two gradient fills share that
    // border without a seam.
    PathHelper.moveBelow(innerWidth, .425f, o.centerY(), p,
                         o.centerX() - innerWidth * .15f);
    SharedHelpers.lineToMulAdd(innerWidth, .28f, o.centerY(), p,
          o.centerX() - innerWidth * .4f);
    p.quadTo(o.centerX() - innerWidth * .54f,
             o.centerY() + innerWidth * .17f,
             o.centerX() - innerWidth * .475f,
             o.centerY() + innerWidth * .0f);
    SharedHelpers.lineToMulSub(innerWidth, .21f, o.centerY(), p,
          o.centerX() - innerWidth * .355f);
    p.quadTo(o.centerX() - innerWidth * .3f,
             o.centerY() - innerWidth * .32f,
             o.centerX() - innerWidth * .2f,
             o.centerY() - innerWidth * .26f);
    SharedHelpers.lineToMulSub(innerWidth, .2f, o.centerY(), p,
          o.centerX() - innerWidth * .1f);
    p.quadTo(o.centerX() - innerWidth * .02f,
             o.centerY() - innerWidth * .15f,
             o.centerX() - innerWidth * .08f,
             o.centerY() - innerWidth * .05f);
    SharedHelpers.lineToMulAdd(innerWidth, .185f, o.centerY(), p,
          o.centerX() - innerWidth * .22f);
    p.quadTo(o.centerX() - innerWidth * .28f,
             o.centerY() + innerWidth * .32f,
             o.centerX() - innerWidth * .185f,
             o.centerY() + innerWidth * .4f);
    canvas.drawPath(p, pa);
    // reset() clears the shader along with every other setting, so the later solid shapes need
    // anti-aliasing and FILL style set again, and the two assignments below cannot be dropped.
    pa.reset();

    pa.setAntiAlias(true);
    pa.setStyle(Paint.Style.FILL);

    // 3: solid color instead of the shaders
    float startX = IconPaintUtil.beginColoredPath(new StringBuilder("#"), secondaryColor, pa, p, o);
    PathHelper.moveAbove(innerWidth, .2575f, o.centerY(), p,
                         startX + innerWidth * .38f);
    SharedHelpers.lineToMulSub(innerWidth, .38f, o.centerY(), p,
          o.centerX() + innerWidth * .17f);
    // Shape 3 repeats the curve with control (-0.02, -0.15) from shape 2 and the curve with
    // control (-0.09, +0.28) from shape 1 exactly, which places the solid shape's edges on the
    // gradient shapes' borders.
    p.quadTo(o.centerX() - innerWidth * .05f,
             o.centerY() - innerWidth * .48f,
             o.centerX() - innerWidth * .165f,
             o.centerY() - innerWidth * .24f);
    SharedHelpers.lineToMulSub(innerWidth, .2f, o.centerY(), p,
          o.centerX() - innerWidth * .1f);
    p.quadTo(o.centerX() - innerWidth * .02f,
             o.centerY() - innerWidth * .15f,
             o.centerX() - innerWidth * .08f,
             o.centerY() - innerWidth * .05f);
    SharedHelpers.lineToMulAdd(innerWidth, .185f, o.centerY(), p,
          o.centerX() - innerWidth * .22f);
    p.quadTo(o.centerX() - innerWidth * .09f,
             o.centerY() + innerWidth * .28f,
             o.centerX() - innerWidth * .01f,
             o.centerY() + innerWidth * .1725f);
    SharedHelpers.lineToMulSub(innerWidth, .17f, o.centerY(), p,
          o.centerX() + innerWidth * .185f);
    p.quadTo(o.centerX() + innerWidth * .3125f,
             o.centerY() - innerWidth * .34f,
             o.centerX() + innerWidth * .45f,
             o.centerY() - innerWidth * .21f);

    // 4
    float nextX = DrawHelper.drawAndRestart(canvas, p, pa, o);
    PathHelper.moveAbove(innerWidth, .1725f, o.centerY(), p,
                         nextX + innerWidth * .1825f);
    // Nearly the same curve that ends shape 3 (control x 0.31 here against 0.3125) starts shape 4,
    // so the two solid shapes meet near (+0.45, -0.21).
    p.quadTo(o.centerX() + innerWidth * .31f,
             o.centerY() - innerWidth * .34f,
             o.centerX() + innerWidth * .45f,
             o.centerY() - innerWidth * .21f);
    p.quadTo(o.centerX() + innerWidth * .53f,
             o.centerY() - innerWidth * .13f,
             o.centerX() + innerWidth * .47f,
             o.centerY() - innerWidth * .0f);
    SharedHelpers.lineToMulAdd(innerWidth, .23f, o.centerY(), p,
          o.centerX() + innerWidth * .34f);
    p.quadTo(o.centerX() + innerWidth * .27f,
             o.centerY() + innerWidth * .35f,
             o.centerX() + innerWidth * .13f,
             o.centerY() + innerWidth * .25f);
    SharedHelpers.lineToMulSub(innerWidth, 0f, o.centerY(), p,
          o.centerX() + innerWidth * .275f);
    // This closing curve reuses the control point (+0.32, -0.12) from shape 1, so shape 4 follows
    // the gradient shape's right edge back to its start x of +0.1825.
    p.quadTo(o.centerX() + innerWidth * .32f,
             o.centerY() - innerWidth * .12f,
             o.centerX() + innerWidth * .1825f,
             o.centerY() - innerWidth * .1725f);
    // Only the last shape of this pass is drawn explicitly here.
    canvas.drawPath(p, pa);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    Paint pa = paint;
    // The colour is applied before the path is built, so shape 1 is traced with secondaryColor.
    ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, pa);
    Path p = path;
    p.reset();
    RectF o = rectL;

    // 1
    PathHelper.moveAbove(innerWidth, .1925f, o.centerY(), p,
                         o.centerX() + innerWidth * .22f);
    p.quadTo(o.centerX() + innerWidth * .33f,
             o.centerY() - innerWidth * .145f,
             o.centerX() + innerWidth * .29f,
             o.centerY() - innerWidth * .05f);
    SharedHelpers.lineToMulAdd(innerWidth, .35f, o.centerY(), p,
          o.centerX() + innerWidth * .095f);
    p.quadTo(o.centerX() + innerWidth * .025f,
             o.centerY() + innerWidth * .4675f,
             o.centerX() - innerWidth * .1f,
             o.centerY() + innerWidth * .43f);
    SharedHelpers.lineToMulAdd(innerWidth, .2725f, o.centerY(), p,
          o.centerX() - innerWidth * .42f);
    p.quadTo(o.centerX() - innerWidth * .535f,
             o.centerY() + innerWidth * .2f,
             o.centerX() - innerWidth * .4675f,
             o.centerY() + innerWidth * .05f);
    SharedHelpers.lineToMulSub(innerWidth, .2f, o.centerY(), p,
          o.centerX() - innerWidth * .345f);
    p.quadTo(o.centerX() - innerWidth * .3f,
             o.centerY() - innerWidth * .3f,
             o.centerX() - innerWidth * .2f,
             o.centerY() - innerWidth * .2575f);
    SharedHelpers.lineToMulSub(innerWidth, .21f, o.centerY(), p,
          o.centerX() - innerWidth * .1f);
    p.quadTo(o.centerX() - innerWidth * .0f,
             o.centerY() - innerWidth * .15f,
             o.centerX() - innerWidth * .065f,
             o.centerY() - innerWidth * .05f);
    SharedHelpers.lineToMulAdd(innerWidth, .21f, o.centerY(), p,
          o.centerX() - innerWidth * .19f);
    p.quadTo(o.centerX() - innerWidth * .24f,
             o.centerY() + innerWidth * .32f,
             o.centerX() - innerWidth * .15f,
             o.centerY() + innerWidth * .4025f);

    // 2: drawn with the outline color
    float restartX = IconPaintUtil.beginColoredPath(SharedHelpers.drawAndStartColor(canvas, p, pa, "#"), tertiaryColor, pa, p, o)
        - innerWidth * .155f;
    PathHelper.moveBelow(innerWidth, .2275f, o.centerY(), p, restartX);
    p.quadTo(o.centerX() - innerWidth * .05f,
             o.centerY() + innerWidth * .27f,
             o.centerX() - innerWidth * .01f,
             o.centerY() + innerWidth * .2f);
    SharedHelpers.lineToMulSub(innerWidth, .2f, o.centerY(), p,
          o.centerX() + innerWidth * .185f);
    p.quadTo(o.centerX() + innerWidth * .29f,
             o.centerY() - innerWidth * .36f,
             o.centerX() + innerWidth * .45f,
             o.centerY() - innerWidth * .25f);
    p.quadTo(o.centerX() + innerWidth * .53f,
             o.centerY() - innerWidth * .18f,
             o.centerX() + innerWidth * .47f,
             o.centerY() - innerWidth * .06f);
    SharedHelpers.lineToMulAdd(innerWidth, .2f, o.centerY(), p,
          o.centerX() + innerWidth * .345f);
    p.quadTo(o.centerX() + innerWidth * .31f,
             o.centerY() + innerWidth * .3f,
             o.centerX() + innerWidth * .18f,
             o.centerY() + innerWidth * .25f);

    // 3
    float nextX = DrawHelper.drawAndRestart(canvas, p, pa, o);
    PathHelper.moveAbove(innerWidth, .252f, o.centerY(), p,
                         nextX + innerWidth * .45f);
    SharedHelpers.lineToMulSub(innerWidth, .425f, o.centerY(), p,
          o.centerX() + innerWidth * .11f);
    p.quadTo(o.centerX() - innerWidth * .05f,
             o.centerY() - innerWidth * .49f,
             o.centerX() - innerWidth * .135f,
             o.centerY() - innerWidth * .265f);
    // Shape 3 is a single line and one curve, near the top of the icon with offsets around
    // -0.49·innerWidth.
    canvas.drawPath(p, pa);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    Path p = path;
    Paint pa = paint;
    RectF o = rectL;

    // 1: two shapes mirrored through the center
    baseX = o.centerX();
    centerY = o.centerY();
    // Offsets in this pass are measured in half-widths. With innerWidth 200, halfWidth is 100 and
    // the first start point lies 34.5 units left of centre.
    halfWidth = innerWidth * .5f;
    p.reset();
    PathHelper.moveAbove(halfWidth, .8f, centerY, p, baseX - halfWidth * .345f);
    SharedHelpers.lineToMulSub(halfWidth, .225f, centerY, p, baseX - halfWidth * .9f);
    p.quadTo(baseX - halfWidth * 1.035f, centerY - halfWidth * .030f,
             baseX - halfWidth * .950f, centerY + halfWidth * .150f);
    p.quadTo(baseX - halfWidth * .875f, centerY + halfWidth * .3225f,
             baseX - halfWidth * .700f, centerY + halfWidth * .3500f);
    p.quadTo(baseX - halfWidth * .537f, centerY + halfWidth * .3900f,
             baseX - halfWidth * .350f, centerY + halfWidth * .2550f);
    SharedHelpers.lineToMulSub(halfWidth, .365f, centerY, p, baseX + halfWidth * .265f);
    SharedHelpers.lineToMulSub(halfWidth, .475f, centerY, p, baseX + halfWidth * .150f);
    SharedHelpers.lineToMulAdd(halfWidth, .1f, centerY, p, baseX - halfWidth * .425f);
    p.quadTo(baseX - halfWidth * .515f, centerY + halfWidth * .2000f,
             baseX - halfWidth * .650f, centerY + halfWidth * .1950f);
    p.quadTo(baseX - halfWidth * .765f, centerY + halfWidth * .1850f,
             baseX - halfWidth * .800f, centerY + halfWidth * .0800f);
    p.quadTo(baseX - halfWidth * .850f, centerY - halfWidth * .0500f,
             baseX - halfWidth * .750f, centerY - halfWidth * .1500f);
    DrawHelper.finishAbove(halfWidth, .68f, centerY, p, baseX - halfWidth * .215f);
    canvas.drawPath(p, pa);

    // The mirrored shape negates every x and y offset of the one above, for example (-1.035,
    // -0.030) becomes (+1.035, +0.030). It also swaps moveAbove with moveBelow, lineToMulSub with
    // lineToMulAdd and finishAbove with finishBelow, so any edit to one shape needs the same
    // negated edit in its partner.
    p.reset();
    PathHelper.moveBelow(halfWidth, .8f, centerY, p, baseX + halfWidth * .345f);
    SharedHelpers.lineToMulAdd(halfWidth, .225f, centerY, p, baseX + halfWidth * .9f);
    p.quadTo(baseX + halfWidth * 1.035f, centerY + halfWidth * .030f,
             baseX + halfWidth * .950f, centerY - halfWidth * .150f);
    p.quadTo(baseX + halfWidth * .875f, centerY - halfWidth * .3225f,
             baseX + halfWidth * .700f, centerY - halfWidth * .3500f);
    p.quadTo(baseX + halfWidth * .537f, centerY - halfWidth * .3900f,
             baseX + halfWidth * .350f, centerY - halfWidth * .2550f);
    SharedHelpers.lineToMulAdd(halfWidth, .365f, centerY, p, baseX - halfWidth * .265f);
    SharedHelpers.lineToMulAdd(halfWidth, .475f, centerY, p, baseX - halfWidth * .150f);
    SharedHelpers.lineToMulSub(halfWidth, .1f, centerY, p, baseX + halfWidth * .425f);
    p.quadTo(baseX + halfWidth * .515f, centerY - halfWidth * .2000f,
             baseX + halfWidth * .650f, centerY - halfWidth * .1950f);
    p.quadTo(baseX + halfWidth * .765f, centerY - halfWidth * .1850f,
             baseX + halfWidth * .800f, centerY - halfWidth * .0800f);
    p.quadTo(baseX + halfWidth * .850f, centerY + halfWidth * .0500f,
             baseX + halfWidth * .750f, centerY + halfWidth * .1500f);
    DrawHelper.finishBelow(halfWidth, .68f, centerY, p, baseX + halfWidth * .215f);
    canvas.drawPath(p, pa);

    // 2
    p.reset();
    // The second pair follows the same negation rule. Each shape starts and finishes with the same
    // fraction 0.068 and x offset ±0.555, so its contour ends where it began.
    PathHelper.moveBelow(halfWidth, .068f, centerY, p, baseX - halfWidth * .555f);
    SharedHelpers.lineToMulSub(halfWidth, .55f, centerY, p, baseX + halfWidth * .049f);
    p.quadTo(baseX + halfWidth * .185f, centerY - halfWidth * .6500f,
             baseX + halfWidth * .300f, centerY - halfWidth * .5750f);
    SharedHelpers.lineToMulSub(halfWidth, .495f, centerY, p, baseX + halfWidth * .400f);
    SharedHelpers.lineToMulSub(halfWidth, .615f, centerY, p, baseX + halfWidth * .525f);
    SharedHelpers.lineToMulSub(halfWidth, .725f, centerY, p, baseX + halfWidth * .400f);
    p.quadTo(baseX + halfWidth * .300f, centerY - halfWidth * .8000f,
             baseX + halfWidth * .185f, centerY - halfWidth * .7915f);
    p.quadTo(baseX + halfWidth * .035f, centerY - halfWidth * .7925f,
             baseX - halfWidth * .160f, centerY - halfWidth * .5875f);
    SharedHelpers.lineToMulSub(halfWidth, .06f, centerY, p, baseX - halfWidth * .685f);
    DrawHelper.finishBelow(halfWidth, .068f, centerY, p, baseX - halfWidth * .555f);
    canvas.drawPath(p, pa);

    p.reset();
    PathHelper.moveAbove(halfWidth, .068f, centerY, p, baseX + halfWidth * .555f);
    SharedHelpers.lineToMulAdd(halfWidth, .55f, centerY, p, baseX - halfWidth * .049f);
    p.quadTo(baseX - halfWidth * .185f, centerY + halfWidth * .6500f,
             baseX - halfWidth * .300f, centerY + halfWidth * .5750f);
    SharedHelpers.lineToMulAdd(halfWidth, .495f, centerY, p, baseX - halfWidth * .400f);
    SharedHelpers.lineToMulAdd(halfWidth, .615f, centerY, p, baseX - halfWidth * .525f);
    SharedHelpers.lineToMulAdd(halfWidth, .725f, centerY, p, baseX - halfWidth * .400f);
    p.quadTo(baseX - halfWidth * .300f, centerY + halfWidth * .8000f,
             baseX - halfWidth * .185f, centerY + halfWidth * .7915f);
    p.quadTo(baseX - halfWidth * .035f, centerY + halfWidth * .7925f,
             baseX + halfWidth * .160f, centerY + halfWidth * .5875f);
    SharedHelpers.lineToMulAdd(halfWidth, .06f, centerY, p, baseX + halfWidth * .685f);
    DrawHelper.finishAbove(halfWidth, .068f, centerY, p, baseX + halfWidth * .555f);
    canvas.drawPath(p, pa);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // The superclass drawing runs first, so anything drawStyled paints lands on top of it.
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  @Override
  public void setColorForIP13(Canvas c) {
    setAngleState(13, 45);
  }

  /**
   * All configuration goes to IconView through the superclass constructor; this class adds no
   * state of its own.
   */
  public IconView9(Context context, IconConfig setting) {
    super(context, setting);
  }
}
