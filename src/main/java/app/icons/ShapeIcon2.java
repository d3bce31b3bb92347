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
import com.google.android.gms.internal.measurement.a_2;

public final class ShapeIcon2 extends IconView {

    public ShapeIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Draws the light-coloured strokes over the body with the paint as the caller left it. Callers
     * must set baseX, centerY and halfWidth first, because every point is measured from them. It
     * reuses the shared path, so that path keeps the fill type drawBody set on it.
     */
    public final void drawHighlight(Canvas canvas) {
        // Each x is baseX plus or minus a fraction of halfWidth, and each y factor is scaled by
        // halfWidth around centerY. With baseX = 100 and halfWidth = 100, the start x is 100 -
        // 0.95 * 100 = 5.
        Path path = this.path;
        path.reset();
        float f2 = this.baseX;
        float f3 = halfWidth;
        DrawHelper.moveToMulSub(f3, 0.0225f, centerY, path, f2 - (f3 * 0.95f));
        float f4 = this.baseX;
        float f5 = halfWidth;
        a_2.p(f5, 0.41f, centerY, path, f4 - (0.97f * f5));
        float f6 = this.baseX;
        float f7 = halfWidth;
        a_2.p(f7, 0.41f, centerY, path, f6 - (f7 * 0.85f));
        float f8 = this.baseX;
        float f9 = halfWidth;
        a_2.p(f9, 0.19f, centerY, path, f8 - (0.8325f * f9));
        float f10 = this.baseX;
        float f11 = halfWidth;
        a_2.p(f11, 0.41f, centerY, path, f10 - (f11 * 0.675f));
        float f12 = this.baseX;
        float f13 = halfWidth;
        a_2.p(f13, 0.41f, centerY, path, f12 - (f13 * 0.56f));
        float f14 = this.baseX;
        float f15 = halfWidth;
        a_2.z(f15, 0.0225f, centerY, path, f14 - (0.53f * f15));
        float f16 = this.baseX;
        float f17 = halfWidth;
        a_2.z(f17, 0.0225f, centerY, path, f16 - (f17 * 0.65f));
        float f18 = this.baseX;
        float f19 = halfWidth;
        a_2.p(f19, 0.21f, centerY, path, f18 - (0.67f * f19));
        float f20 = this.baseX;
        float f21 = halfWidth;
        PathHelper.lineToClose(f21, 0.0225f, centerY, path, f20 - (f21 * 0.83f));
        // The first stroke group is filled here, before the path is cleared for the next group.
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // Path.reset clears the geometry but keeps the fill type, so even-odd filling from
        // drawBody still applies.
        path.reset();
        float f22 = this.baseX;
        float f23 = halfWidth;
        DrawHelper.moveToMulSub(f23, 0.0225f, centerY, path, f22 - (f23 * 0.475f));
        float f24 = this.baseX;
        float f25 = halfWidth;
        a_2.p(f25, 0.41f, centerY, path, f24 - (0.505f * f25));
        float f26 = this.baseX;
        float f27 = halfWidth;
        a_2.p(f27, 0.41f, centerY, path, f26 - (f27 * 0.135f));
        float f28 = this.baseX;
        float f29 = halfWidth;
        a_2.p(f29, 0.3f, centerY, path, f28 - (0.1295f * f29));
        float f30 = this.baseX;
        float f31 = halfWidth;
        a_2.p(f31, 0.3f, centerY, path, f30 - (f31 * 0.355f));
        float f32 = this.baseX;
        float f33 = halfWidth;
        a_2.p(f33, 0.25f, centerY, path, f32 - (0.35f * f33));
        float f34 = this.baseX;
        float f35 = halfWidth;
        a_2.p(f35, 0.25f, centerY, path, f34 - (f35 * 0.15f));
        float f36 = this.baseX;
        float f37 = halfWidth;
        a_2.p(f37, 0.14f, centerY, path, f36 - (f37 * 0.14f));
        float f38 = this.baseX;
        float f39 = halfWidth;
        a_2.p(f39, 0.14f, centerY, path, f38 - (0.345f * f39));
        float f40 = this.baseX;
        float f41 = halfWidth;
        a_2.p(f41, 0.08f, centerY, path, f40 - (f41 * 0.34f));
        float f42 = this.baseX;
        float f43 = halfWidth;
        a_2.p(f43, 0.08f, centerY, path, f42 - (0.12f * f43));
        float f44 = this.baseX;
        float f45 = halfWidth;
        PathHelper.lineToClose(f45, 0.0225f, centerY, path, f44 - (f45 * 0.115f));
        canvas.drawPath(path, paint);
        path.reset();
        float f46 = this.baseX;
        float f47 = halfWidth;
        DrawHelper.moveToMulSub(f47, 0.0225f, centerY, path, f46 - (f47 * 0.095f));
        float f48 = this.baseX;
        float f49 = halfWidth;
        // This group lies right of baseX, so its offsets are added rather than subtracted.
        a_2.p(f49, 0.41f, centerY, path, (0.01f * f49) + f48);
        float f50 = this.baseX;
        float f51 = halfWidth;
        a_2.p(f51, 0.41f, centerY, path, (0.15f * f51) + f50);
        float f52 = this.baseX;
        float f53 = halfWidth;
        a_2.p(f53, 0.145f, centerY, path, (0.235f * f53) + f52);
        float f54 = this.baseX;
        float f55 = halfWidth;
        a_2.p(f55, 0.41f, centerY, path, (0.28f * f55) + f54);
        float f56 = this.baseX;
        float f57 = halfWidth;
        a_2.p(f57, 0.41f, centerY, path, (0.42f * f57) + f56);
        float f58 = this.baseX;
        float f59 = halfWidth;
        a_2.z(f59, 0.025f, centerY, path, (0.59f * f59) + f58);
        float f60 = this.baseX;
        float f61 = halfWidth;
        a_2.z(f61, 0.025f, centerY, path, (0.45f * f61) + f60);
        float f62 = this.baseX;
        float f63 = halfWidth;
        a_2.p(f63, 0.26f, centerY, path, (0.36f * f63) + f62);
        float f64 = this.baseX;
        float f65 = halfWidth;
        a_2.z(f65, 0.025f, centerY, path, (0.31f * f65) + f64);
        float f66 = this.baseX;
        float f67 = halfWidth;
        a_2.z(f67, 0.025f, centerY, path, (0.185f * f67) + f66);
        float f68 = this.baseX;
        float f69 = halfWidth;
        a_2.p(f69, 0.26f, centerY, path, (0.09f * f69) + f68);
        float f70 = this.baseX;
        float f71 = halfWidth;
        PathHelper.lineToClose(f71, 0.025f, centerY, path, (0.045f * f71) + f70);
        canvas.drawPath(path, paint);
        // The last shape is placed from strokeRect and innerWidth, not from baseX and halfWidth,
        // so the 0.485 shrink in drawOutline does not affect it. With a rect centred at (100, 100)
        // and innerWidth = 200: spareG = 176, spareH = 119.4, spareP = 22.
        RectF rectF = this.strokeRect;
        float centerX = rectF.centerX();
        float f72 = this.innerWidth;

        this.spareG = (0.38f * f72) + centerX;

        float centerY = rectF.centerY();
        float f73 = this.innerWidth;

        this.spareH = (0.097f * f73) + centerY;

        this.spareP = 0.11f * f73;


        // This is a closed curve built only from quadTo segments around (spareG, spareH). Every
        // control and end point scales with spareP, so it keeps its proportions at any size.
        path.reset();
        float f74 = this.spareG;
        float f75 = this.spareP;
        DrawHelper.moveToMulSub(f75, 0.8f, this.spareH, path, f74 + (0.92f * f75));
        float f76 = this.spareG;
        float f77 = this.spareH;
        float f78 = this.spareP;
        path.quadTo(f76, f77 - (1.23f * f78), f76 - (f78 * 0.55f), f77 - (f78 * 0.8f));
        float f79 = this.spareG;
        float f80 = this.spareP;
        float f81 = this.spareH;
        path.quadTo(f79 - (f80 * 0.76f), f81 - (f80 * 0.6f), f79 - (0.73f * f80), f81 - (f80 * 0.3f));
        float f82 = this.spareG;
        float f83 = this.spareP;
        float f84 = this.spareH;
        path.quadTo(f82 - (0.76f * f83), f84 + (0.1f * f83), f82 + (0.13f * f83), f84 + (0.29f * f83));
        float f85 = this.spareG;
        float f86 = this.spareP;
        float f87 = this.spareH;
        path.quadTo(f85 + (0.3f * f86), f87 + (0.43f * f86), f85 + (0.1f * f86), f87 + (0.51f * f86));
        float f88 = this.spareG;
        float f89 = this.spareP;
        float f90 = this.spareH;
        path.quadTo(f88 - (f89 * 0.3f), f90 + (0.55f * f89), f88 - (0.7f * f89), f90 + (f89 * 0.25f));
        float f91 = this.spareG;
        float f92 = this.spareP;
        a_2.p(f92, 0.7f, this.spareH, path, f91 - (0.95f * f92));
        float f93 = this.spareG;
        float f94 = this.spareH;
        float f95 = this.spareP;
        path.quadTo(f93, (1.23f * f95) + f94, f93 + (f95 * 0.63f), f94 + (f95 * 0.8f));
        float f96 = this.spareG;
        float f97 = this.spareP;
        float f98 = this.spareH;
        path.quadTo(f96 + (0.86f * f97), f98 + (0.6f * f97), f96 + (f97 * 0.83f), f98 + (f97 * 0.3f));
        float f99 = this.spareG;
        float f100 = this.spareP;
        float f101 = this.spareH;
        path.quadTo(f99 + (f100 * 0.83f), f101 - (0.18f * f100), f99 - (f100 * 0.03f), f101 - (f100 * 0.34f));
        float f102 = this.spareG;
        float f103 = this.spareP;
        float f104 = this.spareH;
        path.quadTo(f102 - (0.2f * f103), f104 - (0.43f * f103), f102 - (0.1f * f103), f104 - (f103 * 0.51f));
        float f105 = this.spareG;
        float f106 = this.spareP;
        float f107 = this.spareH;
        path.quadTo(f105 + (0.2f * f106), f107 - (0.62f * f106), f105 + (f106 * 0.68f), f107 - (f106 * 0.32f));
        // Closing joins the last curve end back to the start point, so the fill has no open edge.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The body is filled in the solid secondary colour, then the highlight is drawn with the
        // gradient shader.
        RectF rectF = this.strokeRect;
        // The gradient runs horizontally along the vertical centre, from the rect's left edge to
        // the point 80/100 of the width across.
        setLinearShader(rectF.left, rectF.centerY(), PathHelper.offsetByWidthRatio(rectF, 80.0f, 100.0f, rectF.left), rectF.centerY(), 0.25f, 1.0f);
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        // drawContent and drawOverlay use a half width of 0.5 of innerWidth. drawOutline uses
        // 0.485 instead.
        this.halfWidth = this.innerWidth * 0.5f;

        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawBody(canvas);

        // The shader is set only after drawBody, so the body stays a flat colour and only the
        // highlight gets the gradient. Moving this line above drawBody would put the gradient on
        // the body too.
        paint.setShader(shader);

        drawHighlight(canvas);


        // Resetting the paint drops the shader so later draws with this paint do not inherit it.
        // Paint.reset also clears anti-aliasing, which is why it is switched back on here.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // The secondary colour is used for the body. The tertiary colour set below is used for the
        // highlight.
        ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, paint);

