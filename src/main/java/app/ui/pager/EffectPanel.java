package app.ui.pager;

/**
 * The panel of the page-effect tiles; the picker keeps a slot for it that nothing fills.
 */
public final class EffectPanel {
}
