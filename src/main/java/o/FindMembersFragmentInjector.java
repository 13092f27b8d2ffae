/*
 * Supplies a FindMembersFragment with its FindMembersDelegate: the static injectDelegate writes
 * the given delegate straight into the fragment's delegate field.
 */
package o;

import com.calmevan.members.digital.find.FindMembersFragment;

public final class FindMembersFragmentInjector implements MembersInjector<FindMembersFragment> {
    private static int counter;
    private static int seed = 1;

    /**
     * The fragment lives in another package, so its delegate field must be public for this direct
     * assignment to compile; the value is stored as given, null included.
     */
    public static void injectDelegate(FindMembersFragment findMembersFragment, FindMembersDelegate delegate) {
        int i = 2 % 2;
        int i1 = seed + 93;
        counter = i1 % 128;
        int i2 = i1 % 2;
        findMembersFragment.delegate = delegate;
        if (i2 != 0) {
            int i3 = 90 / 0;
        }
        int i3 = counter + 97;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
