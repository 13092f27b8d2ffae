/*
 * Supplies FeatureMask objects, each built from a FeatureValidator that an injected javax.inject
 * Provider returns. get calls the instance createMask, which takes a validator from the provider
 * and passes it to the static createMask factory. The static create method builds the provider
 * itself. Two static counters are stepped modulo 128 on each call and select which branch runs.
 */
package o;

import javax.inject.Provider;

public final class FeatureMaskProvider implements ObjectFactory {

    // Counters that only steer the branches below
    private static int lastSequence = 0;
    private static int sequence = 1;
    /**
     * This provider is queried each time a mask is made, so every mask uses whatever validator it
     * returns at that moment.
     */
    private final Provider<FeatureValidator> validatorProvider;

    public FeatureMaskProvider(Provider<FeatureValidator> validatorProvider) {
        this.validatorProvider = validatorProvider;
    }

    @Override
    public Object get() {
        int i = sequence + 95;
        lastSequence = i % 128;
        FeatureMask mask;
        // With sequence at its initial 1, i is 96. That is even, so the first branch is taken.
        if (i % 2 == 0) {
            mask = createMask();
        } else {
            mask = createMask();
            int length = ((Object[]) null).length;
        }
        int i3 = lastSequence + 1;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return mask;
    }

    public static FeatureMaskProvider create(Provider<FeatureValidator> validatorProvider) {
        FeatureMaskProvider featureMaskProvider = new FeatureMaskProvider(validatorProvider);
        int i = lastSequence + 35;
        sequence = i % 128;
        if (i % 2 != 0) {
            return featureMaskProvider;
        }
        int i2 = 46 / 0;
        return featureMaskProvider;
    }

    /**
     * Wraps the given validator in a new FeatureMask. The counter update after construction does
     * not touch the returned mask.
     */
    public static FeatureMask createMask(FeatureValidator validator) {
        FeatureMask mask = new FeatureMask(validator);
        int i = lastSequence + 87;
        sequence = i % 128;
        int i1 = i % 2;
        return mask;
    }

    public FeatureMask createMask() {
        int i = lastSequence + 99;
        sequence = i % 128;
        int i2 = i % 2;
        // The validator is fetched here at call time, not when the constructor runs.
        FeatureMask createMask = createMask(this.validatorProvider.get());
        int i3 = sequence + 109;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return createMask;
    }
}
