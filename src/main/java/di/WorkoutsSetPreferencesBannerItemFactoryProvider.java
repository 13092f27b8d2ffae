/*
 * Builds a fresh WorkoutsSetPreferencesBannerItem subcomponent factory on each get() call through
 * create(), which takes the component and subcomponent objects from the SubcomponentImpl passed to
 * the constructor. The constructor's try block rethrows any caught exception unchanged, as does
 * the one in get().
 */
package di;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeWorkoutsSetPreferencesBannerItem$find_first_class_release;

import javax.inject.Provider;

class WorkoutsSetPreferencesBannerItemFactoryProvider implements Provider {
    // Counters whose parity decides the branches taken below
    private static int counter;
    /**
     * No method here writes index, so it stays 1 and every call computes the same sums from it.
     */
    private static int index = 1;
    final AppComponent.SubcomponentImpl subcomponent;

    WorkoutsSetPreferencesBannerItemFactoryProvider(AppComponent.SubcomponentImpl subcomponent) {
        try {
            this.subcomponent = subcomponent;
        } catch (Exception e) {
            throw e;
        }
    }

    public FindFirstClassInjectorsModule_ContributeWorkoutsSetPreferencesBannerItem$find_first_class_release.WorkoutsSetPreferencesBannerItemSubcomponent.Factory create() {
        AppComponent.WorkoutsSetPreferencesBannerItemSubcomponentFactory factory = new AppComponent.WorkoutsSetPreferencesBannerItemSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponent), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponent));
        int i = index + 11;
        counter = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }

    @Override
    public Object get() {
        try {
            // With index fixed at 1, counter is set to 10 here, to 12 in create(), and to 72
            // below.
            int i = index + 9;
            counter = i % 128;
            i %= 2;
        } catch (Exception e) {
            throw e;
        }
        FindFirstClassInjectorsModule_ContributeWorkoutsSetPreferencesBannerItem$find_first_class_release.WorkoutsSetPreferencesBannerItemSubcomponent.Factory create = create();
        int i = index + 71;
        counter = i % 128;
        if (!(i % 2 != 0)) {
            return create;
        }
        ((Object) null).hashCode();
        return create;
    }
}
