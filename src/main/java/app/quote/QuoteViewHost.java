/*
 * An abstract RelativeLayout that exposes nine section layouts through getters. Callers such as
 * QuoteClickListener reach the page's views through this type without knowing the subclass.
 */
package app.quote;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Exposes the quote page's sections, which the quote fragment fills and re-parents each time it
 * builds its page.
 */
public abstract class QuoteViewHost extends RelativeLayout {
    public QuoteViewHost(Context context) {
        super(context);
    }

    public abstract RelativeLayout getQuotesFullScreenBV();

    public abstract RelativeLayout getQuoteHeadingBV();

    public abstract RelativeLayout getAuthorImageBV();

    /**
     * QuoteClickListener expects this section, like the author name and image sections, to hold a
     * RelativeLayout whose first child is the view it fills.
     */
    public abstract RelativeLayout getQuoteDataBV();

    public abstract RelativeLayout getAuthorNameBV();

    public abstract RelativeLayout getShareButtonBV();

    public abstract RelativeLayout getCopyButtonBV();

    public abstract RelativeLayout getPreviousButtonBV();

    public abstract RelativeLayout getNextButtonBV();
}
