/*
 * Lets an object report whether it currently accepts a drop or a drag.
 */
package app.util;

public interface StateChecker {

    boolean canDrop();

    boolean canDrag();
}
