/*
 * Handles check changes for one button in a group of three font-size radio buttons. When its
 * button turns on, it unchecks the two sibling buttons it was built with. Then, on every change
 * event, it writes a size code chosen by its index into the launcher's field and preferences,
 * calls applyFontSize, and restyles the page's content view with the value getFontSize returns.
 */
package app.fontsettings;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.util.LauncherUtils;

/**
 * There is one instance per button: index picks the size code, and siblingFirst and siblingSecond
 * are the other two buttons of the same group.
 */
public final class FontSizeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final FontSettingsPage list;
    public final int index;
    public final AppCompatRadioButton siblingFirst;
    public final AppCompatRadioButton siblingSecond;

    public FontSizeListener(FontSettingsPage list, AppCompatRadioButton siblingFirst, AppCompatRadioButton siblingSecond, int index) {
        this.index = index;
        this.list = list;
        this.siblingFirst = siblingFirst;
        this.siblingSecond = siblingSecond;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int index = this.index;
        FontSettingsPage list = this.list;
        CompoundButton siblingSecond = this.siblingSecond;
        CompoundButton siblingFirst = this.siblingFirst;
        // Index 0 writes code 0, index 1 writes 2, and any other index writes 4; apart from that
        // code, the three branches run the same steps.
        switch (index) {
            case 0:
                // Siblings are cleared only when this button is now checked; the writes and the
                // restyle below also run when it has just been unchecked.
                if (button.isChecked()) {
                    siblingFirst.setChecked(false);
                    siblingSecond.setChecked(false);
                }
                // The launcher field and the stored preference both receive the code before
                // applyFontSize runs.
                Launcher.instance.fontSize = 0;
                Launcher.instance.preferences.putInt(R.string.pref_key__font_size, 0);
                Launcher.instance.applyFontSize();
                // The result of getFontSize is stored in the page's textColor field, which
                // applyTextStyle then receives along with size 22 and the page's textColorHex and
                // typeface.
                list.textColor = Launcher.instance.getFontSize();
                LauncherUtils.applyTextStyle((TextView) list.contentView, 22, list.textColor, list.textColorHex, list.typeface, 0);
                ((TextView) list.contentView).setMaxLines(Integer.MAX_VALUE);
                break;
            case 1:
                if (button.isChecked()) {
                    siblingFirst.setChecked(false);
                    siblingSecond.setChecked(false);
                }
                Launcher.instance.fontSize = 2;
                Launcher.instance.preferences.putInt(R.string.pref_key__font_size, 2);
                Launcher.instance.applyFontSize();
                list.textColor = Launcher.instance.getFontSize();
                LauncherUtils.applyTextStyle((TextView) list.contentView, 22, list.textColor, list.textColorHex, list.typeface, 0);
                ((TextView) list.contentView).setMaxLines(Integer.MAX_VALUE);
                break;
            default:
                if (button.isChecked()) {
                    siblingFirst.setChecked(false);
                    siblingSecond.setChecked(false);
                }
                Launcher.instance.fontSize = 4;
                Launcher.instance.preferences.putInt(R.string.pref_key__font_size, 4);
                Launcher.instance.applyFontSize();
                list.textColor = Launcher.instance.getFontSize();
                LauncherUtils.applyTextStyle((TextView) list.contentView, 22, list.textColor, list.textColorHex, list.typeface, 0);
                ((TextView) list.contentView).setMaxLines(Integer.MAX_VALUE);
                break;
        }
    }
}
