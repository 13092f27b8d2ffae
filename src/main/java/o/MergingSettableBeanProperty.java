/*
 * Dagger factory that supplies EventHandlerUtils for the profile screen. get delegates to
 * getUtils, which takes a ProfileFragment from the held provider and hands it to fromFragment.
 * fromFragment asks the ProfileFragmentModule companion for the utils and passes the result
 * through ProvisionChecks.checkNotNull. The static counter and lastIndex are shared by every
 * method and recomputed on each call.
 */
package o;

import com.calmevan.profile.screen.ProfileFragment;
import com.calmevan.profile.screen.dagger.ProfileFragmentModule;

public final class MergingSettableBeanProperty implements dagger.internal.Factory {
    // Counters for the opaque branch conditions below.
    private static int counter = 1;
    private static int lastIndex;
    /**
     * Queried again on each getUtils call, so the fragment is not cached by this factory.
     */
    private final javax.inject.Provider<ProfileFragment> profileProvider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        // With counter at 1, i2 is 110 and lastIndex becomes 110; i4 is then 8, which is even, so
        // utils is returned.
        int i2 = counter + 109;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        EventHandlerUtils utils = getUtils();
        int i4 = counter + 7;
        lastIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return utils;
    }

    public MergingSettableBeanProperty(javax.inject.Provider<ProfileFragment> provider) {
        this.profileProvider = provider;
    }

    public final EventHandlerUtils getUtils() {
        int i = 2 % 2;
        int i2 = counter + 45;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            EventHandlerUtils utils = fromFragment(this.profileProvider.get());
            int i3 = 21 / 0;
            return utils;
        }
        return fromFragment(this.profileProvider.get());
    }

    /**
     * Each call wraps the given provider in a separate new factory instance.
     */
    public static MergingSettableBeanProperty create(javax.inject.Provider<ProfileFragment> provider) {
        int i = 2 % 2;
        MergingSettableBeanProperty mergingSettableBeanProperty = new MergingSettableBeanProperty(provider);
        int i2 = counter + 49;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 24 / 0;
        }
        return mergingSettableBeanProperty;
    }

    public static EventHandlerUtils fromFragment(ProfileFragment profileFragment) {
        int i = 2 % 2;
        int i2 = counter + 121;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        EventHandlerUtils utils = ProvisionChecks.checkNotNull(ProfileFragmentModule.Companion.provideEventHandlerUtils(profileFragment));
        // Unlike the other methods, this one writes counter from lastIndex, so later calls see the
        // changed value.
        int i4 = lastIndex + 43;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return utils;
    }
}
