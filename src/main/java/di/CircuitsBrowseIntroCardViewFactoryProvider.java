/*
 * Supplies a fresh Circuits browse intro card view subcomponent factory each time get is called,
 * built from the graph and scope of the owning subcomponent. get delegates to
 * createCircuitsBrowseIntroCardViewFactory, and both methods also advance two static counters that
 * every instance of this class shares.
 */
package di;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeCircuitsBrowseIntroCardView$circuits_platform_digital_release;

import javax.inject.Provider;

class CircuitsBrowseIntroCardViewFactoryProvider implements Provider {
    // Obfuscation counters; their parity picks the guard branches below.
    private static int counter;
    private static int guard = 1;
    /**
     * Final reference to the owning subcomponent, whose graph and scope are read again on every
     * factory build, so a provider stays bound to one owner.
     */
    final ApplicationGraph.SubcomponentImpl owner;

    CircuitsBrowseIntroCardViewFactoryProvider(ApplicationGraph.SubcomponentImpl subcomponentImpl) {
        this.owner = subcomponentImpl;
    }

    /**
     * Nothing is cached: each call runs `new`, so two calls return distinct factory objects.
     */
    public CircuitsInjectorsModule_ContributeCircuitsBrowseIntroCardView$circuits_platform_digital_release.CircuitsBrowseIntroCardViewSubcomponent.Factory createCircuitsBrowseIntroCardViewFactory() {
        ApplicationGraph.CircuitsBrowseIntroCardViewSubcomponentFactory factory = new ApplicationGraph.CircuitsBrowseIntroCardViewSubcomponentFactory(ApplicationGraph.SubcomponentImpl.graphOf(this.owner), ApplicationGraph.SubcomponentImpl.scopeOf(this.owner));
        int i = guard + 115;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        // The counters stay in 0..127 because they start at 0 and 1 and each update adds a
        // positive constant and takes mod 128. On a first call, counter 0 gives guard 43, the
        // inner call sets counter to 30, and guard then becomes 55.
        int i = counter + 43;
        guard = i % 128;
        int i1 = i % 2;
        CircuitsInjectorsModule_ContributeCircuitsBrowseIntroCardView$circuits_platform_digital_release.CircuitsBrowseIntroCardViewSubcomponent.Factory factory = createCircuitsBrowseIntroCardViewFactory();
        int i2 = counter + 25;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 8 / 0;
        }
        return factory;
    }
}
