package app.list2;

/**
 * Receives the search bar's button events; AppsListRefresher is the one implementation.
 */
public interface AppsUpdateListener {
}
