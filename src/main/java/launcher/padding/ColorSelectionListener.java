package launcher.padding;

/**
 * The target an IconPaddingSlider reports a new padding to (a CacheManager of a customise screen),
 * which is told apart by its kind.
 */
public interface ColorSelectionListener {
    void applyColor(int color);
}
