/*
 * Supplies a factory for the heart rate tile view subcomponent through javax.inject.Provider.
 * get() obtains it from createFactory(), which builds a new GeneratedAppComponent factory from the
 * five component references read from owner in a fixed order. Two static fields shared by all
 * instances are stepped modulo 128, with get() writing state and createFactory() writing counter.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesHeartRateTileView$tabs_release;

import javax.inject.Provider;

class TextClassifierProvider implements Provider {
    // Branch state, updated on every call.
    private static int state = 0;
    private static int counter = 1;
    final GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl owner;

    TextClassifierProvider(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl callback) {
        this.owner = callback;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // On the first call, counter 1 gives step 48, which is even, so the if branch runs;
        // createFactory() then sets counter to 48 + 29 = 77.
        int step = counter + 47;
        state = step % 128;
        MetricsTabFragmentModule_ContributesHeartRateTileView$tabs_release.HeartRateTileViewSubcomponent.Factory factory;
        if (step % 2 == 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return factory;
    }

    public MetricsTabFragmentModule_ContributesHeartRateTileView$tabs_release.HeartRateTileViewSubcomponent.Factory createFactory() {
        GeneratedAppComponent.HeartRateTileViewSubcomponentFactory factory = new GeneratedAppComponent.HeartRateTileViewSubcomponentFactory(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.appComponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.activitySubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.fragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.tabsFragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.metricsTabFragmentSubcomponentImpl(this.owner));
        // Reads state as just written by get(), so its value depends on that earlier step.
        int step = state + 29;
        counter = step % 128;
        int parity = step % 2;
        return factory;
    }
}
