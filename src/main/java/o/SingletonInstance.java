/*
 * InstanceMarker whose private constructor leaves INSTANCE as the only object of this class.
 */
package o;

final class SingletonInstance implements InstanceMarker {
    static final InstanceMarker INSTANCE = new SingletonInstance();

    private SingletonInstance() {
    }
}