        paint.setStyle(Paint.Style.FILL);
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        // The body is drawn at 0.485 of innerWidth, slightly smaller than in the other modes. With
        // innerWidth = 200 the half width is 97 instead of 100.
        this.halfWidth = this.innerWidth * 0.485f;
        drawBody(canvas);
        // The colour changes only after drawBody, so the body and highlight get different colours
        // from the same paint.
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        drawHighlight(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, paint);

        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        paint.setStrokeWidth(this.innerWidth / 250.0f);
        paint.setStyle(Paint.Style.FILL);
        drawBody(canvas);

        drawHighlight(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, then drawStyled runs on top.
        super.onDraw(canvas);
        drawStyled(canvas);
    }


    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(19, 270);
    }

    /**
     * Draws the main shape as several filled path groups around (baseX, centerY), sized by
     * halfWidth. Callers must set those three fields before calling.
     */
    public final void drawBody(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float f2 = this.baseX;
        float f3 = halfWidth;
        DrawHelper.moveToMulSub(f3, 0.45f, centerY, path, f2 - (f3 * 0.925f));
        float f4 = this.baseX;
        float f5 = halfWidth;
        a_2.z(f5, 0.19f, centerY, path, f4 - (0.94f * f5));
        float f6 = this.baseX;
        float f7 = halfWidth;
        a_2.z(f7, 0.19f, centerY, path, f6 - (f7 * 0.8f));
        float f8 = this.baseX;
        float f9 = halfWidth;
        float f10 = centerY;
        path.quadTo(f8 - (0.65f * f9), f10 - (0.225f * f9), f8 - (f9 * 0.745f), f10 - (0.335f * f9));
        float f11 = this.baseX;
        float f12 = halfWidth;
        float f13 = centerY;
        path.quadTo(f11 - (0.66f * f12), f13 - (0.405f * f12), f11 - (f12 * 0.765f), f13 - (0.45f * f12));
        path.close();
        // Even-odd filling makes the smaller subpaths added below cut holes where they overlap the
        // first outline instead of filling solid. Path.reset does not undo this, so the setting
        // carries over to every later path drawn with this shared path.
        path.setFillType(Path.FillType.EVEN_ODD);
        float f14 = this.baseX;
        float f15 = halfWidth;
        // This is an inner subpath inside the first outline. It is left unfilled because of the
        // even-odd rule.
        DrawHelper.moveToMulSub(f15, 0.385f, centerY, path, f14 - (f15 * 0.85f));
        float f16 = this.baseX;
        float f17 = halfWidth;
        a_2.z(f17, 0.35f, centerY, path, f16 - (f17 * 0.855f));
        float f18 = this.baseX;
        float f19 = halfWidth;
        a_2.z(f19, 0.35f, centerY, path, f18 - (f19 * 0.805f));
        float f20 = this.baseX;
        float f21 = halfWidth;
        float f22 = centerY;
        path.quadTo(f20 - (0.785f * f21), f22 - (0.375f * f21), f20 - (f21 * 0.805f), f22 - (f21 * 0.385f));
        path.close();
        float f23 = this.baseX;
        float f24 = halfWidth;
        DrawHelper.moveToMulSub(f24, 0.295f, centerY, path, f23 - (f24 * 0.855f));
        float f25 = this.baseX;
        float f26 = halfWidth;
        a_2.z(f26, 0.26f, centerY, path, f25 - (0.8575f * f26));
        float f27 = this.baseX;
        float f28 = halfWidth;
        a_2.z(f28, 0.26f, centerY, path, f27 - (f28 * 0.805f));
        float f29 = this.baseX;
        float f30 = halfWidth;
        float f31 = centerY;
        path.quadTo(f29 - (f30 * 0.785f), f31 - (0.285f * f30), f29 - (f30 * 0.805f), f31 - (f30 * 0.295f));
        path.close();
        // All three subpaths are drawn in one call, so the holes are cut in the same fill.
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        float f32 = this.baseX;
        float f33 = halfWidth;
        DrawHelper.moveToMulSub(f33, 0.45f, centerY, path, f32 - (0.675f * f33));
        float f34 = this.baseX;
        float f35 = halfWidth;
        a_2.z(f35, 0.19f, centerY, path, f34 - (0.7f * f35));
        float f36 = this.baseX;
        float f37 = halfWidth;
        a_2.z(f37, 0.19f, centerY, path, f36 - (f37 * 0.62f));
        float f38 = this.baseX;
        float f39 = halfWidth;
        a_2.z(f39, 0.26f, centerY, path, f38 - (0.61f * f39));
        float f40 = this.baseX;
        float f41 = halfWidth;
        a_2.z(f41, 0.26f, centerY, path, f40 - (0.575f * f41));
        float f42 = this.baseX;
        float f43 = halfWidth;
        a_2.z(f43, 0.19f, centerY, path, f42 - (f43 * 0.55f));
        float f44 = this.baseX;
        float f45 = halfWidth;
        a_2.z(f45, 0.19f, centerY, path, f44 - (f45 * 0.46f));
        float f46 = this.baseX;
        float f47 = halfWidth;
        a_2.z(f47, 0.275f, centerY, path, f46 - (0.5f * f47));
        float f48 = this.baseX;
        float f49 = halfWidth;
        float f50 = centerY;
        path.quadTo(f48 - (0.455f * f49), f50 - (0.305f * f49), f48 - (f49 * 0.455f), f50 - (0.365f * f49));
        float f51 = this.baseX;
        float f52 = halfWidth;
        float f53 = centerY;
        path.quadTo(f51 - (f52 * 0.455f), f53 - (f52 * 0.45f), f51 - (f52 * 0.55f), f53 - (f52 * 0.45f));
        path.close();
        float f54 = this.baseX;
        float f55 = halfWidth;
        // This subpath is added to the same path as the previous outline, so under even-odd it
        // becomes a hole in that outline rather than a separate shape.
        DrawHelper.moveToMulSub(f55, 0.385f, centerY, path, f54 - (f55 * 0.6f));
        float f56 = this.baseX;
        float f57 = halfWidth;
        a_2.z(f57, 0.32f, centerY, path, f56 - (0.605f * f57));
        float f58 = this.baseX;
        float f59 = halfWidth;
        a_2.z(f59, 0.32f, centerY, path, f58 - (f59 * 0.55f));
        float f60 = this.baseX;
        float f61 = halfWidth;
        float f62 = centerY;
        path.quadTo(f60 - (0.52f * f61), f62 - (f61 * 0.355f), f60 - (0.55f * f61), f62 - (f61 * 0.385f));
        DrawHelper.closeDrawReset(path, canvas, path, paint);
        float f63 = this.baseX;
        float f64 = halfWidth;
        DrawHelper.moveToMulSub(f64, 0.45f, centerY, path, f63 - (0.425f * f64));
        float f65 = this.baseX;
        float f66 = halfWidth;
        a_2.z(f66, 0.19f, centerY, path, f65 - (0.445f * f66));
        float f67 = this.baseX;
        float f68 = halfWidth;
        a_2.z(f68, 0.19f, centerY, path, f67 - (f68 * 0.225f));
        float f69 = this.baseX;
        float f70 = halfWidth;
        a_2.z(f70, 0.26f, centerY, path, f69 - (0.225f * f70));
        float f71 = this.baseX;
        float f72 = halfWidth;
        a_2.z(f72, 0.26f, centerY, path, f71 - (0.36f * f72));
        float f73 = this.baseX;
        float f74 = halfWidth;
        a_2.z(f74, 0.29f, centerY, path, f73 - (f74 * 0.355f));
        float f75 = this.baseX;
        float f76 = halfWidth;
        a_2.z(f76, 0.29f, centerY, path, f75 - (0.235f * f76));
        float f77 = this.baseX;
        float f78 = halfWidth;
        a_2.z(f78, 0.35f, centerY, path, f77 - (0.23f * f78));
        float f79 = this.baseX;
        float f80 = halfWidth;
        a_2.z(f80, 0.35f, centerY, path, f79 - (f80 * 0.355f));
        float f81 = this.baseX;
        float f82 = halfWidth;
        a_2.z(f82, 0.39f, centerY, path, f81 - (f82 * 0.35f));
        float f83 = this.baseX;
        float f84 = halfWidth;
        a_2.z(f84, 0.39f, centerY, path, f83 - (0.22f * f84));
        float f85 = this.baseX;
        float f86 = halfWidth;
        PathHelper.lineToClose(f86, 0.45f, centerY, path, f85 - (0.215f * f86));
        canvas.drawPath(path, paint);
        path.reset();
        float f87 = this.baseX;
        float f88 = halfWidth;
        DrawHelper.moveToMulSub(f88, 0.19f, centerY, path, f87 - (f88 * 0.225f));
        float f89 = this.baseX;
        float f90 = halfWidth;
        a_2.z(f90, 0.45f, centerY, path, f89 - (0.105f * f90));
        float f91 = this.baseX;
        float f92 = halfWidth;
        a_2.z(f92, 0.45f, centerY, path, f91 - (0.025f * f92));
        float f93 = this.baseX;
        float f94 = halfWidth;
        a_2.z(f94, 0.19f, centerY, path, (0.0625f * f94) + f93);
        float f95 = this.baseX;
        float f96 = halfWidth;
        a_2.z(f96, 0.19f, centerY, path, f95 - (0.03f * f96));
        float f97 = this.baseX;
        float f98 = halfWidth;
        a_2.z(f98, 0.23f, centerY, path, f97 - (0.0275f * f98));
        float f99 = this.baseX;
        float f100 = halfWidth;
        a_2.z(f100, 0.23f, centerY, path, f99 - (0.13f * f100));
        float f101 = this.baseX;
        float f102 = halfWidth;
        PathHelper.lineToClose(f102, 0.19f, centerY, path, f101 - (0.145f * f102));
        float f103 = this.baseX;
        float f104 = halfWidth;
        // A second subpath in the same path as the group before it. Where it overlaps that group,
        // even-odd turns it into a hole.
        DrawHelper.moveToMulSub(f104, 0.29f, centerY, path, f103 - (0.1f * f104));
        float f105 = this.baseX;
        float f106 = halfWidth;
        a_2.z(f106, 0.29f, centerY, path, f105 - (0.05f * f106));
        float f107 = this.baseX;
        float f108 = halfWidth;
        PathHelper.lineToClose(f108, 0.35f, centerY, path, f107 - (0.075f * f108));
        canvas.drawPath(path, paint);
        path.reset();
        float f109 = this.baseX;
        float f110 = halfWidth;
        // From here on the groups sit right of baseX and add their offsets.
        DrawHelper.moveToMulSub(f110, 0.45f, centerY, path, (0.085f * f110) + f109);
        float f111 = this.baseX;
        float f112 = halfWidth;
        a_2.z(f112, 0.19f, centerY, path, (0.075f * f112) + f111);
        float f113 = this.baseX;
        float f114 = halfWidth;
        a_2.z(f114, 0.19f, centerY, path, (0.15f * f114) + f113);
        float f115 = this.baseX;
        float f116 = halfWidth;
        a_2.z(f116, 0.25f, centerY, path, (0.1525f * f116) + f115);
        float f117 = this.baseX;
        float f118 = halfWidth;
        a_2.z(f118, 0.285f, centerY, path, (0.18f * f118) + f117);
        float f119 = this.baseX;
        float f120 = halfWidth;
        a_2.z(f120, 0.19f, centerY, path, (0.23f * f120) + f119);
        float f121 = this.baseX;
        float f122 = halfWidth;
        a_2.z(f122, 0.19f, centerY, path, (0.325f * f122) + f121);
        float f123 = this.baseX;
        float f124 = halfWidth;
        a_2.z(f124, 0.345f, centerY, path, (0.235f * f124) + f123);
        float f125 = this.baseX;
        float f126 = halfWidth;
        a_2.z(f126, 0.45f, centerY, path, (0.345f * f126) + f125);
        float f127 = this.baseX;
        float f128 = halfWidth;
        a_2.z(f128, 0.45f, centerY, path, (0.24f * f128) + f127);
        float f129 = this.baseX;
        float f130 = halfWidth;
        a_2.z(f130, 0.36f, centerY, path, (0.16f * f130) + f129);
        float f131 = this.baseX;
        float f132 = halfWidth;
        PathHelper.lineToClose(f132, 0.45f, centerY, path, (0.162f * f132) + f131);
        canvas.drawPath(path, paint);
        path.reset();
        float f133 = this.baseX;
        float f134 = halfWidth;
        DrawHelper.moveToMulSub(f134, 0.45f, centerY, path, (f134 * 0.35f) + f133);
        float f135 = this.baseX;
        float f136 = halfWidth;
        a_2.z(f136, 0.19f, centerY, path, (0.335f * f136) + f135);
        float f137 = this.baseX;
        float f138 = halfWidth;
        a_2.z(f138, 0.19f, centerY, path, (0.415f * f138) + f137);
        float f139 = this.baseX;
        float f140 = halfWidth;
        PathHelper.lineToClose(f140, 0.45f, centerY, path, (0.435f * f140) + f139);
        canvas.drawPath(path, paint);
        path.reset();
        float f141 = this.baseX;
        float f142 = halfWidth;
        DrawHelper.moveToMulSub(f142, 0.45f, centerY, path, (0.457f * f142) + f141);
        float f143 = this.baseX;
        float f144 = halfWidth;
        a_2.z(f144, 0.19f, centerY, path, (0.445f * f144) + f143);
        float f145 = this.baseX;
        float f146 = halfWidth;
        a_2.z(f146, 0.19f, centerY, path, (0.52f * f146) + f145);
        float f147 = this.baseX;
        float f148 = halfWidth;
        a_2.z(f148, 0.325f, centerY, path, (0.53f * f148) + f147);
        float f149 = this.baseX;
        float f150 = halfWidth;
        a_2.z(f150, 0.19f, centerY, path, (f150 * 0.62f) + f149);
        float f151 = this.baseX;
        float f152 = halfWidth;
        a_2.z(f152, 0.19f, centerY, path, (0.69f * f152) + f151);
        float f153 = this.baseX;
        float f154 = halfWidth;
        a_2.z(f154, 0.45f, centerY, path, (0.7075f * f154) + f153);
        float f155 = this.baseX;
        float f156 = halfWidth;
        a_2.z(f156, 0.45f, centerY, path, (0.625f * f156) + f155);
        float f157 = this.baseX;
        float f158 = halfWidth;
        a_2.z(f158, 0.325f, centerY, path, (f158 * 0.62f) + f157);
        float f159 = this.baseX;
        float f160 = halfWidth;
        PathHelper.lineToClose(f160, 0.45f, centerY, path, (0.535f * f160) + f159);
        canvas.drawPath(path, paint);
        path.reset();
        float f161 = this.baseX;
        float f162 = halfWidth;
        // The final group is outlined mostly with quadTo curves. Its control points are fractions
        // of halfWidth like the straight segments, so it scales the same way.
        DrawHelper.moveToMulSub(f162, 0.33f, centerY, path, (0.89f * f162) + f161);
        float f163 = this.baseX;
        float f164 = halfWidth;
        a_2.z(f164, 0.33f, centerY, path, (0.96f * f164) + f163);
        float f165 = this.baseX;
        float f166 = halfWidth;
        a_2.z(f166, 0.225f, centerY, path, (0.955f * f166) + f165);
        float f167 = this.baseX;
        float f168 = halfWidth;
        float f169 = centerY;
        path.quadTo((0.905f * f168) + f167, f169 - (0.185f * f168), (0.825f * f168) + f167, f169 - (0.1875f * f168));
        float f170 = this.baseX;
        float f171 = halfWidth;
        float f172 = centerY;
        path.quadTo((0.725f * f171) + f170, f172 - (0.21f * f171), (0.715f * f171) + f170, f172 - (0.275f * f171));
        float f173 = this.baseX;
        float f174 = halfWidth;
        float f175 = centerY;
        path.quadTo((0.695f * f174) + f173, f175 - (0.4f * f174), (0.795f * f174) + f173, f175 - (0.4425f * f174));
        float f176 = this.baseX;
        float f177 = halfWidth;
        float f178 = centerY;
        path.quadTo((0.905f * f177) + f176, f178 - (0.475f * f177), (0.97f * f177) + f176, f178 - (0.41f * f177));
        float f179 = this.baseX;
        float f180 = halfWidth;
        a_2.z(f180, 0.35f, centerY, path, (0.915f * f180) + f179);
        float f181 = this.baseX;
        float f182 = halfWidth;
        float f183 = centerY;
        path.quadTo((0.865f * f182) + f181, f183 - (f182 * 0.405f), (f182 * 0.805f) + f181, f183 - (f182 * 0.35f));
        float f184 = this.baseX;
        float f185 = halfWidth;
        float f186 = centerY;
        path.quadTo((f185 * 0.785f) + f184, f186 - (0.315f * f185), (f185 * 0.805f) + f184, f186 - (f185 * 0.285f));
        float f187 = this.baseX;
        float f188 = halfWidth;
        float f189 = centerY;
        path.quadTo((0.855f * f188) + f187, f189 - (0.245f * f188), (0.89f * f188) + f187, f189 - (f188 * 0.275f));
        path.close();
        canvas.drawPath(path, paint);
    }
}
