/*
 * Draws a two-part curved glyph whose upper and lower shapes are rebuilt from fractions of
 * `innerWidth` each time they are drawn. `drawContent`, `drawOutline` and `drawOverlay` all reuse
 * the inherited `paint` and `path` objects, so each step overwrites the path left by the one
 * before it. Both curve methods write `innerWidth` as a side effect. Any code that reads
 * `innerWidth` before calling them therefore sees the width from the previous curve call. The
 * upper and lower shapes are built to meet at two shared seam points.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class CurvedGlyphDrawer extends app.base.IconView {
    public CurvedGlyphDrawer(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public final void drawContent(android.graphics.Canvas canvas) {
        // The shader is set before either curve runs, so it uses whatever `innerWidth` was last
        // stored. With `innerWidth` 100 and center (50,50), the gradient runs horizontally from
        // (25,50) to (75,50).
        android.graphics.RectF rectF = strokeRect;
        setLinearShader(rectF.centerX() - innerWidth * 0.25f, rectF.centerY(), rectF.centerX() + innerWidth * 0.25f,
                                     rectF.centerY(), 0f, 1f);
        android.graphics.Paint paint = this.paint;
        // The lower shape is filled with this flat color only; the shader is attached afterwards,
        // so it affects just the upper shape.
        app.paint.ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        drawLowerCurve(canvas, rectF);
        paint.setShader(shader);
        drawUpperCurve(canvas, rectF);
        // `reset` clears the shader, color and style for later draws; anti-aliasing must be turned
        // on again because `reset` restores it to off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(android.graphics.Canvas canvas) {
        android.graphics.Paint paint = this.paint;
        app.paint.ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        android.graphics.Path path = this.path;
        // The outline is traced as two separate subpaths, and each is drawn with its own color
        // before the next one starts.
        path.reset();
        android.graphics.RectF bounds = strokeRect;
        float centerX = bounds.centerX();
        path.moveTo(centerX + innerWidth * 0.1f, bounds.top);
        path.lineTo(bounds.right - innerWidth * 0.25f, bounds.top);
        // This relative curve rounds the top-right corner. With `innerWidth` 100 the control point
        // is 25 to the right and the end is 25 right and 25 down, giving a 25-unit rounded corner.
        path.rQuadTo(innerWidth * 0.25f, 0f, innerWidth * 0.25f, innerWidth * 0.25f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1f, bounds.centerY(), path, bounds.right);
        StringBuilder sb = SharedHelpers.drawAndStartColor(canvas, path, paint, "#");
        String color = this.secondaryColor;
        // The second subpath runs from the top edge around the left side, bottom and bottom-right
        // corner, and finishes at the right edge's vertical center.
        path.moveTo(IconPaintHelper.applyColorAndStartX(sb, color, paint, path, bounds), bounds.top);
        path.lineTo(bounds.left + innerWidth * 0.25f, bounds.top);
        path.rQuadTo(-innerWidth * 0.25f, 0f, -innerWidth * 0.25f, innerWidth * 0.25f);
        SharedHelpers.lineToMulSub(innerWidth, 0.25f, bounds.bottom, path, bounds.left);
        path.rQuadTo(0f, innerWidth * 0.25f, innerWidth * 0.25f, innerWidth * 0.25f);
        path.lineTo(bounds.right - innerWidth * 0.25f, bounds.bottom);
        path.rQuadTo(innerWidth * 0.25f, 0f, innerWidth * 0.25f, -innerWidth * 0.25f);
        path.lineTo(bounds.right, bounds.centerY());
        app.ui.pattern.PathHelper.drawThenColor(canvas, path, paint, "#", color);
        // After the strokes, the two curve shapes are filled inside a rectangle inset from the
        // stroke bounds.
        paint.setStyle(android.graphics.Paint.Style.FILL);
        android.graphics.RectF rectF = tmpRect;
        float f = strokeWidth;
        // inner bounds inset by the stroke width
        rectF.set(app.ui.pattern.PathHelper.insetStart(f, 5f, 2f, bounds.left), app.ui.pattern.PathHelper.insetStart(f, 5f, 2f, bounds.top),
                        app.paint.ColorUtil.insetEnd(f, 5f, 2f, bounds.right),
                        app.paint.ColorUtil.insetEnd(f, 5f, 2f, bounds.bottom));
        // These calls leave `innerWidth` at the inset rectangle's width. It stays at that value
        // until a later curve call uses `strokeRect` again.
        drawLowerCurve(canvas, tmpRect);
        drawUpperCurve(canvas, tmpRect);
    }

    @Override
    public final void drawOverlay(android.graphics.Canvas canvas) {
        // The upper shape is drawn first here, so the lower shape paints over it where the two
        // overlap.
        android.graphics.RectF rectF = strokeRect;
        drawUpperCurve(canvas, rectF);
        drawLowerCurve(canvas, rectF);
    }

    @Override
    public final void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(android.graphics.Canvas comp) {
        setAngleState(19, 0);
    }

    // closed curved shape in the upper half of rect; also updates innerWidth to the rect's width
    public final void drawUpperCurve(android.graphics.Canvas canvas, android.graphics.RectF rect) {
        // Each point is a fraction of `innerWidth` measured from the rectangle's edges. For
        // example, with a rect from (0,0) to (100,100) the first curve ends at (72, 30.5).
        this.innerWidth = rect.width();
        android.graphics.Path path = this.path;
        path.reset();
        // These start values are the same ones `drawLowerCurve` uses for its final point, so the
        // two shapes share this seam.
        DrawHelper.moveToFromTop(innerWidth, 0.48f, rect.top, path, rect.right - 0.155f * innerWidth);
        path.quadTo(rect.right - innerWidth * 0.13f, rect.top + 0.3f * innerWidth, rect.right - 0.28f * innerWidth, rect.top + innerWidth * 0.305f);
        path.quadTo(rect.right - 0.39f * innerWidth, rect.top + 0.333f * innerWidth, rect.right - innerWidth * 0.5f, rect.top + innerWidth * 0.415f);
        path.quadTo(rect.left + 0.35f * innerWidth, rect.top + innerWidth * 0.52f, rect.left + innerWidth * 0.25f, rect.top + innerWidth * 0.59f);
        path.quadTo(rect.left + 0.09f * innerWidth, rect.top + 0.675f * innerWidth, rect.left + 0.035f * innerWidth, rect.top + innerWidth * 0.58f);
        path.quadTo(innerWidth * 0.01f + rect.left - innerWidth * 0.02f, rect.top + 0.52f * innerWidth, rect.left + 0.02f * innerWidth, rect.top + innerWidth * 0.425f);
        path.quadTo(rect.left + 0.23f * innerWidth, rect.top + 0.13f * innerWidth, rect.left + 0.5f * innerWidth, rect.top + innerWidth * 0.05f);
        path.quadTo(rect.right - innerWidth * 0.25f, innerWidth * 0.01f + rect.top - 0.03f * innerWidth, rect.right - innerWidth * 0.1f, rect.top + innerWidth * 0.1f);
        // This end point, (right − 0.06w, top + 0.51w), matches the start that `drawLowerCurve`
        // passes to its helper, which closes the second seam.
        path.quadTo(innerWidth * 0.06f + (rect.right - 0.01f * innerWidth), rect.top + 0.25f * innerWidth, rect.right - 0.06f * innerWidth, rect.top + innerWidth * 0.51f);
        path.close();

        canvas.drawPath(path, paint);
    }

    // closed curved shape in the lower half of rect; also updates innerWidth to the rect's width
    public final void drawLowerCurve(android.graphics.Canvas canvas, android.graphics.RectF rect) {
        // `innerWidth` is overwritten here as well, so calling the curves in either order leaves
        // the width of the last rect passed.
        this.innerWidth = rect.width();
        android.graphics.Path path = this.path;
        path.reset();
        // The start coincides with the final point of `drawUpperCurve`, and the last `quadTo`
        // below returns to the upper curve's start values.
        DrawHelper.moveToFromTop(innerWidth, 0.51f, rect.top, path, rect.right - 0.06f * innerWidth);
        path.quadTo(rect.right - 0.11f * innerWidth, rect.bottom - innerWidth * 0.34f, rect.right - 0.4f * innerWidth, rect.bottom - innerWidth * 0.12f);
        path.quadTo(rect.left + 0.3f * innerWidth, 0.08f * innerWidth + (rect.bottom - 0.01f * innerWidth), rect.left + 0.24f * innerWidth, rect.bottom - innerWidth * 0.09f);
        path.quadTo(rect.left + 0.21f * innerWidth, rect.bottom - 0.18f * innerWidth, rect.left + innerWidth * 0.29f, rect.bottom - innerWidth * 0.285f);
        path.quadTo(rect.left + innerWidth * 0.42f, rect.bottom - 0.44f * innerWidth, rect.left + 0.51f * innerWidth, rect.bottom - innerWidth * 0.34f);
        path.quadTo(rect.left + 0.54f * innerWidth, rect.bottom - innerWidth * 0.29f, rect.left + 0.41f * innerWidth, rect.bottom - innerWidth * 0.185f);
        path.quadTo(rect.left + 0.26f * innerWidth, rect.bottom - 0.025f * innerWidth, rect.left + 0.42f * innerWidth, rect.bottom - innerWidth * 0.072f);
        path.quadTo(rect.left + 0.52f * innerWidth, rect.bottom - 0.1f * innerWidth, rect.right - 0.28f * innerWidth, rect.bottom - innerWidth * 0.29f);
        // The shape ends at `top + 0.48w` rather than a bottom offset, so it reaches up to meet
        // the upper shape.
        path.quadTo(rect.right - 0.165f * innerWidth, rect.bottom - 0.405f * innerWidth, rect.right - 0.155f * innerWidth, rect.top + innerWidth * 0.48f);
        path.close();

        canvas.drawPath(path, paint);
    }
}
