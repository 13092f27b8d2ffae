/*
 * get() returns a new DoNotSellShareQRCodeFragmentSubcomponentFactory built in qRCodeMode() from
 * the held SearchAutoComplete's root and own components. Both methods update two static counters
 * shared across instances.
 */
package o;

import com.calmevan.legal.digital.dagger.LegalInjectorsModule_ContributeDoNotSellShareQRCodeFragment$legal_release;

import di.InjectorGraph.DoNotSellShareQRCodeFragmentSubcomponentFactory;
import di.InjectorGraph.SearchAutoComplete;

import javax.inject.Provider;

class SearchQRCodeModeProvider implements Provider {
    // call counters; their parity decides whether a call throws
    private static int counter = 1;
    /**
     * This value stays even and counter stays odd. epoch is set only to counter plus 55, counter
     * only to this value plus 115 or 5, and counter starts at 1.
     */
    private static int epoch;
    final SearchAutoComplete outer;

    SearchQRCodeModeProvider(SearchAutoComplete qRCodeMode) {
        this.outer = qRCodeMode;
    }

    public LegalInjectorsModule_ContributeDoNotSellShareQRCodeFragment$legal_release.DoNotSellShareQRCodeFragmentSubcomponent.Factory qRCodeMode() {
        DoNotSellShareQRCodeFragmentSubcomponentFactory factory = new DoNotSellShareQRCodeFragmentSubcomponentFactory(SearchAutoComplete.rootComponent(this.outer), SearchAutoComplete.ownComponent(this.outer));
        int i = epoch + 115;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = counter + 55;
        epoch = i % 128;
        LegalInjectorsModule_ContributeDoNotSellShareQRCodeFragment$legal_release.DoNotSellShareQRCodeFragmentSubcomponent.Factory qRCodeMode;
        // i is always even, so this first branch runs. On the first call i is 56, qRCodeMode()
        // sets counter to 43, and i1 is 61.
        if (i % 2 == 0) {
            qRCodeMode = qRCodeMode();
        } else {
            qRCodeMode = qRCodeMode();
            int length = ((Object[]) null).length;
        }
        int i1 = epoch + 5;
        counter = i1 % 128;
        // i1 is epoch plus 5 and is always odd, so the last return is reached.
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            return qRCodeMode;
        }
        return qRCodeMode;
    }
}
