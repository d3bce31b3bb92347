package geometry;

public final class BoundsMath {

    private BoundsMath() {
    }
}
