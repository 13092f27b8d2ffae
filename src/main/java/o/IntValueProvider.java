/*
 * A singleton ValueProvider whose getValue reads a number through ValueReader, casts it to int and
 * returns it boxed.
 */
package o;

public final class IntValueProvider implements ValueProvider {
    public static final IntValueProvider INSTANCE = new IntValueProvider();

    private IntValueProvider() {
    }

    @Override
    public final Object getValue() {
        ValueSource source = ValueSources.DEFAULT;
        return (int) ValueReader.readNumber();
    }
}
