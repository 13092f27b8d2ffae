/*
 * Member injector that stores a UserSelectionDelegate straight into a UserSelectionView's delegate
 * field, updating its two static guard counters around the write.
 */
package app;

public final class UserSelectionViewMembersInjector implements MemberInjector<com.calmevan.userlist.core.userselection.UserSelectionView> {
    // parity counters for the guard checks below
    private static int guardSeed;
    private static int guardState = 1;

    public static void injectDelegate(com.calmevan.userlist.core.userselection.UserSelectionView instance, UserSelectionDelegate delegate) {
        int zero = 2 % 2;
        int next = guardSeed + 49;
        guardState = next % 128;
        int parity = next % 2;
        // Direct field write: the field must stay accessible to this class, and the value is
        // stored unchecked, null included.
        instance.delegate = delegate;
        int after = guardSeed + 43;
        guardState = after % 128;
        if (after % 2 == 0) {
            int trap = 3 / 0;
        }
    }
}
