/*
 * Supplies on each get() a new FitnessDisciplineQuickSelectableFooterViewSubcomponentFactory.
 * builder() makes it from the root and own components of the held SearchAutoComplete, updating two
 * class-wide counters on the way.
 */
package o;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableFooterView$justworkout_platform_digital_release;

import di.InjectorGraph.FitnessDisciplineQuickSelectableFooterViewSubcomponentFactory;
import di.InjectorGraph.SearchAutoComplete;

import javax.inject.Provider;

class SearchQuickSelectProvider implements Provider {
    // call counters; their parity decides whether a call throws
    private static int counter = 1;
    /**
     * Stays even, because it is set only to counter plus 13. Counter starts at 1 and is only set
     * to this value plus 119, so it stays odd.
     */
    private static int epoch;
    final SearchAutoComplete outer;

    SearchQuickSelectProvider(SearchAutoComplete quickSelect) {
        this.outer = quickSelect;
    }

    @Override
    public Object get() {
        int i = counter + 13;
        epoch = i % 128;
        JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableFooterView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableFooterViewSubcomponent.Factory builder;
        // i is always even, so only the else branch runs. On the first call i is 14, and builder()
        // then sets counter to 133 mod 128, which is 5.
        if (i % 2 != 0) {
            builder = builder();
            int i1 = 72 / 0;
        } else {
            builder = builder();
        }
        return builder;
    }

    public JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableFooterView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableFooterViewSubcomponent.Factory builder() {
        FitnessDisciplineQuickSelectableFooterViewSubcomponentFactory factory = new FitnessDisciplineQuickSelectableFooterViewSubcomponentFactory(SearchAutoComplete.rootComponent(this.outer), SearchAutoComplete.ownComponent(this.outer));
        int i = epoch + 119;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
