package o;

/** Kotshi's named adapter over {@link StdArraySerializers$IntArraySerializer}: its name is its text. */
public abstract class MissingKotlinParameterException<T> extends StdArraySerializers$IntArraySerializer<T> {
    private final String name;

    protected MissingKotlinParameterException(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
