package app.ui.pattern;

public final class StringConcat {

    private StringConcat() {
    }
}
