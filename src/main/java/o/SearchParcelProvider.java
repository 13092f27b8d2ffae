/*
 * Produces on each get() a new AcceptTermsFragmentSubcomponentFactory from the held
 * SearchAutoComplete's root and own components, constructed in parcel().
 */
package o;

import com.calmevan.legal.digital.dagger.LegalInjectorsModule_ContributeAcceptTermsFragment$legal_release;

import di.InjectorGraph.AcceptTermsFragmentSubcomponentFactory;
import di.InjectorGraph.SearchAutoComplete;

import javax.inject.Provider;

class SearchParcelProvider implements Provider {
    // call counters; their parity decides whether a call throws
    private static int counter = 1;
    /**
     * Never written in this class, so it stays 0 and the sums below are fixed.
     */
    private static int epoch;
    final SearchAutoComplete outer;

    SearchParcelProvider(SearchAutoComplete parcel) {
        this.outer = parcel;
    }

    @Override
    public Object get() {
        int i = epoch + 123;
        counter = i % 128;
        LegalInjectorsModule_ContributeAcceptTermsFragment$legal_release.AcceptTermsFragmentSubcomponent.Factory parcel;
        // i is always 123, which is odd, so this first branch is the one taken; parcel() always
        // sets counter to 95.
        if (i % 2 != 0) {
            parcel = parcel();
        } else {
            parcel = parcel();
            ((Object) null).hashCode();
        }
        return parcel;
    }

    public LegalInjectorsModule_ContributeAcceptTermsFragment$legal_release.AcceptTermsFragmentSubcomponent.Factory parcel() {
        // A new factory is made on each call, so repeated get() calls return distinct objects.
        AcceptTermsFragmentSubcomponentFactory factory = new AcceptTermsFragmentSubcomponentFactory(SearchAutoComplete.rootComponent(this.outer), SearchAutoComplete.ownComponent(this.outer));
        int i = epoch + 95;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
