/*
 * A handler for the theme-colour page, holding 35 swatches and three full-screen layers built when
 * it is constructed. Picking a colour goes through the static applyColor, which saves the hex
 * under the theme-colour key and then recolours the keyboard. canDrag and canDrop both return true
 * while the inherited busy flag is set. Otherwise canDrag checks mobile data and returns false,
 * and canDrop dismisses the launcher's top view. The constructor reads Launcher.instance, so that
 * must be set before it runs.
 */
package app.label;

import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.customkeyboard.KeyboardFactoryUpdateThemeColor;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.LauncherUtils;
import app.util.StateChecker;

import app.anim.AnimationHolder;

import app.handler.BaseHandler;

public final class ThemeColorScreen extends BaseHandler implements StateChecker {
    // The 35 swatches of the page, five to a row, as hex without '#'.
    public final ArrayList<String> colors = new ArrayList<>(Arrays.asList(
            "F44336", "E91E63", "9C27B0", "673AB7", "3F51B5",
            "2196F3", "03A9F4", "00BCD4", "009688", "4CAF50",
            "8BC34A", "CDDC39", "FFEB3B", "FFC107", "FF9800",
            "FF5722", "795548", "9E9E9E", "607D8B", "B71C1C",
            "880E4F", "4A148C", "1A237E", "0D47A1", "006064",
            "004D40", "1B5E20", "33691E", "F57F17", "E65100",
            "BF360C", "3E2723", "263238", "00E5FF", "76FF03"));
    // The dialog layer over the page; it shows progressContainer while a colour is applied and
    // messageContainer once it is done.
    public final RelativeLayout container;
    /**
     * Both layers fill the parent and have a dark translucent backdrop.
     */
    public final RelativeLayout progressContainer;
    public final RelativeLayout messageContainer;
    public final String message;

    public ThemeColorScreen() {
        Launcher launcher = Launcher.instance;
        container = new RelativeLayout(launcher);
        // -1 is MATCH_PARENT, so the layer covers its whole parent.
        container.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // The layer stays hidden until something makes it visible.
        container.setVisibility(android.view.View.GONE);
        progressContainer = new RelativeLayout(launcher);
        progressContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        progressContainer.setBackgroundColor(0xD9000000);
        // A clickable layer consumes taps, so touches don't reach the page beneath while it shows.
        progressContainer.setClickable(true);
        messageContainer = new RelativeLayout(launcher);
        messageContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        messageContainer.setBackgroundColor(0xD9000000);
        messageContainer.setClickable(true);
        // The message is built once from two string resources joined by a space.
        message = launcher.getString(R.string.themeColor) + " " + launcher.getString(R.string.applied);
    }

    /**
     * The part of applying a colour that needs no views, run off the UI thread: the colour is kept
     * and the keyboard is recoloured.
     */
    public static void applyColor(ThemeColorScreen screen, String hex) {
        // The colour is stored before the keyboard is updated, and the keyboard gets the same hex
        // along with the theme's keyboard number.
        screen.theme.putString(R.string.pref_key__theme_color, hex);
        KeyboardFactoryUpdateThemeColor.updateKeyboard(screen.theme.getKeyboardNumber(), hex);
    }

    @Override
    public final boolean canDrag() {
        // Any running animation is cancelled before the busy check, even when busy.
        AnimationHolder animationHolder = this.animation;
        if (animationHolder != null) {
            animationHolder.animator.cancel();
        }
        if (busy) {
            return true;
        }
        // The result of this call is not used.
        LauncherUtils.isMobileDataEnabled();
        return false;
    }
    @Override
    public final boolean canDrop() {
        if (busy) {
            return true;
        }
        // When not busy, the top view is dismissed before false is returned.
        Launcher.instance.dismissTopView();
        return false;
    }
}
