/*
 * Keeps the picked colour as an HSV triple that three seek bars edit. Every bar change rewrites
 * its part of the triple and repaints the sample. OK dismisses the dialog and then passes hex() to
 * the listener. The Dialog is built but not shown here; the caller shows it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The "more colours" picker: hue, saturation and brightness bars over a sample of the colour;
 * OK hands the colour (hex without '#') to the listener and closes.
 */
public final class PopupDialog {
    /** Receives the colour picked. */
    public interface OnColorPickedListener {
        void onColorPicked(String hex);
    }

    public final Dialog dialog;
    /**
     * Hue in degrees (0 to 359), then saturation and value (0 to 1). It starts at full red, giving
     * FF0000.
     */
    private final float[] hsv = {0f, 1f, 1f};
    private final TextView sample;

    public PopupDialog(Context context, final OnColorPickedListener listener) {
        dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // On a 1080 px wide screen, the padding is 36 and the sample is at least 144 px tall.
        int pad = context.getResources().getDisplayMetrics().widthPixels / 30;
        content.setPadding(pad, pad, pad, pad);
        sample = new TextView(context);
        sample.setMinHeight(pad * 4);
        sample.setGravity(Gravity.CENTER);
        content.addView(sample, new LinearLayout.LayoutParams(-1, -2));
        // Hue runs in whole degrees, while saturation and brightness run in hundredths.
        int[] max = {359, 100, 100};
        for (int i = 0; i < 3; i++) {
            // The loop index is copied to a final variable so each listener writes its own part.
            final int part = i;
            SeekBar bar = new SeekBar(context);
            bar.setMax(max[i]);
            // The starting positions match the initial hsv, so the bars and the sample agree.
            bar.setProgress(i == 0 ? 0 : 100);
            // The listener is attached after setProgress, so setting the starting positions fires
            // no change.
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // A hue bar at 200 gives 200 degrees. A saturation bar at 50 gives 0.5.
                    hsv[part] = part == 0 ? progress : progress / 100f;
                    showSample();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            content.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        }
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            // The dialog closes before the listener runs, using the colour the bars show at that
            // moment.
            dialog.dismiss();
            listener.onColorPicked(hex());
        });
        content.addView(ok, new LinearLayout.LayoutParams(-2, -2));
        dialog.setContentView(content);
        // Needed because no bar change has painted the sample yet.
        showSample();
    }

    /** The colour set on the bars, as six hex digits. */
    public String hex() {
        // The mask drops alpha and %06X pads with zeros, so pure blue gives "0000FF".
        return String.format("%06X", Color.HSVToColor(hsv) & 0xFFFFFF);
    }

    private void showSample() {
        sample.setBackgroundColor(Color.HSVToColor(hsv));
        sample.setText("#" + hex());
        // Dark text on a light colour, light text on a dark one, so the hex reads on any colour.
        sample.setTextColor(Color.luminance(Color.HSVToColor(hsv)) > 0.18f ? Color.BLACK : Color.WHITE);
    }
}
