/*
 * Dagger factory that yields a ProvidedValue of BookmarkedGymSource. get() calls the instance
 * buildOffset, which resolves the fragment from fragmentProvider and hands it, with the still
 * unresolved source provider, to the static buildOffset. That asks AllBookmarkedGymModule for the
 * value and passes it through ProvisionChecks.requireProvided before returning it. The static
 * fields counter and sequence are shared by every call and instance.
 */
package app;

import androidx.compose.runtime.ProvidedValue;
import com.calmevan.classes.list.digital.classes.allbookmarked.gym.AllBookmarkedGymFragment;
import com.calmevan.classes.list.digital.classes.allbookmarked.gym.AllBookmarkedGymModule;

public final class AllBookmarkedGymModuleProvidesFactory implements dagger.internal.Factory {
    // Counters only touched by obfuscation arithmetic; their values are never used.
    private static int counter = 1;
    private static int sequence = 0;
    /**
     * Resolved on every buildOffset() call, so each provision uses whatever fragment the provider
     * returns at that moment.
     */
    private javax.inject.Provider<AllBookmarkedGymFragment> fragmentProvider;
    /**
     * Passed on as a Provider rather than a resolved value, so the module receives the provider
     * itself.
     */
    private javax.inject.Provider<BookmarkedGymSource> provider;

    /**
     * Static form lets a caller supply the fragment and provider directly, without a factory
     * instance.
     */
    public static ProvidedValue<BookmarkedGymSource> buildOffset(AllBookmarkedGymFragment allBookmarkedGymFragment, javax.inject.Provider<BookmarkedGymSource> sourceProvider) {
        int i = 2 % 2;
        // Taking the sum modulo 128 keeps sequence in 0..127; for example, counter 1 gives 114.
        int i1 = counter + 113;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            ProvidedValue offset = ProvisionChecks.requireProvided(AllBookmarkedGymModule.INSTANCE.provideBookmarkedGymValue(allBookmarkedGymFragment, sourceProvider));
            ((Object) null).hashCode();
            throw null;
        }
        ProvidedValue offset = ProvisionChecks.requireProvided(AllBookmarkedGymModule.INSTANCE.provideBookmarkedGymValue(allBookmarkedGymFragment, sourceProvider));
        int i2 = sequence + 13;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return offset;
    }

    public ProvidedValue<BookmarkedGymSource> buildOffset() {
        int i = 2 % 2;
        int i1 = counter + 79;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        ProvidedValue<BookmarkedGymSource> offset = buildOffset(this.fragmentProvider.get(), this.provider);
        int i3 = counter + 89;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return offset;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 15;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Returned as Object to meet the raw Factory contract.
        ProvidedValue<BookmarkedGymSource> offset = buildOffset();
        int i3 = counter + 117;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return offset;
    }
}
