/*
 * Dagger factory that produces a ContractAgreementId from an InputMethodManager and a
 * FragmentActivity taken from its providers. get calls createId, which fetches both values and
 * passes them to the static createAgreementId, the one place the object is constructed. create
 * builds the factory itself. Two static counters shared across all instances advance modulo 128 on
 * each call, and the parity of each step selects which branch runs.
 */
package o;

import android.view.inputmethod.InputMethodManager;

public final class ContractAgreementIdFactory implements dagger.internal.Factory {
    // Counters for the opaque branch checks below
    private static int branchState;
    private static int branchSeed = 1;
    private final javax.inject.Provider<InputMethodManager> managerProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    public ContractAgreementIdFactory(javax.inject.Provider<InputMethodManager> managerProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        this.managerProvider = managerProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // From the initial branchSeed of 1, step is 86, so branchState becomes 86 and the even
        // step reaches the final return.
        int step = branchSeed + 85;
        branchState = step % 128;
        if (step % 2 != 0) {
            createId();
            throw null;
        }
        return createId();
    }

    public ContractAgreementId createId() {
        int zero = 2 % 2;
        // On that first call, step is 1 + 103 = 104, which is even, so control goes to the return
        // below, and createAgreementId then sets branchState to 120.
        int step = branchSeed + 103;
        branchState = step % 128;
        if (step % 2 != 0) {
            createAgreementId(managerProvider.get(), activityProvider.get());
            throw null;
        }
        // Each call pulls fresh values from both providers, so each ContractAgreementId gets
        // whatever instances the bindings supply at that moment.
        return createAgreementId(managerProvider.get(), activityProvider.get());
    }

    public static ContractAgreementIdFactory create(javax.inject.Provider<InputMethodManager> managerProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        int zero = 2 % 2;
        ContractAgreementIdFactory factory = new ContractAgreementIdFactory(managerProvider, activityProvider);
        int step = branchState + 71;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static ContractAgreementId createAgreementId(InputMethodManager manager, androidx.fragment.app.FragmentActivity activity) {
        int zero = 2 % 2;
        ContractAgreementId id = new ContractAgreementId(manager, activity);
        int step = branchSeed + 119;
        branchState = step % 128;
        if (step % 2 != 0) {
            int trap = 30 / 0;
        }
        return id;
    }
}
