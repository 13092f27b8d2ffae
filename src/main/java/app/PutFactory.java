/*
 * Builds a PutRequest from one OffsetSource<DiveTypeInfo> and one HeaderText, both taken from
 * injected providers each time get runs. get calls create, which reads both providers and hands
 * them to the static newPut, and newPut calls the PutRequest constructor. The static create only
 * wraps the providers in a new factory. Two static counters shared by all instances are rewritten
 * modulo 128 on each call.
 */
package app;

public final class PutFactory implements BindingFactory {
    // Static counters updated on every call; their parity picks the guard branches.
    private static int previousIndex;
    private static int currentIndex = 1;
    /**
     * Read once per create call, before textProvider.
     */
    private final javax.inject.Provider<OffsetSource<DiveTypeInfo>> offsetProvider;
    private final javax.inject.Provider<HeaderText> textProvider;

    public PutFactory(javax.inject.Provider<OffsetSource<DiveTypeInfo>> offsetProvider, javax.inject.Provider<HeaderText> textProvider) {
        this.offsetProvider = offsetProvider;
        this.textProvider = textProvider;
    }

    public PutRequest create() {
        int i = 2 % 2;
        int step = currentIndex + 19;
        // Starting from the initial currentIndex of 1, this sets previousIndex to 20.
        previousIndex = step % 128;
        PutRequest newPut;
        if (step % 2 != 0) {
            // Both branches build the request with the same two provider reads in the same order.
            newPut = newPut(this.offsetProvider.get(), this.textProvider.get());
            int trap = 95 / 0;
        } else {
            newPut = newPut(this.offsetProvider.get(), this.textProvider.get());
        }
        int next = previousIndex + 51;
        currentIndex = next % 128;
        int parity = next % 2;
        return newPut;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = previousIndex + 59;
        currentIndex = step % 128;
        int parity = step % 2;
        PutRequest create = create();
        int next = currentIndex + 55;
        previousIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return create;
    }

    /**
     * Reads neither provider, so no request is built until get or create runs.
     */
    public static PutFactory create(javax.inject.Provider<OffsetSource<DiveTypeInfo>> offsetProvider, javax.inject.Provider<HeaderText> textProvider) {
        int i = 2 % 2;
        PutFactory putFactory = new PutFactory(offsetProvider, textProvider);
        int step = currentIndex + 21;
        previousIndex = step % 128;
        int parity = step % 2;
        return putFactory;
    }

    /**
     * Reads no instance state, so ready values can be turned into a request without a factory.
     */
    public static PutRequest newPut(OffsetSource<DiveTypeInfo> offset, HeaderText text) {
        int i = 2 % 2;
        PutRequest put = new PutRequest(offset, text);
        int step = previousIndex + 7;
        currentIndex = step % 128;
        int parity = step % 2;
        return put;
    }
}
