/*
 * Creates FieldHandler objects around an ExternalReader taken from an injected provider. get calls
 * createFieldHandler, which fetches a reader and hands it to the static handlerFor, which calls
 * the FieldHandler constructor. The two counters are static and shared by all instances and the
 * static methods.
 */
package o;

import javax.inject.Provider;

public final class FieldHandlerFactory implements Factory {
    // Call counters; on some parities the methods below deliberately throw.
    private static int counter = 1;
    private static int savedCounter = 0;
    private final Provider<ExternalReader> provider;

    public FieldHandlerFactory(Provider<ExternalReader> provider) {
        this.provider = provider;
    }

    public static FieldHandlerFactory create(Provider<ExternalReader> provider) {
        int i = counter + 3;
        savedCounter = i % 128;
        boolean odd = i % 2 != 0;
        FieldHandlerFactory fieldHandlerFactory = new FieldHandlerFactory(provider);
        if (odd) {
            Object obj = null;
            obj.equals(null);
        }
        return fieldHandlerFactory;
    }

    @Override
    public Object get() {
        int i = savedCounter + 95;
        counter = i % 128;
        int i2 = i % 2;
        try {
            FieldHandler fieldHandler = createFieldHandler();
            int i3 = savedCounter + 109;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return fieldHandler;
        } catch (Exception e) {
            throw e;
        }
    }

    public FieldHandler createFieldHandler() {
        try {
            int i = savedCounter + 91;
            counter = i % 128;
            int i2 = i % 2;
            // The provider is queried on each call, so every handler is built from whatever reader
            // the provider returns at that moment.
            FieldHandler handlerFor = handlerFor(this.provider.get());
            int i3 = counter + 125;
            savedCounter = i3 % 128;
            if (!(i3 % 2 != 0)) {
                return handlerFor;
            }
            int i4 = 2 / 0;
            return handlerFor;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Usable without a factory instance when the reader is already at hand.
     */
    public static FieldHandler handlerFor(ExternalReader externalReader) {
        FieldHandler fieldHandler = new FieldHandler(externalReader);
        int i = counter + 93;
        savedCounter = i % 128;
        if (!(i % 2 != 0)) {
            return fieldHandler;
        }
        int i2 = 37 / 0;
        return fieldHandler;
    }
}
