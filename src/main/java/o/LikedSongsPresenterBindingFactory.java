/*
 * Supplies the presenter binding for the liked-songs list fragment. The fragment is fetched from
 * its provider, while the presenter provider is passed on unresolved to the module's
 * providePresenterBinding, so that call controls when a presenter is created. The module's result
 * passes through ProvisionChecks.checkProvided before it is returned.
 */
package o;

import com.calmevan.profile.screen.dagger.LikedSongsListFragmentModule;
import com.calmevan.profile.screen.music.LikedSongsListFragment;

public final class LikedSongsPresenterBindingFactory implements ProvisionFactory {
    // Counters stepped on every call; their parity selects the branches below.
    private static int checkCounter = 1;
    private static int checkCounterShadow;
    private javax.inject.Provider<LikedSongsListFragment> fragmentProvider;
    private javax.inject.Provider<ReplaceGoalResponse> presenterProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = checkCounterShadow + 105;
        checkCounter = i1 % 128;
        int i2 = i1 % 2;
        // get only steps the counters and returns the binding obtained here.
        PresenterBinding<ReplaceGoalResponse> binding = obtain();
        if (i2 == 0) {
            int i3 = 19 / 0;
        }
        return binding;
    }

    public PresenterBinding<ReplaceGoalResponse> obtain() {
        int i = 2 % 2;
        int i1 = checkCounterShadow + 119;
        checkCounter = i1 % 128;
        if (i1 % 2 == 0) {
            provide(this.fragmentProvider.get(), this.presenterProvider);
            ((Object) null).hashCode();
            throw null;
        }
        PresenterBinding<ReplaceGoalResponse> binding = provide(this.fragmentProvider.get(), this.presenterProvider);
        // On a first call provide leaves the shadow at 22, so this gives 61 and checkCounter
        // becomes 61, which is odd and returns the binding.
        int i2 = checkCounterShadow + 39;
        checkCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 85 / 0;
        }
        return binding;
    }

    public static PresenterBinding<ReplaceGoalResponse> provide(LikedSongsListFragment likedSongsListFragment, javax.inject.Provider<ReplaceGoalResponse> provider) {
        int i = 2 % 2;
        int i1 = checkCounter + 31;
        checkCounterShadow = i1 % 128;
        int i2 = i1 % 2;
        // On a first call checkCounter is 119 on entry, so the shadow becomes 22 and checkCounter
        // then 39, which is odd and lets the binding through.
        PresenterBinding binding = ProvisionChecks.checkProvided(LikedSongsListFragmentModule.Companion.providePresenterBinding(likedSongsListFragment, provider));
        int i3 = checkCounterShadow + 17;
        checkCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return binding;
    }
}
