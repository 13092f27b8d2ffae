/*
 * Hands out, through a raw javax.inject.Provider, a new
 * CircuitsEducationModalFragmentSubcomponentFactory made from the root and own components of the
 * held SearchAutoComplete. get() delegates to builder(), and both methods update two static
 * counters kept below 128.
 */
package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeCircuitsEducationModalFragment$circuits_platform_digital_release;

import di.InjectorGraph.CircuitsEducationModalFragmentSubcomponentFactory;
import di.InjectorGraph.SearchAutoComplete;

import javax.inject.Provider;

class SearchBuilderProvider implements Provider {
    // call counters; their parity decides whether a call throws
    private static int counter = 1;
    private static int epoch;
    final SearchAutoComplete outer;

    SearchBuilderProvider(SearchAutoComplete builder) {
        this.outer = builder;
    }

    public CircuitsInjectorsModule_ContributeCircuitsEducationModalFragment$circuits_platform_digital_release.CircuitsEducationModalFragmentSubcomponent.Factory builder() {
        CircuitsEducationModalFragmentSubcomponentFactory factory = new CircuitsEducationModalFragmentSubcomponentFactory(SearchAutoComplete.rootComponent(this.outer), SearchAutoComplete.ownComponent(this.outer));
        // epoch is always even, since it is set only to an odd counter plus 115. So i is odd and
        // this early return is the one taken; the first call gives 61.
        int i = epoch + 61;
        counter = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        int i1 = 78 / 0;
        return factory;
    }

    @Override
    public Object get() {
        int i = epoch + 81;
        counter = i % 128;
        int i1 = i % 2;
        CircuitsInjectorsModule_ContributeCircuitsEducationModalFragment$circuits_platform_digital_release.CircuitsEducationModalFragmentSubcomponent.Factory builder = builder();
        // counter here holds builder()'s odd value, so the sum is even and the first return runs.
        // On the first call 61 plus 115 is 176, so epoch becomes 48.
        int i2 = counter + 115;
        epoch = i2 % 128;
        if (i2 % 2 == 0) {
            return builder;
        }
        int length = ((Object[]) null).length;
        return builder;
    }
}
