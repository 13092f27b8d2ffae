/*
 * Dagger factory producing a new TextService from a TextSource on each get(). get() calls the
 * no-argument createValue(), which fetches a TextSource from the injected provider and passes it
 * to the static createValue(TextSource), where the TextService is constructed; of() wraps a
 * provider in a new factory. Static counters are stepped around these calls, and only the
 * no-argument createValue() uses a parity to choose between returning and throwing.
 */
package o;

public final class TextProvider implements dagger.internal.Factory {
    // Counters that only feed the guard branches below
    private static int guardCounter = 1;
    private static int guardIndex;
    /**
     * get() is called on this provider once for each TextService built.
     */
    private final javax.inject.Provider<TextSource> textProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guardIndex + 85;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        TextService createValue = createValue();
        int i4 = guardCounter + 99;
        guardIndex = i4 % 128;
        int i5 = i4 % 2;
        return createValue;
    }

    public TextProvider(javax.inject.Provider<TextSource> provider) {
        this.textProvider = provider;
    }

    public TextService createValue() {
        int i = 2 % 2;
        // On a first get(), guardIndex is still 0, so 0+45 = 45 is odd and the value is returned;
        // an even sum builds the service and then throws.
        int i2 = guardIndex + 45;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            createValue(this.textProvider.get());
            throw null;
        }
        return createValue(this.textProvider.get());
    }

    public static TextProvider of(javax.inject.Provider<TextSource> provider) {
        int i = 2 % 2;
        TextProvider textProvider = new TextProvider(provider);
        int i2 = guardIndex + 51;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        return textProvider;
    }

    public static TextService createValue(TextSource textSource) {
        int i = 2 % 2;
        TextService textService = new TextService(textSource);
        int i2 = guardIndex + 109;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        return textService;
    }
}
