/*
 * Supplies a new challenge card subcomponent factory per get() call, delegating to
 * createBuilder(), which builds it from the owning AppComponent.SubcomponentImpl's component and
 * subcomponent. The two static ints pass values between the methods: get() writes counter,
 * createBuilder() derives state from it, and get() then reads that state.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContributeChallengeCard$challenges_platform_digital_release;

import javax.inject.Provider;

class ViewBuilderProvider implements Provider {
    // Counters for the obfuscator's parity checks.
    private static int counter = 1;
    private static int state;
    final AppComponent.SubcomponentImpl owner;

    ViewBuilderProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.owner = subcomponent;
    }

    @Override
    public Object get() {
        int i = state + 107;
        counter = i % 128;
        i %= 2;
        ChallengeInjectorsModule_ContributeChallengeCard$challenges_platform_digital_release.Subcomponent.Factory createBuilder = createBuilder();
        // First call: counter 107, then state 46 from createBuilder(), so i is 141, odd, and the
        // first return is taken.
        i = state + 95;
        counter = i % 128;
        if (i % 2 != 0) {
            return createBuilder;
        }
        int i2 = 20 / 0;
        return createBuilder;
    }

    public ChallengeInjectorsModule_ContributeChallengeCard$challenges_platform_digital_release.Subcomponent.Factory createBuilder() {
        ChallengeInjectorsModule_ContributeChallengeCard$challenges_platform_digital_release.Subcomponent.Factory builder = new AppComponent.ChallengeCardFactory(AppComponent.SubcomponentImpl.getComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
        int i = counter + 67;
        state = i % 128;
        i %= 2;
        return builder;
    }
}
