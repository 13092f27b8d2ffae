/*
 * Dagger factory for InputModel built from a single ModelInput provider. create builds the
 * factory, get forwards to provide, and provide takes one ModelInput and passes it to the static
 * newInstance, which calls the InputModel constructor. Two static seed fields are shared by all
 * instances and rewritten on every call, and their parity gates the throw branches.
 */
package app;

public final class InputModelFactory implements dagger.internal.Factory {
    // oddSeed stays odd and evenSeed even, so none of the throw branches below is taken.
    private static int oddSeed = 1;
    private static int evenSeed;
    private final javax.inject.Provider<ModelInput> provider;

    public InputModelFactory(javax.inject.Provider<ModelInput> provider) {
        this.provider = provider;
    }

    /**
     * Traced from oddSeed 1: evenSeed becomes 80, provide sets oddSeed to 119, newInstance sets it
     * to 195 % 128 = 67, provide then sets it to 73, and 73 + 109 = 182 is even, so the model is
     * returned.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = oddSeed + 79;
        evenSeed = next % 128;
        int parity = next % 2;
        InputModel model = provide();
        int after = oddSeed + 109;
        evenSeed = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return model;
    }

    public InputModel provide() {
        int zero = 2 % 2;
        int next = evenSeed + 39;
        oddSeed = next % 128;
        int parity = next % 2;
        InputModel model = newInstance(this.provider.get());
        int after = evenSeed + 121;
        oddSeed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return model;
    }

    /**
     * Only updates evenSeed; there is no throw branch here.
     */
    public static InputModelFactory create(javax.inject.Provider<ModelInput> provider) {
        int zero = 2 % 2;
        InputModelFactory factory = new InputModelFactory(provider);
        int next = oddSeed + 89;
        evenSeed = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Returns the model only when evenSeed + 115 is odd, which needs evenSeed even.
     */
    public static InputModel newInstance(ModelInput input) {
        int zero = 2 % 2;
        InputModel model = new InputModel(input);
        int next = evenSeed + 115;
        oddSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return model;
    }
}
