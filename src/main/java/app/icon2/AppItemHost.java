package app.icon2;

/**
 * A launcher cell that shows an app or a folder; the status updaters keep a list of them and
 * reload or recolour each one.
 */
public interface AppItemHost {
}
