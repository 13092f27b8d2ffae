/*
 * Supplies ClassInfoTagsSubcomponent factories as a javax.inject Provider: get calls
 * createForward, which builds an AppComponent.ClassInfoTagsSubcomponentFactory from the enclosing
 * SearchAutoComplete's writeTypedObject and setFlags results. get returns whatever createForward
 * produced, with the static counters updated on either side of that call.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeClassInfoTags$class_details_platform_digital_release.ClassInfoTagsSubcomponent;

import javax.inject.Provider;

class SearchFieldForwardProvider implements Provider {
    // Counters that steer the opaque branches below; some branches throw on purpose.
    private static int flowSeed;
    private static int flowState = 1;
    final AppComponent.SearchAutoComplete outer;

    SearchFieldForwardProvider(AppComponent.SearchAutoComplete outerVar) {
        this.outer = outerVar;
    }

    public ClassInfoTagsSubcomponent.Factory createForward() {
        ClassInfoTagsSubcomponent.Factory newForward = new AppComponent.ClassInfoTagsSubcomponentFactory(AppComponent.SearchAutoComplete.writeTypedObject(this.outer), AppComponent.SearchAutoComplete.setFlags(this.outer));
        // First call: flowSeed is 0, so 59 lands in flowState and the odd sum returns immediately;
        // get then adds 33 to that 59, storing 92 in flowSeed.
        int i = flowSeed + 59;
        flowState = i % 128;
        if (!(i % 2 == 0)) {
            return newForward;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return newForward;
    }

    @Override
    public Object get() {
        int i = flowSeed + 75;
        flowState = i % 128;
        int i2 = i % 2;
        ClassInfoTagsSubcomponent.Factory forward = createForward();
        int i3 = flowState + 33;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return forward;
    }
}
