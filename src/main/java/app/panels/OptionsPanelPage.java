/*
 * Builds a bare page: a header with an empty title whose back button dismisses the launcher's top
 * view, and kind is only stored.
 */
package app.panels;

import android.view.View;

import com.lw.striplauncher.Launcher;

import app.paint.BasePage;

/**
 * The page the settings key "VS" opens. Only its frame is known from its caller (a kind and a
 * create() that returns the page): a header whose back button closes it.
 */
public final class OptionsPanelPage extends BasePage {
    public final int kind;

    public OptionsPanelPage(int kind) {
        this.kind = kind;
    }

    public final View create() {
        init();
        addHeader("");
        backIcon.setOnClickListener(view -> Launcher.instance.dismissTopView());
        // The caller gets the root layout that init() and addHeader filled, so create() must run
        // before the page is shown.
        return rootLayout;
    }
}
