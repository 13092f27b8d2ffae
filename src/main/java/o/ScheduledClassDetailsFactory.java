/*
 * Builds the holder that ScheduledClassDetailsFragmentModule.Bindings.provide makes from a
 * scheduled class details fragment and a dependency provider. It returns that holder after passing
 * it through ProvisionChecks.checkProvided.
 */
package o;

import com.calmevan.digital.details.ScheduledClassDetailsFragment;
import com.calmevan.digital.details.dagger.ScheduledClassDetailsFragmentModule;

public final class ScheduledClassDetailsFactory implements dagger.internal.Factory {
    private javax.inject.Provider<ScheduledClassDetailsDependency> dependencyProvider;
    private javax.inject.Provider<ScheduledClassDetailsFragment> fragmentProvider;

    @Override
    public Object get() {
        return getInstanceHolder();
    }

    /**
     * The fragment is resolved on each call, while dependencyProvider is handed over as is, so the
     * binding decides whether and when to resolve it.
     */
    public InstanceHolder<ScheduledClassDetailsDependency> getInstanceHolder() {
        return createOffset(fragmentProvider.get(), this.dependencyProvider);
    }

    public static InstanceHolder<ScheduledClassDetailsDependency> createOffset(ScheduledClassDetailsFragment fragment, javax.inject.Provider<ScheduledClassDetailsDependency> dependency) {
        return ProvisionChecks.checkProvided(ScheduledClassDetailsFragmentModule.Bindings.provide(fragment, dependency));
    }
}
