/*
 * Fills a caller's list from a bundled tab-separated asset, making one Quote per usable line.
 */
package app.quote;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The quotes shipped with the app (assets/quotes.tsv: author, a tab, the quote; lines starting
 * with '#' are notes), read into the list the quote page shows.
 */
public final class QuoteData {
    public static final String FILE = "quotes.tsv";

    private QuoteData() {
    }

    public static void load(Context context, List<Quote> quotes) {
        // Clearing first makes a reload replace the list rather than append to it. If reading
        // fails partway, the quotes read so far stay.
        quotes.clear();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int tab = line.indexOf('\t');
                // Comment lines are skipped, and so is any line with no tab.
                if (line.startsWith("#") || tab < 0) {
                    continue;
                }
                // The split happens at the first tab only, so "A\tB\tC" gives author "A" and text
                // "B\tC", each trimmed.
                quotes.add(new Quote(line.substring(tab + 1).trim(), line.substring(0, tab).trim()));
            }
        } catch (IOException e) {
            // A read or open failure is only logged, and the caller gets whatever the list holds.
            e.printStackTrace();
        }
    }
}
