/*
 * A Dagger factory whose get() calls ValueSources.currentValue() on every call and returns the
 * result cast to int and boxed; the private constructor leaves INSTANCE as the only instance.
 */
package app;

public final class IntValueProvider implements dagger.internal.Factory {
    public static final IntValueProvider INSTANCE = new IntValueProvider();

    @Override
    public final Object get() {
        ValueSourceCompanion companion = ValueSource.companion;
        return Integer.valueOf((int) ValueSources.currentValue());
    }

    private IntValueProvider() {
    }
}
