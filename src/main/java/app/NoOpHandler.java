/*
 * A single shared EventHandler with no behavior of its own. Its private constructor blocks new
 * instances.
 */
package app;

final class NoOpHandler implements EventHandler {
    static final EventHandler INSTANCE = new NoOpHandler();

    private NoOpHandler() {
    }
}
