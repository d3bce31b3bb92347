package app.base;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds two fixed tables of two-color gradients, each entry a start and end color written as six
 * hex digits with no leading '#'. The class is abstract and has only static members, so it is
 * never instantiated.
 */
public abstract class ColorPalettes {

    /**
     * Raw list filled once by the static block below, in insertion order; callers get Object
     * elements and must cast each to String[]. The list stays mutable, so any add or remove here
     * changes every later index-based lookup.
     */
    public static final ArrayList gradientPairs = new ArrayList<>();

    static {
        // Index 0. Entries are read by position, so inserting or reordering rows shifts the color
        // every existing index maps to.
        gradientPairs.add(new String[]{"FF7E5F", "FD267D"}); // Vibrant pink to red
        gradientPairs.add(new String[]{"3357FF", "C70039"}); // Electric blue to deep crimson
        gradientPairs.add(new String[]{"4CAF50", "FF9800"}); // Fresh green to vibrant orange
        gradientPairs.add(new String[]{"FFC107", "FF5722"}); // Bright yellow to fiery orange-red
        gradientPairs.add(new String[]{"8E44AD", "3498DB"}); // Dark purple to electric blue
        gradientPairs.add(new String[]{"E91E63", "9C27B0"}); // Hot pink to intense purple
        gradientPairs.add(new String[]{"00BCD4", "4CAF50"}); // Bright cyan to fresh green
        gradientPairs.add(new String[]{"FF5722", "795548"}); // Fiery orange to rich brown
        gradientPairs.add(new String[]{"2196F3", "3F51B5"}); // Bright blue to electric indigo
        gradientPairs.add(new String[]{"FFEB3B", "FF9800"}); // Bright yellow to vibrant orange
        gradientPairs.add(new String[]{"673AB7", "512DA8"}); // Deep purple to vibrant indigo
        gradientPairs.add(new String[]{"009688", "3F51B5"}); // Dark teal to electric indigo
        gradientPairs.add(new String[]{"FF5252", "FF4081"}); // Bright red to intense pink
        gradientPairs.add(new String[]{"03A9F4", "00BCD4"}); // Light blue to bright cyan
        gradientPairs.add(new String[]{"607D8B", "455A64"}); // Dark gray to deep slate
        gradientPairs.add(new String[]{"FFA726", "FF6F00"}); // Vibrant orange to intense orange-red
        gradientPairs.add(new String[]{"9C27B0", "673AB7"}); // Intense purple to deep purple
        gradientPairs.add(new String[]{"76FF03", "64DD17"}); // Neon green to vibrant green
        gradientPairs.add(new String[]{"D500F9", "651FFF"}); // Neon purple to deep violet
        gradientPairs.add(new String[]{"FF1744", "D50000"}); // Bright red to deep crimson
        gradientPairs.add(new String[]{"F44336", "E91E63"}); // Vibrant red to hot pink
        gradientPairs.add(new String[]{"4DD0E1", "1DE9B6"}); // Bright cyan to neon green
        gradientPairs.add(new String[]{"7B1FA2", "512DA8"}); // Deep purple to electric violet
        gradientPairs.add(new String[]{"388E3C", "4CAF50"}); // Dark green to fresh green
        gradientPairs.add(new String[]{"FF9800", "F57C00"}); // Bright orange to intense orange
        gradientPairs.add(new String[]{"C2185B", "AD1457"}); // Deep pink to intense crimson
        gradientPairs.add(new String[]{"00ACC1", "00838F"}); // Bright teal to dark cyan
        gradientPairs.add(new String[]{"3F51B5", "303F9F"}); // Electric indigo to deep blue
        gradientPairs.add(new String[]{"FDD835", "FBC02D"}); // Vibrant yellow to rich yellow
        gradientPairs.add(new String[]{"9E9D24", "827717"}); // Bright olive to rich green
        gradientPairs.add(new String[]{"673AB7", "5E35B1"}); // Deep purple to violet
        gradientPairs.add(new String[]{"1E88E5", "1976D2"}); // Bright blue to deep blue
        gradientPairs.add(new String[]{"B71C1C", "D32F2F"}); // Deep red to intense red
        gradientPairs.add(new String[]{"C6FF00", "AEEA00"}); // Bright green to neon lime
        gradientPairs.add(new String[]{"2962FF", "0039CB"}); // Electric blue to deep blue
        gradientPairs.add(new String[]{"00E5FF", "00B8D4"}); // Neon cyan to vibrant cyan
        gradientPairs.add(new String[]{"6200EA", "3700B3"}); // Deep violet to indigo
        gradientPairs.add(new String[]{"FF6D00", "DD2C00"}); // Vibrant orange to fiery orange
        gradientPairs.add(new String[]{"AEEA00", "76FF03"}); // Neon green to fresh green
        gradientPairs.add(new String[]{"F50057", "C51162"}); // Neon pink to deep pink
        gradientPairs.add(new String[]{"69F0AE", "00E676"}); // Light green to bright green
        // Same pair as the entry three rows above; kept as a separate index, so removing it would
        // shift all later positions by one.
        gradientPairs.add(new String[]{"AEEA00", "76FF03"}); // Neon green to fresh green
        gradientPairs.add(new String[]{"B2FF59", "76FF03"}); // Light green to neon green
        // The last two rows are a dark and a light neutral pair, unlike the saturated pairs above.
        gradientPairs.add(new String[]{"2E2E2E", "121212"}); // Dark gray to near black
        gradientPairs.add(new String[]{"FFFFFF", "F2F2F2"}); // White to light gray
    }

