/*
 * Stateless PropertySource with one shared INSTANCE, and the private constructor blocks other
 * instances.
 */
package o;

final class EmptyProperties implements PropertySource {
    static final PropertySource INSTANCE = new EmptyProperties();

    private EmptyProperties() {
    }
}
