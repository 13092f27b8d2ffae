/*
 * Provides a single shared Strategy instance with no own behaviour.
 */
package app;

final class DefaultStrategy implements Strategy {
    static final Strategy INSTANCE = new DefaultStrategy();

    private DefaultStrategy() {
    }
}
