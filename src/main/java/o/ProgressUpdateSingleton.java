/*
 * Single stateless ProgressHandler instance, reachable only through INSTANCE because the
 * constructor is private.
 */
package o;

final class ProgressUpdateSingleton implements ProgressHandler {
    static final ProgressHandler INSTANCE = new ProgressUpdateSingleton();

    private ProgressUpdateSingleton() {
    }
}
