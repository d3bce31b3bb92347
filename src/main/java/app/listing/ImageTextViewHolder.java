/*
 * Row holder like ImageTextClickViewHolder but built on any ViewGroup. Child 0 must be an
 * ImageView and child 1 a TextView, or the constructor throws ClassCastException. A click on the
 * row sends the package name tagged under R.string.TAG_CLICK to the adapter's notification panel.
 */
package app.listing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.R;


import app.ui.ornament.OrnamentView;

// A ViewHolder that contains an icon and a label and a click listener
public final class ImageTextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final NotificationAdapter adapter;

    public final ImageView icon;

    public final TextView label;

    @Override
    public final void onClick(View v) {
        String packageName = (String) v.getTag(R.string.TAG_CLICK);
        NotificationAdapter.showNotificationPanel(adapter, packageName);
    }

    public ImageTextViewHolder(NotificationAdapter adapter, ViewGroup v) {
        super(v);
        this.adapter = adapter;
        // The casts depend on child order: icon first, label second.
        icon = (ImageView) v.getChildAt(0);
        label = (TextView) v.getChildAt(1);
        v.setOnClickListener(this);
    }
}
