/*
 * Empty Callback; its AccessMarker constructor only forwards to the private no-argument one.
 */
package app;

final class DefaultCallback implements Callback {
    private DefaultCallback() {
    }

    DefaultCallback(AccessMarker marker) {
        this();
    }
}
