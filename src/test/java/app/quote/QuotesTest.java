/*
 * Starts the Launcher and works the quote page through its buttons. It checks the quote and author
 * against RsaDecrypter.listC and the position kept in AppPreferences. It also checks stepping with
 * wraparound at the start, the share chooser, the clipboard copy, and that stepping leaves every
 * section's place unchanged. Each section's text is read from a TextView nested inside the
 * section's first child.
 */
package app.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPreferences;
import app.util.RsaDecrypter;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    @After
    public void clearPreferences() {
        // JUnit runs this after every test, including one that failed.
        app.drawer.AppsTestSupport.reset();
    }

    private static String shown(RelativeLayout section) {
        // Assumes the section's first child is a RelativeLayout whose first child is a TextView;
        // any other layout throws a ClassCastException.
        return ((TextView) ((RelativeLayout) section.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    // The page shows the current quote of the shipped file with its author; next and previous
    // step round the list (previous from the first goes to the last); share and copy pass it on.
    @Test
    public void quotesStepShareAndCopy() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Running the main looper lets the quotes load before the page is read.
        shadowOf(Looper.getMainLooper()).idle();
        QuoteViewHost quotes = (QuoteViewHost) RsaDecrypter.loadListener.quoteViews;
        int count = RsaDecrypter.listC.size();
        // More than ten quotes ensures that stepping forward once and back twice visits distinct
        // entries.
        assertTrue(count > 10);
        // The first quote is shown at position 0.
        assertEquals(RsaDecrypter.listC.get(0).text, shown(quotes.getQuoteDataBV()));
        assertEquals("Albert Einstein", shown(quotes.getAuthorNameBV()));

        quotes.getNextButtonBV().performClick();
        assertEquals(1, AppPreferences.instance.getQuotesSeqNo());
        assertEquals(RsaDecrypter.listC.get(1).text, shown(quotes.getQuoteDataBV()));
        assertEquals(RsaDecrypter.listC.get(1).author, shown(quotes.getAuthorNameBV()));
        quotes.getPreviousButtonBV().performClick();
        quotes.getPreviousButtonBV().performClick();
        // Starting at 1, the first previous gives 0 and the second wraps to count - 1. For
        // example, with 50 quotes the positions go 1, 0, 49.
        assertEquals(count - 1, AppPreferences.instance.getQuotesSeqNo());
        assertEquals(RsaDecrypter.listC.get(count - 1).text, shown(quotes.getQuoteDataBV()));

        quotes.getShareButtonBV().performClick();
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        // The chooser carries the actual ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the start is compared, because the shared text may carry more after the quote.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(RsaDecrypter.listC.get(count - 1).text));

        quotes.getCopyButtonBV().performClick();
        ClipboardManager clipboard = (ClipboardManager) launcher.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text ends with the author's name, and the clip is labelled with the
        // today_quotes string.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith(RsaDecrypter.listC.get(count - 1).author));
        assertEquals(launcher.getString(R.string.today_quotes), clipboard.getPrimaryClip().getDescription().getLabel().toString());
    }

    // Where each section of the page stands on screen, its size and how many views it holds.
    private static String places(RelativeLayout... sections) {
        // Records each section's screen position, size and child count on its own line. Comparing
        // two such strings shows exactly which section moved.
        StringBuilder out = new StringBuilder();
        for (RelativeLayout section : sections) {
            int[] at = new int[2];
            section.getLocationOnScreen(at);
            out.append(at[0]).append(',').append(at[1]).append(' ').append(section.getWidth()).append('x')
                    .append(section.getHeight()).append(' ').append(section.getChildCount()).append('\n');
        }
        return out.toString();
    }

    // Next and previous change the quote, its author and the author's picture in place: every
    // section of the page keeps its place.
    @Test
    public void nextAndPreviousKeepThePageLayout() {
        Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        QuoteViewHost quotes = (QuoteViewHost) RsaDecrypter.loadListener.quoteViews;
        RelativeLayout[] sections = {quotes.getQuoteHeadingBV(), quotes.getQuoteDataBV(), quotes.getAuthorNameBV(), quotes.getAuthorImageBV(),
                quotes.getShareButtonBV(), quotes.getCopyButtonBV(), quotes.getPreviousButtonBV(), quotes.getNextButtonBV()};
        // The layout is recorded before any step so that it can be compared after next and after
        // previous.
        String before = places(sections);
        quotes.getNextButtonBV().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, places(sections));
        assertEquals("William Shakespeare", shown(quotes.getAuthorNameBV()));
        ImageView picture = (ImageView) ((RelativeLayout) quotes.getAuthorImageBV().getChildAt(0)).getChildAt(0);
        // The Robolectric drawable shadow reports which resource the picture was created from.
        assertEquals(R.drawable.quote_william_shakespeare, shadowOf(picture.getDrawable()).getCreatedFromResId());
        quotes.getPreviousButtonBV().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, places(sections));
        // Previous brings back the first author's picture in the same ImageView.
        assertEquals(R.drawable.quote_albert_einstein, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
