/*
 * Holds one shared instance. The private constructor blocks construction from outside the class.
 */
package o;

final class IntSingleton implements SingletonContract {
    static final SingletonContract INSTANCE = new IntSingleton();

    private IntSingleton() {
    }
}
