/*
 * Returns a newly built homescreen row subcomponent factory on each get, seeded with the graph and
 * scope of the owning subcomponent. get brackets the call to createHomescreenRowFactory with
 * updates to a static guard value derived from counter.
 */
package di;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesHomescreenRow$featured_platform_digital_release;

import javax.inject.Provider;

class HomescreenRowFactoryProvider implements Provider {
    // Obfuscation counters; their parity picks the guard branches below.
    private static int guard = 1;
    private static int counter;
    /**
     * Owning subcomponent; it is final, so the provider stays bound to it.
     */
    final ApplicationGraph.SubcomponentImpl owner;

    HomescreenRowFactoryProvider(ApplicationGraph.SubcomponentImpl subcomponentImpl) {
        this.owner = subcomponentImpl;
    }

    public FeaturedInjectorsModule_ContributesHomescreenRow$featured_platform_digital_release.HomescreenRowSubcomponent.Factory createHomescreenRowFactory() {
        // Builds a new factory per call.
        ApplicationGraph.HomescreenRowSubcomponentFactory factory = new ApplicationGraph.HomescreenRowSubcomponentFactory(ApplicationGraph.SubcomponentImpl.graphOf(this.owner), ApplicationGraph.SubcomponentImpl.scopeOf(this.owner));
        int i = counter + 31;
        guard = i % 128;
        int i1 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        // counter is never assigned here and keeps its default 0, so guard is set to 75, then to
        // 31 in the inner call, then to 103.
        int i = counter + 75;
        guard = i % 128;
        int i1 = i % 2;
        FeaturedInjectorsModule_ContributesHomescreenRow$featured_platform_digital_release.HomescreenRowSubcomponent.Factory factory = createHomescreenRowFactory();
        int i2 = counter + 103;
        guard = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
