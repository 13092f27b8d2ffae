/*
 * Hands out a new WindowSizerView subcomponent factory on each get() call, built from two values
 * read off the host component. get() decides from stateA + 117 whether to fail, but it builds the
 * factory first and acts on that decision only afterwards. Nothing in this class writes stateA, so
 * it stays 0.
 */
package o;

import com.calmevan.callisto.dagger.SharedActivityModule_ContributeWindowSizerView$callisto_release;
import javax.inject.Provider;

class WindowSizerViewProvider implements Provider {
    // Counters stepped on every call; their parity can make a call fail.
    private static int stateA = 0;
    private static int stateB = 1;
    final ComponentGraph.HostComponentImpl component;

    WindowSizerViewProvider(ComponentGraph.HostComponentImpl component) {
        this.component = component;
    }

    public SharedActivityModule_ContributeWindowSizerView$callisto_release.WindowSizerViewSubcomponent.Factory createMessage() {
        int i = 2 % 2;
        SharedActivityModule_ContributeWindowSizerView$callisto_release.WindowSizerViewSubcomponent.Factory factory = new ComponentGraph.WindowSizerViewSubcomponentFactory(ComponentGraph.HostComponentImpl.access$50700(this.component), ComponentGraph.HostComponentImpl.hostReference(this.component));
        // This steps only stateB: 0 + 31 = 31.
        int i2 = stateA + 31;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 117;
        stateB = i2 % 128;
        boolean z = false;
        // 0 + 117 = 117 is odd, so z stays false and the factory is returned.
        if (i2 % 2 == 0) {
            z = true;
        }
        SharedActivityModule_ContributeWindowSizerView$callisto_release.WindowSizerViewSubcomponent.Factory createMessage = createMessage();
        if (z) {
            i2 = 10 / 0;
        }
        return createMessage;
    }
}
