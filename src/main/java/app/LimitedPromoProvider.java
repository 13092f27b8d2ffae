/*
 * Supplies a LimitedPromoSheetFragment.Listener through the Dagger factory contract. get delegates
 * to provide, which pulls a ViewModelHolder of MembershipSettingsFragmentViewModel from the
 * injected provider and hands it to the static provideFrom. provideFrom asks
 * MembershipSettingsFragmentModule.Providers for the listener and passes the result through
 * Provisions.checkProvided before returning it. All instances share the two static counters, which
 * every call rewrites.
 */
package app;

import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment;
import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;

public final class LimitedPromoProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sGuardB + 33;
        sGuardA = i1 % 128;
        int i2 = i1 % 2;
        LimitedPromoSheetFragment.Listener provide = provide();
        int i3 = sGuardA + 119;
        sGuardB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return provide;
    }

    // Counters updated on every call; their parity drives the guard branches.
    private static int sGuardA = 1;
    private static int sGuardB = 0;
    /**
     * Source of the view-model holder; the constructor only stores it, and it is read once per
     * provide call.
     */
    private final javax.inject.Provider<ViewModelHolder<MembershipSettingsFragmentViewModel>> provider;

    public LimitedPromoProvider(javax.inject.Provider<ViewModelHolder<MembershipSettingsFragmentViewModel>> provider) {
        this.provider = provider;
    }

    public LimitedPromoSheetFragment.Listener provide() {
        int i = 2 % 2;
        int i1 = sGuardA + 49;
        sGuardB = i1 % 128;
        int i2 = i1 % 2;
        // The holder is fetched anew on every call, so each listener is built from whatever holder
        // the provider returns at that moment.
        LimitedPromoSheetFragment.Listener provideFrom = provideFrom(this.provider.get());
        int i3 = sGuardA + 39;
        sGuardB = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideFrom;
    }

    /**
     * Static entry point for graph code; it wraps the provider without reading from it.
     */
    public static LimitedPromoProvider create(javax.inject.Provider<ViewModelHolder<MembershipSettingsFragmentViewModel>> provider) {
        int i = 2 % 2;
        LimitedPromoProvider limitedPromoProvider = new LimitedPromoProvider(provider);
        int i1 = sGuardA + 29;
        sGuardB = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return limitedPromoProvider;
    }

    /**
     * Works without an instance when the holder is already at hand.
     */
    public static LimitedPromoSheetFragment.Listener provideFrom(ViewModelHolder<MembershipSettingsFragmentViewModel> holder) {
        int i = 2 % 2;
        int i1 = sGuardA + 5;
        sGuardB = i1 % 128;
        int i2 = i1 % 2;
        LimitedPromoSheetFragment.Listener listener = Provisions.checkProvided(MembershipSettingsFragmentModule.Providers.provideLimitedPromoListener(holder));
        int i3 = sGuardA + 67;
        sGuardB = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }
}
