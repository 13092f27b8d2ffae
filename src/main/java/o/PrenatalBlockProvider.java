/*
 * Builds a PrenatalBlock through ClassWorkoutFragmentModule.Bindings in the same way: the
 * WorkoutHost is resolved eagerly on each get(), while the ItemTouchHelper and
 * VisibilitiesInternal providers are passed as dagger.Lazy, leaving the binding to decide whether
 * and when their values are fetched.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule;

public final class PrenatalBlockProvider implements dagger.internal.Factory {
    private javax.inject.Provider<ItemTouchHelper> accessItemProvider;
    private javax.inject.Provider<VisibilitiesInternal> apiProvider;
    private javax.inject.Provider<WorkoutHost> clientHeaderProvider;

    @Override // o.InstanceProvider
    public Object get() {
        return buildBlock();
    }

    public PrenatalBlock buildBlock() {
        return createBlock(this.clientHeaderProvider.get(), LazyProviders.toLazy(this.accessItemProvider), LazyProviders.toLazy(this.apiProvider));
    }

    public static PrenatalBlock createBlock(WorkoutHost host, dagger.Lazy<ItemTouchHelper> lazy, dagger.Lazy<VisibilitiesInternal> lazy2) {
        return ProvisionChecks.checkNotNull(ClassWorkoutFragmentModule.Bindings.providePrenatalBlock(host, lazy, lazy2));
    }
}
