/*
 * Returns a new setOnShakeListener.setUseCompatPadding on each get call, built in createPadding
 * from what the static SearchAutoComplete.writeTypedObject and setFlags methods return for the
 * outer object.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileInjectorsModule_ContributesNoMembersView$profile_screen_release;

import javax.inject.Provider;

class CompatPaddingProvider implements Provider {
    // Counters driving the opaque branch predicates below
    private static int branchCounter = 1;
    private static int branchMirror;
    final setOnShakeListener.SearchAutoComplete outer;

    CompatPaddingProvider(setOnShakeListener.SearchAutoComplete outer) {
        this.outer = outer;
    }

    public ProfileInjectorsModule_ContributesNoMembersView$profile_screen_release.valueOf.INotificationSideChannel createPadding() {
        setOnShakeListener.setUseCompatPadding padding = new setOnShakeListener.setUseCompatPadding(setOnShakeListener.SearchAutoComplete.writeTypedObject(this.outer), setOnShakeListener.SearchAutoComplete.setFlags(this.outer));
        int i = branchCounter + 63;
        branchMirror = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return padding;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // branchCounter is never assigned in this class, so it stays 1 and each call computes the
        // same sums: 56 here, 64 in createPadding, where the even result skips its test, and 6
        // below, each written to branchMirror.
        int i = branchCounter + 55;
        branchMirror = i % 128;
        int i1 = i % 2;
        ProfileInjectorsModule_ContributesNoMembersView$profile_screen_release.valueOf.INotificationSideChannel padding = createPadding();
        int i2 = branchCounter + 5;
        branchMirror = i2 % 128;
        int i3 = i2 % 2;
        return padding;
    }
}
