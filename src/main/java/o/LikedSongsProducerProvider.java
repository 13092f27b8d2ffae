/*
 * Supplies a ThrottlingProducer for LikedSongsViewModel through a raw Dagger Factory. get calls
 * createProducer, which resolves a LikedSongsListFragment and forwards it, together with the
 * unresolved view-model provider, to the static provideProducer. provideProducer delegates to the
 * fragment module's provideViewModel and returns that result after it passes through
 * ArrayType.checkNotNull.
 */
package o;

import com.calmevan.profile.screen.dagger.LikedSongsListFragmentModule;
import com.calmevan.profile.screen.music.LikedSongsListFragment;

import javax.inject.Provider;

public final class LikedSongsProducerProvider implements dagger.internal.Factory {
    // Call counters; on some parities a call deliberately throws.
    private static int primaryCounter;
    private static int secondaryCounter = 1;

    /**
     * This provider's get runs once for every producer built.
     */
    private Provider<LikedSongsListFragment> fragmentProvider;

    /**
     * This is passed on as a Provider and never resolved in this class.
     */
    private Provider<LikedSongsViewModel> viewModelProvider;

    /**
     * This returns Object to satisfy the raw Factory interface, so the caller casts the result to
     * ThrottlingProducer.
     */
    @Override public Object get() {
        int first = secondaryCounter + 107;
        primaryCounter = first % 128;
        ThrottlingProducer<LikedSongsViewModel> producer = createProducer();
        int second = primaryCounter + 89;
        secondaryCounter = second % 128;
        if (second % 2 == 0) {
            ((Object) null).hashCode();
        }
        return producer;
    }

    public ThrottlingProducer<LikedSongsViewModel> createProducer() {
        int first = secondaryCounter + 37;
        primaryCounter = first % 128;
        // The fragment is resolved here, while the view-model provider goes through as it is.
        ThrottlingProducer<LikedSongsViewModel> producer = provideProducer(fragmentProvider.get(), viewModelProvider);
        int second = secondaryCounter + 5;
        primaryCounter = second % 128;
        return producer;
    }

    /**
     * This can be called directly with a fragment already in hand, skipping the provider fields.
     */
    public static ThrottlingProducer<LikedSongsViewModel> provideProducer(
            LikedSongsListFragment likedSongsListFragment,
            Provider<LikedSongsViewModel> likedSongsViewModelProvider
    ) {
        int next = primaryCounter + 27;
        secondaryCounter = next % 128;
        ThrottlingProducer producer = ArrayType.checkNotNull(LikedSongsListFragmentModule.Companion.provideViewModel(likedSongsListFragment, likedSongsViewModelProvider));
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return producer;
    }
}
