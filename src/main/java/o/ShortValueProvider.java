/*
 * A singleton ValueProvider whose getValue returns the result of ValueReader.readShort as an
 * Object.
 */
package o;

public final class ShortValueProvider implements ValueProvider {
    public static final ShortValueProvider INSTANCE = new ShortValueProvider();

    private ShortValueProvider() {
    }

    @Override
    public final Object getValue() {
        ValueSource source = ValueSources.DEFAULT;
        return ValueReader.readShort();
    }
}
