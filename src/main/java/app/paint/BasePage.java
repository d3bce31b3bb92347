/*
 * Base for full-screen pages built in code on the launcher instance. init must run first: it reads
 * the launcher's screen size and styling, picks dark or light colour hex strings from the
 * preferences, and creates rootLayout. createDivider and addHeader rely on the context, rowHeight,
 * colours and rootLayout that init sets. addHeader adds a tab row with a back arrow and a centred
 * title, then a divider just below that row.
 */
package app.paint;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.util.AppPreferences;
import app.util.TapCounter;
import app.util.LauncherUtils;
import app.util.NoOpClickListener;

import app.widget.tabs.GradientTabView;

public abstract class BasePage {
    public RelativeLayout rootLayout;
    public Launcher context;
    public ImageView backIcon;
    public TextView titleView;
    /**
     * Set in init from Launcher.getFontSize() and passed to applyTextStyle for the title.
     */
    public int textColor;
    /**
     * Colour strings hold six hex digits without '#'; a '#' is prefixed wherever they are parsed.
     */
    public String textColorHex;
    public String dividerColorHex;
    public String subColorHex;
    public String backgroundColorHex;
    public int screenWidth;
    public int screenHeight;
    public Typeface typeface;
    /**
     * Set in init from Launcher.getThemeColor().
     */
    public String fontName;
    public AppPreferences theme;
    public TapCounter transitionMode;
    public Launcher launcher;
    public int rowHeight;
    public int padding;

    //Initialize styles and defaults
    public final void init() {
        context = Launcher.instance;
        launcher = Launcher.instance;
        screenWidth = launcher.screenWidth;
        screenHeight = launcher.screenHeight;
        // For a screen width of 1080, padding is 18 px and rowHeight is 180 px.
        padding = screenWidth / 60;
        rowHeight = screenWidth / 6;

        theme = AppPreferences.instance;
        typeface = Launcher.instance.getTypeface();
        final String mFontName = Launcher.instance.getThemeColor();
        textColor = Launcher.instance.getFontSize();
        fontName = mFontName;

        // Dark mode uses a black background, white text and a dark grey sub colour; light mode
        // inverts these with a light grey sub colour.
        if (theme.isDarkMode()) {  //dark mode
            backgroundColorHex = "000000";
            textColorHex = "FFFFFF";
            dividerColorHex = "D3D3D3";
            subColorHex = "282828";
        } else {
            backgroundColorHex = "FFFFFF"; //white background
            textColorHex = "000000";
            dividerColorHex = "000000";
            subColorHex = "E8E8E8";
        }
        rootLayout = new RelativeLayout(context);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.setBackgroundColor(Color.parseColor("#" + backgroundColorHex));
        // Setting a click listener makes the root clickable, so touches on empty parts of the page
        // are taken by it instead of reaching views beneath.
        rootLayout.setOnClickListener(new NoOpClickListener());

        transitionMode = TapCounter.instance;

        LauncherUtils.applyLanguage();
        Launcher.instance.refreshLayout();
    }

    /**
     * A full-width line one pixel tall, drawn in subColorHex rather than dividerColorHex.
     */
    public final RelativeLayout createDivider() {
        RelativeLayout div = new RelativeLayout(context);
        div.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        div.setBackgroundColor(Color.parseColor("#" + subColorHex));
        return div;
    }

    public final void addHeader(String titleStr) {


        // The header row is 96% of screen width, shifted 2% in from the left so it is centred; a
        // width of 1080 gives 1036 px at x = 21.6.
        GradientTabView topTabs = new GradientTabView(context, screenWidth * 96 / 100, rowHeight);
        topTabs.setLayoutParams(new LinearLayout.LayoutParams(screenWidth * 96 / 100, rowHeight));
        topTabs.setX(screenWidth * 2 / 100f);
        topTabs.setOrientation(LinearLayout.HORIZONTAL);
        topTabs.setBackgroundColor(Color.parseColor("#" + backgroundColorHex));
        rootLayout.addView(topTabs);

        // The back icon comes first in the row; the title's right margin of one row height keeps
        // the title centred against it.
        backIcon = new ImageView(context);
        LinearLayout.LayoutParams backIconParams = new LinearLayout.LayoutParams(rowHeight, rowHeight);
        backIcon.setLayoutParams(backIconParams);
        backIconParams.setMargins(rowHeight / 4, 0, 0, 0);
        backIcon.setPadding(rowHeight / 4, rowHeight / 4, rowHeight / 4, rowHeight / 4);
        backIcon.setImageResource(R.drawable.arrow_left_white);
        backIcon.setColorFilter(Color.parseColor("#" + textColorHex));
        // addHeader sets no click listener on the back arrow.
        topTabs.addView(backIcon);

        TextView topTitle = titleView = new TextView(context);
        LinearLayout.LayoutParams topTitleParams = new LinearLayout.LayoutParams(screenWidth * 96 / 100, rowHeight);
        topTitleParams.setMargins(0, 0, rowHeight, 0);
        topTitle.setLayoutParams(topTitleParams);
        topTitle.setText(titleStr);
        LauncherUtils.applyTextStyle(topTitle, 18, textColor, textColorHex, typeface, 1);
        topTitle.setGravity(Gravity.CENTER);
        topTabs.addView(topTitle);

        RelativeLayout div = createDivider();
        // Placed at rowHeight so the divider sits directly under the header row.
        div.setY(rowHeight);
        rootLayout.addView(div);
    }
}
