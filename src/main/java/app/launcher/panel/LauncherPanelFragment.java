/*
 * Builds the launcher's dial panel entirely in code, sizing every view from the launcher's screen
 * width, height and padding. The layout has a centred clock dial with a settings button, a status
 * dial turned upside down above it, a tilted brightness view with plus and minus buttons, and a
 * touch strip. Below these sit a bottom row of five slot icons over a thin marker line, and a date
 * dial that holds three more slot icons. Slot contents come from Launcher.instance.homeSlots after
 * loadRecentApps: indexes 0 to 4 go to the bottom row and 5 to 7 to the date dial. Each view is
 * added only when isValidIndex accepts its index. Some new views are written into the statusView,
 * signalListener and dataListener fields of Launcher.statusIconUpdater, replacing whatever was
 * there, while the clock and the marker are passed to its addListener.
 */
package app.launcher.panel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.dial.DialView2;
import app.dial.BrightnessView;
import app.dial.ColorMarker;
import app.dial.DateDial;
import app.dial.DialView;
import app.dial.TouchTrackView;
import app.handler.ImageSlideHandler;
import app.util.IconConfig;
import app.util.LauncherUtils;

import java.util.List;

public class LauncherPanelFragment extends Fragment {

    /**
     * onCreateView copies screenWidth, screenHeight and padding from the launcher each time it
     * runs, and every size and offset below is derived from them.
     */
    public int screenWidth, screenHeight, padding, margin;
    /**
     * Used as "#00" + colorHex with Color.parseColor, so it must be exactly six hex digits; a
     * longer or shorter string makes parseColor throw IllegalArgumentException.
     */
    public String colorHex;
    public Context context;
    public FragmentActivity activity;
    public RelativeLayout rootLayout;

    /**
     * Holds the same view that is also stored as Launcher.statusIconUpdater.signalListener.
     */
    public BrightnessView needleView;
    // The level the brightness buttons step from, 0..255.
    public int brightness;

