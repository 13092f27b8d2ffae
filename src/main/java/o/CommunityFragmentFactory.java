/*
 * Supplies an Offset<MediaContent> for injection: get delegates to createOffset, which resolves a
 * CommunityFragment from fragmentProvider and passes it, with the MediaContent provider, to the
 * static provideOffset. provideOffset builds the value through
 * CommunityFragmentModule.Companion.provideOffset and passes that result through
 * OffsetProviders.provide before returning it. Each method writes the shared static branchCounter
 * from branchSeed.
 */
package o;

import com.calmevan.community.digital.dagger.CommunityFragmentModule;

public final class CommunityFragmentFactory implements InstanceFactory {
    // Parity counters; their even/odd results select the guard branches below.
    private static int branchCounter = 1;
    /**
     * Never written in this class, so it stays at its default of 0 and every step below has a
     * fixed value.
     */
    private static int branchSeed;
    /**
     * Handed on as a provider rather than a resolved value, so the module decides when
     * MediaContent is obtained.
     */
    private javax.inject.Provider<MediaContent> factoryProvider;
    private javax.inject.Provider<com.calmevan.community.digital.CommunityFragment> fragmentProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // With branchSeed at 0, step is 119, which is odd, so get takes the plain return of
        // createOffset.
        int step = branchSeed + 119;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            createOffset();
            ((Object) null).hashCode();
            throw null;
        }
        return createOffset();
    }

    public Offset<MediaContent> createOffset() {
        int zero = 2 % 2;
        // Step is 33, which is odd, so the else branch resolves the fragment and builds the
        // offset.
        int step = branchSeed + 33;
        branchCounter = step % 128;
        Offset<MediaContent> offset;
        if (step % 2 == 0) {
            offset = provideOffset(fragmentProvider.get(), factoryProvider);
            int fault = 27 / 0;
        } else {
            offset = provideOffset(fragmentProvider.get(), factoryProvider);
        }
        // After is 1, which is odd, so the offset is returned.
        int after = branchSeed + 1;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return offset;
    }

    public static Offset<MediaContent> provideOffset(com.calmevan.community.digital.CommunityFragment communityFragment,
            javax.inject.Provider<MediaContent> factoryProvider) {
        int zero = 2 % 2;
        // Step is 91, which is odd, so the else branch builds the offset.
        int step = branchSeed + 91;
        branchCounter = step % 128;
        Offset offset;
        if (step % 2 == 0) {
            offset = OffsetProviders.provide(CommunityFragmentModule.Companion.provideOffset(communityFragment,
                    factoryProvider));
            int fault = 59 / 0;
        } else {
            offset = OffsetProviders.provide(CommunityFragmentModule.Companion.provideOffset(communityFragment,
                    factoryProvider));
        }
        int after = branchSeed + 75;
        branchCounter = after % 128;
        int parity = after % 2;
        return offset;
    }
}
