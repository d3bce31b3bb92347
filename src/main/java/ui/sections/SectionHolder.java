/*
 * The constructor only hands the item view to RecyclerView, and sectionView stays null until it is
 * assigned.
 */
package ui.sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one drawer section (its letter and the grid of its apps).
 */
public final class SectionHolder extends RecyclerView.ViewHolder {
    public SectionGridView sectionView;

    public SectionHolder(View view) {
        super(view);
    }
}
