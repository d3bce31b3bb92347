/*
 * Hides the BindAppView alphabet header once its list comes to rest. The listener acts only when
 * built with mode 2 and ignores every other mode and scroll state.
 */
package h1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bindapp.BindAppView;

/**
 * App scroll callback R8 parked here (mode 2): once the bind-app list stops, the letter shown
 * while jumping through the A-Z strip is hidden.
 */
public final class BindAppScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int mode;

    public BindAppScrollListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // In mode 2 the owner must be a BindAppView, or the cast throws a ClassCastException.
        if (mode == 2 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            ((BindAppView) owner).alphabetHeader.setVisibility(View.INVISIBLE);
        }
    }
}