    // Builds the configuration of one app icon with the given size, position and layout rules.
    public static IconConfig makeIconConfig(int w, int h, int marginLeft, int marginTop, int[] rules) {
        IconConfig ic = new IconConfig();
        ic.width = w;
        ic.height = h;
        // The cell view lays its icon, badge and folder previews out from the grid fields.
        ic.gridBadgeScale = 100;
        ic.folderIconScale = 100;
        // Reads Launcher.instance for padding, icon shape, typeface and theme colour, so the
        // launcher must exist before any config is built.
        ic.padding = Launcher.instance.padding;
        ic.widthPercent = 100;
        ic.heightPercent = 100;
        ic.gridIconScale = 70;
        ic.listIconScale = 70;
        ic.shapeSetting = Launcher.instance.preferences.getIconShape();
        ic.fontColor = "FFFFFF";
        ic.typeface = Launcher.instance.getTypeface();
        ic.colorCode = Launcher.instance.getThemeColor();
        ic.showLabel = false;
        // The marginLeft and marginTop arguments are stored as the cell's x and y, alongside the
        // layout rules it is given.
        ic.x = marginLeft;
        ic.y = marginTop;
        // Integer percent of the width: a 126 px cell gets an 88 px icon (126*70 = 8820, /100
        // truncates to 88).
        ic.iconSize = w * 70 / 100;
        ic.layoutRules = rules;
        ic.clickable = true;
        ic.longClickable = true;
        return ic;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates the whole view tree on each call; nothing is inflated from a layout resource. Every
     * child is placed by RelativeLayout rules and then shifted with setX/setY.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        screenWidth = Launcher.instance.screenWidth;
        screenHeight = Launcher.instance.screenHeight;
        padding = Launcher.instance.padding;
        colorHex = Launcher.instance.getThemeColor();
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached, which cannot happen while onCreateView is running.
        context = requireContext();
        activity = requireActivity();

        Typeface tf = Launcher.instance.getTypeface();
        rootLayout = new RelativeLayout(context);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
        rootLayout.setLayoutParams(lp);
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        rootLayout.setOnLongClickListener(new LongPressHandler(0));


        // Square clock dial half the screen width on a side, e.g. 540 px on a 1080 px wide screen,
        // centred in the root.
        DialView clockView = new DialView(screenWidth/2, screenWidth/2, context, colorHex);

        RelativeLayout.LayoutParams clockParams = new RelativeLayout.LayoutParams(screenWidth/2, screenWidth/2);
        clockView.setLayoutParams(clockParams);
        clockParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The view has not been laid out yet, so its left and top are 0 and setX/setY store these
        // values as translations. They therefore act as offsets from the position the rules give,
        // here none.
        clockView.setX(0);
        clockView.setY(0);
        Launcher.statusIconUpdater.addListener(clockView);
        clockView.setBackgroundColor(Color.TRANSPARENT);

        // Settings button one eighth of the width (135 px at 1080), centred inside the clock dial
        // rather than the root.
        int settingsLeftSize = screenWidth/8;
        RelativeLayout settingsLeft = new RelativeLayout(context);
        RelativeLayout.LayoutParams lpr = new RelativeLayout.LayoutParams(settingsLeftSize, settingsLeftSize);
        settingsLeft.setLayoutParams(lpr);
        lpr.addRule(RelativeLayout.CENTER_IN_PARENT);
        settingsLeft.setBackgroundColor(Color.TRANSPARENT);

        // Insets the settings icon by twice the padding on every side: with padding 10, a 135 px
        // cell leaves a 95 px image.
        int settingsTrim = padding*2;
        ImageView logoView = new ImageView(context);
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(settingsLeftSize,settingsLeftSize);
        logoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        logoView.setLayoutParams(logoParams);
        logoView.setBackgroundColor(Color.TRANSPARENT);
        logoView.setPadding(settingsTrim,settingsTrim,settingsTrim,settingsTrim);
        settingsLeft.addView(logoView);
        logoView.setImageResource(R.drawable.settings);
        settingsLeft.setOnClickListener(new ImageSlideHandler(this,20));
        clockView.addView(settingsLeft);
        rootLayout.addView(clockView);

        // Status dial of five sixths of the width by one third: at 1080 that is 900 by 360, with
        // 1080 and 120 as its further arguments.
        DialView2 mapView = new DialView2(
                screenWidth-screenWidth/6,
                screenWidth/3,
                screenWidth,
                screenWidth/9,
                context, colorHex);

        RelativeLayout.LayoutParams mapParams = new RelativeLayout.LayoutParams(
                screenWidth-screenWidth/6,
                screenWidth/3);
        mapView.setLayoutParams(mapParams);
        mapParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mapView.setX(0);
        // Moves the dial up by half the width less two paddings, e.g. -540 + 20 = -520 at padding
        // 10, and the 180 degree rotation turns it upside down.
        mapView.setY(-screenWidth / 2 + (2 * padding));

        mapView.setRotation(180);
        mapView.setRotationY(0);
        // Alpha 00 makes this colour fully transparent.
        mapView.setBackgroundColor(Color.parseColor("#00" + "FF00FF"));
        Launcher.statusIconUpdater.statusView = mapView;
        rootLayout.addView(mapView);

        // Square brightness view half of five sixths of the width, 450 px at 1080. It is shifted
        // right by a third of its side (150) and up by 150 + 2*padding, then tilted by -10
        // degrees.
        BrightnessView myDrawingView = new BrightnessView(
                (screenWidth - screenWidth/ 6) / 2,
                (screenWidth - screenWidth/ 6) / 2,
                context, tf, colorHex);

        RelativeLayout.LayoutParams lpw = new RelativeLayout.LayoutParams(
                (screenWidth - screenWidth/ 6) / 2,
                (screenWidth - screenWidth/ 6) / 2
        );
        myDrawingView.setLayoutParams(lpw);
        lpw.addRule(RelativeLayout.CENTER_IN_PARENT);
        myDrawingView.setBackgroundColor(Color.TRANSPARENT);
        myDrawingView.setX((screenWidth - screenWidth/ 6) / 2 / 3);
        myDrawingView.setY(-(((screenWidth - screenWidth/ 6) / 2) / 3) - (2 * padding));
        myDrawingView.setRotation(-10f);
        needleView = myDrawingView;
        // Reads the system brightness once per view creation, falling back to 125 when the setting
        // is absent. The step buttons below receive this fragment.
        brightness = android.provider.Settings.System.getInt(context.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, 125);
        Launcher.statusIconUpdater.signalListener = needleView;
        rootLayout.addView(needleView);


        // Plus button one fourteenth of the width (77 px at 1080). It is moved left by width/7
        // (154) and up by width/3 less three paddings (360 - 30 = 330 at padding 10).
        int plusSize = screenWidth / 14;
        RelativeLayout plusView = new RelativeLayout(context);
        RelativeLayout.LayoutParams ppp = new RelativeLayout.LayoutParams(
                plusSize,
                plusSize);
        plusView.setLayoutParams(ppp);
        ppp.addRule(RelativeLayout.CENTER_IN_PARENT);
        plusView.setX(- screenWidth / 7);
        plusView.setY(3 * padding - screenWidth / 3);
        plusView.setBackgroundColor(Color.TRANSPARENT);
        ImageView plusImg = new ImageView(context);
        RelativeLayout.LayoutParams pii = new RelativeLayout.LayoutParams(
                plusSize,
                plusSize);
        plusImg.setLayoutParams(pii);
        pii.addRule(RelativeLayout.CENTER_IN_PARENT);
        plusImg.setPadding(padding/4, padding/4, padding/4, padding/4);
        plusImg.setImageResource(R.drawable.add);
        plusImg.setRotation(-90f);
        plusView.addView(plusImg);
        // The last argument is 0 here and 1 on the minus button, the only difference between the
        // two listeners.
        plusView.setOnClickListener(new BrightnessStepListener(this, context,
                context.getContentResolver(),
                activity.getWindow(),0));
        rootLayout.addView(plusView);

        int minusSize = screenWidth / 14;
        RelativeLayout minusView = new RelativeLayout(context);
        RelativeLayout.LayoutParams rr = new RelativeLayout.LayoutParams(
                minusSize,
                minusSize);
        // The minus button hugs the right edge, vertically centred, then is nudged left by
        // width/20 and up by height/30. The whole cell turns 90 degrees while its image turns -90.
        minusView.setLayoutParams(rr);
        rr.addRule(RelativeLayout.CENTER_VERTICAL);
        rr.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        minusView.setX(-screenWidth/20);
        minusView.setY(-screenHeight/30);
        minusView.setRotation(90f);
        minusView.setBackgroundColor(Color.TRANSPARENT);
        ImageView minusImg = new ImageView(context);
        RelativeLayout.LayoutParams minp = new RelativeLayout.LayoutParams(
                minusSize,
                minusSize);
        minusImg.setLayoutParams(minp);
        minp.addRule(RelativeLayout.CENTER_IN_PARENT);
        minusImg.setPadding(padding/4, padding/4, padding/4, padding/4);
        minusImg.setImageResource(R.drawable.minus_white);
        minusImg.setRotation(-90f);
        minusView.addView(minusImg);
        minusView.setOnClickListener(new BrightnessStepListener(this, context,
                context.getContentResolver(),
                activity.getWindow(),1));
        rootLayout.addView(minusView);

        // Strip 3/5 of the width wide (540 + 108 = 648 at 1080) and width/10 high, aligned to the
        // right edge. With no vertical rule it sits at the top.
        View emptyView = new TouchTrackView(context, Launcher.instance.screenWidth/2+Launcher.instance.screenWidth/10, Launcher.instance.screenWidth/10);
        RelativeLayout.LayoutParams emptyViewParams = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth/2+Launcher.instance.screenWidth/10, Launcher.instance.screenWidth/10);
        emptyView.setLayoutParams(emptyViewParams);
        emptyViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        emptyView.setBackgroundColor(Color.parseColor("#00" + colorHex));
        rootLayout.addView(emptyView);

