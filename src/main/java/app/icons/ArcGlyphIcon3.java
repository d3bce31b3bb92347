/*
 * Draws an icon made of an arc with a gap, a right-hand outline with a hole, and a left glyph, in
 * three passes: content, outline and overlay. All three passes share the base view's paint and
 * path and the layout fields baseX, centerY and halfWidth. Each pass sets those fields from
 * strokeRect and innerWidth before building any geometry, because buildMainPath and drawInnerPath
 * read the fields instead of taking arguments. buildMainPath only builds the arc, the outline and
 * the inner cut-out. drawInnerPath appends the left glyph and draws everything the shared path
 * holds.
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

public final class ArcGlyphIcon3 extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF strokeRect1 = this.strokeRect;
        // The gradient runs straight down the centre line, from strokeRect.top to y = height·0.8.
        // For a rect 200 tall that end is y = 160.
        setLinearShader(strokeRect1.centerX(), strokeRect1.top, strokeRect1.centerX(), strokeRect1.height() * 80.0F / 100.0F, 0.3F, 1.0F);
        baseX = strokeRect1.centerX();
        centerY = strokeRect1.centerY();
        // halfWidth is the scale unit for every coordinate built afterwards. With innerWidth 100
        // it is 50, so a factor f below means f·50 pixels from baseX or centerY.
        halfWidth = innerWidth * 0.5F;
        Paint paint1 = paint;
        // The arc-and-outline shape is painted in secondaryColor before any gradient is attached.
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint1);
        Path path1 = path;
        // Even-odd filling lets the cut-out contour from buildMainPath punch a hole in the
        // right-hand outline instead of being filled over.
        path1.setFillType(Path.FillType.EVEN_ODD);
        buildMainPath();
        canvas.drawPath(path1, paint1);
        // The shader is attached only after the first draw, so only the left glyph drawn next gets
        // the gradient.
        paint1.setShader(shader);
        // drawInnerPath appends to the path without clearing it. Without this reset, the arc and
        // outline would be drawn a second time with the gradient.
        path1.reset();
        drawInnerPath(canvas);
        // Returns the paint to defaults with only anti-aliasing kept, so this pass's shader and
        // colour do not carry into later drawing.
        paint1.reset();
        paint1.setAntiAlias(true);
    }

    /**
     * Uses a slightly smaller unit than the other passes, 0.485 of innerWidth instead of 0.5. The
     * arc is drawn as three separate pieces, then the filled outline with its hole and the left
     * glyph follow.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint1 = paint;
        final StringBuilder stringBuilder1 = new StringBuilder("#");
        final String tertiary = tertiaryColor;
        ColorUtil.appendColor(stringBuilder1, tertiary, paint1);
        RectF strokeRect1 = strokeRect;
        baseX = strokeRect1.centerX();
        float arcCenterY = centerY = strokeRect1.centerY();
        // Example: innerWidth 100 gives unit 48.5, an arc centre 19.885 left of baseX, and radius
        // 28.3725.
        float unit = innerWidth * 0.485F;
        halfWidth = unit;
        // spareH0, spareI0 and spareP hold the arc's centre x, centre y and radius for the arcTo
        // calls, so they must be set before any arc is added.
        spareH0 = baseX - 0.41F * unit;
        spareI0 = arcCenterY;
        spareP = unit * 0.585F;
        final Path path1 = path;
        path1.reset();
        float arcX = spareH0;
        float radius = spareP;
        float arcY = spareI0;
        // On the freshly reset path, arcTo starts a new contour at the arc's first point. Android
        // measures angles clockwise from +x, so 150° to 210° is the left side.
        path1.arcTo(arcX - radius, arcY - radius, arcX + radius, arcY + radius, 150.0F, 60.0F, false);
        final StringBuilder stringBuilder2 = SharedHelpers.drawAndStartColor(canvas, path1, paint1, "#");
        final String secondary = secondaryColor;
        DrawHelper.appendColorReset(stringBuilder2, secondary, paint1, path1);
        arcX = spareH0;
        radius = spareP;
        arcY = spareI0;
        // Starts at 330° and sweeps back 105° to 225°, which is the upper part of the arc.
        path1.arcTo(arcX - radius, arcY - radius, arcX + radius, arcY + radius, 330.0F, -105.0F, false);
        canvas.drawPath(path1, paint1);
        path1.reset();
        arcX = spareH0;
        radius = spareP;
        arcY = spareI0;
        // Runs from 30° clockwise to 135°, the lower part. The spans 210°–225°, 135°–150° and
        // 330°–30° are left undrawn between the three pieces.
        path1.arcTo(arcX - radius, arcY - radius, arcX + radius, arcY + radius, 30.0F, 105.0F, false);
        PathHelper.drawColorReset(canvas, path1, paint1, "#", secondary);
        // Switches to fill for the solid outline built next.
        paint1.setStyle(Paint.Style.FILL);
        path1.reset();

        // filled right-hand outline
        DrawHelper.moveToMulAdd(halfWidth, 0.27F, centerY, path1, halfWidth * 0.12F + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.27F, centerY, path1, 0.425F * halfWidth + baseX);
        path1.quadTo(0.55F * halfWidth + baseX, 0.22F * halfWidth + centerY, halfWidth * 0.575F + baseX, halfWidth * 0.11F + centerY);
        SharedHelpers.lineToMulAdd(halfWidth, 0.27F, centerY, path1, halfWidth * 0.575F + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.27F, centerY, path1, halfWidth * 0.7F + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.065F, centerY, path1, halfWidth * 0.7F + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.065F, centerY, path1, halfWidth * 0.955F + baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.045F, centerY, path1, 0.955F * halfWidth + baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.045F, centerY, path1, halfWidth * 0.7F + baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.1F, centerY, path1, 0.7F * halfWidth + baseX);
        path1.quadTo(halfWidth * 0.705F + baseX, centerY - 0.15F * halfWidth, 0.775F * halfWidth + baseX, centerY - halfWidth * 0.155F);
        SharedHelpers.lineToMulSub(halfWidth, 0.155F, centerY, path1, halfWidth * 0.995F + baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.265F, centerY, path1, 0.995F * halfWidth + baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.265F, centerY, path1, 0.705F * halfWidth + baseX);
        path1.quadTo(0.585F * halfWidth + baseX, centerY - 0.235F * halfWidth, 0.575F * halfWidth + baseX, centerY - halfWidth * 0.1F);
        path1.quadTo(0.565F * halfWidth + baseX, centerY - halfWidth * 0.225F, 0.405F * halfWidth + baseX, centerY - halfWidth * 0.265F);
        PathHelper.lineToMulSubClose(halfWidth, 0.265F, centerY, path1, 0.12F * halfWidth + baseX);
        // Even-odd makes the cut-out contour appended below a hole when this path is filled.
        path1.setFillType(Path.FillType.EVEN_ODD);

        // inner cut-out
        DrawHelper.moveToMulSub(halfWidth, 0.16F, centerY, path1, halfWidth * 0.225F + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.165F, centerY, path1, 0.225F * halfWidth + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.165F, centerY, path1, 0.375F * halfWidth + baseX);
        path1.quadTo(0.45F * halfWidth + baseX, halfWidth * 0.155F + centerY, 0.46F * halfWidth + baseX, halfWidth * 0.05F + centerY);
        SharedHelpers.lineToMulSub(halfWidth, 0.05F, centerY, path1, 0.46F * halfWidth + baseX);
        path1.quadTo(0.45F * halfWidth + baseX, centerY - 0.155F * halfWidth, 0.375F * halfWidth + baseX, centerY - halfWidth * 0.16F);
        PathHelper.lineToMulSubClose(halfWidth, 0.16F, centerY, path1, 0.175F * halfWidth + baseX);
        PathHelper.drawAndApplyColor(canvas, path1, paint1, "#", tertiary);
        // Called last, so the glyph uses the same 0.485 unit as the outline above.
        drawInnerPath(canvas);
    }

    /**
     * Builds the arc-and-outline shape at the full 0.5 unit and does not reset the path.
     * drawInnerPath then appends the glyph, so both are filled together in one even-odd draw with
     * secondaryColor.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint1 = paint;
        final StringBuilder stringBuilder1 = new StringBuilder("#");
        final String secondary = secondaryColor;

        ColorUtil.appendColor(stringBuilder1, secondary, paint1);
        RectF strokeRect1 = strokeRect;
        baseX = strokeRect1.centerX();
        centerY = strokeRect1.centerY();
        halfWidth = innerWidth * 0.5F;
        paint1.setStyle(Paint.Style.FILL);
        // Stroke width scales with size: innerWidth/250, for example 0.4 for innerWidth 100.
        paint1.setStrokeWidth(innerWidth / 250.0F);
        buildMainPath();

        // Keeps the cut-out as a hole when the combined path is filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        final int fill = 14;
        setAngleState(fill, 0);
    }

    // Adds the left-hand glyph to the shared path and draws it.
    public final void drawInnerPath(Canvas canvas) {
        // Reads halfWidth, baseX and centerY as the caller left them and never resets the path, so
        // contours already in it are drawn too. drawOverlay relies on this, while drawContent
        // resets first. With halfWidth 50, the explicit curve points span x from baseX−16.5 to
        // baseX+6 and y from centerY−13 to centerY+5.
        final Path path1 = path;
        DrawHelper.moveToMulSub(halfWidth, 0.26F, centerY, path1, baseX - halfWidth * 0.33F);
        SharedHelpers.lineToMulSub(halfWidth, 0.16F, centerY, path1, baseX - halfWidth * 0.33F);
        SharedHelpers.lineToMulSub(halfWidth, 0.16F, centerY, path1, baseX - halfWidth * 0.02F);
        path1.quadTo(0.025F * halfWidth + baseX, centerY - 0.105F * halfWidth, baseX - halfWidth * 0.02F, centerY - halfWidth * 0.05F);
        SharedHelpers.lineToMulSub(halfWidth, 0.05F, centerY, path1, baseX - halfWidth * 0.15F);
        path1.quadTo(baseX - halfWidth * 0.33F, centerY - halfWidth * 0.05F, baseX - halfWidth * 0.33F, halfWidth * 0.1F + centerY);
        SharedHelpers.lineToMulAdd(halfWidth, 0.265F, centerY, path1, baseX - 0.33F * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.265F, centerY, path1, halfWidth * 0.11F + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.1725F, centerY, path1, 0.11F * halfWidth + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.1725F, centerY, path1, baseX - halfWidth * 0.21F);
        SharedHelpers.lineToMulAdd(halfWidth, 0.125F, centerY, path1, baseX - 0.21F * halfWidth);
        path1.quadTo(baseX - 0.2F * halfWidth, 0.0625F * halfWidth + centerY, baseX - 0.15F * halfWidth, halfWidth * 0.06F + centerY);
        SharedHelpers.lineToMulAdd(halfWidth, 0.06F, centerY, path1, baseX - 0.005F * halfWidth);
        path1.quadTo(0.085F * halfWidth + baseX, 0.06F * halfWidth + centerY, halfWidth * 0.12F + baseX, centerY - halfWidth * 0.05F);
        SharedHelpers.lineToMulSub(halfWidth, 0.125F, centerY, path1, halfWidth * 0.12F + baseX);
        path1.quadTo(0.12F * halfWidth + baseX, centerY - 0.255F * halfWidth, baseX - 0.02F * halfWidth, centerY - halfWidth * 0.26F);
        path1.close();
        canvas.drawPath(path1, paint);
    }

    // Rebuilds the shared path: the ring arc with the right-hand outline, then the inner cut-out.
    public final void buildMainPath() {
        // The arc centre sits 0.41·halfWidth left of baseX, with radius 0.585·halfWidth. For
        // halfWidth 50 that is 20.5 to the left and radius 29.25.
        float unit = halfWidth;
        spareH0 = baseX - 0.41F * unit;
        spareI0 = centerY;
        spareP = unit * 0.585F;

        final Path path1 = path;
        // Resets first, so each call rebuilds from scratch. Callers must set baseX, centerY and
        // halfWidth beforehand.
        path1.reset();
        float arcX = spareH0;
        float radius = spareP;
        float arcY = spareI0;
        // From 333° the arc sweeps back 305° to 28°, running over the top, left and bottom and
        // leaving a 55° gap on the right. With forceMoveTo false, the next segment joins the arc's
        // end.
        path1.arcTo(arcX - radius, arcY - radius, arcX + radius, arcY + radius, 333.0F, -305.0F, false);
        // The lines and curves that follow continue the same contour from the arc end. They trace
        // the right-hand outline out to factor 0.995, and close then joins it back to the arc
        // start.
        SharedHelpers.lineToMulAdd(halfWidth, 0.27F, centerY, path1, 0.425F * halfWidth + baseX);
        path1.quadTo(0.55F * halfWidth + baseX, 0.22F * halfWidth + centerY, halfWidth * 0.575F + baseX, halfWidth * 0.11F + centerY);
        SharedHelpers.lineToMulAdd(halfWidth, 0.27F, centerY, path1, halfWidth * 0.575F + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.27F, centerY, path1, halfWidth * 0.7F + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.065F, centerY, path1, halfWidth * 0.7F + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.065F, centerY, path1, halfWidth * 0.955F + baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.045F, centerY, path1, 0.955F * halfWidth + baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.045F, centerY, path1, halfWidth * 0.7F + baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.1F, centerY, path1, 0.7F * halfWidth + baseX);
        path1.quadTo(halfWidth * 0.705F + baseX, centerY - 0.15F * halfWidth, 0.775F * halfWidth + baseX, centerY - halfWidth * 0.155F);
        SharedHelpers.lineToMulSub(halfWidth, 0.155F, centerY, path1, halfWidth * 0.995F + baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.265F, centerY, path1, 0.995F * halfWidth + baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.265F, centerY, path1, 0.705F * halfWidth + baseX);
        path1.quadTo(0.585F * halfWidth + baseX, centerY - 0.235F * halfWidth, 0.575F * halfWidth + baseX, centerY - halfWidth * 0.1F);
        path1.quadTo(0.565F * halfWidth + baseX, centerY - halfWidth * 0.225F, 0.405F * halfWidth + baseX, centerY - halfWidth * 0.265F);
        path1.close();
        // Second contour, the cut-out: a closed shape between factors 0.225 and 0.46 right of
        // baseX, lying inside the outline.
        DrawHelper.moveToMulSub(halfWidth, 0.16F, centerY, path1, halfWidth * 0.225F + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.165F, centerY, path1, 0.225F * halfWidth + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.165F, centerY, path1, halfWidth * 0.375F + baseX);
        path1.quadTo(halfWidth * 0.45F + baseX, halfWidth * 0.155F + centerY, halfWidth * 0.46F + baseX, halfWidth * 0.05F + centerY);
        SharedHelpers.lineToMulSub(halfWidth, 0.05F, centerY, path1, 0.46F * halfWidth + baseX);
        path1.quadTo(0.45F * halfWidth + baseX, centerY - 0.155F * halfWidth, 0.375F * halfWidth + baseX, centerY - halfWidth * 0.16F);
        path1.close();
    }

    public ArcGlyphIcon3(Context context, IconConfig config) {
        super(context, config);
    }
}
