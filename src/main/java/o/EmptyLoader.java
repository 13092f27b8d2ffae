/*
 * Singleton ValueLoader with no behaviour of its own, reached only through INSTANCE.
 */
package o;

final class EmptyLoader implements ValueLoader {
    static final ValueLoader INSTANCE = new EmptyLoader();

    private EmptyLoader() {
    }
}
