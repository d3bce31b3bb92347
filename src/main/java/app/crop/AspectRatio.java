package app.crop;

/**
 * Aspect ratio options for cropping.
 */
public enum AspectRatio {
    /**
     * Order of constants gives their ordinal values.
     */
    SQUARE,
    FREE,
    RATIO_3_4,
    RATIO_4_3,
    RATIO_2_3,
    RATIO_3_2,
    RATIO_9_16,
    RATIO_16_9,
    ORG,
    RATIO_PHONE_DIS
}
