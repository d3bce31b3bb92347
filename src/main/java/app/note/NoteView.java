/*
 * Draws either a one-line label or a decorated colour ring, and the constructor decides which: the
 * Typeface constructor sets mode 0 and the other sets mode 1. In mode 0, shape and
 * fontOrPathEffect are cast to Path and Typeface, and in mode 1 to RectF and DashPathEffect, so
 * each must only be used in its own mode. In mode 0 the label is the addnote string cut to fit,
 * drawn along a path near the bottom, and only setTypeface and refresh change it. In mode 1 the
 * text holds a hex colour without '#', and every draw rebuilds the ring from the constructor's
 * size. Setters redraw only while the view is attached.
 */
package app.note;

import app.paint.ColorUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import app.theme.ThemeAware;
import app.ui.pattern.DrawHelper;

import com.lw.striplauncher.R;

public final class NoteView extends RelativeLayout implements ThemeAware {
   public final int width;
   public final int height;
   public final int mode;
   public String text;
   public boolean attached;
   public final Paint paint;
   // Dash effect of the ring in mode 1, typeface of the label in mode 0
   public Object fontOrPathEffect;

   // Ring bounds in mode 1, text path in mode 0
   public final Object shape;

   public final int strokeWidth;

   public NoteView(int width, int height, Context context, String text) {
      super(context);
      this.mode = 1;
      this.attached = false;
      this.text = text;
      this.width = width;
      this.height = height;
      this.strokeWidth = width / 40;
      this.shape = new RectF();
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      // Width 400 gives strokeWidth 10, so the dashes are 10 on and 20 off with phase 1.
      this.fontOrPathEffect = new DashPathEffect(new float[]{(float)this.strokeWidth, (float)(this.strokeWidth * 2)}, 1.0F);
   }

   @Override
   public final void setText(String color) {
      // Mode 0 ignores setText, because its label comes only from the addnote string.
      switch(this.mode) {
      case 0:
         break;
      default:
          text = color;
          if (attached) {
             invalidate();
          }
      }

   }

   @Override
   public final void setTypeface(Typeface typeface) {
       switch (this.mode) {
         case 0:
            this.fontOrPathEffect = typeface;
            if (this.attached) {
               this.invalidate();
            }
            break;
         default:
            return;
      }

   }

   @Override
   public final void refresh() {
      switch (this.mode) {
         case 0:
            // Recomputes the label with the paint's current settings. Text wider than the limit
            // from DrawHelper.subMulDiv(width, 18, 100, width) ends in an ellipsis.
            this.text = (String) TextUtils.ellipsize(this.getResources().getString(R.string.addnote), (TextPaint)this.paint, (float)DrawHelper.subMulDiv(this.width, 18, 100, this.width), TextUtils.TruncateAt.END);
            if (this.attached) {
               this.invalidate();
            }
            break;
         default:
            return;
      }

   }

   @Override
   public final void onAttachedToWindow() {
      switch (this.mode) {
         case 0:
            super.onAttachedToWindow();
            this.attached = true;
            return;
         default:
            super.onAttachedToWindow();
            this.attached = true;
      }
   }

