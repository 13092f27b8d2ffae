package o;

import com.calmevan.portal.digital.PortalFragment;

public final class PortalFragmentInjector implements FieldInjector<PortalFragment> {
    private static int seqA;
    private static int seqB = 1;

    /**
     * Writes delegate straight into the fragment's field. instance must be non-null, and a later
     * call replaces the earlier delegate.
     */
    public static void injectDelegate(PortalFragment instance, PortalDelegate delegate) {
        int i = 2 % 2;
        int i1 = seqA + 57;
        seqB = i1 % 128;
        int i0 = i1 % 2;
        instance.delegate = delegate;
        int i2 = seqA + 61;
        seqB = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 99 / 0;
    }
}
