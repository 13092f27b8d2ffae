package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeTimeSelectionModalFragment$goals_digital_release;

import javax.inject.Provider;

/**
 * Supplies a time-selection modal fragment subcomponent factory per get() call, built in
 * createObservers() from the component and subcomponent of the held SubcomponentImpl. The two
 * static ints pass values back and forth: get() turns sequence into index, createObservers() turns
 * index back into sequence, and get() then does the same again.
 */
class ClearObserversProvider implements Provider {
    // Obfuscation counters; the parity checks below may throw on purpose.
    private static int sequence = 1;
    private static int index;
    final InjectorComponent.SubcomponentImpl searchAutoComplete;

    ClearObserversProvider(InjectorComponent.SubcomponentImpl searchAutoComplete) {
        this.searchAutoComplete = searchAutoComplete;
    }

    @Override
    public Object get() {
        try {
            // On the first call sequence is 1, so i is 84 and index becomes 84.
            int current = sequence;
            int i = current + 83;
            index = i % 128;
            int parity = i % 2;
            GoalsInjectorModule_ContributeTimeSelectionModalFragment$goals_digital_release.TimeSelectionModalFragmentSubcomponent.Factory value = createObservers();
            // Trace continues: createObservers has set sequence to 84 + 5 = 89. Here j is 84 + 41
            // = 125, so sequence is 125 when the next call starts.
            int j = index + 41;
            sequence = j % 128;
            int parityAfter = j % 2;
            return value;
        } catch (Exception e) {
            throw e;
        }
    }

    public GoalsInjectorModule_ContributeTimeSelectionModalFragment$goals_digital_release.TimeSelectionModalFragmentSubcomponent.Factory createObservers() {
        InjectorComponent.TimeSelectionModalFragmentSubcomponentFactory factory = new InjectorComponent.TimeSelectionModalFragmentSubcomponentFactory(InjectorComponent.SubcomponentImpl.componentOf(this.searchAutoComplete), InjectorComponent.SubcomponentImpl.subcomponentOf(this.searchAutoComplete));
        // In the first call i is 89. It is odd, so the factory is returned straight away.
        int i = index + 5;
        sequence = i % 128;
        boolean odd = true;
        if (i % 2 == 0) {
            odd = false;
        }
        if (odd) {
            return factory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return factory;
    }
}
