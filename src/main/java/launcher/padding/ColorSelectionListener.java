/*
 * A single callback that receives a chosen value as an int through applyColor.
 */
package launcher.padding;

/**
 * A CacheManager told apart by its kind: the target an IconPaddingSlider reports a new padding to,
 * and the one a colour picker hands its colour to.
 */
public interface ColorSelectionListener {
    void applyColor(int color);
}
