/*
 * Serves a Holder of MembershipGatingFragmentViewModel as a dagger Factory. The static create()
 * wraps a fragment provider and a view-model provider. get() calls the instance createViewModel(),
 * which resolves the fragment and hands it, with the still-unresolved view-model provider, to the
 * static createViewModel. That static method obtains the holder from
 * MembershipGatingFragmentModule and runs it through ProvidedValues.requireProvided. Every method
 * advances the two static counters, and the parity of each sum selects between returning and
 * throwing.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragment;
import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;

public final class GatingViewModelProvider implements dagger.internal.Factory {
    // Counters driving the obfuscated control flow.
    private static int opaqueSeed = 1;
    private static int opaqueCounter;
    private final javax.inject.Provider<MembershipGatingFragment> fragmentProvider;
    private final javax.inject.Provider<MembershipGatingFragmentViewModel> viewModelProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Traced from fresh counters: i2 is 0+47=47 (odd), so this call returns the holder.
        int i2 = opaqueCounter + 47;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            createViewModel();
            ((Object) null).hashCode();
            throw null;
        }
        return createViewModel();
    }

    public GatingViewModelProvider(javax.inject.Provider<MembershipGatingFragment> provider, javax.inject.Provider<MembershipGatingFragmentViewModel> provider2) {
        this.fragmentProvider = provider;
        this.viewModelProvider = provider2;
    }

    public Holder<MembershipGatingFragmentViewModel> createViewModel() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 113;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            createViewModel(this.fragmentProvider.get(), this.viewModelProvider);
            throw null;
        }
        Holder<MembershipGatingFragmentViewModel> holder = createViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        int i3 = opaqueCounter + 11;
        opaqueSeed = i3 % 128;
        if (i3 % 2 != 0) {
            return holder;
        }
        throw null;
    }

    public static GatingViewModelProvider create(javax.inject.Provider<MembershipGatingFragment> provider, javax.inject.Provider<MembershipGatingFragmentViewModel> provider2) {
        int i = 2 % 2;
        GatingViewModelProvider gatingViewModelProvider = new GatingViewModelProvider(provider, provider2);
        int i2 = opaqueSeed + 13;
        opaqueCounter = i2 % 128;
        // Both parity branches return the new instance, so the counter update is the only other
        // effect.
        if (i2 % 2 != 0) {
            return gatingViewModelProvider;
        }
        return gatingViewModelProvider;
    }

    public static Holder<MembershipGatingFragmentViewModel> createViewModel(MembershipGatingFragment membershipGatingFragment, javax.inject.Provider<MembershipGatingFragmentViewModel> provider) {
        int i = 2 % 2;
        int i2 = opaqueSeed + 7;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        Holder holder = ProvidedValues.requireProvided(MembershipGatingFragmentModule.Companion.provideViewModelHolder(membershipGatingFragment, provider));
        // On the first path, i4 is 120+17=137 (odd), so the holder is returned.
        int i4 = opaqueCounter + 17;
        opaqueSeed = i4 % 128;
        if (i4 % 2 != 0) {
            return holder;
        }
        ((Object) null).hashCode();
        throw null;
    }
}
