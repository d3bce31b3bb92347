/*
 * Supplies the pages of a ViewPager for several launcher screens: the constructor that is called
 * picks a mode and a source object. Each constructor builds all of its page views up front and
 * stores them in a list held elsewhere, namely the launcher's pageViews, the font settings page's
 * items2, the icon pack page's packs, or the static PanelBase.panels. Later, instantiateItem takes
 * the view at the requested position from the list for the current mode, adds it to the container
 * and returns the view itself as the page key. isViewFromObject compares that key by identity, and
 * destroyItem removes it. Each constructor clears its list before filling it, so a new adapter
 * over the same list replaces the pages an older adapter would show.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.AppCallbacks;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.utils.WrapContentGridLayoutManager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.colorpicker.ColorGridView;
import app.colorpicker.FolderPreviewView;
import app.customize.CustomizeScreen;
import app.customize.IconPackAdapter;
import app.customize.IconPackPage;
import app.drawer.AllAppsPanel;
import app.paint.ViewHelper;
import launcher.padding.IconPaddingSlider;
import app.config.IconConfig;
import app.notes.CacheManager;
import app.panel.PanelBase;
import app.settings.ui.FontListPage;
import app.settings.ui.FontSettingsPage;
import app.settings.ui.FontSizeListener;
import app.settings.ui.FontSizeHolder;
import ui.grid.CurvedTabView;
import app.util.LauncherUtils;
import app.util.NoOpClickListener;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class LauncherPagerAdapter extends PagerAdapter {
    // Selects which screen this adapter serves and how source is interpreted
    public final int mode;
    /**
     * The object the constructor received, cast according to mode: Launcher for 0,
     * FontSettingsPage for 1 and 4, CustomizeScreen for 5 and IconPackPage for 6; the mode 2 and 5
     * branches ignore it and read PanelBase.panels instead.
     */
    public final Object source;


    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so every notifyDataSetChanged makes the pager destroy
        // and re-instantiate all pages instead of keeping the ones it already shows.
        return -2;
    }

    /**
     * Instantiates the page at position by attaching the prebuilt view for it to the pager container
     * and returning it as the page key. The index must be within the list the matching constructor
     * filled, or get throws.
     */
    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        View page;

        switch (this.mode) {
            case 0:
                // In launcher mode pageViews holds exactly theme.cellWidth entries, which is the
                // same count getCount() reports, so every requested position has a view.
                page = (RelativeLayout) ((Launcher) this.source).pageViews.get(position);

                viewGroup.addView(page);

                // A new touch listener is attached each time the page is instantiated; it gets
                // this adapter and flag 1, while the home layout inside the dock page built by
                // createPage gets a listener with the launcher and flag 0.
                page.setOnTouchListener(new PanelStateAction(this, Launcher.instance, 1));

                break;

            // Mode 1 reads the items2 list filled by the one-argument FontSettingsPage
            // constructor, with the font list at position 0 and the size picker at 1.
            case 1:
                page = (RelativeLayout) ((FontSettingsPage) this.source).items2.get(position);
                viewGroup.addView(page);
                break;

            // This branch reads the static PanelBase.panels, so it shows whatever pages the most
            // recent CustomizeScreen adapter put there.
            case 2:
                int i4 = CustomizeScreen.defaultMode;
                page = (View) PanelBase.panels.get(position);
                viewGroup.addView(page);
                break;

            case 3:
                // fall through

            default:
                // packs holds two pages, matching the fixed count of 2 that getCount() returns for
                // non-launcher modes.
                page = (RelativeLayout) ((IconPackPage) this.source).packs.get(position);
                viewGroup.addView(page);
                break;

            // Mode 4 shares the items2 list with mode 1, but here the list holds the two pages
            // added by the two-argument FontSettingsPage constructor.
            case 4:
                page = (RelativeLayout) ((FontSettingsPage) this.source).items2.get(position);
                viewGroup.addView(page);
                break;

            case 5:
                int i5 = CustomizeScreen.defaultMode;
                page = (View) PanelBase.panels.get(position);
                viewGroup.addView(page);
                break;
        }

        // The view doubles as the page key, which is why isViewFromObject and destroyItem treat
        // the object as the view itself.
        return page;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Every mode from 0 to 6 applies the same identity test, because instantiateItem returns
        // the page view as its key; a mode outside that range leaves matches false.
        boolean matches = false;
        switch (this.mode) {
            case 0:
                if (view == object) {
                    matches = true;
                }
                break;

            case 1:
                if (view == object) {
                    matches = true;
                }
                break;

            case 2:
                if (view == object) {
                    matches = true;
                }
                break;

            case 3:
                if (view == object) {
                    matches = true;
                }
                break;

            case 4:
                if (view == object) {
                    matches = true;
                }
                break;

            case 5:
                if (view == object) {
                    matches = true;
                }

                break;

            case 6:
                if (view == object) {
                    matches = true;
                }
                break;

        }
        return matches ;
    }



    /**
     * Builds the launcher page at index from the current theme. It can return null when index equals
     * theme.cellPadding and is not the cellHeight page. That null is stored in pageViews, and instantiateItem()
     * would then fail when adding it.
     */
    public final RelativeLayout createPage(int index) {
        // "layout_inflater" is the Context.LAYOUT_INFLATER_SERVICE name, and the inflater comes
        // from the application context.
        LayoutInflater layoutInflater = (LayoutInflater) ((Launcher) this.source).getApplicationContext().getSystemService("layout_inflater");
        RelativeLayout relativeLayout;
        // In dock list type, page 0 combines the home layout with a sliding all-apps panel; other
        // indices fall through to the checks below.
        if (((Launcher) this.source).theme.appListType.equals("THEME_APP_LIST_TYPE_DOCK")) {
            ((Launcher) this.source).theme.getClass();
            if (index == 0) {
                relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.fragment_default_dock, (ViewGroup) null);
                Launcher launcher = ((Launcher) this.source);
                launcher.getClass();
                RelativeLayout seatDefaultDock = (RelativeLayout) relativeLayout.findViewById(R.id.dockSeat);
                // -1 is MATCH_PARENT, so the dock seat spans the width and is exactly dockHeight
                // tall, the same height given below to the collapsed panel.
                seatDefaultDock.setLayoutParams(new RelativeLayout.LayoutParams(-1, launcher.dockHeight));
                ImageView imageView = new ImageView(Launcher.instance);

                // The arrow is a square two units wide with a top margin of three units; for
                // unitSize 20 that is 40 by 40 pixels placed 60 pixels down.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Launcher.instance.unitSize * 2, Launcher.instance.unitSize * 2);

                layoutParams.setMargins(0, Launcher.instance.unitSize * 3, 0, 0);
                // Rule 14 is CENTER_HORIZONTAL and rule 10 is ALIGN_PARENT_TOP, so the arrow sits
                // centred at the top of the dock seat.
                layoutParams.addRule(14);
                layoutParams.addRule(10);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.drawable.arrow_down);

                // The arrow_down drawable is turned 180 degrees so it points up.
                imageView.setRotation(180.0f);

                seatDefaultDock.addView(imageView);

                // The panel, the all-apps layout and the AllAppsPanel are stored on the Launcher
                // itself, so building this page changes launcher state as well as returning a
                // view.
                launcher.slidingPanel = (SlidingUpPanelLayout) relativeLayout.findViewById(R.id.sliding_layout_base);

                // In SlidingUpPanelLayout the panel height is the part still visible when
                // collapsed, so the collapsed panel shows only the dock-height strip.
                launcher.slidingPanel.setPanelHeight(launcher.dockHeight);
                launcher.slidingPanel.setShadowHeight(0);
                if (launcher.slidingPanel != null) {
                    launcher.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }

                launcher.allAppsLayout = (RelativeLayout) relativeLayout.findViewById(R.id.slidingLayoutAllApps);

                // The all-apps layout starts fully transparent.
                launcher.allAppsLayout.setAlpha(0.0f);
                RelativeLayout sliderBase = (RelativeLayout) relativeLayout.findViewById(R.id.fragmentHomeBase);

                // The slide listener receives both the launcher and the dock seat, so the panel's
                // slide events reach them.
                BottomPanelStateHandler stateHandler = new BottomPanelStateHandler(launcher, seatDefaultDock);
                launcher.slidingPanel.addPanelSlideListener(stateHandler);
                launcher.allAppsPanel = new AllAppsPanel(launcher.allAppsLayout);

                // The theme's home layout is placed inside fragmentHomeBase, so in dock mode page
                // 0 holds both home and drawer.
                RelativeLayout themeLayout = launcher.theme.buildLayout();
                sliderBase.addView(themeLayout);
                themeLayout.setOnTouchListener(new PanelStateAction((Launcher) this.source, Launcher.instance, 0));
                return relativeLayout;
            }
        }

        if (((Launcher) this.source).theme.appListType.equals("THEME_APP_LIST_TYPE_SIDE")) {
            ((Launcher) this.source).theme.getClass();
            // In side list type, page 0 is an empty full-size layout handed to AllAppsPanel as its
            // container.
            if (index == 0) {
                relativeLayout = new RelativeLayout(Launcher.instance);
                com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, relativeLayout);
                ((Launcher) this.source).allAppsPanel = new AllAppsPanel(relativeLayout);
                return relativeLayout;
            }
        }
        // cellHeight gives the index of the theme's home page. This check runs after the index-0
        // branches, so in dock or side mode index 0 never reaches it. For example, side type with
        // cellWidth 3, cellHeight 1 and cellPadding 2 gives drawer, home, then null.
        if (((Launcher) this.source).theme.cellHeight == index) {
            return ((Launcher) this.source).theme.buildLayout();
        }
        if (((Launcher) this.source).theme.cellPadding == index) {
            ((Launcher) this.source).theme.getClass();
            return null;
        }
        ((Launcher) this.source).theme.getClass();
        // When the list type is neither dock nor side and cellHeight is not 0, index 0 also
        // returns null.
        if (index == 0) {
            ((Launcher) this.source).theme.getClass();
            return null;
        }
        ((Launcher) this.source).theme.getClass();
        if (index == 0) {
            ((Launcher) this.source).theme.getClass();
            return null;
        }
        // Any other index gets a blank page; -1 is 0xFFFFFFFF, opaque white. With dock type,
        // cellWidth 4, cellHeight 1 and cellPadding 2, index 3 lands here.
        relativeLayout = new RelativeLayout(Launcher.instance);
        relativeLayout.setBackgroundColor(-1);
        return relativeLayout;
    }
    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                 // Mode 0 reports cellWidth, the same bound the Launcher constructor loops to when
                 // filling pageViews.
                 return ((Launcher) this.source).theme.cellWidth;

            default:
               // Each of the other constructors adds exactly two pages to its list, which matches
               // this fixed count.
               return 2;

        }

    }
    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
        // Every mode only detaches the view; it stays in its source list, so a later
        // instantiateItem adds the same view again.
        switch (this.mode) {
            case 0:
               viewGroup.removeView((View) object);
               break;
            case 1:
                viewGroup.removeView((View) object);
                break;

            case 2:
                viewGroup.removeView((View) object);
                break;
            case 3:
                viewGroup.removeView((View) object);
                break;
            case 4:
                viewGroup.removeView((View) object);
                break;
            case 5:
                viewGroup.removeView((View) object);
                break;
            default:
                viewGroup.removeView((View) object);
                break;
        }
    }
    public LauncherPagerAdapter(IconPackPage iconPackPage, int i2) {
        super();
        // Mode 6 has no case of its own in instantiateItem and is served by the default branch
        // from packs.
        this.mode = 6;
        this.source = iconPackPage;
        // Clearing first leaves exactly the two pages added below, matching getCount.
        iconPackPage.packs.clear();
        RelativeLayout relativeLayout = new RelativeLayout(iconPackPage.launcher);

        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));

        RecyclerView recyclerView = new RecyclerView(iconPackPage.launcher, null);

        LinearLayout.LayoutParams param21 = new LinearLayout.LayoutParams(-2, -1);
        // Gravity 1 is CENTER_HORIZONTAL; the list wraps its width and fills the height.
        param21.gravity = 1;
        recyclerView.setLayoutParams(param21);
        recyclerView.setPadding(0, 0, 0, 0);

        recyclerView.setHasFixedSize(true);
        relativeLayout.addView(recyclerView);
        // A one-column grid set to vertical orientation lists the packs one per row.
        LinearLayoutManager linearLayoutManager = new WrapContentGridLayoutManager(1);


        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        IconPackAdapter iconPackAdapter = new IconPackAdapter(iconPackPage.items, iconPackPage.icons, 1);

        recyclerView.setAdapter(iconPackAdapter);

        // Page 0 is the scrolling list of icon packs.
        iconPackPage.packs.add(relativeLayout);
        RelativeLayout relativeLayout2 = new RelativeLayout(iconPackPage.launcher);

        LinearLayout.LayoutParams FrameLayoutParams = new LinearLayout.LayoutParams(-1, -1);

        relativeLayout2.setLayoutParams(FrameLayoutParams);


        // The second page has 20 pixels of top padding above its content.
        relativeLayout2.setPadding(0, 20, 0, 0);
        iconPackPage.container = new LinearLayout(iconPackPage.launcher);

        RelativeLayout.LayoutParams a0 = new RelativeLayout.LayoutParams(iconPackPage.pageWidth, -2);


        iconPackPage.container.setLayoutParams(a0);
        iconPackPage.container.setOrientation(LinearLayout.VERTICAL);


        iconPackPage.container.setGravity(1);
        // The preview is 90% of the page width and 3.25 quarters of that wide; for pageWidth 1000
        // this gives 900, a quarter of 225, and a height of 56 + 675 = 731, with integer division
        // throughout.
        int previewWidth = iconPackPage.pageWidth * 90 / 100;
        int quarter = previewWidth / 4;
        int previewHeight = quarter / 4 + quarter * 3;
        IconConfig firstItem = (IconConfig) iconPackPage.items.get(0);
        iconPackPage.currentView = new FolderPreviewView(iconPackPage.launcher, previewWidth, previewHeight, iconPackPage.folderItems);

        RelativeLayout.LayoutParams a01 = new RelativeLayout.LayoutParams(previewWidth, previewHeight);

        ((FolderPreviewView) iconPackPage.currentView).setLayoutParams(a01);


        // The margins still apply after setLayoutParams because a01 is the same object the view
        // holds.
        a01.setMargins(0, 0, 0, 0);


        ((FolderPreviewView) iconPackPage.currentView).setBackgroundColor(0);

        a01.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // The explicit indices put the folder preview above the pack list in the vertical
        // container.
        iconPackPage.container.addView((FolderPreviewView) iconPackPage.currentView, 0);

        iconPackPage.container.addView(iconPackPage.buildPackListAlt(), 1);
        relativeLayout2.addView(iconPackPage.container);
        // Page 1 holds the preview and the alternate pack list.
        iconPackPage.packs.add(relativeLayout2);
    }

    public LauncherPagerAdapter(CustomizeScreen customizeScreen, int i2) {
        super();
        this.mode = 5;
        this.source = customizeScreen;
        int i3 = CustomizeScreen.defaultMode;
        // PanelBase.panels is a static list shared with the mode 2 and 5 branches of
        // instantiateItem, so it is cleared here before the two pages are added.
        PanelBase.panels.clear();

        customizeScreen.getClass();
        View curvedTabView = new CurvedTabView(customizeScreen.launcher, customizeScreen.tabStyle, 1);
        curvedTabView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        curvedTabView.setBackgroundColor(0);

        ScrollView scrollView = new ScrollView(customizeScreen.launcher);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // With fillViewport the scroll content stretches to at least the scroll view's height.
        scrollView.setFillViewport(true);
        ((CurvedTabView) curvedTabView).addView(scrollView);
        scrollView.setBackgroundColor(0);
        LinearLayout linearLayout = new LinearLayout(customizeScreen.launcher);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        linearLayout.setGravity(1);

        // The top padding equals the side margin of the centred tile; for screenWidth 1080 and
        // tileSize 900 it is 90 pixels.
        linearLayout.setPadding(0, ((customizeScreen.screenWidth - customizeScreen.tileSize) / 2), 0, 0);
        linearLayout.setBackgroundColor(0);
        scrollView.addView(linearLayout);

        float tile = customizeScreen.tileSize;
        float bord = 0.02f * tile;
        // rows is the count of full rows of seven colours, using integer division.
        int rows = customizeScreen.iconConfig.items.size() / 7;
        ColorGridView colorGridView = new ColorGridView(customizeScreen.launcher, customizeScreen.iconConfig, customizeScreen.tileSize);
        // The grid is seven cells across with eight borders of 2% of the tile, and its height fits
        // rows + 1 cells and rows + 2 borders. For tile 900, border 18 and cell (900 - 144) / 7 =
        // 108, 14 items give rows 2 and a height of 72 + 324 = 396.
        RelativeLayout.LayoutParams a0 = new RelativeLayout.LayoutParams(customizeScreen.tileSize,
                (int) (bord * (rows + 2) + (rows + 1) * ((tile - 8 * bord) / 7)));
        colorGridView.setLayoutParams(a0);
        a0.addRule(RelativeLayout.CENTER_HORIZONTAL);
        colorGridView.setBackgroundColor(0);
        linearLayout.addView(colorGridView);
        colorGridView.setOnColorSelectListener(new AppCallbacks(customizeScreen, 14));


        // Page 0 is the colour grid.
        PanelBase.panels.add(curvedTabView);
        CurvedTabView curvedTabView2 = new CurvedTabView(customizeScreen.launcher, customizeScreen.tabStyle, 1);
        curvedTabView2.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));

        int x = LauncherUtils.dpToPixels(20.0F);
        // The slider fills the screen width less 20 dp on each side.
        int width2 = ((Launcher.instance.screenWidth - x) - x);
        IconPaddingSlider iconPaddingSlider = new IconPaddingSlider(customizeScreen.launcher);
        // The height is 16% of that width; for screenWidth 1080 and 60 pixels per 20 dp, the width
        // is 960 and the height is 153.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width2, (width2 * 16) / 100);

        layoutParams.setMargins(x, LauncherUtils.dpToPixels(20), 0, 0);
        iconPaddingSlider.setLayoutParams(layoutParams);
        curvedTabView2.addView(iconPaddingSlider);

        // The slider starts at the icon config's current scale before its change listener is
        // attached.
        iconPaddingSlider.setIconPaddingValue(customizeScreen.iconConfig.scale);
        iconPaddingSlider.setOnIconPaddingChange(new CacheManager(customizeScreen, 5));

        // Page 1 is the icon padding slider.
        PanelBase.panels.add(curvedTabView2);
    }

    public LauncherPagerAdapter(FontSettingsPage fontSettingsPage) {
        super();
        this.mode = 1;
        this.source = fontSettingsPage;
        fontSettingsPage.items2.clear();
        // Page 0 is the font list; the size picker built below becomes page 1.
        fontSettingsPage.items2.add((RelativeLayout) new FontListPage(0).createView());
        FontSizeHolder holder = new FontSizeHolder(3);
        // init runs before any of the holder's fields used below are read.
        holder.init();

        RelativeLayout rootLayout = new RelativeLayout(holder.launcher);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        LinearLayout contentLayout = new LinearLayout(holder.launcher);
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // Color.parseColor throws IllegalArgumentException if the stored hex is malformed.
        contentLayout.setBackgroundColor(Color.parseColor("#" + holder.backgroundColorHex));
        // Setting a click listener makes the layout clickable, so taps on empty parts of the page
        // are consumed here.
        contentLayout.setOnClickListener(new NoOpClickListener());
        rootLayout.addView(contentLayout);

        // Header with the sample text and a divider line
        Launcher launcher = holder.launcher;
        RelativeLayout headerLayout = new RelativeLayout(launcher);
        // The header takes 15% of the screen height.
        headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, holder.screenHeight * 15 / 100));
        headerLayout.setBackgroundColor(0);
        LinearLayout textLayout = new LinearLayout(launcher);
        textLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        headerLayout.addView(textLayout);
        int pad = holder.padding;
        headerLayout.setPadding(pad, pad, pad, pad);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        holder.textView = new TextView(launcher);
        holder.textView.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        textLayout.addView(holder.textView);
        int unit = holder.padding;
        int doubleUnit = unit * 2;
        holder.textView.setPadding(doubleUnit, unit * 3, doubleUnit, doubleUnit);
        ViewHelper.setTextResource(launcher, R.string.sample_text, holder.textView);
        // Unit 1 is COMPLEX_UNIT_DIP, so lines get 10 dp of extra spacing with a 0.8 multiplier;
        // gravity 17 centres the sample text.
        holder.textView.setLineSpacing(TypedValue.applyDimension(1, 10.0F, launcher.getResources().getDisplayMetrics()), 0.8F);
        holder.textView.setGravity(17);
        LauncherUtils.applyTextStyle(holder.textView, 22, holder.textColor, holder.textColorHex, holder.typeface, 0);
        holder.textView.setMaxLines(Integer.MAX_VALUE);
        View divider = new RelativeLayout(launcher);
        // The divider is screen-wide and padding / 6 pixels tall in integer math, so a padding of
        // 30 gives 5 pixels and a padding below 6 gives 0.
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(holder.screenWidth, holder.padding / 6);
        divider.setLayoutParams(dividerParams);
        dividerParams.setMargins(0, holder.padding * 3, 0, 0);
        divider.setBackgroundColor(Color.parseColor("#" + holder.fontName));
        headerLayout.addView(divider);
        // Rule 12 is ALIGN_PARENT_BOTTOM, which pins the divider to the bottom of the header.
        dividerParams.addRule(12);
        contentLayout.addView(headerLayout, 0);

        // Scrollable list of font size options
        RelativeLayout listLayout = new RelativeLayout(holder.launcher);
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(holder.screenWidth, -1);
        listLayout.setBackgroundColor(0);
        listLayout.setLayoutParams(listParams);
        ScrollView scrollView = new ScrollView(holder.launcher);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(holder.screenWidth, -1));
        listLayout.addView(scrollView);
        RelativeLayout scrollContent = new RelativeLayout(holder.launcher);
        scrollContent.setLayoutParams(new RelativeLayout.LayoutParams(holder.screenWidth, -1));
        scrollContent.setBackgroundColor(0);
        scrollView.addView(scrollContent);
        RadioGroup radioGroup = new RadioGroup(holder.launcher);
        radioGroup.setLayoutParams(new RadioGroup.LayoutParams(-2, -2));
        // The radio group is shifted right by three padding units.
        radioGroup.setX(holder.padding * 3);
        scrollContent.addView(radioGroup);

        AppCompatRadioButton smallButton = new AppCompatRadioButton(holder.launcher);
        smallButton.setLayoutParams(new RadioGroup.LayoutParams(-1, -2));
        smallButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + holder.textColorHex)));
        smallButton.setChecked(false);
        smallButton.setText(holder.launcher.getResources().getString(R.string.small));
        smallButton.setPadding(holder.padding, 0, 0, 0);
        LauncherUtils.applyTextStyle(smallButton, 12, 0, holder.textColorHex, holder.typeface, 0);
        radioGroup.addView(smallButton);

        AppCompatRadioButton mediumButton = new AppCompatRadioButton(holder.launcher);
        ViewGroup.MarginLayoutParams mediumParams = new RadioGroup.LayoutParams(-1, -2);
        // The medium and large buttons sit 50 pixels below the previous button; the small one has
        // no margin.
        mediumParams.setMargins(0, 50, 0, 0);
        mediumButton.setLayoutParams(mediumParams);
        mediumButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + holder.textColorHex)));
        mediumButton.setChecked(false);
        mediumButton.setText(holder.launcher.getResources().getString(R.string.medium));
        mediumButton.setPadding(holder.padding, 0, 0, 0);
        LauncherUtils.applyTextStyle(mediumButton, 14, 0, holder.textColorHex, holder.typeface, 0);
        radioGroup.addView(mediumButton);

        AppCompatRadioButton largeButton = new AppCompatRadioButton(holder.launcher);
        ViewGroup.MarginLayoutParams largeParams = new RadioGroup.LayoutParams(-1, -2);
        largeParams.setMargins(0, 50, 0, 0);
        largeButton.setLayoutParams(largeParams);
        largeButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + holder.textColorHex)));
        largeButton.setChecked(false);
        largeButton.setText(holder.launcher.getResources().getString(R.string.large));
        largeButton.setPadding(holder.padding, 0, 0, 0);
        LauncherUtils.applyTextStyle(largeButton, 16, 0, holder.textColorHex, holder.typeface, 0);
        radioGroup.addView(largeButton);

        holder.theme.getClass();
        // A textColor of 0 checks small, 2 checks medium, and any other value checks large.
        if (holder.textColor == 0) {
            smallButton.setChecked(true);
        } else {
            holder.theme.getClass();
            if (holder.textColor == 2) {
                mediumButton.setChecked(true);
            } else {
                largeButton.setChecked(true);
            }
        }
        // The listeners are attached after the initial check, so setting that state fires none of
        // them; each listener receives the other two buttons and its own index.
        smallButton.setOnCheckedChangeListener(new FontSizeListener(holder, largeButton, mediumButton, 0));
        mediumButton.setOnCheckedChangeListener(new FontSizeListener(holder, smallButton, largeButton, 1));
        largeButton.setOnCheckedChangeListener(new FontSizeListener(holder, smallButton, mediumButton, 2));
        // Enabled buttons are tinted with the text colour and disabled ones with the divider colour,
        // and this replaces the single tint set on each button earlier.
        ColorStateList tintList = new ColorStateList(new int[][]{{-android.R.attr.state_enabled},
                {android.R.attr.state_enabled}},
                new int[]{ViewHelper.parseHexColor(new StringBuilder("#"), holder.dividerColorHex), ViewHelper.parseHexColor(new StringBuilder("#"), holder.textColorHex)});
        largeButton.setSupportButtonTintList(tintList);
        smallButton.setSupportButtonTintList(tintList);
        mediumButton.setSupportButtonTintList(tintList);
        // The size list goes below the header at index 1.
        contentLayout.addView(listLayout, 1);
        // Page 1 is the size picker.
        fontSettingsPage.items2.add(rootLayout);
    }

    public LauncherPagerAdapter(FontSettingsPage fontSettingsPage, int i2) {
        super();
        this.mode = 4;
        this.source = fontSettingsPage;
        fontSettingsPage.items2.clear();

        fontSettingsPage.items2.add((RelativeLayout) new FontListPage(1).createView());
        // This FontSettingsPage is fully qualified because the simple name already refers to the
        // imported app.settings.ui class.
        fontSettingsPage.items2.add((RelativeLayout) new app.fontsettings.FontSettingsPage(0).createView());
    }

    public LauncherPagerAdapter(Launcher launcher) {
        super();
        this.mode = 0;
        // source must be set before the loop, because createPage casts it to Launcher.
        this.source = launcher;
        int i = 0;
        // Clearing first makes the list hold exactly cellWidth pages, as getCount reports.
        launcher.pageViews.clear();
        for (; i < launcher.theme.cellWidth; i++) {
            launcher.pageViews.add(createPage(i));
            // After the loop lastPageIndex is cellWidth - 1; with cellWidth 0 the loop never runs
            // and the value is left unchanged.
            launcher.lastPageIndex = i;
        }
    }


}
