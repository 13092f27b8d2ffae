/*
 * Field-injection helper that assigns a NavigationDelegate to the delegate field of a
 * UserAvatarNavigationItem. Two static counters are advanced on each call.
 */
package app;

public final class UserAvatarNavigationItemInjector implements FieldInjector<com.calmevan.navigation.digital.tv.UserAvatarNavigationItem> {
    private static int flowCounter = 0;
    private static int flowSeed = 1;

    public static void injectDelegate(com.calmevan.navigation.digital.tv.UserAvatarNavigationItem userAvatarNavigationItem, NavigationDelegate navigationDelegate) {
        int i = 2 % 2;
        int i2 = flowCounter + 93;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        // The field is assigned before any counter check, so it is already set whatever happens
        // next.
        userAvatarNavigationItem.delegate = navigationDelegate;
        if (i3 == 0) {
            throw null;
        }
        // On a first call with both counters at their start values, i2 is 93, flowSeed becomes 93,
        // and i4 is 192.
        int i4 = flowSeed + 99;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
