/*
 * A singleton ValueFactory whose createValue() first makes sure TranslationDefaults is loaded and
 * then returns the shared object from ValueHolder.getInstance().
 */
package o;

public final class KotshiForgotPasswordResponseJsonAdapter implements ValueFactory {
    public static final KotshiForgotPasswordResponseJsonAdapter INSTANCE = new KotshiForgotPasswordResponseJsonAdapter();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private KotshiForgotPasswordResponseJsonAdapter() {
    }

    @Override
    public final Object createValue() {
        // Reading the field makes sure TranslationDefaults is initialized first.
        UShortValue defaultValue = TranslationDefaults.defaultValue;
        return ValueHolder.getInstance();
    }
}
