/*
 * Holds a raw class, a name and parameter classes for a parameterized type, all set once in the
 * constructor with no accessors.
 */
package o;

public class ParametricType<T> {
    private final Class<?> rawType;
    private final String name;
    private final Class[] parameterTypes;

    public ParametricType(Class<?> rawType, String name, Class... parameterTypes) {
        this.rawType = rawType;
        this.name = name;
        this.parameterTypes = parameterTypes;
    }
}
