/*
 * Dagger factory that supplies an OffsetHolder of ViewDecorConfiguration. get calls createOffset,
 * which takes the container from containerProvider and passes it, with
 * viewDecorConfigurationProvider, to createOffsetFor. createOffsetFor obtains the holder from
 * PublicOrPrivateRoutesModalFragmentModule.Companion.provideOffsetHolder and runs it through
 * ProvisionChecks.checkNotNull. Every call also updates the shared static counters oddCounter and
 * evenCounter.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.PublicOrPrivateRoutesModalFragmentModule;
import com.calmevan.profile.post.workout.summary.map.PublicOrPrivateRoutesModalFragment;

public final class ShareFeedContentCompanion implements dagger.internal.Factory
{
    // Call counters; oddCounter stays odd and evenCounter even, so the failing branches are never taken.
    private static int oddCounter = 1;
    private static int evenCounter;
    private javax.inject.Provider<PublicOrPrivateRoutesModalFragment> containerProvider;
    private javax.inject.Provider<ViewDecorConfiguration> viewDecorConfigurationProvider;
    
    public static OffsetHolder<ViewDecorConfiguration> createOffsetFor(final PublicOrPrivateRoutesModalFragment publicOrPrivateRoutesModalFragment, final javax.inject.Provider<ViewDecorConfiguration> provider) {
        int zero = 2 % 2;
        int step = evenCounter + 105;
        // Reducing modulo 128, an even number, keeps the counter in 0..127 without changing its
        // parity.
        oddCounter = step % 128;
        int parity = step % 2;
        final OffsetHolder<ViewDecorConfiguration> offset = ProvisionChecks.checkNotNull(PublicOrPrivateRoutesModalFragmentModule.Companion.provideOffsetHolder(publicOrPrivateRoutesModalFragment, provider));
        if (parity == 0) {
            throw null;
        }
        return offset;
    }
    
    @Override
    public Object get() {
        int zero = 2 % 2;
        // Trace from the start values (oddCounter 1, evenCounter 0): step 125 sets oddCounter 125;
        // createOffset then sets evenCounter 150 % 128 = 22; createOffsetFor sets oddCounter 22 +
        // 105 = 127; back in createOffset, next is 162, so evenCounter becomes 34 and the offset
        // is returned.
        int step = evenCounter + 125;
        oddCounter = step % 128;
        int parity = step % 2;
        final OffsetHolder<ViewDecorConfiguration> offset = this.createOffset();
        if (parity == 0) {
            int failure = 14 / 0;
        }
        return offset;
    }
    
    public OffsetHolder<ViewDecorConfiguration> createOffset() {
        int zero = 2 % 2;
        int step = oddCounter + 25;
        evenCounter = step % 128;
        int parity = step % 2;
        // The container is read from its provider on each call, while the ViewDecorConfiguration
        // provider itself is passed on rather than a value taken from it.
        final OffsetHolder<ViewDecorConfiguration> offset = createOffsetFor(this.containerProvider.get(), this.viewDecorConfigurationProvider);
        int next = oddCounter + 35;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            int failure = 20 / 0;
        }
        return offset;
    }
}
