/*
 * Returns a new setOnShakeListener.setFlags on each get call, built in createFlags from what the
 * static SearchAutoComplete.writeTypedObject and setFlags methods return for the outer object; get
 * and createFlags both write the static branchMirror shared by all instances.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileInjectorsModule_ContributeCooldownShareBottomSheet$profile_screen_release;

import javax.inject.Provider;

class CooldownShareBottomSheetSubcomponentProvider implements Provider {
    // Counters driving the opaque branch predicates below
    private static int branchMirror;
    private static int branchCounter = 1;
    final setOnShakeListener.SearchAutoComplete outer;

    CooldownShareBottomSheetSubcomponentProvider(setOnShakeListener.SearchAutoComplete outer) {
        this.outer = outer;
    }

    public ProfileInjectorsModule_ContributeCooldownShareBottomSheet$profile_screen_release.cancel.INotificationSideChannel createFlags() {
        try {
            setOnShakeListener.setFlags flags = new setOnShakeListener.setFlags(setOnShakeListener.SearchAutoComplete.writeTypedObject(this.outer), setOnShakeListener.SearchAutoComplete.setFlags(this.outer));
            int i = branchCounter + 69;
            branchMirror = i % 128;
            int i1 = i % 2;
            return flags;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        // branchCounter is never assigned here, so it stays 1: i is always 10, the else branch
        // runs, and createFlags then overwrites branchMirror with 70.
        int i = branchCounter + 9;
        branchMirror = i % 128;
        ProfileInjectorsModule_ContributeCooldownShareBottomSheet$profile_screen_release.cancel.INotificationSideChannel flags;
        if (i % 2 != 0) {
            flags = createFlags();
            int length = ((Object[]) null).length;
        } else {
            flags = createFlags();
        }
        return flags;
    }
}
