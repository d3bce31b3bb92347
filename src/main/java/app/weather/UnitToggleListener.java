/*
 * Handles a change on either radio button of the unit overlay. The listener with mode 0 sits on
 * the Celsius button, and any other mode sits on the Fahrenheit button; each listener holds its
 * partner button. When online, it picks the unit from whether its own button is checked and writes
 * it to the shared BaseWidget.tempUnit and to preferences. It then rebuilds the forecast view at
 * child 0 of the panel's container and hides the overlay. When offline it only shows a toast.
 */
package app.weather;

import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.paint.ColorUtil;

import app.util.LauncherUtils;

import app.forecast.BaseWidget;

public final class UnitToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final int mode;
	public final WeatherPanel owner;
	public final AppCompatRadioButton button;
	public final AppCompatRadioButton otherButton;

	public UnitToggleListener(WeatherPanel owner, AppCompatRadioButton button, AppCompatRadioButton otherButton, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.button = button;
		this.otherButton = otherButton;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonCompound, boolean isChecked) {
		WeatherPanel panel = owner;
		switch (mode) {
			case 0:
				if (LauncherUtils.isNetworkConnected()) {
					// The else branch takes the partner's unit, so the event for the newly checked
					// button and the event for the unchecked one leave the same value. For
					// example, checking Celsius yields "C" both from mode 0 seeing its button
					// checked and from mode 1 seeing its button unchecked.
					if (button.isChecked()) {
						otherButton.setChecked(false);
						BaseWidget.tempUnit = "C";
					} else {
						BaseWidget.tempUnit = "F";
					}

					TextView unitLabel = panel.tempUnitText;
					ColorUtil.setText(panel.activity, R.string.celsius, unitLabel);

					// The unit is stored before the strip's widgets are refreshed, because they
					// read it.
					panel.prefs.putString(R.string.pref_key__temp_unit, BaseWidget.tempUnit);

					Launcher.statusIconUpdater.refreshWidgets();

					// Child 0 is replaced only if it exists, so a panel whose container is null or
					// empty is left as it is.
					if (panel.container != null && panel.container.getChildAt(0) != null) {
						panel.container.removeViewAt(0);
						panel.container.addView(panel.buildForecastView(), 0);
					}

					panel.hide();
				} else {
					Toast.makeText(panel.activity, panel.activity.getResources().getString(R.string.connectToInternet), Toast.LENGTH_SHORT).show();
				}
				return;
			default:
				if (LauncherUtils.isNetworkConnected()) {
					if (button.isChecked()) {
						otherButton.setChecked(false);
						BaseWidget.tempUnit = "F";
					} else {
						BaseWidget.tempUnit = "C";
					}

					TextView unitLabel = panel.tempUnitText;
					ColorUtil.setText(panel.activity, R.string.fahrenheit, unitLabel);

					panel.prefs.putString(R.string.pref_key__temp_unit, BaseWidget.tempUnit);

					if (panel.container != null && panel.container.getChildAt(0) != null) {
						panel.container.removeViewAt(0);
						panel.container.addView(panel.buildForecastView(), 0);
					}

					panel.hide();
				} else {
					Toast.makeText(panel.activity, panel.activity.getResources().getString(R.string.connectToInternet), Toast.LENGTH_SHORT).show();
				}
		}
	}
}
