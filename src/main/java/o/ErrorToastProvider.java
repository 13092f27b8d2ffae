/*
 * Supplies a new error-toast subcomponent factory through the javax.inject Provider contract,
 * built from two values taken off the owning component. get branches on two class-wide counters
 * that it and createService update, so the call order fixes which branch runs.
 */
package o;

import com.calmevan.errors.notifications.digital.ErrorsNotificationsModule_ContributeErrorToast$errors_notifications_digital_release;
import javax.inject.Provider;

class ErrorToastProvider implements Provider {
    // Counters driving the opaque branch checks below.
    private static int counterA;
    private static int counterB = 1;
    final InjectionGraph.ComponentImpl owner;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counterA + 85;
        counterB = next % 128;
        // Even next calls createService, then throws a NullPointerException; with counterA
        // starting at 0, next is 85 and this path is skipped.
        if (next % 2 == 0) {
            createService();
            throw null;
        }
        ErrorsNotificationsModule_ContributeErrorToast$errors_notifications_digital_release.Subcomponent.Factory service = createService();
        int after = counterB + 75;
        counterA = after % 128;
        // First call trace: counterB 85 plus 75 gives 160, so counterA becomes 32 and after is
        // even.
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return service;
    }

    public ErrorsNotificationsModule_ContributeErrorToast$errors_notifications_digital_release.Subcomponent.Factory createService() {
        int zero = 2 % 2;
        InjectionGraph.ErrorToastFactory service = new InjectionGraph.ErrorToastFactory(InjectionGraph.ComponentImpl.access$50700(this.owner), InjectionGraph.ComponentImpl.componentOf(this.owner));
        int next = counterB + 31;
        counterA = next % 128;
        int parity = next % 2;
        return service;
    }

    ErrorToastProvider(InjectionGraph.ComponentImpl owner2) {
        this.owner = owner2;
    }
}