   @Override
   public final void onDetachedFromWindow() {
       switch (this.mode) {
         case 0:
            this.attached = false;
            super.onDetachedFromWindow();
            break;
         default:
            this.attached = false;
            super.onDetachedFromWindow();
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
       Paint paint = this.paint;
      switch(mode) {
      case 0:
          super.onDraw(canvas);
          paint.setStyle(Paint.Style.FILL);
          paint.setColor(Color.WHITE);
          paint.setTypeface((Typeface) fontOrPathEffect);
          paint.setTextAlign(Paint.Align.LEFT);
          // Half the height with integer math, so height 90 gives size 45.
          paint.setTextSize((float) (height * 50 / 100));
          // The vertical offset lifts the text a third of the height above the bottom path; height
          // 90 puts it 30 px up.
          canvas.drawTextOnPath(this.text, (Path) this.shape, 0.0F, -this.height / 3.0F, paint);
          break;
      default:
          super.onDraw(canvas);
          // Integer halving: strokeWidth 10 gives 5, and 1 gives 0.
          paint.setStrokeWidth((float)(strokeWidth/2));
          // A full 360-degree sweep with FILL and black lays down the base before the coloured
          // arcs.
          DrawHelper.setStyleColor(paint, Paint.Style.FILL, "#000000");
          RectF bounds = (RectF) shape;
          float edge = (float)strokeWidth;
          // Inset by one stroke on each side, so 400 by 400 with strokeWidth 10 gives bounds from
          // 10 to 390.
          bounds.set(edge, edge, (float) (width - strokeWidth), (float) (height - strokeWidth));
          canvas.drawArc(bounds, 0.0F, 360.0F, false, paint);
          ColorUtil.applyHexColor(new StringBuilder("#"), text, paint);
          paint.setStyle(Paint.Style.STROKE);
          // The two solid 100-degree arcs cover 265 to 5 and 85 to 185. The dashed 80-degree arcs
          // below fill 5 to 85 and 185 to 265, so together they close the circle without overlap.
          canvas.drawArc(bounds, 265.0F, 100.0F, false, paint);
          canvas.drawArc(bounds, 85.0F, 100.0F, false, paint);
          // The dash effect stays on the paint until reset, which is why reset follows the dashed
          // arcs.
          paint.setPathEffect((DashPathEffect) this.fontOrPathEffect);
          canvas.drawArc(bounds, 5.0F, 80.0F, false, paint);
          canvas.drawArc(bounds, 185.0F, 80.0F, false, paint);
          // reset clears every paint setting, so anti-aliasing, colour, style and width are all
          // set again.
          paint.reset();
          paint.setAntiAlias(true);
          // Color.parseColor throws IllegalArgumentException when the text is not a valid hex
          // colour.
          paint.setColor(Color.parseColor("#" + this.text));
          paint.setStyle(Paint.Style.STROKE);
          paint.setStrokeWidth(strokeWidth * 3 / 4.0F);
          // The inner ring is four strokes in: strokeWidth 10 gives bounds from 40 to 360 and a
          // 7.5 px line.
          int innerInset = strokeWidth * 4;
          float inner = (float)innerInset;
          bounds.set(inner, inner, (float) (width - innerInset), (float) (height - innerInset));
          canvas.drawArc(bounds, 0.0F, 360.0F, false, paint);
          // The width goes back to one full stroke for the tick ring, which sits 3.5 strokes in
          // (35 for strokeWidth 10).
          paint.setStrokeWidth(edge);
          float tickInset = strokeWidth * 7 / 2.0F;
          bounds.set(tickInset, tickInset, width - tickInset, height - tickInset);
          // Ticks repeat every 90 degrees: one 20-degree tick, then three 8-degree ticks at
          // 12-degree steps. The first group spans 280-300, 326-334, 338-346 and 350-358, and the
          // other groups start at 10, 100 and 190.
          canvas.drawArc(bounds, 280.0F, 20.0F, false, paint);
          canvas.drawArc(bounds, 326.0F, 8.0F, false, paint);
          canvas.drawArc(bounds, 338.0F, 8.0F, false, paint);
          canvas.drawArc(bounds, 350.0F, 8.0F, false, paint);
          canvas.drawArc(bounds, 10.0F, 20.0F, false, paint);
          canvas.drawArc(bounds, 56.0F, 8.0F, false, paint);
          canvas.drawArc(bounds, 68.0F, 8.0F, false, paint);
          canvas.drawArc(bounds, 80.0F, 8.0F, false, paint);
          canvas.drawArc(bounds, 100.0F, 20.0F, false, paint);
          canvas.drawArc(bounds, 146.0F, 8.0F, false, paint);
          canvas.drawArc(bounds, 158.0F, 8.0F, false, paint);
          canvas.drawArc(bounds, 170.0F, 8.0F, false, paint);
          canvas.drawArc(bounds, 190.0F, 20.0F, false, paint);
          canvas.drawArc(bounds, 236.0F, 8.0F, false, paint);
          canvas.drawArc(bounds, 248.0F, 8.0F, false, paint);
          canvas.drawArc(bounds, 260.0F, 8.0F, false, paint);
      }

   }

   /**
    * Mode 0 constructor; the typeface is kept in fontOrPathEffect for onDraw.
    */
   public NoteView(int width, int height, Context context, Typeface typeface) {
      super(context);
      this.mode = 0;
      this.text = "";
      this.attached = false;
      this.width = width;
      this.height = height;
      this.fontOrPathEffect = typeface;
      this.strokeWidth = width / 40;
      // Flag 1 is ANTI_ALIAS_FLAG. A TextPaint is needed because refresh and the ellipsize call
      // below cast the paint to TextPaint.
      this.paint = new TextPaint(1);
      this.shape = new Path();
      ((Path) this.shape).reset();
      // The text path runs along the bottom edge from two strokes in to the right edge; width 400
      // starts it at x 20.
      float baseline = (float) height;
      ((Path) this.shape).moveTo((float) (this.strokeWidth * 2), baseline);
      ((Path) this.shape).lineTo((float) width, baseline);
      // The paint is given the size and typeface used in onDraw before the label is cut to fit, so
      // the width check matches the drawn text.
      this.paint.setTextSize((float) (height * 50 / 100));
      this.paint.setTypeface(typeface);
      this.text = (String) TextUtils.ellipsize(this.getResources().getString(R.string.addnote), (TextPaint)this.paint, (float)DrawHelper.subMulDiv(width, 18, 100, width), TextUtils.TruncateAt.END);
   }
}
