/*
 * Supplies an account-fragment subcomponent factory, which createFactory builds anew on each call
 * from the app component and activity subcomponent reached through the owner. Two static counters
 * are stepped around the construction. The first step in get and the step in createFactory both
 * start from marker, so the slotIndex that get writes first is replaced by the one createFactory
 * writes.
 */
package o;

import com.calmevan.manage.account.digital.dagger.AccountInjectorsModule_ContributeAccountFragment$manage_account_digital_release;

import javax.inject.Provider;

class ActivitySubcomponentProvider2 implements Provider
{
    // Counters stepped on every call; their parity picks the branches below.
    private static int marker;
    private static int slotIndex;
    final DaggerAppComponent.ActivitySubcomponentImpl owner;
    
    static {
        ActivitySubcomponentProvider2.marker = 1;
    }
    
    ActivitySubcomponentProvider2(final DaggerAppComponent.ActivitySubcomponentImpl owner) {
        this.owner = owner;
    }
    
    @Override
    public Object get() {
        // On the first call this is 1 + 27 = 28, which is even, so the odd-only check below is
        // skipped.
        final int n = ActivitySubcomponentProvider2.marker + 27;
        ActivitySubcomponentProvider2.slotIndex = n % 128;
        final AccountInjectorsModule_ContributeAccountFragment$manage_account_digital_release.AccountFragmentSubcomponent.Factory proxy_3 = this.createFactory();
        if (n % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        // This uses the slotIndex from createFactory. On the first call that gives 110 + 105 =
        // 215, so marker becomes 87.
        final int slotIndex = ActivitySubcomponentProvider2.slotIndex + 105;
        ActivitySubcomponentProvider2.marker = slotIndex % 128;
        final int n2 = slotIndex % 2;
        return proxy_3;
    }
    
    public AccountInjectorsModule_ContributeAccountFragment$manage_account_digital_release.AccountFragmentSubcomponent.Factory createFactory() {
        final DaggerAppComponent.ActivitySubcomponentImpl owner = this.owner;
        final DaggerAppComponent.AppComponentImpl access = DaggerAppComponent.ActivitySubcomponentImpl.getAppComponentImpl(owner);
        final DaggerAppComponent.ActivitySubcomponentImpl owner2 = this.owner;
        final DaggerAppComponent.AccountFragmentSubcomponentFactory proxy_3 = new DaggerAppComponent.AccountFragmentSubcomponentFactory(access, DaggerAppComponent.ActivitySubcomponentImpl.getActivitySubcomponentImpl(owner2));
        // marker has not changed since the start of get, so on the first call this is 1 + 109 =
        // 110 and slotIndex becomes 110.
        final int n = ActivitySubcomponentProvider2.marker + 109;
        ActivitySubcomponentProvider2.slotIndex = n % 128;
        final int n2 = n % 2;
        return proxy_3;
    }
}
