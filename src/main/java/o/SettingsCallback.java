/*
 * Declares a single update callback taking a response, its value, two floats and two ints.
 */
package o;

public interface SettingsCallback<T extends CollectionsListResponse<V>, V> {
    void update(T t, V v, float f, float f2, int i, int i2);
}
