/*
 * Produces ValidatedNameSegment objects around a NameValidator taken from an injected provider. A
 * call to get goes through createSegment, which reads the provider once and hands the validator to
 * newSegment, where the segment is constructed. The static create wraps a provider in a new
 * factory, and newSegment can build a segment from a validator without any factory. Each method
 * also rewrites the two static counters shared by all instances.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ValidatedNameSegmentFactory implements Factory {
    // Counters driving the control-flow obfuscation branches.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Read once per createSegment call, not in the constructor.
     */
    private final Provider<NameValidator> validatorProvider;

    public ValidatedNameSegmentFactory(Provider<NameValidator> provider) {
        this.validatorProvider = provider;
    }

    public static ValidatedNameSegmentFactory create(Provider<NameValidator> provider) {
        ValidatedNameSegmentFactory validatedNameSegmentFactory = new ValidatedNameSegmentFactory(provider);
        int i = flowState + 37;
        flowSeed = i % 128;
        int i2 = i % 2;
        return validatedNameSegmentFactory;
    }

    public ValidatedNameSegment createSegment() {
        int i = flowState + 99;
        flowSeed = i % 128;
        ValidatedNameSegment segment;
        if (i % 2 != 0) {
            segment = newSegment(this.validatorProvider.get());
        } else {
            segment = newSegment(this.validatorProvider.get());
            Object obj = null;
            obj.hashCode();
        }
        return segment;
    }

    @Override
    public Object get() {
        int i = flowSeed + 49;
        flowState = i % 128;
        int i2 = i % 2;
        ValidatedNameSegment createSegment = createSegment();
        int i3 = flowSeed + 75;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 25 / 0;
        }
        return createSegment;
    }

    public static ValidatedNameSegment newSegment(NameValidator nameValidator) {
        ValidatedNameSegment validatedNameSegment = new ValidatedNameSegment(nameValidator);
        int i = flowSeed + 69;
        flowState = i % 128;
        int i2 = i % 2;
        return validatedNameSegment;
    }
}
