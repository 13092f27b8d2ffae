/*
 * Returns a new setOnShakeListener.BrowseCardInjectorImpl on each get call, built in
 * createFiveThree from what the static SearchAutoComplete.writeTypedObject and setFlags methods
 * return for the outer object; get and createFiveThree step two static counters shared by all
 * instances.
 */
package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeBrowseCardWithTwoMovementGroups$circuits_platform_digital_release;

import javax.inject.Provider;

class FiveThreeProvider implements Provider {
    // Counters driving the opaque branch predicates below
    private static int branchMirror;
    private static int branchCounter = 1;
    final setOnShakeListener.SearchAutoComplete outer;

    FiveThreeProvider(setOnShakeListener.SearchAutoComplete outer) {
        this.outer = outer;
    }

    public CircuitsInjectorsModule_ContributeBrowseCardWithTwoMovementGroups$circuits_platform_digital_release.valueOf.cancelAll createFiveThree() {
        try {
            setOnShakeListener.BrowseCardInjectorImpl card = new setOnShakeListener.BrowseCardInjectorImpl(setOnShakeListener.SearchAutoComplete.writeTypedObject(this.outer), setOnShakeListener.SearchAutoComplete.setFlags(this.outer));
            int i = branchMirror + 117;
            branchCounter = i % 128;
            int i1 = i % 2;
            return card;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        try {
            // branchMirror starts at 0 and is only set to the odd branchCounter plus 5, so i is
            // odd and the else branch runs; first call: 109, then createFiveThree stores 117.
            int i = branchMirror + 109;
            branchCounter = i % 128;
            CircuitsInjectorsModule_ContributeBrowseCardWithTwoMovementGroups$circuits_platform_digital_release.valueOf.cancelAll all;
            if (i % 2 == 0) {
                all = createFiveThree();
                int i2 = 28 / 0;
            } else {
                all = createFiveThree();
            }
            // Reads branchCounter after createFiveThree has set it, so i4 is 117 + 5 = 122 on the
            // first call, even, and the final return is taken.
            int i3 = branchCounter;
            int i4 = i3 + 5;
            branchMirror = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                return all;
            }
            return all;
        } catch (Exception e) {
            throw e;
        }
    }
}
