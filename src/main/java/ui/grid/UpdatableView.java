/*
 * Abstract view base whose subclasses must implement update(); it holds no state.
 */
package ui.grid;

import android.content.Context;
import android.view.View;

public abstract class UpdatableView extends View {
   public UpdatableView(Context context) {
      super(context);
   }

   public abstract void update();
}
