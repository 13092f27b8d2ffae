/*
 * Dagger factory for DeserializerModifiers built from a ModifierSerializer and a ModifierConfig.
 * get calls createModifiers, which reads one value from each provider and passes both to the
 * static newModifiers. newModifiers is the one place a DeserializerModifiers is constructed. The
 * static of wraps a provider pair in a new factory. Each method also updates the shared static
 * counters, which are kept in 0 to 127.
 */
package app;

import javax.inject.Provider;

public final class ModifierFactory implements dagger.internal.Factory {
    // Call counters; their parity selects the branch taken below.
    private static int counter;
    private static int index = 1;
    private final Provider<ModifierSerializer> serializerProvider;
    private final Provider<ModifierConfig> configProvider;

    @Override
    public Object get() {
        int next = counter + 43;
        // Worked example: counter 0 gives next 43 and index 43, and counter 127 gives 170, which
        // wraps to index 42.
        index = next % 128;
        int parity = next % 2;
        DeserializerModifiers modifiers = createModifiers();
        int nextCheck = counter + 61;
        index = nextCheck % 128;
        if (nextCheck % 2 != 0) {
            return modifiers;
        }
        try {
            int length = ((Object[]) null).length;
            return modifiers;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ModifierFactory(Provider<ModifierSerializer> serializerProvider, Provider<ModifierConfig> configProvider) {
        this.serializerProvider = serializerProvider;
        this.configProvider = configProvider;
    }

    /**
     * Both providers are read on every call, serializer first; both branches build the result the
     * same way.
     */
    public DeserializerModifiers createModifiers() {
        DeserializerModifiers modifiers;
        int next = counter + 49;
        index = next % 128;
        if (next % 2 != 0) {
            modifiers = newModifiers(this.serializerProvider.get(), this.configProvider.get());
        } else {
            modifiers = newModifiers(this.serializerProvider.get(), this.configProvider.get());
            try {
                int quotient = 81 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return modifiers;
    }

    /**
     * Builds a new factory on each call; nothing is cached here.
     */
    public static ModifierFactory of(Provider<ModifierSerializer> serializerProvider, Provider<ModifierConfig> configProvider) {
        ModifierFactory factory = new ModifierFactory(serializerProvider, configProvider);
        int next = counter + 79;
        index = next % 128;
        if (!(next % 2 == 0)) {
            return factory;
        }
        try {
            ((Object) null).hashCode();
            return factory;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static DeserializerModifiers newModifiers(ModifierSerializer serializer, ModifierConfig config) {
        DeserializerModifiers modifiers = new DeserializerModifiers(serializer, config);
        int next = counter + 53;
        index = next % 128;
        int parity = next % 2;
        return modifiers;
    }
}
