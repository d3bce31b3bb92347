/*
 * Draws a preview of a folder-style panel: a themed background frame with corner brackets and
 * small markers, cached once as a bitmap, and up to twelve app icons laid in a three-by-four grid
 * over it. The constructor computes the grid cells and all frame measurements from the width and
 * height, then loadIcons turns the app list into cached icon drawables. onDraw builds the bitmap
 * on first use through getBitmapImg, which borrows drawMarker, and then paints the icons cell by
 * cell. One Path object and the stroke paint are shared by getBitmapImg and drawMarker, so each
 * drawing step resets the path before using it.
 */
package app.colorpicker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.icons.DrawHelpers;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.util.AppListManager;
import app.util.Setup;

import com.lw.striplauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

import mathutil.PathRenderer;

import app.model.AppInfo;

public final class FolderPreviewView extends View {

    /**
     * Frame bitmap, built only when this field is null, so later draws just blit it.
     */
    public Bitmap cachedBitmap;

    public final List apps;

    /**
     * Base measure for the frame, a fortieth of the width; every inset, arm and marker position is
     * a multiple or fraction of it.
     */
    public final int unit;

    public final String[] gradientColors;

    public final Paint fillPaint;

    public final RectF iconRect;

    /**
     * Twelve icon cells, row by row, four per row; index i receives icons entry i.
     */
    public final ArrayList cells;

    public final RectF bounds;

    /**
     * Icons gathered by loadIcons in list order; cleared and refilled on each call.
     */
    public final ArrayList icons;

    public final int viewWidth;

    public final int viewHeight;

    public final Paint strokePaint;

    public final String themeColor;

    public final LinearGradient gradient;

    /**
     * Corner bracket arms: the horizontal arm is two and a half units long, the vertical arm one
     * and a half, placed one unit in from the sides and two units from top and bottom.
     */
    public final int longArm;

    public final int shortArm;

    public final int cornerInset;

    public final int cornerTop;

    public final Paint bitmapPaint;

    /**
     * Scratch path reused by the frame outline, the brackets and every marker.
     */
    public final Path path;

    public FolderPreviewView(Launcher launcher, int width, int height, List list) {
        super(launcher);
        this.apps = list;
        // Integer division: a width of 400 gives a unit of 10, and widths under 40 give 0,
        // collapsing the whole frame.
        this.unit = width / 40;
        setWillNotDraw(false);
        this.gradientColors = new String[]{"3C3B3F", "605C3C"};
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = fill;
        fill.setStrokeWidth(2.0f);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(-65536);
        this.iconRect = new RectF();
        ArrayList arrayList = new ArrayList();
        this.cells = arrayList;
        this.bounds = new RectF(0.0f, 0.0f, width, height);
        // Three rows of four icon cells, centred inside 85% of the width.
        int gridWidth = (width * 85) / 100;
        int gridLeft = (width - gridWidth) / 2;
        float gridWidthF = gridWidth;
        float gap = 0.05f * gridWidthF;
        float cellSize = (gridWidthF - 5 * gap) / 4;
        // Centres the grid vertically: for width and height 400, gridWidth is 340, gap 17,
        // cellSize 63.75, grid height (int) 259.25 = 259, and top = 141 / 2 + 17 = 87.
        float top = (height - (int) (4 * gap + 3 * cellSize)) / 2 + gap;
        for (int row = 0; row < 3; row++) {
            float left = gridLeft + gap;
            for (int column = 0; column < 4; column++) {
                RectF rectF = new RectF();
                rectF.left = left;
                rectF.top = top;
                rectF.right = left + cellSize;
                rectF.bottom = top + cellSize;
                arrayList.add(rectF);
                left = left + cellSize + gap;
            }
            top = top + cellSize + gap;
        }
        Launcher.instance.getFolderIconColor();
        Launcher.instance.getFolderIconColor();
        Launcher.instance.getFolderIconColor();
        this.icons = new ArrayList();
        // Runs here because it reads bounds and apps, both already set above.
        loadIcons();
        this.viewWidth = width;
        this.viewHeight = height;
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.themeColor = Launcher.instance.getThemeColor();
        // Vertical gradient from a lighter to a stronger alpha of the theme color, mirrored past
        // the view height.
        this.gradient = new LinearGradient(0.0f, 0.0f, 0.0f, height, PathHelper.parseAlphaColor("#33", this.themeColor), PathHelper.parseAlphaColor("#66", this.themeColor), Shader.TileMode.MIRROR);
        this.longArm = (this.unit * 5) / 2;
        this.shortArm = (this.unit * 3) / 2;
        this.cornerInset = this.unit;
        this.cornerTop = this.cornerInset * 2;
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
    }

