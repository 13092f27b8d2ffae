package o;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Converter<I, O> {
    // convert from I to O
    public O convert(I input);
}
