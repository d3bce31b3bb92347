/*
 * Draws a rectangular outline of the size given at construction, coloured from its text, which is
 * passed with a '#' prefix builder to ColorUtil.applyHexColor. setup builds the closed path once.
 * setText stores a new colour and only redraws while the view is attached, as tracked by the
 * attach and detach callbacks. Mode 0 sets stroke style and a thinner width on every draw, while
 * any other mode sets them once in setup. A size of 0 by 0 creates no paint or path, so a non-zero
 * size is needed before the view draws.
 */
package app.note;

import app.paint.ColorUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.theme.ThemeAware;

public final class NoteFrameView extends RelativeLayout implements ThemeAware {
   public Path path;
   public Paint paint;
   public boolean attached = false;
   public String text;
   public int strokeWidth;
   public final int mode;

   public NoteFrameView(int width, int height, int mode, Context context, String text) {
      super(context);
      this.mode = mode;
      this.attached = false;
      this.setup(width, height, text);
   }

   @Override
   public final void setText(String paramString) {
       switch (this.mode) {
         case 0:
            this.text = paramString;
            // Before attachment the colour is only stored, and the first draw after attaching
            // picks it up.
            if (this.attached) {
               this.invalidate();
            }
            break;
         default:
            this.text = paramString;
            if (this.attached) {
               this.invalidate();
            }
      }

   }

   /**
    * Typeface and refresh do nothing here, since this view draws no text.
    */
   @Override
   public final void setTypeface(Typeface typeface) {
   }

   @Override
   public final void refresh() {
   }

   public final void setup(int width, int height, String text) {
       switch (this.mode) {
         case 0:
            this.text = text;
            // Only 0 by 0 skips this; one zero dimension still builds a flat path.
            if (width != 0 || height != 0) {
               // Width 600 gives strokeWidth 10, which onDraw divides by 5 again, so the outline
               // is 2 px wide.
               this.strokeWidth = width / 60;
               this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
               this.path = new Path();
               // The path runs along the view's outer edges, so half of each stroke lies outside
               // the rectangle from 0,0 to width,height.
               this.path.moveTo(0.0F, 0.0F);
               Path path = this.path;
               float right = (float)width;
               path.lineTo(right, 0.0F);
               path = this.path;
               float bottom = (float)height;
               path.lineTo(right, bottom);
               this.path.lineTo(0.0F, bottom);
               this.path.lineTo(0.0F, 0.0F);
            }
            break;
         default:
            this.text = text;
            if (width != 0 || height != 0) {
               // Width 600 gives a 12 px stroke here, set once because onDraw in this mode leaves
               // style and width as they are.
               this.strokeWidth = width / 50;
               this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
               this.paint.setStyle(Paint.Style.STROKE);
               this.paint.setStrokeWidth((float)this.strokeWidth);
               this.path = new Path();
               this.path.moveTo(0.0F, 0.0F);
               Path path = this.path;
               float right = (float)width;
               path.lineTo(right, 0.0F);
               path = this.path;
               float bottom = (float)height;
               path.lineTo(right, bottom);
               this.path.lineTo(0.0F, bottom);
               this.path.lineTo(0.0F, 0.0F);
            }
      }

   }

   @Override
   public final void onAttachedToWindow() {
       switch (this.mode) {
         case 0:
            super.onAttachedToWindow();
            this.attached = true;
            break;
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
       Paint paint;
       switch (this.mode) {
         case 0:
            paint = this.paint;
            ColorUtil.applyHexColor(new StringBuilder("#"), this.text, paint);
            this.paint.setStyle(Paint.Style.STROKE);
            // Integer division: any strokeWidth below 5 yields 0, which Paint draws as a hairline.
            this.paint.setStrokeWidth((float)(this.strokeWidth / 5));
            canvas.drawPath(this.path, this.paint);
            break;
         default:
            paint = this.paint;
            ColorUtil.applyHexColor(new StringBuilder("#"), this.text, paint);
            canvas.drawPath(this.path, this.paint);
      }

   }
}
