/*
 * Supplies a new challenge details modal fragment subcomponent factory per get() call, delegating
 * construction to createBitmap(), which passes the owning AppComponent.SubcomponentImpl's
 * component and subcomponent to the factory. Each call writes the shared static counter three
 * times.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContributeChallengeDetailsModalFragment$challenges_platform_digital_release;

import javax.inject.Provider;

class IconBitmapProvider implements Provider {
    // Counters for the obfuscator's parity checks.
    private static int counter = 1;
    private static int state;
    final AppComponent.SubcomponentImpl owner;

    IconBitmapProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.owner = subcomponent;
    }

    @Override
    public Object get() {
        int i = state + 71;
        counter = i % 128;
        i %= 2;
        ChallengeInjectorsModule_ContributeChallengeDetailsModalFragment$challenges_platform_digital_release.Subcomponent.Factory createBitmap = createBitmap();
        // counter ends each call at 37: get() sets 71, createBitmap() sets 15, then this line
        // overwrites it.
        i = state + 37;
        counter = i % 128;
        i %= 2;
        return createBitmap;
    }

    public ChallengeInjectorsModule_ContributeChallengeDetailsModalFragment$challenges_platform_digital_release.Subcomponent.Factory createBitmap() {
        ChallengeInjectorsModule_ContributeChallengeDetailsModalFragment$challenges_platform_digital_release.Subcomponent.Factory iconBitmap = new AppComponent.ChallengeDetailsModalFragmentFactory(AppComponent.SubcomponentImpl.getComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
        // state is never written in this class and stays 0, so i is always 15, odd, and the first
        // return is taken.
        int i = state + 15;
        counter = i % 128;
        if (i % 2 != 0) {
            return iconBitmap;
        }
        Object obj = null;
        obj.hashCode();
        return iconBitmap;
    }
}
