/*
 * Immutable pair; both fields are final and set only by the constructor.
 */
package app.model;

/** One entry of the language list: the name shown and the locale code stored. */
public final class LanguageItem {
    public final String name;
    public final String code;

    public LanguageItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
