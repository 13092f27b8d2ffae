/*
 * A dependency-injection factory that builds an InProgressProgramFragmentDelegateTv from eight
 * javax.inject providers. get delegates to createFragment, which calls get once on each provider
 * per call and passes the results through the static newFragment. Two static counters, shared by
 * every instance, are stepped modulo 128 by each method, and their parity picks the branch in get.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragmentDelegateTv;

import javax.inject.Provider;

public final class ProgramFragmentFactory implements InstanceFactory {
    // Counters that pick between equivalent branches; the odd branches deliberately throw.
    private static int lastIndex = 0;
    private static int index = 1;
    /**
     * Go by each field's Provider type, not its name. For example, creator2Provider supplies the
     * OfflinePresenter passed last.
     */
    private final Provider<OfflinePresenter> creator2Provider;
    private final Provider<ThrottlingProducer<GoalProgress>> producerProvider;
    private final Provider<ProgramFragmentHost> creatorProvider;
    private final Provider<ProgramFetcher> serializerProvider;
    private final Provider<StretchConsumer> pojoProvider;
    private final Provider<MovementsBinder> externalProvider;
    private final Provider<PlaybackPresenter> creator1Provider;
    private final Provider<TvMetricsListener> selectorProvider;

    public static ProgramFragmentFactory create(Provider<ThrottlingProducer<GoalProgress>> producerProvider, Provider<ProgramFragmentHost> creatorProvider, Provider<ProgramFetcher> serializerProvider, Provider<StretchConsumer> pojoProvider, Provider<MovementsBinder> externalProvider, Provider<PlaybackPresenter> creator1Provider, Provider<TvMetricsListener> selectorProvider, Provider<OfflinePresenter> creator2Provider) {
        ProgramFragmentFactory factory = new ProgramFragmentFactory(producerProvider, creatorProvider, serializerProvider, pojoProvider, externalProvider, creator1Provider, selectorProvider, creator2Provider);
        // With lastIndex at its initial 0, i is 111 and index becomes 111.
        int i = lastIndex + 111;
        index = i % 128;
        int i2 = i % 2;
        return factory;
    }

    public static InProgressProgramFragmentDelegateTv newFragment(ThrottlingProducer<GoalProgress> goalManager, ProgramFragmentHost programFragment, ProgramFetcher createProgramFetcher, StretchConsumer stretchConsumer, MovementsBinder movementsBinder, PlaybackPresenter amazonPlaybackPresenter, TvMetricsListener tvMetricsListener, OfflinePresenter offlinePresenter) {
        // Each call builds a new delegate; nothing is cached here.
        InProgressProgramFragmentDelegateTv fragment = new InProgressProgramFragmentDelegateTv(goalManager, programFragment, createProgramFetcher, stretchConsumer, movementsBinder, amazonPlaybackPresenter, tvMetricsListener, offlinePresenter);
        int i = index + 39;
        lastIndex = i % 128;
        int i2 = i % 2;
        return fragment;
    }

    public ProgramFragmentFactory(Provider<ThrottlingProducer<GoalProgress>> producerProvider, Provider<ProgramFragmentHost> creatorProvider, Provider<ProgramFetcher> serializerProvider, Provider<StretchConsumer> pojoProvider, Provider<MovementsBinder> externalProvider, Provider<PlaybackPresenter> creator1Provider, Provider<TvMetricsListener> selectorProvider, Provider<OfflinePresenter> creator2Provider) {
        this.producerProvider = producerProvider;
        this.creatorProvider = creatorProvider;
        this.serializerProvider = serializerProvider;
        this.pojoProvider = pojoProvider;
        this.externalProvider = externalProvider;
        this.creator1Provider = creator1Provider;
        this.selectorProvider = selectorProvider;
        this.creator2Provider = creator2Provider;
    }

    @Override
    public Object get() {
        // Worked example after create on fresh counters: index 111 gives i = 138 and lastIndex =
        // 10. Since 138 is even, the second branch runs. Both branches call createFragment.
        int i = index + 27;
        lastIndex = i % 128;
        InProgressProgramFragmentDelegateTv createFragment;
        if (i % 2 != 0) {
            createFragment = createFragment();
            ((Object) null).hashCode();
        } else {
            createFragment = createFragment();
        }
        return createFragment;
    }

    public InProgressProgramFragmentDelegateTv createFragment() {
        int i = lastIndex + 35;
        index = i % 128;
        int i1 = i % 2;
        // The provider get calls run left to right, one per provider, so any sharing of instances
        // depends on each provider's own scoping.
        InProgressProgramFragmentDelegateTv newFragment = newFragment(this.producerProvider.get(), this.creatorProvider.get(), this.serializerProvider.get(), this.pojoProvider.get(), this.externalProvider.get(), this.creator1Provider.get(), this.selectorProvider.get(), this.creator2Provider.get());
        // Continuing the example, index becomes 10 + 35 = 45 and then lastIndex becomes 56.
        int i2 = index + 11;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        return newFragment;
    }
}
