/*
 * Returns manage-goals subcomponent factories, each a new ForwardingMultiset.PathRelativizer.
 * createResolver() builds it from two values of the enclosing component. get() calls
 * createResolver() between two counter updates, and those static counters are shared by every
 * instance.
 */
package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeManageGoalsFragment$goals_digital_release;

class RelativePathResolverProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branch checks below.
    private static int sequence = 1;
    private static int lastValue;
    final ForwardingMultiset.ComponentImpl outer;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // First call: sequence 1 gives step 110, so lastValue becomes 110.
        int step = sequence + 109;
        lastValue = step % 128;
        int parity = step % 2;
        GoalsInjectorModule_ContributeManageGoalsFragment$goals_digital_release.InjectorSubcomponent.Factory factory = createResolver();
        // lastValue is still 110, so nextStep is 169 and sequence ends the first call at 41.
        int nextStep = lastValue + 59;
        sequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public GoalsInjectorModule_ContributeManageGoalsFragment$goals_digital_release.InjectorSubcomponent.Factory createResolver() {
        int zero = 2 % 2;
        ForwardingMultiset.PathRelativizer pathRelativizer = new ForwardingMultiset.PathRelativizer(ForwardingMultiset.ComponentImpl.access$50700(this.outer), ForwardingMultiset.ComponentImpl.ReadonlyStateFlow(this.outer));
        // With lastValue 110, step is 175 and sequence becomes 47, which is odd.
        int step = lastValue + 65;
        sequence = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return pathRelativizer;
    }

    RelativePathResolverProvider(ForwardingMultiset.ComponentImpl component) {
        this.outer = component;
    }
}
