/*
 * Serializable record of one media row, whose title, subtitle and count OptionAdapter shows.
 */
package app.list;

import android.net.Uri;

import java.io.Serializable;

public final class MediaItem implements Serializable {

    public Uri uri;
    public String title;
    public String subtitle;
    public long timestamp;
    public int count;
}
