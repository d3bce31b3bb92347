package app.config;

/**
 * An icon style drawn as an arc ring; angle is where the ring starts (IconView style 19).
 */
public class ItemSettings extends IconConfig {
    public int angle;
}
