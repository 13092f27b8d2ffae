/*
 * Provides a CollectionDetailContainer. get calls createContainer, which takes a MessageSource
 * directly from its provider and passes the serializer and location providers as dagger.Lazy
 * wrappers built by LazyProviders.asLazy, without calling get on them. newContainer hands the
 * three values to CollectionDetailFragmentModule.ContainerProvisions.provideContainer and passes
 * the result through ProvisionResults.ensureProvided before returning it. Each method updates the
 * two shared static counters modulo 128.
 */
package o;

import com.calmevan.collections.digital.dagger.CollectionDetailFragmentModule;

public final class ContainerProvider implements dagger.internal.Factory {
    // Branch counters for the obfuscated control flow.
    private static int counterA = 1;
    private static int counterB = 0;
    private javax.inject.Provider<LocationLabel> locationProvider;
    private javax.inject.Provider<MessageSource> messageProvider;
    private javax.inject.Provider<SerializerSource> serializerProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // With counterA starting at 1, 1 + 49 = 50 is stored in counterB; its parity is 0, so the
        // check below goes straight to the return.
        int step = counterA + 49;
        counterB = step % 128;
        int parity = step % 2;
        CollectionDetailContainer container = createContainer();
        if (parity != 0) {
            int trap = 51 / 0;
        }
        return container;
    }

    public CollectionDetailContainer createContainer() {
        int zero = 2 % 2;
        int step = counterB + 111;
        counterA = step % 128;
        int parity = step % 2;
        // Only messageProvider is resolved here. The other two providers are handed over in
        // message, serializer, location order, which matches newContainer's parameters.
        CollectionDetailContainer container = newContainer(this.messageProvider.get(), LazyProviders.asLazy(this.serializerProvider), LazyProviders.asLazy(this.locationProvider));
        int nextStep = counterA + 37;
        counterB = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 55 / 0;
        }
        return container;
    }

    public static CollectionDetailContainer newContainer(MessageSource messageSource, dagger.Lazy<SerializerSource> serializer, dagger.Lazy<LocationLabel> location) {
        int zero = 2 % 2;
        int step = counterB + 35;
        counterA = step % 128;
        if (step % 2 == 0) {
            CollectionDetailContainer container = ProvisionResults.ensureProvided(CollectionDetailFragmentModule.ContainerProvisions.provideContainer(messageSource, serializer, location));
            ((Object) null).hashCode();
            throw null;
        }
        CollectionDetailContainer container = ProvisionResults.ensureProvided(CollectionDetailFragmentModule.ContainerProvisions.provideContainer(messageSource, serializer, location));
        int nextStep = counterA + 37;
        counterB = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return container;
    }
}
