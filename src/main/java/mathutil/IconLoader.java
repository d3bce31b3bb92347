/*
 * Picks a replacement launcher icon by one of two routes, chosen by themeIcons. With it off, the
 * icon is the drawable the icon pack's appfilter maps to the app's component. With it on, the icon
 * is drawn by LauncherUtils. Any failure on the pack route ends in null. So does a theme icon that
 * comes back entirely transparent.
 */
package mathutil;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Xml;

import com.lw.striplauncher.Launcher;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

import app.config.IconConfig;
import app.launcher.util.LauncherUtils;
import app.model.AppInfo;

/**
 * Draws an app's launcher icon in the theme's own style, keyed by the package name with dots
 * turned into underscores, or takes it from the chosen icon-pack app. Returns null when neither
 * has an icon for the app, so the caller falls back to the app's own icon.
 */
public final class IconLoader {

    public static Drawable loadIcon(Context context, String packageName, String activityName, IconConfig config, AppInfo app, boolean themeIcons) {
        if (!themeIcons) {
            // An icon-pack app's appfilter names the drawable it has for each activity it lists.
            String pack = Launcher.instance.getIconPack();
            try {
                // Throws for a pack name that is not installed; the catch below turns that into
                // null.
                Resources res = context.getPackageManager().getResourcesForApplication(pack);
                int filter = res.getIdentifier("appfilter", "xml", pack);
                // An id of zero means the pack has no res/xml/appfilter. In that case a plain pull
                // parser is set up to read assets/appfilter.xml instead.
                XmlPullParser parser = filter != 0 ? res.getXml(filter) : Xml.newPullParser();
                InputStream stream = null;
                try {
                    if (filter == 0) {
                        stream = res.getAssets().open("appfilter.xml");
                        parser.setInput(stream, null);
                    }
                    // The match is on exact text. For example, package a.b with activity a.b.Main
                    // must appear as ComponentInfo{a.b/a.b.Main}.
                    String component = "ComponentInfo{" + packageName + "/" + activityName + "}";
                    for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                        if (event == XmlPullParser.START_TAG && component.equals(parser.getAttributeValue(null, "component"))) {
                            // The first matching item wins. If the named drawable is missing from
                            // the pack, getIdentifier yields 0, getDrawable throws, and the catch
                            // leads to null.
                            return res.getDrawable(res.getIdentifier(parser.getAttributeValue(null, "drawable"), "drawable", pack), null);
                        }
                    }
                } finally {
                    // This block runs even on the early return above, so the parser and the asset
                    // stream are always released.
                    if (parser instanceof XmlResourceParser) {
                        ((XmlResourceParser) parser).close();
                    }
                    if (stream != null) {
                        stream.close();
                    }
                }
            } catch (Exception e) {
                // SYSTEM and a pack since removed are no installed package, and a pack may lack
                // the appfilter or a drawable it names: the app keeps its own icon.
            }
            return null;
        }
        // The lookup key replaces every dot with an underscore, so package a.b.c is looked up as
        // a_b_c.
        BitmapDrawable icon = LauncherUtils.createPackageView(packageName.replace('.', '_'), context, config);
        // An app with no icon class of its own (BlankIcon) is left empty by the styles that draw
        // the glyph alone, such as 33 and 35; it keeps its own icon there rather than none.
        Bitmap bitmap = icon.getBitmap();
        // A newly created bitmap of the same size and config is fully transparent. sameAs is
        // therefore true only when the theme drew nothing at all.
        if (bitmap.sameAs(Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()))) {
            return null;
        }
        return icon;
    }
}
