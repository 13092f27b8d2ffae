/*
 * Assigns injected dependencies straight into a SelectAccountFragment's delegate and
 * orientationRecreateHelper fields through static methods. Each call also steps two shared static
 * counters, nextIndex and lastIndex, by adding 25 or 15 and reducing modulo 128, which keeps them
 * between 0 and 127.
 */
package o;

import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragment;

public final class SelectAccountFragmentMembersInjector implements MembersInjector<SelectAccountFragment> {
    private static int nextIndex = 1;
    private static int lastIndex = 0;

    public static void injectDelegate(SelectAccountFragment selectAccountFragment, SelectAccountDelegate selectAccountDelegate) {
        // Starting from lastIndex 0, i becomes 25 and nextIndex 25; i is odd, so the first branch
        // runs.
        int i = lastIndex + 25;
        nextIndex = i % 128;
        if ((i % 2 == 0 ? 21 : 27) != 21) {
            // The delegate is assigned the same way in both branches.
            selectAccountFragment.delegate = selectAccountDelegate;
        } else {
            selectAccountFragment.delegate = selectAccountDelegate;
            int length = ((Object[]) null).length;
        }
        int i1 = nextIndex + 25;
        lastIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void injectOrientationRecreateHelper(SelectAccountFragment selectAccountFragment, OrientationRecreateHelper orientationRecreateHelper) {
        int i = nextIndex + 25;
        lastIndex = i % 128;
        int i1 = i % 2;
        // The helper field is set before the counters change a second time.
        selectAccountFragment.orientationRecreateHelper = orientationRecreateHelper;
        int i2 = nextIndex + 15;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 71 / 0;
        }
    }
}
