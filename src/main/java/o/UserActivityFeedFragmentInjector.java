/*
 * Member injector whose static injectDelegate writes a DividerItemDecoration into the fragment's
 * delegate field and steps the two static counters; it keeps no instance state.
 */
package o;

public final class UserActivityFeedFragmentInjector implements isVirtual<com.calmevan.useractivityfeed.core.UserActivityFeedFragment> {
    // Counters behind the opaque branch check below.
    private static int flagCounter = 1;
    private static int secondaryCounter;

    public static void injectDelegate(com.calmevan.useractivityfeed.core.UserActivityFeedFragment fragment, DividerItemDecoration delegate) {
        int i = 2 % 2;
        int i2 = secondaryCounter + 7;
        flagCounter = i2 % 128;
        int i3 = i2 % 2;
        fragment.delegate = delegate;
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
