/*
 * Groups three layouts so one object can carry them; the final fields fix which views a holder
 * refers to, while the views themselves stay mutable and are stored as passed, without checks.
 */
package app.util;

import android.widget.RelativeLayout;

/**
 * The notes, music player and quote views that the strip's pages share (a NotesLayoutBase, a
 * MusicPlayerBase and a QuoteViewHost). They live as long as the launcher, so a page rebuilt by
 * its fragment re-parents the same views.
 */
public final class PanelViews {
    public final RelativeLayout notesView;
    public final RelativeLayout playerView;
    public final RelativeLayout quoteViews;

    public PanelViews(RelativeLayout notesView, RelativeLayout playerView, RelativeLayout quoteViews) {
        this.notesView = notesView;
        this.playerView = playerView;
        this.quoteViews = quoteViews;
    }
}
