/*
 * Feeds a RecyclerView of PageItem rows and builds notification settings panels. getItemViewType
 * sorts each item into one of three kinds from its enabled and visible flags: title rows, icon
 * rows with a click holder, and plain icon rows. onCreateViewHolder builds the holder for each
 * kind and onBindViewHolder casts back to it, so all three methods must agree on the type numbers
 * 0, -1 and 1. Row geometry derives from the width given to the constructor. The two static
 * methods map a key string to a panel: two keys append a panel made by the SettingsDialog to the
 * container, and the third builds a whole colour-picker page on a new SettingsAdapter.
 */
package app.listing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.color.PageClickListener;
import app.icons2.LogoView;
import app.notes.DispatchClickListener;
import app.paint.ColorUtil;
import app.paint.PageItem;
import app.ui.ornament.OrnamentView;
import app.util.AppPreferences;
import app.util.LauncherUtils;
import app.widget.tabs.DrawerTabView;
import app.widget.tabs.FramedPanelView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set once in the constructor. The list is kept by reference, so changes
 * the caller makes to it appear on later binds once RecyclerView is notified.
 */
public final class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * Selects the branch taken in getItemCount, getItemViewType, onBindViewHolder and
     * onCreateViewHolder; the only constructor sets it to 1, so the default branches are the ones
     * that run.
     */
    public final int mode;
    /**
     * Untyped list whose elements are cast to PageItem on every read, so any other element type
     * throws ClassCastException during layout or binding.
     */
    public final List items;
    public final Context context;
    /**
     * Base width for all row geometry: rows span 96 percent of it and are shifted right by 2
     * percent, so a width of 1080 gives rows 1036 wide placed at x 21.6, leaving equal gaps on
     * both sides.
     */
    public final int width;
    public final Typeface typeface;
    /**
     * Passed to LauncherUtils.applyTextStyle for every title and row label the adapter creates.
     */
    public final int textSize;
    /**
     * Holds the iconSize argument. It serves as the square edge of each row icon and as the unit
     * of text padding, e.g. title text gets one unit on each side and item text two units on the
     * left.
     */
    public final int padding;
    public final int rowHeight;
    /**
     * Hex colour used for row labels in both icon-row kinds.
     */
    public final String textColor;
    /**
     * Holds the appTitle argument and reaches only the OrnamentView constructor, together with
     * type and theme.
     */
    public final String title;
    /**
     * Holds the appTextColor argument and tints each row icon; '#' is prepended before
     * Color.parseColor, so the value must be bare hex digits or parseColor throws
     * IllegalArgumentException.
     */
    public final String accentColor;
    public final AppPreferences theme;
    /**
     * Receives the panels built for the NOTIFICATION_TYPE and NOTIFICATION keys.
     */
    public final RelativeLayout container;
    /**
     * Builds the panels that showNotificationPanel appends for the first two keys.
     */
    public final SettingsDialog panelSource;
    /**
     * Holds the themeName argument and goes to each OrnamentView row.
     */
    public final String type;

    public NotificationAdapter(ArrayList list, Launcher launcher,
                               int width, Typeface typeface, int textSize, int iconSize,
                               String textColor, String appTitle, String appTextColor,
                               AppPreferences prefs, RelativeLayout notice,
                               SettingsDialog panelSource, String themeName, int index3) {
        this.mode = 1;
        this.items = list;
        // The launcher serves as the Context for every view this adapter inflates in code.
        this.context = launcher;
        this.width = width;
        this.typeface = typeface;
        this.textSize = textSize;
        this.padding = iconSize;
        // Each row is a fifth of the width tall; at width 1080 that is 216, and integer division
        // drops any remainder.
        this.rowHeight = width / 5;
        this.textColor = textColor;
        this.title = appTitle;
        this.accentColor = appTextColor;
        this.theme = prefs;
        this.container = notice;
        this.panelSource = panelSource;
        this.type = themeName;
    }

    /**
     * Resolves the key to a panel index from 0 to 2 and shows that panel. A key matching none of
     * the three strings leaves the index at -1, and the method returns without adding anything.
     */
    public static void showNotificationPanel(NotificationAdapter adapter, String key) {
        // These calls throw NullPointerException when the adapter or the key is null, before any
        // view is created.
        adapter.getClass();
        key.getClass();
        int panelIndex = -1;
        // The hash only narrows the choice to one case; equals then confirms the exact string, so
        // another key that happens to share a hash still ends at -1.
        switch (key.hashCode()) {
            case -1624135154:
                if (key.equals("NOTIFICATION_TYPE")) {
                    panelIndex = 0;
                }
                break;
            case -1382453013:
                if (key.equals("NOTIFICATION")) {
                    panelIndex = 1;
                }
                break;
            case 1175416559:
                if (key.equals("NOTIFICATION_COLOR")) {
                    panelIndex = 2;
                }
                break;
        }
        // Both fields are read from the given adapter, so the panel lands in that adapter's
        // container.
        SettingsDialog panelSource = adapter.panelSource;
        ViewGroup viewGroup = adapter.container;
        if (panelIndex == 0) {
            // addView appends the panel as the container's last child, so it is drawn above the
            // children already there.
            viewGroup.addView(panelSource.createNotificationTypePanel());
        } else if (panelIndex == 1) {
            viewGroup.addView(panelSource.createNotificationPanel());
        } else if (panelIndex == 2) {
            /* -------------------------- NOTIFICATION COLOR -------------------------- */
            SettingsAdapter color = new SettingsAdapter(1);
            // initView runs before anything below reads rootLayout, launcher, screenWidth, padding
            // or the other page fields.
            color.initView();
            // From here the launcher holds this new page as its active page, replacing whichever
            // page it held.
            Launcher.instance.activePage = color;

            // A vertical column fills the root layout; its top padding equals the page's
            // rowHeight, so the scrolling content starts that far down.
            LinearLayout linearLayout = new LinearLayout(color.launcher);
            linearLayout.setLayoutParams(color.rootLayout.getLayoutParams());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setPadding(0, color.rowHeight, 0, color.padding);
            color.rootLayout.addView(linearLayout);


            // The please-wait overlay is created, added and hidden at once. Added after the
            // column, it draws above the content whenever something makes it visible.
            final View loadingOverlay = LauncherUtils.createLoadingOverlay(color.screenWidth, color.padding, color.launcher.getResources().getString(R.string.please_wait), "#BFFFFFFF", "#000000");
            color.rootLayout.addView(loadingOverlay);
            loadingOverlay.setVisibility(View.GONE);

            color.addHeader(color.launcher.getResources().getString(R.string.notification_color));
            // The back arrow reports code 0 to PageClickListener; the more-colours band below uses
            // code 1 and the OK text uses code 2, all on this same page.
            color.backIcon.setOnClickListener(new PageClickListener(color, 0));

            // A full-screen dimming layer is stored on the page object, where other code holding
            // the page can reach it. setClickable(true) makes it consume touches, so the grid
            // beneath cannot be pressed while it shows; it starts GONE.
            color.scrimLayout = new RelativeLayout(color.launcher);
            RelativeLayout.LayoutParams scrimparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            color.scrimLayout.setLayoutParams(scrimparams);
            color.scrimLayout.setBackgroundColor(Color.parseColor("#D9000000"));
            color.scrimLayout.setClickable(true);
            color.rootLayout.addView(color.scrimLayout);
            color.scrimLayout.setVisibility(View.GONE);

            // Wraps the grid so rows beyond the screen height can scroll; its height follows its
            // content.
            ScrollView contentScrollView = new ScrollView(color.launcher);
            contentScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            // The grid is the screen width less four paddings and is shifted right by two
            // paddings, so it sits centred: width 1080 with padding 20 gives a 1000-wide grid at x
            // 40.
            int gridWidth = color.screenWidth - (color.padding * 4);
            LinearLayout contentLayout = new LinearLayout(color.launcher);
            RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(gridWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentLayout.setLayoutParams(params5);
            contentLayout.setX(color.padding * 2);
            contentLayout.setY(color.padding);
            params5.addRule(RelativeLayout.CENTER_IN_PARENT);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.setBackgroundColor(0);
            contentScrollView.addView(contentLayout);

            // Five cells fill a row: a 1000-wide grid gives 200-pixel cells and, with padding 20,
            // swatches of 200 - 60 = 140 centred in each cell.
            int cellSize = gridWidth / 5;
            int swatchSize = cellSize - color.padding * 3;
            // colorIndex runs across columns and then down rows, so the 7 by 5 grid reads presets
            // 0 through 34 in reading order, and colorPresets must supply at least 35 entries.
            int colorIndex = 0;
            for (int row = 0; row < 7; row++) {
                LinearLayout rowLayout = new LinearLayout(color.launcher);
                rowLayout.setLayoutParams(new LinearLayout.LayoutParams(gridWidth, cellSize));
                contentLayout.addView(rowLayout);
                rowLayout.setBackgroundColor(0);
                for (int column = 0; column < 5; column++) {
                    RelativeLayout cell = new RelativeLayout(color.launcher);
                    cell.setLayoutParams(new RelativeLayout.LayoutParams(cellSize, cellSize));
                    cell.setBackgroundColor(0);

                    RelativeLayout relativeLayout = new RelativeLayout(color.launcher);
                    RelativeLayout.LayoutParams swatchParams = new RelativeLayout.LayoutParams(swatchSize, swatchSize);
                    swatchParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout.setLayoutParams(swatchParams);
                    relativeLayout.setBackgroundColor(0);
                    cell.addView(relativeLayout);

                    // Each swatch is filled with the preset colour at colorIndex, drawn with
                    // rounded corners and a fully transparent edge colour.
                    LauncherUtils.setRoundedGroupBackground(relativeLayout, (String) color.colorPresets.get(colorIndex), "00000000", color.padding, 10);
                    rowLayout.addView(cell);
                    // The int value of colorIndex is passed now, so each swatch reports its own
                    // index with code 6, even though the counter keeps rising after this line.
                    relativeLayout.setOnClickListener(new DispatchClickListener(colorIndex, 6, color));
                    ++colorIndex;
                }
            }
            // The more-colours button is 60 percent of the screen wide and a seventh tall, placed
            // 15 percent from the left: at 1080 that is 648 by 154 at x 162.
            DrawerTabView moreButton = new DrawerTabView(color.screenWidth * 60 / 100, color.screenWidth / 7, color.launcher, color.fontName);
            LinearLayout.LayoutParams bt = new LinearLayout.LayoutParams(color.screenWidth * 60 / 100, color.screenWidth / 7);
            bt.setMargins(color.padding, color.padding, color.padding / 2, color.padding);
            moreButton.setLayoutParams(bt);
            moreButton.setX(color.screenWidth * 15 / 100f);
            moreButton.setBackgroundColor(0);

            TextView band = new TextView(color.launcher);
            RelativeLayout.LayoutParams bd = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, color.screenWidth / 7);

            bd.addRule(RelativeLayout.CENTER_IN_PARENT);
            band.setLayoutParams(bd);
            // The label joins the more and color strings with a single space.
            band.setText(color.launcher.getResources().getString(R.string.more) + " " + color.launcher.getResources().getString(R.string.color));
            band.setGravity(Gravity.CENTER);
            band.setPadding(10, 10, 10, 10);
            LauncherUtils.applyTextStyle(band, 16, color.textColor, color.textColorHex, color.typeface, Typeface.NORMAL);
            moreButton.addView(band);
            // Only the text band carries the listener, so taps register on the band, not on the
            // button frame around it.
            band.setOnClickListener(new PageClickListener(color, 1));
            // Added after the seven rows, so the button sits below the 35 swatches in the vertical
            // column.
            contentLayout.addView(moreButton);

            // The scroll view joins the column only after its grid and button are complete.
            linearLayout.addView(contentScrollView);
            Launcher.instance.updateSystemBars();
            // Both system bars get the same translucent black as the scrim.
            LauncherUtils.setSystemBarColors("D9000000", "D9000000");

            // Progress card size: at 1080 the margin is 1080 / 40 = 27, so the width is 1080 - 108
            // = 972 and the height is 972 / 5 + 486 = 194 + 486 = 680.
            int progressWidth = color.screenWidth - color.screenWidth / 40 * 4;
            int halfWidth = progressWidth / 2;
            int progressHeight = progressWidth / 5 + halfWidth;
            LogoView progressDialog = new LogoView(progressWidth, progressHeight, 1, color.launcher, color.fontName);
            RelativeLayout.LayoutParams clp = new RelativeLayout.LayoutParams(progressWidth, progressHeight);
            clp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            clp.addRule(RelativeLayout.CENTER_IN_PARENT);
            progressDialog.setLayoutParams(clp);
            progressDialog.setClickable(true);
            progressDialog.setBackgroundColor(0);
            // The progress card goes into the page's centerLayout; setClickable(true) above stops
            // touches on the card from reaching views beneath it.
            color.centerLayout.addView(progressDialog);

            RelativeLayout linearLayout3 = new RelativeLayout(color.launcher);
            // An inner layout the size of the card, centred in it, holds the spinner and its
            // caption.
            ColorUtil.layoutCentered(progressWidth, progressHeight, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_IN_PARENT, linearLayout3);
            linearLayout3.setBackgroundColor(0);
            progressDialog.addView(linearLayout3);

            ProgressBar progressBar = new ProgressBar(color.launcher);
            int barSize = color.screenWidth / 6;
            RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(barSize, barSize);
            barParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // The spinner drawable is tinted by multiplying it with the page's text colour, formed
            // by prefixing '#' to textColorHex.
            progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.parseHexColor(new StringBuilder(String.valueOf("#")), color.textColorHex), PorterDuff.Mode.MULTIPLY);
            progressBar.setLayoutParams(barParams);
            // The spinner is lifted a twelfth of the screen above centre and the caption below is
            // pushed the same amount plus one padding down, e.g. 90 up and 110 down at width 1080
            // with padding 20.
            progressBar.setY(-color.screenWidth / 12.0F);
            linearLayout3.addView(progressBar);

            TextView textView = new TextView(color.launcher);
            ColorUtil.layoutSized(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_IN_PARENT, textView);
            ColorUtil.setTextResource(color.launcher, R.string.applying_color, textView);
            LauncherUtils.applyTextStyle(textView, 16, color.textColor, color.textColorHex, color.typeface, Typeface.BOLD);
            textView.setGravity(Gravity.CENTER);
            textView.setY(color.screenWidth / 12.0F + color.padding);
            linearLayout3.addView(textView);

            // The message dialog shows the page's textColor4 string as its body text.
            String text1 = color.textColor4;

            Launcher.instance.updateSystemBars();
            LauncherUtils.setSystemBarColors("D9000000", "D9000000");
            // Message dialog sizes at width 1080: margin 27, width 972, height 486, button height
            // 972 / 8 = 121 and button width 486 - 121 = 365.
            int margin = color.screenWidth / 40;
            int dialogWidth = color.screenWidth - margin * 4;
            int dialogHeight = dialogWidth / 2;
            int buttonHeight = dialogWidth / 8;
            int buttonWidth = dialogHeight - buttonHeight;
            LogoView messageDialog = new LogoView(dialogWidth, dialogHeight, 1, color.launcher, color.fontName);
            RelativeLayout.LayoutParams cp2 = new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
            cp2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            cp2.addRule(RelativeLayout.CENTER_IN_PARENT);
            messageDialog.setLayoutParams(cp2);
            messageDialog.setClickable(true);
            messageDialog.setBackgroundColor(0);
            ((RelativeLayout) color.colorCode).addView(messageDialog);

            RelativeLayout linearLayout2 = new RelativeLayout(color.launcher);
            ColorUtil.layoutCentered(dialogWidth, dialogHeight, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_IN_PARENT, linearLayout2);
            linearLayout2.setBackgroundColor(0);
            messageDialog.addView(linearLayout2);

            TextView messageText = new TextView(color.launcher);
            RelativeLayout.LayoutParams tp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            // The large top margin, four margins or 108 at width 1080, pushes the body text down
            // inside the dialog.
            tp.setMargins(margin * 2, margin * 4, margin * 2, margin);
            messageText.setLayoutParams(tp);
            messageText.setText(text1);
            messageText.setGravity(Gravity.CENTER);
            LauncherUtils.applyTextStyle(messageText, 16, color.textColor, color.textColorHex, color.typeface, Typeface.BOLD);
            // No line limit, so a long message wraps instead of being cut short.
            messageText.setMaxLines(Integer.MAX_VALUE);
            linearLayout2.addView(messageText);

            DrawerTabView b2 = new DrawerTabView(buttonWidth, buttonHeight, color.launcher, color.fontName);
            RelativeLayout.LayoutParams bp2 = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
            b2.setLayoutParams(bp2);
            bp2.addRule(RelativeLayout.CENTER_VERTICAL);
            b2.setBackgroundColor(0);
            // The button is centred horizontally, 486 - 182.5 = 303.5 at width 1080, and set a
            // sixth of the dialog height down, 81.
            b2.setX((dialogWidth / 2f) - (buttonWidth / 2f));
            b2.setY((dialogHeight / 6f));
            linearLayout2.addView(b2);

            TextView okText = new TextView(color.launcher);
            // The OK text gets a square box as wide as the button and is then moved 70 percent of
            // the button height down, 84.7 at width 1080.
            ColorUtil.layoutSized(buttonWidth, buttonWidth, RelativeLayout.CENTER_IN_PARENT, okText);
            okText.setText(color.launcher.getResources().getString(R.string.ok));
            okText.setGravity(Gravity.CENTER);
            okText.setY(buttonHeight * 70 / 100f);
            okText.setBackgroundColor(0);
            LauncherUtils.applyTextStyle(okText, 15, color.textColor, "FFFFFF", color.typeface, Typeface.BOLD);
            linearLayout2.addView(okText);
            // Code 2 tells the page listener the OK text was pressed.
            okText.setOnClickListener(new PageClickListener(color, 2));
            // The page is shown under the same key string that selected this branch.
            LauncherUtils.showViewOnHome(color.rootLayout, "NOTIFICATION_COLOR");
        }
    }

    /**
     * Accepts the same three keys and builds the same panels, listeners and dialogs as
     * showNotificationPanel, step for step. The two methods share no code, so a change to one
     * leaves the other as it was.
     */
    public static void showNotificationPanelAlt(NotificationAdapter adapter, String key) {
        // As above, a null adapter or key throws NullPointerException here.
        adapter.getClass();
        key.getClass();
        int panelIndex = -1;
        // Unmatched keys keep the index at -1 and fall past all three branches.
        switch (key.hashCode()) {
            case -1624135154:
                if (key.equals("NOTIFICATION_TYPE")) {
                    panelIndex = 0;
                }
                break;
            case -1382453013:
                if (key.equals("NOTIFICATION")) {
                    panelIndex = 1;
                }
                break;
            case 1175416559:
                if (key.equals("NOTIFICATION_COLOR")) {
                    panelIndex = 2;
                }
                break;
        }
        SettingsDialog panelSource = adapter.panelSource;
        ViewGroup viewGroup = adapter.container;
        if (panelIndex == 0) {
            viewGroup.addView(panelSource.createNotificationTypePanel());
        } else if (panelIndex == 1) {
            viewGroup.addView(panelSource.createNotificationPanel());
        } else if (panelIndex == 2) {
            /* -------------------------- NOTIFICATION COLOR -------------------------- */
            SettingsAdapter color = new SettingsAdapter(1);
            // The page must be initialised before its root layout and sizes are read below.
            color.initView();
            Launcher.instance.activePage = color;

            LinearLayout linearLayout = new LinearLayout(color.launcher);
            linearLayout.setLayoutParams(color.rootLayout.getLayoutParams());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setPadding(0, color.rowHeight, 0, color.padding);
            color.rootLayout.addView(linearLayout);


            final View loadingOverlay = LauncherUtils.createLoadingOverlay(color.screenWidth, color.padding, color.launcher.getResources().getString(R.string.please_wait), "#BFFFFFFF", "#000000");
            color.rootLayout.addView(loadingOverlay);
            loadingOverlay.setVisibility(View.GONE);

            color.addHeader(color.launcher.getResources().getString(R.string.notification_color));
            color.backIcon.setOnClickListener(new PageClickListener(color, 0));

            color.scrimLayout = new RelativeLayout(color.launcher);
            RelativeLayout.LayoutParams scrimparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            color.scrimLayout.setLayoutParams(scrimparams);
            color.scrimLayout.setBackgroundColor(Color.parseColor("#D9000000"));
            color.scrimLayout.setClickable(true);
            color.rootLayout.addView(color.scrimLayout);
            color.scrimLayout.setVisibility(View.GONE);

            ScrollView contentScrollView = new ScrollView(color.launcher);
            contentScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            int gridWidth = color.screenWidth - (color.padding * 4);
            LinearLayout contentLayout = new LinearLayout(color.launcher);
            RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(gridWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentLayout.setLayoutParams(params5);
            contentLayout.setX(color.padding * 2);
            contentLayout.setY(color.padding);
            params5.addRule(RelativeLayout.CENTER_IN_PARENT);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.setBackgroundColor(0);
            contentScrollView.addView(contentLayout);

            int cellSize = gridWidth / 5;
            int swatchSize = cellSize - color.padding * 3;
            int colorIndex = 0;
            // Same 7 by 5 grid as the first method, reading presets 0 through 34 in row order.
            for (int row = 0; row < 7; row++) {
                LinearLayout rowLayout = new LinearLayout(color.launcher);
                rowLayout.setLayoutParams(new LinearLayout.LayoutParams(gridWidth, cellSize));
                contentLayout.addView(rowLayout);
                rowLayout.setBackgroundColor(0);
                for (int column = 0; column < 5; column++) {
                    RelativeLayout cell = new RelativeLayout(color.launcher);
                    cell.setLayoutParams(new RelativeLayout.LayoutParams(cellSize, cellSize));
                    cell.setBackgroundColor(0);

                    RelativeLayout relativeLayout = new RelativeLayout(color.launcher);
                    RelativeLayout.LayoutParams swatchParams = new RelativeLayout.LayoutParams(swatchSize, swatchSize);
                    swatchParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout.setLayoutParams(swatchParams);
                    relativeLayout.setBackgroundColor(0);
                    cell.addView(relativeLayout);

                    LauncherUtils.setRoundedGroupBackground(relativeLayout, (String) color.colorPresets.get(colorIndex), "00000000", color.padding, 10);
                    rowLayout.addView(cell);
                    // Each swatch passes its own index and code 6 to the dispatch listener.
                    relativeLayout.setOnClickListener(new DispatchClickListener(colorIndex, 6, color));
                    ++colorIndex;
                }
            }
            DrawerTabView moreButton = new DrawerTabView(color.screenWidth * 60 / 100, color.screenWidth / 7, color.launcher, color.fontName);
            LinearLayout.LayoutParams bt = new LinearLayout.LayoutParams(color.screenWidth * 60 / 100, color.screenWidth / 7);
            bt.setMargins(color.padding, color.padding, color.padding / 2, color.padding);
            moreButton.setLayoutParams(bt);
            moreButton.setX(color.screenWidth * 15 / 100f);
            moreButton.setBackgroundColor(0);

            TextView band = new TextView(color.launcher);
            RelativeLayout.LayoutParams bd = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, color.screenWidth / 7);

            bd.addRule(RelativeLayout.CENTER_IN_PARENT);
            band.setLayoutParams(bd);
            band.setText(color.launcher.getResources().getString(R.string.more) + " " + color.launcher.getResources().getString(R.string.color));
            band.setGravity(Gravity.CENTER);
            band.setPadding(10, 10, 10, 10);
            LauncherUtils.applyTextStyle(band, 16, color.textColor, color.textColorHex, color.typeface, Typeface.NORMAL);
            moreButton.addView(band);
            band.setOnClickListener(new PageClickListener(color, 1));
            contentLayout.addView(moreButton);

            linearLayout.addView(contentScrollView);
            Launcher.instance.updateSystemBars();
            LauncherUtils.setSystemBarColors("D9000000", "D9000000");

            // At width 1080 the progress card is again 972 by 680.
            int progressWidth = color.screenWidth - color.screenWidth / 40 * 4;
            int halfWidth = progressWidth / 2;
            int progressHeight = progressWidth / 5 + halfWidth;
            LogoView progressDialog = new LogoView(progressWidth, progressHeight, 1, color.launcher, color.fontName);
            RelativeLayout.LayoutParams clp = new RelativeLayout.LayoutParams(progressWidth, progressHeight);
            clp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            clp.addRule(RelativeLayout.CENTER_IN_PARENT);
            progressDialog.setLayoutParams(clp);
            progressDialog.setClickable(true);
            progressDialog.setBackgroundColor(0);
            color.centerLayout.addView(progressDialog);

            RelativeLayout linearLayout3 = new RelativeLayout(color.launcher);
            ColorUtil.layoutCentered(progressWidth, progressHeight, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_IN_PARENT, linearLayout3);
            linearLayout3.setBackgroundColor(0);
            progressDialog.addView(linearLayout3);

            ProgressBar progressBar = new ProgressBar(color.launcher);
            int barSize = color.screenWidth / 6;
            RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(barSize, barSize);
            barParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.parseHexColor(new StringBuilder(String.valueOf("#")), color.textColorHex), PorterDuff.Mode.MULTIPLY);
            progressBar.setLayoutParams(barParams);
            progressBar.setY(-color.screenWidth / 12.0F);
            linearLayout3.addView(progressBar);

            TextView textView = new TextView(color.launcher);
            ColorUtil.layoutSized(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_IN_PARENT, textView);
            ColorUtil.setTextResource(color.launcher, R.string.applying_color, textView);
            LauncherUtils.applyTextStyle(textView, 16, color.textColor, color.textColorHex, color.typeface, Typeface.BOLD);
            textView.setGravity(Gravity.CENTER);
            textView.setY(color.screenWidth / 12.0F + color.padding);
            linearLayout3.addView(textView);

            String text1 = color.textColor4;

            Launcher.instance.updateSystemBars();
            LauncherUtils.setSystemBarColors("D9000000", "D9000000");
            // At width 1080 the message dialog is again 972 by 486, with a 365 by 121 button.
            int margin = color.screenWidth / 40;
            int dialogWidth = color.screenWidth - margin * 4;
            int dialogHeight = dialogWidth / 2;
            int buttonHeight = dialogWidth / 8;
            int buttonWidth = dialogHeight - buttonHeight;
            LogoView messageDialog = new LogoView(dialogWidth, dialogHeight, 1, color.launcher, color.fontName);
            RelativeLayout.LayoutParams cp2 = new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
            cp2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            cp2.addRule(RelativeLayout.CENTER_IN_PARENT);
            messageDialog.setLayoutParams(cp2);
            messageDialog.setClickable(true);
            messageDialog.setBackgroundColor(0);
            ((RelativeLayout) color.colorCode).addView(messageDialog);

            RelativeLayout linearLayout2 = new RelativeLayout(color.launcher);
            ColorUtil.layoutCentered(dialogWidth, dialogHeight, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_IN_PARENT, linearLayout2);
            linearLayout2.setBackgroundColor(0);
            messageDialog.addView(linearLayout2);

            TextView messageText = new TextView(color.launcher);
            RelativeLayout.LayoutParams tp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            tp.setMargins(margin * 2, margin * 4, margin * 2, margin);
            messageText.setLayoutParams(tp);
            messageText.setText(text1);
            messageText.setGravity(Gravity.CENTER);
            LauncherUtils.applyTextStyle(messageText, 16, color.textColor, color.textColorHex, color.typeface, Typeface.BOLD);
            messageText.setMaxLines(Integer.MAX_VALUE);
            linearLayout2.addView(messageText);

            DrawerTabView b2 = new DrawerTabView(buttonWidth, buttonHeight, color.launcher, color.fontName);
            RelativeLayout.LayoutParams bp2 = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
            b2.setLayoutParams(bp2);
            bp2.addRule(RelativeLayout.CENTER_VERTICAL);
            b2.setBackgroundColor(0);
            b2.setX((dialogWidth / 2f) - (buttonWidth / 2f));
            b2.setY((dialogHeight / 6f));
            linearLayout2.addView(b2);

            TextView okText = new TextView(color.launcher);
            ColorUtil.layoutSized(buttonWidth, buttonWidth, RelativeLayout.CENTER_IN_PARENT, okText);
            okText.setText(color.launcher.getResources().getString(R.string.ok));
            okText.setGravity(Gravity.CENTER);
            okText.setY(buttonHeight * 70 / 100f);
            okText.setBackgroundColor(0);
            LauncherUtils.applyTextStyle(okText, 15, color.textColor, "FFFFFF", color.typeface, Typeface.BOLD);
            linearLayout2.addView(okText);
            okText.setOnClickListener(new PageClickListener(color, 2));
            // The finished page is shown under the NOTIFICATION_COLOR key.
            LauncherUtils.showViewOnHome(color.rootLayout, "NOTIFICATION_COLOR");
        }
    }

    /**
     * Both branches count every item in the list, title rows included.
     */
    @Override
    public final int getItemCount() {
        return switch (mode) {
            case 0 -> this.items.size();
            default -> this.items.size();
        };
    }

    /**
     * Encodes the row kind: enabled takes priority and gives 0 for a title; otherwise visible
     * gives -1 and neither flag gives 1.
     */
    @Override
    public final int getItemViewType(int position) {
        return switch (mode) {
            case 0 -> {
                // An item that is both enabled and visible still becomes a title, because enabled
                // is tested first.
                if (((PageItem) items.get(position)).enabled) {
                    yield 0;
                } else {
                    yield (((PageItem) items.get(position)).visible) ? -1 : 1;
                }
            }
            default -> {
                if (((PageItem) items.get(position)).enabled) {
                    yield 0;
                } else {
                    yield (((PageItem) items.get(position)).visible) ? -1 : 1;
                }
            }
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                int pos = holder.getPosition();
                if (this.items == null || pos < 0 || pos >= this.items.size()) {
                    return;
                }

                // Each cast must match the holder class onCreateViewHolder built for the same type
                // number, or ClassCastException is thrown.
                if (((PageItem) items.get(pos)).enabled) {
                    ((TitleViewHolder) holder).titleView.setText(((PageItem) items.get(pos)).label);
                } else {
                    if (((PageItem) items.get(pos)).visible) {
                        ImageTextClickViewHolder clickHolder = (ImageTextClickViewHolder) holder;
                        clickHolder.label.setText(((PageItem) items.get(pos)).label);
                        // The item's position field is passed as a drawable resource id.
                        clickHolder.icon.setImageResource(((PageItem) items.get(pos)).position);
                        // The item's value is stored on the row view under the TAG_CLICK key,
                        // where any code holding the view can read it.
                        clickHolder.itemView.setTag(R.string.TAG_CLICK, ((PageItem) items.get(pos)).value);
                    } else {
                        ImageTextViewHolder plainHolder = (ImageTextViewHolder) holder;
                        plainHolder.label.setText(((PageItem) items.get(pos)).label);
                        plainHolder.icon.setImageResource(((PageItem) items.get(pos)).position);
                        plainHolder.itemView.setTag(R.string.TAG_CLICK, ((PageItem) items.get(pos)).value);
                    }
                }
                break;
            default:
                // Same bounds check and same three-way binding as the branch above.
                pos = holder.getPosition();
                if (this.items == null || pos < 0 || pos >= this.items.size()) {
                    return;
                }

                if (((PageItem) items.get(pos)).enabled) {
                    ((TitleViewHolder) holder).titleView.setText(((PageItem) items.get(pos)).label);
                } else {
                    if (((PageItem) items.get(pos)).visible) {
                        ImageTextClickViewHolder clickHolder = (ImageTextClickViewHolder) holder;
                        clickHolder.label.setText(((PageItem) items.get(pos)).label);
                        clickHolder.icon.setImageResource(((PageItem) items.get(pos)).position);
                        clickHolder.itemView.setTag(R.string.TAG_CLICK, ((PageItem) items.get(pos)).value);
                    } else {
                        ImageTextViewHolder plainHolder = (ImageTextViewHolder) holder;
                        plainHolder.label.setText(((PageItem) items.get(pos)).label);
                        plainHolder.icon.setImageResource(((PageItem) items.get(pos)).position);
                        plainHolder.itemView.setTag(R.string.TAG_CLICK, ((PageItem) items.get(pos)).value);
                    }
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (mode) {
            case 0:

                // The title row is a centred container holding a single TextView.
                if (viewType == 0) { //TITLE
                    LinearLayout relativeLayout = new LinearLayout(this.context);
                    relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0));
                    relativeLayout.setGravity(Gravity.CENTER);
                    relativeLayout.setBackgroundColor(0);

                    TextView titleText = new TextView(this.context);
                    RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
                    titleText.setPadding(padding, 0, padding, 0);
                    titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    titleText.setLayoutParams(titleParams);
                    titleText.setGravity(Gravity.START);
                    titleText.setBackgroundColor(0);
                    // Titles use a fixed grey colour and size 13 instead of the textColor field.
                    LauncherUtils.applyTextStyle(titleText, 13, this.textSize, "A9A9A9", this.typeface, Typeface.NORMAL);
                    relativeLayout.addView(titleText);
                    // titleView is taken from child 0, the TextView added just above, so adding
                    // views before it would bind the wrong child.
                    RecyclerView.ViewHolder titleViewHolder = new TitleViewHolder(relativeLayout);
                    ((TitleViewHolder) titleViewHolder).titleView = (TextView) relativeLayout.getChildAt(0);
                    return titleViewHolder;
                } else if (viewType == -1) { //ITEM
                    // The decorated row gets the theme strings and preferences along with its
                    // size, 96 percent of the width by rowHeight.
                    OrnamentView m = new OrnamentView(this.context, this.width * 96 / 100, this.rowHeight, type, title, theme);
                    m.setLayoutParams(new RelativeLayout.LayoutParams(this.width * 96 / 100, this.rowHeight));
                    m.setOrientation(LinearLayout.HORIZONTAL);
                    m.setBackgroundColor(0);
                    m.setX((width * 2) / 100f);
                    m.setGravity(Gravity.CENTER);

                    ImageView mi = new ImageView(this.context);
                    RelativeLayout.LayoutParams mp = new RelativeLayout.LayoutParams(padding, padding);
                    mi.setLayoutParams(mp);
                    // The icon sits 27.5 percent of the row height in from the left, 59.4 at a row
                    // height of 216.
                    mi.setX(rowHeight * 27.5f / 100f);
                    m.addView(mi);
                    mi.setColorFilter(Color.parseColor("#" + accentColor));

                    TextView mt = new TextView(this.context);
                    // Weight 1 lets the label take whatever width the icon leaves in the
                    // horizontal row.
                    LinearLayout.LayoutParams mtp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

                    mt.setLayoutParams(mtp);
                    mt.setPadding(padding * 2, 0, padding * 3 / 2, 0);
                    mt.setGravity(Gravity.START);
                    LauncherUtils.applyTextStyle(mt, 14, this.textSize, textColor, this.typeface, Typeface.NORMAL);
                    m.addView(mt);
                    // The click holder receives the adapter as well as the row view.
                    RecyclerView.ViewHolder v = new ImageTextClickViewHolder(this, m);
                    return v;
                } else {
                    OrnamentView m = new OrnamentView(this.context, this.width * 96 / 100, this.rowHeight, type, title, theme);
                    m.setLayoutParams(new RelativeLayout.LayoutParams(this.width * 96 / 100, this.rowHeight));
                    m.setOrientation(LinearLayout.HORIZONTAL);
                    m.setBackgroundColor(0);
                    m.setX((width * 2) / 100f);
                    m.setGravity(Gravity.CENTER);

                    ImageView mi = new ImageView(this.context);
                    RelativeLayout.LayoutParams mp = new RelativeLayout.LayoutParams(padding, padding);
                    mi.setLayoutParams(mp);
                    mi.setX(rowHeight * 27.5f / 100f);
                    m.addView(mi);
                    mi.setColorFilter(Color.parseColor("#" + accentColor));

                    TextView mt = new TextView(this.context);
                    LinearLayout.LayoutParams mtp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

                    mt.setLayoutParams(mtp);
                    mt.setPadding(padding * 2, 0, padding * 3 / 2, 0);
                    mt.setGravity(Gravity.START);
                    LauncherUtils.applyTextStyle(mt, 14, this.textSize, textColor, this.typeface, Typeface.NORMAL);

                    m.addView(mt);
                    // Same decorated layout as the -1 branch, but wrapped in the plain holder.
                    RecyclerView.ViewHolder n = new ImageTextViewHolder(this, m);
                    return n;
                }
            default:

                // Unlike the mode 0 title, this title adds a top margin of a fiftieth of the
                // width, 21 at 1080. The margin is set after setLayoutParams, but on the same
                // params object, so it still applies.
                if (viewType == 0) { //TITLE
                    LinearLayout relativeLayout = new LinearLayout(this.context);
                    RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
                    relativeLayout.setLayoutParams(linearLayoutParams);
                    relativeLayout.setGravity(Gravity.CENTER);
                    linearLayoutParams.setMargins(0, width / 50, 0, 0);
                    relativeLayout.setBackgroundColor(0);

                    TextView t = new TextView(this.context);
                    RelativeLayout.LayoutParams tp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
                    t.setPadding(padding, 0, padding, 0);
                    tp.addRule(RelativeLayout.CENTER_VERTICAL);
                    t.setLayoutParams(tp);
                    t.setGravity(Gravity.START);
                    t.setBackgroundColor(0);
                    LauncherUtils.applyTextStyle(t, 13, this.textSize, "A9A9A9", this.typeface, Typeface.NORMAL);
                    relativeLayout.addView(t);
                    RecyclerView.ViewHolder titleViewHolder = new TitleViewHolder(relativeLayout);
                    ((TitleViewHolder) titleViewHolder).titleView = (TextView) relativeLayout.getChildAt(0);
                    return titleViewHolder;
                } else if (viewType == -1) { //ITEM
                    OrnamentView m = new OrnamentView(this.context, this.width * 96 / 100, this.rowHeight, type, title, theme);
                    m.setLayoutParams(new RelativeLayout.LayoutParams(this.width * 96 / 100, this.rowHeight));
                    m.setOrientation(LinearLayout.HORIZONTAL);
                    m.setBackgroundColor(0);
                    m.setX((width * 2) / 100f);
                    m.setGravity(Gravity.CENTER);

                    ImageView mi = new ImageView(this.context);
                    RelativeLayout.LayoutParams mp = new RelativeLayout.LayoutParams(padding, padding);
                    mi.setLayoutParams(mp);
                    mi.setX(rowHeight * 27.5f / 100f);
                    m.addView(mi);
                    mi.setColorFilter(Color.parseColor("#" + accentColor));

                    TextView mt = new TextView(this.context);
                    LinearLayout.LayoutParams mtp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

                    mt.setLayoutParams(mtp);
                    mt.setPadding(padding * 2, 0, padding * 3 / 2, 0);
                    mt.setGravity(Gravity.START);
                    LauncherUtils.applyTextStyle(mt, 14, this.textSize, textColor, this.typeface, Typeface.NORMAL);
                    m.addView(mt);
                    RecyclerView.ViewHolder v = new ImageTextClickViewHolder(this, m);
                    return v;
                } else {
                    // Plain rows here use a framed panel instead of the decorated view and get a
                    // top margin of width / 40, 27 at 1080.
                    FramedPanelView m = new FramedPanelView(this.context, this.width * 96 / 100, this.rowHeight);
                    RelativeLayout.LayoutParams mp = new RelativeLayout.LayoutParams(
                            this.width * 96 / 100,
                            this.rowHeight);
                    m.setLayoutParams(mp);
                    m.setOrientation(LinearLayout.HORIZONTAL);
                    m.setBackgroundColor(0);
                    mp.setMargins(0, this.width / 40, 0, 0);
                    m.setX((width * 2) / 100f);
                    m.setGravity(Gravity.CENTER);

                    // Icon inset of width / 70, 15 at 1080, applied as padding on all four sides,
                    // which shrinks the image inside its fixed square.
                    int inset = width / 70;

                    ImageView mi = new ImageView(this.context);
                    RelativeLayout.LayoutParams mip = new RelativeLayout.LayoutParams(padding, padding);
                    mi.setLayoutParams(mip);
                    // The icon sits 3 percent of the width from the left, 32.4 at 1080, and its
                    // label gets one padding unit on the left instead of two.
                    mi.setX((width * 3) / 100f);
                    mi.setPadding(inset, inset, inset, inset);
                    m.addView(mi);
                    mi.setColorFilter(Color.parseColor("#" + accentColor));

                    TextView mt = new TextView(this.context);
                    LinearLayout.LayoutParams mtp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

                    mt.setLayoutParams(mtp);
                    mt.setPadding(padding, 0, padding * 3 / 2, 0);
                    mt.setGravity(Gravity.START);
                    // Plain-row labels use size 16 instead of the 14 used in the other row kinds.
                    LauncherUtils.applyTextStyle(mt, 16, this.textSize, textColor, this.typeface, Typeface.NORMAL);
                    m.addView(mt);
                    RecyclerView.ViewHolder n = new ImageTextViewHolder(this, m);
                    return n;
                }
        }
    }
}
