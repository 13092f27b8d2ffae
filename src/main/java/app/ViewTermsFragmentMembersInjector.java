/*
 * Sets the delegate field on a ViewTermsFragment, offering the static injectDelegate helper for
 * that single field.
 */
package app;

import com.calmevan.onboarding.digital.createaccount.ViewTermsFragment;

public final class ViewTermsFragmentMembersInjector
        implements FieldInjector<ViewTermsFragment> {
    // State for the opaque branch predicates.
    private static int opaqueSeed = 1;
    private static int opaqueState;

    /**
     * Writes the given creator straight into the fragment's delegate field, replacing any earlier
     * value; the fragment must be non-null.
     */
    public static void injectDelegate(ViewTermsFragment viewTermsFragment, NavigationSourceSampleClassesCreator navigationSourceSampleClassesCreator) {
        int i = 2 % 2;
        int i1 = opaqueSeed + 97;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        viewTermsFragment.delegate = navigationSourceSampleClassesCreator;
        if (i2 != 0) {
            int i3 = 0 / 0;
        }
        int i3 = opaqueSeed + 117;
        opaqueState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
