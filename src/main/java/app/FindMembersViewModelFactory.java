/*
 * Supplies a ValueHolder wrapping a FindMembersViewModel built for a FindMembersFragment. The
 * fragment is resolved from its provider on each call, but the view-model provider itself is
 * passed on unresolved, so FindMembersFragmentModule.Provisions.provideViewModel decides when or
 * whether to call it. get goes to provideOffset, which calls the static offsetFrom. That method
 * wraps the module result with ProvisionChecks.checkProvided before returning it.
 */
package app;

import com.calmevan.members.digital.find.FindMembersFragment;

public final class FindMembersViewModelFactory implements InstanceFactory {
    private static int seed = 0;
    private static int guard = 1;
    private final javax.inject.Provider<FindMembersFragment> fragmentProvider;
    /**
     * Kept as a Provider and handed over as it is; it is never resolved inside this class.
     */
    private final javax.inject.Provider<FindMembersViewModel> viewModelProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 25;
        guard = i2 % 128;
        int i3 = i2 % 2;
        ValueHolder<FindMembersViewModel> provideOffset = provideOffset();
        i2 = seed + 55;
        guard = i2 % 128;
        int i4 = i2 % 2;
        return provideOffset;
    }

    public FindMembersViewModelFactory(javax.inject.Provider<FindMembersFragment> provider, javax.inject.Provider<FindMembersViewModel> provider2) {
        this.fragmentProvider = provider;
        this.viewModelProvider = provider2;
    }

    public ValueHolder<FindMembersViewModel> provideOffset() {
        int i = 2 % 2;
        int i2 = seed + 13;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            offsetFrom(this.fragmentProvider.get(), this.viewModelProvider);
            throw null;
        }
        ValueHolder<FindMembersViewModel> offsetFrom = offsetFrom(this.fragmentProvider.get(), this.viewModelProvider);
        int i4 = seed + 125;
        guard = i4 % 128;
        int i5 = i4 % 2;
        return offsetFrom;
    }

    public static FindMembersViewModelFactory create(javax.inject.Provider<FindMembersFragment> provider, javax.inject.Provider<FindMembersViewModel> provider2) {
        int i = 2 % 2;
        FindMembersViewModelFactory factory = new FindMembersViewModelFactory(provider, provider2);
        int i2 = seed + 85;
        guard = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public static ValueHolder<FindMembersViewModel> offsetFrom(FindMembersFragment findMembersFragment, javax.inject.Provider<FindMembersViewModel> provider) {
        int i = 2 % 2;
        int i2 = seed + 79;
        guard = i2 % 128;
        int i3 = i2 % 2;
        // The module's result passes through ProvisionChecks.checkProvided, so whatever check that
        // routine applies happens before the holder reaches the caller.
        ValueHolder holder = ProvisionChecks.checkProvided(com.calmevan.members.digital.dagger.FindMembersFragmentModule.Provisions.provideViewModel(findMembersFragment, provider));
        i3 = guard + 85;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 48 / 0;
        }
        return holder;
    }
}
