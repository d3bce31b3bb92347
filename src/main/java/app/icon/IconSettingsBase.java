package app.icon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.AppInfo;
import app.paint.BasePage;
import app.util.IconConfig;

/**
 * Base of the hidden-apps page: the grid of hidden apps (hiddenAppsList, or label when there are
 * none) inside preview, the picker of all apps (appPickerList over items, whose selected flags
 * say which apps are hidden), and the overlays shown over rootLayout: the long-press card, the
 * set-password card and the no-screen-lock dialog.
 */
public abstract class IconSettingsBase extends BasePage {
    public ArrayList<AppInfo> items = new ArrayList<>();
    /** The key of an app to take out of the hidden set on the next save, or "". */
    public String colorHex;
    public RecyclerView appPickerList;
    public RecyclerView hiddenAppsList;
    public View preview;
    public TextView label;
    public View footerView;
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

    /** Takes an overlay off the page, if it is on it. */
    public final void removeOptionRow(View row) {
        if (row != null && row.getParent() == rootLayout) {
            rootLayout.removeView(row);
        }
    }
}
