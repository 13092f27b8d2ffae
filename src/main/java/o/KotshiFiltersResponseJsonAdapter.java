/*
 * A factory that builds a FiltersResponse from a FiltersReader taken from an injected provider.
 * get() obtains its result from provide(), which fetches a reader and hands it to the static
 * fromReader, where the FiltersResponse constructor runs. create() wraps a provider in a new
 * factory. The two static counters are shared by every instance and rewritten on each call.
 */
package o;

public final class KotshiFiltersResponseJsonAdapter implements ObjectFactory {
    // Counters that drive the parity checks below.
    private static int stepCount;
    private static int stepState = 1;
    /**
     * Queried once per provide() call, so each response is built from whatever reader the provider
     * yields at that moment.
     */
    private final javax.inject.Provider<FiltersReader> readerProvider;

    public KotshiFiltersResponseJsonAdapter(javax.inject.Provider<FiltersReader> readerProvider) {
        this.readerProvider = readerProvider;
    }

    /**
     * Asks the provider for a reader on every call and returns what fromReader builds from it;
     * nothing is cached between calls.
     */
    public FiltersResponse provide() {
        int i = 2 % 2;
        int next = stepCount + 33;
        stepState = next % 128;
        FiltersResponse response;
        if (next % 2 == 0) {
            response = KotshiFiltersResponseJsonAdapter.fromReader(readerProvider.get());
            int fault = 29 / 0;
        } else {
            response = KotshiFiltersResponseJsonAdapter.fromReader(readerProvider.get());
        }
        return response;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = stepCount + 97;
        stepState = next % 128;
        if (next % 2 == 0) {
            this.provide();
            ((Object) null).hashCode();
            throw null;
        }
        FiltersResponse response = this.provide();
        int after = stepState + 39;
        stepCount = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return response;
    }

    /**
     * Static counterpart of the constructor; the counter update after construction does not change
     * the returned adapter.
     */
    public static KotshiFiltersResponseJsonAdapter create(javax.inject.Provider<FiltersReader> readerProvider) {
        int i = 2 % 2;
        KotshiFiltersResponseJsonAdapter adapter = new KotshiFiltersResponseJsonAdapter(readerProvider);
        int next = stepCount + 109;
        stepState = next % 128;
        int parity = next % 2;
        return adapter;
    }

    /**
     * Static, so a response can be built from a reader without any factory instance.
     */
    public static FiltersResponse fromReader(FiltersReader reader) {
        int i = 2 % 2;
        FiltersResponse response = new FiltersResponse(reader);
        int next = stepCount + 51;
        stepState = next % 128;
        int parity = next % 2;
        return response;
    }
}