    /**
     * Fixed-size list backed by an array: set works, but add or remove throws
     * UnsupportedOperationException. Each element is a two-item String[] with start color first.
     */
    public static final List<String[]> extendedGradientPairs = Arrays.asList(
            // Vibrant Orange to Red-Pink
            new String[]{"FF4500", "FF007F"},

            // Bright Blue to Crimson
            new String[]{"003CFF", "FF004D"},

            // Vibrant Green to Deep Orange
            new String[]{"00FF00", "FF6F00"},

            // Fiery Yellow to Intense Red
            new String[]{"FFC400", "FF0000"},

            // Deep Purple to Electric Blue
            new String[]{"A700FF", "00CFFF"},

            // Electric Magenta to Neon Violet
            new String[]{"FF00FF", "B000FF"},

            // Bright Cyan to Fresh Green
            new String[]{"00FFFF", "00FF00"},

            // Orange-Red to Earthy Brown
            new String[]{"FF5700", "A0522D"},

            // Electric Azure to Vibrant Indigo
            new String[]{"007BFF", "6200EA"},

            // Lemon Yellow to Deep Orange
            new String[]{"FFDD00", "FF5500"},

            new String[]{"9D00FF", "7300FF"},

            // Vibrant Turquoise to Deep Blue
            new String[]{"00FFB3", "304FFE"},

            new String[]{"FF0033", "FF0066"},

            // Sky Blue to Electric Cyan
            new String[]{"0099FF", "00FFFF"},

            // Cool Gray to Steel Blue
            new String[]{"90A4AE", "607D8B"},

            // Burnt Orange to Fiery Red
            new String[]{"FF8A00", "FF4500"},

            new String[]{"D500FF", "AA00FF"},

            // Neon Lime to Vibrant Green
            new String[]{"AFFF00", "00FF00"},

            // Magenta Pink to Vibrant Violet
            new String[]{"FF00FF", "9D00FF"},

            new String[]{"FF0033", "FF0000"},

            new String[]{"FF0023", "FF005D"},

            new String[]{"00FFF5", "00FFB3"},

            new String[]{"7D00FF", "5200FF"},

            // Bright Green to Soft Lime
            new String[]{"00FF00", "33FF00"},

            // Bright Orange to Intense Crimson
            new String[]{"FF8800", "FF2200"},

            new String[]{"FF0077", "FF00BB"},

            new String[]{"00FFD4", "00CCFF"},

            new String[]{"5468FF", "304FFE"},

            // Vibrant Yellow to Bright Orange
            new String[]{"FFD700", "FF9900"},

            // Neon Yellow-Green to Bright Lime
            new String[]{"CCFF00", "99FF00"},

            new String[]{"9B59FF", "7300FF"},

            new String[]{"007BFF", "0056FF"},

            // Vivid Crimson to Rich Pink
            new String[]{"FF0011", "FF0044"},

            // Neon Lemon to Lime Green
            new String[]{"D4FF00", "A8FF00"},

            new String[]{"008CFF", "006DFF"},

            new String[]{"1BFFFF", "00EFFF"},

            // Intense Violet to Rich Purple
            new String[]{"9000FF", "6100FF"},

            // Vivid Orange to Warm Red
            new String[]{"FF7700", "FF1100"},

            // Soft Lemon to Fresh Lime
            new String[]{"BFFF00", "77FF00"},

            // Bright Pink to Crimson Red
            new String[]{"FF0099", "FF0066"},

            // Mint Green to Vibrant Green
            new String[]{"33FF33", "00FF22"},

            // Vibrant Chartreuse to Bright Green
            new String[]{"CAFF00", "88FF00"},

            // Pastel Green to Soft Lime
            new String[]{"B2FF59", "76FF03"},

            new String[]{"454545", "2A2A2A"},
            new String[]{"FFFFFF", "DADADA"}

    );
}
