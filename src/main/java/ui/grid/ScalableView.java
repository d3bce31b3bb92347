/*
 * Abstract view base that adds nothing but two public float fields, posX and posY.
 */
package ui.grid;

import android.content.Context;
import android.view.View;

public abstract class ScalableView extends View {
   public float posX;
   public float posY;

   public ScalableView(Context context) {
      super(context);
   }
}
