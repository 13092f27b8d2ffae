/*
 * Supplies a factory for the cadence sensor tile view subcomponent through javax.inject.Provider.
 * createFactory() constructs a GeneratedAppComponent.ValueHolder from five component references
 * read from owner and returns it as that subcomponent's Factory, so ValueHolder must be a subtype
 * of it. get() delegates to createFactory(). Two static fields shared by all instances are stepped
 * modulo 128, and createFactory() overwrites state between the two steps in get().
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesCadenceSensorTileView$tabs_release;

import javax.inject.Provider;

class ValueProvider implements Provider {
    // Branch state, updated on every call.
    private static int state = 0;
    private static int counter = 1;
    final GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl owner;

    ValueProvider(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl callback) {
        this.owner = callback;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int step = counter + 87;
        state = step % 128;
        MetricsTabFragmentModule_ContributesCadenceSensorTileView$tabs_release.CadenceSensorTileViewSubcomponent.Factory factory;
        if (step % 2 == 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            Object obj = null;
            int hashCode = obj.hashCode();
        }
        // On the first call, counter 1 gives step 88, which is even. createFactory() then sets
        // state to 24, so nextStep is 145 and counter becomes 17; 17 is odd, so the block is
        // skipped.
        int nextStep = state + 121;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int hashCode2 = ((Object) null).hashCode();
        }
        return factory;
    }

    public MetricsTabFragmentModule_ContributesCadenceSensorTileView$tabs_release.CadenceSensorTileViewSubcomponent.Factory createFactory() {
        GeneratedAppComponent.ValueHolder valueHolder = new GeneratedAppComponent.ValueHolder(GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.appComponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.activitySubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.fragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.tabsFragmentSubcomponentImpl(this.owner), GeneratedAppComponent.MetricsTabFragmentSubcomponentImpl.metricsTabFragmentSubcomponentImpl(this.owner));
        int step = counter + 23;
        state = step % 128;
        if (step % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return valueHolder;
    }
}
