/*
 * Handles the quote page's buttons against the shared list RsaDecrypter.listC. The current quote
 * is the sequence number saved in AppPreferences. Share and copy act on that quote. Previous and
 * next move the number, save it and redraw the existing views in place through showAgain.
 */
package app.quote;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lw.striplauncher.R;

import app.launcher.panel.QuoteFragment;
import app.util.AppPreferences;
import app.util.RsaDecrypter;

/**
 * The quote page's buttons: 0 shares the quote, 1 copies it, 2 and 3 step to the previous and the
 * next quote (round the list) and show it.
 */
public final class QuoteClickListener implements View.OnClickListener {
    public final int mode;

    public QuoteClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        // An empty list leaves nothing to show, and it would make the modulo below divide by zero.
        int count = RsaDecrypter.listC.size();
        if (count == 0) {
            return;
        }
        int index = AppPreferences.instance.getQuotesSeqNo();
        // A saved number outside the list, such as one left from a longer list, falls back to the
        // first quote.
        if (index < 0 || index >= count) {
            index = 0;
        }
        Quote quote = RsaDecrypter.listC.get(index);
        // Text "Be kind." by author "A" becomes "Be kind.\n- A".
        String text = quote.text + "\n- " + quote.author;
        switch (mode) {
            case 0: {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, text);
                Intent chooser = Intent.createChooser(send, context.getString(R.string.today_quotes));
                // Starting an activity from a context that may not be an activity requires a new
                // task.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooser);
                return;
            }
            case 1: {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.today_quotes), text));
                // The toast echoes the copied text as confirmation.
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                // Adding count before % keeps the index non-negative, so index 0 of 5 with mode 2
                // gives (0−1+5)%5 = 4, the last quote. Mode 3 at index 4 gives 0. Any mode other
                // than 0, 1 or 2 steps forward.
                index = mode == 2 ? (index - 1 + count) % count : (index + 1) % count;
                // Saving the number means later clicks, and the page itself, start from this
                // quote.
                AppPreferences.instance.putInt(R.string.pref_key__quotes_seq_no, index);
                showAgain(RsaDecrypter.listC.get(index));
        }
    }

    // The quote page put the quote text, the author's name and picture in the shared sections;
    // those views show the new quote, so the page keeps its layout.
    private static void showAgain(Quote quote) {
        // The cast requires loadListener.quoteViews to be a QuoteViewHost. Each section's first
        // child must be a RelativeLayout whose first child is the TextView or ImageView; any other
        // layout throws ClassCastException.
        QuoteViewHost views = (QuoteViewHost) RsaDecrypter.loadListener.quoteViews;
        ((TextView) ((RelativeLayout) views.getQuoteDataBV().getChildAt(0)).getChildAt(0)).setText(quote.text);
        ((TextView) ((RelativeLayout) views.getAuthorNameBV().getChildAt(0)).getChildAt(0)).setText(quote.author);
        QuoteFragment.setAuthorImage((ImageView) ((RelativeLayout) views.getAuthorImageBV().getChildAt(0)).getChildAt(0), quote.author);
    }
}
