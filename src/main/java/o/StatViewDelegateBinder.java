/*
 * Member injector that writes a StatDelegate into the delegate field of a StatView.
 */
package o;

import com.calmevan.useractivityfeed.common.stats.StatView;

public final class StatViewDelegateBinder implements MembersInjector<StatView> {

    // Counters that drive the opaque branches below.
    private static int counter = 0;

    private static int guard = 1;

    /**
     * The assignment replaces any existing delegate, and passing a null delegate clears the field.
     */
    public static void injectDelegate(StatView statView, StatDelegate statDelegate) {
        int i = guard + 121;
        counter = i % 128;
        statView.delegate = statDelegate;
        int i1 = counter + 53;
        guard = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
