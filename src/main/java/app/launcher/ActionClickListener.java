/*
 * Handles clicks for launcher actions chosen by the integer given at construction: 0 hands off to
 * a static handler on Launcher, 1 builds a theme-colour picker screen entirely in code, 2 builds a
 * wallpaper grid from an inflated layout, and any other value opens the settings screen. In cases
 * 1 and 2 the screen object is created and initialised first, its views are then attached to that
 * screen's rootLayout, and only at the end is the root shown on the home view under a string tag.
 * Clicks on the built views are handed to other listener classes, each given the screen and an
 * integer code.
 */
package app.launcher;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.theme.listeners.ThemeClickListener;
import app.icons2.LogoView;
import handlers.CancelClickListener;
import app.notes.CacheManager;
import app.notes.DispatchClickListener;
import app.paint.ColorUtil;
import app.widget.tabs.DrawerTabView;
import app.label.ThemeColorScreen;
import app.util.LauncherUtils;
import app.wallpaper.DismissableItem;
import app.wallpaper.WallpaperAdapter;

import java.util.ArrayList;

/**
 * The action code is fixed per instance, and onClick switches on it for every click.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Used only for the first updateSystemBars call in cases 1 and 2; everything else in onClick
     * goes through the static Launcher.instance.
     */
    public final Launcher launcher;
    public final int action;

    public ActionClickListener(Launcher launcher1, int action1) {
        action = action1;
        launcher = launcher1;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // The whole action is handled by the static Launcher.handleActionClick, so this case
            // never reads the instance's own launcher field.
            case 0:
                Launcher launcher1 = Launcher.instance;
                Launcher.handleActionClick();
                return;
            case 1:
                launcher.updateSystemBars();
                ThemeColorScreen themeColorScreen = new ThemeColorScreen();
                // The list reference is taken before init() runs, so the swatch loop below only
                // sees colours if init() fills this same list object rather than assigning a new
                // one to the field.
                ArrayList<String> colors = themeColorScreen.colors;
                themeColorScreen.init();
                // The screen becomes the launcher's active page before any of its views are built
                // or shown.
                Launcher.instance.activePage = themeColorScreen;

                // Outer black column that copies the root's layout params; its top padding of one
                // rowHeight keeps the scroll content from starting at the very top edge.
                LinearLayout linearLayout = new LinearLayout(themeColorScreen.launcher);
                linearLayout.setLayoutParams(themeColorScreen.rootLayout.getLayoutParams());
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(-16777216);
                linearLayout.setPadding(0, themeColorScreen.rowHeight, 0, themeColorScreen.padding);
                themeColorScreen.rootLayout.addView(linearLayout);

                // The loading overlay is added to the root and then set to GONE, so it stays in
                // the view tree without taking space until something makes it visible.
                View loadingView = LauncherUtils.createLoadingOverlay(themeColorScreen.screenWidth, themeColorScreen.padding, themeColorScreen.launcher.getResources().getString(R.string.please_wait), "#BFFFFFFF", "#000000");
                themeColorScreen.rootLayout.addView(loadingView);
                loadingView.setVisibility(View.GONE);

                themeColorScreen.addHeader(themeColorScreen.launcher.getResources().getString(R.string.themeColor));

                themeColorScreen.backIcon.setOnClickListener(new ThemeClickListener(themeColorScreen, 0));

                ScrollView scrollView = new ScrollView(themeColorScreen.launcher);
                scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));

                // Content width leaves two paddings on each side: with screenWidth 1080 and
                // padding 20 this gives 1000, and setX of 40 below places it from 40 to 1040.
                int layoutWidth = themeColorScreen.screenWidth - (themeColorScreen.padding * 4);
                LinearLayout linearLayout2 = new LinearLayout(themeColorScreen.launcher);
                RelativeLayout.LayoutParams aparamsBottom = new RelativeLayout.LayoutParams(layoutWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                linearLayout2.setLayoutParams(aparamsBottom);

                linearLayout2.setX((float) (themeColorScreen.padding * 2));
                linearLayout2.setY((float) themeColorScreen.padding);
                aparamsBottom.addRule(13);
                linearLayout2.setOrientation(LinearLayout.VERTICAL);
                linearLayout2.setBackgroundColor(0);
                scrollView.addView(linearLayout2);

                // Each cell is a square one fifth of the content width, and the swatch inside
                // shrinks by three paddings: 1000 / 5 = 200, 200 - 60 = 140, leaving a 30 px
                // border around each centred swatch.
                int layoutParamsWidth = layoutWidth / 5;
                int relativeLayoutParamsWidth = layoutParamsWidth - (themeColorScreen.padding * 3);

                // Grid of 7 rows with 5 color swatches each
                int colorIndex = 0;
                // Reads 35 entries from colors in order, so the list must hold at least 35 colours
                // after init() or get() throws IndexOutOfBoundsException.
                for (int row = 0; row < 7; row++) {
                    LinearLayout linearLayout3 = new LinearLayout(themeColorScreen.launcher);
                    linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(layoutWidth, layoutParamsWidth));
                    linearLayout2.addView(linearLayout3);
                    linearLayout3.setBackgroundColor(0);

                    for (int column = 0; column < 5; column++) {
                        RelativeLayout relativeLayout = new RelativeLayout(themeColorScreen.launcher);
                        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(layoutParamsWidth, layoutParamsWidth));
                        relativeLayout.setBackgroundColor(0);

                        RelativeLayout relativeLayout2 = new RelativeLayout(themeColorScreen.launcher);
                        RelativeLayout.LayoutParams aparamsCenterOfParent = new RelativeLayout.LayoutParams(relativeLayoutParamsWidth, relativeLayoutParamsWidth);
                        aparamsCenterOfParent.addRule(13);
                        relativeLayout2.setLayoutParams(aparamsCenterOfParent);
                        relativeLayout2.setBackgroundColor(0);
                        relativeLayout.addView(relativeLayout2);

                        // colorIndex advances once per cell in row-major order, so row r, column c
                        // reads index r * 5 + c, from 0 up to 34.
                        LauncherUtils.setRoundedGroupBackground(relativeLayout2, colors.get(colorIndex), "00000000", themeColorScreen.padding, 10);

                        linearLayout3.addView(relativeLayout);
                        // The listener gets the same index used to pick the colour, which keeps
                        // each swatch paired with its entry in colors.
                        relativeLayout2.setOnClickListener(new DispatchClickListener(colorIndex, 8, themeColorScreen));
                        colorIndex++;
                    }
                }

                // Button height is one seventh of the screen width, for example 154 px on a 1080
                // px screen.
                int layoutParamsHeight = themeColorScreen.screenWidth / 7;
                DrawerTabView moreButton = new DrawerTabView(themeColorScreen.screenWidth * 60 / 100, layoutParamsHeight, themeColorScreen.launcher, themeColorScreen.fontName);
                ViewGroup.MarginLayoutParams moreButtonParams = new LinearLayout.LayoutParams(themeColorScreen.screenWidth * 60 / 100, layoutParamsHeight);
                moreButtonParams.setMargins(themeColorScreen.padding / 2, themeColorScreen.padding * 2, themeColorScreen.padding / 2, themeColorScreen.padding);
                moreButton.setLayoutParams(moreButtonParams);
                // Width is 60% and X is 15% of the screen width, for example 648 px at 162 px,
                // measured from the left edge of linearLayout2, which itself sits two paddings in.
                moreButton.setX(themeColorScreen.screenWidth * 15 / 100.0f);
                moreButton.setBackgroundColor(0);

                TextView textView = new TextView(themeColorScreen.launcher);
                RelativeLayout.LayoutParams aparamsCenterInParent = new RelativeLayout.LayoutParams(-1, layoutParamsHeight);
                aparamsCenterInParent.addRule(13);
                textView.setLayoutParams(aparamsCenterInParent);
                textView.setText(themeColorScreen.launcher.getResources().getString(R.string.more) + " " + themeColorScreen.launcher.getResources().getString(R.string.themeColor));
                textView.setGravity(17);
                textView.setPadding(10, 10, 10, 10);

                LauncherUtils.applyTextStyle(textView, 16, themeColorScreen.textColor, themeColorScreen.textColorHex, themeColorScreen.typeface, 0);
                moreButton.addView(textView);

                // The listener is on the text view, which is MATCH_PARENT wide and as tall as the
                // button, not on the DrawerTabView itself.
                textView.setOnClickListener(new ThemeClickListener(themeColorScreen, 1));

                linearLayout2.addView(moreButton);

                linearLayout.addView(scrollView);

                Launcher.instance.updateSystemBars();
                // Added after the swatch layout, so the screen's container is later in child order
                // and drawn above it.
                themeColorScreen.rootLayout.addView(themeColorScreen.container);
                Launcher.instance.updateSystemBars();

                LauncherUtils.setSystemBarColors("D9000000", "D9000000");

                // "Applying theme" progress dialog
                int progressWidth = themeColorScreen.screenWidth - ((themeColorScreen.screenWidth / 40) * 4);
                // About 90% of the screen wide: with 1080, 1080 / 40 = 27, width 1080 - 108 = 972,
                // height 486 + 194 = 680, using integer division at each step.
                int progressHeight = (progressWidth / 2) + (progressWidth / 5);
                RelativeLayout relativeLayout3 = new RelativeLayout(themeColorScreen.launcher);
                ColorUtil.setParamsWithRules(progressWidth, progressHeight, 14, 13, relativeLayout3);
                // The progress dialog goes into progressContainer, not rootLayout, so it appears
                // only when that container is shown.
                themeColorScreen.progressContainer.addView(relativeLayout3);

                LogoView progressBackground = new LogoView(progressWidth, progressHeight, 1, themeColorScreen.launcher, themeColorScreen.fontName);
                progressBackground.setLayoutParams(new RelativeLayout.LayoutParams(progressWidth, progressHeight));
                // A clickable background consumes taps on the dialog body instead of letting them
                // reach the views beneath.
                progressBackground.setClickable(true);
                progressBackground.setBackgroundColor(0);
                relativeLayout3.addView(progressBackground);

                ProgressBar progressBar = new ProgressBar(themeColorScreen.launcher);
                int progressSize = themeColorScreen.screenWidth / 6;
                RelativeLayout.LayoutParams aparams = new RelativeLayout.LayoutParams(progressSize, progressSize);
                aparams.addRule(13);
                // The spinner is tinted with the theme text colour, multiplied over its own
                // drawable.
                progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.parseColor(new StringBuilder("#"), themeColorScreen.textColorHex), PorterDuff.Mode.MULTIPLY);
                progressBar.setLayoutParams(aparams);
                // The spinner moves up by screenWidth / 12 and the label below moves down by the
                // same amount plus one padding, for example up 90 and down 110 on a 1080 px
                // screen, so the two sit on either side of the centre.
                progressBar.setY(-themeColorScreen.screenWidth / 12.0f);
                relativeLayout3.addView(progressBar);

                TextView textView2 = new TextView(themeColorScreen.launcher);
                ColorUtil.setParamsWithRule(-1, -2, 13, textView2);
                ColorUtil.setTextResource(themeColorScreen.launcher, R.string.applying_theme, textView2);
                textView2.setPadding(0, themeColorScreen.padding * 2, 0, 0);
                LauncherUtils.applyTextStyle(textView2, 16, themeColorScreen.textColor, themeColorScreen.textColorHex, themeColorScreen.typeface, 1);
                textView2.setGravity(17);
                float offsetY = themeColorScreen.screenWidth / 12.0f;
                textView2.setY(offsetY + (float) themeColorScreen.padding);
                relativeLayout3.addView(textView2);

                // Read here, after init(), so the dialog shows whatever message the screen
                // holds at this point; it is not refreshed later.
                String message = themeColorScreen.message;
                Launcher.instance.updateSystemBars();

                LauncherUtils.setSystemBarColors("D9000000", "D9000000");

                // Message dialog with an OK button
                int margin = themeColorScreen.screenWidth / 40;
                // With screenWidth 1080: margin 27, dialog 972 by 486, buttonHeight 972 / 8 = 121.
                int dialogWidth = themeColorScreen.screenWidth - (margin * 4);
                int dialogHeight = dialogWidth / 2;
                int buttonHeight = dialogWidth / 8;

                RelativeLayout relativeLayout4 = new RelativeLayout(themeColorScreen.launcher);
                ColorUtil.setParamsWithRules(dialogWidth, dialogHeight, 14, 13, relativeLayout4);
                // This dialog goes into messageContainer, apart from both the swatch layout and
                // the progress dialog.
                themeColorScreen.messageContainer.addView(relativeLayout4);

                LogoView messageBackground = new LogoView(dialogWidth, dialogHeight, 1, themeColorScreen.launcher, themeColorScreen.fontName);
                RelativeLayout.LayoutParams aparams2 = new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
                aparams2.addRule(14);
                aparams2.addRule(13);
                messageBackground.setLayoutParams(aparams2);
                messageBackground.setClickable(true);
                messageBackground.setBackgroundColor(Color.parseColor("#" + themeColorScreen.backgroundColorHex));
                relativeLayout4.addView(messageBackground);

                TextView textView3 = new TextView(themeColorScreen.launcher);
                ViewGroup.MarginLayoutParams aparams3 = new RelativeLayout.LayoutParams(-1, -2);
                aparams3.setMargins(margin * 2, margin * 4, margin * 2, margin);
                textView3.setLayoutParams(aparams3);
                textView3.setText(message);
                textView3.setGravity(17);
                LauncherUtils.applyTextStyle(textView3, 16, themeColorScreen.textColor, themeColorScreen.textColorHex, themeColorScreen.typeface, 1);
                // Lets the message wrap onto as many lines as it needs.
                textView3.setMaxLines(Integer.MAX_VALUE);
                relativeLayout4.addView(textView3);

                // The OK button is dialogHeight - buttonHeight wide, 486 - 121 = 365 in the
                // example, and buttonHeight tall.
                DrawerTabView okButton = new DrawerTabView(dialogHeight - buttonHeight, buttonHeight, themeColorScreen.launcher, themeColorScreen.fontName);
                RelativeLayout.LayoutParams aparams4 = new RelativeLayout.LayoutParams(dialogHeight - buttonHeight, buttonHeight);
                okButton.setLayoutParams(aparams4);
                aparams4.addRule(15);
                okButton.setBackgroundColor(0);
                // Centres the button horizontally in the dialog: 972 / 2 - 365 / 2 = 303.5; Y is
                // 486 / 6 = 81.
                okButton.setX(dialogWidth / 2.0f - ((float) (dialogHeight - buttonHeight)) / 2.0f);
                okButton.setY(dialogHeight / 6.0f);
                relativeLayout4.addView(okButton);

                TextView textView4 = new TextView(themeColorScreen.launcher);
                // The OK label is a sibling of the button, not its child: a 365 px square centred
                // in the dialog and shifted down by 70% of buttonHeight, about 84.7 px.
                ColorUtil.setParamsWithRule(dialogHeight - buttonHeight, dialogHeight - buttonHeight, 13, textView4);
                textView4.setText(themeColorScreen.launcher.getResources().getString(R.string.ok));
                textView4.setGravity(17);
                textView4.setY(buttonHeight * 70 / 100.0f);
                textView4.setBackgroundColor(0);
                LauncherUtils.applyTextStyle(textView4, 15, themeColorScreen.textColor, "FFFFFF", themeColorScreen.typeface, 1);
                relativeLayout4.addView(textView4);

                textView4.setOnClickListener(new ThemeClickListener(themeColorScreen, 2));

                // The theme screen is shown only after the grid, the progress dialog and the
                // message dialog have all been built.
                LauncherUtils.showViewOnHome(themeColorScreen.rootLayout, "THEME_COLOR");
                LauncherUtils.updateStatusBarAppearance();

                return;
            case 2:
                launcher.updateSystemBars();
                // Same sequence as case 1: create the screen, init(), attach views to rootLayout,
                // then show it under its own tag.
                DismissableItem wallpaperScreen = new DismissableItem(2);
                wallpaperScreen.init();

                // Inflating with a null root drops the layout's own root params, so the root's
                // params are copied onto the inflated view by hand.
                View inflate = ((LayoutInflater) wallpaperScreen.launcher.getApplicationContext().getSystemService("layout_inflater")).inflate(R.layout.activity_wallpaper, null);
                inflate.setLayoutParams(wallpaperScreen.rootLayout.getLayoutParams());
                wallpaperScreen.rootLayout.addView(inflate);

                LinearLayout linearLayout4 = inflate.findViewById(R.id.mainBackFont);
                ColorUtil.applyBackgroundColor(new StringBuilder("#"), wallpaperScreen.backgroundColorHex, linearLayout4);
                wallpaperScreen.addHeader(wallpaperScreen.launcher.getResources().getString(R.string.wallpaper));
                ViewGroup baseLayout = inflate.findViewById(R.id.base);
                // The cache is created before the adapter below is constructed.
                CacheManager.getInstance().createCache();
                RecyclerView recyclerView = new RecyclerView(Launcher.instance, null);
                final LinearLayout.LayoutParams aparams5 = new LinearLayout.LayoutParams(-1, -1, 1);
                aparams5.gravity = 1;
                recyclerView.setLayoutParams(aparams5);

                recyclerView.setHasFixedSize(true);
                // The margin is set on the params object already attached to the RecyclerView and
                // before addView, so it still applies: rowHeight 100 gives a 110 px top margin.
                aparams5.setMargins(0, (wallpaperScreen.rowHeight * 110) / 100, 0, 0);
                baseLayout.addView(recyclerView);
                // Three vertical columns of varying height.
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

                // The adapter gets the screen's wallpapers list and screen size; Launcher.instance
                // is passed for two separate parameters.
                recyclerView.setAdapter(new WallpaperAdapter(Launcher.instance, Launcher.instance, wallpaperScreen.wallpapers, wallpaperScreen.screenWidth, wallpaperScreen.screenHeight, wallpaperScreen.fontName, wallpaperScreen.textColor, Launcher.instance.typefaceStyle, wallpaperScreen.typeface, 1));
                wallpaperScreen.backIcon.setOnClickListener(new CancelClickListener(wallpaperScreen, 18));
                Launcher.instance.updateSystemBars();

                LauncherUtils.showViewOnHome(wallpaperScreen.rootLayout, "WALLPAPER");
                LauncherUtils.updateStatusBarAppearance();

                return;
            // Any action code other than 0, 1 or 2 opens the settings screen.
            default:
                LauncherUtils.openSettingsScreen();
        }
    }
}
