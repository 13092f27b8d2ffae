/*
 * Supplies a circuits-movement-card subcomponent factory, built fresh by create from the owner's
 * root component and host subcomponent. get and create each advance a pair of static counters
 * shared by all instances, wrapping at 128.
 */
package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributesCircuitsMovementCard$circuits_platform_digital_release;

import javax.inject.Provider;

class PercentageRatingProvider implements Provider {
    // Rolling counters; some parities lead into a branch that throws.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Host subcomponent queried for the factory's two constructor arguments.
     */
    final AppComponent.HostSubcomponentImpl owner;

    PercentageRatingProvider(AppComponent.HostSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // First call: 1 + 67 = 68 goes into secondaryCounter.
        int i = primaryCounter + 67;
        secondaryCounter = i % 128;
        int parity = i % 2;
        CircuitsInjectorsModule_ContributesCircuitsMovementCard$circuits_platform_digital_release.Subcomponent.Factory factory = this.create();
        // create has also computed 1 + 67 = 68 into secondaryCounter, so j is 171 and
        // primaryCounter wraps to 43.
        int j = secondaryCounter + 103;
        primaryCounter = j % 128;
        int parityAfter = j % 2;
        return factory;
    }

    public CircuitsInjectorsModule_ContributesCircuitsMovementCard$circuits_platform_digital_release.Subcomponent.Factory create() {
        // A new factory is constructed per call; none is cached.
        AppComponent.CircuitsMovementCardSubcomponentFactory factory = new AppComponent.CircuitsMovementCardSubcomponentFactory(AppComponent.HostSubcomponentImpl.getRootComponent(this.owner), AppComponent.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = primaryCounter + 67;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
