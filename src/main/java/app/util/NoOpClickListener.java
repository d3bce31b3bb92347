/*
 * A click listener with an empty onClick: views it is attached to accept taps and ignore them.
 */
package app.util;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // no-op code
    }
}
