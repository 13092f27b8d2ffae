/*
 * Shared DefaultValueSource for values with no default: createDefault() throws
 * IllegalStateException on every call.
 */
package o;

public final class UnsupportedDefault implements DefaultValueSource {
    public static final UnsupportedDefault INSTANCE = new UnsupportedDefault();

    @Override
    public final Object createDefault() {
        throw new IllegalStateException();
    }

    private UnsupportedDefault() {
    }
}
