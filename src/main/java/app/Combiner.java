package app;

public interface Combiner<T> {
    /**
     * Returns one value of the same type built from three.
     */
    T combine(T t, T t2, T t3);

    /**
     * Reports whether two values match by an implementer's rule.
     */
    boolean matches(T t, T t2);
}
