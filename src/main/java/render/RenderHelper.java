package render;

public final class RenderHelper {

    private RenderHelper() {
    }
}
