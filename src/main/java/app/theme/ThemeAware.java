/*
 * Lets theme code restyle any view through one type: it passes in a colour and a typeface, then
 * calls refresh.
 */
package app.theme;

import android.graphics.Typeface;

/**
 * A view drawn in the theme: it takes the theme colour and typeface, and redraws on refresh.
 */
public interface ThemeAware {
    // hex is the theme colour without '#'.
    void setText(String hex);

    void setTypeface(Typeface typeface);

    // Views with nothing to redraw keep this.
    default void refresh() {}
}
