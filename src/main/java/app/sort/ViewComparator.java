/*
 * Orders AppInfo entries by ascending iconNo; owner and kind are stored but play no part in the
 * order.
 */
package app.sort;

import app.model.AppInfo;

import java.util.Comparator;

/**
 * Orders the apps of a folder by their slot number, so a folder cell previews the same first
 * members every time.
 */
public final class ViewComparator implements Comparator<AppInfo> {

    public final Object owner;
    public final int kind;

    public ViewComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(AppInfo first, AppInfo second) {
        // Integer.compare cannot overflow the way subtracting two extreme ints could.
        return Integer.compare(first.iconNo, second.iconNo);
    }
}
