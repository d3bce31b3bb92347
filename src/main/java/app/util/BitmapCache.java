/*
 * LruCache of bitmaps whose size budget counts kilobytes, not entries.
 */
package app.util;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache {
    public BitmapCache(int maxSize) {
        super(maxSize);
    }

    // Entry size in kilobytes
    @Override
    public final int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        // Integer division: a 100x100 bitmap with 400-byte rows costs 39, and one under 1024 bytes
        // costs 0.
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }
}
