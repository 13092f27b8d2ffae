/*
 * Supplies the FragmentBinding for WeekAheadModel to an injection graph. get resolves the fragment
 * from its provider but passes the WeekAheadModel provider itself, not a value, to
 * WeekAheadFragmentModule.INSTANCE.provideBinding. The module therefore decides when the model is
 * obtained, and the binding then goes through ProvisionChecks.checkNotNull.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.WeekAheadFragmentModule;
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadFragment;

public final class WeekAheadOffsetProvider implements InstanceFactory {
    private final javax.inject.Provider<WeekAheadFragment> fragmentProvider;
    private final javax.inject.Provider<WeekAheadModel> offsetProvider;

    @Override
    public Object get() {
        return createOffset();
    }

    public WeekAheadOffsetProvider(final javax.inject.Provider<WeekAheadFragment> fragmentProvider, final javax.inject.Provider<WeekAheadModel> provider) {
        this.fragmentProvider = fragmentProvider;
        this.offsetProvider = provider;
    }

    /**
     * Only the fragment is resolved at this point, and the model provider is handed on unresolved.
     */
    public FragmentBinding<WeekAheadModel> createOffset() {
        return findOffset(fragmentProvider.get(), offsetProvider);
    }

    public static WeekAheadOffsetProvider create(final javax.inject.Provider<WeekAheadFragment> fragmentProvider, final javax.inject.Provider<WeekAheadModel> provider) {
        return new WeekAheadOffsetProvider(fragmentProvider, provider);
    }

    public static FragmentBinding<WeekAheadModel> findOffset(final WeekAheadFragment fragment, final javax.inject.Provider<WeekAheadModel> provider) {
        return ProvisionChecks.checkNotNull(WeekAheadFragmentModule.INSTANCE.provideBinding(fragment, provider));
    }
}
