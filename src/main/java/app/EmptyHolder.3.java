/*
 * Singleton HolderContract with no members of its own; the private constructor leaves INSTANCE as
 * the only object.
 */
package app;

final class EmptyHolder implements HolderContract {

    static final HolderContract INSTANCE = new EmptyHolder();

    private EmptyHolder() {}

}
