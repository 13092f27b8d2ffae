/*
 * Returns a new setOnShakeListener.postInvalidateOnAnimation on each get call, built from what the
 * static SearchAutoComplete.writeTypedObject and setFlags methods return for the outer object; get
 * delegates to createAnimation, and both step two static counters shared by all instances.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileInjectorsModule_ContributeWatchCooldownFragment$profile_screen_release;

import javax.inject.Provider;

class AnimationProvider implements Provider {
    // Counters driving the opaque branch predicates below
    private static int branchCounter = 1;
    private static int branchMirror;
    final setOnShakeListener.SearchAutoComplete outer;

    AnimationProvider(setOnShakeListener.SearchAutoComplete outer) {
        this.outer = outer;
    }

    public ProfileInjectorsModule_ContributeWatchCooldownFragment$profile_screen_release.cancel.INotificationSideChannel createAnimation() {
        setOnShakeListener.postInvalidateOnAnimation animation = new setOnShakeListener.postInvalidateOnAnimation(setOnShakeListener.SearchAutoComplete.writeTypedObject(this.outer), setOnShakeListener.SearchAutoComplete.setFlags(this.outer));
        int i = branchMirror + 11;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return animation;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // branchCounter starts odd and is only set to the even branchMirror plus 11, so i is even
        // and the else branch runs; the first call gives 1 + 65 = 66, and createAnimation then
        // stores 66 + 11 = 77.
        int i = branchCounter + 65;
        branchMirror = i % 128;
        ProfileInjectorsModule_ContributeWatchCooldownFragment$profile_screen_release.cancel.INotificationSideChannel animation;
        if (i % 2 != 0) {
            animation = createAnimation();
            int length = ((Object[]) null).length;
        } else {
            animation = createAnimation();
        }
        return animation;
    }
}
