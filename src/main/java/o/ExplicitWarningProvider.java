package o;

import com.calmevan.explicitwarning.digital.di.ExplicitWarningInjectorsModule_ContributeExplicitWarningModalFragment$explicit_warning_release;
import javax.inject.Provider;

/**
 * Returns, through get, a new ForwardingMultiset.getStringValues typed as the
 * ExplicitWarningModalFragmentSubcomponent.Factory, built from two values read from the held
 * component. The static counters are shared by all instances, and create writes counter between
 * get's two updates.
 */
class ExplicitWarningProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int counter = 1;
    private static int lastCounter;
    final ForwardingMultiset.rotateBy component;

    @Override
    public Object get() {
        int state = 2 % 2;
        state = lastCounter + 13;
        // On the first call, lastCounter 0 gives 13, so counter is 13 and the odd sum lets create
        // run; create then overwrites counter with 0 + 11 = 11.
        counter = state % 128;
        if (state % 2 == 0) {
            create();
            throw null;
        }
        ExplicitWarningInjectorsModule_ContributeExplicitWarningModalFragment$explicit_warning_release.ExplicitWarningModalFragmentSubcomponent.Factory factory = create();
        state = counter;
        state += 73;
        // Continuing the trace, 11 + 73 = 84 goes into lastCounter; 84 is even, so the factory is
        // returned instead of reaching the null dereference.
        lastCounter = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public ExplicitWarningInjectorsModule_ContributeExplicitWarningModalFragment$explicit_warning_release.ExplicitWarningModalFragmentSubcomponent.Factory create() {
        int state = 2 % 2;
        ForwardingMultiset.getStringValues factory = new ForwardingMultiset.getStringValues(ForwardingMultiset.rotateBy.access$50700(component), ForwardingMultiset.rotateBy.ReadonlyStateFlow(component));
        int base = lastCounter;
        state = base + 11;
        counter = state % 128;
        base = state % 2;
        return factory;
    }

    ExplicitWarningProvider(ForwardingMultiset.rotateBy component) {
        this.component = component;
    }
}