    private Bitmap getBitmapImg() {
        // Sized from the laid-out view, so this must run after layout; a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = this.fillPaint;
        paint.setDither(true);
        paint.setShader(this.gradient);
        StringBuilder builder = DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#");
        String color = this.themeColor;
        ColorUtil.appendColor(builder, color, paint);
        int unit = this.unit;
        float left = unit;
        int twoUnits = unit * 2;
        float top = twoUnits;
        int width = this.viewWidth;
        float right = width - unit;
        int height = this.viewHeight;
        float bottom = height - twoUnits;
        // Background fill inset one unit from the sides and two units from top and bottom, the
        // same box the outline and brackets follow.
        canvas.drawRect(left, top, right, bottom, paint);
        Paint paint2 = this.strokePaint;
        Paint.Style style = Paint.Style.STROKE;
        paint2.setStyle(style);
        paint2.setColor(Color.parseColor("#" + color));
        // left equals unit here, so the outline is a tenth of a unit thick.
        paint2.setStrokeWidth(left / 10.0f);
        // Frame outline with open gaps on the top and bottom edges.
        Path path = this.path;
        path.reset();
        int sixUnits = unit * 6;
        // Each edge is drawn as two separate strokes, leaving an opening: with unit 10 the top
        // runs from x 60 left to the corner and down to y 160, then from x 130 right to the corner
        // and down to y 90, so x 60 to 130 stays open; the bottom mirrors this from the right
        // side.
        path.moveTo(sixUnits, top);
        path.lineTo(left, top);
        int sixteenUnits = unit * 16;
        path.lineTo(left, sixteenUnits);
        int thirteenUnits = unit * 13;
        path.moveTo(thirteenUnits, top);
        path.lineTo(right, top);
        int nineUnits = unit * 9;
        float nineUnitsF = nineUnits;
        path.lineTo(right, nineUnitsF);
        path.moveTo(width - sixUnits, bottom);
        path.lineTo(right, bottom);
        path.lineTo(right, height - sixteenUnits);
        path.moveTo(width - thirteenUnits, bottom);
        path.lineTo(left, bottom);
        path.lineTo(left, height - nineUnits);
        canvas.drawPath(path, paint2);
        // Row of small markers inside each gap.
        int sevenUnits = unit * 7;
        // Six markers at 7 to 12 units fill the top opening between 6 and 13 units, and the bottom
        // set mirrors them measured from the right edge.
        drawMarker(sevenUnits, top, unit, canvas);
        int eightUnits = unit * 8;
        drawMarker(eightUnits, top, unit, canvas);
        drawMarker(nineUnitsF, top, unit, canvas);
        int tenUnits = unit * 10;
        drawMarker(tenUnits, top, unit, canvas);
        int elevenUnits = unit * 11;
        drawMarker(elevenUnits, top, unit, canvas);
        int twelveUnits = unit * 12;
        drawMarker(twelveUnits, top, unit, canvas);
        drawMarker(width - sevenUnits, bottom, unit, canvas);
        drawMarker(width - eightUnits, bottom, unit, canvas);
        drawMarker(width - nineUnits, bottom, unit, canvas);
        drawMarker(width - tenUnits, bottom, unit, canvas);
        drawMarker(width - elevenUnits, bottom, unit, canvas);
        drawMarker(width - twelveUnits, bottom, unit, canvas);
        paint2.setStyle(style);
        // Brackets use a heavier stroke than the outline, a third of a unit in integer division.
        paint2.setStrokeWidth(unit / 3);
        paint2.setColor(Color.parseColor("#" + color));
        // Corner brackets.
        path.reset();
        int inset = this.cornerInset;
        float insetF = inset;
        int cornerTop = this.cornerTop;
        int shortArm = this.shortArm;
        float shortArmEnd = cornerTop + shortArm;
        // Top-left bracket: down the short arm to the corner, then along the long arm; the other
        // three brackets mirror this shape.
        path.moveTo(insetF, shortArmEnd);
        float cornerTopF = cornerTop;
        path.lineTo(insetF, cornerTopF);
        int longArm = this.longArm;
        float longArmEnd = inset + longArm;
        path.lineTo(longArmEnd, cornerTopF);
        canvas.drawPath(path, paint2);
        path.reset();
        int rightEdge = width - inset;
        float rightArmStart = rightEdge - longArm;
        path.moveTo(rightArmStart, cornerTopF);
        float rightEdgeF = rightEdge;
        path.lineTo(rightEdgeF, cornerTopF);
        path.lineTo(rightEdgeF, shortArmEnd);
        canvas.drawPath(path, paint2);
        path.reset();
        int bottomEdge = height - cornerTop;
        float bottomArmStart = bottomEdge - shortArm;
        path.moveTo(rightEdgeF, bottomArmStart);
        float bottomEdgeF = bottomEdge;
        path.lineTo(rightEdgeF, bottomEdgeF);
        path.lineTo(rightArmStart, bottomEdgeF);
        // Called with the start point of the bottom-left bracket, between finishing the
        // bottom-right bracket's path and building the bottom-left one on the same path.
        DrawHelper.drawResetMoveTo(canvas, path, paint2, insetF, bottomArmStart);
        path.lineTo(insetF, bottomEdgeF);
        path.lineTo(longArmEnd, bottomEdgeF);
        canvas.drawPath(path, paint2);
        // Clears the gradient shader and other settings from the fill paint after the bitmap is
        // drawn, keeping anti-aliasing on.
        paint.reset();
        paint.setAntiAlias(true);
        return bitmap;
    }

