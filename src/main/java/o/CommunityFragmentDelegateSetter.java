/*
 * Injects a Workout into a CommunityFragment by writing its delegate field directly, acting as the
 * member injector for that fragment type.
 */
package o;

public final class CommunityFragmentDelegateSetter implements MemberInjector<com.calmevan.community.digital.CommunityFragment> {
    private static int counter = 1;
    private static int lastCounter;

    public static void setDelegate(com.calmevan.community.digital.CommunityFragment communityFragment, Workout workout) {
        int i = 2 % 2;
        int i2 = counter + 13;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        // Plain field write, so the fragment must not be null.
        communityFragment.delegate = workout;
        int i4 = counter + 61;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
