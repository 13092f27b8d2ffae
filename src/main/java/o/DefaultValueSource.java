package o;

public final class DefaultValueSource implements ValueSource {
    /**
     * The only instance. The private constructor prevents others.
     */
    public static final DefaultValueSource INSTANCE = new DefaultValueSource();
    private DefaultValueSource() {}

    @Override
    public final Object getValue() {
        // Touches TextTranslation before the default value is read.
        TranslationState state = TextTranslation.state;
        // The int cast means the value is returned boxed as an Integer.
        return (int) ValueDefaults.defaultValue();
    }
}
