/*
 * Builds the page where a gesture's shortcut is chosen. buildPage runs init, fills entries with
 * five fixed setting keys and adds a centred panel 96% of the screen wide below the header. The
 * keys are shown in a one-column RecyclerView through ShortcutAdapter in the text-row style
 * matching variant. The title argument is the gesture name the rows use to pick the preference
 * they write. Variant 1 also offsets the panel by screenWidth/100, and each variant wires the back
 * icon with its own CancelClickListener code.
 */
package app.shortcut2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import handlers.CancelClickListener;
import app.paint.BasePage;
import app.paint.ColorUtil;
import app.util.LauncherUtils;
import app.util.StateChecker;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.util.ArrayList;

public final class ShortcutSettingsPage extends BasePage implements StateChecker {
   // Selects the list style (0 or 1) used by the page
   public final int variant;
   /**
    * Keys shown as rows; calling buildPage twice on one page appends the five keys again and
    * duplicates the rows.
    */
   public final ArrayList entries;

   public ShortcutSettingsPage(int variant) {
      super();
      this.variant = variant;
      // Either branch leaves entries as a new empty list.
      if (variant != 1) ; else {
         this.entries = new ArrayList<>();
         return;
      }
      this.entries = new ArrayList<>();
   }

   @Override public final boolean canDrag() {
      // Both variants reset launcher views and refuse the drag.
      switch(this.variant) {
         case 0:
            LauncherUtils.resetLauncherViews();
            return false;
         default:
            LauncherUtils.resetLauncherViews();
            return false;
      }
   }

   @Override public final boolean canDrop() {
      return false;
   }

   public final RelativeLayout buildPage(String title) {
      RelativeLayout mainLayout;
      switch(this.variant) {
         case 0: {
            // init runs before any base field such as screenWidth or rootLayout is read.
            init();
            // Insertion order is row order, so "NONE" is the last row.
            this.entries.add("OPEN_SETTING");
            this.entries.add("OPEN_SYSTEM_SETTING");
            this.entries.add("DIALER");
            this.entries.add("QUICK_SEARCH");
            this.entries.add("NONE");
            RelativeLayout.LayoutParams alphaSeekBarLayoutParams;
            int marginTop = this.screenWidth;
            mainLayout = new RelativeLayout(this.context);
            mainLayout.setLayoutParams(alphaSeekBarLayoutParams = new RelativeLayout.LayoutParams(marginTop * 96 / 100, -1));
            // 14 is RelativeLayout.CENTER_HORIZONTAL; the panel is 96% wide and fills the height.
            alphaSeekBarLayoutParams.addRule(14);
            // The top margin of rowHeight keeps the panel below the header row.
            alphaSeekBarLayoutParams.setMargins(0, this.rowHeight, 0, 0);
            ColorUtil.applyBackgroundColor(new StringBuilder("#"), this.backgroundColorHex, mainLayout);
            this.rootLayout.addView(mainLayout);
            this.addHeader(this.context.getResources().getString(R.string.shortcut));
            RecyclerView grid = new RecyclerView(Launcher.instance, null);
            grid.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            mainLayout.addView(grid);
            // A span count of 1 makes the grid a single vertical column.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 1);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            grid.setLayoutManager(gridLayoutManager);
            // fontName becomes the adapter's title, theme its preferences, the gesture title its
            // action, and 0 selects ShortcutHolder rows that save on tap.
            ShortcutAdapter photoAdapter = new ShortcutAdapter(this.context, this.screenWidth, this.fontName, this.textColor, this.entries, this.theme, this.typeface, title, 0);
            grid.setAdapter(photoAdapter);
            this.backIcon.setOnClickListener(new CancelClickListener(this, 8));
            return this.rootLayout;
         }
         default: {
            init();
            this.entries.add("OPEN_SETTING");
            this.entries.add("OPEN_SYSTEM_SETTING");
            this.entries.add("DIALER");
            this.entries.add("QUICK_SEARCH");
            this.entries.add("NONE");
            RelativeLayout.LayoutParams alphaSeekBarLayoutParams;
            int marginTop = this.screenWidth;
            mainLayout = new RelativeLayout(this.context);
            mainLayout.setLayoutParams(alphaSeekBarLayoutParams = new RelativeLayout.LayoutParams(marginTop * 96 / 100, -1));
            alphaSeekBarLayoutParams.addRule(14);
            // Adds screenWidth/100 to the offset: at 1080 the panel starts 10 px lower than in
            // variant 0.
            alphaSeekBarLayoutParams.setMargins(0, marginTop / 100 + this.rowHeight, 0, 0);
            ColorUtil.applyBackgroundColor(new StringBuilder("#"), this.backgroundColorHex, mainLayout);
            this.rootLayout.addView(mainLayout);
            this.addHeader(this.context.getResources().getString(R.string.shortcut));
            RecyclerView grid = new RecyclerView(Launcher.instance, null);
            grid.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            mainLayout.addView(grid);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 1);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            grid.setLayoutManager(gridLayoutManager);
            // Variant 1 rows use ShutterPanelView and ShutterHolder instead of ShapeView and
            // ShortcutHolder.
            ShortcutAdapter photoAdapter = new ShortcutAdapter(this.context, this.screenWidth, this.fontName, this.textColor, this.entries, this.theme, this.typeface, title, 1);
            grid.setAdapter(photoAdapter);
            this.backIcon.setOnClickListener(new CancelClickListener(this, 14));
            return this.rootLayout;
         }
      }
   }
}
