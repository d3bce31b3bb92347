package app.listing;

import android.view.View;
import android.widget.TextView;

import app.holder.BaseHolder;

public final class TitleViewHolder extends BaseHolder {
    public TextView titleView;

    /**
     * The title view is not set here and stays null until assigned.
     */
    public TitleViewHolder(View view) {
        super(view);
    }
}
