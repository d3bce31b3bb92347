/*
 * A click handler for three player toggles, picked by mode: showing the song list panel, shuffle
 * and repeat. The panel path checks the version-specific audio permission and requests it with
 * code 23 when it is missing. Once granted, it invalidates the song list, shows the panel and
 * recolors the system bars. The shuffle and repeat paths flip a stored boolean and tint the button
 * icon white when turning it off, or the launcher theme color when turning it on.
 */
package app.list;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.util.LauncherUtils;

public final class ToggleClickListener implements View.OnClickListener {
    public final MusicController controller;
    public final MusicPlayerViews views;
    /**
     * 0 opens the song list panel, 1 toggles shuffle, and any other value toggles repeat.
     */
    public final int mode;

    public ToggleClickListener(MusicController controller, MusicPlayerViews views, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.views = views;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Same permission rule as the playback buttons: READ_MEDIA_AUDIO from API 33,
                // READ_EXTERNAL_STORAGE before, with 0 meaning granted.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(this.controller.context, "android.permission.READ_MEDIA_AUDIO") != 0) {
                        androidx.core.app.ActivityCompat.requestPermissions(this.controller.activity, new String[]{"android.permission.READ_MEDIA_AUDIO"}, 23);
                    } else {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(this.controller.context, "android.permission.READ_MEDIA_AUDIO") == 0) {
                            View view = this.controller.songListView;
                            if (view != null) {
                                view.invalidate();
                            }
                            this.views.getMusicSongListBackView().setVisibility(View.VISIBLE);
                            // Showing the panel pairs with theme-colored system bars, while hiding
                            // it pairs with the fully transparent "00000000" values.
                            LauncherUtils.setSystemBarColors(this.controller.themeColor, "ffffff");

                        } else {
                            this.views.getMusicSongListBackView().setVisibility(View.GONE);
                            LauncherUtils.setSystemBarColors("00000000", "00000000");

                        }

                    }
                } else if (androidx.core.content.ContextCompat.checkSelfPermission(this.controller.context, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                    androidx.core.app.ActivityCompat.requestPermissions(this.controller.activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 23);
                } else {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(this.controller.context, Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                        View view = this.controller.songListView;
                        if (view != null) {
                            view.invalidate();
                        }
                        this.views.getMusicSongListBackView().setVisibility(View.VISIBLE);
                        LauncherUtils.setSystemBarColors(this.controller.themeColor, "ffffff");

                    } else {
                        this.views.getMusicSongListBackView().setVisibility(View.GONE);
                        LauncherUtils.setSystemBarColors("00000000", "00000000");

                    }
                }
                break;
            case 1:
                // The current state comes from isShuffleOn, and the opposite boolean is stored
                // after the icon is tinted.
                if (this.controller.preferences.isShuffleOn()) {
                    // The shuffle container's child at index 1 must be an ImageView, or this cast
                    // throws ClassCastException.
                    ImageView shuffleView = (ImageView) views.getShuffleButtonView().getChildAt(1);
                    int color = Color.WHITE;
                    shuffleView.setColorFilter(color);
                    controller.preferences.putBoolean(R.string.pref_key__is_shuffle_on, false);
                } else {
                    ImageView shuffleView = (ImageView) views.getShuffleButtonView().getChildAt(1);
                    // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB", so the theme color must
                    // be 6 or 8 hex digits without its own '#'; otherwise an
                    // IllegalArgumentException is thrown.
                    int color = Color.parseColor("#"+Launcher.instance.getThemeColor()) ;
                    shuffleView.setColorFilter(color);
                    controller.preferences.putBoolean(R.string.pref_key__is_shuffle_on, true);
                }
                break;

            default:
                // Unlike shuffle, repeat is read straight from its preference key, with false as
                // the default when it was never stored.
                if (this.controller.preferences.getBoolean(R.string.pref_key__is_repeat_on, false)) {
                    ImageView repeatView = (ImageView) views.getRepeatButtonView().getChildAt(1);
                    int color = Color.WHITE;
                        repeatView.setColorFilter(color);
                    controller.preferences.putBoolean(R.string.pref_key__is_repeat_on, false);
                } else {
                    ImageView repeatView = (ImageView) views.getRepeatButtonView().getChildAt(1);
                    int color = Color.parseColor("#"+Launcher.instance.getThemeColor()) ;
                    repeatView.setColorFilter(color);
                    controller.preferences.putBoolean(R.string.pref_key__is_repeat_on, true);
                }
                break;
        }
    }
}
