/*
 * Binding whose get() builds a ThrottlingProducer of ShareModelBuilder. It hands the module, a
 * fragment fetched from fragmentProvider and the shareModelProvider itself to the module's
 * valueOf, then passes the result through ArrayType.values.
 */
package common;

import o.ThrottlingProducer;
import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutQuickSelectDisciplineModule;
import com.calmevan.justworkout.platform.digital.quickselect.QuickStartWorkoutBottomSheetFragment;

import javax.inject.Provider;
import o.ArrayType;

public final class QuickStartWorkoutFactory implements BindingFactory {
    private Provider<ShareModelBuilder> shareModelProvider;
    private Provider<QuickStartWorkoutBottomSheetFragment> fragmentProvider;
    private JustWorkoutQuickSelectDisciplineModule module;

    @Override
    public Object get() {
        return provideShareModel();
    }

    public ThrottlingProducer<ShareModelBuilder> provideShareModel() {
        // The fragment is resolved now, while the ShareModelBuilder provider is passed on
        // unresolved, leaving the module to obtain builders when it needs them.
        return provideShareModel(this.module, this.fragmentProvider.get(), this.shareModelProvider);
    }

    public static ThrottlingProducer<ShareModelBuilder> provideShareModel(JustWorkoutQuickSelectDisciplineModule module, QuickStartWorkoutBottomSheetFragment quickStartWorkoutBottomSheetFragment, Provider<ShareModelBuilder> shareModelBuilderProvider) {
        return ArrayType.values(module.valueOf(quickStartWorkoutBottomSheetFragment, shareModelBuilderProvider));
    }
}
