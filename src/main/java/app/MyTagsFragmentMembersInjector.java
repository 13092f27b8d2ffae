/*
 * Member injector that writes a TagsFragmentDelegate into a MyTagsFragment's fragmentDelegate
 * field, updating its two static guard counters before and after the write.
 */
package app;

import com.calmevan.tags.platform.digital.common.mytags.MyTagsFragment;

public final class MyTagsFragmentMembersInjector implements MemberInjector<MyTagsFragment> {
    // parity counters for the guard checks below
    private static int guardSeed;
    private static int guardState = 1;

    public static void injectFragmentDelegate(MyTagsFragment instance, TagsFragmentDelegate fragmentDelegate) {
        int zero = 2 % 2;
        int next = guardState + 103;
        guardSeed = next % 128;
        int parity = next % 2;
        // Stored by direct field access, so the field must stay reachable from this class; the
        // value is not checked, and null is stored too.
        instance.fragmentDelegate = fragmentDelegate;
        if (parity != 0) {
            throw null;
        }
        int after = guardSeed + 49;
        guardState = after % 128;
        if (after % 2 == 0) {
            int trap = 62 / 0;
        }
    }
}
