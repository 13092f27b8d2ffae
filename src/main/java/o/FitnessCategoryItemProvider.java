/*
 * Supplies a new fitness category item subcomponent factory. get() calls create(), which builds it
 * from two values of the wrapped component. No branch depends on the shared counters, so every
 * call returns the factory while the counters advance.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesFitnessCategoryItem$featured_platform_digital_release;

class FitnessCategoryItemProvider implements javax.inject.Provider {
    // Counters for the opaque checks below
    private static int seed = 1;
    private static int state;

    final AppComponent.ComponentImpl source;

    /**
     * On the first call, state = 1 + 79 = 80. create() then sets seed to (80 + 97) % 128 = 49, and
     * state becomes (49 + 107) % 128 = 28.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = seed + 79;
        state = before % 128;
        int beforeParity = before % 2;
        FeaturedInjectorsModule_ContributesFitnessCategoryItem$featured_platform_digital_release.FitnessCategoryItemSubcomponent.Factory create = create();
        int after = seed + 107;
        state = after % 128;
        int afterParity = after % 2;
        return create;
    }

    public FeaturedInjectorsModule_ContributesFitnessCategoryItem$featured_platform_digital_release.FitnessCategoryItemSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.FitnessCategoryItemSubcomponentFactory factory = new AppComponent.FitnessCategoryItemSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.source), AppComponent.ComponentImpl.componentOf(this.source));
        int next = state + 97;
        seed = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Keeps the component whose values feed each new factory.
     */
    FitnessCategoryItemProvider(AppComponent.ComponentImpl component) {
        this.source = component;
    }
}
