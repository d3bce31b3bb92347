/*
 * Paints three equal hexagons arranged around the centre of strokeRect, with every size and
 * position taken as a fraction of innerWidth. buildHexagon writes one hexagon into the shared
 * path, so each build is followed by a draw before the next build replaces it. drawContent,
 * drawOutline and drawOverlay use the same three centres but differ in paint, and drawOutline also
 * uses a slightly smaller radius.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.ui.pattern.PathHelper;

public final class HexagonIconPainter extends IconView {

    public HexagonIconPainter(Context context, IconConfig metrics) {
        super(context, metrics);
    }

    // Regular hexagon around the given centre
    public static void buildHexagon(float centerX, float centerY, float radius, Path path) {
        final int numSides = 6;
        final double angleStep = (2 * Math.PI / numSides);

        path.reset();
        float x = (float) DrawHelpers.cosOffset(0d, radius, centerX);
        float y = (float) SharedHelpers.sinOffset(0d, radius, centerY);
        path.moveTo(x, y);

        for (int i = 1; i < numSides; i++) {
            double angle = angleStep * i;
            x = (float) DrawHelpers.cosOffset(angle, radius, centerX);
            y = (float) SharedHelpers.sinOffset(angle, radius, centerY);
            path.lineTo(x, y);
        }
        path.close();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        //Main fill
        setLinearShader(strokeRect.centerX() - 0.1F * innerWidth, strokeRect.centerY(),
                strokeRect.centerX() + 0.4F * innerWidth, strokeRect.centerY(), 0F, 1F);

        // The lower two hexagons get flat secondaryColor, and the shader is attached only for the
        // top one. With innerWidth 100, each hexagon has radius 28, and the gradient runs from
        // centre - 10 to centre + 40.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildHexagon(strokeRect.centerX() - 0.2275F * innerWidth, strokeRect.centerY() + 0.005F * innerWidth, 0.28F * innerWidth, path);
        canvas.drawPath(path, paint);
        buildHexagon(strokeRect.centerX() + 0.2275F * innerWidth, strokeRect.centerY() + 0.2725F * innerWidth, 0.28F * innerWidth, path);
        canvas.drawPath(path, paint);
        //Main hexagon(top)
        paint.setShader(shader);
        buildHexagon(strokeRect.centerX() + 0.2275F * innerWidth, strokeRect.centerY() - 0.2725F * innerWidth, 0.28F * innerWidth, path);
        canvas.drawPath(path, paint);
        // Clears the shader and colour so that later drawing starts from default paint, then turns
        // anti-aliasing back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // Radii of 0.2525 and 0.2535 innerWidth are smaller than the 0.28 used elsewhere, so these
        // hexagons sit inside the others; with innerWidth 100 that is about 25 against 28.
        buildHexagon(strokeRect.centerX() - 0.2275F * innerWidth, strokeRect.centerY() + 0.005F * innerWidth, 0.2525F * innerWidth, path);
        // The helper chain receives the first hexagon together with secondaryColor, and its return
        // value plus 0.2275 innerWidth becomes the second hexagon's centre X.
        float nextX = PathHelper.applyColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, strokeRect) + 0.2275F * innerWidth;
        buildHexagon(nextX, strokeRect.centerY() + 0.2725F * innerWidth, 0.2535F * innerWidth, path);
        canvas.drawPath(path, paint);
        buildHexagon(strokeRect.centerX() + 0.2275F * innerWidth, strokeRect.centerY() - 0.2725F * innerWidth, 0.2535F * innerWidth, path);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws all three full-size hexagons with the paint exactly as the caller left it.
        buildHexagon(strokeRect.centerX() - 0.2275F * innerWidth, strokeRect.centerY() + 0.005F * innerWidth, 0.28F * innerWidth, path);
        canvas.drawPath(path, paint);
        buildHexagon(strokeRect.centerX() + 0.2275F * innerWidth, strokeRect.centerY() + 0.2725F * innerWidth, 0.28F * innerWidth, path);
        canvas.drawPath(path, paint);
        buildHexagon(strokeRect.centerX() + 0.2275F * innerWidth, strokeRect.centerY() - 0.2725F * innerWidth, 0.28F * innerWidth, path);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 0);
    }
}
