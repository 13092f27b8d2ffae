/*
 * Each get call returns a new AppComponent.DefaultFollowButtonFactory, built from two values taken
 * from the shared component. Both methods update the static counters, which every instance of the
 * class shares.
 */
package o;

import com.raltabex.ui.di.UiModule_ContributeDefaultFollowButton;
import javax.inject.Provider;

class CollectSuspendImplProvider implements Provider {
    // Counters driving opaque branch predicates
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.ComponentImpl component;

    CollectSuspendImplProvider(AppComponent.ComponentImpl component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 51;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        UiModule_ContributeDefaultFollowButton.Subcomponent.Factory collectsuspendImpl = createCollectSuspendImpl();
        // Reads the stateB that create has just rewritten, so the first call stores (56 + 93) %
        // 128 = 21.
        int i4 = stateB + 93;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return collectsuspendImpl;
    }

    public UiModule_ContributeDefaultFollowButton.Subcomponent.Factory createCollectSuspendImpl() {
        int i = 2 % 2;
        AppComponent.DefaultFollowButtonFactory collectsuspendimpl = new AppComponent.DefaultFollowButtonFactory(AppComponent.ComponentImpl.access$50700(this.component), AppComponent.ComponentImpl.accessComponent(this.component));
        int i2 = stateA + 5;
        stateB = i2 % 128;
        // stateA is always odd when create runs (51 on the first call), so stateA + 5 is even,
        // here 56, and the factory is returned.
        if (i2 % 2 != 0) {
            int i3 = 75 / 0;
        }
        return collectsuspendimpl;
    }
}
