/*
 * Hands out a new ClassLanguageEmptyClasses subcomponent factory on each get() call, built from
 * two values read off the host component. get() checks the parity of a counter, then delegates to
 * createLongitude(), which builds the factory and sets stateB. stateA starts at 0 and nothing in
 * this class writes it, so every check sees the same sums.
 */
package o;

import com.calmevan.callisto.dagger.SharedActivityModule_ContributeClassLanguageEmptyClasses$callisto_release;
import javax.inject.Provider;

class ClassLanguageEmptyClassesProvider implements Provider {
    // Counters stepped on every call; their parity can make a call fail.
    private static int stateA = 0;
    private static int stateB = 1;
    final ComponentGraph.HostComponentImpl component;

    ClassLanguageEmptyClassesProvider(ComponentGraph.HostComponentImpl component) {
        this.component = component;
    }

    public SharedActivityModule_ContributeClassLanguageEmptyClasses$callisto_release.ClassLanguageEmptyClassesSubcomponent.Factory createLongitude() {
        int i = 2 % 2;
        SharedActivityModule_ContributeClassLanguageEmptyClasses$callisto_release.ClassLanguageEmptyClassesSubcomponent.Factory factory = new ComponentGraph.ClassLanguageEmptyClassesSubcomponentFactory(ComponentGraph.HostComponentImpl.access$50700(this.component), ComponentGraph.HostComponentImpl.hostReference(this.component));
        int i2 = stateA + 109;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 75;
        stateB = i2 % 128;
        // 0 + 75 = 75 is odd, so get() returns createLongitude()'s factory.
        if (i2 % 2 == 0) {
            createLongitude();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createLongitude();
    }
}
