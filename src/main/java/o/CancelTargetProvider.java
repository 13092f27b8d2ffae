package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeSelectGoalTargetFragment$goals_digital_release;

import javax.inject.Provider;

/**
 * Produces a select-goal-target fragment subcomponent factory for each get() call by way of
 * createCancelTarget(). That method builds the factory from the component and subcomponent read
 * out of the held SubcomponentImpl. Both methods read counter and write only sequence.
 */
class CancelTargetProvider implements Provider {
    // Obfuscation counters; the parity checks below may throw on purpose.
    private static int counter;
    private static int sequence = 1;
    final InjectorComponent.SubcomponentImpl searchAutoComplete;

    CancelTargetProvider(InjectorComponent.SubcomponentImpl searchAutoComplete) {
        this.searchAutoComplete = searchAutoComplete;
    }

    public GoalsInjectorModule_ContributeSelectGoalTargetFragment$goals_digital_release.SelectGoalTargetFragmentSubcomponent.Factory createCancelTarget() {
        InjectorComponent.SelectGoalTargetFragmentSubcomponentFactory factory = new InjectorComponent.SelectGoalTargetFragmentSubcomponentFactory(InjectorComponent.SubcomponentImpl.componentOf(this.searchAutoComplete), InjectorComponent.SubcomponentImpl.subcomponentOf(this.searchAutoComplete));
        // counter is never assigned in this class, so with its default of 0 this sum is 97. That
        // makes sequence 97, and the odd value returns the factory.
        int i = counter + 97;
        sequence = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }

    @Override
    public Object get() {
        // With counter at 0, the sums in this method are fixed at 39 and 37. Both are odd, and
        // sequence ends at 37.
        int i = counter + 39;
        sequence = i % 128;
        int parity = i % 2;
        GoalsInjectorModule_ContributeSelectGoalTargetFragment$goals_digital_release.SelectGoalTargetFragmentSubcomponent.Factory value = createCancelTarget();
        int j = counter + 37;
        sequence = j % 128;
        if (j % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return value;
    }
}
