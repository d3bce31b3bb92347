/*
 * Exercises the icon-pack settings: the studio's styles with their colour and size customisation,
 * the list of installed packs, and drawing app icons from a pack's resources. Tests reach the
 * pages from the settings overlay and lay the style list out by hand so its children exist. They
 * drive the colour grid and the padding slider with synthetic touches. Results are checked in
 * three places that must agree: the CustomizeScreen's IconConfig, the stored preferences and
 * Launcher.iconCache, whose entries the home dial uses directly. A new object in the cache after a
 * pick shows the icons were drawn again.
 */
package app.customize;

import static app.drawer.AppsTestSupport.clicker;
import static app.drawer.AppsTestSupport.install;
import static app.paint.SettingsTestSupport.all;
import static app.paint.SettingsTestSupport.idle;
import static app.paint.SettingsTestSupport.startWithSettings;
import static app.paint.SettingsTestSupport.tap;
import static app.paint.SettingsTestSupport.tapUp;
import static app.paint.SettingsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import app.colorpicker.ColorGridView;
import app.config.IconConfig;
import app.folder.ActionClickListener2;
import app.icon2.IconView;
import app.drawer.AppsTestSupport;
import app.util.AppPreferences;
import launcher.padding.IconPaddingSlider;

@RunWith(RobolectricTestRunner.class)
public class IconPackTest {