        // The slots show what is stored for them as the dial is made, a refresh included.
        Launcher.instance.loadRecentApps();
        // Raw list indexed 0 to 7 below; isValidIndex decides which slots exist.
        List data = Launcher.instance.homeSlots;

        RelativeLayout recentLayout = new RelativeLayout(context);
        int recentLayoutScreenOffset = padding/2;
        // Bottom row box, five sixths of the width by a sixth of that (900 by 150 at 1080),
        // centred horizontally on the bottom edge and moved right by half a padding.
        RelativeLayout.LayoutParams recentLayoutParams = new RelativeLayout.LayoutParams(
                screenWidth - screenWidth / 6,
                (screenWidth - screenWidth / 6) / 6);
        recentLayout.setLayoutParams(recentLayoutParams);
        recentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        recentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        recentLayout.setBackgroundColor(Color.parseColor("#00FF00FF"));
        recentLayout.setY(0);
        recentLayout.setX(recentLayoutScreenOffset);

        // The marker is given 675 px (900 less a quarter) while its layout width is 810 px (900
        // less a tenth) and its height is 2 px. It is centred in the row and shifted right by one
        // padding.
        ColorMarker cm = new ColorMarker(
                (screenWidth - screenWidth / 6) - ((screenWidth - screenWidth / 6) / 4),
                context,
                colorHex);
        RelativeLayout.LayoutParams cmp = new RelativeLayout.LayoutParams((screenWidth - screenWidth / 6) - (((screenWidth - screenWidth / 6) / 10)), 2);
        cm.setLayoutParams(cmp);
        cmp.addRule(RelativeLayout.CENTER_IN_PARENT);
        cm.setBackgroundColor(Color.parseColor("#00" + colorHex));
        cm.setX(padding);
        Launcher.statusIconUpdater.addListener(cm);
        recentLayout.addView(cm);

        // Five slots per row. The gap is 900*(6-5)/20 = 45 and each icon is (900 - 6*45)/5 = 126,
        // so six gaps plus five icons fill the 900 px exactly.
        int prevRemap = 5;

        int[] rules = new int[]{RelativeLayout.CENTER_VERTICAL};
        //0
        int margin = (screenWidth - screenWidth / 6) * (6 - prevRemap) / 20;
        int recentAppViewSize = ((screenWidth - screenWidth / 6) - margin * 6) / prevRemap;
        int innerMargin = margin;
        int heightOffset = 0;

