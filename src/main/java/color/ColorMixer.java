package color;

public final class ColorMixer {

    private ColorMixer() {
    }
}
