/*
 * Dagger factory producing a TierSelectionFragment.Listener from a ViewModelFactory for
 * MembershipSettingsFragmentViewModel. get calls provideListener, which reads the provider once
 * per call and hands the result to createTierSelection. That method gets System.identityHashCode
 * of the module Companion by reflection and passes it, together with two fixed ints and an
 * argument array, to Companion.dispatch. It returns the result after
 * NullChecks.checkNotNullFromProvides, and any throwable, including checked reflection exceptions,
 * is rethrown unchanged through sneakyThrow.
 */
package app;

import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;

public final class TierSelectionListenerFactory implements dagger.internal.Factory {
    // Counters driving the obfuscator's opaque branch checks.
    private static int obfuscationCounter;
    private static int obfuscationState = 1;
    /**
     * Read once per provideListener call, and its value is passed on unchanged.
     */
    private final javax.inject.Provider<ViewModelFactory<MembershipSettingsFragmentViewModel>> viewModelProvider;

    public TierSelectionListenerFactory(javax.inject.Provider<ViewModelFactory<MembershipSettingsFragmentViewModel>> provider) {
        this.viewModelProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = obfuscationCounter + 29;
        obfuscationState = i1 % 128;
        if (i1 % 2 == 0) {
            provideListener();
            ((Object) null).hashCode();
            throw null;
        }
        return provideListener();
    }

    public com.calmevan.membership.gating.tierselection.TierSelectionFragment.Listener provideListener() {
        int i = 2 % 2;
        int i1 = obfuscationCounter + 13;
        obfuscationState = i1 % 128;
        int i2 = i1 % 2;
        // The view-model factory is fetched here, each time a listener is requested.
        com.calmevan.membership.gating.tierselection.TierSelectionFragment.Listener listener = createTierSelection(this.viewModelProvider.get());
        int i3 = obfuscationCounter + 59;
        obfuscationState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return listener;
    }

    public static TierSelectionListenerFactory create(javax.inject.Provider<ViewModelFactory<MembershipSettingsFragmentViewModel>> provider) {
        int i = 2 % 2;
        TierSelectionListenerFactory factory = new TierSelectionListenerFactory(provider);
        int i1 = obfuscationCounter + 73;
        obfuscationState = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public static com.calmevan.membership.gating.tierselection.TierSelectionFragment.Listener createTierSelection(ViewModelFactory<MembershipSettingsFragmentViewModel> viewModelFactory) {
        try {
            int i = 2 % 2;
            int i1 = obfuscationCounter + 89;
            obfuscationState = i1 % 128;
            // The module call goes through an obfuscated dispatcher keyed by the companion's identity hash.
            if (i1 % 2 == 0) {
                MembershipSettingsFragmentModule.Companion companion = MembershipSettingsFragmentModule.Companion;
                com.calmevan.membership.gating.tierselection.TierSelectionFragment.Listener listener = NullChecks.checkNotNullFromProvides((com.calmevan.membership.gating.tierselection.TierSelectionFragment.Listener) ((MembershipSettingsFragmentModule.Companion) null)
                        .dispatch(new Object[]{companion, viewModelFactory}, 1136351534, -1136351533,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, companion)).intValue()));
                ((Object) null).hashCode();
                throw null;
            }
            // The argument array holds the companion first and the view-model factory second; with
            // the two fixed ints and the identity hash, this is all dispatch receives.
            MembershipSettingsFragmentModule.Companion companion = MembershipSettingsFragmentModule.Companion;
            // The dispatch result is cast to the listener type and passed through
            // checkNotNullFromProvides before it is returned.
            return NullChecks.checkNotNullFromProvides((com.calmevan.membership.gating.tierselection.TierSelectionFragment.Listener) ((MembershipSettingsFragmentModule.Companion) null)
                    .dispatch(new Object[]{companion, viewModelFactory}, 1136351534, -1136351533,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, companion)).intValue()));
        } catch (Throwable thrown) {
            // Catching Throwable covers ClassNotFoundException, NoSuchMethodException and invoke's
            // reflective exceptions; sneakyThrow rethrows the same object without wrapping, and
            // the throw keyword only gives the method a terminating statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable leaves unchanged without callers
     * declaring it, and the method never returns normally.
     */
    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
