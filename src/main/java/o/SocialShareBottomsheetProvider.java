/*
 * Hands out a new SocialShareBottomsheet subcomponent factory on each get() call, built from two
 * values read off the host component. get() sets stateB from stateA, and createThread() builds the
 * factory and sets stateB again. get() then sets stateA from stateB and tests it, after the
 * factory already exists. Starting at 1, stateA stays odd.
 */
package o;

import com.calmevan.socialshare.platform.digital.dagger.SocialShareInjectorsModule_ContributeSocialShareBottomsheet$social_share_release;
import javax.inject.Provider;

class SocialShareBottomsheetProvider implements Provider {
    // Counters stepped on every call; their parity can make a call fail.
    private static int stateA = 1;
    private static int stateB;
    final ComponentGraph.HostComponentImpl component;

    SocialShareBottomsheetProvider(ComponentGraph.HostComponentImpl component) {
        this.component = component;
    }

    public SocialShareInjectorsModule_ContributeSocialShareBottomsheet$social_share_release.SocialShareBottomsheetSubcomponent.Factory createThread() {
        int i = 2 % 2;
        SocialShareInjectorsModule_ContributeSocialShareBottomsheet$social_share_release.SocialShareBottomsheetSubcomponent.Factory factory = new ComponentGraph.SocialShareBottomsheetSubcomponentFactory(ComponentGraph.HostComponentImpl.access$50700(this.component), ComponentGraph.HostComponentImpl.hostReference(this.component));
        int i2 = stateA + 43;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 3;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        SocialShareInjectorsModule_ContributeSocialShareBottomsheet$social_share_release.SocialShareBottomsheetSubcomponent.Factory createThread = createThread();
        i3 = stateB + 13;
        stateA = i3 % 128;
        // First call: createThread() leaves stateB at 1 + 43 = 44. Then 44 + 13 = 57 is odd, so
        // stateA becomes 57 and the factory is returned.
        if (i3 % 2 == 0) {
            i3 = 70 / 0;
        }
        return createThread;
    }
}
