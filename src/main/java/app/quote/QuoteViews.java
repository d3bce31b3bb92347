/*
 * A concrete QuoteViewHost that creates every section as an empty RelativeLayout in its
 * constructor and returns the same instance from each getter every time. The fields are final, so
 * the sections live as long as this object. Nothing here adds them to this layout: whoever fills
 * them adds their children and attaches them to a parent.
 */
package app.quote;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The quote page's sections, made once so the page keeps them when its fragment is rebuilt.
 */
public final class QuoteViews extends QuoteViewHost {
    public final RelativeLayout quotesFullScreenBV;
    public final RelativeLayout quoteHeadingBV;
    public final RelativeLayout authorImageBV;
    public final RelativeLayout quoteDataBV;
    public final RelativeLayout authorNameBV;
    public final RelativeLayout shareButtonBV;
    public final RelativeLayout copyButtonBV;
    public final RelativeLayout previousButtonBV;
    public final RelativeLayout nextButtonBV;

    public QuoteViews(Context context) {
        super(context);
        // All nine are made with the host's context and start with no children. Until they are
        // filled, getChildAt(0) on any of them returns null, and the casts in
        // QuoteClickListener.showAgain would then throw.
        quotesFullScreenBV = new RelativeLayout(context);
        quoteHeadingBV = new RelativeLayout(context);
        authorImageBV = new RelativeLayout(context);
        quoteDataBV = new RelativeLayout(context);
        authorNameBV = new RelativeLayout(context);
        shareButtonBV = new RelativeLayout(context);
        copyButtonBV = new RelativeLayout(context);
        previousButtonBV = new RelativeLayout(context);
        nextButtonBV = new RelativeLayout(context);
    }

    @Override
    public RelativeLayout getQuotesFullScreenBV() {
        return quotesFullScreenBV;
    }

    @Override
    public RelativeLayout getQuoteHeadingBV() {
        return quoteHeadingBV;
    }

    @Override
    public RelativeLayout getAuthorImageBV() {
        return authorImageBV;
    }

    @Override
    public RelativeLayout getQuoteDataBV() {
        // QuoteClickListener takes this section's first child and that child's first child as the
        // TextView for the quote.
        return quoteDataBV;
    }

    @Override
    public RelativeLayout getAuthorNameBV() {
        return authorNameBV;
    }

    @Override
    public RelativeLayout getShareButtonBV() {
        return shareButtonBV;
    }

    @Override
    public RelativeLayout getCopyButtonBV() {
        return copyButtonBV;
    }

    @Override
    public RelativeLayout getPreviousButtonBV() {
        return previousButtonBV;
    }

    @Override
    public RelativeLayout getNextButtonBV() {
        return nextButtonBV;
    }
}
