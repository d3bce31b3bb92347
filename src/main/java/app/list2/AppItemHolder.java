/*
 * The constructor only passes the view up; appItemView stays null until something assigns it.
 */
package app.list2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one app cell of the recent/search grid.
 */
public final class AppItemHolder extends RecyclerView.ViewHolder {
    public AppItemView appItemView;

    public AppItemHolder(View view) {
        super(view);
    }
}
