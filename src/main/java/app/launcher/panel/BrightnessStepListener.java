/*
 * Steps the system screen brightness up or down by 25 on a 0–255 scale, keeping the current level
 * in the owning fragment's brightness field so repeated clicks add up. Mode 0 raises the level and
 * any other mode lowers it. When the app may write system settings, a click switches brightness to
 * manual, stores the new level in system settings, applies it to the current window and then
 * refreshes the fragment's needle view. Without that permission, a click opens the system page
 * where the user can grant it, and the level stays unchanged.
 */
package app.launcher.panel;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class BrightnessStepListener implements View.OnClickListener {
    /**
     * 0 means step up; every other value falls into the default branch and steps down.
     */
    public final int mode;
    /**
     * The listener reads and writes owner.brightness directly, so the owner's value is the only
     * running total and must start within 0–255.
     */
    public final LauncherPanelFragment owner;
    public final Context context;
    public final ContentResolver contentResolver;
    public final Window window;

    public BrightnessStepListener(LauncherPanelFragment basePagedView, Context context, ContentResolver contentResolver, Window window, int i) {
        this.mode = i;
        this.owner = basePagedView;
        this.context = context;
        this.contentResolver = contentResolver;
        this.window = window;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                if (Settings.System.canWrite(this.context)) {
                    // Manual mode is set before the level is written, so that adaptive brightness
                    // does not take over the stored SCREEN_BRIGHTNESS value.
                    Settings.System.putInt(this.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                    this.owner.brightness += 25;
                    // The level is capped at the top of the 0–255 range; for example 240 + 25 =
                    // 265 becomes 255.
                    if (this.owner.brightness > 255) {
                        this.owner.brightness = 255;
                    }
                    Settings.System.putInt(this.contentResolver, Settings.System.SCREEN_BRIGHTNESS, this.owner.brightness);
                    WindowManager.LayoutParams lp = BrightnessStepListener.this.window.getAttributes();
                    // The window takes brightness as a fraction from 0 to 1, and it applies at
                    // once to this window. For example, 128 / 255f is about 0.50.
                    lp.screenBrightness = this.owner.brightness / 255f;
                    BrightnessStepListener.this.window.setAttributes(lp);
                    // needleView may not exist yet. It is redrawn only while attached, after it
                    // has re-read the brightness.
                    if (this.owner.needleView != null) {
                        this.owner.needleView.refreshBrightness();
                        if (this.owner.needleView.attached) {
                            this.owner.needleView.invalidate();
                        }
                    }
                } else {
                    // No level is changed on this path, so the user has to click again after
                    // granting the permission.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + this.context.getPackageName()));
                    this.context.startActivity(intent);
                }
                return;
            default:
                if (Settings.System.canWrite(this.context)) {
                    Settings.System.putInt(this.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                    this.owner.brightness -= 25;
                    // The floor is 25, not 0, so the level never drops below one step; for example
                    // 40 − 25 = 15 becomes 25.
                    if (this.owner.brightness < 25) {
                        this.owner.brightness = 25;
                    }
                    Settings.System.putInt(this.contentResolver, Settings.System.SCREEN_BRIGHTNESS, this.owner.brightness);
                    WindowManager.LayoutParams lp = BrightnessStepListener.this.window.getAttributes();
                    lp.screenBrightness = this.owner.brightness / 255f;
                    this.window.setAttributes(lp);
                    if (this.owner.needleView != null) {
                        this.owner.needleView.refreshBrightness();
                        if (this.owner.needleView.attached) {
                            this.owner.needleView.invalidate();
                        }
                    }
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + this.context.getPackageName()));
                    this.context.startActivity(intent);
                }
                return;
        }
    }
}
