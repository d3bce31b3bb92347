/*
 * Binds each name in the shared list to a tile. Tile dimensions are fixed once in the constructor,
 * onCreateViewHolder wraps an image in a margin cell, and onBindViewHolder shows the cached bitmap
 * or starts a task to make it, then wires the tap. The list is held by reference, not copied, so
 * changes to it need the usual RecyclerView notify calls.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.CacheManager;
import app.util.IconBitmapTask;
import app.util.LauncherUtils;
import app.wallpaper.ui.WallpaperPreviewPage;

import java.util.ArrayList;

/**
 * The picker grid: one thumbnail a wallpaper, rendered off the main thread in the theme colour and
 * kept in the shared cache; a tap opens that wallpaper's preview page.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.TileHolder> {
    public final Context context;
    public final Activity activity;
    public final ArrayList<String> wallpapers;
    public final int width;
    public final int height;
    public final String themeHex;
    public final int textSize;
    public final int textStyle;
    public final Typeface typeface;
    public final int mode;
    public final int tileWidth;
    public final int tileHeight;

    public WallpaperAdapter(Context context, Activity activity, ArrayList<String> wallpapers, int width, int height,
            String themeHex, int textSize, int textStyle, Typeface typeface, int mode) {
        this.context = context;
        this.activity = activity;
        this.wallpapers = wallpapers;
        this.width = width;
        this.height = height;
        this.themeHex = themeHex;
        this.textSize = textSize;
        this.textStyle = textStyle;
        this.typeface = typeface;
        this.mode = mode;
        // Three tiles a row, each shaped like the screen: 1080 x 2400 gives 324 x 720.
        tileWidth = width * 30 / 100;
        // Derived from tileWidth rather than recomputed from height, so the tile keeps the
        // screen's ratio; width must be nonzero or this int division throws ArithmeticException.
        tileHeight = tileWidth * height / width;
    }

    public static final class TileHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public TileHolder(RelativeLayout cell, ImageView image) {
            super(cell);
            this.image = image;
        }
    }

    @Override
    public final int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public final TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For width 1080 the margin is 18, so a cell is 360 x 756 and three cells fill exactly
        // 1080.
        int margin = width / 60;
        RelativeLayout cell = new RelativeLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(tileWidth + margin * 2, tileHeight + margin * 2));
        ImageView image = new ImageView(context);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(tileWidth, tileHeight);
        // Centring keeps the margin equal on all four sides of the image.
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        image.setLayoutParams(imageParams);
        cell.addView(image);
        return new TileHolder(cell, image);
    }

    @Override
    public final void onBindViewHolder(TileHolder holder, int position) {
        String name = wallpapers.get(position);
        Bitmap bitmap = CacheManager.getInstance().getBitmap(name);
        // Set even when null, so a recycled cell clears the previous wallpaper's picture instead
        // of showing it until the new one arrives.
        holder.image.setImageBitmap(bitmap);
        if (bitmap == null) {
            // The task caches the thumbnail under this name and then asks for a rebind.
            new IconBitmapTask(this, tileWidth, tileHeight, context, activity, themeHex, mode).execute(new String[]{name});
        }
        // The number is the name's prefix before the first underscore: 12_wallpaper gives 12; a
        // name without a numeric prefix throws NumberFormatException.
        int number = Integer.parseInt(name.split("_")[0]);
        // Set on every bind, so a recycled cell replaces its old listener and opens the page for
        // its current number.
        holder.itemView.setOnClickListener(view -> LauncherUtils.showPage(new WallpaperPreviewPage().buildView(number), "WALLPAPER_PREVIEW"));
    }
}
