/*
 * Holds state for the page-effect settings page and its preview: one main-thread Handler shared by
 * all instances, a static replay counter, and, per page, the picked effect index, the colour and
 * the pager adapter.
 */
package app.paging;

import android.os.Handler;
import android.os.Looper;

import app.paint.BasePage;
import app.ui.pager.PanelPagerAdapter;

/**
 * Base of the page-effect settings page: the effect picked there waits in index (active while it
 * is not applied yet), and the preview replays it on the main thread.
 */
public abstract class HandlerBaseView extends BasePage {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    // Preview replays run so far; the timer that posts them stops after the second.
    public static int instanceCount;
    public boolean active;
    public int index;
    public String iconColor;
    public PanelPagerAdapter adapter;
}
