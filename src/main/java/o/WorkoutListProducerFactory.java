package o;

import com.calmevan.profile.screen.dagger.WorkoutListFragmentModule;
import com.calmevan.profile.screen.workouts.WorkoutListFragment;

import javax.inject.Provider;

/**
 * Builds a ScopedProducer from a WorkoutListFragment and a provider of WorkoutListDependency.
 */
public final class WorkoutListProducerFactory implements dagger.internal.Factory {
    // Rolling counters that pick which branch runs.
    private static int guardB = 1;
    private static int guardA;
    private final Provider<WorkoutListFragment> fragmentProvider;
    /**
     * This provider is handed to the module unresolved, so the producer decides when, or whether,
     * to call get on it.
     */
    private final Provider<WorkoutListDependency> producerProvider;

    public WorkoutListProducerFactory(Provider<WorkoutListFragment> provider, Provider<WorkoutListDependency> provider2) {
        this.fragmentProvider = provider;
        this.producerProvider = provider2;
    }

    @Override // o.ProviderFactory
    public Object get() {
        int i = guardB + 21;
        guardA = i % 128;
        ScopedProducer<WorkoutListDependency> produce;
        if (i % 2 != 0) {
            produce = resolve();
            Object obj = null;
            obj.hashCode();
        } else {
            produce = resolve();
        }
        int i2 = guardB + 29;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        return produce;
    }

    /**
     * Resolves the fragment immediately but passes producerProvider on as a Provider, not as a
     * resolved dependency.
     */
    public ScopedProducer<WorkoutListDependency> resolve() {
        int i = guardA + 5;
        guardB = i % 128;
        int i2 = i % 2;
        ScopedProducer<WorkoutListDependency> produce = produce(this.fragmentProvider.get(), this.producerProvider);
        int i3 = guardA + 75;
        guardB = i3 % 128;
        int i4 = i3 % 2;
        return produce;
    }

    /**
     * Only wraps both providers; neither one is called until get or resolve runs.
     */
    public static WorkoutListProducerFactory create(Provider<WorkoutListFragment> provider, Provider<WorkoutListDependency> provider2) {
        WorkoutListProducerFactory workoutListProducerFactory = new WorkoutListProducerFactory(provider, provider2);
        int i = guardA + 77;
        guardB = i % 128;
        if ((i % 2 == 0 ? 'Q' : 18) == 18) {
            return workoutListProducerFactory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return workoutListProducerFactory;
    }

    /**
     * Static, so the producer can be built from a fragment and provider without a factory
     * instance.
     */
    public static ScopedProducer<WorkoutListDependency> produce(WorkoutListFragment workoutListFragment, Provider<WorkoutListDependency> provider) {
        int i = guardB + 105;
        guardA = i % 128;
        ScopedProducer<WorkoutListDependency> producer;
        if (i % 2 != 0) {
            producer = ProvisionChecks.checkProvided(WorkoutListFragmentModule.Companion.provideProducer(workoutListFragment, provider));
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            producer = ProvisionChecks.checkProvided(WorkoutListFragmentModule.Companion.provideProducer(workoutListFragment, provider));
        }
        int i2 = guardA + 3;
        guardB = i2 % 128;
        int i3 = i2 % 2;
        return producer;
    }
}
