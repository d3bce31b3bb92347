/*
 * Feeds a RecyclerView with one row per keyboard number, each row a preview image above a title.
 * onCreateViewHolder builds the rows in code, and onBindViewHolder fills them. Binding looks up
 * the preview in the shared CacheManager under the key "<number>_keyboard"; on a miss it shows a
 * loading drawable and starts an IconBitmapTask for that key. The title gains the applied text
 * when the number equals the settings' current keyboard number. The row's tag carries the number
 * so KeyboardItemHolder.onClick can open that keyboard's preview.
 */
package app.keyboard.ui;

import android.view.ViewGroup;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.notes.CacheManager;
import app.util.AppPreferences;
import app.util.IconBitmapTask;
import app.util.LauncherUtils;

import java.util.ArrayList;

/**
 * Adapter for keyboard preview rows (KeyboardItemHolder); the modes differ only in the title's
 * padding.
 */
public final class KeyboardAdapter extends RecyclerView.Adapter {

    /**
     * Picks the switch branch in each method; the constructor's and getItemCount's branches do
     * identical work, so the mode only matters during view creation.
     */
    public final int mode;
    /**
     * Raw list of keyboard numbers; binding unboxes each element with an (int) cast, so elements
     * must be Integers, and also concatenates it into the cache key and title.
     */
    public final ArrayList keyboards;
    public final String accentColor;
    public final String textColor;
    /**
     * Base for every size: a row is width by 35% of height, its image width by 30% of height, and
     * the image padding 1% of width.
     */
    public final int width;
    public final int height;
    /**
     * Both are handed to each IconBitmapTask; the constructor's second Launcher argument is the
     * one stored as activity.
     */
    public final Context context;
    public final Activity activity;
    public final int textSize;
    public final Typeface typeface;
    public final AppPreferences settings;
    /**
     * Process-wide CacheManager singleton, so a bitmap stored under a key is seen by every adapter
     * instance.
     */
    public final CacheManager imageCache;

