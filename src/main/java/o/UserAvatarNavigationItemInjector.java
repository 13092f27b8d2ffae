/*
 * Sets the delegate field of a UserAvatarNavigationItem to the given NavigationDelegate.
 * injectDelegate also updates a static counter modulo 128, and its parity chooses between two
 * branches.
 */
package o;

import com.calmevan.navigation.digital.tv.UserAvatarNavigationItem;

public final class UserAvatarNavigationItemInjector implements Injector<UserAvatarNavigationItem> {
    // Counters that steer the branches below.
    private static int branchState = 1;
    private static int branchSeed;

    public static void injectDelegate(UserAvatarNavigationItem item, NavigationDelegate delegate) {
        // With branchSeed at 0, check is 41 and odd, so the else branch assigns the delegate.
        int check = branchSeed + 41;
        branchState = check % 128;
        if ((check % 2 == 0 ? 0 : 1) != 1) {
            item.delegate = delegate;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                item.delegate = delegate;
            } catch (Exception e) {
                throw e;
            }
        }
    }
}
