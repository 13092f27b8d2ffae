/*
 * Serves ClassBreakdownSubcomponent factories through javax.inject Provider: get calls
 * createRemoved, which builds an AppComponent.ClassBreakdownSubcomponentFactory from the enclosing
 * SearchAutoComplete's writeTypedObject and setFlags results. Only flowState is written in this
 * class, so flowSeed stays 0 and every sum derived from it is a constant.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeClassBreakdown$class_details_platform_digital_release.ClassBreakdownSubcomponent;

import javax.inject.Provider;

class SearchFieldShuffleProvider implements Provider {
    // Counters that steer the opaque branches below; some branches throw on purpose.
    private static int flowSeed;
    private static int flowState = 1;
    final AppComponent.SearchAutoComplete outer;

    SearchFieldShuffleProvider(AppComponent.SearchAutoComplete outerVar) {
        this.outer = outerVar;
    }

    public ClassBreakdownSubcomponent.Factory createRemoved() {
        ClassBreakdownSubcomponent.Factory newRemoved = new AppComponent.ClassBreakdownSubcomponentFactory(AppComponent.SearchAutoComplete.writeTypedObject(this.outer), AppComponent.SearchAutoComplete.setFlags(this.outer));
        int i = flowSeed + 99;
        flowState = i % 128;
        // Both branches return the same factory, so the parity here has no effect on the result.
        if (i % 2 == 0) {
            return newRemoved;
        }
        return newRemoved;
    }

    @Override
    public Object get() {
        // With flowSeed fixed at 0 this is 107, which is odd, so z is true; later 0 + 75 = 75 is
        // odd too, so removed comes back from the final return.
        int i = flowSeed + 107;
        flowState = i % 128;
        boolean z = !(i % 2 == 0);
        ClassBreakdownSubcomponent.Factory removed;
        try {
            removed = createRemoved();
            if (!z) {
                int i3 = 46 / 0;
            }
            int i2 = flowSeed + 75;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                return removed;
            }
            return removed;
        } catch (Throwable th) {
            throw th;
        }
    }
}
