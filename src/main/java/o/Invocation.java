/*
 * Static member injector that stores a doStart value in a ProfileFragment's
 * profileFragmentDelegate field, replacing any earlier value.
 */
package o;

import com.calmevan.profile.screen.ProfileFragment;

public final class Invocation implements isVirtual<ProfileFragment> {
    public static void setProfileFragmentDelegate(ProfileFragment instance, doStart profileFragmentDelegate) {
        instance.profileFragmentDelegate = profileFragmentDelegate;
    }
}
