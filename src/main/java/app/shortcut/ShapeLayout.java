/*
 * Paints the layout's own background in onDraw, with drawMode choosing the picture. Mode 0 fills
 * the view's rectangle with a translucent tint built from shadowColor. Any other mode draws a
 * translucent frame, a bitmap masked to a notched outline inside it, and three stacked circles
 * under the notch. The constructor always sets mode 0, and content holds the Paint or Bitmap that
 * the chosen mode casts it to.
 */
package app.shortcut;

import app.paint.ColorUtil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;

import app.ui.pattern.DrawHelper;

public final class ShapeLayout extends RelativeLayout {

    public int width, height;
    // content holds a Paint in mode 0 and a Bitmap in the other modes.
    public Object content, path;
    public final int drawMode;
    public final String shadowColor;

    /**
     * Passing 0 for both sizes returns before width, height, path and content are set, leaving
     * them at their defaults.
     */
    public ShapeLayout(int width, int height, Launcher context, String shadowColor) {
        super(context);
        this.drawMode = 0;
        this.shadowColor = shadowColor;
        if (width == 0 && height == 0) {
            return;
        }
        this.width = width;
        this.height = height;
        this.path = new Path();
        this.content = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (drawMode) {
            case 0: {
                super.onDraw(canvas);
                ((Path) path).reset();
                ((Path) path).moveTo((float) 0, (float) 0);
                ((Path) path).lineTo((float) width, (float) 0);
                ((Path) path).lineTo((float) width, (float) height);
                ((Path) path).lineTo((float) 0, (float) height);
                ((Path) path).close();
                ((Paint) content).setStyle(Paint.Style.FILL);

                ColorUtil.applyColor(new StringBuilder("#4D"), shadowColor, (Paint) content);

                canvas.drawPath((Path) path, (Paint) content);
                break;
            }
            default: {
                super.onDraw(canvas);

                int min = width;
                int back = height;

                // min*100/min is 100 for any nonzero width and throws ArithmeticException for
                // zero, so rw and rh are 97% and jw and jh 91% of the view size. For 600 by 400:
                // rw 582, rLeft 9, unit (582+9)/60 = 9, halfUnit 4, corner 41.
                int ratio = min * 100 / min;

                int rw = min * (ratio - 3) / 100;
                int rh = back * (ratio - 3) / 100;
                int centerX = width / 2, centerY = height / 2;
                int rLeft = centerX - rw / 2, rTop = centerY - rh / 2;
                int unit = (rw + rLeft) / 60;

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                Path mPath = new Path();
                int halfUnit = unit / 2;
                float corner = unit * 5 - halfUnit;
                paint.setPathEffect(
                        new CornerPathEffect(corner));

                int jw = min * (ratio - 9) / 100;
                int jh = back * (ratio - 9) / 100;
                // dh is dw, a horizontal margin, plus two units, so the picture's top margin
                // follows the width; for 600 by 400, jw 546, jh 364, dw 27 and dh 45.
                int dw = centerX - jw / 2, dh = dw + unit * 2;

                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

                p.setPathEffect(
                        new CornerPathEffect(unit * 7f));
                // Translucent frame around the picture area.
                mPath.reset();
                // Starting and ending at the middle of the left edge keeps every corner a join
                // between two segments, so the corner effect rounds all four corners of this open
                // path.
                mPath.moveTo(dw - unit * 2f, jh / 2 + dh);

                mPath.lineTo(dw - unit * 2f, dh + jh + unit * 2);
                mPath.lineTo(dw + jw + unit * 2f, dh + jh + unit * 2);
                mPath.lineTo(dw + jw + unit * 2f, dh - unit * 2);
                mPath.lineTo(dw - unit * 2f, dh - unit * 2);
                mPath.lineTo(dw - unit * 2f, jh / 2 + dh);

                String color = "#66FFFFFF";
                DrawHelper.setStyleColor(p, Paint.Style.FILL, color);
                canvas.drawPath(mPath, p);

                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(3f);
                p.setColor(Color.parseColor("#FFFFFF"));
                canvas.drawPath(mPath, p);

                Bitmap bitmap = (Bitmap) content;
                // These locals shadow the width and height fields, so from here on they are the
                // bitmap's size, not the view's.
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Bitmap child = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

                Canvas childCanvas = new Canvas(child);
                Paint tmpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // The bitmap is scaled into the picture rectangle on a scratch bitmap of the
                // bitmap's own size, so any part of the rectangle beyond that size is cut off.
                childCanvas.drawBitmap(bitmap, new Rect(0, 0, width, height), new RectF(dw, dh, dw + jw, dh + jh), tmpPaint);

                Bitmap dst = Bitmap.createBitmap(child.getWidth(),
                        child.getHeight(), Bitmap.Config.ARGB_4444);
                Canvas dstCanvas = new Canvas(dst);

                // The picture is clipped to an outline with a notch in its top edge.
                int jj = unit * 15;
                mPath.reset();
                float top = jh / 2 + dh;
                mPath.moveTo(dw, top);
                mPath.lineTo(dw, dh + jh);
                mPath.lineTo(dw + jw, dh + jh);
                mPath.lineTo(dw + jw, dh);
                // The notch is jj = 15 units wide at the top edge and narrows to 2*jj/9 at depth
                // corner; with unit 9 it runs from centerX±67.5 down to centerX±15, 41 pixels
                // below dh.
                mPath.lineTo(centerX + jj / 2f, dh);
                mPath.lineTo(centerX + jj / 2f - jj / 6f, dh + corner / 11f);
                mPath.lineTo(centerX + jj / 9f, dh + corner);
                mPath.lineTo(centerX - jj / 9f, dh + corner);
                mPath.lineTo(centerX - jj / 2f + jj / 6f, dh + corner / 11f);
                mPath.lineTo(centerX - jj / 2f, dh);
                mPath.lineTo(dw, dh);
                mPath.lineTo(dw, top);
                // The outline goes down first in the opaque default paint, and drawing the scratch
                // bitmap with SRC_IN then keeps its pixels only where that outline covered dst.
                dstCanvas.drawPath(mPath, paint);

                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                dstCanvas.drawBitmap(child, 0, 0, paint);
                canvas.drawBitmap(dst, 0, 0, new Paint(Paint.ANTI_ALIAS_FLAG));

                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(3f);
                p.setColor(Color.parseColor("#FFFFFF"));
                p.setPathEffect(
                        new CornerPathEffect(corner));

                // The radius comes from DrawHelper given the outline, the stroke paint and unit;
                // the circles below sit that far under the picture top, at radius, radius minus
                // half a unit and radius minus a unit.
                int radius = DrawHelper.drawMulDiv(canvas, mPath, p, unit, 3, 2);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1f);
                paint.setColor(Color.parseColor("#FFFFFF"));
                canvas.drawCircle(centerX, dh + radius, (float) radius, paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.parseColor("#000000"));
                canvas.drawCircle(centerX, dh + radius, radius - halfUnit, paint);

                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#80FFFFFF"));
                canvas.drawCircle(centerX, dh + radius, radius - unit, paint);

                break;
            }

        }
    }
    
}
