/*
 * Builds a settings page for choosing a font from asset paths held in the inherited items list.
 * createView first fills items through populateItems. It then stacks a header above a scrollable
 * grid of fonts; the header holds sample text and a thin coloured separator. pageType 0 selects a
 * three-by-three grid, and any other value selects five rows of two. Each cell shows a numbered
 * label drawn in its own typeface, plus a check mark that is visible only when the cell's path
 * matches the saved font-name preference, and a tap on a cell goes to a DispatchClickListener
 * built from the item index and this page.
 */
package app.settings.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.paint.ColorUtil;
import app.notes.DispatchClickListener;
import app.widget.tabs.DrawerTabView;
import app.fontsettings.PatternView;
import app.settings.list.SettingsList;
import app.util.CollatorComparator;
import app.util.LauncherUtils;
import app.util.NoOpClickListener;

public final class FontListPage extends SettingsList {

    /**
     * Root vertical layout of the view most recently built by createView; each call replaces it.
     */
    public LinearLayout container;
    /**
     * Header sample paragraph; createView reassigns it on every call, so it always refers to the
     * latest header.
     */
    public TextView sampleText;
    /**
     * Picks the grid in createView: 0 gives the three-column grid, every other value the
     * two-column grid.
     */
    public final int pageType;

    public FontListPage(int pageType) {
        super(3);
        this.pageType = pageType;
    }

    /**
     * Walks items in order across three rows of three slots, so at most nine fonts get a cell and
     * later items are not shown. fontIndex advances for every slot, filled or not, while
     * fontNumber counts only built cells, so labels run Font 1, Font 2 and so on without gaps. All
     * three rows are added even when items runs out, so a short list leaves empty rows that still
     * keep their height.
     */
    public final RelativeLayout createThreeColumnGrid() {
        RelativeLayout page = new RelativeLayout(context);
        RelativeLayout.LayoutParams contentLp = new RelativeLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        page.setLayoutParams(contentLp);

        // A ScrollView takes a single direct child, so every row goes into the one vertical
        // LinearLayout below.
        ScrollView scroll = new ScrollView(context);
        scroll.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        page.addView(scroll);

        LinearLayout rows = new LinearLayout(context);
        rows.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);

        int fontIndex = 0;
        int fontNumber = 1;
        // With screenWidth 1080 and padding 20: mW = 360 - 10 = 350, mH = 180, optionW = 40 + 270
        // = 310 and iCheckSize = 108 / 2 = 54. Each step is integer division and truncates.
        final int mW = screenWidth / 3 - padding / 2;
        final int mH = screenWidth / 6;
        // The option row inside each cell is sized independently of the cell itself
        final int optionW = padding * 2 + screenWidth / 4;
        final int iCheckSize = (screenWidth / 10) / 2;

