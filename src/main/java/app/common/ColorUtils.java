/*
 * Reads and filters the recent-apps preference string, whose records end in "//" and whose fields
 * are split by "##". readAppSet turns the records into keys, and updateAppSets writes the string
 * back without the records whose key is in the removed set. Both read the same preference, so what
 * one builds matches what the other filters.
 */
package app.common;

import com.lw.striplauncher.R;

import java.util.HashSet;

import app.util.AppPreferences;

/**
 * The recent-apps record ("label##package##activity//" entries) seen as a set of app keys
 * (activity##package), so that apps being hidden can be taken out of it.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static HashSet readAppSet(AppPreferences prefs) {
        HashSet<String> keys = new HashSet<>();
        // A missing preference gives an empty set, not null.
        String recent = prefs.getString(R.string.pref_key__recent_apps, null);
        if (recent == null) {
            return keys;
        }
        for (String record : recent.split("//")) {
            String[] fields = record.split("##");
            // Pieces that do not split into exactly three fields are skipped.
            if (fields.length == 3) {
                // Fields are reversed into the key: the record "Notes##p.q##p.q.Main" gives
                // "p.q.Main##p.q".
                keys.add(fields[2] + "##" + fields[1]);
            }
        }
        return keys;
    }

    /** Rewrites the recent apps without the entries whose key is in removed. */
    public static void updateAppSets(HashSet removed, HashSet selected, AppPreferences prefs) {
        String recent = prefs.getString(R.string.pref_key__recent_apps, null);
        // With no stored record, the preference is left untouched.
        if (recent == null) {
            return;
        }
        StringBuilder kept = new StringBuilder();
        for (String record : recent.split("//")) {
            String[] fields = record.split("##");
            // A record is kept only if it has three fields and its key, built as in readAppSet, is
            // not in removed. Malformed records are dropped as well.
            if (fields.length == 3 && !removed.contains(fields[2] + "##" + fields[1])) {
                // Each kept record gets its "//" back, so the rewritten string keeps the same
                // format. If nothing is kept, an empty string is stored.
                kept.append(record).append("//");
            }
        }
        prefs.putString(R.string.pref_key__recent_apps, kept.toString());
    }
}
