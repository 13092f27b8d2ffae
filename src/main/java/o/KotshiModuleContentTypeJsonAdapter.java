/*
 * Dagger factory that produces a DeviceMembershipFragment.Binding: get calls createFragment, which
 * asks the injected Provider for a model provider and hands it to provideFragment, which builds
 * the binding through ManageAccountFragmentModule and passes it through
 * ProvisionChecks.checkProvided. The static create method wraps a Provider in a new factory, and
 * provideFragment can also be called without an instance. Every method also advances two static
 * counters shared by all instances.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;
import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment;

public final class KotshiModuleContentTypeJsonAdapter implements dagger.internal.Factory {
    /**
     * Queried on each createFragment call, so every binding is built from a fresh provider.get()
     * result.
     */
    private final javax.inject.Provider<ModelProvider<DeviceMembershipModel>> provider;
    /**
     * Both counters are static and kept between 0 and 127 by the % 128 applied after each update.
     */
    private static int sNextIndex = 1;
    private static int sPendingIndex = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sPendingIndex + 7;
        sNextIndex = i2 % 128;
        int i3 = i2 % 2;
        DeviceMembershipFragment.Binding binding = createFragment();
        int i4 = sPendingIndex + 113;
        sNextIndex = i4 % 128;
        int i5 = i4 % 2;
        return binding;
    }

    public KotshiModuleContentTypeJsonAdapter(javax.inject.Provider<ModelProvider<DeviceMembershipModel>> provider) {
        this.provider = provider;
    }

    public DeviceMembershipFragment.Binding createFragment() {
        int i = 2 % 2;
        int i2 = sNextIndex + 85;
        sPendingIndex = i2 % 128;
        int i3 = i2 % 2;
        DeviceMembershipFragment.Binding binding = provideFragment(this.provider.get());
        int i4 = sPendingIndex + 79;
        sNextIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return binding;
    }

    public static KotshiModuleContentTypeJsonAdapter create(javax.inject.Provider<ModelProvider<DeviceMembershipModel>> provider) {
        int i = 2 % 2;
        KotshiModuleContentTypeJsonAdapter adapter = new KotshiModuleContentTypeJsonAdapter(provider);
        int i2 = sPendingIndex + 1;
        sNextIndex = i2 % 128;
        int i3 = i2 % 2;
        return adapter;
    }

    public static DeviceMembershipFragment.Binding provideFragment(ModelProvider<DeviceMembershipModel> modelProvider) {
        int i = 2 % 2;
        int i2 = sPendingIndex + 59;
        sNextIndex = i2 % 128;
        int i3 = i2 % 2;
        DeviceMembershipFragment.Binding binding = ManageAccountFragmentModule.Companion.provideDeviceMembership(modelProvider);
        if (i3 == 0) {
            ProvisionChecks.checkProvided(binding);
            throw null;
        }
        // checkProvided rejects a null binding, so a null result from the module fails here
        // instead of reaching the caller.
        return ProvisionChecks.checkProvided(binding);
    }
}
