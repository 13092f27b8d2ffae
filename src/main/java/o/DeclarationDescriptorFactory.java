/*
 * Builds DeclarationDescriptor instances as a dagger Factory. get delegates to the instance
 * createDescriptor, which pulls one value from each of three injected providers and hands them to
 * the static createDescriptor that constructs the object. The static create method only wraps the
 * three providers in a new factory. Every method except the constructor rewrites one of two shared
 * static counters. Each one reads the field that another writes, so the values depend on the order
 * of calls across all instances.
 */
package o;

public final class DeclarationDescriptorFactory implements dagger.internal.Factory {
    // Counters advanced on every call; their parity decides whether a call throws.
    private static int counter;
    private static int lastIndex = 1;
    private final javax.inject.Provider<DescriptorFallback> fallbackProvider;
    private final javax.inject.Provider<DescriptorColor> colorProvider;
    private final javax.inject.Provider<DescriptorText> textProvider;

    @Override
    public Object get() {
        int remainder = 2 % 2;
        // With the initial lastIndex of 1 this gives 50, so counter becomes 50 and the even value
        // skips the branch.
        int nextCount = lastIndex + 49;
        counter = nextCount % 128;
        if (nextCount % 2 != 0) {
            createDescriptor();
            throw null;
        }
        // The descriptor comes from the provider-backed overload, which updates lastIndex and then
        // counter again before returning.
        DeclarationDescriptor descriptor = createDescriptor();
        int shifted = lastIndex + 95;
        counter = shifted % 128;
        if (shifted % 2 != 0) {
            int unusedQuotient = 18 / 0;
        }
        return descriptor;
    }

    public DeclarationDescriptorFactory(javax.inject.Provider<DescriptorFallback> fallbackProvider, javax.inject.Provider<DescriptorColor> colorProvider, javax.inject.Provider<DescriptorText> textProvider) {
        this.fallbackProvider = fallbackProvider;
        this.colorProvider = colorProvider;
        this.textProvider = textProvider;
    }

    /**
     * Takes a fresh value from each provider on every call, in fallback, color, text order, so no
     * descriptor parts are cached in the factory.
     */
    public DeclarationDescriptor createDescriptor() {
        int remainder = 2 % 2;
        // Continuing from counter 50, this gives 91, so lastIndex becomes 91 and the odd value
        // reaches the return below.
        int nextCount = counter + 41;
        lastIndex = nextCount % 128;
        if (nextCount % 2 == 0) {
            createDescriptor(this.fallbackProvider.get(), this.colorProvider.get(), this.textProvider.get());
            throw null;
        }
        return createDescriptor(this.fallbackProvider.get(), this.colorProvider.get(), this.textProvider.get());
    }

    public static DeclarationDescriptorFactory create(javax.inject.Provider<DescriptorFallback> fallbackProvider, javax.inject.Provider<DescriptorColor> colorProvider, javax.inject.Provider<DescriptorText> textProvider) {
        int remainder = 2 % 2;
        DeclarationDescriptorFactory instance = new DeclarationDescriptorFactory(fallbackProvider, colorProvider, textProvider);
        int nextCount = counter + 29;
        lastIndex = nextCount % 128;
        int parity = nextCount % 2;
        return instance;
    }

    /**
     * Constructs the descriptor directly from its three parts without consulting any provider, so
     * it needs no factory instance.
     */
    public static DeclarationDescriptor createDescriptor(DescriptorFallback fallback, DescriptorColor color, DescriptorText text) {
        int remainder = 2 % 2;
        DeclarationDescriptor descriptor = new DeclarationDescriptor(fallback, color, text);
        int nextCount = lastIndex + 125;
        counter = nextCount % 128;
        if (nextCount % 2 != 0) {
            throw null;
        }
        return descriptor;
    }
}
