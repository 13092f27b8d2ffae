package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContribueChallengeTierItem$challenges_platform_digital_release;

import javax.inject.Provider;

/**
 * Supplies the challenge tier item subcomponent factory. Every call creates a new one.
 */
class ChallengeTierItemFactoryProvider implements Provider {
    // Counters for the obfuscator's parity checks.
    private static int counter;
    private static int state = 1;
    final AppComponent.SubcomponentImpl owner;

    ChallengeTierItemFactoryProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.owner = subcomponent;
    }

    @Override
    public Object get() {
        int i = counter + 119;
        state = i % 128;
        i %= 2;
        ChallengeInjectorsModule_ContribueChallengeTierItem$challenges_platform_digital_release.Subcomponent.Factory createBitmap = createBitmap();
        i = state + 69;
        counter = i % 128;
        i %= 2;
        return createBitmap;
    }

    public ChallengeInjectorsModule_ContribueChallengeTierItem$challenges_platform_digital_release.Subcomponent.Factory createBitmap() {
        ChallengeInjectorsModule_ContribueChallengeTierItem$challenges_platform_digital_release.Subcomponent.Factory bitmap = new AppComponent.ChallengeTierItemFactory(AppComponent.SubcomponentImpl.getComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
        // counter starts at 0 and only receives odd state plus 69, so it stays even and i is
        // always odd. First call: state 119, then 69, and counter 10.
        int i = counter + 69;
        state = i % 128;
        if (i % 2 == 0) {
            int i2 = 51 / 0;
        }
        return bitmap;
    }
}
