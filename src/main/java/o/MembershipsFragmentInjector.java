/*
 * Member injector that assigns a MembershipsFragmentDelegate to a MembershipsFragment by writing
 * its delegate field directly. The static counters are advanced mod 128 around the assignment.
 */
package o;

import com.calmevan.membership.settings.memberships.MembershipsFragment;
import com.calmevan.membership.settings.memberships.MembershipsFragmentDelegate;

public final class MembershipsFragmentInjector implements MembersInjector<MembershipsFragment> {
    // Control-flow counters; an odd value on some paths deliberately throws.
    private static int seed;
    private static int counter = 1;

    public static void injectDelegate(MembershipsFragment fragment, MembershipsFragmentDelegate delegate) {
        int n = counter + 93;
        seed = n % 128;
        int n3 = n % 2 != 0 ? 74 : 21;
        // Plain field write from another package, so the fragment's delegate field must be public.
        fragment.delegate = delegate;
        if (n3 != 21) {
            int n2 = ((Object[]) null).length;
        }
    }
}
