/*
 * Hands out a new ClassLanguageFilterView subcomponent factory on each get() call, built from two
 * values read off the host component. get() calls createCancelable(), which builds the factory and
 * sets stateB from stateA. get() then sets stateA from stateB. Both steps test parity, and each
 * full get() keeps stateA even, which both tests need.
 */
package o;

import com.calmevan.callisto.dagger.SharedActivityModule_ContributeClassLanguageFilterView$callisto_release;
import javax.inject.Provider;

class ClassLanguageFilterViewProvider implements Provider {
    // Counters stepped on every call; their parity can make a call fail.
    private static int stateA = 0;
    private static int stateB = 1;
    final ComponentGraph.HostComponentImpl component;

    ClassLanguageFilterViewProvider(ComponentGraph.HostComponentImpl component) {
        this.component = component;
    }

    public SharedActivityModule_ContributeClassLanguageFilterView$callisto_release.ClassLanguageFilterViewSubcomponent.Factory createCancelable() {
        int i = 2 % 2;
        SharedActivityModule_ContributeClassLanguageFilterView$callisto_release.ClassLanguageFilterViewSubcomponent.Factory factory = new ComponentGraph.ClassLanguageFilterViewSubcomponentFactory(ComponentGraph.HostComponentImpl.access$50700(this.component), ComponentGraph.HostComponentImpl.hostReference(this.component));
        int i2 = stateA + 51;
        stateB = i2 % 128;
        // From an even stateA the sum is odd, so the factory is returned. On the first call 0 + 51
        // = 51.
        if (i2 % 2 != 0) {
            return factory;
        }
        throw null;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 71;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        SharedActivityModule_ContributeClassLanguageFilterView$callisto_release.ClassLanguageFilterViewSubcomponent.Factory createCancelable = createCancelable();
        i3 = stateB + 103;
        stateA = i3 % 128;
        // First call: 51 + 103 = 154, so stateA becomes 26 (% 128 keeps parity) and the factory is
        // returned.
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createCancelable;
    }
}
