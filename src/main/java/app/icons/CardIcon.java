/*
 * Draws a card-like icon: a rounded rectangle holding a smaller inner rectangle and a short slot
 * above it, all sized as fractions of innerWidth around strokeRect's centre. drawContent,
 * drawOutline and drawOverlay each rebuild the inherited path and draw with the inherited paint.
 * onDraw runs the superclass draw and then drawStyled. Colour fields are hex strings that get a
 * "#" prefix before parsing, so a malformed value makes Color.parseColor throw.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class CardIcon extends IconView {
    /**
     * Scratch value, set only in drawOutline to strokeRect's vertical centre.
     */
    private float baseY;
    /**
     * Half of innerWidth, recomputed in drawOutline; every outline coordinate is a multiple of it.
     */
    private float radius;
    public CardIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 90);
    }
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs horizontally along the centre line, from half an innerWidth left of
        // centre to about a quarter right of it; with innerWidth 100 and centre x 50 that is x 0
        // to 74.5.
        setLinearShader(strokeRect.centerX() - innerWidth * 0.5f, strokeRect.centerY(),strokeRect.centerX() + innerWidth * 0.245f,strokeRect.centerY(),  0.5f, 1.0f);
        paint.setColor(Color.parseColor("#"+secondaryColor));
        path.reset();
        // With innerWidth 100 around centre (50, 50), the card sits 20 in from each side of
        // strokeRect and spans y 0.5 to 99.5, with corner radius 4.
        path.addRoundRect(strokeRect.left + innerWidth * 0.2f,strokeRect.centerY() - innerWidth * 0.495f, strokeRect.right - innerWidth * 0.2f,strokeRect.centerY() + innerWidth * 0.495f, innerWidth * 0.04f, innerWidth * 0.04f, Path.Direction.CW);
        canvas.drawPath(path,paint);
        paint.setShader(shader);
        canvas.drawRect(strokeRect.left + innerWidth * 0.25f,strokeRect.centerY() - innerWidth * 0.38f, strokeRect.right - innerWidth * 0.25f,strokeRect.centerY() + innerWidth * 0.4f, paint);
        canvas.drawRect(strokeRect.centerX() - innerWidth * 0.06f,strokeRect.centerY() - innerWidth * 0.43f, strokeRect.centerX() + innerWidth * 0.06f,strokeRect.centerY() - innerWidth * 0.445f, paint);
        // Clearing the shared paint keeps this method's shader and colour out of later drawing;
        // reset also turns anti-aliasing off, so the next line restores it.
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#"+secondaryColor));
        // Moves the outline left by 2.5% of strokeRect's width, for example 2.5 px for a 100 px
        // rect.
        this.baseX = this.strokeRect.centerX() - this.strokeRect.width() * 2.5f / 100.0f;
        this.baseY = strokeRect.centerY();
        this.radius = innerWidth * 0.5f;
        path.reset();
        // Outer contour: straight sides at -0.58r and +0.675r, joined by quadTo corners whose
        // control points sit at the sharp corner; with r = 50 it runs from baseX - 29 to baseX +
        // 33.75.
        path.moveTo(baseX - radius * 0.58f, baseY - radius * 0.9f);
        path.lineTo(baseX - radius * 0.58f, baseY + radius * 0.9f);
        path.quadTo(baseX - radius * 0.58f, baseY + radius * 0.996f, baseX - radius * 0.45f, baseY + radius * 0.996f);
        path.lineTo(baseX + radius * 0.55f, baseY + radius * 0.996f);
        path.quadTo(baseX + radius * 0.675f, baseY + radius * 0.996f, baseX + radius * 0.675f, baseY + radius * 0.9f);
        path.lineTo(baseX + radius * 0.675f, baseY - radius * 0.9f);
        path.quadTo(baseX + radius * 0.675f, baseY - radius * 0.996f, baseX + radius * 0.55f, baseY - radius * 0.996f);
        path.lineTo(baseX - radius * 0.45f, baseY - radius * 0.996f);
        path.quadTo(baseX - radius * 0.58f, baseY - radius * 0.996f, baseX - radius * 0.58f, baseY - radius * 0.9f);
        path.close();
        canvas.drawPath(path,paint);
        // The inner rectangle is appended to a path that still holds the outer contour, so this
        // drawPath covers both.
        path.moveTo(baseX - radius * 0.39f, baseY - radius * 0.69f);
        path.lineTo(baseX - radius * 0.39f, baseY + radius * 0.735f);
        path.lineTo(baseX + radius * 0.48f, baseY + radius * 0.735f);
        path.lineTo(baseX + radius * 0.48f, baseY - radius * 0.69f);
        path.close();
        canvas.drawPath(path,paint);

        paint.setColor(Color.parseColor("#"+tertiaryColor));
        // A short line in the tertiary colour near the top edge, at 0.84r above baseY, from
        // -0.075r to +0.16r.
        canvas.drawLine(baseX - radius * 0.075f, baseY - radius * 0.84f, baseX + radius * 0.16f, baseY - radius * 0.84f, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        path.reset();
        path.addRoundRect(strokeRect.left + innerWidth * 0.2f,strokeRect.centerY() - innerWidth * 0.495f, strokeRect.right - innerWidth * 0.2f,strokeRect.centerY() + innerWidth * 0.495f, innerWidth * 0.04f, innerWidth * 0.04f, Path.Direction.CW);
        path.addRect(strokeRect.left + innerWidth * 0.25f,strokeRect.centerY() - innerWidth * 0.38f, strokeRect.right - innerWidth * 0.25f,strokeRect.centerY() + innerWidth * 0.4f, Path.Direction.CW);
        path.addRect(strokeRect.centerX() - innerWidth * 0.06f,strokeRect.centerY() - innerWidth * 0.43f, strokeRect.centerX() + innerWidth * 0.06f,strokeRect.centerY() - innerWidth * 0.445f, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        // Under EVEN_ODD, areas covered twice stay unfilled, so the inner rectangle and the slot,
        // both inside the card, become holes and only the card's frame is painted.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so whatever drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
