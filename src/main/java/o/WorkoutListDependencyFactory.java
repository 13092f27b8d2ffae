/*
 * Supplies a value holder of the workout list dependency for dependency injection. get fetches one
 * fragment from its provider, then hands that fragment and the second provider itself to the
 * fragment module. The module's holder goes through ItemActionPerformer.perform before it is
 * returned.
 */
package o;

import com.calmevan.profile.screen.dagger.WorkoutListFragmentModule;
import com.calmevan.profile.screen.workouts.WorkoutListFragment;

public final class WorkoutListDependencyFactory implements ObjectSupplier {
  private final javax.inject.Provider<WorkoutListFragment> fragmentProvider;

  private final javax.inject.Provider<WorkoutListDependency> providerB;

  public WorkoutListDependencyFactory(javax.inject.Provider<WorkoutListFragment> fragmentProvider, javax.inject.Provider<WorkoutListDependency> providerB) {
    this.fragmentProvider = fragmentProvider;
    this.providerB = providerB;
  }

  @Override
  public Object get() {
    return createHolder();
  }

  public ValueHolder<WorkoutListDependency> createHolder() {
    // providerB is passed on without being called here, so resolving the dependency is left to the
    // module.
    return createHolder(fragmentProvider.get(), providerB);
  }

  public static WorkoutListDependencyFactory create(javax.inject.Provider<WorkoutListFragment> fragmentProvider, javax.inject.Provider<WorkoutListDependency> providerB) {
    return new WorkoutListDependencyFactory(fragmentProvider, providerB);
  }

  public static ValueHolder<WorkoutListDependency> createHolder(WorkoutListFragment fragment, javax.inject.Provider<WorkoutListDependency> providerB) {
    return ItemActionPerformer.perform(WorkoutListFragmentModule.Companion.provideWorkoutListDependency(fragment, providerB));
  }
}
