package o;

/**
 * Writes values of type T. The nested Factory creates a serializer from a value of the same type.
 */
public interface StringSerializer<T> {
    void write(T t);

    public interface Factory<T> {
        StringSerializer<T> create(T t);
    }

    /**
     * The factory under the other nested name that the decompiled contributor modules bind.
     */
    public interface values<T> extends Factory<T> {
    }
}
