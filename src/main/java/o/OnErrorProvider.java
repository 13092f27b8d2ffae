/*
 * Supplies the avatar view subcomponent factory: get() returns what create() builds, a new
 * AppComponent.AvatarViewSubcomponentFactory made from two values read from the held
 * SubcomponentImpl. The static seed and counter are recomputed from each other, modulo 128, around
 * that call.
 */
package o;

import com.raltabex.ui.di.UiModule_ContributesAvatarView;

import javax.inject.Provider;

class OnErrorProvider implements Provider {
    // Rolling state counters, updated on every call.
    private static int seed = 1;
    private static int counter = 0;
    final AppComponent.SubcomponentImpl subcomponentImpl;

    OnErrorProvider(AppComponent.SubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        // First call: counter 0 gives seed 45; create() sets counter to (45 + 111) % 128 = 28,
        // then seed 45 plus 77 sets counter to 122.
        int i = counter + 45;
        seed = i % 128;
        int i2 = i % 2;
        UiModule_ContributesAvatarView.AvatarViewSubcomponent.Factory factory = create();
        int i3 = seed + 77;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public UiModule_ContributesAvatarView.AvatarViewSubcomponent.Factory create() {
        UiModule_ContributesAvatarView.AvatarViewSubcomponent.Factory factory = new AppComponent.AvatarViewSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponentImpl), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponentImpl));
        int i = seed + 111;
        counter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
