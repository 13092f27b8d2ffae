/*
 * Supplies a new status label subcomponent factory on each get() call, with createSafeInsetLeft()
 * building it from the owning AppComponent.SubcomponentImpl's component and subcomponent. get()
 * writes counter and state around the call, and its second write to state replaces the one
 * createSafeInsetLeft() makes.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContributeStatusLabel$challenges_platform_digital_release;

import javax.inject.Provider;

class SafeInsetLeftProvider implements Provider {
    // Counters for the obfuscator's parity checks.
    private static int counter = 1;
    private static int state;
    final AppComponent.SubcomponentImpl owner;

    SafeInsetLeftProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.owner = subcomponent;
    }

    @Override
    public Object get() {
        // From state 0, i is 23, odd, so the first branch builds the factory.
        int i = state + 23;
        counter = i % 128;
        ChallengeInjectorsModule_ContributeStatusLabel$challenges_platform_digital_release.Subcomponent.Factory createSafeInsetLeft;
        if (i % 2 != 0) {
            createSafeInsetLeft = createSafeInsetLeft();
        } else {
            createSafeInsetLeft = createSafeInsetLeft();
            Object[] objArr = null;
            int length = objArr.length;
        }
        // counter is still 23 here, as createSafeInsetLeft() only writes state: i is 64, even, and
        // the early return is taken.
        i = counter + 41;
        state = i % 128;
        if (i % 2 == 0) {
            return createSafeInsetLeft;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return createSafeInsetLeft;
    }

    public ChallengeInjectorsModule_ContributeStatusLabel$challenges_platform_digital_release.Subcomponent.Factory createSafeInsetLeft() {
        ChallengeInjectorsModule_ContributeStatusLabel$challenges_platform_digital_release.Subcomponent.Factory safeInsetLeft = new AppComponent.StatusLabelFactory(AppComponent.SubcomponentImpl.getComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
        int i = counter + 65;
        state = i % 128;
        return safeInsetLeft;
    }
}
