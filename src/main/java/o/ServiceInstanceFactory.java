/*
 * Builds a ServiceInstance from a Context, a RotationSource, a ChallengeCard and a
 * ServiceDescriptor, each supplied by its own javax.inject.Provider. get calls createInstance,
 * which asks all four providers on every call and passes their results to the static newInstance.
 * create is the static way to wrap four providers in a factory. get, createInstance, create and
 * newInstance each rewrite the static counters sequence and sequenceOffset as (value + constant) %
 * 128.
 */
package o;

import android.content.Context;

public final class ServiceInstanceFactory implements InstanceFactory {
    private static int sequence = 1;
    private static int sequenceOffset;
    /**
     * Final and called only inside createInstance, so each built ServiceInstance receives the
     * provider's current result.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<RotationSource> rotateProvider;
    private final javax.inject.Provider<ChallengeCard> cardProvider;
    private final javax.inject.Provider<ServiceDescriptor> descriptorProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With sequenceOffset at its initial 0, i2 is 109, so sequence becomes 109.
        int i2 = sequenceOffset + 109;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        ServiceInstance instance = createInstance();
        int i4 = sequence + 35;
        sequenceOffset = i4 % 128;
        int i5 = i4 % 2;
        return instance;
    }

    public ServiceInstanceFactory(javax.inject.Provider<Context> contextProvider,
                                  javax.inject.Provider<RotationSource> rotateProvider,
                                  javax.inject.Provider<ChallengeCard> cardProvider,
                                  javax.inject.Provider<ServiceDescriptor> descriptorProvider) {
        this.contextProvider = contextProvider;
        this.rotateProvider = rotateProvider;
        this.cardProvider = cardProvider;
        this.descriptorProvider = descriptorProvider;
    }

    public ServiceInstance createInstance() {
        int i = 2 % 2;
        int i2 = sequenceOffset + 49;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Arguments evaluate left to right, so the context provider is called first and the
        // descriptor provider last; an exception in one provider stops the call before the later
        // ones run.
        ServiceInstance instance = newInstance(contextProvider.get(),
                rotateProvider.get(),
                cardProvider.get(),
                descriptorProvider.get());
        int i4 = sequenceOffset + 61;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return instance;
    }

    public static ServiceInstanceFactory create(javax.inject.Provider<Context> contextProvider,
                                                javax.inject.Provider<RotationSource> rotateProvider,
                                                javax.inject.Provider<ChallengeCard> cardProvider,
                                                javax.inject.Provider<ServiceDescriptor> descriptorProvider) {
        int i = 2 % 2;
        ServiceInstanceFactory factory = new ServiceInstanceFactory(contextProvider, rotateProvider, cardProvider, descriptorProvider);
        // With sequence at its initial 1, i2 is 52, so sequenceOffset becomes 52.
        int i2 = sequence + 51;
        sequenceOffset = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Takes values that are already resolved, so a caller holding all four can bypass the
     * providers.
     */
    public static ServiceInstance newInstance(Context context,
                                              RotationSource rotate,
                                              ChallengeCard card,
                                              ServiceDescriptor descriptor) {
        int i = 2 % 2;
        ServiceInstance instance = new ServiceInstance(context, rotate, card, descriptor);
        // With sequenceOffset at 0, i2 is 19, so sequence becomes 19 and i3 is 1.
        int i2 = sequenceOffset + 19;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        if (i3 != 0) {
            return instance;
        }
        throw null;
    }
}
