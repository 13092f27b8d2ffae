/*
 * Shared singleton Callbacks implementation with no members of its own.
 */
package o;

final class EmptyCallbacks implements Callbacks {
    static final Callbacks INSTANCE = new EmptyCallbacks();

    private EmptyCallbacks() {
    }
}
