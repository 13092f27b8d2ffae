/*
 * A dagger Factory that builds a MediaRouteDescriptor from two injected providers. get delegates
 * to getDescriptor, which pulls a value from each provider on every call and passes both to
 * newInstance. create is the static way to build the factory itself. newInstance can be called
 * directly when both dependencies are already at hand. The static counters are shared by all
 * instances and updated on each call.
 */
package o;

public final class MediaRouteDescriptorProvider implements dagger.internal.Factory {
    // Control-flow counters used by the opaque branch checks.
    private static int branchState = 1;
    private static int branchCounter;
    private final javax.inject.Provider<DescriptorOptions> optionsProvider;
    private final javax.inject.Provider<ValueSource<WildcardTypeImpl>> sourceProvider;

    /**
     * The source provider comes first and the options provider second, the same order used by
     * create and newInstance.
     */
    public MediaRouteDescriptorProvider(javax.inject.Provider<ValueSource<WildcardTypeImpl>> provider, javax.inject.Provider<DescriptorOptions> provider2) {
        this.sourceProvider = provider;
        this.optionsProvider = provider2;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i1 = branchState + 41;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        MediaRouteDescriptor descriptor = getDescriptor();
        if (i2 != 0) {
            int i3 = 94 / 0;
        }
        return descriptor;
    }

    public static MediaRouteDescriptorProvider create(javax.inject.Provider<ValueSource<WildcardTypeImpl>> provider, javax.inject.Provider<DescriptorOptions> provider2) {
        int i = 2 % 2;
        MediaRouteDescriptorProvider descriptorProvider = new MediaRouteDescriptorProvider(provider, provider2);
        int i1 = branchState + 13;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 42 / 0;
        }
        return descriptorProvider;
    }

    public final MediaRouteDescriptor getDescriptor() {
        int i = 2 % 2;
        int i1 = branchCounter + 65;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            newInstance(this.sourceProvider.get(), this.optionsProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Both providers are asked again on each call, so whether descriptors share their inputs
        // depends on how those providers are scoped.
        return newInstance(this.sourceProvider.get(), this.optionsProvider.get());
    }

    /**
     * Builds the descriptor with no provider lookups, for callers that already hold both values.
     */
    public static MediaRouteDescriptor newInstance(ValueSource<WildcardTypeImpl> valueSource, DescriptorOptions descriptorOptions) {
        int i = 2 % 2;
        MediaRouteDescriptor mediaRouteDescriptor = new MediaRouteDescriptor(valueSource, descriptorOptions);
        int i1 = branchCounter + 71;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return mediaRouteDescriptor;
    }
}
