/*
 * A Dagger factory for ValueInclusion. get calls createInstance, which takes the serializer
 * modifier from its provider at once but wraps the filter and inclusion providers as Lazy handles.
 * It passes all three to the static create method, which asks the module companion for the value
 * and runs the result through the provision null check. Shared static counters are stepped on each
 * call.
 */
package app;

import com.calmevan.membership.gating.dagger.TierSelectionCardViewModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ValueInclusionFactory implements dagger.internal.Factory {
    // Call counters whose parity guards the branches below.
    private static int lastIndex = 0;
    private Provider<ContentFilter> filterProvider;
    private Provider<ContentInclusion> inclusionProvider;
    private Provider<CollectionSerializerModifier> serializerProvider;
    private static int nextIndex = 1;

    public ValueInclusionFactory(Provider<ContentFilter> filterProvider, Provider<ContentInclusion> inclusionProvider, Provider<CollectionSerializerModifier> serializerProvider) {
        this.filterProvider = filterProvider;
        this.inclusionProvider = inclusionProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public Object get() {
        // Example: with lastIndex at 0, i is 73, so nextIndex becomes 73.
        int i = lastIndex + 73;
        nextIndex = i % 128;
        int i1 = i % 2;
        ValueInclusion inclusion = createInstance();
        int i2 = lastIndex + 3;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        return inclusion;
    }

    public ValueInclusion createInstance() {
        int i = lastIndex + 23;
        nextIndex = i % 128;
        int i1 = i % 2;
        // Only the serializer provider is read here. The filter and inclusion providers are passed
        // wrapped, so they are read only if the module asks for them.
        ValueInclusion inclusion = create(this.serializerProvider.get(), LazyProviders.lazy(this.filterProvider), LazyProviders.lazy(this.inclusionProvider));
        int i2 = lastIndex + 121;
        nextIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return inclusion;
    }

    public static ValueInclusion create(CollectionSerializerModifier serializerModifier, Lazy<ContentFilter> lazy, Lazy<ContentInclusion> lazy2) {
        int i = nextIndex + 113;
        lastIndex = i % 128;
        int i1 = i % 2;
        // The module's result must pass the null check before it is returned.
        ValueInclusion inclusion = ProvisionChecks.checkNotNull(TierSelectionCardViewModule.Companion.provideValueInclusion(serializerModifier, lazy, lazy2));
        int i2 = nextIndex + 71;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return inclusion;
    }
}
