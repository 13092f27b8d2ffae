/*
 * Each get call returns a new ClassLanguageEmptyClassesFactory, which createHandler builds from
 * the two components derived from owner. get writes both seed and state here, so the counters
 * change from one call to the next while the returned object stays the same kind.
 */
package o;

import com.calmevan.callisto.dagger.SharedActivityModule_ContributeClassLanguageEmptyClasses$callisto_release;

import javax.inject.Provider;

class ActivityComponentImplProvider213 implements Provider {
    // Counters that only steer the opaque branches below.
    private static int state = 1;
    private static int seed;
    final AppComponent.ActivityComponentImpl owner;

    ActivityComponentImplProvider213(AppComponent.ActivityComponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int next = seed + 25;
        state = next % 128;
        SharedActivityModule_ContributeClassLanguageEmptyClasses$callisto_release.ClassLanguageEmptyClassesSubcomponent.Factory factory;
        // seed starts at 0 and only moves by 38 modulo 128, so it stays even, next is odd, and the
        // first branch runs; for example, next is 25 on the first call and 63 on the second.
        if ((next % 2 == 0 ? 76 : 21) != 76) {
            factory = createHandler();
        } else {
            factory = createHandler();
            int length = ((Object[]) null).length;
        }
        // state still holds seed plus 83 from createHandler, so seed becomes seed plus 166, that
        // is seed plus 38 mod 128: 0, 38, 76, 114, 24.
        int after = state + 83;
        seed = after % 128;
        int parity = after % 2;
        return factory;
    }

    public SharedActivityModule_ContributeClassLanguageEmptyClasses$callisto_release.ClassLanguageEmptyClassesSubcomponent.Factory createHandler() {
        AppComponent.ClassLanguageEmptyClassesFactory factory = new AppComponent.ClassLanguageEmptyClassesFactory(
                AppComponent.ActivityComponentImpl.singletonComponent(owner),
                AppComponent.ActivityComponentImpl.activityComponent(owner));
        int next = seed + 83;
        state = next % 128;
        int parity = next % 2;
        return factory;
    }
}
