/*
 * Builds a launcher page entirely in code and returns it as a full-screen RelativeLayout whose
 * child sizes and offsets all derive from the screen width and margin read from Launcher.instance.
 * A rotated gauge goes in first. A ring with a centered label and a spinner comes next, followed
 * by dials above and below it, a unit toggle, a condition view and a touch strip. Each
 * weather-related view is registered with Launcher.statusIconUpdater as it is created.
 * refreshWidgets runs only after every registration, so the refresh reaches all of them.
 */
package app.launcher.panel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.util.AppPreferences;
import app.dial.ConditionTextView;
import app.dial.GradientSpinner;
import app.dial.TemperatureDial;
import app.dial.TemperatureDialView;
import app.dial.TouchTrackView;
import app.dial.UnitToggleView;
import app.dial.WeatherGaugeView;
import app.paint.ColorUtil;
import ring.CenteredLabelView;
import ring.RingProgressView;
import app.util.StatusIconUpdater;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.util.ArrayList;

/**
 * Strip launcher page built entirely in code: a rotated gauge, a ring holding a centered
 * label and a spinner, two dials above and below the ring, a unit toggle, a condition view
 * and a touch-track strip. No XML layouts are used.
 */
public class StripPageFragment extends Fragment {
    /**
     * Set in onCreateView from requireContext() and used to construct every child view.
     */
    public Context context;
    /**
     * Holds the theme color string from getThemeColor and is passed to most child views.
     */
    public String label;

    /**
     * Screen metrics are copied from Launcher.instance on every onCreateView call, so that
     * instance must already exist when the view is created.
     */
    public int screenWidth;
    public int screenHeight;
    public int margin;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        screenWidth = Launcher.instance.screenWidth;
        screenHeight = Launcher.instance.screenHeight;
        margin = Launcher.instance.margin;
        label = Launcher.instance.getThemeColor();

        context = requireContext();

        // Throws IllegalStateException when the fragment is not attached to an activity.
        requireActivity();

        Typeface typeface = Launcher.instance.getTypeface();

        // Layers.
        RelativeLayout baseLayer = new RelativeLayout(context);
        RingProgressView ringProgress;
        CenteredLabelView centeredLabel;
        GradientSpinner gradientSpinner;

        RelativeLayout.LayoutParams ringProgressLayoutParams, layoutParams, gradientSpinnerLp;

        // Ints.
        int graduationLength = screenWidth / 2;
        // With screenWidth 1080 and margin 10, the ring is 540 square, the central area is 520,
        // and the ring thickness is 540 / 60 = 9.
        int ringWidthHeight = graduationLength;
        int centralWidthHeight = ringWidthHeight - margin * 2;
        int ringThickness = ringWidthHeight / 60;

        // Objects from other classes.
        boolean spinnerAnimated = AppPreferences.instance.getBoolean(
                R.string.pref_key__animation_status,
                true);

