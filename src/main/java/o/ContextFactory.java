/*
 * Builds a ProvidedContext for dependency injection: get() delegates to create(), which resolves
 * the serializer provider at once, wraps the other two providers with LazyProviders.lazyOf, and
 * passes all three to the module's provideContext. The module's result passes through
 * ProvisionChecks.checkProvided before it is returned. The two static ints are updated on each
 * call, and their parity decides the branch get() follows.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ContextFactory implements dagger.internal.Factory {
    // Opaque state rewritten on every call.
    private static int counter;
    private static int checksum = 1;
    private Provider<SerializerDependency> serializerProvider;
    private Provider<SerializationDependency> serialization;
    private Provider<ReturnTypeDependency> returnType;

    /**
     * From the initial checksum of 1, i is 48 and counter becomes 48, and the even parity takes
     * the else branch that simply returns create().
     */
    @Override
    public Object get() {
        int i = checksum + 47;
        counter = i % 128;
        ProvidedContext create;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            create = create();
            ((Object) null).hashCode();
        } else {
            create = create();
        }
        return create;
    }

    public ProvidedContext create() {
        int i = checksum + 5;
        counter = i % 128;
        int i2 = i % 2;
        ProvidedContext context = create(this.serializerProvider.get(), LazyProviders.lazyOf(this.serialization), LazyProviders.lazyOf(this.returnType));
        int i3 = checksum + 55;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return context;
    }

    /**
     * Can be called without a factory instance, with the three dependencies already in hand.
     */
    public static ProvidedContext create(SerializerDependency serializer, Lazy<SerializationDependency> lazy, Lazy<ReturnTypeDependency> lazy2) {
        int i = counter + 101;
        checksum = i % 128;
        int i2 = i % 2;
        ProvidedContext context;
        try {
            context = ProvisionChecks.checkProvided(UiKitDigitalModule.INSTANCE.provideContext(serializer, lazy, lazy2));
        } catch (Exception e) {
            throw e;
        }
        try {
            int i3 = checksum + 35;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return context;
        } catch (Exception e) {
            throw e;
        }
    }
}
