/*
 * Provides one shared StatelessComponent instance; the private constructor blocks creating others.
 */
package o;

final class EglSurfaceSingleton implements StatelessComponent {
    static final StatelessComponent INSTANCE = new EglSurfaceSingleton();

    private EglSurfaceSingleton() {}
}
