/*
 * Supplies a new challenge header subcomponent factory per get() call, built in createTitle() from
 * the component and subcomponent that the owning AppComponent.SubcomponentImpl returns. Both
 * methods write the static state field, and get() reads it back after createTitle() has run.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContributeChallengeHeader$challenges_platform_digital_release;

import javax.inject.Provider;

class TitleProvider implements Provider {
    // Counters for the obfuscator's parity checks.
    private static int state = 1;
    private static int counter;
    final AppComponent.SubcomponentImpl owner;

    TitleProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.owner = subcomponent;
    }

    @Override
    public Object get() {
        int i = counter + 3;
        state = i % 128;
        i %= 2;
        ChallengeInjectorsModule_ContributeChallengeHeader$challenges_platform_digital_release.Subcomponent.Factory createTitle = createTitle();
        // From counter 0, state goes 3 then 109, so i is 150, counter becomes 22 and the if block
        // is skipped.
        i = state + 41;
        counter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return createTitle;
    }

    public ChallengeInjectorsModule_ContributeChallengeHeader$challenges_platform_digital_release.Subcomponent.Factory createTitle() {
        ChallengeInjectorsModule_ContributeChallengeHeader$challenges_platform_digital_release.Subcomponent.Factory title = new AppComponent.ChallengeHeaderFactory(AppComponent.SubcomponentImpl.getComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
        int i = counter + 109;
        state = i % 128;
        i %= 2;
        return title;
    }
}
