package app.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPreferences;
import app.util.RsaDecrypter;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    private static String shown(RelativeLayout section) {
        return ((TextView) ((RelativeLayout) section.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    // The page shows the current quote of the shipped file with its author; next and previous
    // step round the list (previous from the first goes to the last); share and copy pass it on.
    @Test
    public void quotesStepShareAndCopy() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        QuoteViewHost quotes = (QuoteViewHost) RsaDecrypter.loadListener.quoteViews;
        int count = RsaDecrypter.listC.size();
        assertTrue(count > 10);
        assertEquals(RsaDecrypter.listC.get(0).text, shown(quotes.getQuoteDataBV()));
        assertEquals("Albert Einstein", shown(quotes.getAuthorNameBV()));

        quotes.getNextButtonBV().performClick();
        assertEquals(1, AppPreferences.instance.getQuotesSeqNo());
        assertEquals(RsaDecrypter.listC.get(1).text, shown(quotes.getQuoteDataBV()));
        assertEquals(RsaDecrypter.listC.get(1).author, shown(quotes.getAuthorNameBV()));
        quotes.getPreviousButtonBV().performClick();
        quotes.getPreviousButtonBV().performClick();
        assertEquals(count - 1, AppPreferences.instance.getQuotesSeqNo());
        assertEquals(RsaDecrypter.listC.get(count - 1).text, shown(quotes.getQuoteDataBV()));

        quotes.getShareButtonBV().performClick();
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(RsaDecrypter.listC.get(count - 1).text));

        quotes.getCopyButtonBV().performClick();
        ClipboardManager clipboard = (ClipboardManager) launcher.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith(RsaDecrypter.listC.get(count - 1).author));
        assertEquals(launcher.getString(R.string.today_quotes), clipboard.getPrimaryClip().getDescription().getLabel().toString());
    }
}
