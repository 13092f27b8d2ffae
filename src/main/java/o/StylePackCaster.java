/*
 * Converts by a plain cast from SourceValue to TargetValue using one shared stateless instance; a
 * value that is not a TargetValue throws ClassCastException.
 */
package o;

public final class StylePackCaster implements ValueConverters.Converter {
    public static final StylePackCaster INSTANCE = new StylePackCaster();

    @Override
    public final Object convert(SourceValue sourceValue) {
        return (TargetValue) sourceValue;
    }

    private StylePackCaster() {
    }
}
