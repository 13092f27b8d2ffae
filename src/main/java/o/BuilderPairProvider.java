/*
 * Supplies a fresh challenge progress card medium subcomponent factory on every get() call, built
 * by createPair() from the component and subcomponent that the owning
 * AppComponent.SubcomponentImpl returns. Both methods rewrite the two static ints, so all
 * instances share and advance them together.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContributeChallengeProgressCardMedium$challenges_platform_digital_release;

import javax.inject.Provider;

class BuilderPairProvider implements Provider {
    // Counters for the obfuscator's parity checks.
    private static int state;
    private static int counter = 1;
    /**
     * Owning subcomponent, read on each createPair() call; nothing here caches the built factory.
     */
    final AppComponent.SubcomponentImpl owner;

    BuilderPairProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.owner = subcomponent;
    }

    @Override
    public Object get() {
        int i = counter + 125;
        state = i % 128;
        i %= 2;
        ChallengeInjectorsModule_ContributeChallengeProgressCardMedium$challenges_platform_digital_release.Subcomponent.Factory createPair = createPair();
        // Reads state as createPair() rewrote it: from counter 1, state goes 126 then 16, and
        // counter becomes 115.
        i = state + 99;
        counter = i % 128;
        if (i % 2 != 0) {
            return createPair;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return createPair;
    }

    public ChallengeInjectorsModule_ContributeChallengeProgressCardMedium$challenges_platform_digital_release.Subcomponent.Factory createPair() {
        AppComponent.ComponentImpl component = AppComponent.SubcomponentImpl.getComponent(this.owner);
        AppComponent.SubcomponentImpl subcomponent = AppComponent.SubcomponentImpl.getSubcomponent(this.owner);
        ChallengeInjectorsModule_ContributeChallengeProgressCardMedium$challenges_platform_digital_release.Subcomponent.Factory pair = new AppComponent.ChallengeProgressCardMediumFactory(component, subcomponent);
        int i = counter + 15;
        state = i % 128;
        i %= 2;
        return pair;
    }
}
