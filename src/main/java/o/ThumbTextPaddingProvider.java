/*
 * Returns a new setOnShakeListener.setThumbTextPadding on each get call, built in
 * createThumbTextPadding from what the static SearchAutoComplete.writeTypedObject and setFlags
 * methods return for the outer object; both methods step static counters shared by all instances.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileInjectorsModule_ContributesMemberItemView$profile_screen_release;

import javax.inject.Provider;

class ThumbTextPaddingProvider implements Provider {
    // Counters driving the opaque branch predicates below
    private static int branchCounter = 1;
    private static int branchMirror;
    final setOnShakeListener.SearchAutoComplete outer;

    ThumbTextPaddingProvider(setOnShakeListener.SearchAutoComplete outer) {
        this.outer = outer;
    }

    public ProfileInjectorsModule_ContributesMemberItemView$profile_screen_release.cancel.MemberItemViewInjector createThumbTextPadding() {
        setOnShakeListener.setThumbTextPadding padding = new setOnShakeListener.setThumbTextPadding(setOnShakeListener.SearchAutoComplete.writeTypedObject(this.outer), setOnShakeListener.SearchAutoComplete.setFlags(this.outer));
        // branchCounter starts odd and is only set to the even branchMirror plus 59, so i is even
        // and the test fails; first call: get stores 59, then 59 + 55 = 114.
        int i = branchCounter + 55;
        branchMirror = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return padding;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = branchMirror + 59;
        branchCounter = i % 128;
        int i1 = i % 2;
        ProfileInjectorsModule_ContributesMemberItemView$profile_screen_release.cancel.MemberItemViewInjector padding = createThumbTextPadding();
        int i2 = branchCounter + 21;
        branchMirror = i2 % 128;
        int i3 = i2 % 2;
        return padding;
    }
}