        IconConfig ic1 = makeIconConfig(recentAppViewSize,
                recentAppViewSize,
                margin,
                heightOffset,
                rules);

        // Each slot's x is fixed by its index: 45, 216, 387, 558, 729. A missing slot therefore
        // leaves a gap instead of shifting the later icons.
        if (LauncherUtils.isValidIndex(0, data)) {
            View appView = LauncherUtils.createIconView(data, 0, ic1);
            recentLayout.addView(appView);
        }

        //1
        IconConfig ic2 = makeIconConfig(recentAppViewSize, recentAppViewSize, innerMargin + recentAppViewSize + margin, heightOffset, rules);
        if (LauncherUtils.isValidIndex(1, data)) {
            View appView = LauncherUtils.createIconView(data, 1, ic2);
            recentLayout.addView(appView);
        }
        //2
        IconConfig ic3 = makeIconConfig(recentAppViewSize, recentAppViewSize, innerMargin + recentAppViewSize * 2 + margin * 2, heightOffset, rules);
        if (LauncherUtils.isValidIndex(2, data)) {
            View appView = LauncherUtils.createIconView(data, 2, ic3);
            recentLayout.addView(appView);
        }
        //3
        IconConfig ic4 = makeIconConfig(recentAppViewSize, recentAppViewSize, innerMargin + recentAppViewSize * 3 + margin * 3, heightOffset, rules);
        if (LauncherUtils.isValidIndex(3, data)) {
            View appView = LauncherUtils.createIconView(data, 3, ic4);
            recentLayout.addView(appView);
        }
        //4
        IconConfig ic5 = makeIconConfig(recentAppViewSize, recentAppViewSize, innerMargin + recentAppViewSize * 4 + margin * 4, heightOffset, rules);
        if (LauncherUtils.isValidIndex(4, data)) {
            View appView = LauncherUtils.createIconView(data, 4, ic5);
            recentLayout.addView(appView);
        }


        rootLayout.addView(recentLayout);

        // Date dial the same 900 by 360 size as the status dial but unrotated. It is moved down by
        // width/2 - width/25 - 3*padding, e.g. 540 - 43 - 30 = 467.
        DateDial dial = new DateDial(
                screenWidth-screenWidth/6,
                screenWidth/3,
                screenWidth,
                context, tf, colorHex);

        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                screenWidth-screenWidth/6,
                screenWidth/3);
        dial.setLayoutParams(rl);
        rl.addRule(RelativeLayout.CENTER_IN_PARENT);
        dial.setX(0);
        dial.setY(screenWidth/2-screenWidth/25-3*padding);

        dial.setRotation(0);
        dial.setRotationY(0);
        dial.setBackgroundColor(Color.parseColor("#00" + "FF00FF"));
        // Replaces any earlier dataListener with this dial. The dial joins the root only after its
        // three icons are added.
        Launcher.statusIconUpdater.dataListener = dial;

        int[] dialRules = new int[]{RelativeLayout.CENTER_VERTICAL};
        // Icons on the date dial are width/9 (120 at 1080). The three positions work out to x 330,
        // 525 and 690 and y 24, 18 and -33, so the last one reaches above the dial's top edge.
        int iconSize = screenWidth / 9;
        IconConfig ic6 = makeIconConfig(
                iconSize,
                iconSize,
                (screenWidth - screenWidth/ 6) /2 - (iconSize/4) - (screenWidth - screenWidth / 6) / 10,
                ((screenWidth / 3) / 2 - iconSize) - ((screenWidth / 3) / 10),
                dialRules
        );

        if (LauncherUtils.isValidIndex(5, data)) {
            View appView = LauncherUtils.createIconView(data, 5, ic6);
            dial.addView(appView);
        }

        IconConfig ic7 = makeIconConfig(
                iconSize,
                iconSize,
                (screenWidth - screenWidth/ 6) /2 + (screenWidth - screenWidth/ 6) / 12,
                ((screenWidth / 3) / 20),
                dialRules
        );

        if (LauncherUtils.isValidIndex(6, data)) {
            View appView = LauncherUtils.createIconView(data, 6, ic7);
            dial.addView(appView);
        }

        IconConfig ic8 = makeIconConfig(
                iconSize,
                iconSize,
                (screenWidth - screenWidth/ 6)  - (screenWidth - screenWidth/ 6) / 6 - (iconSize/2),
                ((screenWidth / 3) / 13) - (iconSize/2),
                dialRules
        );

        if (LauncherUtils.isValidIndex(7, data)) {
            View appView = LauncherUtils.createIconView(data, 7, ic8);
            dial.addView(appView);
        }

        // The finished tree is returned, and every view is built again whenever the fragment's
        // view is recreated.
        rootLayout.addView(dial);

        return rootLayout;
    }
}
