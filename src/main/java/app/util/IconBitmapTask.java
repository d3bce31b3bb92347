/*
 * Renders a keyboard-style preview bitmap in the background and stores it in the shared
 * CacheManager LRU cache. The first execute parameter is the cache key, and its text before the
 * first underscore is parsed as the style number. Mode 0 lays the keyboard drawable out in a
 * RelativeLayout and captures it as a bordered square. Any other mode builds a view with
 * KeyboardFactory2 and captures it as a bordered rounded rectangle. onPostExecute caches a
 * non-null result if the key is free, then asks the adapter to rebind.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.LruCache;
import android.view.View;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.customkeyboard.KeyboardFactory;
import com.lw.striplauncher.customkeyboard.KeyboardFactoryUpdateThemeColor;

import androidx.recyclerview.widget.RecyclerView;
import app.wallpaper.KeyboardFactory2;
import app.notes.CacheManager;
import app.ui.pattern.BaseColorView;

public final class IconBitmapTask extends AsyncTask {
    /**
     * Set in doInBackground and read back in onPostExecute, so the bitmap is cached under the key
     * it was rendered for.
     */
    public String key;
    public final int mode;
    /**
     * Last bitmap this task rendered; render returns it whenever it skips or fails, so a fresh
     * task returns null in those cases.
     */
    public Bitmap cachedBitmap = null;
    public final RecyclerView.Adapter callback;
    public final CacheManager cache;
    public final int width;
    public final int height;
    public final Context context;
    public final String themeName;

    /**
     * activity is not kept, and mode selects the rendering path used by render.
     */
    public IconBitmapTask(RecyclerView.Adapter callback, int width, int height, Context context, Activity activity, String themeName, int mode) {
        super();
        this.mode = mode;
        if (mode != 1) {
            this.cachedBitmap = null;
            this.callback = callback;
            this.cache = CacheManager.getInstance();
            this.width = width;
            this.height = height;
            this.context = context;
            this.themeName = themeName;
        } else {
            this.callback = callback;
            this.cache = CacheManager.getInstance();
            this.width = width;
            this.height = height;
            this.context = context;
            this.themeName = themeName;
        }
    }

    /**
     * Draws the layout onto a width x height ARGB_4444 bitmap over a filled rectangle, then
     * outlines the edge with a 4 px stroke. The layout is measured with exact specs equal to the
     * bitmap size, so its own layout params do not decide its size here.
     */
    public static Bitmap captureSquare(RelativeLayout layout, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // The drawing cache must be enabled before getDrawingCache is called further down.
        layout.setDrawingCacheEnabled(true);
        layout.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), 1073741824),
                View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), 1073741824));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        int radius = width / 14;
        paint.setAntiAlias(true);
        paint.setColor(-12434878);
        canvas.drawRect(rectF, paint);
        // The filled rectangle covers the whole bitmap, so with SRC_IN the captured layout shows
        // everywhere, keeping only its own alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(layout.getDrawingCache(), rect, rect, paint);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0F);
        canvas.drawRect(rectF, paint);
        return bitmap;
    }

    public static Bitmap captureRounded(BaseColorView view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), 1073741824),
                View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), 1073741824));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        // Integer division happens before the float conversion: width 150 gives a radius of 10,
        // not about 10.7.
        float radius = width / 14;
        paint.setAntiAlias(true);
        paint.setColor(-12434878);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // SRC_IN clips the captured view to the rounded rectangle just drawn, leaving the corners
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(view.getDrawingCache(), rect, rect, paint);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0F);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }

    /**
     * Renders only when the shared cache has no entry for name. Otherwise, or on any exception, it
     * returns cachedBitmap, which is null unless an earlier call on this task succeeded. A null
     * result makes deliverBitmap skip both the cache write and the adapter refresh.
     */
    public final Bitmap render(String name) {
        int mode = this.mode;
        CacheManager cache = this.cache;
        int width = this.width;
        int height = this.height;
        switch (mode) {
            case 0: {
                Bitmap bitmap;
                if (cache.getBitmap(name) == null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    options.inSampleSize = 0;
                    try {
                        String[] parts = name.split("_");
                        View view = new RelativeLayout(context);
                        // The inner view is 97% by 93% of the target, e.g. 200 x 100 gives 194 x
                        // 93, so a margin of the outer layout's background shows around the
                        // keyboard.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width * 97 / 100,
                                height * 93 / 100);
                        params.addRule(13);
                        view.setLayoutParams(params);
                        view.setBackgroundColor(0);
                        RelativeLayout layout = new RelativeLayout(context);
                        layout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                        layout.setBackgroundColor(-16777216);
                        // The theme colour is pushed to the keyboard before its drawable is
                        // fetched, so the preview uses the launcher's current colour. A key whose
                        // first part is not a number throws NumberFormatException, which is caught
                        // below.
                        KeyboardFactoryUpdateThemeColor.updateKeyboard(Integer.parseInt(parts[0]), Launcher.instance.getThemeColor());
                        view.setBackground(KeyboardFactory.getKeyboard(Integer.parseInt(parts[0])));
                        layout.addView(view);
                        bitmap = captureSquare(layout, width, height);
                        cachedBitmap = bitmap;
                        return bitmap;
                    } catch (Exception e) {
                    }
                }
                bitmap = cachedBitmap;
                return bitmap;
            }
            default: {
                Bitmap bitmap;
                if (cache.getBitmap(name) == null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    options.inSampleSize = 0;
                    try {
                        // The parsed number selects the view, which KeyboardFactory2 builds at the
                        // full target size with themeName.
                        BaseColorView view = KeyboardFactory2.createView(Integer.parseInt(name.split("_")[0]), context, this.width, this.height, themeName, -1, true);
                        view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                        view.setBackgroundColor(0);
                        bitmap = captureRounded(view, width, height);
                        cachedBitmap = bitmap;
                        return bitmap;
                    } catch (Exception e) {
                    }
                }
                bitmap = cachedBitmap;
                return bitmap;
            }
        }
    }

    /**
     * Runs on the main thread from onPostExecute, and both modes behave the same. A non-null
     * bitmap is put in the cache only when key has no entry yet, and the adapter, if any, is then
     * told to rebind every item.
     */
    public final void deliverBitmap(Bitmap bitmap) {
        int mode = this.mode;
        CacheManager cache = this.cache;
        switch (mode) {
            case 0:
                super.onPostExecute(bitmap);
                if (bitmap != null) {
                    String key = this.key;
                    LruCache lruCache = (LruCache) cache.cache;
                    if (lruCache != null && lruCache.get(key) == null) {
                        ((LruCache) cache.cache).put(key, bitmap);
                    }
                    RecyclerView.Adapter callback = this.callback;
                    if (callback != null) {
                        callback.notifyDataSetChanged();
                    }
                }
                return;
            default:
                super.onPostExecute(bitmap);
                if (bitmap != null) {
                    String key = this.key;
                    LruCache lruCache = (LruCache) cache.cache;
                    if (lruCache != null && lruCache.get(key) == null) {
                        ((LruCache) cache.cache).put(key, bitmap);
                    }
                    RecyclerView.Adapter callback = this.callback;
                    if (callback != null) {
                        callback.notifyDataSetChanged();
                    }
                }
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String[] names = (String[]) params;
        Bitmap bitmap;
        switch (mode) {
            case 0:
                key = names[0];
                bitmap = render(key);
                return bitmap;
            default:
                key = names[0];
                bitmap = render(key);
                return bitmap;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                deliverBitmap((Bitmap) result);
                return;
            default:
                deliverBitmap((Bitmap) result);
                return;
        }
    }
}
