/*
 * Provides CardioBreakdownSubcomponent factories via javax.inject Provider: get calls
 * createDescription, which builds an AppComponent.CardioBreakdownSubcomponentFactory from the
 * writeTypedObject and setFlags results of the enclosing SearchAutoComplete, then returns it after
 * further counter updates. Only flowState is written here, so flowSeed keeps its initial 0 in this
 * class.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeCardioBreakdown$class_details_platform_digital_release.CardioBreakdownSubcomponent;

import javax.inject.Provider;

class SearchFieldDescriptionProvider implements Provider {
    // Counters that steer the opaque branches below; some branches throw on purpose.
    private static int flowState = 1;
    private static int flowSeed;
    final AppComponent.SearchAutoComplete outer;

    SearchFieldDescriptionProvider(AppComponent.SearchAutoComplete outerVar) {
        this.outer = outerVar;
    }

    public CardioBreakdownSubcomponent.Factory createDescription() {
        CardioBreakdownSubcomponent.Factory newDescription = new AppComponent.CardioBreakdownSubcomponentFactory(AppComponent.SearchAutoComplete.writeTypedObject(this.outer), AppComponent.SearchAutoComplete.setFlags(this.outer));
        // flowSeed stays 0, so this is always 5, which is odd, and the early return is taken;
        // flowState ends at 5.
        int i = flowSeed + 5;
        flowState = i % 128;
        if (!(i % 2 == 0)) {
            return newDescription;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return newDescription;
    }

    @Override
    public Object get() {
        int i = flowSeed;
        flowState = (i + 123) % 128;
        boolean z = (i + 123) % 2 != 0;
        CardioBreakdownSubcomponent.Factory description = createDescription();
        try {
            // The try starts after createDescription has run, so it covers only this counter step,
            // and its catch rethrows unchanged; with flowSeed at 0 the sum is 125, odd, so
            // description is returned directly.
            int i2 = flowSeed + 125;
            flowState = i2 % 128;
            if (!(i2 % 2 == 0)) {
                return description;
            }
            int i3 = 91 / 0;
            return description;
        } catch (Throwable th) {
            throw th;
        }
    }
}
