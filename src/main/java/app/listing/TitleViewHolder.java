/*
 * Row holder whose titleView is left null by the constructor and must be assigned before it is
 * used.
 */
package app.listing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TitleViewHolder(View view) {
        super(view);
    }
}
