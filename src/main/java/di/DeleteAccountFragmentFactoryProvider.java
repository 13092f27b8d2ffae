/*
 * Provides the delete account fragment subcomponent factory. get() calls createUri, which builds a
 * ShakeListenerHost.DeleteAccountFragmentSubcomponentFactory from the host's context and config.
 * Every step here reads seed and writes state, and nothing assigns seed after its initializer, so
 * state takes the same values on each call.
 */
package di;

import com.calmevan.manage.account.digital.dagger.DeleteAccountInjectorsModule_ContributeDeleteAccountFragment$manage_account_digital_release;

import javax.inject.Provider;

class DeleteAccountFragmentFactoryProvider implements Provider {
    // Rolling counters updated on every call; their parity selects the branches below.
    private static int state = 0;
    private static int seed = 1;

    final ShakeListenerHost.AutoCompleteHost host;

    DeleteAccountFragmentFactoryProvider(ShakeListenerHost.AutoCompleteHost autoCompleteHost) {
        this.host = autoCompleteHost;
    }

    public DeleteAccountInjectorsModule_ContributeDeleteAccountFragment$manage_account_digital_release.DeleteAccountFragmentSubcomponent.Factory createUri() {
        ShakeListenerHost.DeleteAccountFragmentSubcomponentFactory factory = new ShakeListenerHost.DeleteAccountFragmentSubcomponentFactory(ShakeListenerHost.AutoCompleteHost.getContext(this.host), ShakeListenerHost.AutoCompleteHost.getConfig(this.host));
        // With seed fixed at 1, i is 112 and state becomes 112 on every call.
        int i = seed + 111;
        state = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Seed is 1, so i is 94 and state becomes 94.
        int i = seed + 93;
        state = i % 128;
        int i2 = i % 2;
        DeleteAccountInjectorsModule_ContributeDeleteAccountFragment$manage_account_digital_release.DeleteAccountFragmentSubcomponent.Factory factory = createUri();
        // Seed 1 plus 47 is 48, so state ends at 48 and the even result returns the factory.
        int i3 = seed + 47;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            return factory;
        }
        int i4 = 3 / 0;
        return factory;
    }
}
