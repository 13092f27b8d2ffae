/*
 * Builds a time-selection view subcomponent factory on each get() call, through the javax.inject
 * Provider contract. get() delegates to createProvider(), which reads the component and the
 * subcomponent from the held SubcomponentImpl through its static accessors and passes both to a
 * new factory. Both methods also advance two static ints that every instance shares, and the
 * modulo keeps each of them in 0..127.
 */
package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeTimeSelectionView$goals_digital_release;

import javax.inject.Provider;

class ActionProviderSource implements Provider {
    // Obfuscation counters; the parity checks below may throw on purpose.
    private static int sequence = 1;
    private static int counter;
    /**
     * Source of the component and subcomponent that seed every factory this provider creates.
     */
    final InjectorComponent.SubcomponentImpl searchAutoComplete;

    ActionProviderSource(InjectorComponent.SubcomponentImpl searchAutoComplete) {
        try {
            this.searchAutoComplete = searchAutoComplete;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // From the initial counter of 0, i is 125, so sequence becomes 125.
        int i = counter + 125;
        sequence = i % 128;
        int parity = i % 2;
        GoalsInjectorModule_ContributeTimeSelectionView$goals_digital_release.TimeSelectionViewSubcomponent.Factory value = createProvider();
        try {
            // In that trace, createProvider has set counter to (125 + 87) % 128 = 84. Here j is
            // 125 + 75 = 200, counter ends at 72, and the even sum returns the factory.
            int j = sequence + 75;
            counter = j % 128;
            boolean even = true;
            if (j % 2 != 0) {
                even = false;
            }
            if (even) {
                return value;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return value;
        } catch (Exception e) {
            throw e;
        }
    }

    public GoalsInjectorModule_ContributeTimeSelectionView$goals_digital_release.TimeSelectionViewSubcomponent.Factory createProvider() {
        try {
            // A new factory object is made on each call, and nothing is cached between calls.
            InjectorComponent.TimeSelectionViewSubcomponentFactory factory = new InjectorComponent.TimeSelectionViewSubcomponentFactory(InjectorComponent.SubcomponentImpl.componentOf(this.searchAutoComplete), InjectorComponent.SubcomponentImpl.subcomponentOf(this.searchAutoComplete));
            int current = sequence;
            int i = current + 87;
            counter = i % 128;
            int parity = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
