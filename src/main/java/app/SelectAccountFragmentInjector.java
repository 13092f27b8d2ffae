/*
 * Static member injection for SelectAccountFragment: each method writes one dependency straight
 * into a field of the fragment and returns nothing. The fields are assigned from package app, so
 * both must be public on the fragment.
 */
package app;

import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragment;
import common.OrientationRecreateHelper;
import onboarding.SelectAccountFragmentDelegate;

/**
 * All its methods are static and take the fragment as their first argument.
 */
public final class SelectAccountFragmentInjector implements FragmentInjector<SelectAccountFragment>
{
    // Counters whose parity picks the throwing branches below.
    private static int lastSequence;
    private static int sequence;
    
    static {
        SelectAccountFragmentInjector.lastSequence = 1;
        SelectAccountFragmentInjector.sequence = 0;
    }
    
    public static void injectDelegate(final SelectAccountFragment selectAccountFragment, final SelectAccountFragmentDelegate delegate) {
        final int i = 2 % 2;
        final int i1 = SelectAccountFragmentInjector.sequence + 77;
        SelectAccountFragmentInjector.lastSequence = i1 % 128;
        final int i2 = i1 % 2;
        // No null check is made; whatever is passed replaces any delegate set earlier.
        selectAccountFragment.delegate = delegate;
        if (i2 == 0) {
            throw null;
        }
    }
    
    public static void injectOrientationRecreateHelper(final SelectAccountFragment selectAccountFragment, final OrientationRecreateHelper orientationRecreateHelper) {
        final int i = 2 % 2;
        final int i1 = SelectAccountFragmentInjector.lastSequence + 57;
        SelectAccountFragmentInjector.sequence = i1 % 128;
        final int i2 = i1 % 2;
        // The two injectors touch different fields and can run in either order.
        selectAccountFragment.orientationRecreateHelper = orientationRecreateHelper;
        if (i2 != 0) {
            final int i3 = 62 / 0;
        }
        final int i4 = SelectAccountFragmentInjector.sequence + 45;
        SelectAccountFragmentInjector.lastSequence = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object)null).hashCode();
            throw null;
        }
    }
}
