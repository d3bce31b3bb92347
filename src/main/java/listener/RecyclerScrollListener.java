/*
 * Redraws the drawer's visible sections whenever its list stops scrolling. Only mode 1 acts, and
 * in that mode the owner must be an AllAppsPanel.
 */
package listener;

import androidx.recyclerview.widget.RecyclerView;

import app.drawer.AllAppsPanel;

/**
 * Scroll listener of the drawer list (mode 1): once a scroll settles, the rows now on screen are
 * redrawn so their badges are current.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int mode;

    public RecyclerScrollListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state triggers the update, so it runs once per settled scroll rather than
        // on every frame of a fling.
        if (mode == 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            ((AllAppsPanel) owner).updateVisibleSections();
        }
    }
}
