/*
 * Hands out a new confirmation dialog fragment subcomponent factory on each get() call.
 * createCallingPackage() builds it from the component and subcomponent that the held
 * SubcomponentImpl yields. Around that call both methods step two static ints shared across
 * instances, and the parity of each sum chooses the branch taken.
 */
package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeConfirmationDialogFragment$goals_digital_release;

import javax.inject.Provider;

class CallingPackageProvider implements Provider {
    // Obfuscation counters; the parity checks below may throw on purpose.
    private static int sequence = 1;
    private static int counter;
    final InjectorComponent.SubcomponentImpl searchAutoComplete;

    CallingPackageProvider(InjectorComponent.SubcomponentImpl searchAutoComplete) {
        this.searchAutoComplete = searchAutoComplete;
    }

    @Override
    public Object get() {
        // From counter 0, i is 101 and sequence becomes 101, so the odd sum takes the first
        // branch.
        int i = counter + 101;
        sequence = i % 128;
        GoalsInjectorModule_ContributeConfirmationDialogFragment$goals_digital_release.ConfirmationDialogFragmentSubcomponent.Factory value;
        if (i % 2 != 0) {
            value = createCallingPackage();
        } else {
            value = createCallingPackage();
            int trap = 86 / 0;
        }
        // In the trace, createCallingPackage has set counter to (101 + 123) % 128 = 96. Here j is
        // 101 + 27 = 128, so counter wraps to 0 and the even j returns the value.
        int j = sequence + 27;
        counter = j % 128;
        if (j % 2 != 0) {
            int trapAfter = 58 / 0;
        }
        return value;
    }

    public GoalsInjectorModule_ContributeConfirmationDialogFragment$goals_digital_release.ConfirmationDialogFragmentSubcomponent.Factory createCallingPackage() {
        try {
            // Both halves of the SubcomponentImpl are read through its static accessors before the
            // factory is built.
            InjectorComponent.ConfirmationDialogFragmentSubcomponentFactory factory = new InjectorComponent.ConfirmationDialogFragmentSubcomponentFactory(InjectorComponent.SubcomponentImpl.componentOf(this.searchAutoComplete), InjectorComponent.SubcomponentImpl.subcomponentOf(this.searchAutoComplete));
            int i = sequence + 123;
            counter = i % 128;
            boolean odd = true;
            if (i % 2 == 0) {
                odd = false;
            }
            if (!odd) {
                return factory;
            }
            int trap = 95 / 0;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
