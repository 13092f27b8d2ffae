/*
 * Returns a new setOnShakeListener.setPaddingRelative on each get call, built in createRelative
 * from what the static SearchAutoComplete.writeTypedObject and setFlags methods return for the
 * outer object; get and createRelative step two static counters shared by all instances.
 */
package o;

import com.calmevan.recommendations.RecommendationDigitalModule_ContributeNextUp$recommendations_release;

import javax.inject.Provider;

class PaddingRelativeProvider implements Provider {
    // Counters driving the opaque branch predicates below
    private static int branchMirror;
    private static int branchCounter = 1;
    final setOnShakeListener.SearchAutoComplete outer;

    PaddingRelativeProvider(setOnShakeListener.SearchAutoComplete outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // branchCounter starts odd and is only set to the even branchMirror plus 47, so i is even
        // and the first branch runs; first call: 46, then createRelative stores 93, which is odd
        // and skips its test.
        int i = branchCounter + 45;
        branchMirror = i % 128;
        RecommendationDigitalModule_ContributeNextUp$recommendations_release.cancelAll.valueOf relative;
        if (i % 2 == 0) {
            relative = createRelative();
        } else {
            relative = createRelative();
            int i2 = 65 / 0;
        }
        return relative;
    }

    public RecommendationDigitalModule_ContributeNextUp$recommendations_release.cancelAll.valueOf createRelative() {
        setOnShakeListener.setPaddingRelative relative = new setOnShakeListener.setPaddingRelative(setOnShakeListener.SearchAutoComplete.writeTypedObject(this.outer), setOnShakeListener.SearchAutoComplete.setFlags(this.outer));
        int i = branchMirror + 47;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 46 / 0;
        }
        return relative;
    }
}
