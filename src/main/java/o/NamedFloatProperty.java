/*
 * Abstract named float accessor: subclasses read and write a float on a T, and the name is fixed
 * at construction.
 */
package o;

public abstract class NamedFloatProperty<T> {
    final String name;

    public abstract float get(T t);

    public abstract void set(T t, float f);

    public NamedFloatProperty(String str) {
        this.name = str;
    }
}
