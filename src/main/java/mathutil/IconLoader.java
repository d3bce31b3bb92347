package mathutil;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.config.IconConfig;
import app.launcher.util.LauncherUtils;
import app.model.AppInfo;

/**
 * Draws an app's launcher icon in the theme's own style, keyed by the package name with dots
 * turned into underscores. Returns null when the theme's icons do not apply, so the caller falls
 * back to the app's own icon.
 */
public final class IconLoader {

    public static Drawable loadIcon(Context context, String packageName, String activityName, IconConfig config, AppInfo app, boolean themeIcons) {
        if (!themeIcons) {
            return null;
        }
        return LauncherUtils.createPackageView(packageName.replace('.', '_'), context, config);
    }
}
