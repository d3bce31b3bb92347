/*
 * Exposes a Chip to accessibility services as virtual views. The list method reports the ids, and
 * the node method fills in each id it is given. Only id 1 gets a real description, bounds and
 * enabled state; every other id gets an empty description.
 */
package app.chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.lw.striplauncher.R;

import app.chip.f_2;
import j0.h_2;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends q0.b_2 {
	
   public final Chip chip;

   public ChipAccessibilityHelper(Chip chip, Chip host) {
      super(host);
      this.chip = chip;
   }

   @Override
   public final void l(ArrayList arrayList) {
      // Id 0 is added unconditionally, so the list is never empty.
      arrayList.add(0);
      Rect emptyBounds = Chip.w;
      Chip chip = this.chip;
      // Id 1 is added only when chip.c() is true, chip.e is non-null with its P flag set, and
      // chip.h is non-null; a null chip.e counts as an unset flag.
      if (chip.c()) {
         f_2 drawable = chip.e;
         boolean hasCloseIcon = false;
         boolean closeIconFlag;
         if (drawable != null) {
            closeIconFlag = drawable.P;
         } else {
            closeIconFlag = false;
         }

         if (closeIconFlag) {
            hasCloseIcon = true;
         }

         // virtual view 1 is the close icon
         if (hasCloseIcon && chip.h != null) {
            arrayList.add(1);
         }
      }

   }

   @Override
   public final void o(int virtualViewId, h_2 node) {
      AccessibilityNodeInfo info = node.a;
      if(virtualViewId == 1) {
         Chip chip = this.chip;
         CharSequence closeIconDescription = chip.getCloseIconContentDescription();
         if(closeIconDescription != null) {
            info.setContentDescription(closeIconDescription);
         } else {
            CharSequence text = chip.getText();
            // The fallback formats the string resource with the chip text, using "" when the text
            // is null or empty. trim() removes any whitespace left around an empty substitution.
            info.setContentDescription(chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, new Object[]{TextUtils.isEmpty(text)?"":text}).trim());
         }

         info.setBoundsInParent(Chip.a(chip));
         node.b(j0.c_2.e);
         info.setEnabled(chip.isEnabled());
      } else {
         // Any id other than 1, including id 0, gets an empty description and the bounds held in
         // Chip.w.
         info.setContentDescription("");
         info.setBoundsInParent(Chip.w);
      }

   }
}
