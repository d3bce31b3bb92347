/*
 * Handles the three search controls of a BindAppView, choosing the branch by action code. Code 0
 * leaves search through hideSearch, code 1 enters search mode, and any other code clears the query
 * and refocuses the field. Entering search hides the side index and header, shows an empty text
 * field with a new TextFilterWatcher, and swaps the icon to a back arrow. It then sets
 * searchActive, which canDrop checks before calling hideSearch.
 */
package app.bindapp;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lw.striplauncher.R;

import app.drawer.TextFilterWatcher;
import app.util.AppPreferences;
import app.util.LauncherUtils;

public final class SearchClickListener implements View.OnClickListener {
    public final BindAppView view;
    public final int action;
    public SearchClickListener(BindAppView view, int action) {
        this.action = action;
        this.view = view;
    }
    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                view.hideSearch();
                break;
            case 1:
                //search mode
                if (LauncherUtils.isNougatOrLater() && !AppPreferences.instance.isUseDefaultKeyboard()) {
                    view.keyboard.registerEditText(view.searchEdit);
                } else {
                    view.searchEdit.requestFocus();
                }

                view.sideIndex.setVisibility(View.GONE);
                view.alphabetHeader.setVisibility(View.GONE);
                view.searchEdit.setVisibility(View.VISIBLE);
                // The watcher is stored on the view so that hideSearch can remove this same
                // instance.
                view.searchWatcher = new TextFilterWatcher(this, 1);
                view.searchEdit.addTextChangedListener(view.searchWatcher);
                view.searchLabel.setVisibility(View.GONE);
                view.searchEdit.setText("");
                view.searchEdit.requestFocus();
                view.searchIcon.setImageResource(R.drawable.arrow_back);

                // Before Nougat without the default keyboard, the system soft input is forced
                // open, and keyboardShown is left unchanged.
                if (!LauncherUtils.isNougatOrLater() && !view.theme.isUseDefaultKeyboard()) {
                    if (view.inputMethodManager != null)
                        view.inputMethodManager.toggleSoftInput(
                                InputMethodManager.SHOW_FORCED, 0);
                }
                // With the default-keyboard setting, the input is forced open on every version and
                // keyboardShown is recorded so that hideSearch toggles it back.
                if (view.theme.isUseDefaultKeyboard()) {
                    if (view.inputMethodManager != null) {
                        view.inputMethodManager.toggleSoftInput(
                                InputMethodManager.SHOW_FORCED, 0);
                        view.keyboardShown = true;
                    }
                }
                view.searchActive = true;
                break;
            default:
                view.searchEdit.setText("");
                view.searchEdit.requestFocus();
                break;
        }

    }
}
