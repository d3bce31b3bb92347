/*
 * Font-load callback whose behaviour depends on kind: kind 0 targets a Chip, and any other kind
 * targets an h_2 object. For a Chip, a delivered typeface makes it set its text again, relayout
 * and redraw, while o does nothing. For the h_2 target, o always sets its e flag and calls a() on
 * the g_2 in its weak reference; p does this only for asynchronous delivery.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.chip.f_2;
import h4.g_2;
import h4.h_2;

import java.lang.ref.WeakReference;

public final class ChipFontCallback extends o8.b_2 {
   public final int kind;
   public final Object target;

   public ChipFontCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void o(int reason) {
      switch(this.kind) {
      case 0:
         break;
      default:
         h_2 helper = (h_2)this.target;
         helper.e = true;
         WeakReference delegateRef = helper.f;
         g_2 delegate = (g_2)delegateRef.get();
         // The referent may already have been collected, so a() runs only while it is still
         // reachable.
         if (delegate != null) {
            delegate.a();
         }
      }

   }

   @Override
   public final void p(Typeface typeface, boolean synchronous) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         Chip chip = (Chip)target;
         f_2 drawable = chip.e;
         CharSequence text;
         // The text comes from the drawable's J when its I0 flag is set, otherwise from the chip.
         // Setting it again, followed by requestLayout and invalidate, makes the chip measure and
         // draw anew.
         if (drawable.I0) {
            text = drawable.J;
         } else {
            text = chip.getText();
         }

         chip.setText(text);
         chip.requestLayout();
         chip.invalidate();
         break;
      default:
         // A synchronous delivery leaves the target untouched.
         if (!synchronous) {
            h_2 helper = (h_2)target;
            helper.e = true;
            WeakReference delegateRef = helper.f;
            g_2 delegate = (g_2)delegateRef.get();
            if (delegate != null) {
               delegate.a();
            }
         }
      }

   }
}
