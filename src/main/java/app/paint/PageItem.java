/*
 * Mutable row record: label, value, visibility, enabled flag and position.
 */
package app.paint;

public final class PageItem {
    public String label;
    public String value;
    public boolean visible;
    public boolean enabled;
    public int position;
}
