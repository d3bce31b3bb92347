/*
 * Draws a black background covered with pairs of nested six-point outlines that have a dot on
 * every vertex, laid out on an 8×8 grid split along its diagonal into an upper and a lower block.
 * The constructor fixes the sizes from the view width and height and picks a colour pair, either
 * built from a hex colour or taken from the preset list. onDraw walks the grid and calls
 * drawHexagon for each shape; drawHexagon reuses the shared Path and Paint, resetting one and
 * restyling the other for each shape. setBrightness swaps in a new colour pair and requests a
 * redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class CircleGridIcon extends BaseColorView {

    /**
     * One fortieth of the width; a quarter of it is both the stroke width and the vertex dot
     * radius, e.g. width 400 gives step 10 and 2.5 px for each.
     */
    public final float step;
    public final Paint paint;
    public final Path path;
    /**
     * Width of one of the eight grid columns, e.g. 50 for width 400; shape sizes and spacing all
     * derive from it.
     */
    public final float cellSize;
    /**
     * Index 0 colours the outlines and index 1 the vertex dots; setBrightness replaces the whole
     * array.
     */
    public String[] colors;
    public final String hexColor;
    /**
     * Mid-height, from which the lower block's rows are placed.
     */
    public final float halfH;

    public CircleGridIcon(Context context, float width, float height, int i, String hexColor) {
        super(context);
        this.step = width / 40;
        this.halfH = height / 2;
        this.cellSize = width / 8;
        this.hexColor = hexColor;
        // The custom colour applies only with index -1 and a non-null hexColor; the prefixes
        // become the alpha byte, so hexColor must be six hex digits for Color.parseColor to accept
        // the strings at draw time.
        if(i == -1 && hexColor != null){
            this.colors = new String[]{"#15" + hexColor, "#20" + hexColor};
        }else {
            List<String[]> possibleColorList = getPossibleColorList();
            // Any index outside the list, including -1 when hexColor is null, falls back to the
            // first preset.
            if (possibleColorList != null && i >= 0 && i < possibleColorList.size()) {
                this.colors = possibleColorList.get(i);
            } else {
                this.colors = possibleColorList.get(0);
            }
        }
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStrokeWidth(2.2f);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setDither(true);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(this.step / 4);
    }

    @Override
    public final void setBrightness(int progress) {
        StringBuilder builder = new StringBuilder("#");
        DrawUtils.appendAlpha(progress, 5, builder);
        // The second colour takes the progress as two hex alpha digits, as the first does.
        this.colors = new String[]{builder.append(this.hexColor).toString(), "#" + LauncherUtils.toAlphaHex(progress) + this.hexColor};
        this.invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#26FF0000"});
        list.add(new String[]{"#26FFCD02"});
        list.add(new String[]{"#260BD318"});
        list.add(new String[]{"#2687CEFA"});
        list.add(new String[]{"#2601FDD7"});
        list.add(new String[]{"#26FF2D55"});
        list.add(new String[]{"#26C86EDF"});
        list.add(new String[]{"#26808000"});
        list.add(new String[]{"#26F0A30A"});
        list.add(new String[]{"#26A04000"});
        list.add(new String[]{"#26CCCCCC"});
        list.add(new String[]{"#2676608A"});
        list.add(new String[]{"#2687794E"});
        list.add(new String[]{"#26D80073"});
        list.add(new String[]{"#266D8764"});
        list.add(new String[]{"#26825A2C"});
        list.add(new String[]{"#264d79ff"});
        list.add(new String[]{"#26ff6600"});
        list.add(new String[]{"#266A00FF"});
        list.add(new String[]{"#261BA1E2"});
        return list;
    }

    @Override
    public final void startPreview() {

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);

        // i is the column and j the row; cells with i >= j form the upper-right triangle and cells
        // with i <= j the lower-left one, so diagonal cells are drawn in both blocks.
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                float cs = this.cellSize;
                // Upper block: even rows are offset a full cell right and odd rows half a cell,
                // staggering neighbouring rows; each cell gets an outer shape of size cs/2 and an
                // inner one of cs/3.
                if (i >= j) {
                    if (j % 2 == 0) {
                        drawHexagon(path, canvas, i * cs + cs, j * cs + cs / 2, cs / 2);
                        drawHexagon(path, canvas, i * cs + cs, j * cs + cs / 2, cs / 3);
                    } else {
                        drawHexagon(path, canvas, i * cs + cs / 2, j * cs + cs / 2, cs / 2);
                        drawHexagon(path, canvas, i * cs + cs / 2, j * cs + cs / 2, cs / 3);

                    }
                }
                if (i <= j) {
                    // Lower-block rows start half a cell above mid-height, e.g. height 800 and cs
                    // 50 put row 0 at y 375; their horizontal offsets are half a cell less than
                    // the upper block's.
                    float rowY = cs * j + (this.halfH - cs / 2);
                    if (j % 2 == 0) {
                        drawHexagon(path, canvas, i * cs + cs / 2, rowY, cs / 2);
                        drawHexagon(path, canvas, i * cs + cs / 2, rowY, cs / 3);
                    } else {
                        drawHexagon(path, canvas, i * cs, rowY, cs / 2);
                        drawHexagon(path, canvas, i * cs, rowY, cs / 3);
                    }
                }
            }
        }
    }

    /**
     * Outlines a shape centred on (x, y) with vertices at (x, y ± r) and (x ± r, y ± r/2), where r
     * is 90% of the given size, then puts a filled dot on each vertex; the style is set on every
     * call because the dots leave the paint in FILL.
     */
    public final void drawHexagon(Path path, Canvas canvas, float x, float y, float cs) {
        // E.g. a size of 25 becomes 22.5, which keeps the side vertices inside the half-cell
        // width.
        cs = cs * 90 / 100;
        path.reset();
        path.moveTo(x, y - cs);
        path.lineTo(x + cs, y - (cs / 2));
        path.lineTo(x + cs, y + (cs / 2));
        path.lineTo(x, y + cs);
        path.lineTo(x - cs, y + (cs / 2));
        path.lineTo(x - cs, y - (cs / 2));
        path.close();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(colors[0]));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(colors[1]));
        float radius = this.step / 4;
        canvas.drawCircle(x, y - cs, radius, paint);
        canvas.drawCircle(x + cs, y - (cs / 2), radius, paint);
        canvas.drawCircle(x + cs, y + (cs / 2), radius, paint);
        canvas.drawCircle(x, y + cs, radius, paint);
        canvas.drawCircle(x - cs, y + (cs / 2), radius, paint);
        canvas.drawCircle(x - cs, y - (cs / 2), radius, paint);
    }
}
