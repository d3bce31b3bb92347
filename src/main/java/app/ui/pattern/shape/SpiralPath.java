/*
 * Builds a closed polygon into one Path object that each build resets and refills, so a reference
 * to path stays valid across rebuilds; sides of zero or less leave it empty.
 */
package app.ui.pattern.shape;

import android.graphics.Path;

/** A regular polygon around a centre; each build replaces the contents of the same path. */
public final class SpiralPath {
    public final Path path = new Path();

    public void build(float centerX, float centerY, float radius, int sides) {
        path.reset();
        for (int i = 0; i < sides; i++) {
            // Vertex 0 sits at angle 0, right of the centre; with sides 4, radius 10 and centre
            // (50,50) the vertices are (60,50), (50,60), (40,50) and (50,40).
            double angle = 2 * Math.PI * i / sides;
            float x = (float) (centerX + radius * Math.cos(angle));
            float y = (float) (centerY + radius * Math.sin(angle));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
    }
}
