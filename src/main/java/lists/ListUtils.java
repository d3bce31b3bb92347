/*
 * Holds a generic list-copy helper. The copy is shallow, so the elements are shared, and a null
 * source throws NullPointerException.
 */
package lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    // A copy, so that filtering the result leaves the source list alone.
    public static <T> List<T> copyOf(Collection<? extends T> source) {
        return new ArrayList<>(source);
    }
}
