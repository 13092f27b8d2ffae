package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release;

/**
 * Hands out, per get call, a new liked-songs list fragment subcomponent factory wired from the
 * enclosing profile-fragment subcomponent. createProperties gathers four dependencies from parent
 * and passes them to the factory constructor; one of them is fetched through the parent class's
 * dispatch call and cast. get wraps that call with updates to two private static counters shared
 * by all instances, whose parity controls a throw that the traced values rule out.
 */
class LikedSongsListProvider implements javax.inject.Provider {
    // Counters driving the opaque branch checks below.
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.ProfileFragmentSubcomponentImpl parent;

    LikedSongsListProvider(final AppComponent.ProfileFragmentSubcomponentImpl component) {
        this.parent = component;
    }

    @Override
    public Object get() {
        final int zero = 2 % 2;
        // stateA stays odd because it is only set to even stateB plus 97, so counter is even; the
        // first call yields 20.
        final int counter = LikedSongsListProvider.stateA + 19;
        LikedSongsListProvider.stateB = counter % 128;
        final int parity = counter % 2;
        final ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory properties = this.createProperties();
        final int nextCounter = LikedSongsListProvider.stateB + 97;
        LikedSongsListProvider.stateA = nextCounter % 128;
        final int nextParity = nextCounter % 2;
        return properties;
    }

    public ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory createProperties() {
        final int zero = 2 % 2;
        final AppComponent.RootComponentImpl rootComponent = AppComponent.ProfileFragmentSubcomponentImpl.access$6900(this.parent);
        final AppComponent.ActivitySubcomponentImpl activitySubcomponent = AppComponent.ProfileFragmentSubcomponentImpl.access$6500(this.parent);
        // The result of dispatch is cast to the profile-screen subcomponent type, which the
        // factory constructor takes as its third argument.
        final AppComponent.ProfileScreenSubcomponentImpl profileScreenSubcomponent = (AppComponent.ProfileScreenSubcomponentImpl)AppComponent.ProfileFragmentSubcomponentImpl.dispatch(new Object[] { this.parent }, -548102323, 548102325, (int)System.currentTimeMillis());
        final AppComponent.ProfileFragmentSubcomponentImpl parent = this.parent;
        final AppComponent.LikedSongsListFragmentSubcomponentFactory factory = new AppComponent.LikedSongsListFragmentSubcomponentFactory(rootComponent, activitySubcomponent, profileScreenSubcomponent, AppComponent.ProfileFragmentSubcomponentImpl.self(parent));
        final int counter = LikedSongsListProvider.stateA + 55;
        LikedSongsListProvider.stateB = counter % 128;
        // stateA is still odd here, so counter is even (56 on the first call) and the throw is
        // skipped. get then adds 97 to the even stateB, making stateA odd again (153 mod 128 is
        // 25).
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }
}
