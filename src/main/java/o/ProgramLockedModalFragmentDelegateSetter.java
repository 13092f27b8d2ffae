/*
 * Fills a ProgramLockedModalFragment's delegate field with a MethodProperty through a static
 * setter, so the fragment gets its delegate from outside instead of creating it.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.locked.ProgramLockedModalFragment;

public final class ProgramLockedModalFragmentDelegateSetter implements FieldInjector<ProgramLockedModalFragment> {
    // Counters that only feed the branch checks in this class.
    private static int flowState = 1;
    private static int flowStep;

    /**
     * The delegate is typed as MethodProperty, and any earlier value in the field is overwritten.
     */
    public static void setDelegate(ProgramLockedModalFragment programLockedModalFragment, MethodProperty methodProperty) {
        int i = flowState + 115;
        flowStep = i % 128;
        int i1 = i % 2;
        programLockedModalFragment.delegate = methodProperty;
        int i2 = flowStep + 21;
        flowState = i2 % 128;
        int i3 = i2 % 2 == 0 ? 29 : 14;
        if (i3 != 14) {
            ((Object) null).hashCode();
        }
    }
}
