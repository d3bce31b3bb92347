package app.icon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;

import java.util.ArrayList;

import app.model.AppInfo;
import app.paint.BasePage;
import app.util.IconConfig;

/**
 * Base of the hidden-apps page: the grid of hidden apps (hiddenAppsList, or label when there are
 * none) with the add button, the picker of all apps (appPickerList over items, whose selected
 * flags say which apps are hidden), and the overlays shown over rootLayout: the long-press card,
 * the set-password card and the no-screen-lock dialog.
 */
public abstract class IconSettingsBase extends BasePage {
    public ArrayList<AppInfo> items = new ArrayList<>();
    /** The key of an app to take out of the hidden set on the next save, or "". */
    public String colorHex;
    public RecyclerView appPickerList;
    public RecyclerView hiddenAppsList;
    public TextView label;
    public View progressBar;
    // The header's "+" that opens the app picker.
    public ImageView addButton;
    public RelativeLayout optionsOverlay;
    public RelativeLayout passwordOverlay;
    public RelativeLayout noPasswordOverlay;
    public IconConfig layoutConfig;
    public int itemWidth;
    public String cardStyle;
    public String cardColor;
    public String textShadow;

    /** Icon cells follow the launcher's icon size; the long-press card is dark with white text. */
    public IconSettingsBase() {
        Launcher launcher = Launcher.instance;
        itemWidth = launcher.itemWidth;
        layoutConfig = new IconConfig();
        // The hidden-apps grid has four cells across the item width; a cell view is a whole cell
        // wide, as the drawer search's cells are, since its name is cut to that width. The
        // picker's list rows draw at the icon size.
        layoutConfig.width = itemWidth / 4;
        layoutConfig.height = launcher.iconSize;
        layoutConfig.iconSize = launcher.iconSize;
        layoutConfig.gridIconScale = 70;
        layoutConfig.listIconScale = 70;
        layoutConfig.gridBadgeScale = 100;
        layoutConfig.listBadgeScale = 100;
        layoutConfig.folderIconScale = 100;
        layoutConfig.fontSize = launcher.getFontSize();
        layoutConfig.fontColor = launcher.fontColor;
        layoutConfig.typeface = launcher.getTypeface();
        layoutConfig.colorCode = launcher.getThemeColor();
        layoutConfig.showLabel = true;
        layoutConfig.clickable = true;
        layoutConfig.longClickable = true;
        cardStyle = launcher.getThemeColor();
        cardColor = "1A1A1A";
        textShadow = "FFFFFF";
    }

    /** Takes an overlay off the page, if it is on it. */
    public final void removeOptionRow(View row) {
        if (row != null && row.getParent() == rootLayout) {
            rootLayout.removeView(row);
        }
    }
}
