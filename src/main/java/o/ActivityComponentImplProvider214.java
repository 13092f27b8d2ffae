/*
 * Each get call returns a new ClassLanguageFilterViewFactory, which createTag builds by pairing
 * the singleton and activity components read from owner. Only state is ever written here, so seed
 * keeps its default of 0 and every call takes the same path.
 */
package o;

import com.calmevan.callisto.dagger.SharedActivityModule_ContributeClassLanguageFilterView$callisto_release;

import javax.inject.Provider;

class ActivityComponentImplProvider214 implements Provider {
    // Counters that only steer the opaque branches below.
    private static int seed;
    private static int state = 1;
    /**
     * Fixed by the constructor and read by createTag each time it builds a factory.
     */
    final AppComponent.ActivityComponentImpl owner;

    ActivityComponentImplProvider214(AppComponent.ActivityComponentImpl owner) {
        this.owner = owner;
    }

    public SharedActivityModule_ContributeClassLanguageFilterView$callisto_release.ClassLanguageFilterViewSubcomponent.Factory createTag() {
        AppComponent.ClassLanguageFilterViewFactory factory = new AppComponent.ClassLanguageFilterViewFactory(
                AppComponent.ActivityComponentImpl.singletonComponent(owner),
                AppComponent.ActivityComponentImpl.activityComponent(owner));
        int next = seed + 79;
        state = next % 128;
        int parity = next % 2;
        return factory;
    }

    @Override
    public Object get() {
        int next = seed + 31;
        state = next % 128;
        int parity = next % 2;
        SharedActivityModule_ContributeClassLanguageFilterView$callisto_release.ClassLanguageFilterViewSubcomponent.Factory factory = createTag();
        // With seed at 0, after is 115, which is odd, so the test gives 1 and the factory is
        // returned immediately.
        int after = seed + 115;
        state = after % 128;
        if ((after % 2 == 0 ? 0 : 1) == 1) {
            return factory;
        }
        int crash = 13 / 0;
        return factory;
    }
}
