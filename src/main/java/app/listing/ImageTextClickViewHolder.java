/*
 * Row holder built on an OrnamentView whose child 0 is cast to ImageView and child 1 to TextView.
 * The whole row is its own click target. A click reads the package name stored on the clicked view
 * under R.string.TAG_CLICK and asks the adapter to show the notification panel for it.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.R;


import app.ui.ornament.OrnamentView;

public final class ImageTextClickViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final NotificationAdapter adapter;

    public final ImageView icon;

    public final TextView label;

    @Override
    public final void onClick(View v) {
        // A row bound without this tag passes null on to the adapter.
        String packageName = (String) v.getTag(R.string.TAG_CLICK);
        NotificationAdapter.showNotificationPanel(adapter, packageName);
    }

    public ImageTextClickViewHolder(NotificationAdapter adapter, OrnamentView v) {
        super(v);

        this.adapter = adapter;
        icon = (ImageView) v.getChildAt(0);
        label = (TextView) v.getChildAt(1);
        v.setOnClickListener(this);
    }
}
