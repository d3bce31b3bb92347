/*
 * Draws a button in the shape of a wide hexagon with pointed left and right ends. It is filled
 * opaque black, then painted over in the given colour with a #80 prefix. White strokes outline
 * only the two pointed ends, and thicker white chevrons sit just outside them. The label is
 * centred, with the check drawable in a square placed one view-height left of the text. All
 * geometry is derived in onDraw from padX and padY, which are fixed fractions of the constructor
 * width and height.
 */
package app.colorpicker;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import androidx.core.content.res.ResourcesCompat;

import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

import mathutil.PathRenderer;

public final class IconPackButton extends View {
   public final int drawHeight;
   public final int drawWidth;
   public Paint fillPaint;
   public final Drawable checkIcon;
   public final int height;
   public final String label;

   public final int padY;
   public final Paint strokePaint;
   public final TextPaint textPaint;
   public final Rect textBounds;
   public final Path arrowPath;
   public final String colorHex;
   public final int padX;
   public final int width;


   public IconPackButton(int width, int height, Launcher context, String hex) {
      super(context);
      this.width = width;
      this.height = height;
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.fillPaint = paint;
      this.textPaint = new TextPaint(1);
      // Unit 1 of applyDimension is dp, so the label is 15 dp on any screen density.
      int textSize = (int)TypedValue.applyDimension(1, 15.0F, this.getResources().getDisplayMetrics());
      this.textPaint.setColor(0xFFFFFFFF);
      this.textPaint.setTextSize((float)textSize);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.parseColor("#2a6fde"));
      this.setWillNotDraw(false);
      this.textBounds = new Rect();
      Resources res = context.getResources();
      // A null theme loads the drawable without theme attributes; onDraw skips the icon if this
      // returns null.
      this.checkIcon = ResourcesCompat.getDrawable(res, R.drawable.icons_check, (Resources.Theme)null);
      this.label = context.getResources().getString(R.string.apply_icon_pack);
      this.drawWidth = width;
      this.drawHeight = height;
      this.colorHex = hex;
      // E.g. width 500 and height 80 give padX 10 and padY 2; both use integer division.
      this.padX = width / 50;
      this.padY = height / 40;
      this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.arrowPath = new Path();
      this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);


      // E.g. padX 10, padY 2, width 500, height 80: the outline runs (40,4) to (20,40) to (40,76)
      // to (460,76) to (480,40) and back to (460,4).
      Path arrow = this.arrowPath;
      arrow.reset();
      float startX = (float) (this.padX * 4);
      float startY = (float) (this.padY * 2);
      float leftX = (float) (this.padX * 2);
      float midY = (float)this.drawHeight / 2.0F;
      float bottomY = (float)this.drawHeight - startY;
      arrow.moveTo(startX, startY);
      arrow.lineTo(leftX, midY);
      arrow.lineTo(startX, bottomY);
      float rightX1 = (float)this.drawWidth - startX;
      arrow.lineTo(rightX1, bottomY);
      float rightX2 = (float)this.drawWidth - leftX;
      PathRenderer.lineToPoints(arrow, rightX2, midY, rightX1, startY);


      Paint fill = this.fillPaint;
      // The opaque black pass makes the translucent colour pass below it look the same on any
      // background.
      DrawHelper.setStyleColor(fill, Paint.Style.FILL, "#000000");
      canvas.drawPath(arrow, fill);
      fill.setStyle(Paint.Style.FILL);
      ColorUtil.setPaintColor(new StringBuilder("#80"), this.colorHex, fill);
      canvas.drawPath(arrow, fill);
      Paint stroke = this.strokePaint;
      stroke.setStyle(Paint.Style.STROKE);
      stroke.setColor(0xFFFFFFFF);
      stroke.setStrokeWidth((float)this.padY);
      // The white outline is built as two separate end pieces, so the top and bottom edges get no
      // stroke.
      arrow.reset();
      arrow.moveTo(startX, startY);
      arrow.lineTo(leftX, midY);
      arrow.lineTo(startX, bottomY);
      DrawHelper.drawResetMoveTo(canvas, arrow, stroke, rightX1, startY);
      arrow.lineTo(rightX2, midY);
      arrow.lineTo(rightX1, bottomY);
      canvas.drawPath(arrow, stroke);
      // The outer chevrons use three times the outline width, e.g. 6 px for padY 2.
      stroke.setStrokeWidth((float)this.padY * 3.0F);
      arrow.reset();
      // With padX 10 and padY 2, the left chevron runs from (25,6) to (15,40) to (25,74); the
      // right one mirrors it from the width.
      float armLeft = (float)(this.padX * 5) / 2.0F;
      float armLen = (float)(this.padY * 17);
      float armY1 = midY - armLen;
      arrow.moveTo(armLeft, armY1);
      float armRight = (float)(this.padX * 3) / 2.0F;
      arrow.lineTo(armRight, midY);
      float armY2 = armLen + midY;
      arrow.lineTo(armLeft, armY2);
      float mirroredLeft = (float)this.drawWidth - armLeft;
      arrow.moveTo(mirroredLeft, armY1);
      float mirroredRight = (float)this.drawWidth - armRight;
      arrow.lineTo(mirroredRight, midY);
      arrow.lineTo(mirroredLeft, armY2);
      canvas.drawPath(arrow, stroke);
      TextPaint textPaint = this.textPaint;
      int halfWidth = this.width / 2;
      int halfHeight = this.height / 2;
      String label = this.label;
      int textLength = label.length();
      Rect textBounds = this.textBounds;
      textPaint.getTextBounds(label, 0, textLength, textBounds);
      // Subtracting the exact centre of the text bounds centres the glyphs both ways rather than
      // placing them on the baseline.
      canvas.drawText(label, (float)halfWidth - textBounds.exactCenterX(), (float)halfHeight - textBounds.exactCenterY(), textPaint);
      Drawable check = this.checkIcon;
      if (check != null) {
         canvas.save();
         // Shifts the icon box to start one full height left of the text's left edge.
         canvas.translate((float)(halfWidth - textBounds.width() / 2 - this.height), 0.0F);
         int myHeight = this.height;
         // The icon fills the middle half of a height-sized square, e.g. height 80 gives bounds 20
         // to 60.
         int checkSize = (int)((float)myHeight * 0.25F);
         int offsetSize = (int)((float)myHeight * 0.75F);
         check.setBounds(checkSize, checkSize, offsetSize, offsetSize);
         check.draw(canvas);
         canvas.restore();
      }

   }
}
