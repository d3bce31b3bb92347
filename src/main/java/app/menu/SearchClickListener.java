/*
 * Serves three clickable parts of SearchPanel, chosen by the mode fixed at construction. Mode 0,
 * from the search icon, closes the search input. Mode 1, from the clear button, empties the field
 * and keeps typing going. Any other mode, such as 2 from the popup background, removes the app
 * options popup.
 */
package app.menu;

import android.content.Context;
import android.text.method.TextKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.util.RsaDecrypter;

/**
 * Handles click events for search-related UI elements within the search panel.
 * Handles clearing search, exiting popup views, etc.
 */
public final class SearchClickListener implements View.OnClickListener {

    public final SearchPanel panel;
    public final int mode;

    public SearchClickListener(SearchPanel panel, int mode) {
        this.mode = mode;
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            // The watcher is detached first so that clearing the text does not run the filter; it
            // is not reattached here.
            case 0:
                if (panel.searchWatcher != null) {
                    panel.searchInput.removeTextChangedListener(panel.searchWatcher);
                }

                if(panel.searchInput.length() > 0) {
                    panel.searchInput.getText().clear();
                }

                if (panel.searchInput.length() > 0) {
                    TextKeyListener.clear(panel.searchInput.getText());
                }

                panel.searchInput.clearFocus();
                panel.searchInput.setVisibility(View.GONE);
                panel.searchIcon.setImageResource(R.drawable.search);
                panel.clearButton.setVisibility(View.GONE);

                // The keyboard is toggled only when RsaDecrypter.softInputShown is set, because
                // toggling while it is hidden would open it.
                if (RsaDecrypter.softInputShown) {
                    InputMethodManager imm = (InputMethodManager) panel.launcherRef.getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (imm != null) {
                        imm.toggleSoftInput(1, 0);
                    }
                }

                Launcher.instance.updateSystemBars();
                if (RsaDecrypter.loadListener != null && Launcher.instance.overlayView != null) {

                    Launcher.instance.overlayView.setVisibility(View.VISIBLE);

                }
                break;
            // Unlike mode 0, the watcher stays attached here, so setting empty text triggers it.
            // pendingSearch is cleared so that canDrop no longer returns true for the next drop.
            case 1:
                panel.searchInput.setText("");
                panel.searchInput.requestFocus();
                panel.pendingSearch = false;
                break;

            default:
                panel.removePopup();
                break;
        }

    }


}