    // A finger down, still and up at one point, as on a swatch or a slider's stop.
    private static void touch(View view, float x, float y) {
        // All three events share the down time t. The move and the up follow 20 ms apart, so the
        // view sees a short still press rather than a fling. Idling afterwards runs whatever the
        // touch posted.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Cache key of this launcher's own icon, in the activity##package form the cache uses.
     */
    private static final String OWN_ICON = "com.lw.striplauncher.Launcher##com.lw.striplauncher";


    // A style of the studio opens its customisation; a colour and a padding change the preview,
    // and Apply keeps style, colour and padding for the icons. Two styles in turn.
    @Test
    public void aCustomisedStyleIsKeptOnApply() {
        Launcher launcher = startWithSettings();
        // This launcher, opened once, is a recent app on the home dial at the next start.
        launcher.preferences.putString(R.string.pref_key__recent_apps, "U3RyaXA=##com.lw.striplauncher##com.lw.striplauncher.Launcher");
        launcher = startWithSettings();
        // Rows 0 and 1 each pick the style, colour cell and slider stop that match their index.
        // The second round therefore shows that the first round's values were replaced, not kept.
        for (int row : new int[] {0, 1}) {
            tap(text(launcher.overlayContainer, launcher.getString(R.string.icon_pack)));
            IconPackPage page = (IconPackPage) launcher.activePage;
            RecyclerView styles = all(page.rootLayout, RecyclerView.class).get(0);
            IconConfig style = (IconConfig) page.items.get(row);
            // measure(0, 0) is unspecified on both axes. The layout then gives the list the
            // screen's size, so its rows are created and getChildAt(row) is not null.
            styles.measure(0, 0);
            styles.layout(0, 0, launcher.screenWidth, launcher.screenHeight);
            tap(styles.getChildAt(row));

            CustomizeScreen screen = (CustomizeScreen) launcher.activePage;
            assertEquals(style, screen.iconConfig);
            ColorGridView colours = all(screen.rootLayout, ColorGridView.class).get(0);
            // Colour cell row + 1 is touched and selectedIndex must equal it, so index 0 is never
            // used here. For example, row 1 touches cell 2.
            RectF cell = (RectF) colours.cellRects.get(row + 1);
            touch(colours, cell.centerX(), cell.centerY());
            assertEquals(row + 1, screen.iconConfig.selectedIndex);
            // The size tab shows the slider; a finger on the stop at a quarter (20 %) or three
            // quarters (40 %) of its track sets that size.
            tapUp(text(screen.rootLayout, launcher.getString(R.string.icon_size)));
            IconPaddingSlider padding = all(screen.rootLayout, IconPaddingSlider.class).get(0);
            AppsTestSupport.show(padding, padding.getWidth(), padding.getHeight());
            // A quarter and three quarters along the track give scale 0.2 and 0.4. These are
            // compared with a delta of 0, so they must be exact.
            touch(padding, padding.trackRect.left + padding.trackRect.width() * (row == 0 ? 0.25f : 0.75f), padding.trackRect.centerY());
            assertEquals(row == 0 ? 0.2f : 0.4f, screen.iconConfig.scale, 0f);

            // The loop keeps overwriting apply, so the last clickable image other than the back
            // arrow is taken as the Apply button.
            ImageView apply = null;
            for (ImageView v : all(screen.rootLayout, ImageView.class)) {
                if (v.hasOnClickListeners() && v != screen.backIcon) {
                    apply = v;
                }
            }
            // Read before Apply so that assertNotSame can show the icon was redrawn. assertSame
            // then shows the dial holds that very cache entry.
            Drawable before = Launcher.iconCache.get(OWN_ICON);
            tap(apply);
            assertTrue(Launcher.viewStack.isEmpty());
            // Home and drawer show the icons drawn again in the new style, without a restart.
            assertNotSame(before, Launcher.iconCache.get(OWN_ICON));
            assertSame(Launcher.iconCache.get(OWN_ICON), AppsTestSupport.dialIcons(launcher).get(0).getConfiguredApp().icon);
            AppPreferences prefs = AppPreferences.instance;
            assertEquals(style.presetId, prefs.getInt(R.string.pref_key__icon_pack_no, -1));
            assertEquals(row + 1, prefs.getInt(R.string.pref_key__ip_clr_arr_index, -1));
            assertEquals(row == 0 ? 0.2f : 0.4f, prefs.getIconPackPadding(), 0f);
            assertEquals(style.presetId, launcher.iconPackNumber);
            // Reopens the settings so the next round can tap the icon-pack row again from the
            // overlay.
            app.paint.SettingsTestSupport.reopen(launcher);
        }
    }

    // Back on a style's customisation closes it, as its own arrow does.
    @Test
    public void backClosesTheCustomisation() {
        Launcher launcher = startWithSettings();
        tap(text(launcher.overlayContainer, launcher.getString(R.string.icon_pack)));
        RecyclerView styles = all(((IconPackPage) launcher.activePage).rootLayout, RecyclerView.class).get(0);
        styles.measure(0, 0);
        styles.layout(0, 0, launcher.screenWidth, launcher.screenHeight);
        tap(styles.getChildAt(0));
        View screen = ((CustomizeScreen) launcher.activePage).rootLayout;
        assertTrue(screen.isAttachedToWindow());
        // Back must detach the customisation's root and leave viewStack empty, rather than return
        // to the style list.
        launcher.onBackPressed();
        idle();
        assertFalse(screen.isAttachedToWindow());
        assertTrue(Launcher.viewStack.isEmpty());
    }

    private static ViewGroup packCell(IconPackPage page, String pack) {
        // Finds the cell whose ActionClickListener2 carries the given pack name as its first
        // field. Child 2 of that cell is the tick checked below.
        return (ViewGroup) clicker(page.rootLayout, ActionClickListener2.class, l -> pack.equals(l.first));
    }

    // The other tab lists this launcher and every installed icon-pack app; with none installed
    // it offers the store link instead. A tapped pack is chosen: the apps load again through
    // it, and the tick moves to it.
    @Test
    public void otherIconPacksListsInstalledPacksOrOffersTheStore() {
        Launcher launcher = startWithSettings();
        tap(text(launcher.overlayContainer, launcher.getString(R.string.icon_pack)));
        IconPackPage page = (IconPackPage) launcher.activePage;
        // With no pack installed, the list holds only this launcher's own entry, and the store
        // text is shown.
        assertEquals(1, page.getAppList().size());
        assertTrue(text(page.rootLayout, launcher.getString(R.string.no_iconpack)) != null);

        ResolveInfo pack = new ResolveInfo();
        pack.activityInfo = new ActivityInfo();
        pack.activityInfo.packageName = "com.example.iconpack";
        pack.activityInfo.name = "com.example.iconpack.Main";
        pack.activityInfo.applicationInfo = new ApplicationInfo();
        pack.activityInfo.applicationInfo.packageName = "com.example.iconpack";
        pack.nonLocalizedLabel = "Example Icons";
        // Packs are found by the THEMES intent action. getAppList gives two entries once the pack
        // is added, so the list is read fresh on each call, and this launcher stays first.
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent("org.adw.launcher.THEMES"), pack);
        assertEquals(2, page.getAppList().size());
        assertEquals("com.example.iconpack", ((app.shortcut.AppInfo) page.getAppList().get(1)).packageName);
        assertFalse(page.getAppList().isEmpty());

        app.paint.SettingsTestSupport.reopen(launcher);
        tap(text(launcher.overlayContainer, launcher.getString(R.string.icon_pack)));
        page = (IconPackPage) launcher.activePage;
        // After reopening, the launcher's own theme holds the tick. Choosing the pack moves the
        // tick, leaving the old one INVISIBLE, so the cell keeps its space.
        assertEquals(View.VISIBLE, packCell(page, launcher.getThemeName()).getChildAt(2).getVisibility());
        Drawable drawn = Launcher.iconCache.get(OWN_ICON);
        tap(packCell(page, "com.example.iconpack"));
        assertEquals("com.example.iconpack", launcher.getIconPack());
        assertNotSame(drawn, Launcher.iconCache.get(OWN_ICON));
        assertEquals(View.VISIBLE, packCell(page, "com.example.iconpack").getChildAt(2).getVisibility());
        assertEquals(View.INVISIBLE, packCell(page, launcher.getThemeName()).getChildAt(2).getVisibility());
    }

