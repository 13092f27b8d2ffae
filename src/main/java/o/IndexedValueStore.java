/*
 * Index-addressed store of keys and values; put also takes an interpolator and an extra int.
 */
package o;

public interface IndexedValueStore {
    int indexOf(Object obj);

    Object keyAt(int i);

    void put(int i, Object obj, ValueInterpolator interpolator, int i2);

    int size();

    Object valueAt(int i);
}
