/*
 * Field injector that assigns a delegate to an InProgressBrileTorFragment; injectDelegate is
 * static, so it needs no injector instance.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment;
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragmentDelegate;

public final class InProgressBrileTorFragmentInjector implements FieldInjector<InProgressBrileTorFragment> {
    private static int secondaryCounter;

    private static int primaryCounter = 1;

    public static void injectDelegate(InProgressBrileTorFragment fragment, InProgressBrileTorFragmentDelegate delegate) {
        int i = secondaryCounter + 55;
        primaryCounter = i % 128;
        int k = i % 2;
        // Writes the fragment's field directly, so the field must stay visible to this package.
        fragment.delegate = delegate;
        if (k == 0) {
            Object object = null;
            object.hashCode();
        }
    }
}