        // Base Layer (RelativeLayout).
        baseLayer.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, screenHeight));
        baseLayer.setBackgroundColor(Color.TRANSPARENT);
        // Long presses anywhere on the page background that no child consumes go to this handler.
        baseLayer.setOnLongClickListener(new LongPressHandler(4));

        // WeatherGaugeView: rotated 90 degrees and shifted sideways from the center.
        WeatherGaugeView weatherGaugeView = new WeatherGaugeView(
                screenWidth / 2 - margin * 4,
                screenWidth / 2 - margin * 4,
                context,
                typeface,
                AppPreferences.instance,
                label
        );
        // The gauge is square, for example 540 - 40 = 500 pixels at width 1080 and margin 10.
        // Because it is square, a 90 degree turn about its center leaves its footprint unchanged.
        RelativeLayout.LayoutParams weatherGaugeLayoutParams = new RelativeLayout.LayoutParams(
                screenWidth / 2 - margin * 4,
                screenWidth / 2 - margin * 4
        );
        weatherGaugeView.setLayoutParams(weatherGaugeLayoutParams);
        // The rule is added after setLayoutParams and still applies, because the view keeps this
        // same params object and has not been laid out yet.
        weatherGaugeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Before layout the view's left and top are 0, so setX and setY act as translations from
        // the centered position. Here the gauge moves right by a quarter of the width, for example
        // 270, and then rotates about its center.
        weatherGaugeView.setY(ColorUtil.computeOffset(margin, 3, 2, -screenWidth / 4));
        weatherGaugeView.setX(screenWidth / 4);
        weatherGaugeView.setRotation(90);
        weatherGaugeView.setBackgroundColor(Color.parseColor("#00FF00FF"));

        Launcher.statusIconUpdater.addWallpaperCallback(weatherGaugeView);

        baseLayer.addView(weatherGaugeView);

        // RingLayer — outer ring + center stack.
        // RingProgressView: outer ring, animation off.
        ringProgress = new RingProgressView(context);
        // Ring geometry below is filled in only for a nonzero size.
        ringProgress.animated = false;
        if (ringWidthHeight != 0 || ringWidthHeight != 0) {
            ringProgress.ringThickness = ringThickness;
            ringProgress.label = label;
            // The center and radius are both half the ring size, for example 270 for a 540 ring,
            // so the ring reaches the view's edges.
            int ringCenter = ringWidthHeight / 2;
            ringProgress.centerX = ringCenter;
            ringProgress.centerY = ringCenter;
            ringProgress.radius = ringCenter;
            new RectF();
            ringProgress.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            new Path();
            ringProgress.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        ringProgressLayoutParams = new RelativeLayout.LayoutParams(ringWidthHeight, ringWidthHeight);
        ringProgressLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ringProgress.setLayoutParams(ringProgressLayoutParams);
        ringProgress.setBackgroundColor(Color.TRANSPARENT);

        // CenteredLabelView: central label view, shifted by margin*2, transparent.
        centeredLabel = new CenteredLabelView(context, centralWidthHeight, ringWidthHeight / 2 - margin, label);
        layoutParams = new RelativeLayout.LayoutParams(centralWidthHeight, ringWidthHeight / 2 - margin);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        centeredLabel.setLayoutParams(layoutParams);
        centeredLabel.setX(margin * 2);
        centeredLabel.setBackgroundColor(Color.TRANSPARENT);
        Launcher.statusIconUpdater.addStatusListener(centeredLabel);
        // The label and spinner are children of the ring view and carry RelativeLayout params, so
        // they center within the ring rather than within the page.
        ringProgress.addView(centeredLabel);

        // GradientSpinner: spinner overlay filling the ring.
        gradientSpinner = new GradientSpinner(
                context,
                label,
                ringWidthHeight,
                ringWidthHeight,
                spinnerAnimated,
                ringWidthHeight / 2,
                ringWidthHeight / 2
        );
        gradientSpinnerLp = new RelativeLayout.LayoutParams(
                ringWidthHeight,
                ringWidthHeight
        );
        gradientSpinnerLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        gradientSpinner.setLayoutParams(gradientSpinnerLp);
        gradientSpinner.setBackgroundColor(Color.TRANSPARENT);
        StatusIconUpdater statusIconUpdater = Launcher.statusIconUpdater;
        // The spinners list is created lazily on first use, so a later page adds to the same list
        // instead of replacing it.
        if (statusIconUpdater.spinners == null) {
            statusIconUpdater.spinners = new ArrayList<>();
        }
        statusIconUpdater.spinners.add(gradientSpinner);
        Launcher.statusIconUpdater.addStatusListener(gradientSpinner);
        ringProgress.addView(gradientSpinner);

        // The ring is added after the gauge, so by default drawing order it is painted on top of
        // it.
        baseLayer.addView(ringProgress);

        // Dials above and below the ring.
        // TemperatureDial: top temperature dial view. Rotation=180.
        TemperatureDial temperatureDial = new TemperatureDial(
                context,
                screenWidth - screenWidth / 6,
                screenWidth / 3,
                label,
                screenWidth,
                typeface,
                AppPreferences.instance
        );

        RelativeLayout.LayoutParams temperatureDialLayoutParams = new RelativeLayout.LayoutParams(
                screenWidth - screenWidth / 6,
                screenWidth / 3
        );
        temperatureDial.setLayoutParams(temperatureDialLayoutParams);
        temperatureDialLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        temperatureDial.setX(0);
        // The dial moves up from center by half the width minus two margins, for example -540 + 20
        // = -520. A 180 degree rotation then turns it upside down.
        temperatureDial.setY(-screenWidth / 2 + margin * 2);
        temperatureDial.setRotation(180);
        temperatureDial.setRotationY(0);
        temperatureDial.setBackgroundColor(Color.parseColor("#00FF00FF"));

        Launcher.statusIconUpdater.addWallpaperCallback(temperatureDial);

        baseLayer.addView(temperatureDial);

        // TemperatureDialView: bottom temperature dial view.
        TemperatureDialView temperatureDialView = new TemperatureDialView(
                context,
                screenWidth - screenWidth / 6,
                screenWidth / 3,
                label,
                screenWidth,
                typeface,
                AppPreferences.instance
        );
        RelativeLayout.LayoutParams temperatureDialViewLayoutParams = new RelativeLayout.LayoutParams(
                screenWidth - screenWidth / 6,
                screenWidth / 3
        );
        temperatureDialView.setLayoutParams(temperatureDialViewLayoutParams);
        temperatureDialViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        temperatureDialView.setX(0);
        // Integer division applies at each step: 1080 / 2 - 1080 / 25 - 30 = 540 - 43 - 30 = 467
        // pixels below center. This dial stays unrotated.
        temperatureDialView.setY(screenWidth / 2 - screenWidth / 25 - margin * 3);
        temperatureDialView.setRotation(0);
        temperatureDialView.setRotationY(0);
        temperatureDialView.setBackgroundColor(Color.parseColor("#00FF00FF"));

        Launcher.statusIconUpdater.addWallpaperCallback(temperatureDialView);

        baseLayer.addView(temperatureDialView);

        // UT (Unit Toggle), cond (Condition display), and the touch-track view.

        // UnitToggleView: spans a quarter of the width at a tenth of it in height.
        UnitToggleView unitToggleView = new UnitToggleView(
                screenWidth / 4,
                screenWidth / 10,
                context,
                Launcher.instance.getTypeface(),
                AppPreferences.instance,
                Launcher.instance.getThemeColor()
        );

        // The toggle is a quarter of the width by a tenth of it, for example 270 by 108. It is
        // pinned bottom-center and then lifted by one margin.
        RelativeLayout.LayoutParams unitToggleLp = new RelativeLayout.LayoutParams(
                screenWidth / 4,
                screenWidth / 10
        );

        unitToggleView.setLayoutParams(unitToggleLp);
        unitToggleLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        unitToggleLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        unitToggleView.setY(-margin);
        unitToggleView.setBackgroundColor(Color.parseColor("#00FF00FF"));

        Launcher.statusIconUpdater.addWallpaperCallback(unitToggleView);

        baseLayer.addView(unitToggleView);

        // ConditionTextView: condition text display, spans half the width.
        ConditionTextView conditionTextView = new ConditionTextView(
                context,
                screenWidth / 2,
                screenWidth / 6,
                Launcher.instance.getTypeface(),
                AppPreferences.instance
        );

        // The condition view is also pinned bottom-center. It is lifted by a tenth of the width,
        // which equals the toggle's height, for example 108.
        RelativeLayout.LayoutParams conditionTextViewLp = new RelativeLayout.LayoutParams(
                screenWidth / 2,
                screenWidth / 6
        );

        conditionTextView.setLayoutParams(conditionTextViewLp);
        conditionTextViewLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        conditionTextViewLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        conditionTextView.setY(-screenWidth / 10);
        conditionTextView.setBackgroundColor(Color.parseColor("#00FF00FF"));

        Launcher.statusIconUpdater.addWallpaperCallback(conditionTextView);

        baseLayer.addView(conditionTextView);

        // TouchTrackView: transparent touch-tracking view.
        TouchTrackView touchTrackView = new TouchTrackView(
                context,
                Launcher.instance.screenWidth / 2 + Launcher.instance.screenWidth / 10,
                Launcher.instance.screenWidth / 10
        );
        // The strip is half plus a tenth of the width long and a tenth tall, for example 648 by
        // 108. It only has a right-edge rule, so it sits at the top right.
        RelativeLayout.LayoutParams touchTrackViewLp = new RelativeLayout.LayoutParams(
                Launcher.instance.screenWidth / 2 + Launcher.instance.screenWidth / 10,
                Launcher.instance.screenWidth / 10
        );
        touchTrackView.setLayoutParams(touchTrackViewLp);
        touchTrackViewLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        touchTrackView.setBackgroundColor(Color.TRANSPARENT);

        // Note: TouchTrackView is not registered with the status icon updater.
        baseLayer.addView(touchTrackView);
        // The widgets show the stored weather from the start.
        Launcher.statusIconUpdater.refreshWidgets();

        // Sized to the full screen, so the centered children are centered on the display.
        return baseLayer;
    }
}
