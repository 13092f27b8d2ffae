/*
 * Supplies an OverviewPresenter from a message source and two repositories. createPresenter
 * resolves the message source at once and passes the repository providers on as dagger.Lazy
 * values. providePresenter asks OverviewFragmentModule.Companion for the presenter and passes it
 * through ItemActions.wrap. get delegates to createPresenter. Two static counters, shared by all
 * methods, are rewritten modulo 128 on each call.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;

public final class OverviewPresenterFactory implements AccessProvider {
    private static int counter;
    private static int otherCounter = 1;
    private javax.inject.Provider<NumberPicker> repositoryProvider;
    private javax.inject.Provider<MessageSource> messageSourceProvider;
    private javax.inject.Provider<StatsRepository> statsRepositoryProvider;

    /**
     * Sets counter from otherCounter plus 1; with the initial otherCounter of 1 that gives 2, and
     * otherCounter then becomes (2 + 41) % 128 = 43.
     */
    public static OverviewPresenter providePresenter(MessageSource messageSource,
            dagger.Lazy<NumberPicker> repository, dagger.Lazy<StatsRepository> statsRepository) {
        int zero = 2 % 2;
        int updated = otherCounter + 1;
        counter = updated % 128;
        int parity = updated % 2;
        OverviewPresenter result = ItemActions.wrap(
                OverviewFragmentModule.Companion.provideOverviewPresenter(messageSource, repository, statsRepository));
        int updated2 = counter + 41;
        otherCounter = updated2 % 128;
        if (updated2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    public OverviewPresenter createPresenter() {
        int zero = 2 % 2;
        int updated = otherCounter + 51;
        counter = updated % 128;
        int parity = updated % 2;
        // Only the message source provider is asked here. The repository providers are passed to
        // Lazies.lazyOf and go into the presenter as dagger.Lazy values, not resolved ones.
        OverviewPresenter result = providePresenter(this.messageSourceProvider.get(),
                Lazies.lazyOf(this.repositoryProvider), Lazies.lazyOf(this.statsRepositoryProvider));
        int updated2 = otherCounter + 87;
        counter = updated2 % 128;
        int parity2 = updated2 % 2;
        return result;
    }

    /**
     * Returns the createPresenter result typed as Object for AccessProvider.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int updated = counter + 39;
        otherCounter = updated % 128;
        int parity = updated % 2;
        OverviewPresenter presenter = createPresenter();
        int updated2 = otherCounter + 11;
        counter = updated2 % 128;
        if (updated2 % 2 != 0) {
            int i = 64 / 0;
        }
        return presenter;
    }
}
