/*
 * get returns a new AppComponent.AvatarViewFactory, built by createSetResetBlock from two values
 * off the shared component. stateA is set from stateB plus 45 and stateB from stateA plus 35, so
 * stateA stays odd and stateB even.
 */
package o;

import com.raltabex.ui.di.UiModule_ContributesAvatarView;
import javax.inject.Provider;

class SetResetBlockProvider implements Provider {
    // Counters driving opaque branch predicates
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.ComponentImpl component;

    SetResetBlockProvider(AppComponent.ComponentImpl component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 45;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        UiModule_ContributesAvatarView.Subcomponent.Factory setresetblock = createSetResetBlock();
        // i3 holds the parity of stateB + 45 taken before create ran; with stateB even it is 1,
        // and the factory is returned.
        if (i3 == 0) {
            int i4 = 93 / 0;
        }
        return setresetblock;
    }

    public UiModule_ContributesAvatarView.Subcomponent.Factory createSetResetBlock() {
        int i = 2 % 2;
        AppComponent.AvatarViewFactory setresetblock = new AppComponent.AvatarViewFactory(AppComponent.ComponentImpl.access$50700(this.component), AppComponent.ComponentImpl.accessComponent(this.component));
        int i2 = stateA + 35;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return setresetblock;
    }
}