        for (int r = 0; r < 3; r++) {
            LinearLayout rowLayout = new LinearLayout(context);
            LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(
                    screenWidth - padding * 4,
                    ColorUtil.computeRowHeight(padding, 2, 3, screenWidth / 5)
            );
            rowLayout.setLayoutParams(rowLp);
            rowLayout.setBackgroundColor(Color.TRANSPARENT);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rows.addView(rowLayout);
            // The row is 4 * padding narrower than the screen, so shifting it by 2 * padding
            // centres it.
            rowLayout.setX(padding * 2);

            for (int c = 0; c < 3; c++) {
                // Empty slots build nothing, but fontIndex is still incremented below, so at this
                // check it always equals r * 3 + c.
                if (fontIndex < items.size()) {
                    RelativeLayout cellRL = new RelativeLayout(context);
                    cellRL.setLayoutParams(new RelativeLayout.LayoutParams(mW, mH));
                    rowLayout.addView(cellRL);
                    cellRL.setBackgroundColor(Color.TRANSPARENT);

                    // The label and check mark are added to this view rather than to cellRL, so it
                    // is the tap target; it is optionW wide and pinned to the top of the cell.
                    final DrawerTabView cellOR = new DrawerTabView(optionW, mH, context, fontName);
                    cellOR.setLayoutParams(new RelativeLayout.LayoutParams(optionW, mH));
                    cellOR.setBackgroundColor(Color.TRANSPARENT);
                    cellRL.addView(cellOR);
                    cellOR.setY(0);

                    // Each entry is cast to String and used as an asset path.
                    // Typeface.createFromAsset throws a RuntimeException when the asset cannot be
                    // found, so every path must exist, and a new Typeface is created per cell each
                    // time the grid is built.
                    Typeface fontTypeface = Typeface.createFromAsset(context.getAssets(), (String) items.get(fontIndex));
                    TextView cellTxt = new TextView(context);
                    RelativeLayout.LayoutParams cellTxtLp = new RelativeLayout.LayoutParams(optionW, mH / 2);
                    cellTxtLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    cellTxt.setLayoutParams(cellTxtLp);
                    cellTxt.setY(padding);
                    cellTxt.setText(context.getResources().getString(R.string.font) + " " + fontNumber);
                    cellTxt.setGravity(Gravity.CENTER);
                    cellOR.addView(cellTxt);

                    // Passing the cell's own typeface makes each label preview the font it stands
                    // for.
                    LauncherUtils.applyTextStyle(cellTxt, 15, Launcher.instance.getFontSize(), textColorHex, fontTypeface, Typeface.NORMAL);

                    final ImageView icoImg = new ImageView(context);
                    RelativeLayout.LayoutParams icoImgLp =
                            new RelativeLayout.LayoutParams(iCheckSize, iCheckSize);
                    icoImgLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // A top margin of screenWidth / 10 (108 px at 1080) places the check mark
                    // lower in the cell than the label.
                    icoImgLp.setMargins(0, screenWidth / 10, 0, 0);
                    icoImg.setLayoutParams(icoImgLp);
                    icoImg.setImageResource(R.drawable.right_check);

                    // The preference is read again for every cell. With nothing stored, the
                    // default path counts as selected, and it shows checked only if that exact
                    // path is among items.
                    String curName = theme.getString(R.string.pref_key__font_name,
                            "fonts/Alata-Regular.ttf");
                    // Matching is exact string equality on the asset path. INVISIBLE rather than
                    // GONE keeps the icon's space, so checked and unchecked cells lay out the
                    // same.
                    if (((String) items.get(fontIndex)).equals(curName)) {
                        icoImg.setVisibility(View.VISIBLE);
                    } else {
                        icoImg.setVisibility(View.INVISIBLE);
                    }
                    cellOR.addView(icoImg);

                    fontNumber++;

                    // The listener receives the zero-based items index, not the displayed number;
                    // this grid passes 1 as the second argument and the two-column grid passes 5.
                    cellOR.setOnClickListener(new DispatchClickListener(
                            fontIndex, 1, this));
                }

                fontIndex++;
            }
        }

