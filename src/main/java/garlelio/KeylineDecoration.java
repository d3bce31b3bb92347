/*
 * Draws one debug line per keyline over a carousel RecyclerView, spanning the carousel's axis
 * between its paddings. A single Paint is shared across all iterations: its width is reloaded from
 * the m3 carousel debug keyline dimension on each draw pass, and its colour is recomputed for each
 * keyline. The line's orientation and extent come from the layout manager's helper object and its
 * padding accessors.
 */
package garlelio;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.lw.striplauncher.R;

import recycler.ListDecoration;
import recycler.ListLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeylineDecoration extends ListDecoration {
    public final Paint paint;
    public final List keylines;

    public KeylineDecoration() {
        this.paint = new Paint();
        // Wrapped as unmodifiable, so nothing can be added to the list through this reference.
        this.keylines = Collections.unmodifiableList(new ArrayList());
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        Paint paint = this.paint;
        // The width is reset from resources on every pass, which overrides the 5 px set in the
        // constructor.
        paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (KeylineMark keyline : (List<KeylineMark>) this.keylines) {
            keyline.getClass();
            // blend magenta towards blue at fraction 0
            float inverse = 1.0f - 0.0f;
            // With fraction 0 the blue weights drop out and inverse is 1, so each channel keeps
            // the magenta value: alpha 255, red 255, green 0 and blue 255.
            float alpha = Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * inverse;
            float red = Color.red(-16776961) * 0.0f + Color.red(-65281) * inverse;
            float green = Color.green(-16776961) * 0.0f + Color.green(-65281) * inverse;
            float blue = Color.blue(-16776961) * 0.0f + Color.blue(-65281) * inverse;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // Depending on G0() of the carousel layout manager, this draws either a vertical line
            // at x 0 or a horizontal line at y 0.
            if (((CarouselLayoutManager) parent.getLayoutManager()).G0()) {
                keyline.getClass();
                CarouselAxisHelper startHelper = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                // When kind is 0 the vertical line runs from 0 to the full height; otherwise it
                // runs from the top padding to the height minus the bottom padding.
                float lineStart = startHelper.kind == 0 ? 0 : startHelper.layoutManager.getTopPadding();
                keyline.getClass();
                CarouselAxisHelper endHelper = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                ListLayout layout = endHelper.layoutManager;
                float lineEnd = endHelper.kind == 0 ? layout.height : layout.height - layout.getBottomPadding();
                canvas.drawLine(0.0f, lineStart, 0.0f, lineEnd, paint);
            } else {
                CarouselAxisHelper startHelper = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                // When kind is 0 the horizontal line runs from the left padding to the width minus
                // the right padding; otherwise it runs from 0 to the full width.
                float lineStart = startHelper.kind == 0 ? startHelper.layoutManager.getLeftPadding() : 0;
                keyline.getClass();
                CarouselAxisHelper endHelper = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                ListLayout layout = endHelper.layoutManager;
                float lineEnd = endHelper.kind == 0 ? layout.width - layout.getRightPadding() : layout.width;
                keyline.getClass();
                canvas.drawLine(lineStart, 0.0f, lineEnd, 0.0f, paint);
            }
        }
    }
}
