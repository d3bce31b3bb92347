package app.colorpicker;

/**
 * The target a ColorGridView reports a chosen colour to; the touch listener reads its kind and
 * owner to refresh the owner's preview.
 */
public interface OnColorSelectListener {
}
