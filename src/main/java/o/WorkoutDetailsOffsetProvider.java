/*
 * Supplies the FragmentBinding for WorkoutDetailsModel: get calls createOffset, which resolves the
 * WorkoutDetailsFragment and passes it, with the still-unresolved model provider, to
 * WorkoutDetailsFragmentModule.INSTANCE.provideBinding, then through ProvisionChecks.checkNotNull.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule;

public final class WorkoutDetailsOffsetProvider implements InstanceFactory {
    private javax.inject.Provider<com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment> fragmentProvider;
    private javax.inject.Provider<WorkoutDetailsModel> dataSizeProvider;

    @Override
    public Object get() {
        return createOffset();
    }

    public FragmentBinding<WorkoutDetailsModel>
    createOffset() {
        return findOffset(fragmentProvider.get(), dataSizeProvider);
    }

    public static FragmentBinding<WorkoutDetailsModel>
    findOffset(com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment fragment, javax.inject.Provider<WorkoutDetailsModel> dataSizeProvider) {
        return ProvisionChecks.checkNotNull(WorkoutDetailsFragmentModule.INSTANCE.provideBinding(fragment, dataSizeProvider));
    }
}
