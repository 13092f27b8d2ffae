/*
 * Supplies an AccountSection on demand: a ManageAccountFragment is taken from the injected
 * provider, wrapped by ManageAccountFragmentModule.Companion.fromFragment, and the result is
 * mapped by SectionMapper.map. get delegates to provide, and provide delegates to the static
 * sectionFor, so a caller that already holds a fragment can call sectionFor without any provider.
 * Two static counters, shared by every instance, are advanced modulo 128 along the way.
 */
package o;

import com.calmevan.manage.account.digital.ManageAccountFragment;
import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;

import javax.inject.Provider;

public final class AccountSectionProvider implements ObjectProvider {
    /**
     * Static, so shared with nextSequence across all instances; each write reduces a small sum
     * modulo 128, keeping both counters between 0 and 127.
     */
    private static int sequence = 1;
    /**
     * Final and set once in the constructor; get is called on it afresh on every provide call.
     */
    private final Provider<ManageAccountFragment> fragmentProvider;
    private static int nextSequence = 0;

    @Override // o.ObjectProvider
    public final Object get() {
        int i = sequence + 105;
        nextSequence = i % 128;
        if (i % 2 != 0) {
            AccountSection provide = provide();
            Object obj = null;
            obj.hashCode();
            return provide;
        }
        AccountSection provide2 = provide();
        int i2 = sequence + 117;
        nextSequence = i2 % 128;
        int i3 = i2 % 2;
        return provide2;
    }

    public AccountSectionProvider(Provider<ManageAccountFragment> provider) {
        try {
            this.fragmentProvider = provider;
        } catch (Exception e) {
            throw e;
        }
    }

    public AccountSection provide() {
        int i = nextSequence + 101;
        sequence = i % 128;
        boolean z = i % 2 == 0;
        // The fragment is fetched from the provider on each call rather than cached, so every
        // section reflects whatever instance the provider returns at that moment.
        AccountSection sectionFor = sectionFor(this.fragmentProvider.get());
        if (z) {
            try {
                int length = ((Object[]) null).length;
            } catch (Exception e) {
                throw e;
            }
        }
        int i2 = nextSequence + 99;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            return sectionFor;
        }
        int i3 = 59 / 0;
        return sectionFor;
    }

    /**
     * Static factory, equivalent to calling the constructor with the same provider.
     */
    public static AccountSectionProvider create(Provider<ManageAccountFragment> provider) {
        AccountSectionProvider accountSectionProvider = new AccountSectionProvider(provider);
        try {
            int i = sequence + 39;
            nextSequence = i % 128;
            int i2 = i % 2;
            return accountSectionProvider;
        } catch (Exception e) {
            throw e;
        }
    }

    public static AccountSection sectionFor(ManageAccountFragment manageAccountFragment) {
        int i = sequence + 35;
        nextSequence = i % 128;
        int i2 = i % 2;
        try {
            // The fragment is wrapped first and the result is then mapped; an exception from
            // either step is rethrown unchanged.
            AccountSection map = SectionMapper.map(ManageAccountFragmentModule.Companion.fromFragment(manageAccountFragment));
            int i3 = nextSequence + 11;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return map;
        } catch (Exception e) {
            throw e;
        }
    }
}
