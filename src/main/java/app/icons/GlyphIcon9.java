/*
 * Paints one icon glyph on an IconView canvas, entirely from the inherited bounds, innerWidth,
 * paint, path and rectY. Every coordinate is a multiple of innerWidth offset from bounds.left or
 * the bounds centre, so the drawing scales with innerWidth. Three public variants (drawContent,
 * drawOutline, drawOverlay) each combine the same four part-drawers: drawOutline22, drawDetails,
 * drawTail and drawCrest. Each part-drawer resets the shared path when it starts but keeps
 * whatever style, colour and shader the paint already holds. The order of calls and of paint
 * changes in each variant therefore decides how every part looks.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * All shape code builds contours in the one inherited Path and draws them immediately, so no
 * geometry is kept between frames.
 */
public final class GlyphIcon9 extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs vertically along the centre column; with innerWidth 100 and centre
        // (50, 50) it goes from y = 35 down to y = 70.
        RectF bounds = this.bounds;
        float x1 = bounds.centerX();  float x2 = bounds.centerX();
        float y1 = bounds.centerY() - (innerWidth * 0.15f); float y2 = bounds.centerY() + (innerWidth * 0.2f);

        // The two trailing values are passed unchanged to the base class; the shader it builds is
        // read back from the shader field below.
        setLinearShader(x1, y1, x2, y2, 0, 1);

        Paint paint = this.paint;
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // valid colour string, which would abort the whole draw.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // drawOutline22 also calls drawDetails with zero inset, so the details appear twice in
        // this variant: once at the left edge and once shifted right by 0.395 * innerWidth.
        drawOutline22(canvas);
        drawDetails(canvas, innerWidth * 0.395f);

        // The shader is set explicitly only after the outline and details are drawn, so the
        // gradient covers the tail and the crest drawn after it.
        paint.setShader(shader);
        drawTail(canvas);
        drawCrest(canvas);

        // Paint.reset clears the shader, colour and style set above so later draws on this shared
        // paint start from defaults; reset also clears antialiasing, which is why it is switched
        // back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the same four parts with solid colours and no shader: the outline and tail in the
     * secondary colour, the details and crest after the tertiary colour is applied.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // A stroke width of zero makes any STROKE pass in the part-drawers a one-pixel hairline,
        // whatever the canvas scale.
        paint.setStrokeWidth(0.0f);
        // The colour string is assembled as "#" followed by secondaryColor and parsed; an invalid
        // value throws from Color.parseColor.
        paint.setColor(Color.parseColor(StyleUtil.applyStyleAndBuild(paint, Paint.Style.FILL, "#").append(secondaryColor).toString()));
        drawOutline22(canvas);
        drawTail(canvas);
        // The colour change sits between drawTail and drawDetails, so only the parts drawn after
        // this line get the tertiary colour.
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        drawDetails(canvas, innerWidth * 0.395f);

        drawCrest(canvas);
    }

    /**
     * Like drawContent but with one solid secondary colour and no gradient, and the details drawn
     * before the tail.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;

        // Hairline width and FILL style are set up front because drawOutline22 draws its first
        // contour with whatever style the paint holds on entry.
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawOutline22(canvas);
        drawDetails(canvas, innerWidth * 0.395f);
        drawTail(canvas);
        drawCrest(canvas);
    }

    /**
     * super.onDraw runs first, so anything drawStyled paints lands on top of the base class
     * drawing.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Forwards the fixed pair 34, 45 to setAngleState and draws nothing on the canvas.
     */
    @Override // app.base.IconView
    public void setColorForIP13(Canvas canvas) {
        setAngleState(34, 45);
    }

    /**
     * Draws one detail group whose x positions are shifted right by insetX. It first strokes an
     * eight-point outline, then fills a small triangle. It leaves the paint in FILL style, which
     * the caller's later draws inherit.
     */
    public final void drawDetails(Canvas canvas, float insetX) {
        Paint paint = this.paint;
        // The first contour is stroked, so only its edge is painted.
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();

        RectF bounds = this.bounds;
        float centerY; float centerY2; float centerY3; float centerY4; float centerY5; float centerY6; float centerY7; float centerY8; float centerY9; float centerY10; float centerY11;
        // Each x is bounds.left + insetX + k * innerWidth; with left 0, innerWidth 100 and insetX
        // 39.5, the first point's x is 58.5 and the next is 65.
        float x = bounds.left + insetX; float x2 = this.innerWidth * 0.19f + x; centerY = bounds.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.226f, centerY, path, x2);
        float x3 = bounds.left + insetX; float x4 = this.innerWidth * 0.255f + x3; centerY2 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.226f, centerY2, path, x4);
        float x5 = bounds.left + insetX; float x6 = this.innerWidth * 0.282f + x5; centerY3 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0825f, centerY3, path, x6);
        float x7 = bounds.left + insetX; float x8 = this.innerWidth * 0.22f + x7; centerY4 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0825f, centerY4, path, x8);
        float x9 = bounds.left + insetX; float x10 = this.innerWidth * 0.22f + x9; centerY5 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.1f, centerY5, path, x10);
        float x11 = bounds.left + insetX; float x12 = this.innerWidth * 0.185f + x11; centerY6 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.1f, centerY6, path, x12);
        float x13 = bounds.left + insetX; float x14 = this.innerWidth * 0.175f + x13; centerY7 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0825f, centerY7, path, x14);
        float x15 = bounds.left + insetX; float x16 = this.innerWidth * 0.12f + x15; centerY8 = bounds.centerY();
        PathHelper.lineToMulSubClose(this.innerWidth, 0.0825f, centerY8, path, x16);

        // The stroke pass has to happen before the style switch below, because the same path is
        // filled afterwards.
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The path is not reset here, so the fill pass covers both the first outline and the
        // triangle added next. The even-odd rule makes any area inside both contours unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);

        // The triangle's x offsets, 0.216 and 0.195 * innerWidth, fall inside the 0.12 to 0.282
        // span of the outline above, so it sits within that outline.
        float x17 = bounds.left + insetX; float x18 = this.innerWidth * 0.216f + x17; centerY9 = bounds.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.185f, centerY9, path, x18);
        float x19 = bounds.left + insetX; float x20 = this.innerWidth * 0.216f + x19; centerY10 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.135f, centerY10, path, x20);
        float x21 = insetX + bounds.left; float x22 = this.innerWidth * 0.195f + x21; centerY11 = bounds.centerY();
        PathHelper.lineToMulSubClose(this.innerWidth, 0.135f, centerY11, path, x22);

        // Because no reset follows, the path keeps both contours until the next part-drawer resets
        // it.
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the left-hand body. It fills a curved contour along the left edge, draws a zero-inset
     * detail group, then adds three polygons between 0.29 and 0.55 * innerWidth and a filled shape
     * just below centre. Last come stroked arcs near the centre. The paint style changes partway
     * through, so the order of the blocks matters.
     */
    public final void drawOutline22(Canvas canvas) {
        Path path = this.path;
        path.reset();

        RectF bounds = this.bounds;
        // Starts at bounds.left + 0.135 * innerWidth; with left 0 and innerWidth 100 that is x =
        // 13.5.
        float left = bounds.left; float x1 = this.innerWidth * 0.135f + left; float centerY = bounds.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.226f, centerY, path, x1);
        float left2 = bounds.left; float x2 = this.innerWidth * 0.03f + left2; float centerY2 = bounds.centerY();
        // A quadratic curve toward the left edge. With left 0, innerWidth 100 and centreY 50, the
        // control point is (3, 25.5) and the end point is (1.5, 35).
        path.quadTo(x2, centerY2 - (this.innerWidth * 0.245f), bounds.left + (this.innerWidth * 0.015f), bounds.centerY() - (this.innerWidth * 0.15f));
        float left3 = bounds.left; float x3 = this.innerWidth * 0.015f + left3; float centerY3 = bounds.centerY();
        path.quadTo(x3, centerY3 - (this.innerWidth * 0.0625f), bounds.left + (this.innerWidth * 0.115f), bounds.centerY() - (this.innerWidth * 0.085f));
        float left4 = bounds.left; float x4 = this.innerWidth * 0.125f + left4; float centerY4 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.14f, centerY4, path, x4);
        float left5 = bounds.left; float x5 = this.innerWidth * 0.055f + left5; float centerY5 = bounds.centerY();
        path.quadTo(x5, centerY5 - (this.innerWidth * 0.115f), bounds.left + (this.innerWidth * 0.07f), bounds.centerY() - (this.innerWidth * 0.165f));
        float left6 = bounds.left; float x6 = this.innerWidth * 0.08f + left6; float centerY6 = bounds.centerY();
        path.quadTo(x6, centerY6 - (this.innerWidth * 0.2f), bounds.left + (this.innerWidth * 0.13f), bounds.centerY() - (this.innerWidth * 0.172f));
        // Closing joins the last curve end, (left + 0.13w, centreY - 0.172w), back to the starting
        // point so the contour can be filled.
        path.close();

        Paint paint = this.paint;
        // This first contour uses whatever style the paint had on entry, since no style is set
        // before it.
        canvas.drawPath(path, paint);

        // drawDetails resets the path and leaves the paint in FILL, so the three polygons below
        // are filled.
        drawDetails(canvas, 0.0f);

        // The reset is needed because drawDetails left its contours in the shared path.
        path.reset();
        float left7 = bounds.left; float x7 = this.innerWidth * 0.31f + left7; float centerY7 = bounds.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.226f, centerY7, path, x7);
        float left8 = bounds.left; float x8 = this.innerWidth * 0.367f + left8; float centerY8 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.226f, centerY8, path, x8);
        float left9 = bounds.left; float x9 = this.innerWidth * 0.345f + left9; float centerY9 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0825f, centerY9, path, x9);
        float left10 = bounds.left; float x10 = this.innerWidth * 0.29f + left10; float centerY10 = bounds.centerY();
        PathHelper.lineToMulSubClose(this.innerWidth, 0.0825f, centerY10, path, x10);

        canvas.drawPath(path, paint);

        path.reset();
        // A seven-point polygon whose top edge dips at x = 0.464 * innerWidth, from centreY -
        // 0.226w to centreY - 0.2w, giving a notch.
        float left11 = bounds.left; float x11 = this.innerWidth * 0.3875f + left11; float centerY11 = bounds.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.226f, centerY11, path, x11);
        float left12 = bounds.left; float x12 = this.innerWidth * 0.4525f + left12; float centerY12 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.226f, centerY12, path, x12);
        float left13 = bounds.left; float x13 = this.innerWidth * 0.464f + left13; float centerY13 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.2f, centerY13, path, x13);
        float left14 = bounds.left; float x14 = this.innerWidth * 0.4875f + left14; float centerY14 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.226f, centerY14, path, x14);
        float left15 = bounds.left; float x15 = this.innerWidth * 0.55f + left15; float centerY15 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.226f, centerY15, path, x15);
        float left16 = bounds.left; float x16 = this.innerWidth * 0.4875f + left16; float centerY16 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.1575f, centerY16, path, x16);
        float left17 = bounds.left; float x17 = this.innerWidth * 0.42f + left17; float centerY17 = bounds.centerY();
        PathHelper.lineToMulSubClose(this.innerWidth, 0.1575f, centerY17, path, x17);

        canvas.drawPath(path, paint);

        path.reset();
        // The notch of this polygon points downward: its midpoint at 0.435 * innerWidth sits lower
        // (factor 0.11) than the 0.0825 edge beside it.
        float left18 = bounds.left; float x18 = this.innerWidth * 0.3475f + left18; float centerY18 = bounds.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.0825f, centerY18, path, x18);
        float left19 = bounds.left; float x19 = this.innerWidth * 0.4125f + left19; float centerY19 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0825f, centerY19, path, x19);
        float left20 = bounds.left; float x20 = this.innerWidth * 0.435f + left20; float centerY20 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.11f, centerY20, path, x20);
        float left21 = bounds.left; float x21 = this.innerWidth * 0.4525f + left21; float centerY21 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0825f, centerY21, path, x21);
        float left22 = bounds.left; float x22 = this.innerWidth * 0.5125f + left22; float centerY22 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0825f, centerY22, path, x22);
        float left23 = bounds.left; float x23 = this.innerWidth * 0.4795f + left23; float centerY23 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.15f, centerY23, path, x23);
        float left24 = bounds.left; float x24 = this.innerWidth * 0.41f + left24; float centerY24 = bounds.centerY();
        PathHelper.lineToMulSubClose(this.innerWidth, 0.15f, centerY24, path, x24);

        canvas.drawPath(path, paint);

        // The style is kept in a local because it is passed to the helper call further down.
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        path.reset();
        float left25 = bounds.left; float x25 = this.innerWidth * 0.185f + left25; float centerY25 = bounds.centerY();
        // This filled contour uses moveToMulAdd and lineToMulAdd for points below centre and the
        // Sub forms for points above, so the shape straddles the horizontal centre line.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.02f, centerY25, path, x25);
        float left26 = bounds.left; float x26 = this.innerWidth * 0.2f + left26; float centerY26 = bounds.centerY();
        float x27 = bounds.left + (this.innerWidth * 0.218f); float y2 = this.innerWidth; float centerY27 = bounds.centerY();
        path.quadTo(x26, (y2 * 0.02f) + centerY26, x27, (this.innerWidth * 0.024f) + centerY27);
        float left27 = bounds.left; float x28 = this.innerWidth * 0.218f + left27; float centerY28 = bounds.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.09f, centerY28, path, x28);
        float left28 = bounds.left; float x29 = this.innerWidth * 0.232f + left28; float centerY29 = bounds.centerY();
        float x30 = bounds.left + (this.innerWidth * 0.3f); float y3 = this.innerWidth; float centerY30 = bounds.centerY();
        path.quadTo(x29, (y3 * 0.145f) + centerY29, x30, (this.innerWidth * 0.135f) + centerY30);
        float left29 = bounds.left; float x31 = this.innerWidth * 0.3425f + left29; float centerY31 = bounds.centerY();
        float x32 = bounds.left + (this.innerWidth * 0.33f); float y4 = this.innerWidth; float centerY32 = bounds.centerY();
        path.quadTo(x31, (y4 * 0.13f) + centerY31, x32, (this.innerWidth * 0.085f) + centerY32);
        float left30 = bounds.left; float x33 = this.innerWidth * 0.295f + left30; float centerY33 = bounds.centerY();
        float x34 = bounds.left + (this.innerWidth * 0.275f); float y5 = this.innerWidth; float centerY34 = bounds.centerY();
        path.quadTo(x33, (y5 * 0.095f) + centerY33, x34, (this.innerWidth * 0.075f) + centerY34);
        float left31 = bounds.left; float x35 = this.innerWidth * 0.275f + left31; float centerY35 = bounds.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.025f, centerY35, path, x35);
        float left32 = bounds.left; float x36 = this.innerWidth * 0.33f + left32; float centerY36 = bounds.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.025f, centerY36, path, x36);
        float left33 = bounds.left; float x37 = this.innerWidth * 0.33f + left33; float centerY37 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.02f, centerY37, path, x37);
        float left34 = bounds.left; float x38 = this.innerWidth * 0.2725f + left34; float centerY38 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.02f, centerY38, path, x38);
        float left35 = bounds.left; float x39 = this.innerWidth * 0.2725f + left35; float centerY39 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.06f, centerY39, path, x39);
        float left36 = bounds.left; float x40 = this.innerWidth * 0.225f + left36; float centerY40 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.06f, centerY40, path, x40);
        float left37 = bounds.left; float x41 = this.innerWidth * 0.215f + left37; float centerY41 = bounds.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.02f, centerY41, path, x41);
        float left38 = bounds.left; float x42 = this.innerWidth * 0.185f + left38; float centerY42 = bounds.centerY();
        PathHelper.lineToMulSubClose(this.innerWidth, 0.02f, centerY42, path, x42);

        // The stroke switch below affects the arcs that follow and any later part-drawer that does
        // not set its own style.
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        RectF rectY = this.rectY;

        float centerX = bounds.centerX(); float y7 = this.innerWidth;
        float centerY43 = bounds.centerY(); float y8 = this.innerWidth;
        float centerX2 = bounds.centerX(); float y9 = this.innerWidth;
        float centerY44 = bounds.centerY();
        // Ellipse bounds relative to the centre: left cx - 0.165w, top cy - 0.025w, right cx +
        // 0.005w, bottom cy + 0.1425w. With innerWidth 100 and centre (50, 50) that is 33.5, 47.5,
        // 50.5, 64.25.
        rectY.set(
                (centerX - (y7 * 0.1f)) - (this.innerWidth * 0.065f),
                ((this.innerWidth * 0.07f) + centerY43) - (y8 * 0.095f),
                (y9 * 0.105f) + (centerX2 - (y9 * 0.1f)),
                (this.innerWidth * 0.0725f) + ((this.innerWidth * 0.07f) + centerY44)
        );
        // addArc starts a new contour. Angles run clockwise on screen, so 42° plus 138° traces the
        // lower part of the ellipse, ending at its leftmost point (180°).
        path.addArc(rectY, 42.0f, 138.0f);

        float centerX3 = bounds.centerX(); float y11 = this.innerWidth;
        float centerY45 = bounds.centerY(); float y12 = this.innerWidth;
        float centerX4 = bounds.centerX(); float y13 = this.innerWidth;
        float centerY46 = bounds.centerY();
        rectY.set(
                (centerX3 - (y11 * 0.1f)) - (this.innerWidth * 0.065f),
                ((this.innerWidth * 0.07f) + centerY45) - (y12 * 0.095f),
                (y13 * 0.092f) + (centerX4 - (y13 * 0.1f)),
                (this.innerWidth * 0.0725f) + ((this.innerWidth * 0.07f) + centerY46)
        );
        // Same box but with its right edge moved in to cx - 0.008w. arcTo draws a connecting line
        // from the current point to the arc start, so both arcs form one continuous stroke.
        path.arcTo(rectY, 180.0f, 187.0f);

        float centerX5 = bounds.centerX();
        float centerY47 = bounds.centerY();
        float x43 = (centerX5 - (this.innerWidth * 0.1f)) - (this.innerWidth * 0.0125f);
        // Continues down from the arc end at x = cx - 0.1125w.
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.07f, centerY47, path, x43);

        float centerX6 = bounds.centerX(); float y17 = this.innerWidth;
        float centerY48 = bounds.centerY();
        float centerX7 = bounds.centerX(); float y19 = this.innerWidth;
        float centerY49 = bounds.centerY(); float y20 = this.innerWidth;
        // Two curves close off the hook below the arcs; all their y values hang from centreY +
        // 0.07w.
        path.quadTo(
                (this.innerWidth * 0.0125f) + (centerX6 - (y17 * 0.1f)),
                (this.innerWidth * 0.04f) + ((this.innerWidth * 0.07f) + centerY48),
                (y19 * 0.0725f) + (centerX7 - (y19 * 0.1f)),
                (y20 * 0.014f) + ((this.innerWidth * 0.07f) + centerY49)
        );

        float centerX8 = bounds.centerX(); float y21 = this.innerWidth;
        float centerY50 = bounds.centerY();
        float centerX9 = bounds.centerX(); float y23 = this.innerWidth;
        float centerY51 = bounds.centerY(); float y24 = this.innerWidth;
        path.quadTo(
                (this.innerWidth * 0.095f) + (centerX8 - (y21 * 0.1f)),
                (this.innerWidth * 0.025f) + ((this.innerWidth * 0.07f) + centerY50),
                (y23 * 0.085f) + (centerX9 - (y23 * 0.1f)),
                (y24 * 0.0425f) + ((this.innerWidth * 0.07f) + centerY51)
        );

        // The stroked contour is handed to the helper along with FILL, and the following fill-type
        // change applies to the same path.
        PathHelper.drawThenSetStyle(path, canvas, path, paint, style);
        path.setFillType(Path.FillType.EVEN_ODD);

        RectF rectF2 = this.rectY;

        float centerX10 = bounds.centerX(); float y25 = this.innerWidth;
        float x44 = bounds.centerX() * 1.05f; float y27 = this.innerWidth;
        float centerX11 = bounds.centerX(); float y26 = this.innerWidth;
        float x45 = bounds.centerX() * 1.05f;
        rectF2.set(
                (centerX10 - (y25 * 0.08f)) - (this.innerWidth * 0.0275f),
                x44 - (y27 * 0.02f),
                (y26 * 0.026f) + (centerX11 - (y25 * 0.08f)),
                (this.innerWidth * 0.02f) + x45
        );
        // Sweeping 180° from 180° goes from the ellipse's left point over its top to its right
        // point; close() then draws the straight base.
        path.addArc(rectF2, 180.0f, 180.0f);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Draws three filled shapes right of centre: a small tab, a dot, and a crescent-like band
     * between two concentric ellipse arcs. Each one is drawn before the path is reused.
     */
    public final void drawCrest(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.reset();

        RectF bounds = this.bounds;
        float centerX = bounds.centerX(); float centerY = bounds.centerY();
        float x1 = centerX + (this.innerWidth * 0.295f);
        // The tab spans x from cx + 0.295w to cx + 0.355w, starting at y = centreY - 0.058w.
        DrawHelper.moveToMulSub(this.innerWidth, 0.058f, centerY, path, x1);

        float centerX2 = bounds.centerX(); float centerY2 = bounds.centerY();
        float x2 = centerX2 + (this.innerWidth * 0.3f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.07f, centerY2, path, x2);

        float centerX3 = bounds.centerX(); float centerY3 = bounds.centerY();
        float x3 = centerX3 + (this.innerWidth * 0.35f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.07f, centerY3, path, x3);

        float centerX4 = bounds.centerX(); float centerY4 = bounds.centerY();
        float x4 = centerX4 + (this.innerWidth * 0.355f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.038f, centerY4, path, x4);

        float centerX5 = bounds.centerX(); float y1 = bounds.centerY() - (this.innerWidth * 0.058f);
        float centerX6 = bounds.centerX();
        path.quadTo(
                centerX5 + (this.innerWidth * 0.355f),
                y1,
                centerX6 + (this.innerWidth * 0.335f),
                bounds.centerY() - (this.innerWidth * 0.058f)
        );
        // Closing returns from the curve end at (cx + 0.335w, cy - 0.058w) to the start at (cx +
        // 0.295w, cy - 0.058w) along a horizontal edge.
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        float centerX7 = bounds.centerX(); float centerY5 = bounds.centerY();
        // With innerWidth 100 and centre (50, 50), the dot is centred at (82.5, 62) with radius
        // 3.1.
        path.addCircle(
                centerX7 + (this.innerWidth * 0.325f),
                centerY5 + (this.innerWidth * 0.12f),
                this.innerWidth * 0.031f,
                Path.Direction.CW
        );

        // The helper receives the path holding the dot; its return value is the x base that the
        // next contour's first point is offset from.
        float p = PathHelper.drawResetCenterX(canvas, path, paint, bounds);

        float x5 = p + (this.innerWidth * 0.165f);
        float centerY6 = bounds.centerY();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.165f, centerY6, path, x5);

        float centerX8 = bounds.centerX(); float centerY7 = bounds.centerY();
        float x6 = centerX8 + (this.innerWidth * 0.145f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.22f, centerY7, path, x6);

        float centerX9 = bounds.centerX(); float centerY8 = bounds.centerY();
        float x7 = centerX9 + (this.innerWidth * 0.245f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.192f, centerY8, path, x7);

        RectF rectF3 = this.rectY;
        float centerX10 = bounds.centerX(); float y2 = this.innerWidth;
        float centerY9 = bounds.centerY(); float y3 = this.innerWidth;
        float centerX11 = bounds.centerX(); float y4 = this.innerWidth;
        float centerY10 = bounds.centerY(); float y5 = this.innerWidth;
        // Outer ellipse centred at (cx + 0.325w, cy + 0.045w) with half-width 0.165w and
        // half-height 0.168w. With innerWidth 100 and centre (50, 50) the box is 66 to 99 across
        // and 37.7 to 71.3 down.
        rectF3.set(
                ((centerX10 + (y2 * 0.325f)) - (y2 * 0.165f)),
                ((centerY9 + (y3 * 0.045f)) - (y3 * 0.168f)),
                (y4 * 0.165f) + (centerX11 + (y4 * 0.325f)),
                (y5 * 0.168f) + (centerY10 + (y5 * 0.045f))
        );
        // The negative sweep runs 265° counter-clockwise on screen from 118°; arcTo first draws a
        // line from the previous point to the arc start.
        path.arcTo(rectF3, 118.0f, -265.0f);

        float centerX12 = bounds.centerX(); float y6 = this.innerWidth;
        float centerY11 = bounds.centerY(); float y7 = this.innerWidth;
        float centerX13 = bounds.centerX(); float y8 = this.innerWidth;
        float centerY12 = bounds.centerY(); float y9 = this.innerWidth;
        rectF3.set(
                ((centerX12 + (y6 * 0.325f)) - (y6 * 0.145f)),
                ((centerY11 + (y7 * 0.045f)) - (y7 * 0.145f)),
                (y8 * 0.145f) + (centerX13 + (y8 * 0.325f)),
                (y9 * 0.145f) + (centerY12 + (y9 * 0.045f))
        );
        // Inner ellipse concentric with the outer one but 0.145w in both radii. Together the outer
        // and inner arcs bound the band that is filled.
        path.arcTo(rectF3, 220.0f, 262.0f);

        float centerX14 = bounds.centerX();
        float centerY13 = bounds.centerY();
        float x8 = centerX14 + (this.innerWidth * 0.175f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.19f, centerY13, path, x8);

        float centerX15 = bounds.centerX(); float centerY14 = bounds.centerY();
        float x9 = centerX15 + (this.innerWidth * 0.185f);
        // The closing segment returns toward the contour start near (cx + 0.165w, cy + 0.165w).
        PathHelper.lineToMulAddClose(this.innerWidth, 0.165f, centerY14, path, x9);

        canvas.drawPath(path, paint);
    }

    /**
     * Fills one outline of three downward legs right of centre, joined by short curves and two
     * arcs. It sets no style or colour of its own, so it is drawn with whatever the paint holds
     * when called.
     */
    public final void drawTail(Canvas canvas) {
        Path path = this.path;
        path.reset();

        RectF bounds = this.bounds;
        float centerX = bounds.centerX(); float centerY = bounds.centerY();
        float x1 = centerX;
        // The outline starts at the centre column, 0.022w above centreY. The legs reach down to
        // centreY + 0.134w, with inner edges at 0.044w below centre.
        DrawHelper.moveToMulSub(this.innerWidth, 0.022f, centerY, path, x1);

        float centerX2 = bounds.centerX(); float centerY2 = bounds.centerY();
        float x2 = centerX2;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.134f, centerY2, path, x2);

        float centerX3 = bounds.centerX(); float centerY3 = bounds.centerY();
        float x3 = centerX3 + (this.innerWidth * 0.055f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.134f, centerY3, path, x3);

        float centerX4 = bounds.centerX(); float centerY4 = bounds.centerY();
        float x4 = centerX4 + (this.innerWidth * 0.055f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.044f, centerY4, path, x4);

        float centerX5 = bounds.centerX(); float y1 = bounds.centerY() + (this.innerWidth * 0.004f);
        float centerX6 = bounds.centerX();
        // Each leg-joining curve rises to a control point 0.004w below centre, rounding the top of
        // the gap between two legs.
        path.quadTo(
                centerX5 + (this.innerWidth * 0.0825f),
                y1,
                centerX6 + (this.innerWidth * 0.1f),
                bounds.centerY() + (this.innerWidth * 0.044f)
        );

        float centerX7 = bounds.centerX(); float centerY5 = bounds.centerY();
        float x5 = centerX7 + (this.innerWidth * 0.1f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.134f, centerY5, path, x5);

        float centerX8 = bounds.centerX(); float centerY6 = bounds.centerY();
        float x6 = centerX8 + (this.innerWidth * 0.155f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.134f, centerY6, path, x6);

        float centerX9 = bounds.centerX(); float centerY7 = bounds.centerY();
        float x7 = centerX9 + (this.innerWidth * 0.155f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.044f, centerY7, path, x7);

        float centerX10 = bounds.centerX(); float y2 = bounds.centerY() + (this.innerWidth * 0.004f);
        float centerX11 = bounds.centerX();
        path.quadTo(
                centerX10 + (this.innerWidth * 0.1825f),
                y2,
                centerX11 + (this.innerWidth * 0.2f),
                bounds.centerY() + (this.innerWidth * 0.044f)
        );

        float centerX12 = bounds.centerX(); float centerY8 = bounds.centerY();
        float x8 = centerX12 + (this.innerWidth * 0.2f);
        // The last leg bends right with a curve to x = cx + 0.224w before its bottom edge runs to
        // cx + 0.26w.
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.114f, centerY8, path, x8);

        float centerX13 = bounds.centerX(); float y3 = bounds.centerY() + (this.innerWidth * 0.134f);
        float centerX14 = bounds.centerX();
        path.quadTo(
                centerX13 + (this.innerWidth * 0.2f),
                y3,
                centerX14 + (this.innerWidth * 0.224f),
                bounds.centerY() + (this.innerWidth * 0.134f)
        );

        float centerX15 = bounds.centerX(); float centerY9 = bounds.centerY();
        float x9 = centerX15 + (this.innerWidth * 0.26f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.134f, centerY9, path, x9);

        float centerX16 = bounds.centerX(); float centerY10 = bounds.centerY();
        float x10 = centerX16 + (this.innerWidth * 0.26f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.03f, centerY10, path, x10);

        RectF rectF4 = this.rectY;
        float centerX17 = bounds.centerX(); float y4 = this.innerWidth;
        float centerY11 = bounds.centerY(); float y5 = this.innerWidth;
        float centerX18 = bounds.centerX(); float y6 = this.innerWidth;
        float centerY12 = bounds.centerY(); float y7 = this.innerWidth;
        // Arc box from cx + 0.1365w to cx + 0.26w wide and from cy - 0.025w to cy + 0.1025w tall.
        // With innerWidth 100 and centre (50, 50) that is 63.65 to 76, 47.5 to 60.25.
        rectF4.set(
                centerX17 + (this.innerWidth * 0.1365f),
                (centerY11 + (y4 * 0.03f)) - (y5 * 0.055f),
                centerX18 + (this.innerWidth * 0.26f),
                (y6 * 0.0725f) + (centerY12 + (y7 * 0.03f))
        );
        // A negative sweep from 352° traces 140° counter-clockwise through the top of the ellipse,
        // forming the rounded top of the right legs.
        path.arcTo(rectF4, 352.0f, -140.0f);

        float centerX19 = bounds.centerX(); float y8 = this.innerWidth;
        float centerY13 = bounds.centerY(); float y9 = this.innerWidth;
        float centerX20 = bounds.centerX(); float y10 = this.innerWidth;
        float centerY14 = bounds.centerY(); float y11 = this.innerWidth;
        rectF4.set(
                (centerX19 + (this.innerWidth * 0.031f)),
                (centerY13 + (y8 * 0.03f)) - (y9 * 0.055f),
                centerX20 + (this.innerWidth * 0.1535f),
                (y10 * 0.0725f) + (centerY14 + (y11 * 0.03f))
        );
        // Passing false is the same as the three-argument form above: a line joins the previous
        // arc end to this arc's start instead of opening a new contour.
        path.arcTo(rectF4, 330.0f, -115.0f, false);

        float centerX21 = bounds.centerX();
        float x11 = centerX21 + (this.innerWidth * 0.045f);
        float y12 = bounds.centerY() - (this.innerWidth * 0.022f);
        float centerX22 = bounds.centerX();
        // The final curve stays at y = centreY - 0.022w, back at the start height, and ends at cx
        // + 0.021w. close() then draws the short edge back to the start at cx.
        path.quadTo(
                x11,
                y12,
                centerX22 + (this.innerWidth * 0.021f),
                bounds.centerY() - (this.innerWidth * 0.022f)
        );
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Only forwards the context and config; all geometry is computed at draw time from the
     * inherited fields.
     */
    public GlyphIcon9(Context context, IconConfig config) {
        super(context, config);
    }
}
