/*
 * Hands out, on every get() call, a fresh SelectGoalOptionView subcomponent factory: a
 * SearchHost.ClipHolder built from the resolveHost and resolveFlags results for the held
 * component. The two static counters are shared by all instances, and each call rewrites only
 * cursor, always from seed.
 */
package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeSelectGoalOptionView$goals_digital_release;

import javax.inject.Provider;

class ClipProvider implements Provider {
    // Counters advanced on each call.
    private static int cursor = 0;
    /**
     * Nothing in this class assigns seed, so it stays 1 and every cursor update starts from it.
     */
    private static int seed = 1;
    final SearchHost.ComponentImpl host;

    ClipProvider(SearchHost.ComponentImpl host) {
        this.host = host;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i2 = seed + 17;
        cursor = i2 % 128;
        // With seed 1, i2 is 18, which is even, so the test picks '\\' (92) against '8' (56) and
        // returns at once.
        if ((i2 % 2 != 0 ? '8' : '\\') != 56) {
            return newClip();
        }
        GoalsInjectorModule_ContributeSelectGoalOptionView$goals_digital_release.SelectGoalOptionViewSubcomponent.Factory newClip = newClip();
        int i3 = 24 / 0;
        return newClip;
    }

    public GoalsInjectorModule_ContributeSelectGoalOptionView$goals_digital_release.SelectGoalOptionViewSubcomponent.Factory newClip() {
        // ClipHolder is returned as the Factory type, so it must be a subtype of that interface.
        SearchHost.ClipHolder clipHolder = new SearchHost.ClipHolder(SearchHost.ComponentImpl.resolveHost(this.host), SearchHost.ComponentImpl.resolveFlags(this.host));
        int i2 = seed + 87;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return clipHolder;
    }
}
