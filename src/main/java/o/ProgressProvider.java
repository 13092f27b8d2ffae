/*
 * Hands out a new AppComponent.HighFiveChipViewFactory through the javax.inject Provider
 * interface, built from the stored AppComponent.SubcomponentImpl. create is declared before get,
 * but get drives it. get sets state from seed, picks a branch, calls create, and then sets state
 * again before choosing a return. create sets seed from state, so the two static counters pass
 * values back and forth across calls.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesHighFiveChipView$core_release;

import javax.inject.Provider;

class ProgressProvider implements Provider {
    // Counters that pick the branches below; the branches that throw are intended.
    private static int seed = 1;
    private static int state;
    final AppComponent.SubcomponentImpl owner;

    ProgressProvider(AppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    public UserActivityFeedInjectorsModule_ContributesHighFiveChipView$core_release.Subcomponent.Factory create() {
        AppComponent.HighFiveChipViewFactory factory = new AppComponent.HighFiveChipViewFactory(AppComponent.SubcomponentImpl.rootOf(this.owner), AppComponent.SubcomponentImpl.selfOf(this.owner));
        // On a first call, get has set state to 84, so seed becomes (84 + 107) % 128 = 63, which
        // is odd, and create returns early.
        seed = (state + 107) % 128;
        if (seed % 2 != 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }

    @Override
    public Object get() {
        UserActivityFeedInjectorsModule_ContributesHighFiveChipView$core_release.Subcomponent.Factory factory;
        // On a first call, state is (1 + 83) % 128 = 84, which is even, so the else branch runs.
        state = (seed + 83) % 128;
        if (state % 2 != 0) {
            factory = create();
            int i = 77 / 0;
        } else {
            factory = create();
        }
        state = (seed + 75) % 128;
        Object obj;
        if (state % 2 == 0) {
            return factory;
        }
        obj = null;
        obj.hashCode();
        return factory;
    }
}
