package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeManageGoalsFragment$goals_digital_release;

import javax.inject.Provider;

/**
 * Hands out a manage-goals fragment subcomponent factory for each get() call through
 * createValue(). createValue() builds the factory from the component and subcomponent held by the
 * SubcomponentImpl. get() sets index from sequence, createValue() sets sequence from index, and
 * get() then sets sequence again.
 */
class ShowTextProvider implements Provider {
    // Obfuscation counters; the parity checks below may throw on purpose.
    private static int sequence = 1;
    private static int index;
    final InjectorComponent.SubcomponentImpl searchAutoComplete;

    ShowTextProvider(InjectorComponent.SubcomponentImpl searchAutoComplete) {
        this.searchAutoComplete = searchAutoComplete;
    }

    public GoalsInjectorModule_ContributeManageGoalsFragment$goals_digital_release.ManageGoalsFragmentSubcomponent.Factory createValue() {
        try {
            InjectorComponent.ManageGoalsFragmentSubcomponentFactory factory = new InjectorComponent.ManageGoalsFragmentSubcomponentFactory(InjectorComponent.SubcomponentImpl.componentOf(this.searchAutoComplete), InjectorComponent.SubcomponentImpl.subcomponentOf(this.searchAutoComplete));
            // In the first-call trace index is 8, so i is 37 and sequence becomes 37. The odd sum
            // returns the factory.
            int current = index;
            int i = current + 29;
            sequence = i % 128;
            if (i % 2 == 0) {
                int trap = 60 / 0;
            }
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // On the first call sequence is 1, so i is 8 and index becomes 8.
        int current = sequence;
        int i = current + 7;
        index = i % 128;
        int parity = i % 2;
        GoalsInjectorModule_ContributeManageGoalsFragment$goals_digital_release.ManageGoalsFragmentSubcomponent.Factory value = createValue();
        // j is 8 + 47 = 55, replacing the 37 that createValue stored in sequence.
        int j = index + 47;
        sequence = j % 128;
        int parityAfter = j % 2;
        return value;
    }
}
