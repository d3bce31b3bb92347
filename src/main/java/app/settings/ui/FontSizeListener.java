/*
 * Reacts to one of three font-size radio buttons. When its button becomes checked, it unchecks the
 * two sibling buttons it was given. It then stores the chosen size on the running Launcher and in
 * preferences, applies it, and restyles the holder's TextView. Each radio gets its own listener
 * built with a different mode, so the mode, not the clicked view, decides which size is written.
 */
package app.settings.ui;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.util.LauncherUtils;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

public final class FontSizeListener implements CompoundButton.OnCheckedChangeListener {
    public final FontSizeHolder holder;
    public final AppCompatRadioButton firstRadio;
    public final AppCompatRadioButton secondRadio;
    /**
     * Selects the stored size: 0 gives 0, 1 gives 2, and any other value gives 4.
     */
    public final int mode;

    public FontSizeListener(FontSizeHolder holder, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio,
                            int selectedMode) {
        this.mode = selectedMode;
        this.holder = holder;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        CompoundButton secondButton;
        CompoundButton firstButton = firstRadio;
        secondButton = secondRadio;
        // All three branches run the same steps and differ only in the size value written.
        switch (mode) {
            case 0:
                // Siblings are cleared only when this button became checked; the size below is
                // still written and applied when the callback reports an uncheck.
                if (view.isChecked()) {
                    firstButton.setChecked(false);
                    secondButton.setChecked(false);
                }
                // getClass() throws if holder.launcher is null, so the step stops before any
                // setting changes.
                holder.launcher.getClass();
                Launcher.instance.fontSize = 0;
                Launcher.instance.preferences.putInt(R.string.pref_key__font_size, 0);
                Launcher.instance.applyFontSize();
                // Reads the value back after applyFontSize, so the text uses whatever the Launcher
                // reports; it is kept in the holder's textColor field and passed on below.
                holder.textColor = Launcher.instance.getFontSize();
                LauncherUtils.applyTextStyle(holder.textView, 22, holder.textColor, holder.textColorHex, holder.typeface, 0);
                // An unlimited line count keeps the restyled text from being truncated at the new
                // size.
                holder.textView.setMaxLines(Integer.MAX_VALUE);
                break;
            case 1:
                if (view.isChecked()) {
                    firstButton.setChecked(false);
                    secondButton.setChecked(false);
                }
                holder.launcher.getClass();
                Launcher.instance.fontSize = 2;
                Launcher.instance.preferences.putInt(R.string.pref_key__font_size, 2);
                Launcher.instance.applyFontSize();
                holder.textColor = Launcher.instance.getFontSize();
                LauncherUtils.applyTextStyle(holder.textView, 22, holder.textColor, holder.textColorHex, holder.typeface, 0);
                holder.textView.setMaxLines(Integer.MAX_VALUE);
                break;
            default:
                if (view.isChecked()) {
                    firstButton.setChecked(false);
                    secondButton.setChecked(false);
                }
                holder.launcher.getClass();
                Launcher.instance.fontSize = 4;
                Launcher.instance.preferences.putInt(R.string.pref_key__font_size, 4);
                Launcher.instance.applyFontSize();
                holder.textColor = Launcher.instance.getFontSize();
                LauncherUtils.applyTextStyle(holder.textView, 22, holder.textColor, holder.textColorHex, holder.typeface, 0);
                holder.textView.setMaxLines(Integer.MAX_VALUE);
                break;
        }
    }
}
