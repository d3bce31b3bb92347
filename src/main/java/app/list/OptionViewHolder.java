/*
 * Routes a tap on a song-list row to playback. The row's adapter position indexes
 * RsaDecrypter.listA, and that same list is handed to the MusicController singleton, so the
 * adapter must show listA in the same order.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.RsaDecrypter;

/**
 * A row of the song list: the note icon, the title over the artist, and the duration. A tap plays
 * the song of the row.
 */
public final class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView folderImage;
    public TextView nameText;
    public TextView artistText;
    public TextView durationText;

    public OptionViewHolder(View view) {
        super(view);
    }

    @Override
    public final void onClick(View view) {
        int position = getAdapterPosition();
        MusicController controller = MusicController.instance;
        // The adapter position is -1 while the row is unbound or being removed, and the list may
        // have shrunk since layout, so both bounds are checked. With no controller the tap is
        // simply dropped.
        if (controller == null || position < 0 || position >= RsaDecrypter.listA.size()) {
            return;
        }
        controller.currentPosition = 0;
        controller.playSong(view.getContext(), position, RsaDecrypter.listA);
    }
}
