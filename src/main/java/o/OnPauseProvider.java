/*
 * Supplies the default follow button subcomponent factory: get() takes it from create(), which
 * builds a new AppComponent.DefaultFollowButtonSubcomponentFactory from two values read from the
 * held SubcomponentImpl. Only counter is assigned, always from seed, which stays at its initial 1.
 */
package o;

import com.raltabex.ui.di.UiModule_ContributeDefaultFollowButton;

import javax.inject.Provider;

class OnPauseProvider implements Provider {
    // Rolling state counters; some parities make the calls below throw.
    private static int seed = 1;
    private static int counter = 0;
    final AppComponent.SubcomponentImpl subcomponentImpl;

    OnPauseProvider(AppComponent.SubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        // seed 1 gives counter 58 here.
        int i = seed + 57;
        counter = i % 128;
        int i2 = i % 2;
        UiModule_ContributeDefaultFollowButton.DefaultFollowButtonSubcomponent.Factory factory = create();
        // 1 + 93 = 94 is even, so the negated check is false and the block is skipped.
        int i3 = seed + 93;
        counter = i3 % 128;
        if (!(i3 % 2 == 0)) {
            int i4 = 2 / 0;
        }
        return factory;
    }

    public UiModule_ContributeDefaultFollowButton.DefaultFollowButtonSubcomponent.Factory create() {
        UiModule_ContributeDefaultFollowButton.DefaultFollowButtonSubcomponent.Factory factory = new AppComponent.DefaultFollowButtonSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponentImpl), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponentImpl));
        // 1 + 77 = 78 is even, so this check is skipped, and counter stays 78 until get()
        // overwrites it with 94.
        int i = seed + 77;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 56 / 0;
        }
        return factory;
    }
}
