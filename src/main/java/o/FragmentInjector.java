/*
 * Sets the delegate and device-info fields on a ManageAccountFragment through two static methods,
 * each of which also advances two shared static counters kept between 0 and 127 by the modulo.
 */
package o;

import com.calmevan.manage.account.digital.ManageAccountFragment;

public final class FragmentInjector implements Injector<ManageAccountFragment> {
    // Counters that drive the branch checks below.
    private static int step = 0;
    private static int seed = 1;

    public static void injectDelegate(ManageAccountFragment manageAccountFragment, AccountDelegate delegate) {
        int i = 2 % 2;
        int i2 = step + 23;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // injectDelegate writes only seed, never step; with step at 0 the sums are 23 and then 49,
        // so seed ends at 49.
        manageAccountFragment.delegate = delegate;
        int i4 = step + 49;
        seed = i4 % 128;
        int i5 = i4 % 2;
    }

    public static void injectDeviceInfo(ManageAccountFragment manageAccountFragment, DeviceInfo deviceInfo) {
        int i = 2 % 2;
        int i2 = step + 113;
        seed = i2 % 128;
        int i3 = i2 % 2;
        manageAccountFragment.deviceInfo = deviceInfo;
        // The field is assigned before this check; with step at 0 the sum is 113, which is odd, so
        // this branch is skipped.
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i4 = seed + 77;
        step = i4 % 128;
        int i5 = i4 % 2;
    }
}
