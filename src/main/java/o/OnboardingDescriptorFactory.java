/*
 * Builds an OnboardingDescriptor through ConfirmAgeFragmentModule's companion from a
 * CollectionSerializer and two lazily wrapped dependencies, checking the result with
 * NullChecks.checkNotNull.
 */
package o;

import com.calmevan.onboarding.digital.dagger.ConfirmAgeFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class OnboardingDescriptorFactory implements ObjectProvider {

    private Provider<CollectionSerializer> serializerProvider;
    private Provider<ArrayCloser> arrayCloserProvider;
    private Provider<ChildFinder> childFinderProvider;

    @Override
    public Object get() {
        return provideDescriptor();
    }

    public OnboardingDescriptor provideDescriptor() {
        // The serializer is resolved immediately, while the ArrayCloser and ChildFinder providers
        // are wrapped as dagger Lazy values by EmptyObjectSerializer.lazy, leaving their
        // resolution to the descriptor.
        return create(this.serializerProvider.get(), EmptyObjectSerializer.lazy(this.arrayCloserProvider), EmptyObjectSerializer.lazy(this.childFinderProvider));
    }

    public static OnboardingDescriptor create(CollectionSerializer serializer, Lazy<ArrayCloser> lazy, Lazy<ChildFinder> lazy2) {
        return NullChecks.checkNotNull(ConfirmAgeFragmentModule.Companion.provideDescriptor(serializer, lazy, lazy2));
    }
}
