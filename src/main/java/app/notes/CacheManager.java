/*
 * Multi-purpose callback object whose untyped cache field is read according to the callback used.
 * applyColor expects a ThemeColorScreen, getBitmap an LruCache and refresh a PageBase.
 * NoteStyle.build stores a NoteStyle here so NoteViewHolder can reach it. getInstance lazily
 * creates one shared instance with kind 6 and no cache, and createCache fills cache with a
 * BitmapCache sized from the VM heap.
 */
package app.notes;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.lw.striplauncher.Launcher;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.util.BitmapCache;
import app.util.LoadFinishedListener;

import panels.PanelListener;

import page.PageBase;

import launcher.padding.ColorSelectionListener;

import app.label.ThemeColorScreen;

import ui.notification.PanelLoadTask;

public final class CacheManager implements LoadFinishedListener, PanelListener, ColorSelectionListener {
    public static CacheManager instance;
    public Object cache;
    public int kind;

    public CacheManager() {
        this.kind = 6;
    }

    public CacheManager(Object cache, int kind) {
        this.kind = kind;
        this.cache = cache;
    }

    public CacheManager(SlidingUpPanelLayout slidingUpPanelLayout) {
        this.kind = 7;
        this.cache = slidingUpPanelLayout;
    }

    public CacheManager(SlidingUpPanelLayout slidingUpPanelLayout, int kind) {
        this(slidingUpPanelLayout);
        this.kind = 7;
    }

    /**
     * Created on the first call; later calls return the same object, whose cache stays null until
     * something such as createCache sets it.
     */
    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    @Override
    public final void applyColor(int color) {
        // The 24-bit mask drops the alpha byte, the format gives six uppercase hex digits and
        // substring strips the '#'. For example, color 0xFF112233 becomes "112233", which
        // PanelLoadTask receives with kind 1.
        new PanelLoadTask((ThemeColorScreen) this.cache, String.format("#%06X", Integer.valueOf(color & 16777215)).substring(1), 1).execute(new Void[0]);
    }

    public final Bitmap getBitmap(String key) {
        // A null key returns null without touching the cache; otherwise cache must hold an
        // LruCache or the cast throws.
        if (key != null) {
            return (Bitmap) ((LruCache) this.cache).get(key);
        }
        return null;
    }

    @Override
    public final void onLoadFinished() {
        Launcher.instance.refreshScreen();
    }

    @Override
    public final void refresh() {
        Launcher launcher = Launcher.instance;
        launcher.getClass();
        Launcher.instance.refreshScreen();
        ((PageBase) this.cache).refreshView();
    }

    public final void createCache() {
        // maxMemory is in bytes, so this is the heap limit in KiB, and an eighth of it goes to the
        // cache: a 256 MiB limit gives 262144 KiB and a cache size of 32768.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        System.out.println("cache size = " + cacheSize);
        this.cache = new BitmapCache(cacheSize);
    }
}
