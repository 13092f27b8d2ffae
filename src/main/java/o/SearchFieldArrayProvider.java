/*
 * Builds StriveScoreSubcomponent factories on demand for the javax.inject Provider contract: get
 * delegates to createArray, which constructs a new AppComponent.StriveScoreSubcomponentFactory
 * from the writeTypedObject and setFlags results of the enclosing SearchAutoComplete. Each call
 * yields a fresh factory, and the counter arithmetic around it never changes what is returned.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeStriveScore$class_details_platform_digital_release.StriveScoreSubcomponent;

import javax.inject.Provider;

class SearchFieldArrayProvider implements Provider {
    // Counters that steer the opaque branches below.
    private static int flowSeed;
    private static int flowState = 1;
    final AppComponent.SearchAutoComplete outer;

    SearchFieldArrayProvider(AppComponent.SearchAutoComplete outerVar) {
        this.outer = outerVar;
    }

    public StriveScoreSubcomponent.Factory createArray() {
        StriveScoreSubcomponent.Factory newArray = new AppComponent.StriveScoreSubcomponentFactory(AppComponent.SearchAutoComplete.writeTypedObject(this.outer), AppComponent.SearchAutoComplete.setFlags(this.outer));
        // flowState is never written in this class, so it stays 1 and this always stores 24 in
        // flowSeed; the counters are static and shared by all instances.
        int i = flowState + 23;
        flowSeed = i % 128;
        int i2 = i % 2;
        return newArray;
    }

    @Override
    public Object get() {
        int i = flowState + 5;
        flowSeed = i % 128;
        int i2 = i % 2;
        StriveScoreSubcomponent.Factory array = createArray();
        int i3 = flowState + 55;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return array;
    }
}
