/*
 * Each get call returns a new SocialShareBottomsheetFactory, which createProperty builds from the
 * singleton and activity components obtained for owner. The static counters change along the way
 * but have no effect on which object comes back.
 */
package o;

import com.calmevan.socialshare.platform.digital.dagger.SocialShareInjectorsModule_ContributeSocialShareBottomsheet$social_share_release;

import javax.inject.Provider;

class ActivityComponentImplProvider212 implements Provider {
    // Counters that only steer the opaque branches below.
    private static int seed;
    private static int state = 1;
    /**
     * Set once by the constructor; every factory created here takes both components from this same
     * instance.
     */
    final AppComponent.ActivityComponentImpl owner;

    ActivityComponentImplProvider212(AppComponent.ActivityComponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int next = seed + 83;
        state = next % 128;
        int parity = next % 2;
        SocialShareInjectorsModule_ContributeSocialShareBottomsheet$social_share_release.SocialShareBottomsheetSubcomponent.Factory factory = createProperty();
        // seed is never assigned here and stays 0, so after is 97, branch is 66, and get returns
        // at its final line.
        int after = seed + 97;
        state = after % 128;
        int branch = after % 2 == 0 ? 94 : 66;
        if (branch != 66) {
            int length = ((Object[]) null).length;
            return factory;
        }
        return factory;
    }

    public SocialShareInjectorsModule_ContributeSocialShareBottomsheet$social_share_release.SocialShareBottomsheetSubcomponent.Factory createProperty() {
        AppComponent.SocialShareBottomsheetFactory factory = new AppComponent.SocialShareBottomsheetFactory(
                AppComponent.ActivityComponentImpl.singletonComponent(owner),
                AppComponent.ActivityComponentImpl.activityComponent(owner));
        int next = seed + 91;
        state = next % 128;
        int parity = next % 2;
        return factory;
    }
}