    /**
     * Both branches assign the same values; createCache runs on the shared cache inside the
     * constructor, so it always precedes the first getBitmap call in binding.
     */
    public KeyboardAdapter(Launcher context, Launcher context2, int width, int height, ArrayList keyboards,
                           String accent, String textColor, int textSize, Typeface typeface, AppPreferences appSettings,
                           int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.activity = context2;
                this.context = context;
                this.width = width;
                this.height = height;

                this.keyboards = keyboards;
                this.textColor = textColor;
                this.accentColor = accent;
                this.textSize = textSize;
                this.typeface = typeface;
                this.settings = appSettings;

                this.imageCache = CacheManager.getInstance();
                this.imageCache.createCache();
                break;
            default:
                this.activity = context2;
                this.context = context;
                this.width = width;
                this.height = height;

                this.keyboards = keyboards;
                this.textColor = textColor;
                this.accentColor = accent;
                this.textSize = textSize;
                this.typeface = typeface;
                this.settings = appSettings;

                imageCache = CacheManager.getInstance();
                imageCache.createCache();
        }
    }

    /**
     * Row count is the list size in every mode, so the list must be non-null by the time the
     * RecyclerView asks for it.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.keyboards.size();
            default:
                return this.keyboards.size();
        }
    }

    /**
     * Reads the position from the holder rather than the position argument, and does nothing when
     * the list is null or that position is out of range. Example: list [1, 2, 3], current keyboard
     * 2, position 1 gives cache key "2_keyboard" and a title of the keyboard string, " 2-", then
     * the applied string.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0: {
                KeyboardItemHolder holder = (KeyboardItemHolder) viewHolder;
                int adapterPosition = holder.getPosition();
                if (keyboards != null && adapterPosition >= 0 && adapterPosition < keyboards.size()) {
                    String key = this.keyboards.get(adapterPosition) + "_keyboard";
                    Bitmap bitmap = this.imageCache.getBitmap(key);
                    ImageView preview = holder.preview;
                    // A cached bitmap is shown at once; on a miss the row shows the loading image
                    // and a new task is started with this adapter and the key, so every bind of a
                    // still-uncached row starts another task.
                    if (bitmap != null) {
                        preview.setImageBitmap(bitmap);
                    } else {
                        preview.setImageResource(R.drawable.ic_loading);
                        // Task size is the full width by 30% of height, matching the image view; a
                        // height of 2000 gives 600.
                        new IconBitmapTask(this, this.width * 100 / 100, this.height * 30 / 100, this.context, this.activity, this.accentColor, 0)
                                .execute(new String[] { key });
                    }
                    // The (int) cast unboxes the element for a value comparison with the stored
                    // keyboard number; only the matching row gets "-" plus the applied text.
                    String title = settings.getKeyboardNumber() == (int) this.keyboards.get(adapterPosition)
                            ? this.context.getResources().getString(R.string.keyboard) + " " + this.keyboards.get(adapterPosition) + "-"
                            + this.context.getResources().getString(R.string.applied)
                            : this.context.getResources().getString(R.string.keyboard) + " " + this.keyboards.get(adapterPosition);
                    holder.title.setText(title);
                    // KeyboardItemHolder.onClick reads this tag back from the clicked row and
                    // casts it to int, so every bound row carries its keyboard number.
                    holder.itemView.setTag(R.string.TAG_KEYBOARD_NUMBER, this.keyboards.get(adapterPosition));
                }
                return;
            }
            default: {
                KeyboardItemHolder holder = (KeyboardItemHolder) viewHolder;
                int adapterPosition = holder.getPosition();
                if (this.keyboards != null && adapterPosition >= 0 && adapterPosition < this.keyboards.size()) {
                    String key = this.keyboards.get(adapterPosition) + "_keyboard";
                    Bitmap bitmap = this.imageCache.getBitmap(key);
                    ImageView preview = holder.preview;
                    if (bitmap != null) {
                        preview.setImageBitmap(bitmap);
                    } else {
                        preview.setImageResource(R.drawable.ic_loading);
                        new IconBitmapTask(this, this.width * 100 / 100, this.height * 30 / 100, this.context, this.activity, this.accentColor, 0)
                                .execute(new String[] { key });
                    }
                    String title = this.settings.getKeyboardNumber() == (int) this.keyboards.get(adapterPosition)
                            ? this.context.getResources().getString(R.string.keyboard) + " " + this.keyboards.get(adapterPosition) + "-"
                            + this.context.getResources().getString(R.string.applied)
                            : this.context.getResources().getString(R.string.keyboard) + " " + this.keyboards.get(adapterPosition);
                    holder.title.setText(title);
                    holder.itemView.setTag(R.string.TAG_KEYBOARD_NUMBER, this.keyboards.get(adapterPosition));
                }
                return;
            }
        }
    }

    /**
     * Builds each row without XML: a vertical LinearLayout holding the image and then the title.
     * Example for 1080 by 2000: row 1080 by 700, image 1080 by 600 with 10-pixel padding, title
     * left padding 21.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int n) {
        switch (this.mode) {
            case 0: {
                LinearLayout linearLayout = new LinearLayout(this.context);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(this.width * 100 / 100, this.height * 35 / 100));
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                ImageView imageView = new ImageView(this.context);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(this.width * 100 / 100, this.height * 30 / 100));
                int padding = this.width / 100;
                imageView.setPadding(padding, padding, padding, padding);
                linearLayout.addView(imageView);

                TextView textView = new TextView(this.context);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the title spans the row width
                // and its height follows its text.
                textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                textView.setGravity(Gravity.LEFT);
                LauncherUtils.applyTextStyle(textView, 15, this.textSize, this.textColor, this.typeface, Typeface.NORMAL);
                // Left padding is 2% of width; in this branch the title gets no top padding.
                textView.setPadding(this.width * 2 / 100, 0, 0, 0);
                linearLayout.addView(textView);

                KeyboardItemHolder baseViewHolder = new KeyboardItemHolder(linearLayout);
                // The holder's views are taken back by child index, so this depends on the image
                // being added before the title.
                baseViewHolder.preview = (ImageView) linearLayout.getChildAt(0);
                baseViewHolder.title = (TextView) linearLayout.getChildAt(1);
                // The holder itself is the row's click listener; its onClick receives this row
                // view and reads the tag set during binding.
                linearLayout.setOnClickListener(baseViewHolder);
                return baseViewHolder;
            }
            default: {
                LinearLayout linearLayout = new LinearLayout(this.context);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(this.width * 100 / 100, this.height * 35 / 100));
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                ImageView imageView = new ImageView(this.context);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(this.width * 100 / 100, this.height * 30 / 100));
                int padding = this.width / 100;
                imageView.setPadding(padding, padding, padding, padding);
                linearLayout.addView(imageView);

                TextView textView = new TextView(this.context);
                textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                textView.setGravity(Gravity.LEFT);
                LauncherUtils.applyTextStyle(textView, 15, this.textSize, this.textColor, this.typeface, Typeface.NORMAL);
                // Here the title's top padding reuses the image padding of 1% of width.
                textView.setPadding(this.width * 2 / 100, padding, 0, 0);
                linearLayout.addView(textView);

                KeyboardItemHolder baseViewHolder = new KeyboardItemHolder(linearLayout);
                baseViewHolder.preview = (ImageView) linearLayout.getChildAt(0);
                baseViewHolder.title = (TextView) linearLayout.getChildAt(1);
                linearLayout.setOnClickListener(baseViewHolder);
                return baseViewHolder;
            }
        }
    }
}
