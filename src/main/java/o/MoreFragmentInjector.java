/*
 * Members-injection helpers for MoreFragment. Each static method writes one dependency, delegate
 * or digitalToggleRepository, straight into a field of a fragment that already exists, and steps
 * the static counters modulo 128.
 */
package o;

import com.calmevan.more.digital.MoreFragment;

public final class MoreFragmentInjector implements FieldInjector<MoreFragment> {
    private static int counter = 1;
    private static int counterOther = 0;

    public static void injectDelegate(MoreFragment moreFragment, MoreDelegate moreDelegate) {
        int i = 2 % 2;
        int i2 = counter + 99;
        counterOther = i2 % 128;
        int i3 = i2 % 2;
        moreFragment.delegate = moreDelegate;
        int i4 = counterOther + 103;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }

    public static void injectDigitalToggleRepository(MoreFragment moreFragment, FeatureToggles digitalToggleRepository) {
        int i = 2 % 2;
        // Unlike injectDelegate, this method starts from counterOther.
        int i2 = counterOther + 63;
        counter = i2 % 128;
        int i3 = i2 % 2;
        moreFragment.digitalToggleRepository = digitalToggleRepository;
        int i4 = counter + 3;
        counterOther = i4 % 128;
        int i5 = i4 % 2;
    }
}
