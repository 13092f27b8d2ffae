/*
 * Declares an abstract generic base for value type V that implements ConnectDevicesModalModule and
 * adds no members of its own.
 */
package o;

public abstract class BaseModule<V> implements ConnectDevicesModalModule<V> {
}
