/*
 * Supplies an AccountName through the InstanceFactory get call. get delegates to resolveName,
 * which takes an AccountFragment from fragmentProvider and hands it to nameOf. nameOf has
 * AccountFragmentModule.INSTANCE derive the name and passes the result through
 * ProvidedValues.requireProvided. Two static counters, shared by every instance, are advanced
 * modulo 128 at each step, so they stay within 0 to 127.
 */
package o;

import com.calmevan.manage.account.digital.account.AccountFragment;
import com.calmevan.manage.account.digital.dagger.AccountFragmentModule;

import javax.inject.Provider;

public final class AccountNameProvider implements InstanceFactory {

    // Counters driving the control-flow checks below
    private static int flowCounter = 1;
    private static int flowState;
    private Provider<AccountFragment> fragmentProvider;

    @Override
    public Object get() {
        int next = flowCounter + 55;
        flowState = next % 128;
        next %= 2;
        AccountName name = resolveName();
        int check = flowState + 81;
        flowCounter = check % 128;
        boolean odd;
        if (check % 2 == 0) {
            odd = false;
        } else {
            odd = true;
        }

        if (odd != true) {
            Object empty = null;
            empty.hashCode();
        }

        return name;
    }

    public AccountName resolveName() {
        int next = flowState + 113;
        flowCounter = next % 128;
        next %= 2;
        // A new fragment is requested from the provider on every call; nothing is cached between
        // calls.
        AccountName name = nameOf(this.fragmentProvider.get());
        next = flowState + 39;
        flowCounter = next % 128;
        next %= 2;
        return name;
    }

    public static AccountName nameOf(AccountFragment fragment) {
        int next = flowCounter + 21;
        flowState = next % 128;
        AccountName name;
        // From the initial counters, get sets flowState to 56 and resolveName sets flowCounter to
        // 41, so next is 62, which is even, and the second branch produces the name.
        if (next % 2 != 0) {
            name = ProvidedValues.requireProvided(AccountFragmentModule.INSTANCE.provideAccountName(fragment));
            int failure = 77 / 0;
        } else {
            name = ProvidedValues.requireProvided(AccountFragmentModule.INSTANCE.provideAccountName(fragment));
        }

        next = flowCounter + 79;
        flowState = next % 128;
        if (next % 2 != 0) {
            int failure = 47 / 0;
        }
        return name;
    }

}
