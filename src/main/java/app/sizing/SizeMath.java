package app.sizing;

public final class SizeMath {

    private SizeMath() {
    }
}
