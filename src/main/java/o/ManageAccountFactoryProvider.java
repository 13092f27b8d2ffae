package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountInjectorsModule_ContributeManageAccountFragment$manage_account_digital_release;
import javax.inject.Provider;

/**
 * Returns, through get, a new ForwardingMultiset._handleResolvable typed as the
 * ManageAccountFragmentSubcomponent.Factory, built from two values read from the held component.
 * The class writes only lastCounter, always from counter, so counter stays 1.
 */
class ManageAccountFactoryProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int counter = 1;
    private static int lastCounter;
    final ForwardingMultiset.rotateBy component;

    @Override
    public Object get() {
        int state = 2 % 2;
        state = counter;
        state += 11;
        lastCounter = state % 128;
        ManageAccountInjectorsModule_ContributeManageAccountFragment$manage_account_digital_release.ManageAccountFragmentSubcomponent.Factory factory;
        // Both branches call create exactly once. The odd branch then divides by zero, which
        // throws ArithmeticException. With counter at 1, the sum is 12, so the else branch runs.
        if (state % 2 != 0) {
            factory = create();
            int unused = 68 / 0;
        } else {
            factory = create();
        }
        state = counter;
        state += 105;
        // In the trace, create has stored 1 + 91 = 92 first, and this line replaces it with 106.
        // Because 106 is even, the factory is returned.
        lastCounter = state % 128;
        if (state % 2 != 0) {
            state = 36 / 0;
        }
        return factory;
    }

    public ManageAccountInjectorsModule_ContributeManageAccountFragment$manage_account_digital_release.ManageAccountFragmentSubcomponent.Factory create() {
        int state = 2 % 2;
        ForwardingMultiset._handleResolvable factory = new ForwardingMultiset._handleResolvable(ForwardingMultiset.rotateBy.access$50700(component), ForwardingMultiset.rotateBy.ReadonlyStateFlow(component));
        int base = counter;
        state = base + 91;
        lastCounter = state % 128;
        base = state % 2;
        return factory;
    }

    ManageAccountFactoryProvider(ForwardingMultiset.rotateBy component) {
        this.component = component;
    }
}
