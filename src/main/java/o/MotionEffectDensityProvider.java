/*
 * Supplies a user-card-view subcomponent factory through the javax.inject Provider contract: get()
 * delegates to create(), which builds a new AppComponent.UserCardViewSubcomponentFactory from five
 * values of the held overview-fragment subcomponent. counter has no initializer, so it takes
 * Java's default of 0, and it is never assigned. Every counter expression here therefore produces
 * the same value on each call.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesUserCardView$profile_screen_release;

import javax.inject.Provider;

class MotionEffectDensityProvider implements Provider<OverviewFragmentModule_ContributesUserCardView$profile_screen_release.UserCardViewSubcomponent.Factory> {
    // Counters that drive the opaque branch conditions below.
    private static int mirrorCounter = 1;
    private static int counter;
    /**
     * The overview subcomponent supplying the root, access$6900, access$6700, parent and self
     * arguments.
     */
    final AppComponent.OverviewFragmentSubcomponentImpl subcomponent;

    MotionEffectDensityProvider(AppComponent.OverviewFragmentSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public OverviewFragmentModule_ContributesUserCardView$profile_screen_release.UserCardViewSubcomponent.Factory get() {
        // Because counter is always 0, mirrorCounter is set to 13 here, to 1 inside create(), and
        // then to 15 below. Only those three values ever occur.
        int i = (counter + 13) % 128;
        mirrorCounter = i;
        int i2 = i % 2;
        OverviewFragmentModule_ContributesUserCardView$profile_screen_release.UserCardViewSubcomponent.Factory create = create();
        int i3 = (counter + 15) % 128;
        mirrorCounter = i3;
        int i4 = i3 % 2;
        return create;
    }

    /**
     * The five values are read in the order the factory constructor declares them.
     */
    public OverviewFragmentModule_ContributesUserCardView$profile_screen_release.UserCardViewSubcomponent.Factory create() {
        AppComponent.UserCardViewSubcomponentFactory factory = new AppComponent.UserCardViewSubcomponentFactory(AppComponent.OverviewFragmentSubcomponentImpl.rootComponent(this.subcomponent), AppComponent.OverviewFragmentSubcomponentImpl.access$6900(this.subcomponent), AppComponent.OverviewFragmentSubcomponentImpl.access$6700(this.subcomponent), AppComponent.OverviewFragmentSubcomponentImpl.parentSubcomponent(this.subcomponent), AppComponent.OverviewFragmentSubcomponentImpl.selfSubcomponent(this.subcomponent));
        int i = (counter + 1) % 128;
        mirrorCounter = i;
        int i2 = i % 2;
        return factory;
    }
}
