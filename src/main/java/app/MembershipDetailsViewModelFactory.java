/*
 * Builds a MembershipDetailsFragmentViewModel from three injected providers. get calls
 * createModel, which reads one value from each provider and passes them to the static newModel,
 * which runs the view model's constructor. No result is cached, so every get yields a new view
 * model and asks each provider again. create only wraps the providers; the static newModel lets
 * callers build a model from plain values.
 */
package app;

import com.calmevan.membership.settings.details.MembershipDetailsFragment;
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel;

public final class MembershipDetailsViewModelFactory implements Factory {
    // Counters updated on every call; their values only drive dead branches.
    private static int tokenA;
    private static int tokenB;
    /**
     * Supplies the fragment's Args, passed first to the view model.
     */
    private final javax.inject.Provider<com.calmevan.membership.settings.details.MembershipDetailsFragment.Args> properties;
    /**
     * Yields the MembershipRepository, the view model's second constructor argument.
     */
    private final javax.inject.Provider<MembershipRepository> timeout;
    /**
     * Yields the MembershipActionHandler, passed third.
     */
    private final javax.inject.Provider<MembershipActionHandler> actionHandler;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = tokenA + 45;
        tokenB = i2 % 128;
        int i3 = i2 % 2;
        MembershipDetailsFragmentViewModel model = createModel();
        int i4 = tokenB + 49;
        tokenA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 68 / 0;
        }
        return model;
    }

    static {
        tokenA = 0;
        tokenB = 1;
    }

    /**
     * Stores the providers without calling them; nothing is resolved until createModel runs.
     */
    public MembershipDetailsViewModelFactory(javax.inject.Provider<com.calmevan.membership.settings.details.MembershipDetailsFragment.Args> provider, javax.inject.Provider<MembershipRepository> provider2, javax.inject.Provider<MembershipActionHandler> provider3) {
        this.properties = provider;
        this.timeout = provider2;
        this.actionHandler = provider3;
    }

    public MembershipDetailsFragmentViewModel createModel() {
        int i = 2 % 2;
        int i2 = tokenB + 49;
        tokenA = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the providers are queried in the order Args,
        // repository, handler; a provider that throws stops the later ones from running.
        MembershipDetailsFragmentViewModel newModel = newModel(this.properties.get(), this.timeout.get(), this.actionHandler.get());
        int i4 = tokenB + 25;
        tokenA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 84 / 0;
        }
        return newModel;
    }

    public static MembershipDetailsViewModelFactory create(javax.inject.Provider<com.calmevan.membership.settings.details.MembershipDetailsFragment.Args> provider, javax.inject.Provider<MembershipRepository> provider2, javax.inject.Provider<MembershipActionHandler> provider3) {
        int i = 2 % 2;
        MembershipDetailsViewModelFactory instance = new MembershipDetailsViewModelFactory(provider, provider2, provider3);
        int i2 = tokenA + 89;
        tokenB = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    public static MembershipDetailsFragmentViewModel newModel(MembershipDetailsFragment.Args args, MembershipRepository repository, MembershipActionHandler handler) {
        int i = 2 % 2;
        MembershipDetailsFragmentViewModel membershipDetailsFragmentViewModel = new MembershipDetailsFragmentViewModel(args, repository, handler);
        int i2 = tokenB + 43;
        tokenA = i2 % 128;
        int i3 = i2 % 2;
        return membershipDetailsFragmentViewModel;
    }
}
