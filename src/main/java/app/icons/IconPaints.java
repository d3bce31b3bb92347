package app.icons;

public final class IconPaints {

    private IconPaints() {
    }
}
