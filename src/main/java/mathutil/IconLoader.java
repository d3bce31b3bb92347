package mathutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
        BitmapDrawable icon = LauncherUtils.createPackageView(packageName.replace('.', '_'), context, config);
        // An app with no icon class of its own (BlankIcon) is left empty by the styles that draw
        // the glyph alone, such as 33 and 35; it keeps its own icon there rather than none.
        Bitmap bitmap = icon.getBitmap();
        if (bitmap.sameAs(Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()))) {
            return null;
        }
        return icon;
    }
}
