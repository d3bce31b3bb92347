/*
 * Draws no shape of its own: all three drawing hooks are empty, onDraw hands off to the inherited
 * drawStyled, and setColorForIP13 only passes the fixed pair 3, 45 to setAngleState.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import app.base.IconView;
import app.config.IconConfig;

public final class BlankIcon extends IconView {
    public BlankIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    @Override
    public final void drawContent(Canvas canvas) {

    }
    @Override
    public final void drawOutline(Canvas canvas) {

    }
    @Override
    public final void drawOverlay(Canvas canvas) {

    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(3, 45);
    }
}