    public final void drawMarker(float x, float y, int size, Canvas canvas) {
        // Marker scale is a fifth of the given size: with unit 10, step is 2, so the marker
        // reaches 4 pixels above y.
        int step = size / 5;
        Paint paint = this.strokePaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        ColorUtil.appendColor(new StringBuilder("#"), this.themeColor, paint);
        Path path = this.path;
        path.reset();
        float halfWidth = step;
        float fullWidth = step * 2;
        float markerTop = y - fullWidth;
        path.moveTo(x - halfWidth, markerTop);
        // Marker shape is left to the path helper, drawn with the stroke paint switched to fill
        // mode in the theme color.
        float edge = PathRenderer.addSide(x, halfWidth, path, markerTop, y, fullWidth);
        path.lineTo(x, edge);
        path.lineTo(x - fullWidth, edge);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void loadIcons() {
        this.icons.clear();
        LinearGradient linearGradient = new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, new int[]{ColorUtil.parseColor(new StringBuilder("#"), this.gradientColors[0]), ColorUtil.parseColor(new StringBuilder("#"), this.gradientColors[1])}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        List list = this.apps;
        if (list != null) {
            // The twelve-icon limit is checked only before each top-level entry, so a folder's
            // inner items can add more; onDraw only shows as many as there are cells.
            for (int i = 0; i < list.size() && this.icons.size() < 12; i++) {
                // A folder contributes its inner items' icons instead of one icon of its own.
                if (((AppInfo) list.get(i)).iconType.equals("FOLDER")) {
                    for (int j = 0; j < ((AppInfo) list.get(i)).folderList.size(); j++) {
                        if (((AppInfo) list.get(i)).folderList != null && ((AppInfo) list.get(i)).folderList.get(j) != null && ((AppInfo) list.get(i)).folderList.get(j).packageName != null && ((AppInfo) list.get(i)).folderList.get(j).activityName != null) {
                            AppListManager appListManager = Setup.getInstance().model;
                            String packageName = ((AppInfo) list.get(i)).folderList.get(j).packageName;
                            String className = ((AppInfo) list.get(i)).folderList.get(j).activityName;
                            appListManager.getClass();
                            // Only icons already in the app list cache are used; a null result
                            // adds nothing, so later icons move up to fill the grid.
                            Drawable drawable = AppListManager.getCachedIcon(packageName, className);
                            if (drawable != null) {
                                this.icons.add(drawable);
                            }
                        }
                    }
                } else if (((AppInfo) list.get(i)).packageName != null && ((AppInfo) list.get(i)).activityName != null) {
                    AppListManager appListManager = Setup.getInstance().model;
                    String packageName = ((AppInfo) list.get(i)).packageName;
                    String className = ((AppInfo) list.get(i)).activityName;
                    appListManager.getClass();
                    Drawable drawable = AppListManager.getCachedIcon(packageName, className);
                    if (drawable != null) {
                        this.icons.add(drawable);
                    }
                }
            }
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.bounds.width();
        // Built on first draw rather than in the constructor, because getBitmapImg needs the
        // laid-out size.
        if (this.cachedBitmap == null) {
            this.cachedBitmap = getBitmapImg();
        }
        canvas.drawBitmap(this.cachedBitmap, 0.0f, 0.0f, this.bitmapPaint);
        for (int i = 0; i < this.cells.size(); i++) {
            // Cells beyond the gathered icons stay empty, showing only the frame.
            if (i < this.icons.size() && this.icons.get(i) != null) {
                // One shared rectangle is reused for each icon, and the icon bounds become the
                // cell rectangle truncated to whole pixels.
                RectF rectF = this.iconRect;
                rectF.left = ((RectF) this.cells.get(i)).left - 0.0f;
                rectF.top = ((RectF) this.cells.get(i)).top - 0.0f;
                rectF.right = rectF.left + ((RectF) this.cells.get(i)).width();
                rectF.bottom = rectF.top + ((RectF) this.cells.get(i)).height();
                ((Drawable) this.icons.get(i)).setBounds((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
                ((Drawable) this.icons.get(i)).draw(canvas);
            }
        }
    }
}
