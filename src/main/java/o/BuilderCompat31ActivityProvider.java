/*
 * Supplies, as a javax.inject.Provider, a new RemoveGoalModalFragmentSubcomponent factory built by
 * createActivity() from the root, parent and own components of the held select-goal-target
 * fragment subcomponent.
 */
package o;

import com.calmevan.goals.dagger.SelectGoalTargetFragmentModule_ContributeRemoveGoalModalFragment$goals_digital_release;

import javax.inject.Provider;

class BuilderCompat31ActivityProvider implements Provider {
    final InjectionComponent.SelectGoalTargetFragmentSubcomponentImpl subcomponent;
    // Counters that select the branches below.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    BuilderCompat31ActivityProvider(InjectionComponent.SelectGoalTargetFragmentSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // primaryCounter is only read in this class, so it stays 0 and i is always 63, odd, which
        // sends control to the else branch. An even i would build the factory and then throw
        // NullPointerException from the null hashCode() call.
        int i = primaryCounter + 63;
        secondaryCounter = i % 128;
        SelectGoalTargetFragmentModule_ContributeRemoveGoalModalFragment$goals_digital_release.RemoveGoalModalFragmentSubcomponent.Factory factory;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            factory = createActivity();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            factory = createActivity();
        }
        return factory;
    }

    public SelectGoalTargetFragmentModule_ContributeRemoveGoalModalFragment$goals_digital_release.RemoveGoalModalFragmentSubcomponent.Factory createActivity() {
        InjectionComponent.RemoveGoalModalFragmentSubcomponentFactory factory = new InjectionComponent.RemoveGoalModalFragmentSubcomponentFactory(
                InjectionComponent.SelectGoalTargetFragmentSubcomponentImpl.rootComponentOf(subcomponent),
                InjectionComponent.SelectGoalTargetFragmentSubcomponentImpl.parentComponentOf(subcomponent),
                InjectionComponent.SelectGoalTargetFragmentSubcomponentImpl.ownComponentOf(subcomponent));
        // With primaryCounter at 0, i is 15, odd, so the factory is returned and secondaryCounter
        // ends every call at 15. An even i would reach the null hashCode() call below.
        int i = primaryCounter + 15;
        secondaryCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return factory;
        }
        try {
            ((Object) null).hashCode();
            return factory;
        } catch (Throwable e) {
            throw e;
        }
    }
}
