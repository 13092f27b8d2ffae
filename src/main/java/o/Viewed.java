/*
 * Instances come only from the constructor that takes an access object, which ignores it.
 */
package o;

final class Viewed {
    private Viewed() {
    }

    Viewed(ViewedAccess access) {
        this();
    }
}
