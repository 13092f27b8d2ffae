/*
 * Injects a bound view model into an AddMetricsFragment by assigning the given instance straight
 * to the fragment's field.
 */
package o;

import com.calmevan.inclass.instructed.addmetrics.AddMetricsFragment;

public final class AddMetricsFragmentInjector implements Injector<AddMetricsFragment> {
    public static void injectBoundViewModel(AddMetricsFragment addMetricsFragment, BoundViewModel<AddMetricsViewModel> boundViewModel) {
        addMetricsFragment.boundViewModel = boundViewModel;
    }
}
