/*
 * Supplies ContentStyle objects built from a ContentConverter and an ExternalReader. get calls
 * provideInstance, which reads both providers and passes them to newInstance to construct a new
 * ContentStyle. create only builds the factory, and the methods also update the shared static
 * counters.
 */
package internal;

import javax.inject.Provider;

public final class ValueNullProvider implements BindingFactory {

    // Call counters, updated on every call.
    private static int state = 0;
    private final Provider<ExternalReader> readerProvider;
    private final Provider<ContentConverter> converterProvider;
    private static int nextState = 1;

    @Override
    public final Object get() {
        // From nextState 1, i is 40 and is stored in state.
        int i = (ValueNullProvider.nextState + 39) % 128;
        ValueNullProvider.state = i;
        int parity = i % 2;
        ContentStyle style = provideInstance();
        int j = ValueNullProvider.nextState + 15;
        ValueNullProvider.state = j % 128;
        parity = j % 2;
        return style;
    }

    /**
     * The converter comes before the reader here and in create, matching newInstance.
     */
    public ValueNullProvider(Provider<ContentConverter> converterProvider, Provider<ExternalReader> readerProvider) {
        this.converterProvider = converterProvider;
        this.readerProvider = readerProvider;
    }

    public final ContentStyle provideInstance() {
        // After get has stored 40, i is 67, which is odd, so the first branch runs and nextState
        // becomes 67.
        int i = (ValueNullProvider.state + 27) % 128;
        ValueNullProvider.nextState = i;
        ContentStyle style;
        if (i % 2 != 0) {
            style = newInstance(converterProvider.get(), readerProvider.get());
        } else {
            style = newInstance(converterProvider.get(), readerProvider.get());
            int zero = 46 / 0;
        }
        int j = ValueNullProvider.nextState + 83;
        ValueNullProvider.state = j % 128;
        int parity = j % 2;
        return style;
    }

    public static ValueNullProvider create(Provider<ContentConverter> converterProvider, Provider<ExternalReader> readerProvider) {
        ValueNullProvider valuenullprovider = new ValueNullProvider(converterProvider, readerProvider);
        int i = (ValueNullProvider.nextState + 125) % 128;
        ValueNullProvider.state = i;
        int parity = i % 2;
        return valuenullprovider;
    }

    public static ContentStyle newInstance(ContentConverter converter, ExternalReader reader) {
        // A new ContentStyle is made on each call.
        ContentStyle contentstyle = new ContentStyle(converter, reader);
        int i = (ValueNullProvider.nextState + 41) % 128;
        ValueNullProvider.state = i;
        if (i % 2 != 0) {
            int zero = 40 / 0;
        }
        return contentstyle;
    }
}
