/*
 * Abstract named accessor that reads and writes a float value on a target object of type T.
 */
package app;

public abstract class FloatProperty<T> {
    final String name;

    public FloatProperty(String name) {
        this.name = name;
    }

    public abstract void setValue(T object, float value);

    public abstract float getValue(T object);
}
