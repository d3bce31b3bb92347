/*
 * Draws a fixed pattern of dotted circles on a black background. The constructor picks one color
 * and derives pixel sizes from the view dimensions. onDraw lays out sixteen rings around the view
 * center, six from a loop and ten set one by one. drawRing places 36 dots on each ring and shrinks
 * every dot a little. setBrightness replaces the color and requests a redraw, and since onDraw
 * reapplies colors[0] to the shared paint on every frame, the new color shows on the next draw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;

public final class DotRingClockView extends  BaseColorView {

    public final String suffix;

    @Override
    public final void setBrightness(final int value) {
        // The array has one entry because onDraw reads only colors[0]; the string starts with "#",
        // ends with suffix and carries value's hex form in between.
        this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(value) + this.suffix};
        invalidate();
    }

    public String[] colors;

    public DotRingClockView(@NonNull Context paramContext, int paramWidth, int paramHeight, int paramColor, String _suffix, boolean _isPattern) {
        super(paramContext);

        this.suffix = _suffix;

        // With paramColor -1 and a non-null suffix the color is built from the suffix: a fixed
        // "#4D" prefix for patterns, otherwise alpha argument 20, the same as
        // getDefaultBrightness. Any other case uses the palette, and an index outside it,
        // including -1 with a null suffix, falls back to entry 0.
        if (paramColor == -1 && this.suffix != null) {
            if (_isPattern) {
                this.colors = new String[]{Addons.concat("#4D", suffix)};
            } else {
                this.colors = new String[]{SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), this.suffix)};
            }
        } else {
            final List<String[]> listColors = getPossibleColorList();
            if (listColors != null && paramColor >= 0 && paramColor < listColors.size()) {
                this.colors = listColors.get(paramColor);
            } else {
                this.colors = listColors.get(0);
            }
        }

        // All of this is integer arithmetic: a 1080 by 1080 view gives centerX 540, step 30,
        // dotSize 22 (90 / 4 truncated) and smallDot 7. Ring radii are percentages of size, which
        // is the height, while the center uses both dimensions.
        size = paramHeight;
        centerX = paramWidth / 2;
        centerY = paramHeight / 2;
        step = paramWidth / 35;
        dotSize = step * 3 / 4;
        smallDot = step / 4;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        DrawUtils.applyColor(colors[0], paint, 3f);
    }

    public final Paint paint;
    public final int dotSize;
    public final int step;
    public final int smallDot;
    public final int size;
    public final int centerX;
    public final int centerY;
    public int currentSize;
    public float dotX;
    public float dotRadius;
    public double angle;
    public float strokeScale;

    @Override
    public final void startPreview() {
    }

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list1 = new LinkedList<>();
        list1.add(new String[]{"#3300ff00"});
        return list1;
    }

    @Override
	public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

		canvas.drawColor(Color.BLACK);
        DrawUtils.applyColor(colors[0], paint, 3f);
        paint.setStyle(Paint.Style.FILL);

		// Ring 1
		currentSize = size * 50 / 100;

		dotRadius = dotSize;
		angle = 0.0;
		strokeScale = 0.6F;

		// Six rings start at 50% of size, each next radius coming from PatternMath.subMulDiv, and
		// the start angle turns 90 degrees per ring. drawRing gets dotRadius by value, so every
		// ring starts again at the full dotSize.
		for (int i = 1; i <= 6; i++) {
            drawRing(canvas, currentSize, angle, dotRadius, strokeScale);
			angle += 90;
			currentSize = PatternMath.subMulDiv(size, 5, 100, currentSize);
		}

		// Ring 2 -- 20 %
		currentSize = size * 20 / 100;

		dotRadius = dotSize;
		angle = 0.0;
		strokeScale = 0.6F;
        drawRing(canvas, currentSize, angle, dotRadius, strokeScale);

		// Ring 3 -- 17 %
		currentSize = size * 17 / 100;

		dotRadius = dotSize;
		angle = 90.0;
		strokeScale = 0.6F;
        drawRing(canvas, currentSize, angle, dotRadius, strokeScale);

		// Ring 4 -- 14 %
		currentSize = size * 14 / 100;

		dotRadius = dotSize;
		angle = 180.0;
		strokeScale = 0.6F;
        drawRing(canvas, currentSize, angle, dotRadius, strokeScale);

		// Ring 5 -- 11 %
		currentSize = size * 11 / 100;

		// step / 2 is integer division before widening to float, so step 30 gives 15.
		dotRadius = step / 2;
		angle = 270.0;
		strokeScale = 0.4F;
        drawRing(canvas, currentSize, angle, dotRadius, strokeScale);

		// Ring 6 -- 8 %
		currentSize = size * 8 / 100;

		dotRadius = smallDot;
		angle = 0.0;
		strokeScale = 0.2F;
        drawRing(canvas, currentSize, angle, dotRadius, strokeScale);

		// Ring 7  -- 5 %
		currentSize = size * 5 / 100;

		dotRadius = smallDot;
		angle = 90.0;
		strokeScale = 0.2F;
        drawRing(canvas, currentSize, angle, dotRadius, strokeScale);

		// Ring 8 -- 4 %
		currentSize = size * 4 / 100;

		dotRadius = smallDot;
		angle = 180.0;
		strokeScale = 0.2F;
        drawRing(canvas, currentSize, angle, dotRadius, strokeScale);

		// Ring 9 -- 3 %
		currentSize = size * 3 / 100;

		dotRadius = smallDot - 1;
		angle = 270.0;
		strokeScale = 0.2F;
        drawRing(canvas, currentSize, angle, dotRadius, strokeScale);

		// Ring 10 -- 2 %
		currentSize = size * 2 / 100;

		dotRadius = smallDot - 1;
		angle = 0.0;
		strokeScale = 0.2F;
        drawRing(canvas, currentSize, angle, dotRadius, strokeScale);

		// Ring 11 -- 1%
		currentSize = size / 100;

		dotRadius = step / 8;
		angle = 90.0;
		strokeScale = 0.1F;
        drawRing(canvas, currentSize, angle, dotRadius, strokeScale);
    }

    public final void drawRing(@NonNull Canvas canvas, int currentSize, double angle, float dotRadius, float strokeScale) {
        // 36 dots at 10-degree steps cover a full turn, and each dot is strokeScale smaller than
        // the one before: with radius 22 and scale 0.6 the tenth dot has 22 - 9 * 0.6 = 16.6. The
        // parameters are local copies, so the caller's angle and dotRadius fields stay as they
        // were; only the dotX field is written here.
        for (int i = 1; i <= 36; i++) {
            dotX = (float) (centerX + SharedHelpers.circleDx(angle, currentSize));
            float dotY = centerY + DrawUtils.polarY(angle, currentSize);
            canvas.drawCircle(dotX, dotY, dotRadius, paint);
            dotRadius -= strokeScale;
            angle += 10;
        }
    }
}
