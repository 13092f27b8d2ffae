/*
 * Returns a new setOnShakeListener.createDeviceProtectedStorageContext on each get call, built in
 * createContext from what the static SearchAutoComplete.writeTypedObject and setFlags methods
 * return for the outer object; both methods step static counters shared by all instances.
 */
package o;

import com.calmevan.recommendations.RecommendationDigitalModule_ContributeRecommendation$recommendations_release;

import javax.inject.Provider;

class DeviceStorageContextProvider implements Provider {
    // Counters driving the opaque branch predicates below
    private static int branchCounter = 1;
    private static int branchMirror;
    final setOnShakeListener.SearchAutoComplete outer;

    DeviceStorageContextProvider(setOnShakeListener.SearchAutoComplete outer) {
        this.outer = outer;
    }

    public RecommendationDigitalModule_ContributeRecommendation$recommendations_release.cancel.cancelAll createContext() {
        setOnShakeListener.createDeviceProtectedStorageContext context = new setOnShakeListener.createDeviceProtectedStorageContext(setOnShakeListener.SearchAutoComplete.writeTypedObject(this.outer), setOnShakeListener.SearchAutoComplete.setFlags(this.outer));
        int i = branchMirror + 59;
        branchCounter = i % 128;
        int i1 = i % 2;
        return context;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // branchCounter starts odd and is only set to the even branchMirror plus 59 or 41, so i is
        // even and the first branch runs; first call: 32, createContext stores 91, then 32 + 41 =
        // 73 is odd and skips the last test.
        int i = branchCounter + 31;
        branchMirror = i % 128;
        RecommendationDigitalModule_ContributeRecommendation$recommendations_release.cancel.cancelAll context;
        if (i % 2 == 0) {
            context = createContext();
        } else {
            context = createContext();
            int i2 = 46 / 0;
        }
        int i3 = branchMirror + 41;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 52 / 0;
        }
        return context;
    }
}
