/*
 * Draws an icon from quadratic-curve paths: drawLeaf builds two closed shapes and drawStem two
 * more, each anchored near strokeRect's centre and scaled by a size argument taken from
 * innerWidth. The outline pass draws them smaller, at size 0.115·innerWidth with an offset, in two
 * colors. The content pass uses size 0.135·innerWidth with a solid color and then a shader whose
 * end points share one y. The overlay pass uses that size with the paint unchanged. Both helpers
 * reset the shared path and overwrite the shared spareG and spareH fields, so anything computed
 * from those fields must be used before calling them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class LeafIcon10 extends IconView {

    public LeafIcon10(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(43, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // At innerWidth 100 the outline size is 11.5 against 13.5 in the other passes, and the
        // 0.03w offset makes drawLeaf's second radius 27 instead of 30.
        drawLeaf(innerWidth * 0.115F, innerWidth * 0.03F, canvas);
        // The switch between the two calls gives the leaf secondaryColor and the stem
        // tertiaryColor.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        drawStem(canvas, innerWidth * 0.115F);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // These fields fix the shader's end points before drawStem and drawLeaf overwrite spareG
        // and spareH. Moving the shader setup after those calls would pick up their last values.
        // The pair spans 0.4w horizontally, centred 0.02w right of and 0.27w below the centre.
        spareG = strokeRect.centerX() + innerWidth * 0.02F;
        spareH = strokeRect.centerY() + innerWidth * 0.27F;
        spareB = innerWidth * 0.2F;
        setLinearShader(spareG - spareB, spareH, spareG + spareB, spareH, 0, 1);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // The stem is drawn before setShader, so it takes the solid color, and the leaf after it
        // takes the shader.
        drawStem(canvas, innerWidth * 0.135F);
        paint.setShader(shader);
        drawLeaf(innerWidth * 0.135F, 0, canvas);
        // reset returns the paint to its defaults, dropping the shader and color set above, and
        // anti-aliasing is turned on again afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Nothing here changes the paint, so these shapes use whatever color, shader and style it
        // already holds.
        drawStem(canvas, innerWidth * 0.135F);
        drawLeaf(innerWidth * 0.135F, 0, canvas);
    }

    /**
     * Draws two closed shapes, each with its own reset and drawPath. size scales only the first,
     * and offset affects only the second through r = 0.3w - offset. Each shape overwrites spareG
     * and spareH with its own anchor.
     */
    public final void drawLeaf(float size, float offset, Canvas canvas) {
        spareG = strokeRect.centerX() + innerWidth * 0.11F;
        spareH = strokeRect.centerY() - innerWidth * 0.1F;
        path.reset();
        DrawHelper.moveToAbove(size, 0.26F, spareH, path, spareG - 0.87F * size);
        path.quadTo(spareG - 1.5F * size, spareH - 0.06F * size, spareG - 1.31F * size, spareH + 0.5F * size);
        path.quadTo(spareG - 1.08F * size, spareH + 0.95F * size, spareG - 0.55F * size, spareH + 0.75F * size);
        SharedHelpers.lineToMulAdd(size, 0.29F, spareH, path, spareG + 0.8F * size);
        path.quadTo(spareG + 1.43F * size, spareH + 0.09F * size, spareG + 1.24F * size, spareH - 0.47F * size);
        path.quadTo(spareG + 1.01F * size, spareH - 0.92F * size, spareG + 0.48F * size, spareH - 0.72F * size);
        path.close();
        canvas.drawPath(path, paint);

        spareG = strokeRect.centerX() - innerWidth * 0.02F;
        spareH = strokeRect.centerY() + innerWidth * 0.27F;
        // With innerWidth 100, offset 0 gives r=30 and offset 3 gives r=27.
        float r = innerWidth * 0.3F - offset;
        path.reset();
        path.moveTo(spareG - r, spareH + 0.005F * r);
        path.quadTo(spareG - 1.235F * r, spareH - 0.115F * r, spareG - 1.35F * r, spareH + 0.13F * r);
        path.quadTo(spareG - 1.4F * r, spareH + 0.29F * r, spareG - 1.27F * r, spareH + 0.4F * r);
        path.quadTo(spareG - 0.65F * r, spareH + 0.81F * r, spareG + 0.2F * r, spareH + 0.588F * r);
        path.quadTo(spareG + 0.9F * r, spareH + 0.405F * r, spareG + 1.3F * r, spareH - 0.3F * r);
        path.quadTo(spareG + 1.34F * r, spareH - 0.47F * r, spareG + 1.245F * r, spareH - 0.55F * r);
        path.quadTo(spareG + 1.06F * r, spareH - 0.705F * r, spareG + 0.885F * r, spareH - 0.55F * r);
        // This curve ends on the starting point, so close adds no extra edge.
        path.quadTo(spareG + 0.16F * r, spareH + 0.57F * r, spareG - r, spareH + 0.005F * r);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Each of the two shapes overwrites spareG and spareH with its own anchor. The first sits
     * 0.31w right of and 0.335w above the centre, the second 0.356w left and 0.007w above.
     */
    public final void drawStem(Canvas canvas, float size) {
        spareG = strokeRect.centerX() + innerWidth * 0.31F;
        spareH = strokeRect.centerY() - innerWidth * 0.335F;
        path.reset();
        DrawHelper.moveToBelow(size, 0.27F, spareH, path, spareG - 0.93F * size);
        path.quadTo(spareG - 0.26F * size, spareH - 0.16F * size, spareG - 0.385F * size, spareH - 0.93F * size);
        path.quadTo(spareG - 0.34F * size, spareH - 1.1F * size, spareG - 0.255F * size, spareH - 0.95F * size);
        path.quadTo(spareG + 0.23F * size, spareH - 0.25F * size, spareG + 0.95F * size, spareH - 0.41F * size);
        path.quadTo(spareG + 1.1F * size, spareH - 0.41F * size, spareG + 0.95F * size, spareH - 0.275F * size);
        path.quadTo(spareG + 0.28F * size, spareH + 0.16F * size, spareG + 0.435F * size, spareH + 0.93F * size);
        path.quadTo(spareG + 0.39F * size, spareH + 1.1F * size, spareG + 0.285F * size, spareH + 0.95F * size);
        path.quadTo(spareG - 0.18F * size, spareH + 0.22F * size, spareG - 0.93F * size, spareH + 0.41F * size);
        path.quadTo(spareG - 1.1F * size, spareH + 0.41F * size, spareG - 0.95F * size, spareH + 0.275F * size);
        path.close();
        canvas.drawPath(path, paint);

        spareG = strokeRect.centerX() - innerWidth * 0.356F;
        spareH = strokeRect.centerY() - innerWidth * 0.007F;
        path.reset();
        // This shape is symmetric about spareG, with curve ends at ±0.52·size across and ±1.1·size
        // up and down. With size 13.5 that is about 14 wide and 29.7 tall.
        path.moveTo(spareG - 0.52F * size, spareH - 0.7F * size);
        path.quadTo(spareG - 0.435F * size, spareH - 1.07F * size, spareG, spareH - 1.1F * size);
        path.quadTo(spareG + 0.435F * size, spareH - 1.07F * size, spareG + 0.52F * size, spareH - 0.7F * size);
        path.lineTo(spareG + 0.52F * size, spareH + 0.7F * size);
        path.quadTo(spareG + 0.435F * size, spareH + 1.07F * size, spareG, spareH + 1.1F * size);
        path.quadTo(spareG - 0.435F * size, spareH + 1.07F * size, spareG - 0.52F * size, spareH + 0.7F * size);
        path.close();
        canvas.drawPath(path, paint);
    }
}
