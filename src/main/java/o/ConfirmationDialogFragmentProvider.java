/*
 * Supplies a new confirmation-dialog subcomponent factory through the javax.inject Provider
 * contract, built from two values taken off the owning component; get delegates to createService,
 * and both update class-wide counters.
 */
package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeConfirmationDialogFragment$goals_digital_release;
import javax.inject.Provider;

class ConfirmationDialogFragmentProvider implements Provider {
    // Counters driving the opaque branch checks below.
    private static int counterA;
    /**
     * Only set here, so counterB stays 1: get always computes next as 88, parity 0, and skips the
     * division.
     */
    private static int counterB = 1;
    final InjectionGraph.ComponentImpl owner;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counterB + 87;
        counterA = next % 128;
        int parity = next % 2;
        GoalsInjectorModule_ContributeConfirmationDialogFragment$goals_digital_release.Subcomponent.Factory service = createService();
        if (parity != 0) {
            int fault = 45 / 0;
        }
        return service;
    }

    public GoalsInjectorModule_ContributeConfirmationDialogFragment$goals_digital_release.Subcomponent.Factory createService() {
        int zero = 2 % 2;
        // A new factory is built on every call, so no two get results share an instance.
        InjectionGraph.ConfirmationDialogFragmentFactory service = new InjectionGraph.ConfirmationDialogFragmentFactory(InjectionGraph.ComponentImpl.access$50700(this.owner), InjectionGraph.ComponentImpl.componentOf(this.owner));
        int next = counterB + 59;
        counterA = next % 128;
        int parity = next % 2;
        return service;
    }

    ConfirmationDialogFragmentProvider(InjectionGraph.ComponentImpl owner2) {
        this.owner = owner2;
    }
}