        return page;
    }

    /**
     * Follows the same walk as the three-column grid but over five rows of two slots, so up to ten
     * fonts are shown and fontIndex equals r * 2 + c at each check. Here a PatternView centred
     * inside each cell holds the label and check and takes the taps.
     */
    public final RelativeLayout createTwoColumnGrid() {
        RelativeLayout page = new RelativeLayout(context);
        RelativeLayout.LayoutParams pageLp =
                new RelativeLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        page.setBackgroundColor(Color.TRANSPARENT);
        page.setLayoutParams(pageLp);

        ScrollView scroll = new ScrollView(context);
        scroll.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        page.addView(scroll);

        LinearLayout rows = new LinearLayout(context);
        rows.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);

        int fontIndex = 0;
        int fontNumber = 1;
        // With screenWidth 1080 and padding 20, mW = 540 - 80 = 460 for the PatternView, while the
        // cell below is 540 - 40 = 500 wide. Once centred, that leaves 20 px on each side; mH is
        // 180.
        final int mW = screenWidth / 2 - padding * 4;
        final int mH = screenWidth / 6;
        final int iCheckSize = (screenWidth / 10) / 2;

        for (int r = 0; r < 5; r++) {
            LinearLayout rowLayout = new LinearLayout(context);
            LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(
                    screenWidth - padding * 4,
                    ColorUtil.computeRowHeight(padding, 2, 3, screenWidth / 5)
            );
            rowLayout.setLayoutParams(rowLp);
            rowLayout.setBackgroundColor(Color.TRANSPARENT);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rows.addView(rowLayout);
            rowLayout.setX(padding * 2);

            for (int c = 0; c < 2; c++) {
                if (fontIndex < items.size()) {
                    RelativeLayout cellRL = new RelativeLayout(context);
                    cellRL.setLayoutParams(
                            new RelativeLayout.LayoutParams(screenWidth / 2 - padding * 2, mH));
                    rowLayout.addView(cellRL);

                    cellRL.setBackgroundColor(Color.TRANSPARENT);

                    PatternView previewV = new PatternView(context, mW, mH);
                    RelativeLayout.LayoutParams previewVLp =
                            new RelativeLayout.LayoutParams(mW, mH);
                    previewVLp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    previewV.setLayoutParams(previewVLp);
                    previewV.setBackgroundColor(Color.TRANSPARENT);
                    previewV.setOrientation(LinearLayout.VERTICAL);
                    previewV.setGravity(Gravity.CENTER_HORIZONTAL);
                    cellRL.addView(previewV);

                    Typeface fontTypeface = Typeface.createFromAsset(context.getAssets(), (String) items.get(fontIndex));
                    TextView cellTxt = new TextView(context);
                    RelativeLayout.LayoutParams cellTxtLp = new RelativeLayout.LayoutParams(mW, mH / 2);
                    cellTxtLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    cellTxt.setLayoutParams(cellTxtLp);
                    cellTxt.setY(padding);
                    cellTxt.setText(context.getResources().getString(R.string.font) + " " + fontNumber);
                    cellTxt.setGravity(Gravity.CENTER);
                    previewV.addView(cellTxt);
                    cellTxt.setBackgroundColor(Color.TRANSPARENT);

                    LauncherUtils.applyTextStyle(cellTxt, 15, Launcher.instance.getFontSize(), textColorHex, fontTypeface, Typeface.NORMAL);

                    final ImageView icoImg = new ImageView(context);
                    RelativeLayout.LayoutParams icoImgLp =
                            new RelativeLayout.LayoutParams(iCheckSize, iCheckSize);
                    icoImgLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // This divides twice in integers, so 1080 gives 108 and then 10: a far smaller
                    // gap than the three-column grid's screenWidth / 10.
                    icoImgLp.setMargins(0, screenWidth / 10 / 10, 0, 0);
                    icoImg.setLayoutParams(icoImgLp);
                    icoImg.setImageResource(R.drawable.right_check);

                    String curName = theme.getString(R.string.pref_key__font_name,
                            "fonts/Alata-Regular.ttf");
                    if (((String) items.get(fontIndex)).equals(curName)) {
                        icoImg.setVisibility(View.VISIBLE);
                    } else {
                        icoImg.setVisibility(View.INVISIBLE);
                    }

                    previewV.addView(icoImg);

                    fontNumber++;

                    // The whole PatternView is the tap target and carries the zero-based items
                    // index.
                    previewV.setOnClickListener(new DispatchClickListener(
                            fontIndex, 5, this));
                }

                fontIndex++;
            }
        }

        return page;
    }

    /**
     * Both branches build the same header and differ in two ways: the default branch makes the
     * header transparent, and it appends the two-column grid instead of the three-column one.
     * populateItems must run before the grid builders because they read items. The returned mainRL
     * wraps container, and container and sampleText are also kept in fields.
     */
    public final View createView() {

        switch(pageType) {
            case 0: {

                populateItems();
                RelativeLayout mainRL = new RelativeLayout(context);
                RelativeLayout.LayoutParams mainLP = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                mainRL.setLayoutParams(mainLP);

                container = new LinearLayout(context);
                container.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ColorUtil.applyBackground(new StringBuilder("#"), backgroundColorHex, container);
                container.setOrientation(LinearLayout.VERTICAL);
                CollatorComparator sharedComparator = LauncherUtils.labelComparator;
                // Giving the container any click listener makes it clickable. Touches on its empty
                // areas are therefore consumed here and do not reach views behind it.
                container.setOnClickListener(new NoOpClickListener());
                mainRL.addView(container);

                RelativeLayout header = new RelativeLayout(context);
                // Multiplying before dividing keeps the ratio, because 15 / 100 alone is 0 in
                // integers; with screenHeight 2000 the header is 300 px tall.
                RelativeLayout.LayoutParams hPP = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, screenHeight * 15 / 100);
                header.setLayoutParams(hPP);

                LinearLayout mLL = new LinearLayout(context);
                LinearLayout.LayoutParams lvLP = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mLL.setLayoutParams(lvLP);

                header.addView(mLL);
                header.setPadding(padding, padding, padding, padding);
                mLL.setOrientation(LinearLayout.VERTICAL);

                sampleText = new TextView(context);
                sampleText.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                mLL.addView(sampleText);

                sampleText.setPadding(
                        2 * padding, 3 * padding, 2 * padding, 2 * padding
                );
                ColorUtil.setTextFromResource(context, R.string.sample_text, sampleText);
                // The extra spacing is 10 dp converted for the display density, so density 3 adds
                // 30 px, and each line's height is then scaled by 0.8.
                sampleText.setLineSpacing(
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()
                        ),
                        0.8f
                );

                sampleText.setGravity(Gravity.CENTER);
                LauncherUtils.applyTextStyle(sampleText, 22, textColor, textColorHex, typeface, Typeface.NORMAL);

                // Lifts any line limit, so the whole sample wraps instead of being cut short.
                sampleText.setMaxLines(Integer.MAX_VALUE);

                RelativeLayout optionSECT = new RelativeLayout(context);
                // The separator is padding / 6 px tall, so padding 20 gives 3 px and any padding
                // below 6 gives a zero-height line.
                RelativeLayout.LayoutParams oSECTPP = new RelativeLayout.LayoutParams(screenWidth, padding / 6);
                optionSECT.setLayoutParams(oSECTPP);
                oSECTPP.setMargins(0, padding * 3, 0, 0);
                // Color.parseColor throws IllegalArgumentException unless "#" plus subColorHex
                // forms a valid colour string.
                optionSECT.setBackgroundColor(Color.parseColor("#" + subColorHex));
                header.addView(optionSECT);

                // The margin and this rule are set after setLayoutParams, yet both still apply,
                // because the view keeps this same params object and reads it at the next layout
                // pass.
                oSECTPP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                // The header and the grid stack vertically in this order inside container.
                container.addView(header);
                container.addView(createThreeColumnGrid());

                return mainRL;
            }

            default: {
                // The steps below mirror case 0, so a change to the header usually has to be made
                // in both branches.
                populateItems();
                RelativeLayout mainRL = new RelativeLayout(context);
                RelativeLayout.LayoutParams mainLP = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                mainRL.setLayoutParams(mainLP);

                container = new LinearLayout(context);
                container.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ColorUtil.applyBackground(new StringBuilder("#"), backgroundColorHex, container);
                container.setOrientation(LinearLayout.VERTICAL);
                CollatorComparator sharedComparator = LauncherUtils.labelComparator;
                container.setOnClickListener(new NoOpClickListener());
                mainRL.addView(container);

                RelativeLayout header = new RelativeLayout(context);
                RelativeLayout.LayoutParams hPP = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, screenHeight * 15 / 100);
                header.setLayoutParams(hPP);
                // Only this branch gives the header an explicit transparent background.
                header.setBackgroundColor(Color.TRANSPARENT);

                LinearLayout mLL = new LinearLayout(context);
                LinearLayout.LayoutParams lvLP = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mLL.setLayoutParams(lvLP);

                header.addView(mLL);
                header.setPadding(padding, padding, padding, padding);
                mLL.setOrientation(LinearLayout.VERTICAL);

                sampleText = new TextView(context);
                sampleText.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                mLL.addView(sampleText);

                sampleText.setPadding(
                        2 * padding, 3 * padding, 2 * padding, 2 * padding
                );
                ColorUtil.setTextFromResource(context, R.string.sample_text, sampleText);
                sampleText.setLineSpacing(
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()
                        ),
                        0.8f
                );
                sampleText.setGravity(Gravity.CENTER);
                LauncherUtils.applyTextStyle(sampleText, 22, textColor, textColorHex, typeface, Typeface.NORMAL);
                sampleText.setMaxLines(Integer.MAX_VALUE);

                RelativeLayout optionSECT = new RelativeLayout(context);
                RelativeLayout.LayoutParams oSECTPP = new RelativeLayout.LayoutParams(screenWidth, padding / 6);
                optionSECT.setLayoutParams(oSECTPP);
                oSECTPP.setMargins(0, padding * 3, 0, 0);
                optionSECT.setBackgroundColor(Color.parseColor("#" + subColorHex));
                header.addView(optionSECT);

                oSECTPP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                container.addView(header);
                // Any pageType other than 0 ends here, on the ten-slot two-column grid.
                container.addView(createTwoColumnGrid());

                return mainRL;
            }
        }

    }

}
