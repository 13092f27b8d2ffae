/*
 * Dagger factory that produces an Offset<EnterWorkoutsView> by passing a ProfileFragment and a
 * view provider to ProfileFragmentModule.Companion.provideOffset. create wraps the two providers,
 * and get delegates to newOffset. newOffset resolves the fragment and hands both to offsetOf,
 * whose result goes through ProvisionChecks.checkProvided.
 */
package o;

import com.calmevan.profile.screen.ProfileFragment;
import com.calmevan.profile.screen.dagger.ProfileFragmentModule;

public final class ProfileOffsetFactory implements dagger.internal.Factory {

    /**
     * Resolved anew on every newOffset call; nothing is cached here.
     */
    private final javax.inject.Provider<ProfileFragment> fragmentProvider;

    /**
     * Never resolved here; it is handed on as a Provider, so provideOffset decides when to obtain
     * the view.
     */
    private final javax.inject.Provider<EnterWorkoutsView> viewProvider;

    // Shared state for the parity checks in the methods below.
    private static int counter = 1;
    private static int index;
    public ProfileOffsetFactory(javax.inject.Provider<ProfileFragment> fragmentProvider,
                         javax.inject.Provider<EnterWorkoutsView> viewProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewProvider = viewProvider;
    }

    public Offset<EnterWorkoutsView> newOffset() {
        int i = 2 % 2;
        int i2 = index + 43;
        counter = i2 % 128;
        int i3 = i2 % 2;
        Offset<EnterWorkoutsView> offset = offsetOf(this.fragmentProvider.get(), this.viewProvider);
        int i4 = index + 107;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }

    /**
     * Entry point Dagger calls; each call returns a fresh Offset from newOffset, typed as Object.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 81;
        index = i2 % 128;
        int i3 = i2 % 2;
        Offset<EnterWorkoutsView> newOffset = newOffset();
        int i4 = counter + 107;
        index = i4 % 128;
        int i5 = i4 % 2;
        return newOffset;
    }

    /**
     * Only stores the providers; neither is resolved until get is called.
     */
    public static ProfileOffsetFactory create(javax.inject.Provider<ProfileFragment> fragmentProvider, javax.inject.Provider<EnterWorkoutsView> viewProvider) {
        int i = 2 % 2;
        ProfileOffsetFactory offsetFactory = new ProfileOffsetFactory(fragmentProvider, viewProvider);
        int i2 = index + 59;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return offsetFactory;
    }

    /**
     * Static, so a caller that already holds a fragment can build an Offset without a factory
     * instance; the module's result passes through ProvisionChecks.checkProvided before it is
     * returned.
     */
    public static Offset<EnterWorkoutsView> offsetOf(ProfileFragment profileFragment, javax.inject.Provider<EnterWorkoutsView> provider) {
        boolean z;
        int i = 2 % 2;
        int i2 = index + 53;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        Offset<EnterWorkoutsView> offsetOf = ProvisionChecks.checkProvided(ProfileFragmentModule.Companion.provideOffset(profileFragment, provider));
        if (z) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = index + 49;
        counter = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return offsetOf;
        }
        throw null;
    }
}
