/*
 * Builds parts of a weather panel from BaseWidget's inherited sizes, context, typeface and
 * preferences: a clickable city block with a change-city label and the stored city, and a
 * ForecastView sized to 92% of the width. canDrag also changes the system bar colors or resets
 * launcher views depending on dragEnabled, as a side effect of answering.
 */
package app.weather;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.R;

import app.paint.ColorUtil;
import app.util.LauncherUtils;
import app.util.StateChecker;
import app.forecast.BaseWidget;

public final class WeatherPanel extends BaseWidget implements StateChecker {
    public int margin;

    @Override
    public final boolean canDrag() {
        boolean allowDrag;
        // When drag is allowed, both system bars get statusBarColor before true is returned;
        // otherwise launcher views are reset and false is returned, so each call has a visible
        // effect.
        if (dragEnabled) {
            String color = statusBarColor;
            LauncherUtils.setSystemBarColors(color, color);
            allowDrag = true;
        } else {
            LauncherUtils.resetLauncherViews();
            allowDrag = false;
        }
        return allowDrag;
    }

    public final LinearLayout buildCityButton() {
        LinearLayout container = new LinearLayout(context);
        // The container is 92% of the width minus six paddings and a quarter of panelHeight tall,
        // while the header row below is sized from the full width minus six paddings.
        container.setLayoutParams(new LinearLayout.LayoutParams((width * 92 / 100) - (padding * 6), panelHeight / 4));
        container.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout headerRow = buildHeaderView(width - (padding * 6));

        // Add header to container
        container.addView(headerRow);
        container.setOnClickListener(new WeatherClickListener(this, 3));

        TextView locationLabel = new TextView(context);
        // Label height is (panelHeight / 3 - 3) / 2 in integer math; panelHeight 300 gives 48.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (panelHeight / 3 - 3) / 2);
        locationLabel.setLayoutParams(titleParams);
        ColorUtil.setTextFromResource(context, R.string.changeCity, locationLabel);
        locationLabel.setPadding(0, 0, 0, 0);
        locationLabel.setGravity(Gravity.CENTER_VERTICAL);
        LauncherUtils.applyTextStyle(locationLabel, 18, shadowSize, "FFFFFF", Typeface.create(typeface, Typeface.BOLD), 0);
        container.addView(locationLabel);

        TextView cityLabel = new TextView(context);
        LinearLayout.LayoutParams cityParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        cityParams.setMargins(0, 0, 0, 0);
        cityLabel.setLayoutParams(cityParams);
        cityLabel.setText(preferences.getTempCity());
        cityLabel.setGravity(Gravity.CENTER_VERTICAL);
        // setY sets the label's top to -padding in the container's coordinates, overriding where
        // the vertical layout placed it.
        cityLabel.setY(-padding);

        // Apply text style
        LauncherUtils.applyTextStyle(cityLabel, 14, shadowSize, "80FFFFFF", Typeface.create(typeface, Typeface.BOLD), 0);
        container.addView(cityLabel);


        return container;
    }

    public final ForecastView buildForecastView() {
        ForecastView forecastView = new ForecastView(activity, (width * 92) / 100, containerHeight, typeface, preferences);

        int panelWidth = (width * 92) / 100;
        // ForecastView computes all its positions from the full containerHeight, while these
        // params give it half that height and 92% of the width.
        int panelHeight = (int) (containerHeight * 0.5f);

        RelativeLayout.LayoutParams forecastParams = new RelativeLayout.LayoutParams(panelWidth, panelHeight);
        forecastView.setLayoutParams(forecastParams);
        // Margins are set after setLayoutParams on the same params object, which the view keeps,
        // so they still take effect.
        forecastParams.setMargins(margin, margin, margin, margin);
        int bgColor = 0;
        // Color 0 is fully transparent, leaving only the rounded background ForecastView paints
        // itself.
        forecastView.setBackgroundColor(bgColor);
        return forecastView;
    }
}
