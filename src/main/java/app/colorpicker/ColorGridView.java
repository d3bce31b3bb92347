/*
 * Lays out one square cell per item of the given IconConfig in rows of seven, builds each cell's
 * child view through the config, and draws those views plus a check mark over the cell whose index
 * equals the config's selectedIndex. The config is both the item source and the holder of the
 * selection, so changing selectedIndex and redrawing moves the check. Cell geometry is fixed in
 * the constructor from the width passed in.
 */
package app.colorpicker;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.config.IconConfig;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.util.ArrayList;

import launcher.padding.PaddingTouchListener;

import androidx.core.content.res.ResourcesCompat;

public final class ColorGridView extends View {

    /**
     * Cell rectangles in view coordinates, in item order; index i lines up with cellViews and the
     * config's item i.
     */
    public final ArrayList cellRects;

    public final ArrayList cellViews;

    public final Drawable checkDrawable;

    public final int checkInset;

    public float touchX;

    public float touchY;

    public final IconConfig config;

    public OnColorSelectListener colorSelectListener;

    public ColorGridView(Launcher launcher, IconConfig adapter, int width) {
        super(launcher);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        this.config = adapter;
        Resources resources = launcher.getResources();
        Resources.Theme theme = launcher.getTheme();
        this.checkDrawable = ResourcesCompat.getDrawable(resources, R.drawable.right_check_black_bg, theme);
        setOnTouchListener(new PaddingTouchListener(launcher, this, 2));
        this.cellRects = new ArrayList();
        // Seven cells per row, separated by gaps of 2% of the width.
        float size = width;
        float gap = 0.02f * size;
        // Eight gaps span a row of seven cells: for width 700, gap is 14 and cellSize is (700 -
        // 112) / 7 = 84.
        float cellSize = (size - 8 * gap) / 7;
        float top = gap;
        int index = 0;
        // With no items the loop never runs and no cells exist; each pass fills one row and a
        // short last row stops when the items run out.
        while (index <= adapter.items.size() - 1) {
            float left = gap;
            for (int column = 0; column < 7 && index < adapter.items.size(); column++) {
                RectF rectF = new RectF();
                rectF.left = left;
                rectF.top = top;
                rectF.right = left + cellSize;
                rectF.bottom = top + cellSize;
                this.cellRects.add(rectF);
                left = left + cellSize + gap;
                index++;
            }
            top = top + cellSize + gap;
        }
        // Check mark bounds shrink by 20% of the cell on each side: for cellSize 84 the inset
        // truncates 16.8 to 16.
        this.checkInset = (int) (cellSize * 0.2f);
        this.cellViews = new ArrayList();
        for (int i = 0; i < adapter.items.size(); i++) {
            // Each view is sized to the truncated cell size, matching the rectangle it will be
            // drawn into.
            this.cellViews.add(adapter.createView(i, (int) cellSize));
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < this.cellRects.size(); i++) {
            canvas.save();
            // Shifts the origin to the cell corner so the child view draws at its own 0,0; save
            // and restore keep the shift from reaching the next cell or the check mark.
            canvas.translate(((RectF) this.cellRects.get(i)).left, ((RectF) this.cellRects.get(i)).top);
            ((View) this.cellViews.get(i)).draw(canvas);
            canvas.restore();
            // The check is drawn after restore, so it uses absolute cell coordinates and sits on
            // top of the child view.
            if (i == this.config.selectedIndex) {
                int left = (int) ((RectF) this.cellRects.get(i)).left;
                int inset = this.checkInset;
                int checkLeft = left + inset;
                int checkTop = inset + ((int) ((RectF) this.cellRects.get(i)).top);
                int checkRight = ((int) ((RectF) this.cellRects.get(i)).right) - inset;
                int checkBottom = ((int) ((RectF) this.cellRects.get(i)).bottom) - inset;
                Drawable drawable = this.checkDrawable;
                drawable.setBounds(checkLeft, checkTop, checkRight, checkBottom);
                drawable.draw(canvas);
            }
        }
    }

    public void setOnColorSelectListener(OnColorSelectListener listener) {
        this.colorSelectListener = listener;
    }
}
