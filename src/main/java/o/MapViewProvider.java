package o;

import com.calmevan.maps.dagger.MapInjectorsModule_ContributesRaltabexMapView;
import javax.inject.Provider;

/**
 * Returns, through get, a new
 * ForwardingMultiset.AcceptTermsFragmentDelegateExternalSyntheticLambda2 typed as the
 * RaltabexMapViewSubcomponent.Factory, built by create from the held component. get and create
 * pass values to each other through the two static counters.
 */
class MapViewProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int lastCounter;
    private static int counter = 1;
    final ForwardingMultiset.rotateBy component;

    @Override
    public Object get() {
        int state = 2 % 2;
        state = counter + 115;
        // First call: 1 + 115 = 116 is stored here. Because it is even, get goes on to the create
        // call below.
        lastCounter = state % 128;
        if (state % 2 != 0) {
            create();
            throw null;
        }
        MapInjectorsModule_ContributesRaltabexMapView.RaltabexMapViewSubcomponent.Factory factory = create();
        state = lastCounter + 101;
        // create stored 1 + 13 = 14 in lastCounter, so this gives 14 + 101 = 115. Because 115 is
        // odd, no exception is thrown and the factory is returned.
        counter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public MapInjectorsModule_ContributesRaltabexMapView.RaltabexMapViewSubcomponent.Factory create() {
        int state = 2 % 2;
        ForwardingMultiset.AcceptTermsFragmentDelegateExternalSyntheticLambda2 factory = new ForwardingMultiset.AcceptTermsFragmentDelegateExternalSyntheticLambda2(ForwardingMultiset.rotateBy.access$50700(component), ForwardingMultiset.rotateBy.ReadonlyStateFlow(component));
        int base = counter;
        state = base + 13;
        lastCounter = state % 128;
        base = state % 2;
        return factory;
    }

    MapViewProvider(ForwardingMultiset.rotateBy component) {
        this.component = component;
    }
}
