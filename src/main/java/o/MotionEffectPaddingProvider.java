/*
 * Supplies a body-activity-card-view subcomponent factory through the javax.inject Provider
 * contract: get() delegates to create(), which constructs a new
 * AppComponent.BodyActivityCardViewSubcomponentFactory from five values of the held
 * overview-fragment subcomponent. mirrorCounter is never assigned and stays 1, so counter is only
 * ever set to 120, 12 or 86, depending on which step last ran.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release;

import javax.inject.Provider;

class MotionEffectPaddingProvider implements Provider<OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release.BodyActivityCardViewSubcomponent.Factory> {
    // Counters that drive the opaque branch conditions below.
    private static int mirrorCounter = 1;
    private static int counter = 0;
    /**
     * The overview subcomponent whose root, access$6900, access$6700, parent and self values
     * create() forwards.
     */
    final AppComponent.OverviewFragmentSubcomponentImpl subcomponent;

    MotionEffectPaddingProvider(AppComponent.OverviewFragmentSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release.BodyActivityCardViewSubcomponent.Factory get() {
        // mirrorCounter stays 1, so this is always (1 + 119) % 128 = 120.
        int i = (mirrorCounter + 119) % 128;
        counter = i;
        int i2 = i % 2;
        OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release.BodyActivityCardViewSubcomponent.Factory create = create();
        // Always (1 + 85) % 128 = 86, which overwrites the 12 that create() stored.
        int i3 = (mirrorCounter + 85) % 128;
        counter = i3;
        int i4 = i3 % 2;
        return create;
    }

    /**
     * Arguments are taken from the held subcomponent in constructor order.
     */
    public OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release.BodyActivityCardViewSubcomponent.Factory create() {
        AppComponent.BodyActivityCardViewSubcomponentFactory factory = new AppComponent.BodyActivityCardViewSubcomponentFactory(AppComponent.OverviewFragmentSubcomponentImpl.rootComponent(this.subcomponent), AppComponent.OverviewFragmentSubcomponentImpl.access$6900(this.subcomponent), AppComponent.OverviewFragmentSubcomponentImpl.access$6700(this.subcomponent), AppComponent.OverviewFragmentSubcomponentImpl.parentSubcomponent(this.subcomponent), AppComponent.OverviewFragmentSubcomponentImpl.selfSubcomponent(this.subcomponent));
        // Always (1 + 11) % 128 = 12, which is even. The ternary therefore yields 3, and the test
        // below is false on every call.
        int i = (mirrorCounter + 11) % 128;
        counter = i;
        if ((i % 2 != 0 ? '.' : 3) != 3) {
            int i2 = 97 / 0;
        }
        return factory;
    }
}
