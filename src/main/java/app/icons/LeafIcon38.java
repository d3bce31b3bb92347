/*
 * Draws a large rounded petal and a smaller leaf shape over it, both placed from the shared baseX,
 * centerY and halfWidth fields. Each public method sets these fields from strokeRect before
 * drawing. drawPetal always clears the shared path, while drawLeaf only adds to it, so each caller
 * decides whether the leaf stands alone or joins the petal's path. Colours come from
 * secondaryColor and tertiaryColor, and drawContent adds a gradient to the leaf only. onDraw
 * passes the canvas to the inherited drawStyled.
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

public final class LeafIcon38 extends IconView {
    public LeafIcon38(Context context, IconConfig config) {
        super(context, config);
        this.tmpRect = new RectF();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        // The gradient runs from the centre to 0.4 innerWidth right of it, for example from centre
        // to centre plus 80 at innerWidth 200.
        setLinearShader(centerX, centerY, centerX + (this.innerWidth * 0.4f), rectF.centerY(), 0.0f, 1.0f);
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        // halfWidth is half of innerWidth here and in drawOverlay but 0.465 in drawOutline, so the
        // outline shapes come out 7 percent smaller.
        this.halfWidth = this.innerWidth * 0.5f;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(this.secondaryColor);
        paint.setColor(Color.parseColor(sb.toString()));
        // The petal is filled in solid secondaryColor before the shader is attached, so only the
        // leaf gets the gradient.
        drawPetal(canvas);
        // drawLeaf appends to the path instead of clearing it, so without this reset the leaf
        // would be filled together with the petal.
        this.path.reset();
        paint.setShader(this.shader);
        drawLeaf(canvas);
        // Reset drops the shader so later passes do not inherit the gradient; anti-aliasing has to
        // be switched back on afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.465f;
        drawPetal(canvas);
        // The same reset keeps the tertiary-coloured leaf from carrying the petal contour along
        // with it.
        this.path.reset();
        StringBuilder sb2 = new StringBuilder();
        sb2.append('#');
        sb2.append(this.tertiaryColor);
        paint.setColor(Color.parseColor(sb2.toString()));
        drawLeaf(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is innerWidth divided by 250, so 1 px at innerWidth 250.
        paint.setStrokeWidth(this.innerWidth / 250.0f);
        drawPetal(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset before drawLeaf, so the leaf is appended to the petal; with
        // even-odd filling, the area where leaf and petal overlap stays unfilled while the rest of
        // both is filled.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawLeaf(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(9, 90);
    }

    public final void drawPetal(Canvas canvas) {
        Path path = this.path;
        // The reset makes drawPetal independent of earlier path contents, unlike drawLeaf.
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.060f, this.centerY,
                path, this.baseX - (this.halfWidth * 0.8f));
        path.quadTo(this.baseX - (this.halfWidth * 1.035f), this.centerY - (this.halfWidth * 0.010f),
                this.baseX - (this.halfWidth * 0.975f), this.centerY + (this.halfWidth * 0.100f));
        path.quadTo(this.baseX - (this.halfWidth * 0.725f), this.centerY + (this.halfWidth * 0.775f), this.baseX,
                this.centerY + (this.halfWidth * 0.775f));
        path.quadTo(this.baseX + (this.halfWidth * 0.775f), this.centerY + (this.halfWidth * 0.675f),
                this.baseX + (this.halfWidth * 0.945f), this.centerY);
        path.quadTo(this.baseX + (this.halfWidth * 0.995f),
                this.centerY - (this.halfWidth * 0.175f), this.baseX + (this.halfWidth * 0.975f),
                this.centerY - (this.halfWidth * 0.500f));
        path.quadTo(this.baseX + (this.halfWidth * 0.975f),
                this.centerY - (this.halfWidth * 0.600f), this.baseX + (this.halfWidth * 0.850f),
                this.centerY - (this.halfWidth * 0.555f));
        // The explicit close means a stroke pass also draws the edge back to the starting point.
        path.close();
        canvas.drawPath(path, this.paint);
    }

    public final void drawLeaf(Canvas canvas) {
        Path path = this.path;
        // There is no reset here: drawLeaf relies on its caller having cleared the path, or having
        // deliberately kept the petal in it.
        DrawHelper.moveToMulAdd(this.halfWidth, 0.575f, this.centerY, path, this.baseX);
        path.quadTo(this.baseX + (this.halfWidth * 0.180f), this.centerY, this.baseX + (this.halfWidth * 0.725f), this.centerY + (this.halfWidth * 0.050f));
        path.quadTo(this.baseX + (this.halfWidth * 0.575f), this.centerY + (this.halfWidth * 0.600f), this.baseX, this.centerY + (this.halfWidth * 0.575f));
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
