package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeExtremeGoalModalFragment$goals_digital_release;

import javax.inject.Provider;

/**
 * Creates an extreme goal modal fragment subcomponent factory on each get() call by way of
 * createValue(). createValue() builds the factory from the component and subcomponent that the
 * held SubcomponentImpl exposes. The two static ints leapfrog each other: get() sets sequence from
 * counter, createValue() sets counter from sequence, and get() then sets counter again.
 */
class SessionDestroyedProvider implements Provider {
    // Obfuscation counters; the parity checks below may throw on purpose.
    private static int counter;
    private static int sequence = 1;
    final InjectorComponent.SubcomponentImpl searchAutoComplete;

    SessionDestroyedProvider(InjectorComponent.SubcomponentImpl searchAutoComplete) {
        this.searchAutoComplete = searchAutoComplete;
    }

    @Override
    public Object get() {
        try {
            // With counter at 0, i is 125 and sequence becomes 125. The odd sum takes the else
            // branch.
            int current = counter;
            int i = current + 125;
            sequence = i % 128;
            GoalsInjectorModule_ContributeExtremeGoalModalFragment$goals_digital_release.ExtremeGoalModalFragmentSubcomponent.Factory value;
            if (i % 2 == 0) {
                value = createValue();
                int trap = 15 / 0;
            } else {
                value = createValue();
            }
            // createValue has set counter to 70. This step overwrites it with (125 + 17) % 128 =
            // 14.
            int j = sequence + 17;
            counter = j % 128;
            int parity = j % 2;
            return value;
        } catch (Exception e) {
            throw e;
        }
    }

    public GoalsInjectorModule_ContributeExtremeGoalModalFragment$goals_digital_release.ExtremeGoalModalFragmentSubcomponent.Factory createValue() {
        try {
            InjectorComponent.ExtremeGoalModalFragmentSubcomponentFactory factory = new InjectorComponent.ExtremeGoalModalFragmentSubcomponentFactory(InjectorComponent.SubcomponentImpl.componentOf(this.searchAutoComplete), InjectorComponent.SubcomponentImpl.subcomponentOf(this.searchAutoComplete));
            // From sequence 125, i is 198 and counter becomes 70. The even sum sets odd to false
            // and returns the factory.
            int i = sequence + 73;
            counter = i % 128;
            boolean odd = true;
            if (i % 2 == 0) {
                odd = false;
            }
            if (!odd) {
                return factory;
            }
            Object obj = null;
            obj.hashCode();
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
