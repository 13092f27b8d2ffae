/*
 * Provides MemberActivitySubcomponent factories as a javax.inject Provider: get calls
 * createSetTextOn, which builds an AppComponent.MemberActivitySubcomponentFactory from the
 * enclosing SearchAutoComplete's writeTypedObject and setFlags results. flowSeed is never written
 * here, so it keeps 0 and the sums in both methods are constants.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeMemberActivity$class_details_platform_digital_release.MemberActivitySubcomponent;

import javax.inject.Provider;

class SearchFieldTextOnProvider implements Provider {
    // Counters that steer the opaque branches below; some branches throw on purpose.
    private static int flowSeed;
    private static int flowState = 1;
    final AppComponent.SearchAutoComplete outer;

    SearchFieldTextOnProvider(AppComponent.SearchAutoComplete outerVar) {
        this.outer = outerVar;
    }

    @Override
    public Object get() {
        // 0 + 95 = 95 is odd, so get returns the result of createSetTextOn directly, and
        // createSetTextOn leaves 97 in flowState.
        int i = flowSeed + 95;
        flowState = i % 128;
        if (i % 2 != 0) {
            return createSetTextOn();
        }
        MemberActivitySubcomponent.Factory setTextOn = createSetTextOn();
        int length = ((Object[]) null).length;
        return setTextOn;
    }

    public MemberActivitySubcomponent.Factory createSetTextOn() {
        MemberActivitySubcomponent.Factory newSetTextOn = new AppComponent.MemberActivitySubcomponentFactory(AppComponent.SearchAutoComplete.writeTypedObject(this.outer), AppComponent.SearchAutoComplete.setFlags(this.outer));
        int i = flowSeed + 97;
        flowState = i % 128;
        int i2 = i % 2;
        return newSetTextOn;
    }
}
