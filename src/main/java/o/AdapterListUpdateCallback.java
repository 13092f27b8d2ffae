/*
 * Generic single-method contract that maps a T plus an onRangeChanged value to a V.
 */
package o;

public interface AdapterListUpdateCallback<T, V> {
    V INotificationSideChannel(T t, onRangeChanged change);
}
