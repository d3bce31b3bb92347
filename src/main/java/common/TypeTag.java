/*
 * An immutable holder for one int value, fixed at construction.
 */
package common;

/**
 * A numbered tag; LauncherUtils keeps the primary (1) and the secondary (2) one.
 */
public final class TypeTag {

    public final int value;

    public TypeTag(int value) {
        this.value = value;
    }
}
