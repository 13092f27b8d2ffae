/*
 * Holds no state, and its package-private constructor ignores its argument.
 */
package o;

final class ConstructorAccess {
    private ConstructorAccess() {
    }

    ConstructorAccess(StackTrace stackTrace) {
        this();
    }
}
