/*
 * Supplies HeaderTextHolder objects, each built from a TextSource and a PreferenceSource fetched
 * from the injected providers on every request. get delegates to createHolder, which reads both
 * providers and hands the values to the static createHolder that constructs the holder. The static
 * create builds a factory from two providers. The two static int fields are shared by all
 * instances and rewritten on each call, so calls from several threads touch the same state.
 */
package o;

public final class HeaderTextHolderFactory implements ObjectSupplier {
    /**
     * Shared by every instance and rewritten by each method; all writes take % 128 of a
     * non-negative sum, so the values stay in 0..127.
     */
    private static int counter = 0;
    private static int flag = 1;
    private final javax.inject.Provider<TextSource> textProvider;
    private final javax.inject.Provider<PreferenceSource> preferencesProvider;

    public HeaderTextHolderFactory(javax.inject.Provider<TextSource> provider,
            javax.inject.Provider<PreferenceSource> preferenceSourceProvider) {
        textProvider = provider;
        preferencesProvider = preferenceSourceProvider;
    }

    public HeaderTextHolder createHolder() {
        int remainder = 2 % 2;
        int current = counter + 99;
        flag = current % 128;
        if (current % 2 == 0) {
            createHolder(textProvider.get(), preferencesProvider.get());
            throw null;
        }
        HeaderTextHolder result = createHolder(textProvider.get(), preferencesProvider.get());
        int last = flag + 81;
        counter = last % 128;
        if (last % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public Object get() {
        int remainder = 2 % 2;
        int current = flag + 25;
        counter = current % 128;
        int check = current % 2;
        HeaderTextHolder result = createHolder();
        if (check != 0) {
            int poison = 52 / 0;
        }
        return result;
    }

    public static HeaderTextHolderFactory create(javax.inject.Provider<TextSource> provider,
            javax.inject.Provider<PreferenceSource> provider2) {
        int remainder = 2 % 2;
        HeaderTextHolderFactory policy = new HeaderTextHolderFactory(provider, provider2);
        int last = flag + 31;
        counter = last % 128;
        if (last % 2 != 0) {
            int poison = 56 / 0;
        }
        return policy;
    }

    public static HeaderTextHolder createHolder(TextSource textSource, PreferenceSource preferenceSource) {
        int remainder = 2 % 2;
        // Nothing is cached here, so each call constructs a new holder from the given sources.
        HeaderTextHolder result = new HeaderTextHolder(textSource, preferenceSource);
        int last = flag + 55;
        counter = last % 128;
        int check = last % 2;
        return result;
    }
}
