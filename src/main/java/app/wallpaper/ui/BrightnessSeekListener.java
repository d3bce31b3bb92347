/*
 * Relays brightness slider movement to the wallpaper settings page. Each progress change updates
 * the label text, sets the live preview's brightness and stores the value on the page, where the
 * apply buttons later read it.
 */
package app.wallpaper.ui;

import android.widget.SeekBar;
import android.widget.TextView;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final WallpaperSettingsPage owner;
    public final TextView label;

    public BrightnessSeekListener(WallpaperSettingsPage owner, TextView label) {
        this.owner = owner;
        this.label = label;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        label.setText("Brightness: " + progress);
        owner.previewView.setBrightness(progress);
        // The stored field is what action 1 of ButtonClickListener passes to WallpaperApplyTask.
        owner.brightness = progress;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