    // A chosen pack draws the apps its appfilter lists (Camera, in red); Maps, not listed, keeps
    // its own icon.
    @Test
    public void aChosenPackDrawsTheAppsItLists() throws Exception {
        // Builds a small APK from the test resources with aapt and waits for it to finish. Its
        // resources are registered below under the pack's package name.
        new ProcessBuilder("aapt", "package", "-f", "-M", "src/test/resources/iconpack/AndroidManifest.xml",
                "-S", "src/test/resources/iconpack/res", "-F", "target/iconpack.apk").inheritIO().start().waitFor();
        install("com.example.camera", "Camera");
        install("com.example.maps", "Maps");
        ComponentName pack = new ComponentName("com.example.iconpack", "com.example.iconpack.Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(pack);
        pm.addIntentFilterForActivity(pack, new IntentFilter("org.adw.launcher.THEMES"));
        AssetManager assets = new AssetManager();
        assets.addAssetPath("target/iconpack.apk");
        // Resource lookups for the pack's package now return this APK's resources, including the
        // appfilter that lists Camera.
        ShadowPackageManager.resources.put(pack.getPackageName(), new Resources(assets, null, null));

        Launcher launcher = startWithSettings();
        tap(text(launcher.overlayContainer, launcher.getString(R.string.icon_pack)));
        tap(packCell((IconPackPage) launcher.activePage, pack.getPackageName()));
        // Camera's key maps to a red ColorDrawable taken from the pack. Maps is compared by class
        // only, because drawables are not equal by value.
        assertEquals(Color.RED, ((ColorDrawable) Launcher.iconCache.get("com.example.camera.Main##com.example.camera")).getColor());
        // Maps has no icon of its own here, so it shows the system's default app icon.
        assertEquals(launcher.getPackageManager().getDefaultActivityIcon().getClass(),
                Launcher.iconCache.get("com.example.maps.Main##com.example.maps").getClass());
    }
}
