/*
 * Sorts AppInfo entries alphabetically by appName with the default-locale Collator, so the order
 * follows locale rules for accents and case instead of raw char codes. The comparator is
 * raw-typed, so it casts both arguments to AppInfo and throws ClassCastException for any other
 * type.
 */
package app.util;

import app.model.AppInfo;
import java.text.Collator;
import java.util.Comparator;

public final class CollatorComparator implements Comparator {

    public final int mode;
    public final Collator collator;

    public CollatorComparator() {
        this.mode = 0;
        this.collator = Collator.getInstance();
    }

    @Override
    public final int compare(Object first, Object second) {
        Collator collator = this.collator;
        // Every branch of both switches ends in the same collator.compare on appName, so mode
        // never changes the result. In common locales "apple" sorts before "Banana" here, although
        // 'B' comes before 'a' in char order.
        switch (mode) {
            case 0:
                AppInfo firstApp = (AppInfo) first;
                AppInfo secondApp = (AppInfo) second;
                switch (mode) {
                    case 0:
                        return collator.compare(firstApp.appName, secondApp.appName);
                    default:
                        return collator.compare(firstApp.appName, secondApp.appName);
                }
            default:
                AppInfo firstInfo = (AppInfo) first;
                AppInfo secondInfo = (AppInfo) second;
                switch (mode) {
                    case 0:
                        return collator.compare(firstInfo.appName, secondInfo.appName);
                    default:
                        return collator.compare(firstInfo.appName, secondInfo.appName);
                }
        }
    }
}
