/*
 * Builds a Requirements object from a screen name source, a header size source and a
 * TagJsonAdapter as a dagger Factory. The static create() wraps three providers. get() calls
 * createRequirements(), which resolves all three providers and passes the results to the static
 * of(), which constructs the Requirements. Each method advances the two static counters by a
 * constant modulo 128, and the parity of each sum decides whether the method returns or throws.
 */
package o;

public final class RequirementsProvider implements dagger.internal.Factory {
    // Counters driving the obfuscated control flow.
    private static int opaqueCounter;
    private static int opaqueSeed = 1;
    private final javax.inject.Provider<ScreenNameSource> nameProvider;
    private final javax.inject.Provider<HeaderSizeSource> sizeProvider;
    private final javax.inject.Provider<TagJsonAdapter> adapterProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Traced from fresh counters: i2 is 117 (odd), so get() returns the result of
        // createRequirements().
        int i2 = opaqueCounter + 117;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            createRequirements();
            throw null;
        }
        return createRequirements();
    }

    public RequirementsProvider(javax.inject.Provider<ScreenNameSource> provider, javax.inject.Provider<HeaderSizeSource> provider2, javax.inject.Provider<TagJsonAdapter> provider3) {
        this.nameProvider = provider;
        this.sizeProvider = provider2;
        this.adapterProvider = provider3;
    }

    public Requirements createRequirements() {
        int i = 2 % 2;
        // On that path the check is 117+107=224, which stores 96 and is even, so the throwing
        // branch is skipped.
        int i2 = opaqueSeed + 107;
        opaqueCounter = i2 % 128;
        if (i2 % 2 != 0) {
            of(this.nameProvider.get(), this.sizeProvider.get(), this.adapterProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Inside of(), the check is 117+115=232, which is even, so it returns and sets
        // opaqueCounter to 104. Here i3 becomes 147, and both of its branches return.
        Requirements requirements = of(this.nameProvider.get(), this.sizeProvider.get(), this.adapterProvider.get());
        int i3 = opaqueCounter + 43;
        opaqueSeed = i3 % 128;
        if (i3 % 2 != 0) {
            return requirements;
        }
        return requirements;
    }

    public static RequirementsProvider create(javax.inject.Provider<ScreenNameSource> provider, javax.inject.Provider<HeaderSizeSource> provider2, javax.inject.Provider<TagJsonAdapter> provider3) {
        int i = 2 % 2;
        RequirementsProvider requirementsProvider = new RequirementsProvider(provider, provider2, provider3);
        int i2 = opaqueCounter + 47;
        opaqueSeed = i2 % 128;
        // Both branches return the new instance, so only the counter changes.
        if (i2 % 2 == 0) {
            return requirementsProvider;
        }
        return requirementsProvider;
    }

    public static Requirements of(ScreenNameSource screenNameSource, HeaderSizeSource headerSizeSource, TagJsonAdapter tagJsonAdapter) {
        int i = 2 % 2;
        Requirements requirements = new Requirements(screenNameSource, headerSizeSource, tagJsonAdapter);
        int i2 = opaqueSeed + 115;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return requirements;
        }
        ((Object) null).hashCode();
        throw null;
    }
}
