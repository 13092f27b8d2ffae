/*
 * Builds on each get() a new ContractDisplayFragmentSubcomponentFactory from the held
 * SearchAutoComplete's root and own components. It is returned as the contract display fragment
 * subcomponent factory type.
 */
package o;

import com.calmevan.legal.digital.dagger.LegalInjectorsModule_ContributeContractDisplayFragment$legal_release;

import di.InjectorGraph.ContractDisplayFragmentSubcomponentFactory;
import di.InjectorGraph.SearchAutoComplete;

import javax.inject.Provider;

class SearchContractDisplayProvider implements Provider {
    // call counters; their parity decides whether a call throws
    private static int counter = 1;
    /**
     * Never written in this class, so it stays 0 and each sum that uses it is a fixed number.
     */
    private static int epoch;
    final SearchAutoComplete outer;

    SearchContractDisplayProvider(SearchAutoComplete contractDisplay) {
        this.outer = contractDisplay;
    }

    public LegalInjectorsModule_ContributeContractDisplayFragment$legal_release.ContractDisplayFragmentSubcomponent.Factory contractDisplay() {
        ContractDisplayFragmentSubcomponentFactory factory = new ContractDisplayFragmentSubcomponentFactory(SearchAutoComplete.rootComponent(this.outer), SearchAutoComplete.ownComponent(this.outer));
        int i = epoch + 7;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = epoch + 29;
        counter = i % 128;
        LegalInjectorsModule_ContributeContractDisplayFragment$legal_release.ContractDisplayFragmentSubcomponent.Factory contractDisplay;
        // i is always 29, which is odd, so only the else branch runs. The closing sum is always
        // 103, and the sum inside contractDisplay() is always 7.
        if (i % 2 == 0) {
            contractDisplay = contractDisplay();
            int i1 = 22 / 0;
        } else {
            contractDisplay = contractDisplay();
        }
        int i2 = epoch + 103;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return contractDisplay;
    }
}
