/*
 * The constructor only passes the row view to RecyclerView, and appListView stays null until it is
 * assigned.
 */
package ui.applist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one drawer section in list mode.
 */
public final class AppListHolder extends RecyclerView.ViewHolder {
    public AppListView appListView;

    public AppListHolder(View view) {
        super(view);
    }
}
