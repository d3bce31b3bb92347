package app.util;

import app.model.AppInfo;
import java.text.Collator;
import java.util.Comparator;

/**
 * Sorts AppInfo items by label with the default-locale Collator, so case and accents follow local
 * order.
 */
public final class CollatorComparator implements Comparator {

    public final int mode;
    public final Collator collator;

    public CollatorComparator() {
        // mode is always 0, so every branch below compares labels the same way.
        this.mode = 0;
        this.collator = Collator.getInstance();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Collator collator = this.collator;
        switch (mode) {
            case 0:
                AppInfo n1 = (AppInfo) obj;
                AppInfo n2 = (AppInfo) obj2;
                switch (mode) {
                    case 0:
                        return collator.compare(n1.appName, n2.appName);
                    default:
                        return collator.compare(n1.appName, n2.appName);
                }
            default:
                AppInfo n3 = (AppInfo) obj;
                AppInfo n4 = (AppInfo) obj2;
                switch (mode) {
                    case 0:
                        return collator.compare(n3.appName, n4.appName);
                    default:
                        return collator.compare(n3.appName, n4.appName);
                }
        }
    }
}
